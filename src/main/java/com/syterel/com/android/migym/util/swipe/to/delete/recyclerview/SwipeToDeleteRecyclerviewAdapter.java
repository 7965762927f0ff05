package com.syterel.com.android.migym.util.swipe.to.delete.recyclerview;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.ListItemViewMyClubsBinding;
import com.google.android.material.snackbar.Snackbar;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * This class is used to swipe and delete from the recyclerView
 */
public abstract class SwipeToDeleteRecyclerviewAdapter extends RecyclerView.Adapter<SwipeToDeleteRecyclerviewAdapter.MyViewHolder> {

    /**
     * A weak reference lets the adapter avoid holding the activity alive. get() can then return
     * null once the activity is gone.
     */
    private final WeakReference<Activity> activity;
    private final SwipeToDeleteRecyclerViewListener mSwipeToDeleteRecyclerViewListener;
    private List<Object> listItems;

    private Object mRecentlyDeletedItem;
    private int mRecentlyDeletedItemPosition;

    public SwipeToDeleteRecyclerviewAdapter(Activity activity, List<Object> mlistItems) {
        this.activity = new WeakReference<>(activity);
        this.listItems = mlistItems;
        // The activity must implement the listener interface, otherwise construction throws
        // ClassCastException.
        mSwipeToDeleteRecyclerViewListener = (SwipeToDeleteRecyclerViewListener) activity;
    }

    public abstract void onAdapterBindViewHolder(MyViewHolder holder, int position);

    public abstract MyViewHolder onAdapterCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        onAdapterBindViewHolder(holder, position);
    }


    @Override
    public SwipeToDeleteRecyclerviewAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onAdapterCreateViewHolder(parent, viewType);
    }

    /**
     * This method is used to show undo snackbar when item is deleted from swipe to delete
     * If user clicks undo event, the deleted item is added back to the recyclerView
     */
    private void showUndoSnackBar() {
        // The activity layout must contain a view with id coordinatorLayout for the snackbar to
        // attach to.
        Snackbar snackbar = Snackbar.make(activity.get().findViewById(R.id.coordinatorLayout),
                R.string.undo_snack_bar_text, Snackbar.LENGTH_LONG);
        snackbar.setAction(R.string.snack_bar_undo, v -> undoDelete());
        snackbar.show();
    }

    /**
     * This method is used to add the deleted item back when user clicks undo button from snackbar
     */
    private void undoDelete() {
        // Only the most recent deletion is kept, so a second swipe before undo makes the earlier
        // item unrecoverable. Undo also reinserts at the old index even if the list has changed
        // since.
        listItems.add(mRecentlyDeletedItemPosition, mRecentlyDeletedItem);
        notifyItemInserted(mRecentlyDeletedItemPosition);
        mSwipeToDeleteRecyclerViewListener.recyclerviewItemReverted(mRecentlyDeletedItemPosition, mRecentlyDeletedItem);
    }

    /**
     * This method us used to add the listItems from calling activity
     * @param mListItems List of items to be displayed
     */
    public void addListItems(List<Object> mListItems){
        // The list is replaced without calling notifyDataSetChanged, so callers must refresh the
        // view themselves.
        this.listItems = mListItems;
    }

    /**
     * This method is used to delete the selected recyclerView item
     *
     * @param position Position of the selected recyclerView item
     */
    public void deleteSelectedRecyclerViewItem(int position) {
        // The item and its index are saved before removal so that undo can restore both.
        mRecentlyDeletedItem = listItems.get(position);
        mRecentlyDeletedItemPosition = position;
        listItems.remove(position);
        // The listener is told of the deletion straight away, before the user has any chance to
        // undo. Undo is reported separately through recyclerviewItemReverted.
        notifyItemRemoved(position);
        mSwipeToDeleteRecyclerViewListener.recyclerviewItemDeleted(mRecentlyDeletedItem);
        showUndoSnackBar();
    }


    public Context getActivity(){
        return this.activity.get();
    }

    public Object getItemAtPosition(int position){
        return this.listItems.get(position);
    }

    @Override
    public int getItemCount() {
        return listItems.size();
    }

    /**
     * This method is used to invoke recyclerviewEditButtonClicked method of SwipeToDelete recyclerView
     * @param position of the selected recyclerView item
     */
    public void recyclerViewEditButtonClicked(int position){
        mSwipeToDeleteRecyclerViewListener.recyclerviewEditButtonClicked(position, listItems.get(position));
    }

    /**
     * This method is used to invoke recyclerViewListItemSelected method of SwipeToDelete recyclerView
     * @param position of the selected recyclerView item
     */
    public void recyclerViewItemSelected(int position){
        mSwipeToDeleteRecyclerViewListener.recyclerViewListItemSelected(listItems.get(position));
    }


    public static class MyViewHolder extends RecyclerView.ViewHolder {

        public final ListItemViewMyClubsBinding binding;


        public MyViewHolder(ListItemViewMyClubsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
