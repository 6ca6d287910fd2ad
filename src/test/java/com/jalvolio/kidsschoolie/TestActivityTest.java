/*
 * Checks the quiz built by the menu's fourth button. Each question shows a picture and speaks its
 * word, and the player picks one of four capital letters. A right pick speaks the answer followed
 * by "good work" and moves on after ABCD_PLAY_TIME, and the screen finishes after the last
 * question. A wrong pick hides that option and keeps the question. A repeated random build checks
 * that letters are not repeated and that each question's four options are distinct.
 */
package com.jalvolio.kidsschoolie;

import static com.jalvolio.kidsschoolie.ABCDActivityTest.swallowsTouch;
import static com.jalvolio.kidsschoolie.AppTestSupport.idle;
import static com.jalvolio.kidsschoolie.AppTestSupport.imageOf;
import static com.jalvolio.kidsschoolie.AppTestSupport.lastSpoken;
import static com.jalvolio.kidsschoolie.AppTestSupport.openFromMenu;
import static com.jalvolio.kidsschoolie.AppTestSupport.spokenSoFar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvolio.kidsschoolie.constant.Constants;
import com.jalvolio.kidsschoolie.constant.Data;
import com.jalvolio.kidsschoolie.constant.Store;
import com.jalvolio.kidsschoolie.object.ContentListItem;
import com.jalvolio.kidsschoolie.object.QuizListItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The quiz, built and opened by the menu's fourth button.
 */
@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {
	/**
	 * Indexed by each question's correct answer position, from 0 to 3.
	 */
	private static final int[] OPTIONS = { R.id.option1, R.id.option2, R.id.option3, R.id.option4 };

	@Before
	public void startApp() {
		AppTestSupport.startApp();
	}

	/** The pager's page that shows this question's picture. */
	private static View page(TestActivity quiz, QuizListItem question) {
		// The pager keeps several pages as children, so the page is found by its picture rather
		// than by child index. If no page matches, the test fails.
		for (int i = 0; i < quiz.pager.getChildCount(); i++) {
			View page = quiz.pager.getChildAt(i);
			if (imageOf((ImageView) page.findViewById(R.id.questionImage)) == question.getQuestionImage()) {
				return page;
			}
		}
		throw new AssertionError("no page shows " + question.getQuestionText());
	}

	@Test
	public void rightPicksGoThroughTheWholeQuiz() {
		TestActivity quiz = openFromMenu(R.id.button4, TestActivity.class);
		List<QuizListItem> questions = Data.testList;
		assertEquals(Constants.QUIZ_SIZE + 1, questions.size());
		TextView result = (TextView) quiz.findViewById(R.id.resultText);

		for (int i = 0; i < questions.size(); i++) {
			QuizListItem question = questions.get(i);
			assertEquals(i, quiz.pager.getCurrentItem());
			assertEquals(question.getQuestionText(), lastSpoken());

			// Picking the right option speaks "<answer> for <word>" and then "good work", so the
			// answer is second to last in the spoken list.
			page(quiz, question).findViewById(OPTIONS[question.getCorrectAnswerPosition()]).performClick();
			List<String> spoken = spokenSoFar();
			assertEquals(question.getCorrectAnswerText() + " for " + question.getQuestionText(),
					spoken.get(spoken.size() - 2));
			assertEquals(quiz.getString(R.string.good_work), lastSpoken());
			// Good work waits behind the answer, so the answer is heard.
			assertEquals(TextToSpeech.QUEUE_ADD, shadowOf(Constants.tts).getQueueMode());
			assertEquals(quiz.getString(R.string.good_work), result.getText().toString());
			assertEquals(quiz.getResources().getColor(R.color.green_color), result.getCurrentTextColor());
			assertEquals(View.VISIBLE, result.getVisibility());
			// Taps stay blocked until the next question, which comes after one ABCD_PLAY_TIME.
			assertTrue(swallowsTouch(quiz.transView));
			idle(Constants.ABCD_PLAY_TIME);
		}
		// After the eleventh right answer there is no next question, and the screen finishes.
		assertTrue(quiz.isFinishing());
	}

	@Test
	public void wrongPickHidesTheOptionAndKeepsTheQuestion() {
		TestActivity quiz = openFromMenu(R.id.button4, TestActivity.class);
		QuizListItem question = Data.testList.get(0);
		TextView result = (TextView) quiz.findViewById(R.id.resultText);
		// Stepping one slot past the answer always picks a wrong option. For example, a correct
		// position of 3 gives (3 + 1) % 4 = 0.
		View wrong = page(quiz, question).findViewById(OPTIONS[(question.getCorrectAnswerPosition() + 1) % 4]);

		wrong.performClick();
		assertEquals(quiz.getString(R.string.try_again), result.getText().toString());
		assertEquals(quiz.getResources().getColor(R.color.red_color), result.getCurrentTextColor());
		assertEquals(View.VISIBLE, result.getVisibility());
		assertEquals("Try one more time", lastSpoken());
		assertEquals(View.GONE, wrong.getVisibility());
		assertTrue(swallowsTouch(quiz.transView));

		// After ABCD_PLAY_TIME the message hides and touch is released, while the pager stays on
		// the first question.
		idle(Constants.ABCD_PLAY_TIME);
		assertEquals(View.GONE, result.getVisibility());
		assertFalse(swallowsTouch(quiz.transView));
		assertEquals(0, quiz.pager.getCurrentItem());
	}

	@Test
	public void eachQuizAsksDistinctLettersWithFourDistinctOptions() {
		List<ContentListItem> letters = Data.contentList;
		Set<Integer> capitals = new HashSet<Integer>();
		for (ContentListItem letter : letters) {
			capitals.add(letter.getCapitalLetterImageId());
		}
		// The quiz is drawn at random: several draws cover the answer's four slots.
		for (int draw = 0; draw < 20; draw++) {
			Store.prepareTestList();
			assertEquals(Constants.QUIZ_SIZE + 1, Data.testList.size());
			Set<String> asked = new HashSet<String>();
			for (QuizListItem question : Data.testList) {
				// add returns false on a repeated answer letter, which fails the check for
				// distinct letters.
				assertTrue(asked.add(question.getCorrectAnswerText()));
				// The letter's index comes from the answer's first character. For example, "C" -
				// 'A' = 2.
				ContentListItem letter = letters.get(question.getCorrectAnswerText().charAt(0) - 'A');
				int picture = question.getQuestionImage();
				// The picture must be one of the letter's three images, matched by resource id,
				// and the spoken word must be that image's word. A picture that matches none gives
				// null and fails.
				String word = picture == letter.getImage1Id() ? letter.getTextImage1()
						: picture == letter.getImage2Id() ? letter.getTextImage2()
						: picture == letter.getImage3Id() ? letter.getTextImage3() : null;
				assertEquals(word, question.getQuestionText());

				int[] options = question.getAnswerImageId();
				assertEquals(4, options.length);
				assertEquals(letter.getCapitalLetterImageId(), options[question.getCorrectAnswerPosition()]);
				Set<Integer> distinct = new HashSet<Integer>();
				for (int option : options) {
					// All four options differ and each one is some letter's capital image.
					assertTrue(distinct.add(option));
					assertTrue(capitals.contains(option));
				}
			}
		}
	}
}
