/*
 * ViewModel holding a single observable event that delivers lists of stadium benefit models to
 * whoever observes it.
 */
package com.lanvivex.ui.fragment.settings

import androidx.lifecycle.ViewModel

import com.lanvivex.model.myprofile.StadiumBenefitsModel
import com.lanvivex.ui.viewmodels.SingleLiveEvent

import java.util.ArrayList

class BottomsheetStadiumDrawerViewModel : ViewModel(){

    var stadiumBenifitResponse = SingleLiveEvent<ArrayList<StadiumBenefitsModel>>()


}
