/*
 * Full-screen sticker gallery used as a page of MyUnitedFragment's pager. It reads the sticker
 * list from assets and shows it in a RecyclerView grid through StickersAdapter, with this fragment
 * as the click callback. A tapped image's name arrives in onImageClicked and is handed to
 * ShareUtils for sharing. The back arrow and the back key move the parent pager one page right.
 * setMenuVisibility hides or shows the activity's tab host and toggles accessibility, always after
 * a 200 ms delay.
 */
package com.lanvivex.ui.fragment;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanvivex.adapters.StickersAdapter;
import com.lanvivex.constants.AnalyticsTag;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.StickersItemDecoration;
import com.lanvivex.customviews.tutorials.Tooltip;
import com.lanvivex.interfaces.OnSearchCarousalClicked;
import com.lanvivex.model.stickers.Stickers;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.activity.SingleFragmentActivity;
import com.lanvivex.ui.base.BaseFragment;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.ShareUtils;
import com.mu.muclubapp.R;

import java.util.ArrayList;

public class StickersViewAllFragment extends BaseFragment implements OnSearchCarousalClicked {



    @BindView(R.id.parent_layout)
    LinearLayout mParentLayout;
    @BindView(R.id.imageBackArrow)
    ImageView mBackImageView;
    @BindView(R.id.app_bar_webview)
    FrameLayout mTopLayout;

    @BindView(R.id.layoutNestedScrollView)
    RecyclerView recyclerView;
    @BindView(R.id.text_view_title)
    ManuTextView textViewHeading;

    /**
     * Sticker entries read from assets in initializeRecyclerView and handed to the adapter.
     */
    ArrayList<Stickers> list;
    /**
     * Grid column count, overwritten on each setup: 6 when the isTablet resource is true,
     * otherwise 3. Being public and static, the value last written by any instance is shared by
     * every reader.
     */
    public static int SPAN_COUNT = 3;
    public static final String STICKERS_LIST = "stickers_list";

    @Override
    public void init() {
        if(getArguments()!=null)
        {
            if(getArguments().containsKey(STICKERS_LIST))
            {

            }
        }


    }



    /**
     * Builds the grid: an adapter over the asset list, a GridLayoutManager with SPAN_COUNT columns
     * and spacing from recycler_view_margin. For example, 18 stickers fill 3 rows on a tablet and
     * 6 rows on a phone.
     */
    private void initializeRecyclerView() {
        mTopLayout.setVisibility(View.VISIBLE);
        mTopLayout.setClickable(true);
        mTopLayout.setFocusableInTouchMode(true);
        MyUnitedProfileFragment myUnitedProfileFragment = new MyUnitedProfileFragment();
        list = myUnitedProfileFragment.readFromAssets(mActivity);
        StickersAdapter stickersAdapter =new StickersAdapter(mActivity,list,this);
        SPAN_COUNT = mActivity.getResources().getBoolean(R.bool.isTablet)?6:3;
        GridLayoutManager gridLayoutManager =new GridLayoutManager(mActivity,SPAN_COUNT);
        recyclerView.setLayoutManager(gridLayoutManager);
        // setHasFixedSize tells RecyclerView that adapter changes do not change its own size, so
        // it can skip relayout of the list container.
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new StickersItemDecoration(mActivity,R.dimen.recycler_view_margin));
        recyclerView.setAdapter(stickersAdapter);
    }

    /**
     * Styles the header and back arrow, tags analytics and adds status-bar padding. It then builds
     * the grid, hides the tab host when hosted in HomeActivity, and installs the back-key listener
     * on the focused top bar.
     */
    @Override
    public void setupDefaults(Bundle bundle) {
        textViewHeading.setText(mActivity.getResources().getText(R.string.my_united_stickers_heading));
        textViewHeading.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        textViewHeading.setContentDescription(mActivity.getResources().getText(R.string.my_united_stickers_heading));
        mBackImageView.setFocusable(true);
        mBackImageView.setClickable(true);
        // Pan mode is set only when the host is SingleFragmentActivity; other hosts keep their own
        // soft-input mode.
        if (getActivity()!=null && getActivity() instanceof SingleFragmentActivity)
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        AnalyticsTag.setAnalyticTag("My United Stickers");
        mParentLayout.setBackgroundColor(mActivity.getResources().getColor(R.color.headerRed));
        recyclerView.setBackgroundColor(Color.WHITE);
        CommonUtils.setStatusBarPadding(mActivity, mParentLayout, 0);
        initializeRecyclerView();
        if (mActivity instanceof HomeActivity)
            ((HomeActivity)mActivity).switchTabHostVisibility(false);
        mTopLayout.setFocusableInTouchMode(true);
        mTopLayout.requestFocus();
        mTopLayout.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // Only the BACK key's ACTION_DOWN is consumed; returning false for the rest leaves
                // them to normal handling.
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

    /**
     * Acts only when the parent is MyUnitedFragment, moving its pager one page right; with any
     * other parent, or none, back does nothing here.
     */
    private void backPressed()
    {
        if (getParentFragment()!=null && getParentFragment() instanceof MyUnitedFragment)
        {
            ((MyUnitedFragment) getParentFragment()).viewPager.arrowScroll(View.FOCUS_RIGHT);
        }
    }


    @Override
    public void setupEvents() {
        mBackImageView.setOnClickListener(v -> backPressed());

    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_player_stats;
    }

    @Override
    public void onRestore(Bundle data) {

    }


    /**
     * The adapter's click payload is expected to be a file path string. Any other type, or null,
     * leaves the path empty, and the empty string is still passed to shareImageContent.
     */
    @Override
    public void onImageClicked(Object name) {
        String filePath = "";
        if (name instanceof String)
        {
            filePath = (String)name;
        }
        ShareUtils.shareImageContent(mActivity,filePath);
    }

    /**
     * Both branches run after 200 ms and check getActivity, so nothing runs once the fragment is
     * detached. Visible: the tab host is hidden, tooltips are removed, accessibility is enabled
     * and the header is announced. Hidden: the tab host is shown again and the layout is hidden
     * from accessibility.
     */
    @Override
    public void setMenuVisibility(final boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (menuVisible) {
            new Handler().postDelayed(() -> {
                if (getActivity() != null) {
                    ((HomeActivity) getActivity()).switchTabHostVisibility(false);
                    Tooltip.removeAll(getActivity());
                    enableAccesibility();
                    if (mTopLayout != null) {
                        mTopLayout.setContentDescription(mActivity.getResources().getString(R.string.my_united_stickers_heading));
                        mTopLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                    }
                }
            }, 200);
        } else {
            new Handler().postDelayed(() -> {
                if (null != getActivity()) {
                    ((HomeActivity) getActivity()).switchTabHostVisibility(true);
                    blockViewFromAccessibility();
                }

            }, 200);

        }
    }

    /**
     * Above API 15 the parent layout is marked important for accessibility;
     * blockViewFromAccessibility reverses it, but only above API 19.
     */
    public void enableAccesibility() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            if (mParentLayout != null)
                mParentLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
    }

    public void blockViewFromAccessibility() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            if (mParentLayout != null)
                mParentLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        }
    }
}
