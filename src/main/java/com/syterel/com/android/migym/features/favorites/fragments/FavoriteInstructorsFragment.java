package com.syterel.com.android.migym.features.favorites.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.data.room.entity.Gym;
import com.syterel.com.android.migym.features.favorites.adapter.FavoriteInstructorRecyclerAdapter;
import com.syterel.com.android.migym.features.favorites.controller.FavoriteController;
import com.syterel.com.android.migym.features.favorites.interfaces.FavoriteInstructorsListener;
import com.syterel.com.android.migym.features.favorites.interfaces.FavoriteTitleUpdateListener;
import com.syterel.com.android.migym.features.favorites.interfaces.SearchFilterListener;
import com.syterel.com.android.migym.util.network.NetworkHelper;
import com.syterel.com.android.migym.util.network.internetlistener.InternetConnectionChecker;
import com.syterel.com.android.migym.util.network.internetlistener.InternetConnectionListener;
import com.syterel.com.android.migym.util.recyclerview.RecyclerviewUtil;
import com.syterel.com.android.migym.util.toolbar.controller.ToolbarController;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.FavoriteSelcectionFragmentBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The class presents the instructor selection fragment where the users can select
 * their favorite instructors available in the currently selected locations.
 * Additionally the users can search for instructors by their names.
 **/

public class FavoriteInstructorsFragment extends FavoritesSetupParentFragment implements
        SearchFilterListener, SwipeRefreshLayout.OnRefreshListener,
        InternetConnectionListener, FavoriteTitleUpdateListener {

            public static final String TAG = "tagFavoriteInstructorsFragment";

            private FavoriteInstructorsListener instructorsListener;

            private FavoriteInstructorRecyclerAdapter adapter;
            private List<String> allInstructorsList;
            private FavoriteSelcectionFragmentBinding binding;

            private InternetConnectionChecker internetConnectionChecker;

            private ArrayList<Gym> selectedLocationList;
            private ArrayList<String> selectedClassList;
            private ArrayList<String> selectedInstructorList;
            private ArrayList<Gym> removedLocationsList;
            private ArrayList<String> temporaryInstructorsList = new ArrayList<>();

            /**
             * Loads instructors either from the API or from the database, depending on
             * refreshClassesAndInstructorsFromApi. When the flag is set it is cleared before the
             * task starts, so that favoriteScheduleAsyncTaskCompleted, which calls back into this
             * method, takes the database branch and does not start the task again.
             */
            private void checkIfFavoriteLocationChanged() {

                if(refreshClassesAndInstructorsFromApi) {

                    // Clearing the flag first is what ends the cycle: the completion callback
                    // calls this method again, and with the flag still true it would start a new
                    // request each time.
                    refreshClassesAndInstructorsFromApi = false;
                    // Show the progress dialog.
                    showProgressDialog();
                    startFavoriteScheduleAsyncTask(selectedLocationList);

                } else {

                    // An empty keyword returns every instructor for the selected locations, and
                    // the result is cached in allInstructorsList so that cancelling a search can
                    // restore the full list without reading the database again.
                    allInstructorsList = readAllInstructorsForLocation("");
                    setInstructorsToAdapter(selectedInstructorList, allInstructorsList);
                }
            }

            /**
             * The creator of the {@link FavoriteInstructorsFragment}.
             *
             * @param selectedLocations      - The list of gyms selected by the user.
             * @param selectedClasses        - The list of classes selected by the user.
             * @param selectedInstructors    - The list of instructors selected by the user.
             * @param removedLocations       - The list of locations which are removed from the selected list.
             * @return fragment              - The fragment itself.
             * **/

            @NonNull
            public static FavoriteInstructorsFragment newInstance(ArrayList<Gym> selectedLocations,
                                                            ArrayList<String> selectedClasses,
                                                            ArrayList<String> selectedInstructors,
                                                            ArrayList<Gym> removedLocations) {

                // The lists are passed in the arguments Bundle rather than set as fields, so they
                // are still present when the fragment is recreated from its arguments.
                final FavoriteInstructorsFragment fragment = new FavoriteInstructorsFragment();
                final Bundle bundle = new Bundle();

                // These keys must match the ones read in onCreateView through getGymListFromBundle
                // and getStringArrayListFromBundle.
                bundle.putSerializable("selectedGyms", selectedLocations);
                bundle.putSerializable("extraRemovedLocationList", removedLocations);
                bundle.putStringArrayList("selectedClassNames", selectedClasses);
                bundle.putStringArrayList("selectedInstructorNames", selectedInstructors);
                fragment.setArguments(bundle);

                return fragment;
            }

            /**
             * This method reads the list of all instructors available in selected locations
             * from the database.
             *
             * @param keyword - The keyword to search for.
             * @return instructors - The list of instructors retrieved from the database.
             * **/

            private List<String> readAllInstructorsForLocation(String keyword) {

                // Only instructors at the currently selected gyms are read, so the list changes
                // whenever the location selection changes.
                final List<String> locationIdList = FavoriteController.getCurrentFavoriteGymIdList(selectedLocationList);
                final List<String> instructors =
                        MiGymRepository.getInstance(getActivity()).getAllFavoriteInstructorList(locationIdList);
                final List<String> searchInstructors = new ArrayList<>();

                // A keyword made only of spaces counts as empty and returns the full list, because
                // of the trim.
                if(keyword.trim().isEmpty()) {

                    searchInstructors.addAll(instructors);

                } else {

                    // The match is a case-insensitive substring test. For example, the keyword
                    // "ann" matches both "Anna" and "Joanne". The database order is kept.
                    for(int i = 0; i < instructors.size(); i++) {

                        if (instructors.get(i).toLowerCase().
                                contains(keyword.toLowerCase())) {

                            searchInstructors.add(instructors.get(i));
                        }
                    }
                }

                return searchInstructors;
            }

            /**
             * Finds the selected instructors from the list provided with the selection
             * state before adding to the list adapter.
             *
             * @param instructors - The list of instructors currently available in the location the users are viewing.
             * **/

            private void setInstructorsToAdapter(List<String> selectedInstructors,
                                                 List<String> instructors) {

                // The placeholder is shown for a null list and for an empty one, such as a search
                // that matches nothing.
                binding.favoritePlaceholderText.setVisibility(instructors == null ||
                        instructors.isEmpty() ? View.VISIBLE : View.GONE);
                // The listeners are attached again on every refresh of the data. This fragment and
                // its listener are set on the adapter here, not in onCreateView, where the adapter
                // is built with a null listener.
                adapter.addInstructorsList(instructors);
                adapter.addTotalSelectedUsers(selectedInstructors);
                adapter.setListener(instructorsListener);
                adapter.setFavoriteTitleUpdateListener(this);
                adapter.notifyDataSetChanged();

                // The title counts the selected instructors, not the instructors currently shown,
                // so it stays the same across searches.
                setupFavoriteInstructorsTitle(selectedInstructors != null ? selectedInstructors.size() : 0);
            }

            /**
             * Adds the title with counter to the Toolbar.
             *
             * @param count - The number of selected items by the user in the current session.
             * **/
            private void setupFavoriteInstructorsTitle(int count) {

                // A count of zero leaves out the bracketed counter. For example, a count of 3
                // gives "<title> (3)".
                final String title = getActivity().getResources().
                        getString(R.string.myschedule_select_favorite_instructors_title) +
                        (count > 0 ? " (" + count + ")" : "");

                // Save and Cancel both go through processSaveOrCancelButtonClickedEvent; the
                // boolean tells the two apart.
                ToolbarController.createToolbarWithMultipleActionButtons(binding.
                                        toolbarView.appbarLayout, title, getActivity().getResources().
                                getString(R.string.save), view -> processSaveOrCancelButtonClickedEvent(true),
                        getActivity().getResources().
                                getString(R.string.cancel), view -> processSaveOrCancelButtonClickedEvent(false),
                        getActivity(), true);
            }

            /**
             * Runs after the schedule download. The progress dialog is dismissed, then the list is
             * reloaded from the database, because refreshClassesAndInstructorsFromApi has already
             * been cleared.
             */
            @Override
            protected void favoriteScheduleAsyncTaskCompleted() {

                super.favoriteScheduleAsyncTaskCompleted();
                // Dismiss the progress dialog.
                dismissProgressDialog();
                checkIfFavoriteLocationChanged();
            }

            @Override
            public void onCancelSearchClicked() {

                // Restores the full list cached by checkIfFavoriteLocationChanged, undoing any
                // search filter.
                setInstructorsToAdapter(selectedInstructorList, allInstructorsList);
            }

            @Override
            public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                                     Bundle savedInstanceState) {

                // init is called before the view is built, and the title is set to 0 until the
                // list loads.
                super.init(this);
                // Initialize the layout binding.
                binding = FavoriteSelcectionFragmentBinding.inflate(getLayoutInflater());
                // Initialize the title for selected instructors, if any.
                setupFavoriteInstructorsTitle(0);
                final View view = binding.getRoot();
                // Set the background of the view.
                view.setBackgroundColor(backgroundColor);
                // Setup the swipe to refresh with a listener.
                binding.swipeToRefreshLayout.setOnRefreshListener(this);
                // Setup the recycler view with list divider flag as true.
                final RecyclerView recyclerView = RecyclerviewUtil.initializeRecyclerView(binding.favoriteSelectionFragmentRecyclerView,
                        getActivity(), true);
                // Set the adapter to the recycler view.
                adapter = new FavoriteInstructorRecyclerAdapter(new ArrayList<>(),
                                                                new ArrayList<>(),
                                                                null,
                                                        getActivity().
                                                                getString(R.string.unknown_instructor));
                recyclerView.setAdapter(adapter);
                // Set the placeholder text if no instructors found in the selected gyms.
                binding.favoritePlaceholderText.setText(getResources().
                                            getString(R.string.myschedule_no_instructors_placeholder));
                binding.favoritePlaceholderText.
                         setTextColor(iconTintColor);

                // Without arguments the selection lists stay null, and
                // checkIfFavoriteLocationChanged then runs with no selected locations.
                if(getArguments() != null) {

                    selectedLocationList =
                             getGymListFromBundle(getArguments(),
                                                             "selectedGyms");
                    removedLocationsList =
                               getGymListFromBundle(getArguments(),
                                                    "extraRemovedLocationList");
                    selectedInstructorList =
                               getStringArrayListFromBundle(getArguments(),
                                                            "selectedInstructorNames");
                    selectedClassList =
                            getStringArrayListFromBundle(getArguments(),
                                                         "selectedClassNames");

                    // Keeps the initial selection so that Cancel can restore it. This assigns the
                    // same list object, not a copy, so any change the adapter makes to
                    // selectedInstructorList in place also shows up here.
                    if(!selectedInstructorList.isEmpty()) {

                        temporaryInstructorsList = selectedInstructorList;
                    }
                }

                // Must run after the arguments are read, because the load depends on
                // selectedLocationList.
                checkIfFavoriteLocationChanged();
                // Setup the search filter button in the toolbar.
                setupSearchFilter(binding, binding.toolbarView.toolbar);
                // Create the internet connectivity checker.
                internetConnectionChecker = NetworkHelper.setupInternetConnectionListener(this);

                return view;
            }

            @Override
            public void onDetach() {

                // Removes the connectivity listener registered in onCreateView so it does not call
                // back into a detached fragment.
                super.onDetach();
                // Remove the internet connection live listener.
                NetworkHelper.removeInternetConnectionListener(this, internetConnectionChecker);
            }

            /**
             * On Cancel the selection goes back to the list captured in onCreateView. The result
             * always goes to instructorsListener, which must have been set before this is called.
             */
            public void onGoBackKeyPressed(boolean isSaveClicked) {

                dismissProgressDialog();

                // If the captured list is the same object as the current selection, this
                // assignment does not undo in-place edits.
                if(!isSaveClicked) selectedInstructorList = temporaryInstructorsList;

                instructorsListener.onFavoriteInstructorsSelected(selectedLocationList,
                                                selectedClassList, selectedInstructorList,
                                                removedLocationsList);
            }

            @Override
            public void onInternetConnectionChanged(boolean isConnected) {

                NetworkHelper.showOrHideOfflineBanner(binding.
                            networkOfflineBannerLayout.getRoot(), isConnected);
            }

            /**
             * This callback will be invoked when the user swipes down the layout to
             * refresh the instructor list.
             * **/

            @Override
            public void onRefresh() {

                // The flag is cleared first, so the completion callback reloads from the database
                // and does not start another task.
                refreshClassesAndInstructorsFromApi = false;
                showProgressDialog();
                startFavoriteScheduleAsyncTask(selectedLocationList);

                // The swipe spinner is hidden after a fixed one second, whether or not the task
                // has finished; the progress dialog shows the real progress.
                new Handler(Looper.getMainLooper()).postDelayed(() -> {

                    binding.swipeToRefreshLayout.setRefreshing(false);

                }, 1000);
            }

            @Override
            public void onSearchButtonClicked(String keyword) {

                // Search results are not cached. Cancelling the search restores allInstructorsList
                // instead.
                final List<String> instructors = readAllInstructorsForLocation(keyword);
                setInstructorsToAdapter(selectedInstructorList, instructors);
            }

            /**
             * The callback implementing {@link FavoriteTitleUpdateListener}callback which
             * updates the Toolbar text for selected instructors list.
             *
             * @param countOfInstructorsSelected - The total number of instructors selected from the list.
             * **/
            @Override
            public void selectedFavoriteListCount(int countOfInstructorsSelected) {

                setupFavoriteInstructorsTitle(countOfInstructorsSelected);
            }

            /**
             * Sets the {@link FavoriteInstructorsListener} which receives the list of
             * instructors selected by the user.
             *
             * @param instructorsCallback - The object implementing the {@link FavoriteInstructorsListener} instructorsCallback.
             * **/

            public void setInstructorsListener(Object instructorsCallback) {

                // The cast throws ClassCastException if the object does not implement
                // FavoriteInstructorsListener.
                this.instructorsListener = (FavoriteInstructorsListener) instructorsCallback;
            }
        }
