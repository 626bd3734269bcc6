/*
 * Binds a score card in a RecyclerView list from a Doc's Optacontent, building its match rows by
 * hand inside optionGridLayout. The constructor caches views from the data binding and creates a
 * ManuUtils over the item view and click listener. updateData clears the grid on every bind and
 * then takes one of two paths. With exactly one match in the first value entry it fills a single
 * large or small result view. Otherwise it shows up to three compact rows, taken from the end of
 * the match list, under a date label, and adds a footer that becomes visible only when more
 * matches exist. Most failures are caught and logged through CommonUtils.catchException, so a bad
 * record leaves the card partly filled rather than crashing the list.
 */
package com.lanvivex.adapters.viewholder;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.interfaces.OnCardClickListener;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.model.unitednow.cards.fixtures.GoalDetailsNBooking;
import com.lanvivex.model.unitednow.cards.fixtures.MatchDataList;
import com.lanvivex.model.unitednow.cards.fixtures.TeamData;
import com.lanvivex.model.unitednow.mainlisting.Optacontent;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.DateTimeUtility;
import com.lanvivex.utilities.DeviceUtility;
import com.lanvivex.utilities.FontUtils;
import com.lanvivex.utilities.ManuUtils;
import com.lanvivex.utilities.glide.GlideUtilities;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.TemplateScoreBinding;

/**
 * Holds one score card; each call to updateData rebuilds the card's dynamic rows from scratch, so
 * the holder keeps no match state between binds.
 */
public class TemplateScore extends RecyclerView.ViewHolder {

    /**
     * Card container; it gets the league-name content description in updateData.
     */
    CardView cardView;
    ManuTextView mTextViewLeagueName;
    /**
     * Container that updateData empties and refills with a result view, or with date labels, match
     * rows and a footer.
     */
    LinearLayout optionGridLayout;
    /**
     * Both resolve to the view with id bottomParent, one from each of the two included layouts in
     * the binding.
     */
    RelativeLayout topLayout, bottomLayout;
    /**
     * Created in the constructor after the views are cached, and handed the doc on every bind
     * through setValues.
     */
    ManuUtils manuUtils;
    private String mCardName;
    /**
     * Set before initializeViews runs, because every cached view is read from this binding.
     */
    private TemplateScoreBinding mBinding;


    /**
     * The binding must be stored before initializeViews, which dereferences mBinding. The listener
     * is only passed on to ManuUtils together with the holder's itemView.
     */
    public TemplateScore(TemplateScoreBinding binding, OnCardClickListener onCardClickListener) {
        super(binding.getRoot());
        this.mBinding = binding;
        initializeViews();
        manuUtils = new ManuUtils(itemView, onCardClickListener);
    }

    /**
     * Copies generated binding fields into the holder's fields so that updateData can use them
     * without going through the binding.
     */
    private void initializeViews() {
        cardView = mBinding.cardView;
        optionGridLayout = mBinding.optionGridLayout;
        mTextViewLeagueName = mBinding.textViewLeagueName;
        topLayout = mBinding.incTopLayout.bottomParent;
        bottomLayout = mBinding.bottomLayout.bottomParent;
    }

    /**
     * Rebuilds the card for one doc. cPosition is only forwarded to ManuUtils.setValues. Every
     * date and kick-off time shown comes from doc.getMatchDateTdt(), not from the individual match
     * entries.
     */
    public void updateData(Context mContext, final int cPosition, final Doc doc) {
        try {
            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });

            // Fetched before any null check; a null optacontent is handled further down.
            Optacontent optacontent = doc.getOptacontent();
            // The flag is set on the doc before the doc is passed to setValues, so it is already
            // in place during that call.
            doc.setEmojiIconBlack(true);
            manuUtils.setValues(mContext, 18, doc, cPosition);

            // Holders are recycled, so the rows from the previous bind must be removed; without
            // this, rows would pile up on each rebind.
            optionGridLayout.removeAllViews();

            try {
                LayoutInflater mInflater = (LayoutInflater)
                        mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                try{
                    // This runs before the null check on optacontent. A null optacontent or an
                    // empty value list throws here, and the catch blanks the league name instead.
                    // The empty-string concatenation turns a null competition name into the text
                    // "null".
                    mTextViewLeagueName.setText("" + optacontent.getValue().get(0).getCompetitionName());
                    // The description joins the formatted league-name string with the tap hint and
                    // no separator, so any spacing has to come from the string resources.
                    cardView.setContentDescription(mContext.getResources().getString(R.string.league_name_text, mTextViewLeagueName.getText())+mContext.getString(R.string.tap_to_view_leagouts));
                } catch (Exception e) {
                    mTextViewLeagueName.setText("");
                }

                // Leaves the grid empty, since it was already cleared above.
                if(optacontent == null) {
                    return;
                }

                // Single match
                if(optacontent.getValue().get(0).getListMatchData().size() == 1) {

                    View matchView = null;
                    // The isTablet boolean resource picks the big result layout; every other
                    // device gets the small one.
                    if (mContext.getResources().getBoolean(R.bool.isTablet)) {
                        matchView= View.inflate(mContext, R.layout.item_match_results_big, null);
                    } else {
                        matchView= View.inflate(mContext, R.layout.item_match_results_small, null);
                    }

                    // The view is added before it is filled, so an exception below still leaves a
                    // partly filled result view on the card.
                    optionGridLayout.addView(matchView);

                    try{
                        TeamData awayTeamData;
                        TeamData homeTeamData;
                        // min is shared by the goal and booking loops of one team, so a booking
                        // has to compete with that team's latest goal. It is reset before the away
                        // team.
                        int min = 0;
                        // Here type holds the home card colour and cardFormat holds the away card
                        // colour.
                        String type = "", goalFormat = "", cardFormat = "", awayGoalFormat = "";
                        boolean showBookings= false;
                        boolean showAwayBookings= false;

                        // The only entry, since this branch requires a list size of exactly one.
                        MatchDataList matchData = optacontent.getValue().get(0).getListMatchData().get(0);

                        awayTeamData = matchData.getAwayTeam();
                        homeTeamData = matchData.getHomeTeam();

                        ((TextView) matchView.findViewById(R.id.textViewDate)).setText(DateTimeUtility.getMatchDate(doc.getMatchDateTdt()));
                        ((TextView) matchView.findViewById(R.id.textViewTeam1)).setText(homeTeamData.getTeamName());
                        ((TextView) matchView.findViewById(R.id.textViewTeam2)).setText(awayTeamData.getTeamName());
                        ((TextView) matchView.findViewById(R.id.textViewScore)).setText(homeTeamData.getMatchTeamScores()[0].score + "-" + awayTeamData.getMatchTeamScores()[0].score);

                        // Only "FullTime" shows a status text; any other period clears the status.
                        // A null period makes the String switch throw, which ends the filling
                        // through the catch below.
                        switch (matchData.getPeriod()){
                            case "FullTime":
                                ((TextView) matchView.findViewById(R.id.textViewMatchStatus)).setText(mContext.getResources().getString(R.string.full_time));
                                break;
                            default:
                                ((TextView) matchView.findViewById(R.id.textViewMatchStatus)).setText("");
                                break;
                        }

                        // Missing or malformed goal and booking data leaves the scorer text as collected so far
                        try {
                            // Keeps the goal with the highest minute. Because the test is <=, a
                            // later entry with an equal minute replaces an earlier one: goals at
                            // "12", "45", "45" leave the second 45 entry as "Name, 45". A minute
                            // that Integer.parseInt rejects, such as "45+2", throws and stops the
                            // loop with the text collected so far.
                            for (GoalDetailsNBooking goalDetailsNBooking : homeTeamData.getGoalDetails()) {
                                if(min <= Integer.parseInt(goalDetailsNBooking.getMin())){
                                    min = Integer.parseInt(goalDetailsNBooking.getMin());
                                    goalFormat = goalDetailsNBooking.getPlayer().getPlayerName() + ", " + goalDetailsNBooking.getMin();
                                }
                            }
                        } catch (Exception ex) {
                        }
                        try {
                            // Continues from the highest goal minute, so a booking replaces the
                            // goal text only when its minute is equal or later. With a goal at 30,
                            // a yellow at 20 keeps the goal text, while a yellow at 30 replaces it
                            // with "Name(Yellow)" and turns on the card image.
                            for (GoalDetailsNBooking goalDetailsNBooking : homeTeamData.getBookings()) {
                                if(min <= Integer.parseInt(goalDetailsNBooking.getMin())){
                                    min = Integer.parseInt(goalDetailsNBooking.getMin());
                                    goalFormat = goalDetailsNBooking.getPlayer().getPlayerName() +"("+goalDetailsNBooking.getCardType()+")";
                                    showBookings= true;
                                    type= goalDetailsNBooking.getCardType();
                                }
                            }
                        } catch (Exception ex) {
                        }

                        // Reset so that away minutes are compared from zero, independently of the
                        // home team's events.
                        min = 0;
                        try {
                            for (GoalDetailsNBooking goalDetailsNBooking : awayTeamData.getGoalDetails()) {
                                if(min <= Integer.parseInt(goalDetailsNBooking.getMin())){
                                    min = Integer.parseInt(goalDetailsNBooking.getMin());
                                    awayGoalFormat = goalDetailsNBooking.getPlayer().getPlayerName() + ", " + goalDetailsNBooking.getMin();
                                }
                            }
                        } catch (Exception ex) {
                        }

                        // Same rule as the home bookings, here against the highest away goal
                        // minute.
                        try {
                            for (GoalDetailsNBooking goalDetailsNBooking : awayTeamData.getBookings()) {
                                if(min <= Integer.parseInt(goalDetailsNBooking.getMin())){
                                    min = Integer.parseInt(goalDetailsNBooking.getMin());
                                    awayGoalFormat = goalDetailsNBooking.getPlayer().getPlayerName() +"("+goalDetailsNBooking.getCardType()+")";
                                    showAwayBookings= true;
                                    cardFormat= goalDetailsNBooking.getCardType();
                                }
                            }
                        } catch (Exception ex) {
                        }

                        TextView textHomeScorer = matchView.findViewById(R.id.txtHomeScorer);
                        TextView textAwayScorer = matchView.findViewById(R.id.txtAwayScorer);
                        TextView textSendOffScorer = matchView.findViewById(R.id.txtSendOff);
                        // Plain text is set first; the span versions below overwrite it only for a
                        // team whose last winning event was a booking.
                        textHomeScorer.setText(goalFormat);
                        textAwayScorer.setText(awayGoalFormat);

                        if(showBookings){
                            // Adding card spannable string
                            int homeCardRes = -1;
                            // Lower-casing lets "Yellow" or "RED" match. Only yellow and red map
                            // to a drawable.
                            switch (type.toLowerCase()){
                                case "yellow":
                                    homeCardRes = R.drawable.yellow_card_record_result;
                                    break;
                                case "red":
                                    homeCardRes = R.drawable.red_card_record_result;
                                    break;
                            }
                            Drawable homeCardImg = ContextCompat.getDrawable(mContext, homeCardRes);
                            // An ImageSpan draws its drawable at the drawable's bounds, so without
                            // setBounds the card image would have zero size. The bounds here are
                            // 10dp wide and 18dp tall, converted to pixels.
                            homeCardImg.setBounds(0, 0, DeviceUtility.getDpToPx(mContext, 10),  DeviceUtility.getDpToPx(mContext, 18));

                            ImageSpan span = new ImageSpan(homeCardImg, ImageSpan.ALIGN_BOTTOM);
                            // Two spaces are appended: the first becomes a gap and the second is
                            // covered by the image.
                            SpannableString spanString = new SpannableString(goalFormat+"  ");
                            // The span covers only the second appended space. For "Smith(Yellow)",
                            // length 13, the string has length 15 and the span is [14, 15).
                            spanString.setSpan(span, goalFormat.length()+1, goalFormat.length()+2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            textHomeScorer.setText(spanString);
                        }

                        if(showAwayBookings){
                            // Updating card spannable data
                            int awayCardRes = -1;
                            // The same mapping as for the home card, read from cardFormat, which
                            // holds the away card type in this branch.
                            switch (cardFormat.toLowerCase()){
                                case "yellow":
                                    awayCardRes = R.drawable.yellow_card_record_result;
                                    break;
                                case "red":
                                    awayCardRes = R.drawable.red_card_record_result;
                                    break;
                            }
                            // Fetched and sized exactly like the home card, so both teams' card
                            // images match.
                            Drawable awayCardImg = ContextCompat.getDrawable(mContext, awayCardRes);
                            awayCardImg.setBounds(0, 0, DeviceUtility.getDpToPx(mContext, 10),  DeviceUtility.getDpToPx(mContext, 18));

                            ImageSpan span = new ImageSpan(awayCardImg, ImageSpan.ALIGN_BOTTOM);
                            SpannableString spanString = new SpannableString(awayGoalFormat+"  ");
                            // The same index rule as for the home text: the image replaces the
                            // last of the two appended spaces.
                            spanString.setSpan(span, awayGoalFormat.length()+1, awayGoalFormat.length()+2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            textAwayScorer.setText(spanString);
                        }

                        // The send-off line is always blank in the single-match view.
                        textSendOffScorer.setText("");

                        // A crest is loaded only when the team and its crest field are non-null.
                        // Because matchView was just inflated, a skipped crest can't show a stale
                        // image from an earlier bind.
                        if (matchData.getHomeTeam() != null && matchData.getHomeTeam().getTeamCrestIamge() != null) {
                            GlideUtilities.getInstance().loadCrestImage(mContext, CommonUtils.getImageValue(matchData.getHomeTeam().getTeamCrestIamge()), (ImageView) matchView.findViewById(R.id.imageViewHomeTeam));
                        }
                        if (matchData.getAwayTeam() != null && matchData.getAwayTeam().getTeamCrestIamge() != null) {
                            GlideUtilities.getInstance().loadCrestImage(mContext, CommonUtils.getImageValue(matchData.getAwayTeam().getTeamCrestIamge()), (ImageView) matchView.findViewById(R.id.imageViewAwayTeam));
                        }

                    } catch (Exception e) {
                        // This catch covers failures from reading the match, teams, scores and
                        // spans, but the result view has already been added.
                        CommonUtils.catchException("Exception Score Single match:", e.getMessage());
                    }
                } else {
                    // The multi-match branch also covers an empty match list; the loop then adds
                    // nothing and only the hidden footer appears.
                    View labelView = null;
                    // Remembers the last date label added, so the same date is not labelled twice
                    // in a row.
                    String matchDate = "";
                    // Counts the rows shown. It reaches 4 only when a fourth match exists, which
                    // the footer test relies on.
                    int matchCount= 0;
                    // Walks backwards, so the last entries in the list come first. With 5 matches,
                    // j = 4, 3 and 2 are rendered, and at j = 1 the else branch bumps the count to
                    // 4 and stops.
                    for (int j = optacontent.getValue().get(0).getListMatchData().size()-1; j >= 0; j--) {
                        TeamData awayTeamData;
                        TeamData homeTeamData;
                        MatchDataList matchData;
                        int min = 0;
                        // In this branch cardFormat holds the home card type and awayCardFormat
                        // holds the away card type.
                        String goalFormat = "", cardFormat = "", awayGoalFormat = "", awayCardFormat = "";
                        boolean showBookings= false;
                        boolean showAwayBookings= false;

                        // Only the first three iterations build rows.
                        if(matchCount < 3){
                            matchData = optacontent.getValue().get(0).getListMatchData().get(j);
                            awayTeamData = matchData.getAwayTeam();
                            homeTeamData = matchData.getHomeTeam();

                            // The date comes from the doc, not from matchData, so it is the same
                            // on every iteration. After the first row stores it in matchDate, no
                            // further labels are added.
                            if (!matchDate.equalsIgnoreCase(DateTimeUtility.getMatchDate(doc.getMatchDateTdt()))) {
                                labelView = View.inflate(mContext, R.layout.item_label_smartphone, null);
                                ((TextView) labelView.findViewById(R.id.textViewDate)).setText(DateTimeUtility.getMatchDate(doc.getMatchDateTdt()));
                                optionGridLayout.addView(labelView);
                                matchDate = DateTimeUtility.getMatchDate(doc.getMatchDateTdt());
                            }

                            // Counted before the row is built, so a row that later fails still
                            // uses up one of the three slots.
                            matchCount++;

                            View matchView = null;

                            // Every row uses the same compact layout, whatever the device size.
                            matchView = View.inflate(mContext, R.layout.emoji_score_layout, null);


                            TextView homeTeamTextView = (TextView) matchView.findViewById(R.id.textViewTeam1);
                            TextView awayTeamTextView = (TextView) matchView.findViewById(R.id.textViewTeam2);
                            TextView scoreTextView = (TextView) matchView.findViewById(R.id.textViewScore);
                            TextView matchTextView = (TextView) matchView.findViewById(R.id.textViewResult);
                            TextView team1Record = (TextView) matchView.findViewById(R.id.txtSendOff);

                            ImageView homeTeamImageView = (ImageView) matchView.findViewById(R.id.imageViewHomeTeam);
                            ImageView awayTeamImageView = (ImageView) matchView.findViewById(R.id.imageViewAwayTeam);

                            String matchStatus;
                            // "FullTime" maps to the full-time string and "PreMatch" maps to no
                            // status; any other period is shown as live.
                            switch (matchData.getPeriod()) {
                                case "FullTime":
                                    matchStatus = mContext.getResources().getString(R.string.full_time);
                                    break;
                                case "PreMatch":
                                    matchStatus = "";
                                    break;
                                default:
                                    matchStatus = mContext.getResources().getString(R.string.live);
                                    break;
                            }
                            matchTextView.setText(matchStatus);
                            homeTeamTextView.setText(homeTeamData.getTeamName());
                            awayTeamTextView.setText(awayTeamData.getTeamName());

                            try {
                                // An empty status, meaning PreMatch, shows the kick-off time from
                                // the doc instead of a score. A missing or empty scores array
                                // falls back to "0-0".
                                if(TextUtils.isEmpty(matchStatus)){
                                    scoreTextView.setText(""+ DateTimeUtility.getMatchTime(doc.getMatchDateTdt()));
                                }else{
                                    scoreTextView.setText(homeTeamData.getMatchTeamScores()[0].score + "-" + awayTeamData.getMatchTeamScores()[0].score);
                                }
                            } catch (Exception ex) {
                                scoreTextView.setText("0-0");
                            }

                            // Each crest load has its own try, so a failure on one side neither
                            // stops the other load nor drops the row. These rows use getImageUrl,
                            // whereas the single view uses the crest field.
                            try {
                                GlideUtilities.getInstance().loadCrestImage(mContext, homeTeamData.getImageUrl(), homeTeamImageView);
                            } catch (Exception ex) {
                                CommonUtils.catchException("Home Image", ex.getMessage() + "");
                            }

                            try {
                                GlideUtilities.getInstance().loadCrestImage(mContext, awayTeamData.getImageUrl(), awayTeamImageView);
                            } catch (Exception ex) {
                                CommonUtils.catchException("Away Image", ex.getMessage() + "");
                            }

                            // Default styling for every row; rows that involve the highlighted
                            // team override it below.
                            scoreTextView.setBackgroundColor(ResourcesCompat.getColor(mContext.getResources(), R.color.white, null));
                            scoreTextView.setTextColor(ResourcesCompat.getColor(mContext.getResources(), R.color.colorTertiaryDark, null));
                            scoreTextView.setTypeface(FontUtils.fromAsset(mContext, mContext.getString(R.string.lfc_gotham_bold)));
                            team1Record.setTextColor(ResourcesCompat.getColor(mContext.getResources(), R.color.colorTertiaryDark, null));
                            View separator = matchView.findViewById(R.id.viewSeparator);
                            // Separator colours alternate by the parity of j, not by row order.
                            // Since j counts down from the end, the first row's colour depends on
                            // the list size: an even last index gives colorSecondaryLight.
                            if(j % 2 == 0){
                                separator.setBackgroundColor(ResourcesCompat.getColor(mContext.getResources(), R.color.colorSecondaryLight, null));
                            }else{
                                separator.setBackgroundColor(ResourcesCompat.getColor(mContext.getResources(), R.color.colorTertiary, null));
                            }

                            // Book weight is the default; the highlighted-team rows switch to
                            // medium.
                            homeTeamTextView.setTypeface(FontUtils.fromAsset(mContext, mContext.getString(R.string.lfc_gotham_book)));
                            awayTeamTextView.setTypeface(FontUtils.fromAsset(mContext, mContext.getString(R.string.lfc_gotham_book)));
                            // A case-insensitive match of either team name against the fixed name
                            // recolours the separator, texts and score, and makes the team names
                            // medium weight. No reset branch is needed because the row was just
                            // inflated.
                            if (matchData.getHomeTeam().getTeamName().equalsIgnoreCase("Manchester United") || matchData.getAwayTeam().getTeamName().equalsIgnoreCase("Manchester United")) {
                                separator.setBackgroundColor(ResourcesCompat.getColor(mContext.getResources(), R.color.colorTertiaryDark, null));
                                homeTeamTextView.setTextColor(ResourcesCompat.getColor(mContext.getResources(), R.color.colorTertiary, null));
                                awayTeamTextView.setTextColor(ResourcesCompat.getColor(mContext.getResources(), R.color.colorTertiary, null));
                                team1Record.setTextColor(ResourcesCompat.getColor(mContext.getResources(), R.color.colorTertiary, null));
                                scoreTextView.setTextColor(ResourcesCompat.getColor(mContext.getResources(), R.color.colorTertiary, null));
                                matchTextView.setTextColor(ResourcesCompat.getColor(mContext.getResources(), R.color.colorTertiary, null));
                                homeTeamTextView.setTypeface(FontUtils.fromAsset(mContext, mContext.getString(R.string.lfc_gotham_medium)));
                                awayTeamTextView.setTypeface(FontUtils.fromAsset(mContext, mContext.getString(R.string.lfc_gotham_medium)));
                            }


                            // Missing or malformed goal and booking data leaves the scorer text as collected so far
                            try {
                                // The same latest-minute rule as in the single-match view, with <=
                                // letting equal minutes replace earlier entries, and a parse
                                // failure keeping what was collected.
                                for (GoalDetailsNBooking goalDetailsNBooking : homeTeamData.getGoalDetails()) {
                                    if(min <= Integer.parseInt(goalDetailsNBooking.getMin())){
                                        min = Integer.parseInt(goalDetailsNBooking.getMin());
                                        goalFormat = goalDetailsNBooking.getPlayer().getPlayerName() + ", " + goalDetailsNBooking.getMin();
                                    }
                                }
                            } catch (Exception ex) {
                            }
                            // Continues from the latest home goal minute, so a booking wins only
                            // at an equal or later minute; its type goes into cardFormat.
                            try {
                                for (GoalDetailsNBooking goalDetailsNBooking : homeTeamData.getBookings()) {
                                    if(min <= Integer.parseInt(goalDetailsNBooking.getMin())){
                                        min = Integer.parseInt(goalDetailsNBooking.getMin());
                                        goalFormat = goalDetailsNBooking.getPlayer().getPlayerName() +"("+goalDetailsNBooking.getCardType()+")";
                                        showBookings= true;
                                        cardFormat= goalDetailsNBooking.getCardType();
                                    }
                                }
                            } catch (Exception ex) {
                            }

                            // Reset so the away events are ranked on their own.
                            min = 0;
                            try {
                                for (GoalDetailsNBooking goalDetailsNBooking : awayTeamData.getGoalDetails()) {
                                    if(min <= Integer.parseInt(goalDetailsNBooking.getMin())){
                                        min = Integer.parseInt(goalDetailsNBooking.getMin());
                                        awayGoalFormat = goalDetailsNBooking.getPlayer().getPlayerName() + ", " + goalDetailsNBooking.getMin();
                                    }
                                }
                            } catch (Exception ex) {
                            }
                            // The away booking type goes into awayCardFormat, which chooses the
                            // away card image below.
                            try {
                                for (GoalDetailsNBooking goalDetailsNBooking : awayTeamData.getBookings()) {
                                    if(min <= Integer.parseInt(goalDetailsNBooking.getMin())){
                                        min = Integer.parseInt(goalDetailsNBooking.getMin());
                                        awayGoalFormat = goalDetailsNBooking.getPlayer().getPlayerName() +"("+goalDetailsNBooking.getCardType()+")";
                                        showAwayBookings= true;
                                        awayCardFormat= goalDetailsNBooking.getCardType();
                                    }
                                }
                            } catch (Exception ex) {
                            }

                            TextView textHomeScorer = matchView.findViewById(R.id.txtHomeScorer);
                            TextView textAwayScorer = matchView.findViewById(R.id.txtAwayScorer);
                            // Shared by the home and away span blocks; each block assigns a new
                            // string before using it.
                            SpannableString spanString;

                            // Plain text first; a team whose last winning event was a booking gets
                            // the span version instead.
                            textHomeScorer.setText(goalFormat);
                            textAwayScorer.setText(awayGoalFormat);
                            if(showBookings){
                                // Adding card spannable string
                                int homeCardRes = -1;
                                // Lower-cased so that either capitalisation of yellow or red picks
                                // its drawable.
                                switch (cardFormat.toLowerCase()){
                                    case "yellow":
                                        homeCardRes = R.drawable.yellow_card_record_result;
                                        break;
                                    case "red":
                                        homeCardRes = R.drawable.red_card_record_result;
                                        break;
                                }
                                Drawable homeCardImg = ContextCompat.getDrawable(mContext, homeCardRes);
                                // Sized to 10dp by 18dp in pixels so that the ImageSpan has
                                // non-zero bounds to draw.
                                homeCardImg.setBounds(0, 0, DeviceUtility.getDpToPx(mContext, 10),  DeviceUtility.getDpToPx(mContext, 18));

                                ImageSpan span = new ImageSpan(homeCardImg, ImageSpan.ALIGN_BOTTOM);
                                spanString = new SpannableString(goalFormat+"  ");
                                // The image replaces the second of the two trailing spaces: for
                                // "Doe(Red)", length 8, the span is [9, 10).
                                spanString.setSpan(span, goalFormat.length()+1, goalFormat.length()+2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                textHomeScorer.setText(spanString);
                            }

                            if(showAwayBookings){
                                // Updating card spannable data
                                int awayCardRes = -1;
                                // Chooses the away card image from awayCardFormat, using the same
                                // two colours.
                                switch (awayCardFormat.toLowerCase()){
                                    case "yellow":
                                        awayCardRes = R.drawable.yellow_card_record_result;
                                        break;
                                    case "red":
                                        awayCardRes = R.drawable.red_card_record_result;
                                        break;
                                }
                                Drawable awayCardImg = ContextCompat.getDrawable(mContext, awayCardRes);
                                // Same size as the home card image, so the two sides line up.
                                awayCardImg.setBounds(0, 0, DeviceUtility.getDpToPx(mContext, 10),  DeviceUtility.getDpToPx(mContext, 18));

                                ImageSpan span = new ImageSpan(awayCardImg, ImageSpan.ALIGN_BOTTOM);
                                spanString = new SpannableString(awayGoalFormat+"  ");
                                // The same offset rule as on the home side, based on the length of
                                // awayGoalFormat.
                                spanString.setSpan(span, awayGoalFormat.length()+1, awayGoalFormat.length()+2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                textAwayScorer.setText(spanString);
                            }

                            // In compact rows the scorer lines appear only on tablets measured by
                            // screen inches or in landscape; otherwise they are GONE and take no
                            // space. The single-match view always shows them.
                            if(DeviceUtility.isTabletByInches(mContext) || (CommonUtils.getScreenOrientation(mContext) == Configuration.ORIENTATION_LANDSCAPE)){
                                textHomeScorer.setVisibility(View.VISIBLE);
                                textAwayScorer.setVisibility(View.VISIBLE);
                            }else{
                                textHomeScorer.setVisibility(View.GONE);
                                textAwayScorer.setVisibility(View.GONE);
                            }

                            // The send-off line is hidden in every compact row.
                            team1Record.setVisibility(View.GONE);
                            // The row is added only after it is fully built. An exception escaping
                            // the inner tries, such as a null team name, goes to the outer catch,
                            // which ends the loop and skips the footer.
                            optionGridLayout.addView(matchView);
                        } else {
                            // Counts the first match that is not shown, making matchCount 4 as a
                            // sign that more matches exist, then stops the walk.
                            matchCount++;
                            break;
                        }
                    }

                    // The footer is added in every run of this branch that reaches the end of the
                    // loop.
                    View lastView= View.inflate(mContext, R.layout.item_fixture_tap_for_more_layout, null);
                    optionGridLayout.addView(lastView);


                    // Shown only when a fourth match was found. INVISIBLE rather than GONE keeps
                    // its space, so cards of three or fewer matches keep the same height.
                    if(matchCount > 3){
                        lastView.setVisibility(View.VISIBLE);
                    }else{
                        lastView.setVisibility(View.INVISIBLE);
                    }


                }
            } catch (Exception e) {
                // Catches failures inside the grid-building part, such as an empty value list or
                // an exception escaping a row, and logs the exception's message.
                CommonUtils.catchException("TemplateScore", e.getMessage());
            }
        } catch (Exception e) {
            // Catches failures before that part, such as a null doc or an exception from
            // setValues, and logs the exception's full toString.
            CommonUtils.catchException("Score ==>", e.toString());
        }

    }
}
