/*
 * Builds a PodcastRepository, takes its getInstance() result and passes the request tag to
 * getPublicKeyData, returning that RxJava Observable unchanged.
 */
package com.lanvivex.ui.podcast

import androidx.lifecycle.ViewModel
import com.lanvivex.model.predictions.GetPublicKeyResponse
import com.lanvivex.networkinterface.repository.PodcastRepository
import io.reactivex.Observable

class SecurityViewModel : ViewModel() {

    fun getPublicKey(requestTag: String): Observable<GetPublicKeyResponse> {
        return PodcastRepository().getInstance().getPublicKeyData(requestTag)
    }
}
