/*
 * Lists string options in a dialog and marks one as the current choice. The value of dialogType
 * decides how rows look and read. Type 3 parses "key:value" series entries and centers them. Types
 * 1 and 2 show a check icon and add a label to the spoken description, and type 1 also draws speed
 * text at two sizes. A tap on a row stores the new choice in mSelectedItem, reports it to the
 * listener, and rebinds every row so the highlight moves.
 */
package com.lanvivex.ui.podcast.mlttabs

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.ItemPodcastDialogBinding

/**
 * The items parameter is nullable, but getItemCount dereferences it with !!, so the list must be
 * set before the adapter is attached.
 */
class PodcastFullscreenDialogAdapter(
    var items: ArrayList<String>?,
    val context: Context?,
    var podcastDialogItemClickListner: PodcastDialogItemClickListner,
    var dialogType:Int?,
    var selectedItem:String?
) : RecyclerView.Adapter<PodcastFullscreenDialogAdapter.PodcastFullscreenDialogViewHolder>() {

    /**
     * Starts from selectedItem and changes on each tap. onBindViewHolder compares it to each row,
     * ignoring case, to pick the highlighted one.
     */
    var mSelectedItem:String? =selectedItem

    class PodcastFullscreenDialogViewHolder(val mBinding: ItemPodcastDialogBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): PodcastFullscreenDialogViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding: ItemPodcastDialogBinding = ItemPodcastDialogBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        return PodcastFullscreenDialogViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items!!.size
    }

    override fun onBindViewHolder(holder: PodcastFullscreenDialogViewHolder, position: Int) {
        var selectedSeriesKey:String? = null
        var selectedSeriesValue:String? = null
        if(dialogType != null && dialogType==3)
        {
            holder.mBinding.dialogItemTextview.setGravity(Gravity.CENTER)
            holder.mBinding.podacastDialogItemParent.setGravity(Gravity.CENTER)
            // Series items may come as "key:value"; the key is matched, the value is shown
            if(items?.get(position)?.contains(":")!!)
            {
                // The string is split at every colon and only the first two parts are used.
                // "12:Season One" gives key "12" and value "Season One", and "a:b:c" shows "b".
                selectedSeriesKey = items?.get(position)?.split(":")!!.get(0).trim()
                selectedSeriesValue = items?.get(position)?.split(":")!!.get(1).trim()
            }
            else
            {
                // With no colon, the whole string serves as both the matching key and the shown
                // text.
                selectedSeriesKey = items?.get(position)!!
                selectedSeriesValue = items?.get(position)!!
            }
            // A null mSelectedItem never equals a non-null key, so after resetSelectedItem no
            // series row is highlighted.
            if(selectedSeriesKey.equals(mSelectedItem,true)) {
                holder.mBinding.dialogItemTextview.setTextColor(
                    ContextCompat.getColor(
                        context!!,
                        R.color.white
                    )
                )
                // The selected row's description is its shown value plus the checked string, and
                // it is announced to accessibility services.
                holder.mBinding.podacastDialogItemParent.setContentDescription(selectedSeriesValue +" "+ (context?.resources?.getString(R.string.checked)))
                holder.mBinding.podacastDialogItemParent.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT)
            }
            else{
                holder.mBinding.dialogItemTextview.setTextColor(
                    ContextCompat.getColor(
                        context!!,
                        R.color.white_60
                    )
                )
                holder.mBinding.podacastDialogItemParent.setContentDescription(selectedSeriesValue)
            }
        }
        else {
            if (items?.get(position).equals(mSelectedItem,true)) {
                holder.mBinding.checkIcon.visibility = View.VISIBLE
                // Types 1 and 2 add a label to the description. Other non-series types get no
                // description set here.
                if(dialogType!=null && dialogType==1) {
                    holder.mBinding.podacastDialogItemParent.setContentDescription( "${items?.get(position)} ${context?.resources?.getString(R.string.match_fixture_speed)} ${context?.resources?.getString(R.string.checked)}")
                    holder.mBinding.podacastDialogItemParent.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT)
                }
                else if(dialogType!=null && dialogType==2){
                    holder.mBinding.podacastDialogItemParent.setContentDescription( "${items?.get(position)} ${context?.resources?.getString(R.string.quality)} ${context?.resources?.getString(R.string.checked)}")
                    holder.mBinding.podacastDialogItemParent.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT)
                }
            } else {
                holder.mBinding.checkIcon.visibility = View.GONE
                if(dialogType!=null && dialogType==1) {
                    holder.mBinding.podacastDialogItemParent.setContentDescription( "${items?.get(position)} ${context?.resources?.getString(R.string.match_fixture_speed)}")
                    holder.mBinding.podacastDialogItemParent.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT)
                }
                else if(dialogType!=null && dialogType==2){
                    holder.mBinding.podacastDialogItemParent.setContentDescription( "${items?.get(position)} ${context?.resources?.getString(R.string.quality)}")
                    holder.mBinding.podacastDialogItemParent.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT)
                }
            }
            // The style is applied first, and then font, gravity and 14sp size are set after it,
            // so they override whatever the style sets.
            TextViewCompat.setTextAppearance(
                holder.mBinding.dialogItemTextview,
                R.style.Option_Text
            )
            holder.mBinding.dialogItemTextview.changeFont(context?.getString(R.string.font_roboto_medium))
            holder.mBinding.dialogItemTextview.gravity = Gravity.CENTER_VERTICAL
            holder.mBinding.podacastDialogItemParent.gravity = Gravity.CENTER_VERTICAL
            holder.mBinding.dialogItemTextview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        }

        // The listener captures this bind's position and selectedSeriesKey. Without
        // notifyDataSetChanged, the row that was highlighted before would keep its highlight.
        holder.mBinding.podacastDialogItemParent.setOnClickListener {
            if(dialogType!=null && dialogType==3)
            {
                holder.mBinding.podacastDialogItemParent.setContentDescription( "${items?.get(position)} ${context?.resources?.getString(R.string.checked)}")
                holder.mBinding.podacastDialogItemParent.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT)
            }
            else if(dialogType!=null && dialogType==1) {
                holder.mBinding.podacastDialogItemParent.setContentDescription( "${items?.get(position)} ${context?.resources?.getString(R.string.match_fixture_speed)} ${context?.resources?.getString(R.string.checked)}")
                holder.mBinding.podacastDialogItemParent.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT)
            }
            else if(dialogType!=null && dialogType==2){
                holder.mBinding.podacastDialogItemParent.setContentDescription( "${items?.get(position)} ${context?.resources?.getString(R.string.quality)} ${context?.resources?.getString(R.string.checked)}")
                holder.mBinding.podacastDialogItemParent.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT)

            }
            // A null dialogType also takes the first branch. Type 3 stores the parsed key so the
            // comparison in onBindViewHolder matches it, while other types store the trimmed full
            // text.
            if(dialogType!=3)
            mSelectedItem = items?.get(position)?.trim()
            else
                mSelectedItem = selectedSeriesKey?.trim()
            // The listener receives the raw item string, including any "key:" part, not the
            // trimmed key.
            podcastDialogItemClickListner.onPodcastDialogItemClick(
                items?.get(position),
                position,dialogType
            )
            notifyDataSetChanged()
        }

        // Type 1 replaces the medium font set earlier with a condensed bold font, then sets
        // spanned text instead of plain text.
        if(dialogType!=null && dialogType==3)
        {
            holder.mBinding.dialogItemTextview.setText(selectedSeriesValue)
        }
        else if(dialogType!=null && dialogType==1){
            holder.mBinding.dialogItemTextview.changeFont(context?.getString(R.string.font_roboto_condensed_bold))
            items?.get(position)?.let {
                getAudioSpeedSpanText(it,holder.mBinding.dialogItemTextview)
            }
        }

        else
        holder.mBinding.dialogItemTextview.setText(items?.get(position))
    }

    /**
     * Only clears the stored choice. Rows change only when the caller rebinds them, since this
     * method does not notify the adapter.
     */
    fun resetSelectedItem()
    {
        mSelectedItem=null
    }

    // Shows the part before the first space larger than the rest
    private fun getAudioSpeedSpanText(speed:String, textView: TextView) {
        // The string must contain a space. With none, indexOf returns -1 and substring throws. For
        // "1.5 x", the "1.5" part is drawn at 18 and the "x" part at 14.
        val firstIndx = speed.indexOf(" ")
        val firstStr = speed.substring(0, firstIndx)
        val lastStr = speed.substring(firstIndx + 1, speed.length)
        val stringOne = SpannableString(firstStr)
        // The true flag makes the sizes density-independent pixels rather than raw pixels.
        stringOne.setSpan(AbsoluteSizeSpan(18, true),0,firstStr.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        val stringSec = SpannableString(lastStr)
        stringSec.setSpan(AbsoluteSizeSpan(14, true),0,lastStr.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        val finalText = SpannableStringBuilder()
        // The space dropped when the string was split is appended back between the two sized
        // parts.
        finalText.append(stringOne, " ", stringSec)

        textView.text = finalText
    }
}
