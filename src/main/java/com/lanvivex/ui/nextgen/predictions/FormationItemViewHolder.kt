/*
 * Binds one formation entry in a RecyclerView list. updateData draws the pitch image and title,
 * wires a row click that reports the position and formation id to the listener, and sets the
 * accessibility description. It then applies the selected or unselected look through
 * setBackground, which can also be called alone to restyle a holder when the selection changes.
 */
package com.lanvivex.ui.nextgen.predictions

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanvivex.model.predictions.ChooseFormationData
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.ItemChooseFormationBinding

class FormationItemViewHolder(private val mBinding: ItemChooseFormationBinding) :
    RecyclerView.ViewHolder(mBinding.root) {
    var activity: ChooseFormationActivity? = null

    fun updateData(
        activity: ChooseFormationActivity?,
        chooseFormationData: ChooseFormationData?,
        isSelected: Boolean,
        clickListener: OnFormationCarousalClickListener?,
        position: Int
    ) {
        this.activity = activity

        PredictionUtils.getInstance().setPitchFormationImage(
            mBinding.imageviewChooseFormationPitch,
            chooseFormationData?.formationId
        )
        mBinding.textviewFormationTitle.setText(chooseFormationData?.formationType)
        // The position captured here is the one passed at bind time, so the listener gets that
        // value even if the adapter has since moved items.
        mBinding.root.setOnClickListener {
            clickListener?.onPitchFormationSelected(
                position, chooseFormationData?.formationId!!
            )
        }

        // Selected rows append the localized selected string to the formation type so screen
        // readers announce the state.
        if (isSelected) {
            mBinding.cfParent.contentDescription =
                "" + chooseFormationData?.formationType + activity?.getString(
                    R.string.selected
                )
        } else {
            mBinding.cfParent.contentDescription = chooseFormationData?.formationType
        }
        setBackground(isSelected)
    }

    /**
     * Selected shows a green border and the check icon; unselected shows a whitesmoke border and
     * hides the check with GONE so it takes no layout space.
     */
    fun setBackground(isSelected: Boolean) {
        if (isSelected) {
            mBinding.cfParent.setBackgroundResource(R.drawable.green_rounded_corner_border)
            mBinding.imageviewCheck.visibility = View.VISIBLE
        } else {
            mBinding.cfParent.setBackgroundResource(R.drawable.whitesmoke_rounded_corner_border)
            mBinding.imageviewCheck.visibility = View.GONE
        }
    }

}
