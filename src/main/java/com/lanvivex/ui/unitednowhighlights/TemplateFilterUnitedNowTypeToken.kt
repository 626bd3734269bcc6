/*
 * Guava type token that captures List<Doc?>? so the full generic type can be read at runtime.
 */
package com.lanvivex.ui.unitednowhighlights

import com.google.common.reflect.TypeToken
import com.lanvivex.model.unitednow.Doc

class TemplateFilterUnitedNowTypeToken : TypeToken<List<Doc?>?>()
