/*
 * Shows one quiz question as a list. Position 0 is a header row with the question title, and each
 * following row is one answer option, so the option index is the position minus 1. The view type
 * values 177 and 178 tie getItemViewType to the inflation and binding branches. Option holders
 * share the mSelectedPosition flags and the click listener passed in.
 */
package com.lanvivex.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanvivex.adapters.viewholder.QuizOptionViewHolder
import com.lanvivex.adapters.viewholder.QuizQuestionViewHolder
import com.lanvivex.model.Quiz.QuizDoc
import com.lanvivex.ui.quiz.OnQuestionOptionsClickListener
import com.mu.muclubapp.databinding.ItemQuizOptionBinding
import com.mu.muclubapp.databinding.ItemQuizQuestionBinding

class QuizOptionAdapter(val mContext: Context, private val quizDoc: QuizDoc?, val isImageOption: Boolean, val onQuestionOptionClickListener: OnQuestionOptionsClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Selection flags shared by all option holders. onCreateViewHolder appends one false per
     * option each time it creates a holder.
     */
    private var mSelectedPosition: ArrayList<Boolean> = ArrayList()
    private var mRecyclerViewHolder: RecyclerView.ViewHolder? = null

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val size = quizDoc?.questionOptionList?.size
        // questionOptionList must be non-null here. getItemCount returns 0 when it is null, so no
        // holders are created in that case.
        for (i in 0 until size!!) {
            mSelectedPosition.add(false)
        }
        when (viewType) {
            // question header
            177 -> {
                val binding = ItemQuizQuestionBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                mRecyclerViewHolder = QuizQuestionViewHolder(binding)
            }
            // answer option
            178 -> {
                val binding = ItemQuizOptionBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                mRecyclerViewHolder = QuizOptionViewHolder(binding)
            }
        }
        return mRecyclerViewHolder!!
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            177 -> {
                (holder as QuizQuestionViewHolder).updateData(quizDoc?.questionTitle)
            }
            178 -> {
                // Image option rows may be recycled, while text option rows are kept out of the
                // recycle pool.
                if (isImageOption) {
                    holder.setIsRecyclable(true)
                } else {
                    holder.setIsRecyclable(false)
                }
                (holder as QuizOptionViewHolder).updateData(mContext, quizDoc?.questionOptionList?.get(position - 1), isImageOption, onQuestionOptionClickListener, mSelectedPosition)
            }
        }
    }

    /**
     * Example: 3 options give 4 rows, and position 2 binds option 1.
     */
    override fun getItemCount(): Int {
        return if (quizDoc != null && quizDoc.questionOptionList != null) {
            quizDoc.questionOptionList?.size
            quizDoc.questionOptionList?.size!! + 1
        } else {
            0
        }
    }

    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            return 177
        }
        return 178
    }

}
