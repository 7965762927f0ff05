/*
 * Loads the selected gym's promotions from MiGymRepository and shows them in an infinite-scroll
 * ViewPager2, with a caption and one target button under the pager, or a placeholder when the gym
 * has none. onPageSelected keeps currentIndex, the caption and the button in step with the visible
 * page. The toolbar share action and a blank-target button both share the promotion at
 * currentIndex. Sharing first downloads the image as a Bitmap and only then opens
 * PromotionShareDialogFragment. An internet listener is registered in onCreate and removed in
 * onDestroy, and a Flurry session runs from onStart to onStop.
 */
package com.syterel.com.android.migym.features.promotions.activities;

import android.content.ActivityNotFoundException;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;

import com.syterel.com.android.migym.data.business.GymConfig;
import com.syterel.com.android.migym.data.business.GymManager;
import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.data.room.entity.Promotion;
import com.syterel.com.android.migym.features.base.activities.BaseSherlockActivity;
import com.syterel.com.android.migym.features.notification.util.PushNotificationUtil;
import com.syterel.com.android.migym.features.promotions.fragment.PromotionShareDialogFragment;
import com.syterel.com.android.migym.util.app.Utilities;
import com.syterel.com.android.migym.util.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.firebase.FirebaseController;
import com.syterel.com.android.migym.util.flurry.FlurryMetricsController;
import com.syterel.com.android.migym.util.image.ImageLoadingUtil;
import com.syterel.com.android.migym.util.logs.LogUtil;
import com.syterel.com.android.migym.util.network.CheckConnectivity;
import com.syterel.com.android.migym.util.network.NetworkHelper;
import com.syterel.com.android.migym.util.network.internetlistener.InternetConnectionChecker;
import com.syterel.com.android.migym.util.network.internetlistener.InternetConnectionListener;
import com.syterel.com.android.migym.util.progressbar.ProgressBarController;
import com.syterel.com.android.migym.util.socialmedia.SocialShareImplementation;
import com.syterel.com.android.migym.util.toolbar.controller.ToolbarController;
import com.syterel.com.android.migym.util.viewpager2.ViewPager2WithInfiniteScrollSupport;
import com.syterel.com.android.migym.util.viewpager2.ViewPagerCallback;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.ActivityPromotionsBinding;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows the selected gym's promotions in a scrollable pager.
 */
public class PromotionsActivity extends BaseSherlockActivity implements InternetConnectionListener, ViewPagerCallback {

    // Size the promotion image is scaled to when it is downloaded for sharing.
    private static final int PROMOTION_SHARE_IMAGE_WIDTH = 700, PROMOTION_SHARE_IMAGE_HEIGHT = 700;

    /**
     * Set in activityInitialization; every view access in this class goes through it.
     */
    private ActivityPromotionsBinding binding;

    private ProgressBarController mProgressBarController;

    private LinearLayout.LayoutParams buttonParams;

    private InternetConnectionChecker internetConnectionChecker;

    /**
     * Page index of the pager, written by onPageSelected and reset to 0 by each load; read by both
     * share entry points.
     */
    private int currentIndex = 0;

    /**
     * Reloaded from the repository by each initializePromotionsViewpager call; when it is null or
     * empty the placeholder is shown.
     */
    private List<Promotion> allPromotionData;

    /**
     * Created in onCreate and used only by sharePromotion.
     */
    private SocialShareImplementation socializeAlert;

    //Share the downloaded bitmap to the promotions fragment
    private Bitmap downloadedBitmap = null;

    /**
     * This method will create button and text based on the
     * promotion target
     *
     * @param promotionShareTarget the promotion's target
     */
    private void createButtonForPromotions(String promotionShareTarget) {
        // The checks run in order, so a target that matches several tests gets the first label:
        // phone, then email, then monetary value, then website.
        String btn_text;

        // A null or whitespace-only target means share. The tag then holds the share label text,
        // which the click listener compares against to choose the share action.
        if (promotionShareTarget == null || promotionShareTarget.trim().length() == 0) {
            btn_text = getResources().getString(R.string.share_promotion_share);
            binding.promotionTargetButton.setTag(getResources().getString(R.string.share_promotion_share));
        } else if (Utilities.isPhoneNumber(promotionShareTarget)) {
            btn_text = getResources().getString(R.string.promotion_call_button);
        } else if (Utilities.isEmailAddress(promotionShareTarget)) {
            btn_text = getResources().getString(R.string.promotion_email_button);
        } else if (Utilities.isMonetaryValue(promotionShareTarget)) {
            btn_text = getResources().getString(R.string.promotion_redeem_button);
        } else {
            btn_text = getResources().getString(R.string.promotion_website_button);
        }
        // For any other target the tag is the raw, untrimmed target, so the click listener can
        // classify it again; the listener trims it before use.
        if (promotionShareTarget != null && promotionShareTarget.trim().length() != 0) {
            binding.promotionTargetButton.setTag(promotionShareTarget);
        }

        // The button is shown for every promotion, because even a blank target maps to share; only
        // displayPlaceholderView hides it.
        binding.promotionTargetButton.setVisibility(View.VISIBLE);
        binding.promotionTargetButton.setText(btn_text);
        if (buttonParams == null) {
            buttonParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            int margin = 10;

            //initializing the layout params
            buttonParams.setMargins(margin, margin, margin, margin);
        }
        LogUtil.d("button", "after set text");
    }

    //Show the placeholder view if there is no data to display
    private void displayPlaceholderView() {
        // With nothing to show, the button and the pager layout are hidden and only the themed
        // placeholder message remains.
        binding.promotionTargetButton.setVisibility(View.GONE);
        binding.promotionsMainLayout.setVisibility(View.GONE);
        binding.promotionsPlaceholderFrame.setBackgroundColor(MiGymColorUtil.getBackgroundColor());
        binding.promotionsPlaceholderFrame.setVisibility(View.VISIBLE);
        binding.promotionsTextviewPlaceholder.setVisibility(View.VISIBLE);
        binding.promotionsTextviewPlaceholder.setTextColor(MiGymColorUtil.getTextColor());
        binding.promotionsTextviewPlaceholder.setText(getResources().getString(R.string.no_promotion_available));
    }

    /**
     * The caller passes the index straight through. An empty or null list, or an index outside
     * the list, returns null.
     */
    private Promotion getCurrentPromotion(int index) {
        if (allPromotionData != null && index >= 0 && index < allPromotionData.size()) {
            return allPromotionData.get(index);
        }

        return null;
    }

    private void initViews() {
        initializePromotionsViewpager();
    }

    private void initializePromotionsViewpager() {
        // The same title is used for both toolbar variants below.
        final String ANNOUNCEMENTS_TITLE = getResources().getString(R.string.slider_promotion_title);

        final MiGymRepository migymRepository = MiGymRepository.getInstance(this);
        // The list is loaded again on every refreshScreen and the pager starts again at its first
        // page, so currentIndex does too.
        allPromotionData = migymRepository.getAllPromotionsData(selectedGym.getId());
        currentIndex = 0;

        //All the promotions available for the gym will be displayed to the user
        if (allPromotionData != null && allPromotionData.size() > 0) {

            // This toolbar has a share icon whose click goes to onActionbarMenuButtonClicked. It
            // is built only when there is a promotion to share.
            ToolbarController.createToolbarWithSingleActionButton(binding.toolbarView.appbarLayout, ANNOUNCEMENTS_TITLE, null, Utilities.getDrawable(this, R.drawable.generic_share_icon), view -> onActionbarMenuButtonClicked(), this, mDrawerLayout, true);

            // The first promotion's button and caption are set here directly to match the page the
            // pager starts on.
            createButtonForPromotions(allPromotionData.get(0).getTarget());
            binding.promotionText.setText(allPromotionData.get(0).getText());
            ViewPager2WithInfiniteScrollSupport infiniteScrollBuilder = new ViewPager2WithInfiniteScrollSupport(this);

            //Initialize the view pager
            infiniteScrollBuilder.initialiseInfiniteScrollPager(new ArrayList<>(allPromotionData), binding.announcementViewpager, binding.promotionsViewpagerDots, binding.navigateToPreviousImageButton, binding.navigateToNextImageButton);
        } else {
            displayPlaceholderView();
            // A title-only toolbar, so no share action is offered when the gym has no promotions.
            createToolbarWithSingleTitle(binding.toolbarView.appbarLayout, ANNOUNCEMENTS_TITLE, this);
        }
    }

    /**
     * Shows a progress dialog, loads the share image through Glide, then opens the share dialog
     * from onResourceReady. The progress dialog is dismissed on both success and failure, while
     * onLoadCleared does nothing.
     */
    private void invokeShareDialog(Promotion promotion) {

        mProgressBarController.show(getResources().getString(R.string.please_wait));

        // The social share URL is preferred as the image source; a null or blank value falls back
        // to the promotion's url.
        String itemImageUrl = promotion.getSocialShareUrl();
        if (itemImageUrl == null || itemImageUrl.trim().isEmpty()) {
            itemImageUrl = promotion.getUrl();
        }

        //Download the promotion bitmap for sharing on social media
        ImageLoadingUtil.generateBitmap(this, itemImageUrl, new RequestOptions().fitCenter().override(PROMOTION_SHARE_IMAGE_WIDTH, PROMOTION_SHARE_IMAGE_HEIGHT), new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // The bitmap is stored both on the field and on the promotion; the dialog then
                // reads it back from the promotion.
                downloadedBitmap = resource;
                mProgressBarController.dismiss();
                promotion.setPromoShareImage(downloadedBitmap);

                // The screen width and height in pixels are passed to the dialog along with the
                // image and both URLs.
                DisplayMetrics displayMetrics = getResources().getDisplayMetrics();

                //Show the share dialog only after the image had been downloaded in the promotion class item
                PromotionShareDialogFragment.newInstance(promotion.getPromoShareImage(), promotion.getSocialShareUrl(), promotion.getUrl(), displayMetrics.widthPixels, displayMetrics.heightPixels).show(getSupportFragmentManager(), null);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {

            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                // On failure only the progress dialog is dismissed and no share dialog appears.
                mProgressBarController.dismiss();
            }
        });
    }

    @Override
    public void activityInitialization() {
        binding = ActivityPromotionsBinding.inflate(getLayoutInflater());
        // The inflated root is inserted at index 0 of the drawer layout, ahead of its existing
        // children.
        navigationDrawerMainLayoutBinding.drawerLayout.addView(binding.getRoot(), 0);

        binding.promotionsMainLayout.setBackgroundColor(MiGymColorUtil.getBackgroundColor());
        binding.promotionsButtonLayout.setBackgroundColor(MiGymColorUtil.getBackgroundColor());
        binding.promotionText.setTextColor(appTextColor);
        binding.promotionTargetButton.setTextColor(MiGymColorUtil.getBackgroundColorAsTextColorWithOverrideEnabled());
        binding.navigateToNextImageButton.setColorFilter(appTextColor);
        binding.navigateToPreviousImageButton.setColorFilter(appTextColor);

        // Chooses the action from the tag set by createButtonForPromotions, repeating its order of
        // checks. A share tag shares the current promotion only when online and does nothing
        // otherwise.
        binding.promotionTargetButton.setOnClickListener(v -> {
            // With an empty list the click only logs.
            if (allPromotionData.size() > 0) {
                String promotionShareTarget = v.getTag().toString();
                if (promotionShareTarget.equals(getResources().getString(R.string.share_promotion_share))) {
                    if (CheckConnectivity.internetOn(this)) {
                        Promotion currentPromotion = getCurrentPromotion(currentIndex);
                        if (currentPromotion != null) invokeShareDialog(currentPromotion);
                    }
                } else if (Utilities.isPhoneNumber(promotionShareTarget)) {
                    promotionShareTarget = promotionShareTarget.trim();
                    // The trimmed value is what gets dialled.
                    Utilities.callPhoneNumber(getCurrentContext(), promotionShareTarget);

                } else if (Utilities.isEmailAddress(promotionShareTarget)) {
                    promotionShareTarget = promotionShareTarget.trim();

                    try {
                        // The subject joins the enquiry text, the app name and the selected gym's
                        // address with spaces. An ActivityNotFoundException from sendMail is
                        // recorded instead of propagating.
                        String subject = getResources().getString(R.string.promotion_enquery) + " " + getResources().getString(R.string.app_name) + " " + selectedGym.getAddress();
                        Utilities.sendMail(getCurrentContext(), subject, promotionShareTarget, "", "", 10);
                    } catch (ActivityNotFoundException e) {
                        FirebaseController.recordException(e);
                    }
                } else {
                    promotionShareTarget = promotionShareTarget.trim();
                    String url = promotionShareTarget;

                    // Prefix a scheme when the target has none
                    if (!url.contains("http")) {
                        url = "http://" + url;
                    }
                    Utilities.openWebsiteInFullBrowser(url, this);

                }
            } else {
                LogUtil.d("RealmPromotions", "No promotion data");
            }
        });
    }

    @Override
    public void onActionbarMenuButtonClicked() {
        // Follows the same path as the share button: an online check, a bounds-checked lookup at
        // currentIndex, then a null guard.
        if (CheckConnectivity.internetOn(this)) {
            Promotion currentPromotion = getCurrentPromotion(currentIndex);
            if (currentPromotion != null) invokeShareDialog(currentPromotion);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.init(this);
        // Records this activity's class name as the currently open activity in GymManager.
        GymManager.currentOpenActivity = this.getClass().getName();

        // Created before initViews and used by invokeShareDialog to show and dismiss the wait
        // message.
        mProgressBarController = new ProgressBarController(this);

        // initViews reads binding, so activityInitialization must already have set it by this
        // point.
        initViews();
        socializeAlert = new SocialShareImplementation(this.getCurrentContext());

        // Redirects the user to the notifications page if there is any
        PushNotificationUtil.redirectToNotificationsPageIfAny(this);

        // The returned checker is kept so that onDestroy unregisters the same instance.
        internetConnectionChecker = NetworkHelper.setupInternetConnectionListener(this);
    }

    @Override
    protected boolean shouldGoHomeOnBackPress() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the listener set up in onCreate.
        NetworkHelper.removeInternetConnectionListener(this, internetConnectionChecker);
    }

    @Override
    public void onInternetConnectionChanged(boolean activeNetwork) {
        // Passes the new connection state to NetworkHelper, which shows or hides the offline
        // banner.
        NetworkHelper.showOrHideOfflineBanner(binding.promotionsNetworkOfflineAlert.getRoot(), activeNetwork);
    }

    @Override
    public void onPageSelected(int position, Object currentItem) {

        // currentIndex is updated before the type check, so the share actions follow the visible
        // page even when its item is not a Promotion.
        currentIndex = position;

        //if the items at the position is an instance of a promotion class
        if (currentItem instanceof Promotion) {
            Promotion currentPromotion = (Promotion) currentItem;

            String targetPath = currentPromotion.getTarget();
            String targetFileTitle = currentPromotion.getText();

            // Rebuilds the button for the new target and logs a View Announcements event carrying
            // the caption, then shows the caption.
            createButtonForPromotions(targetPath);
            Map<String, String> eventParam = new HashMap<>();
            eventParam.put("Announcement caption", targetFileTitle);
            FlurryMetricsController.setupPageViewedMetric("View Announcements", eventParam, this);
            binding.promotionText.setText(targetFileTitle);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        String flurryApiKey = GymConfig.getInstance().getFlurryProductKey();
        // A session starts only with a non-empty key; TextUtils.isEmpty also treats null as empty.
        if (flurryApiKey != null && !TextUtils.isEmpty(flurryApiKey)) {
            FlurryMetricsController.startSession(this, flurryApiKey);
            // Logs the page view without parameters; onPageSelected logs the same event name with
            // the caption.
            FlurryMetricsController.setupPageViewedMetric("View Announcements", null, this);
        }
    }

    @Override
    protected void onStop() {
        //Stop the flurry metrics
        FlurryMetricsController.endFlurrySession(this);
        super.onStop();
    }

    @Override
    public void refreshScreen() {
        LogUtil.d("refreshScreen", "====loadPromotions====");
        // A full reload fetches the promotions again, rebuilds the pager and resets currentIndex
        // to the first page.
        initializePromotionsViewpager();
    }

    /**
     * Shares the promotion through the social share implementation
     *
     * @param shareImage The image to be displayed on social media
     * @param shareText  The text to be displayed on social media
     * @param shareLink  The link to additional information on a web page
     */
    public void sharePromotion(Bitmap shareImage, String shareText, String shareLink) {
        // Note the argument order here: text, then image, then link.
        socializeAlert.sharePromotionsData(shareText, shareImage, shareLink);
    }
}
