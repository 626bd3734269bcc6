/*
 * Binds a greeting row in a RecyclerView list. setData resets the text's background and tints it
 * when the highlight carousel card sits past the start of listDocs, then chooses the text. For
 * English with a non-empty configuration, the first configuration doc decides between a custom
 * message and a time-of-day greeting. Chinese always gets the time-of-day greeting, and other
 * languages return without setting text. greetingMessage reads greeting strings from Preferences
 * by hour, and adds a matchday heading when the stored match date and server time mark a match
 * day.
 */
package com.lanvivex.ui.unitednowhighlights

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanvivex.adapters.NowScreenAdapter
import com.lanvivex.constants.Constant
import com.lanvivex.model.unitednow.Doc
import com.lanvivex.model.unitednow.mainlisting.UnitedNowConfigurationResponse
import com.lanvivex.preferences.Preferences
import com.lanvivex.utilities.DateTimeUtility
import com.lanvivex.utilities.LocaleUtility
import com.mu.muclubapp.databinding.RowGreetingsBinding
import java.util.Calendar

class GreetingsViewHolder(viewGroup: ViewGroup,  private val mBinding: RowGreetingsBinding,unitedNowConfigurationResponse: UnitedNowConfigurationResponse?=null) :
    RecyclerView.ViewHolder(mBinding.root){

    /**
     * Assigned only in greetingMessage; reading it before that call would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var splashPref: Preferences
    private var unitedNowConfigurationResponse: UnitedNowConfigurationResponse? = null


    fun setData(
        context: Context,
        mPosition: Int,
        listDocs: List<Doc>,
        cardType: Int,
        unitedNowConfigurationResponse: UnitedNowConfigurationResponse? = null
    ) {
        this.unitedNowConfigurationResponse = unitedNowConfigurationResponse

        // Only an index above 0 applies the tint, so a result of 0 or less keeps the background
        // transparent.
        val index = NowScreenAdapter.getIndexByname(
            Constant.CardType.UNITEDNOW_HIGHLIGHT_CAROUSEL.toString(),
            listDocs
        )
        // The background is reset first because holders are recycled, so a tint from an earlier
        // bind does not carry over.
        mBinding.greetingsText.setBackgroundColor(
            ContextCompat.getColor(context, android.R.color.transparent)
        )
        mBinding.greetingsText.visibility = View.VISIBLE
        if (index > 0) {
            mBinding.greetingsText.setBackgroundColor(
                ContextCompat.getColor(context, 2131100820)
            )
        }

        android.util.Log.d("TAG", "languageCode docdisplayCu LocaleUtility......:: "+LocaleUtility.getAppLanguage())

            // The custom message path needs English plus a configuration with docs. Otherwise
            // Chinese gets the time greeting and every other language returns, leaving whatever
            // text the recycled view already held.
            if (unitedNowConfigurationResponse == null ||
                unitedNowConfigurationResponse?.let { it.getmResponse().docs.isNullOrEmpty() } == true ||LocaleUtility.getAppLanguage() != LocaleUtility.ENGLISH_LANG_CODE) {
                if (LocaleUtility.getAppLanguage() == LocaleUtility.CHINESE_LANG_CODE){
                    greetingMessage(mBinding.greetingsText.context)
                }
                return
            }
        unitedNowConfigurationResponse?.let {
            if (!it.getmResponse().docs.isNullOrEmpty()){
               // Only the first doc is read. The flag counts as true for "true" in any letter
               // case, and anything else, null included, falls through to the time greeting.
               val docdisplayCustomizedUnstoriesMessageb= "true".equals(unitedNowConfigurationResponse.getmResponse().docs[0].displayCustomizedUnstoriesMessageb, ignoreCase = true)
                val unstoriesCustomizedmessageT= unitedNowConfigurationResponse.getmResponse().docs[0].unstoriesCustomizedmessageT
                android.util.Log.d("TAG", "docdisplayCustomizedUnstoriesMessageb:: "+docdisplayCustomizedUnstoriesMessageb+"   unstoriesCustomizedmessageT:: "+unstoriesCustomizedmessageT)

                if (docdisplayCustomizedUnstoriesMessageb){
                    // A null custom message clears the text rather than falling back to a
                    // greeting.
                    unstoriesCustomizedmessageT?.let { mBinding.greetingsText.text = it }?:run{
                        mBinding.greetingsText.text = ""
                    }
                }else{
                    greetingMessage(mBinding.greetingsText.context)
                }
        }
        }

    }

    /**
     * Picks a greeting from preferences by hour and language, then may append the matchday
     * heading. An empty result hides the view, and a greeting shows it again on a holder bound
     * before the dictionary came.
     */
    private fun greetingMessage(context: Context) {

        splashPref = Preferences.getInstance(context)
        // Get current hour
        val calendar = Calendar.getInstance()
        // HOUR_OF_DAY runs from 0 to 23 in the device's default time zone; for example, 14:30
        // gives 14 and selects the afternoon key.
        val currentHour = calendar[Calendar.HOUR_OF_DAY]
        // Stays empty for any language other than English or Chinese, which hides the view below.
        var greetingText: String? = ""

        // Display different greeting based on the time
        if(LocaleUtility.getAppLanguage() == LocaleUtility.ENGLISH_LANG_CODE){
            // Morning covers hours 0 to 11, afternoon 12 to 16 and evening 17 to 23; each read
            // defaults to an empty string.
            greetingText = if (currentHour in 0..11) {
                splashPref.getFromPrefs(
                    "morningGreetingWithoutFirstName", ""
                )
            }
            else if (currentHour in 12..16) {
                splashPref.getFromPrefs("afternoonGreetingWithoutFirstName","")
            }
            else if (currentHour in 17..23) {
                splashPref.getFromPrefs("eveningGreetingWithoutFirstName","")
            }else{
                ""
            }
        }else if(LocaleUtility.getAppLanguage() == LocaleUtility.CHINESE_LANG_CODE){
            // Chinese reads the same three slots under keys ending in Key.
            greetingText = if (currentHour in 0..11) {
                splashPref.getFromPrefs(
                    "morningGreetingWithoutFirstNameKey", ""
                )
            }
            else if (currentHour in 12..16) {
                splashPref.getFromPrefs("afternoonGreetingWithoutFirstNameKey","")
            }
            else if (currentHour in 17..23) {
               splashPref.getFromPrefs("eveningGreetingWithoutFirstNameKey","")
            }else{
                ""
            }
        }

        android.util.Log.d("TAG", "languageCode greetingtext "+ greetingText)

        // The literal "null" is rejected too, so a stored stringified null hides the view just
        // like an empty value.
        if (greetingText != null && greetingText !="" && greetingText !="null"){
            mBinding.greetingsText.visibility = View.VISIBLE

            val MatchDayHeading: String? =
                splashPref.getFromPrefs("AppMatchday", "")
            val match_date: String =
                splashPref.getFromPrefs("Match_date", "")
            val awsServerTimespotlight: String =
                splashPref.getFromPrefs("awsServerTimespotlight", "")

            // The matchday check needs both the match date and the server time; if either is
            // empty, the plain greeting is shown.
            if(!match_date.equals("") && !awsServerTimespotlight.equals("") ){
                val matchDay = DateTimeUtility.isMatchDay(match_date, awsServerTimespotlight)
                //  then show matchday heading on greeting
                if(matchDay){
                    if (MatchDayHeading!=null && MatchDayHeading !="" && MatchDayHeading !="null"){
                        // For example, greeting "Good morning" with heading "Matchday" on a match
                        // day shows "Good morning, Matchday".
                        mBinding.greetingsText.text = "$greetingText, $MatchDayHeading"
                    }else{
                        mBinding.greetingsText.text = greetingText
                    }
                }else{
                    mBinding.greetingsText.text = greetingText
                }
            }else{
                mBinding.greetingsText.text = greetingText
            }
        }else{
            mBinding.greetingsText.visibility = View.GONE
        }
    }
}
