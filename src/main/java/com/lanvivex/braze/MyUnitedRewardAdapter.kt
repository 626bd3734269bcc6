/*
 * Binds each AllReward to a card with a colour skin, an optional image, a title and description,
 * up to two buttons and an expiry line. Every part is set again on each bind, and each button's
 * listener is replaced, because holders are recycled between rewards. A tap logs the Braze card
 * click, then opens a deep link or copies a code, and stores the card's details in preferences for
 * analytics.
 */
package com.lanvivex.braze

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanvivex.braze.content_cards.modal.AllReward
import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.constants.Constant
import com.lanvivex.preferences.Preferences
import com.lanvivex.utilities.DeepLinkUtils
import com.lanvivex.utilities.glide.GlideUtilities
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.AllRewardItemListBinding
import java.text.DateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * The reward content cards shown in a horizontal row (My United, United Now, MUTV). The reward's
 * texts are the string "null" when Braze sent none; such parts are hidden.
 */
class MyUnitedRewardAdapter(
    private val mContext: Context,
    private val rewards: List<AllReward>
) : RecyclerView.Adapter<MyUnitedRewardAdapter.RewardViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardViewHolder {
        // attachToRoot is false because RecyclerView adds the item view itself.
        return RewardViewHolder(AllRewardItemListBinding.inflate(LayoutInflater.from(mContext), parent, false))
    }

    override fun getItemCount(): Int = rewards.size

    override fun onBindViewHolder(holder: RewardViewHolder, position: Int) {
        val reward = rewards[position]
        val view = holder.view

        // Red, white and grey skins; anything else is grey.
        val cardBackgroundColor = when (reward.background_colour) {
            "red" -> Color.parseColor("#DB1D24")
            "white" -> Color.parseColor("#FFFFFF")
            else -> Color.parseColor("#2A2A2A")
        }
        view.mainCard.setCardBackgroundColor(cardBackgroundColor)
        // Restoring the layout colours matters: a recycled holder that last showed a white card
        // would otherwise keep dark text on a red or grey card.
        if (reward.background_colour == "white") {
            view.cardTitle.setTextColor(Color.parseColor("#2A2A2A"))
            view.cardDesc.setTextColor(Color.parseColor("#2A2A2A"))
        } else {
            view.cardTitle.setTextColor(holder.titleTextColors)
            view.cardDesc.setTextColor(holder.descTextColors)
        }

        // Compares with the literal string "null", so an empty string still shows the image area.
        if (reward.imageUrl != "null") {
            view.rewardTopView.visibility = View.VISIBLE
            GlideUtilities.getInstance().loadImage(mContext, reward.imageUrl, view.cardImageView, R.drawable.placeholder)
        } else {
            view.rewardTopView.visibility = View.GONE
        }
        showOrHide(view.cardTitle, reward.title)
        showOrHide(view.cardDesc, reward.description)

        // The button needs both a title and a URL; either one being "null" hides it.
        if (reward.deeplinkTitle != "null" && reward.deeplinkUrl != "null") {
            view.primaryCta.visibility = View.VISIBLE
            view.primaryCta.text = reward.deeplinkTitle
        } else {
            view.primaryCta.visibility = View.GONE
        }
        // logClick runs on every tap, before the URL is checked.
        view.primaryCta.setOnClickListener {
            reward.card.logClick()
            if (reward.deeplinkUrl != "null") {
                openLink(reward, reward.deeplinkUrl)
                AnalyticsTag.setCardClickEventForBraze(mContext, reward.deeplinkUrl, "")
            }
        }

        // The second button copies a code when there is one, else opens its link.
        if (reward.link2_text != "null" && (reward.link2_code != "null" || reward.link2_url != "null")) {
            view.secondaryCtaBtn.visibility = View.VISIBLE
            view.secondaryCtaBtn.text = reward.link2_text
        } else {
            view.secondaryCtaBtn.visibility = View.GONE
        }
        // A code takes precedence. When both a code and a URL are set, the tap copies the code and
        // never opens the URL.
        view.secondaryCtaBtn.setOnClickListener {
            reward.card.logClick()
            if (reward.link2_code != "null") {
                val clipboard = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The clip's label is the button text and its content is the code.
                clipboard.setPrimaryClip(ClipData.newPlainText(reward.link2_text, reward.link2_code))
                saveCardForAnalytics(reward)
                AnalyticsTag.setCardClickEventForBraze(mContext, "", reward.link2_code)
            } else if (reward.link2_url != "null") {
                openLink(reward, reward.link2_url)
                AnalyticsTag.setCardClickEventForBraze(mContext, reward.link2_url, "")
            }
        }

        // expiresAt is in seconds; 0 means the reward does not expire.
        if (reward.expiresAt > 0) {
            view.frameExpire.visibility = View.VISIBLE
            // The prefix comes from the preferences key "rewardexpirestext", falling back to the
            // app string when the key is absent.
            val expiresText = Preferences.getInstance(mContext).getFromPrefs("rewardexpirestext", mContext.getString(R.string.rewards_expiresOn))
            // Seconds are converted to milliseconds (× 1000) and then formatted in the device
            // locale's medium date style.
            val date = Date(TimeUnit.SECONDS.toMillis(reward.expiresAt))
            view.expireCard.text = expiresText + " " + DateFormat.getDateInstance(DateFormat.MEDIUM).format(date)
        } else {
            view.frameExpire.visibility = View.GONE
        }
    }

    private fun showOrHide(textView: android.widget.TextView, text: String) {
        if (text != "null") {
            textView.visibility = View.VISIBLE
            textView.text = text
        } else {
            textView.visibility = View.GONE
        }
    }

    private fun openLink(reward: AllReward, url: String) {
        DeepLinkUtils.getInstance().onClickDeeplinkHandled(mContext, url, Constant.CardType.POLL.toString(), true, false)
        saveCardForAnalytics(reward)
    }

    /**
     * The same keys are overwritten on each click, so they hold only the most recently used card.
     */
    private fun saveCardForAnalytics(reward: AllReward) {
        val preferences = Preferences.getInstance(mContext)
        preferences.saveToPrefs("Brazecard_name", reward.card_name)
        preferences.saveToPrefs("Brazecontent_status", reward.content_status)
        preferences.saveToPrefs("Brazecreated", reward.cretedTime)
        preferences.saveToPrefs("BrazeCardPosition", "Rewards")
    }

    inner class RewardViewHolder(val view: AllRewardItemListBinding) : RecyclerView.ViewHolder(view.root) {
        // Text colours from the layout, put back on cards that are not white.
        val titleTextColors: android.content.res.ColorStateList = view.cardTitle.textColors
        val descTextColors: android.content.res.ColorStateList = view.cardDesc.textColors
    }
}
