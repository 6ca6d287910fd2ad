/*
 * Checks the all-letters grid. On opening it speaks and highlights each letter in turn, one every
 * ABCD_PLAY_TIME, while an overlay blocks taps. When the run ends, taps are let through, and a
 * tapped cell is spoken and highlighted without starting a new run.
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

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.jalvolio.kidsschoolie.constant.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The grid of all letters, opened from the menu's third button.
 */
@RunWith(RobolectricTestRunner.class)
public class ABCDFullActivityTest {
	// Each step also waits for the grid to be redrawn, a few frames past ABCD_PLAY_TIME.
	private static final int STEP = Constants.ABCD_PLAY_TIME + 50;

	@Before
	public void startApp() {
		AppTestSupport.startApp();
	}

	private static boolean highlighted(ABCDFullActivity grid, int position) {
		// With a null convertView the adapter builds a new cell from the current selection. Its
		// background is a plain color, which is why the cast to ColorDrawable holds.
		ImageView cell = (ImageView) grid.abcdFullAdapter.getView(position, null, null);
		return ((ColorDrawable) cell.getBackground()).getColor() == Color.YELLOW;
	}

	@Test
	public void gridStepsThroughTheLettersThenAnswersTaps() {
		ABCDFullActivity grid = openFromMenu(R.id.button3, ABCDFullActivity.class);
		assertEquals(26, grid.gridView.getCount());
		assertEquals(R.drawable.c_3, imageOf((ImageView) grid.abcdFullAdapter.getView(2, null, null)));
		assertEquals("A", lastSpoken());
		assertTrue(highlighted(grid, 0));
		assertTrue(swallowsTouch(grid.transView));

		idle(STEP);
		assertEquals("B", lastSpoken());
		assertTrue(highlighted(grid, 1));
		assertFalse(highlighted(grid, 0));
		assertTrue(swallowsTouch(grid.transView));

		// One step reached B (index 1), so 24 more steps reach Z (index 25).
		idle(STEP * 24);
		assertEquals("Z", lastSpoken());
		assertTrue(swallowsTouch(grid.transView));
		// The step after Z ends the run and releases touch. That makes one utterance for each of
		// the 26 letters.
		idle(STEP);
		assertFalse(swallowsTouch(grid.transView));
		assertEquals(26, spokenSoFar().size());

		// After waiting two steps, the count is only one higher (27), which shows that a tap
		// speaks once and does not restart the run.
		grid.gridView.performItemClick(grid.gridView.getChildAt(5), 5, 5);
		assertEquals("F", lastSpoken());
		assertTrue(highlighted(grid, 5));
		idle(STEP * 2);
		assertEquals(27, spokenSoFar().size());
	}

	@Test
	public void backDuringTheRunStopsIt() {
		ABCDFullActivity grid = openFromMenu(R.id.button3, ABCDFullActivity.class);
		idle(STEP);
		// Back after one step gets A and B spoken. If the run kept going after the screen
		// finished, more than 2 utterances would appear.
		grid.onBackPressed();
		assertTrue(grid.isFinishing());
		idle(STEP * 3);
		assertEquals(2, spokenSoFar().size());
	}
}
