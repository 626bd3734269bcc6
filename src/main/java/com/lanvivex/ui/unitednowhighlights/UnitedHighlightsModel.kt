/*
 * Keeps one process-wide holder for a list of highlight docs, created on the first read of
 * instance; setmDoc stores the given list reference and getmDoc returns it, or null before any
 * set.
 */
package com.lanvivex.ui.unitednowhighlights

import com.lanvivex.model.unitednow.Doc

class UnitedHighlightsModel private constructor() {
    private var arrayList: ArrayList<Doc>? = null

    fun getmDoc(): ArrayList<Doc>? {
        return arrayList
    }

    fun setmDoc(mDoc: ArrayList<Doc>) {
        arrayList = mDoc
    }

    companion object {
        var unitedHighlightsModel: UnitedHighlightsModel? = null

        val instance: UnitedHighlightsModel
            get() {
                if (null == unitedHighlightsModel) {
                    unitedHighlightsModel = UnitedHighlightsModel()
                }
                return unitedHighlightsModel!!
            }
    }
}
