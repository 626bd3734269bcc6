/*
 * Feeds a carousel of highlight docs to a RecyclerView by mapping each doc's content type text to
 * an integer view type and a matching card layout. getItemViewType picks the number for each
 * position, and onCreateViewHolder and onBindViewHolder both switch on that same number. So 181,
 * 109, 401, 107 and -1 must stay in step across the three methods. Positions past the end of the
 * list, and docs whose type maps to no known card, fall back to -1 and show a blank card. The list
 * is supplied through setHighlightList.
 */
package com.lanvivex.ui.unitednowhighlights

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.lanvivex.constants.Constant
import com.lanvivex.interfaces.OnCardClickListener
import com.lanvivex.model.unitednow.Doc
import com.lanvivex.preferences.Preferences
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.HighlightBlankCardBinding
import com.mu.muclubapp.databinding.HighlightContentCardBinding
import com.mu.muclubapp.databinding.HighlightSpotlightCardBinding

var container_type: String = ""

class UnitedCarouselAdapter(
        internal var mContext: Context,
        internal var mOnCardClickListener: OnCardClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the holder built by the latest onCreateViewHolder call; each matched view type
     * overwrites it just before it is returned.
     */
    private var mRecyclerViewHolder: RecyclerView.ViewHolder? = null
    private var splashPref: Preferences? =null
    private var unitednowcarouselList: ArrayList<Doc>? = ArrayList()
    /**
     * Sentinel content type given to padding positions beyond the list, so getItemViewType can
     * tell them apart from real docs.
     */
    private var blankcardType: String = "BlankCardView"
    private var UNStoriesFlag: Boolean = false

    /**
     * Keeps the caller's list itself, not a copy. With the spotlight-in-stories preference on, its
     * spotlight fixture and result docs are removed from it here, before any card is laid out.
     */
    fun setHighlightList(list: ArrayList<Doc>) {
        if (Preferences.getInstance(mContext).getFromPrefs("isSpotLightAllowedInStories", false)) {
            list.removeAll { Constant.CardType.fromStringValue(it.contentTypeText) in listOf(Constant.CardType.SPOTLIGHT_FIXTURE, Constant.CardType.SPOTLIGHT_RESULT) }
        }
        unitednowcarouselList = list
    }

    fun getHighlightList(): ArrayList<Doc>? {
        return unitednowcarouselList
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            // Regular content cards and video cards share the content layout and holder class; the
            // viewType passed to bind is what tells them apart.
            181, 109 -> {
                val mView = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(viewGroup.context), R.layout.highlight_content_card, viewGroup, false)
                val highlightContentCardBinding = mView as HighlightContentCardBinding
                mRecyclerViewHolder = if (null != unitednowcarouselList) {
                    CarousalViewHolder(highlightContentCardBinding, mContext)
                } else null
            }
            107 -> {
                val mView = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(viewGroup.context), R.layout.highlight_spotlight_card, viewGroup, false)
                val highlightSpotlightCardBinding = mView as HighlightSpotlightCardBinding
                mRecyclerViewHolder = SpotlightViewHolder(highlightSpotlightCardBinding, mContext, mOnCardClickListener)
            }
            -1 -> {
                val mView = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(viewGroup.context), R.layout.highlight_blank_card, viewGroup, false)
                val highlightBlankCardBinding = mView as HighlightBlankCardBinding
                mRecyclerViewHolder = BlankViewHolder(highlightBlankCardBinding, mContext)
            }
            // Competition docs get their own number but the same layout and holder class as
            // regular content cards.
            401 -> {
                val mView = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(viewGroup.context), R.layout.highlight_content_card, viewGroup, false)
                val highlightContentCardBinding = mView as HighlightContentCardBinding
                mRecyclerViewHolder = if (null != unitednowcarouselList) {
                    CarousalViewHolder(highlightContentCardBinding, mContext)
                } else null
            }
        }
        return mRecyclerViewHolder!!
    }

    // A non-empty carousel always shows at least 7 cards, padded with blank cards
    override fun getItemCount(): Int {
        // For example, 3 docs give 7, so positions 3 to 6 become blank cards; 10 docs give 10; an
        // empty or null list gives 0 and nothing is shown.
        return if (unitednowcarouselList != null && unitednowcarouselList!!.size > 0) {
            if (unitednowcarouselList!!.size >= 7) {
                unitednowcarouselList!!.size
            } else {
                7
            }
        } else {
            0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is recomputed here, so each cast below relies on onCreateViewHolder having
        // built the holder class that matches this same number.
        val viewType = getItemViewType(position)
        when (viewType) {
            181, 109 -> {
                // Only positions inside the list reach this branch, since padding positions map to
                // -1; the holder also receives the whole list along with the doc.
                if (null != unitednowcarouselList?.get(position)) {
                    (holder as CarousalViewHolder).bind(unitednowcarouselList!![position], position, viewType, unitednowcarouselList!!)
                }
            }
            107 -> {
                if (null != unitednowcarouselList?.get(position)) {
                    (holder as SpotlightViewHolder).bind(unitednowcarouselList!![position], position, viewType)
                }
            }
            -1 -> (holder as BlankViewHolder).bind(position, viewType)
            401-> {
                if (null != unitednowcarouselList?.get(position)) {
                    (holder as CarousalViewHolder).bind(unitednowcarouselList!![position], position, viewType, unitednowcarouselList!!)
                }
            }
            else -> {
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        var contentType: String? = null
        val arraysize = unitednowcarouselList?.size
        // Positions at or past the list size are the padding added by getItemCount.
        if (position < arraysize!!) {
            contentType = unitednowcarouselList?.get(position)?.contentTypeText.toString()
        } else {
            contentType = blankcardType
        }

        // Type text that fromStringValue cannot map, and the blank sentinel, both skip the switch
        // and end in -1.
        if (null != contentType && null != Constant.CardType.fromStringValue(contentType) && contentType != blankcardType) {
            val type = Constant.CardType.fromStringValue(contentType)
            when (type) {
                Constant.CardType.ARTICLE,
                Constant.CardType.IMAGE,
                Constant.CardType.INFO_GRAPHIC,
                Constant.CardType.QUOTES,
                Constant.CardType.SOCIAL,
                Constant.CardType.IMAGE_GALLERY,
                Constant.CardType.CUSTOM_AD,
                Constant.CardType.COLLECTION,
                Constant.CardType.QUIZ_COLLECTION,
                Constant.CardType.PRINT_PRODUCT,
                Constant.CardType.PLAYER_PROFILE,
                Constant.CardType.POLL ->  return 181

                Constant.CardType.UNITED_COMPETITION-> return 401
                Constant.CardType.VIDEO -> return 109
                Constant.CardType.SPOTLIGHT_FIXTURE,
                Constant.CardType.SPOTLIGHT_RESULT -> return 107

                else -> {
                    // Any other recognised card type is also drawn as a blank card.
                    Log.d("viewtypeposition","viewtypeposition--->insideelse")
                    return -1
                }
            }
        }
       return -1
    }
}
