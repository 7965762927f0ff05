package com.syterel.com.android.migym.util.custom.edittext;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

import com.syterel.com.android.migym.util.app.Utilities;
import com.syterel.com.android.migym.util.color.util.MiGymColorUtil;
import com.syterel.com.migym.memberme.R;

import java.util.regex.Pattern;

/**
 * Text field whose background shows a valid or invalid state. The state changes only through
 * setValidity or the pattern checks, and every change redraws the background and resets the
 * padding.
 */
public class MiGymEditText extends AppCompatEditText {

  /** Drawable for when the {@link EditText} value is invalid. */
  private Drawable invalidDrawable;

  /** {@link EditText} internal padding. */
  private float sidePadding;

  /** {@link EditText} validation value. */
  private boolean valid;

  /** Drawable for when the {@link EditText} value is valid. */
  private Drawable validDrawable;

  public MiGymEditText(final Context context) {
    super(context);
    setup(context);
  }

  public MiGymEditText(final Context context, final AttributeSet attributeSet) {
    super(context, attributeSet);
    setup(context);
  }

  public MiGymEditText(final Context context, final AttributeSet attributeSet, final int defStyle) {
    super(context, attributeSet, defStyle);
    setup(context);
  }

  /** Tint the stroke of the valid background's shape layer with the text color. */
  @SuppressWarnings("deprecation")
  private void setBackground() {
    Drawable background = this.validDrawable;
    // Casts assume the valid drawable is a LayerDrawable holding a GradientDrawable layer with
    // this id. A different resource would throw ClassCastException here.
    Drawable shape = ((LayerDrawable) background).findDrawableByLayerId(R.id.selectable_kachel_shape);
    ((GradientDrawable) shape).setStroke(2, MiGymColorUtil.getTextColor());
  }

  /**
   * Set the background behind the {@link EditText} widget.
   *
   * @param drawable Drawable to use as the background
   */
  @SuppressWarnings("deprecation")
  private void setEditTextBackground(final Drawable drawable) {
    super.setBackground(drawable);
  }

  /** Configure widget. */
  private void setup(final Context context) {
    // Starts valid, so a new field shows the valid background before any check runs.
    valid = true;
    sidePadding = context.getResources().getDimension(R.dimen.edittext_padding);
    validDrawable = Utilities.getDrawable(context, R.drawable.migym_edit_text_bg_valid);
    invalidDrawable = Utilities.getDrawable(context, R.drawable.migym_edit_text_bg_invalid);
    updateValidity();
  }

  /** Refresh the style based on the current validity. */
  private void updateValidity() {
    if (valid) {
      setEditTextBackground(validDrawable);
      setBackground();
    } else {
      setEditTextBackground(invalidDrawable);
    }
    // Padding is set again after each background swap because setting a background can replace the
    // view's padding with the drawable's own. Vertical padding is always forced to 0.
    setPadding((int) sidePadding, 0, (int) sidePadding, 0);
  }

  /** Hide the on screen keyboard. */
  public void hideKeyboard() {
    InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(
        Context.INPUT_METHOD_SERVICE);
    inputMethodManager.hideSoftInputFromWindow(getWindowToken(), 0);
  }

  /**
   * Check whether this {@link EditText} is considered to be in a valid state. It does NOT validate this {@link EditText}
   * by a validation pattern.
   */
  public boolean isValid() {
    return valid;
  }

  /**
   * Test the input against a pre-compiled regex to see if it is validated.
   *
   * @param pattern regex to apply that is already compiled
   * @return true if the input matches
   */
  public boolean isValidatedByPattern(final Pattern pattern) {
    // Uses matches(), so the whole text must fit the pattern and a partial match counts as
    // invalid. Every call overwrites the stored validity and redraws.
    valid = pattern.matcher(getText().toString()).matches();
    updateValidity();
    return valid;
  }

  /**
   * Test the input against a regex to see if it is validated.
   *
   * @param regexString regex to compile and apply
   * @return true if the input matches
   */
  public boolean isValidatedByRegexString(final String regexString) {
    // Compiles the regex on every call. An invalid regex throws PatternSyntaxException before the
    // validity is touched.
    final Pattern regex = Pattern.compile(regexString);
    return isValidatedByPattern(regex);
  }

  /** Request focus of this {@link EditText} and show the on screen keyboard. */
  public void requestFocusAndKeyboard() {
    // Shows the keyboard only if the view is visible and actually took focus. Otherwise nothing
    // happens.
    if (isShown() && requestFocus()) {
      InputMethodManager manager = (InputMethodManager) getContext().getSystemService(
          Context.INPUT_METHOD_SERVICE);
      manager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
    }
  }

  /** Override the current validity setting. */
  public void setValidity(final boolean validity) {
    valid = validity;
    updateValidity();
  }

  @Override
  protected boolean verifyDrawable(final Drawable who) {
    boolean result = false;
    // Only the drawable that matches the current state is reported as this view's own. Any other
    // drawable is left to the superclass.
    if (valid && who.equals(validDrawable)) {
      result = true;
    } else if (!valid && who.equals(invalidDrawable)) {
      result = true;
    }
    return result || super.verifyDrawable(who);
  }

}
