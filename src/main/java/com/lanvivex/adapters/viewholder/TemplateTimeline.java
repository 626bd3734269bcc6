/*
 * Binds one timeline card document to its view: the title and teaser go into the header, and a
 * list of date-to-title maps is parsed from the document's JSON into stacked timeline rows.
 * updateData is the entry point on every bind. It sets up the modal look if needed, delegates
 * shared card fields to ManuUtils, and then rebuilds the row container from scratch. The click
 * listener installed once in the constructor reads mPosition and mDoc, so a click reports whatever
 * document was bound last.
 */
package com.lanvivex.adapters.viewholder;

import android.content.Context;
import android.content.res.Configuration;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.TimelineView;
import com.lanvivex.interfaces.OnCardClickListener;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.model.unitednow.cards.timeline.TimeLine;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.ManuUtils;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.TemplateTimelineBinding;

import java.util.ArrayList;
import java.util.List;

public class TemplateTimeline extends RecyclerView.ViewHolder {
    LinearLayout linearLayoutHeaderParent;
    RelativeLayout mRelativeLayoutParent;
    ManuTextView mTextViewType, textViewMore, textViewTitle, textViewSubTitle;
    ImageView mImageViewBackground;
    LinearLayout optionGridLayout;
    CardView mCardViewParent;
    /**
     * Number of timeline entries shown inline before the "more" label appears. It is compared
     * against the number of maps in the list, not the number of rendered rows.
     */
    private static final int NO_OF_ROWS_TO_DISPLAY = 3;

    private OnCardClickListener onCardClickListener;
    private TemplateTimelineBinding mBinding;
    /**
     * When false, updateData clears the document's opened-in-modal flag, so the modal layout is
     * only applied to holders created with attachViewToRoot set.
     */
    private boolean mAttachViewToRoot;
    /**
     * Written on every bind and read by the card click listener, so clicks report the latest bound
     * position.
     */
    private int mPosition;
    ManuUtils manuUtils;
    RelativeLayout mRelativeLayoutTopBarLayout, mRelativeLayoutBottomBarLayout;
    private Doc mDoc;
    private Gson gson;


    /**
     * initializeViews must run before setupEvents, because setupEvents attaches to
     * mCardViewParent, which is null until the binding fields are copied.
     */
    public TemplateTimeline(@NonNull TemplateTimelineBinding binding, OnCardClickListener onCardClickListener, boolean attachViewToRoot) {
        super(binding.getRoot());
        mBinding = binding;
        /* initialize all the views of the card*/
        initializeViews();
        /* hold listener reference to handle the click during onBindViewHolder*/
        this.onCardClickListener = onCardClickListener;
        mAttachViewToRoot = attachViewToRoot;
        // ManuUtils gets the same listener and root view and later fills the card fields shared by
        // other templates in updateData.
        manuUtils = new ManuUtils(itemView, onCardClickListener);
        gson = new Gson();
        setupEvents();

    }

    private void initializeViews() {
        linearLayoutHeaderParent = mBinding.layoutHeaderParent;
        mRelativeLayoutParent = mBinding.layoutParent;
        optionGridLayout = mBinding.optionGridLayout;
        /*use include tag ids*/
        mTextViewType = mBinding.incCardTempTop.textViewType;
        textViewMore = mBinding.textViewMore;
        textViewTitle = mBinding.textViewTitle;
        textViewSubTitle = mBinding.textViewSubtitle;
        mImageViewBackground = mBinding.imageViewBackground;
        /* include layout related widgets */
        mRelativeLayoutTopBarLayout = mBinding.incCardTempTop.bottomParent;
        mRelativeLayoutBottomBarLayout = mBinding.bottomLayout.bottomParent;
        mCardViewParent = mBinding.cardView;
    }


    /**
     * Each failure inside the timeline block is logged by the inner catch, leaving the header
     * already filled. Anything thrown earlier, such as by ManuUtils on a null doc, goes to the
     * outer catch and skips the timeline entirely.
     */
    public void updateData(Context context, int position, final Doc doc) {
        try {
            mPosition = position;
            mDoc = doc;
            if (doc != null) {
                /* mark card `openedInModal` false if attachViewToRoot is false */
                if (!mAttachViewToRoot)
                    doc.setOpenedInModal(false);
                /* setup modal design for cards opened in a modal */
                if (doc.isOpenedInModal()) {
                    // Only reachable when the holder was built with attachViewToRoot true, since
                    // otherwise the flag was just cleared above.
                    setupModalDesign();
                }

                String contentDescription = doc.getContentTypeText();
                if (contentDescription != null) {
                    mImageViewBackground.setContentDescription(contentDescription);
                }
                // Mutates the bound document itself before ManuUtils reads it below.
                doc.setEmojiIconBlack(true);
            }

            // Null text is replaced with an empty string, so a recycled holder does not keep the
            // previous card's title or teaser. This runs before manuUtils.setValues, which throws
            // on a null doc.
            if (doc != null && doc.getHeadLine() != null) {
                textViewTitle.setText(doc.getHeadLine());
            } else {
                textViewTitle.setText("");
            }
            if (doc != null && doc.getTeaser() != null) {
                textViewSubTitle.setText(doc.getTeaser());
            } else {
                textViewSubTitle.setText("");
            }

            manuUtils.setValues(context, 14, doc, mPosition);

            // The top padding of the header differs between landscape and portrait. It is
            // reapplied on every bind, so a rotation followed by a rebind picks up the right
            // value.
            if (CommonUtils.getScreenOrientation(context) == Configuration.ORIENTATION_LANDSCAPE) {
                linearLayoutHeaderParent.setPadding(0, (int) context.getResources().getDimension(2131166535), 0, 0);
            } else {
                linearLayoutHeaderParent.setPadding(0, (int) context.getResources().getDimension(2131166972), 0, 0);
            }

            try {
                // Old rows and the "more" label are cleared first, so if parsing fails below, the
                // card shows no stale timeline from a previous bind.
                optionGridLayout.removeAllViews();
                textViewMore.setVisibility(View.GONE);
                // A null doc throws a NullPointerException here; this is caught below and logged.
                TimeLine timeLine = gson.fromJson(doc.getTimelineJson(), TimeLine.class);
                String lastTitle = null;
                int loopBreakPoint = 0;
                int count = 0;
                // An empty list makes the get(loopBreakPoint - 1) call below index -1, which
                // throws and ends the timeline block through the inner catch.
                loopBreakPoint = timeLine.getTimeLineList().size();
                count = loopBreakPoint;
                // Walks the keys of the last map, so lastTitle ends up holding whichever key that
                // map's iteration yields last.
                for (String key : timeLine.getTimeLineList().get(loopBreakPoint - 1).keySet()) {
                    lastTitle = key;
                }

                SpannableString spannableString = new SpannableString(context.getString(2131953431));
                /* if opened in modal, show all items and 'more' will not be there */
                if (doc.isOpenedInModal()) {
                    textViewMore.setVisibility(View.GONE);
                } else {
                    /* enable "more" if it has >3 timeline card items, set the last item to 3rd item */
                    if (loopBreakPoint > NO_OF_ROWS_TO_DISPLAY) {
                        // Caps the number of maps drawn, not rows. With 5 maps outside a modal,
                        // maps 0 to 2 are rendered and "more" is shown; with exactly 3, all are
                        // drawn and "more" stays hidden.
                        loopBreakPoint = 3;
                        textViewMore.setVisibility(View.VISIBLE);
                        textViewMore.setText(spannableString);
                    } else {
                        textViewMore.setVisibility(View.GONE);
                    }

                }

                List<View> mViewList = new ArrayList<>();

                LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Every key of each map becomes its own row, so a map with two dates produces two
                // rows from one entry.
                for (int i = 0; i < loopBreakPoint; i++) {
                    for (String key : timeLine.getTimeLineList().get(i).keySet()) {
                        // Each row is inflated without a parent, so it takes its layout params
                        // only when added to optionGridLayout below.
                        View v = View.inflate(context, 2131558819, null);
                        TextView textViewTimeLineDate = v.findViewById(R.id.textViewTimeLineDate);
                        textViewTimeLineDate.setText(key);
                        TextView textViewTimeLineTitle = v.findViewById(R.id.textViewTimeLineTitle);
                        textViewTimeLineTitle.setText(timeLine.getTimeLineList().get(i).get(key));
                        if (v != null) {
                            mViewList.add(v);
                        }
                    }
                }

                if (mViewList.size() > 0) {
                    for (int j = 0; j < mViewList.size(); j++) {
                        TimelineView mTimelineView = mViewList.get(j).findViewById(R.id.timeLine);
                        // The first row gets line style 1 even when it is also the only row,
                        // because the j == 0 branch is checked before the last-row branch. With
                        // three rows the styles are 1, 0, 2.
                        if (j == 0) {
                            //First Item in the List
                            mTimelineView.initLine(1);
                        } else if (j == mViewList.size() - 1) {
                            //Last Item in the List
                            mTimelineView.initLine(2);
                        } else {
                            //Normal Case
                            mTimelineView.initLine(0);
                        }

                        optionGridLayout.addView(mViewList.get(j));

                    }
                }


            } catch (Exception e) {
                CommonUtils.catchException("TimeLine", e.getMessage());
            }
        } catch (Exception e) {
            CommonUtils.catchException("Timeline ==>", e.toString());
        }
    }

    /**
     * Registered once per holder. It passes template type 14 with the current mPosition and mDoc,
     * which are 0 and null until the first updateData.
     */
    private void setupEvents() {
        mCardViewParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCardClickListener != null) {
                    onCardClickListener.onCardClick(14, mPosition, mDoc);
                }
            }
        });
    }

    /**
     * Public so the adapter can also apply it. Nothing here restores the normal card look, so a
     * holder keeps the modal layout once this has run.
     */
    public void setupModalDesign() {
        /* adjust the layout_width and layout_height, to accommodate modal cards*/
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The card is made to fill its parent, with a FrameLayout params object replacing whatever
        // params it had.
        mCardViewParent.setLayoutParams(layoutParams);
        /* setPreventCornerOverlap, setMaxCardElevation, setCardElevation, setPadding to zero, to accommodate modal cards*/
        mCardViewParent.setPreventCornerOverlap(false);
        mCardViewParent.setCardElevation(0);
        mCardViewParent.setMaxCardElevation(0);
        mCardViewParent.setPadding(0, 0, 0, 0);
        /* update the layout to accommodate modal cards*/
        if (mRelativeLayoutTopBarLayout != null && mRelativeLayoutBottomBarLayout != null) {
            // Both bars are hidden together, and only if both include layouts were found.
            mRelativeLayoutTopBarLayout.setVisibility(View.GONE);
            mRelativeLayoutBottomBarLayout.setVisibility(View.GONE);
        }
    }



}
