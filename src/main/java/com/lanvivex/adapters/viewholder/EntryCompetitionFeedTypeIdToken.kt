/*
 * Gson TypeToken that captures the generic type List<String> for deserialization.
 */
package com.lanvivex.adapters.viewholder

import com.google.gson.reflect.TypeToken

internal class EntryCompetitionFeedTypeIdToken : TypeToken<List<String>>()
