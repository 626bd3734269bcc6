/*
 * Fetches match notification data by passing the request tag and match id straight to the API
 * request handler and returning its Observable unchanged.
 */
package com.lanvivex.networkinterface.repository

import com.lanvivex.model.nextgennotificationtray.MatchNotificationsResponse
import com.lanvivex.networkinterface.apihandler.ManuApiRequesetHandler
import io.reactivex.Observable

class NextGenNotificationRepository {
    private var mInstance: NextGenNotificationRepository? = null
    /**
     * Creates the repository on the first call and returns that same one afterwards.
     */
    fun getInstance(): NextGenNotificationRepository {
        if (mInstance == null) {
            mInstance = NextGenNotificationRepository()
        }
        return mInstance as NextGenNotificationRepository
    }

    fun getNextGenNotificationData(requestTag: String, matchID: String?): Observable<MatchNotificationsResponse> {
        return ManuApiRequesetHandler.getNextGenNotificationData(requestTag, matchID)
    }

}
