/*
 * Shrinks a TextView's font until its text fits on one line across the view's width. The size
 * given in layout XML is the ceiling, and the fit is redone whenever the view is resized or its
 * text changes.
 */
package com.jalvolio.kidsschoolie.widget;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * TextView whose text shrinks until it fits the view's width.
 */
public class AutofitTextView extends TextView {
	private final float maxTextSize;

	public AutofitTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Taken once, after the XML attributes are applied, so later shrinking never lowers the
		// ceiling that refit starts from.
		maxTextSize = getTextSize();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		refit(w);
	}

	@Override
	protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
		super.onTextChanged(text, start, lengthBefore, lengthAfter);
		refit(getWidth());
	}

	/**
	 * Before layout the width is 0, so the early return skips fitting until onSizeChanged supplies
	 * a real width. From the ceiling the size drops one pixel at a time until the measured text
	 * fits or the size reaches 1.
	 */
	private void refit(int width) {
		int available = width - getPaddingLeft() - getPaddingRight();
		if (available <= 0) {
			return;
		}
		float size = maxTextSize;
		TextPaint paint = new TextPaint(getPaint());
		paint.setTextSize(size);
		while (size > 1 && paint.measureText(getText().toString()) > available) {
			size--;
			paint.setTextSize(size);
		}
		setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
	}
}
