/*
 * Shows one media item, passed in the fragment arguments, in a full-screen dialog that holds a
 * one-row list, and plays it through the shared player manager when the list's row asks.
 * onCreateView reads the arguments, seeds the list and wires the adapter with this fragment as
 * both its media and card listener. The close button and the back key both go through onDismiss,
 * which stops playback and reports the item and its original position to the target fragment.
 * Share and like clicks only send analytics events, and most other card callbacks do nothing.
 */
package com.lanvivex.ui.fragment.dialogfragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvivex.adapters.NowScreenAdapter;
import com.lanvivex.application.Init;
import com.lanvivex.interfaces.MediaClickListener;
import com.lanvivex.interfaces.OnCardClickListener;
import com.lanvivex.managers.velmenix.MultiMediaPlayListener;
import com.lanvivex.managers.velmenix.VelmenixListingCallback;
import com.lanvivex.managers.velmenix.VelmenixPlayerConfig;
import com.lanvivex.managers.velmenix.VelmenixPlayerManager;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.model.unitednow.cards.fixtures.MatchDataList;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.LoggerUtils;
import com.lanvivex.utilities.ShareUtils;
import com.mu.muclubapp.R;
import com.velmenix.android.skin.VelmenixSkinLayout;

import java.util.ArrayList;
import java.util.Map;

public class VelmenixListDialogFragment extends DialogFragment implements MediaClickListener, OnCardClickListener {
    public static String TAG = "VelmenixListDialogFragment";
    public static final String KEY_DETAILS = "details";
    public static final String VIEW_TYPE = "view_type";
    public static final String VIEW_POSITION = "view_position";
    public static final String AD_ENABLE = "ad_enable";



    @BindView(R.id.image_view_image_card_fullscreen_close)
    ImageView mImageViewClose;

    @BindView(R.id.recycler_view_video)
    RecyclerView mRecyclerView;

    /**
     * Filled from the arguments in onCreateView and handed to the adapter as its model, so changes
     * to an item's autoplay flag show only after notifyDataSetChanged.
     */
    private ArrayList<Doc> docList = new ArrayList<>();


    @BindView(R.id.layout_parent_rl)
    FrameLayout mLayoutParent;

    NowScreenAdapter mNowScreenAdapter;
    LinearLayoutManager mLayoutManager;

    VelmenixPlayerManager velmenixPlayerManager;
    VelmenixListingCallback velmenixListingCallback;
    private Doc mDoc;
    /**
     * -1 means no row carries the autoplay flag; set to 0 once the argument item is added.
     */
    public int mLastVideoPositionClicked = -1;
    private boolean isAdEnabled;

    /**
     * Read from the arguments and passed back unchanged to the target on dismiss.
     */
    private int clickedPosition;

    public VelmenixListDialogFragment getInstance(Bundle bundle) {
        VelmenixListDialogFragment fragment = new VelmenixListDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied only on first creation; a restored instance only logs and skips
        // setStyle.
        if (savedInstanceState == null) {
            setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar);
        } else {
            LoggerUtils.d("Android ", "savedInstanceState");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_velmenix_player, container, false);
        ButterKnife.bind(this, view);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // If the details entry is absent, mDoc is null and the log line throws before the add,
            // so the list stays empty and mLastVideoPositionClicked stays -1; any such failure is
            // only logged.
            try {
                isAdEnabled = bundle.getBoolean(AD_ENABLE);
                clickedPosition = bundle.getInt(VIEW_POSITION);
                bundle.getInt(VIEW_TYPE);
                mDoc = bundle.getParcelable(KEY_DETAILS);
                LoggerUtils.d("PlayedHeadTime ==> ", "" + mDoc.getPlayedHeadtime());
                docList.add(mDoc);
                // The item starts without autoplay so it waits for a tap; recording index 0 lets
                // the first onMediaPlayCLicked clear this flag.
                docList.get(0).getState().startAutoPlaying = false;
                mLastVideoPositionClicked = 0;
            } catch (Exception e) {
                LoggerUtils.d(TAG, "exception: " + e.getMessage());
            }
        }
        // Null when no target fragment is set, in which case onDismiss sends no callback; a target
        // of another type makes this cast throw.
        velmenixListingCallback = (VelmenixListingCallback) getTargetFragment();
        setUpRecyclerView();
        setUpListeners();


        return view;
    }

    private void setUpRecyclerView() {
        // The adapter and layout manager are built only once for each fragment instance.
        if (mNowScreenAdapter == null) {
            mNowScreenAdapter = new NowScreenAdapter(getActivity(), false, false, true, null);
            mLayoutManager = new LinearLayoutManager(getActivity());
            mRecyclerView.setLayoutManager(mLayoutManager);
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setDrawingCacheEnabled(true);
            mRecyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_LOW);
            mNowScreenAdapter.setmMediaClickListener(this);
            mNowScreenAdapter.setOnCardClickListener(this);
            mNowScreenAdapter.setNowModel(docList);
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            mRecyclerView.setAdapter(mNowScreenAdapter);

            mRecyclerView.computeVerticalScrollOffset();
            mRecyclerView.computeVerticalScrollExtent();

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reinstalled on every resume; consuming the back key routes it through onDismiss instead
        // of a plain cancel, so playback is stopped and the target is told.
        this.getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if ((keyCode == android.view.KeyEvent.KEYCODE_BACK)) {
                    onDismiss();
                    return true;
                }
                return false;
            }
        });
    }

    private void setUpListeners() {
        mImageViewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDismiss();
            }
        });
    }

    /**
     * The dialog is dismissed first, then the shared player is paused and stopped, and then the
     * target gets mDoc, which may be null if reading the arguments failed.
     */
    private void onDismiss() {
        this.getDialog().dismiss();
        VelmenixPlayerManager.getInstance().pause();
        VelmenixPlayerManager.getInstance().stop();
        if (velmenixListingCallback != null) {
            velmenixListingCallback.onOoyalListingDialogDismiss(mDoc,clickedPosition);
        }
    }

    @Override
    public void onMoreInfoClicked(int position, boolean isSelected) {

    }

    @Override
    public void onSnoozeButtonClick(int position) {

    }

    /**
     * Builds a player config from the embed code and the row's listener, binds the shared manager
     * to the row's layout and model, then plays from the model's saved head time, with ads as
     * given in the arguments; the model must be a Doc or the cast throws.
     */
    @Override
    public void onMediaPlay(VelmenixSkinLayout velmenixPlayer, Object model, MultiMediaPlayListener multimediaplaylisterner, String embedCode) {
        VelmenixPlayerManager playerManager = VelmenixPlayerManager.getInstance();
        playerManager.init(getActivity(), new VelmenixPlayerConfig(embedCode, "YOUR_VELMENIX_PCODE", "http://velmenix.com", multimediaplaylisterner), velmenixPlayer, model, false);
        playerManager.play(((Doc) model).getPlayedHeadtime(), isAdEnabled,"");
    }

    public void onHashTagClick(int position, int adapterPosition, Object model) {

    }

    @Override
    public void onContentTypeClick(int position, int adapterPosition, Object model) {

    }

    @Override
    public void onCardClick(int position, int adapterPosition, Object model) {

    }


    /**
     * Moves the autoplay flag to the tapped row. Example: last is 0 and position is 0, so the flag
     * is cleared and then set again, the list is redrawn, and 0 is stored. A position outside
     * docList makes get throw.
     */
    @Override
    public void onMediaPlayCLicked(int position) {
        if(mLastVideoPositionClicked!=-1) {
            docList.get(mLastVideoPositionClicked).getState().startAutoPlaying = false;
        }
        docList.get(position).getState().startAutoPlaying = true;
        mNowScreenAdapter.notifyDataSetChanged();
        mLastVideoPositionClicked = position;
    }

    @Override
    public void onMediaComplete(int position) {
    }

    @Override
    public void onSwitchItemChanged(boolean isChecked, String itemType, Object model) {

    }


    @Override
    public void onLineupTeamCLicked(int position, int itemViewType, MatchDataList lineupData, String isFrom) {

    }

    @Override
    public void onFinishCountDownTimer() {

    }

    /**
     * Shares only when the item has a destination URL; the item's analytics map then gets
     * button_name and page_name, and the event is sent only when the analytics manager exists. Any
     * exception, such as data that is not a Doc, goes to CommonUtils.catchException.
     */
    @Override
    public void onShareClick(int pos, Object data) {
        try {
            Doc doc = (Doc) data;
            Bundle bundle = ShareUtils.getShareBundle(doc, "VIDEOS");
            if (doc.getDestinationUrl() != null) {
                ShareUtils.shareContent(getActivity(), bundle, "");
                Map<String, String> contextData = doc.getAnalyticsData();
                contextData.put("button_name", "Share");
                Map<String, String> data1 = addScreenAnalyticsData(contextData);
                if (Init.analyticsAdobeManager != null)
                    Init.analyticsAdobeManager.trackEvent("a_button_click", data1);
            }
        } catch (Exception e) {
            CommonUtils.catchException("", e.getMessage());
        }
    }

    /**
     * Sends the emoji event with page_name added; exceptions, including a non-Doc object, are
     * swallowed silently.
     */
    @Override
    public void onLikeClick(int position, Object object) {
        try {
            Doc doc = (Doc) object;
            Map<String, String> data = addScreenAnalyticsData(doc.getAnalyticsData());
            if (Init.analyticsAdobeManager != null)
                Init.analyticsAdobeManager.trackEvent("a_emoji_click", data);
        } catch (Exception e) {

        }
    }

    /**
     * Writes page_name into the given map itself and returns that same map, not a copy.
     */
    private Map<String, String> addScreenAnalyticsData(Map<String, String> contextData) {
        contextData.put("page_name", "");
        return contextData;
    }

}
