/*
 * Lists articles for the selected gym, optionally limited to the IDs passed in the launching
 * intent. onCreate reads the ID string and the return-from-detail flag, then starts
 * GetArticlesService with an ArticleDetailsAPIHandler observer. When the service notifies it, the
 * handler parses the IDs and reads the matching articles from the repository. If there is exactly
 * one article, the handler opens its detail page straight away. Otherwise it binds the list to the
 * RecyclerView or shows a "no articles" placeholder. The offline banner follows connectivity
 * through a listener that is registered in onCreate and removed in onDestroy.
 */
package com.syterel.com.android.migym.features.articles.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.syterel.com.android.migym.data.business.GymManager;
import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.data.room.entity.Article;
import com.syterel.com.android.migym.features.articles.adapter.ArticleListRecyclerAdapter;
import com.syterel.com.android.migym.features.articles.service.GetArticlesService;
import com.syterel.com.android.migym.features.base.activities.BaseSherlockActivity;
import com.syterel.com.android.migym.features.notification.util.PushNotificationUtil;
import com.syterel.com.android.migym.util.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.firebase.FirebaseController;
import com.syterel.com.android.migym.util.network.NetworkHelper;
import com.syterel.com.android.migym.util.network.internetlistener.InternetConnectionChecker;
import com.syterel.com.android.migym.util.network.internetlistener.InternetConnectionListener;
import com.syterel.com.android.migym.util.recyclerview.RecyclerviewUtil;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.ActivityArticlesBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class ArticlesActivity extends BaseSherlockActivity
        implements ArticleListRecyclerAdapter.ArticleListListener, InternetConnectionListener {

    /**
     * The RecyclerView after RecyclerviewUtil setup; the handler attaches the adapter to it.
     */
    RecyclerView mainList;
    ArticleListRecyclerAdapter adapter;
    /**
     * Replaced with a fresh list on each service result; an empty list makes the handler show the
     * placeholder.
     */
    List<Article> articleList = new ArrayList<>();
    public static final String ARTICLE_IDS_LIST = "ARTICLE_IDS_LIST";
    private boolean isFromArticleDetailPage = false;
    public static final String INTENT_FROM_ARTICLES_DETAIL_PAGE = "intent_from_articles_detail_page";
    public static final String SELECTED_ARTICLE_ID = "SELECTED_ARTICLE_ID" ;
    public static final String HAVE_ONLY_ONE_ARTICLE = "have_only_one_article" ;
    /**
     * Raw ID query string from the intent, e.g. "page_id=1&page_id=2". It is forwarded unchanged
     * to the detail page so that page can relaunch this list with the same filter.
     */
    private String articlesIdListString = "";
    private ActivityArticlesBinding binding;
    private InternetConnectionChecker internetConnectionChecker;

    /**
     * Inflates the layout and adds it at index 0 of the drawer layout. onCreate uses binding after
     * super.init, so binding must already be set by then.
     */
    @Override
    public void activityInitialization() {
        binding = ActivityArticlesBinding.inflate(getLayoutInflater());

        LinearLayout layout = binding.getRoot();
        mainList = RecyclerviewUtil.initializeRecyclerView(binding.articlesRecyclerView, this, true);

        int backgroundColor = MiGymColorUtil.getBackgroundColor();
        binding.articlesActivityMainLayout.setBackgroundColor(backgroundColor);
        mDrawerLayout.addView(layout, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.init(this);

        GymManager.currentOpenActivity = getClass().getName();
        String title = getResources().getString(R.string.slider_articles_title);

        createToolbarWithSingleTitle(binding.toolbarView.appbarLayout, title, this);

        // Without extras, the ID string stays empty and the flag stays false, so the handler
        // queries with an empty ID list.
        if (getIntent().getExtras() != null) {
            Bundle b = getIntent().getExtras();
            articlesIdListString = b.getString(ARTICLE_IDS_LIST);
            isFromArticleDetailPage = b.getBoolean(INTENT_FROM_ARTICLES_DETAIL_PAGE, false);
        }

        getArticlesFromAPI();
        PushNotificationUtil.redirectToNotificationsPageIfAny(this);

        internetConnectionChecker = NetworkHelper.setupInternetConnectionListener(this);
    }

    /**
     * Hides the content and shows the progress bar until the handler finishes.
     */
    private void getArticlesFromAPI(){
        showCircularProgressDialog();
        GetArticlesService getArticlesService = new GetArticlesService(this);

        // Removes any earlier observers, so only the handler added next receives this request's
        // result.
        if(getArticlesService.countObservers() > 0)
            getArticlesService.deleteObservers();

        getArticlesService.addObserver(new ArticleDetailsAPIHandler());
        getArticlesService.getArticles(articlesIdListString, isFromArticleDetailPage);
    }

    /**
     * Receives the service result and turns the stored ID string into the list of articles to
     * show.
     */
    private class ArticleDetailsAPIHandler implements Observer {

        @Override
        public void update(Observable o, Object arg) {
            // A null result or a closing activity ends the update without changing the views.
            if (isFinishing() || arg == null)
                return;

            try {
                // The id list has the form "page_id=1&page_id=2..."
                List<Integer> idsList = new ArrayList<>();
                if(getArticlesIdListString(ArticlesActivity.this) != null && !getArticlesIdListString(ArticlesActivity.this).isEmpty()){
                    // Example: "page_id=1&page_id=2" loses its "&" to give "page_id=1page_id=2",
                    // and splitting on "page_id=" gives "", "1", "2". The empty first piece is
                    // skipped, which leaves [1, 2].
                    String newIds = getArticlesIdListString(ArticlesActivity.this).replace("&", "");
                    String[] newIdsArray = newIds.split("page_id=");

                    for (String s : newIdsArray) {
                        if (!s.isEmpty())
                            idsList.add(Integer.parseInt(s));
                    }
                }
                MiGymRepository miGymRepository = MiGymRepository.getInstance(ArticlesActivity.this);
                // The local list shadows the field; it is copied into the field below so that
                // startActivity sees the new data.
                List<Article> articleList = miGymRepository.getAllArticleData(idsList);

                ArticlesActivity.this.articleList = new ArrayList<>();
                ArticlesActivity.this.articleList.addAll(articleList);

                // A single article skips the list and opens its detail page with the
                // single-article flag. On this path the progress bar is not dismissed here.
                if(ArticlesActivity.this.articleList.size() == 1)
                    openArticleDetails(ArticlesActivity.this.articleList.get(0), true);
                else
                    startActivity();
            } catch (Exception ex) {
                FirebaseController.recordException(ex);
                startActivity();
            }
        }

        /**
         * Names the outer field articleList, not the handler's local list. Shows the list when it
         * has items; otherwise it hides the RecyclerView and shows the themed "no articles" text.
         */
        private void startActivity() {
            dismissCircularProgressDialog();
            if (articleList != null && !articleList.isEmpty()) {
                adapter = new ArticleListRecyclerAdapter(ArticlesActivity.this, articleList, ArticlesActivity.this);
                mainList.setAdapter(adapter);
            } else {
                binding.articlesRecyclerView.setVisibility(View.GONE);
                binding.articlesPlaceholderFrame.setBackgroundColor(MiGymColorUtil.getBackgroundColor());
                binding.articlesPlaceholderFrame.setVisibility(View.VISIBLE);
                binding.articlesTextviewPlaceholder.setVisibility(View.VISIBLE);
                binding.articlesTextviewPlaceholder.setTextColor(MiGymColorUtil.getTextColor());
                binding.articlesTextviewPlaceholder.setText(getResources().getString(R.string.no_articles_available));
            }
        }

    }

    @Override
    public void refreshScreen() {

    }

    /**
     * Passes the ID string and the selected article's ID so the detail page can load the article
     * and later return to this same filtered list.
     */
    private void openArticleDetails(Article article, boolean singleArticleLayout) {

        Intent articleDetailsIntent = new Intent(ArticlesActivity.this, ArticlesDetailActivity.class);
        articleDetailsIntent.putExtra(HAVE_ONLY_ONE_ARTICLE, singleArticleLayout);
        articleDetailsIntent.putExtra(ARTICLE_IDS_LIST, articlesIdListString);
        articleDetailsIntent.putExtra(SELECTED_ARTICLE_ID, article.getId());
        startActivity(articleDetailsIntent);
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
    }

    @Override
    public void onArticleListClicked(Article article) {
        openArticleDetails(article, false);
    }

    @Override
    protected boolean shouldGoHomeOnBackPress() {
        // Unlike the detail page, which returns false here, this screen returns true.
        return true;
    }

    public void showCircularProgressDialog() {
        binding.articlesParentLayout.setVisibility(View.GONE);
        binding.articlesProgressbar.setVisibility(View.VISIBLE);
    }

    public void dismissCircularProgressDialog() {
        binding.articlesParentLayout.setVisibility(View.VISIBLE);
        binding.articlesProgressbar.setVisibility(View.GONE);
    }

    @Override
    public void onInternetConnectionChanged(boolean isConnected) {
        NetworkHelper.showOrHideOfflineBanner(binding.articlesActivityNetworkOfflineAlert.getRoot(), isConnected);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        NetworkHelper.removeInternetConnectionListener(this, internetConnectionChecker);
    }

    /**
     * Package-level accessors give other classes access to the private binding, the ID string and
     * openArticleDetails.
     */
    static ActivityArticlesBinding getBinding(ArticlesActivity activity){
        return activity.binding;
    }

    static String getArticlesIdListString(ArticlesActivity activity){
        return activity.articlesIdListString;
    }

    static void openArticleDetails(ArticlesActivity activity, Article article, boolean singleArticleLayout){
        activity.openArticleDetails(article, singleArticleLayout);
    }
}
