/*
 * Screen that lists bookable services for the selected gym as a name label followed by a row of
 * website, email and call buttons. onCreate shows a progress dialog and starts a
 * GetBookableServices request. Its observer dismisses the dialog, reads the stored BookIt rows for
 * the same gym id from MiGymRepository and rebuilds the button list, or shows a placeholder when
 * there are none. Each button carries its BookIt in the view tag and hands off to a browser, mail
 * chooser or dialer. A connection listener toggles an offline banner, and a Flurry session runs
 * from onStart to onStop.
 */
package com.syterel.com.android.migym.features.bookit.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.syterel.com.android.migym.data.business.GymConfig;
import com.syterel.com.android.migym.data.business.GymManager;
import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.data.room.entity.BookIt;
import com.syterel.com.android.migym.features.base.activities.BaseSherlockActivity;
import com.syterel.com.android.migym.features.bookit.service.GetBookableServices;
import com.syterel.com.android.migym.features.notification.util.PushNotificationUtil;
import com.syterel.com.android.migym.util.app.Utilities;
import com.syterel.com.android.migym.util.button.MiGymPrimaryButton;
import com.syterel.com.android.migym.util.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.firebase.FirebaseController;
import com.syterel.com.android.migym.util.flurry.FlurryMetricsController;
import com.syterel.com.android.migym.util.network.NetworkHelper;
import com.syterel.com.android.migym.util.network.internetlistener.InternetConnectionChecker;
import com.syterel.com.android.migym.util.network.internetlistener.InternetConnectionListener;
import com.syterel.com.android.migym.util.progressbar.ProgressBarController;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.ActivityBookItBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class BookItActivity extends BaseSherlockActivity implements InternetConnectionListener {

	/**
	 * Shown just before the request starts and dismissed in GetBookableServicesHandler.update.
	 */
	private ProgressBarController						mProgressBarController;

	/**
	 * Null until the first handler update, which replaces it with a new list each time.
	 */
	private List<BookIt>								bookItList;

	private ActivityBookItBinding						binding;

	/**
	 * Registered at the end of onCreate and removed in onDestroy.
	 */
	private InternetConnectionChecker					internetConnectionChecker;


	@Override
	protected boolean shouldGoHomeOnBackPress() {
		return true;
	}


	@Override
	public void activityInitialization() {

		binding = ActivityBookItBinding.inflate(getLayoutInflater());
		View view = binding.getRoot();
		// Added at index 0 so the inflated page becomes the drawer layout's first child, which
		// DrawerLayout treats as its main content.
		mDrawerLayout.addView(view, 0);

		binding.bookItTopLayout.setBackgroundColor(MiGymColorUtil.getBackgroundColor());
	}


	@SuppressWarnings("SameParameterValue")
	private void loadWebSite(BookIt bookIt) {

		// Inherited flag, set before handing off to the browser.
		isLoadingExternalApplication = true;

		String url = bookIt.getUrl();

		// add http to url so that we can load even URLs without http
		if (!url.contains("http")) {
			url = "http://" + url;
		}

		// load website
		Utilities.openWebsiteInFullBrowser(url, getCurrentContext());
	}


	private void callPhone(BookIt bookIt) {

		String phoneNumber = bookIt.getPhone();
		Utilities.callPhoneNumber(getCurrentContext(), phoneNumber);
		isLoadingExternalApplication = true;
	}


	private void sendMail(BookIt bookIt) {

		isLoadingExternalApplication = true;

		String to = bookIt.getEmail();
		String subject = bookIt.getName();

		// With an app name of "X", mailSubject becomes the bookit_mail_subject text followed by "
		// X" and the bookit_team text. It goes into the body (EXTRA_TEXT), while the entry's name
		// becomes the subject.
		String bookItTeam = " " + getResources().getString(R.string.app_name)
				+ getResources().getString(R.string.bookit_team);
		String mailSubject = getResources().getString(R.string.bookit_mail_subject) + bookItTeam;

		Intent email = new Intent(Intent.ACTION_SEND);
		email.setType("text/plain");
		// EXTRA_EMAIL expects an array of recipient addresses, so the single address is wrapped in
		// a one-element array.
		email.putExtra(Intent.EXTRA_EMAIL, new String[] { "" + to });
		email.putExtra(Intent.EXTRA_SUBJECT, subject);
		email.putExtra(Intent.EXTRA_TEXT, mailSubject);

		// If no app can take the chooser intent, the exception is only recorded in Firebase and
		// the user sees nothing.
		try {
			//start the email Intent
			startActivity(Intent.createChooser(email, "Send mail..."));
		} catch (ActivityNotFoundException e) {
			FirebaseController.recordException(e);
		}
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.init(this);

		// Shared static marking this screen as the one currently open.
		GymManager.currentOpenActivity = getClass().getName();

		// binding must already be assigned by activityInitialization here, or this line throws a
		// NullPointerException.
		createToolbarWithSingleTitle(binding.toolbarView.appbarLayout,
				getResources().getString(R.string.title_activity_book_it_activity), this);

		mProgressBarController = new ProgressBarController(this);

		// load content
		loadingBookItData();

		PushNotificationUtil.redirectToNotificationsPageIfAny(BookItActivity.this);

		// The returned checker is kept so onDestroy can unregister the same instance.
		internetConnectionChecker = NetworkHelper.setupInternetConnectionListener(this);
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		NetworkHelper.removeInternetConnectionListener(this, internetConnectionChecker);
	}


	@Override
	public void refreshScreen() {
		//Intentionally kept blank
	}

	@Override
	public void onInternetConnectionChanged(boolean isConnected) {

		// Shows the banner when offline and hides it when isConnected is true.
		NetworkHelper.showOrHideOfflineBanner(binding.bookItPageNetworkOfflineAlert.getRoot(), isConnected);
	}


	private void displayPlaceholderLayout() {

		// Hides the content area and shows the no-data message in the theme colors.
		String message = getResources().getString(R.string.bookit_no_data);

		binding.bookItTopLayout.setVisibility(View.GONE);
		binding.bookItPagePlaceholderFrame.setBackgroundColor(MiGymColorUtil.getBackgroundColor());
		binding.bookItPagePlaceholderFrame.setVisibility(View.VISIBLE);
		binding.bookItPageTextviewPlaceholder.setVisibility(View.VISIBLE);
		binding.bookItPageTextviewPlaceholder.setTextColor(MiGymColorUtil.getTextColor());
		binding.bookItPageTextviewPlaceholder.setText(message);
	}


	private void hidePlaceholderLayout() {

		binding.bookItTopLayout.setVisibility(View.VISIBLE);
		binding.bookItPagePlaceholderFrame.setVisibility(View.GONE);
	}


	public void createBookItButtons() {

		// Covers both "no response yet" (null) and a response with no entries.
		if (bookItList == null || bookItList.isEmpty()) {
			displayPlaceholderLayout();
			return;
		}

		hidePlaceholderLayout();

		// One params object is shared by every label and row, and another by every button.
		// setMargins takes pixel values, not dp.
		LinearLayout.LayoutParams textViewLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		LinearLayout.LayoutParams butttonParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

		textViewLayoutParams.setMargins(0, 15, 0, 0);
		butttonParams.setMargins(15, 10, 15, 50);

		// Equal weights make one to three buttons split the row width equally.
		butttonParams.weight = 1.0f;

		for (int i = 0; i < bookItList.size(); i++) {

			TextView nameTextView = new TextView(getCurrentContext());
			// Each label's view id is its index in bookItList.
			nameTextView.setId(i);
			nameTextView.setTextColor(appTextColor);
			nameTextView.setTypeface(ResourcesCompat.getFont(this, R.font.migym_font), Typeface.BOLD);
			nameTextView.setLayoutParams(textViewLayoutParams);
			nameTextView.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
			nameTextView.setText(bookItList.get(i).getName());

			// The label is added first and removed again below if the entry turns out to have no
			// contact method.
			binding.bookItContentLayout.addView(nameTextView);

			String url = bookItList.get(i).getUrl();
			String email = bookItList.get(i).getEmail();
			String phone = bookItList.get(i).getPhone();

			LinearLayout linearLayout = new LinearLayout(this);

			// An entry with no url, email or phone produces no views at all. An entry with only a
			// phone produces its label plus a row holding a single Call button.
			if ((url == null || TextUtils.isEmpty(url)) && (email == null || TextUtils.isEmpty(email))
					&& (phone == null || TextUtils.isEmpty(phone))) {
				// Remove the name text view
				binding.bookItContentLayout.removeView(nameTextView);
				continue;
			}

			linearLayout.setOrientation(LinearLayout.HORIZONTAL);
			linearLayout.setGravity(Gravity.CENTER);

			linearLayout.setLayoutParams(textViewLayoutParams);
			binding.bookItContentLayout.addView(linearLayout);

			if (url != null && !TextUtils.isEmpty(url)) {
				MiGymPrimaryButton websiteButton = new MiGymPrimaryButton(getCurrentContext());
				websiteButton.setText(getResources().getString(R.string.bookit_website));
				websiteButton.setPadding(2, 2, 2, 2);
				websiteButton.setTypeface(ResourcesCompat.getFont(this, R.font.migym_font), Typeface.BOLD);
				websiteButton.setLayoutParams(butttonParams);
				// The BookIt is stored in the tag, so the click handler reads the entry from the
				// clicked view instead of capturing the loop index.
				websiteButton.setTag(bookItList.get(i));
				websiteButton.setOnClickListener(view -> loadWebSite((BookIt) view.getTag()));
				linearLayout.addView(websiteButton);
			}
			if (email != null && !TextUtils.isEmpty(email)) {
				MiGymPrimaryButton emailButton = new MiGymPrimaryButton(getCurrentContext());
				emailButton.setText(getResources().getString(R.string.bookit_email));
				emailButton.setPadding(2, 2, 2, 2);
				emailButton.setTypeface(ResourcesCompat.getFont(this, R.font.migym_font), Typeface.BOLD);
				emailButton.setLayoutParams(butttonParams);
				emailButton.setTag(bookItList.get(i));
				emailButton.setOnClickListener(view -> sendMail((BookIt) view.getTag()));
				linearLayout.addView(emailButton);
			}
			if (phone != null && !TextUtils.isEmpty(phone)) {
				MiGymPrimaryButton callButton = new MiGymPrimaryButton(getCurrentContext());
				callButton.setText(getResources().getString(R.string.bookit_call));
				callButton.setPadding(2, 2, 2, 2);
				callButton.setTypeface(ResourcesCompat.getFont(this, R.font.migym_font), Typeface.BOLD);
				callButton.setLayoutParams(butttonParams);
				callButton.setTag(bookItList.get(i));
				callButton.setOnClickListener(view -> callPhone((BookIt) view.getTag()));
				linearLayout.addView(callButton);
			}
		}
	}


	/**
	 * Only path into the request; called once from onCreate.
	 */
	public void loadingBookItData() {

		// Fetch data from API
		getBookItDataFromAPI();
	}


	@Override
	public void onStart() {
		super.onStart();

		String flurryProductKey = GymConfig.getInstance().getFlurryProductKey();

		// A session and page-view metric are recorded only when a non-empty product key is
		// configured. onStop ends the session without checking the key.
		if (flurryProductKey != null && !TextUtils.isEmpty(flurryProductKey)) {

			FlurryMetricsController.startSession(this, flurryProductKey);
			/**
			 * Setup Metric - book it
			 */
			FlurryMetricsController.setupPageViewedMetric("View Book It Services", null, this);
		}
	}


	@Override
	protected void onStop() {
		super.onStop();
		FlurryMetricsController.endFlurrySession(this);
	}


	/**
	 * Receives the notification from GetBookableServices once the request finishes.
	 */
	private class GetBookableServicesHandler implements Observer {

		@Override
		public void update(Observable observable, Object data) {

			// Stops a late result from touching views or the progress dialog after the screen has
			// started finishing.
			if (BookItActivity.this.isFinishing()) {
				return;
			}

			mProgressBarController.dismiss();

			// The data argument is ignored; entries are read from the repository instead.
			MiGymRepository miGymRepository = MiGymRepository.getInstance(BookItActivity.this);
			// Reads by the same id the request was sent with, including the preference fallback.
			String gymId = selectedGym.getId();
			// Applies the same preference fallback as getBookItDataFromAPI, so the rows read match
			// the gym id the request used.
			if (gymId == null || gymId.isEmpty()) {
				gymId = Preferences.getSelectedGymIDFromPreference(BookItActivity.this);
			}
			List<BookIt> items = miGymRepository.getBookItData(gymId);

			// A new list is built on each update rather than added to an earlier one.
			bookItList = new ArrayList<>();
			bookItList.addAll(items);

			createBookItButtons();
		}
	}


	private void getBookItDataFromAPI() {

		// Falls back to the stored gym id when the selected gym has none.
		String selectedGymId = selectedGym.getId();

		if (selectedGymId == null || selectedGymId.isEmpty()) {
			selectedGymId = Preferences.getSelectedGymIDFromPreference(this);
		}

		mProgressBarController.show(getResources().getString(R.string.please_wait));

		GetBookableServices bookableServicesObservable = new GetBookableServices(BookItActivity.this, selectedGymId);

		// Removes any observers already attached so only the handler below receives the result.
		if (bookableServicesObservable.countObservers() > 0) {

			bookableServicesObservable.deleteObservers();
		}

		bookableServicesObservable.addObserver(new GetBookableServicesHandler());
		// The request starts only after the handler is attached, so its notification cannot be
		// missed.
		bookableServicesObservable.getBookableServices();
	}
}
