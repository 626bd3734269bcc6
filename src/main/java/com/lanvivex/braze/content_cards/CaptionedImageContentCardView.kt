/*
 * Renders captioned-image content cards with a rounded background, fonts, colours and bold
 * highlighting chosen from preference values keyed by the stored card position and the previously
 * selected tab. createViewHolder inflates the layout, widens it to MATCH_PARENT after its first
 * layout pass and paints a rounded background. bindViewHolder then fills in the text, image and
 * action hint, and recolours that same background. Both methods read the same preferences and
 * choose branches in the same order, so the colour set at creation is replaced by the one picked
 * at bind time. ColourExtention turns the stored colour name into colour ints, and any exception
 * during binding is printed and swallowed, leaving the row partly bound.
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
import android.widget.RelativeLayout
import android.widget.TextView
import com.braze.models.cards.CaptionedImageCard
import com.braze.models.cards.Card
import com.braze.ui.contentcards.view.BaseContentCardView
import com.braze.ui.contentcards.view.ContentCardViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.lanvivex.R
import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.preferences.Preferences
import com.lanvivex.utilities.DeepLinkUtils
import com.lanvivex.utilities.LoggerUtils

/**
 * Card view for CaptionedImageCard items; its context also serves the preference lookups and the
 * font asset loading below.
 */
class CaptionedImageContentCardView(context: Context) :
    BaseContentCardView<CaptionedImageCard>(context) {

    override fun createViewHolder(parent: ViewGroup): ContentCardViewHolder {
        // attachToRoot is false because the recycler attaches the row itself; attaching here would
        // add it to the parent twice.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.com_braze_content_card_captioned_image_rounded, parent, false)

        // Stretch the card to the full width once it has been laid out
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing the listener first means the requestLayout below cannot trigger it
                // again, so the width is forced only once per inflated view.
                view.getViewTreeObserver().removeGlobalOnLayoutListener(this)

                val width = view.getMeasuredWidth()
                val height = view.getMeasuredHeight()

                val param = view.getLayoutParams()
                param.width = ViewGroup.LayoutParams.MATCH_PARENT
                view.setLayoutParams(param)
                view.requestLayout()
            }
        })

        val shape = GradientDrawable()
        // The position and tab values decide the colour. "mutv-after-1st-card" matches whatever
        // the tab is, while the other two positions also need the matching tab; for example
        // "myunited-above-pred" with tab "UnitedNow" falls to white.
        val cardPos = Preferences.getInstance(context).getFromPrefs(
            "BrazeCardPosition",
            ""
        )
        val previousSelectedTab = Preferences.getInstance(context).getFromPrefs(
            "BrazeSelectTab",
            ""
        )
        if (cardPos.isNotEmpty() && cardPos == "united-now-2nd-card" && previousSelectedTab == "UnitedNow") {
            val brazeColor = Preferences.getInstance(context).getFromPrefs(
                "BrazeUnitedNowCardColor",
                ""
            )
            // An empty or unknown stored colour name still yields white, because SetColor starts
            // from its white default.
            shape.setColor(ColourExtention.SetColor(brazeColor))
        } else if (cardPos.isNotEmpty() && cardPos == "mutv-after-1st-card") {
            val brazeColor = Preferences.getInstance(context).getFromPrefs(
                "BrazeMuTvCardColor",
                ""
            )
            shape.setColor(ColourExtention.SetColor(brazeColor))
        } else if (cardPos.isNotEmpty() && cardPos == "myunited-above-pred" && previousSelectedTab == "MyUnited") {
            val brazeColor = Preferences.getInstance(context).getFromPrefs(
                "BrazeMyUnitedCardColor",
                ""
            )
            shape.setColor(ColourExtention.SetColor(brazeColor))
        } else {
            shape.setColor(ColourExtention.SetColor("white"))

        }
        // GradientDrawable takes the radius in pixels, so the rounding looks smaller on denser
        // screens.
        shape.cornerRadius = 22f
        view.background = shape
        return  ViewHolder(view)
    }

    /**
     * Returns early for any card that is not a CaptionedImageCard. It calls super first so the
     * base binding runs before the styling below overrides it. The non-null assertions throw if
     * the layout lacks an id, and that is caught at the end.
     */
    override fun bindViewHolder(viewHolder: ContentCardViewHolder, card: Card) {
        try {
            if (card !is CaptionedImageCard) {
                return
            }
            super.bindViewHolder(viewHolder, card)

            val captionedImageViewHolder = viewHolder as ViewHolder
            // Lets title and description wrap over several lines.
            captionedImageViewHolder.title!!.isSingleLine = false
            captionedImageViewHolder.description!!.isSingleLine = false
            captionedImageViewHolder.imageViewPin!!.visibility = View.GONE
            captionedImageViewHolder.unreadBar!!.visibility = View.GONE

            // The fonts are loaded from assets on every bind, and updateTextView replaces the
            // title and description fonts again later.
            captionedImageViewHolder.title!!.typeface =
                Typeface.createFromAsset(context.assets, "fonts/SourceSansPro-bold.ttf")
            captionedImageViewHolder.description!!.typeface =
                Typeface.createFromAsset(context.assets, "fonts/SourceSansPro-Regular.ttf")
            captionedImageViewHolder.actionHint!!.typeface =
                Typeface.createFromAsset(context.assets, "fonts/SourceSansPro-Regular.ttf")


            val cardPos = Preferences.getInstance(context).getFromPrefs(
                "BrazeCardPosition",
                ""
            )
            val previousSelectedTab = Preferences.getInstance(context).getFromPrefs(
                "BrazeSelectTab",
                ""
            )
            LoggerUtils.d("BrazeCardPosition", "..$cardPos")
            // These are the values used when no branch matches: bold title, regular description,
            // white colour and no highlighting.
            var typeface: String = "fonts/SourceSansPro-Regular.ttf"
            var titleTypeface: String = "fonts/SourceSansPro-bold.ttf"
            var descriptionTypeface: String = "fonts/SourceSansPro-Regular.ttf"
            var titleHighlight = ""
            var descriptionHighlight = ""
            var brazeColor = "white"
            // Same branch order as createViewHolder. The style values read here can be empty or
            // arbitrary strings, and they are checked after the colours are set.
            if (cardPos.isNotEmpty() && cardPos == "united-now-2nd-card" && previousSelectedTab == "UnitedNow") {
                brazeColor = Preferences.getInstance(context).getFromPrefs(
                    "BrazeUnitedNowCardColor",
                    ""
                )
                titleTypeface =
                    Preferences.getInstance(context).getFromPrefs("BrazeUnitedNowCCIDTitleStyle", "")
                titleHighlight =
                    Preferences.getInstance(context).getFromPrefs("BrazeUnitedNowCCIDTitleHighlight", "")
                descriptionHighlight =
                    Preferences.getInstance(context).getFromPrefs("BrazeUnitedNowCCIDMessageHighlight", "")
                descriptionTypeface =
                    Preferences.getInstance(context).getFromPrefs("BrazeUnitedNowCCIDMessageStyle", "")
            } else if (cardPos.isNotEmpty() && cardPos == "mutv-after-1st-card") {
                brazeColor = Preferences.getInstance(context).getFromPrefs(
                    "BrazeMuTvCardColor",
                    ""
                )
                titleTypeface =
                    Preferences.getInstance(context).getFromPrefs("BrazeMUTVCCIDTitleStyle", "")
                titleHighlight =
                    Preferences.getInstance(context).getFromPrefs("BrazeMUTVCCIDTitleHighlight", "")
                descriptionHighlight =
                    Preferences.getInstance(context).getFromPrefs("BrazeMUTVCCIDMessageHighlight", "")
                descriptionTypeface =
                    Preferences.getInstance(context).getFromPrefs("BrazeMUTVCCIDMessageStyle", "")
            } else if (cardPos.isNotEmpty() && cardPos == "myunited-above-pred" && previousSelectedTab == "MyUnited") {
                brazeColor = Preferences.getInstance(context).getFromPrefs(
                    "BrazeMyUnitedCardColor",
                    ""
                )
                titleTypeface =
                    Preferences.getInstance(context).getFromPrefs("BrazeMyUnitedCCIDTitleStyle", "")
                titleHighlight =
                    Preferences.getInstance(context).getFromPrefs("BrazeMyUnitedCCIDTitleHighlight", "")
                descriptionHighlight =
                    Preferences.getInstance(context).getFromPrefs("BrazeMyUnitedCCIDMessageHighlight", "")
                descriptionTypeface =
                    Preferences.getInstance(context).getFromPrefs("BrazeMyUnitedCCIDMessageStyle", "")
            }

            // Text colours follow the chosen colour name, so a recycled view is fully recoloured
            // whenever the stored colour changes.
            captionedImageViewHolder.title!!.setTextColor(ColourExtention.SetTitleColor(brazeColor))

            captionedImageViewHolder.description!!.setTextColor(ColourExtention.SetDescriptionColor(brazeColor))

            captionedImageViewHolder.actionHint!!.setTextColor(ColourExtention.SetHintColor(brazeColor))
            (viewHolder.itemView.background as? GradientDrawable)?.setColor(ColourExtention.SetColor(brazeColor))

            // The arguments are in dp; setMargins converts them to pixels.
            captionedImageViewHolder.title.setMargins(0, 0, 0, 10)
            captionedImageViewHolder.description.setMargins(0, 0, 0, 0)

            // Only "regular", "semi-bold" and "bold" are accepted as style names
            if (titleTypeface.isEmpty() ||
                !titleTypeface.equals("regular", true)
                && !titleTypeface.equals("semi-bold", true)
                && !titleTypeface.equals("bold", true))
                // Any other value, including an empty one, becomes the bold asset path.
                // updateTextView passes that path through unchanged because it matches none of the
                // three names.
                titleTypeface = "fonts/SourceSansPro-bold.ttf"

            if (descriptionTypeface.isNotEmpty() &&
                (descriptionTypeface.equals("regular", true)
                || descriptionTypeface.equals("semi-bold", true)
                || descriptionTypeface.equals("bold", true)))
                // Only a valid style name replaces the regular asset path held in typeface; the
                // description is then rendered with typeface, not descriptionTypeface.
                typeface = descriptionTypeface

            Log.e("TItle and Description Typeface","$titleTypeface $typeface")

            // updateTextView hides the view when the card text is null or blank.
            captionedImageViewHolder.title?.let {
                updateTextView(it, card.title, titleHighlight, typeface = titleTypeface)
            }

            captionedImageViewHolder.description?.let {
                updateTextView(it, card.description, descriptionHighlight, typeface = typeface)
            }

            // A non-blank domain wins over the URL. If both are null the hint text is cleared, so
            // the check below hides the hint.
            val actionHintText = if (card.domain != null && !card.domain.isNullOrBlank()) {
                card.domain
            } else {
                card.url
            }
            if (actionHintText != null) {
                captionedImageViewHolder.setActionHintText(actionHintText)
            } else {
                captionedImageViewHolder.actionHint.text = ""
            }

            // The hint is shown only when it has text. Its pill background uses two equal gradient
            // stops, which gives a solid fill.
            if (captionedImageViewHolder.actionHint.getText().toString() != "") {
                captionedImageViewHolder.actionHint.visibility = View.VISIBLE
                captionedImageViewHolder.actionHint.gravity = Gravity.CENTER
                val shapeHint = GradientDrawable()
                shapeHint.cornerRadius = 30f
                shapeHint.setColors(
                    intArrayOf(
                        ColourExtention.setHyperlinkBackgroundColor(brazeColor),
                        ColourExtention.setHyperlinkBackgroundColor(brazeColor)
                    )
                )

                captionedImageViewHolder.actionHint.background = shapeHint
                captionedImageViewHolder.actionHint.setMargins(0, 12, 0, 0)
            } else {
                captionedImageViewHolder.actionHint.visibility = View.GONE
            }

            val shape = GradientDrawable()
            // The values are x/y radius pairs for top-left, top-right, bottom-right and
            // bottom-left. Only the two top corners are rounded, and clipToOutline clips the
            // container's children to that shape.
            shape.cornerRadii = floatArrayOf(
                22f, 22f, 22f, 22f, 0f, 0f, 0f, 0f
            )

            captionedImageViewHolder.card_image_container!!.background = shape
            captionedImageViewHolder.card_image_container!!.clipToOutline = true

            // GranularRoundedCorners takes topLeft, topRight, bottomRight and bottomLeft, so the
            // image keeps the container's rounded top and square bottom.
            Glide.with(this)
                .load(card.imageUrl)
                .transform(
                    GranularRoundedCorners(
                        22f,
                        22f,
                        0f,
                        0f
                    )
                )
                .into(captionedImageViewHolder.imageView!!)
            // For example, title "Win" and description "Enter now" give the spoken text "Win .
            // Enter now".
            viewHolder.itemView.contentDescription =
                (card.title ?: "") + " .  " + card.description.toString()


            // Clearing the row listener leaves the action hint as the only tap target. A tap logs
            // an analytics event and hands card.url to the deep-link handler, even when the hint
            // displays the domain. A null or blank URL does nothing.
            captionedImageViewHolder.itemView.setOnClickListener(null)
            captionedImageViewHolder.actionHint.setOnClickListener {
                val cardObj = card as CaptionedImageCard
                if (cardObj.url != null && !cardObj.url.isNullOrBlank()) {
                    AnalyticsTag.setCardClickEventForBraze(context, cardObj.url, "")
                    DeepLinkUtils.getInstance()
                        .onClickDeeplinkHandled(context, cardObj.url, null, false, false)
                }
            }

            // The heights are reset to WRAP_CONTENT so a reused row resizes to the new text and
            // image.
            val params = captionedImageViewHolder.description!!.layoutParams
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            captionedImageViewHolder.description!!.layoutParams = params

            val parentParams = captionedImageViewHolder.card_image_container.layoutParams
            parentParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            captionedImageViewHolder.card_image_container.layoutParams = parentParams

        } catch (e: Exception) {
            // The error is printed rather than rethrown, so the steps after the failing one are
            // skipped for this card.
            e.printStackTrace()
        }
    }

    /**
     * Sets margins to a View.
     *
     * @param leftMarginDp - Left margin in DP
     * @param topMarginDp - Top margin in DP
     * @param rightMarginDp - Right margin in DP
     * @param bottomMarginDp - Bottom margin in DP
     */
    fun View.setMargins(
        leftMarginDp: Int? = null,
        topMarginDp: Int? = null,
        rightMarginDp: Int? = null,
        bottomMarginDp: Int? = null
    ) {
        // Does nothing unless the params support margins. A null argument leaves that side
        // unchanged; for example, setMargins(0, 12, 0, 0) at density 2.0 sets a top margin of 24
        // px.
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            val params = layoutParams as ViewGroup.MarginLayoutParams
            leftMarginDp?.let { params.leftMargin = it.dpToPx(context) }
            topMarginDp?.let { params.topMargin = it.dpToPx(context) }
            rightMarginDp?.let { params.rightMargin = it.dpToPx(context) }
            bottomMarginDp?.let { params.bottomMargin = it.dpToPx(context) }
            requestLayout()
        }
    }

    /**
     * Converts DP to PX.
     */
    fun Int.dpToPx(context: Context): Int {
        // applyDimension multiplies by the screen density, and toInt truncates the result: 10 dp
        // at 1.5 gives 15 px, and 3 dp at 1.33 gives 3.99, which becomes 3.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this.toFloat(),
            context.getResources().displayMetrics
        ).toInt()
    }

    /**
     * Style names map to asset paths, and any other non-empty value is used as the asset path as
     * it stands. Every occurrence of the highlight is wrapped in bold, and the whole string is
     * then parsed as HTML: "Match day live" with "live" becomes "Match day <b>live</b>".
     */
    private fun updateTextView(txtView: TextView, textViewData: String?, textToHighlight: String, typeface: String) {
        if (textViewData != null && !textViewData.isBlank()) {
            var txtView_typeface = typeface
            // Map style names to the matching font asset
            if (txtView_typeface.isNotEmpty()) {
                when {
                    txtView_typeface.equals(
                        "regular",
                        true
                    ) -> txtView_typeface = "fonts/SourceSansPro-Regular.ttf"
                    txtView_typeface.equals(
                        "semi-bold",
                        true
                    ) -> txtView_typeface = "fonts/SourceSansPro-Semibold.ttf"
                    txtView_typeface.equals(
                        "bold",
                        true
                    ) -> txtView_typeface = "fonts/SourceSansPro-bold.ttf"
                }
            }
            txtView.typeface = Typeface.createFromAsset(context.assets, txtView_typeface)
            if (textToHighlight.isNotEmpty() && textViewData.contains(textToHighlight))
                txtView.text = Html.fromHtml(textViewData.replace(textToHighlight,"<b>$textToHighlight</b>"), Html.FROM_HTML_MODE_LEGACY)
            else txtView.text = textViewData
            txtView.visibility = View.VISIBLE
        } else {
            txtView.text = ""
            txtView.visibility = View.GONE
        }
    }

    /**
     * findViewById returns null for ids missing from the layout, so these fields are nullable. The
     * bind code asserts them non-null inside its try.
     */
    private inner class ViewHolder(view: View) :
        ContentCardViewHolder(view, false) {
        val title: TextView? = view.findViewById(R.id.com_braze_content_card_title)
        val description: TextView? =
            view.findViewById(R.id.com_braze_content_card_description)
        val imageView: ImageView? = view.findViewById(R.id.com_braze_content_card_image)
        val imageViewPin: ImageView? =
            view.findViewById(R.id.com_braze_content_card_image_view_pin)
        val actionHint: TextView? = view.findViewById(R.id.com_braze_action_hint)
        val unreadBar: View? = view.findViewById<View>(R.id.com_braze_unread_bar)
        val card_image_container: RelativeLayout? = view.findViewById(R.id.card_image_container)
    }
}
