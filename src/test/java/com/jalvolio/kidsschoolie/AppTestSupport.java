package com.jalvolio.kidsschoolie;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import com.jalvolio.kidsschoolie.constant.Constants;
import com.jalvolio.kidsschoolie.constant.Store;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

/**
 * Runs the app as the splash leaves it, and opens its screens from the menu.
 */
class AppTestSupport {

	/** What the splash does before the menu opens. */
	static void startApp() {
		Store.fillData(RuntimeEnvironment.getApplication());
		Constants.initalize(RuntimeEnvironment.getApplication());
	}

	static MenuActivity openMenu() {
		return Robolectric.setupActivity(MenuActivity.class);
	}

	/** Taps a menu button and opens the screen that it starts. */
	static <T extends Activity> T openFromMenu(int buttonId, Class<T> screen) {
		MenuActivity menu = openMenu();
		menu.findViewById(buttonId).performClick();
		Intent intent = shadowOf(menu).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	static String lastSpoken() {
		return shadowOf(Constants.tts).getLastSpokenText();
	}

	static List<String> spokenSoFar() {
		return shadowOf(Constants.tts).getSpokenTextList();
	}

	static int imageOf(ImageView view) {
		return shadowOf(view.getDrawable()).getCreatedFromResId();
	}
}
