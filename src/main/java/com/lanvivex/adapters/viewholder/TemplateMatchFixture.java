/*
 * Binds one fixture card in a RecyclerView list. Either constructor supplies the card's root view,
 * and initializeViews copies the binding's nested views into fields. updateData then fills those
 * fields from the first match of a MatchesDocObject. The card always renders in score form: the
 * "vs" label is hidden, and the home and away names, crests, scores and spoken descriptions are
 * set together. Exceptions during binding are caught inside updateData, so a malformed document
 * leaves the card partly or wholly as it was instead of failing the list. initializeViews must run
 * before updateData, and both constructors call it.
 */
package com.lanvivex.adapters.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.interfaces.OnCardClickListener;
import com.lanvivex.model.matchlisting.MatchesDocObject;
import com.lanvivex.model.unitednow.cards.fixtures.MatchDataList;
import com.lanvivex.model.unitednow.mainlisting.OptaValues;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.LoggerUtils;
import com.lanvivex.utilities.ManuUtils;
import com.lanvivex.utilities.glide.GlideUtilities;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.TemplateMatchFixtureBinding;

import java.util.List;

public class TemplateMatchFixture extends RecyclerView.ViewHolder {
    /**
     * Log tag used only by the inner catch in updateData; the outer catch passes its own fixed
     * label to CommonUtils instead.
     */
    private static final String TAG = TemplateMatchFixture.class.getName();
    /**
     * Data binder object of the list item.
     */
    private TemplateMatchFixtureBinding mBinding;

    /**
     * The view fields below are filled once by initializeViews. Most sit inside the included
     * score-with-logo layout, and the three score views sit one level deeper, in its nested score
     * include.
     */
    ManuTextView manuTextViewLeagueName;

    AppCompatImageView mImageViewFirstTeamLogo;

    ManuTextView mTextViewFirstTeamName;

    ManuTextView mTextViewSecondTeamName;

    ManuTextView mTextViewMatchTime;

    ManuTextView mTextViewVs;

    LinearLayout mLinearLayoutMatchScoreParent;

    ManuTextView mTextViewFirstTeamScore;

    ManuTextView textViewMatchScoreHyphen;

    ManuTextView mTextViewSecondTeamScore;

    AppCompatImageView mImageViewSecondTeamLogo;

    LinearLayout mHeaderLayout;

    /**
     * Set only by the parent-based constructor; the binding-based constructor keeps the default
     * false.
     */
    Boolean isFromModal = false;

    /**
     * Constructor to set initial values in Template view.
     *
     * @param parent      The ViewGroup parent of fixtures list.
     * @param cardClickListener CardClickListener provides onclick to the fixtures card.
     */
    public TemplateMatchFixture(ViewGroup parent,
                                OnCardClickListener cardClickListener,
                                Boolean isFromModal) {
        // Inflates without attaching to parent (third argument false), because RecyclerView
        // attaches item views itself; parent still supplies the root's layout params.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.template_match_fixture,
                parent,
                false));
        // Binds the freshly inflated itemView, so both constructors have mBinding set before
        // initializeViews reads from it.
        this.mBinding = TemplateMatchFixtureBinding.bind(itemView);
        initializeViews();
        // Hands the item view and click listener to ManuUtils; the instance is not stored, so any
        // effect must come from its constructor.
        new ManuUtils(itemView, cardClickListener);
        this.isFromModal = isFromModal;
    }

    /**
     * Constructor to set initial values in Template view.
     *
     * @param binding           The Template Fixture Binder
     * @param cardClickListener CardClickListener provides onclick to the fixtures card.
     */
    public TemplateMatchFixture(TemplateMatchFixtureBinding binding,
                                OnCardClickListener cardClickListener) {
        super(binding.getRoot());
        this.mBinding = binding;
        initializeViews();
        new ManuUtils(itemView, cardClickListener);
    }


    /**
     * Called from both constructors, so every field is set before any updateData call.
     */
    private void initializeViews() {

        manuTextViewLeagueName = mBinding.textviewLeagueName;

        mImageViewFirstTeamLogo = mBinding.incMatchScoreWithLogo.imageViewFirstTeamLogo;

        mTextViewFirstTeamName = mBinding.incMatchScoreWithLogo.textViewFirstTeamName;

        mTextViewSecondTeamName = mBinding.incMatchScoreWithLogo.textViewSecondTeamName;

        mTextViewMatchTime = mBinding.incMatchScoreWithLogo.textViewMatchTime;

        mTextViewVs = mBinding.incMatchScoreWithLogo.textViewVs;

        mLinearLayoutMatchScoreParent = mBinding.incMatchScoreWithLogo.linearlayoutMatchScoreParent;

        mTextViewFirstTeamScore = mBinding.incMatchScoreWithLogo.incMatchScore.textViewFirstTeamScore;

        textViewMatchScoreHyphen = mBinding.incMatchScoreWithLogo.incMatchScore.textViewMatchScoreHyphen;

        mTextViewSecondTeamScore = mBinding.incMatchScoreWithLogo.incMatchScore.textViewSecondTeamScore;

        mImageViewSecondTeamLogo = mBinding.incMatchScoreWithLogo.imageViewSecondTeamLogo;

        mHeaderLayout = mBinding.headerLayout;

    }


    /**
     * Follows doc, then its Opta content, then the first OptaValues, then that entry's first
     * MatchDataList, and renders only that one match; further values or matches are ignored.
     * Nothing is updated when the content is null or the values list is null or empty.
     */
    public void updateData(final Context context, final int mPosition, final MatchesDocObject doc, boolean isHomeOverview) {
        try {
            if (doc.getMatchesOptacontent() != null) {
                List<OptaValues> matchesOptaValues = doc.getMatchesOptacontent().getMatchesOptaValues();
                if (matchesOptaValues != null && !matchesOptaValues.isEmpty()) {
                    // A null match list throws at the size check and ends in the outer catch. An
                    // empty list gives a null matchListDoc, which leaves the card untouched.
                    final List<MatchDataList> listMatchData = matchesOptaValues.get(0).getListMatchData();
                    MatchDataList matchListDoc;
                    if (listMatchData.size() > 0) {
                        matchListDoc = listMatchData.get(0);
                    } else {
                        matchListDoc = null;
                    }
                    if (matchListDoc != null) {

                        // Header, names and crests are guarded by their own try, so an exception
                        // here is only logged and the score section below is still attempted.
                        try {
                            //Title League Name
                            manuTextViewLeagueName.setTextColor(context.getResources().getColor(R.color.athens_gray));
                            manuTextViewLeagueName.setText(matchesOptaValues.get(0).getCompetitionName() + "");
                            // The header's spoken label is the prefix_fixture string, a space,
                            // then the league name text set just above.
                            mHeaderLayout.setContentDescription(context.getResources().getString(R.string.prefix_fixture) + " " + manuTextViewLeagueName.getText());
                            // This template shows no kickoff time; the time view gets a fixed dash
                            // placeholder.
                            mTextViewMatchTime.setText("-----");

                            //First Team Text
                            mTextViewFirstTeamName.setText(CommonUtils.getTeamName(matchListDoc.getHomeTeam()));

                            //Second Team Text
                            mTextViewSecondTeamName.setText(CommonUtils.getTeamName(matchListDoc.getAwayTeam()));


                            //First Team Image
                            if(matchListDoc.getHomeTeam().getTeamCrestIamge()!=null){
                                // The crest is loaded only when the home team has crest data;
                                // otherwise the logo view keeps whatever image it already holds.
                                GlideUtilities.getInstance().loadCrestImage(context, CommonUtils.getImageValue(matchListDoc.getHomeTeam().getTeamCrestIamge()), mImageViewFirstTeamLogo);
                            }

                            //Second Team Image
                            if(matchListDoc.getAwayTeam().getTeamCrestIamge()!=null){
                                // Same rule as the home crest, applied to the away logo.
                                GlideUtilities.getInstance().loadCrestImage(context,CommonUtils.getImageValue(matchListDoc.getAwayTeam().getTeamCrestIamge()), mImageViewSecondTeamLogo);
                            }
                        } catch (Exception e) {
                            LoggerUtils.e(TAG, e.getMessage());
                        }

                        // Score mode is applied without checking the match state: the vs label
                        // leaves the layout and the score row becomes visible.
                        mTextViewVs.setVisibility(View.GONE);

                        mLinearLayoutMatchScoreParent.setVisibility(View.VISIBLE);

                        //Score Of Home Team
                        mTextViewFirstTeamScore.setText(matchListDoc.getHomeTeam().getScore() + "");
                        mTextViewFirstTeamScore.setTextColor(Color.BLACK);

                        //Score Of Away Team
                        mTextViewSecondTeamScore.setText(matchListDoc.getAwayTeam().getScore() + "");
                        mTextViewSecondTeamScore.setTextColor(Color.BLACK);
                        textViewMatchScoreHyphen.setTextColor(Color.BLACK);

                        // announce_team_score is formatted with the score as its first argument
                        // and the displayed team name as its second, so a screen reader hears both
                        // together.
                        mTextViewFirstTeamName.setContentDescription(context.getResources().getString(R.string.announce_team_score,
                                matchListDoc.getHomeTeam().getScore(), mTextViewFirstTeamName.getText()));

                        mTextViewSecondTeamName.setContentDescription(context.getResources().getString(R.string.announce_team_score,
                                matchListDoc.getAwayTeam().getScore(),mTextViewSecondTeamName.getText()));
                    }
                }
            }
        } catch (Exception e) {
            // Any exception in the chain ends here, for example a null home or away team reached
            // in the score section. It is reported through CommonUtils with a fixed label, and the
            // card stays as far as binding got.
            CommonUtils.catchException("NonMachDay ==>", e.toString());
        }
    }
}
