/*
 * Drives a RecyclerView of stickers from a nullable list of StickersDoc, where a doc whose
 * itemNameCustom equals "loadmorestickerdata" becomes a progress row and every other doc becomes
 * an image row. getItemViewType picks the type for each position, and onCreateViewHolder inflates
 * the matching binding. onBindViewHolder works out the type again so it can cast the holder and
 * fill it. Image rows load through CommonUtils with the app version code, which is read once at
 * construction, and their clicks go to the OnSearchCarousalClicked callback.
 */
package com.lanvivex.ui.stickers

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.pm.PackageInfoCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.lanvivex.adapters.viewholder.LoadingViewHolder
import com.lanvivex.interfaces.OnSearchCarousalClicked
import com.lanvivex.model.stickers.StickersDoc
import com.lanvivex.ui.fragment.MyUnitedProfileFragment
import com.lanvivex.utilities.CommonUtils
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.ProgressbarToolbarBinding
import com.mu.muclubapp.databinding.StickerListItemBinding

class StickersAdapter(
    val currentFragment: Fragment,
    val mContext: Context,
    private val stickersItems: ArrayList<StickersDoc?>?,
    private val onSearchCarousalClicked: OnSearchCarousalClicked
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Scratch slot that holds the holder built by the latest onCreateViewHolder call so it can be
     * returned.
     */
    private var mRecyclerViewHolder: RecyclerView.ViewHolder? = null
    /**
     * Stays "1" when the package lookup below fails, and every sticker image load receives it.
     */
    private var appVersionCode: String? = "1"

    init {
        try {
            val pInfo = mContext.packageManager.getPackageInfo(mContext.packageName, 0)
            // PackageInfoCompat gives the version code as a long on every API level, and it is
            // stored as text.
            appVersionCode = PackageInfoCompat.getLongVersionCode(pInfo).toString()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The branch values are the two type ids that getItemViewType returns.
        when (viewType) {
            // "load more" progress row
            47 -> {
                val binding: ProgressbarToolbarBinding = ProgressbarToolbarBinding
                    .inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                mRecyclerViewHolder = LoadingViewHolder(binding)
            }
            // sticker image row
            176 -> {
                val binding = StickerListItemBinding
                    .inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                mRecyclerViewHolder = ImageViewHolder(binding)
            }
        }
        return mRecyclerViewHolder as RecyclerView.ViewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Uses the same position as the layout pass, so the cast below matches the binding that
        // onCreateViewHolder inflated for this type.
        val viewType = getItemViewType(position)
        when (viewType) {
            47 -> {
                val imageViewHolder: LoadingViewHolder = holder as LoadingViewHolder
                imageViewHolder.updateData(mContext)
            }
            176 -> {
                val imageViewHolder: ImageViewHolder = holder as ImageViewHolder
                try {
                    CommonUtils.loadStickersBackgroundImage(mContext,
                        stickersItems?.get(position)!!, imageViewHolder.imageView, appVersionCode)

                    imageViewHolder.imageView?.contentDescription = stickersItems?.get(position)?.altText
                } catch (e: Exception) {
                    e.printStackTrace()
                    // A recycled holder may still carry a listener from an earlier bind, so it is
                    // cleared before the early return, which skips attaching a new one.
                    imageViewHolder.imageView?.setOnClickListener(null)
                    return
                }
                imageViewHolder.imageView?.setOnClickListener {
                    // The lambda keeps the bind-time position and reads the doc at that index only
                    // when tapped.
                    onSearchCarousalClicked.onImageClicked(stickersItems?.get(position))
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val stickerDoc: StickersDoc? = this.stickersItems?.get(position)
        // Calling equals on a nullable String gives false for a null doc or a null itemNameCustom,
        // so such rows become image rows (176). Only the exact text "loadmorestickerdata" gives
        // 47.
        return if (stickerDoc?.itemNameCustom.equals("loadmorestickerdata")) {
            47
        } else {
            176
        }
    }

    override fun getItemCount(): Int {
        // Requires a non-null list; the count includes any load-more marker doc.
        return stickersItems?.size!!
    }

    @Suppress("SameParameterValue")
    inner class ImageViewHolder(private val mBinding: StickerListItemBinding)
        : RecyclerView.ViewHolder(mBinding.root) {

        val imageView: ImageView = mBinding.imageViewInSticker

        init {
            // on stickers view all screen
            if ((this@StickersAdapter.currentFragment !is MyUnitedProfileFragment) && (this@StickersAdapter.currentFragment is StickersViewAllFragment)) {
                // Tablets in landscape use the landscape dimension, while tablets in portrait and
                // all phones use browse_view_all_cell_height.
                if (mContext.resources.getBoolean(R.bool.isTablet)) {
                    if (mContext.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        // getDimension returns pixels as a float, and toInt truncates it. Width
                        // and height get the same value, so cells are square.
                        imageView.layoutParams.height = itemView.context.resources.getDimension(R.dimen.browse_view_all_cell_height_tablet_land).toInt()
                        imageView.layoutParams.width = itemView.context.resources.getDimension(R.dimen.browse_view_all_cell_height_tablet_land).toInt()
                    } else {
                        imageView.layoutParams.height = itemView.context.resources.getDimension(R.dimen.browse_view_all_cell_height).toInt()
                        imageView.layoutParams.width = itemView.context.resources.getDimension(R.dimen.browse_view_all_cell_height).toInt()
                    }
                } else {
                    imageView.layoutParams.height = itemView.context.resources.getDimension(R.dimen.browse_view_all_cell_height).toInt()
                    imageView.layoutParams.width = itemView.context.resources.getDimension(R.dimen.browse_view_all_cell_height).toInt()
                }
            }

        }

    }

}
