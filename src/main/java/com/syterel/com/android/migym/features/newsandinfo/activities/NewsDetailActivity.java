/*
 * Shows one news entry: its formatted start date, its title and its HTML body. Images in the body
 * are loaded while the screen is shown. The entry's name, content and start date come from intent
 * extras keyed by NewsActivity's constants. setContentsToAllViews renders them once in onCreate.
 * The back key does not return to an earlier screen. It starts a fresh NewsActivity marked as
 * coming from a detail page.
 */
package com.syterel.com.android.migym.features.newsandinfo.activities;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.widget.LinearLayout;

import com.syterel.com.android.migym.data.business.GymManager;
import com.syterel.com.android.migym.features.base.activities.BaseSherlockActivity;
import com.syterel.com.android.migym.features.notification.util.PushNotificationUtil;
import com.syterel.com.android.migym.util.app.Utilities;
import com.syterel.com.android.migym.util.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.datetime.DateTimeUtil;
import com.syterel.com.android.migym.util.image.LoadImageWithinTextView;
import com.syterel.com.android.migym.util.network.NetworkHelper;
import com.syterel.com.android.migym.util.network.internetlistener.InternetConnectionChecker;
import com.syterel.com.android.migym.util.network.internetlistener.InternetConnectionListener;
import com.syterel.com.android.migym.util.toolbar.controller.ToolbarController;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.ActivityNewsDetailsBinding;

public class NewsDetailActivity extends BaseSherlockActivity implements InternetConnectionListener {

    private String selectedNewsName, selectedNewsStartDate, selectedNewsContent;
    private InternetConnectionChecker internetConnectionChecker;
    private ActivityNewsDetailsBinding binding;

    @Override
    public void activityInitialization() {
        binding = ActivityNewsDetailsBinding.inflate(getLayoutInflater());
        LinearLayout myView = binding.getRoot();

        // All text and the divider line take the brand text color. Sizes are set in sp: 16 for the
        // date and body, and 20 for the title.
        binding.newsdetailsTopLayout.setBackgroundColor(MiGymColorUtil.getBackgroundColor());
        int textColor = MiGymColorUtil.getTextColor();
        binding.verticalLine.setBackgroundColor(textColor);
        binding.newsdetailsDateTextview.setTextColor(textColor);
        binding.newsdetailsDateTextview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0F);
        binding.newsdetailsHeaderTextview.setTextColor(textColor);
        binding.newsdetailsHeaderTextview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20.0F);
        binding.newsdetailsContentTextview.setTextColor(textColor);
        binding.newsdetailsContentTextview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0F);

        mDrawerLayout.addView(myView, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        super.init(this);

        GymManager.currentOpenActivity = this.getClass().getName();

        Bundle bundle = getIntent().getExtras();
        // Without extras, all three fields stay null. The body then renders as empty text, and the
        // toolbar title is null.
        if (bundle != null) {
            selectedNewsName = bundle.getString(NewsActivity.INTENT_NEWS_INFO_NAME);
            selectedNewsContent = bundle.getString(NewsActivity.INTENT_NEWS_INFO_CONTENT);
            selectedNewsStartDate = bundle.getString(NewsActivity.INTENT_NEWS_INFO_START_DATE);
        }

        ToolbarController.createToolbarWithTitleAndBackButton(binding.toolbarView.appbarLayout,
                selectedNewsName, null, this, true);

        PushNotificationUtil.redirectToNotificationsPageIfAny(this);

        internetConnectionChecker = NetworkHelper.setupInternetConnectionListener(this);

        setContentsToAllViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        NetworkHelper.removeInternetConnectionListener(this, internetConnectionChecker);
    }

    @Override
    public void onInternetConnectionChanged(boolean isConnected) {
        NetworkHelper.showOrHideOfflineBanner(binding.newsDetailsPageNetworkOfflineAlert.getRoot(), isConnected);
    }

    private void setContentsToAllViews() {

        // The raw start-date string is reformatted by DateTimeUtil before it is shown.
        String formattedDate = DateTimeUtil.formattedDateForNewsDetailPage(selectedNewsStartDate);
        binding.newsdetailsDateTextview.setText(formattedDate);
        binding.newsdetailsHeaderTextview.setText(selectedNewsName);

        Spanned spannedText;

        // A null body becomes an empty SpannableString, so Html.fromHtml is never given null.
        if (selectedNewsContent == null) {
            spannedText = new SpannableString("");

        } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {

            spannedText = Html.fromHtml(selectedNewsContent, 0, this::loadImageWithinTextView, null);
        } else {

            spannedText = Html.fromHtml(selectedNewsContent, this::loadImageWithinTextView, null);
        }
        binding.newsdetailsContentTextview.setText(spannedText);

        // Without a LinkMovementMethod, links in the rendered HTML would show but not respond to
        // taps.
        binding.newsdetailsContentTextview.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Html.fromHtml calls this once for each img tag. It returns a LevelListDrawable with the
     * placeholder drawable at level 0, sized to the placeholder's own width and height. The same
     * drawable object goes to LoadImageWithinTextView together with the text view and two layouts.
     * That object is also what the spanned text draws.
     */
    private Drawable loadImageWithinTextView(String source) {

        LevelListDrawable jobLevelListDrawable = new LevelListDrawable();
        Drawable emptyDrawable = Utilities.getDrawable(this, R.drawable.generic_textview_bg_with_white_stroke);
        jobLevelListDrawable.addLevel(0, 0, emptyDrawable);
        jobLevelListDrawable.setBounds(0, 0, emptyDrawable.getIntrinsicWidth(), emptyDrawable.getIntrinsicHeight());

        new LoadImageWithinTextView(this, source, jobLevelListDrawable, binding.newsdetailsContentTextview,
                binding.newsdetailsTopLayout, binding.verticalLine).execute();

        return jobLevelListDrawable;
    }


    @Override
    public void refreshScreen() {
    }

    @Override
    protected boolean shouldGoHomeOnBackPress() {
        // Back is handled in onKeyDown instead, so this screen does not go home.
        return false;
    }

    /**
     * The back key is consumed here: it reopens the list flagged as coming from a
     * detail page and closes this screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }

        Intent newsActivityIntent = new Intent(this, NewsActivity.class);
        newsActivityIntent.putExtra(NewsActivity.INTENT_FROM_NEWS_DETAIL_PAGE, true);

        startActivity(newsActivityIntent);
        finish();

        // The slide-right animation is set after finish, so it covers the switch to the new list
        // screen.
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
        return true;

    }
}
