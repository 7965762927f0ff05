/*
 * Shows one article chosen by the ID in the launching intent and loaded from the repository. The
 * activity closes at once if no article is found. The content is parsed as HTML, and each embedded
 * image first appears as a placeholder drawable that is handed to LoadImageWithinTextView.
 * Pressing back either goes to HomeActivity or relaunches ArticlesActivity with the same ID
 * filter, depending on whether the list was skipped for a single article.
 */
package com.syterel.com.android.migym.features.articles.activities;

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

import com.syterel.com.android.migym.data.business.GymConfig;
import com.syterel.com.android.migym.data.business.GymManager;
import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.data.room.entity.Article;
import com.syterel.com.android.migym.features.base.activities.BaseSherlockActivity;
import com.syterel.com.android.migym.features.home.activities.HomeActivity;
import com.syterel.com.android.migym.features.notification.util.PushNotificationUtil;
import com.syterel.com.android.migym.util.app.Utilities;
import com.syterel.com.android.migym.util.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.datetime.DateTimeUtil;
import com.syterel.com.android.migym.util.image.LoadImageWithinTextView;
import com.syterel.com.android.migym.util.toolbar.controller.ToolbarController;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.ActivityArticleDetailsBinding;

public class ArticlesDetailActivity extends BaseSherlockActivity {
    private ActivityArticleDetailsBinding binding;
    /**
     * Null when extras are absent or the ID matches no article; onCreate then finishes before any
     * view is filled.
     */
    Article selectedArticle;
    /**
     * ID query string received from ArticlesActivity, kept only to send back to the list on back
     * press.
     */
    String articlesIdList = "";
    /**
     * True when ArticlesActivity opened this page directly because only one article matched.
     */
    boolean haveOnlyOneArticle;

    /**
     * Inflates the layout, inserts it at index 0 of the drawer and applies the theme colours and
     * fixed sizes in sp: 16 for the date, 20 for the heading and 16 for the body.
     */
    @Override
    public void activityInitialization() {
        binding = ActivityArticleDetailsBinding.inflate(getLayoutInflater());
        LinearLayout layout = binding.getRoot();

        mDrawerLayout.addView(layout , 0);

        int backgroundColor = MiGymColorUtil.getBackgroundColor();
        binding.newsdetailsTopLayout.setBackgroundColor(backgroundColor);
        int textColor = MiGymColorUtil.getTextColor();
        binding.newsdetailsDateTextview.setTextColor(textColor);
        binding.newsdetailsDateTextview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        binding.newsdetailsHeaderTextview.setTextColor(textColor);
        binding.newsdetailsHeaderTextview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        binding.newsdetailsContentTextview.setTextColor(textColor);
        binding.newsdetailsContentTextview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.init(this);

        GymManager.currentOpenActivity = getClass().getName();
        if(getIntent().getExtras() != null){
            Bundle b = getIntent().getExtras();
            articlesIdList = b.getString(ArticlesActivity.ARTICLE_IDS_LIST);
            haveOnlyOneArticle = b.getBoolean(ArticlesActivity.HAVE_ONLY_ONE_ARTICLE,false);
            // A missing ID defaults to 0 and is passed to the repository lookup as is.
            int selectedArticleId = b.getInt(ArticlesActivity.SELECTED_ARTICLE_ID, 0);
            MiGymRepository miGymRepository = MiGymRepository.getInstance(ArticlesDetailActivity.this);
            selectedArticle = miGymRepository.getArticleData(selectedArticleId);
        }

        if (selectedArticle == null) {
            finish();
            return;
        }

        String toolbarTitle;

        // The title is prefixed with the gym name only when a gym is selected, that gym has a
        // short name and the configuration has more than one gym, e.g. "Central Gym, Yoga tips".
        // Otherwise it is just the article title.
        if (selectedGym != null && selectedGym.getShortName() != null && !GymConfig.getInstance().isOnlyOneGym()) {
            toolbarTitle = selectedGym.getName() + ", " + selectedArticle.getTitle();
        } else {
            toolbarTitle = selectedArticle.getTitle();
        }

        ToolbarController.createToolbarWithTitleAndBackButton(
                binding.toolbarView.appbarLayout,
                toolbarTitle,
                null, this,
                true
        );

        PushNotificationUtil.redirectToNotificationsPageIfAny(this);
        setContentsToAllViews();
    }

    /**
     * Handles only the back key; other keys go to the default handler.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        Intent newsIntent;
        // A single article never showed the list, so going back returns to HomeActivity instead of
        // a one-item list.
        if(haveOnlyOneArticle){
            newsIntent = new Intent(this, HomeActivity.class);
        }else{
            // Relaunches the list with the same ID string and the return flag, so it fetches the
            // same set of articles again.
            newsIntent = new Intent(this, ArticlesActivity.class);
            newsIntent.putExtra(ArticlesActivity.INTENT_FROM_ARTICLES_DETAIL_PAGE, true);
            newsIntent.putExtra(ArticlesActivity.ARTICLE_IDS_LIST, articlesIdList);
        }
        startActivity(newsIntent);
        // Finishes this page after starting the next one, so the detail page is not left behind it
        // on the back stack.
        finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
        // Returning true consumes the back event, so the default back handling does not also run.
        return true;
    }

    @Override
    public void refreshScreen() {

    }

    @Override
    protected boolean shouldGoHomeOnBackPress() {
        // Returns false, unlike ArticlesActivity, which returns true.
        return false;
    }

    /**
     * Fills the date, title and body. The date is formatted by DateTimeUtil from the article's
     * start date.
     */
    private void setContentsToAllViews() {
        String formattedDate = DateTimeUtil.formattedDateForNewsDetailPage(selectedArticle.getStartDate());
        binding.newsdetailsDateTextview.setText(formattedDate);
        binding.newsdetailsHeaderTextview.setText(selectedArticle.getTitle());

        String textWithAVATAR = selectedArticle.getContent();

        Spanned html;
        // Null content gives an empty span. On API 24 and later, the fromHtml overload with a
        // flags argument is used, with flags set to 0. On older versions, the deprecated
        // two-argument form is used.
        if (textWithAVATAR == null) {
            html = new SpannableString("");
        } else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Html calls the image getter once for each img source in the content.
            html = Html.fromHtml(textWithAVATAR, 0, source -> loadImageWithinTextView(source), null);
        } else {
            html = Html.fromHtml(textWithAVATAR, source -> loadImageWithinTextView(source), null);
        }
        binding.newsdetailsContentTextview.setText(html);
        // LinkMovementMethod makes links in the parsed HTML respond to taps.
        binding.newsdetailsContentTextview.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Returns immediately so that Html can lay out the text with a sized drawable. The same
     * LevelListDrawable, together with the text and layout views, is passed to the
     * LoadImageWithinTextView task.
     */
    private Drawable loadImageWithinTextView(String source) {
        // Placeholder image shown until the real image is loaded
        LevelListDrawable d = new LevelListDrawable();
        Drawable empty = Utilities.getDrawable(this, R.drawable.generic_placeholder_image_one_width);
        d.addLevel(0, 0, empty);
        // The bounds use the placeholder's intrinsic size, so the image space matches the
        // placeholder's size.
        d.setBounds(0, 0, empty.getIntrinsicWidth(), empty.getIntrinsicHeight());

        new LoadImageWithinTextView(this, source, d, binding.newsdetailsContentTextview,
                binding.newsdetailsTopLayout, binding.verticalLine).execute();
        return d;
    }
}
