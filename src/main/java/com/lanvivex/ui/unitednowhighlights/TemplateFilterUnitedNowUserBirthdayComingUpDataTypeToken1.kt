/*
 * Gson type token that captures List<Doc?>? so Gson knows the element type.
 */
package com.lanvivex.ui.unitednowhighlights

import com.google.gson.reflect.TypeToken
import com.lanvivex.model.unitednow.Doc

class TemplateFilterUnitedNowUserBirthdayComingUpDataTypeToken1 : TypeToken<List<Doc?>?>()
