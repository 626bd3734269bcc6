/*
 * Shows a full-screen dialog on a black background whose content depends on an int dialog type in
 * its arguments: a card modal that renders a Doc through the editorial, player-profile or timeline
 * template, a grid of mood sub-filters, or a help screen showing the app version. onCreateView
 * reads the type and the Doc from the arguments, and inflateCardLayouts then builds the matching
 * holder, which inflates its layout and wires its close control. Each close path stores a result
 * code in mOnActivityResult before calling dismiss. onDismiss passes that code to the host
 * activity's current fragment, or else to the target fragment, through onActivityResult. The mood
 * grid's adapter is given this fragment, and setSelectedFilterValue writes the chosen sub-filter's
 * page filters into the shared FilterDoc before dismissing with RESULT_OK.
 */
package com.lanvivex.ui.fragment.alert;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvivex.adapters.VideoMoodFilterAdapter;
import com.lanvivex.adapters.viewholder.TemplateEditorial;
import com.lanvivex.adapters.viewholder.TemplatePlayerProfile;
import com.lanvivex.adapters.viewholder.TemplateTimeline;
import com.lanvivex.application.Init;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.PieGraph;
import com.lanvivex.customviews.UnitedNowItemDecoration;
import com.lanvivex.interfaces.OnCardClickListener;
import com.lanvivex.managers.analytics.AnalyticsEvent;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.model.unitednow.cards.fixtures.MatchDataList;
import com.lanvivex.model.unitednow.mainlisting.FilterDoc;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.fragment.NewsVideoListingMainFragment;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.DeviceUtility;
import com.lanvivex.utilities.ManuUtils;
import com.lanvivex.utilities.ShareUtils;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.TemplateEditorialBinding;
import com.mu.muclubapp.databinding.TemplatePlayerProfileModalBinding;
import com.mu.muclubapp.databinding.TemplateTimelineBinding;

import java.util.ArrayList;
import java.util.Map;

public class FullScreenDialogFragment extends DialogFragment implements OnCardClickListener {

    public static final String ARG_ONE = "arg_one";
    public static final String ARG_TWO = "arg_two";
    public static final String SEARCH_PARAMETER = "searchParameter";
    /**
     * Argument key for the int that selects the branch in inflateCardLayouts; a value with no
     * matching case yields a null view.
     */
    public static final String DIALOG_TYPE = "dialog";
    /**
     * Argument key for the Serializable Doc that the card branches render and that
     * ModalLayoutHolder updates.
     */
    public static final String KEY_DETAILS = "details";
    /**
     * Set in onCreateView before any holder is built; ModalLayoutHolder adds its bottom bar only
     * when this is nonzero.
     */
    private int mCardType;
    public static final String GALLERY_POS_IN_LIST = "galleryPosInList";
    public static final String SELECTED_VIEW_POSITION = "selectedViewPosition";
    /**
     * Must be assigned before ModalLayoutHolder is constructed, because its constructor reads it
     * to choose the black or the plain bottom bar.
     */
    boolean isTransparentBottomBar = false;
    ManuUtils manuUtils;
    private Doc doc;
    ArrayList<String> filterValue;
    FilterDoc mFilterDoc;
    ArrayList<FilterDoc> mSubFilterList;
    MoodFilterHolder mMoodFilterLayout;
    ModalLayoutHolder mModalLayoutHolder;
    VideoMoodFilterAdapter mVideoMoodAdapter;
    Fragment mTargetFragment;
    /**
     * Result code sent to the target fragment in onDismiss; it stays 0, which equals
     * RESULT_CANCELED, unless a close or selection path changes it.
     */
    int mOnActivityResult = 0;

    /**
     * Grid for the mood filter: two columns on a phone in portrait, three on a tablet or in
     * landscape.
     */
    GridLayoutManager manager;

    /**
     * Builds a title-less Dialog whose window fills the screen on black, with an empty
     * RelativeLayout as placeholder content; DialogFragment later installs the view returned by
     * onCreateView in its place when that view is not null.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        RelativeLayout view = new RelativeLayout(getActivity());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Dialog d = new Dialog(getActivity());
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(view);
        d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        // Stretches the window to match the screen in both directions instead of the theme's
        // default dialog size.
        d.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        d.getWindow().getAttributes().windowAnimations = 2132017675;
        return d;
    }

    /**
     * Both the type and the Doc are read before inflating, because every holder constructor and
     * card branch depends on them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCardType = getArguments().getInt(DIALOG_TYPE);
        doc = (Doc) getArguments().getSerializable(KEY_DETAILS);

        return inflateCardLayouts(inflater, container);
    }

    /**
     * Clears the Doc's modal flag that ModalLayoutHolder set, resets the static mood-open flag,
     * and reports mOnActivityResult with the target request code and the activity's own intent.
     * The recipient is the HomeActivity's current fragment, or the target fragment when that is
     * null, so the host must be a HomeActivity.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        if (doc!=null)
            doc.setOpenedInModal(false);
        if (getActivity() != null) {
            NewsVideoListingMainFragment.isMoodFragmentOpen = false;
            mTargetFragment = ((HomeActivity) getActivity()).getCurrentFragment();
            if (mTargetFragment == null)
                mTargetFragment = getTargetFragment();
            if (mTargetFragment != null) {
                mTargetFragment.onActivityResult(getTargetRequestCode(),
                        mOnActivityResult, getActivity().getIntent());
            }
        }
    }


    FrameLayout mHeaderLayout;

    /**
     * Help-center screen: inflates its layout, sets the toolbar title, shows a label built from
     * the package versionName, makes the back icon trigger the activity's back press, and hides
     * the HomeActivity tab host.
     */
    class HelpCenter {
        private View rootView;
        ManuTextView mVersionNO;
        ManuTextView mHeader;
        ImageView backImage;
        FrameLayout mInnerHeaderLayout;

        public HelpCenter(LayoutInflater inflater, ViewGroup container) {
            rootView = inflater.inflate(2131558699, container, false);
            initializeHelpCenterViews(rootView);
            mHeader.setText(ManUApplication.sInstance.getResources().getString(2131952605));
            try {
                // Flag 0 asks PackageManager for the basic PackageInfo only, which is enough for
                // versionName.
                PackageInfo pInfo = inflater.getContext().getPackageManager().getPackageInfo(inflater.getContext().getPackageName(), 0);
                String version = pInfo.versionName;
                // The label is a string resource followed directly by versionName, with no
                // separator added here.
                mVersionNO.setText(getString(2131951739)+version);

            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            backImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getActivity().onBackPressed();
                }
            });
            ((HomeActivity) getActivity()).switchTabHostVisibility(false);
        }

        private void initializeHelpCenterViews(View rootView) {

            mVersionNO = (ManuTextView) rootView.findViewById(R.id.version_no);
            mHeader = (ManuTextView) rootView.findViewById(R.id.txt_title_toolbar);
            backImage = (ImageView) rootView.findViewById(R.id.img_back);
            mInnerHeaderLayout = (FrameLayout) rootView.findViewById(R.id.frame_settings_fragment_header);
        }
    }

    /**
     * Maps mCardType to a view. Types 1, 4, 8, 9 and 20 render the Doc with the editorial template
     * and the black bottom bar. Type 12 uses the player-profile template with the plain bar, 14
     * the timeline template, 115 the mood-filter grid and 54 the help center. Any other value
     * returns null.
     */
    View inflateCardLayouts(LayoutInflater inflater, ViewGroup container) {

        switch (mCardType) {

            case 1:
                // Set before the holder is created, because the holder's constructor reads it when
                // choosing the bottom bar.
                isTransparentBottomBar = true;
                mModalLayoutHolder = new ModalLayoutHolder(inflater, container);
                // With attachToParent set to true, the card root is added to the card frame; the
                // check below treats the frame's first child as that root.
                TemplateEditorialBinding templateEditorial = TemplateEditorialBinding.inflate(LayoutInflater.from(mModalLayoutHolder.mFrameLayoutCardParent.getContext()), mModalLayoutHolder.mFrameLayoutCardParent, true);
                TemplateEditorial templateEditorial1 = new TemplateEditorial(templateEditorial, null, null, true, false, false);
                // When the card root is a CardView, its corner overlap, elevation and padding are
                // zeroed so it lies flat inside the modal frame.
                if (mModalLayoutHolder.mFrameLayoutCardParent.getChildAt(0) instanceof CardView) {
                    CardView cardCardView = (CardView) mModalLayoutHolder.mFrameLayoutCardParent.getChildAt(0);
                    cardCardView.setPreventCornerOverlap(false);
                    cardCardView.setCardElevation(0);
                    cardCardView.setMaxCardElevation(0);
                    cardCardView.setPadding(0, 0, 0, 0);
                }
                // Renders at position 0 with a card type derived from the Doc's content-type text
                // and variant name.
                templateEditorial1.updateData(getActivity(), 0, doc, CommonUtils.getCardType(doc.getContentTypeText(), doc.getmVariantName()));

                return mModalLayoutHolder.rootView;

            // Types 4 and 8 share the same editorial rendering as type 1.
            case 4:
            case 8:

                isTransparentBottomBar = true;
                mModalLayoutHolder = new ModalLayoutHolder(inflater, container);

                TemplateEditorialBinding templateEditorialBinding = TemplateEditorialBinding.inflate(LayoutInflater.from(mModalLayoutHolder.mFrameLayoutCardParent.getContext()), mModalLayoutHolder.mFrameLayoutCardParent, true);
                TemplateEditorial templateNews = new TemplateEditorial(templateEditorialBinding, null, null, true, false, false);
                if (mModalLayoutHolder.mFrameLayoutCardParent.getChildAt(0) instanceof CardView) {
                    CardView cardCardView = (CardView) mModalLayoutHolder.mFrameLayoutCardParent.getChildAt(0);
                    cardCardView.setPreventCornerOverlap(false);
                    cardCardView.setCardElevation(0);
                    cardCardView.setMaxCardElevation(0);
                    cardCardView.setPadding(0, 0, 0, 0);
                }
                templateNews.updateData(getActivity(), 0, doc, CommonUtils.getCardType(doc.getContentTypeText(), doc.getmVariantName()));

                return mModalLayoutHolder.rootView;


            // The mood grid needs no Doc; its holder reads a FilterDoc from the arguments instead.
            case 115:
                mMoodFilterLayout = new MoodFilterHolder(inflater, container);
                return mMoodFilterLayout.rootView;

            case 54:
                return new HelpCenter(inflater, container).rootView;

            // Unlike the editorial branches, this template receives this fragment as its
            // OnCardClickListener, so its callbacks arrive in the methods below.
            case 12:
                // False makes ModalLayoutHolder add the plain bottom bar and mark the Doc's emoji
                // and time icons black.
                isTransparentBottomBar = false;
                mModalLayoutHolder = new ModalLayoutHolder(inflater, container);

                TemplatePlayerProfileModalBinding templatePlayerProfile = TemplatePlayerProfileModalBinding.inflate(LayoutInflater.from(mModalLayoutHolder.mFrameLayoutCardParent.getContext()), mModalLayoutHolder.mFrameLayoutCardParent, true);
                TemplatePlayerProfile templatePlayerProfile1 = new TemplatePlayerProfile(templatePlayerProfile, this, true, false);
                if (mModalLayoutHolder.mFrameLayoutCardParent.getChildAt(0) instanceof CardView) {
                    CardView cardCardView = (CardView) mModalLayoutHolder.mFrameLayoutCardParent.getChildAt(0);
                    cardCardView.setPreventCornerOverlap(false);
                    cardCardView.setCardElevation(0);
                    cardCardView.setMaxCardElevation(0);
                    cardCardView.setPadding(0, 0, 0, 0);
                }
                templatePlayerProfile1.updateData(getActivity(), 0, doc, CommonUtils.getCardType(doc.getContentTypeText(), doc.getmVariantName()));
                return mModalLayoutHolder.rootView;

            // The timeline branch passes no card type, does not flatten a CardView, and leaves
            // isTransparentBottomBar at whatever value it already had.
            case 14:
                mModalLayoutHolder = new ModalLayoutHolder(inflater, container);
                TemplateTimelineBinding timelineTemplate = TemplateTimelineBinding.inflate(LayoutInflater.from(mModalLayoutHolder.mFrameLayoutCardParent.getContext()), mModalLayoutHolder.mFrameLayoutCardParent, true);
                TemplateTimeline timelineCards = new TemplateTimeline(timelineTemplate, null, true);
                timelineCards.updateData(getActivity(), 0, doc);
                return mModalLayoutHolder.rootView;

            case 9:
            case 20:
                isTransparentBottomBar = true;
                mModalLayoutHolder = new ModalLayoutHolder(inflater, container);
                TemplateEditorialBinding templateGallery = TemplateEditorialBinding.inflate(LayoutInflater.from(mModalLayoutHolder.mFrameLayoutCardParent.getContext()), mModalLayoutHolder.mFrameLayoutCardParent, true);
                TemplateEditorial templateGalleryView = new TemplateEditorial(templateGallery, null, null, true, false, false);
                if (mModalLayoutHolder.mFrameLayoutCardParent.getChildAt(0) instanceof CardView) {
                    CardView cardCardView = (CardView) mModalLayoutHolder.mFrameLayoutCardParent.getChildAt(0);
                    cardCardView.setPreventCornerOverlap(false);
                    cardCardView.setCardElevation(0);
                    cardCardView.setMaxCardElevation(0);
                    cardCardView.setPadding(0, 0, 0, 0);
                }
                templateGalleryView.updateData(getActivity(), 0, doc, CommonUtils.getCardType(doc.getContentTypeText(), doc.getmVariantName()));
                return mModalLayoutHolder.rootView;
        }
        // A null view leaves the dialog showing the empty RelativeLayout set in onCreateDialog.
        return null;
    }

    /**
     * Of the OnCardClickListener callbacks, only share and like do any work here; the rest are
     * empty.
     */
    @Override
    public void onCardClick(int pos, int position, Object data) {

    }

    @Override
    public void onLineupTeamCLicked(int pos, int position, MatchDataList data, String imagePath) {

    }

    @Override
    public void onHashTagClick(int pos, int position, Object data) {

    }


    /**
     * Casts data to a Doc and starts sharing through ShareUtils with a bundle carrying a fixed
     * source label. It then sends a button-click event built from the Doc's analytics data plus
     * button_name Share and an empty page_name. An exception in the analytics step goes to
     * CommonUtils.catchException after the share has already started.
     */
    @Override
    public void onShareClick(int position, Object data) {
        Doc doc = (Doc)data;
        Bundle shareBundle = ShareUtils.getShareBundle(doc, "UNITED NOW");
        ShareUtils.shareContent(getActivity(), shareBundle, "");
        try {
            Map<String, String> socialShare  = doc.getAnalyticsData();
            socialShare.put("button_name", "Share");

            Map<String,String> map = addScreenAnalyticsData(socialShare);


            // Tracking is skipped while the analytics manager in Init has not been created.
            if (Init.analyticsAdobeManager != null) {
                Init.analyticsAdobeManager.trackEvent(AnalyticsEvent.EventType.EVENT_BUTTON_CLICK.toString(), map);
            }
        } catch (Exception e) {
            CommonUtils.catchException("", e.getMessage());
        }
    }

    @Override
    public void onSnoozeButtonClick(int event_id) {

    }

    @Override
    public void onSwitchItemChanged(boolean isOnMute, String Id, Object data) {

    }

    @Override
    public void onFinishCountDownTimer() {

    }

    /**
     * Adds an empty page_name to the given map in place and returns that same map, so the caller's
     * map is modified too.
     */
    private Map<String, String> addScreenAnalyticsData(Map<String, String> commonValues ) {
        commonValues.put("page_name", "");
        return commonValues;
    }

    /**
     * Replaces the contents of a child container with the fragment and pushes the transaction onto
     * the child back stack under the same tag, so a back press pops it.
     */
    private void launchFragment(Fragment fragment, String tag) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(2131362742, fragment, tag);
        transaction.addToBackStack(tag);
        transaction.commit();
    }

    /**
     * Sends an emoji-click event with the Doc's analytics data plus page_name. Any exception,
     * including a failed cast of data to Doc, is caught and dropped without logging.
     */
    @Override
    public void onLikeClick(int position, Object data) {
        try {
            Map<String, String> socialShare  = addScreenAnalyticsData(((Doc)data).getAnalyticsData());

            if (Init.analyticsAdobeManager != null) {
                Init.analyticsAdobeManager.trackEvent(AnalyticsEvent.EventType.EVENT_EMOJI_CLICK.toString(), socialShare);
            }
        } catch (Exception e) {
        }
    }

    //variables to handle mood layout items views
    class MoodFilterHolder {
        private View rootView;
        ImageButton mImageButtonCloseImage;
        RecyclerView mRecyclerview;

        /**
         * Inflates the mood grid and wires the close button to dismiss with RESULT_CANCELED. When
         * the arguments carry a FilterDoc under subfilter_for_list, it fills the grid with that
         * FilterDoc's sub-filters through VideoMoodFilterAdapter, which receives this fragment.
         */
        public MoodFilterHolder(LayoutInflater inflater, ViewGroup container) {
            rootView = inflater.inflate(2131558895, container, false);
            initializeMoodFilterHolderViews(rootView);
            mImageButtonCloseImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // On this path no filter value is written; onDismiss reports RESULT_CANCELED
                    // to the target fragment.
                    mOnActivityResult = Activity.RESULT_CANCELED;
                    dismiss();
                }
            });

            Bundle bundle = getArguments();

            if(bundle!=null){
                // Kept in the outer fragment so that setSelectedFilterValue later writes the
                // selection into this same object.
                mFilterDoc =  bundle.getParcelable("subfilter_for_list");
            }

            if (mFilterDoc != null) {
                // A phone in portrait gets two columns, while a tablet in any orientation or a
                // phone in landscape gets three. Example: a phone rotated to landscape fails this
                // test and passes the next one, giving three columns. The two conditions cannot
                // both hold.
                if (!DeviceUtility.isTabletByInches(getActivity()) && CommonUtils.getScreenOrientation(getActivity()) == Configuration.ORIENTATION_PORTRAIT) {
                    manager = new GridLayoutManager(getActivity(), 2);
                }

                //Grid layout manager change on the bases of device type
                if (DeviceUtility.isTabletByInches(getActivity()) || CommonUtils.getScreenOrientation(getActivity()) == Configuration.ORIENTATION_LANDSCAPE) {
                    manager = new GridLayoutManager(getActivity(), 3);
                }

                mRecyclerview.setHasFixedSize(true);
                mRecyclerview.setLayoutManager(manager);

                mSubFilterList = mFilterDoc.getSubFilters();
                // Without sub-filters no adapter or decoration is set, so the grid shows no items.
                if (mSubFilterList != null) {
                    //set filter value to adapter
                    mVideoMoodAdapter = new VideoMoodFilterAdapter(getActivity(), mSubFilterList, FullScreenDialogFragment.this);
                    mRecyclerview.setAdapter(mVideoMoodAdapter);
                    //add the decorators to create grid view here
                    UnitedNowItemDecoration manuDividerItemDecoration =
                            new UnitedNowItemDecoration(getActivity(), 2131166983);
                    mRecyclerview.addItemDecoration(manuDividerItemDecoration);
                }
            }
        }

        private void initializeMoodFilterHolderViews(View rootView) {
            mRecyclerview = (RecyclerView) rootView.findViewById(R.id.recycler_view_filter_item);
            mImageButtonCloseImage = (ImageButton) rootView.findViewById(R.id.btnCloseImage);
        }

    }

    /**
     * Copies the page filters of the sub-filter at position into the FilterDoc read from the
     * arguments, then dismisses with RESULT_OK so that onDismiss reports a selection. It requires
     * the mood grid to have been built with a non-null sub-filter list, and position must be a
     * valid index in that list.
     */
    public void setSelectedFilterValue(int position) {
        FilterDoc filterdoc = mSubFilterList.get(position);
        // The cast requires getPagefilterSm to return an ArrayList instance.
        filterValue = (ArrayList<String>) filterdoc.getPagefilterSm();
        mFilterDoc.setPagefilterSm(filterValue);
        mOnActivityResult = Activity.RESULT_OK;
        dismiss();
    }

    //various views and layouts need to handle after item load from modal
    class ModalLayoutHolder {
        private View rootView;
        ImageView imageViewImageCard;
        FrameLayout mFrameLayoutCardParent;
        ImageView mImageViewClose;
        RelativeLayout relativeLayoutRedprogressbar;
        ManuTextView mTextViewCardCount;
        PieGraph mPieChartHorizontal;
        ScrollView mScrollViewCardParent;
        RelativeLayout mRelativeLayoutParent;
        View mIncludeModalTopBar;

        /**
         * Inflates the modal frame and wires the close icon to dismiss with RESULT_OK. When a Doc
         * and a nonzero type are present, it appends a bottom bar chosen by isTransparentBottomBar
         * and sets the Doc's icon colours to match. It then marks the Doc as opened in a modal and
         * passes the root view to ManuUtils.
         */
        public ModalLayoutHolder(LayoutInflater inflater, ViewGroup container) {

            rootView = inflater.inflate(2131558593, container, false);
            initializeModalLayoutHolderViews(rootView);

            mImageViewClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Closing a card modal reports RESULT_OK, while the mood grid's close reports
                    // RESULT_CANCELED.
                    mOnActivityResult = Activity.RESULT_OK;
                    dismiss();
                }
            });

            if(doc != null && mCardType != 0) {

                LayoutInflater inflater1 = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                View dividerView = null;
                // A transparent bar uses the black bottom layout with a replaced divider
                // background and non-black emoji and time icons; otherwise the plain layout is
                // used with black icons.
                if(isTransparentBottomBar) {
                    dividerView = inflater1.inflate(R.layout.card_template_bottom_black, mRelativeLayoutParent, false);
                    RelativeLayout divider = (RelativeLayout) dividerView.findViewById(R.id.sub_divider);
                    divider.setBackground(ContextCompat.getDrawable(getContext(),2131232693));
                    doc.setEmojiIconBlack(false);
                    doc.setTimeIconBlack(false);
                }

                else {
                    dividerView = inflater1.inflate(R.layout.card_template_bottom, mRelativeLayoutParent, false);
                    doc.setEmojiIconBlack(true);
                    doc.setTimeIconBlack(true);
                }


                // The bar is inflated with attachToParent set to false, so it only joins the
                // bottom icon layout here.
                mRelativeLayoutParent.addView(dividerView);

                // onDismiss sets this flag back to false.
                doc.setOpenedInModal(true);

                // ManuUtils gets the whole modal root and this fragment as listener, and fills it
                // for mCardType at position 0.
                manuUtils = new ManuUtils(rootView, FullScreenDialogFragment.this);
                manuUtils.setValues(getActivity(), mCardType, doc, 0);
            }

        }

        private void initializeModalLayoutHolderViews(View view) {
            imageViewImageCard = (ImageView) view.findViewById(R.id.imageView_image_card);
            mFrameLayoutCardParent = (FrameLayout) view.findViewById(R.id.framelayout_card_parent);
            mImageViewClose = (ImageView) view.findViewById(R.id.imageView_close);
            mScrollViewCardParent = (ScrollView) view.findViewById(R.id.scrollview_card_parent);
            mRelativeLayoutParent = (RelativeLayout) view.findViewById(R.id.relly_bottom_icon_layour);
            relativeLayoutRedprogressbar = (RelativeLayout) view.findViewById(R.id.relativeLayout_red_progressbar);
            mTextViewCardCount = (ManuTextView) view.findViewById(R.id.textView_card_count);
            mPieChartHorizontal = (PieGraph) view.findViewById(R.id.pieChart_horizontal);
            mIncludeModalTopBar = view.findViewById(R.id.include_modal_topbar);
        }
    }

}
