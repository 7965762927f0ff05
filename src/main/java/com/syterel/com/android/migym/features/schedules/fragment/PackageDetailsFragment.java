/*
 * Shows the packages a member can use to book a class or to join its wait list, and sends the
 * chosen package to the server. onViewCreated reads either a booking model or a wait-list model
 * from the arguments, copies each package into bookClassList and fills the header from the event
 * strings in the arguments. The recycler adapter calls onItemSelected with a position, and the
 * isAddToWaitList flag, set while reading the arguments, decides which service gets the chosen
 * item id. Each service reports back to an Observer inner class, which dismisses the progress bar
 * and, on success, calls goToSuccessView.
 */
package com.syterel.com.android.migym.features.schedules.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.syterel.com.android.migym.constants.GymConstants;
import com.syterel.com.android.migym.data.business.GymManager;
import com.syterel.com.android.migym.features.favorites.activities.FavoritesEventListActivity;
import com.syterel.com.android.migym.features.schedules.activities.ReservationBaseActivity;
import com.syterel.com.android.migym.features.schedules.activities.SchedulesActivity;
import com.syterel.com.android.migym.features.schedules.adapter.PackageDetailsRecyclerAdapter;
import com.syterel.com.android.migym.features.schedules.controller.ScheduleController;
import com.syterel.com.android.migym.features.schedules.model.BookClassModel;
import com.syterel.com.android.migym.features.schedules.model.PurchaseModel;
import com.syterel.com.android.migym.features.schedules.model.WaitListDetailsModel;
import com.syterel.com.android.migym.features.schedules.model.WaitListPackagesModel;
import com.syterel.com.android.migym.features.schedules.service.AddToWaitListService;
import com.syterel.com.android.migym.features.schedules.service.PackageClassService;
import com.syterel.com.android.migym.util.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.json.JsonController;
import com.syterel.com.android.migym.util.listener.RecyclerViewItemSelectedListener;
import com.syterel.com.android.migym.util.logs.LogUtil;
import com.syterel.com.android.migym.util.network.CheckConnectivity;
import com.syterel.com.android.migym.util.network.NetworkHelper;
import com.syterel.com.android.migym.util.network.internetlistener.InternetConnectionChecker;
import com.syterel.com.android.migym.util.network.internetlistener.InternetConnectionListener;
import com.syterel.com.android.migym.util.progressbar.ProgressBarController;
import com.syterel.com.android.migym.util.recyclerview.RecyclerviewUtil;
import com.syterel.com.android.migym.util.toast.ToastController;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.FragmentPackageDetailsBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * appTextColor, gymConfig and selectedEvent come from ReservationParentFragment; selectedEvent
 * supplies the gym id for both requests and the event id for the wait-list request.
 */
public class PackageDetailsFragment extends ReservationParentFragment implements RecyclerViewItemSelectedListener, InternetConnectionListener {

    /**
     * Argument keys read in onViewCreated; the count key is read with getInt, so it yields 0 when
     * absent.
     */
    public static final String BUNDLE_EVENT_NAME = "eventName";
    public static final String BUNDLE_EVENT_START_DATE = "eventStartDate";
    public static final String BUNDLE_EVENT_REMAINING_SPOTS = "remainingSpots";
    public static final String BUNDLE_EVENT_REMAINING_SPOTS_COUNT = "remainingSpotsCount";

    /**
     * One instance serves every booking request; it is created in onViewCreated, after the view
     * exists.
     */
    private PackageListHandler packageListHandler;
    private FragmentPackageDetailsBinding binding;
    private ProgressBarController mProgressBarController;

    private InternetConnectionChecker internetConnectionChecker;

    /**
     * These three flags only steer navigation: backToSchedulePage reads them, and goToSuccessView
     * receives isFromFavoritesListPage.
     */
    private boolean isFromFavoritesListPage = false;
    private boolean isBookItButtonClicked = false;

    /**
     * Handed to the adapter by reference, so it is refilled in place rather than replaced;
     * positions from onItemSelected index into it.
     */
    private final List<PurchaseModel> bookClassList = new ArrayList<>();

    private String eventId = "";
    private boolean isReservationList = false;

    /**
     * Defaults used until onViewCreated finds arguments; the empty eventRemainingSpots keeps the
     * spots line hidden in that case.
     */
    private int eventRemainingSpotsCount = 0;
    private String eventRemainingSpots = "";
    private String eventName = "";
    private String eventStartDate = "";
    /**
     * Set to true only when the arguments carry a wait-list model and no booking model; it routes
     * onItemSelected to the wait-list service.
     */
    private boolean isAddToWaitList = false;

    /**
     * The system uses this no-argument constructor when it recreates the fragment, and the fields
     * are then filled from the saved state in onCreate.
     */
    public PackageDetailsFragment() {
    }

    /**
     * These values live in fields, not in the arguments bundle; they are also written to the saved
     * instance state so they are restored when the system recreates the fragment.
     */
    public PackageDetailsFragment(String eventId, boolean isReservationList, boolean isBookItButtonClicked, boolean isFromFavoritesListPage) {
        this.eventId = eventId;
        this.isReservationList = isReservationList;
        this.isBookItButtonClicked = isBookItButtonClicked;
        this.isFromFavoritesListPage = isFromFavoritesListPage;
    }

    /**
     * Picks the screen to return to: a reservation list goes to ReservationBaseActivity with
     * isReservationList true. Otherwise, a "book it" entry returns to favorites or schedules with
     * a slide animation, and anything else returns to ReservationBaseActivity without the extra.
     * For example, false/true/false opens SchedulesActivity. Every branch finishes the current
     * activity.
     */
    public void backToSchedulePage(){
        if (isReservationList) {
            Intent i = new Intent(getActivity(), ReservationBaseActivity.class);
            i.putExtra("isReservationList", true);
            getActivity().startActivity(i);
            getActivity().finish();
        } else {
            if (isBookItButtonClicked) {
                Intent intent;
                if (isFromFavoritesListPage) {
                    intent = new Intent(getActivity(), FavoritesEventListActivity.class);
                } else {
                    intent = new Intent(getActivity(), SchedulesActivity.class);
                }
                startActivity(intent);
                getActivity().finish();
                // Called right after finish so that the slide-right animation replaces the default
                // transition for this switch.
                getActivity().overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
            } else {
                Intent i = new Intent(getActivity(), ReservationBaseActivity.class);
                getActivity().startActivity(i);
                getActivity().finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each key falls back to the value already in the field, so a missing key keeps what the
        // constructor set.
        if (savedInstanceState != null) {
            eventId = savedInstanceState.getString("eventId", eventId);
            isReservationList = savedInstanceState.getBoolean("isReservationList", isReservationList);
            isBookItButtonClicked = savedInstanceState.getBoolean("isBookItButtonClicked", isBookItButtonClicked);
            isFromFavoritesListPage = savedInstanceState.getBoolean("isFromFavoritesListPage", isFromFavoritesListPage);
        }
        // A retained instance keeps its fields, including bookClassList, across configuration
        // changes.
        setRetainInstance(true);
        super.init();
        // Records this class name in a shared static on GymManager.
        GymManager.currentOpenActivity = this.getClass().getName();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read back in onCreate.
        outState.putString("eventId", eventId);
        outState.putBoolean("isReservationList", isReservationList);
        outState.putBoolean("isBookItButtonClicked", isBookItButtonClicked);
        outState.putBoolean("isFromFavoritesListPage", isFromFavoritesListPage);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With no container no view is created, and the framework then skips onViewCreated, so
        // binding stays unset.
        if (container == null) {
            return null;
        }
        // The root is not attached here; the fragment manager adds the returned view to the
        // container.
        binding = FragmentPackageDetailsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupClassDetailsPageTitle(binding.toolbarView.appbarLayout);

        Bundle arguements = getArguments();

        mProgressBarController = new ProgressBarController(getActivity());

        //TOP LAYOUT - START
        binding.mainLayoutview.setBackgroundColor(MiGymColorUtil.getBackgroundColor());
        binding.packageDetailsHeaderTextView.setTextColor(appTextColor);
        binding.textEventDurationAndTime.setTextColor(appTextColor);
        binding.textSpotsRemain.setTextColor(appTextColor);
        binding.packgeDetailsHeader.setTextColor(appTextColor);
        binding.packageDetailsListDivider.setBackgroundColor(appTextColor);

        // The list can outlive the view because the instance is retained, so it is cleared to
        // avoid duplicate rows when the view is rebuilt.
        bookClassList.clear();
        if (arguements != null) {
            // If both models are present, the booking model wins and the wait-list model is
            // ignored.
            BookClassModel bookClassModel = (BookClassModel) arguements.getSerializable("bookClass");
            WaitListDetailsModel waitListDetailsModel = (WaitListDetailsModel) arguements.getSerializable("bookWaitListClass");
            if (bookClassModel != null) {
                List<PurchaseModel> purchaseItems = bookClassModel.getPurchaseItems();
                // Only name, count, id and the unlimited flag are copied into new PurchaseModel
                // objects, so the adapter's list holds its own items.
                for (int i = 0; i < purchaseItems.size(); i++) {
                    PurchaseModel item = new PurchaseModel();
                    item.setItemName(purchaseItems.get(i).getItemName());
                    item.setItemCount(purchaseItems.get(i).getItemCount());
                    item.setItemId(purchaseItems.get(i).getItemId());
                    item.setUnlimited(purchaseItems.get(i).isUnlimited());
                    bookClassList.add(item);
                }
            } else if (waitListDetailsModel != null) {
                isAddToWaitList = true;
                List<PurchaseModel> purchaseItems = waitListDetailsModel.getPurchaseItems();
                // The wait-list case prefers purchase items and falls back to wait-list package
                // models only when those are null or empty. If both are empty the list stays empty
                // and the placeholder shows.
                if (purchaseItems != null && !purchaseItems.isEmpty()){
                    for (int i = 0; i < waitListDetailsModel.getPurchaseItems().size(); i++) {
                        PurchaseModel item = new PurchaseModel();
                        item.setItemName(purchaseItems.get(i).getItemName());
                        item.setItemCount(purchaseItems.get(i).getItemCount());
                        item.setItemId(purchaseItems.get(i).getItemId());
                        item.setUnlimited(purchaseItems.get(i).isUnlimited());
                        bookClassList.add(item);
                    }
                } else if (waitListDetailsModel.getWaitListPackageModels() != null && !waitListDetailsModel.getWaitListPackageModels().isEmpty()) {
                    List<WaitListPackagesModel> waitListPackageModels = waitListDetailsModel.getWaitListPackageModels();
                    for (int i = 0; i < waitListPackageModels.size(); i++) {
                        PurchaseModel item = new PurchaseModel();
                        item.setItemName(waitListPackageModels.get(i).getItemName());
                        item.setItemCount(waitListPackageModels.get(i).getItemCount());
                        item.setItemId(waitListPackageModels.get(i).getItemId());
                        item.setUnlimited(waitListPackageModels.get(i).isUnlimited());
                        bookClassList.add(item);
                    }
                }
            }
            // Header values are read whenever arguments exist, whichever model was found.
            eventName = arguements.getString(BUNDLE_EVENT_NAME);
            eventStartDate = arguements.getString(BUNDLE_EVENT_START_DATE);
            eventRemainingSpots = arguements.getString(BUNDLE_EVENT_REMAINING_SPOTS);
            eventRemainingSpotsCount = arguements.getInt(BUNDLE_EVENT_REMAINING_SPOTS_COUNT);

            binding.packageDetailsHeaderTextView.setText(eventName);
            binding.textEventDurationAndTime.setText(eventStartDate);
            binding.textSpotsRemain.setText(eventRemainingSpots);
        }

        // Shown only when the gym config allows slots and the text is non-empty; for example, an
        // allowed config with "" still gives GONE.
        binding.textSpotsRemain.setVisibility(ScheduleController.shouldDisplaySlots(gymConfig) && !eventRemainingSpots.isEmpty() ? View.VISIBLE : View.GONE);

        setupClassDetailsPageTitle(binding.toolbarView.appbarLayout);
        //TOP LAYOUT - END

        RecyclerView recyclerView = RecyclerviewUtil.initializeRecyclerView(binding.packagesRecyclerView, getActivity(), true);
        // Passing the fragment as listener makes row taps arrive in onItemSelected.
        recyclerView.setAdapter(new PackageDetailsRecyclerAdapter(getActivity(), bookClassList, PackageDetailsFragment.this));
        binding.placeholderTextview.setVisibility(bookClassList.isEmpty() ? View.VISIBLE : View.GONE);

        packageListHandler= new PackageListHandler();
        // The returned checker is kept so onDetach can unregister the same listener.
        internetConnectionChecker = NetworkHelper.setupInternetConnectionListener(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unregistering on detach stops connection callbacks once the fragment leaves its
        // activity.
        NetworkHelper.removeInternetConnectionListener(this, internetConnectionChecker);
    }

    @Override
    public void onInternetConnectionChanged(boolean isConnected) {
        // Toggles the offline banner inside the layout from the connection state.
        NetworkHelper.showOrHideOfflineBanner(binding.packageDetailsNetworkOfflineAlert.getRoot(), isConnected);
    }

    @Override
    public void onItemSelected(int position) {
        // When offline the tap does nothing, and no request or progress bar is started.
        if (CheckConnectivity.internetOn(getActivity())) {
            String selectedItemId = bookClassList.get(position).getItemId();
            if (isAddToWaitList) {
                addToWaitListAPI(selectedItemId);
            } else {
                bookClassWithSelectedPackage(selectedItemId);
            }
        }
    }

    private void bookClassWithSelectedPackage(String selectedItemId){
        // The progress bar shown here is dismissed in PackageListHandler.update.
        mProgressBarController.show(getResources().getString(R.string.please_wait));
        // Sets the shared static key before the request starts; addToWaitListAPI sets its own
        // value the same way.
        GymConstants.key = "bookClass";
        // Call WS
        PackageClassService packageClassService = new PackageClassService(getActivity());
        // A fresh service is built for each request; clearing observers before adding the handler
        // leaves it as the only listener.
        if (packageClassService.countObservers() > 0) {
            packageClassService.deleteObservers();
        }
        packageClassService.addObserver(packageListHandler);
        // The booking uses this fragment's eventId, while the wait-list call takes the event id
        // from selectedEvent.
        packageClassService.bookClassWithSelectedPackage(eventId, selectedItemId, selectedEvent.getGymId());
    }

    private void addToWaitListAPI(String selectedItemId) {
        mProgressBarController.show(getResources().getString(R.string.please_wait));
        GymConstants.key = "add_to_waitlist";
        // Call WS
        AddToWaitListService addToWaitListService = new AddToWaitListService(getActivity());
        if (addToWaitListService.countObservers() > 0) {
            addToWaitListService.deleteObservers();
        }
        // A new WaitListHandler is registered for each request, unlike the shared booking handler.
        addToWaitListService.addObserver(new WaitListHandler());
        addToWaitListService.addToWaitList(selectedEvent.getEventId(), selectedItemId, selectedEvent.getGymId());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers this fragment and its name in shared statics each time it comes to the
        // foreground.
        GymConstants.currentFragment = this;
        GymConstants.currentFragmentName = "PackageDetailsFragment";
    }

    /**
     * Treats the result as JSON text. Success requires no API_RESPONSE_FAILED key and a
     * status_code equal to "SUCCESS" in any case, and only then is the success view opened. Any
     * other outcome just hides the progress bar, and a parse error is logged.
     */
    class PackageListHandler implements Observer {
        @Override
        public void update(Observable o, Object result) {
            // Dismissed first so that every result, including null or bad JSON, hides the progress
            // bar.
            mProgressBarController.dismiss();
            if (result != null) {
                try {
                    JSONObject jsonObjResponse = JsonController.getNewJsonObject(result.toString());

                    final String responseStatus = JsonController.getStringFromJson(jsonObjResponse, "status_code");
                    final boolean isError = JsonController.doesJsonKeyExist(jsonObjResponse, "API_RESPONSE_FAILED");

                    if (!isError) {
                        if ("SUCCESS".equalsIgnoreCase(responseStatus)) {
                            goToSuccessView(eventName, eventStartDate, eventRemainingSpots, isFromFavoritesListPage);
                        }
                    }
                } catch (JSONException e) {
                    LogUtil.d("Book Class Error", e.toString());
                }
            }
        }
    }

    /**
     * Expects a WaitListDetailsModel. It returns early when the fragment is no longer attached,
     * because the success and failure paths need the activity and its resources.
     */
    class WaitListHandler implements Observer {

        @Override
        public void update(Observable o, Object result) {
            if (getActivity() == null || !isAdded()) {
                return;
            }
            mProgressBarController.dismiss();

            // A result of any other type is ignored after the progress bar is dismissed.
            if (result != null && result instanceof WaitListDetailsModel) {

                WaitListDetailsModel waitListDetails = (WaitListDetailsModel) result;
                if (waitListDetails.isNotAnErrorResponse()) {
                    processAddToWaitListAPIResponse(waitListDetails);
                }
            }
        }

        //Check status code of waitlist API response and display toaster accordingly
        private void processAddToWaitListAPIResponse(WaitListDetailsModel waitListDetails) {
            // On success the event is marked WAITLISTED with the stored spots count. The toast
            // text has "{1}" replaced by the event name, so "Yoga" would appear in its place.
            if ("SUCCESS".equalsIgnoreCase(waitListDetails.getStatusCode())) {
                updateEventStatus("WAITLISTED", eventRemainingSpotsCount);
                ToastController.showToast(getActivity(), getResources().getString(R.string.succesfully_added_to_waitlist).replace("{1}", eventName));
                goToSuccessView(eventName, eventStartDate, eventRemainingSpots, isFromFavoritesListPage);
            } else {
                String toastMessage;
                // A non-empty message from the server takes priority over the generic failure
                // string.
                if (waitListDetails.getStatusMessage() != null && !waitListDetails.getStatusMessage().isEmpty()) {
                    toastMessage = waitListDetails.getStatusMessage();
                } else {
                    toastMessage = getResources().getString(R.string.failed_to_add_to_waitlist).replace("{1}", eventName);
                }
                ToastController.showToast(getActivity(), toastMessage);
            }
        }
    }
}
