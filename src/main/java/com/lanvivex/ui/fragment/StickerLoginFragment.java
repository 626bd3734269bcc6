/*
 * Sticker preview page shown inside MyUnitedFragment's view pager, with sign-up and "already
 * signed" buttons that route to the LoginFragment handlers. setupDefaults styles the header and
 * reads the sticker list from assets. It then fills twelve card views with sticker images through
 * Glide, using the app version code as the cache signature. Each time the page is made visible,
 * setMenuVisibility pulses every card and re-enables accessibility. The back arrow and the
 * hardware back key both go through backPressed, which either moves the parent pager or defers to
 * the activity.
 */
package com.lanvivex.ui.fragment;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.pm.PackageInfoCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.gigya.socialize.GSObject;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.tutorials.Tooltip;
import com.lanvivex.model.stickers.Stickers;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.utilities.CommonUtils;
import com.mu.muclubapp.R;
import com.urbanairship.UAirship;

import java.util.ArrayList;
import java.util.Random;

public class StickerLoginFragment extends LoginFragment {


    /**
     * Stickers read from assets in setupDefaults. The card at index i shows the entry list.get(i),
     * so the list must be set before setImages runs.
     */
    ArrayList<Stickers> list;
    private final int TOTAL_IMAGE_ON_SCREEN  = 12;
    @BindView(R.id.imageBackArrow)
    ImageView mBackImageView;
    @BindView(R.id.tv_desc)
    ManuTextView mDescTextView;
    @BindView(R.id.parent_layout)
    RelativeLayout circleParentLayout;
    @BindView(R.id.next_layout)
    LinearLayout registerSignBtn;
    @BindView(R.id.united_textview)
    ManuTextView unitedTextView;
    @BindView(R.id.text_view_title)
    ManuTextView textViewHeading;
    @BindView(R.id.view_bar)
    View view;
    @BindView(R.id.app_bar_webview)
    FrameLayout mTopLayout;
    @BindView(R.id.container_layout)
    ConstraintLayout constraintLayout;

    /**
     * Twelve card slots, mView to mView11, mapped to sticker indexes 0 to 11 by setImages. Each
     * card's first child must hold a view with id imageView. setMenuVisibility pulses every card.
     */
    @BindView(R.id.view)
    CardView mView;
    @BindView(R.id.view1)
    CardView mView1;
    @BindView(R.id.view2)
    CardView mView2;
    @BindView(R.id.view3)
    CardView mView3;
    @BindView(R.id.view4)
    CardView mView4;
    @BindView(R.id.view5)
    CardView mView5;
    @BindView(R.id.view6)
    CardView mView6;
    @BindView(R.id.view7)
    CardView mView7;
    @BindView(R.id.view8)
    CardView mView8;
    @BindView(R.id.view9)
    CardView mView9;
    @BindView(R.id.view10)
    CardView mView10;
    @BindView(R.id.view11)
    CardView mView11;

    @BindView(R.id.already_signed_txt)
    ManuTextView alreadySignBtn;

    /**
     * Glide cache signature. It stays "1" if the package lookup fails; otherwise it is the
     * installed version code, so cached sticker images are keyed per app version.
     */
    String appVersionCode ="1";

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_stickers_login;
    }


    @Override
    public void init() {

    }

    @Override
    public void onRestore(Bundle data) {

    }

    @Override
    public void setupDefaults(Bundle bundle) {

        mTopLayout.setBackgroundColor(mActivity.getResources().getColor(R.color.light_grey));
        mTopLayout.setVisibility(View.VISIBLE);
        mBackImageView.setColorFilter(Color.BLACK);
        CommonUtils.setStatusBarPadding(mActivity, circleParentLayout, 0);
        textViewHeading.setText(mActivity.getResources().getText(R.string.my_united_stickers_heading));
        textViewHeading.setTextColor(mActivity.getResources().getColor(android.R.color.black));
        textViewHeading.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        textViewHeading.setContentDescription(mActivity.getResources().getText(R.string.my_united_stickers_heading));
         // INVISIBLE hides the bar but keeps its space in the layout, unlike the GONE used for
         // unitedTextView below.
         view.setVisibility(View.INVISIBLE);
        unitedTextView.setVisibility(View.GONE);
        mDescTextView.setText(mActivity.getResources().getString(R.string.my_united_stickers_desc));
        constraintLayout.setContentDescription(mActivity.getResources().getString(R.string.stickers_preview));
        mDescTextView.setTextColor(mActivity.getResources().getColor(R.color.colorBlackTwo));

        // A new, unattached MyUnitedProfileFragment is created only to call readFromAssets, which
        // shares the sticker list with the profile screen.
        MyUnitedProfileFragment myUnitedProfileFragment = new MyUnitedProfileFragment();
        list = myUnitedProfileFragment.readFromAssets(mActivity);

        // The long version code becomes a string such as "42". On NameNotFoundException the
        // default "1" is kept and loading continues.
        try {
            appVersionCode = String.valueOf(PackageInfoCompat.getLongVersionCode(UAirship.getPackageManager().getPackageInfo(UAirship.getPackageName(),0)));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // This must follow the list and version-code assignments above, because getImageView reads
        // both.
        setImages();

        // The top bar must be focusable and focused for its key listener to receive the hardware
        // back key.
        mTopLayout.setFocusableInTouchMode(true);
        mTopLayout.requestFocus();
        mTopLayout.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN of BACK is handled. Returning true consumes it, so the
                // activity's own back handling does not also run. The matching ACTION_UP and all
                // other keys return false.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_BACK:
                            backPressed();
                            return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onUserInfo(GSObject info) {

    }

    /**
     * The result depends on the parent pager. If the parent is MyUnitedFragment on page 0, the
     * pager moves one page right and this layout is hidden from accessibility services. On any
     * other page the activity's back is invoked. With any other parent nothing happens.
     */
    private void backPressed()
    {
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof MyUnitedFragment)
        {
            MyUnitedFragment profileFragment = ((MyUnitedFragment) parentFragment);
            if (profileFragment.viewPager.getCurrentItem() == 0)
            {
                profileFragment.viewPager.arrowScroll(View.FOCUS_RIGHT);
                blockViewFromAccessibility();
            }
            else
            {
                Activity activity = getActivity();
                if (activity != null)
                {
                    activity.onBackPressed();
                }
            }
        }

    }

    /**
     * Loads sticker index n into card n, skipping cards that have no child view, so a card with no
     * inflated content simply stays empty.
     */
    private void setImages() {
        if (mView.getChildCount() > 0)
            getImageView(mView,0);
        if (mView1.getChildCount() > 0)
            getImageView(mView1,1);
        if (mView2.getChildCount() > 0)
            getImageView(mView2,2);
        if (mView3.getChildCount() > 0)
            getImageView(mView3,3);
        if (mView4.getChildCount() > 0)
            getImageView(mView4,4);
        if (mView5.getChildCount() > 0)
            getImageView(mView5,5);
        if (mView6.getChildCount() > 0)
            getImageView(mView6,6);
        if (mView7.getChildCount() > 0)
            getImageView(mView7,7);
        if (mView8.getChildCount() > 0)
            getImageView(mView8,8);
        if (mView9.getChildCount() > 0)
            getImageView(mView9,9);
        if (mView10.getChildCount() > 0)
            getImageView(mView10,10);
        if (mView11.getChildCount() > 0)
            getImageView(mView11,11);


    }

    private void getImageView(CardView cardView, int index) {

        ImageView imageView = (ImageView) cardView.getChildAt(0).findViewById(R.id.imageView);
        try {
            // Glide is scoped to the parent fragment, so loads follow that fragment's lifecycle.
            Glide.with((MyUnitedFragment)getParentFragment())
                    .load(Uri.parse("file:///android_asset/stickers/" + list.get(index).getStickerName()))
                    .signature(new ObjectKey(appVersionCode))
                    .into(imageView);

        }
        catch (Exception ex)
        {

        }

    }


    /**
     * Back arrow, sign-up layout and "already signed" text are wired to backPressed,
     * handleSignUpButton and handleLoginButtonClick respectively.
     */
    @Override
    public void setupEvents() {
        mBackImageView.setOnClickListener(v -> backPressed());
        registerSignBtn.setOnClickListener(v -> handleSignUpButton());
        alreadySignBtn.setOnClickListener(v -> handleLoginButtonClick());
    }

    /**
     * Only the visible case does work. The tab host is shown and tooltips are removed, then every
     * card pulses again and the layout is made accessible. The header is announced after a short
     * delay.
     */
    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);

        if (visible) {
            if (getActivity() != null) {
                ((HomeActivity) getActivity()).switchTabHostVisibility(true);
                Tooltip.removeAll(getActivity());
            }
            pulsatingAnimation(mView);
            pulsatingAnimation(mView1);
            pulsatingAnimation(mView2);
            pulsatingAnimation(mView3);
            pulsatingAnimation(mView4);
            pulsatingAnimation(mView5);
            pulsatingAnimation(mView6);
            pulsatingAnimation(mView7);
            pulsatingAnimation(mView8);
            pulsatingAnimation(mView9);
            pulsatingAnimation(mView10);
            pulsatingAnimation(mView11);

            enableAccesibility();
            // The 100 ms delay lets the page settle first. mTopLayout is checked because unbind
            // may have nulled it before the callback runs.
            new Handler().postDelayed(() -> {
                if (mTopLayout != null) {
                    mTopLayout.setContentDescription(mActivity.getResources().getString(R.string.my_united_stickers_heading));
                    mTopLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                }
            }, 100);
        }
    }

    /**
     * Scales the view to 1.1 on both axes for 500 ms, repeating 3 times in REVERSE mode. That
     * gives four runs: grow, shrink, grow, shrink, ending at normal size after 2000 ms. Each card
     * starts after its own random delay of 0 to 499 ms, so the cards pulse out of step.
     * setAutoCancel cancels a still-running animator on the same view and properties, so repeated
     * visibility changes do not stack.
     */
    private void pulsatingAnimation(View view)
    {
        Random random = new Random();
        int max = 500;
        int randomTime = random.nextInt(max);
        if(view != null) {
            ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat("scaleX", 1.1f), PropertyValuesHolder.ofFloat("scaleY", 1.1f));
            objectAnimator.setDuration(500);
            objectAnimator.setStartDelay(randomTime);
            objectAnimator.setRepeatCount(3);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                objectAnimator.setAutoCancel(true);
            }
            objectAnimator.setRepeatMode(ObjectAnimator.REVERSE);
            objectAnimator.start();
        }
    }


    /**
     * Above API 15 the parent layout is marked important for accessibility. This undoes
     * blockViewFromAccessibility, which applies only above API 19.
     */
    public void enableAccesibility() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            if (circleParentLayout != null)
                circleParentLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
    }

    /**
     * NO_HIDE_DESCENDANTS hides the parent layout and its whole subtree from accessibility
     * services. backPressed calls this after leaving page 0.
     */
    public void blockViewFromAccessibility() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            if (circleParentLayout != null)
                circleParentLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        }
    }
}
