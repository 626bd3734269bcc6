/*
 * Captures List<Doc> as a runtime type for Gson array deserialization.
 */
package com.lanvivex.ui.podcast

import com.google.gson.reflect.TypeToken
import com.lanvivex.model.unitednow.Doc

class UnitedNowDocListType : TypeToken<List<Doc>>() {}
