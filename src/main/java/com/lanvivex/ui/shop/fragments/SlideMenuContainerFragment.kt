/*
 * Second level of the shop slide menu. It shows a header with the chosen entry's name and hosts a
 * SlideMenuSubContainerFragment for that entry's children in containerLayout. Arguments carry the
 * children list, a title and the chosen entry as JSON strings; onCreate parses them for use in
 * onViewCreated. The header text follows the toolbar name from the activity-scoped ShopViewModel
 * and fades in when it changes. Close drops sub-container entries only when exactly one exists.
 * "Show all" drops every menu entry, loads the chosen category's URL and shows the toolbar again
 * after a delay.
 */
package com.lanvivex.ui.shop.fragments

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanvivex.application.MUAppConfig
import com.lanvivex.application.ManUApplication
import com.lanvivex.model.slidemenu.Children
import com.lanvivex.preferences.Preferences
import com.lanvivex.ui.shop.ShopViewModel
import com.lanvivex.utilities.FontUtils
import com.lanvivex.utilities.LoggerUtils
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.FragmentSlideMenuContainerBinding
import java.lang.reflect.Type

private const val TAG = "SlideMenuContainerFragm"
private const val ARG_PARAM1 = "SelectedData"
private const val ARG_PARAM2 = "SelectedName"
private const val ARG_PARAM3 = "SelectedModel"

class SlideMenuContainerFragment : Fragment() {
    private lateinit var binding: FragmentSlideMenuContainerBinding
    /**
     * Raw JSON of the children list, kept only until it is parsed into dataSubModelList.
     */
    private var param1: String? = null
    private lateinit var selectedName: String
    private lateinit var selectedModelStr: String
    /**
     * Set in onCreate only when arguments exist; onViewCreated reads it, so newInstance must be
     * used to create this fragment.
     */
    private lateinit var selectedModel: Children
    /**
     * Stays null when the list argument is null or empty, and then no child fragment is started.
     */
    private var dataSubModelList: List<Children>? = null
    private lateinit var viewModel: ShopViewModel
    /**
     * Holds the result of the last checkCount call.
     */
    private var subStackCount: Int = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        LoggerUtils.e(TAG, "onAttach")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LoggerUtils.e(TAG, "onCreate")
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            selectedName = it.getString(ARG_PARAM2, "")
            if (!param1.isNullOrEmpty()) {
                val gson: Gson = Gson()
                val childType: Type = object : TypeToken<List<Children>>() {}.type
                dataSubModelList = gson.fromJson(param1, childType)
            }
            val gsonModel = Gson()
            selectedModelStr = it.getString(ARG_PARAM3, "")
            // The same JSON string is forwarded unchanged to the child fragment in
            // startFirstFragment.
            selectedModel = gsonModel.fromJson(selectedModelStr, Children::class.java)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        LoggerUtils.e(TAG, "onCreateView")
        binding = FragmentSlideMenuContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LoggerUtils.e(TAG, "onViewCreated")
        // This is the same activity-scoped instance used by SlideAllFragment, so URLs and toolbar
        // state set here reach it and the host activity.
        viewModel = ViewModelProvider(requireActivity() as ViewModelStoreOwner).get(
            ShopViewModel::class.java
        )
        initializeViewModelObj()
        binding.headerTxt.setTypeface(
            FontUtils.fromAsset(
                requireActivity(),
                requireActivity().resources.getText(R.string.montserrat_semi_bold) as String
            )
        )

        // Fades the header from transparent to opaque over 300 ms; the alpha is not kept after it
        // ends.
        val fadeIn = AlphaAnimation(0.0F, 1.0F)
        fadeIn.duration = 300L
        fadeIn.fillAfter = false
        val fadeOut = AlphaAnimation(1.0F, 0.0F)
        fadeOut.duration = 300L
        fadeOut.fillAfter = false
        fadeOut.startOffset = fadeIn.startOffset + 400

        // Each text change starts the fade both before and after the edit, and the second start
        // restarts the animation.
        binding.headerTxt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                binding.headerTxt.startAnimation(fadeIn)
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                binding.headerTxt.startAnimation(fadeIn)
            }
        })
        // The text is set after the watcher is attached, so the first title also fades in.
        binding.headerTxt.text = selectedModel.name

        binding.headerShowAll.setTypeface(
            FontUtils.fromAsset(
                requireActivity(),
                requireActivity().resources.getText(R.string.roboto_bold) as String
            )
        )
        // Close first removes sub-container entries, then pops the top back stack entry at once.
        binding.imgClose.setOnClickListener {
            clearBackStack()
            requireActivity().supportFragmentManager.popBackStackImmediate()
        }
        binding.headerShowAll.setOnClickListener {
            // Menu entries are queued for popping, then the top entry is popped immediately, and
            // the toolbar returns 600 ms later.
            clearBackStackShowAll()
            requireActivity().supportFragmentManager.popBackStackImmediate()
            Handler().postDelayed({
                viewModel.setToolBarVisibilityStatus(true)
            }, 600)
            // Category page URL: menu base URL + stored locale + "/c/" + category id
            val url =
                String().plus(MUAppConfig.SCAYLE_Menu_URL).plus(
                    Preferences.getInstance(ManUApplication.getInstance())
                        .getFromPrefs("STOREDLOCALE", "default")
                ).plus("/c/")
                    .plus(selectedModel.categoryId)
            // The URL goes to the shared ViewModel, where the web page can pick it up.
            viewModel.setLoadUrl(url)
        }
        // When the view is recreated from saved state, the FragmentManager restores the child
        // itself, so only a fresh view starts a new one.
        if (savedInstanceState == null && dataSubModelList != null)
            startFirstFragment(selectedModel, dataSubModelList!!, selectedName)

    }

    private fun initializeViewModelObj() {
        // The observer is bound to the view lifecycle, so it is removed when this view is
        // destroyed. A new one is added on each onViewCreated.
        viewModel.getToolbarName().observe(viewLifecycleOwner) {
            binding.headerTxt.text = it
        }
    }


    override fun onStart() {
        super.onStart()
        LoggerUtils.e(TAG, "onStart")
    }

    override fun onResume() {
        super.onResume()
        LoggerUtils.e(TAG, "onResume")
    }

    override fun onPause() {
        super.onPause()
        LoggerUtils.e(TAG, "onPause")
    }

    override fun onStop() {
        super.onStop()
        LoggerUtils.e(TAG, "onStop")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LoggerUtils.e(TAG, "onDestroyView")
    }

    override fun onDestroy() {
        super.onDestroy()
        LoggerUtils.e(TAG, "onDestroy")
    }

    override fun onDetach() {
        super.onDetach()
        LoggerUtils.e(TAG, "onDetach")
    }

    companion object {

        @JvmStatic
        fun newInstance(
            param1: String,
            param2: String,
            param3: String
        ) =
            SlideMenuContainerFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                    putString(ARG_PARAM3, param3)
                }
            }
    }


    private fun clearBackStack() {
        val fm = requireActivity().supportFragmentManager
        // For example, with exactly one sub-container entry, that entry is queued for popping;
        // with none or two, nothing is queued here.
        subStackCount = checkCount()
        if (subStackCount == 1) {
            for (entry in 0 until fm.backStackEntryCount) {
                val currentEntry = fm.getBackStackEntryAt(entry)
                if (currentEntry.name != null) {
                    if (currentEntry.name!! == SlideMenuSubContainerFragment.Companion::class.java.canonicalName) {
                        requireActivity().supportFragmentManager.popBackStack()
                    }
                }
            }
        }
    }

    private fun clearBackStackShowAll() {
        val fm = requireActivity().supportFragmentManager
        for (entry in 0 until fm.backStackEntryCount) {
            val currentEntry = fm.getBackStackEntryAt(entry)
            if (currentEntry.name != null) {
                // Matches entries named after the container, top-level and sub-container companion
                // classes, so the whole menu is unwound.
                if (currentEntry.name!! == SlideMenuContainerFragment.Companion::class.java.canonicalName ||
                    currentEntry.name!! == SlideAllFragment.Companion::class.java.canonicalName ||
                    currentEntry.name!! == SlideMenuSubContainerFragment.Companion::class.java.canonicalName
                ) {
                    requireActivity().supportFragmentManager.popBackStack()
                }
            }
        }
    }

    /**
     * Counts back stack entries named after the sub-container companion class, the name used when
     * that fragment is pushed.
     */
    private fun checkCount(): Int {
        val fm = requireActivity().supportFragmentManager
        var backstackCount = 0
        for (entry in 0 until fm.backStackEntryCount) {
            val currentEntry = fm.getBackStackEntryAt(entry)
            if (currentEntry.name != null) {
                if (currentEntry.name!! == SlideMenuSubContainerFragment.Companion::class.java.canonicalName) {
                    backstackCount = backstackCount.plus(1)
                }
            }
        }
        return backstackCount
    }


    private fun startFirstFragment(
        selectedModel: Children,
        dataModel: List<Children>,
        selectedName: String
    ) {
        val obj: Gson = Gson()
        val childType: Type = object : TypeToken<List<Children>?>() {}.type
        val dataModel_string: String = obj.toJson(dataModel, childType)
        LoggerUtils.e(TAG, "selectedName:: $selectedName")
        LoggerUtils.e(TAG, "selectedName Model:: " + selectedModel.name)
        LoggerUtils.e(TAG, "selectedName category:: " + selectedModel.categoryId)
        val fragment: Fragment =
            SlideMenuSubContainerFragment.newInstance(
                dataModel_string,
                selectedName,
                selectedModelStr
            )
        val transaction: FragmentTransaction =
            activity!!.supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(
            R.anim.slide_from_up,
            R.anim.slide_down,
            R.anim.slide_from_up,
            R.anim.slide_down
        )
        // replace keeps one sub-container in containerLayout at a time, and the back stack name is
        // what checkCount counts.
        transaction.replace(R.id.containerLayout, fragment)
        transaction.addToBackStack(SlideMenuSubContainerFragment.Companion::class.java.canonicalName)
        transaction.commit()
    }


}
