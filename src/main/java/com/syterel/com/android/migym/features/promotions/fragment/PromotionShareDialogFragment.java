/*
 * Shows a modal dialog that previews a promotion image scaled to the dialog width and lets the
 * user type a message before sharing. newInstance packs the image, both URLs and the window size
 * into the arguments. onCreate unpacks them and sizes the modal at 95% of the window, onCreateView
 * inflates the binding and fills it, and onResume applies the size to the dialog window. Continue
 * passes the image, the typed text and a URL to the hosting PromotionsActivity, and both buttons
 * dismiss the dialog.
 */
package com.syterel.com.android.migym.features.promotions.fragment;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.syterel.com.android.migym.data.business.GymConfig;
import com.syterel.com.android.migym.features.promotions.activities.PromotionsActivity;
import com.syterel.com.android.migym.util.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.firebase.FirebaseController;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.FragmentPromotionShareDialogBinding;

/**
 * <p>
 * Dialog for sharing a promotion image.
 * </p>
 */
public class PromotionShareDialogFragment extends DialogFragment implements OnClickListener {

  private static final String EXTRA_PROMOTION_IMAGE = "PROMOTION_SHARE_IMAGE";
  private static final String EXTRA_PROMOTION_URL = "EXTRA_PROMOTION_URL";
  private static final String EXTRA_PROMOTION_SOCIAL_SHARE_URL = "EXTRA_PROMOTION_SOCIAL_SHARE_URL";
  private static final String EXTRA_WINDOW_WIDTH = "extraWindowWidth";
  private static final String EXTRA_WINDOW_HEIGHT = "extraWindowHeight";

  /* Percent of window to cover for our modal dialogue */
  private static final float PERCENT_OF_WINDOW_WIDTH = 0.95f;
  private static final float PERCENT_OF_WINDOW_HEIGHT = 0.95f;

  private FragmentPromotionShareDialogBinding binding;

  private int modalWidth;
  private int modalHeight;
  private Bitmap promotionShareImage;
  private String promotionUrl;
  private String promotionSocialShareUrl;

  /**
   * Treats null, empty, and the literal text "Null" in any letter case as no referral URL; it only
   * decides which title is shown.
   */
  private boolean isSocialShareUrlExist(String promotionSocialShareUrl) {
    return (!TextUtils.isEmpty(promotionSocialShareUrl) && (
        !"Null".equalsIgnoreCase(promotionSocialShareUrl)));
  }

  /**
   * Creates a new instance of the {@code PromotionShareDialogFragment}.
   *
   * @param promotionShareImage a {@link Bitmap Bitmap} to be shared
   * @param promotionUrl a URL to be shared
   * @param promotionSocialShareUrl a referral URL
   * @param windowWidth width of a holding window
   * @param windowHeight height of a holding window
   */
  public static PromotionShareDialogFragment newInstance(Bitmap promotionShareImage,
      String promotionSocialShareUrl, String promotionUrl, int windowWidth,
      int windowHeight) {
    // Parameter order is image, referral URL, plain URL, then width and height; both URLs are
    // strings, so swapping them still compiles but changes which URL is shared.
    PromotionShareDialogFragment promotionShareDialogFragment = new PromotionShareDialogFragment();
    Bundle args = new Bundle();
    args.putParcelable(EXTRA_PROMOTION_IMAGE, promotionShareImage);
    args.putString(EXTRA_PROMOTION_SOCIAL_SHARE_URL, promotionSocialShareUrl);
    args.putString(EXTRA_PROMOTION_URL, promotionUrl);
    args.putInt(EXTRA_WINDOW_HEIGHT, windowHeight);
    args.putInt(EXTRA_WINDOW_WIDTH, windowWidth);
    promotionShareDialogFragment.setArguments(args);
    return promotionShareDialogFragment;
  }

  /**
   * Sets content and UI settings to the dialog fragment.
   */
  private void setupDataForDialog() {
    GymConfig.getInstance();
    final Typeface migymFont = androidx.core.content.res.ResourcesCompat.getFont(getActivity(),R.font.migym_font);
    binding.dialogPromotionShareTitle.setTextColor(MiGymColorUtil.getTextColor());
    binding.dialogPromotionShareField.setTypeface(migymFont);
    binding.getRoot().setBackgroundColor(MiGymColorUtil.getBackgroundColor());

    // Without an image the title, the image and both button listeners are left unset, so neither
    // button responds.
    if (promotionShareImage != null) {
      // Set title
      binding.dialogPromotionShareTitle.setText(
          isSocialShareUrlExist(promotionSocialShareUrl) ?
              getResources().getString(R.string.dialog_promotion_refer_title) :
              getResources().getString(R.string.dialog_promotion_share_title));

      // Number of pixels to leave free on each side of the image
      int numberOfPixelsToAvoidOnSides = (int) getResources().getDimension(R.dimen.dialog_side_margin);

      // Set image
      int promoImageWidth = modalWidth - (numberOfPixelsToAvoidOnSides * 2);
      // The width fits the modal minus both side margins and the height keeps the aspect ratio,
      // e.g. modalWidth 1026 with 16px margins gives 994; a 500x250 image gives ratio 1.988 and
      // height 497, so smaller images are scaled up.
      float imageRatio = (float)promoImageWidth / (float)promotionShareImage.getWidth();
      int promoImageHeight = (int)((float)promotionShareImage.getHeight() * imageRatio);
      // createScaledBitmap throws IllegalArgumentException when a target size is zero or less,
      // e.g. margins wider than the modal or a very flat image whose height truncates to 0; the
      // exception is recorded and the image view stays empty.
      try {
        Bitmap scaledPromomotionShareImage = Bitmap
            .createScaledBitmap(promotionShareImage, promoImageWidth, promoImageHeight, false);
        binding.dialogPromotionShareImage.setImageBitmap(scaledPromomotionShareImage);
      } catch (Exception e) {
        FirebaseController.recordException(e);
      }

      // Set cancel button
      binding.dialogPromotionShareCancelButton.setOnClickListener(this);

      // Set action button
      binding.dialogPromotionShareContinueButton.setOnClickListener(this);
    }
  }

  private void sharePromotion() {
     // Sharing happens only when the host is a PromotionsActivity; under any other host Continue
     // just dismisses the dialog.
     if (getActivity() instanceof PromotionsActivity) {
       String shareUrl = promotionSocialShareUrl;
       // A missing or empty value falls back to the plain promotion URL.
       if (TextUtils.isEmpty(shareUrl)) {
         shareUrl = promotionUrl;
       }
       if (promotionShareImage != null) {
         ((PromotionsActivity) getActivity()).sharePromotion(promotionShareImage,
             binding.dialogPromotionShareField.getText().toString(), shareUrl);
       }
     }
  }

  /*
   * (non-Javadoc)
   * 
   * @see android.view.View.OnClickListener#onClick(android.view.View)
   */
  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.dialog_promotion_share_cancel_button:
        dismiss();
        break;
      case R.id.dialog_promotion_share_continue_button:
        // The typed text is read from the binding before dismiss() is called.
        sharePromotion();
        dismiss();
        break;
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Theme 0 keeps the default dialog theme and only removes the title bar.
    setStyle(DialogFragment.STYLE_NO_TITLE, 0);

    // Get parameters
    Bundle args = getArguments();
    // Relies on the arguments set by newInstance; getArguments() is null for an instance built
    // with the bare constructor. On recreation the framework restores the arguments, so these
    // fields are rebuilt here.
    int windowWidth = args.getInt(EXTRA_WINDOW_WIDTH);
    int windowHeight = args.getInt(EXTRA_WINDOW_HEIGHT);
    promotionShareImage = (Bitmap) args.getParcelable(EXTRA_PROMOTION_IMAGE);
    promotionUrl = args.getString(EXTRA_PROMOTION_URL);
    promotionSocialShareUrl = args.getString(EXTRA_PROMOTION_SOCIAL_SHARE_URL);

    // Determine the modal dimensions
    modalWidth = (int) (windowWidth * PERCENT_OF_WINDOW_WIDTH);
    // The cast truncates, e.g. a 1080x1920 window gives a 1026 by 1824 modal.
    modalHeight = (int) (windowHeight * PERCENT_OF_WINDOW_HEIGHT);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {

    binding = FragmentPromotionShareDialogBinding.inflate(getLayoutInflater());

    // Needs the binding and the modalWidth set in onCreate, so it must run after inflation.
    setupDataForDialog();

    return binding.getRoot();
  }

  @Override
  public void onResume() {
    super.onResume();

    // Set dimensions and gravity of the window
    android.view.Window window = getDialog().getWindow();
    // Done in onResume because the dialog's window exists by then; this replaces the layout's own
    // size with the modal size.
    window.setLayout(modalWidth, modalHeight);
    window.setGravity(Gravity.CENTER);
  }
}
