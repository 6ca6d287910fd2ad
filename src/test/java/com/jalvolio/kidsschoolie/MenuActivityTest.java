/*
 * Checks each menu button's target screen, the share chooser, the links to other apps and the
 * About page's mail and site actions. Each action is checked through the intent that the click
 * starts, read from Robolectric's record of started activities.
 */
package com.jalvolio.kidsschoolie;

import static com.jalvolio.kidsschoolie.AppTestSupport.openFromMenu;
import static com.jalvolio.kidsschoolie.AppTestSupport.openMenu;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.jalvolio.kidsschoolie.constant.Constants;
import com.jalvolio.kidsschoolie.constant.Data;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The menu, its share button and other-app links, and the About page.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

	@Before
	public void startApp() {
		AppTestSupport.startApp();
	}

	/**
	 * Returns the intent the click started. Each call takes the next recorded start, so every tap
	 * is checked against its own intent.
	 */
	private static Intent tap(MenuActivity menu, int viewId) {
		menu.findViewById(viewId).performClick();
		return shadowOf(menu).getNextStartedActivity();
	}

	@Test
	public void buttonsOpenTheirScreens() {
		openFromMenu(R.id.button1, ABCDActivity.class);
		openFromMenu(R.id.button2, PhonicsActivity.class);
		openFromMenu(R.id.button3, ABCDFullActivity.class);
		// Emptying the list first proves that button4 builds the quiz itself, with QUIZ_SIZE + 1 =
		// 11 questions.
		Data.testList.clear();
		openFromMenu(R.id.button4, TestActivity.class);
		assertEquals(Constants.QUIZ_SIZE + 1, Data.testList.size());
		openFromMenu(R.id.infoButton, AboutUsActivity.class);
	}

	@Test
	public void shareOffersTheShareMessageAsText() {
		MenuActivity menu = openMenu();
		Intent chooser = tap(menu, R.id.shareButton);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser carries the real SEND intent in EXTRA_INTENT, so the message type and text
		// are read from there.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals(menu.getString(R.string.share_msg), send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void otherAppIconsOpenTheirLinks() {
		MenuActivity menu = openMenu();
		// Icons and links are paired by index, so both arrays must keep the same order.
		int[] icons = { R.id.stepedometer, R.id.qibla, R.id.moodDetector, R.id.unitConverter };
		int[] links = { R.string.stepedometer_link, R.string.qibla_link, R.string.mood_detector_link,
				R.string.unit_converter_link };
		for (int i = 0; i < icons.length; i++) {
			Intent view = tap(menu, icons[i]);
			assertEquals(Intent.ACTION_VIEW, view.getAction());
			assertEquals(menu.getString(links[i]), view.getDataString());
		}
	}

	@Test
	public void aboutPageOffersMailAndSite() {
		// The contact text opens a chooser around a mail SEND with a single recipient, and the
		// link text opens a VIEW intent on the site's address.
		AboutUsActivity about = openFromMenu(R.id.infoButton, AboutUsActivity.class);
		about.contactText.performClick();
		Intent chooser = shadowOf(about).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertArrayEquals(new String[] { "info@company.example" }, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));

		about.linkText.performClick();
		Intent site = shadowOf(about).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, site.getAction());
		assertEquals("http://www.company.example", site.getDataString());
	}
}
