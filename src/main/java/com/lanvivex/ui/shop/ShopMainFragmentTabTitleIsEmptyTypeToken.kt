/*
 * Captures List<ShopData> as a full generic type for Gson deserialization.
 */
package com.lanvivex.ui.shop

import com.google.gson.reflect.TypeToken
import com.lanvivex.model.shop.ShopData

internal class ShopMainFragmentTabTitleIsEmptyTypeToken : TypeToken<List<ShopData>>()
