/*
 * Loads a quiz's questions by item id through QuizCollectionRepository.getQuizCollectionData,
 * calling execute() synchronously and reading body(). A known id yields three questions, checked
 * by the first one's title and its second option being the correct answer; an unknown id yields an
 * empty docs list rather than a missing one.
 */
package com.lanvivex.networkinterface.apihandler;

import static org.junit.Assert.assertEquals;

import com.lanvivex.model.Quiz.QuizAPIResponse;
import com.lanvivex.networkinterface.repository.QuizCollectionRepository;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Quizzes: QuizViewModel loads a quiz's questions by the quiz card's item id. */
@RunWith(RobolectricTestRunner.class)
public class QuizJobTest {

    @BeforeClass
    public static void server() throws Exception {
        StandIn.start();
    }

    @Test
    public void aQuizsQuestionsLoadByItsItemId() throws Exception {
        // The item id is passed with its braces, "{ITEM-8}", the same form as the "{ITEM-2}" item
        // ids the search tests expect.
        QuizAPIResponse quiz = new QuizCollectionRepository().getInstance().getQuizCollectionData("quiz", "{ITEM-8}").execute().body();
        assertEquals(3, quiz.getQuizQuestionResponse().getResponse().getQuizDocs().size());
        assertEquals("Which shirt number does Ben Carter wear?",
                quiz.getQuizQuestionResponse().getResponse().getQuizDocs().get(0).getQuestionTitle());
        // Index 1 is the second option; the first question's correct answer is expected there.
        assertEquals(Boolean.TRUE, quiz.getQuizQuestionResponse().getResponse().getQuizDocs().get(0).getQuestionOptionList().get(1).isCorrectAnswer());
    }

    @Test
    public void anUnknownQuizHasNoQuestions() throws Exception {
        QuizAPIResponse quiz = new QuizCollectionRepository().getInstance().getQuizCollectionData("quiz", "{NO-QUIZ}").execute().body();
        // An unknown id still returns the nested response, so size() can be called and gives 0.
        assertEquals(0, quiz.getQuizQuestionResponse().getResponse().getQuizDocs().size());
    }
}
