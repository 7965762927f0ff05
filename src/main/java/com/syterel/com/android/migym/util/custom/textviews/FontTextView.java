/*
 * Gives the text view the bundled migym_font in bold and forces white text. All three constructors
 * apply the same settings after the superclass constructor has run.
 */
package com.syterel.com.android.migym.util.custom.textviews;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.syterel.com.migym.memberme.R;

/**
 * This class allows us to style the font for the textview.
 *
 */

public class FontTextView extends AppCompatTextView {

  public FontTextView(Context context) {
    super(context);
    Typeface typeFace = ResourcesCompat.getFont(context, R.font.migym_font);
    setTypeface(typeFace, Typeface.BOLD);
    setTextColor(Color.WHITE);
  }

  public FontTextView(final Context context, final AttributeSet attrs) {
    // The XML attributes are applied inside super, so the setTextColor call after it overrides any
    // android:textColor set in a layout. The bold style is likewise forced over any textStyle
    // attribute.
    super(context, attrs);
    Typeface typeFace = ResourcesCompat.getFont(context, R.font.migym_font);
    setTypeface(typeFace, Typeface.BOLD);
    setTextColor(Color.WHITE);
  }

  public FontTextView(final Context context, final AttributeSet attrs, final int defStyle) {
    super(context, attrs, defStyle);
    Typeface typeFace = ResourcesCompat.getFont(context, R.font.migym_font);
    setTypeface(typeFace, Typeface.BOLD);
    setTextColor(Color.WHITE);
  }

}
