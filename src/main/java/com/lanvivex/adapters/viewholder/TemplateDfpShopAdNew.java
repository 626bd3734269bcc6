/*
 * Holds one ad row in a RecyclerView list: each updateData call themes the row, chooses a size
 * string such as "320x50" from orientation, tablet flag, width in dp and the Doc's size fields,
 * and rebuilds the ad through setDfpLayout. A DfpAdHandler receives the new AdView, the Doc's
 * screen name and that size. Clicks reach the DfpAdClickListener only once setupEvents has been
 * called. mContext comes from the latest updateData, so setDfpLayout and getFullWidthAdaptiveSize
 * rely on a bind having happened.
 */
package com.lanvivex.adapters.viewholder;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.lanvivex.interfaces.DfpAdClickListener;
import com.lanvivex.managers.dfp.DfpAdHandler;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.DeviceUtility;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.TemplateDfpAdBinding;

public class TemplateDfpShopAdNew extends RecyclerView.ViewHolder {
    LinearLayout mDfpLinearLayoutParent;
    private Context mContext;
    AdView adView;
    private TemplateDfpAdBinding mBinding;
    private DfpAdClickListener onDfpClickListener;


    public TemplateDfpShopAdNew(TemplateDfpAdBinding binding, DfpAdClickListener onDfpClickListener, boolean isShop) {
        super(binding.getRoot());
        mBinding = binding;
        // The container field is filled here before the constructor turns off its focusability, so
        // this call has to come first.
        initializeViews();
        mDfpLinearLayoutParent.setFocusable(false);
        this.onDfpClickListener = onDfpClickListener;
    }

    private void initializeViews() {
        mDfpLinearLayoutParent = mBinding.linearLayoutDfp;
    }

    public void updateData(Context context, Doc mDataObject, boolean needPadding, boolean isMoreDrawerView, boolean isLightTheme) {
        this.mContext = context;
        if (isLightTheme) {
            // Light theme uses the light grey list background; any other theme gets white.
            mDfpLinearLayoutParent.setBackgroundColor(ContextCompat.getColor(mContext, R.color.list_background_light_grey));
        } else {
            mDfpLinearLayoutParent.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        }
        // Default banner size, left unchanged for a FIXTURES screen in landscape on that path and
        // for tablets in portrait up to 728dp wide.
        String addscreenSize = "320x50";
        int orientation = CommonUtils.getScreenOrientation(context);
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (mDataObject.isContexualDFPAd()) {
                addscreenSize = "300x250";
            } else {
                // Tablets at most 970dp wide, e.g. 960dp, keep the portrait size even in
                // landscape; wider tablets and phones move to the Doc's landscape size.
                if (mContext.getResources().getBoolean(R.bool.isTablet) && DeviceUtility.getPxToDp(mContext, DeviceUtility.getDeviceWidth(mContext)) <= 970) {
                    addscreenSize = mDataObject.getScreenSizePortrait();
                } else {
                    if (!mDataObject.getScreenName().equalsIgnoreCase("FIXTURES"))
                        addscreenSize = mDataObject.getScreenSizeLandscape();
                }
            }
        } else {
            // In portrait a phone always takes the portrait size, while a tablet needs more than
            // 728dp, e.g. 768dp, to leave 320x50.
            if (mContext.getResources().getBoolean(R.bool.isTablet)) {
                if (DeviceUtility.getPxToDp(mContext, DeviceUtility.getDeviceWidth(mContext)) > 728) {
                    addscreenSize = mDataObject.getScreenSizePortrait();
                }
            } else {
                addscreenSize = mDataObject.getScreenSizePortrait();
            }
        }
        if (mDataObject != null) {
            setDfpLayout(mDataObject, addscreenSize);
        }
        if (needPadding) {
            itemView.setPadding(0, context.getResources().getDimensionPixelOffset(R.dimen.dp20), 0, context.getResources().getDimensionPixelOffset(R.dimen.dp20));
        }
        // Runs after the needPadding branch, so the drawer's 10/4 padding overrides the 20/20 one
        // when both apply.
        if (isMoreDrawerView) {
            itemView.setPadding(0, context.getResources().getDimensionPixelOffset(R.dimen.dp10), 0, context.getResources().getDimensionPixelOffset(R.dimen.dp4));
        }
    }

    /**
     * The earlier AdView is destroyed and every child is removed, so the container holds only the
     * freshly made banner for this Doc.
     */
    private void setDfpLayout(Doc mDataObject, String screenSize) {
        if (adView != null) {
            adView.destroy();
        }
        mDfpLinearLayoutParent.removeAllViews();
        adView = new AdView(mContext);
        adView.setFocusable(false);
        adView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        adView.setAdUnitId(mDataObject.getAdUnitId());
        mDfpLinearLayoutParent.addView(adView);
        // A new handler is made on every bind for the new view and screen name, then given the
        // size string chosen in updateData.
        DfpAdHandler adHandler = new DfpAdHandler(mContext, adView, mDataObject.getScreenName());
        adHandler.setAdSize(screenSize);
    }

    public void setupEvents() {
        // Clicks land on the container around the ad and are passed on only when a listener was
        // supplied.
        mDfpLinearLayoutParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onDfpClickListener != null)
                    onDfpClickListener.onDfpAdClick();
            }
        });
    }

    private AdSize getFullWidthAdaptiveSize() {
        Display display = ((WindowManager) mContext
                .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        int adWidthPixels = outMetrics.widthPixels;

        // Width in dp is pixels over density, cut to an int: 1440 px at density 3.5 gives 411.43,
        // so 411 is used for the anchored adaptive size of the current orientation.
        int adWidth = (int) (adWidthPixels / density);
        return AdSize
                .getCurrentOrientationAnchoredAdaptiveBannerAdSize(mContext, adWidth);
    }
}
