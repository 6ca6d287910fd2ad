/*
 * Saves and reads two boolean flags in one private SharedPreferences file named by KEY; every
 * method is static and takes a Context, so no instance is needed.
 */
package com.jalvolio.kidsschoolie.preference;

import android.content.Context;
import android.content.SharedPreferences;

public class KidsSchooliePreferences {
	/**
	 * Public so other code can open the same preferences file by name.
	 */
	public static final String KEY = "kidsschoolie.prefs";
	private static final String SOUND = "sound";
	private static final String PLAY = "play";

	public KidsSchooliePreferences() {

	}

	public static void setSound(Context context, boolean isSoundOn) {
		SharedPreferences settings = context.getSharedPreferences(KEY, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean(SOUND, isSoundOn);
		// commit writes synchronously and returns a success flag, which is ignored here.
		editor.commit();
	}

	public static boolean getSound(Context context) {
		SharedPreferences settings = context.getSharedPreferences(KEY, Context.MODE_PRIVATE);
		// Sound counts as on when the flag has never been saved.
		return settings.getBoolean(SOUND, true);
	}

	public static void setPlay(Context context, boolean isPlayOn) {
		SharedPreferences settings = context.getSharedPreferences(KEY, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean(PLAY, isPlayOn);
		editor.commit();
	}

	public static boolean getPlay(Context context) {
		SharedPreferences settings = context.getSharedPreferences(KEY, Context.MODE_PRIVATE);
		// Unlike sound, play counts as off until it is first saved.
		return settings.getBoolean(PLAY, false);
	}
}
