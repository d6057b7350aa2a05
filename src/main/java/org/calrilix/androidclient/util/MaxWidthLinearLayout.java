package org.calrilix.androidclient.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A LinearLayout no wider than mMaxWidth pixels (the chat's message bubbles; 0 leaves the width as measured).
 */
public class MaxWidthLinearLayout extends LinearLayout {
	/** Set by the chat from the display's width, for every bubble. */
	public static int mMaxWidth = 0;

	public MaxWidthLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = View.MeasureSpec.getSize(widthMeasureSpec);
		if (mMaxWidth > 0 && width > mMaxWidth) {
			widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(mMaxWidth, View.MeasureSpec.getMode(widthMeasureSpec));
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
