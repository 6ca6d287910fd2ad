/*
 * Drives the phonics screen. Each page shows a letter and three pictures, and speaks "<letter> for
 * <word>" for the pictures in turn while the panels bounce. The tests check the images and spoken
 * words, tapping a panel, autoplay paging every PAGE_CHANGE_TIME_PHONICS, pausing, manual paging
 * and reset, and that autoplay stops on Z.
 */
package com.jalvolio.kidsschoolie;

import static com.jalvolio.kidsschoolie.ABCDActivityTest.assertPlaying;
import static com.jalvolio.kidsschoolie.AppTestSupport.idle;
import static com.jalvolio.kidsschoolie.AppTestSupport.imageOf;
import static com.jalvolio.kidsschoolie.AppTestSupport.lastSpoken;
import static com.jalvolio.kidsschoolie.AppTestSupport.openFromMenu;
import static com.jalvolio.kidsschoolie.AppTestSupport.spokenSoFar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvolio.kidsschoolie.constant.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/**
 * The phonics screen, opened from the menu's second button.
 */
@RunWith(RobolectricTestRunner.class)
public class PhonicsActivityTest {
	/**
	 * The wait the test allows for a page's panels to bounce and speak.
	 */
	private static final int BOUNCE = 1100;

	@Before
	public void startApp() {
		AppTestSupport.startApp();
	}

	/** Lets the panels bounce, and returns what was spoken after the first n utterances. */
	private static List<String> spokenAfter(int n) {
		// The sublist skips the first n utterances. For example, n = 3 drops the first page's
		// three words and keeps only what came after.
		idle(BOUNCE);
		return spokenSoFar().subList(n, spokenSoFar().size());
	}

	@Test
	public void pagesShowAndSpeakTheirPicturesInTurn() {
		PhonicsActivity phonics = openFromMenu(R.id.button2, PhonicsActivity.class);
		// Page 0 holds A: the capital and small letters, then the middle, left and right pictures.
		View page = phonics.mPagerAdapter.getRegisteredFragment(0).getView();
		assertEquals(R.drawable.a, imageOf((ImageView) page.findViewById(R.id.capitalImage)));
		assertEquals(R.drawable.a_1, imageOf((ImageView) page.findViewById(R.id.smallImage)));
		assertEquals(R.drawable.a1, imageOf((ImageView) page.findViewById(R.id.midImage)));
		assertEquals(R.drawable.a2, imageOf((ImageView) page.findViewById(R.id.leftImage)));
		assertEquals(R.drawable.a3, imageOf((ImageView) page.findViewById(R.id.rightImage)));
		assertEquals("Apple", ((TextView) page.findViewById(R.id.midText)).getText().toString());

		// The middle picture is spoken first, then the left, then the right.
		assertEquals(Arrays.asList("A for Apple", "A for Ant", "A for Airplane"), spokenAfter(0));

		// A tapped panel speaks its own word, and the run goes on from there.
		page.findViewById(R.id.linearLayout3).performClick();
		// The tap adds two utterances, Ant and Airplane, taking the total from 3 to 5.
		assertEquals(Arrays.asList("A for Ant", "A for Airplane"), spokenAfter(3));

		// Unlike the ABCD screen, play moves to the next page at once, and that page speaks its
		// own three words.
		phonics.findViewById(R.id.playButton).performClick();
		assertEquals(1, phonics.pager.getCurrentItem());
		assertPlaying(phonics.getWindow().getDecorView(), true);
		assertEquals(Arrays.asList("B for Ball", "B for Bear", "B for Banana"), spokenAfter(5));
		idle(Constants.PAGE_CHANGE_TIME_PHONICS);
		assertEquals(2, phonics.pager.getCurrentItem());

		phonics.findViewById(R.id.pauseButton).performClick();
		assertPlaying(phonics.getWindow().getDecorView(), false);
		idle(Constants.PAGE_CHANGE_TIME_PHONICS * 2);
		assertEquals(2, phonics.pager.getCurrentItem());
		// Back and forward still step one page while paused.
		phonics.findViewById(R.id.backButton).performClick();
		assertEquals(1, phonics.pager.getCurrentItem());
		phonics.findViewById(R.id.forwardButton).performClick();
		assertEquals(2, phonics.pager.getCurrentItem());
		phonics.findViewById(R.id.resetButton).performClick();
		assertEquals(0, phonics.pager.getCurrentItem());

		// No interstitial loads here, so back leaves the screen.
		phonics.onBackPressed();
		assertTrue(phonics.isFinishing());
	}

	@Test
	public void autoplayStopsAtZ() {
		PhonicsActivity phonics = openFromMenu(R.id.button2, PhonicsActivity.class);
		// Starting on Y (24), play moves at once to Z (25). There is no page after it, so once Z's
		// words are spoken the screen is no longer playing.
		phonics.pager.setCurrentItem(24);
		phonics.findViewById(R.id.playButton).performClick();
		assertEquals(25, phonics.pager.getCurrentItem());
		idle(BOUNCE);
		assertEquals("Z for Zip", lastSpoken());
		assertPlaying(phonics.getWindow().getDecorView(), false);
	}
}
