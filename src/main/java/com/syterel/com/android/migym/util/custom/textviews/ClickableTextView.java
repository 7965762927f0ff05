/*
 * Turns chosen words in a plain string into tappable links. setTextWithClickableWords installs
 * LinkMovementMethod and builds a SpannableStringBuilder in which every occurrence of each
 * ClickableWord gets a span that delegates to that word's CustomClickableSpan. It then sets the
 * result as spannable text. CustomClickableSpan supplies the underline and optional color, and its
 * subclasses supply onClick.
 */
package com.syterel.com.android.migym.util.custom.textviews;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.syterel.com.android.migym.util.color.util.MiGymColorUtil;
import com.syterel.com.migym.memberme.R;

import java.util.List;

public class ClickableTextView extends AppCompatTextView {

  /**
   * Only this constructor sets the text color from MiGymColorUtil; the two constructors used by
   * XML inflation keep the color from attributes or the theme.
   */
  public ClickableTextView(Context context) {
    super(context);
    Typeface typeFace = ResourcesCompat.getFont(context, R.font.migym_font);
    setTypeface(typeFace, Typeface.BOLD);
    setTextColor(MiGymColorUtil.getTextColor());
  }

  public ClickableTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    Typeface typeFace = ResourcesCompat.getFont(context, R.font.migym_font);
    setTypeface(typeFace, Typeface.BOLD);
  }

  public ClickableTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    Typeface typeFace = ResourcesCompat.getFont(context, R.font.migym_font);
    setTypeface(typeFace, Typeface.BOLD);
  }

  public void setTextWithClickableWords(String text, List<ClickableWord> clickableWords) {
    // Without LinkMovementMethod the TextView does not route taps to ClickableSpans, so the words
    // would render but not respond.
    setMovementMethod(LinkMovementMethod.getInstance());
    SpannableStringBuilder ssb = addClickablePart(text, clickableWords);
    setText(ssb, TextView.BufferType.SPANNABLE);
  }

  private SpannableStringBuilder addClickablePart(String str, List<ClickableWord> clickableWords) {
    SpannableStringBuilder ssb = new SpannableStringBuilder(str);
    for(ClickableWord clickableWord : clickableWords) {
      // Occurrences are found by exact, case-sensitive String.indexOf on the unmodified text, so
      // the offsets line up with the builder. Example: text "a b a" with word "a" yields spans
      // [0,1) and [4,5).
      int idx1 = str.indexOf(clickableWord.getWord());
      while (idx1 != -1)
      {
        int idx2 = idx1 + clickableWord.getWord().length();
        // Each occurrence gets its own span that delegates to the word's span. Words listed later
        // are searched in the original string, so their spans may overlap earlier ones.
        final ClickableSpan span = clickableWord.getClickableSpan();
        ssb.setSpan(new ClickableSpan() {
          @Override
          public void onClick(View widget) {
            span.onClick(widget);
          }

          @Override
          public void updateDrawState(TextPaint ds) {
            span.updateDrawState(ds);
          }
        }, idx1, idx2, 0);
        // Searching resumes at the end of the match, so matches of one word never overlap: "aaa"
        // with word "aa" gets a single span [0,2).
        idx1 = str.indexOf(clickableWord.getWord(), idx2);
      }
    }
    return ssb;
  }

  public abstract static class CustomClickableSpan extends ClickableSpan {
    private int color;
    public CustomClickableSpan(int anInt) {
      this.color = anInt;
    }

    public void setColor(int anInt) {
      this.color = anInt;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
      ds.setUnderlineText(true);
      // -1 means keep the paint's current color and only add the underline.
      if(color != -1) {
        ds.setColor(color);
      }
    }
  }

  public static class ClickableWord {
    private final String word;
    private final CustomClickableSpan clickableSpan;

    public ClickableWord(String word, CustomClickableSpan clickableSpan) {
      this.word = word;
      this.clickableSpan = clickableSpan;
    }

    public ClickableSpan getClickableSpan() {
      return clickableSpan;
    }

    public String getWord() {
      return word;
    }
  }

}
