package com.jalvolio.kidsschoolie.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Transparent view laid over what it guards. While touch is disabled it swallows every touch;
 * otherwise touches pass through to the views beneath.
 */
public class TouchBlackHoleView extends View {
	private boolean touchDisabled = false;

	public TouchBlackHoleView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void disable_touch(boolean disable) {
		touchDisabled = disable;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return touchDisabled;
	}
}
