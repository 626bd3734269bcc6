/*
 * Covers two prediction flows: a match's prediction home lists its prediction kinds in order, and
 * the sync pair, where what postPredictionSyncAPI saves for a user and season is what
 * getPredictionSyncAPI returns. Both calls return streams read with blockingFirst, and the get
 * side wraps the UserInfoPrediction in a response read through body(). A user with nothing saved
 * gets no user info but still a server time.
 */
package com.lanvivex.networkinterface.apihandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.model.predictions.predictionhome.PredictionList;
import com.lanvivex.model.predictions.predictionhome.PredictionResponse;
import com.lanvivex.model.predictions.syncDBAPI.MatchPredArrayList;
import com.lanvivex.model.predictions.syncDBAPI.MatchPredictionObject;
import com.lanvivex.model.predictions.syncDBAPI.UserInfoObj;
import com.lanvivex.model.predictions.syncDBAPI.UserInfoPrediction;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Match predictions and their data sync: a match's prediction cards; what savesync posts, getsync returns. */
@RunWith(RobolectricTestRunner.class)
public class PredictionsJobTest {

    @BeforeClass
    public static void server() throws Exception {
        StandIn.start();
    }

    @Test
    public void aMatchsPredictionHomeOffersItsPredictions() {
        // The key joins match id and season id with a tilde, "mid:102~sid:2026"; the predictions
        // are read from the first doc only.
        PredictionResponse home = ManuApiRequesetHandler.getMatchPredictionData("PREDICTION_HOME", "mid:102~sid:2026").blockingFirst();
        List<String> names = new ArrayList<>();
        for (PredictionList p : home.getPredictionInfoResponse().getResponse().getDocs().get(0).getMatchPrediction().getPredictionList()) {
            names.add(p.getName());
        }
        // A List comparison also checks order, so the four kinds must come back in exactly this
        // sequence.
        assertEquals(List.of("LineUp", "FirstScorer", "CorrectScore", "MOM"), names);
    }

    @Test
    public void aSavedPredictionIsReadBack() throws Exception {
        UserInfoObj user = new UserInfoObj();
        user.setUidGigya("USER-PRED");
        MatchPredictionObject match = new MatchPredictionObject();
        match.setMatchID("M-1");
        // The same uid goes on both the user and the match, so both sides of the saved record
        // agree.
        match.setUidGigya("USER-PRED");
        match.setSeasonID("2026");
        // Sent as an ISO-8601 UTC string; the read-back below must return it unchanged.
        match.setAppearanceDT("2026-08-20T15:00:00Z");
        MatchPredArrayList predictions = new MatchPredArrayList();
        predictions.setMatchPredictionArray(new ArrayList<>(List.of(match)));
        UserInfoPrediction saved = new UserInfoPrediction();
        saved.setUserInfo(user);
        saved.setPredictionInfo(predictions);
        // The body as PredictionResultAPIApplevel.postSyncAPICall builds it.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new JSONObject(new Gson().toJson(saved)).toString());

        // The reply's message must be exactly "success" for the save to count.
        assertEquals("success", ManuApiRequesetHandler
                .postPredictionSyncAPI(ManUApplication.PREDICTION_DBSYNC_POST_REQ, body).blockingFirst().getMessage());

        // The key "uid:USER-PRED~2026" joins the uid and the season id set above, so this read
        // only finds data once the post has completed.
        UserInfoPrediction read = ManuApiRequesetHandler
                .getPredictionSyncAPI(ManUApplication.PREDICTION_DBSYNC_GET_REQ, "uid:USER-PRED~2026").blockingFirst().body();
        assertEquals("USER-PRED", read.getUserInfo().getUidGigya());
        // Only the first match in the array is checked, the one saved above.
        MatchPredictionObject back = read.getPredictionInfo().getMatchPredictionArray().get(0);
        assertEquals("M-1", back.getMatchID());
        assertEquals("2026-08-20T15:00:00Z", back.getAppearanceDT());
    }

    @Test
    public void aUserWithNothingSavedGetsAnEmptySyncWithTheServerTime() {
        UserInfoPrediction read = ManuApiRequesetHandler
                .getPredictionSyncAPI(ManUApplication.PREDICTION_DBSYNC_GET_REQ, "uid:USER-NEW~2026").blockingFirst().body();
        // With nothing saved for USER-NEW, user info is null rather than an empty object, yet the
        // server time is still present.
        assertNull(read.getUserInfo());
        assertNotNull(read.getAwsServerUtcTime());
    }
}
