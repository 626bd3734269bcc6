/*
 * Binds one match result card: the view holder caches the binding's child views once at
 * construction, then updateData fills them from the first match entry of the first Opta value
 * block of a Doc. Card behaviour shared with other templates is passed to a ManuUtils built around
 * the item view and the click listener. When the Doc has Opta values but no match entry, every
 * match view is blanked so a recycled holder shows nothing stale. When the Opta content or its
 * value list is null or empty, the match views keep whatever the previous bind put there.
 * Exceptions are caught and logged, not passed to the adapter.
 */
package com.lanvivex.adapters.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.interfaces.OnCardClickListener;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.model.unitednow.cards.fixtures.MatchDataList;
import com.lanvivex.model.unitednow.mainlisting.OptaValues;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.DateTimeUtility;
import com.lanvivex.utilities.LoggerUtils;
import com.lanvivex.utilities.ManuUtils;
import com.lanvivex.utilities.glide.GlideUtilities;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.TemplateResultModalBinding;

import java.util.List;

public class TemplateMatchResultModal extends RecyclerView.ViewHolder {
    private TemplateResultModalBinding mBinding;
    private int mCardType;
    ManuUtils manuUtils;
    ManuTextView mTextViewFirstTeamName;
    ImageView mImageViewFirstTeamLogo;
    ManuTextView mTextViewFirstTeamScore;
    ManuTextView textViewMatchScoreHyphen;
    ManuTextView mTextViewSecondTeamScore;
    ImageView  mImageViewSecondTeamLogo;
    ManuTextView mTextViewSecondTeamName;
    RelativeLayout mBottomLayoutModal;
    ManuTextView manuTextViewLeagueName;
    ManuTextView matchDayModal;

    /**
     * The child views are cached before ManuUtils is built, and ManuUtils gets the binding's root
     * as itemView, so both see the same inflated layout.
     */
    public TemplateMatchResultModal(TemplateResultModalBinding templateResultModalBinding, OnCardClickListener onCardClickListener) {
        super(templateResultModalBinding.getRoot());
        mBinding = templateResultModalBinding;
        initializeViews();
        manuUtils = new ManuUtils(itemView,onCardClickListener);
    }

    /**
     * Copies the binding's views into fields once so each bind skips the lookups; the bottom
     * layout is an included layout, so its root is reached through bottomParent.
     */
    private void initializeViews() {
        manuTextViewLeagueName =mBinding.textviewLeagueName;
        mImageViewFirstTeamLogo = mBinding.imageViewFirstTeamLogo;
        mTextViewFirstTeamName = mBinding.textViewFirstTeamName;
        mTextViewSecondTeamName = mBinding.textViewSecondTeamName;
        mTextViewFirstTeamScore = mBinding.textViewFirstTeamScore;
        textViewMatchScoreHyphen = mBinding.textViewMatchScoreHyphen;
        mTextViewSecondTeamScore = mBinding.textViewSecondTeamScore;
        mImageViewSecondTeamLogo = mBinding.imageViewSecondTeamLogo;
        mBottomLayoutModal = mBinding.bottomLayoutModal.bottomParent;
        matchDayModal = mBinding.matchDayModal;

    }


    /**
     * Fills the card in a fixed order: shared values, background, then names and crests, then
     * scores, then the date and venue line. Only the first Opta value and its first match entry
     * are used; any further entries are ignored.
     */
    public void updateData(Context mContext, final int position, final Doc doc) {
        List<OptaValues> mListOptaValues;
         final MatchDataList mMatchDataList;

        try {

            // Runs before any Opta checks, so the shared values are set even for a Doc that has no
            // match data.
            manuUtils.setValues(mContext, mCardType, doc, position);
            // Reset to transparent on every bind, so a recycled holder never keeps a background
            // set elsewhere.
            mBottomLayoutModal.setBackgroundColor(Color.TRANSPARENT);

            if ((doc.getOptacontent() != null)) {
                mListOptaValues = doc.getOptacontent().getValue();
                if ((mListOptaValues != null) && (!mListOptaValues.isEmpty())) {

                    // A null match list throws on size() and is handled by the outer catch, which
                    // leaves the views as the previous bind left them.
                    List<MatchDataList> mListMatchDataList = mListOptaValues.get(0).getListMatchData();
                    if (mListMatchDataList.size() > 0) {
                        mMatchDataList = mListMatchDataList.get(0);
                    } else {
                        mMatchDataList = null;
                    }

                    // With no match entry the match views are cleared below, so a recycled holder
                    // does not keep the text and crests of its previous item.
                    if (mMatchDataList != null) {

                        // A failure in the names or crests is only logged here, and binding goes
                        // on to the scores and date line below.
                        try {
                            // The content description copies the visible text, so a screen reader
                            // says exactly what is shown.
                            manuTextViewLeagueName.setText(mListOptaValues.get(0).getCompetitionName() + "");
                            manuTextViewLeagueName.setContentDescription(manuTextViewLeagueName.getText());
                            mTextViewFirstTeamName.setText(CommonUtils.getTeamName(mMatchDataList.getHomeTeam()));
                            mTextViewSecondTeamName.setText(CommonUtils.getTeamName(mMatchDataList.getAwayTeam()));

                            // A crest is loaded only when present. Otherwise the image view is
                            // cleared.
                            if (mMatchDataList.getHomeTeam().getTeamCrestIamge() != null)
                                GlideUtilities.getInstance().loadCrestImage(mContext, CommonUtils.getImageValue(mMatchDataList.getHomeTeam().getTeamCrestIamge()), mImageViewFirstTeamLogo);
                            else
                                mImageViewFirstTeamLogo.setImageDrawable(null);
                            if (mMatchDataList.getAwayTeam().getTeamCrestIamge() != null)
                                GlideUtilities.getInstance().loadCrestImage(mContext, CommonUtils.getImageValue(mMatchDataList.getAwayTeam().getTeamCrestIamge()), mImageViewSecondTeamLogo);
                            else
                                mImageViewSecondTeamLogo.setImageDrawable(null);
                        } catch (Exception e) {
                            LoggerUtils.e("TemplateMatchResultModal", e.getMessage());
                        }

                        // Concatenation turns the score into display text for the TextView.
                        mTextViewFirstTeamScore.setText(mMatchDataList.getHomeTeam().getScore() + "");
                        mTextViewSecondTeamScore.setText(mMatchDataList.getAwayTeam().getScore() + "");
                        // The description reads the team name already set in the block above, so
                        // the names must be bound before this line.
                        mTextViewFirstTeamScore.setContentDescription(mContext.getResources().getString(R.string.team_score_desc,mMatchDataList.getHomeTeam().getScore(),mTextViewFirstTeamName.getText()));
                        mTextViewSecondTeamScore.setContentDescription(mContext.getResources().getString(R.string.team_score_desc,mMatchDataList.getAwayTeam().getScore(),mTextViewSecondTeamName.getText()));
                        // The visible line joins date and venue with a comma, while the
                        // description joins them with "at" so it reads as a phrase; for date D and
                        // venue V these are "D, V" and "D at V".
                        matchDayModal.setText(DateTimeUtility.getMatchDateWithFullDay(doc.getMatchDateTdt())+", "+mMatchDataList.getVenueDetails().getmVenue());
                        matchDayModal.setContentDescription(DateTimeUtility.getMatchDateWithFullDay(doc.getMatchDateTdt())+" at "+mMatchDataList.getVenueDetails().getmVenue());
                        LoggerUtils.d("matchDayModal",DateTimeUtility.getMatchDateWithFullDay(doc.getMatchDateTdt()));


                    } else {
                        // No match entry: every text, description and crest is cleared so none of
                        // the previous item's data stays on screen.
                        manuTextViewLeagueName.setText("");
                        manuTextViewLeagueName.setContentDescription(null);
                        mTextViewFirstTeamName.setText("");
                        mTextViewSecondTeamName.setText("");
                        mImageViewFirstTeamLogo.setImageDrawable(null);
                        mImageViewSecondTeamLogo.setImageDrawable(null);
                        mTextViewFirstTeamScore.setText("");
                        mTextViewFirstTeamScore.setContentDescription(null);
                        mTextViewSecondTeamScore.setText("");
                        mTextViewSecondTeamScore.setContentDescription(null);
                        matchDayModal.setText("");
                        matchDayModal.setContentDescription(null);
                    }

                }
            }
        }
        catch (Exception e) {
            // Any exception not caught by the inner block ends the bind here, with the views left
            // partly updated.
            CommonUtils.catchException("Template Result Modal",e.getMessage());
        }

    }

}
