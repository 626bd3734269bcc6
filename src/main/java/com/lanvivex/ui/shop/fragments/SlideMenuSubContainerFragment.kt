/*
 * Shows one level of a nested slide menu whose entries and parent entry arrive as JSON strings in
 * the arguments. onCreate decodes them with Gson, and onViewCreated binds the entries to a
 * RecyclerView and sets the toolbar title through the activity-scoped ShopViewModel. Tapping an
 * entry with children encodes those children back to JSON and pushes a new instance of this
 * fragment, so each level is its own back-stack entry. Tapping a leaf hands its url to the view
 * model, pops the menu entries and shows the toolbar again after a delay. The other lifecycle
 * overrides only log.
 */
package com.lanvivex.ui.shop.fragments

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanvivex.model.slidemenu.Children
import com.lanvivex.ui.shop.ShopViewModel
import com.lanvivex.ui.shop.adapter.MenuSubHeaderAdapter
import com.lanvivex.utilities.LoggerUtils
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.FragmentSlideMenuSubContainerBinding
import java.lang.reflect.Type

private const val ARG_PARAM1 = "SelectedData"

private const val ARG_PARAM2 = "SelectedName"

private const val ARG_PARAM3 = "SelectedModel"

private const val TAG = "SlideMenuSubContainerFragment"

class SlideMenuSubContainerFragment : Fragment() {
    /**
     * Raw JSON of this level's entries, kept only long enough to decode into dataSubModelList.
     */
    private var param1: String? = null
    private var selectedName: String? = null
    private lateinit var selectedModelStr: String
    /**
     * Stays null when the list argument is missing or empty, and then no list is bound in
     * onViewCreated.
     */
    private var dataSubModelList: List<Children>? = null
    /**
     * The parent entry, decoded in onCreate and read in onViewCreated for the toolbar title.
     */
    private lateinit var selectedModel: Children
    private lateinit var binding: FragmentSlideMenuSubContainerBinding
    private lateinit var viewModel: ShopViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        LoggerUtils.e(TAG, "onAttach")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LoggerUtils.e(TAG, "onCreate")
        // Arguments must come from newInstance. If they are null, selectedModel stays unset and
        // reading it in onViewCreated throws.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            selectedName = it.getString(ARG_PARAM2,"")
            if (!param1.isNullOrEmpty()) {
                // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
                // Children objects instead of generic maps.
                val listType = object : TypeToken<List<Children?>?>() {}.type
                dataSubModelList = Gson().fromJson(param1, listType)
            }
            selectedModelStr= it.getString(ARG_PARAM3,"")
            selectedModel= Gson().fromJson(selectedModelStr, Children::class.java)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        LoggerUtils.e(TAG, "onCreateView")
        binding = FragmentSlideMenuSubContainerBinding.inflate(inflater, container, false)
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LoggerUtils.e(TAG, "onViewCreated")
        // Scoping to requireActivity() gives every fragment of the same activity the same
        // ShopViewModel, so title, url and toolbar state reach the host.
        viewModel = ViewModelProvider(requireActivity()).get(ShopViewModel::class.java)
        viewModel.setToolbarName(selectedModel.name)
        // Copying the var property into a local val gives a stable value for the null check.
        val headerList = dataSubModelList
        headerList?.let { initializeHeaderRecyclerView(it , selectedModel) }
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

    private fun initializeHeaderRecyclerView(headerList: List<Children>, selectedModel: Children) {
        // The lambda's selectedModel and selectedName shadow the outer ones, so the values passed
        // on are those the adapter reports for the tapped row.
        val adapter = MenuSubHeaderAdapter(
            requireActivity() as Activity, headerList
        ) { selectedModel, subList, selectedName , url ->
            // Open the next level if there are children, otherwise load the url and close the menu
            if (subList != null && subList.isNotEmpty()) {
                startFirstFragment(subList, selectedName, selectedModel)
            } else {
                if (null != url) {
                    viewModel.setLoadUrl(url)
                }
                // Runs for every leaf, even when url is null, so the menu still closes.
                runBackStack()
            }
        }
        binding.recyclerSlideMenuHeader.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerSlideMenuHeader.adapter = adapter
    }

    private fun runBackStack() {
        clearBackStack()
        // Runs synchronously after clearBackStack has only queued its pops.
        requireActivity().supportFragmentManager.popBackStackImmediate()
        Handler().postDelayed({
            viewModel.setToolBarVisibilityStatus(true)
        }, 600)
    }

    // Pops every slide menu entry from the back stack
    private fun clearBackStack() {
        val fragmentManager= requireActivity().supportFragmentManager
        // The count is read once, and popBackStack only queues work, so indices stay valid during
        // the loop. For example, with three entries of which two carry slide menu names, two pops
        // of the top entry are queued.
        val count = fragmentManager.getBackStackEntryCount()
        var counter = 0
        while (counter < count) {
            val entry = fragmentManager.getBackStackEntryAt(counter).name
            if (entry != null && (entry == SlideMenuSubContainerFragment.javaClass.canonicalName
                            || entry == SlideAllFragment.javaClass.canonicalName
                            || entry == SlideMenuContainerFragment.javaClass.canonicalName)) {
                requireActivity().supportFragmentManager.popBackStack()
            }
            ++counter
        }
    }

    private fun startFirstFragment(subList: List<Children>, selectedData: String, selectedModel: Children) {
        // Same TypeToken shape as in onCreate, so the child instance decodes this JSON back into
        // Children.
        val listType: Type = object : TypeToken<List<Children?>?>() {}.type
        val selectedList= Gson().toJson(subList, listType)
        val selectedModel= Gson().toJson(selectedModel, Children::class.java)
        val containerFragment = newInstance(selectedList, selectedData,selectedModel)
        // The !! throws if the fragment is no longer attached when a row is tapped.
        val fm = activity!!.supportFragmentManager
        val ft = fm.beginTransaction()
        // The same pair serves forward and back navigation: enter, exit, pop-enter and pop-exit.
        ft.setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_right, R.anim.slide_from_right, R.anim.slide_to_right)
        ft.replace(R.id.container, containerFragment)
        // The entry name is built by the same expression that clearBackStack compares against,
        // which lets it find and pop this level.
        ft.addToBackStack(SlideMenuSubContainerFragment.javaClass.canonicalName)
        ft.commit()
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment SlideMenuSubContainerFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String, param3: String): SlideMenuSubContainerFragment {
            // The strings go into the arguments Bundle rather than fields, and onCreate reads them
            // back under the same ARG keys.
            val fragment = SlideMenuSubContainerFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            args.putString(ARG_PARAM3, param3)
            fragment.arguments = args
            return fragment
        }
    }
}
