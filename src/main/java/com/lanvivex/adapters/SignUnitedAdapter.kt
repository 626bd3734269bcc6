/*
 * Shows the onboarding sign-for-United list as image-and-text rows, one per SignUnitedData entry
 * in the list passed to the constructor. onBindViewHolder picks each row's image source: an
 * offline entry that carries a drawable shows it directly, and any other entry has its imageUrl
 * loaded through Glide with a top crop, circular border and placeholder.
 */
package com.lanvivex.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanvivex.customviews.ManuTextView
import com.lanvivex.model.myunited.SignUnitedData
import com.lanvivex.ui.fragment.onBoarding.OnBoardingSignForUnited
import com.lanvivex.utilities.glide.GlideUtilities
import com.mu.muclubapp.R

class SignUnitedAdapter(
    var fragment: OnBoardingSignForUnited, var context: Context,
    private val mSignUnitedList: List<SignUnitedData>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_sign_united, parent, false)
        return SignUnitedViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val signUnitedViewHolder = holder as SignUnitedViewHolder

        // Both conditions are needed, so an offline entry without a drawable still falls back to
        // loading its imageUrl.
        if (mSignUnitedList[position].isOffline && mSignUnitedList[position].drawable != null) {
            signUnitedViewHolder.imgSignUnited.setImageDrawable(mSignUnitedList[position].drawable)
        } else {
            GlideUtilities.getInstance().loadImageTopCropWithCircularBorder(
                context,
                mSignUnitedList[position].imageUrl, signUnitedViewHolder.imgSignUnited,
                ContextCompat.getDrawable(context, R.drawable.crop_image_placeholder)

            )
        }
        signUnitedViewHolder.textSignUnited.setText(mSignUnitedList[position].signUnitedText)
    }

    override fun getItemCount(): Int {
        return mSignUnitedList.size
    }

    /**
     * Looks up both views once per holder; the !! makes a missing id in item_sign_united fail when
     * the holder is created rather than at bind time.
     */
    private inner class SignUnitedViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imgSignUnited: AppCompatImageView = view.findViewById(R.id.img_sign_united)!!
        var textSignUnited: ManuTextView = view.findViewById(R.id.text_sign_united)!!
    }
}
