/*
 * Renders Braze text announcement content cards in a custom layout whose colours, fonts and bold
 * highlights come from values stored in Preferences, chosen by the saved card position
 * ("BrazeCardPosition") and tab ("BrazeSelectTab"). createViewHolder inflates the layout and gives
 * it a rounded GradientDrawable background coloured for the current placement, and makes the card
 * fill the parent's width after its first layout. bindViewHolder reads the same two keys again to
 * pick a colour key, font styles and highlight strings, applies them through updateTextView, and
 * styles the action hint as a rounded button that opens the card URL. After layout it stores the
 * card's measured height under "BrazeCardHeightShort". Both methods test the same three position
 * and tab combinations, so a new placement has to be added in both.
 */
package com.lanvivex.braze.content_cards

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.Html
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import com.braze.models.cards.Card
import com.braze.models.cards.TextAnnouncementCard
import com.braze.ui.contentcards.view.BaseContentCardView
import com.braze.ui.contentcards.view.ContentCardViewHolder
import com.lanvivex.R
import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.preferences.Preferences
import com.lanvivex.utilities.DeepLinkUtils

class TextAnnouncementContentCardView(context: Context) :
    BaseContentCardView<TextAnnouncementCard>(context) {

    /**
     * Converts each non-null dp argument to pixels and writes it to the matching margin, while a
     * null argument leaves that side unchanged. Views whose layout params are not
     * MarginLayoutParams are left untouched and get no relayout. For example, setMargins(0, 0, 0,
     * 10) at density 2.0 sets the bottom margin to 20 px and the other three sides to 0.
     */
    fun View.setMargins(
        leftMarginDp: Int? = null,
        topMarginDp: Int? = null,
        rightMarginDp: Int? = null,
        bottomMarginDp: Int? = null
    ) {
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            val params = layoutParams as ViewGroup.MarginLayoutParams
            // Inside run, this is the margin Int, so dpToPx converts that argument rather than
            // anything on the view.
            leftMarginDp?.run { params.leftMargin = dpToPx(context) }
            topMarginDp?.run { params.topMargin = dpToPx(context) }
            rightMarginDp?.run { params.rightMargin = dpToPx(context) }
            bottomMarginDp?.run { params.bottomMargin = dpToPx(context) }
            requestLayout()
        }
    }

    /**
     * applyDimension multiplies by the display density, and toInt truncates, so 10 dp at density
     * 2.625 gives 26.25, which becomes 26 px.
     */
    fun Int.dpToPx(context: Context): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this.toFloat(),
            context.resources.displayMetrics
        ).toInt()
    }


    /**
     * Caches the four child views by id, and bindViewHolder casts its holder to this type, so
     * createViewHolder must keep returning it.
     */
    inner class ViewHolder(view: View) : ContentCardViewHolder(view, false) {
        val title = view.findViewById<TextView>(R.id.com_appboy_content_card_title)
        val description = view.findViewById<TextView>(R.id.com_appboy_content_card_description)
        val actionHint = view.findViewById<TextView>(R.id.com_appboy_content_card_action_hint)
        val unreadBar = view.findViewById<View>(R.id.com_appboy_content_card_unread_indicator)
    }

    override fun createViewHolder(viewGroup: ViewGroup): ContentCardViewHolder {
        // Inflating against viewGroup without attaching gives the view layout params of the
        // parent's type, which the layout listener below then edits.
        val lizar = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.libary_content_card_text_announcement, viewGroup, false)

        val layout: View = lizar

        // The listener removes itself on the first global layout, so the width switch to
        // MATCH_PARENT runs once per inflated view.
        layout.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    layout.viewTreeObserver.removeGlobalOnLayoutListener(this)

                    // Get the width and height of the layout
                    val layoutWidth = layout.measuredWidth
                    val layoutHeight = layout.measuredHeight

                    // Make the card fill the available width
                    val layoutParams = layout.layoutParams
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    layout.layoutParams = layoutParams

                    // Re-layout the view
                    layout.requestLayout()
                }
            })
        // The background colour key depends on position and tab. "united-now-2nd-card" needs tab
        // "UnitedNow", "mutv-after-1st-card" matches on any tab, and "myunited-above-pred" needs
        // "MyUnited". Anything else, including an empty position, uses "white". For example,
        // "mutv-after-1st-card" with tab "MyUnited" still reads BrazeMuTvCardColor.
        val drawable = GradientDrawable()
        val savedcardPosition =
            Preferences.getInstance(context).getFromPrefs("BrazeCardPosition", "")
        val savedPageName =
            Preferences.getInstance(context).getFromPrefs("BrazeSelectTab", "")
        if (savedcardPosition.isNotEmpty() && savedcardPosition == "united-now-2nd-card" && savedPageName == "UnitedNow") {
            drawable.setColor(
                ColourExtention.SetColor(
                    Preferences.getInstance(context)
                        .getFromPrefs("BrazeUnitedNowCardColor", "")
                )
            )
        } else if (savedcardPosition.isNotEmpty() == true && savedcardPosition == "mutv-after-1st-card") {
            drawable.setColor(
                ColourExtention.SetColor(
                    Preferences.getInstance(context)
                        .getFromPrefs("BrazeMuTvCardColor", "")
                )
            )
        } else if (savedcardPosition.isNotEmpty() == true && savedcardPosition == "myunited-above-pred" && savedPageName == "MyUnited") {
            drawable.setColor(
                ColourExtention.SetColor(
                    Preferences.getInstance(context)
                        .getFromPrefs("BrazeMyUnitedCardColor", "")
                )
            )
        } else {
            drawable.setColor(ColourExtention.SetColor("white"))
        }

        // Set the corner radius for the rounded edges
        drawable.cornerRadius = 22f // Adjust the corner radius as needed


        // The drawable stays the view's background so bindViewHolder can recolour it later by
        // casting itemView.background back to GradientDrawable.
        layout.background = drawable
        return ViewHolder(layout)
    }


    /**
     * Only TextAnnouncementCard instances are bound, and other cards leave the holder unchanged.
     * Any exception in the body is printed and the remaining steps are skipped, so the views can
     * be left partly styled.
     */
    override fun bindViewHolder(viewHolder: ContentCardViewHolder, card: Card) {
        try {
            if (card is TextAnnouncementCard) {
                // The base binding runs first, so everything set below is applied after it.
                super.bindViewHolder(viewHolder, card)
                val viewHolder = viewHolder as ViewHolder

                // The unread indicator is hidden for every card.
                viewHolder.unreadBar.visibility = View.GONE
                // These fonts are defaults. updateTextView replaces the title and description
                // typefaces whenever their text is non-blank.
                viewHolder.title.typeface = Typeface.createFromAsset(
                    context.getAssets(),
                    "fonts/SourceSansPro-bold.ttf"
                )
                viewHolder.description.typeface =
                    Typeface.createFromAsset(
                        context.getAssets(),
                        "fonts/SourceSansPro-Regular.ttf"
                    )
                viewHolder.actionHint.typeface =
                    Typeface.createFromAsset(
                        context.getAssets(),
                        "fonts/SourceSansPro-Regular.ttf"
                    )
                // Despite its name, title holds a colour key that feeds every ColourExtention
                // call. description holds the text to bold inside the card title, and
                // highlightedDescriptionText holds the text to bold inside the card description.
                var title: String = ""
                var description: String = ""
                var highlightedDescriptionText: String = ""
                var titleFont: String = "fonts/SourceSansPro-bold.ttf"
                var descriptionFont: String = "fonts/SourceSansPro-Regular.ttf"
                val savedcardPosition =
                    Preferences.getInstance(context).getFromPrefs("BrazeCardPosition", "")
                val savedPageName =
                    Preferences.getInstance(context).getFromPrefs("BrazeSelectTab", "")
                // Same three branches as in createViewHolder. The fallback keeps the default font
                // asset paths and empty highlights, and uses the "white" colour key.
                if (savedcardPosition.isNotEmpty() && savedcardPosition == "united-now-2nd-card" && savedPageName == "UnitedNow") {
                    title = Preferences.getInstance(context)
                        .getFromPrefs("BrazeUnitedNowCardColor", "")
                    titleFont = Preferences.getInstance(context).getFromPrefs(
                        "BrazeUnitedNowCCIDTitleStyle",
                        ""
                    )
                    description = Preferences.getInstance(context).getFromPrefs(
                        "BrazeUnitedNowCCIDTitleHighlight",
                        ""
                    )
                    highlightedDescriptionText =
                        Preferences.getInstance(context).getFromPrefs(
                            "BrazeUnitedNowCCIDMessageHighlight",
                            ""
                        )
                    descriptionFont = Preferences.getInstance(context).getFromPrefs(
                        "BrazeUnitedNowCCIDMessageStyle",
                        ""
                    )
                } else if (savedcardPosition.isNotEmpty() == true && savedcardPosition == "mutv-after-1st-card") {
                    title = Preferences.getInstance(context)
                        .getFromPrefs("BrazeMuTvCardColor", "")
                    titleFont = Preferences.getInstance(context)
                        .getFromPrefs("BrazeMUTVCCIDTitleStyle", "")
                    description = Preferences.getInstance(context)
                        .getFromPrefs("BrazeMUTVCCIDTitleHighlight", "")
                    highlightedDescriptionText =
                        Preferences.getInstance(context).getFromPrefs(
                            "BrazeMUTVCCIDMessageHighlight",
                            ""
                        )
                    descriptionFont = Preferences.getInstance(context).getFromPrefs(
                        "BrazeMUTVCCIDMessageStyle",
                        ""
                    )
                } else if (savedcardPosition.isNotEmpty() == true && savedcardPosition == "myunited-above-pred" && savedPageName == "MyUnited") {
                    title = Preferences.getInstance(context)
                        .getFromPrefs("BrazeMyUnitedCardColor", "")
                    titleFont = Preferences.getInstance(context)
                        .getFromPrefs("BrazeMyUnitedCCIDTitleStyle", "")
                    description = Preferences.getInstance(context)
                        .getFromPrefs("BrazeMyUnitedCCIDTitleHighlight", "")
                    highlightedDescriptionText =
                        Preferences.getInstance(context).getFromPrefs(
                            "BrazeMyUnitedCCIDMessageHighlight",
                            ""
                        )
                    descriptionFont = Preferences.getInstance(context).getFromPrefs(
                        "BrazeMyUnitedCCIDMessageStyle",
                        ""
                    )
                } else {
                    title = "white"
                }

                // A stored title style is kept only if it equals regular, semi-bold or bold,
                // ignoring case, and anything else, including an empty value, falls back to the
                // bold asset path. For example, "Semi-Bold" is kept and later mapped to the
                // Semibold asset, while "italic" becomes the bold path.
                if (titleFont != null && titleFont.length > 0 && (titleFont.equals(
                        "regular",
                        ignoreCase = true
                    ) || titleFont.equals("semi-bold", ignoreCase = true) || titleFont.equals(
                        "bold",
                        ignoreCase = true
                    ))
                ) {
                    titleFont = titleFont
                } else {
                    titleFont = "fonts/SourceSansPro-bold.ttf"
                }
                // Same rule for the description style, except that it falls back to the Regular
                // asset path.
                if (descriptionFont != null && descriptionFont.length > 0 && (descriptionFont.equals(
                        "regular",
                        ignoreCase = true
                    ) || descriptionFont.equals(
                        "semi-bold",
                        ignoreCase = true
                    ) || descriptionFont.equals(
                        "bold",
                        ignoreCase = true
                    ))
                ) {
                    descriptionFont = descriptionFont
                } else {
                    descriptionFont = "fonts/SourceSansPro-Regular.ttf"
                }


                // Text colours and the card background all derive from the one colour key.
                // Recolouring the background here means a reused holder matches the current
                // placement rather than the one it was created for.
                viewHolder.title.setTextColor(ColourExtention.SetTitleColor(title))
                viewHolder.description.setTextColor(ColourExtention.SetDescriptionColor(title))
                viewHolder.actionHint.setTextColor(ColourExtention.SetHintColor(title))
                (viewHolder.itemView.background as? GradientDrawable)?.setColor(ColourExtention.SetColor(title))

                // A null card title becomes "", which updateTextView treats as blank, so the title
                // view is hidden.
                viewHolder.title?.let {
                    updateTextView(
                        it,
                        card.title ?: "",
                        description,
                        titleFont
                    )
                }
                viewHolder.description?.let {
                    updateTextView(
                        it,
                        card.description,
                        highlightedDescriptionText,
                        descriptionFont
                    )
                }

                // The hint shows the domain when it is non-blank and otherwise the URL. When both
                // are null, setActionHintText is not called at all.
                val actionText = if (!card.domain.isNullOrBlank()) card.domain else card.url
                if (actionText != null) {
                    viewHolder.setActionHintText(actionText)
                }

                // The accessibility description joins title and description with " . ", so a
                // missing title leaves a leading " . ".
                val cardDescription = (card.title ?: "") + " . " + card.description

                viewHolder.itemView.contentDescription = cardDescription

                // Taps on the card body are cleared. Only the action hint reacts: it logs the
                // click and then opens card.url through DeepLinkUtils, and it does nothing when
                // the URL is blank.
                viewHolder.itemView.setOnClickListener(null)
                viewHolder.actionHint.setOnClickListener {
                    if (!card.url.isNullOrBlank()) {
                        AnalyticsTag.setCardClickEventForBraze(context, card.url, "")
                        DeepLinkUtils.getInstance()
                            .onClickDeeplinkHandled(
                                context,
                                card.url,
                                null,
                                false,
                                false
                            )
                    }
                }

                viewHolder.itemView.clipToOutline = false
                // Margins are in dp: the title gets 10 dp below it, and the description gets none
                // on any side.
                viewHolder.title.setMargins(0, 0, 0, 10)
                viewHolder.description.setMargins(0, 0, 0, 0)


                // A non-empty hint becomes a centred pill with a 30 px corner radius and a 12 dp
                // top margin. Both gradient stops use the same colour, so the fill is solid. An
                // empty hint is removed from layout.
                if (viewHolder.actionHint.text.toString() != "") {
                    viewHolder.actionHint.setVisibility(View.VISIBLE)
                    viewHolder.actionHint.setGravity(Gravity.CENTER)
                    val gradientDrawable = GradientDrawable()
                    gradientDrawable.cornerRadius = 30f // Adjust the corner radius as needed

// Set background colors
                    gradientDrawable.colors = intArrayOf(
                        ColourExtention.setHyperlinkBackgroundColor(title),
                        ColourExtention.setHyperlinkBackgroundColor(title)
                    )
                    viewHolder.actionHint.background = gradientDrawable
                    viewHolder.actionHint.setMargins(0, 12, 0, 0)
                } else {
                    viewHolder.actionHint.setVisibility(View.GONE)
                }

                // Height is forced to WRAP_CONTENT so the description grows with its text instead
                // of keeping a fixed layout height.
                val layoutParams = viewHolder.description.layoutParams
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                viewHolder.description.layoutParams = layoutParams

                // A one-shot listener stores the measured height in pixels after the next layout
                // pass. Every bind adds its own listener, so the card laid out last overwrites the
                // saved value.
                viewHolder.itemView.viewTreeObserver.addOnGlobalLayoutListener(
                    object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            viewHolder.itemView.viewTreeObserver.removeGlobalOnLayoutListener(this)

                            // Get the width and height of the layout
                            val layoutWidth = viewHolder.itemView.measuredWidth
                            val layoutHeight = viewHolder.itemView.measuredHeight
                            Preferences.getInstance(context)
                                .saveToPrefs(
                                    "BrazeCardHeightShort",
                                    layoutHeight
                                )
                        }
                    })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Null or blank text clears the view and hides it. Otherwise the style word is mapped to an
     * asset path, and any other value, such as the fallback "fonts/SourceSansPro-bold.ttf", is
     * used as the path unchanged. Typeface.createFromAsset then loads that path.
     */
    private fun updateTextView(
        txtView: TextView,
        textViewData: String?,
        textToHighlight: String,
        typeface: String,
    ) {
        if (!textViewData.isNullOrBlank()) {
            var typefaceValue = typeface
            if (typefaceValue != null && typefaceValue.length > 0) {
                if (typefaceValue.equals("regular", ignoreCase = true)) {
                    typefaceValue = "fonts/SourceSansPro-Regular.ttf"
                } else if (typefaceValue.equals("semi-bold", ignoreCase = true)) {
                    typefaceValue = "fonts/SourceSansPro-Semibold.ttf"
                } else if (typefaceValue.equals("bold", ignoreCase = true)) {
                    typefaceValue = "fonts/SourceSansPro-bold.ttf"
                }
            }
            txtView.typeface =
                Typeface.createFromAsset(context.getAssets(), typefaceValue)
            // Highlighting is case-sensitive in both contains and replace, and every occurrence is
            // wrapped in bold. For example, "Win tickets now" with "tickets" becomes "Win
            // <b>tickets</b> now". The whole string is then parsed as HTML, so any other tags or
            // entities in the card text are interpreted as well.
            if (textToHighlight.isNotEmpty() && textViewData.contains(textToHighlight)) {
                @Suppress("DEPRECATION")
                txtView.text = Html.fromHtml(
                    textViewData.replace(textToHighlight, "<b>$textToHighlight</b>", false),
                    Html.FROM_HTML_MODE_LEGACY
                )
            } else txtView.text = textViewData

            // Visibility is restored here because a reused view may have been hidden by an earlier
            // blank bind.
            txtView.visibility = View.VISIBLE
        } else {
            txtView.text = ""
            txtView.visibility = View.GONE
        }
    }
}
