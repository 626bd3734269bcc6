/*
 * Shows shop hero cards in a RecyclerView carousel, each with a title and either an embedded video
 * or a background image. onCreateViewHolder inflates the card layout, and onBindViewHolder checks
 * the position before calling bind. bind picks video or image from the item's mediaIdS. The video
 * path hands the player to BrightcovePlayerManager through onMediaPlay, with this adapter as the
 * playback listener, and playback starts only when the manager calls didPlay back. The videoView
 * field is shared by every card and is overwritten on each bind.
 */
package com.lanvivex.adapters.viewholder

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.lanvivex.customviews.ManuTextView
import com.lanvivex.interfaces.BrightcoveMediaClickListener
import com.lanvivex.managers.velmenix.BrightcovePlayerManager
import com.lanvivex.managers.velmenix.MultiMediaPlayListener
import com.lanvivex.model.shop.ShopDoc
import com.lanvivex.ui.podcast.Utils
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.LoggerUtils
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.ShopHerocardCarouselItemBinding

class TemplateShopHeroCardNew(
    internal var context: Context,
    internal var docList: ArrayList<ShopDoc>?,
    var mActivity: Activity
) : RecyclerView.Adapter<TemplateShopHeroCardNew.ShopHeroCardViewHolder>(),
    BrightcoveMediaClickListener,
    MultiMediaPlayListener {
    lateinit var shopDoc: ShopDoc
    /**
     * Holds the player view from the most recent bind only, so with several cards bound it refers
     * to the last one.
     */
    var videoView: BrightcoveExoPlayerVideoView? = null

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ShopHeroCardViewHolder {
        return ShopHeroCardViewHolder(viewGroup)
    }

    override fun onBindViewHolder(holder: ShopHeroCardViewHolder, position: Int) {
        // Throws if docList is null because of !!. A position at or beyond the size, e.g. position
        // 3 with 3 items, skips binding and leaves the holder's old content.
        if (docList?.size!! > position){
            val element = docList?.get(position)
            if (element != null) {
                holder.bind(element,position)
            }
        }
    }

    /**
     * The binding is inflated by a default argument using the parent's context, with attachToRoot
     * false because RecyclerView attaches the row itself.
     */
    inner class ShopHeroCardViewHolder(
        private val parent: ViewGroup, private val binding: ShopHerocardCarouselItemBinding? =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.shop_herocard_carousel_item,
                parent,
                false
            )
    ) :
        RecyclerView.ViewHolder(binding?.root!!) {

        fun bind(element: ShopDoc,position:Int) {
            with(binding?.root!!) {
                LoggerUtils.d("GetTitleNam::::" + element.title)
                findViewById<ManuTextView>(R.id.textViewSubHeading).text =element.title

                // Each bind asks the manager for a video view and adds it to the shop_video frame,
                // then raises that frame above its sibling views.
                videoView = BrightcovePlayerManager.getInstance().getBrightcoveVideoView(false)

                findViewById<FrameLayout>(R.id.shop_video).addView(videoView)
                findViewById<FrameLayout>(R.id.shop_video).bringToFront()

                LoggerUtils.d("elementMedia::" + element.mediaIdS)
                // A null or empty mediaIdS selects the image path: the video frame and play logo
                // are hidden and the background image is loaded instead.
                if (element.mediaIdS!=null && element.mediaIdS!!.isNotEmpty()){
                    findViewById<FrameLayout>(R.id.shop_video).visibility=View.VISIBLE
                    findViewById<ImageView>(R.id.play_logo).visibility=View.VISIBLE
                    findViewById<ImageView>(R.id.imageview_background1).visibility=View.GONE
                    // The ShopDoc is converted through Utils, and the adapter is passed as the
                    // listener so player events come back to the callbacks below.
                    onMediaPlay(findViewById<FrameLayout>(R.id.shop_video),videoView!!, Utils.convertShopDocToDoc(element),this@TemplateShopHeroCardNew,element.mediaIdS!!)
                }else{
                    findViewById<FrameLayout>(R.id.shop_video).visibility=View.GONE
                    findViewById<ImageView>(R.id.play_logo).visibility=View.GONE
                    findViewById<ImageView>(R.id.imageview_background1).visibility=View.VISIBLE
                    CommonUtils.loadShopTileBackgroundImage(
                        this@TemplateShopHeroCardNew.context,
                        element,
                        findViewById<ImageView>(R.id.imageview_background1)
                    )
                }


            }
        }
    }

    override fun getItemCount(): Int {
        // Assumes docList is non-null, because !! throws on null.
        LoggerUtils.d("docListTemplate::" + docList!!.size)
        return docList!!.size
    }


    override fun onMediaPlay(
        videoViewParent: FrameLayout?,
        brightcoveExoPlayerVideoView: BrightcoveExoPlayerVideoView,
        `object`: Any,
        multiMediaPlayListener: MultiMediaPlayListener,
        embedcode: String
    ) {
        // Delegates the player setup to the manager with the tag "SHOP" and both boolean flags
        // false.
        BrightcovePlayerManager.getInstance().init(
            mActivity, videoViewParent,
            brightcoveExoPlayerVideoView,
            `object`,
            multiMediaPlayListener,
            embedcode,
            false,
            false,"SHOP")
    }

    override fun onMediaPlayCLicked(position: Int) {

    }

    override fun didVideoAttached() {
        LoggerUtils.d("didVideoAttachedAttached")
    }

    override fun startedPlaying() {
        LoggerUtils.d("didVideoAttachedstartedPlaying")

    }

    override fun didPlay() {
        LoggerUtils.d("didVideoAttacheddidPlay")

        // Playback begins here rather than in onMediaPlay, so it waits until the manager reports
        // didPlay after init.
        BrightcovePlayerManager.getInstance().play()
    }

    /**
     * This and the following callbacks are empty, so pause, stop, buffering, seek, ad and
     * fullscreen events leave the card unchanged.
     */
    override fun pausedPlaying() {

    }

    override fun stoppedPlaying() {

    }

    override fun completedPlaying() {

    }

    override fun onMediaComplete(i: Int) {

    }

    override fun buffering() {

    }

    override fun bufferingStarted() {

    }

    override fun bufferingCompleted() {

    }

    override fun seekStarted() {

    }

    override fun seekCompleted() {

    }

    override fun adStarted() {

    }

    override fun adCompleted() {

    }

    override fun adSkipped() {

    }

    override fun errorOccured(message: String?) {
        // Player errors are only logged; the card keeps showing the video frame.
        LoggerUtils.d("message:::::::" + message)

    }

    override fun onMoreInfoClicked(position: Int, isclicked: Boolean) {

    }

    override fun onFullScreen(enabled: Boolean) {

    }
}
