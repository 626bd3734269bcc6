package com.lanvivex.model.predictions

import com.lanvivex.model.matchlisting.MatchListingResponse

/**
 * @Param fixtureResponse   :   Match listing response containing fixture match
 * @Param resultResponse    :   Match listing response containing result match
 */
class FixtureResultsCombined(
        var fixtureResponse: MatchListingResponse?,
        var resultResponse: MatchListingResponse?

)
