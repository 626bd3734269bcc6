/*
 * Shows a list of reward products, using texts and images from a config JSON cached in Preferences
 * and products from RewardViewModel's productList LiveData. setupDefaults parses that config into
 * docList, picks a grid or linear layout for the product RecyclerView and observes productList,
 * rebuilding the adapter and the empty-state views on each emission. setupEvents then reads the
 * first docList entry to fill headings, the support-data list and the learn-more link, and wires
 * up refresh, back navigation and impression logging. Only docList[0] is ever read, and each read
 * of it is guarded by an isNotEmpty check.
 */
package com.lanvivex.rewards.ui.fragment

import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.lanvivex.constants.Constant
import com.lanvivex.model.myunited.Additionalsupportdata
import com.lanvivex.model.unitednow.Doc
import com.lanvivex.preferences.Preferences
import com.lanvivex.rewards.data.model.Reward
import com.lanvivex.rewards.ui.adapter.RewardAdapter
import com.lanvivex.rewards.ui.adapter.SupportDataAdapter
import com.lanvivex.rewards.ui.viewModal.RewardViewModel
import com.lanvivex.ui.activity.HomeActivity
import com.lanvivex.ui.base.BaseFragment
import com.lanvivex.ui.base.BaseFragmentActivity
import com.lanvivex.ui.fragment.MyUnitedFragment
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.DeepLinkUtils
import com.lanvivex.utilities.glide.GlideUtilities
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.RewardsListFragmentBinding
import java.lang.reflect.Type

class RewardListFragment : BaseFragment<RewardsListFragmentBinding>() {
    var gson = Gson()
    /**
     * Captures the generic list type so Gson can rebuild a list of Doc from the cached JSON
     * string.
     */
    private val collectionType: Type = object : TypeToken<List<Doc?>?>() {}.type
    /**
     * Filled in setupDefaults and read again in setupEvents and the click handlers, so the texts
     * set there depend on setupDefaults having filled it first.
     */
    var docList: ArrayList<Doc> = ArrayList()
    private lateinit var viewModel: RewardViewModel
    /**
     * Card ids whose impression has been logged, so each card logs at most once for the life of
     * this fragment instance, however often it scrolls back into view.
     */
    private val loggedImpressions = mutableSetOf<String>()

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): RewardsListFragmentBinding {
        return RewardsListFragmentBinding.inflate(inflater, container, false)
    }

    override fun getLayoutResource(): Int {
        return R.layout.rewards_list_fragment
    }

    override fun init() {
        // The loader stays up until the first productList emission hides it in the observer.
        showOrHideLoader(true)
        viewModel = ViewModelProvider(this)[RewardViewModel::class.java]
    }

    override fun setupDefaults(savedInstanceStates: Bundle?) {
        // When hosted by a single-fragment activity, system bar insets become padding on the
        // container, and the insets are returned unconsumed so child views still receive them;
        // otherwise only status bar padding is applied through CommonUtils.
        if (arguments?.getBoolean("isFromSingleFragmentActivity") == true) {
            ViewCompat.setOnApplyWindowInsetsListener(mBinding.galroTroContainer) { v, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.setPadding(
                    systemBars.left,
                    systemBars.top,
                    systemBars.right,
                    systemBars.bottom
                )
                insets
            }
        } else {
            CommonUtils.setStatusBarPadding(
                mActivity,
                mBinding.galroTroContainer,
                0
            )
        }
        // set up recycler view
        if (resources.getBoolean(R.bool.isTablet)) {
            mBinding.rewardContainer.productsRv.layoutManager = GridLayoutManager(activity, 2)
            // Even positions, the left column of a two-span grid filled left to right, get px on
            // the left and px/2 on the right, and odd positions get the reverse; every item gets
            // px below. With px of 12 a row reads 12, item, 6+6, item, 12, so the inner gap
            // matches the outer margins.
            mBinding.rewardContainer.productsRv.addItemDecoration(object : RecyclerView.ItemDecoration() {
                val px = resources.getDimensionPixelSize(R.dimen.margin_12)
                val spanCount = 2

                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    val position = parent.getChildLayoutPosition(view)
                    val isRightSide = (position % spanCount == 0) // Items in even positions lie in the first column

                    outRect.set(
                        if (isRightSide) px else px / 2,
                        0,
                        if (isRightSide) px / 2 else px,
                        px
                    )
                }
            })
        } else {
            mBinding.rewardContainer.productsRv.layoutManager = LinearLayoutManager(activity)
        }
        // Gson returns null for an empty string, which is the preference default, so the elvis
        // operator falls back to an empty list.
        docList = gson.fromJson<ArrayList<Doc>>(
            Preferences.getInstance(requireActivity()).getFromPrefs("globalconfigdata", ""), collectionType
        ) ?: ArrayList()
        if (docList.isNotEmpty()){
            // Copies the expiry text into its own preference key whenever config is present.
            Preferences.getInstance(mActivity).saveToPrefs(
                "rewardexpirestext", docList[0].rewardexpirestext_t
            )
        }
        val result: MutableLiveData<List<Reward>> = viewModel.productList
        result.observe(
            viewLifecycleOwner
        ) { rewardProducts ->
            val adapter = activity?.let { RewardAdapter(it, rewardProducts, viewModel) }
            mBinding.rewardContainer.productsRv.adapter = adapter
            showOrHideLoader(false)
            mBinding.rewardContainer.swipeRefreshLayout.isRefreshing = false
            if (docList.isNotEmpty()) {
                val rewardsCount = docList[0].rewardavailabletext_t
                if (rewardsCount.isNotEmpty()) {
                    // The placeholder is replaced by the list size; for example,
                    // "{NumberofRewards} rewards" with 3 products becomes "3 rewards".
                    val count = rewardsCount.replace("{NumberofRewards}", rewardProducts.size.toString())
                    mBinding.rewardContainer.cardItemCount.text = count
                } else mBinding.rewardContainer.cardItemCount.visibility = GONE
            } else mBinding.rewardContainer.cardItemCount.visibility = GONE
            // An empty list swaps the RecyclerView and the count for the error layout, which shows
            // the config's no-offer headline and description when config exists.
            if (rewardProducts.isEmpty()) {
                mBinding.rewardContainer.noRewardLayout.errorLayout.visibility = VISIBLE
                mBinding.rewardContainer.productsRv.visibility = GONE
                mBinding.rewardContainer.cardItemCount.visibility = GONE
                if (docList.isNotEmpty()) mBinding.rewardContainer.noRewardLayout.primaryTextView.text =
                    docList[0].noofferheadline_t
                if (docList.isNotEmpty()) mBinding.rewardContainer.noRewardLayout.descriptionTextView.text =
                    docList[0].noofferdescription_t
            } else {
                mBinding.rewardContainer.noRewardLayout.errorLayout.visibility = GONE
                mBinding.rewardContainer.productsRv.visibility = VISIBLE
                mBinding.rewardContainer.cardItemCount.visibility = VISIBLE
            }
        }

        CommonUtils.setPullToRefreshViewIcon(mActivity, mBinding.rewardContainer.swipeRefreshLayout)
        // Pushes the refresh spinner down by margin_45 from the top of the layout.
        mBinding.rewardContainer.swipeRefreshLayout.setProgressViewOffset(false, 0, mActivity.resources.getDimensionPixelOffset(R.dimen.margin_45))
        CommonUtils.updateSwipeRefreshIconColor(mBinding.rewardContainer.swipeRefreshLayout)
    }

    override fun setupEvents() {
        // The spinner is forced on here and turned off by the productList observer on its next
        // emission.
        mBinding.rewardContainer.swipeRefreshLayout.setOnRefreshListener {
            showOrHideLoader(true)
            viewModel.onRefersh()
            mBinding.rewardContainer.swipeRefreshLayout.isRefreshing = true
        }
        if (docList.isNotEmpty()) {
            mBinding.rewardContainer.earnrewardtitle.text = docList[0].earnrewardtitle_t
            mBinding.toolBar.textViewTitle.text = docList[0].rewardsscreentitle_t
            mBinding.rewardContainer.earnrewarddescription.text = docList[0].earnrewarddescription_t
            mBinding.rewardContainer.additionalsupportheadline.text = docList[0].additionalsupportheadline_t
            mBinding.rewardContainer.learnMore.text = docList[0].earnrewardctatitle_t
            mBinding.rewardContainer.learnMore.paintFlags =
                mBinding.rewardContainer.learnMore.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            // Loads the original-size crop URL of the first image variant into the earn-reward
            // image, only when the image list has entries.
            if (null != docList[0].celumimagesvariantS && docList[0].celumimagesvariantS.imageDetails != null && !docList[0].celumimagesvariantS.imageDetails.isNullOrEmpty()) {
                val imageUrl = docList[0].celumimagesvariantS?.imageDetails?.get(0)?.cropUrl?.original
                GlideUtilities.getInstance().setBitmap(mActivity, imageUrl, mBinding.rewardContainer.earnRewardImage)
            }
            // The headline is shown only when there is support data to list under it.
            // additionalsupportdata_t holds the support entries as a JSON list.
            val additionalsupportdata: List<Additionalsupportdata>? = if (docList[0].additionalsupportdata.isNullOrEmpty()) null
                else gson.fromJson(docList[0].additionalsupportdata, object : TypeToken<List<Additionalsupportdata>>() {}.type)
            // A blank field skips parsing and gives null, and an empty JSON array gives an empty
            // list; both cases hide the headline and leave the support list without an adapter.
            if (additionalsupportdata != null && additionalsupportdata.isNotEmpty() && additionalsupportdata.size > 0) {
                mBinding.rewardContainer.additionalsupportheadline.visibility = VISIBLE
                mBinding.rewardContainer.supportdataList.layoutManager = LinearLayoutManager(activity)
                mBinding.rewardContainer.supportdataList.adapter = activity?.let {
                    SupportDataAdapter(
                        it,
                        additionalsupportdata
                    )
                }
            } else mBinding.rewardContainer.additionalsupportheadline.visibility = GONE
        }
        mBinding.rewardContainer.learnMore.setOnClickListener {
            // Opens the config's call-to-action URL through DeepLinkUtils as a POLL card type;
            // nothing happens without config or with an empty URL.
            if (docList.isNotEmpty() && docList[0].earnrewardctaurl_t.isNotEmpty()) {
                DeepLinkUtils.getInstance().onClickDeeplinkHandled(
                    mActivity, docList[0].earnrewardctaurl_t, Constant.CardType.POLL.toString(), true, false
                )
            }
        }
        // Inside HomeActivity under a MyUnitedFragment whose pager has more than one child, back
        // moves to page index 1 and stops. Otherwise, if that HomeActivity is also a
        // BaseFragmentActivity, it closes this fragment by canonical class name. In every other
        // case it finishes the host activity with a slide-out-right exit animation.
        mBinding.toolBar.backImgView.setOnClickListener {
            if (activity != null) {
                if (mActivity is HomeActivity) {
                    if (parentFragment != null && parentFragment is MyUnitedFragment) {
                        val fragment = (parentFragment as MyUnitedFragment)
                        if (fragment.mBinding.viewpager.childCount > 1) {
                            fragment.mBinding.viewpager.setCurrentItem(1, true)
                            return@setOnClickListener
                        }
                    }
                    if (mActivity is BaseFragmentActivity) {
                        (mActivity as BaseFragmentActivity).onCloseFragment(
                            RewardListFragment::class.java.canonicalName
                        )
                        return@setOnClickListener
                    }
                }
                requireActivity().finish()
                // API 34 and above set the close transition through overrideActivityTransition,
                // while older versions use the deprecated overridePendingTransition with the same
                // animations.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    requireActivity().overrideActivityTransition(
                        Activity.OVERRIDE_TRANSITION_CLOSE,
                        0,
                        R.anim.slide_out_right
                    )
                } else {
                    @Suppress("DEPRECATION")
                    requireActivity().overridePendingTransition(
                        0,
                        R.anim.slide_out_right
                    )
                }
            }
        }
        mBinding.rewardContainer.productsRv.addOnScrollListener(object: RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // GridLayoutManager extends LinearLayoutManager, so this cast succeeds for both
                // the tablet grid and the phone list.
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                layoutManager?.let {
                    val firstVisible = it.findFirstVisibleItemPosition()
                    val lastVisible = it.findLastVisibleItemPosition()

                    // Positions are used directly as indices into productList, so getOrNull skips
                    // positions past the current list, and null cards or ids already logged are
                    // skipped too.
                    for (position in firstVisible..lastVisible) {
                        val rewardProduct = viewModel.productList.value?.getOrNull(position)
                        val card = rewardProduct?.card
                        if (card != null && !loggedImpressions.contains(card.id)) {
                            card.logImpression()
                            loggedImpressions.add(card.id)
                        }
                    }
                }
            }
        })
        // Runs after the RecyclerView's pending layout, so the first visible item gets its
        // impression without a scroll. Only that single position is checked, and nothing is logged
        // if productList has not emitted yet.
        mBinding.rewardContainer.productsRv.post {
            val layoutManager = mBinding.rewardContainer.productsRv.layoutManager as? LinearLayoutManager
            layoutManager?.let { manager ->
                val firstVisible = manager.findFirstVisibleItemPosition()
                val rewardProduct = viewModel.productList.value?.getOrNull(firstVisible)
                val card = rewardProduct?.card
                if (card != null && !loggedImpressions.contains(card.id)) {
                    card.logImpression()
                    loggedImpressions.add(card.id)
                }
            }
        }
    }

    /**
     * Delegates to the host activity's loader GIF view by casting the host to
     * BaseFragmentActivity.
     */
    fun showOrHideLoader(isShow: Boolean) {
        if (mActivity != null) {
            (mActivity as BaseFragmentActivity).showOrHideLoaderGifView(isShow)
        }
    }

    /**
     * Method to get pixels for given density pixels
     */
    fun dpToPx(c: Context, dp: Int): Int {
        // applyDimension scales dp by the display density; at density 2.0, dp 12 gives 24.0, which
        // rounds to 24 px.
        val r = c.resources
        return Math.round(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), r.displayMetrics
            )
        )
    }

    /**
     * Unlike the toolbar back button, this never finishes the activity. In HomeActivity it only
     * pages the parent MyUnitedFragment to index 1 when the pager has more than one child; in a
     * BaseFragmentActivity that is not a HomeActivity it closes this fragment by canonical name.
     */
    fun backPressed() {
        if (mActivity != null) {
            if (mActivity is HomeActivity) {
                if (parentFragment != null && parentFragment is MyUnitedFragment) {
                    val fragment = (parentFragment as MyUnitedFragment)
                    if (fragment.mBinding.viewpager.childCount > 1)
                        fragment.mBinding.viewpager.setCurrentItem(1, true)
                }
            } else {
                if (mActivity is BaseFragmentActivity) {
                    (mActivity as BaseFragmentActivity).onCloseFragment(
                        RewardListFragment::class.java.canonicalName
                    )
                }
            }
        }
    }

    /**
     * No saved state is read here.
     */
    override fun onRestore(savedInstanceState: Bundle?) {
    }
}
