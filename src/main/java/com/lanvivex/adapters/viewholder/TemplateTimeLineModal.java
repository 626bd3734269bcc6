/*
 * Binds a collection Doc into a card whose body is a vertical timeline built during the bind.
 * updateData parses the Doc's timeline JSON with the holder's Gson into a TimeLine and sets the
 * headline and teaser. It then inflates one row for each key of each map in the timeline list,
 * showing the key as the row's subtitle and the key's value as its title. The rows are collected
 * first and styled and attached in a second pass, since the last row is known only once all are
 * built. A parse or view failure falls back to headline and teaser with no rows.
 */
package com.lanvivex.adapters.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.TimelineView;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.model.unitednow.cards.timeline.TimeLine;
import com.lanvivex.utilities.CommonUtils;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.TemplateCollectionModalTimelineBinding;

import java.util.ArrayList;

public class TemplateTimeLineModal extends RecyclerView.ViewHolder {
    public static final String TAG = TemplateTimeLineModal.class.getName();
    LinearLayout optionGridLayout;
    ManuTextView textViewTitle;
    ManuTextView textViewSubTitle;

    private TemplateCollectionModalTimelineBinding mBinding;
    private Gson gson;

    public TemplateTimeLineModal(TemplateCollectionModalTimelineBinding mBinding) {
        super(mBinding.getRoot());
        this.mBinding = mBinding;
        initializeViews();
        gson = new Gson();


    }

    private void initializeViews() {
        optionGridLayout = mBinding.optionGridLayout;
        textViewTitle = mBinding.textViewTitle;
        textViewSubTitle = mBinding.textViewSubtitle;
    }

    public void updateData(Context mContext, int position, Doc item) {
        try {

            String TitleName = item.getContentTypeText();

            try {
                // A malformed string throws here, and a null JSON yields a null object that throws
                // at the size call; both reach the inner catch.
                TimeLine timeLineObj = gson.fromJson(item.getTimelineJson(), TimeLine.class);

                // The last-entry lookup below is skipped when the timeline list is empty.
                int size = timeLineObj.getTimeLineList().size();

                String firstTitle = "";
                if (size > 0) {
                    for (String mList : timeLineObj.getTimeLineList().get(size - 1).keySet()) {
                        firstTitle = mList;
                    }
                }

                if (item.getHeadLine() != null) {
                    textViewTitle.setText(item.getHeadLine());
                } else {
                    textViewTitle.setText("");
                }
                if (item.getTeaser() != null) {
                    textViewSubTitle.setText(item.getTeaser());
                } else {
                    textViewSubTitle.setText("");
                }




                // The holder is reused across binds, so the rows from the previous item are
                // cleared before new ones are added.
                optionGridLayout.removeAllViews();

                ArrayList<View> mViewList = new ArrayList<>();

                LayoutInflater vi = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                // create dynamic views in a loop


                for (int mSize = 0; mSize < size; mSize++) {
                    //get title based on response
                    String mSubTitle = "";

                    // Each key becomes its own row, so a map holding two keys adds two consecutive
                    // rows in the map's key iteration order.
                    for (String mList : timeLineObj.getTimeLineList().get(mSize).keySet()) {
                        mSubTitle = mList;

                        // Inflated with no parent, so a row is attached only by the addView call
                        // in the second loop.
                        View mView = View.inflate(mContext, 2131558819, null);
                        TextView textViewSubTitle = mView.findViewById(R.id.textViewRightSubTitle);
                        textViewSubTitle.setText(mSubTitle);

                        TextView textViewTime = mView.findViewById(R.id.textViewRightTitle);
                        textViewTime.setText(timeLineObj.getTimeLineList().get(mSize).get(mSubTitle));

                        if (mView != null) {
                            mViewList.add(mView);
                        }

                    }
                }


                if (mViewList.size() > 0) {
                    // first and last rows get their own line style
                    for (int mViewCount = 0; mViewCount < mViewList.size(); mViewCount++) {

                        TimelineView mTimeline = mViewList.get(mViewCount).findViewById(R.id.timeline);

                        // With three rows the calls are 1, 0, 2. A single row gets only 1, because
                        // the first-row test comes before the last-row test.
                        if (mViewCount == 0) {
                            mTimeline.initLine(1);
                        } else if (mViewCount == mViewList.size() - 1) {
                            mTimeline.initLine(2);
                        } else {
                            mTimeline.initLine(0);
                        }
                        optionGridLayout.addView(mViewList.get(mViewCount));

                    }
                }

            } catch (Exception e) {
                // Falls back to the raw headline and teaser and leaves the timeline empty, so a
                // half-built row list is never shown.
                textViewTitle.setText(item.getHeadLine());
                textViewSubTitle.setText(item.getTeaser());
                optionGridLayout.removeAllViews();
                CommonUtils.catchException("TimeLine", e.getMessage());
            }
        } catch (Exception e) {
            // Catches failures outside the timeline block, such as a null item, and failures
            // thrown from within the inner catch itself.
            CommonUtils.catchException("CollectionModel ==>", e.toString());
        }
    }
}
