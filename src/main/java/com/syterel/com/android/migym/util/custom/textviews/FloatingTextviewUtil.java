/*
 * Lays out a title and optional subtitle so that text wider than its container scrolls as a
 * repeating marquee, while text that fits can be moved into a static view. enableFlowingTextViews
 * looks the views up by id and registers a one-shot global layout listener, because widths are
 * only known after layout. The listener measures the natural text widths against the container
 * width. Depending on the result and on centering, it either fills the floating copies and starts
 * TranslateAnimations, or hides the main views and fills the non-floating ones. The remaining
 * helpers measure views, resize layout params and build the animation.
 */
package com.syterel.com.android.migym.util.custom.textviews;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.syterel.com.android.migym.util.app.TestUtil;
import com.syterel.com.android.migym.util.color.util.MiGymColorUtil;
import com.syterel.com.migym.memberme.R;

public class FloatingTextviewUtil {

  public static void enableFlowingTextViews(final String title, final String subTitle,
      final View view, final Context context, boolean isCenterAlignedTitle) {
    // Under tests no listener is registered, so the views keep their inflated state and no
    // animation runs.
    if (!TestUtil.isRunningTest()) {
      setupFloatingTextView(context, title, subTitle,
          (TextView) view.findViewById(R.id.title),
          (TextView) view.findViewById(com.syterel.com.migym.memberme.R.id.floating_title),
          (TextView) view.findViewById(com.syterel.com.migym.memberme.R.id.sub_title),
          (TextView) view.findViewById(com.syterel.com.migym.memberme.R.id.floating_sub_title),
          view.findViewById(com.syterel.com.migym.memberme.R.id.container_layout),
          view.findViewById(com.syterel.com.migym.memberme.R.id.main_title_layout),
          view.findViewById(com.syterel.com.migym.memberme.R.id.sub_title_layout),
          (TextView) view.findViewById(com.syterel.com.migym.memberme.R.id.non_floating_title),
          (TextView) view.findViewById(com.syterel.com.migym.memberme.R.id.non_floating_sub_title),
          isCenterAlignedTitle
      );
    }
  }

  /**
   * Mutates and returns the view's own LayoutParams, so the view must already have them. The new
   * width only takes effect once the caller passes them back to setLayoutParams.
   */
  public static ViewGroup.LayoutParams getLayoutParams(final View view, final int maxWidth) {
    ViewGroup.LayoutParams params = view.getLayoutParams();
    params.width = maxWidth;
    return params;
  }

  /**
   * By default the animation moves from x=1 to x=1 with no duration, so it does not move. Only
   * when size is at least the third argument (callers pass the container width) does it scroll
   * from 1 to translateX. It runs over 20 s after a 2 s delay and restarts forever. Example: size
   * 500, width 300, translateX -656 scrolls 657 px left.
   */
  public static TranslateAnimation getMarqueeAnimation(final int size, final float translateX, int maxContentWidth) {
    TranslateAnimation anim = new TranslateAnimation(Animation.ABSOLUTE, 1.0f, Animation.ABSOLUTE, 1.0f, Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f);
    if(size >= maxContentWidth) {
      anim = new TranslateAnimation(Animation.ABSOLUTE, 1.0f, Animation.ABSOLUTE, translateX, Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f);
      anim.setDuration(20000);
      anim.setStartOffset(2000);
      anim.setRepeatCount(Animation.INFINITE);
      anim.setRepeatMode(Animation.RESTART);
      anim.setInterpolator(new LinearInterpolator());
      anim.setFillAfter(true);
      anim.setFillEnabled(true);
    }
    return anim;
  }

  public static int getTextViewWidth(final TextView texView) {
    // Passing 0 for both specs measures with MeasureSpec.UNSPECIFIED, so the result is the text's
    // natural width, not limited by the parent.
    texView.measure(0, 0);
    return texView.getMeasuredWidth();
  }

  /** Set text view data. */
  public static void setTextViewData(final TextView textView, final String mainTitle) {
    textView.setVisibility(View.VISIBLE);
    textView.setTextColor(MiGymColorUtil.getBackgroundColorAsTextColorWithOverrideEnabled());
    textView.setText(mainTitle);
  }

  private static void setupFloatingText(final View containerLayout,
      final TextView titleTextView, final TextView floatingTitleTextView,
      final String title,
      final int maxWidth, final int maxContentWidth, float translateX, int maxViewWidth) {
    setTextViewData(floatingTitleTextView, title);
    // Example: a 400 px wide row gets an 840 px container.
    double ratio = 2.1;
    containerLayout.setLayoutParams(getLayoutParams(containerLayout, (int) (maxWidth * ratio)));
    titleTextView.setLayoutParams(getLayoutParams(titleTextView, maxWidth));
    containerLayout.startAnimation(getMarqueeAnimation(maxContentWidth, translateX, maxViewWidth));
  }

  private static void setupFloatingTextView(final Context context, final String title,
      final String subTitle,
      final TextView titleTextView, final TextView floatingTitleTextView,
      final TextView subTitleTextView, final TextView floatingSubTitleTextView,
      final View containerLayout, final View titleLayout, final View subtitleLayout,
                                            final TextView nonFloatingMainTitleTextView,
                                            final TextView nonFloatingSubTitleTextView, boolean isCenterAlignedTitle) {

    // Widths are zero before the first layout pass, so all measuring is deferred to this callback.
    containerLayout.getViewTreeObserver().addOnGlobalLayoutListener(
        new ViewTreeObserver.OnGlobalLayoutListener() {

          @SuppressWarnings("deprecation")
          @Override
          public void onGlobalLayout() {
            // Removed first so the work runs once; the setLayoutParams calls below trigger further
            // layout passes that would otherwise re-enter this handler.
            containerLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);

            final int maxWidth = containerLayout.getWidth();
            int maxContentWidth;
            int maxTitleContentWidth = getTextViewWidth(titleTextView);
            int maxSubTitleContentWidth = 0;

            if (subTitleTextView != null && !subTitle.isEmpty()) {
              maxSubTitleContentWidth = getTextViewWidth(subTitleTextView);
            }

            // Either text reaching the container width takes the marquee path. Otherwise only
            // centered titles change views, and left-aligned ones are left untouched.
            if(maxTitleContentWidth >= maxWidth || maxSubTitleContentWidth >= maxWidth) {
              setTextViewData(titleTextView, title);
              maxTitleContentWidth = getTextViewWidth(titleTextView);
              if (subTitleTextView != null && !subTitle.isEmpty()) {
                setTextViewData(subTitleTextView, subTitle);
                maxSubTitleContentWidth = getTextViewWidth(subTitleTextView);
              }
              maxContentWidth = Math.max(maxTitleContentWidth, maxSubTitleContentWidth);
              // translateX is minus the widest text plus one toolbar height. Example: widest 600
              // px, toolbar 56 px gives -656, which carries the text fully past the left edge.
              float translateX = maxContentWidth * -1.0f  - (int) context.getResources().getDimension(com.syterel.com.migym.memberme.R.dimen.toolbar_height);
              if (isCenterAlignedTitle) {
                // Here the test is strict, unlike the >= above, so in centered mode a text exactly
                // as wide as the container is shown statically.
                if (maxTitleContentWidth > maxWidth) {
                  showFloatingText(titleLayout, titleTextView, floatingTitleTextView, title, maxContentWidth, maxTitleContentWidth, translateX, maxWidth);
                } else {
                  showNonFloatingText(titleTextView, nonFloatingMainTitleTextView, title);
                }
                // The subtitle text is not checked for emptiness here. An empty subtitle measured
                // as 0, so it goes to the static view with empty text.
                if (subTitleTextView != null) {
                  if (maxSubTitleContentWidth > maxWidth) {
                    showFloatingText(subtitleLayout, subTitleTextView, floatingSubTitleTextView, subTitle, maxContentWidth, maxSubTitleContentWidth, translateX, maxWidth);
                  } else {
                    showNonFloatingText(subTitleTextView, nonFloatingSubTitleTextView, subTitle);
                  }
                }
              } else {
                // Left-aligned mode fills only the floating copies of over-wide texts. Both rows
                // still get an animation, but getMarqueeAnimation returns a motionless one for a
                // text narrower than the container.
                if (maxTitleContentWidth >= maxWidth) {
                  setTextViewData(floatingTitleTextView, title);
                }

                if (subTitleTextView != null && !subTitle.isEmpty()) {
                  // Re-measured because the subtitle text was just set above.
                  maxSubTitleContentWidth = getTextViewWidth(subTitleTextView);
                  if (maxSubTitleContentWidth >= maxWidth) {
                    setTextViewData(floatingSubTitleTextView, subTitle);
                  }
                }

                // Both rows are sized to the widest text, so title and subtitle scroll as
                // equal-width strips inside a container twice as wide.
                containerLayout.setLayoutParams(getLayoutParams(containerLayout, maxContentWidth * 2));
                titleTextView.setLayoutParams(getLayoutParams(titleTextView, maxContentWidth));
                titleLayout.startAnimation(
                    getMarqueeAnimation(maxTitleContentWidth, translateX, maxWidth));
                if (subTitleTextView != null) {
                  subTitleTextView.setLayoutParams(getLayoutParams(subTitleTextView, maxContentWidth));
                }
                subtitleLayout.startAnimation(
                    getMarqueeAnimation(maxSubTitleContentWidth, translateX, maxWidth));
              }
            } else {
              // Text fits: centered titles move to the static views, and left-aligned titles stay
              // as inflated.
              if (isCenterAlignedTitle) {
                showNonFloatingText(titleTextView, nonFloatingMainTitleTextView, title);
                if (subTitleTextView != null && !subTitle.isEmpty()) {
                  showNonFloatingText(subTitleTextView, nonFloatingSubTitleTextView, subTitle);
                }
              }
            }
          }
        });
  }

  /**
   * Hides the marquee-capable view and shows the text in the static one instead.
   */
  private static void setupNonFloatingTextView(final TextView textViewHidden, final TextView textVisible, final String title) {
    textViewHidden.setVisibility(View.GONE);
    setTextViewData(textVisible, title);
  }

  /**
   * Here maxWidth is the widest of both texts, maxContentWidth is this text's own width, and
   * maxViewWidth is the container width that decides whether it scrolls.
   */
  static void showFloatingText(View containerLayout, TextView titleTextView,
                                       TextView floatingTitleTextView, String title, int maxWidth, int maxContentWidth,
                                       float translateX, int maxViewWidth) {
    setupFloatingText(containerLayout, titleTextView, floatingTitleTextView, title, maxWidth, maxContentWidth, translateX, maxViewWidth);
  }

  static void showNonFloatingText(TextView titleTextViewVisible, TextView textViewForNonFloatingText, String title) {
    setupNonFloatingTextView(titleTextViewVisible, textViewForNonFloatingText, title);
  }

}
