/*
 * Binds a list of arbitrary objects to pages inflated from layout_imageview, one page per list
 * entry. Each holder looks up its image view and progress bar once, and only Promotion entries get
 * an image, loaded from their URL with a gallery placeholder.
 */
package com.syterel.com.android.migym.util.viewpager2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syterel.com.android.migym.data.room.entity.Promotion;
import com.syterel.com.android.migym.util.image.ImageLoadingUtil;
import com.syterel.com.android.migym.util.progressbar.ProgressBarController;
import com.syterel.com.migym.memberme.R;

import java.lang.ref.WeakReference;
import java.util.List;

public class ViewsPager2Adapter extends RecyclerView.Adapter<ViewsPager2Adapter.SliderViewHolder> {

    /**
     * Held by reference, not copied; the count includes any padding copies in the list.
     */
    private final List<Object> viewPagerItems;

    public ViewsPager2Adapter(List<Object> viewPagerItems) {
        this.viewPagerItems = viewPagerItems;
    }

    @Override
    public int getItemCount() {
        return viewPagerItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull SliderViewHolder sliderViewHolder, int position) {
        Object viewPagerItem = viewPagerItems.get(position);
        sliderViewHolder.setImageView(viewPagerItem);
    }

    @NonNull
    @Override
    public SliderViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        Context context = viewGroup.getContext();
        // Inflated without attaching; the RecyclerView adds the view itself.
        return new SliderViewHolder(context, LayoutInflater.from(context).inflate(R.layout.layout_imageview, viewGroup, false));
    }


    public static class SliderViewHolder extends RecyclerView.ViewHolder {

        private final ImageView imageView;
        private final ProgressBar progressBar;
        /**
         * Weak so the holder does not keep the Context alive; get() can return null once it is
         * collected.
         */
        private final WeakReference<Context> context;

        SliderViewHolder(final Context context, View view) {
            super(view);
            this.context = new WeakReference<>(context);
            imageView = view.findViewById(R.id.imageview_promotions);
            // Forced visible whatever the layout sets.
            imageView.setVisibility(View.VISIBLE);
            progressBar = ProgressBarController.progressBarWithBrandColorAsBackground(view.findViewById(R.id.progress_bar));
        }

        void setImageView(Object viewPagerItem) {
            // Any other item type binds nothing.
            if (viewPagerItem instanceof Promotion) {
                String promotionImageUrlString = ((Promotion) viewPagerItem).getUrl();
                ImageLoadingUtil.displayImage(context.get(), promotionImageUrlString, imageView, R.drawable.placeholder_image_gallery, progressBar, 0);
            }
        }
    }


}
