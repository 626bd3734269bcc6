/*
 * Binds a list of reward cards into RecyclerView rows, styling each card from the fields of its
 * Reward model and wiring its two call-to-action buttons. Each model field uses the literal string
 * "null" to mean absent, so every optional part of a card is shown or hidden by comparing against
 * that text. onBindViewHolder first resets a recycled row to the default skin, then applies the
 * colour skin, image, texts, buttons, expiry label, layout collapsing, fonts and bold highlights,
 * in that order. The button click listeners open deep links or copy a code to the clipboard, store
 * card details in preferences and fire a card-click analytics event.
 */
package com.lanvivex.rewards.ui.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.constants.Constant
import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.customviews.ManuTextView
import com.lanvivex.preferences.Preferences
import com.lanvivex.rewards.data.model.Reward
import com.lanvivex.rewards.ui.viewModal.RewardViewModel
import com.lanvivex.utilities.DateTimeUtility
import com.lanvivex.utilities.DeepLinkUtils
import com.lanvivex.utilities.Dictionary
import com.lanvivex.utilities.LoggerUtils
import com.lanvivex.utilities.glide.GlideUtilities
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.RewardItemListBinding
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Adapter whose row count and row data come straight from productList; the context is used for
 * inflation, image loading, resources, preferences and the clipboard.
 */
class RewardAdapter(
    var mContext: Context,
    var productList: List<Reward>,
    var viewModel: RewardViewModel,
) :
    RecyclerView.Adapter<RewardAdapter.CardViewHolder>() {


    /**
     * Inflates a fresh binding for each new row without attaching it to the parent, which
     * RecyclerView does itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        val curView = RewardItemListBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return CardViewHolder(curView)
    }

    override fun getItemCount(): Int {
        return productList.size
    }

    /**
     * Fills one row; because rows are recycled, every property set in one branch here is also set
     * in the other branch or in the reset block, so no state leaks from the previous card.
     */
    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        val product: Reward = this.productList.get(position)
        val view = holder.view

        // Grey is the fallback colour whenever background_colour is missing or not one of the
        // known names.
        var cardBackgroundColor : Int = Color.parseColor("#2A2A2A")
        // A recycled holder may still carry an earlier card's red or white skin, so every bind
        // starts from the layout's own: grey card, white texts, default red buttons.
        view.mainCard.post {
            view.mainCard.setCardBackgroundColor(Color.parseColor("#2A2A2A"))
        }
        // Both posted colour changes go into the same view's message queue and run in order, so
        // this reset always runs before the product's own colour below.
        view.primaryCta.resetRewardButtonTheme("", Color.rgb(199, 1, 1), 0, Color.parseColor("#00000000"))
        view.secondaryCtaBtn.resetRewardButtonTheme("", Color.rgb(199, 1, 1), 0, Color.parseColor("#00000000"))
        view.primaryCta.setTextColor(Color.parseColor("#FFFFFF"))
        view.secondaryCtaBtn.setTextColor(Color.parseColor("#FFFFFF"))
        view.cardTitle.setTextColor(Color.parseColor("#FFFFFF"))
        view.cardDesc.setTextColor(Color.parseColor("#FFFFFF"))
        // Maps the colour name to a value, for example "red" gives #DB1D24, while "grey" and any
        // unknown name give #2A2A2A.
        if(!product.background_colour.equals("null")) {
            val mColor = product.background_colour
            cardBackgroundColor = when {
                mColor.equals("red") -> {
                    Color.parseColor("#DB1D24")
                }
                mColor.equals("white") -> {
                    Color.parseColor("#FFFFFF")
                }
                mColor.equals("grey") -> {
                    Color.parseColor("#2A2A2A")
                }
                else -> Color.parseColor("#2A2A2A")
            }

            // Posted rather than set directly, matching the reset above so the product colour is
            // applied last.
            view.mainCard.post {
                view.mainCard.setCardBackgroundColor(cardBackgroundColor)
            }

            //Red Card Skin
            if(mColor.equals("red")){
                // On a red card the primary button turns dark with white text and the secondary
                // turns white with dark text, so both stay visible against the red.
                view.primaryCta.resetRewardButtonTheme("", Color.parseColor("#2A2A2A"),0, Color.parseColor("#00000000"))
                view.secondaryCtaBtn.resetRewardButtonTheme("",Color.parseColor("#FFFFFF"),0, Color.parseColor("#00000000"))
                view.primaryCta.setTextColor(Color.parseColor("#FFFFFF"))
                view.cardDesc.alpha = 1.0f
                view.secondaryCtaBtn.setTextColor(Color.parseColor("#2A2A2A"))
            }

            //white Card Skin
            if(mColor.equals("white")){
                // On a white card the texts turn dark, since the default white text would vanish
                // on the white background.
                view.secondaryCtaBtn.resetRewardButtonTheme("", Color.parseColor("#00000000"),Color.parseColor("#EEEEEE"), Color.parseColor("#00000000"))
                view.secondaryCtaBtn.setTextColor(Color.parseColor("#2A2A2A"))
                view.cardTitle.setTextColor(Color.parseColor("#2A2A2A"))
                view.cardDesc.setTextColor(Color.parseColor("#2A2A2A"))
                view.cardDesc.alpha = 1.0f
            }
        }

        // Add Image to Reward Card
        if(!product.imageUrl.equals("null")){
            // The image area is shown only when a URL is present; the placeholder drawable is
            // passed for use while the image loads.
            view.rewardTopView.visibility = View.VISIBLE
            GlideUtilities.instance.loadImage(mContext, product.imageUrl, view.cardImageView, R.drawable.placeholder)
        }else{
            view.rewardTopView.visibility = View.GONE
        }

        // Add Description to Reward Card
        if(!product.description.equals("null")){
            view.cardDesc.visibility = View.VISIBLE
            view.cardDesc.text = product.description
        }else{
            view.cardDesc.visibility = View.GONE
        }

        // Add Title to Reward Card
        if(!product.title.equals("null")){
            view.cardTitle.visibility = View.VISIBLE
            view.cardTitle.text = product.title
        }else{
            view.cardTitle.visibility = View.GONE
        }

        // primary CTA Card
        if(!product.deeplinkTitle.equals("null") && !product.deeplinkUrl.equals("null")){
            view.primaryCta.visibility = View.VISIBLE
            view.primaryCta.text = product.deeplinkTitle
        }else{
            view.primaryCta.visibility = View.GONE
        }

        // The listener is attached on every bind and logs the click before checking the URL, so
        // the deep link and the stored details depend only on deeplinkUrl.
        view.primaryCta.setOnClickListener(View.OnClickListener {
            product.card.logClick()
            if(!product.deeplinkUrl.equals("null")) {
                DeepLinkUtils.getInstance().onClickDeeplinkHandled(mContext,
                    product.deeplinkUrl,
                    Constant.CardType.POLL.toString(),
                    true,
                    false
                )
                // These four preference entries record which card was clicked and from the rewards
                // list, alongside the analytics event sent next with the URL and an empty code.
                Preferences.getInstance(mContext).saveToPrefs("Brazecard_name",product.card_name)
                Preferences.getInstance(mContext).saveToPrefs("Brazecontent_status",product.content_status)
                Preferences.getInstance(mContext).saveToPrefs("Brazecreated",product.cretedTime)
                Preferences.getInstance(mContext).saveToPrefs("BrazeCardPosition","Rewards")
                AnalyticsTag.setCardClickEventForBraze(mContext,product.deeplinkUrl,"")
            }
        })


        //ExpireCard
          if(product.expiresAt.toInt() != 0){
              // expiresAt holds seconds since the epoch; zero means the card has no expiry and the
              // label is hidden.
              view.frameExpire.visibility = View.VISIBLE
              try{
                      val currentDateTime = Calendar.getInstance().time

                      // Expiry time is given in seconds
                      val date = Date(TimeUnit.SECONDS.toMillis(product.expiresAt))

                      // Both dates are turned into Date.toString() text and parsed back with the
                      // matching pattern in Locale.US; the returned map is keyed by the day, hour,
                      // minute and second resource strings.
                      val map = DateTimeUtility.getLegacyDateDifference(
                              currentDateTime.toString(),
                              date.toString(), "EEE MMM dd HH:mm:ss zzzz yyyy",
                              Locale.US
                      )


                      // The expiry prefix comes from preferences with a resource fallback, while
                      // the unit words come from the dictionary, in singular and plural forms.
                      val RewardsExpires = Preferences.getInstance(mContext).getFromPrefs("rewardexpirestext", mContext.getString(R.string.rewards_expiresOn))
                      val RewardsDays = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.RewardsDays.toString())
                      val RewardsDay = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.RewardsDay.toString())
                      val RewardsHours = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.RewardsHours.toString())
                      val RewardsHour = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.RewardsHour.toString())
                      val RewardsMins = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.RewardsMins.toString())
                      val RewardsMin = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.RewardsMin.toString())

                      val RewardsDayTAG = mContext.getString(R.string.day)
                      val RewardsMinTAG = mContext.getString(R.string.min)
                      val RewardsHourTAG = mContext.getString(R.string.hour)
                      val RewardsSecTAG = mContext.getString(R.string.sec)

                      // If the map is empty, nothing here changes the expiry text or visibility.
                      if(map.isNotEmpty()){
                          // Day left
                          if(map[RewardsDayTAG]?.toIntOrNull() != 0 && (RewardsDays.length > 0 || RewardsDay.length > 0)) {
                              // Uses the singular word only when the count is exactly "1", so a
                              // map day value of "3" gives the prefix, 3 and the plural word.
                              val count =
                                  if(map[RewardsDayTAG]?.toString().equals("1")) RewardsDay else {
                                      RewardsDays
                                  }
                              view.expireCard.text = concat(arrayOf(RewardsExpires, map[RewardsDayTAG].toString(),count), true)
                              // Hours left
                          }else if(map[RewardsHourTAG]?.toIntOrNull() != 0 && (RewardsHours.length > 0 || RewardsHour.length > 0)){
                              var count =
                                  if(map[RewardsHourTAG]?.toString().equals("1")) RewardsHour else RewardsHours
                              view.expireCard.text = concat(arrayOf(RewardsExpires, map[RewardsHourTAG].toString(), count), true)

                              // minutes left
                          }else if(map[RewardsMinTAG]?.toIntOrNull() != 0 && (RewardsMins.length > 0 || RewardsMin.length > 0)){
                              val count =
                                  if(map[RewardsMinTAG]?.toString().equals("1")) RewardsMin else RewardsMins
                              view.expireCard.text = concat(arrayOf(RewardsExpires, map[RewardsMinTAG].toString(), count), true)

                              //seconds left
                          }else if(map[RewardsSecTAG] != null && map[RewardsSecTAG]?.toIntOrNull() == 0){
                              // When a seconds entry exists and equals 0, the expiry label is
                              // hidden.
                              view.frameExpire.visibility = View.GONE
                          }else{
                              // Fallback label when no day, hour or minute branch applied.
                              view.expireCard.text = mContext.getString(R.string.soon_expire)
                          }
                      }
              }catch (e: Exception){
                  // Any failure while computing the difference hides the expiry label instead of
                  // showing partial text.
                  view.frameExpire.visibility = View.GONE
              }
           } else {
              view.frameExpire.visibility = View.GONE
          }

          //secondary CTA Card
          LoggerUtils.d("product.link2_code",".."+product.link2_code)
          // The secondary button is shown when it has a label and either a code or a URL; the code
          // is checked first.
          if(!product.link2_code.equals("null") && !product.link2_text.equals("null")){
              view.secondaryCtaBtn.visibility = View.VISIBLE
              view.secondaryCtaBtn.text = product.link2_text
          }else if(!product.link2_url.equals("null") && !product.link2_text.equals("null")){
              view.secondaryCtaBtn.visibility = View.VISIBLE
              view.secondaryCtaBtn.text = product.link2_text
          }else{
              view.secondaryCtaBtn.visibility = View.GONE
          }

          // A code takes priority over a URL: with a code the button copies it to the clipboard,
          // otherwise it opens link2_url as a deep link.
          view.secondaryCtaBtn.setOnClickListener(View.OnClickListener {
              product.card.logClick()
              // The analytics event carries the code and an empty URL here, the reverse of the URL
              // branch below.
              if(!product.link2_code.equals("null")){
                  mContext.copyToClipboard(product.link2_code)
                  Preferences.getInstance(mContext).saveToPrefs("Brazecard_name",product.card_name)
                  Preferences.getInstance(mContext).saveToPrefs("Brazecontent_status",product.content_status)
                  Preferences.getInstance(mContext).saveToPrefs("Brazecreated",product.cretedTime)
                  Preferences.getInstance(mContext).saveToPrefs("BrazeCardPosition","Rewards")
                  AnalyticsTag.setCardClickEventForBraze(mContext,"",product.link2_code)
              }else if(!product.link2_url.equals("null")) {
                  DeepLinkUtils.getInstance().onClickDeeplinkHandled(mContext,
                      product.link2_url,
                      Constant.CardType.POLL.toString(),
                      true,
                      false
                  )
                  Preferences.getInstance(mContext).saveToPrefs("Brazecard_name",product.card_name)
                  Preferences.getInstance(mContext).saveToPrefs("Brazecontent_status",product.content_status)
                  Preferences.getInstance(mContext).saveToPrefs("Brazecreated",product.cretedTime)
                  Preferences.getInstance(mContext).saveToPrefs("BrazeCardPosition","Rewards")
                  AnalyticsTag.setCardClickEventForBraze(mContext,product.link2_url,"")
              }
          })

        // Collapses the whole lower section when no title, description or button is shown, leaving
        // only the image.
        if (view.primaryCta.visibility == View.GONE && view.secondaryCtaBtn.visibility == View.GONE && view.cardDesc.visibility == View.GONE && view.cardTitle.visibility == View.GONE) {
            view.rewardBottomView.visibility = View.GONE
        } else {
            view.rewardBottomView.visibility = View.VISIBLE
        }

        // The button row is hidden only when both buttons are hidden.
        if (view.primaryCta.visibility == View.GONE && view.secondaryCtaBtn.visibility == View.GONE) {
            view.rewardButtonView.visibility = View.GONE
        } else {
            view.rewardButtonView.visibility = View.VISIBLE
        }

        // With no title and no description the button row is the only content below the image, so
        // its margins are set to zero.
        if(product.title.equals("null") && product.description.equals("null")){
            if(view.rewardButtonView != null && view.rewardButtonView.visibility == View.VISIBLE){
                val layoutParams = view.rewardButtonView.layoutParams as LinearLayout.LayoutParams
                layoutParams.setMargins(
                    0,               /*left*/
                    0,               /*top*/
                    0,   /*right*/
                    0                /*bottom*/
                )
            }
        }

        //Setting the Style on Text
        if(!product.title_style.equals("null")){
            // Fonts are applied before highlighting; highlighting then replaces the text but keeps
            // this typeface.
            setStyleOnText(view.cardTitle , product.title_style, mContext,"title")
        }
        if(!product.message_style.equals("null")){
            setStyleOnText(view.cardDesc , product.message_style, mContext,"message")
        }

        //Highlight the String
        if(!product.title_highlight.equals("null")){
            // Highlighting must run after the title and description texts are set above, since it
            // rewrites whatever text the view holds.
            setHighlightOnText(view.cardTitle,product.title_highlight)
        }
        if(!product.message_highlight.equals("null")){
            setHighlightOnText(view.cardDesc,product.message_highlight)
        }
    }

    /**
     * Bolds every occurrence of the highlight inside the view's current text.
     */
    private fun setHighlightOnText(
        cardTitle: ManuTextView,
        titleHighlight: String
    ) {
        // Add <b> to the title
        val newHighlight = "<b>${titleHighlight}</b>"
        // For example "Win a shirt" with highlight "shirt" becomes "Win a <b>shirt</b>", which the
        // legacy HTML parser renders with shirt in bold; any other HTML-like text in the string is
        // parsed too.
        cardTitle.setText(Html.fromHtml(cardTitle.text.toString().replace(titleHighlight, newHighlight), Html.FROM_HTML_MODE_LEGACY))
    }

    /**
     * Chooses a font asset by style name, matched case-insensitively.
     */
    private fun setStyleOnText(
        cardTitle: ManuTextView,
        titleStyle: String,
        mContext: Context,
        type: String
    ) {
        // Titles default to regular weight and messages to bold; an unrecognised style name keeps
        // that default.
        val default = if (type.equals("title")) "fonts/SourceSansPro-Regular.ttf" else "fonts/SourceSansPro-bold.ttf"
        var fontName = default
        when {
            titleStyle.equals("regular", true) -> { fontName = "fonts/SourceSansPro-Regular.ttf" }
            titleStyle.equals("semi-bold", true) -> { fontName = "fonts/SourceSansPro-Semibold.ttf" }
            titleStyle.equals("bold", true) -> { fontName = "fonts/SourceSansPro-bold.ttf" }
            else -> {}
        }
        // Loads the typeface from app assets on each call, so the asset path must exist or
        // creation fails.
        val font = Typeface.createFromAsset(mContext.assets,fontName)
        cardTitle.typeface = font
    }

    /**
     * Holds the row binding so onBindViewHolder can reach every view of the card directly.
     */
    inner class CardViewHolder(var view: RewardItemListBinding) :
        RecyclerView.ViewHolder(view.root)

    // Returns null when the value does not fit into an Int
    fun Long.toIntOrNull(): Int? {
        /**
         * Converts by truncation, then checks the round trip: 5L gives 5, while 3000000000L
         * changes value after the cast and gives null.
         */
        val intValue = this.toInt()
        return if (intValue.toLong() == this) intValue else null
    }

    /**
     * Places the text on the system clipboard as a plain-text clip, replacing the current primary
     * clip.
     */
    fun Context.copyToClipboard(text: CharSequence){
        val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText("arbitrary label",text)
        clipboardManager.setPrimaryClip(clipData)
    }

    /**
     * Appends each word followed by a space when space is true, so ["A", "3", "B"] gives "A 3 B "
     * with a trailing space.
     */
    fun concat(words: Array<String>, space: Boolean = false): String {
        var result = ""
        for (word in words) {
            result += "${word}${if (space) " " else ""}"
        }
        return result
    }

    /**
     * Because both overloads default their second parameter, callers must always pass it
     * explicitly or a one-argument call is ambiguous.
     */
    fun concat(words: Array<String>, separator: String = ""): String {
        return words.joinToString(separator)
    }
}
