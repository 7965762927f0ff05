package com.syterel.com.android.migym.util.swipe.to.delete.recyclerview;

/**
 * This interface is used to listen to swipe and edit button click for the swipe to delete recyclerView
 */
public interface SwipeToDeleteRecyclerViewListener {

    /**
     * This method is invoked when Swiped item is deleted
     * @param item the deleted item Object
     */
    void recyclerviewItemDeleted(Object item);

    /**
     * This method is invoked when undo button from the SnackBar is clicked
     *
     * @param loc the position of the object from list
     * @param item object which was previously swiped
     */
    void recyclerviewItemReverted(int loc, Object item);

    /**
     * This method is invoked when edit button from the RecyclerView is clicked
     *
     * @param position position of the object from list
     * @param item the edited object
     */
    void recyclerviewEditButtonClicked(int position, Object item);

    /**
     * This method is invoked when item from the RecyclerView is selected
     * @param item the selected item object
     */
    void recyclerViewListItemSelected(Object item);

}
