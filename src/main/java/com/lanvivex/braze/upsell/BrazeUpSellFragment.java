/*
 * Shows a promotional upsell banner whose title, description, action text, image and deep link are
 * read from Preferences each time setupEvents runs. setUI reads the view fields that
 * initializeViews fills, so setupDefaults must run before setupEvents. The banner is shown only
 * when the "BrazeUpsell" flag is true and "hideBrazeUpsell" is false. The close button hides it,
 * broadcasts "RemoveUpsell" locally and clears "BrazeUpsell". A local "HideBrazeFromLive"
 * broadcast also hides it, through mMessageReceiver. The background shade depends on whether the
 * parent NowFragment reports a timer live card.
 */
package com.lanvivex.braze.upsell;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.lanvivex.constants.AnalyticsTag;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.ui.base.BaseFragment;
import com.lanvivex.ui.fragment.NowFragment;
import com.lanvivex.utilities.DeepLinkUtils;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.BrazeupsellviewBinding;

import java.util.Objects;

public class BrazeUpSellFragment extends BaseFragment<BrazeupsellviewBinding> implements View.OnClickListener
{
    public static final String         TAG = "BrazeUpSellFragment";
    /**
     * These view fields stay null until initializeViews runs, and both setUI and mMessageReceiver
     * dereference them.
     */
    ImageView     brazeImage;
    ImageView     closeUpsellBraze;
    ManuTextView  brazeTitle, clickView, brazeDescription;
    RelativeLayout brazeMainFrame;
    CardView upsellBrazeImageHolder;

    @Override
    public BrazeupsellviewBinding getViewBinding(LayoutInflater inflater, ViewGroup container)
    {
        // Passing false for attachToParent returns the inflated root without adding it to
        // container.
        return BrazeupsellviewBinding.inflate(inflater,container,false);
    }

    @Override
    public int getLayoutResource()
    {
        return R.layout.brazeupsellview;
    }

    @Override
    public void init()
    {
    }

    private void initializeViews(){
        // Copies the views out of mBinding, so the binding must already be inflated when
        // setupDefaults calls this.
        brazeImage = mBinding.brazeImage;
        closeUpsellBraze = mBinding.closeUpsellBraze;
        brazeTitle = mBinding.brazeTitle;
        clickView =mBinding.clickView;
        brazeDescription = mBinding.brazeDescription;
        brazeMainFrame = mBinding.brazeMainFrame;
        upsellBrazeImageHolder = mBinding.upsellBrazeImageHolder;
    }

    @Override
    public void setupDefaults(Bundle savedInstanceStates)
    {
        initializeViews();
    }

    public void setupHide() {

    }

    @Override
    public void setupEvents()
    {
        // Builds the whole banner here rather than in init, because the view fields are only
        // filled by setupDefaults.
        setUI();
    }

    @Override
    public void onRestore(Bundle savedInstanceState) {

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unregistered first, so a resume after a pause does not register the receiver twice. It
        // stays registered while paused (NowFragment.onPause collapses the live video, which sends
        // "HideBrazeFromLive" after this child fragment has paused) and is released in onDestroy.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mMessageReceiver);
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mMessageReceiver,
                new IntentFilter("HideBrazeFromLive"));
    }

    /**
     * Returns null if called before initializeViews has run.
     */
    public View getBrazeUpsellView(){
        return brazeMainFrame;
    }

    @Override
    public void onClick(View view)
    {
    }

    /**
     * Hides the frame without writing any preference, so a later setUI call can show it again.
     * requestLayout and invalidate make the parent re-measure and redraw after the change to GONE.
     */
    public BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            brazeMainFrame.setVisibility(View.GONE);
            brazeMainFrame.requestLayout();
            brazeMainFrame.invalidate();
        }
    };

    private void setUI() {

        // Each value is read fresh from Preferences with defaults of false or the empty string, so
        // a missing key hides the banner.
        boolean brazeUpsell = Preferences.getInstance(getActivity()).getFromPrefs("BrazeUpsell",false);
        String brazeImageUri = Preferences.getInstance(getActivity()).getFromPrefs("BrazeImageUrl", "");
        String brazeDeepLinkUri = Preferences.getInstance(getActivity()).getFromPrefs("BrazeDeepLinkUrl", "");
        String brazeTitleString = Preferences.getInstance(getActivity()).getFromPrefs("BrazeTitle", "");
        String brazeDescriptionString = Preferences.getInstance(getActivity()).getFromPrefs("BrazeDescription", "");
        String brazeClickText = Preferences.getInstance(getActivity()).getFromPrefs("BrazeClickText", "");
        Preferences.getInstance(getActivity()).getFromPrefs("BrazeUpsellColor", "");

        // Line limits by case: an empty title lets the description use 2 lines. A title with an
        // empty description gets the regular font and 2 lines. When both are set, each is limited
        // to 1 line by the next block.
        if (brazeTitleString.equalsIgnoreCase("")){
            brazeDescription.setMaxLines(2);
        } else if (brazeDescriptionString.equalsIgnoreCase("")){
            brazeTitle.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"fonts/SourceSansPro-Regular.ttf"));
            brazeTitle.setMaxLines(2);
        }

        if (brazeTitleString.length() > 0 && brazeDescriptionString.length() > 0){
            brazeTitle.setMaxLines(1);
            brazeDescription.setMaxLines(1);
        }

        // Empty text removes the view with GONE, so it takes no space in the layout.
        if (brazeTitleString.length() == 0) {
            brazeTitle.setVisibility(View.GONE);
        }else{
            brazeTitle.setVisibility(View.VISIBLE);
        }

        if (brazeDescriptionString.length() == 0) {
            brazeDescription.setVisibility(View.GONE);
        }else{
            brazeDescription.setVisibility(View.VISIBLE);
        }

        // The action text is hidden when it is empty or is the literal text "null", compared
        // ignoring case.
        if (brazeClickText.equalsIgnoreCase("null") || brazeClickText==null || brazeClickText.equalsIgnoreCase("")){
            clickView.setVisibility(View.GONE);
        }else{
            clickView.setVisibility(View.VISIBLE);
        }

        // The image holder is hidden only when the stored URI is the literal text "null".
        // Otherwise Glide loads it as a bitmap into brazeImage, showing the placeholder resource
        // while loading.
        if (brazeImageUri.equalsIgnoreCase("null") || brazeImageUri==null){
            upsellBrazeImageHolder.setVisibility(View.GONE);
            brazeImage.setVisibility(View.GONE);
        }else{
            upsellBrazeImageHolder.setVisibility(View.VISIBLE);
            brazeImage.setVisibility(View.VISIBLE);

            // requireNonNull throws if the fragment is no longer attached to an activity when
            // setUI runs.
            Glide.with(Objects.requireNonNull(getActivity()))
                    .asBitmap()
                    .load(brazeImageUri)
                    .placeholder(2131099988)
                    .into(brazeImage);
        }

        if (brazeUpsell){
            // Even with the upsell flag set, "hideBrazeUpsell" keeps the frame hidden.
            if (Preferences.getInstance(getContext()).getFromPrefs("hideBrazeUpsell",false)){
                brazeMainFrame.setVisibility(View.GONE);
                brazeMainFrame.requestLayout();
                brazeMainFrame.invalidate();
            }else{
                brazeMainFrame.setVisibility(View.VISIBLE);
                brazeMainFrame.requestLayout();
                brazeMainFrame.invalidate();

                // With no parent, or a parent that is not on a timer live card, the background is
                // black5; otherwise it is black. The cast throws ClassCastException if the parent
                // fragment is not a NowFragment.
                boolean isUpSellBlack = getParentFragment() == null
                        || ! ((NowFragment)getParentFragment()).isTimerLiveCard();
                setUpsellBackgroundBlack(isUpSellBlack,brazeMainFrame);
            }

        }else{
            brazeMainFrame.setVisibility(View.GONE);
            brazeMainFrame.requestLayout();
            brazeMainFrame.invalidate();
        }

        // The texts are set whatever the visibility, so hidden views still hold the latest values.
        brazeTitle.setText(brazeTitleString);
        brazeDescription.setText(brazeDescriptionString);
        clickView.setText(brazeClickText);

        // A tap opens the deep link only when the link is not the text "null" and the description
        // is non-empty. The analytics event is logged before the link is handled.
        brazeMainFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!brazeDeepLinkUri.equalsIgnoreCase("null") && brazeDeepLinkUri!=null && !brazeDescriptionString.equalsIgnoreCase("")){
                    AnalyticsTag.setCardClickEventForBraze(getActivity(),brazeDeepLinkUri,"");
                    DeepLinkUtils.getInstance().onClickDeeplinkHandled(getActivity(), brazeDeepLinkUri,null,false,false);
                }
            }
        });

        // The action text uses the same rule and calls as the frame listener, so tapping either
        // does the same thing.
        clickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!brazeDeepLinkUri.equalsIgnoreCase("null") && brazeDeepLinkUri!=null && !brazeDescriptionString.equalsIgnoreCase("")){
                    AnalyticsTag.setCardClickEventForBraze(getActivity(),brazeDeepLinkUri,"");
                    DeepLinkUtils.getInstance().onClickDeeplinkHandled(getActivity(), brazeDeepLinkUri,null,false,false);
                }
            }
        });

        closeUpsellBraze.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing hides the frame at once and notifies local receivers of "RemoveUpsell".
                // It also saves "BrazeUpsell" as false, so later setUI calls keep the banner
                // hidden.
                brazeMainFrame.setVisibility(View.GONE);
                brazeMainFrame.requestLayout();
                brazeMainFrame.invalidate();
                Intent intent = new Intent("RemoveUpsell");
                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                Preferences.getInstance(getContext()).saveToPrefs("BrazeUpsell",false);
            }
        });
    }

    protected void setUpsellBackgroundBlack(boolean upSellBlack, RelativeLayout brazeMainFrame) {
        // True selects R.color.black5 and false selects R.color.black. The colour is resolved
        // through mActivity, so it must be set.
        if (upSellBlack) {
            brazeMainFrame.setBackgroundColor(
                    mActivity.getResources().getColor(R.color.black5));
        } else {
            brazeMainFrame.setBackgroundColor(
                    mActivity.getResources().getColor(R.color.black));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any exception from unregistering is swallowed so onDestroy always completes after
        // super.onDestroy.
        try {
            if (mMessageReceiver != null) {
                LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mMessageReceiver);
            }
        } catch (Exception e) {

        }
    }
}
