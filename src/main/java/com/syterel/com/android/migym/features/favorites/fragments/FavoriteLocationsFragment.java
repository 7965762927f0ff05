/*
 * Lists every gym of the chain held in preferences, lets the user pick favorite locations with a
 * name search, and hands the result back through FavoriteLocationsListener. The gyms are read from
 * MiGymRepository once in onCreateView and cached in allLocations; searches, search cancel and
 * each selection change redraw the adapter through setLocationsToAdapter, which also sorts by
 * distance when a device position was passed in. Toggling a gym in favoriteLocationSelected sets
 * the parent's refreshClassesAndInstructorsFromApi flag and drops the class and instructor picks,
 * since those depend on the chosen locations. On Save or Cancel, onGoBackKeyPressed picks the live
 * or the snapshot list and routes an empty result to allLocationsCleared and any other result to
 * locationsChosen.
 */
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

import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.data.room.entity.Gym;
import com.syterel.com.android.migym.features.favorites.activities.FavoritesBaseActivity;
import com.syterel.com.android.migym.features.favorites.adapter.FavoriteLocationsRecyclerAdapter;
import com.syterel.com.android.migym.features.favorites.controller.FavoriteController;
import com.syterel.com.android.migym.features.favorites.interfaces.FavoriteLocationsListener;
import com.syterel.com.android.migym.features.favorites.interfaces.FavoriteTitleUpdateListener;
import com.syterel.com.android.migym.features.favorites.interfaces.SearchFilterListener;
import com.syterel.com.android.migym.util.locale.LocaleUtil;
import com.syterel.com.android.migym.util.network.NetworkHelper;
import com.syterel.com.android.migym.util.network.internetlistener.InternetConnectionChecker;
import com.syterel.com.android.migym.util.network.internetlistener.InternetConnectionListener;
import com.syterel.com.android.migym.util.recyclerview.RecyclerviewUtil;
import com.syterel.com.android.migym.util.toast.ToastController;
import com.syterel.com.android.migym.util.toolbar.controller.ToolbarController;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.FavoriteSelcectionFragmentBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The class presents the gym selection fragment where the users can select
 * their favorite locations of the gym brand.
 * Additionally the users can search for locations by their names.
 *
 * **/

public class FavoriteLocationsFragment extends FavoritesSetupParentFragment implements
                    SearchFilterListener, SwipeRefreshLayout.OnRefreshListener,
                    FavoritesSetupParentFragment.LocationRemovedMessageInterface, InternetConnectionListener,
                    FavoriteTitleUpdateListener {

        public static final String TAG = "tagSelectFavoriteLocationsFragment";

        /**
         * Receives the final choice in onGoBackKeyPressed; it is set through setLocationsListener,
         * not in onCreateView.
         */
        private FavoriteLocationsListener locationsListener;

        private FavoriteLocationsRecyclerAdapter locationsAdapter;
        /**
         * Unfiltered gym list cached in onCreateView, so cancelling a search or toggling a gym
         * redraws the full list without reading the database again.
         */
        private List<Gym> allLocations;
        private FavoriteSelcectionFragmentBinding binding;

        private InternetConnectionChecker internetConnectionChecker;

        /**
         * These four lists come from the fragment arguments and are passed on unchanged in the
         * Save path unless favoriteLocationSelected edits them.
         */
        private ArrayList<Gym> selectedLocationList;
        private ArrayList<String> selectedClassList;
        private ArrayList<String> selectedInstructorList;
        private ArrayList<Gym> removedLocationsList;
        /**
         * Snapshot of the selection on entry, restored when the user cancels; it stays an empty
         * list when no gyms arrived selected.
         */
        private ArrayList<Gym> temporaryLocationsList = new ArrayList<>();

        @Override
        public void allLocationsCleared(ArrayList<Gym> emptyLocationsList,
                                        ArrayList<String> emptyClassesArrayList,
                                        ArrayList<String> emptyInstructorsArrayList,
                                        ArrayList<Gym> removedLocationsList) {

            // Setting the flag records that the locations changed, so classes and instructors must
            // be fetched again.
            refreshClassesAndInstructorsFromApi = true;

            // Each list is cleared only if present, so callers may pass null for any of them.
            if(emptyLocationsList != null) emptyLocationsList.clear();
            if(emptyInstructorsArrayList != null) emptyInstructorsArrayList.clear();
            if(emptyClassesArrayList != null) emptyClassesArrayList.clear();

            popToSetFavoritesMainFragment(emptyLocationsList, emptyClassesArrayList,
                            emptyInstructorsArrayList, removedLocationsList);
        }

        /**
         * Reloads the gyms from the database with an empty keyword, so the refreshed list is shown
         * unfiltered whatever search was active.
         */
        @Override
        protected void chainGymsFromAPIAsyncTaskCompleted(ArrayList<Gym> locationsArrayList) {
            // Read the filtered gym list.
            final List<Gym> locations = readFilteredLocationsForGym("");
            // Add the gyms to the adapter.
            setLocationsToAdapter(selectedLocationList, locations);
            // Dismiss the progress dialog.
            dismissProgressDialog();
        }

        /**
         * The creator of the {@link FavoriteLocationsFragment}.
         *
         * @param selectedLocations      - The list of gyms selected by the user.
         * @param selectedClasses        - The list of classes selected by the user.
         * @param selectedInstructors    - The list of instructors selected by the user.
         * @param latitude               - Device Latitude set here.
         * @param longitude              - Device Longitude set here.
         * @return fragment              - The fragment itself.
         * **/
        @NonNull
        public static FavoriteLocationsFragment newInstance(ArrayList<Gym> selectedLocations,
                                                            ArrayList<String> selectedClasses,
                                                            ArrayList<String> selectedInstructors,
                                                            double longitude, double latitude,
                                                            ArrayList<Gym> removedLocations) {

            // Longitude precedes latitude in the parameters, but each value is stored under its
            // own key, so the order only matters to callers; 0.0 in either key later means no
            // device position.
            final FavoriteLocationsFragment fragment = new FavoriteLocationsFragment();
            final Bundle bundle = new Bundle();

            bundle.putSerializable("selectedGyms", selectedLocations);
            bundle.putSerializable("extraRemovedLocationList", removedLocations);
            bundle.putStringArrayList("selectedClassNames", selectedClasses);
            bundle.putStringArrayList("selectedInstructorNames", selectedInstructors);
            bundle.putDouble("extraDeviceLatitude", latitude);
            bundle.putDouble("extraDeviceLongitude", longitude);
            fragment.setArguments(bundle);

            return fragment;
        }

        /**
         * This method reads the list of all locations of the current chain
         * from the database.
         *
         * @param keyword - The search keyword filter.
         * @return locations - The list of locations retrieved from the database.
         * **/

        private List<Gym> readFilteredLocationsForGym(String keyword) {

            // The chain id stored in preferences decides which gyms the repository returns.
            final String extraChainID =
                    Preferences.getCurrentChainIDFromPreference(getActivity());
            final List<Gym> locations =
                    MiGymRepository.getInstance(getActivity()).getAllGyms(extraChainID);
            final List<Gym> searchLocations = new ArrayList<>();

            // Only the exact empty string skips filtering; a keyword of spaces is not trimmed and
            // is matched literally.
            if(keyword.isEmpty()) {

                searchLocations.addAll(locations);

            } else {

                for(int i = 0; i < locations.size(); i++) {

                    // Case-insensitive substring match on the gym name, e.g. keyword "ParK" keeps
                    // a gym named "Central Park Club".
                    if (locations.get(i).getName().toLowerCase().contains(keyword.toLowerCase())) {

                        searchLocations.add(locations.get(i));
                    }
                }
            }

            return searchLocations;
        }

        /**
         * Finds the selected locations from the list provided with the selection
         * state before adding to the list adapter.
         *
         * @param locations - The list of locations the users are viewing.
         * **/

        private void setLocationsToAdapter(List<Gym> selectedLocations, List<Gym> locations) {

            // The placeholder shows for both a null and an empty list, while a null list leaves
            // the adapter's old data in place.
            binding.favoritePlaceholderText.setVisibility(locations == null ||
                    locations.isEmpty() ? View.VISIBLE : View.GONE);

            final double latitude = getArguments().getDouble("extraDeviceLatitude", 0.0);
            final double longitude = getArguments().getDouble("extraDeviceLongitude", 0.0);

            if(locations != null) {

                // Distances are computed and the list sorted only when both coordinates are
                // non-zero; with either one at the 0.0 default every gym gets distance zero and
                // the repository order stays.
                if (latitude != 0.0 && longitude != 0.0) {

                    MiGymRepository.getInstance(getActivity()).setGymDistance(locations, latitude, longitude,
                            LocaleUtil.getLocale(getActivity()).getCountry());
                    // The sorted list replaces the local reference, so the adapter receives gyms
                    // nearest first.
                    locations = MiGymRepository.getInstance(getActivity()).getSortGymListByDistance(locations);
                } else {

                    MiGymRepository.getInstance(getActivity()).setGymDistanceToZero(locations);
                }

                // Listeners are attached again on every redraw, which keeps the adapter pointed at
                // the current locationsListener.
                locationsAdapter.addLocationsList(locations);
                locationsAdapter.addTotalSelectedLocations(selectedLocations);
                locationsAdapter.setFavoriteLocationsListener(locationsListener);
                locationsAdapter.setFavoriteTitleUpdateListener(this);
            }

            locationsAdapter.notifyDataSetChanged();

            // The title count follows the selection, e.g. three selected gyms give the title
            // followed by " (3)", and none gives no suffix.
            setupFavoriteLocationsTitle(selectedLocations != null ?
                                                selectedLocations.size() : 0);
        }

        /**
         * Adds the title with counter to the Toolbar.
         *
         * @param countOfLocationsSelected - The number of selected items by the user in the current session.
         * **/
        private void setupFavoriteLocationsTitle(int countOfLocationsSelected) {

            // A count of zero or less adds no bracketed number to the title.
            final String title = getActivity().getResources().
                        getString(R.string.myschedule_select_favorite_locations_title) +
                        (countOfLocationsSelected > 0 ? " (" +
                                countOfLocationsSelected + ")" : "");

            // The whole toolbar is rebuilt each time, with Save and Cancel actions that call
            // processSaveOrCancelButtonClickedEvent with true and false.
            ToolbarController.createToolbarWithMultipleActionButtons(binding.
                                    toolbarView.appbarLayout, title, getActivity().getResources().
                            getString(R.string.save), view -> processSaveOrCancelButtonClickedEvent(true),
                    getActivity().getResources().
                            getString(R.string.cancel), view -> processSaveOrCancelButtonClickedEvent(false),

                    getActivity(), true);
        }

        @Override
        public void locationsChosen(ArrayList<Gym> selectedLocations,
                                    ArrayList<String> selectedClasses,
                                    ArrayList<String> selectedInstructors,
                                    ArrayList<Gym> removedLocations) {

            // When the locations changed, earlier class and instructor picks are discarded by
            // passing null so they cannot refer to gyms no longer chosen.
            if(refreshClassesAndInstructorsFromApi) {

                selectedClasses = null;
                selectedInstructors = null;
            }

            popToSetFavoritesMainFragment(selectedLocations, selectedClasses,
                    selectedInstructors, removedLocations);
        }

        @Override
        public void onCancelSearchClicked() {

            // Restores the full cached list rather than reading the database again.
            setLocationsToAdapter(selectedLocationList, allLocations);
        }

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {

            // The parent is initialised before any of its fields such as backgroundColor or
            // iconTintColor are used below.
            super.init(this);
            // Initialize the view binding.
            binding = FavoriteSelcectionFragmentBinding.inflate(getLayoutInflater());
            // Initialize the title for selected locations, if any.
            setupFavoriteLocationsTitle(0);
            // The adapter starts empty with no listener; setLocationsToAdapter fills it once the
            // arguments are read.
            final View view = binding.getRoot();
            // Set the background of the view.
            view.setBackgroundColor(backgroundColor);
            // Setup the swipe to refresh with a listener.
            binding.swipeToRefreshLayout.setOnRefreshListener(this);
            // Setup the recycler view with list divider flag as true.
            final RecyclerView recyclerView = RecyclerviewUtil.
                    initializeRecyclerView(binding.favoriteSelectionFragmentRecyclerView,
                                            getActivity(), true);
            // Set the adapter to the recycler view.
            locationsAdapter = new FavoriteLocationsRecyclerAdapter(getActivity(),
                                                            new ArrayList<>(),
                                                            new ArrayList<>(),
                                                            null);
            recyclerView.setAdapter(locationsAdapter);

            if(getArguments() != null) {

                // Arguments are read only when present; without them the selection lists stay
                // null.
                selectedLocationList = getGymListFromBundle(getArguments(), "selectedGyms");
                removedLocationsList = getGymListFromBundle(getArguments(),"extraRemovedLocationList");
                selectedInstructorList = getStringArrayListFromBundle(getArguments(),"selectedInstructorNames");
                selectedClassList = getStringArrayListFromBundle(getArguments(), "selectedClassNames");
                // The selected gyms are read from the arguments a second time to keep an entry
                // snapshot for Cancel, but only if any were selected.
                temporaryLocationsList = !selectedLocationList.isEmpty() ?
                        getGymListFromBundle(getArguments(), "selectedGyms") : temporaryLocationsList;
            }

            // Each new view starts with the flag cleared, so only changes made on this screen
            // force classes and instructors to reload.
            refreshClassesAndInstructorsFromApi = false;
            // The empty keyword fills the cache with every gym of the chain.
            allLocations = readFilteredLocationsForGym("");
            // Set the placeholder text if no locations are listed.
            binding.favoritePlaceholderText.
                    setText(getResources().getString(R.string.myschedule_no_locations_placeholder));
            // The placeholder text is set before the first adapter fill decides whether it is
            // visible.
            binding.favoritePlaceholderText.setTextColor(iconTintColor);
            // Add the locations to the adapter.
            setLocationsToAdapter(selectedLocationList, allLocations);
            // Setup the search filter button in the toolbar.
            setupSearchFilter(binding, binding.toolbarView.toolbar);
            // Create the internet connectivity checker.
            internetConnectionChecker =
                        NetworkHelper.setupInternetConnectionListener(this);

            // The connection checker created above is removed again in onDetach.
            return view;
        }

        @Override
        public void onDetach() {

            // Unregisters the checker from onCreateView so no banner updates reach this fragment
            // after detaching.
            super.onDetach();
            // Remove the internet connection live listener.
            NetworkHelper.removeInternetConnectionListener(this,
                                                        internetConnectionChecker);
        }

        public void onGoBackKeyPressed(boolean isSaveClicked) {

            // Dismissed first so no dialog outlives the screen whichever callback follows.
            dismissProgressDialog();

            // Cancel swaps in the entry snapshot, while Save keeps the edited list.
            selectedLocationList = !isSaveClicked ? temporaryLocationsList : selectedLocationList;

            // An empty result, e.g. a user who removes both of two gyms and saves, goes to
            // allLocationsCleared; any non-empty result goes to locationsChosen.
            if(selectedLocationList.isEmpty()) {

                locationsListener.allLocationsCleared(selectedLocationList, selectedClassList,
                        selectedInstructorList, removedLocationsList);

            } else {

                locationsListener.locationsChosen(selectedLocationList, selectedClassList,
                        selectedInstructorList, removedLocationsList);
            }
        }

        @Override
        public void onInternetConnectionChanged(boolean connectivityFlag) {

            // The connectivity flag is passed straight through, so the offline banner follows each
            // change.
            NetworkHelper.
                    showOrHideOfflineBanner(binding.
                            networkOfflineBannerLayout.getRoot(), connectivityFlag);
        }

        /**
         * This callback will be invoked when the user swipes down the layout to
         * refresh the location list.
         * **/

        @Override
        public void onRefresh() {

            // Reloads the chain's gyms from the API, passing the removed locations along.
            getChainGymsFromAPI(getActivity(), removedLocationsList);
            // The swipe spinner is hidden after a fixed 1000 ms on the main looper, regardless of
            // when the fetch finishes.
            new Handler(Looper.getMainLooper()).postDelayed(() ->
                    binding.swipeToRefreshLayout.setRefreshing(false), 1000);
        }

        @Override
        public void onSearchButtonClicked(String keyword) {

            // Each search reads the database again and filters by name; the cached allLocations
            // stays unfiltered.
            final List<Gym> locations = readFilteredLocationsForGym(keyword);
            setLocationsToAdapter(selectedLocationList, locations);
        }

        @Override
        public void favoriteLocationSelected(boolean added, Gym gym) {

            // Any toggle invalidates the dependent picks: the flag asks for a reload, and classes
            // and instructors become null.
            refreshClassesAndInstructorsFromApi = true;
            selectedClassList = null;
            selectedInstructorList = null;

            // Null lists are created on demand so the add and remove calls below have a list to
            // act on.
            selectedLocationList =
                    selectedLocationList == null ? new ArrayList<>() : selectedLocationList;
            removedLocationsList =  removedLocationsList == null ? new ArrayList<>() : removedLocationsList;

            if(added) {

                // The containment check stops a gym from being added twice when it is selected
                // again.
                if(!FavoriteController.isGymContainsInSelectedList(gym, selectedLocationList)) {

                    selectedLocationList.add(gym);
                }

                // Reselecting a gym takes it out of the removed list.
                removedLocationsList.remove(gym);

            } else {

                // A gym is recorded as removed only once, however often it is deselected.
                if(!FavoriteController.isGymContainsInSelectedList(gym, removedLocationsList)) {

                    removedLocationsList.add(gym);
                }

                // The removal message shows only while the base activity reports this fragment as
                // current and an interface is registered.
                if(locationRemovedMessageInterface != null &&
                            FavoritesBaseActivity.currentFragmentName.
                                    equals("FavoriteLocationsFragment")) {

                    locationRemovedMessageInterface.showSelectedLocationRemovedMessage(gym);
                }

                selectedLocationList.remove(gym);

                // Deselecting any gym deletes every stored favorite event, not only those of that
                // gym.
                MiGymRepository.getInstance(getActivity()).deleteAllFavoriteEvents();
            }

            // The redraw uses the cached full list, so an active search filter is replaced by all
            // gyms.
            setLocationsToAdapter(selectedLocationList, allLocations);
        }

        @Override
        public void selectedFavoriteListCount(int countOfLocationsSelected) {

            // Keeps the toolbar counter in step with the count the fragment receives as the
            // adapter's FavoriteTitleUpdateListener.
            setupFavoriteLocationsTitle(countOfLocationsSelected);
        }

        /**
         * Sets the {@link FavoriteLocationsListener} which receives the list of
         * locations selected by the user.
         *
         * @param locationsCallback - The object implementing the {@link FavoriteLocationsListener} locationsCallback.
         * **/

        public void setLocationsListener(Object locationsCallback) {

            // The argument is cast directly, so an object not implementing
            // FavoriteLocationsListener throws ClassCastException here.
            this.locationsListener = (FavoriteLocationsListener) locationsCallback;
        }

        @Override
        public void showSelectedLocationRemovedMessage(Gym selectedLocations) {

            // The gym name replaces the "$gym_name" placeholder in the alert text before the toast
            // is shown.
            ToastController.showToast(getActivity(),
                    getString(R.string.alert_remove_favorite_location).
                            replace("$gym_name", selectedLocations.getName()));
        }
}
