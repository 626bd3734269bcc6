/*
 * Drives one podcast video episode screen. setupDefaults reads the fragment arguments (tags, ids,
 * image, labels, sponsors and an optional PodcastDoc) into fields and fills the cover, bottom bar
 * and episode notes. When an item id is known, observeViewModel registers observers on
 * PodcastViewModel and then requests episode data. Each response passes its first PodcastDoc to
 * updateUI, and setTablayout builds up to three MltFragment tabs after choosing a default season.
 * Fields such as seasonId, seriesNo, episodeNo, label and podCastDoc are shared by
 * setPodcastSubHeading, the request filter and the analytics map, so they must be set before those
 * run. refreshShowFragment reloads the same screen for another episode, and my-list and rating
 * changes run in CommonUtils coroutines that receive this fragment.
 */
package com.lanvivex.ui.podcast.epgschedule

import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.Animatable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.lanvivex.application.ManUApplication
import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.constants.Constant
import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.customviews.ManuButtonView
import com.lanvivex.customviews.ManuViewPager
import com.lanvivex.customviews.animation.makeTextUnderline
import com.lanvivex.database.entities.podcast.ContentPlayList
import com.lanvivex.errorhandling.BottomDialog
import com.lanvivex.interfaces.OnEmojiClickListener
import com.lanvivex.managers.deeplink.DeepLink
import com.lanvivex.managers.velmenix.BrightcovePlayerManager
import com.lanvivex.managers.screenratio.CardRatio
import com.lanvivex.model.config.SponsorDetailInfo
import com.lanvivex.model.config.SponsorDocResponse
import com.lanvivex.model.podcast.PodcastDoc
import com.lanvivex.model.podcast.PodcastLandingScreenAPIResponse
import com.lanvivex.model.unitednow.Doc
import com.lanvivex.model.unitednow.cards.commondata.Celumimagesvariant
import com.lanvivex.preferences.AppConfigPreferences
import com.lanvivex.preferences.Preferences
import com.lanvivex.ui.activity.Transcript
import com.lanvivex.ui.base.BaseFragment
import com.lanvivex.ui.nextgen.predictions.PredictionUtils
import com.lanvivex.ui.podcast.PodCastDBSyncListener
import com.lanvivex.ui.podcast.PodCastSyncAPIResult
import com.lanvivex.ui.podcast.PodcastViewModel
import com.lanvivex.ui.podcast.Utils
import com.lanvivex.ui.podcast.audioplayer.PodcastMyListListner
import com.lanvivex.ui.podcast.home.PodCastHomeFragment
import com.lanvivex.ui.podcast.mlttabs.MltFragment
import com.lanvivex.ui.podcast.mlttabs.PodcastDialogItemClickListner
import com.lanvivex.ui.podcast.mlttabs.PodcastFullscreenDiloag
import com.lanvivex.ui.podcast.mylibrary.PodCastMltTabsPagerAdapter
import com.lanvivex.utilities.AnimUtils
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.DateTimeUtility
import com.lanvivex.utilities.DeviceUtility
import com.lanvivex.utilities.Dictionary
import com.lanvivex.utilities.LocaleUtility
import com.lanvivex.utilities.LoggerUtils
import com.lanvivex.utilities.ManuUtils
import com.lanvivex.utilities.NetworkUtility
import com.lanvivex.utilities.ShareUtils
import com.lanvivex.utilities.glide.GlideUtilities
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.FragmentPodcastShowBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Acts as the click listener for its own views and as the listener for the fullscreen dialog,
 * emoji, DB sync and my-list callbacks, so the interface methods below are entered from those
 * collaborators and not only from this class.
 */
class PodCastVideoEpisodeFragment : BaseFragment<FragmentPodcastShowBinding>(), View.OnClickListener,
    PodcastDialogItemClickListner, OnEmojiClickListener, PodCastDBSyncListener,
    PodcastMyListListner {
    /**
     * Holds the "new" badge text taken from the arguments or the doc. When an expiry time is known
     * it is rewritten by Utils.getNewPodcastLabel, and a non-empty value shows in the category
     * slot of the sub-heading.
     */
    var label:String?=null
    /**
     * Set from Bundle.getInt, which returns 0 for a missing key, so it is non-null whenever
     * arguments exist and the label rewrite in setupDefaults then always runs for a non-empty
     * label.
     */
    var expiryTime:Int?=null
    var audioId:String?= null
    /**
     * Raw tag strings such as "Category/..." or "Episode/...". ManuUtils.getContentPodcastTag
     * reads single values out of them, and commonAnalyticsData merges them into every analytics
     * map.
     */
    var tagArrayList:ArrayList<String> = ArrayList()
    var category:String?= null
    var seriesNo:String?= null
    var seriesType:String?= null
    /**
     * Season key for the request filter and the sub-heading. It comes from the "Series Number/"
     * tag for non-seasonal series and from the "Season/" tag otherwise; setTablayout fills it from
     * the season list only while it is still empty, and switchSeason overwrites it.
     */
    var seasonId:String?= null
    var episodeNo:String?= null
    /**
     * Episode currently shown. It is set from the arguments, replaced by the first doc of each API
     * response in observeViewModel, and replaced again by refreshShowFragment.
     */
    var podCastDoc:PodcastDoc?= null
    var isMylisting:Boolean=false
    /**
     * Clips for the selected season, taken from the last response; a non-empty list adds the clips
     * tab in setTablayout.
     */
    var clipList:ArrayList<PodcastDoc>?=null
    var destinationUrl: String? = ""
    var publishedDt: String? = ""
    var podcast_duration:String?= null
    var contentPlayList: ContentPlayList?=null
    /**
     * Read before contentPlayList in the my-list click, so when both are set this record decides
     * whether a subscription check is needed.
     */
    var isExistsRecord: ContentPlayList?=null
    var podcastFullscreenDiloag:PodcastFullscreenDiloag?= null
    var backgroundImgUrl:String?= null
    var podcast_heading:String?= null
    var sponsorDetailInfo:ArrayList<SponsorDetailInfo>?= null
    /**
     * Mirrors the nested-scrolling state last pushed to the child lists, so the scroll listener
     * calls enableDisableNestedSroll only when the state has to change.
     */
    var isNestedScrollEnabled: Boolean = false
    var videoTranscript: String? = null
    /**
     * String form of the "podcast_position" argument; it falls back to "0" when the key is
     * missing.
     */
    var position: String = ""
    lateinit var podcastViewModel: PodcastViewModel
    var itemId: String? = null
    var parentItemId:String?= null
    var contentType: String? = null
    var celumImagesVariant: Celumimagesvariant? = null
    var podcast_my_list: LinearLayout?= null
    /**
     * Up-next items for the selected season, recomputed by setTablayout from each response.
     */
    var upnextList:java.util.ArrayList<PodcastDoc>?=null
    /**
     * Display text for the selected season. setPodcastSubHeading uses it for non-seasonal series
     * and falls back to seasonId when it is empty.
     */
    var selectedSeriesShowValue:String?= null
    /**
     * Season entries built once from the facet response. While it is non-empty, setTablayout keeps
     * it as it is and neither rebuilds nor reverses it.
     */
    var seasonList: MutableList<String>?=null
    /**
     * Copied from the "is_from_united_now" argument.
     */
    var isFromDeeplink:Boolean=false
    /**
     * Recreated on every setTablayout call that has content; enableDisableNestedSroll,
     * deepLinkMltFragment and refreshMLTFragment reach the tab fragments through it.
     */
    var adapter: PodCastMltTabsPagerAdapter?= null
    /**
     * Keeps the listener from the previous setTablayout call so that call can remove it before
     * adding a new one; without this, each rebuild would stack another listener and send repeated
     * tab analytics.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    /**
     * Inflates the binding without attaching it; the base class receives the root view.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?)= FragmentPodcastShowBinding.inflate(inflater,container,false)

    /**
     * Caches the my-list container by id; every later use goes through safe calls, so the field
     * may still be null before this runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        podcast_my_list = view.findViewById(R.id.podcast_my_list)
    }

    /**
     * Language of the shown episode; refreshShowFragment sets it from the doc and falls back to
     * the app language when the doc gives an empty string.
     */
    var lang="en"
    override fun init() {

    }

    /**
     * Points at the same layout that the binding inflates.
     */
    override fun getLayoutResource(): Int {
        return R.layout.fragment_podcast_show
    }

    /**
     * Order matters here: arguments are parsed first, then the label is rewritten, the doc (if
     * any) is applied, the sponsor is resolved, the ViewModel is created and the observers and
     * request are started, and last the notes panel is collapsed.
     */
    override fun setupDefaults(savedInstanceStates: Bundle?) {
        arguments?.let {
            audioId = arguments?.getString("audio_id", "")
            // The "tag_list" argument must be present, because a missing key gives null and the
            // non-null cast then throws.
            tagArrayList = arguments?.getStringArrayList("tag_list") as ArrayList<String>
            category = ManuUtils.getContentPodcastTag(tagArrayList, "Category/")
            seriesNo = ManuUtils.getContentPodcastTag(tagArrayList, "Series/")
            seriesType = ManuUtils.getContentPodcastTag(tagArrayList, "SeriesType/")
            // The comparison is made in lower case, so "NonSeasonal" and "nonseasonal" both select
            // the "Series Number/" tag.
            seasonId = if (seriesType?.lowercase() == "nonseasonal") {
                ManuUtils.getContentPodcastTag(tagArrayList, "Series Number/")
            } else {
                ManuUtils.getContentPodcastTag(tagArrayList, "Season/")
            }
            episodeNo = ManuUtils.getContentPodcastTag(tagArrayList, "Episode/")
            podcast_heading = arguments?.getString("podcast_headline", "")
            // Wrapping in a string template turns the nullable result into a non-null String for
            // the field.
            position = "${arguments?.getString("podcast_position", "0")}"
            mBinding.podcastShowDesc.visibility = View.GONE
            // Runs before podCastDoc is read from the arguments, so on the first pass the cast
            // line comes from the "People/" tags; updateUI calls setCast again once a doc is
            // known.
            setCast()
            if (arguments?.getString("podcast_content_type_id") != null) {
                contentType = arguments?.getString("podcast_content_type_id")
            }
            if (arguments?.getString("podcast_parent_item_id") != null) {
                parentItemId = arguments?.getString("podcast_parent_item_id")
            }
            if (arguments?.getParcelable<Celumimagesvariant>("podcast_image_details") != null) {
                celumImagesVariant = arguments?.getParcelable("podcast_image_details")
            }
            if (arguments?.getString("podcast_item_id") != null) {
                itemId = arguments?.getString("podcast_item_id")
            }
            if (arguments?.getString("podcast_duration") != null) {
                podcast_duration = arguments?.getString("podcast_duration")
            }
            // getBoolean returns false for a missing key, so the transparent my-list border is
            // used only when "is_mylist" is true.
            isMylisting = arguments?.getBoolean("is_mylist") == true
            if (isMylisting) {
                mBinding.podcastPlayerBottom.podcastMyListBorder.setBackgroundResource(R.drawable.podcast_border_transparent_solid_bg)
            }
            if (arguments?.getString("background_img_url") != null) {
                // The hero image is loaded here from the URL argument, and updateImage may replace
                // it later with a cropped variant.
                backgroundImgUrl = arguments?.getString("background_img_url")
                GlideUtilities.getInstance().loadImagebackgroundPodCast(
                    activity,
                    backgroundImgUrl,
                    mBinding.cover.podcastPlayerHeroImage
                )
            }
            // The description argument is shown at once, and updateUI may overwrite it with the
            // doc's teaser or episodeDesc.
            if (arguments?.getString("episode_desc") != null) {
                mBinding.podcastEpisodeNotes.podcastEpisodeDescText.text =
                    arguments?.getString("episode_desc", "")
            }
            if (!arguments?.getString("destination_url").isNullOrEmpty()) {
                destinationUrl = arguments?.getString("destination_url")
            }
            if (!arguments?.getString("podcast_published_date").isNullOrEmpty()) {
                publishedDt = arguments?.getString("podcast_published_date")
            }
            isFromDeeplink = arguments?.getBoolean("is_from_united_now") == true
            // pageName is built from podcast_heading, which was read a few lines above, so the
            // page tag already includes the headline argument.
            AnalyticsTag.setAnalyticTag(pageName)
            isFromDeeplink = arguments?.getBoolean("is_from_united_now") == true
            // The safe cast leaves podCastDoc null when the parcelable is missing or of another
            // type.
            podCastDoc = arguments?.getParcelable<PodcastDoc>("podcast_doc") as? PodcastDoc

        }
        // Defaults to an empty string, so the transcript link is hidden when no transcript
        // argument exists.
        videoTranscript = arguments?.getString("podcast_video_transcript") ?: ""

        mBinding.podcastEpisodeNotes.textViewTranscript.makeTextUnderline(
            Dictionary.getInstance().getStringFromDictionary(
                DictionaryKeys.ViewTranscript.toString()
            )
        )
        if (!videoTranscript.isNullOrEmpty()) {
            mBinding.podcastEpisodeNotes.textViewTranscript.visibility = View.VISIBLE
        } else {
            mBinding.podcastEpisodeNotes.textViewTranscript.visibility = View.GONE
        }

        // With arguments present, getString with a default never returns null, so a missing key
        // sets label to "" and no badge is shown.
        if (arguments?.getString("podcast_new_label", "") != null) {
            label = arguments?.getString("podcast_new_label", "")
        }

        if (arguments != null) {
            expiryTime = arguments?.getInt("podcast_expiry_time")
        }
        // Both the published date and the stored "podcast_aws_utc_time" preference go into the
        // label rewrite, so the badge can change without any new argument.
        if (!label.isNullOrEmpty() && expiryTime != null) {

            label = Utils.getNewPodcastLabel(
                label,
                publishedDt,
                expiryTime!!,
                Preferences.getInstance(ManUApplication.getInstance())
                    .getFromPrefs("podcast_aws_utc_time", "")
            )

        }

        if (arguments?.getParcelableArrayList<SponsorDetailInfo>("podcast_sponsor") != null) {
            sponsorDetailInfo = arguments?.getParcelableArrayList("podcast_sponsor")
        }


        // Applies the passed doc before any network result, so the heading, image, transcript and
        // sub-heading reflect it at once.
        if (podCastDoc != null) {
            updateUI(podCastDoc!!)
        }

        // Called after updateUI, so the sponsor passed in the arguments, or otherwise the config
        // entry for the content type, takes the place of the one that updateUI set from the doc.
        setSponsor(sponsorDetailInfo)
        // Pushes the content down by the status bar height so it starts below the status bar.
        val layoutParams =
            mBinding.podcastShowParent.layoutParams as FrameLayout.LayoutParams
        layoutParams.setMargins(
            0, DeviceUtility.getStatusBarHeight(activity), 0, 0
        )
        mBinding.podcastShowParent.layoutParams = layoutParams
        mBinding.cover.btnPodcastFollow.visibility = View.GONE
        mBinding.cover.btnPodcastFollow.text = Dictionary.getInstance().getStringFromDictionary(
            DictionaryKeys.podcast_follow.toString())
        mBinding.podcastPlayerBottom.podcastAudioSpeedParent.visibility = View.GONE
        // The my-list control is hidden when the app language is Chinese.
        if (LocaleUtility.getAppLanguage() == LocaleUtility.CHINESE_LANG_CODE) {
            podcast_my_list?.visibility = View.GONE
        }
        mBinding.podcastPlayerBottom.myListView.text = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.podcast_mylist.toString())
        mBinding.podcastPlayerBottom.myRateView.text = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.podcast_rate.toString())
        mBinding.podcastPlayerBottom.shareView.text = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.podcast_share.toString())
        // On tablets the description view gets a fixed width from dimens.
        if (mActivity.resources.getBoolean(R.bool.isTablet)) {
            var layoutParams = mBinding.podcastShowDesc.layoutParams
            layoutParams.width = mActivity.resources.getDimension(R.dimen.podcast_show_desc_width)
                .toInt()
        }
        if (!podcast_heading.isNullOrEmpty()) {
            mBinding.cover.podcastAudioPlayerHeading?.text = podcast_heading
            mBinding.cover.podcastAudioPlayerHeading?.setSelected(true)
        }
        setPodcastSubHeading()
        // ViewModelProviders.of(this) scopes the ViewModel to this fragment, so it lasts as long
        // as the fragment.
        podcastViewModel = ViewModelProviders.of(this).get(PodcastViewModel::class.java)
        // Without an item id no observers are registered and no request is sent, so the tabs are
        // never built.
        itemId?.let { observeViewModel(it) }
        // The button text is set twice in this method, and setEpisodeNoteColapseSate at the end
        // replaces both, so the notes open collapsed with the "show" text.
        mBinding.podcastEpisodeNotes.btnPodcastEpisodeShowHide.text =
            Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.podcast_show_btn.toString()
            )
        mBinding.podcastEpisodeNotes.episodeNotesHeading.text =
            Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.podcast_episode_notes_heading.toString())
        mBinding.podcastEpisodeNotes.llParent.visibility = View.VISIBLE
        mBinding.podcastEpisodeNotes.btnPodcastEpisodeShowHide.text =
            Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.podcast_hide_btn.toString()
            )
        mBinding.podcastEpisodeNotes.btnPodcastEpisodeShowHide.resetButtonTheme(ManuButtonView.ButtonType.PODCAST_EPISODE_NOTE_SELECTED.toString())
        mBinding.podcastEpisodeNotes.llParent.background = ContextCompat.getDrawable(
            requireContext(), R.drawable.podcast_episode_note_selected_background
        )
        // Toggles on the current visibility of the description panel: a visible panel collapses
        // and any other state expands. Each tap is reported as a button click with the current
        // button text.
        mBinding.podcastEpisodeNotes.llParent.setOnClickListener {

            val customDataMap = HashMap<String, String>(commonAnalyticsData)
            customDataMap["container_type"] = "episode notes"
            AnalyticsTag.setButtonClickContainer(
                mBinding.podcastEpisodeNotes.btnPodcastEpisodeShowHide.text.toString(),
                customDataMap
            )

            if (mBinding.podcastEpisodeNotes != null && mBinding.podcastEpisodeNotes.podcastEpisodeNotesDescParent != null && mBinding.podcastEpisodeNotes.podcastEpisodeNotesDescParent.visibility == View.VISIBLE) {
                setEpisodeNoteColapseSate()
            } else {
                setEpiosdeNoteExpandState()
            }
        }

        // Pauses the Brightcove player before opening the transcript.
        // FLAG_ACTIVITY_REORDER_TO_FRONT brings a running transcript activity forward instead of
        // stacking a new one.
        mBinding.podcastEpisodeNotes.textViewTranscript.setOnClickListener {

            BrightcovePlayerManager.getInstance().pause()
            val intent = Intent(activity, Transcript::class.java)
            intent.putExtra("transcript", videoTranscript)
            intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            startActivity(intent)
            activity?.overridePendingTransition(
                R.anim.translation_slide_up,
                R.anim.translation_slide_no_move
            )


        }
        // Builds the listen button's accessibility label from two string resources joined by a
        // space.
        mBinding.podcastShowsListenBtn.contentDescription =
            activity?.resources?.getString(R.string.common_view_button) + " " + activity?.resources?.getString(
                R.string.podcast_play_btn)

        // Uses celumImagesVariant from the arguments or the doc; when there is no "imagecrop"
        // entry the background loaded earlier stays.
        updateImage()
        // Loads the my-list state for the current user in the background.
        updateMyList()
        // Shares using the "destination_url" argument first and the doc's destination_url
        // otherwise. The second branch shares only when the host is PodCastVideoTemplateActivity,
        // and the analytics event is sent either way unless an exception is logged first.
        mBinding.podcastPlayerBottom.podcastAudioShare.setOnClickListener {
            try {
                val docs = doc
                if (arguments != null && !arguments?.getString("destination_url")
                        .isNullOrEmpty()
                ) {
                    docs.destinationUrl = arguments?.getString("destination_url")
                    val podcastBundle = ShareUtils.getShareBundle(docs, pageName)
                    ShareUtils.shareContent(activity, podcastBundle, "")
                } else if (podCastDoc != null && !podCastDoc?.destination_url.isNullOrEmpty()) {
                    docs.destinationUrl = podCastDoc?.destination_url
                    val podcastBundle = ShareUtils.getShareBundle(docs, pageName)
                    if(activity is PodCastVideoTemplateActivity) {
                        ShareUtils.shareContent(activity as PodCastVideoTemplateActivity, podcastBundle, "")
                    }
                }

                val customMap = HashMap<String, String>()
                customMap["card_name"] = "" + podcast_heading
                customMap.putAll(commonAnalyticsData)
                AnalyticsTag.setButtonClickContainer(
                    "Share",
                    customMap
                )
            } catch (e: Exception) {
                LoggerUtils.e(
                    "PodcastVideo",
                    "PodcastVideo" + e.message
                )
            }
        }
        // Pauses any Brightcove playback when the screen is set up.
        BrightcovePlayerManager.getInstance().pause()
        setEpisodeNoteColapseSate()
    }

    /**
     * Uses the signed-in user id, or the logged-out id when that is empty, so my-list state is
     * kept per device user either way.
     */
    private fun updateMyList() {
        val userId =
            if (!CommonUtils.getUserId(
                    ManUApplication.getInstance()
                ).isNullOrEmpty()
            ) CommonUtils.getUserId(
                ManUApplication.getInstance()
            ) else CommonUtils.getLoggedOutUserId(
                ManUApplication.getInstance()
            )
        // The lookup runs on the IO dispatcher in GlobalScope, so it is not cancelled when this
        // fragment goes away.
        GlobalScope.launch(Dispatchers.IO) {
            CommonUtils.updateMyListCoroutine(userId, this@PodCastVideoEpisodeFragment)
        }
    }

    /**
     * Picks the first image detail named "imagecrop", asks CardRatio for a URL sized to the device
     * width and the hero view's current height, falls back to the crop's original URL when that is
     * empty, loads it, and stores it as backgroundImgUrl.
     */
    private fun updateImage() {
        if (celumImagesVariant != null && celumImagesVariant?.imageDetails!!.isNotEmpty()) {
            for (i in 0 until celumImagesVariant?.imageDetails!!.size) {
                if (celumImagesVariant?.imageDetails!![i]!!.name.equals("imagecrop")) {
                    var imageUrl =
                        CardRatio.getInstance(mActivity).getAbsoluteImageRatio(
                            celumImagesVariant?.imageDetails!![i]!!.cropUrl,
                            DeviceUtility.getDeviceWidth(mActivity),
                            mBinding.cover.podcastPlayerHeroImage.height
                        )
                    if (imageUrl.isNullOrEmpty()) {
                        imageUrl = celumImagesVariant?.imageDetails!![i]!!.cropUrl!!.original
                    }
                    GlideUtilities.getInstance().loadImagebackgroundPodCast(
                        activity,
                        imageUrl,
                        mBinding.cover.podcastPlayerHeroImage
                    )
                    backgroundImgUrl = imageUrl
                    break
                }
            }
        }
    }

    /**
     * Registers the click listeners and the scroll behaviour, and sizes the tab container so its
     * lists fit inside the screen.
     */
    override fun setupEvents() {
        mBinding.podcastShowsBack.setOnClickListener(this)
        mBinding.podcastShowsListenBtn.setOnClickListener(this)
        // Fades the app bar with scroll and hands nested scrolling to the tab lists only at the
        // very bottom. For example, with a child 3000 px tall in an 1800 px viewport, the bottom
        // is scrollY 1200; at that point the lists get nested scrolling, and any other offset
        // turns it off again.
        mBinding.showNestedScrollview.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
            parallexEffectOnHeroImage(mBinding.showNestedScrollview.computeVerticalScrollOffset())
            if (scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight) {
                if (!isNestedScrollEnabled) {
                    enableDisableNestedSroll(true)
                }
            } else {
                if (isNestedScrollEnabled) {
                    enableDisableNestedSroll(false)
                }
            }
        })
        // Container height is the device height minus twice dp150. On Android R and later, and on
        // older phones whose status bar is taller than 24 dp, nothing else is taken off; otherwise
        // the status bar height is also subtracted. For example, 2000 px device, dp150 = 450 px
        // and a 60 px bar gives 1100 or 1040 px.
        val params = mBinding.mltTabFragmentContainer?.layoutParams
        val statusBarHeight = DeviceUtility.getStatusBarHeight(context)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            params?.height =
                DeviceUtility.getDeviceHeight(context) - (resources.getDimension(R.dimen.dp150)
                    .toInt() * 2)
        } else if (statusBarHeight > DeviceUtility.getDpToPx(
                context,
                24
            ) && !resources.getBoolean(R.bool.isTablet)
        ) {
            params?.height =
                DeviceUtility.getDeviceHeight(context) - (resources.getDimension(R.dimen.dp150)
                    .toInt() * 2)
        } else {
            params?.height =
                DeviceUtility.getDeviceHeight(context) - (resources.getDimension(R.dimen.dp150)
                    .toInt() * 2 + statusBarHeight)
        }

        mBinding.mltTabFragmentContainer.layoutParams = params
        mBinding.cover.btnPodcastFollow.setOnClickListener(this)
        mBinding.podcastPlayerBottom.podcastAudioRate.setOnClickListener(this)
        podcast_my_list?.setOnClickListener(this)

    }
    /**
     * Alpha is the scroll offset divided by the hero image height: at 300 px over a 600 px hero
     * the app bar is 0.5 opaque, and it reaches full opacity once the hero has scrolled away.
     */
    private fun parallexEffectOnHeroImage(verticalOffset: Int) {
        val vOffset: Float =
            verticalOffset.toFloat() / mBinding.cover.podcastPlayerHeroImage.height
        mBinding.podcastShowAppbar.alpha = vOffset
    }

    /**
     * Checked on every resume, so returning to the screen while offline shows the no-connection
     * bottom dialog again.
     */
    override fun onResume() {
        super.onResume()
        if (activity != null && !NetworkUtility.isNetworkAvailable(activity)) {
            BottomDialog.showDialog(
                activity, BottomDialog.ErrorType.ERRORMESSAGE,
                getString(R.string.international_cannot_show_no_network),
                BottomDialog.NO_CONNECTION
            )
        }
    }
    /**
     * Both observers use this fragment as the lifecycle owner, and they are registered before the
     * request so the first result is not missed.
     */
    private fun observeViewModel(itemId: String) {

        // On failure, setTablayout(null) finds no lists and shows the inner error, and then the
        // full-screen oops view covers it with a message that depends on the network state.
        observe(podcastViewModel.podcastAPIFailure) {
            hideLoader()
            setTablayout(null)
            showOopsScreen(NetworkUtility.isNetworkAvailable(context))
        }

        observe(podcastViewModel.podcastPlayerResponseEvent) { response ->
            // A missing response hides the loader and fails fast
            if (response == null) {
                hideLoader()
                response!!
            }

            // Only the first doc of the episode response is used. setTablayout runs both after
            // success and in the catch, so the tabs are built even when updateUI throws.
            try {
                hideLoader()
                mBinding.showNestedScrollview?.visibility = View.VISIBLE
                if (response.episodeResponse?.response?.podcastDoc != null && !response.episodeResponse?.response?.podcastDoc.isNullOrEmpty() &&
                    response.episodeResponse?.response?.podcastDoc!!.size > 0
                ) {
                    podCastDoc = response.episodeResponse?.response?.podcastDoc?.get(0)
                    updateUI(podCastDoc!!)
                }
                setTablayout(response)

            } catch (e: Exception) {
                e.printStackTrace()
                hideLoader()
                setTablayout(response)
            }
        }
        // The loader is shown for this first request; refreshShowFragment passes false instead.
        initiatePodCastCarousalAPICall(itemId, true)

    }

    /**
     * Copies the doc's image, category, heading, series, transcript, teaser and sponsor into the
     * screen. The heading falls back to shortHeadline and keeps its old value when both are empty,
     * and seasonId and episodeNo are left unchanged.
     */
    private fun updateUI(podCastDoc: PodcastDoc) {
        celumImagesVariant = podCastDoc.celumimagesvariantS
        category = ManuUtils.getContentPodcastTag(podCastDoc.taglist, "Category/")
        if (!podCastDoc.heading.isNullOrEmpty()) {
            podcast_heading = podCastDoc.heading
        } else if (!podCastDoc.shortHeadline.isNullOrEmpty()) {
            podcast_heading = podCastDoc.shortHeadline
        }


        seriesNo = ManuUtils.getContentPodcastTag(podCastDoc.taglist, "Series/")
        seriesType = ManuUtils.getContentPodcastTag(podCastDoc.taglist, "SeriesType/")
        // celumImagesVariant was assigned just above, so the hero image here follows the new doc.
        updateImage()
        if (!podCastDoc.videofiletranscript.isNullOrEmpty()) {
            videoTranscript = podCastDoc.videofiletranscript
        } else {
            videoTranscript = ""
        }

        if (!videoTranscript.isNullOrEmpty()) {
            mBinding.podcastEpisodeNotes.textViewTranscript.visibility = View.VISIBLE
        } else {
            mBinding.podcastEpisodeNotes.textViewTranscript.visibility = View.GONE
        }


        if (!podcast_heading.isNullOrEmpty()) {
            mBinding.cover.podcastAudioPlayerHeading?.text = podcast_heading
            mBinding.cover.podcastAudioPlayerHeading?.let { it.setSelected(true) }

        }
        // Stored before setPodcastSubHeading and setCast, because both read podCastDoc, for the
        // duration and the cast.
        this.podCastDoc = podCastDoc
        setPodcastSubHeading()
        mBinding.podcastShowsListenBtn.text = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.ctaPlay.toString())
        // The teaser wins over episodeDesc; when both are empty the earlier description text
        // stays.
        if (!podCastDoc.teaser.isNullOrEmpty()) {
            mBinding.podcastEpisodeNotes.podcastEpisodeDescText.text = podCastDoc.teaser
        } else if (!podCastDoc.episodeDesc.isNullOrEmpty()) {
            mBinding.podcastEpisodeNotes.podcastEpisodeDescText.text = podCastDoc.episodeDesc
        }
        setSponsor(podCastDoc.sponserDetailInfo)
        setCast()
    }

    /**
     * Builds the season list, picks a default season, derives the up-next, clips and more lists
     * for it, and rebuilds the tab pager. A null result yields three empty lists and the inner
     * error view.
     */
    private fun setTablayout(result: PodcastLandingScreenAPIResponse?) {
        try {

            // Taken before the list is built, so only a list created in this call may be reversed
            // below; a list kept from an earlier response keeps its order.
            val isNewSeasonList = seasonList.isNullOrEmpty()
            if (seasonList.isNullOrEmpty()) {
                // The series-number facet is preferred to the season-string facet, and either is
                // normalised by CommonUtils.podcastSeasonSeriresLits.
                if (!result?.facetResponse?.facetCount?.facetFieled?.seriesnumbercombined_s.isNullOrEmpty()) {
                    this.seasonList = CommonUtils.podcastSeasonSeriresLits(
                        result?.facetResponse?.facetCount?.facetFieled?.seriesnumbercombined_s as MutableList<String>
                    )

                } else if (!result?.facetResponse?.facetCount?.facetFieled?.seasonstringcombined_s.isNullOrEmpty()) {

                    this.seasonList = CommonUtils.podcastSeasonSeriresLits(
                        result?.facetResponse?.facetCount?.facetFieled?.seasonstringcombined_s as MutableList<String>
                    )
                } else if (seasonList.isNullOrEmpty()) {
                    seasonList?.add("Newest")
                    seasonList?.add("Oldest")
                }
            }
            // When the first carousel doc sorts "desc" (in any case), a newly built season list is
            // reversed in place before a default season is picked below.
            var size = result?.getCarousalResponse?.response?.podcastDoc?.size ?: 0
            if (size > 0 && !result?.getCarousalResponse?.response?.podcastDoc?.get(0)?.carouselsortorder.isNullOrEmpty()) {
                if (isNewSeasonList && result?.getCarousalResponse?.response?.podcastDoc?.get(0)?.carouselsortorder?.lowercase() == "desc") {
                    seasonList?.reverse()
                }
            }
            // A default is picked only when no season came from the tags or switchSeason: the
            // first list entry is split by Utils.spiltSelectedSeries into the season id and its
            // display value.
            if (!seasonList.isNullOrEmpty() && seasonId.isNullOrEmpty()) {
                val selectedData = Utils.spiltSelectedSeries("${seasonList?.get(0)}")
                seasonId = selectedData.first
                selectedSeriesShowValue = selectedData.second
            }
            // Runs again because seasonId and the display value may have changed just above.
            setPodcastSubHeading()

            // Both lists are filtered by the season chosen above, so changing seasonId and calling
            // this again changes their contents.
            upnextList = result?.let { Utils.getPodCastUpNext(it, seasonId) }

            clipList = result?.let { Utils.getPodCastClips(it, seasonId) }

            // The more-like-this docs are reduced to video items by filterMltData; a null docs
            // list leaves moreList null.
            val moreList =
                if (result?.podcastPlayerMltResponse?.response?.docs != null) filterMltData((result.podcastPlayerMltResponse?.response?.docs as java.util.ArrayList<PodcastDoc>?)!!) else null
            // Shared static field, so every MltFragment reports the page name of whichever episode
            // screen set it last.
            MltFragment.mAnalyticsPageName = pageName
            // The inner error view is shown only when all three lists are empty; otherwise a new
            // adapter is created on childFragmentManager each time.
            if (upnextList.isNullOrEmpty() && clipList.isNullOrEmpty() && moreList.isNullOrEmpty()) {
                mBinding.errorInsideBlankPage.podcastErrorParent.visibility = View.VISIBLE
                showInsideOopsScreen(true)
            } else {
                mBinding.errorInsideBlankPage.podcastErrorParent.visibility = View.GONE
                adapter =
                    PodCastMltTabsPagerAdapter(childFragmentManager)
                mBinding.mltTabDivider.visibility = View.VISIBLE
                // The episodes tab is added whenever any list has items, even when upnextList
                // itself is empty.
                val clipsMLTFragment = MltFragment()
                val clipsBundle = Bundle()
                clipsBundle.putInt(MltFragment.podcastMltViewType, 189)
                clipsBundle.putInt(MltFragment.podcastMltTabName, 191)
                clipsMLTFragment.arguments = clipsBundle
                adapter?.addFragment(
                    clipsMLTFragment,
                    Dictionary.getInstance()
                        .getStringFromDictionary(DictionaryKeys.podcast_episodes.toString())
                )
                if (!clipList.isNullOrEmpty()) {
                    val rankingListMLTFragment = MltFragment()
                    val rankingListBundle = Bundle()
                    rankingListBundle.putInt(MltFragment.podcastMltViewType, 190)
                    rankingListBundle.putInt(MltFragment.podcastMltTabName, 192)
                    rankingListMLTFragment.arguments = rankingListBundle
                    // When getDeviceSizes returns 1 the podcast_clips text is used, and for any
                    // other value the podcast_clips_screen text.
                    val title: String = if (DeviceUtility.getDeviceSizes(requireContext()) == 1) {
                        Dictionary.getInstance()
                            .getStringFromDictionary(DictionaryKeys.podcast_clips.toString())
                    } else {
                        Dictionary.getInstance()
                            .getStringFromDictionary(DictionaryKeys.podcast_clips_screen.toString())
                    }
                    adapter?.addFragment(rankingListMLTFragment, title)
                }
                if (!moreList.isNullOrEmpty()) {
                    val moreFragment = MltFragment()
                    val bundle = Bundle()
                    bundle.putInt(MltFragment.podcastMltViewType, 190)
                    bundle.putInt(MltFragment.podcastMltTabName, 193)
                    moreFragment.arguments = bundle
                    val title: String = if (DeviceUtility.getDeviceSizes(requireContext()) == 1) {
                        Dictionary.getInstance()
                            .getStringFromDictionary(DictionaryKeys.More.toString())
                    } else {
                        Dictionary.getInstance()
                            .getStringFromDictionary(DictionaryKeys.podcast_mlt_tap.toString())
                    }
                    adapter?.addFragment(moreFragment, title)
                }
                // setupWithViewPager is called before the adapter is attached; TabLayout then
                // follows the adapter change and creates one tab per page.
                mBinding.mltTabLayout1.setupWithViewPager(mBinding.podcastMlttabViewPager)
                mBinding.podcastMlttabViewPager.adapter = adapter
                // A limit of 3 covers every tab this method can add, so none of them is destroyed
                // when the user switches tabs.
                mBinding.podcastMlttabViewPager.offscreenPageLimit = 3

                // Every tab gets a custom view, and the first one uses the selected layout because
                // the pager starts on page 0.
                for (i in 0 until mBinding.mltTabLayout1.tabCount) {
                    val tab = mBinding.mltTabLayout1.getTabAt(i)!!
                    tab.customView = null
                    tab.customView = getTabView(i, i == 0)
                }

                // With two or more tabs they share the width equally; a single tab uses scrollable
                // mode.
                if (mBinding.mltTabLayout1.tabCount > 1) {
                    mBinding.mltTabLayout1.tabMode = TabLayout.MODE_FIXED
                } else {
                    mBinding.mltTabLayout1.tabMode = TabLayout.MODE_SCROLLABLE
                }

                // Swiping between pages is turned off, so the page changes only through the tabs.
                mBinding.podcastMlttabViewPager.setPageSwipingDirection(
                    ManuViewPager.SwipeDirection.NONE)
                pageChangeListener?.let { mBinding.podcastMlttabViewPager.removeOnPageChangeListener(it) }
                val pageListener = object :
                    ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    // setupWithViewPager rebuilds the tabs, which drops their custom views, so
                    // each tab's view is inflated again with the selected page highlighted. The
                    // analytics name is chosen by index only.
                    override fun onPageSelected(position: Int) {
                        mBinding.mltTabLayout1.setupWithViewPager(mBinding.podcastMlttabViewPager)
                        for (i in 0 until mBinding.mltTabLayout1.tabCount) {
                            val tab = mBinding.mltTabLayout1.getTabAt(i)!!
                            tab.customView = null
                            tab.customView = getTabView(i, i == position)
                        }
                        val tabName = when (position) {
                            0 -> "Upnext"
                            1 -> "Clips"
                            2 -> "More"
                            else -> {
                                ""
                            }
                        }
                        AnalyticsTag.setButtonClickContainer(
                            tabName,
                            commonAnalyticsData
                        )
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                    }

                }
                pageChangeListener = pageListener
                mBinding.podcastMlttabViewPager.addOnPageChangeListener(pageListener)
                // Sends the response to each MltFragment, matched by its screenType and passing
                // the view-type and tab-name codes that its creation bundle carried. itemId must
                // be non-null here; both callers that reach this method start only with a non-null
                // item id.
                if (adapter != null && adapter?.count!! > 0) {
                    val adapterCount = adapter!!.count
                    for (i in 0 until adapterCount) {
                        if (adapter?.getItem(i) is MltFragment) {

                            val mltFragment = adapter?.getItem(i) as MltFragment
                            when (mltFragment.screenType) {
                                191 -> mltFragment.setMyList(
                                    189,
                                    191,
                                    result,
                                    itemId!!
                                )
                                192 -> mltFragment.setMyList(
                                    190,
                                    192,
                                    result,
                                    itemId!!
                                )
                                193 -> mltFragment.setMyList(
                                    190,
                                    193,
                                    result,
                                    itemId!!
                                )
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Every branch calls preventDoubleClick on its own view first, so one tap cannot run the
     * action twice.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_podcastFollow -> {
                PredictionUtils.getInstance().preventDoubleClick(mBinding.cover.btnPodcastFollow)
                // Records the follow tap under the button's current text before the dialog opens.
                insertOrUpdatePodCastPlayList(mBinding.cover.btnPodcastFollow.text.toString(), true)
                // Shows the fullscreen dialog with alert type 4, the same value that
                // onPodcastDialogItemClick checks to hide the gradient and dismiss it.
                podcastFullscreenDiloag = PodcastFullscreenDiloag(
                    this,
                    null,
                    null,
                    4
                )
                podcastFullscreenDiloag!!.show(
                    requireFragmentManager(),
                    "podcastFullscreenDialog"
                )
                mBinding.gradientViewPodacast.visibility = View.VISIBLE
                // After a 100 ms delay on the main looper, this fragment is registered as the sync
                // listener and the sync API is started.
                Handler(Looper.getMainLooper()).postDelayed({
                    PodCastSyncAPIResult.getInstance().setPodCastDBSyncListener(this)
                    PodCastSyncAPIResult.getInstance().startPodCastGetSYncAPI()
                }, 100)

            }
            R.id.podcast_audio_rate -> {
                PredictionUtils.getInstance().preventDoubleClick(mBinding.podcastPlayerBottom.podcastAudioRate)
                // Unlike the follow and my-list taps, the rate tap is recorded with isClick set to
                // false.
                insertOrUpdatePodCastPlayList(
                    mBinding.podcastPlayerBottom.myRateView.text.toString(),
                    false
                )
            }

            R.id.podcast_shows_listen_btn -> {
                PredictionUtils.getInstance().preventDoubleClick(mBinding.podcastShowsListenBtn)
                // Starts from an empty bundle, so the player can still open when no doc exists.
                // The video id comes from videoMetaData when that is present, and from the doc's
                // mediaId otherwise.
                var contentCardDoc = Bundle()
                if(podCastDoc!=null) {
                    contentCardDoc = Utils.getPodCastBundle(
                        podCastDoc!!,
                        java.util.ArrayList(),
                        false
                    )
                    if (podCastDoc?.podcastMetaDatadetails?.videoMetaData != null) {
                        val videoId = podCastDoc?.podcastMetaDatadetails?.videoMetaData?.mediaId
                        contentCardDoc.putString("video_id", videoId)
                    }else if(!podCastDoc?.mediaId.isNullOrEmpty()){
                        contentCardDoc.putString("video_id", podCastDoc?.mediaId)
                    }
                    contentCardDoc.putParcelable("podcast_doc",podCastDoc)
                }
                // Inside PodCastVideoTemplateActivity the player starts through the host; anywhere
                // else Utils.deeplinkPodCast opens it, which needs podCastDoc to be non-null.
                if(activity is PodCastVideoTemplateActivity) {
                    (activity as PodCastVideoTemplateActivity).startPodCastVideoActivity(
                        contentCardDoc
                    )
                }else{
                    Utils.deeplinkPodCast(
                        activity, podCastDoc!!,
                        java.util.ArrayList(), false
                    )
                }
            }
            R.id.podcast_my_list -> {
                PredictionUtils.getInstance().preventDoubleClick(podcast_my_list!!)
                // A Doc marked "mylist" is built only to run the subscription check, under the
                // container type "video-episode".
                val doc = Doc()
                doc.contentTypeText="mylist"
                doc.contentaccessT = doc.getContentAccessType(doc)
                doc.containerType="video-episode"
                val existsRecord = isExistsRecord ?: contentPlayList
                // A subscription check is needed only to add: when the record says the item is not
                // yet listed, or when there is no record at all. Removing a listed item, or a
                // record whose isMylist is null, goes straight to the update.
                if (existsRecord != null && existsRecord.isMylist != null) {
                    if (!existsRecord.isMylist!! && !CommonUtils.checkSubscription(
                            activity,
                            doc,
                            -1,
                            201,
                            pageName
                        )
                    ) return
                }
                if (existsRecord == null && !CommonUtils.checkSubscription(
                        activity,
                        doc,
                        -1,
                        201,
                        pageName
                    )
                ) return
                PodCastSyncAPIResult.getInstance().setPodCastDBSyncListener(this)
                insertOrUpdatePodCastPlayList(
                    mBinding.podcastPlayerBottom.myListView.text.toString(),
                    true
                )
            }
            // Clears PodCastHomeFragment.refreshPodcastHome before closing the host activity.
            R.id.podcast_shows_back -> {
                PodCastHomeFragment.refreshPodcastHome=false
                PredictionUtils.getInstance().preventDoubleClick(mBinding.podcastShowsBack)
                activity?.finish()
            }


        }
    }

    /**
     * The selected tab uses the black layout. The title comes from the adapter and must be a
     * String, because the cast throws for any other CharSequence.
     */
    private fun getTabView(position: Int, isSelected: Boolean): View {
        val convertView: View
        convertView = if (isSelected) {
            LayoutInflater.from(context)
                .inflate(R.layout.tablayout_custom_view_black, mBinding.mltTabLayout1, false)
        } else {
            LayoutInflater.from(context)
                .inflate(R.layout.tablayout_custom_view, mBinding.mltTabLayout1, false)
        }
        val tabname = convertView.findViewById<TextView>(R.id.mlt_tabname)
        tabname.text = adapter?.getPageTitle(position) as String
        return convertView
    }

    /**
     * Only alert type 4, which the follow dialog uses, hides the gradient overlay and dismisses
     * the dialog.
     */
    override fun onPodcastDialogItemClick(itemName: String?, index: Int, alertType: Int?) {
        if (alertType != null && alertType == 4) {
            mBinding.gradientViewPodacast.visibility = View.GONE
            podcastFullscreenDiloag?.dismiss()
        }
    }

    override fun onEmojiClick(position: Int, `object`: Any?) {

    }

    /**
     * Sync completion needs no action on this screen.
     */
    override fun onDBSyncCompleted(isUpdated: Boolean) {

    }

    override fun onDBSyncError() {

    }

    /**
     * The current date is turned into UTC on the calling thread, so the stored time is the moment
     * of the tap. The database write then runs on IO in GlobalScope with the button text and the
     * click flag.
     */
    private fun insertOrUpdatePodCastPlayList(button: String?, isClick: Boolean) {
        val userId =
            if (!CommonUtils.getUserId(
                    ManUApplication.getInstance()
                ).isNullOrEmpty()
            ) CommonUtils.getUserId(
                ManUApplication.getInstance()
            ) else CommonUtils.getLoggedOutUserId(
                ManUApplication.getInstance()
            )
        val utcDate = DateTimeUtility.getUTCDate(DateTimeUtility.getCurrentDate())
        GlobalScope.launch(Dispatchers.IO) {
            CommonUtils.insertOrUpdatePodCastPlayListCoroutine(
                userId,
                this@PodCastVideoEpisodeFragment,
                utcDate,
                button,
                isClick
            )
        }
    }

    /**
     * Offline shows the no-network screen. Online with no season, series or episode shows the
     * generic oops screen; otherwise the episode request is sent, with the loader only when
     * isLoderReq is true.
     */
    private fun initiatePodCastCarousalAPICall(itemId: String, isLoderReq: Boolean) {
        if (NetworkUtility.isNetworkAvailable(context)) {
            if ((seasonId.isNullOrEmpty() && seriesNo.isNullOrEmpty() && episodeNo.isNullOrEmpty())) {
                showOopsScreen(NetworkUtility.isNetworkAvailable(context))
            } else {
                if (isLoderReq) showLoader()
                // getPodCastEpisodeFilter always returns a string, so the let block runs on every
                // call.
                getPodCastEpisodeFilter(seasonId, seriesNo, episodeNo)?.let {
                    podcastViewModel.getPodcastEpisodeData(
                        "PodcastPlayerAPURequestTag",
                        it
                    )
                }
            }
        } else {
            showOopsScreen(false)
        }
    }

    /**
     * Extension on LifecycleOwner; called inside the fragment it uses the fragment itself as the
     * owner, so observers stay active until the fragment is destroyed.
     */
    fun <T,L : LiveData<T>> LifecycleOwner.observe(liveData: L, body: (T) -> Unit) = liveData.observe(this, Observer(body))

    /**
     * Builds an item filter, for example itemId "abc" and sid "2" give "itemid:abc~sid:2/0/30".
     * Without a sid the result is "itemid:abc/0/30".
     */
    private fun getPodCastPlayerFilter(itemId: String?, sid: String?): String {
        val filterSb = StringBuilder()
        filterSb.append("itemid:")
        if (!itemId.isNullOrEmpty()) filterSb.append(itemId)
        if (!sid.isNullOrEmpty()) {
            filterSb.append("~sid:")
            filterSb.append(sid)
        }

        filterSb.append("/0/30")
        return filterSb.toString()
    }

    /**
     * Joins whichever parts exist, then adds "/0" and "/30". For example sid "2", series "5" and
     * episode "7" give "sid:2~series:5~epNo:7/0/30"; only episode "7" gives "~epNo:7/0/30";
     * nothing at all gives "0/30".
     */
    private fun getPodCastEpisodeFilter(sid: String?, series: String?, episodeNo: String?): String? {
        val filterSb = StringBuilder()
        if (!sid.isNullOrEmpty()) {
            filterSb.append("sid:")
            filterSb.append(sid)
        }
        if (!series.isNullOrEmpty()) {
            if (!sid.isNullOrEmpty()) {
                filterSb.append("~series:")
                filterSb.append(series)
            } else {
                filterSb.append("series:")
                filterSb.append(series)
            }
        }

        if (!episodeNo.isNullOrEmpty()) {
            filterSb.append("~epNo:")
            filterSb.append(episodeNo)
        }
        if (filterSb.isEmpty()){
            filterSb.append(0)
        }
        else{
            filterSb.append("/0")
        }

        filterSb.append("/30")

        return filterSb.toString()
    }

    /**
     * Reuses the full-screen error container with the oops layout hidden, and starts the loader
     * drawable when it is Animatable.
     */
    private fun showLoader() {
        mBinding.errorBlankPage.podcastErrorParent.visibility = View.VISIBLE
        mBinding.errorBlankPage.podcastImgLoader.visibility = View.VISIBLE
        mBinding.errorBlankPage.podcastBlankOopsErrorLayout.visibility = View.GONE
        if (mBinding.errorBlankPage.podcastImgLoader.drawable is Animatable)
            (mBinding.errorBlankPage.podcastImgLoader.drawable as Animatable).start()

    }

    /**
     * Hides the whole container, so a visible oops message goes away too.
     */
    private fun hideLoader() {
        mBinding.errorBlankPage.podcastErrorParent.visibility = View.GONE
    }

    /**
     * Hides the scroll content and the tab divider behind a black panel. The message is the
     * generic oops string when online and the no-network dictionary text when offline.
     */
    private fun showOopsScreen(isNetWorkAvailable: Boolean) {
        mBinding.errorBlankPage.podcastErrorParent.visibility = View.VISIBLE
        mBinding.errorBlankPage.podcastBlankOopsErrorLayout.visibility = View.VISIBLE
        mBinding.mltTabDivider.visibility = View.GONE
        mBinding.errorBlankPage.podcastImgLoader.visibility = View.GONE
        mBinding.showNestedScrollview.visibility=View.GONE
        mBinding.errorBlankPage.podcastErrorParent.setBackgroundColor(resources.getColor(R.color.black))
        if (isNetWorkAvailable) {
            mBinding.errorBlankPage.errorMessTextView.text =
                resources.getString(R.string.ngglob_oops_me)
        } else {
            mBinding.errorBlankPage.errorMessTextView.text =
                Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.podcast_no_nw_txt.toString())
        }
        // The panel and the retry button both retry, but only with a known itemId and a working
        // connection.
        mBinding.errorBlankPage.podcastBlankOopsErrorLayout.setOnClickListener {
            if (itemId != null && NetworkUtility.isNetworkAvailable(context)) {
                initiatePodCastCarousalAPICall(itemId!!, true)
            }
        }
        mBinding.errorBlankPage.errorRetryBtn.setOnClickListener {
            if (itemId != null && NetworkUtility.isNetworkAvailable(context)) {
                initiatePodCastCarousalAPICall(itemId!!, true)
            }
        }
    }

    /**
     * Reloads the screen for another episode. The fields are reset from the doc, but seasonId and
     * seasonList stay as they are, so the season picked before carries into the new request and
     * tab build.
     */
    fun refreshShowFragment(podCastDoc: PodcastDoc) {
        audioId = podCastDoc.mediaId
        itemId = podCastDoc.itemdId
        lang = "${podCastDoc.language}"
        if(lang.isEmpty()){
            lang =  LocaleUtility.getAppLanguage()
        }
        // The doc must carry a tag list, because the non-null assertion throws otherwise.
        tagArrayList = podCastDoc.taglist!!
        contentType = podCastDoc.contentTypeText
        destinationUrl = podCastDoc.destination_url
        publishedDt = podCastDoc.published_tdt
        category = ManuUtils.getContentPodcastTag(tagArrayList, "Category/")
        seriesNo = ManuUtils.getContentPodcastTag(tagArrayList, "Series/")
        episodeNo = ManuUtils.getContentPodcastTag(tagArrayList, "Episode/")
        seriesType = ManuUtils.getContentPodcastTag(tagArrayList, "SeriesType/")
        // Cleared first so a doc without contentLabel shows no badge; expiryTime, in contrast,
        // keeps its old value when the doc has none.
        label=""
        if(podCastDoc.contentLabel!=null){
            label=podCastDoc.contentLabel
        }
        if(podCastDoc.expiryTime!=null){
            expiryTime=podCastDoc.expiryTime
        }
        if (!label.isNullOrEmpty() && expiryTime!=null) {

            label = Utils.getNewPodcastLabel(label,
                publishedDt,expiryTime!!,
                Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("podcast_aws_utc_time",""))
        }
        // Scrolls back to the top before the new content is applied.
        mBinding.showNestedScrollview.smoothScrollTo(0, 0)
        updateUI(podCastDoc)

        // Puts the my-list border, bell icon, rating text, emoji and follow button back to their
        // default look before the new my-list state is loaded.
        mBinding.podcastPlayerBottom.podcastMyListBorder.setBackgroundResource(R.drawable.podcast_border_solid_bg)
        mBinding.podcastPlayerBottom.myRateView.text =
            Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.podcast_rate.toString())
        mBinding.podcastPlayerBottom.podcastMylistIcon.setImageDrawable(resources.getDrawable(R.drawable.ic_bell))
        mBinding.podcastPlayerBottom.emojiParent.setBackgroundResource(R.drawable.podcast_border_solid_bg)
        mBinding.podcastPlayerBottom.podcastAudioEmoji.setImageDrawable(activity?.resources?.getDrawable(R.drawable.vector_emoji))
        // mutate() gives this view its own drawable state, so the gray tint does not reach other
        // users of the same emoji drawable.
        activity?.let {
            val color = ContextCompat.getColor(
                it,
                R.color.gray
            )
            DrawableCompat.setTint(
                mBinding.podcastPlayerBottom.podcastAudioEmoji.drawable.mutate(),
                color
            )

        }
        mBinding.cover.btnPodcastFollow.text = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.podcast_follow.toString())
        mBinding.cover.btnPodcastFollow.resetButtonTheme(ManuButtonView.ButtonType.PODCAST_FOLLOW_WHITE.toString())
        updateMyList()
        // Requests the new episode's data without the loader, so the old content stays visible
        // until the response arrives.
        itemId?.let {
            initiatePodCastCarousalAPICall(it,false)
        }

    }

    /**
     * Only stores the season; the caller must trigger a reload for the sub-heading and the tab
     * lists to change.
     */
    fun switchSeason(season: String, showValue: String?) {
        seasonId = season
        selectedSeriesShowValue = showValue
    }

    /**
     * For example, a heading "Ep 1" gives "EPISODE|Ep 1", and an empty heading gives "EPISODE".
     */
    val pageName: String
        get() {
            return if ("$podcast_heading".isEmpty()) {
                "EPISODE"
            } else {
                "EPISODE|" + podcast_heading
            }
        }

    /*
    * The method which provides the common analytics data
    * */
    internal val commonAnalyticsData: HashMap<String, String>
        get() {
            // A new map is built on every read, so callers such as the notes toggle can copy or
            // add keys without touching other events. Optional keys are added only when their
            // value is non-null.
            val extTagMap = HashMap<String, String>()
            extTagMap["&&pageName"] = pageName
            extTagMap["page_name"] = pageName
            extTagMap["container_type"] = "video-episode"
            itemId?.let {
                extTagMap["item_id"] = it
            }
            contentType?.let {
                extTagMap["content_type"] = it
            }
            destinationUrl?.let {
                extTagMap["destination_URL"] = it
            }
            publishedDt?.let {
                extTagMap["created_datetime"] = it
            }
            // Entries from Utils.getCompleteTagList are added last, so any key they share with the
            // entries above replaces those values.
            extTagMap.putAll(Utils.getCompleteTagList(tagArrayList,extTagMap))
            return extTagMap
        }

    /**
     * this method notifies childs about the nestedScrollView state
     */

    private fun enableDisableNestedSroll(isEanabled: Boolean) {
        // Walks every MltFragment page and sets nested scrolling on its list. The flag is stored
        // only when the adapter has pages, so before the tabs exist the scroll listener keeps
        // retrying, and any exception is ignored.
        try {
            if (adapter != null && adapter?.count!! > 0) {
                val adapterCount = adapter!!.count
                for (i in 0 until adapterCount) {
                    if (adapter?.getItem(i) != null && adapter?.getItem(i) is MltFragment) {
                        var mltFragment = adapter?.getItem(i) as MltFragment
                        mltFragment.mBinding?.podcastMylistListView?.setNestedScrollingEnabled(
                            isEanabled
                        )
                    }
                }
                isNestedScrollEnabled = isEanabled

            }
        } catch (e: Exception) {
        }
    }

    /**
     * Hides every sub-heading part, then shows the label, the season, the episode and the duration
     * that are present. A dot before the season or episode appears only with a label; for example,
     * label "New", a seasonal series with season "2" and episode "5" show all three with their
     * dots.
     */
    fun setPodcastSubHeading() {
        mBinding.cover.viewDot.visibility = View.GONE
        mBinding.cover.viewDot1.visibility = View.GONE
        mBinding.cover.textviewCategory.visibility = View.GONE
        mBinding.cover.textviewSeries.visibility = View.GONE
        mBinding.cover.textviewEpisode.visibility = View.GONE
        if (!label.isNullOrEmpty()) {
            mBinding.cover.textviewCategory?.text = label
            mBinding.cover.textviewCategory.visibility = View.VISIBLE
        }
        // For a seasonal series the season text is formatted by Utils.getFormatedSeasonName. A
        // non-seasonal or missing series type shows the selected display value, or the raw
        // seasonId when that value is empty.
        if (!seriesType.isNullOrEmpty() && seriesType?.lowercase() != "nonseasonal" && !seasonId.isNullOrEmpty()) {
            mBinding.cover.textviewSeries?.text =
                Utils.getFormatedSeasonName(seasonId!!)
            mBinding.cover.viewDot1.visibility = View.VISIBLE
            mBinding.cover.textviewSeries.visibility = View.VISIBLE
            if (!label.isNullOrEmpty()) {
                mBinding.cover.viewDot.visibility = View.VISIBLE
            }
        } else if (!seasonId.isNullOrEmpty()) {
            mBinding.cover.textviewSeries?.text = selectedSeriesShowValue
            if(selectedSeriesShowValue.isNullOrEmpty()){
                mBinding.cover.textviewSeries?.text = seasonId
            }
            mBinding.cover.viewDot1.visibility = View.VISIBLE
            mBinding.cover.textviewSeries.visibility = View.VISIBLE
            if (!label.isNullOrEmpty()) {
                mBinding.cover.viewDot.visibility = View.VISIBLE
            }
        }
        if (!episodeNo.isNullOrEmpty()) {
            mBinding.cover.textviewEpisode?.text = episodeNo
            mBinding.cover.textviewEpisode.visibility =
                View.VISIBLE
            if (!label.isNullOrEmpty()) {
                mBinding.cover.viewDot.visibility = View.VISIBLE
            }
        }
        // The duration is always recomputed from podCastDoc here, so the value read from the
        // arguments is replaced on every call.
        podcast_duration = CommonUtils.convertHHMMSStoHMS(podCastDoc)
        if (!podcast_duration.isNullOrEmpty()) {
            mBinding.cover.viewDot2.visibility = View.VISIBLE
            mBinding.cover.textviewPodcastLength.text = podcast_duration
        } else {
            mBinding.cover.viewDot2.visibility = View.GONE
        }

    }

    /**
     * Repeats the container sizing from setupEvents, so a rotation or resize gives the tab lists
     * the height for the new screen.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val params = mBinding.mltTabFragmentContainer?.layoutParams
        val statusBarHeight = DeviceUtility.getStatusBarHeight(context)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            params?.height =
                DeviceUtility.getDeviceHeight(context) - (resources.getDimension(R.dimen.dp150)
                    .toInt() * 2)
        } else if (statusBarHeight > DeviceUtility.getDpToPx(
                context,
                24
            ) && !resources.getBoolean(R.bool.isTablet)
        ) {
            params?.height =
                DeviceUtility.getDeviceHeight(context) - (resources.getDimension(R.dimen.dp150)
                    .toInt() * 2)
        } else {
            params?.height =
                DeviceUtility.getDeviceHeight(context) - (resources.getDimension(R.dimen.dp150)
                    .toInt() * 2 + statusBarHeight)
        }
        mBinding.mltTabFragmentContainer.layoutParams = params
    }

    /*
    * Sets the sponsor from the given list or, failing that, from the config entry
    * for this content type, and updates the margins of the heading.
    * */

    fun setSponsor(sponserDetailInfo: ArrayList<SponsorDetailInfo>?) {
        // Falls back to the config sponsor docs when the given list is null or empty. Only the
        // first sponsor is shown, and showing it also moves the heading down by dp12 with
        // sixteen-pixel side margins.
        var sponsorList: ArrayList<SponsorDetailInfo>? = null
        if (sponserDetailInfo != null) {
            sponsorList = sponserDetailInfo
        }
        if (sponsorList.isNullOrEmpty()) {
            val sponsorDocs: ArrayList<SponsorDocResponse>? = AppConfigPreferences.getInstance()
                .getFromPrefs(Constant.SponsorLocationType.CONTENT_TYPE.toString())

            if (!sponsorDocs.isNullOrEmpty()) {
                for (i in 0 until sponsorDocs.size) {
                    // The loop does not stop at a match, so when several config entries map to the
                    // same content type the last one wins.
                    if (podCastDoc?.contentTypeText != null && sponsorDocs[i].getMappedContentType().equals(podCastDoc?.contentTypeText)) {
                        sponsorList = sponsorDocs[i]?.getSponsorDetailInfo()
                    }
                }
            }
        }
        if (sponsorList.isNullOrEmpty()) {
            mBinding.cover.podcastSponsor.visibility = View.GONE
        } else {
            mBinding.cover.podcastSponsor.visibility = View.VISIBLE
            CommonUtils.setSponsorIcon(
                context,
                sponsorList!![0],
                mBinding.cover.podcastSponsorLogo,
                false, true
            )
            var params =
                mBinding.cover.podcastAudioPlayerHeading.layoutParams as LinearLayout.LayoutParams

            params.setMargins(
                resources.getDimensionPixelSize(R.dimen.api_default_sixteen_px),
                resources.getDimensionPixelSize(R.dimen.dp12),
                resources.getDimensionPixelSize(R.dimen.api_default_sixteen_px),
                0
            )

            mBinding.cover.podcastAudioPlayerHeading.layoutParams = params

        }
        // The listener is set even when the sponsor is hidden. It opens the first sponsor's CTA
        // URL, with the partner name, only when one exists.
        mBinding.cover.podcastSponsorLogo.setOnClickListener {
            if (!sponsorList.isNullOrEmpty()) {
                if (sponsorList!![0].getCTAURL() != null) {
                    CommonUtils.extractURLFromHTML(
                        context,
                        sponsorList!![0].getCTAURL(),
                        sponsorList!![0].getPartnerName()
                    )
                }
            }
        }

    }

    /**
     * Launched on the Main dispatcher so the view updates run on the UI thread even when the
     * callback comes from an IO coroutine.
     */
    override fun onPodcastAddedPlayList() {
        GlobalScope.launch(Dispatchers.Main) {
            CommonUtils.onPodcastAddedPlayListCoroutine(mBinding.podcastPlayerBottom,R.drawable.podcast_border_transparent_solid_bg,mBinding.podcastPlayerBottom.podcastMyListBorder,resources.getDrawable(R.drawable.ic_done),this@PodCastVideoEpisodeFragment)
        }
    }

    /**
     * Puts back the default border and bell icon on the main thread when the item is taken out of
     * my list.
     */
    override fun onPodcastRemovedPlayList() {
        GlobalScope.launch(Dispatchers.Main) {
        mBinding.podcastPlayerBottom.podcastMyListBorder.setBackgroundResource(R.drawable.podcast_border_solid_bg)
        mBinding.podcastPlayerBottom.podcastMylistIcon.setImageDrawable(resources.getDrawable(R.drawable.ic_bell))
        }
    }

    /**
     * Keeps only the items whose content type equals the VIDEO card type and keeps their order; an
     * empty input gives an empty list and never null.
     */
    fun filterMltData(itemList: ArrayList<PodcastDoc>): ArrayList<PodcastDoc>? {
        val docs = ArrayList<PodcastDoc>()
        if (itemList.isNotEmpty()) {
            for (i in 0 until itemList.size) {
                if (itemList[i].contentTypeText == Constant.CardType.VIDEO.toString()) {
                    docs.add(itemList[i])
                }
            }
        }
        return docs
    }

    /**
     * Builds a new Doc for sharing on every read, stamped with the current time, with the item id
     * added only when known and the audio id as embed code.
     */
    private val doc: Doc
        get() {
            val doc = Doc()
            doc.heading_t = podcast_heading
            doc.contentTypeText = contentType
            doc.analyticsTagList = tagArrayList
            doc.contentType = contentType
            doc.updatedDate = publishedDt
            doc.unitednowTdt =
                DateTimeUtility.getCurrentDateInDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            if (itemId != null) {
                doc.itemId = itemId
            }
            doc.playerEmbedcode = audioId
            return doc
        }

    /**
     * The doc's cast is preferred over the "People/" tags. A non-empty value is shown as the
     * dictionary label, ": ", then the names; otherwise the line is hidden.
     */
    private fun setCast(){
        var cast = if (!podCastDoc?.cast.isNullOrEmpty()) {
            podCastDoc?.cast
        } else {
            ManuUtils.getContentPodcastPeopleTag(tagArrayList, "People/")
        }
        if (cast.isNullOrEmpty()) {
            mBinding.podcastEpisodeNotes.podcastEpisodeCast.visibility = View.GONE
        } else {
            mBinding.podcastEpisodeNotes.podcastEpisodeCast.visibility = View.VISIBLE
            mBinding.podcastEpisodeNotes.podcastEpisodeCast.text =  Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.podcast_cast.toString()) +
                    ": " + cast
        }
    }

    /**
     * Collapses the notes and sets the "show" text, the plain button theme and the collapsed
     * accessibility label; the container keeps the selected background in both states.
     */
    fun setEpisodeNoteColapseSate(){
        AnimUtils.collapse(mBinding.podcastEpisodeNotes.podcastEpisodeNotesDescParent)
        mBinding.podcastEpisodeNotes.btnPodcastEpisodeShowHide.text  = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.podcast_show_btn.toString())
        mBinding.podcastEpisodeNotes.btnPodcastEpisodeShowHide.resetButtonTheme(ManuButtonView.ButtonType.PODCAST_EPISODE_NOTE.toString())
        mBinding.podcastEpisodeNotes.llParent.background = ContextCompat.getDrawable(requireContext(),R.drawable.podcast_episode_note_selected_background)
        mBinding.podcastEpisodeNotes.btnPodcastEpisodeShowHide.contentDescription =
            activity?.resources?.getString(R.string.colasped_state)
    }

    /**
     * Mirror of the collapse step: expands the notes and sets the "hide" text, the selected theme
     * and the expanded accessibility label.
     */
    private fun setEpiosdeNoteExpandState(){
        AnimUtils.expand(mBinding.podcastEpisodeNotes.podcastEpisodeNotesDescParent)
        mBinding.podcastEpisodeNotes.btnPodcastEpisodeShowHide.text  = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.podcast_hide_btn.toString())
        mBinding.podcastEpisodeNotes.btnPodcastEpisodeShowHide.resetButtonTheme(ManuButtonView.ButtonType.PODCAST_EPISODE_NOTE_SELECTED.toString())
        mBinding.podcastEpisodeNotes.llParent.background = ContextCompat.getDrawable(requireContext(),R.drawable.podcast_episode_note_selected_background)
        mBinding.podcastEpisodeNotes.btnPodcastEpisodeShowHide.contentDescription =
            activity?.resources?.getString(R.string.expanded_state)
    }

    override fun onRestore(savedInstanceState: Bundle?) {

    }

    /**
     * Shows the error inside the tab area and leaves the episode details above it visible; the
     * message again depends on the network state.
     */
    private fun showInsideOopsScreen(isNetWorkAvailable: Boolean) {
        hideLoader()
        mBinding.errorInsideBlankPage.podcastErrorParent.visibility = View.VISIBLE
        mBinding.errorInsideBlankPage.podcastBlankOopsErrorLayout.visibility = View.VISIBLE
        mBinding.mltTabDivider.visibility = View.GONE
        mBinding.errorInsideBlankPage.podcastImgLoader.visibility = View.GONE
        mBinding.errorInsideBlankPage.podcastErrorParent.setBackgroundColor(resources.getColor(R.color.black))
        if (isNetWorkAvailable) {
            mBinding.errorInsideBlankPage.errorMessTextView.text =
                resources.getString(R.string.ngglob_oops_me)
        } else {
            mBinding.errorInsideBlankPage.errorMessTextView.text =
                Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.podcast_no_nw_txt.toString())
        }
        // The online check guards only hiding the panel. The request is made for any known itemId,
        // and initiatePodCastCarousalAPICall shows the offline screen itself when there is no
        // connection.
        mBinding.errorInsideBlankPage.errorRetryBtn.setOnClickListener {
            itemId?.let {
                if (NetworkUtility.isNetworkAvailable(
                        context
                    )
                )
                    mBinding.errorInsideBlankPage.podcastErrorParent.visibility = View.GONE
                initiatePodCastCarousalAPICall(it, true)
            }
        }
    }

    fun deepLinkMltFragment() {

        // Refreshes every MltFragment page, then sends any pending subscription card doc to the
        // fragment of the current page. The view type is forced to 191 when the first tab is
        // current, and the pending doc, position and type are cleared so each one is delivered
        // once.
        try {
            val mltFragment = if (mBinding.podcastMlttabViewPager != null &&
                adapter != null
            ) {
                if (adapter!!.count > 0) {
                    val adapterCount = adapter!!.count
                    for (i in 0 until adapterCount) {
                        if (adapter?.getItem(i) is MltFragment) {
                            (adapter?.getItem(i) as MltFragment).refreshMLTFragment()
                        }
                    }
                }
                adapter?.getItem(
                    mBinding.podcastMlttabViewPager.currentItem
                ) as MltFragment
            } else {
                null
            }

            if (Constant.subscriptionCardDoc.doc != null && mltFragment != null) {
                if (mBinding.podcastMlttabViewPager != null && mBinding.podcastMlttabViewPager.currentItem == 0) {
                    Constant.subscriptionCardDoc.viewType = 191
                }
                val docs: PodcastDoc = DeepLink.getPodCastDeeplinkBundle(Constant.subscriptionCardDoc?.doc!!)
                mltFragment.updateParentFragment(
                    docs,
                    Constant.subscriptionCardDoc.viewType,
                    Constant.subscriptionCardDoc.position
                )
                Constant.subscriptionCardDoc.doc=null
                Constant.subscriptionCardDoc.position=-1
                Constant.subscriptionCardDoc.viewType=-1
            }
        }catch (e:java.lang.Exception){

        }

    }

    /**
     * Tells every MltFragment page to refresh; nothing happens before the tabs have been built.
     */
    fun refreshMLTFragment() {
        if (mBinding.podcastMlttabViewPager != null &&
            adapter != null && adapter?.count!! > 0) {
            val adapterCount = adapter!!.count
            for (i in 0 until adapterCount) {
                if (adapter?.getItem(i) is MltFragment) {
                    (adapter?.getItem(i) as MltFragment).refreshMLTFragment()
                }
            }
        }

    }


    companion object {
        /**
         * The class's canonical name, for use as a fragment or log tag.
         */
        @JvmField
        val TAG = PodCastVideoEpisodeFragment::class.java.canonicalName
    }

}
