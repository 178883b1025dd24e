/*
 * A FrameLayout that caps its measured width at maxWidth pixels, read from a styled attribute. The
 * cap only narrows the width spec offered by the parent and keeps its mode. The one-argument
 * constructor reads no attributes, so the cap stays off there unless maxWidth is set directly.
 */
package de.torvibex.packet.versenden.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.core.base.Styleable;

public class FrameLayoutMax extends FrameLayout {

	/**
	 * Any value of zero or less disables the cap.
	 */
	public int maxWidth = -1;

	public FrameLayoutMax(Context context) {
		super(context);
	}

	public FrameLayoutMax(Context context, AttributeSet attrs) {
		super(context, attrs);
		applyAttributes(context, attrs);
	}

	public FrameLayoutMax(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		applyAttributes(context, attrs);
	}

	public final void applyAttributes(Context context, AttributeSet attrs) {
		TypedArray ta = context.obtainStyledAttributes(attrs,
				Styleable.FrameLayoutMax);

		// Index 0 of the styleable; when it is absent the default -1 is kept.
		if (ta.hasValue(0)) {
			maxWidth = ta.getDimensionPixelSize(0, -1);
		}
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);

		// For example, maxWidth 600 with a parent spec of AT_MOST 1080 becomes AT_MOST 600, while
		// a spec of 400 stays 400.
		if (maxWidth > 0) {
			widthSize = Math.min(maxWidth, widthSize);
			widthMeasureSpec = MeasureSpec.makeMeasureSpec(widthSize,
					widthMode);
		}

		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

}
