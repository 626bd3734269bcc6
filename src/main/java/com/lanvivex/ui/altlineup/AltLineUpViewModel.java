/*
 * Backs an Android line-up screen. It loads line-up, head-to-head, team momentum and influencer
 * data from repositories obtained through getInstance, and each result is an RxJava Observable.
 * The map step of each Observable reshapes the response and stores parts of it in this object's
 * fields. Those changes happen when a response is emitted, not when the method is called.
 * getLineUp keeps each team's formation and substitution count between calls so that later
 * responses can report changes. putInfluencerDataInLineup reads the response stored through
 * setmLineUpAPIResponse, and getStatsSeekBarPercentage reads the lists that getMomentumPercentage
 * fills for both teams.
 */
package com.lanvivex.ui.altlineup;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.google.common.base.Preconditions;
import com.lanvivex.constants.Constant;
import com.lanvivex.model.headtoheadstats.HeadDoc;
import com.lanvivex.model.headtoheadstats.Response;
import com.lanvivex.model.influencerandhistogram.BRTeamDetail;
import com.lanvivex.model.influencerandhistogram.InfluencerDoc;
import com.lanvivex.model.influencerandhistogram.InfluencersPlayers;
import com.lanvivex.model.influencerandhistogram.TeamData;
import com.lanvivex.model.influencerandhistogram.TeamDetail;
import com.lanvivex.model.lineup.LineupAPIResponse;
import com.lanvivex.model.lineup.MatchData;
import com.lanvivex.model.lineup.PlayerData;
import com.lanvivex.model.lineup.TeamPlayerData;
import com.lanvivex.model.lineup.TeamSubstituteData;
import com.lanvivex.model.momentumscreen.TeamMomentumDoc;
import com.lanvivex.model.momentumscreen.TeamMomentumResponse;
import com.lanvivex.model.playerprofile.SeasonStatDoc;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.networkinterface.repository.AltLineUpRepository;
import com.lanvivex.networkinterface.repository.HeadToHeadRepository;
import com.lanvivex.networkinterface.repository.InfluencerRepository;
import com.lanvivex.networkinterface.repository.TeamMomentumRepository;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.DeviceUtility;
import com.mu.muclubapp.R;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public class AltLineUpViewModel extends AndroidViewModel {
    private LineupAPIResponse mLineUpAPIResponse;
    /**
     * First timer document from the latest momentum response that carried one; a response without
     * timer docs leaves the previous value in place.
     */
    private Doc TimerResponse;
    /**
     * Formation string last seen for the home team; it stays null until the first line-up
     * response, so the first response always counts as a formation change.
     */
    private String currentHomeFormation = null;
    /**
     * Formation places for the home formation, loaded from an asset; it is reloaded only when the
     * formation string changes.
     */
    private ArrayList<Integer> homeFormationMap = null;
    private String currentAwayFormation = null;
    private ArrayList<Integer> awayFormationMap = null;
    /**
     * Away substitution count from the previous line-up response. It starts at 0, so a first
     * response with any away substitutions marks the event as changed.
     */
    private int eventCountAway = 0;
    private int eventCountHome = 0;
    private ArrayList<HeadDoc> headDocArrayList;
    private TeamMomentumDoc teamMomentumDoc;
    /**
     * Keyed by player ID; getInfluencersPlayers looks up mSelectedPlayerIDForHistogram here
     * whenever the map is non-empty.
     */
    private HashMap<String, InfluencersPlayers> mOrderedTeamPlayerModels;
    /**
     * Non-momentum stats for the home team, filled by getMomentumPercentage with status true; its
     * entries are paired by index with awayTeamStatDoc.
     */
    private ArrayList<SeasonStatDoc> homeTeamStatDoc = new ArrayList<>();
    private ArrayList<SeasonStatDoc> awayTeamStatDoc = new ArrayList<>();
    private InfluencersPlayers influencersPlayers;
    /**
     * Starts at -1, which is not a TabLayout position.
     */
    private int selectedTab = -1;
    private String mSelectedPlayerIDForHistogram;
    private int histogramPosition;
    private boolean isHistogramVisible;
    /**
     * The setter replaces this reference with a copy, so a list obtained earlier from the getter
     * no longer reflects later sets.
     */
    private ArrayList<InfluencersPlayers> combinedTeamPlayerList = new ArrayList<>();
    /**
     * The setter refills this same list object rather than replacing it, so references handed out
     * by the getter see the new contents.
     */
    private ArrayList<InfluencersPlayers> combinedTeamPlayerListForHeadToHead = new ArrayList<>();
    private InfluencerDoc mInfluencerResponce;
    private String mRequestTag;
    @NonNull
    private final AltLineUpRepository mLineUpRepository;
    @NonNull
    private final TeamMomentumRepository mTeamMomentumRepository;
    @NonNull
    private final InfluencerRepository mInfluencerRepository;
    @NonNull
    private final HeadToHeadRepository mHeadToHeadRepository;



    public int getSelectedTab() {
        return selectedTab;
    }

    public void setSelectedTab(int selectedTab) {
        this.selectedTab = selectedTab;
    }

    /**
     * Repositories are fetched once here and kept for the life of the ViewModel.
     */
    public AltLineUpViewModel(@NonNull Application application) {
        super(application);
        mLineUpRepository = AltLineUpRepository.getInstance();
        mTeamMomentumRepository = TeamMomentumRepository.getInstance();
        mInfluencerRepository = InfluencerRepository.getInstance();
        mHeadToHeadRepository = HeadToHeadRepository.getInstance();
    }

    /**
     * Getter method get  LineupAPIResponse
     */
    public LineupAPIResponse getmLineUpAPIResponse() {
        return mLineUpAPIResponse;
    }

    /**
     * Setter method for setting LineupAPIResponse
     */
    public void setmLineUpAPIResponse(LineupAPIResponse lineUpAPIResponse) {
        mLineUpAPIResponse = lineUpAPIResponse;
    }

    public TeamMomentumDoc getTeamMomentumDoc() {
        return teamMomentumDoc;
    }

    public void setTeamMomentumDoc(TeamMomentumDoc teamMomentumDoc) {
        this.teamMomentumDoc = teamMomentumDoc;
    }

    public HashMap<String, InfluencersPlayers> getmOrderedTeamPlayerModels() {
        return mOrderedTeamPlayerModels;
    }

    public void setmOrderedTeamPlayerModels(HashMap<String, InfluencersPlayers> mOrderedTeamPlayerModels) {
        this.mOrderedTeamPlayerModels = mOrderedTeamPlayerModels;
    }

    public ArrayList<InfluencersPlayers> getCombinedTeamPlayerList() {
        return combinedTeamPlayerList;
    }

    public void setCombinedTeamPlayerList(ArrayList<InfluencersPlayers> combinedTeamPlayerList) {
        // Copies the argument, so later edits to the caller's list do not change the stored one.
        this.combinedTeamPlayerList = new ArrayList<>(combinedTeamPlayerList);
    }

    public ArrayList<InfluencersPlayers> getCombinedTeamPlayerListForHeadToHead() {
        return combinedTeamPlayerListForHeadToHead;
    }

    public void setCombinedTeamPlayerListForHeadToHead(ArrayList<InfluencersPlayers> combinedTeamPlayerListForHeadToHead) {
        // The argument is copied before the clear. If a caller passes back the list from the
        // getter, the argument is this very object, and clearing it first would leave nothing to
        // add.
        ArrayList<InfluencersPlayers> source = new ArrayList<>(combinedTeamPlayerListForHeadToHead);
        this.combinedTeamPlayerListForHeadToHead.clear();
        this.combinedTeamPlayerListForHeadToHead.addAll(source);
    }


    /**
     * Loads the line-up, applies substitutions and orders each team's starting players by formation place.
     */
    public Observable<LineupAPIResponse> getLineUp(@NonNull String matchId, String requestTag) {
        // Fails with NullPointerException before any request is made if matchId is null.
        Preconditions.checkNotNull(matchId);

        // Runs once for each emitted response. It stores the tag, flags substitution and formation
        // changes against the previous response, applies substitutions to the players, then builds
        // each team's starters in formation order and its substitutes list.
        return mLineUpRepository.getLineUp(matchId, requestTag).map(response -> {
            mRequestTag = requestTag;
            MatchData matchData = response.getMatchData();

            // A change in either team's substitution count sets eventChanged. For example, if the
            // away count was 2 and this response has 3, eventCountAway becomes 3 and the flag is
            // set. The flag is never set back to false here, and an equal count leaves it as the
            // response has it.
            if (response.getMatchEventsResponse() != null && response.getMatchEventsResponse().getAwayTeam() != null
                    && response.getMatchEventsResponse().getAwayTeam().getSubstitutions() != null) {
                if (eventCountAway != response.getMatchEventsResponse().getAwayTeam().getSubstitutions().size()) {
                    eventCountAway = response.getMatchEventsResponse().getAwayTeam().getSubstitutions().size();
                    response.setEventChanged(true);
                }
            }
            if (response.getMatchEventsResponse() != null && response.getMatchEventsResponse().getHomeTeam() != null
                    && response.getMatchEventsResponse().getHomeTeam().getSubstitutions() != null) {
                if (eventCountHome != response.getMatchEventsResponse().getHomeTeam().getSubstitutions().size()) {
                    eventCountHome = response.getMatchEventsResponse().getHomeTeam().getSubstitutions().size();
                    response.setEventChanged(true);
                }
            }

            // A null or blank formation becomes "442", so there is always a formation name to load
            // places for.
            if (matchData.getHomeTeam().getFormationUsed() == null || matchData.getHomeTeam().getFormationUsed().trim().length() == 0) {
                matchData.getHomeTeam().setFormationUsed("442");
            }
            // Formation places are reloaded, and hasFormationChanged is set, only on the first
            // response or when the formation string differs from the previous one.
            if (currentHomeFormation == null || !currentHomeFormation.equals(matchData.getHomeTeam().getFormationUsed())) {
                response.setHasFormationChanged(true);
                currentHomeFormation = matchData.getHomeTeam().getFormationUsed();
                homeFormationMap = CommonUtils.loadFormationFromAsset(currentHomeFormation);
            }
            ArrayList<TeamPlayerData> homePlayersList = new ArrayList<>();
            ArrayList<TeamPlayerData> homeSubstitutePlayersList = new ArrayList<>();
            ArrayList<TeamPlayerData> homeStartingEleven = new ArrayList<>();
            ArrayList<TeamPlayerData> playerDataArrayList = matchData.getHomeTeam().getPlayers();


            // For each substitution, the method scans the team's players for the incoming and
            // outgoing IDs. The incoming player gets the outgoing player's name and jersey and the
            // time, and the outgoing player gets the reverse. The scan stops early once both are
            // found. The player objects are changed in place, so the stored match data also holds
            // these changes.
            if (response.getMatchEventsResponse() != null && response.getMatchEventsResponse().getHomeTeam() != null
                    && response.getMatchEventsResponse().getHomeTeam().getSubstitutions() != null
                    && response.getMatchEventsResponse().getHomeTeam().getSubstitutions().size() > 0) {
                ArrayList<TeamSubstituteData> subsData = response.getMatchEventsResponse().getHomeTeam().getSubstitutions();
                for (TeamSubstituteData teamSubstituteData : subsData) {
                    boolean isPlayerOnFound = false;
                    boolean isPlayerOffFound = false;
                    String playerOnId = teamSubstituteData.getSubOnPlayer().getFID();
                    String playerOffId = teamSubstituteData.getSubOffPlayer().getFID();
                    int num = 0;
                    while (num < playerDataArrayList.size()) {
                        TeamPlayerData player = playerDataArrayList.get(num);
                        if (player != null) {
                            if (player.getPlayer().getPlayerId().equals(playerOnId)) {
                                player.setPlayerSubOn(true);
                                player.setSubstitutionMins(teamSubstituteData.getTime());
                                player.setSubPlayerName(teamSubstituteData.getSubOffPlayer().getKnownName());
                                player.setSubPlayerJerseyNo(teamSubstituteData.getSubOffPlayer().getJerseyNo());
                                playerDataArrayList.set(num, player);
                                isPlayerOnFound = true;
                            } else if (player.getPlayer().getPlayerId().equals(playerOffId)) {
                                player.setPlayerSubOn(false);
                                player.setSubstitutionMins(teamSubstituteData.getTime());
                                player.setSubPlayerName(teamSubstituteData.getSubOnPlayer().getKnownName());
                                player.setSubPlayerJerseyNo(teamSubstituteData.getSubOnPlayer().getJerseyNo());
                                playerDataArrayList.set(num, player);
                                isPlayerOffFound = true;
                            }
                        }

                        // Stopping is checked after each player, so when only one side is found
                        // the whole list is scanned.
                        if (isPlayerOnFound && isPlayerOffFound) {
                            break;
                        }
                        num++;
                    }

                }
            }

            // Players whose position equals the localized "substitute" string, ignoring case, go
            // to the substitutes list; every other player is treated as a starter candidate.
            for (int i = 0; i < playerDataArrayList.size(); i++) {
                if (playerDataArrayList.get(i).getPosition().equalsIgnoreCase(getApplication().getResources().getString(R.string.substitute))) {
                    homeSubstitutePlayersList.add(playerDataArrayList.get(i));
                } else {
                    homePlayersList.add(playerDataArrayList.get(i));
                }
            }

            // Starters are ordered by the formation's place order. For each place, the first
            // candidate whose formation place string equals that number is added. For example,
            // places [1, 5] put the player with place "1" before the player with place "5". A
            // candidate whose place is not in the formation is left out, and a place with no
            // matching player is skipped.
            for (int player = 0; player < homeFormationMap.size(); player++) {
                for (int n = 0; n < homePlayersList.size(); n++) {
                    if (homePlayersList.get(n).getPlayer().getFormationPlace().equals(String.valueOf(homeFormationMap.get(player)))) {
                        homeStartingEleven.add(homePlayersList.get(n));
                        break;
                    }
                }
            }

            response.setHomePlayers(homeStartingEleven);
            response.setHomeSubsPlayers(homeSubstitutePlayersList);


            // The away team goes through the same default, formation, substitution, split and
            // ordering steps as the home team, using the away fields and lists.
            if (matchData.getAwayTeam().getFormationUsed() == null || matchData.getAwayTeam().getFormationUsed().trim().length() == 0) {
                matchData.getAwayTeam().setFormationUsed("442");
            }
            if (currentAwayFormation == null || !currentAwayFormation.equals(matchData.getAwayTeam().getFormationUsed())) {
                response.setHasFormationChanged(true);
                currentAwayFormation = matchData.getAwayTeam().getFormationUsed();
                awayFormationMap = CommonUtils.loadFormationFromAsset(currentAwayFormation);
            }
            ArrayList<TeamPlayerData> awayPlayersList = new ArrayList<>();
            ArrayList<TeamPlayerData> awaySubstitutePlayersList = new ArrayList<>();
            ArrayList<TeamPlayerData> awayStartingEleven = new ArrayList<>();
            ArrayList<TeamPlayerData> awayPlayerDataArrayList = matchData.getAwayTeam().getPlayers();

            if (response.getMatchEventsResponse() != null && response.getMatchEventsResponse().getAwayTeam() != null
                    && response.getMatchEventsResponse().getAwayTeam().getSubstitutions() != null
                    && response.getMatchEventsResponse().getAwayTeam().getSubstitutions().size() > 0) {
                ArrayList<TeamSubstituteData> subsData = response.getMatchEventsResponse().getAwayTeam().getSubstitutions();
                for (TeamSubstituteData teamSubstituteData : subsData) {
                    boolean isPlayerOnFound = false;
                    boolean isPlayerOffFound = false;
                    String playerOnId = teamSubstituteData.getSubOnPlayer().getFID();
                    String playerOffId = teamSubstituteData.getSubOffPlayer().getFID();

                    int num = 0;

                    while (num < awayPlayerDataArrayList.size()) {
                        TeamPlayerData player = awayPlayerDataArrayList.get(num);
                        if (player != null) {
                            if (player.getPlayer().getPlayerId().equals(playerOnId)) {
                                player.setPlayerSubOn(true);
                                player.setSubstitutionMins(teamSubstituteData.getTime());
                                player.setSubPlayerName(teamSubstituteData.getSubOffPlayer().getKnownName());
                                player.setSubPlayerJerseyNo(teamSubstituteData.getSubOffPlayer().getJerseyNo());
                                awayPlayerDataArrayList.set(num, player);
                                isPlayerOnFound = true;
                            } else if (player.getPlayer().getPlayerId().equals(playerOffId)) {
                                player.setPlayerSubOn(false);
                                player.setSubstitutionMins(teamSubstituteData.getTime());
                                player.setSubPlayerName(teamSubstituteData.getSubOnPlayer().getKnownName());
                                player.setSubPlayerJerseyNo(teamSubstituteData.getSubOnPlayer().getJerseyNo());
                                awayPlayerDataArrayList.set(num, player);
                                isPlayerOffFound = true;
                            }
                        }

                        if (isPlayerOnFound && isPlayerOffFound) {
                            break;
                        }
                        num++;
                    }

                }
            }


            for (int i = 0; i < awayPlayerDataArrayList.size(); i++) {
                if (awayPlayerDataArrayList.get(i).getPosition().equalsIgnoreCase(getApplication().getResources().getString(R.string.substitute))) {
                    awaySubstitutePlayersList.add(awayPlayerDataArrayList.get(i));
                } else {
                    awayPlayersList.add(awayPlayerDataArrayList.get(i));
                }
            }

            for (int player = 0; player < awayFormationMap.size(); player++) {
                for (int n = 0; n < awayPlayersList.size(); n++) {
                    if (awayPlayersList.get(n).getPlayer().getFormationPlace().equals(String.valueOf(awayFormationMap.get(player)))) {
                        awayStartingEleven.add(awayPlayersList.get(n));
                        break;
                    }
                }
            }

            // Each response carries home and away starters and substitutes as new lists, built
            // again on every emission.
            response.setAwayPlayers(awayStartingEleven);
            response.setAwaySubsPlayers(awaySubstitutePlayersList);


            return response;
        });
    }

    /**
     * Prefers the known name, then the last name. A name that is empty after trimming is skipped,
     * and a null player or no usable name gives "".
     */
    public String getVisiblePlayerName(PlayerData playerData) {
        if (playerData != null) {
            if (playerData.getKnownName() != null && playerData.getKnownName().trim().length() > 0) {
                return playerData.getKnownName();
            } else if (playerData.getLastName() != null && playerData.getLastName().trim().length() > 0) {
                return playerData.getLastName();
            }
        }
        return "";
    }

    public ArrayList<HeadDoc> getHeadDocArrayList() {
        return headDocArrayList;
    }

    public void setHeadDocArrayList(ArrayList<HeadDoc> headDocArrayList) {
        this.headDocArrayList = headDocArrayList;
    }

    /**
     * Throws NullPointerException at once for a null first ID.
     */
    public Observable<ArrayList<HeadDoc>> getTwoPlayerStats(@NonNull String player1Id, String player2Id) {
        Preconditions.checkNotNull(player1Id);
        return mHeadToHeadRepository.getSinlgeStats(player1Id, player2Id).map(response -> {
            HeadDoc headDoc = new HeadDoc();
            // Reset before each response so stats from an earlier pair do not carry over; the
            // field then holds the stat docs from this response when its inner response is
            // present.
            headDocArrayList = null;
            if (response != null) {
                Response response1 = response.getHeadResponse().getResponse();
                if (response1 != null) {
                    headDocArrayList = response1.getStatDoc();
                }
            }
            return headDocArrayList;
        });
    }

    /**
     * The timer part of the response only updates TimerResponse. The returned value is the
     * momentum doc, or a new empty TeamMomentumDoc when the momentum response or its doc is
     * missing.
     */
    public Observable<TeamMomentumDoc> getTeamMomentum(String teamId, String eventId) {
        Preconditions.checkNotNull(teamId);
        return mTeamMomentumRepository.getTeamMomentumData(teamId, eventId).map(response -> {
            TeamMomentumResponse momentumResponse = response.getTeamMomentumResponse();
            if (response.getTimerResponse() != null && response.getTimerResponse().getResponse() != null
                    && response.getTimerResponse().getResponse().getDocs() != null
                    && response.getTimerResponse().getResponse().getDocs().size() > 0) {
                TimerResponse = response.getTimerResponse().getResponse().getDocs().get(0);
            }

            TeamMomentumDoc Doc = new TeamMomentumDoc();
            if (momentumResponse != null) {
                com.lanvivex.model.momentumscreen.Response response1 = momentumResponse.getResponse();
                if (response1 != null && response1.getDoc() != null) {
                    Doc = response1.getDoc();
                }
            }

            return Doc;
        });
    }

    /**
     * Returns the momentum stat and collects the other stats into the home or away list.
     */
    public SeasonStatDoc getMomentumPercentage(ArrayList<SeasonStatDoc> homeTeamMomentumModels, boolean status) {
        SeasonStatDoc momentumModel = new SeasonStatDoc();
        if (homeTeamStatDoc != null && status) {
            homeTeamStatDoc.clear();
        }
        if (awayTeamStatDoc != null && !status) {
            awayTeamStatDoc.clear();
        }
        for (SeasonStatDoc Doc : homeTeamMomentumModels) {
            if (Doc.getmStatskey().equalsIgnoreCase(Constant.TeamMomentumStats.STATS_MOMENTUM.toString())) {
                momentumModel = Doc;
            } else {
                if (status) {
                    homeTeamStatDoc.add(Doc);
                } else {
                    awayTeamStatDoc.add(Doc);
                }
            }
        }
        return momentumModel;
    }

    public ArrayList<SeasonStatDoc> getHomeTeamStatDoc() {
        return homeTeamStatDoc;
    }

    public ArrayList<SeasonStatDoc> getAwayTeamStatDoc() {
        return awayTeamStatDoc;
    }

    /**
     * Returns the home value's share of home plus away at index i as a percentage. For example,
     * home "3" and away "1" give 100 × 3 / 4 = 75. Both lists must have index i, and the values
     * must parse as floats, or an exception is thrown. If both values are 0, the result is NaN.
     */
    public float getStatsSeekBarPercentage(int i) {
        return 100.0F * Float.parseFloat(homeTeamStatDoc.get(i).getmStatsValue()) / (Float.parseFloat(homeTeamStatDoc.get(i).getmStatsValue()) + Float.parseFloat(awayTeamStatDoc.get(i).getmStatsValue()));
    }

    /**
     * Multiplies before dividing so integer division loses less. For example, a device width of
     * 1080 at 75 gives 810, and 1080 at 33 gives 356 (35640 / 100 truncated).
     */
    public int calculateWidth(Context context, int percentage) {
        return DeviceUtility.getDeviceWidth(context) * percentage / 100;

    }

    /**
     * Returns the first influencer doc of the response, or a new empty InfluencerDoc when the
     * response or its inner response is null.
     */
    public Observable<InfluencerDoc> getInfluencer(@NonNull String macthId, String requestTag) {
        Preconditions.checkNotNull(macthId);
        return mInfluencerRepository.getInfluencer(macthId, requestTag).map(response -> {
            InfluencerDoc influencerDoc = new InfluencerDoc();
            if (response != null) {
                com.lanvivex.model.influencerandhistogram.Response response1 = response.getInfluencerResponse().getResponse();
                if (response1 != null) {
                    influencerDoc = response1.getInfluencerDoc().get(0);
                }
            }
            return influencerDoc;

        });
    }

    /**
     * For each influencer player, the first BR detail whose player ID matches, ignoring case,
     * supplies the best-mate and battle-opponent IDs. Players with no match keep their values, and
     * nothing changes when the player detail is null or the BR list is null or empty.
     */
    public void putBestMAteAndRivalDataInInfluencer(TeamDetail playersArrayList, TeamData teamData) {
        if (playersArrayList != null && teamData.getmBRTeamDetail() != null && teamData.getmBRTeamDetail().size() > 0) {
            ArrayList<InfluencersPlayers> playersData1 = playersArrayList.getmInfluencersPlayer();
            ArrayList<BRTeamDetail> brData = teamData.getmBRTeamDetail();
            for (int i = 0; i < playersData1.size(); i++) {
                for (int j = 0; j < brData.size(); j++) {
                    if (playersData1.get(i).getmPLayerId().equalsIgnoreCase(brData.get(j).getPlayerID())) {
                        playersData1.get(i).setmBestMatePlayerId(brData.get(j).getmBestMateID());
                        playersData1.get(i).setmRivalPlayerId(brData.get(j).getmBattleOpponentID());
                        break;
                    }
                }
            }
        }
    }

    /**
     * true links into the stored response's home players and false into its away players. Each
     * influencer player is attached to the first line-up player with the same ID, ignoring case.
     * That influencer player is then marked with whether this team detail's ID is "1". Nothing
     * happens unless setmLineUpAPIResponse has stored a response with players for that side.
     */
    public void putInfluencerDataInLineup(TeamDetail playersArrayList, boolean teamData) {
        boolean tempTeamData = false;
        if (playersArrayList.getTeamID() != null && playersArrayList.getTeamID().equals("1")) {
            tempTeamData = true;
        }
        if (teamData) {
            if (mLineUpAPIResponse != null && mLineUpAPIResponse.getMatchData() != null && mLineUpAPIResponse.getMatchData().getHomeTeam() != null && mLineUpAPIResponse.getMatchData().getHomeTeam().getPlayers() != null && mLineUpAPIResponse.getMatchData().getHomeTeam().getPlayers().size() > 0) {
                ArrayList<TeamPlayerData> playersArrayList1 = mLineUpAPIResponse.getMatchData().getHomeTeam().getPlayers();
                for (int i = 0; i < playersArrayList.getmInfluencersPlayer().size(); i++) {
                    if (playersArrayList.getmInfluencersPlayer().get(i) != null) {
                        for (int j = 0; j < playersArrayList1.size(); j++) {
                            if (playersArrayList.getmInfluencersPlayer().get(i).getmPLayerId().equalsIgnoreCase(playersArrayList1.get(j).getPlayer().getPlayerId())) {
                                playersArrayList1.get(j).getPlayer().setInfluencersPlayers(playersArrayList.getmInfluencersPlayer().get(i));
                                playersArrayList.getmInfluencersPlayer().get(i).setHomeTeamMU(tempTeamData);
                                break;
                            }
                        }

                    }
                }
            }
        } else {
            if (mLineUpAPIResponse != null && mLineUpAPIResponse.getMatchData() != null && mLineUpAPIResponse.getMatchData().getAwayTeam() != null && mLineUpAPIResponse.getMatchData().getAwayTeam().getPlayers() != null && mLineUpAPIResponse.getMatchData().getAwayTeam().getPlayers().size() > 0) {
                ArrayList<TeamPlayerData> playersArrayList1 = mLineUpAPIResponse.getMatchData().getAwayTeam().getPlayers();
                for (int i = 0; i < playersArrayList.getmInfluencersPlayer().size(); i++) {
                    if (playersArrayList.getmInfluencersPlayer().get(i) != null) {
                        for (int j = 0; j < playersArrayList1.size(); j++) {
                            if (playersArrayList.getmInfluencersPlayer().get(i).getmPLayerId().equalsIgnoreCase(playersArrayList1.get(j).getPlayer().getPlayerId())) {
                                playersArrayList1.get(j).getPlayer().setInfluencersPlayers(playersArrayList.getmInfluencersPlayer().get(i));
                                playersArrayList.getmInfluencersPlayer().get(i).setHomeTeamMU(tempTeamData);
                                break;
                            }
                        }

                    }
                }
            }
        }
    }

    /**
     * While the ordered map has entries, this returns the entry for the selected player ID, which
     * is null if that ID is absent; only an empty or null map falls back to the value stored by
     * setInfluencersPlayers.
     */
    public InfluencersPlayers getInfluencersPlayers() {
        if (mOrderedTeamPlayerModels != null && mOrderedTeamPlayerModels.size() > 0) {
            return mOrderedTeamPlayerModels.get(mSelectedPlayerIDForHistogram);
        }
        return influencersPlayers;
    }

    public void setInfluencersPlayers(InfluencersPlayers influencersPlayers) {
        this.influencersPlayers = influencersPlayers;
    }

    public int getHistogramPosition() {
        return histogramPosition;
    }

    public void setHistogramPosition(int histogramPosition) {
        this.histogramPosition = histogramPosition;
    }

    public String getmPlayerID() {
        return mSelectedPlayerIDForHistogram;
    }

    public void setmPlayerID(String mPlayerID) {
        this.mSelectedPlayerIDForHistogram = mPlayerID;
    }

    public boolean isHistogramVisible() {
        return isHistogramVisible;
    }

    public void setHistogramVisible(boolean histogramVisible) {
        isHistogramVisible = histogramVisible;
    }

    public InfluencerDoc getmInfluencerResponce() {
        return mInfluencerResponce;
    }

    public void setmInfluencerResponce(InfluencerDoc mInfluencerResponce) {
        this.mInfluencerResponce = mInfluencerResponce;
    }

    public String getmRequestTag() {
        return mRequestTag;
    }

    public void setmRequestTag(String mRequestTag) {
        this.mRequestTag = mRequestTag;
    }

    public Doc getTimerResponse() {
        return TimerResponse;
    }

    public void setTimerResponse(Doc timerResponse) {
        TimerResponse = timerResponse;
    }
}
