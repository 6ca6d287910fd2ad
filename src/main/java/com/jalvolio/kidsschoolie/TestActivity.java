/*
 * Runs a quiz over Data.testList in a pager that cannot be swiped, so pages change only through
 * checkAnswer. Each question is spoken when its page becomes current. checkAnswer compares the
 * tapped position with the page's correct position, shows a green or red result, and blocks
 * touches on the overlay for Constants.ABCD_PLAY_TIME. After a correct answer it then advances, or
 * finishes when the index reaches Constants.QUIZ_SIZE. Speech goes through the shared
 * Constants.tts engine with a caller-chosen queue mode.
 */
package com.jalvolio.kidsschoolie;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.jalvolio.kidsschoolie.adapter.TestPageAdapter;
import com.jalvolio.kidsschoolie.constant.Constants;
import com.jalvolio.kidsschoolie.constant.Data;
import com.jalvolio.kidsschoolie.object.QuizListItem;
import com.jalvolio.kidsschoolie.widget.NonSwipeableViewPager;
import com.jalvolio.kidsschoolie.widget.TouchBlackHoleView;

import java.util.ArrayList;
import java.util.HashMap;

public class TestActivity extends FragmentActivity {

    public NonSwipeableViewPager pager;
    TestPageAdapter testPageadapter;
    TouchBlackHoleView transView;
    ArrayList<QuizListItem> quizList;
    TextView resultText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);

        transView = (TouchBlackHoleView) findViewById(R.id.transView);
        resultText = (TextView) findViewById(R.id.resultText);

        quizList = Data.testList;

        testPageadapter = new TestPageAdapter(getSupportFragmentManager(),quizList);

        pager = (NonSwipeableViewPager)findViewById(R.id.viewpager);
        pager.setAdapter(testPageadapter);
        pager.setCurrentItem(0);

        // The page listener is registered only after this, so the first question is spoken here
        // directly. This needs quizList to have at least one item.
        speak(quizList.get(0).getQuestionText(), TextToSpeech.QUEUE_FLUSH);

        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {	}

            public void onPageScrollStateChanged(int state) {

            }

            public void onPageSelected(int pos) {
                speak(quizList.get(pos).getQuestionText(), TextToSpeech.QUEUE_FLUSH);
            }
        });


    }

    /**
     * Returns true when the tapped position equals the page's correct position. For example,
     * correct position 2 and a tap on 2 give true, while a tap on 1 gives false.
     */
    public boolean checkAnswer(int clickedPos) {
        boolean isCorrect;
        // Final so the delayed runnable uses the page that was answered, not the page shown when
        // it runs.
        final int count = pager.getCurrentItem();
        if (clickedPos == quizList.get(count).getCorrectAnswerPosition()) {

            speak(quizList.get(count).getCorrectAnswerText() + " for " + quizList.get(count).getQuestionText(), TextToSpeech.QUEUE_FLUSH);

            // Queued behind the answer, so the answer is heard first.
            speak(getResources().getString(R.string.good_work), TextToSpeech.QUEUE_ADD);
            resultText.setText(getResources().getString(R.string.good_work));
            resultText.setTextColor(getResources().getColor(R.color.green_color));
            resultText.setVisibility(View.VISIBLE);
            transView.disable_touch(true);

            // Touches stay blocked until this runs, so a second tap cannot answer the same page
            // twice.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    // Finishes when the answered index equals QUIZ_SIZE. Otherwise it hides the
                    // result, re-enables touch and shows the next page, which speaks its own
                    // question.
                    if (count == Constants.QUIZ_SIZE) {
                        finish();
                    } else {
                        resultText.setVisibility(View.GONE);
                        transView.disable_touch(false);
                        pager.setCurrentItem(count + 1);
                    }
                }
            }, Constants.ABCD_PLAY_TIME);
            isCorrect = true;
        } else {
            resultText.setText(getResources().getString(R.string.try_again));
            resultText.setTextColor(getResources().getColor(R.color.red_color));
            resultText.setVisibility(View.VISIBLE);
            transView.disable_touch(true);
            // A wrong answer keeps the same page. Only the message and the touch block are cleared
            // after the delay.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    resultText.setVisibility(View.GONE);
                    transView.disable_touch(false);
                }
            }, Constants.ABCD_PLAY_TIME);
            // Flushing cuts off the question if it is still being read.
            speak("Try one more time", TextToSpeech.QUEUE_FLUSH);
            isCorrect = false;
        }
        return isCorrect;
    }

    /**
     * Callers pass QUEUE_FLUSH to interrupt or QUEUE_ADD to play after the current phrase, which
     * is how the answer and praise are chained.
     */
    private void speak(String speakText, int queueMode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ttsGreater21(speakText, queueMode);
        } else {
            ttsUnder20(speakText, queueMode);
        }
    }

    @SuppressWarnings("deprecation")
    private void ttsUnder20(String text, int queueMode) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "MessageId");
        Constants.tts.speak(text, queueMode, map);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void ttsGreater21(String text, int queueMode) {
        String utteranceId=this.hashCode() + "";
        Constants.tts.speak(text, queueMode, null, utteranceId);
    }

    /**
     * Silences the shared engine when the quiz leaves the screen.
     */
    @Override
    public void onStop() {
        // Stop any ongoing speech
        if (Constants.tts != null) {
            Constants.tts.stop();
        }
        super.onStop();
    }
}
