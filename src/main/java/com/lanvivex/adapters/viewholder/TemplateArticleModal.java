/*
 * Loads a doc's destination page into an MUWebView inside a list card and mirrors the page's load
 * state on the card. updateData builds the page URL, passes the web view an intent, the most
 * recently tracked activity and this holder as its OnPageLoadListener, looks up the matching
 * navigation rule, and then starts the load. The load callbacks switch between the loader, the
 * error screen and the finished page. Showing or hiding the loader also pauses or resumes story
 * progress when the host is StoriesUnitedNowActivity. mContext is set only in updateData, so the
 * callbacks depend on updateData having run first.
 */
package com.lanvivex.adapters.viewholder;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvivex.application.MUAppConfig;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.customviews.MUWebView;
import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.interfaces.OnCardClickListener;
import com.lanvivex.interfaces.OnPageLoadListener;
import com.lanvivex.model.config.WebViewRulesItems;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.preferences.AppConfigPreferences;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.ui.unitednowhighlights.StoriesUnitedNowActivity;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.ManuUtils;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.TemplateCollectionModalArticleBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Pattern;

public class TemplateArticleModal extends RecyclerView.ViewHolder implements OnPageLoadListener {

    public static final String TAG = "com.lanvivex.adapters.viewholder.TemplateArticleModal";
    MUWebView mWebView;

    ManuUtils manuUtils;
    FrameLayout frameLayout ;
    View errorBlankScreen;
    FrameLayout rootview;
    ManuButtonView retry;

    Activity mContext;

    private TemplateCollectionModalArticleBinding mBinding;

    /**
     * True from showOrHideLoaderGifView(true) until the next showOrHideLoaderGifView(false); a
     * load start sets it and a completed or failed load clears it.
     */
    public boolean isLoaderShowing ;


    /**
     * Copied from the first rule that matches in navigationControl; if no rule matches, the values
     * from the previous bind stay in place.
     */
    boolean Back, Forward, Close;
    private String Urlview, Screen;

    ArrayList<WebViewRulesItems> webViewRulesItems;


    /**
     * TemplateArticleModal constructor.
     *
     * @param binding              binding
     * @param onCardClickListener  onCardClickListener
     */
    public TemplateArticleModal(TemplateCollectionModalArticleBinding binding, OnCardClickListener onCardClickListener) {
        super(binding.getRoot());
        this.mBinding = binding;
        manuUtils = new ManuUtils(itemView, onCardClickListener);
        initializeViews();
    }

    /**
     * Used to initialize all the views in the given binding.
     */
    private void initializeViews() {
        this.mWebView = mBinding.webView;
        this.frameLayout = mBinding.incProgressLoader.framelayoutLoaderParent;
        this.rootview = mBinding.rootView;
        this.errorBlankScreen =  mBinding.errorBlankPage.rlErrorParent ;
        this.retry = mBinding.errorBlankPage.errorRetryBtn;

    }

    /**
     * Used to load the article page of the given doc into the web view.
     *
     * @param context              context
     * @param doc                  doc
     */

    public void updateData(final Activity context,final Doc doc, int mPosition, final int mCardType) {
        try {

            final String url;
            mContext = context;

            // Inside the stories screen the web view fills its parent with no margins, and touches
            // go to the activity's listener.
            if(mContext instanceof StoriesUnitedNowActivity) {
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                layoutParams.setMargins(0, 0, 0, 0);
                mWebView.setLayoutParams(layoutParams);
                mWebView.setOnTouchListener(((StoriesUnitedNowActivity) context).getOnStoriesParentTouchListener());
            }

            if (!TextUtils.isEmpty(doc.getDestinationUrl())) {
                 // The destination gets "?request=muapp" appended before it is put into the
                 // configured format, so "/news/x" is passed in as "/news/x?request=muapp".
                 url = String.format(MUAppConfig.INSTANCE.getDESTINATION_URL(), doc.getDestinationUrl() + "?request=muapp");
                Intent intent = new Intent();
                intent.putExtra("extra_url", url);
                intent.putExtra("extra_type", "1");

                mWebView.getSettings();
                mWebView.setBackgroundColor(context.getResources().getColor(R.color.app_webview_skeleton));

                // Reset to "false" on every bind; the scroll listener below sets it to "true" on
                // any scroll.
                Preferences.getInstance(mContext).saveToPrefs("ScrollSave","false");

                // The intent and this holder as listener are handed over only when the application
                // tracks at least one activity, and the last activity in that list is used.
                if (ManUApplication.getInstance() != null && ManUApplication.getInstance().activities != null && ManUApplication.getInstance().activities.size() > 0)
                    mWebView.setIntentData(ManUApplication.getInstance().activities.get(ManUApplication.getInstance().activities.size() - 1), intent, this);

                Preferences.getInstance(mContext).saveToPrefs("article_competition_url","");
                Preferences.getInstance(mContext).saveToPrefs("article_competition_cbr-cbs",false);

                // Runs before the load, so the Back, Forward and Close flags already belong to
                // this URL.
                navigationControl(url);

                mWebView.loadPage(url);

                // Retry reloads the same URL, which is captured as a final local.
                if (retry != null)
                retry.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mWebView.loadPage(url);
                    }
                });




            }






            // Runs even when the destination URL is empty; only the page load is skipped in that
            // case.
            doc.setEmojiIconBlack(false);
            manuUtils.setValues(context, mCardType, doc, mPosition);

            mWebView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View view, int i, int i1, int i2, int i3) {
                    Preferences.getInstance(mContext).saveToPrefs("ScrollSave","true");

                }
            });

        }catch (Exception exception) {
            // Any exception is logged, and the remaining binding steps are skipped.
            CommonUtils.catchException("CollectionModel ==>", exception.toString());
        }

    }

    /**
     * Used to show or hide Gif Area based on the flag given.
     *
     * @param showLoaderImage showLoaderImage
     */
    public void showOrHideLoaderGifView(boolean showLoaderImage) {

        if (showLoaderImage) {
            isLoaderShowing = true;

            frameLayout.setVisibility(View.VISIBLE);
            // Story progress pauses for as long as the loader is visible.
            pauseOrResumeStoryProgress(true);
            final AppCompatImageView imageView = frameLayout.findViewById(R.id.progressBarNew);
            Drawable currentDrawable = imageView.getDrawable();
            if (currentDrawable instanceof Animatable) {
                ((Animatable) currentDrawable).start();
            }

        } else {
            isLoaderShowing = false;
            pauseOrResumeStoryProgress(false);
            frameLayout.setVisibility(View.GONE);
        }
    }


    public void enableAccessibility(int drawingMode) {
        if (mWebView != null) {
            mWebView.setImportantForAccessibility(drawingMode);
        }
    }

    public boolean isWebViewScrolled() {
        return mWebView.isScrolled();
    }


    @Override
    public void onPageLoadStarted() {
        errorBlankScreen.setVisibility(View.GONE);
        showOrHideLoaderGifView(true);
    }

    @Override
    public void onPageLoadCompleted() {
        errorBlankScreen.setVisibility(View.GONE);
        showOrHideLoaderGifView(false);
        // Removes the skeleton colour set in updateData after a load completes or fails.
        mWebView.setBackground(null);


    }

    @Override
    public void onPageLoadError() {
        // The error screen holds the retry button, which reloads the URL bound in updateData.
        errorBlankScreen.setVisibility(View.VISIBLE);
        showOrHideLoaderGifView(false);
        mWebView.setBackground(null);

    }

    /**
     * Acts only in the stories screen on an article card; resume is also skipped while
     * isArticleScrolledState is true, so a scrolled article keeps the story paused.
     */
    private void pauseOrResumeStoryProgress(boolean isPause) {
        if (mContext instanceof StoriesUnitedNowActivity && ((StoriesUnitedNowActivity) mContext).isArticleCard()) {
            if (isPause) {
                ((StoriesUnitedNowActivity) mContext).pauseStoryProgressAlone();
            } else {
                if (!((StoriesUnitedNowActivity) mContext).isArticleScrolledState)
                    ((StoriesUnitedNowActivity) mContext).resumeStoryProgressAlone();
            }
        }

    }




    public void navigationControl(String s) {
        // Reread from preferences on every call, so the rules can change between binds.
        webViewRulesItems = AppConfigPreferences.getInstance().getWebRuleItems();
        if (webViewRulesItems != null) {
            for (WebViewRulesItems rules : webViewRulesItems) {
                String expression = rules.getExpression();
                if (!expression.endsWith(".*")) expression = expression + ".*";
                if (isValidURL(s.toLowerCase(), expression)) {
                    Back = rules.isBack();
                    Forward = rules.isForward();
                    Close = rules.isClose();
                    Urlview = rules.getView();
                    Screen = rules.getScreen();

                    // The first match wins, so the order of the configured rules decides which
                    // flags apply.
                    break;
                }
            }
        }
    }


    private boolean isValidURL(String url, String regEx) {

        Pattern pattern = Pattern.compile(regEx, Pattern.CASE_INSENSITIVE);

        // A null URL returns false; the pattern is compiled on every call.
        if (url == null) {
            return false;

        }

        return pattern.matcher(url).matches();
    }

}
