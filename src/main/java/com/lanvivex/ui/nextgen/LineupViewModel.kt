package com.lanvivex.ui.nextgen

import androidx.lifecycle.ViewModel

/**
 * Activity-scoped view model of the line-up page (LineupFragment.mLineupViewModel). The line-up
 * data itself lives in AltLineUpViewModel (NextGenMainFragment.mAltLineupViewModel); nothing else
 * is kept here yet.
 */
class LineupViewModel : ViewModel()
