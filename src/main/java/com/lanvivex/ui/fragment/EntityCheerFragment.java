/*
 * Onboarding page driven by BaseFragment's hooks. init copies the binding's views into fields, and
 * setupDefaults and setupEvents rely on those fields being filled first. setupDefaults puts the
 * page in its starting state: mood image gone and tap prompt visible. setupEvents sends both cheer
 * targets to showMood and hands skip to the host activity. showMood is one-way, and it sends a
 * single analytics event.
 */
package com.lanvivex.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lanvivex.constants.AnalyticsTag;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.ui.activity.AppEntryActivity;
import com.lanvivex.ui.base.BaseFragment;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.AppEntityCheerBinding;

/**
 * Last onboarding page of the Chinese app: "cheer" for the club. Tapping the cheer image (or the
 * push-up arrow) reveals the mood image; skip leaves onboarding for the home screen.
 */
public class EntityCheerFragment extends BaseFragment<AppEntityCheerBinding> {

    ImageView cheerImgView;
    ManuTextView skipBtn;
    ManuTextView headerTextview;
    ImageView mMoodLayout;

    public EntityCheerFragment() {
    }

    @Override
    public int getLayoutResource() {
        return R.layout.app_entity_cheer;
    }

    @Override
    public AppEntityCheerBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return AppEntityCheerBinding.inflate(inflater, container, false);
    }

    @Override
    public void init() {
        cheerImgView = mBinding.cheerImg;
        skipBtn = mBinding.skipBtn;
        headerTextview = mBinding.textviewContent;
        mMoodLayout = mBinding.layoutMood;
    }

    @Override
    public void setupDefaults(Bundle savedInstanceState) {
        mMoodLayout.setVisibility(View.GONE);
        mBinding.tapToShow.setVisibility(View.VISIBLE);
        // The spoken description is copied from the header text as it stands now, so later changes
        // to that text are not announced.
        headerTextview.setContentDescription(headerTextview.getText());
    }

    @Override
    public void setupEvents() {
        // One listener is shared by the image and the arrow, so a tap on either goes through the
        // same guard in showMood.
        View.OnClickListener cheer = v -> showMood();
        cheerImgView.setOnClickListener(cheer);
        mBinding.pushUpArrowLayout.setOnClickListener(cheer);
        skipBtn.setOnClickListener(v -> {
            // Skip only acts when the host is AppEntryActivity; under any other activity the tap
            // does nothing.
            if (mActivity instanceof AppEntryActivity) {
                ((AppEntryActivity) mActivity).skipCalled();
            }
        });
    }

    @Override
    public void onRestore(Bundle savedInstanceState) {
    }

    private void showMood() {
        // Repeat taps return here, so the analytics event fires once per reveal. It can fire again
        // only after setupDefaults has hidden the mood image again.
        if (mMoodLayout.getVisibility() == View.VISIBLE) {
            return;
        }
        mMoodLayout.setVisibility(View.VISIBLE);
        mBinding.tapToShow.setVisibility(View.GONE);
        mBinding.pushUpArrowLayout.setVisibility(View.GONE);
        AnalyticsTag.setOnBoardingSubmitEvent("Cheer");
    }
}
