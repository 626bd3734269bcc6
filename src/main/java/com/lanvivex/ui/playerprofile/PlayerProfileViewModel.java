/*
 * Wraps the player-profile repository streams and reshapes their results for the profile screens.
 * getLivePlayerProfile fetches the profile and the live stats, which getPlayerLiveStats has
 * already reshaped, and waits for both. It merges them into one PlayerResponseModel: non-blank
 * live appearances, goals and clean sheets go onto the first profile entry, and the content docs
 * become the carousel. The season and live stat methods put a header row first unless the response
 * hides that section, and mark every row as a season or match stat. When the app language is
 * Chinese they also pass each group and stat label through Dictionary. Season rows are then
 * filtered to a fixed set of groups.
 */
package com.lanvivex.ui.playerprofile;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.google.common.base.Preconditions;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.constants.Constant;
import com.lanvivex.model.playerprofile.PlayerLiveStatModel;
import com.lanvivex.model.playerprofile.PlayerProfileModel;
import com.lanvivex.model.playerprofile.PlayerProfileResponseModel;
import com.lanvivex.model.playerprofile.PlayerResponseModel;
import com.lanvivex.model.playerprofile.PlayerSeasonStat;
import com.lanvivex.model.playerprofile.SeasonStatDoc;
import com.lanvivex.networkinterface.repository.PlayerProfileRepository;
import com.lanvivex.utilities.Dictionary;
import com.lanvivex.utilities.LocaleUtility;
import com.mu.muclubapp.R;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;

public class PlayerProfileViewModel extends AndroidViewModel {
    /**
     * Obtained once in the constructor; every fetch method delegates to this repository.
     */
    private final PlayerProfileRepository mPlayerRepository;
    /**
     * Written only through the setter, so it holds whatever combined response a caller last stored
     * here for other screens to read.
     */
    private PlayerResponseModel playerProfileResponseModel;

    public PlayerProfileViewModel(Application application) {
        super(application);
        mPlayerRepository = PlayerProfileRepository.getInstance();
    }

    /**
     * The same url is passed as the player tag to both the profile request and the live-stat
     * request, each with its own request tag. zip emits only once both streams have emitted,
     * pairing their items in order. An error from either stream ends the combined stream.
     */
    public Observable<PlayerResponseModel> getLivePlayerProfile(String url, String requestTag, String requestTagLive) {
        Preconditions.checkNotNull(url);
        return Observable.zip(getPlayerProfile(url, requestTag),
                getPlayerLiveStats(url, requestTagLive),
                (playerProfileResponseModel, playerLiveStatModel) -> {
                    PlayerResponseModel playerResponseModel = new PlayerResponseModel();
                    playerResponseModel.setPlayerLiveStatModel(playerLiveStatModel);
                    // Starts as an empty model and is replaced only by the first entry of a
                    // non-empty profile list.
                    PlayerProfileModel playerProfileModel = new PlayerProfileModel();
                    // Stays an empty list unless the content response has at least one doc.
                    List playerCarousel = new ArrayList<>();

                    if(playerProfileResponseModel != null && playerProfileResponseModel.getPlayerProfileResponse() != null &&
                            playerProfileResponseModel.getPlayerProfileResponse().getProfileResponse() != null) {
                        if(playerProfileResponseModel.getPlayerProfileResponse().getProfileResponse().getPlayerProfileModels() != null &&
                                playerProfileResponseModel.getPlayerProfileResponse().getProfileResponse().getPlayerProfileModels().size() > 0) {
                            // Only the first profile entry is used; any further entries are
                            // ignored.
                            playerProfileModel = playerProfileResponseModel.getPlayerProfileResponse().getProfileResponse().getPlayerProfileModels().get(0);
                            if(playerProfileModel != null) {
                                // The position string serves as both the lookup key and the
                                // default. The resulting label goes into a separate field and
                                // leaves the position value unchanged.
                                String defaultStr = playerProfileModel.getPlayerPosition();
                                String key  = playerProfileModel.getPlayerPosition();
                                String label = Dictionary.getInstance().checkForEnglishDictionaryLabel(key,defaultStr);
                                playerProfileModel.setPlayerPositionLable(label);
                            }
                            // A live value overrides the profile value only if it is non-blank
                            // after trimming. For example, live goals "12" replace the profile's
                            // goals, while " " leaves them as they are. The same rule applies to
                            // appearances and clean sheets.
                            if (playerLiveStatModel != null && playerLiveStatModel.getAppearances() != null &&
                                    playerLiveStatModel.getAppearances().trim().length() > 0) {
                                playerProfileModel.setAppearances(playerLiveStatModel.getAppearances());
                            }
                            if (playerLiveStatModel != null && playerLiveStatModel.getGoals() != null &&
                                    playerLiveStatModel.getGoals().trim().length() > 0) {
                                playerProfileModel.setPlayerGoals(playerLiveStatModel.getGoals());
                            }
                            if (playerLiveStatModel != null && playerLiveStatModel.getCleanSheets() != null &&
                                    playerLiveStatModel.getCleanSheets().trim().length() > 0) {
                                playerProfileModel.setCleanSheets(playerLiveStatModel.getCleanSheets());
                            }
                        }
                    }
                    playerResponseModel.setPlayerProfileModels(playerProfileModel);

                    // Every link in the chain is null-checked, so a response with no content
                    // section still yields an empty, non-null carousel.
                    if(playerProfileResponseModel != null && playerProfileResponseModel.getPlayerContentResponse() != null &&
                            playerProfileResponseModel.getPlayerContentResponse().getContentResponse() != null &&
                            playerProfileResponseModel.getPlayerContentResponse().getContentResponse().getDocs() != null &&
                            playerProfileResponseModel.getPlayerContentResponse().getContentResponse().getDocs().size() > 0) {
                        playerCarousel=playerProfileResponseModel.getPlayerContentResponse().getContentResponse().getDocs();
                    }
                    playerResponseModel.setPlayerCarousel(playerCarousel);
                    return playerResponseModel;

                });
    }

    /**
     * checkNotNull throws a NullPointerException for a null tag before any request is made.
     */
    public Observable<PlayerProfileResponseModel> getPlayerProfile(final String playerTag, String requestTag) {
        Preconditions.checkNotNull(playerTag);
        return mPlayerRepository.getPlayerProfile(playerTag, requestTag);
    }
    /**
     * The steps are: build the row list in map, flatten it to single rows, filter by group, then
     * collect with toList. A response missing any nested level gives an empty list rather than an
     * error.
     */
    public Single<List<PlayerSeasonStat>> getPlayerSeasonStats(final String playerTag, String requestTag) {
        Preconditions.checkNotNull(playerTag);
        return mPlayerRepository.getPlayerSeasonStats(playerTag,requestTag).map(playerSeasonResponse -> {
            ArrayList<PlayerSeasonStat> list = new ArrayList<>();
            if(playerSeasonResponse!=null && playerSeasonResponse.getSeasonStatModel()!=null &&
                    playerSeasonResponse.getSeasonStatModel().getProfileStatResponse()!=null &&
                    playerSeasonResponse.getSeasonStatModel().getProfileStatResponse().getSeasonStatDoc()!=null &&
                    playerSeasonResponse.getSeasonStatModel().getProfileStatResponse().getSeasonStatDoc().size()>0) {

                // Only the first SeasonStatDoc is read. If it hides season stats, list stays the
                // fresh empty list, and the loop and filter below see no rows.
                if (!playerSeasonResponse.getSeasonStatModel().getProfileStatResponse().getSeasonStatDoc().get(0).isHideSeasonStats()) {
                    // The header is inserted at index 0 of the list obtained from the response
                    // model itself, so it goes into that model's list.
                    list = playerSeasonResponse.getSeasonStatModel().getProfileStatResponse().getSeasonStatDoc().get(0).getPlayerSeasonStat();
                    PlayerSeasonStat playerSeasonStat = new PlayerSeasonStat();
                    // The header takes its label from a string resource and the HEADER group name,
                    // which lets it pass the group filter below.
                    playerSeasonStat.setmGroupLable(ManUApplication.getInstance().getString(R.string.season_stats));
                    playerSeasonStat.setmGroupName(Constant.SeasonStat.HEADER.toString());
                    playerSeasonStat.setHeader(true);
                    playerSeasonStat.setMatchStat(false);
                    list.add(0, playerSeasonStat);
                }
                // Every row, header included, is marked as a season stat. Labels are rewritten
                // only when the app language equals the Chinese code.
                for(int index=0;index<list.size();index++){
                   list.get(index).setMatchStat(false);
                    if(LocaleUtility.getAppLanguage().equals(LocaleUtility.CHINESE_LANG_CODE)) {
                        String key = list.get(index).getmGroupName();
                        String label = list.get(index).getmGroupLable();

                        // The dictionary is keyed by group name, and the current label is passed
                        // along with it. Whatever comes back replaces the group label.
                        list.get(index).setmGroupLable(Dictionary.getInstance().checkForDictionaryLabel(key, label));

                        if (list.get(index).getSeasonStat() != null) {
                            ArrayList<SeasonStatDoc> seasonStat = list.get(index).getSeasonStat();
                            // Each stat entry in the group gets the same treatment, keyed by its
                            // stats key with its current label passed along.
                            for (int docIndex = 0; docIndex < seasonStat.size(); docIndex++) {
                                String statsKey = seasonStat.get(docIndex).getmStatskey();
                                String statsLabel = seasonStat.get(docIndex).getmStatsLabel();

                                list.get(index).getSeasonStat().get(docIndex).setmStatsLabel(Dictionary.getInstance().checkForDictionaryLabel(statsKey, statsLabel));
                            }
                        }
                    }
                }
            }
            return list;
        }).flatMapObservable(new Function<List<PlayerSeasonStat>, Observable<PlayerSeasonStat>>() {
            @Override
            public Observable<PlayerSeasonStat> apply(List<PlayerSeasonStat> playerSeasonStats) {
                // Emits the rows one by one so the predicate below can judge each row separately.
                return Observable.fromIterable(playerSeasonStats);
            }
        }).filter(new Predicate<PlayerSeasonStat>() {
            @Override
            public boolean test(PlayerSeasonStat playerSeasonStat) throws Exception {
              // Null rows and rows without a group name are dropped.
              if(playerSeasonStat!=null && playerSeasonStat.getmGroupName()!=null) {
                  // Rows are kept only if their group name maps to one of the nine listed values.
                  // A name that maps to nothing (null) is dropped, and so is a mapped value
                  // outside the list, such as DFP_AD.
                  Constant.SeasonStat seasonStat = Constant.SeasonStat.fromStringValue(playerSeasonStat.getmGroupName());

                  if(seasonStat!=null){
                      switch (seasonStat){
                          case HEADER:
                          case GENERAL:
                          case ATTACKING:
                          case DEFENDING:
                          case SAVES:
                          case GOALKEEPING:
                          case SHOOTING:
                          case PASSING:
                          case GOALS:
                              return true;
                          default:
                              return false;
                      }
                  }
              }
                return false;
            }
        }).toList();
    }

    /**
     * Mirrors the season-stat reshaping, with three differences: rows are marked as match stats,
     * an ad row may be appended, and the reshaped list is written back into the live-stat model.
     */
    public Observable<PlayerLiveStatModel> getPlayerLiveStats(final String playerTag, String requestTag) {
        Preconditions.checkNotNull(playerTag);

        return mPlayerRepository.getPlayerLiveStats(playerTag,requestTag).map(playerLiveStatModel -> {
            ArrayList<PlayerSeasonStat> dummyMatchStats = new ArrayList<>();
            // If the live-stat list is null or empty, dummyMatchStats stays empty and replaces it
            // at the end. Callers then see an empty list instead of null.
            if(playerLiveStatModel!=null && playerLiveStatModel.getPlayerLiveStat()!=null &&
                    playerLiveStatModel.getPlayerLiveStat().size()>0) {
                // When match stats are hidden, the list stays empty, so the section carries no
                // rows at all.
                if (!playerLiveStatModel.isHideMatchStats()) {
                    dummyMatchStats = playerLiveStatModel.getPlayerLiveStat();
                    PlayerSeasonStat playerSeasonStat = new PlayerSeasonStat();
                    playerSeasonStat.setmGroupLable(ManUApplication.getInstance().getString(R.string.match_stats));
                    playerSeasonStat.setmGroupName(Constant.SeasonStat.HEADER.toString());
                    playerSeasonStat.setHeader(true);
                    playerSeasonStat.setMatchStat(true);
                    dummyMatchStats.add(0, playerSeasonStat);
                    // The ad row is added only when the DFP_ADS feature is supported. It is
                    // appended after all stat rows and flagged with setDFP, which the stats
                    // fragment's grid checks through the adapter.
                    if (LocaleUtility.isFeatureSupported(ManUApplication.getInstance(), Constant.DisabledFeatureKey.DFP_ADS.toString())) {
                        PlayerSeasonStat adsstat = new PlayerSeasonStat();
                        adsstat.setmGroupLable("DFP Ad");
                        adsstat.setmGroupName(Constant.SeasonStat.DFP_AD.toString());
                        adsstat.setMatchStat(true);
                        adsstat.setDFP(true);
                        dummyMatchStats.add(adsstat);
                    }
                }
                // Every row, including those from the response, is marked as a match stat. Labels
                // are localised only for the Chinese app language.
                for (int index=0;index<dummyMatchStats.size();index++){
                    dummyMatchStats.get(index).setMatchStat(true);
                    if(LocaleUtility.getAppLanguage().equals(LocaleUtility.CHINESE_LANG_CODE)) {
                        String key = dummyMatchStats.get(index).getmGroupName();
                        String label = dummyMatchStats.get(index).getmGroupLable();

                        dummyMatchStats.get(index).setmGroupLable(Dictionary.getInstance().checkForDictionaryLabel(key, label));

                        if (dummyMatchStats.get(index).getSeasonStat() != null) {
                            ArrayList<SeasonStatDoc> seasonStat = dummyMatchStats.get(index).getSeasonStat();
                            for (int docIndex = 0; docIndex < seasonStat.size(); docIndex++) {
                                String statsKey = seasonStat.get(docIndex).getmStatskey();
                                String statsLabel = seasonStat.get(docIndex).getmStatsLabel();

                                dummyMatchStats.get(index).getSeasonStat().get(docIndex).setmStatsLabel(Dictionary.getInstance().checkForDictionaryLabel(statsKey, statsLabel));
                            }
                        }
                    }
                }
            }
            // The model's own list is replaced by the reshaped one, and the same model object is
            // returned.
            playerLiveStatModel.setPlayerLiveStat(dummyMatchStats);
            return playerLiveStatModel;
        });
    }

    /**
     * The check is an exact element match against one fixed tag string. A null list throws a
     * NullPointerException.
     */
    public boolean isFirstTeam(List<String> playerAnalyticsTagList){
        if(playerAnalyticsTagList.contains("Team Level/First Team")){
            return true;
        }
        return false;
    }

    public PlayerResponseModel getPlayerProfileResponseModel() {
        return playerProfileResponseModel;
    }

    public void setPlayerProfileResponseModel(PlayerResponseModel playerProfileResponseModel) {
        this.playerProfileResponseModel = playerProfileResponseModel;
    }
}
