/*
 * Starts the app from the manifest's launcher intent. It checks that the splash opens the menu
 * after SPLASH_TIME with all 26 letters loaded and the speech engine set to US English. It also
 * checks that a back key during the splash keeps the menu from opening.
 */
package com.jalvolio.kidsschoolie;

import static com.jalvolio.kidsschoolie.AppTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.KeyEvent;

import com.jalvolio.kidsschoolie.constant.Constants;
import com.jalvolio.kidsschoolie.constant.Data;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Locale;

/**
 * The app's start: the manifest's launcher intent, through the splash into the menu.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

	/**
	 * Resolves the launcher intent for the package, checks that it names the splash, and builds
	 * the splash through its full setup.
	 */
	private ActivityController<SplashActivity> launch() {
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.jalvolio.kidsschoolie");
		assertNotNull(launcher);
		assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
		return Robolectric.buildActivity(SplashActivity.class, launcher).setup();
	}

	@Test
	public void splashOpensMenuWithLettersAndSpeechReady() {
		SplashActivity splash = launch().get();
		// A key that doesn't leave the splash, such as volume, lets the menu open.
		splash.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
		idle(Constants.SPLASH_TIME);

		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(MenuActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
		// By now the letters are loaded in order, A at index 0 and Z at index 25.
		assertEquals(26, Data.contentList.size());
		assertEquals("A", Data.contentList.get(0).getTextLetter());
		assertEquals("Z", Data.contentList.get(25).getTextLetter());
		// Robolectric's engine never reports ready by itself: the test does, as Android would.
		shadowOf(Constants.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
		// The init listener set US English only because it received SUCCESS.
		assertEquals(Locale.US, shadowOf(Constants.tts).getCurrentLanguage());
	}

	@Test
	public void keyPressOnSplashKeepsMenuClosed() {
		SplashActivity splash = launch().get();
		// Back during the splash means that, once SPLASH_TIME has passed, no next screen was
		// started.
		splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle(Constants.SPLASH_TIME);

		assertNull(shadowOf(splash).getNextStartedActivity());
	}
}
