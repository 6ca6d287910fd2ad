/*
 * Drives the ABCD screen through its menu button and checks what it shows and speaks. The tests
 * cover manual paging, the play, pause and reset controls with their timed autoplay, the stop
 * after Z, and the sound toggle, which is remembered between openings. The shared helpers
 * swallowsTouch and assertPlaying are also used by the other screens' tests.
 */
package com.jalvolio.kidsschoolie;

import static com.jalvolio.kidsschoolie.AppTestSupport.idle;
import static com.jalvolio.kidsschoolie.AppTestSupport.imageOf;
import static com.jalvolio.kidsschoolie.AppTestSupport.lastSpoken;
import static com.jalvolio.kidsschoolie.AppTestSupport.openFromMenu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.jalvolio.kidsschoolie.constant.Constants;
import com.jalvolio.kidsschoolie.preference.KidsSchooliePreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The ABCD screen, opened from the menu's first button.
 */
@RunWith(RobolectricTestRunner.class)
public class ABCDActivityTest {

	@Before
	public void startApp() {
		AppTestSupport.startApp();
	}

	/**
	 * Sends one ACTION_DOWN at (10, 10). The result is whether the view consumed it, which is how
	 * the overlay shows that touch is blocked.
	 */
	static boolean swallowsTouch(View overlay) {
		long now = SystemClock.uptimeMillis();
		return overlay.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
	}

	/**
	 * While playing, play, back and forward are hidden, pause is shown and the overlay swallows
	 * taps. When paused, each of these is the reverse.
	 */
	static void assertPlaying(View screen, boolean playing) {
		assertEquals(playing ? View.GONE : View.VISIBLE, screen.findViewById(R.id.playButton).getVisibility());
		assertEquals(playing ? View.VISIBLE : View.GONE, screen.findViewById(R.id.pauseButton).getVisibility());
		assertEquals(playing ? View.GONE : View.VISIBLE, screen.findViewById(R.id.backButton).getVisibility());
		assertEquals(playing ? View.GONE : View.VISIBLE, screen.findViewById(R.id.forwardButton).getVisibility());
		assertEquals(playing, swallowsTouch(screen.findViewById(R.id.transViewPager)));
	}

	@Test
	public void lettersShowSpeakMoveAndAutoplay() {
		ABCDActivity abcd = openFromMenu(R.id.button1, ABCDActivity.class);
		View root = abcd.getWindow().getDecorView();
		// A short idle runs the posted work, so the first page is built and its letter spoken
		// before the checks.
		idle(100);
		ImageView capital = (ImageView) abcd.abcdPageadapter.getRegisteredFragment(0).getView()
				.findViewById(R.id.capitalImage);
		assertEquals(R.drawable.a_2, imageOf(capital));
		assertEquals("A", lastSpoken());
		// Clearing the engine's last text makes the next check prove that the click spoke "A"
		// again, rather than seeing the earlier utterance.
		shadowOf(Constants.tts).clearLastSpokenText();
		capital.performClick();
		idle(100);
		assertEquals("A", lastSpoken());

		abcd.findViewById(R.id.forwardButton).performClick();
		idle(100);
		assertEquals(1, abcd.pager.getCurrentItem());
		assertEquals("B", lastSpoken());
		abcd.findViewById(R.id.backButton).performClick();
		idle(100);
		assertEquals("A", lastSpoken());

		abcd.findViewById(R.id.playButton).performClick();
		assertPlaying(root, true);
		// Exactly one interval has passed, so autoplay has moved exactly one page, from A to B.
		idle(Constants.PAGE_CHANGE_TIME_ABCD);
		assertEquals(1, abcd.pager.getCurrentItem());
		assertEquals("B", lastSpoken());

		abcd.findViewById(R.id.pauseButton).performClick();
		assertPlaying(root, false);
		// Two full intervals with no move prove that pause cancels the timer, and not just the
		// buttons.
		idle(Constants.PAGE_CHANGE_TIME_ABCD * 2);
		assertEquals(1, abcd.pager.getCurrentItem());

		abcd.findViewById(R.id.playButton).performClick();
		// Reset while playing goes back to page 0 and also ends the run, so later intervals leave
		// the pager on A.
		abcd.findViewById(R.id.resetButton).performClick();
		assertEquals(0, abcd.pager.getCurrentItem());
		assertPlaying(root, false);
		idle(Constants.PAGE_CHANGE_TIME_ABCD * 2);
		assertEquals(0, abcd.pager.getCurrentItem());

		// No interstitial loads here, so back leaves the screen.
		abcd.onBackPressed();
		assertTrue(abcd.isFinishing());
	}

	@Test
	public void autoplayStopsAtZ() {
		ABCDActivity abcd = openFromMenu(R.id.button1, ABCDActivity.class);
		// Starting on Y (24), one interval reaches Z (25). After that the run ends by itself and
		// stores the play flag as false.
		abcd.pager.setCurrentItem(24);
		abcd.findViewById(R.id.playButton).performClick();
		idle(Constants.PAGE_CHANGE_TIME_ABCD);
		assertEquals(25, abcd.pager.getCurrentItem());
		assertEquals("Z", lastSpoken());
		idle(Constants.PAGE_CHANGE_TIME_ABCD * 2);
		assertEquals(25, abcd.pager.getCurrentItem());
		assertPlaying(abcd.getWindow().getDecorView(), false);
		assertFalse(KidsSchooliePreferences.getPlay(abcd));
	}

	@Test
	public void soundButtonSilencesSpeechAndIsRemembered() {
		ABCDActivity abcd = openFromMenu(R.id.button1, ABCDActivity.class);
		idle(100);
		ImageView sound = (ImageView) abcd.findViewById(R.id.soundButton);
		assertEquals(R.drawable.sound, imageOf(sound));
		sound.performClick();
		assertEquals(R.drawable.soundmute, imageOf(sound));

		shadowOf(Constants.tts).clearLastSpokenText();
		abcd.findViewById(R.id.forwardButton).performClick();
		idle(100);
		assertEquals(1, abcd.pager.getCurrentItem());
		// When muted, nothing reaches the engine, so the last spoken text stays null after the
		// cleared state.
		assertNull(lastSpoken());

		// A fresh opening reads the stored sound setting, so its button starts muted, and tapping
		// it stores sound as on.
		ABCDActivity again = openFromMenu(R.id.button1, ABCDActivity.class);
		assertEquals(R.drawable.soundmute, imageOf((ImageView) again.findViewById(R.id.soundButton)));
		again.findViewById(R.id.soundButton).performClick();
		assertTrue(KidsSchooliePreferences.getSound(again));
	}
}
