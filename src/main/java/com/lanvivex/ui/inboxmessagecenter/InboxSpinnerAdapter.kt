/*
 * Each row shows an option string, checks its radio button when its position equals
 * checkedPosition and hides the divider under the last row. A tap on the row or on its radio
 * button stores the row's position, redraws every row so one stays checked, and then calls
 * onOptionSelected. checkedPosition lives in the companion object, so every instance shares it and
 * the choice lasts for the life of the process.
 */
package com.lanvivex.ui.inboxmessagecenter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mu.muclubapp.databinding.InboxSpinnerItemBinding

/**
 * Rows of the inbox sort dialog (a radio button per option, e.g. newest / oldest first). The
 * choice is kept in checkedPosition, which the message list reads when it sorts: 0 means newest
 * first.
 */
class InboxSpinnerAdapter(
    private val options: List<String>,
    private val onOptionSelected: (Int) -> Unit
) : RecyclerView.Adapter<InboxSpinnerAdapter.ViewHolder>() {

    companion object {
        @JvmField
        var checkedPosition = 0
    }

    class ViewHolder(val binding: InboxSpinnerItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(InboxSpinnerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.title.text = options[position]
        holder.binding.radioButton.isChecked = position == checkedPosition
        holder.binding.viewLine.visibility = if (position == options.size - 1) View.GONE else View.VISIBLE
        val select = View.OnClickListener {
            // The position is read at tap time, so a row that has moved since binding reports
            // where it is now; NO_POSITION, given for a row being removed, is ignored.
            val selected = holder.bindingAdapterPosition
            if (selected != RecyclerView.NO_POSITION) {
                checkedPosition = selected
                notifyDataSetChanged()
                onOptionSelected(selected)
            }
        }
        holder.binding.root.setOnClickListener(select)
        holder.binding.radioButton.setOnClickListener(select)
    }

    override fun getItemCount(): Int = options.size
}
