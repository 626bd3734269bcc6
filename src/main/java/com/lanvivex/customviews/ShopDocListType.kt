/*
 * Gives Gson the generic type List<ShopDoc> for deserializing lists.
 */
package com.lanvivex.customviews

import com.google.gson.reflect.TypeToken
import com.lanvivex.model.shop.ShopDoc

class ShopDocListType : TypeToken<List<ShopDoc>>()
