/*
 * Top level of the shop slide menu. It shows a header list from a remote menu request, a content
 * list read from preferences, and a failure view with a retry link. On view creation it sets the
 * failure texts, builds the content list and observes the activity-scoped ShopViewModel. It then
 * either requests fresh menu data or reuses the JSON response cached in Constant. A non-empty
 * response is cached back into Constant with its time and rendered. Tapping a header entry with
 * children pushes SlideMenuContainerFragment. A leaf entry instead loads its URL through the view
 * model, pops the menu off the back stack and shows the toolbar again after a delay.
 */
package com.lanvivex.ui.shop.fragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanvivex.constants.Constant
import com.lanvivex.customviews.BlinkDotLoaderDrawable
import com.lanvivex.model.slidemenu.Children
import com.lanvivex.model.slidemenu.SlideMenuModel
import com.lanvivex.preferences.Preferences
import com.lanvivex.ui.shop.ShopViewModel
import com.lanvivex.ui.shop.adapter.MenuContainerContentAdapter
import com.lanvivex.ui.shop.adapter.MenuContainerHeaderAdapter
import com.lanvivex.ui.webview.UserInfoConstants
import com.lanvivex.utilities.LoggerUtils
import com.lanvivex.utilities.ManuUtils
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.FragmentSlideAllBinding

private const val TAG = "SlideAllFragment"

class SlideAllFragment : Fragment() {

    private lateinit var binding: FragmentSlideAllBinding
    private lateinit var viewModel: ShopViewModel
    /**
     * 300000 ms is five minutes: 5 × 60 × 1000.
     */
    private val FIVE_MINUTE_MILLIS = 300000


    companion object {
        @JvmStatic
        fun newInstance(): SlideAllFragment {
            return SlideAllFragment().apply {
                // The bundle stays empty, and onCreate reads nothing from it.
                arguments = Bundle()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LoggerUtils.e("SlideAllFragment", "onCreate")
        arguments?.let {

        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        LoggerUtils.e("SlideAllFragment", "onCreateView")
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_slide_all, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LoggerUtils.e("SlideAllFragment", "onViewCreated")
        // The ViewModel is scoped to the activity, so the same instance is shared with
        // SlideMenuContainerFragment and the host activity.
        viewModel = ViewModelProvider(requireActivity()).get(ShopViewModel::class.java)
        viewModel.initializeThirdPartyViewModel()
        setErrorMsgLayoutFromScayleData()
        // The observer is registered before fetchScayleMenuItems posts the request, so the
        // response updates this view.
        setMenuContentData()
        observeViewModel()
        fetchScayleMenuItems()

    }

    private fun fetchScayleMenuItems() {

        // The location used for URLs is compared with the location saved at the last request; a
        // difference forces a reload even when the cache is fresh.
        val LocationValueURL = Preferences.getInstance(requireActivity()).getFromPrefs(UserInfoConstants.LocationValueForURL, "")
        val LocationValueCall = Preferences.getInstance(requireActivity()).getFromPrefs("LocationValueForCall", "")

        // Reload when the cached menu is older than five minutes or the location changed
        if ((Constant.SHOP_MENU_API_CALLED_TIME + FIVE_MINUTE_MILLIS < System.currentTimeMillis() || !LocationValueURL.equals(LocationValueCall))) {

            //Call API
            binding.imgLoading.setImageDrawable(BlinkDotLoaderDrawable(requireActivity()))
            // For example, with the last call at 1,000,000 ms, a new request starts only once the
            // clock passes 1,300,000 ms, unless the location changed.
            setDefaultView()
            val handler = Handler(Looper.getMainLooper())
            // The request runs 700 ms later on the main thread, after the loader is already
            // visible.
            handler.postDelayed({
                viewModel.getShopDataFromThirdPartyApi()
            }, 700)

            // The current location is saved as soon as the request is scheduled, not when it
            // succeeds, so the next check compares against it.
            Preferences.getInstance(requireActivity()).saveToPrefs("LocationValueForCall", LocationValueURL)

        } else {
            setScayleMenuFromCacheIfFound()
        }
    }

    private fun setScayleMenuFromCacheIfFound() {
        // With nothing cached, the header list is hidden and the failure view with its retry link
        // is shown.
        if (Constant.SHOP_MENU_API_RESPONSE.isNullOrEmpty()) {
            binding.recyclerSlideMenuHeader.visibility = View.GONE
            binding.llFailView.visibility = View.VISIBLE
            binding.rvViewSeparator?.visibility = View.VISIBLE

        } else {
            // The cached JSON is the string written by observeViewModel after a successful
            // response.
            val menuItem = Gson().fromJson<SlideMenuModel>(Constant.SHOP_MENU_API_RESPONSE, SlideMenuModel::class.java)
            setScayleMenuOptions(menuItem)
        }

    }

    private fun setDefaultView() {
        binding.imgLoading.visibility = View.VISIBLE
        binding.recyclerSlideMenuHeader.visibility = View.GONE
        binding.llFailView.visibility = View.GONE
        binding.rvViewSeparator?.visibility = View.VISIBLE
    }

    private fun setErrorMsgLayoutFromScayleData() {
        val appConfig = ManuUtils.getAppConfig()
        val scayleMetaData = appConfig.getAppConfigResponse().scayleMetaData
        // A non-empty message from the app config wins; otherwise the string resource is used. The
        // retry title below follows the same rule.
        var msgErrorScayleMenu = if (scayleMetaData != null
            && !scayleMetaData.scayleMenuErrorMsg.isNullOrEmpty())
            (scayleMetaData.scayleMenuErrorMsg) else activity?.resources?.getString(R.string.scayle_menu_footer);
        binding.txtFailMsg.text = msgErrorScayleMenu

        var msgTryAgainTitle = if (scayleMetaData != null
            && !scayleMetaData.scayleMenuRetryTitle.isNullOrEmpty())
            (scayleMetaData.scayleMenuRetryTitle) else activity?.resources?.getString(R.string.scayle_refresh_btn);
        // Wrapping the title in u tags makes Html.fromHtml render it underlined.
        var s = "<u>" + msgTryAgainTitle + "</u>"

        binding.txtTryAgain.text = Html.fromHtml(s, Html.FROM_HTML_MODE_LEGACY)

        // Retry reruns the same freshness check, so within five minutes and with an unchanged
        // location it only re-renders from the cache.
        binding.txtTryAgain.setOnClickListener {
            fetchScayleMenuItems()
        }

    }

    private fun observeViewModel() {
        viewModel.thirdPartyShopResponse.observe(viewLifecycleOwner, {
            binding.imgLoading.visibility = View.GONE

            // A null result counts as a failed request and falls back to the cached response or
            // the failure view.
            if (it == null) {
                setScayleMenuFromCacheIfFound()
                return@observe
            }
            //Show UI with data
            binding.llFailView?.visibility = View.GONE
            // Only a non-empty result refreshes the cache time and cached JSON; an empty one hides
            // the list and keeps the old cache.
            if (it.size > 0) {
                val gson = Gson().toJson(it, SlideMenuModel::class.java)
                Constant.SHOP_MENU_API_CALLED_TIME = System.currentTimeMillis()
                Constant.SHOP_MENU_API_RESPONSE = gson.toString()
                setScayleMenuOptions(it)
            } else {
                binding.recyclerSlideMenuHeader.visibility = View.GONE
                binding.rvViewSeparator?.visibility = View.GONE
            }
        })
    }

    override fun onResume() {
        super.onResume()
        LoggerUtils.e("SlideAllFragment", "onResume")
    }

    override fun onStart() {
        super.onStart()
        LoggerUtils.e("SlideAllFragment", "onStart")
    }

    override fun onPause() {
        super.onPause()
        LoggerUtils.e("SlideAllFragment", "onPause")
    }

    override fun onStop() {
        super.onStop()
        LoggerUtils.e("SlideAllFragment", "onStop")
    }

    private fun setScayleMenuOptions(scayleMenuItems: SlideMenuModel) {
        binding.recyclerSlideMenuHeader.visibility = View.VISIBLE
        binding.rvViewSeparator?.visibility = View.VISIBLE
        // Only the items of the first top-level entry feed the header list.
        initializeHeaderRecyclerView(scayleMenuItems[0].items)
    }

    private fun setMenuContentData() {
        // Content data is a JSON menu stored in preferences under SHOP_MENU_CONTENT_DATA; if it is
        // absent, the content list is hidden.
        var contentData = Preferences.getInstance(requireActivity()).getFromPrefs(Constant.SHOP_MENU_CONTENT_DATA, "");
        if (contentData.isNullOrEmpty()) {
            LoggerUtils.e("SlideAllFragment", "Empty CONTENT DATA")

            binding.recyclerSlideMenuContent.visibility = View.GONE
            return
        }
        val scayleMenuItems = Gson().fromJson<SlideMenuModel>(contentData.toString(), SlideMenuModel::class.java)

        // The first entry named "Additional Navigation", matched ignoring case, supplies the
        // content list; return stops at that match. If none matches, the list gets no adapter.
        scayleMenuItems.forEach {
            if (it.name.equals("Additional Navigation", true)) {
                initializeContentRecyclerView(it.items)
                return
            }
        }
    }

    private fun initializeContentRecyclerView(contentList: List<Children>) {
        // The content callback acts only when the tapped item has no children, loading its
        // deeplink and closing the menu.
        var shopMenuContainerContentAdapter: MenuContainerContentAdapter = MenuContainerContentAdapter(requireActivity(), contentList, viewModel, { listOfItems: List<Children>, selectedTitle: String, deeplink: String ->
            if (listOfItems.isNullOrEmpty()) {
                //Redirect to child url
                viewModel.setLoadUrl(deeplink)
                runBackStack()
            }
        })

        binding.recyclerSlideMenuContent.setHasFixedSize(false)
        binding.recyclerSlideMenuContent.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerSlideMenuContent.adapter = shopMenuContainerContentAdapter

    }

    /**
     * Menu entries are queued for popping, then the top entry is popped at once, and the toolbar
     * is shown again 600 ms later.
     */
    private fun runBackStack() {
        clearBackStack()
        requireActivity().supportFragmentManager.popBackStackImmediate()

        Handler().postDelayed({viewModel.setToolBarVisibilityStatus(true)}, 600);
    }

    private fun initializeHeaderRecyclerView(scayleMenuItems: List<Children>) {

        var shopMenuContainerHeaderAdapter: MenuContainerHeaderAdapter = MenuContainerHeaderAdapter(requireActivity(), scayleMenuItems, { selectedChildItem: Children, listOfItems: List<Children>, selectedTitle: String, deeplink: String ->
            if (listOfItems.isNotEmpty()) {
                startFirstFragment(selectedChildItem, listOfItems, selectedTitle)
            } else {
                //Redirect to child url
                if (deeplink != null) viewModel.setLoadUrl(deeplink)

                runBackStack()
            }
        })

        binding.recyclerSlideMenuHeader.setLayoutManager(LinearLayoutManager(requireActivity()));
        binding.recyclerSlideMenuHeader.setAdapter(shopMenuContainerHeaderAdapter);

    }

    /**
     * Each back stack entry whose name matches a menu fragment's companion class name queues one
     * popBackStack; those pops run asynchronously, after this loop.
     */
    private fun clearBackStack() {

        val fragmentManager: FragmentManager = requireActivity().supportFragmentManager
        val backStackCount = fragmentManager.getBackStackEntryCount()
        for (i in 0 until backStackCount) {
            val name = fragmentManager.getBackStackEntryAt(i).name
            if (name != null && (
                        name == SlideMenuContainerFragment.Companion::class.java.canonicalName
                                || name == SlideAllFragment.Companion::class.java.canonicalName
                                || name == SlideMenuContainerFragment.Companion::class.java.canonicalName)) {
                requireActivity().supportFragmentManager.popBackStack()
            }

        }

    }


    private fun startFirstFragment(selectedChildItem: Children?, listOfItems: List<Children>?, selectedTitle: String) {
        // The children list and the selected entry cross into the next fragment as JSON strings in
        // its arguments, and are parsed back in its onCreate.
        var gson = Gson().toJson(listOfItems, object : TypeToken<List<Children>>() {}.type)
        var child = Gson().toJson(selectedChildItem, Children::class.java);
        val fragment = SlideMenuContainerFragment.newInstance(gson, selectedTitle, child)

        requireActivity().supportFragmentManager.beginTransaction().apply {
            setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_right, R.anim.exit_to_left)
            // The new fragment is added over this one rather than replacing it. The back stack
            // name is the one matched later by the clearBackStack methods.
            add(
                R.id.fragmentContainer,
                fragment
            )
            addToBackStack(SlideMenuContainerFragment.Companion::class.java.canonicalName)
            commit()
        }
    }

}
