/*
 * Lets the user choose favorite class names from the class categories stored for the selected
 * gyms, then hands the choice back through a listener. On view creation it reads the gyms and the
 * current selections from its arguments. If the static refresh flag of
 * FavoritesSetupParentFragment is set, it shows progress and reloads schedules from the API;
 * otherwise it reads the classes from the repository. The completion callback runs the same check
 * again, and that time it reads the repository. Search filters the class list, and the back
 * handler reports either the edited selection or the snapshot taken at start.
 */
package com.syterel.com.android.migym.features.favorites.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.data.room.entity.Gym;
import com.syterel.com.android.migym.features.favorites.adapter.FavoriteClassesRecyclerAdapter;
import com.syterel.com.android.migym.features.favorites.controller.FavoriteController;
import com.syterel.com.android.migym.features.favorites.interfaces.FavoriteClassesListener;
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

public class FavoriteClassesFragment extends FavoritesSetupParentFragment implements SearchFilterListener, SwipeRefreshLayout.OnRefreshListener, InternetConnectionListener, FavoriteTitleUpdateListener {
    public static final String TAG = "tagFavoriteClassesFragment";

    private FavoriteSelcectionFragmentBinding binding;
    private ArrayList<Gym> selectedLocationList;
    private ArrayList<String> selectedClassList;
    /**
     * Starts empty and holds the selection read from the arguments at creation; onGoBackKeyPressed
     * restores it when changes are not saved.
     */
    private ArrayList<String> temporaryClassesList = new ArrayList<>();
    private ArrayList<String> selectedInstructorList;
    private ArrayList<Gym> removedLocationsList;

    private FavoriteClassesListener favoriteClassesListener;
    private FavoriteClassesRecyclerAdapter adapter;
    private List<String> allClassesList;
    private InternetConnectionChecker internetConnectionChecker;

    /**
     * The shared flag is cleared before the reload starts, so when
     * favoriteScheduleAsyncTaskCompleted calls this method again it takes the repository branch
     * instead of starting another reload.
     */
    private void checkIfFavoriteLocationChanged() {
        if(FavoritesSetupParentFragment.refreshClassesAndInstructorsFromApi) {
            FavoritesSetupParentFragment.refreshClassesAndInstructorsFromApi = false;
            showProgressDialog();
            startFavoriteScheduleAsyncTask(selectedLocationList);
        } else {
            // An empty filter string returns the full list, which is cached in allClassesList for
            // onCancelSearchClicked.
            allClassesList = readAllClassesForLocation("");
            setClassesToAdapter(selectedClassList, allClassesList);
        }
    }

    /**
     * The bundle keys used here must match the ones onCreateView reads back.
     */
    public static FavoriteClassesFragment newInstance(ArrayList<Gym> selectedLocationsList, final ArrayList<String> selectedClassNamesList, final ArrayList<String> selectedInstructorNamesList, ArrayList<Gym> extraRemovedLocationList) {
        FavoriteClassesFragment fragment = new FavoriteClassesFragment();
        Bundle args = new Bundle();
        args.putSerializable("selectedGyms", selectedLocationsList);
        args.putSerializable("extraRemovedLocationList", extraRemovedLocationList);
        args.putStringArrayList("selectedClassNames", selectedClassNamesList);
        args.putStringArrayList("selectedInstructorNames", selectedInstructorNamesList);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Looks up the favorite gym ids for the selected gyms, asks the repository for their class
     * categories and, for a non-empty filter, keeps entries containing the filter in any letter
     * case; for example "yo" keeps "Power Yoga". With an empty filter a null result from the
     * repository is returned as null, but with a filter it becomes an empty list.
     */
    private List<String> readAllClassesForLocation(String filterString) {
        List<String> selectedIdList = FavoriteController.getCurrentFavoriteGymIdList(selectedLocationList);
        List<String> allClassesList = MiGymRepository.getInstance(getActivity()).getAllFavoriteCategorySubcategoryList(selectedIdList);

        if(!filterString.isEmpty()) {
            List<String>  filteredClassesList = new ArrayList<>();
            if (allClassesList != null && !allClassesList.isEmpty()) {
                for (int j = 0; j < allClassesList.size(); j++) {
                    if (allClassesList.get(j).toLowerCase().contains(filterString.toLowerCase())) {
                        filteredClassesList.add(allClassesList.get(j));
                    }
                }
            }
            allClassesList = filteredClassesList;
        }

        return allClassesList;
    }

    private void setClassesToAdapter(List<String> selectedClassList, List<String> allClassesList) {
        // The placeholder shows for both a null list and an empty list, so a search with no
        // matches shows it too.
        binding.favoritePlaceholderText.setVisibility(allClassesList == null || allClassesList.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.addClassesList(allClassesList);
        adapter.addTotalSelectedClasses(selectedClassList);
        adapter.setListener(favoriteClassesListener);
        adapter.setFavoriteTitleUpdateListener(this);
        adapter.notifyDataSetChanged();
        // The title count comes from the selection list, not from the classes shown, so it stays
        // the same while searching.
        setupFavoriteClassesTitle(selectedClassList != null ? selectedClassList.size() : 0);
    }

    /**
     * A count of 0 leaves the title plain; for example 3 gives the title followed by " (3)". Save
     * and Cancel both go to processSaveOrCancelButtonClickedEvent, with true and false.
     */
    private void setupFavoriteClassesTitle(int totalSelectedClasses) {
        String text = getActivity().getResources().getString(R.string.myschedule_select_favorite_classes_title);
        if(totalSelectedClasses > 0) {
            text += " ("+totalSelectedClasses+")";
        }
        ToolbarController.createToolbarWithMultipleActionButtons(binding.toolbarView.appbarLayout, text,
                getActivity().getResources().getString(R.string.save), v -> processSaveOrCancelButtonClickedEvent(true),
                getActivity().getResources().getString(R.string.cancel), v -> processSaveOrCancelButtonClickedEvent(false),
                getActivity(), true);
    }

    @Override
    protected void favoriteScheduleAsyncTaskCompleted() {
        super.favoriteScheduleAsyncTaskCompleted();
        dismissProgressDialog();
        // The flag was cleared when this reload began, so this call fills the adapter from the
        // freshly stored data.
        checkIfFavoriteLocationChanged();
    }

    @Override
    public void onCancelSearchClicked() {
        // Shows the unfiltered list cached by the last repository read again, without querying the
        // repository.
        setClassesToAdapter(selectedClassList, allClassesList);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        init(this);

        binding = FavoriteSelcectionFragmentBinding.inflate(getLayoutInflater());
        // Builds the toolbar with no count before any data is loaded; setClassesToAdapter rebuilds
        // it with the real count.
        setupFavoriteClassesTitle(0);
        final View view = binding.getRoot();
        view.setBackgroundColor(backgroundColor);

        binding.swipeToRefreshLayout.setOnRefreshListener(this);

        final RecyclerView recyclerView = RecyclerviewUtil.initializeRecyclerView(binding.favoriteSelectionFragmentRecyclerView, getActivity(), true);
        // The adapter starts with empty lists so the RecyclerView has one before any data arrives;
        // setClassesToAdapter fills it later.
        adapter = new FavoriteClassesRecyclerAdapter(new ArrayList<>(), new ArrayList<>(), null, getActivity().getString(R.string.unknown_activity));
        recyclerView.setAdapter(adapter);


        binding.favoritePlaceholderText.setText(getResources().getString(R.string.myschedule_no_classes_placeholder));
        binding.favoritePlaceholderText.setTextColor(iconTintColor);

        if (getArguments() != null) {
            selectedLocationList = (ArrayList<Gym>) getGymListFromBundle(getArguments(), "selectedGyms");
            removedLocationsList = (ArrayList<Gym>) getGymListFromBundle(getArguments(), "extraRemovedLocationList");
            selectedInstructorList = getStringArrayListFromBundle(getArguments(), "selectedInstructorNames");
            selectedClassList = getStringArrayListFromBundle(getArguments(), "selectedClassNames");
            // The snapshot is read again from the bundle only for a non-empty selection; an empty
            // one keeps the initial empty list, which has the same effect on cancel.
            if(!selectedClassList.isEmpty()) {
                temporaryClassesList = getStringArrayListFromBundle(getArguments(), "selectedClassNames");
            }
        }

        // Must run after the arguments are read, because both branches use selectedLocationList
        // and selectedClassList.
        checkIfFavoriteLocationChanged();

        setupSearchFilter(binding, binding.toolbarView.toolbar);

        // The returned checker is kept so onDetach can unregister the same listener.
        internetConnectionChecker = NetworkHelper.setupInternetConnectionListener(this);

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        NetworkHelper.removeInternetConnectionListener(this, internetConnectionChecker);
    }

    public void onGoBackKeyPressed(boolean saveChanges) {
        dismissProgressDialog();
        // On cancel the selection reverts to the snapshot from creation. favoriteClassesListener
        // must already be set through setClassesListener before this call.
        if(!saveChanges) {
            selectedClassList = temporaryClassesList;
        }
        favoriteClassesListener.onFavoriteClassesSelected(selectedLocationList, selectedClassList, selectedInstructorList, removedLocationsList);
    }

    @Override
    public void onInternetConnectionChanged(boolean isConnected) {
        NetworkHelper.showOrHideOfflineBanner(binding.networkOfflineBannerLayout.getRoot(), isConnected);
    }

    @Override
    public void onRefresh() {
        // Clearing the flag makes the completion callback read the repository rather than start
        // another reload.
        refreshClassesAndInstructorsFromApi = false;
        showProgressDialog();
        startFavoriteScheduleAsyncTask(selectedLocationList);
        // The swipe spinner stops after a fixed 1000 ms whatever the load is doing; the progress
        // dialog stays until the load completes.
        new Handler(Looper.getMainLooper()).postDelayed(() -> binding.swipeToRefreshLayout.setRefreshing(false), 1000);
    }

    @Override
    public void onSearchButtonClicked(String searchText) {
        // Each search queries the repository again instead of filtering the cached list.
        List<String> filteredClassesList =  readAllClassesForLocation(searchText);
        setClassesToAdapter(selectedClassList, filteredClassesList);
    }

    @Override
    public void selectedFavoriteListCount(int count) {
        // The adapter calls this, as the title listener registered in setClassesToAdapter, when
        // the number of selected classes changes.
        setupFavoriteClassesTitle(count);
    }

    public void setClassesListener(Object listener) {
            // Throws ClassCastException if the object does not implement FavoriteClassesListener.
            favoriteClassesListener = (FavoriteClassesListener) listener;
    }
}
