/*
 * Captures List<ShopDoc> as a full generic type for Gson deserialization.
 */
package com.lanvivex.ui.shop

import com.google.gson.reflect.TypeToken
import com.lanvivex.model.shop.ShopDoc

internal class ShopMainFragmentActivityCreatedTypeToken : TypeToken<List<ShopDoc>>()
