package com.jalvolio.kidsschoolie.constant;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

/**
 * Timings of the screens, in milliseconds, the quiz size and the speech engine that all screens
 * share.
 */
public class Constants {
	public static final int SPLASH_TIME = 3000;
	public static final int PAGE_CHANGE_TIME_ABCD = 3000;
	// A phonics page bounces and speaks its three words in turn before the next page comes.
	public static final int PAGE_CHANGE_TIME_PHONICS = 6000;
	public static final int ABCD_PLAY_TIME = 2000;
	// Store.prepareTestList builds QUIZ_SIZE + 1 questions and needs QUIZ_SIZE at most 21.
	public static final int QUIZ_SIZE = 10;

	public static TextToSpeech tts;

	public static void initalize(Context context) {
		tts = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
			@Override
			public void onInit(int status) {
				if (status == TextToSpeech.SUCCESS) {
					tts.setLanguage(Locale.US);
				}
			}
		});
	}
}
