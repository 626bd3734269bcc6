package com.lanvivex.networkinterface.repository;

import com.lanvivex.model.momentumscreen.MomentumCombinedData;
import com.lanvivex.model.momentumscreen.MomentumScreenModal;
import com.lanvivex.model.unitednow.mainlisting.NewsListObject;
import com.lanvivex.networkinterface.apihandler.ManuApiRequesetHandler;

import io.reactivex.Observable;

/**
 * Team momentum of one match, alone or together with the match-day feed of the same match.
 */
public class TeamMomentumRepository {
    private static TeamMomentumRepository INSTANCE;

    public static TeamMomentumRepository getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new TeamMomentumRepository();
        }
        return INSTANCE;
    }

    public Observable<MomentumScreenModal> getTeamMomentumData(String matchId, String requestTag) {
        return ManuApiRequesetHandler.getMomentumScreenData(matchId, requestTag);
    }

    /**
     * Emits once both answers are in; the match-day feed is asked under pollingTag.
     */
    public Observable<MomentumCombinedData> getCombinedMomentumData(String matchId, String requestTag, String pollingTag) {
        Observable<NewsListObject> matchDay = ManuApiRequesetHandler.getNextGenMatchDayAPIData(matchId, pollingTag);
        if (matchDay == null) {
            return getTeamMomentumData(matchId, requestTag).map(momentum -> new MomentumCombinedData(momentum, null));
        }
        return Observable.zip(getTeamMomentumData(matchId, requestTag), matchDay, MomentumCombinedData::new);
    }
}
