/*
 * Supplies a RecyclerView with exactly one row, the quiz result card. The row is a
 * QuizResultScreenViewHolder built from the result binding, and binding hands it the owning
 * QuizCollectionActivity.
 */
package com.lanvivex.ui.quiz

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mu.muclubapp.databinding.QuizResultRecyclerviewItemBinding

class QuizResultScreenViewAdapter(val activity: QuizCollectionActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var mRecyclerViewHolder: RecyclerView.ViewHolder? = null
    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // This matches the 180 that getItemViewType returns for the single position.
        if (viewType == 180) {
            val binding = QuizResultRecyclerviewItemBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup, false
            )
            mRecyclerViewHolder = QuizResultScreenViewHolder(binding)
        }
        return mRecyclerViewHolder!!
    }

    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Binding passes the activity rather than item data, because the holder reads the score
        // and quiz details from the activity.
        if (getItemViewType(position) == 180) {
            (viewHolder as QuizResultScreenViewHolder).updateData(activity)
        }
    }

    override fun getItemCount(): Int {
        return 1
    }

    // The list holds a single result item
    override fun getItemViewType(position: Int): Int {
        return 180
    }
}
