/*
 * Gson TypeToken that captures List<CampaignGetSyncResponse> so Gson can deserialize that generic
 * list.
 */
package com.lanvivex.adapters.viewholder

import com.google.gson.reflect.TypeToken
import com.lanvivex.model.unitednow.CampaignGetSyncResponse

internal class EntryCompetitionFeedTypeToken : TypeToken<List<CampaignGetSyncResponse>>()
