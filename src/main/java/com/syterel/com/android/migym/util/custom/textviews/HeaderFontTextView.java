/*
 * Gives a header text view the bundled migym_font in bold with white text. It behaves the same as
 * FontTextView but is a separate class, so changing one does not affect the other.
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
 * This class allows us to style the font for the Headers
 *
 *
 */

public class HeaderFontTextView extends AppCompatTextView {

  public HeaderFontTextView(Context context) {
    super(context);
    Typeface typeFace = ResourcesCompat.getFont(context, R.font.migym_font);
    setTypeface(typeFace, Typeface.BOLD);
    setTextColor(Color.WHITE);
  }

  public HeaderFontTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    Typeface typeFace = ResourcesCompat.getFont(context, R.font.migym_font);
    setTypeface(typeFace, Typeface.BOLD);
    setTextColor(Color.WHITE);
  }

  public HeaderFontTextView(Context context, AttributeSet attrs, int defStyle) {
    // Because super applies the XML attributes first, the typeface and white color set below
    // always override the layout's textColor and textStyle.
    super(context, attrs, defStyle);
    Typeface typeFace = ResourcesCompat.getFont(context, R.font.migym_font);
    setTypeface(typeFace, Typeface.BOLD);
    setTextColor(Color.WHITE);
  }

}
