/*
 * Renders a Braze short-news content card as a rounded card whose background, text colours, fonts
 * and bold highlight come from stored preferences chosen by the card's placement and the selected
 * tab. createViewHolder inflates the layout, gives it a GradientDrawable background and returns
 * the inner ViewHolder. bindViewHolder then fills the title, description, hint and image,
 * recolours that same drawable, and makes the hint the only click target that opens card.url. Both
 * methods read "BrazeCardPosition" and "BrazeSelectTab" and branch the same three ways, so a
 * placement rule has to be changed in both.
 */
package com.lanvivex.braze.content_cards

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.Html
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView

import com.braze.models.cards.Card
import com.braze.models.cards.ShortNewsCard
import com.braze.ui.contentcards.view.BaseContentCardView
import com.braze.ui.contentcards.view.ContentCardViewHolder
import com.lanvivex.R
import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.preferences.Preferences
import com.lanvivex.utilities.DeepLinkUtils

/**
 * Card view registered for ShortNewsCard; the base class supplies setOptionalTextView,
 * setOptionalCardImage and safeSetClipToOutline, which the bind step relies on.
 */
class ShortNewsContentCardView(context: Context) : BaseContentCardView<ShortNewsCard>(context) {

    companion object {
        /**
         * Passed to setOptionalCardImage as the aspect ratio for the card image.
         */
        private const val ASPECT_RATIO = 1f
    }

    override fun createViewHolder(viewGroup: ViewGroup): ContentCardViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.content_card_view_text_announcement, viewGroup, false)

        // Runs once: the listener removes itself on the first layout pass, then forces the card
        // width to MATCH_PARENT so it spans its parent. The layout params exist because the layout
        // was inflated against viewGroup.
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                view.viewTreeObserver.removeGlobalOnLayoutListener(this)

                val width = view.measuredWidth
                val height = view.measuredHeight

                val layoutParams = view.layoutParams
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                view.layoutParams = layoutParams
                view.requestLayout()
            }
        })
        // This drawable stays the card background; bindViewHolder later finds it again through
        // itemView.background and recolours it for the bound card.
        var drawable = GradientDrawable()
        val riverCardSource = Preferences.getInstance(context).getFromPrefs(
            "BrazeCardPosition", ""
        )
        val braze_select_tab = Preferences.getInstance(context).getFromPrefs(
            "BrazeSelectTab", ""
        )

        // "united-now-2nd-card" needs the UnitedNow tab and "myunited-above-pred" needs the
        // MyUnited tab, but "mutv-after-1st-card" matches on any tab. For example, position
        // "mutv-after-1st-card" with tab "UnitedNow" still reads BrazeMuTvCardColor. Anything else
        // gets white.
        if ((riverCardSource.isNotEmpty() && riverCardSource == "united-now-2nd-card") && (braze_select_tab == "UnitedNow")) {
            var CardBackgroundColor = Preferences.getInstance(context).getFromPrefs(
                "BrazeUnitedNowCardColor", ""
            )
            drawable.setColor(ColourExtention.SetColor(CardBackgroundColor))
        } else if (riverCardSource.isNotEmpty() && riverCardSource == "mutv-after-1st-card") {
            var CardBackgroundColor = Preferences.getInstance(context).getFromPrefs(
                "BrazeMuTvCardColor", ""
            )
            drawable.setColor(ColourExtention.SetColor(CardBackgroundColor))
        } else if ((riverCardSource.isNotEmpty() && riverCardSource == "myunited-above-pred") && (braze_select_tab == "MyUnited")) {
            var CardBackgroundColor = Preferences.getInstance(context).getFromPrefs(
                "BrazeMyUnitedCardColor", ""
            )
            drawable.setColor(ColourExtention.SetColor(CardBackgroundColor))
        } else {
            drawable.setColor(ColourExtention.SetColor("white"))
        }

        // GradientDrawable radii are in pixels, so the corner size changes with screen density.
        drawable.cornerRadius = 22f
        view.setBackground(drawable)
        return ViewHolder(view)
    }

    override fun bindViewHolder(viewHolder: ContentCardViewHolder, card: Card) {
        // Any exception during binding, including one thrown by a !! on a view missing from the
        // layout, is caught and printed, and the card stays partly bound.
        try {
        // A card of another type returns before super.bindViewHolder, so the view is not bound at
        // all.
        if (card !is ShortNewsCard) return
        super.bindViewHolder(viewHolder, card)
        val holder = viewHolder as ViewHolder
        holder.unreadBar!!.visibility = View.GONE

        if (holder.title != null) setOptionalTextView(holder.title!!, card.title)
        if (holder.description != null) setOptionalTextView(holder.description!!, card.description)
        if (!card.domain.isNullOrBlank()) {
            holder.setActionHintText(card.domain!!)
        }else{
            card.url?.let { holder.setActionHintText(it) }
        }
        // These fonts are only defaults. updateTextView later replaces the title and description
        // fonts, so only the hint keeps the regular font set here.
        holder.title!!.typeface =
            Typeface.createFromAsset(context.assets, "fonts/SourceSansPro-bold.ttf");
        holder.description!!.typeface =
            Typeface.createFromAsset(context.assets, "fonts/SourceSansPro-Regular.ttf");
        holder.hint!!.typeface =
            Typeface.createFromAsset(context.assets, "fonts/SourceSansPro-Regular.ttf");
        // These defaults apply when no placement branch matches: white background, no highlight,
        // bold title font and regular description font.
        var BackgroundColor: String = "white"
        var TitleHighlightColor: String = ""
        var MessageHighlightColor: String = ""
        var TitleTypeface: String = "fonts/SourceSansPro-bold.ttf"
        var DescriptionsTypeface: String = "fonts/SourceSansPro-Regular.ttf"

        val riverCardSource =
            Preferences.getInstance(context).getFromPrefs("BrazeCardPosition", "")
        val braze_select_tab =
            Preferences.getInstance(context).getFromPrefs("BrazeSelectTab", "")

        // A matching branch overwrites every default with the stored value. A missing typeface key
        // yields "", which fails the style check further down, so that text keeps its default
        // font.
        if ((riverCardSource.isNotEmpty() && riverCardSource == "united-now-2nd-card") && (braze_select_tab == "UnitedNow")) {
            BackgroundColor = Preferences.getInstance(context).getFromPrefs(
                "BrazeUnitedNowCardColor", ""
            )
            TitleTypeface = Preferences.getInstance(context).getFromPrefs(
                "BrazeUnitedNowCCIDTitleStyle", ""
            )
            TitleHighlightColor = Preferences.getInstance(context).getFromPrefs(
                "BrazeUnitedNowCCIDTitleHighlight", ""
            )
            MessageHighlightColor = Preferences.getInstance(context).getFromPrefs(
                "BrazeUnitedNowCCIDMessageHighlight", ""
            )
            DescriptionsTypeface = Preferences.getInstance(context).getFromPrefs(
                "BrazeUnitedNowCCIDMessageStyle", ""
            )
        } else if (riverCardSource.isNotEmpty() && riverCardSource == "mutv-after-1st-card") {
            BackgroundColor = Preferences.getInstance(context).getFromPrefs(
                "BrazeMuTvCardColor", ""
            )
            TitleTypeface = Preferences.getInstance(context).getFromPrefs(
                "BrazeMUTVCCIDTitleStyle", ""
            )
            TitleHighlightColor = Preferences.getInstance(context).getFromPrefs(
                "BrazeMUTVCCIDTitleHighlight", ""
            )
            MessageHighlightColor = Preferences.getInstance(context).getFromPrefs(
                "BrazeMUTVCCIDMessageHighlight", ""
            )
            DescriptionsTypeface = Preferences.getInstance(context).getFromPrefs(
                "BrazeMUTVCCIDMessageStyle", ""
            )
        } else if ((riverCardSource.isNotEmpty() && riverCardSource == "myunited-above-pred") && (braze_select_tab == "MyUnited")) {
            BackgroundColor = Preferences.getInstance(context).getFromPrefs(
                "BrazeMyUnitedCardColor", ""
            )
            TitleTypeface = Preferences.getInstance(context).getFromPrefs(
                "BrazeMyUnitedCCIDTitleStyle", ""
            )
            TitleHighlightColor = Preferences.getInstance(context).getFromPrefs(
                "BrazeMyUnitedCCIDTitleHighlight", ""
            )
            MessageHighlightColor = Preferences.getInstance(context).getFromPrefs(
                "BrazeMyUnitedCCIDMessageHighlight", ""
            )
            DescriptionsTypeface = Preferences.getInstance(context).getFromPrefs(
                "BrazeMyUnitedCCIDMessageStyle", ""
            )
        }



        // Title, description and hint colours are all picked from the same background name, so
        // they follow the card colour chosen above.
        holder.title!!.setTextColor(ColourExtention.SetTitleColor(BackgroundColor))
        holder.description!!.setTextColor(ColourExtention.SetDescriptionColor(BackgroundColor))
        holder.hint!!.setTextColor(ColourExtention.SetHintColor(BackgroundColor))
        (viewHolder.itemView.background as? GradientDrawable)?.setColor(ColourExtention.SetColor(BackgroundColor))

        // Margins are given in dp; setMargins converts them to pixels.
        holder.title?.setMargins(0, 0, 0, 10)
        holder.description?.setMargins(0, 0, 0, 0)
        // The hint text was set from card.domain, or from card.url when the domain is blank. Empty
        // text hides the hint; otherwise it becomes a centred pill.
        if (!holder.hint!!.text.toString().equals("")) {
            holder.hint!!.setVisibility(View.VISIBLE)
            holder.hint!!.setGravity(Gravity.CENTER)
            var drawable = GradientDrawable()
            drawable.cornerRadius = 30f
            // Both gradient stops use the same colour, so the pill is filled with one flat colour.
            drawable.colors = intArrayOf(
                ColourExtention.setHyperlinkBackgroundColor(BackgroundColor),
                ColourExtention.setHyperlinkBackgroundColor(BackgroundColor)
            )
            holder.hint!!.background = drawable
            holder.hint!!.setMargins(0, 12, 0, 0)
        } else
            holder.hint!!.setVisibility(View.GONE)

        // Only a known style name replaces the default font; updateTextView maps it to a font file
        var TypefaceStyleTitle = "fonts/SourceSansPro-bold.ttf"
        var TypefaceStyleDescription = "fonts/SourceSansPro-Regular.ttf"
        // Style names match without regard to case: a stored "Semi-Bold" is passed on, while
        // "italic" keeps the default asset path.
        if (TitleTypeface.isNotEmpty() && (TitleTypeface.equals("regular", true)
                    || TitleTypeface.equals("semi-bold", true) || TitleTypeface.equals("bold", true))
        )
            TypefaceStyleTitle = TitleTypeface
        if (DescriptionsTypeface.isNotEmpty() && (DescriptionsTypeface.equals("regular", true)
                    || DescriptionsTypeface.equals("semi-bold", true) || DescriptionsTypeface.equals("bold", true))
        )
            TypefaceStyleDescription = DescriptionsTypeface

        Log.e("TItle and Description Typeface", "$TypefaceStyleTitle $TypefaceStyleDescription")

        // This call overrides the text and font that setOptionalTextView applied earlier, and adds
        // the bold highlight.
        if (holder.title != null) {
            updateTextView(
                holder.title!!, card.title ?: "",
                TitleHighlightColor, TypefaceStyleTitle
            )
        }
        if (holder.description != null) {
            updateTextView(
                holder.description!!,
                card.description,
                MessageHighlightColor,
                TypefaceStyleDescription
            )
        }

        if (!card.domain.isNullOrBlank()) {
            holder.setActionHintText(card.domain!!)
        }else{
            card.url?.let { holder.setActionHintText(it) }
        }

        // The image slot is filled by the base class helper using the card's imageUrl.
        setOptionalCardImage(holder.imageView, ASPECT_RATIO, card.imageUrl, card)
        safeSetClipToOutline(holder.imageView)

        // A null title becomes an empty string, so the description reads as " . description".
        viewHolder.itemView.setContentDescription("${card.title ?: ""} . ${card.description}")

        // Clicks are handled by the hint view, not by the whole card.
        holder.itemView.setOnClickListener(null)

        // A null or blank url makes the click do nothing. Otherwise the click is recorded for
        // analytics before the deep link is opened.
        holder.hint!!.setOnClickListener {
            card.url?.let {
                if (!it.isBlank()) {
                    AnalyticsTag.setCardClickEventForBraze(context, card.url, "")
                    DeepLinkUtils.getInstance()
                        .onClickDeeplinkHandled(context, card.url, null, false, false)
                }
            }
        }
            // Wrap-content height lets the description grow with its text.
            val layoutParams = holder.description!!.getLayoutParams()

            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            holder.description!!.setLayoutParams(layoutParams)

            // Stores the measured card height once laid out
            holder.itemView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                // A new listener is added on each bind and removes itself after the first layout.
                // Every bind writes the same key, so the height of the last card laid out wins;
                // measuredHeight is in pixels.
                override fun onGlobalLayout() {
                    holder.itemView.viewTreeObserver.removeGlobalOnLayoutListener(this)

                    val width = holder.itemView.measuredWidth
                    val height = holder.itemView.measuredHeight
                    Preferences.getInstance(context).saveToPrefs("BrazeCardHeightShort", height)

                }
            })

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Acts only when the view's layout params are MarginLayoutParams; otherwise it does nothing. A
     * null argument leaves that side's margin unchanged.
     */
    fun View.setMargins(
        leftMarginDp: Int? = null,
        topMarginDp: Int? = null,
        rightMarginDp: Int? = null,
        bottomMarginDp: Int? = null
    ) {
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            val params = layoutParams as ViewGroup.MarginLayoutParams
            leftMarginDp?.run { params.leftMargin = this.dpToPx(context) }
            topMarginDp?.run { params.topMargin = this.dpToPx(context) }
            rightMarginDp?.run { params.rightMargin = this.dpToPx(context) }
            bottomMarginDp?.run { params.bottomMargin = this.dpToPx(context) }
            requestLayout()
        }
    }

    /**
     * Converts dp to pixels using the display density and drops the fraction. For example, 10 dp
     * at density 2.0 gives 20 px, and 1 dp at 1.5 gives 1.
     */
    fun Int.dpToPx(context: Context): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, toFloat(), context.resources.displayMetrics
    ).toInt()

    /**
     * Null or blank text clears the view and hides it. Otherwise the style name is mapped to a
     * font asset and the text is shown with an optional bold highlight.
     */
    private fun updateTextView(
        txtView: TextView,
        textViewData: String?,
        textToHighlight: String,
        typefaceName: String
    ) {
        if (textViewData.isNullOrBlank()) {
            txtView.setText("")
            txtView.visibility = View.GONE
        } else {
            // A name that matches no style is used directly as an asset path. That is how the
            // default paths passed in from bindViewHolder, such as "fonts/SourceSansPro-bold.ttf",
            // reach createFromAsset unchanged.
            var TypefaceStyle = typefaceName
            if (TypefaceStyle.isNotEmpty()) {
                if (TypefaceStyle.equals("regular", true))
                    TypefaceStyle = "fonts/SourceSansPro-Regular.ttf"
                else if (TypefaceStyle.equals("semi-bold", true))
                    TypefaceStyle = "fonts/SourceSansPro-Semibold.ttf"
                else if (TypefaceStyle.equals("bold", true))
                    TypefaceStyle = "fonts/SourceSansPro-bold.ttf"
            }
            txtView.setTypeface(Typeface.createFromAsset(context.assets, TypefaceStyle))

            // String.replace wraps every occurrence, so "Win tickets, tickets" with the highlight
            // "tickets" becomes "Win <b>tickets</b>, <b>tickets</b>". Only in this case is the
            // whole text parsed as HTML, so any other markup characters in it are interpreted too.
            if (textToHighlight.isNotEmpty() && textViewData.contains(textToHighlight)) {
                txtView.setText(
                    Html.fromHtml(
                        textViewData.replace(
                            textToHighlight,
                            "<b>" + textToHighlight + "</b>"
                        ),
                        Html.FROM_HTML_MODE_LEGACY
                    )
                )
            } else
                txtView.setText(textViewData)
            txtView.visibility = View.VISIBLE
        }
    }

    /**
     * Every view lookup is nullable, so bindViewHolder null-checks or force-unwraps each view
     * before use.
     */
    inner class ViewHolder(view: View) :
        ContentCardViewHolder(view, false) {
        val title: TextView? = view.findViewById(R.id.com_braze_content_card_short_news_title)
        val description: TextView? =
            view.findViewById(R.id.com_braze_content_card_short_news_description)
        val imageView: ImageView? = view.findViewById(R.id.com_braze_content_card_short_news_image)
        val unreadBar: View? = view.findViewById(R.id.card_unreadbar)
        val hint: TextView? = view.findViewById(R.id.com_braze_content_card_short_news_hint)

    }
}
