/*
 * Binds a story card whose content is a web page. updateData builds the destination URL from the
 * Doc, gives the web view an intent and this holder as load listener, applies the first matching
 * navigation rule, loads the page and wires retry. The web view then reports back through
 * onPageLoadStarted, onPageLoadCompleted and onPageLoadError, which switch between the loader, the
 * error page and the page itself. The "ScrollSave" preference is reset to "false" before each
 * load, and any scroll of the web view sets it to "true".
 */
package com.lanvivex.adapters.viewholder

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Animatable
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.lanvivex.application.MUAppConfig
import com.lanvivex.application.ManUApplication
import com.lanvivex.customviews.MUWebView
import com.lanvivex.customviews.ManuButtonView
import com.lanvivex.interfaces.OnCardClickListener
import com.lanvivex.interfaces.OnPageLoadListener
import com.lanvivex.managers.helper.CurrentContext
import com.lanvivex.model.config.WebViewRulesItems
import com.lanvivex.model.unitednow.Doc
import com.lanvivex.preferences.AppConfigPreferences
import com.lanvivex.preferences.Preferences
import com.lanvivex.ui.unitednowhighlights.StoriesUnitedNowActivity
import com.lanvivex.utilities.ManuUtils
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.EntryCompetitionStoryCardBinding

import java.util.regex.Pattern

class EntryCompetitionStories(
    entryCompetitionStoryCardBinding: EntryCompetitionStoryCardBinding,
    onCardClickListener: OnCardClickListener
) : RecyclerView.ViewHolder(entryCompetitionStoryCardBinding.root), OnPageLoadListener {
    val TAG: String = EntryCompetitionStories::class.java.canonicalName

    /**
     * Set only by navigationControl from a matched rule and never reset, so when no rule matches
     * they keep values from an earlier bind of this holder.
     */
    var Back = false
    var Forward = false
    var Close = false
    var Share = false
    private var Urlview: String? = null
    private var Screen: String? = null
    /**
     * Mirrors the loader visibility that showOrHideLoaderGifView sets.
     */
    var isLoaderShowing = false

    var mWebView: MUWebView? = null
    var frameLayout: FrameLayout? = null
    var rootview: FrameLayout? = null
    var errorBlankScreen: View? = null
    var retry: ManuButtonView? = null

    var mContext: Activity? = null

    private var mBinding: EntryCompetitionStoryCardBinding? = null

    var manuUtils: ManuUtils? = null

    /**
     * The binding must be assigned before initializeViews, because that method reads every view
     * from mBinding.
     */
    init {
        mBinding = entryCompetitionStoryCardBinding
        initializeViews()
        manuUtils = ManuUtils(itemView, onCardClickListener)
    }

    var webViewRulesItems: ArrayList<WebViewRulesItems>? = null

    private fun initializeViews() {
        mWebView = mBinding?.webView
        frameLayout = mBinding?.incProgressLoader?.framelayoutLoaderParent
        rootview = mBinding?.rootView
        errorBlankScreen = mBinding?.errorBlankPage?.rlErrorParent
        retry = mBinding?.errorBlankPage?.errorRetryBtn
    }

    @SuppressLint("ClickableViewAccessibility")
    fun updateData(
        context: Context?,
        doc: Doc,
        position: Int,
        mCardType: Int
    ) {
        // All steps share one try block, so an exception at any step, such as a null context at
        // the !! uses, skips the remaining steps and is only printed.
        try {
            // The web view gets the stories activity's touch listener only when that activity is
            // current, so the parent screen can handle gestures over the page.
            if (CurrentContext.getInstance().currentActivity is StoriesUnitedNowActivity) {
                if (mWebView != null) {
                    mWebView!!.setOnTouchListener(
                        (CurrentContext.getInstance().currentActivity as StoriesUnitedNowActivity).onStoriesParentTouchListener
                    )
                }
            }
            // A blank destinationUrl skips loading altogether, but the emoji flag and ManuUtils
            // values below are still set. Otherwise, for a URL u, the text u + "?request=muapp" is
            // formatted into MUAppConfig.DESTINATION_URL.
            if (!TextUtils.isEmpty(doc.destinationUrl)) {
                val loadedUrl: String = String.format(
                    MUAppConfig.DESTINATION_URL,
                    doc.destinationUrl + "?request=muapp"
                )

                // intent to pass current class intent
                val webIntent = Intent()
                // These extras reach the web view through setIntentData, together with this holder
                // as its page-load listener.
                webIntent.putExtra("extra_url", loadedUrl)
                webIntent.putExtra("extra_type", "401")


                if (null != mWebView) {
                    val settings = mWebView!!.settings
                }
                if (null != mWebView) {
                    mWebView!!.setBackgroundColor(context!!.getResources().getColor(R.color.colorPrimary))
                }
                // Cleared before the new page loads; the scroll listener set at the end of this
                // method switches it back to "true".
                Preferences.getInstance(context!!).saveToPrefs("ScrollSave", "false")
                // Uses the most recently added activity in the application's list as the web
                // view's host; the step is skipped when the list is empty.
                if (ManUApplication.getInstance() != null && ManUApplication.getInstance().activities != null && ManUApplication.getInstance().activities.size > 0) {
                    if (null != mWebView) {
                        mWebView!!.setIntentData(
                            ManUApplication.getInstance().activities.get(ManUApplication.getInstance().activities.size - 1),
                            webIntent,
                            this
                        )
                    }
                }
                // Runs before loadPage so that the navigation flags already match this URL when
                // loading starts.
                navigationControl(loadedUrl)
                if (null != mWebView) {
                    mWebView!!.loadPage(loadedUrl)
                }
                if (null != retry) {
                    // Retry reloads the same URL, and onPageLoadStarted then hides the error page
                    // again.
                    retry!!.setOnClickListener {
                        if (null != mWebView) {
                            mWebView!!.loadPage(
                                loadedUrl
                            )
                        }
                    }
                }
            }
            doc.isEmojiIconBlack = false
            if (manuUtils != null) {
                manuUtils!!.setValues(context, mCardType, doc, position)
            }
            mWebView!!.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                Preferences.getInstance(context!!)
                    .saveToPrefs("ScrollSave", "true")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun navigationControl(loadedUrl: String) {
        webViewRulesItems = AppConfigPreferences.getInstance().webRuleItems
        if (webViewRulesItems != null) {
            for (webViewRulesItem in webViewRulesItems!!) {
                val expression =
                    if (webViewRulesItem.expression.endsWith(".*")) webViewRulesItem.expression else webViewRulesItem.expression + ".*"
                if (isValidURL(loadedUrl.lowercase(), expression)) {
                    Back = webViewRulesItem.isBack
                    Forward = webViewRulesItem.isForward
                    Close = webViewRulesItem.isClose
                    Urlview = webViewRulesItem.view
                    Screen = webViewRulesItem.screen
                    //URL is matched therefore break the loop
                    break
                }
            }
        }
    }

    /**
     * A null url returns false; matches() needs the whole string to match, which is why
     * navigationControl adds the trailing ".*".
     */
    private fun isValidURL(url: String?, regex: String): Boolean {
        val pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE)
        return if (url == null) {
            false
        } else {
            val m = pattern.matcher(url)
            m.matches()
        }
    }

    /**
     * Showing also starts the loader image if its drawable is Animatable; hiding only changes
     * visibility and leaves any animation as it is.
     */
    fun showOrHideLoaderGifView(show: Boolean) {
        if (show) {
            isLoaderShowing = true
            frameLayout!!.visibility = View.VISIBLE
            val imgLoader = frameLayout!!.findViewById<AppCompatImageView>(R.id.loader_gif)
            val drawable = imgLoader!!.drawable
            if (drawable is Animatable) {
                (drawable as Animatable).start()
            }
        } else {
            isLoaderShowing = false
            frameLayout!!.visibility = View.GONE
        }
    }

    override fun onPageLoadStarted() {
        if (errorBlankScreen != null) {
            errorBlankScreen!!.visibility = View.GONE
        }
        showOrHideLoaderGifView(true)
    }

    /**
     * Clearing the background removes the colorPrimary fill set in updateData, so only the loaded
     * page shows.
     */
    override fun onPageLoadCompleted() {
        if (errorBlankScreen != null) {
            errorBlankScreen!!.visibility = View.GONE
        }
        showOrHideLoaderGifView(false)
        mWebView!!.background = null
    }

    /**
     * Shows the error page, whose retry button was wired in updateData to reload the same URL.
     */
    override fun onPageLoadError() {
        if (errorBlankScreen != null) {
            errorBlankScreen!!.visibility = View.VISIBLE
        }
        showOrHideLoaderGifView(false)
        if (null != mWebView) {
            mWebView!!.background = null
        }
    }

    /**
     * Reads the web view's isScrolled flag; the !! means this throws if mWebView is null.
     */
    val isWebViewScrolled: Boolean
        get() {
            val mIsScrolled: Boolean
            mIsScrolled = mWebView?.isScrolled!!
            return mIsScrolled
        }
}
