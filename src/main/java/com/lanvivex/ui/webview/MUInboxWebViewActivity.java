/*
 * Shows one URL from the launching intent in an MUWebView, reveals it with a circular animation,
 * and shows an error overlay with a retry button when loading fails. The base class drives setup
 * through getLayoutResource, init and setupEvents, and init needs the binding that
 * getLayoutResource creates. MUWebView reports load progress through the OnPageLoadListener
 * callbacks and keeps the list of visited URLs that onBackPressed walks back through.
 */
package com.lanvivex.ui.webview;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lanvivex.constants.AnalyticsTag;
import com.lanvivex.constants.Constant;
import com.lanvivex.customviews.MUWebView;
import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.animation.AnimationUtils;
import com.lanvivex.interfaces.OnPageLoadListener;
import com.lanvivex.managers.helper.CurrentContext;
import com.lanvivex.ui.base.BaseActivity;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.ActivityInboxWebviewBinding;

public class MUInboxWebViewActivity extends BaseActivity implements OnPageLoadListener {

    /**
     * Intent extra keys read in init: the URL to load, the header title, and a type value that
     * selects the header styling.
     */
    public static final String EXTRA_URL = "extra_url";
    public static final String EXTRA_TITLE = "extra_title";
    public static final String EXTRA_TYPE = "extra_type";
    private String mUrl, type;
    MUWebView mWebView;
    View errorBlankScreen;
    ManuTextView textViewTitle;
    FrameLayout mHeaderLayout;
    ManuButtonView retry;
    ImageView mImageBackArrow, mImageBackArrowErrorPage, mImageInboxClose, mImageShare;
    private ActivityInboxWebviewBinding mBinding;
    private String title;

    @Override
    public View getLayoutResource() {
        // The binding is created and kept here, so initializeViews can only work after this method
        // has run.
        mBinding = ActivityInboxWebviewBinding.inflate(this.getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void setupDefaults(Bundle savedInstanceStates) {
    }

    private void initializeViews() {
        mWebView = mBinding.webView;
        textViewTitle = mBinding.incAppBar.textViewTitle;
        errorBlankScreen = mBinding.errorBlankPage.rlErrorParent;
        retry = mBinding.errorBlankPage.errorRetryBtn;
        mImageBackArrowErrorPage = mBinding.errorBlankPage.imageBackArrowErrorpage;
        mImageInboxClose = mBinding.incAppBar.imageinboxclose;
        mHeaderLayout = mBinding.incAppBar.layoutAppBarHeader;
        mImageShare = mBinding.incAppBar.imgShare;
        mImageBackArrow = mBinding.incAppBar.imageBackArrow;
    }


    @Override
    public void init() {
        initializeViews();
        CurrentContext.getInstance().setCurrentActivity(this);

        getWindow().setStatusBarColor(getResources().getColor(R.color.common_popup_black));

        title = getIntent().getStringExtra(EXTRA_TITLE);
        mUrl = getIntent().getStringExtra(EXTRA_URL);
        type = getIntent().getStringExtra(EXTRA_TYPE);
        // The web view gets the intent and this activity as its load listener before the first
        // load, so the callbacks below receive that load's events.
        mWebView.setIntentData(this, getIntent(), this);
        mWebView.loadPage(mUrl);
        // Only type "62" hides share, pushes the web view below the header with a 50sdp top
        // margin, and swaps the back arrow for a close button on a restyled header; other types
        // keep the default header.
        if (type.equals("62")) {
            if (!TextUtils.isEmpty(title)) {
                textViewTitle.setText(title);
            }
            mImageShare.setVisibility(View.GONE);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.setMargins(0, (int) getResources().getDimension(R.dimen._50sdp), 0, 0);
            mWebView.setLayoutParams(layoutParams);
            if (type.equals("62")) {
                mImageBackArrow.setVisibility(View.GONE);
                mHeaderLayout.setBackgroundColor(getResources().getColor(R.color.white));
                mImageInboxClose.setVisibility(View.VISIBLE);
                textViewTitle.setTextColor(getResources().getColor(2131100804));
                Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/BebasNeue Bold.otf");
                textViewTitle.setTypeface(typeface);
                textViewTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, getResources().getInteger(R.integer._25sp));
                AnalyticsTag.setAnalyticTag("INBOX MESSAGE");
            }
        }
        // The listener removes itself on the first layout pass, so the reveal runs once, after the
        // views have their sizes.
        findViewById(android.R.id.content).getRootView().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                v.removeOnLayoutChangeListener(this);
                AnimationUtils.startCircularRevealAnimation(mWebView, true, 500);
            }
        });
    }

    @Override
    public void setupEvents() {
        mImageBackArrowErrorPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();

            }
        });
        mImageBackArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (title != null && !title.equals("")) {
                    // Going back from a page whose title matches that string sets
                    // Constant.updatePresentPage before leaving.
                    if (title.equalsIgnoreCase(getString(R.string.t_s_p_l_e_m))){
                        Constant.updatePresentPage = true;
                    }
                }
                onBackPressed();
            }
        });
        mImageInboxClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
                // The push animation is set after onBackPressed so that it applies when the
                // activity finishes.
                overridePendingTransition(R.anim.anim_push_up_in, R.anim.anim_push_out);
            }
        });
        retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry reloads the URL from the intent, not the last URL in the web view's
                // history.
                mWebView.loadPage(mUrl);
            }
        });
    }

    @Override
    public void onPageLoadStarted() {
        errorBlankScreen.setVisibility(View.GONE);
        showOrHideLoader(true);
    }

    @Override
    public void onPageLoadCompleted() {
        errorBlankScreen.setVisibility(View.GONE);
        showOrHideLoader(false);
    }

    @Override
    public void onPageLoadError() {
        // The overlay stays up until the next load starts or completes, because both of those
        // callbacks hide it.
        errorBlankScreen.setVisibility(View.VISIBLE);
        showOrHideLoader(false);
        mWebView.setBackground(null);
    }

    private void showOrHideLoader(boolean isShow) {
        showOrHideLoaderGifView(isShow);
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the web view's own URL list: with [A, B, C] it drops C, shows
        // the loader and loads B. Only when one entry or none is left does it play the reverse
        // reveal over 750 ms and close.
        if (mWebView.getUrlList().size() > 1) {
            mWebView.getUrlList().remove(mWebView.getUrlList().size() - 1);
            showOrHideLoader(true);
            mWebView.loadUrl(mWebView.getUrlList().get(mWebView.getUrlList().size() - 1));
        } else {
            AnimationUtils.startCircularRevealAnimation(mWebView, false, 750);
            super.onBackPressed();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The web view gets the first chance at each activity result, and the base class handles
        // it only when that call returns false.
        if (!mWebView.onActivityResult_2(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
