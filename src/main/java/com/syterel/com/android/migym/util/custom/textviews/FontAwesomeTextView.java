/*
 * Applies an icon font, loaded from a bundled asset, as the typeface; each of the three
 * constructors runs init after the superclass has applied its XML attributes.
 */
package com.syterel.com.android.migym.util.custom.textviews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that renders its text with the Font Awesome icon font.
 */
public class FontAwesomeTextView extends AppCompatTextView {

	public FontAwesomeTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public FontAwesomeTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public FontAwesomeTextView(Context context) {
		super(context);
		init();
	}

	/**
	 * createFromAsset reads the asset file each time a view is constructed, with no caching, and
	 * it throws if the file is missing.
	 */
	private void init() {
		Typeface font = Typeface.createFromAsset(getContext()
				.getAssets(), "fonts/fontawesome-webfont.ttf");
		setTypeface(font);
	}

}
