/*
 * Supplies the quiz pager's pages: an optional cover, one question page per doc and a result page
 * last. Constant.UNITED_HIGHLIGHTS_STORY_ACTIVITY_OPENED changes the layout. When it is set and
 * docs exist, the cover is dropped and question pages start at position 0. getCount and getItem
 * must agree on this offset, or pages map to the wrong doc.
 */
package com.lanvivex.ui.quiz

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.lanvivex.constants.Constant
import com.lanvivex.model.Quiz.QuizDoc
import com.lanvivex.model.unitednow.cards.commondata.ImageCrop

class QuizViewPagerAdapter(
    fm: FragmentManager,
    var title: String?,
    var intro: String?,
    val imageCrop: ImageCrop?,
    val quizDoc: ArrayList<QuizDoc>?,
    val isQuizExpired: Boolean
) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        if (position == 0) {
            // With the flag set and at least one doc, position 0 shows the first question instead
            // of the cover.
            if (Constant.UNITED_HIGHLIGHTS_STORY_ACTIVITY_OPENED && ((quizDoc?.size ?: 0) > 0))
                return getQuizFragment(position)
            val fragment = QuizCollectionCoverFragment.newInstance()
            val args = Bundle()
            args.putString("quiz_collection_title", title)
            args.putString("quiz_collection_intro", intro)
            args.putParcelable("quiz_collection_cover_imagecrop", imageCrop)
            args.putBoolean("quiz_expired_key", isQuizExpired)
            fragment.arguments = args
            return fragment
        } else if (position == (count - 1)) {
            val fragment = ResultFragment.newInstance()
            val args = Bundle()
            args.putParcelable("quiz_collection_cover_imagecrop", imageCrop)
            fragment.arguments = args
            return fragment
        }
        return getQuizFragment(position)
    }

    private fun getQuizFragment(position: Int): Fragment {
        val fragment = QuestionFragment.newInstance()
        val args = Bundle()
        // The doc index equals the position when the cover is skipped, and position - 1 otherwise.
        // With no flag, position 2 shows doc 1.
        if (Constant.UNITED_HIGHLIGHTS_STORY_ACTIVITY_OPENED) {
            args.putParcelable("quiz_doc", quizDoc?.get(position))
        } else {
            args.putParcelable("quiz_doc", quizDoc?.get(position - 1))
        }
        fragment.arguments = args
        return fragment
    }

    override fun getCount(): Int {
        var count = 0
        if (quizDoc != null) count = quizDoc.size
        if (Constant.UNITED_HIGHLIGHTS_STORY_ACTIVITY_OPENED) {
            // With the flag set, the count is size + 1 (no cover), or 2 when there are no docs
            // (cover and result). Without the flag it is size + 2. Three docs give 4 with the flag
            // and 5 without.
            count = if (count != 0) count + 1 else count + 2
        } else count += 2 //One for cover and one for result
        return count
    }
}
