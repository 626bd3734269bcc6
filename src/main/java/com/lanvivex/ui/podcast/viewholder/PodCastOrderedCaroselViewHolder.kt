/*
 * Binds one podcast carousel row of a home list. updateData reads the row's PodcastDoc at
 * adapterPosition to set the header, background and View All button. It then either shows the
 * carousel from the position-keyed map, or shows shimmer placeholders and asks the listener for
 * the data after 100 ms. Once the data is in the map, updateCarouselListData attaches a horizontal
 * item adapter and hides the shimmer. The View All button either retries a failed load or calls
 * clickedCardItem, which checks subscription, sends analytics and opens a show or view-all screen;
 * all of these read the fields that updateData sets, so it must run first.
 */
package com.lanvivex.ui.podcast.viewholder

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.constants.Constant
import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.customviews.ManuButtonView
import com.lanvivex.managers.analytics.SubscriptionAnalytics
import com.lanvivex.managers.helper.CurrentContext
import com.lanvivex.managers.paywall.PaywallDataValidator
import com.lanvivex.model.podcast.PodcastDoc
import com.lanvivex.model.unitednow.cards.commondata.Celumimagesvariant
import com.lanvivex.ui.activity.HomeActivity
import com.lanvivex.ui.nextgen.predictions.PredictionUtils
import com.lanvivex.ui.podcast.PodCastHomeListItemAdapter
import com.lanvivex.ui.podcast.Utils
import com.lanvivex.ui.podcast.ViewAllPodCastFragment
import com.lanvivex.ui.podcast.home.PodcastCarouselDataRequestListner
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.Dictionary
import com.lanvivex.utilities.glide.GlideUtilities
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.PodcastHomeGenericItemBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PodCastOrderedCaroselViewHolder(private val mBinding: PodcastHomeGenericItemBinding) :
    RecyclerView.ViewHolder(mBinding.root) {
    var mContext: Context? = null
    /**
     * Docs for every row of the home list, indexed by adapterPosition; each row's own settings
     * come from the entry at this holder's position.
     */
    var mPodcastDoc: List<PodcastDoc?>? = null
    /**
     * Items of this row's carousel, taken from the map passed to updateData; null or empty means
     * the data has not arrived yet.
     */
    var podcastCarouselList: List<PodcastDoc?>? = null
    /**
     * Replaced on every updateData call by the adapter the caller passes; a new adapter is built
     * in updateCarouselListData only when this is null.
     */
    var mpodCastHomeListItemAdapter: PodCastHomeListItemAdapter? = null
    var linearLayoutManager: LinearLayoutManager? = null
    /**
     * Only ever replaced by a non-empty list, so an empty update keeps the previous seasons.
     */
    var seasonList: List<String>? = null
    /**
     * Sent to the view-all screen as MAX_COUNT, with 0 used while unset.
     */
    var maxCarouselSize: Int? = null
    /**
     * Number of shimmer placeholders to inflate and the record count handed to the item adapter; 0
     * when the row doc has no value.
     */
    var numOfRecords: Int = 0
    var mShowOfShowsPos: Int = 0


    /**
     * Binds the row at adapterPosition: it styles the header, fills placeholders when the map has
     * no items for this position, wires the button, then either binds the carousel and returns or
     * marks a failed load or schedules a data request.
     */
    fun updateData(
        context: Context, podCastHomeListItemAdapter: PodCastHomeListItemAdapter?,
        podcastDoc: List<PodcastDoc>, hashmap: HashMap<Int, List<PodcastDoc>>,
        podcastCarouselDataRequestListner: PodcastCarouselDataRequestListner
    ) {
        mContext = context
        mPodcastDoc = podcastDoc
        mpodCastHomeListItemAdapter = podCastHomeListItemAdapter

        // The header section only runs when the list is non-empty and the position is below its
        // size; otherwise the header keeps whatever the recycled view last showed.
        if (mPodcastDoc?.isNotEmpty() == true && mPodcastDoc!!.size > adapterPosition) {
            // Show-of-shows carousels have no View All button.
            mBinding.viewAll.visibility =
                if (mPodcastDoc?.get(adapterPosition)?.contentTypeText == Constant.CardType.PODCAST_SHOWOFSHOWS_CAROUSEL.toString() ) View.GONE else View.VISIBLE

            // applyTheme must be non-null here; true picks the featured background, false the
            // plain carousel one.
            mBinding.layoutCarousal.background =
                if (mPodcastDoc?.get(adapterPosition)?.applyTheme!!) ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.podcast_featured_parent_bg
                ) else ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.podcast_carousel_bg
                )

            // Audio and video show card types both get the centred feature header; any other
            // non-empty value leaves the header as it was. An empty type gives a left-aligned
            // header with no description and no logo.
            if (!mPodcastDoc?.get(adapterPosition)?.showCardType.isNullOrEmpty()) {
                if (mPodcastDoc?.get(adapterPosition)?.showCardType == Constant.CardType.PODCASTAUDIO.toString()) {
                    applyFeatureTheme()
                }else if (mPodcastDoc?.get(adapterPosition)?.showCardType == Constant.CardType.PODCASTVIDEO.toString()) {
                    applyFeatureTheme()
                }
            } else {
                mBinding.header.visibility = View.VISIBLE
                mBinding.header.gravity = Gravity.START
                mBinding.description.visibility = View.GONE
                mBinding.imgLogo.visibility = View.GONE
            }

            // The carousel name is used unless it is empty or the row is a show-of-shows carousel,
            // in which case the heading is shown.
            if ( !mPodcastDoc?.get(adapterPosition)?.carouselName.isNullOrEmpty() &&
                !mPodcastDoc?.get(adapterPosition)?.contentTypeText?.equals(Constant.CardType.PODCAST_SHOWOFSHOWS_CAROUSEL.toString())!!) {
                mBinding.header.text = mPodcastDoc?.get(adapterPosition)?.carouselName
            } else {
                mBinding.header.text = mPodcastDoc?.get(adapterPosition)?.heading
            }

            numOfRecords = mPodcastDoc?.get(adapterPosition)?.numberOfRecordsOnLandingScreen ?: 0

        }

        // A missing or empty entry for this position means the carousel data has not loaded yet.
        podcastCarouselList = hashmap[adapterPosition]
        if (podcastCarouselList.isNullOrEmpty()) {
            // Fill the shimmer placeholder while the carousel data is loading
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Placeholders are rebuilt only when there are fewer than needed: with 3 children and
            // numOfRecords 5, all are removed and 5 are inflated; with 5 or more nothing changes.
            // With numOfRecords 0 the loop runs no times.
            if (mBinding.shimmerPlaceholderParent.childCount < numOfRecords) {
                mBinding.shimmerPlaceholderParent.removeAllViews()
                for (i in 1..numOfRecords) {
                    val rootView = inflater.inflate(
                        R.layout.shimmer_placeholder_podcast_home,
                        mBinding.shimmerPlaceholderParent,
                        false
                    ) as LinearLayout

                    val thumbnailView: View = rootView.findViewById(R.id.thumbnail)
                    val llIconContainer: View = rootView.findViewById(R.id.ll_shimmer_icon)
                    val llContentContainer: View = rootView.findViewById(R.id.ll_shimmer_content)

                    // The thumbnail's params are changed in place and then assigned back, so the
                    // view lays itself out again with the new size.
                    val layoutParams = thumbnailView.layoutParams as LinearLayout.LayoutParams

                    // Show-of-shows placeholders are a bare thumbnail sized for the card type:
                    // tall for audio, wide for video. The icon and text rows are hidden.
                    if (mPodcastDoc?.get(adapterPosition)?.contentTypeText == Constant.CardType.PODCAST_SHOWOFSHOWS_CAROUSEL.toString()){
                        if (!mPodcastDoc?.get(adapterPosition)?.showCardType.isNullOrEmpty()) {
                            if (mPodcastDoc?.get(adapterPosition)?.showCardType == Constant.CardType.PODCASTAUDIO.toString()) {
                                layoutParams.height = context.resources.getDimensionPixelSize(R.dimen.item_height_441)
                                layoutParams.width = context.resources.getDimensionPixelSize(R.dimen.margin_346)
                            }
                            if (mPodcastDoc?.get(adapterPosition)?.showCardType == Constant.CardType.PODCASTVIDEO.toString()) {
                                layoutParams.height = context.resources.getDimensionPixelSize(R.dimen.item_height_193)
                                layoutParams.width = context.resources.getDimensionPixelSize(R.dimen.item_width_346)
                            }
                        }
                        thumbnailView.layoutParams = layoutParams
                        llIconContainer.visibility = View.GONE
                        llContentContainer.visibility = View.GONE
                    }else
                    {
                        llIconContainer.visibility = View.VISIBLE
                        llContentContainer.visibility = View.VISIBLE
                        // Other rows keep the icon and text rows; a 1x1 aspect ratio gets the
                        // item_width_72 height, while 4x3 and every other ratio get item_width_48.
                        if (mPodcastDoc?.get(adapterPosition)?.aspectRatio == Utils.ONE_X_ONE){
                            layoutParams.height = context.resources.getDimensionPixelSize(R.dimen.item_width_72)
                            thumbnailView.layoutParams = layoutParams
                        }else if (mPodcastDoc?.get(adapterPosition)?.aspectRatio == Utils.FOUR_X_THREE){
                            layoutParams.height = context.resources.getDimensionPixelSize(R.dimen.item_width_48)
                            thumbnailView.layoutParams = layoutParams
                        }else{
                            layoutParams.height = context.resources.getDimensionPixelSize(R.dimen.item_width_48)
                            thumbnailView.layoutParams = layoutParams
                        }
                    }
                    mBinding.shimmerPlaceholderParent.addView(rootView)
                }
            }
            // View All stays unclickable until updateCarouselListData has items to show.
            mBinding.viewAll.isClickable = false
        }
        // A load that has not failed restores the normal View All text and theme; a failed load
        // only stops the shimmer animation here; with no doc at this position, neither runs.
        if (mPodcastDoc?.getOrNull(adapterPosition)?.isCarouselDataLoadingFailed == false) {
            mBinding.viewAll.text = mPodcastDoc?.get(adapterPosition)?.viewAllText
            mBinding.viewAll.resetButtonTheme(ManuButtonView.ButtonType.PODCAST_EPISODE_NOTE.toString())
        } else if (mPodcastDoc?.getOrNull(adapterPosition) != null) {
            mBinding.shimmerFrameLayout.hideShimmer()
        }
        // The listener is set again on every bind, so it always uses the listener and map from the
        // latest updateData call.
        mBinding.viewAll.setOnClickListener {
            PredictionUtils.getInstance().preventDoubleClick(mBinding.viewAll)
            // The button's current text decides the action: the dictionary retry string means the
            // last load failed.
            if (mBinding.viewAll.text.toString() ==  Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.podcast_error_retry_btn.toString())) {
                mBinding.shimmerFrameLayout.visibility = View.VISIBLE
                mBinding.shimmerFrameLayout.showShimmer(true)
                mBinding.viewAll.text = mPodcastDoc?.get(adapterPosition)?.viewAllText
                mBinding.viewAll.resetButtonTheme(ManuButtonView.ButtonType.PODCAST_EPISODE_NOTE.toString())
                mBinding.viewAll.isClickable = false
                // The position and doc are captured now, so the delayed request is for the row
                // that was clicked even if the holder is later rebound.
                val retryPosition = adapterPosition
                val retryDoc = mPodcastDoc?.get(retryPosition)
                Handler(Looper.getMainLooper()).postDelayed(Runnable {
                    // Landing and continue-listening rows never request carousel data; other rows
                    // need a non-null itemdId.
                    if(retryDoc!=null&&!retryDoc.contentTypeText.equals("podcastlanding",true) &&
                        !retryDoc.contentTypeText.equals("continuelistening",true))
                        podcastCarouselDataRequestListner.onPodcastCarouselDataRequest(retryDoc.itemdId!!, retryPosition.toString())
                }, 100);

            } else {
                clickedCardItem(adapterPosition)
            }
        }
        // When the map already has items for this position, the carousel is bound and no new
        // request is made.
        if (adapterPosition > -1) {
            if (hashmap.size > 0 && !hashmap[adapterPosition].isNullOrEmpty()
            ){
                updateCarouselListData(adapterPosition, hashmap)
                return
            }
        }

        // On a failed load the list is hidden, the button becomes a retry button with the selected
        // theme, and the shimmer frame stays visible but still.
        if (mPodcastDoc?.getOrNull(adapterPosition)?.isCarouselDataLoadingFailed == true) {
            mBinding.podcastOrderedList?.visibility = View.GONE
            mBinding.viewAll.text =  Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.podcast_error_retry_btn.toString())
            mBinding.viewAll.resetButtonTheme(ManuButtonView.ButtonType.PODCAST_EPISODE_NOTE_SELECTED.toString())
            mBinding.shimmerFrameLayout.visibility = View.VISIBLE
            mBinding.shimmerFrameLayout.hideShimmer()
            return
        } else {
            // INVISIBLE rather than GONE keeps the list's space while the shimmer shows.
            mBinding.podcastOrderedList?.visibility = View.INVISIBLE
            mBinding.shimmerFrameLayout.visibility = View.VISIBLE
        }
        mBinding.viewAll.isClickable = false
        // Request the carousel data after a short delay
        CoroutineScope(Dispatchers.IO).launch {
            delay(100)
            if(mPodcastDoc!=null&&adapterPosition>-1&&(mPodcastDoc?.size ?: 0)>adapterPosition&&
                mPodcastDoc?.get(adapterPosition) != null &&
                !mPodcastDoc?.get(adapterPosition)?.contentTypeText.equals("podcastlanding",true) &&
                !mPodcastDoc?.get(adapterPosition)?.contentTypeText.equals("continuelistening",true))
                    podcastCarouselDataRequestListner.onPodcastCarouselDataRequest(mPodcastDoc?.get(adapterPosition)?.itemdId!!, adapterPosition.toString())
        }
    }

    /**
     * Centres the header, shows the description and looks through the image variants for the first
     * one named LogoImage (any case) with a non-empty original crop URL. That image is loaded into
     * the logo with podcast_logo as placeholder and the loop stops; until then each entry leaves
     * the logo hidden. When celumimagesvariantS is present, its imageDetails must be non-null.
     */
    private fun applyFeatureTheme(){
        mBinding.header.gravity = Gravity.CENTER
        mBinding.description.visibility = View.VISIBLE
        mBinding.description.text = mPodcastDoc?.get(adapterPosition)?.description
        mBinding.imgLogo.visibility = View.GONE
        val celumimagesvariantS: Celumimagesvariant? = mPodcastDoc?.get(adapterPosition)?.celumimagesvariantS
        if (celumimagesvariantS != null) {
            for (i in 0 until mPodcastDoc?.get(adapterPosition)?.celumimagesvariantS?.imageDetails?.size!!) {
                if (mPodcastDoc?.get(adapterPosition)?.celumimagesvariantS?.imageDetails!![i]!!.name.equals(
                        "LogoImage",
                        true
                    )
                ) {
                    val cropUrl = mPodcastDoc?.get(adapterPosition)?.celumimagesvariantS?.imageDetails!![i]!!.cropUrl
                    if (!cropUrl?.original.isNullOrEmpty()) {
                        mBinding.imgLogo.visibility = View.VISIBLE
                        GlideUtilities.getInstance().loadImage(
                            mContext,
                            cropUrl?.original,
                            mBinding.imgLogo, R.drawable.podcast_logo
                        )
                        break
                    } else mBinding.imgLogo.visibility = View.GONE
                } else mBinding.imgLogo.visibility = View.GONE
            }
        }

    }

    /**
     * An empty list is ignored, so a season list set earlier stays in place.
     */
    fun setSeasonList(seasList: ArrayList<String>) {
       if (seasList.isNotEmpty()){
            seasonList = seasList
        }
    }

    fun setMaxCarouselListSize(maxNumFound: Int) {
        maxCarouselSize = maxNumFound
    }

    /**
     * Synchronized on this holder, so calls made from different threads bind one at a time. With
     * items present, the list is shown and View All becomes clickable. A new horizontal adapter is
     * built from the row doc, the items, the content type, the trending flag and numOfRecords only
     * when none exists yet.
     */
    @Synchronized
    fun updateCarouselListData(
        position: Int,
        hashMap: HashMap<Int, List<PodcastDoc>>
    ) {
        podcastCarouselList = hashMap[position]
        if (podcastCarouselList != null && podcastCarouselList?.size!! > 0) {
            mBinding.podcastOrderedList.visibility = View.VISIBLE
            mBinding.viewAll.isClickable = true;
            if (mpodCastHomeListItemAdapter == null) {
                mpodCastHomeListItemAdapter = PodCastHomeListItemAdapter(
                    mPodcastDoc?.get(adapterPosition)!!,
                    podcastCarouselList as List<PodcastDoc>,
                    mContext,
                    mPodcastDoc?.get(adapterPosition)?.contentTypeText!!,
                    mPodcastDoc?.get(adapterPosition)?.isTrending!!,
                    numOfRecords
                )
                mBinding.podcastOrderedList?.layoutManager =
                    LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
                mBinding.podcastOrderedList?.adapter = mpodCastHomeListItemAdapter
            }
            // In this branch the list is non-empty, so the shimmer frame is hidden and the method
            // returns.
            if (podcastCarouselList != null && podcastCarouselList?.size!! > 0) {
                mBinding.shimmerFrameLayout.visibility = View.GONE;
                return
            }
            mBinding.shimmerFrameLayout.hideShimmer()
            mpodCastHomeListItemAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Tags the row's containerType for analytics: trending rows become trending-carousel, episode
     * carousels episode-carousel, everything else show-carousel. sendAnalytics reads this value,
     * so it has to be set first. position is passed only to the subscription check; every other
     * lookup uses adapterPosition.
     */
    fun clickedCardItem(position: Int) {
        if (mPodcastDoc?.get(adapterPosition)?.isTrending!!) mPodcastDoc?.get(adapterPosition)?.containerType =
            "trending-carousel" else if (mPodcastDoc?.get(adapterPosition)?.contentTypeText == Constant.CardType.PODCAST_EPISODE_CAROUSEL.toString()) mPodcastDoc?.get(adapterPosition)?.containerType =
            "episode-carousel" else mPodcastDoc?.get(adapterPosition)?.containerType = "show-carousel"
        // When the subscription check fails, the click is recorded, the global
        // subscriptionRequired flag is set and no screen opens.
        if (!CommonUtils.checkSubscription(
                mContext, Utils.convertPodCastDocToDoc(
                    mPodcastDoc?.get(adapterPosition)!!
                ), position, CommonUtils.getCardType(
                    mPodcastDoc?.get(adapterPosition)!!.contentTypeText,
                    mPodcastDoc?.get(adapterPosition)!!.mVariantName
                ),
                CommonUtils.analyticsStringForUser(mContext)
            )
        ) {
            sendAnalytics()
            Constant.subscriptionRequired = true
            return
        }
        // While the global flag is already set from an earlier blocked click, this click sends no
        // analytics.
        if (!Constant.subscriptionRequired) {
            sendAnalytics()
        }
        // Clears the pending subscription card before a screen opens.
        Constant.subscriptionCardDoc.doc = null
        Constant.subscriptionCardDoc.position = -1
        Constant.subscriptionCardDoc.viewType = -1
        // Show carousels open the show screen with a bundle built from the row doc and its items;
        // the item list must be an ArrayList and mContext a HomeActivity. Nothing opens while the
        // list is empty.
        if (mPodcastDoc?.get(adapterPosition)?.contentTypeText?.equals(Constant.CardType.PODCAST_SHOW_CAROUSEL.toString())!!
        ) {
            if (!podcastCarouselList.isNullOrEmpty()) {
                val podCastBundle = Utils.getPodCastBundle(
                    mPodcastDoc?.get(adapterPosition)!!,
                    podcastCarouselList as ArrayList<PodcastDoc>,
                    false
                )
                if(!seasonList.isNullOrEmpty()) {
                    podCastBundle.putStringArrayList("SeasonList", seasonList as ArrayList<String>)
                }

                (mContext as HomeActivity).openPodCastShowFragment(podCastBundle)
            }
        } else {
            // Other carousels push a view-all fragment that receives the row doc, a fixed
            // viewType, the items, the seasons when present, and MAX_COUNT. Accessibility on the
            // podcast home is then turned off.
            var viewAllPodCastFragment: ViewAllPodCastFragment
            if (!podcastCarouselList.isNullOrEmpty()) {
                viewAllPodCastFragment = ViewAllPodCastFragment()
                val bundle = Bundle()
                bundle.putParcelable("PODCAST_DOC", mPodcastDoc?.get(adapterPosition))
                bundle.putString("viewType", "player interviews")
                val mVideoPodCastDocList = ArrayList<PodcastDoc?>()
                val size = podcastCarouselList!!.size
                // Only the first 30 items are passed to the view-all screen
                if (size > 30) {
                    for (i in 0 until size) {
                        if (i <= 29) mVideoPodCastDocList.add(podcastCarouselList!![i])
                    }
                } else mVideoPodCastDocList.addAll(podcastCarouselList!!)
                bundle.putParcelableArrayList("item_list", mVideoPodCastDocList)
                if (!seasonList.isNullOrEmpty()) {
                    bundle.putStringArrayList("SeasonList", seasonList as ArrayList<String>?)
                }
                bundle.putInt("MAX_COUNT", maxCarouselSize ?: 0)
                viewAllPodCastFragment.arguments = bundle
                (mContext as HomeActivity).pushPodCastFragment(viewAllPodCastFragment)
                (mContext as HomeActivity).enableOrDisableAccessibilityInPodCastHome(false)
            }
        }
    }

    /**
     * Builds the click analytics map: page name under two keys, containerType and itemdId (both
     * must be non-null, so clickedCardItem sets containerType first), then the tag entries.
     * content_status comes from contentaccessT, else is derived from the converted doc when a
     * content type exists, else it is left out. Logged-in users are tagged subscriber or
     * registered by purchase state; all others are tagged Anonymous. The map is sent with the
     * button's current text.
     */
    private fun sendAnalytics() {
        val analyticsData: HashMap<String, String> = HashMap()
        analyticsData["&&pageName"] = CommonUtils.analyticsStringForUser(itemView.context)
        analyticsData["page_name"] = CommonUtils.analyticsStringForUser(itemView.context)
        analyticsData["container_type"] = mPodcastDoc?.get(adapterPosition)?.containerType!!
        analyticsData["item_id"] = mPodcastDoc?.get(adapterPosition)?.itemdId!!
        val taglist = mPodcastDoc?.get(adapterPosition)?.taglist

        analyticsData.putAll(Utils.getCompleteTagList(taglist!!, analyticsData))
        var contentAccesType: String? = ""
        if (!mPodcastDoc?.get(adapterPosition)?.contentaccessT.isNullOrEmpty()) {
            contentAccesType = mPodcastDoc?.get(adapterPosition)?.contentaccessT.toString()
        } else if (!mPodcastDoc?.get(adapterPosition)?.contentTypeText.isNullOrEmpty()) {
            contentAccesType = CommonUtils.getContentAccessType(
                Utils.convertPodCastDocToDoc(
                    mPodcastDoc?.get(adapterPosition)!!
                )
            ).toString()
        } else {
            contentAccesType = ""
        }
        if (contentAccesType!!.isNotEmpty()) {
            analyticsData["content_status"] = contentAccesType
        }
        if (CommonUtils.isUserLoggedIn(CurrentContext.getInstance().currentActivity)) {
            if(PaywallDataValidator.getInstance().checkPurchasedSubscription())
                analyticsData["subscription_status"] = SubscriptionAnalytics.SubscriptionStatus.SUBSCRIBER.toString()
            else
                analyticsData["subscription_status"] = Constant.ContentAccessType.REGISTERED.toString()
        } else {
            analyticsData["subscription_status"] = "Anonymous"
        }
        AnalyticsTag.setButtonClickContainer(mBinding.viewAll.text.toString(), analyticsData)
    }

}
