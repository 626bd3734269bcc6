/*
 * Binds one Doc into a large poll card inside a RecyclerView list. The constructor stores the
 * binding, caches its child views, takes the context from the binding's root view, and keeps the
 * click listener, adapter and modal flag. updateData is the entry point. It stores the doc, styles
 * the bottom bar, hands shared values to ManuUtils, then wires the clicks, loads the background
 * image and fills in the poll texts. Those last three steps read mDoc, so they only work after
 * updateData has set it. A tap on the card or on the vote button checks the subscription through
 * CommonUtils. If the check passes it opens the poll view on HomeActivity; otherwise it records
 * the doc and position in Constant.subscriptionCardDoc.
 */
package com.lanvivex.adapters.viewholder

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanvivex.adapters.NowScreenAdapter
import com.lanvivex.constants.Constant
import com.lanvivex.customviews.ManuButtonView
import com.lanvivex.customviews.ManuTextView
import com.lanvivex.interfaces.OnCardClickListener
import com.lanvivex.managers.helper.PollHelper
import com.lanvivex.managers.screenratio.CardRatio
import com.lanvivex.model.unitednow.Doc
import com.lanvivex.ui.activity.HomeActivity
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.FontUtils
import com.lanvivex.utilities.ManuUtils
import com.lanvivex.utilities.glide.GlideUtilities
import com.mu.muclubapp.databinding.TemplateLargePollcardBinding

/**
 * Large Poll Card
 */
class TemplateLargePollCard(templateLargePollcardBinding: TemplateLargePollcardBinding, mOnCardClickListener: OnCardClickListener, nowScreenadapter: NowScreenAdapter, attachToRoot: Boolean, isFromModal: Boolean, template_large_pollcard: Int) : RecyclerView.ViewHolder(templateLargePollcardBinding!!.root){
    /**
     * View references copied from the binding by initializeViews; they stay null until init has
     * run.
     */
    var mFrameLayoutMain: FrameLayout? = null
    var mTextViewDescHeader: ManuTextView? = null
    var mTextViewsubDescription: ManuTextView? = null
    var mLinearLayoutContent: LinearLayout? = null
    var mImageViewBackground: AppCompatImageView? = null
    var mContext: Context? = null
    private var mBinding: TemplateLargePollcardBinding?= null
    var mNowScreenAdapter: NowScreenAdapter? = null
    private var onCardClickListener: OnCardClickListener? = null
    var voteBtn:ManuButtonView?=null
    /**
     * The doc currently bound to this holder, replaced on every updateData; the click lambdas read
     * this field when tapped, so they act on the latest bound doc.
     */
    var mDoc: Doc? =null
    var mIsFromModal:Boolean = false
    var mImageViewLike: ImageView? = null
    var mImageViewShare: ImageView? = null
    var mTextViewTime: ManuTextView? = null
    var sponsorLayout: FrameLayout?=null

    /**
     * mBinding must be assigned before initializeViews, because that method reads every view
     * through mBinding; in the reverse order all view fields would stay null.
     */
    init {
        mBinding = templateLargePollcardBinding
        initializeViews()
        mContext = mBinding?.getRoot()?.getContext()
        mNowScreenAdapter = nowScreenadapter
        onCardClickListener = mOnCardClickListener
        mIsFromModal = isFromModal
    }

    private fun initializeViews() {
        mFrameLayoutMain = mBinding?.frameLayoutMain
        mTextViewDescHeader = mBinding?.manuTextViewHeading
        mLinearLayoutContent = mBinding?.linearLayoutContent
        mImageViewBackground = mBinding?.imageviewBackground
        mTextViewsubDescription = mBinding?.manuTextViewSubHeading
        mImageViewShare = mBinding?.bottomLayout?.imageViewShare
        mImageViewLike = mBinding?.bottomLayout?.imageViewLike
        mTextViewTime = mBinding?.bottomLayout?.textViewTime
        sponsorLayout=mBinding?.sponsorMargin
        voteBtn=mBinding?.voteBtn
    }

    /**
     * The mContext parameter shadows the field here, so the styling and ManuUtils use this
     * Activity, while setupEvents and updateBackgroundImage use the field taken from the binding
     * root.
     */
    fun updateData(mContext: Activity, adapterPosition: Int, doc: Doc, count: Int) {
        mDoc = doc
        mImageViewShare?.setImageResource(2131231900)
        mTextViewTime?.setTextColor(ContextCompat.getColor(mContext, 2131099805))
        // The flag is set on the doc before the doc is passed to ManuUtils, so ManuUtils receives
        // it already changed.
        mDoc?.setEmojiIconBlack(false)
        ManuUtils(itemView,onCardClickListener).setValues(mContext,
            198, doc,adapterPosition)
        setupEvents()
        updateBackgroundImage()
        updatePollCard()

    }
    /**
     * The vote button and the whole frame get identical handlers; the adapter position is read at
     * tap time, so it follows moves, and it is NO_POSITION (-1) while the holder is detached.
     */
    private fun setupEvents() {

        voteBtn?.setOnClickListener {
            if (CommonUtils.checkSubscription(mContext, mDoc, getAdapterPosition(), 198,"")) {
                // This needs the binding root's context to be a HomeActivity; any other context
                // makes the cast throw ClassCastException.
                val activity=mContext as HomeActivity
                activity.openLargePollView(mContext as HomeActivity, mDoc)

            } else {
                // On a failed check, the doc and position are written into the shared static
                // Constant.subscriptionCardDoc, overwriting whatever card was stored there before.
                Constant.subscriptionCardDoc.doc=(mDoc);
                Constant.subscriptionCardDoc.position=(adapterPosition)
            }
        }

        mFrameLayoutMain?.setOnClickListener {
            if (CommonUtils.checkSubscription(mContext, mDoc, getAdapterPosition(), 198,"")) {
                val activity=mContext as HomeActivity
                activity.openLargePollView(mContext as HomeActivity, mDoc)

            } else {
                Constant.subscriptionCardDoc.doc=(mDoc);
                Constant.subscriptionCardDoc.position=(adapterPosition)
            }
        }

    }


    /***
     * Sets the background image for this card.
     */
    private fun updateBackgroundImage() {
        // The frame's ratio is set before the image is sized; mDoc!! cannot fail here because
        // updateData assigns a non-null doc before calling this.
        CardRatio.getInstance(mContext).setCollectionOrGalleryCardRatio(mFrameLayoutMain, mDoc!!.isHeroCard())
        try {
            // The width and height are read from the view as it is now, so before layout both are
            // 0; a null ratio or any exception falls back to the fixed image.
            val absoluteImageRatio = CardRatio.getInstance(mContext).getAbsoluteImageRatio(mDoc?.getImageCropUrl(), mImageViewBackground!!.width.toFloat(), mImageViewBackground!!.height.toFloat())
            if(absoluteImageRatio != null)
                GlideUtilities.getInstance().loadImageWithDynamicPlaceHolder(mContext, absoluteImageRatio, mImageViewBackground, 2131099781)
            else
                mImageViewBackground?.setImageResource(2131099781)

        } catch (e: Exception) {
            mImageViewBackground?.setImageResource(2131099781)
            CommonUtils.catchException("Load BackgroundImage", e.message)
        }
    }


    /**
     * mPollTaken is computed once and drives both the button text and its content description: a
     * value of 0 or more counts as voted, a negative one as not voted, e.g. -1 shows the
     * before-voting text.
     */
    private fun updatePollCard() {

        if (mDoc != null) {
            val mPollTaken:Int=PollHelper.getPollTakenByUser(mDoc!!.getPollid())
            if (mPollTaken >= 0) {
                voteBtn?.setText(mDoc?.getTextForVoteButtonAfterVoting())
            } else {
                voteBtn?.setText(mDoc?.getTextForVoteButtonBeforeVoting())
            }

            // The header is made visible in both branches; if the headline is null or "", the poll
            // question is shown and announced instead.
            if (mDoc?.getmHeadLinet() != null && !TextUtils.isEmpty(mDoc?.getmHeadLinet())) {
                mTextViewDescHeader?.setVisibility(View.VISIBLE)
                mTextViewDescHeader?.setText(mDoc?.getmHeadLinet())
                mTextViewDescHeader?.setContentDescription(mDoc?.getmHeadLinet())
            } else {
                mTextViewDescHeader?.setVisibility(View.VISIBLE)
                mTextViewDescHeader?.setText(mDoc?.getmPollQuestion())
                mTextViewDescHeader?.setContentDescription(mDoc?.getmPollQuestion())
            }

            if (TextUtils.isEmpty(mDoc?.getTeaser())) {
                mTextViewsubDescription?.setVisibility(View.GONE)
            } else {
                mTextViewsubDescription?.setVisibility(View.VISIBLE)
                mTextViewsubDescription?.setText(mDoc?.getTeaser())
                mTextViewsubDescription?.setTextColor(FontUtils.getColor(mContext,2131099805))
            }
            // This is set outside the teaser check, so even a hidden subheading gets the teaser,
            // possibly null or empty, as its description.
            mTextViewsubDescription?.setContentDescription(mDoc?.getTeaser())

            if (mPollTaken >= 0) {
                voteBtn?.setContentDescription(mDoc?.getTextForVoteButtonAfterVoting())
            } else {
                voteBtn?.setContentDescription(mDoc?.getTextForVoteButtonBeforeVoting())
            }
        }
    }
}
