/*
 * Bottom sheet dialog fragment that adds no behavior to its Material base class.
 */
package com.lanvivex.ui.fragment.settings

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BottomSheetFragment : BottomSheetDialogFragment() {
}
