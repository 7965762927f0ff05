/*
 * Lets a member email feedback about the selected club. activityInitialization inflates the screen
 * into the drawer layout; onCreate builds the toolbar send action, loads the selected Gym and
 * calls toFeedback to wire the two send buttons and the type spinner. A send click trims the text,
 * and sendFeedback checks connectivity, that text is present and that the spinner was touched. It
 * then passes a subject and body built from club, brand, chosen type and device details to
 * Utilities.sendMail with request code 10. When that request returns, onActivityResult clears the
 * text and shows a thanks dialog. The spinner adapter and its listeners share the selected and
 * typeString fields.
 */
package com.syterel.com.android.migym.features.feedback.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.syterel.com.android.migym.data.business.GymManager;
import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.data.room.entity.Gym;
import com.syterel.com.android.migym.features.base.activities.BaseSherlockActivity;
import com.syterel.com.android.migym.features.notification.util.PushNotificationUtil;
import com.syterel.com.android.migym.util.alertdialog.AlertDialogController;
import com.syterel.com.android.migym.util.app.Utilities;
import com.syterel.com.android.migym.util.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.flurry.FlurryMetricsController;
import com.syterel.com.android.migym.util.network.CheckConnectivity;
import com.syterel.com.android.migym.util.network.NetworkHelper;
import com.syterel.com.android.migym.util.network.internetlistener.InternetConnectionChecker;
import com.syterel.com.android.migym.util.network.internetlistener.InternetConnectionListener;
import com.syterel.com.android.migym.util.toolbar.controller.ToolbarController;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.FeedbackActivityBinding;

public class FeedbackActivity extends BaseSherlockActivity implements
        InternetConnectionListener {
    /**
     * Becomes true on the first touch of the type spinner and is never reset in this class; it
     * gates both sending and whether the spinner shows the prompt.
     */
    private boolean selected;
    private Gym currentGym;
    private InternetConnectionChecker internetConnectionChecker;
    /**
     * Filled from the spinner's current item by typeSelectedListener; a spinner may report its
     * initial item too, so selected, not this field, decides whether a type was really chosen.
     */
    private String typeString;
    /**
     * The four feedback types shown by the spinner; its adapter's count of 4 relies on this array
     * having exactly four entries.
     */
    private String[] types;

    private LayoutInflater mInflater;
    private String deviceDetails;
    private FeedbackActivityBinding binding;

    /**
     * This method is used to display Alert Dialog box after successful operation of feedback
     */
    private void displayFeedbackThanksDialog() {

        // OK routes through the activity's back-key handling with a null KeyEvent, so leaving
        // follows the same path as pressing back.
        AlertDialogController.AlertDialogListener listener = new AlertDialogController.AlertDialogListener() {
            @Override
            public void onPositiveClick(int from) {
                shouldGoHomeOnBackPress();
                onKeyDown(KeyEvent.KEYCODE_BACK, null);
            }

            @Override
            public void onNegativeClick(int from) {

            }

            @Override
            public void onNeutralClick(int from) {

            }
        };
        AlertDialogController alertDialogController = new AlertDialogController(this, listener);
        alertDialogController.showAlertDialog("", getResources().getString(R.string.feedback_thanks), getResources().getString(R.string.ok));
    }

    /**
     * This method is used to submit or send Feedback from Device
     *
     * @param gymName      Name of the gym/Club
     * @param brandName    Brand name
     * @param emailAddress Email address where the feedback will get send to
     * @param feedbackTxt  feedback text
     */
    private void eMail(String gymName, String brandName, String emailAddress, String feedbackTxt, String ccFeedbackEmailAddress) {
        String appName = getResources().getString(R.string.app_name);
        // For example, club "Downtown", type "The mobile app" and brand "Acme" give the
        // feedback_for text, then ":: ", the app name, " -- Downtown ((for: The mobile app))
        // Acme".
        String subject = getResources().getString(R.string.feedback_for) + ":: " + appName + " -- " + gymName + " ((for: " + typeString + ")) " + brandName;
        // Device details go after a platform line break so they sit below the member's own text.
        String body = feedbackTxt + System.getProperty("line.separator") + deviceDetails;

        // Request code 10 must match the check in onActivityResult, which reacts only to that
        // code.
        Utilities.sendMail(getCurrentContext(), subject, emailAddress, body, ccFeedbackEmailAddress, 10);
    }

    @Override
    protected boolean shouldGoHomeOnBackPress() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reacts whatever the result code is, so the text is cleared and thanks shown whenever the
        // mail request returns.
        if (requestCode == 10) {
            binding.feedbackText.setText("");
            displayFeedbackThanksDialog();
        }
    }

    @Override
    public void activityInitialization() {
        binding = FeedbackActivityBinding.inflate(getLayoutInflater());
        LinearLayout activityRootView = binding.getRoot();
        // Inserting at index 0 places this content before any children mDrawerLayout already has.
        mDrawerLayout.addView(activityRootView, 0);
        binding.feedbackTopLayout.setBackgroundColor(MiGymColorUtil.getBackgroundColor());
        String chainName = gymConfig.getChainName();
        // With no chain name configured, the app name is substituted into the instructions text
        // instead.
        if (TextUtils.isEmpty(chainName)) {
            chainName = getResources().getString(R.string.app_name);
        }
        String instructionString = String.format(getResources().getString(R.string.feedback_instructions), chainName);
        binding.feedbackInstructions.setText(instructionString);
        binding.feedbackHeader.setTextColor(appTextColor);
        binding.feedbackInstructions.setTextColor(appTextColor);
        // The checker returned here is kept so onDestroy can unregister the same instance.
        internetConnectionChecker = NetworkHelper.setupInternetConnectionListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.init(this);
        GymManager.currentOpenActivity = this.getClass().getName();
        // Reads binding, which activityInitialization assigns, so that hook must already have run.
        // The lambda reads currentGym when clicked, not now, so it sees the value set a few lines
        // below.
        ToolbarController.createToolbarWithSingleActionButton(binding.toolbarView.appbarLayout,
                getResources().getString(R.string.feedback_header),
                getResources().getString(R.string.feedback_send_button), null,
                view -> processFeedbackButtonClickEvent(currentGym), this, mDrawerLayout, true);

        // Redirect to Notifications page if there are any unseen notifications.
        PushNotificationUtil.redirectToNotificationsPageIfAny(this);
        // Looks up the club whose id is stored in preferences; the result may be null, which
        // sendFeedback handles by fetching it again.
        currentGym = MiGymRepository.getInstance(this).getSelectedGym(Preferences.getSelectedGymIDFromPreference(this));
        toFeedback(currentGym);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the listener registered in activityInitialization.
        NetworkHelper.removeInternetConnectionListener(this, internetConnectionChecker);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Closes the metrics session that onStart opens.
        FlurryMetricsController.endFlurrySession(this);
    }

    @Override
    public void refreshScreen() {
        //NA
    }

    @Override
    public void onInternetConnectionChanged(boolean isConnected) {
        View bannerLayout = binding.feedbackActivityNetworkOffline.getRoot();
        NetworkHelper.showOrHideOfflineBanner(bannerLayout, isConnected);
    }

    @Override
    public void onStart() {
        super.onStart();
        String FlurryProduceKey = gymConfig.getFlurryProductKey();
        // The metrics session and page-view event are recorded only when a product key is
        // configured and non-empty.
        if (FlurryProduceKey != null && !TextUtils.isEmpty(FlurryProduceKey)) {
            FlurryMetricsController.startSession(this, FlurryProduceKey);
            FlurryMetricsController.setupPageViewedMetric("View Feedback", null, this);
        }
    }

    /**
     * This method is to process user interaction for send button click event
     *
     * @param myGym gym object of currently selected club.
     */
    protected void processFeedbackButtonClickEvent(Gym myGym) {
        // Trimming means whitespace-only input counts as no feedback text.
        String feedbackTxt = binding.feedbackText.getText().toString().trim();
        sendFeedback(myGym, feedbackTxt);
    }

    /**
     * This method is to send Feedback
     *
     * @param myGym       gym object of currently selected club.
     * @param feedbackTxt feedback that need to send
     */

    protected void sendFeedback(Gym myGym, String feedbackTxt) {
        AlertDialogController alertDialogController = new AlertDialogController(FeedbackActivity.this);
        // Retries the preference lookup when the caller's Gym is null; if it is still null, the
        // mail goes out with an empty club name and address.
        if (myGym == null) {
            myGym = MiGymRepository.getInstance(this).getSelectedGym(Preferences.getSelectedGymIDFromPreference(this));
        }
        String gymName = "";
        String emailAddress = "";
        if (myGym != null) {
            gymName = myGym.getName();
            emailAddress = myGym.getFeedbackEmailAddress();
        }
        String brandName = gymConfig.getBrandName();
        String ccFeedbackEmailAddress = gymConfig.getCcFeedbackEmail();

        // An empty brand is treated like a missing one and replaced by the organisation name.
        if (brandName == null || brandName.equalsIgnoreCase("")) {
            brandName = gymConfig.getOrganizationName();
        }
        CheckConnectivity chkNetwork = new CheckConnectivity();
        boolean isNetworkAvailable = chkNetwork.checkNow(getCurrentContext());
        if (isNetworkAvailable) {
            // Both conditions are needed to send. For example, text "Great staff" with the spinner
            // never touched leads to the feedback_select_type prompt instead of an email.
            if (feedbackTxt.length() > 0 && selected) {    //everything completed
                eMail(gymName, brandName, emailAddress, feedbackTxt, ccFeedbackEmailAddress);
            } else if (feedbackTxt.length() > 0) {        //spinner not selected
                alertDialogController.showAlertDialog("",
                        getResources().getString(R.string.feedback_select_type),
                        getResources().getString(R.string.ok));
            } else if (selected) {                        //no feedback text
                alertDialogController.showAlertDialog("",
                        getResources().getString(R.string.feedback_enter_data),
                        getResources().getString(R.string.ok));
            } else {                                    //no data to send
                alertDialogController.showAlertDialog("",
                        getResources().getString(R.string.feedback_enter_data_and_type),
                        getResources().getString(R.string.ok));
            }
        } else {
            alertDialogController.showAlertDialog("", getResources().getString(R.string.alert_text_unavailable_while_offline),
                    getResources().getString(R.string.ok));
        }
    }

    public void toFeedback(Gym myGym) {
        deviceDetails = Utilities.getDeviceDetails(this, myGym);
        Utilities.setCustomBorder(binding.feedbackText);
        Utilities.setCustomBorder(binding.spinnerFeedbackType.getRoot());
        // Both buttons capture the Gym passed in now, while the toolbar action reads currentGym at
        // click time.
        binding.sendFeedbackButtonTop.setOnClickListener(view -> processFeedbackButtonClickEvent(myGym));
        binding.sendFeedbackButtonBottom.setOnClickListener(view -> processFeedbackButtonClickEvent(myGym));
        types = new String[]
                {
                        getResources().getString(R.string.feedback_spinner_classes_events_and_instructors),
                        getResources().getString(R.string.feedback_spinner_facility_and_equipment),
                        getResources().getString(R.string.feedback_spinner_the_mobile_app),
                        getResources().getString(R.string.feedback_spinner_all_other_feedback_and_suggestions)
                };

        binding.spinnerFeedbackType.spinner.setAdapter(typeFeedbackAdapter);
        binding.spinnerFeedbackType.spinner.setOnItemSelectedListener(typeSelectedListener);
        binding.spinnerFeedbackType.spinner.setOnTouchListener(typeSpinnerTouchListener);
        binding.spinnerFeedbackType.spinnerDropdownImage.setOnClickListener(v -> binding.spinnerFeedbackType.spinner.performClick());
        // The adapter inflates its rows with this inflater, so it must be set before the spinner
        // builds its views.
        mInflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
    }

    private final SpinnerAdapter typeFeedbackAdapter = new BaseAdapter() {
        private TextView spinnerTextView;

        @Override
        public int getCount() {
            return 4;
        }

        @Override
        public Object getItem(int position) {
            // Indexes the types array, so positions 0 to 3 are valid because getCount returns 4.
            return types[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        // Drop-down rows always show the real type names, even before any touch, unlike the closed
        // spinner view.
        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = mInflater.inflate(android.R.layout.simple_spinner_dropdown_item, null);
            }
            spinnerTextView = convertView.findViewById(android.R.id.text1);
            spinnerTextView.setTypeface(ResourcesCompat.getFont(FeedbackActivity.this, R.font.migym_font));
            spinnerTextView.setText(types[position]);
            return convertView;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.spinner_item_feedback, parent, false);
            }
            spinnerTextView = convertView.findViewById(R.id.spinner_text_view);
            spinnerTextView.setTypeface(ResourcesCompat.getFont(FeedbackActivity.this, R.font.migym_font));
            spinnerTextView.setText(types[position]);

            // Until the user touches the spinner, the closed spinner shows the
            // feedback_select_type prompt instead of the current item.
            if (!selected) {
                spinnerTextView.setText(getResources().getString(R.string.feedback_select_type));
            } else {
                spinnerTextView.setText(types[position]);
            }
            return convertView;
        }
    };

    private final AdapterView.OnItemSelectedListener typeSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Stores the item's label text rather than its position; that label is what appears in
            // the email subject.
            typeString = binding.spinnerFeedbackType.spinner.getSelectedItem().toString();
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };

    private final View.OnTouchListener typeSpinnerTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Any touch marks a type as chosen, and the adapter refresh swaps the prompt for the
            // current item's name.
            selected = true;
            ((BaseAdapter) typeFeedbackAdapter).notifyDataSetChanged();
            v.performClick();
            // Returning false lets the spinner handle the touch and still open its list.
            return false;
        }
    };
}
