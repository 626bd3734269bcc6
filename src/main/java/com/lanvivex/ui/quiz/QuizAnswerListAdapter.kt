/*
 * Binds quiz question-and-answer results to RecyclerView rows. Each row shows a numbered question
 * with a bold label, then the correct answer after its label. A tick or cross icon, chosen by the
 * item's userStatus, comes with a matching accessibility description. The list may be null, which
 * counts as empty, and it can be replaced through updateQuestionAnswerList.
 */
package com.lanvivex.ui.quiz

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.lanvivex.application.ManUApplication
import com.lanvivex.customviews.ManuTextView
import com.lanvivex.model.Quiz.QuizQuestionsResponse
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.QuizQuestionListItemBinding

import java.util.ArrayList

class QuizAnswerListAdapter(var items: ArrayList<QuizQuestionsResponse.QuestionAnswerObject>?,
                            private val context: Context?) : RecyclerView.Adapter<QuizAnswerListAdapter.ViewHolder>() {

    fun getContext(): Context? {
        return context
    }

    /**
     * Reads the three row views once from the binding, so each bind skips the lookups.
     */
    public class ViewHolder(private val mBinding: QuizQuestionListItemBinding) : RecyclerView.ViewHolder(mBinding.getRoot()) {
        val quiz_question_item: ManuTextView
        val quiz_answer_item: ManuTextView
        val answer_status_image: AppCompatImageView

        init {
            quiz_question_item = mBinding.quizQuestionItem
            quiz_answer_item = mBinding.quizAnswerItem
            answer_status_image = mBinding.answerStatusImage
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: QuizQuestionListItemBinding =
                QuizQuestionListItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(view)
    }


    /**
     * Only swaps the reference, so rows show the new list only after the adapter is notified.
     */
    fun updateQuestionAnswerList(list: ArrayList<QuizQuestionsResponse.QuestionAnswerObject>){
        items = list
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var question: String? = null
        var correct_answer: String? = null
        var question_text = ""
        // Numbers are one-based: position 0 gives the label followed by "1. ".
        val questionLabel: String = ManUApplication.getInstance()?.getString(R.string.question_text) + (position + 1).toString() + ". "
        question = items?.get(position)?.question
        // A null or empty question becomes an empty string, so the row never shows "null".
        if (TextUtils.isEmpty(question)) {
            question = ""
        }
        // Only the label is bold, but Html.fromHtml parses the whole string, so any markup in the
        // question is rendered too.
        question_text = "<b>" + questionLabel + "</b> " + question
        holder!!.quiz_question_item.text = Html.fromHtml(question_text)
        holder!!.quiz_question_item.contentDescription = context?.getString(R.string.question_content_description) + (position + 1).toString() + " " + question;
        var correct_ans_label = ManUApplication.getInstance()?.getString(R.string.correct_answer)
        correct_answer = items?.get(position)?.correctAnswer
        // An empty correct answer leaves just the label.
        if (TextUtils.isEmpty(correct_answer)) {
            holder!!.quiz_answer_item.text = "" + correct_ans_label
        } else {
            holder!!.quiz_answer_item.text = correct_ans_label + items?.get(position)?.correctAnswer
        }

        // userStatus must be non-null or !! throws; true shows ic_correct and false shows
        // ic_wrong.
        if (items?.get(position)?.userStatus!!){
            holder.answer_status_image.setImageResource(R.drawable.ic_correct)
            holder.answer_status_image.contentDescription = context?.getString(R.string.show_question_option_image_correct_ans)
        }else{
            holder.answer_status_image.setImageResource(R.drawable.ic_wrong)
            holder.answer_status_image.contentDescription = context?.getString(R.string.show_question_option_image_wrong_ans)
        }

    }

    override fun getItemCount(): Int {
        return if (items != null) items!!.size else 0
    }
}
