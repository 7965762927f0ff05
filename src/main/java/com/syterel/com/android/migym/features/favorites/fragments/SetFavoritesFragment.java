/*
 * Shows the user's chosen favorite locations, class types and instructors as three lists, and lets
 * them open a picker for each through the parent fragment. The four lists (selected locations,
 * classes, instructors and removed locations) are seeded from the arguments built by newInstance
 * and read in onCreateView. Each selection callback changes these lists and then calls
 * setupListviewItems, which rebuilds the adapters and greys out the class and instructor rows
 * while no location is selected. onCreateView must run before any callback, because it creates the
 * binding and the recycler views that setupListviewItems uses.
 */
package com.syterel.com.android.migym.features.favorites.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.data.room.entity.Gym;
import com.syterel.com.android.migym.features.favorites.activities.FavoritesBaseActivity;
import com.syterel.com.android.migym.features.favorites.adapter.FavoriteClassesRecyclerAdapter;
import com.syterel.com.android.migym.features.favorites.adapter.FavoriteInstructorRecyclerAdapter;
import com.syterel.com.android.migym.features.favorites.adapter.FavoriteLocationsRecyclerAdapter;
import com.syterel.com.android.migym.features.favorites.controller.FavoriteController;
import com.syterel.com.android.migym.util.alertdialog.AlertDialogController;
import com.syterel.com.android.migym.util.network.NetworkHelper;
import com.syterel.com.android.migym.util.network.internetlistener.InternetConnectionChecker;
import com.syterel.com.android.migym.util.network.internetlistener.InternetConnectionListener;
import com.syterel.com.android.migym.util.recyclerview.RecyclerviewUtil;
import com.syterel.com.android.migym.util.toolbar.controller.ToolbarController;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.SetFavoritesFragmentBinding;

import java.util.ArrayList;

public class SetFavoritesFragment extends FavoritesSetupParentFragment implements View.OnClickListener, InternetConnectionListener {
    private SetFavoritesFragmentBinding binding;
    private RecyclerView listViewLocations;
    /**
     * removedLocationsList holds gyms the user deselected; it is handed on with every navigation
     * and save. The constructor makes it non-null, but onCreateView replaces it with whatever the
     * arguments hold.
     */
    private ArrayList<Gym> selectedLocationsList, removedLocationsList;
    private ArrayList<String> selectedClassesList;
    private ArrayList<String> selectedInstructorsList;
    private RecyclerView listViewInstructors;
    private RecyclerView listViewClasses;
    private InternetConnectionChecker internetConnectionChecker;

    public static final String TAG = "tagSetFavoritesFragment";

    private static final String EXTRA_CHOSEN_LOCATIONS = "extraValidLocationsWereChosen";

    public SetFavoritesFragment() {
        removedLocationsList = new ArrayList<>();
    }

    /**
     * Packs the selections into the fragment arguments; the string keys must match the ones read
     * back in onCreateView, or the lists come back empty.
     */
    public static SetFavoritesFragment newInstance(boolean validLocationsWereChosen,
                                                   ArrayList<Gym> gymList,
                                                   ArrayList<String> instructorList,
                                                   ArrayList<String> classList,
                                                   ArrayList<Gym> removedLocationList) {
        SetFavoritesFragment fragmentObject = new SetFavoritesFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(EXTRA_CHOSEN_LOCATIONS, validLocationsWereChosen);
        bundle.putSerializable("selectedGyms", gymList);
        bundle.putSerializable("extraRemovedLocationList", removedLocationList);
        bundle.putStringArrayList("selectedInstructorNames", instructorList);
        bundle.putStringArrayList("selectedClassNames", classList);
        fragmentObject.setArguments(bundle);
        return fragmentObject;
    }

    /**
     * All three rows route to onClick, which tells them apart by view id;
     * showClassesAndInstructorsDisabledView may later detach the class and instructor listeners.
     */
    private void setViewListeners() {
        binding.addLocationsLayout.setOnClickListener(this);
        binding.addInstructorsLayout.setOnClickListener(this);
        binding.addClassesLayout.setOnClickListener(this);
    }

    /**
     * Done and Cancel both go to processSaveOrCancelButtonClickedEvent in the parent class, with
     * true meaning save and false meaning cancel.
     */
    private void setupFavoritesPageTitle() {
        String title = this.getActivity().getResources().getString(R.string.myschedule_set_favorites_title);
        ToolbarController.createToolbarWithMultipleActionButtons(
                binding.toolbarView.appbarLayout, title,
                this.getActivity().getResources().getString(R.string.done),
                v -> processSaveOrCancelButtonClickedEvent(true),
                this.getActivity().getResources().getString(R.string.cancel),
                v -> processSaveOrCancelButtonClickedEvent(false),
                this.getActivity(), true);
    }

    /**
     * Builds a new adapter on every call, so each selection change redraws from the current lists.
     * The same list object is passed for both list arguments, so the adapter and this fragment
     * share one list. A null or empty list hides its RecyclerView. Example: no locations and
     * classes ["Yoga"] shows the Yoga entry, but the add-class and add-instructor rows stay greyed
     * and unclickable.
     */
    private void setupListviewItems() {
        //Classes
        if ((selectedClassesList != null) && !selectedClassesList.isEmpty()) {
            listViewClasses.setVisibility(View.VISIBLE);
            FavoriteClassesRecyclerAdapter classesAdapter = new FavoriteClassesRecyclerAdapter(
                    selectedClassesList, selectedClassesList,
                    this, this.getActivity().getString(R.string.unknown_activity));
            listViewClasses.setAdapter(classesAdapter);
        } else {
            listViewClasses.setVisibility(View.GONE);
        }
        //Instructors
        if ((selectedInstructorsList != null) && !selectedInstructorsList.isEmpty()) {
            listViewInstructors.setVisibility(View.VISIBLE);
            FavoriteInstructorRecyclerAdapter instructorsAdapter = new FavoriteInstructorRecyclerAdapter(
                    selectedInstructorsList, selectedInstructorsList,
                    this, this.getActivity().getString(R.string.unknown_instructor));
            listViewInstructors.setAdapter(instructorsAdapter);
        } else {
            listViewInstructors.setVisibility(View.GONE);
        }
        //Gyms
        if ((selectedLocationsList != null) && !selectedLocationsList.isEmpty()) {
            listViewLocations.setVisibility(View.VISIBLE);
            FavoriteLocationsRecyclerAdapter locationsAdapter = new FavoriteLocationsRecyclerAdapter(
                    this.getActivity(), selectedLocationsList, selectedLocationsList, this);
            listViewLocations.setAdapter(locationsAdapter);
        } else {
            listViewLocations.setVisibility(View.GONE);
        }

        // The class and instructor rows are enabled only when at least one location is selected.
        updateClassesAndInstructorsView((selectedLocationsList != null) && !selectedLocationsList.isEmpty());
    }

    /**
     * Clearing the click listeners is what actually blocks the class and instructor pickers; the
     * colors only signal it.
     */
    private void showClassesAndInstructorsDisabledView() {
        binding.addClassesImageview.setColorFilter(listItemIconDisabledColor);
        binding.addClassesRightArrow.setColorFilter(listItemAccessoryDisabledColor);
        binding.addInstructorsImageview.setColorFilter(listItemIconDisabledColor);
        binding.addInstructorRightArrow.setColorFilter(listItemAccessoryDisabledColor);

        binding.myscheduleChooseClassesButton.setTextColor(listItemTextDisabledColor);
        binding.myscheduleChooseInstructorsButton.setTextColor(listItemTextDisabledColor);

        binding.addClassesLayout.setOnClickListener(null);
        binding.addInstructorsLayout.setOnClickListener(null);
    }

    /**
     * Restores the normal colors and sets this fragment back as the click listener, undoing
     * showClassesAndInstructorsDisabledView.
     */
    private void showClassesAndInstructorsEnabledView() {
        binding.addClassesImageview.setColorFilter(listItemIconColor);
        binding.addClassesRightArrow.setColorFilter(listItemAccessoryColor);
        binding.addInstructorsImageview.setColorFilter(listItemIconColor);
        binding.addInstructorRightArrow.setColorFilter(listItemAccessoryColor);

        binding.myscheduleChooseClassesButton.setTextColor(listItemTextColor);
        binding.myscheduleChooseInstructorsButton.setTextColor(listItemTextColor);

        binding.addClassesLayout.setOnClickListener(this);
        binding.addInstructorsLayout.setOnClickListener(this);
    }

    /**
     * The locations row is always painted with the enabled colors, since choosing a location is
     * what unlocks the other two rows.
     */
    private void updateClassesAndInstructorsView(boolean isLocationsToSelect) {
        //This method disables and enables classes and instructors section
        //based on the 'selectedLocationsList' variable - that is, if no locations are
        //selected, the classes and instructors sections are disabled. They are enabled
        //if 1 or more locations are selected

        binding.addLocationsImageview.setColorFilter(listItemIconColor);
        binding.myscheduleChooseLocationsButton.setTextColor(listItemTextColor);

        if (isLocationsToSelect) {
            showClassesAndInstructorsEnabledView();
        } else {
            showClassesAndInstructorsDisabledView();
        }
    }

    /**
     * Clears the caller's lists in place rather than replacing them, so anyone else holding those
     * lists sees them emptied. The removed-locations list passes through unchanged, and the
     * refresh flag makes classes and instructors reload from the API.
     */
    @Override
    public void allLocationsCleared(ArrayList<Gym> gyms, ArrayList<String> instructorList,
                                    ArrayList<String> classList, ArrayList<Gym> removedLocationList) {
        refreshClassesAndInstructorsFromApi = true;
        if (gyms != null) {
            gyms.clear();
        }
        if (classList != null) {
            classList.clear();
        }
        if (instructorList != null) {
            instructorList.clear();
        }
        popToSetFavoritesMainFragment(gyms, instructorList, classList, removedLocationList);
    }

    /**
     * Lazily creates the list, adds a class only if it is absent, and on deselect removes its
     * first match. Example: selecting "Yoga" twice leaves one "Yoga" entry.
     */
    @Override
    public void favoriteClassSelected(boolean chosen, String className) {
        super.favoriteClassSelected(chosen, className);
        if (selectedClassesList == null) {
            selectedClassesList = new ArrayList<>();
        }

        if (chosen) {
            if (!selectedClassesList.contains(className)) {
                selectedClassesList.add(className);
            }
        } else {
            selectedClassesList.remove(className);
        }

        this.setupListviewItems();
    }

    /**
     * Same add-if-absent and remove-on-deselect rules as favoriteClassSelected, applied to
     * instructor names.
     */
    @Override
    public void favoriteInstructorSelected(boolean chosen, String instructorName) {
        super.favoriteInstructorSelected(chosen, instructorName);
        if (selectedInstructorsList == null) {
            selectedInstructorsList = new ArrayList<>();
        }

        if (chosen) {
            if (!selectedInstructorsList.contains(instructorName)) {
                selectedInstructorsList.add(instructorName);
            }
        } else {
            selectedInstructorsList.remove(instructorName);
        }

        this.setupListviewItems();
    }

    @Override
    public void favoriteLocationSelected(boolean chosen, final Gym gymObject) {
        if (!FavoriteController.isGymContainsInSelectedList(gymObject, selectedLocationsList)) {
            selectedLocationsList.add(gymObject);
        }

        // The lists are redrawn right away, before the user answers the confirmation dialog below.
        this.setupListviewItems();

        // Only a positive answer applies the change; the negative and neutral handlers do nothing.
        AlertDialogController.AlertDialogListener listener = new AlertDialogController.AlertDialogListener() {
            @Override
            public void onPositiveClick(int tag) {
                //Locations and classes and instructors will refresh list from API
                //after the user returns from Set Favorites page
                refreshClassesAndInstructorsFromApi = true;
                //Changing the locations resets the class and instructor selections
                selectedClassesList = null;
                // With both lists null, the next setupListviewItems hides the class and instructor
                // lists.
                selectedInstructorsList = null;
                if (selectedLocationsList == null) {
                    selectedLocationsList = new ArrayList<>();
                }
                if (removedLocationsList == null) {
                    removedLocationsList = new ArrayList<>();
                }

                // On select, the gym goes into the selected list if absent and leaves the removed
                // list, so it is never tracked as both.
                if (chosen) {
                    if (!FavoriteController.isGymContainsInSelectedList(gymObject, selectedLocationsList)) {
                        selectedLocationsList.add(gymObject);
                    }
                    removedLocationsList.remove(gymObject);
                } else {
                    // The add-if-absent check keeps removedLocationsList free of duplicates when
                    // the same gym is deselected again.
                    if (!FavoriteController.isGymContainsInSelectedList(gymObject, removedLocationsList)) {
                        removedLocationsList.add(gymObject);
                    }

                    //Show message that gym was removed
                    if (locationRemovedMessageInterface != null && FavoritesBaseActivity.currentFragmentName.equals("FavoriteLocationsFragment")) {
                        locationRemovedMessageInterface.showSelectedLocationRemovedMessage(gymObject);
                    }

                    selectedLocationsList.remove(gymObject);

                    // Clear Favorite Event DB
                    MiGymRepository.getInstance(getActivity()).deleteAllFavoriteEvents();
                }
                setupListviewItems();
            }

            @Override
            public void onNegativeClick(int tag) {
            }

            @Override
            public void onNeutralClick(int tag) {
            }
        };

        String okButton = getActivity().getResources().getString(R.string.yes);
        String cancelButton = getActivity().getResources().getString(R.string.no);

        // Yes confirms the reset through onPositiveClick, and No leaves the lists as drawn before
        // the dialog.
        new AlertDialogController(getActivity(), listener)
                .showAlertDialog("Reset Favorites?", "Removing a location will reset your instructor and class type favorites", okButton, cancelButton);

    }

    /**
     * When the refresh flag is set, the incoming instructor and class lists are dropped to null,
     * so this page shows them as empty until they are fetched again.
     */
    @Override
    public void locationsChosen(ArrayList<Gym> gyms, ArrayList<String> instructorList,
                                ArrayList<String> classList, ArrayList<Gym> removedLocationList) {
        //The user returned from another page before the instructors/classes were refreshed
        //so keep this page's list empty.
        if (refreshClassesAndInstructorsFromApi) {
            instructorList = null;
            classList = null;
        }
        popToSetFavoritesMainFragment(gyms, instructorList, classList, removedLocationList);
    }

    @Override
    public void onClick(View view) {
        // The cast assumes the parent fragment is a FavoritesSetupParentFragment; any other parent
        // fails here with a ClassCastException.
        FavoritesSetupParentFragment parentFragment = (FavoritesSetupParentFragment) getParentFragment();

        int id = view.getId();
        // The shown code registers only three views, so the final else handles the add-instructors
        // row. Each branch passes the current four lists so the picker starts from the current
        // selections.
        if (id == R.id.add_locations_layout) {
            parentFragment.goToFavoriteLocationsFragment(selectedLocationsList, selectedClassesList,
                    selectedInstructorsList, removedLocationsList);
        } else if (id == R.id.add_classes_layout) {
            parentFragment.goToFavoriteClassesFragment(selectedLocationsList, selectedClassesList,
                    selectedInstructorsList, removedLocationsList);
        } else {
            parentFragment.goToFavoriteInstructorsFragment(selectedLocationsList, selectedClassesList,
                    selectedInstructorsList, removedLocationsList);
        }
    }

    /**
     * super.init(this) has to come first, because the color fields used below are set by it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        //Allows us to access these style attributes in this class and its subclasses
        super.init(this);
        binding = SetFavoritesFragmentBinding.inflate(this.getLayoutInflater());

        setupFavoritesPageTitle();
        View view = binding.getRoot();
        view.setBackgroundColor(backgroundColor);

        // With a one-gym configuration the whole locations section is hidden, since there is
        // nothing to choose.
        if (gymConfig.isOnlyOneGym()) {
            binding.addLocationsMainlayout.setVisibility(View.GONE);
        }

        //If no arguments, this will be null and everything will show in an empty state
        if (getArguments() != null) {
            selectedLocationsList = getGymListFromBundle(getArguments(), "selectedGyms");
            removedLocationsList = getGymListFromBundle(getArguments(), "extraRemovedLocationList");

            selectedClassesList = getStringArrayListFromBundle(getArguments(), "selectedClassNames");
            selectedInstructorsList = getStringArrayListFromBundle(getArguments(), "selectedInstructorNames");
        }

        // The recycler views must exist before setupListviewItems assigns adapters to them.
        listViewClasses = RecyclerviewUtil.initializeRecyclerView(binding.classesRecyclerView, getActivity(), true);

        listViewInstructors = RecyclerviewUtil.initializeRecyclerView(binding.instructorsRecyclerView, getActivity(), true);

        listViewLocations = RecyclerviewUtil.initializeRecyclerView(binding.locationsRecyclerView, getActivity(), true);

        binding.addLocationsRightArrow.setColorFilter(listItemAccessoryColor);

        binding.myscheduleChooseInstructions.setTextColor(appTextColor);
        binding.myScheduleTitle.setTextColor(appTextColor);
        binding.myscheduleChooseClassesTitle.setTextColor(listItemTextColor);
        binding.myscheduleChooseLocationsTitle.setTextColor(listItemTextColor);
        binding.addLocationsTopDivider.setBackgroundColor(listItemDividerColor);
        binding.addLocationsBottomDivider.setBackgroundColor(listItemDividerColor);
        binding.addClassesTopDivider.setBackgroundColor(listItemDividerColor);
        binding.addClassesBottomDivider.setBackgroundColor(listItemDividerColor);
        binding.addInstructorsTopDivider.setBackgroundColor(listItemDividerColor);
        binding.addInstructorsBottomDivider.setBackgroundColor(listItemDividerColor);

        // Listeners are set before setupListviewItems so that its disabled state can remove them
        // when no location is chosen.
        setViewListeners();

        setupListviewItems();

        // The returned checker is kept so that onDetach can unregister this same listener.
        internetConnectionChecker = NetworkHelper.setupInternetConnectionListener(this);

        return view;
    }

    /**
     * Unregistering here stops connection callbacks from reaching this fragment once it is
     * detached.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        NetworkHelper.removeInternetConnectionListener(this, internetConnectionChecker);
    }

    /**
     * The back key saves through setFavoriteSchedule with the current lists, the same four passed
     * on navigation.
     */
    public void onGoBackKeyPressed() {
        setFavoriteSchedule(selectedLocationsList, selectedClassesList, selectedInstructorsList, removedLocationsList);
    }

    @Override
    public void onInternetConnectionChanged(boolean isNetworkConnectionPresent) {
        // The offline banner is shown or hidden according to whether a connection is present.
        NetworkHelper.showOrHideOfflineBanner(binding.setFavoritesNetworkOfflineAlert.getRoot(), isNetworkConnectionPresent);
    }
}
