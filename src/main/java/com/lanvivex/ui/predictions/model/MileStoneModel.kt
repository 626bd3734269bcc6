/*
 * Holds a milestone string together with a view type string.
 */
package com.lanvivex.ui.predictions.model

class MileStoneModel {
    constructor(milestone: String, viewType: String) {
        this.milestone = milestone
        this.viewType = viewType
    }

    var milestone: String
    var viewType: String
}
