/*
 * Hands out reward lists by passing both suspend calls straight to a RewardDataStorage, adding no
 * caching or changes of its own.
 */
package com.lanvivex.rewards.data.repository

import com.lanvivex.rewards.data.datasource.RewardDataStorage
import com.lanvivex.rewards.data.model.Reward

class RewardRepository {
    /**
     * Public and mutable, so callers can swap in another storage; otherwise each repository
     * creates its own.
     */
    var productDataStorage: RewardDataStorage = RewardDataStorage()
    suspend fun addProductsToList(): List<Reward> = productDataStorage.addProductsToList()

    suspend fun refershProductsToList(): List<Reward> = productDataStorage.refershProductsToList()
}
