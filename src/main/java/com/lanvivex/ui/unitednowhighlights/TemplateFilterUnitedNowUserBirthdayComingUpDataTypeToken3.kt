/*
 * Gson type token that captures List<Doc?>? so Gson knows the element type.
 */
package com.lanvivex.ui.unitednowhighlights

import com.google.gson.reflect.TypeToken
import com.lanvivex.model.unitednow.Doc

class TemplateFilterUnitedNowUserBirthdayComingUpDataTypeToken3 : TypeToken<List<Doc?>?>()
