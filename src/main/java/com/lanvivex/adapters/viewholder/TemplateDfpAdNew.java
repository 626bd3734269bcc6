/*
 * Binds one ad row of a RecyclerView: updateData sets the row background for the theme and picks a
 * banner size string from orientation, the tablet flag, screen width in dp and the Doc's own size
 * fields. setDfpLayout then swaps in a new AdView for the Doc's ad unit and hands it, with that
 * size, to a DfpAdHandler. setupEvents is separate and must be called for taps on the row to reach
 * the DfpAdClickListener. mContext is set on each bind and used by setDfpLayout and
 * getFullWidthAdaptiveSize, so those depend on updateData having run first.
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
import com.lanvivex.utilities.LoggerUtils;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.TemplateDfpAdBinding;

public class TemplateDfpAdNew extends RecyclerView.ViewHolder {
    LinearLayout mDfpLinearLayoutParent;
    private Context mContext;
    AdView adView;
    private TemplateDfpAdBinding mBinding;
    private DfpAdClickListener onDfpClickListener;


    public TemplateDfpAdNew(TemplateDfpAdBinding binding, DfpAdClickListener onDfpClickListener) {
        super(binding.getRoot());
        mBinding = binding;
        mDfpLinearLayoutParent = binding.linearLayoutDfp;
        // The row container is kept out of focus navigation; the AdView added on each bind is made
        // non-focusable as well.
        mDfpLinearLayoutParent.setFocusable(false);
        this.onDfpClickListener = onDfpClickListener;
    }

    public void updateData(Context context, Doc mDataObject, boolean needPadding, boolean isMoreDrawerView, boolean isLightTheme) {
        this.mContext = context;
        LoggerUtils.d("DFPAD", "context :" + context);
        if (isLightTheme) {
            mDfpLinearLayoutParent.setBackgroundColor(ContextCompat.getColor(mContext, R.color.black05_color));
        } else {
            mDfpLinearLayoutParent.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        }
        // Starting size, kept where no branch below replaces it, e.g. a tablet in portrait 728dp
        // wide or less, or a FIXTURES screen in landscape on a device that takes the landscape
        // path.
        String addscreenSize = "320x50";
        int orientation = CommonUtils.getScreenOrientation(context);
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Landscape: a contextual ad always takes the 300x250 rectangle; otherwise a tablet up
            // to 970dp wide, e.g. 900dp, uses the Doc's portrait size, and phones or wider tablets
            // use the landscape size.
            if (mDataObject.isContexualDFPAd()) {
                addscreenSize = "300x250";
            } else {
                if (mContext.getResources().getBoolean(R.bool.isTablet) && DeviceUtility.getPxToDp(mContext, DeviceUtility.getDeviceWidth(mContext)) <= 970) {
                    addscreenSize = mDataObject.getScreenSizePortrait();
                } else {
                    if (!mDataObject.getScreenName().equalsIgnoreCase("FIXTURES"))
                        addscreenSize = mDataObject.getScreenSizeLandscape();
                }
            }
        } else {
            // Portrait: phones always take the Doc's portrait size, tablets only when wider than
            // 728dp, so 800dp switches and 600dp keeps 320x50.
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
        if (isMoreDrawerView) {
            // Set after the needPadding padding, so when both flags are true the 10/4 drawer
            // padding is what remains.
            itemView.setPadding(0, context.getResources().getDimensionPixelOffset(R.dimen.dp10), 0, context.getResources().getDimensionPixelOffset(R.dimen.dp4));
        }
    }

    private void setDfpLayout(Doc mDataObject, String screenSize) {
        // The row is recycled, so the banner from the last bind is destroyed and removed before a
        // fresh AdView is added.
        if (adView != null) {
            adView.destroy();
        }
        mDfpLinearLayoutParent.removeAllViews();
        adView = new AdView(mContext);
        adView.setFocusable(false);
        adView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        adView.setAdUnitId(mDataObject.getAdUnitId());
        mDfpLinearLayoutParent.addView(adView);
        // The handler gets the new view and the screen name, then the chosen size string; the
        // AdView stays in the field so the next bind can destroy it.
        DfpAdHandler adHandler = new DfpAdHandler(mContext, adView, mDataObject.getScreenName());
        adHandler.setAdSize(screenSize);
    }

    public void setupEvents() {
        // The listener sits on the row container, not the AdView; with a null listener a tap does
        // nothing.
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

        // Pixels over density gives the width in dp, truncated: 1080 px at density 2.625 is
        // 411.43, so 411 is passed to the anchored adaptive banner for the current orientation.
        int adWidth = (int) (adWidthPixels / density);
        return AdSize
                .getCurrentOrientationAnchoredAdaptiveBannerAdSize(mContext, adWidth);
    }
}
