/*
 * Shows one match statistic as a card, choosing among three layouts from the highlight name: a
 * pair of numbers beside an icon, a possession pie chart, or a pair of horizontal bars. updateData
 * stores the context and resolves the red and black colours before dispatching, and the helpers
 * read those fields. Each list entry carries one team's value, name and flags. isHomeTeam decides
 * which side an entry fills, and isManuTeam decides red or black styling. Each layout helper makes
 * its own section visible and hides the other two.
 */
package com.lanvivex.adapters.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvivex.constants.Constant;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.PieGraph;
import com.lanvivex.model.unitednow.mainlisting.StatsValues;
import com.lanvivex.utilities.CommonUtils;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.ItemMatchHighlightsBinding;

import java.util.ArrayList;

public class TemplateMatchHighlights extends RecyclerView.ViewHolder {
    /**
     * Data binder object of the list item.
     */
    private ItemMatchHighlightsBinding mBinding;
    LinearLayout mLinearImageLayout, mLinearProgressLayout, mLinearCircleLayoutGoal;
    ManuTextView mAwayText, mHomeText, mAwayCircleText, mHomeCircleText, mAwayProgressText, mHomeProgressText;
    ManuTextView mHomeValue, mAwayValue, mHeading, mPercentage;
    ImageView mImageView;
    PieGraph mFitChart;
    View mProgressAwayTeam, mProgressHomeTeam;
    ManuTextView mTextAwayPer, mTextHomePer;
    /**
     * Resolved again on every updateData call. setTeamColor reads them, so it depends on
     * updateData having run first.
     */
    int colorRed, colorBlack;
    /**
     * Kept from the latest updateData so the helpers can read resources and accessibility state.
     */
    Context mContext;
    CardView cardView;

    /**
     * Constructor method used to initialize the views of the item.
     */
    public TemplateMatchHighlights(ItemMatchHighlightsBinding binding) {
        super(binding.getRoot());
        this.mBinding = binding;
        initializeViews();
    }

    private void initializeViews() {
        mLinearImageLayout = mBinding.layoutImage;
        mLinearProgressLayout = mBinding.layoutProgressBar;
        mLinearCircleLayoutGoal = mBinding.layoutCirclebar;
        mAwayText = mBinding.textAwayTeamName;
        mHomeText = mBinding.textHomeTeamName;
        mAwayCircleText = mBinding.awayTeamName;
        mHomeCircleText = mBinding.homeTeamName;
        mAwayProgressText = mBinding.headingAwayTeam;
        mHomeProgressText = mBinding.headingHomeTeam;
        mHomeValue = mBinding.textHomeTeamValue;
        mAwayValue = mBinding.textAwayTeamValue;
        mImageView = mBinding.imageview;
        mHeading = mBinding.textHeading;
        mFitChart = mBinding.pieFitChart;
        mPercentage = mBinding.txtpercentage;
        mProgressHomeTeam = mBinding.progressBarHomeTeam;
        mProgressAwayTeam = mBinding.progressBarAwayTeam;
        mTextHomePer = mBinding.passesHomeTeamValue;
        mTextAwayPer = mBinding.passesAwayTeamValue;
        cardView = mBinding.cardView;
    }

    /**
     * Method to set the stats data to the view according to the highlight type.
     *
     */
    public void updateData(Context context,
                           ArrayList<StatsValues> mMatchHighlightPercentageList, String name) {


        mContext = context;

        colorRed = mContext.getResources().getColor(R.color.red);
        colorBlack = mContext.getResources().getColor(R.color.color_black);

        if (name != null){
            Constant.MatchHighlights mMatchHighlights = Constant.MatchHighlights.fromStringValue(name);
            switch (mMatchHighlights){
                case TOTALSHOTS:
                    setImageStatsLayout(mMatchHighlightPercentageList);
                    mImageView.setImageResource(R.drawable.ic_shots);
                    break;
                case SHOTSONTARGET:
                    // For shots on target, the icon block's layout params are replaced with
                    // wrap-content ones that carry a start and a top margin before the values are
                    // filled.
                    LinearLayout linearLayout = (LinearLayout) itemView.findViewById(R.id.layout_image);
                    LinearLayout.LayoutParams layParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layParam.setMargins((int) mContext.getResources().getDimension(R.dimen._27sdp), (int) mContext.getResources().getDimension(R.dimen._17sdp), 0, 0);
                    linearLayout.setLayoutParams(layParam);
                    setImageStatsLayout(mMatchHighlightPercentageList);
                    mImageView.setImageResource(R.drawable.ic_shots_on_target);
                    break;
                case POSSESSION:
                    setPossessionLayout(mMatchHighlightPercentageList);
                    break;
                case TOTALPASS:
                    setImageStatsLayout(mMatchHighlightPercentageList);
                    mImageView.setImageResource(R.drawable.ic_total_passes);
                    break;
                case ACCURATEPASS:
                    setProgressStatsLayout(mMatchHighlightPercentageList);
                    break;
                case AERIALWON:
                    // For aerial duels, the home team block gets zero width with weight 1, so its
                    // width comes from its weight share, plus a start margin.
                    linearLayout = (LinearLayout) itemView.findViewById(R.id.LinearLayoutHomeTeam);
                    layParam = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
                    layParam.setMargins((int) mContext.getResources().getDimension(R.dimen._31sdp), 0, 0, 0);
                    linearLayout.setLayoutParams(layParam);
                    setImageStatsLayout(mMatchHighlightPercentageList);
                    mImageView.setImageResource(R.drawable.ic_ariel_duels);
                    break;
                case WONTACKLE:
                    setImageStatsLayout(mMatchHighlightPercentageList);
                    mImageView.setImageResource(R.drawable.ic_won_tackles);
                    break;
            }


        }

    }


    /**
     * Fills the bar layout. Every value must parse as an integer, because Integer.valueOf throws
     * on text such as "85.5". The heading is read from index 0, so the list needs at least one
     * entry. After the loop, the team with the larger value keeps its bar, and the other bar is
     * resized in proportion to the space left after padding and the larger value's text.
     */
    private void setProgressStatsLayout(ArrayList<StatsValues> mMatchHighlightList) {
        mLinearProgressLayout.setVisibility(View.VISIBLE);
        mLinearCircleLayoutGoal.setVisibility(View.GONE);
        mLinearImageLayout.setVisibility(View.GONE);
        float awayTeamValue = 0;
        float homeTeamValue = 0;
        if (mMatchHighlightList != null) {

            mHeading.setText(mMatchHighlightList.get(0).getStatsName());
            for (int i = 0; i < mMatchHighlightList.size(); i++) {
                if (mMatchHighlightList.get(i).isHomeTeam()) {

                    mTextHomePer.setText(mMatchHighlightList.get(i).getValue());
                    mHomeProgressText.setText(mMatchHighlightList.get(i).getTeamName());
                    if(CommonUtils.isAccessibilityEnabled(mContext)) {
                        mHomeProgressText.setSelected(false);
                    }else {
                        mHomeProgressText.setSelected(true);
                    }
                    setTeamColor(mTextHomePer, mHomeProgressText, mProgressHomeTeam, mMatchHighlightList.get(i).isManuTeam());
                    // A later entry for the same side overwrites an earlier one, so the last home
                    // entry and the last away entry decide the bar sizes.
                    homeTeamValue=Integer.valueOf(mMatchHighlightList.get(i).getValue());
                } else {

                    mTextAwayPer.setText(mMatchHighlightList.get(i).getValue());
                    mAwayProgressText.setText(mMatchHighlightList.get(i).getTeamName());
                    if(CommonUtils.isAccessibilityEnabled(mContext)) {
                        mAwayProgressText.setSelected(false);
                    }else {
                        mAwayProgressText.setSelected(true);
                    }
                    setTeamColor(mAwayProgressText, mTextAwayPer, mProgressAwayTeam, mMatchHighlightList.get(i).isManuTeam());
                    awayTeamValue=Integer.valueOf(mMatchHighlightList.get(i).getValue());
                }
            }
            mHomeProgressText.setContentDescription(mHomeProgressText.getText().toString()+" "+ mTextHomePer.getText().toString());
            mAwayProgressText.setContentDescription(mAwayProgressText.getText().toString()+" "+ mTextAwayPer.getText().toString());

            float progressBarWidth = mContext.getResources().getDimension(R.dimen._133sdp);
            float padding = mContext.getResources().getDimension(R.dimen._29sdp);
            // Ties go to the else branch. Example: home 80, away 40, and 200px left after padding
            // and text width gives an away bar of 40 * 200 / 80 = 100px.
            if (homeTeamValue  > awayTeamValue) {
                // The measured string is the float's text form, e.g. "80.0", drawn with the home
                // value view's paint.
                Rect textRect=getTextBounds(mTextHomePer,""+homeTeamValue);
                float finalProgressBarSize = progressBarWidth - padding - textRect.width();
                ViewGroup layout = (ViewGroup) mProgressAwayTeam.getParent();
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layout.getLayoutParams();

                // Dropping the start-of and left-of rules and wrapping the width lets the bar's
                // parent size itself around the resized bar instead of by its position rules.
                params.removeRule(RelativeLayout.START_OF);
                params.removeRule(RelativeLayout.LEFT_OF);
                params.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                layout.setLayoutParams(params);
                mProgressAwayTeam.getLayoutParams().width = (int) getProgressWidth(homeTeamValue, finalProgressBarSize, awayTeamValue);
                mProgressAwayTeam.requestLayout();

                // The smaller side's value text moves from the parent's end edge to just after its
                // own bar, so it follows the shortened bar.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mTextAwayPer.getLayoutParams();
                layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_END);
                layoutParams.addRule(RelativeLayout.END_OF, R.id.progress_bar_away_team);
                mTextAwayPer.setLayoutParams(layoutParams);

            } else {
                // Two zero values also land here. In float math 0 * size / 0 is NaN, and the int
                // cast turns NaN into a width of 0.
                Rect textRect=getTextBounds(mTextAwayPer,""+awayTeamValue);
                float finalProgressBarSize = progressBarWidth - padding - textRect.width();
                ViewGroup layout = (ViewGroup) mProgressHomeTeam.getParent();
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layout.getLayoutParams();
                params.removeRule(RelativeLayout.START_OF);
                params.removeRule(RelativeLayout.LEFT_OF);

                params.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                layout.setLayoutParams(params);
                layout.requestLayout();
                mProgressHomeTeam.getLayoutParams().width = (int) getProgressWidth(awayTeamValue, finalProgressBarSize, homeTeamValue);
                mProgressHomeTeam.requestLayout();

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mTextHomePer.getLayoutParams();
                layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_END);
                layoutParams.addRule(RelativeLayout.END_OF, R.id.progress_bar_home_team);
                mTextHomePer.setLayoutParams(layoutParams);
                mTextHomePer.requestLayout();
            }


        }

    }

    /**
     * Returns the pixel bounds of text as drawn with textView's paint; the callers use only the
     * width.
     */
    private Rect getTextBounds(TextView textView,String text){
        Rect textBounds = new Rect();
        textView.getPaint().getTextBounds(text,0,text.length(),textBounds );
        int textHeight = textBounds.height();
        int textWidth = textBounds.width();
        return textBounds;
    }


    /**
     * Fills the icon layout: each entry's raw value text goes to its side's value view, with its
     * team name beside it. The heading comes from the first entry, and only when that entry's name
     * is non-null. The list must hold at least one entry for that read.
     */
    private void setImageStatsLayout(ArrayList<StatsValues> mMatchHighlightList) {
        mLinearProgressLayout.setVisibility(View.GONE);
        mLinearCircleLayoutGoal.setVisibility(View.GONE);
        mLinearImageLayout.setVisibility(View.VISIBLE);
        if (mMatchHighlightList != null) {
            if(mMatchHighlightList.get(0).getStatsName() != null)
                mHeading.setText(mMatchHighlightList.get(0).getStatsName());
            for (int i = 0; i < mMatchHighlightList.size(); i++) {
                if (mMatchHighlightList.get(i).isHomeTeam()) {
                    mHomeValue.setText(mMatchHighlightList.get(i).getValue());
                    mHomeText.setText(mMatchHighlightList.get(i).getTeamName());
                    if(CommonUtils.isAccessibilityEnabled(mContext)) {
                        mHomeText.setSelected(false);
                    }else {
                        mHomeText.setSelected(true);
                    }
                    setTeamColor(mHomeValue, mHomeText, null, mMatchHighlightList.get(i).isManuTeam());
                    // Each call sizes both value views from the value just set, so the last entry
                    // processed decides. For example, home "1024" followed by away "7" leaves both
                    // views at the size chosen for one character.
                    checkForTextSize(mHomeValue,mAwayValue);
                } else {
                    mAwayValue.setText(mMatchHighlightList.get(i).getValue());
                    mAwayText.setText(mMatchHighlightList.get(i).getTeamName());
                    if(CommonUtils.isAccessibilityEnabled(mContext)) {
                        mAwayText.setSelected(false);
                    }else {
                        mAwayText.setSelected(true);
                    }
                    setTeamColor(mAwayValue, mAwayText, null, mMatchHighlightList.get(i).isManuTeam());
                    checkForTextSize(mAwayValue,mHomeValue);
                }

            }
            // Each spoken label is the team name, a space, then that side's value text.
            mHomeText.setContentDescription(mHomeText.getText().toString()+" "+mHomeValue.getText().toString());
            mAwayText.setContentDescription(mAwayText.getText().toString()+" "+mAwayValue.getText().toString());
        }

    }

    // Shrinks both values when the given value has more digits.
    private void checkForTextSize(ManuTextView mHomeValue, ManuTextView mAwayValue) {

        // Text longer than three characters takes the first dimension, exactly three takes the
        // second, and two or fewer takes the third.
        if (mHomeValue != null && mHomeValue.getText().length()>3) {
            mHomeValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(2131167042));
            mAwayValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(2131167042));
        }else if (mHomeValue != null && mHomeValue.getText().length()>2){
            mHomeValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(2131167041));
            mAwayValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(2131167041));
        } else{
            mHomeValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(2131167040));
            mAwayValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(2131167040));
        }
    }

    /**
     * A Manu team entry gets red text and the color_aa0000 bar background; other entries get black
     * text and color_cccccc. Any view argument may be null and is then skipped.
     */
    private void setTeamColor(ManuTextView textview, ManuTextView textView_name, View mProgressbar, boolean isManuTeam) {
        if (isManuTeam) {
            if (textview != null) textview.setTextColor(colorRed);
            if (textView_name != null) textView_name.setTextColor(colorRed);
            if (mProgressbar != null) {
                mProgressbar.setBackgroundColor(mContext.getResources().getColor(R.color.color_aa0000));
            }
        } else {
            if (textview != null) textview.setTextColor(colorBlack);
            if (textView_name != null) textView_name.setTextColor(colorBlack);
            if (mProgressbar != null) {
                mProgressbar.setBackgroundColor(mContext.getResources().getColor(R.color.color_cccccc));
            }

        }
    }

    /**
     * Fills the pie layout. The home entry's value becomes the first percentage and the away
     * entry's the second. Both are parsed with Double.parseDouble, which throws on non-numeric
     * text.
     */
    private void setPossessionLayout(ArrayList<StatsValues> mMatchHighlightList) {
        mLinearProgressLayout.setVisibility(View.GONE);
        mLinearCircleLayoutGoal.setVisibility(View.VISIBLE);
        mLinearImageLayout.setVisibility(View.GONE);
        if (mMatchHighlightList != null) {
            if(mMatchHighlightList.get(0).getStatsName() != null)
                mHeading.setText(mMatchHighlightList.get(0).getStatsName());

            // Slice colours are stored by list position, not by home or away side, and only
            // positions 0 and 1 are passed to setGraph.
            int[] colorRed = {0, 0, 0, 0};
            double mManuPercentage = 0.0;
            double mOtherTeamPercentage = 0.0;
            for (int i = 0; i < mMatchHighlightList.size(); i++) {



                if (mMatchHighlightList.get(i).isHomeTeam()) {
                    mManuPercentage = Double.parseDouble(mMatchHighlightList.get(i).getValue());
                    mHomeCircleText.setText(mMatchHighlightList.get(i).getTeamName());
                    if(CommonUtils.isAccessibilityEnabled(mContext)) {
                        mHomeCircleText.setSelected(false);
                    }else {
                        mHomeCircleText.setSelected(true);
                    }
                    setTeamColor(null, mHomeCircleText, null, mMatchHighlightList.get(i).isManuTeam());
                } else {
                    mOtherTeamPercentage=Double.parseDouble(mMatchHighlightList.get(i).getValue());
                    mAwayCircleText.setText(mMatchHighlightList.get(i).getTeamName());
                    if(CommonUtils.isAccessibilityEnabled(mContext)) {
                        mAwayCircleText.setSelected(false);
                    }else {
                        mAwayCircleText.setSelected(true);
                    }
                    setTeamColor(null, mAwayCircleText, null, mMatchHighlightList.get(i).isManuTeam());
                }
                // The centre label shows the Manu team's value rounded to a whole number, e.g.
                // "54.6" becomes "55%". When no entry has that flag, this call does not set the
                // label.
                if (mMatchHighlightList.get(i).isManuTeam()) {
                    colorRed[i] = Color.rgb(208, 2, 27);
                    mPercentage.setText(String.format("%d%%", Math.round((Double.parseDouble(mMatchHighlightList.get(i).getValue())))));
                } else {
                    colorRed[i] = Color.rgb(26, 26, 26);
                }


            }

            // Each spoken label rounds that side's value and appends " Percentage", e.g. the team
            // name followed by " 55 Percentage".
            mHomeCircleText.setContentDescription(mHomeCircleText.getText().toString()+" "+Math.round(mManuPercentage)+" Percentage");
            mAwayCircleText.setContentDescription(mAwayCircleText.getText().toString()+" "+Math.round(mOtherTeamPercentage)+" Percentage");

            // Passes the home and away percentages, the first two slice colours and the chart view
            // to TemplateStatSaves.setGraph; its last two arguments are fixed values.
            TemplateStatSaves.setGraph(mManuPercentage, mOtherTeamPercentage, colorRed[0], colorRed[1], mFitChart, 13, false);
        }
    }

    // Scales the bar width by the ratio of the two values.
    private float getProgressWidth(float X1, float Y1, float X2) {
        // Example: X1 80, Y1 200 and X2 40 give 40 * 200 / 80 = 100. Because this is float
        // division, an X1 of 0 yields Infinity or NaN instead of throwing.
        return (X2 * Y1) / X1;
    }
}
