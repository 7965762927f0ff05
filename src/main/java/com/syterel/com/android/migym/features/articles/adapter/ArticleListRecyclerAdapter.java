/*
 * Shows a list of articles in a RecyclerView and reports taps on an article's title or down icon
 * to an ArticleListListener. The constructor copies the list and reads the text and icon colors
 * once. Each MyViewHolder applies those colors, the icon font and a background when it is
 * inflated. onBindViewHolder then restyles the title, sets a different background and hands the
 * tapped Article to the listener. The Context is held through a WeakReference and is read both
 * when a holder is created and on every bind.
 */
package com.syterel.com.android.migym.features.articles.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.syterel.com.android.migym.data.room.entity.Article;
import com.syterel.com.android.migym.util.app.Utilities;
import com.syterel.com.android.migym.util.color.util.MiGymColorUtil;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.ArticleItemBinding;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ArticleListRecyclerAdapter extends RecyclerView.Adapter<ArticleListRecyclerAdapter.MyViewHolder> {
    /**
     * Private copy of the caller's list, so later changes to the caller's list do not reach the
     * adapter until a new adapter is built.
     */
    private final List<Article> objects;
    /**
     * Colors are read once in the constructor, so a color change after construction only shows in
     * a newly built adapter.
     */
    private final int appTextColor;
    private final int iconTintColor;
    private final WeakReference<Context> context;

    private final ArticleListListener articleListListener;


    public ArticleListRecyclerAdapter(Context context, List<Article> objects, ArticleListListener articleListListener) {
        // Passing a null list throws NullPointerException here, because the ArrayList copy
        // constructor reads the source's contents.
        this.objects = new ArrayList<Article>(objects);
        this.context = new WeakReference<Context>(context);
        appTextColor = MiGymColorUtil.getTextColor();
        iconTintColor = MiGymColorUtil.getIconColor();
        this.articleListListener = articleListListener;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        return objects == null ? 0 : objects.size();
    }

    public Article getItem(int positon) {
        // Indexes straight into the copied list, so a position outside 0 to getItemCount() - 1
        // throws IndexOutOfBoundsException.
        return objects == null ? null : objects.get(positon);
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int position) {
        final Article item = objects.get(position);

        myViewHolder.getBinding().articleTitleText.setTypeface(ResourcesCompat.getFont(context.get(), R.font.migym_bold_font));
        myViewHolder.getBinding().articleTitleText.setTextSize(Dimension.SP, 18);
        // Replaces the background-color background set in the MyViewHolder constructor, so that
        // color shows only until the holder's first bind.
        myViewHolder.getBinding().articlesMainLayout.setBackgroundColor(MiGymColorUtil.getSecondaryColor());

        // Both tappable views carry the bound position as their tag, so for position 3 each of
        // them has the tag 3 until the holder is bound again.
        myViewHolder.getBinding().articleDownIcon.setTag(position);
        myViewHolder.getBinding().articleTitleText.setTag(position);

        myViewHolder.getBinding().articleTitleText.setText(item.getTitle());

        // The blank text is cleared and hidden on every bind, so a recycled holder never keeps
        // text from an earlier row.
        myViewHolder.getBinding().articleBlankText.setText("");
        myViewHolder.getBinding().articleBlankText.setVisibility(View.INVISIBLE);

        // Each lambda captures the Article bound here, so a tap reports this row's article rather
        // than looking it up by position later.
        myViewHolder.getBinding().articleTitleText.setOnClickListener(view -> articleListListener.onArticleListClicked(item));
        myViewHolder.getBinding().articleDownIcon.setOnClickListener(view -> articleListListener.onArticleListClicked(item));

    }

    @Override
    public ArticleListRecyclerAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ArticleItemBinding binding = ArticleItemBinding.inflate(layoutInflater, parent, false);
        return new MyViewHolder(binding);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final ArticleItemBinding binding;

        /**
         * Styling that does not depend on the row is applied once per inflated holder, not on each
         * bind.
         */
        public MyViewHolder(@NonNull ArticleItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.articleTitleText.setTextColor(appTextColor);

            binding.articleDownIcon.setTextColor(iconTintColor);
            // Icon glyphs come from a custom icon font, and the 1 passed as the style requests
            // bold.
            binding.articleDownIcon.setTypeface(Utilities.getCustomFontAwesome(context.get()), 1);
            binding.articleDownIcon.setTextSize(Dimension.SP, 18);
            binding.articlesMainLayout.setBackgroundColor(MiGymColorUtil.getBackgroundColor());

        }

        public ArticleItemBinding getBinding() {
            return binding;
        }

    }

    public interface ArticleListListener {
        /**
         * On item clicked.
         * @param article the clicked article
         */
        void onArticleListClicked(Article article);
    }
}
