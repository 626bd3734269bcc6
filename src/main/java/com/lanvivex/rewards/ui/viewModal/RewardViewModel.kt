/*
 * Exposes the reward list as LiveData. It is loaded once when the view model is built and again on
 * refresh. Loads run in a main-dispatcher scope owned by this view model and cancelled in
 * onCleared, so values are set on the main thread.
 */
package com.lanvivex.rewards.ui.viewModal

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lanvivex.rewards.data.model.Reward
import com.lanvivex.rewards.data.repository.RewardRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class RewardViewModel : ViewModel() {

    var productRepository: RewardRepository = RewardRepository()

    var productList: MutableLiveData<List<Reward>> = MutableLiveData()

    var brazeCardItemCount:MutableLiveData<Int> = MutableLiveData()

    /**
     * With SupervisorJob, one failed load does not cancel the scope or later loads.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * Loading starts during construction, before any observer is attached. Observers receive the
     * value once it is set.
     */
    init {
        addProductsToList()
    }

    fun addProductsToList() {
        scope.launch {
            productList.value = productRepository.addProductsToList()
        }
    }

    fun onRefersh() {
        scope.launch {
            productList.value = productRepository.refershProductsToList()
        }
    }

    override fun onCleared() {
        scope.cancel()
        super.onCleared()
    }


}
