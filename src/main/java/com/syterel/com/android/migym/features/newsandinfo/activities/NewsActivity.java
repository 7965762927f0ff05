/*
 * Loads a gym's news and info entries and shows them as expandable category groups. If the data
 * asks for it, the screen also opens one page's HTML in a web-view dialog. Loading is a chain of
 * observer callbacks. First the categories service is called. Its handler reads the categories
 * from the repository and, if there are any, calls the pages service. The pages handler reads the
 * repository again. Every branch of this chain ends in startActivity. startActivity hides the
 * progress bar and fills the list or a placeholder. It also takes the shared static
 * GymConstants.pageId to decide which page to open.
 */
package com.syterel.com.android.migym.features.newsandinfo.activities;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.syterel.com.android.migym.constants.GymConstants;
import com.syterel.com.android.migym.data.business.GymManager;
import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.data.room.entity.NewsAndInfoCategory;
import com.syterel.com.android.migym.features.base.activities.BaseSherlockActivity;
import com.syterel.com.android.migym.features.newsandinfo.adapter.NewsAndInfoExpandableRecyclerAdapter;
import com.syterel.com.android.migym.features.newsandinfo.service.NewsAndInfoCategoriesService;
import com.syterel.com.android.migym.features.newsandinfo.service.NewsAndInfoPagesService;
import com.syterel.com.android.migym.features.newsandinfo.viewholder.ExpandableNewsAndInfoHeaderModel;
import com.syterel.com.android.migym.features.notification.util.PushNotificationUtil;
import com.syterel.com.android.migym.util.alertdialog.AlertDialogController;
import com.syterel.com.android.migym.util.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.firebase.FirebaseController;
import com.syterel.com.android.migym.util.flurry.FlurryMetricsController;
import com.syterel.com.android.migym.util.network.CheckConnectivity;
import com.syterel.com.android.migym.util.network.NetworkHelper;
import com.syterel.com.android.migym.util.network.internetlistener.InternetConnectionChecker;
import com.syterel.com.android.migym.util.network.internetlistener.InternetConnectionListener;
import com.syterel.com.android.migym.util.progressbar.ProgressBarController;
import com.syterel.com.android.migym.util.recyclerview.RecyclerviewUtil;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.ActivityNewsBinding;
import com.syterel.com.migym.memberme.databinding.DialogNewsWebviewBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class NewsActivity extends BaseSherlockActivity implements InternetConnectionListener {


    /**
     * This boolean extra is set by NewsDetailActivity when the user goes back to this screen. It
     * is passed as the second argument to both service requests.
     */
    public final static String INTENT_FROM_NEWS_DETAIL_PAGE = "intent_from_news_detail_page";
    /**
     * These three keys are the extras that NewsDetailActivity reads for the entry's name, body and
     * start date.
     */
    public final static String INTENT_NEWS_INFO_NAME = "NewsAndInfoName";
    public final static String INTENT_NEWS_INFO_CONTENT = "NewsAndInfoTitle";
    public final static String INTENT_NEWS_INFO_START_DATE = "NewsAndInfoStartDate";
    /**
     * The flat list of categories and pages read from the repository. It is replaced after each
     * service response.
     */
    List<NewsAndInfoCategory> allNewsDataIncludingPages = new ArrayList<>();
    List<NewsAndInfoCategory> categoryList = new ArrayList<>();
    private RecyclerView newsRecyclerView;
    /**
     * Holds the page to open, which startActivity copies from GymConstants.pageId. Zero means no
     * page.
     */
    int pageId;
    private boolean isFromNewsDetailPage = false;
    /**
     * Category groups given to the adapter. The field is final and is never cleared, so each call
     * to setDataToRecyclerview appends to it.
     */
    final List<ExpandableNewsAndInfoHeaderModel> mExpandableEventList = new ArrayList<>();
    private InternetConnectionChecker internetConnectionChecker;
    private ProgressBar progressBar;
    private ActivityNewsBinding binding;

    @Override
    public void activityInitialization() {
        binding = ActivityNewsBinding.inflate(getLayoutInflater());
        LinearLayout myView = binding.getRoot();

        newsRecyclerView = RecyclerviewUtil.initializeRecyclerView(binding.newsRecyclerView,
                this, true);

        binding.totalLayout.setBackgroundColor(MiGymColorUtil.getBackgroundColor());

        // The inflated layout is put at index 0 of the drawer layout, so it sits below the
        // drawer's other children.
        mDrawerLayout.addView(myView, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // onCreate uses binding right after this call, so binding must already be inflated by
        // activityInitialization at this point.
        super.init(this);

        GymManager.currentOpenActivity = this.getClass().getName();

        createToolbarWithSingleTitle(binding.toolbarView.appbarLayout, getResources().getString(R.string.slider_news_title), this);

        if (getIntent() != null) {
            isFromNewsDetailPage = getIntent().getBooleanExtra(INTENT_FROM_NEWS_DETAIL_PAGE, false);
        }

        // Starts the asynchronous chain. The list is filled later, when the observers call back.
        getNewsAndInfoCategoriesFromAPI();
        PushNotificationUtil.redirectToNotificationsPageIfAny(this);

        // The listener registered here is removed in onDestroy.
        internetConnectionChecker = NetworkHelper.setupInternetConnectionListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        NetworkHelper.removeInternetConnectionListener(this, internetConnectionChecker);
    }

    @Override
    public void onInternetConnectionChanged(boolean isConnected) {
        NetworkHelper.showOrHideOfflineBanner(binding.activityNewsNetworkOfflineAlert.getRoot(), isConnected);
    }

    @Override
    public void onStart() {
        super.onStart();
        FlurryMetricsController.setupPageViewedMetric("View News & Info", null, this);
    }

    private void startActivity() {

        // Every path through the load chain ends here, so the progress bar is always hidden once
        // loading finishes or fails.
        dismissCircularProgressDialog();
        pageId = GymConstants.pageId;
        // The static value is reset after it is read, so the requested page opens only once.
        // Coming back to this screen later does not open it again.
        GymConstants.pageId = 0;

        if (allNewsDataIncludingPages != null && !allNewsDataIncludingPages.isEmpty()) {
            setDataToRecyclerview(allNewsDataIncludingPages);
        } else {
            newsRecyclerView.setVisibility(View.GONE);
            binding.placeholderFrame.setBackgroundColor(MiGymColorUtil.getBackgroundColor());
            binding.placeholderFrame.setVisibility(View.VISIBLE);
            binding.textviewPlaceholder.setVisibility(View.VISIBLE);
            binding.textviewPlaceholder.setTextColor(MiGymColorUtil.getTextColor());
            binding.textviewPlaceholder.setText(getResources().getString(R.string.no_news_available));
        }

        // The dialog opens after the list is set up, and only when a page id was requested.
        if (pageId != 0)
            callWebView();

    }

    private void callWebView() {

        // Every entry whose non-zero id equals pageId opens a dialog. If two entries match, two
        // dialogs open.
        for (int i = 0; i < allNewsDataIncludingPages.size(); i++) {
            if (allNewsDataIncludingPages.get(i) != null && allNewsDataIncludingPages.get(i).getId() != 0) {
                if (allNewsDataIncludingPages.get(i).getId() == pageId) {
                    showWebViewDialog(allNewsDataIncludingPages.get(i).getContent());
                }
            }
        }
    }


    /*********************************************************************************************
     * Get News and Info Categories data from API and add it to RecyclerView
     */
    private void getNewsAndInfoCategoriesFromAPI() {
        // The progress bar hides the content until startActivity calls
        // dismissCircularProgressDialog.
        showCircularProgressDialog();
        // show progress dialog

        final NewsAndInfoCategoriesService newsAndInfoCategoriesService = new NewsAndInfoCategoriesService(NewsActivity.this);
        // Any existing observers are removed first, so the handler added next is the only one that
        // gets the response.
        if (newsAndInfoCategoriesService.countObservers() > 0) {
            newsAndInfoCategoriesService.deleteObservers();
        }
        newsAndInfoCategoriesService.addObserver(new NewsAndInfoCategoriesHandler());
        newsAndInfoCategoriesService.getNewsAndInfoCategories(Preferences.getSelectedGymIDFromPreference(this), isFromNewsDetailPage);
    }

    /*********************************************************************************************
     * Class to handle response for get News and Info Categories
     */
    private class NewsAndInfoCategoriesHandler implements Observer {
        @Override
        public void update(Observable observable, Object data) {
            // Once the activity is finishing, the response is ignored and no views are touched.
            if (isFinishing())
                return;
            try {
                if (data != null) {
                    // The response object only signals success, since the entries are read from
                    // the repository. The request used the gym id from preferences, but the read
                    // uses selectedGym's id.
                    allNewsDataIncludingPages = MiGymRepository.getInstance(NewsActivity.this).getAllNewsAndInfoCategoriesData(selectedGym.getId());
                    //result -> category,pageId list (has categories and page ids)
                    categoryList = new ArrayList<>();
                    categoryList.addAll(allNewsDataIncludingPages);

                    // The pages request is made only when at least one entry exists. Otherwise the
                    // screen is built at once and shows the placeholder.
                    if (!categoryList.isEmpty()) {
                        getNewsAndInfoPagesFromAPI();
                    } else {
                        startActivity();
                    }

                } else {
                    startActivity();
                }

            } catch (Exception e) {
                // After an error, startActivity still runs, so the progress bar goes away and the
                // placeholder is shown.
                FirebaseController.recordException(e);
                startActivity();
            }
        }


        private void getNewsAndInfoPagesFromAPI() {

            final NewsAndInfoPagesService newsAndInfoPagesService = new NewsAndInfoPagesService(NewsActivity.this);

            if (newsAndInfoPagesService.countObservers() > 0) {
                newsAndInfoPagesService.deleteObservers();
            }
            newsAndInfoPagesService.addObserver(new NewsAndInfoPagesHandler());
            newsAndInfoPagesService.getNewsInfoPages(Preferences.getSelectedGymIDFromPreference(NewsActivity.this), isFromNewsDetailPage);
        }
    }


    private class NewsAndInfoPagesHandler implements Observer {

        @Override
        public void update(Observable observable, Object data) {

            if (isFinishing())
                return;
            try {
                if (data != null) {
                    // On success, the flat list is read again so it includes the pages that were
                    // just fetched.
                    allNewsDataIncludingPages = MiGymRepository.getInstance(NewsActivity.this).getAllNewsAndInfoCategoriesData(selectedGym.getId());
                }

            } catch (Exception e) {
                FirebaseController.recordException(e);
            } finally {
                // Runs after a null response, a success or an exception alike, so the screen is
                // always built.
                startActivity();
            }

        }
    }

    /**
     * Splits the flat list into headers and their pages. For example, categories A (id 3) and B
     * (id 7) with pages p1 (category 3) and p2 (category 5) give A with [p1] and B with an empty
     * group. p2 is left out because no category has id 5.
     */
    private void setDataToRecyclerview(List<NewsAndInfoCategory> newsAndInfoCategories) {

        if (categoryList != null && newsAndInfoCategories != null) {
            categoryList = new ArrayList<>();
            for (int i = 0; i < newsAndInfoCategories.size(); i++) {
                // Entries marked as categories become headers, in the order they appear in the
                // list.
                if (newsAndInfoCategories.get(i).isCategory())
                    categoryList.add(newsAndInfoCategories.get(i));
            }
            // loop through header and get sublist of pages
            for (int i = 0; i < categoryList.size(); i++) {
                List<NewsAndInfoCategory> newsArrayList = new ArrayList<>();
                for (int j = 0; j < newsAndInfoCategories.size(); j++) {
                    if (!newsAndInfoCategories.get(j).isCategory()) {
                        // Each page is compared with each category. A page joins the group whose
                        // category id matches its categoryId.
                        if (categoryList.get(i).getId() == newsAndInfoCategories.get(j).getCategoryId()) {
                            newsArrayList.add(newsAndInfoCategories.get(j));
                        }
                    }
                }
                String headerTitle = categoryList.get(i).getName();

                mExpandableEventList.add(new ExpandableNewsAndInfoHeaderModel(headerTitle, newsArrayList));

            }
        }

        // A new adapter is built over the whole group list each time the screen is filled.
        if (mExpandableEventList != null && !mExpandableEventList.isEmpty()) {
            newsRecyclerView.setVisibility(View.VISIBLE);
            NewsAndInfoExpandableRecyclerAdapter adapter = new NewsAndInfoExpandableRecyclerAdapter(mExpandableEventList, this);
            newsRecyclerView.setAdapter(adapter);
        } else {
            newsRecyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void refreshScreen() {
    }

    @Override
    protected boolean shouldGoHomeOnBackPress() {
        // Returns true, while NewsDetailActivity returns false and handles the back key itself.
        return true;
    }

    public void showCircularProgressDialog() {

        // The content stays hidden while loading, so the placeholder and list never show behind
        // the spinner.
        binding.newsParentLayout.setVisibility(View.GONE);
        progressBar = ProgressBarController.progressBarWithBrandColorAsBackground(binding.newsinfoProgressbar);
        progressBar.setVisibility(View.VISIBLE);
    }

    public void dismissCircularProgressDialog() {

        binding.newsParentLayout.setVisibility(View.VISIBLE);
        // progressBar is null until showCircularProgressDialog has run, hence the null check.
        if (progressBar != null && progressBar.isShown()) {
            progressBar.setVisibility(View.GONE);
        }
    }


    private void showWebViewDialog(String contents) {
        // The dialog opens only while the device is online. Offline, an alert is shown instead.
        if (new CheckConnectivity().checkNow(this)) {
            DialogNewsWebviewBinding dialogNewsWebviewBinding = DialogNewsWebviewBinding.inflate(getLayoutInflater());

            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(dialogNewsWebviewBinding.getRoot());
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // JavaScript is turned on, and the page's HTML is loaded with no base URL. Relative
            // links therefore have nothing to resolve against.
            dialogNewsWebviewBinding.webview.getSettings().setJavaScriptEnabled(true);
            dialogNewsWebviewBinding.webview.loadDataWithBaseURL(null, contents, "text/html", "UTF-8", null);
            dialogNewsWebviewBinding.webview.setWebViewClient(new WebViewClient() {
                // Both overloads, the String one for older devices and the WebResourceRequest one
                // for API 24 and up, load a tapped link in this same web view. Returning true
                // stops the system from handling the link itself.
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }

                @TargetApi(Build.VERSION_CODES.N)
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    view.loadUrl(request.getUrl().toString());
                    return true;
                }
            });

            dialogNewsWebviewBinding.ivClose.setOnClickListener(view -> dialog.cancel());


            dialog.setCancelable(true);
            // Showing a dialog for a finishing activity is skipped, because its window may already
            // be gone.
            if (!isFinishing())
                dialog.show();

        } else {
            AlertDialogController alertDialogController = new AlertDialogController(this);
            alertDialogController.showAlertDialog("", getResources().getString(R.string.alert_text_unavailable_while_offline), getResources().getString(R.string.ok));
        }
    }
}
