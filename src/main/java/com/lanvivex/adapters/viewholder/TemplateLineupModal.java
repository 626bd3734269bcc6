/*
 * Renders a match lineup card inside a RecyclerView. updateData takes the first match of a Doc's
 * Opta content, fills in the date and both team names, and marks the selected side. It lays out
 * that side's starters and lists its substitutes as text. Starters are put into formation order
 * using place numbers read by loadFormationFromAsset, then drawn as table rows on landscape
 * screens or tablets, or as a single list otherwise. Each player view's tag is its index in
 * mTeamPlayerFormatedList, which the shared player click listener reads to open a profile. Team
 * taps reach the OnCardClickListener only after updateData has stored a match.
 */
package com.lanvivex.adapters.viewholder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvivex.application.MUAppConfig;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.constants.AnalyticsTag;
import com.lanvivex.constants.Constant;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.interfaces.OnCardClickListener;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.model.unitednow.cards.fixtures.MatchDataList;
import com.lanvivex.model.unitednow.cards.fixtures.TeamPlayers;
import com.lanvivex.model.unitednow.mainlisting.OptaValues;
import com.lanvivex.model.unitednow.mainlisting.Optacontent;
import com.lanvivex.ui.playerprofile.PlayerProfileActivity;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.DateTimeUtility;
import com.lanvivex.utilities.DeviceUtility;
import com.lanvivex.utilities.FontUtils;
import com.lanvivex.utilities.LoggerUtils;
import com.lanvivex.utilities.ManuUtils;
import com.lanvivex.utilities.glide.GlideUtilities;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.TemplateLineupModalBinding;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TemplateLineupModal extends RecyclerView.ViewHolder implements View.OnClickListener {
    /**
     * One decelerating interpolator is shared by every player pop-in animation in every holder.
     */
    private static final Interpolator INTERPOLATOR = new DecelerateInterpolator();
    LinearLayout mLayoutTeamFirst, mLayoutTeamSecond;
    RelativeLayout mLayoutLineup;
    LinearLayout mLayoutPlayersList;
    TableLayout mTablePlayersList;
    ImageView imageViewLeagueName;
    View mViewHomeTeam, mViewAwayTeam;
    TextView mSubPlayer, mTextViewMatchDate, mTextViewAwayTeam, mTextViewHomeTeam;
    RelativeLayout mBottomLayoutModal;
    ManuUtils manuUtils;
    private TemplateLineupModalBinding mBinding;
    private Context mContext;
    /**
     * Holds the selected team's full player list as taken from the model, substitutes included.
     */
    private List<TeamPlayers> mTeamPlayerList = new ArrayList<>();
    /**
     * Holds cloned starters only, rebuilt from mTeamPlayerList on each bind.
     */
    private List<TeamPlayers> mTeamPlayerListCopy = new ArrayList<>();
    /**
     * Holds the starters in display order; view tags index into this list, so it has to match the
     * views built in the latest bind.
     */
    private List<TeamPlayers> mTeamPlayerFormatedList = new ArrayList<>();
    private List<OptaValues> listOptaValues;
    private OptaValues optaValues;
    private Optacontent optacontent;
    List<MatchDataList> listMatchData;
    private MatchDataList matchData;
    private OnCardClickListener mOnCardClickListener;
    private int mCardType;
    private int mPosition;
    /**
     * Holds the formation place numbers for the current formation in display order; it is empty
     * when the asset has no entry for that formation.
     */
    private ArrayList<Integer> mLineUpFormations = new ArrayList<>();

    View.OnClickListener playerClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag is the position in mTeamPlayerFormatedList set when the view was built, so
            // it resolves against the list from the latest bind.
            TeamPlayers teamPlayers = mTeamPlayerFormatedList.get((int) v.getTag());
            // A player without a player tag is ignored: no analytics event is sent and no screen
            // is opened.
            if (teamPlayers != null && teamPlayers.getPlayer() != null &&
                    teamPlayers.getPlayer().getPlayerTag() != null) {
                AnalyticsTag.setButtonClick("Players", "UNITED NOW");
                Intent intent = new Intent(mContext, PlayerProfileActivity.class);
                intent.putExtra("PlayerTag", teamPlayers.getPlayer().getPlayerTag());
                intent.putExtra("PlayerFirstName", teamPlayers.getPlayer().getFirstName());
                intent.putExtra("PlayerLastName", teamPlayers.getPlayer().getLastName());
                intent.putExtra("PlayerJerseyNo", teamPlayers.getJerseyNumber());
                intent.putExtra("ProfileType", Constant.PlayerType.PLAYER);
                // The profile is started for a result with request code 300 from mContext cast to
                // Activity, so the context passed to updateData must be an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                ((Activity) mContext).startActivityForResult(intent, 300);
            }
        }
    };

    public TemplateLineupModal(TemplateLineupModalBinding binding, OnCardClickListener listener) {
        super(binding.getRoot());
        mBinding = binding;
        // initializeViews must run before setupEvents, which attaches listeners to the fields it
        // fills; mContext starts as the root view's context and is replaced on each updateData.
        initializeViews();
        mOnCardClickListener = listener;
        manuUtils = new ManuUtils(itemView, listener);
        mContext = mBinding.getRoot().getContext();
        setupEvents();
    }

    private void initializeViews() {
        // The team switch views come from the included header layout; the rest are direct binding
        // children.
        mLayoutTeamFirst = mBinding.include.layoutTeamHome;
        mLayoutTeamSecond = mBinding.include.layoutTeamAway;
        mLayoutLineup = mBinding.layoutLineup;
        mLayoutPlayersList = mBinding.layoutPlayersList;
        mTablePlayersList = mBinding.playersTableLayout;
        imageViewLeagueName = mBinding.imageLeagueName;
        mViewHomeTeam = mBinding.include.viewTeamHome;
        mViewAwayTeam = mBinding.include.viewTeamAway;
        mSubPlayer = mBinding.textViewSubsPlayer;
        mTextViewMatchDate = mBinding.textViewMatchDate;
        mTextViewHomeTeam = mBinding.include.textViewTeamHome;
        mTextViewAwayTeam = mBinding.include.textViewTeamAway;
        mBottomLayoutModal = mBinding.bottomLayoutModal.bottomParent;
    }

    /**
     * Rebinds the holder to a Doc. Everything runs inside one try, so an exception is logged and
     * leaves the views as far as the bind got.
     */
    public void updateData(final Context context, final int position, final Doc docindex, int cardType) {
        try {
            mContext = context;
            mCardType = cardType;
            mPosition = position;
            manuUtils.setValues(context, 130, docindex, position);

            mLayoutLineup.setContentDescription(mContext.getResources().getString(R.string.content_desc_tv_matches));
            this.optacontent = docindex.getOptacontent();
            // The background is cleared before the early returns, so even a Doc without lineup
            // data gets a transparent bottom bar.
            mBottomLayoutModal.setBackgroundColor(Color.TRANSPARENT);

            // Missing Opta content, values or match data end the bind early. Views filled by an
            // earlier bind stay as they were, except the substitutes text, which is cleared once
            // values exist.
            if (this.optacontent == null) {
                return;
            }

            this.listOptaValues = this.optacontent.getValue();

            if (listOptaValues == null || listOptaValues.isEmpty()) {
                return;
            }

            // Only the first Opta value and, below, its first match are shown.
            optaValues = listOptaValues.get(0);
            mSubPlayer.setText("");

            listMatchData = optaValues.getListMatchData();

            if (listMatchData == null || listMatchData.isEmpty()) {
                return;
            }

            // The league logo is shown only when a light-background image exists, with the
            // competition name as its spoken description.
            if (imageViewLeagueName != null) {
                if (optaValues.getLightBgLogo() != null && optaValues.getLightBgLogo().getImg() != null) {
                    imageViewLeagueName.setVisibility(View.VISIBLE);
                    GlideUtilities.getInstance().loadImageWithoutError(context, CommonUtils.getHttpImageUrl(optaValues.getLightBgLogo().getImg()), imageViewLeagueName);
                    imageViewLeagueName.setContentDescription(optaValues.getCompetitionName());
                } else {
                    imageViewLeagueName.setVisibility(View.GONE);
                }
            }

            matchData = listMatchData.get(0);

            // The label switches to "Kick Off" when the isTalkBackEnabled resource is true. The
            // text becomes the lineup date, then ", KO" and the time, or empty when the match date
            // is empty.
            String kickOff = "KO";
            if (context.getResources().getBoolean(R.bool.isTalkBackEnabled)) {
                kickOff = "Kick Off";
            }
            mTextViewMatchDate.setText(!matchData.getMatchDate().isEmpty() ?
                    (DateTimeUtility.getLineUpMatchDate(matchData.getMatchDate()) + ", " + kickOff + DateTimeUtility.getTime(matchData.getMatchDate())) : "");
            // The spoken description always uses "Kick Off" with no comma, whatever the visible
            // label.
            mTextViewMatchDate.setContentDescription(DateTimeUtility.getLineUpMatchDate(matchData.getMatchDate()) + "Kick Off" + DateTimeUtility.getTime(matchData.getMatchDate()));
            mTextViewAwayTeam.setText(CommonUtils.getTeamName(matchData.getAwayTeam()));
            mTextViewHomeTeam.setText(CommonUtils.getTeamName(matchData.getHomeTeam()));

            char[] formatedForm = null;
            // falls back to 442 when the team's formation is not in the asset file
            String formationUsed = "442";

            // Only the selected side's players and formation are used; the other side is only
            // named.
            if (matchData.isHomeTeamSelected()) {
                try {
                    mTeamPlayerList = matchData.getHomeTeam().getListTeamPlayers();
                    String teamFormation = matchData.getHomeTeam().getLatestTeamStats().getFormationUsed();
                    // loadFormationFromAsset refills mLineUpFormations. When it stays empty, the
                    // model's formation is reset to "442" and formationUsed keeps that default,
                    // but no place numbers are reloaded, so the players keep model order.
                    loadFormationFromAsset(teamFormation);
                    if (mLineUpFormations == null || mLineUpFormations.size() == 0) {
                        matchData.getHomeTeam().getLatestTeamStats().setFormationUsed("442");
                    } else {
                        formationUsed = teamFormation;
                    }
                    // A leading 1 adds the goalkeeper row: "4231" becomes "14231", which gives
                    // rows of 1, 4, 2, 3 and 1 players.
                    formatedForm = ("1" + formationUsed).toCharArray();

                } catch (Exception e) {
                    // Any failure while reading the team gives an empty row pattern, so the table
                    // branch adds no rows.
                    formatedForm = new char[]{};
                    CommonUtils.catchException("Player List", e.getMessage());
                }

                // The selected team's text turns black and its indicator view shows; the other
                // side turns white with its indicator hidden.
                mTextViewHomeTeam.setTextColor(FontUtils.getColor(mContext, R.color.black));
                mTextViewAwayTeam.setTextColor(FontUtils.getColor(mContext, R.color.white));
                mViewAwayTeam.setVisibility(View.GONE);
                mViewHomeTeam.setVisibility(View.VISIBLE);
                // Whichever side is selected gets content_desc_home_team_selected, and the other
                // gets content_desc_away_team.
                mTextViewHomeTeam.setContentDescription(context.getResources().getString(R.string.content_desc_home_team_selected, mTextViewHomeTeam.getText()));
                mTextViewAwayTeam.setContentDescription(context.getResources().getString(R.string.content_desc_away_team, mTextViewAwayTeam.getText()));
            } else {
                try {
                    mTeamPlayerList = matchData.getAwayTeam().getListTeamPlayers();
                    String teamFormation = matchData.getAwayTeam().getLatestTeamStats().getFormationUsed();
                    loadFormationFromAsset(teamFormation);
                    if (mLineUpFormations == null || mLineUpFormations.size() == 0) {
                        matchData.getAwayTeam().getLatestTeamStats().setFormationUsed("442");
                    } else {
                        formationUsed = teamFormation;
                    }
                    formatedForm = ("1" + formationUsed).toCharArray();
                } catch (Exception e) {
                    formatedForm = new char[]{};
                    CommonUtils.catchException("Player List", e.getMessage());
                }

                mTextViewAwayTeam.setTextColor(FontUtils.getColor(mContext, R.color.black));
                mTextViewHomeTeam.setTextColor(FontUtils.getColor(mContext, R.color.white));
                mViewHomeTeam.setVisibility(View.GONE);
                mViewAwayTeam.setVisibility(View.VISIBLE);
                mTextViewHomeTeam.setContentDescription(context.getResources().getString(R.string.content_desc_away_team, mTextViewHomeTeam.getText()));
                mTextViewAwayTeam.setContentDescription(context.getResources().getString(R.string.content_desc_home_team_selected, mTextViewAwayTeam.getText()));
            }

            // With no players nothing below runs, so earlier player views stay.
            if (!mTeamPlayerList.isEmpty()) {
                mTeamPlayerListCopy.clear();
                for (TeamPlayers teamPlayers : mTeamPlayerList) {
                    // Players whose position equals the sub_player string, ignoring case, are
                    // substitutes and go into the text line. Others are cloned into the starters
                    // copy, and a clone failure drops that player.
                    if (!teamPlayers.getPosition().equalsIgnoreCase(mContext.getString(R.string.sub_player))) {
                        try {
                            mTeamPlayerListCopy.add((TeamPlayers) teamPlayers.clone());
                        } catch (Exception e) {
                            CommonUtils.catchException("Team Player", e.getMessage());
                        }
                    } else {
                        setmSubPlayer(teamPlayers);
                    }
                    // The description is rebuilt on every pass, so only the value after the last
                    // player counts. If the text holds the talkback_substitute string, its first
                    // four characters are removed before it goes into content_desc_substitute.
                    String sub = mSubPlayer.getText().toString();
                    if (sub.contains((ManUApplication.sInstance.getApplicationContext().getString(R.string.talkback_substitute)))) {
                        sub = sub.substring(4);
                    }
                    mSubPlayer.setContentDescription(ManUApplication.sInstance.getApplicationContext().getString(R.string.content_desc_substitute, sub));
                }
                // This is the number of starters; the rows never place more players than this.
                int sixPlayers = mTeamPlayerListCopy.size();

                // For each formation place in order, the first starter with that place is
                // appended. For example, places [1,2,5] with starters at places 5 and 1 give
                // [place 1, place 5]. Starters with no listed place are dropped, and places with
                // no starter are skipped.
                if (mLineUpFormations != null && mLineUpFormations.size() != 0) {
                    mTeamPlayerFormatedList.clear();
                    for (int i = 0; i < mLineUpFormations.size(); i++) {
                        int formIndex = mLineUpFormations.get(i);
                        for (TeamPlayers teamPlayers : mTeamPlayerListCopy) {
                            if (formIndex == teamPlayers.getPlayer().getLatestPlayerStats().getmFormationPlace()) {
                                mTeamPlayerFormatedList.add(teamPlayers);
                                break;
                            }
                        }
                    }
                } else {
                    // Without formation data, starters are shown in model order.
                    mTeamPlayerFormatedList = new ArrayList<>(mTeamPlayerListCopy);
                }

                // Landscape screens and tablets get a table of rows; portrait phones get a
                // vertical list.
                if (CommonUtils.getScreenOrientation(context) == Configuration.ORIENTATION_LANDSCAPE || DeviceUtility.isTabletByInches(mContext)) {
                    mTablePlayersList.removeAllViews();
                    if (mTeamPlayerList != null) {
                        // One 120×100 dp params object is shared by every player view in the
                        // table.
                        TableRow.LayoutParams imageParams = new TableRow.LayoutParams(DeviceUtility.getDpToPx(mContext, 120),
                                DeviceUtility.getDpToPx(mContext, 100));
                        int playersAdded = 0;
                        // Each character of the row pattern is one digit, read as that row's
                        // player count. playersAdded runs across rows and becomes each view's tag.
                        // For example, "1442" fills the rows with indexes 0, 1–4, 5–8 and 9–10,
                        // stopping when the starters run out.
                        for (int i = 0; i < formatedForm.length; i++) {
                            TableRow tableRow = new TableRow(mContext);
                            TableRow.LayoutParams params = new TableRow.LayoutParams(
                                    TableRow.LayoutParams.MATCH_PARENT,
                                    TableRow.LayoutParams.WRAP_CONTENT);
                            tableRow.setLayoutParams(params);
                            tableRow.setGravity(Gravity.CENTER);
                            for (int j = 0; j < Integer.parseInt(String.valueOf(formatedForm[i])); j++) {
                                if (playersAdded < sixPlayers && playersAdded < mTeamPlayerFormatedList.size()) {
                                    View viewItem = getRoundedImageView(mTeamPlayerFormatedList.get(playersAdded), j, false);
                                    viewItem.setLayoutParams(imageParams);

                                    viewItem.setTag(playersAdded);
                                    viewItem.setOnClickListener(playerClickListener);
                                    viewItem.setContentDescription(mContext.getResources().getString(R.string.content_desc_player, ((TextView)viewItem.findViewById(R.id.text_view_jersey_no)).getText(),
                                            ((TextView)viewItem.findViewById(R.id.lineup_player_number)).getText()));
                                    tableRow.addView(viewItem);
                                    // j restarts in each row, so every row animates left to right
                                    // on the same delays.
                                    animatePlayerIcons(j, viewItem);
                                    playersAdded++;
                                } else {
                                    break;
                                }
                            }
                            // playersAdded never exceeds sixPlayers, so every row is added,
                            // including empty ones after the starters run out.
                            if (playersAdded <= sixPlayers) {
                                mTablePlayersList.addView(tableRow);
                            }
                        }
                    }
                } else {
                    // After removeAllViews the child count is 0 and the player list is non-empty
                    // here, so the count check always passes and the list is rebuilt on every
                    // bind.
                    mLayoutPlayersList.removeAllViews();
                    if (mTeamPlayerList != null) {
                        if (mLayoutPlayersList.getChildCount() != mTeamPlayerList.size()) {
                            for (int j = 0; j < mTeamPlayerFormatedList.size(); j++) {
                                // The formatted list holds starters only, so this filter passes
                                // all of them; j serves as both the tag and the background stripe
                                // index.
                                if (!mTeamPlayerFormatedList.get(j).getPosition().equalsIgnoreCase(mContext.getString(R.string.sub_player))) {
                                    View viewItem1 = getRoundedImageView(mTeamPlayerFormatedList.get(j), j, true);
                                    viewItem1.setTag(j);
                                    viewItem1.setOnClickListener(playerClickListener);
                                    viewItem1.setContentDescription(mContext.getResources().getString(R.string.content_desc_player, ((TextView)viewItem1.findViewById(R.id.text_view_jersey_no)).getText(),
                                            ((TextView)viewItem1.findViewById(R.id.lineup_player_number)).getText()));
                                    mLayoutPlayersList.addView(viewItem1);
                                    animatePlayerIcons(j, viewItem1);
                                }
                            }
                        }
                        // The minimum height is set to the device width as returned by
                        // DeviceUtility.
                        mLayoutLineup.setMinimumHeight(DeviceUtility.getDeviceWidth(mContext));
                    }
                }
            }
        } catch (Exception e) {
            CommonUtils.catchException("Article ==>", e.toString());
        }

    }

    /**
     * Pops a view from zero scale to full size over 200 ms, after a delay of 200 ms plus 30 ms per
     * index; for example, j = 3 starts at 290 ms.
     */
    private void animatePlayerIcons(int j, View b) {
        b.setScaleY(0);
        b.setScaleX(0);
        int delay = 200 + j * 30;
        b.animate().scaleY(1)
                .scaleX(1)
                .setDuration(200l)
                .setInterpolator(INTERPOLATOR)
                .setStartDelay(delay)
                .start();
    }

    /**
     * Load formation from Asset for positioning of the players
     *
     * @param formatedForm Formation
     */
    public void loadFormationFromAsset(String formatedForm) {
        // The list is cleared first, so any read or parse failure leaves it empty, which
        // updateData treats as an unknown formation.
        mLineUpFormations.clear();
        String json = null;
        try {
            InputStream is = ManUApplication.sInstance.getAssets().open("lineup_formation.json");

            // The whole asset is read with a single read call into a buffer sized by available().
            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException ex) {
            LoggerUtils.d(ex.getMessage());

        }

        if (json != null) {
            try {
                // The expected shape is a JSON array whose first object maps a formation string
                // such as "4231" to an array whose first element is the list of place numbers; a
                // missing key throws into the catch below.
                JSONArray formationArray = new JSONArray(json);
                JSONObject formation = formationArray.getJSONObject(0);
                JSONArray formatedFormArray = formation.getJSONArray(formatedForm);
                if (formatedFormArray != null) {
                    JSONArray positionsArray = formatedFormArray.getJSONArray(0);
                    if (positionsArray != null) {
                        for (int i = 0; i < positionsArray.length(); i++) {
                            // optInt yields 0 for any entry that is not a number.
                            mLineUpFormations.add(positionsArray.optInt(i));
                        }
                    }
                }
            } catch (Exception e) {
                // unknown formation: leave the list empty
            }
        }

    }

    /**
     * Builds the substitutes line. The first named sub gives the talkback_substitute string, a
     * space and the name; each later one appends ", " and its name, so A then B gives that string
     * + " A, B". Subs with no player or known name are skipped.
     */
    private void setmSubPlayer(TeamPlayers teamPlayers) {

        if (teamPlayers.getPlayer() != null
                && teamPlayers.getPlayer().getKnownName() != null) {
            if (mSubPlayer.getText().length() > 0) {
                mSubPlayer.append(", " + teamPlayers.getPlayer().getKnownName());
            } else {
                mSubPlayer.setText(ManUApplication.sInstance.getApplicationContext().getString(R.string.talkback_substitute) + " " + teamPlayers.getPlayer().getKnownName());
            }
        }
    }

    /**
     * Inflates one player item without a parent, with black name and jersey text. In the list
     * layout (isMatchCard), even j gets grey_f2 and odd j gets whitef2. A jersey number of 0 is
     * shown blank.
     */
    private View getRoundedImageView(TeamPlayers teamPlayers, int j, boolean isMatchCard) {
        View viewItem = View.inflate(mContext, R.layout.layout_player_list_item, null);

        ((ManuTextView) viewItem.findViewById(R.id.text_view_jersey_no)).setTextColor(ResourcesCompat.getColor(mContext.getResources(), R.color.black, null));
        ((ManuTextView) viewItem.findViewById(R.id.lineup_player_number)).setTextColor(ResourcesCompat.getColor(mContext.getResources(), R.color.black, null));
        ((TextView) viewItem.findViewById(R.id.text_view_jersey_no)).setTextColor(ResourcesCompat.getColor(mContext.getResources(), R.color.black, null));
        if (isMatchCard) {
            if (j % 2 == 0) {
                viewItem.findViewById(R.id.lineup_player_bg).setBackgroundColor(ResourcesCompat.getColor(mContext.getResources(), R.color.grey_f2, null));
            } else {
                viewItem.findViewById(R.id.lineup_player_bg).setBackgroundColor(ResourcesCompat.getColor(mContext.getResources(), R.color.whitef2, null));
            }
        }
        if (teamPlayers != null) {
            if (teamPlayers.getPlayer().getKnownName() != null)
                ((TextView) viewItem.findViewById(R.id.lineup_player_number)).setText(teamPlayers.getPlayer().getKnownName());
            else
                ((TextView) viewItem.findViewById(R.id.lineup_player_number)).setText("");

            ((TextView) viewItem.findViewById(R.id.text_view_jersey_no)).setText(teamPlayers.getJerseyNumber() == 0 ? "" : teamPlayers.getJerseyNumber() + "");

            ImageView imageView = (ImageView) viewItem.findViewById(R.id.lineup_player_image);

            try {
                // The headshot URL is the LINEUP_IMAGES base, the player id, ".jpg" and the
                // headshot version suffix; an exception while building or loading it shows
                // player_default instead.
                String url = MUAppConfig.INSTANCE.getLINEUP_IMAGES() + teamPlayers.getPlayer().getPlayerId() + ".jpg" + ManuUtils.getPlayerHeadShotVersion();

                if (url != null && !url.equals("")) {
                    GlideUtilities.getInstance().loadImageWithRoundCornerWithPlaceholder(mContext, url, imageView, R.drawable.player_bg);
                }

            } catch (Exception e) {
                imageView.setImageDrawable(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.player_default, null));
                CommonUtils.catchException("Player Image", e.getMessage());
            }
        }
        return viewItem;
    }

    private void setupEvents() {
        // Both the container and the label of each team respond to taps, and onClick maps either
        // one to the same side.
        mLayoutTeamFirst.setOnClickListener(this);
        mLayoutTeamSecond.setOnClickListener(this);
        mTextViewHomeTeam.setOnClickListener(this);
        mTextViewAwayTeam.setOnClickListener(this);
    }

    /**
     * setSaturation(0) gives greyscale, 1 leaves colours unchanged, and values above 1 boost
     * saturation.
     */
    public void setColorMatrix(ImageView iv, int filterIntensity) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(filterIntensity);
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
        iv.setColorFilter(filter);
    }

    @Override
    public void onClick(View v) {
        // Taps before a match has been bound do nothing.
        if (matchData == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.layout_team_away:
            case R.id.text_view_team_away:
                // Tapping the side that is not currently selected clears the substitutes text. The
                // listener then gets the card type, adapter position, match and "Away" or "Home".
                if (matchData.isHomeTeamSelected())
                    mSubPlayer.setText("");
                if (mOnCardClickListener != null) {
                    mOnCardClickListener.onLineupTeamCLicked(mCardType, mPosition, matchData, "Away");
                }
                break;
            case R.id.layout_team_home:
            case R.id.text_view_team_home:
                if (!matchData.isHomeTeamSelected())
                    mSubPlayer.setText("");
                if (mOnCardClickListener != null) {
                    mOnCardClickListener.onLineupTeamCLicked(mCardType, mPosition, matchData, "Home");
                }
                break;
        }
    }

    /**
     * Gives a view a rectangle background filled with the home colour and a 3 px border in the
     * away colour. The radii array holds x,y pairs for top-left, top-right, bottom-right and
     * bottom-left, so only the top corners are rounded, by 15 px.
     */
    public static void customView(View mContainerForDesign, int homeTeamColor, int awayTeamColor) {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setCornerRadii(new float[]{15, 15, 15, 15, 0, 0, 0, 0});
        shape.setColor(homeTeamColor);
        shape.setStroke(3, awayTeamColor);
        mContainerForDesign.setBackgroundDrawable(shape);
    }

}
