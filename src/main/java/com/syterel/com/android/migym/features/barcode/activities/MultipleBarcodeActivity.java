/*
 * Shows the selected gym's membership cards as a swipeable pager of barcodes and lets the user
 * add, delete or check in with the shown card, or save it to Google Pay. activityInitialization
 * loads the cards into three structures: an id list, a name list and a card map keyed by
 * upper-cased number. It then renders a bitmap for each id and builds the pager, whose page
 * listener keeps the static currentBarcodeId matched to the visible page. The delete and wallet
 * actions both act on currentBarcodeId. After a delete the list is reloaded, and the screen either
 * restarts itself from the saved launch intent or moves to the create screen when no cards remain.
 */
package com.syterel.com.android.migym.features.barcode.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.syterel.com.android.migym.data.business.GymManager;
import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.data.room.entity.Gym;
import com.syterel.com.android.migym.data.room.entity.MembershipCard;
import com.syterel.com.android.migym.features.barcode.adapter.MultipleBarcodePagerAdapter;
import com.syterel.com.android.migym.features.barcode.fragments.MultipleBarcodeFragment;
import com.syterel.com.android.migym.features.barcode.service.BarcodeDeleteTask;
import com.syterel.com.android.migym.features.base.activities.BaseSherlockActivity;
import com.syterel.com.android.migym.features.notification.util.PushNotificationUtil;
import com.syterel.com.android.migym.util.alertdialog.AlertDialogController;
import com.syterel.com.android.migym.util.app.BarcodeUtil;
import com.syterel.com.android.migym.util.app.Utilities;
import com.syterel.com.android.migym.util.color.schemes.badge.BadgeColorScheme;
import com.syterel.com.android.migym.util.color.schemes.button.SecondaryButtonColorScheme;
import com.syterel.com.android.migym.util.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.firebase.FirebaseController;
import com.syterel.com.android.migym.util.google.pay.model.JWTModel;
import com.syterel.com.android.migym.util.google.pay.service.GenerateJwtService;
import com.syterel.com.android.migym.util.google.pay.util.GooglePayUtility;
import com.syterel.com.android.migym.util.logs.LogUtil;
import com.syterel.com.android.migym.util.network.NetworkHelper;
import com.syterel.com.android.migym.util.network.internetlistener.InternetConnectionChecker;
import com.syterel.com.android.migym.util.network.internetlistener.InternetConnectionListener;
import com.syterel.com.android.migym.util.progressbar.ProgressBarController;
import com.syterel.com.android.migym.util.socialmedia.SocialShareImplementation;
import com.syterel.com.android.migym.util.toolbar.controller.ToolbarController;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.ActivityMultipleBarcodeBinding;
import com.google.zxing.BarcodeFormat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

public class MultipleBarcodeActivity extends BaseSherlockActivity implements InternetConnectionListener {
    private static final String TAG = "MultipleBarcodeActivity";
    /**
     * Page label shown first, since the pager opens at position 0 and labels are 1-based.
     */
    private static final String TEXT_ONE = "1";
    /**
     * Launch intent of this screen, reassigned on every initialization, so refreshView can restart
     * the activity with it; refreshView sets it to null after one use.
     */
    private static Intent intent;
    /**
     * Upper-cased number of the card on the visible page, set by initViewPager and the page
     * listener and read by the delete and wallet actions. Because it is static, it keeps its value
     * across instances of this activity.
     */
    private static String currentBarcodeId;

    private ActivityMultipleBarcodeBinding binding;

    /**
     * Index-aligned with barcodeNames: every add and remove touches both lists at the same
     * position, and the pager relies on that.
     */
    private List<String> barcodeIds;
    private List<String> barcodeNames;
    private List<Fragment> barcodeFragments;
    private Activity context;
    /**
     * Keyed by upper-cased card number, the same form stored in barcodeIds and currentBarcodeId,
     * so lookups by the shown id match.
     */
    private Map<String, MembershipCard> membershipCardHashMap;

    private SocialShareImplementation socialize;
    ProgressBarController mProgressBarController;
    private InternetConnectionChecker internetConnectionChecker;

    @Override
    public void activityInitialization() {
        //create the view
        binding = ActivityMultipleBarcodeBinding.inflate(getLayoutInflater());
        // Added at child index 0, so it is drawn beneath the layout's other children.
        mDrawerLayout.addView(binding.getRoot(), 0);
        intent = getIntent();
        context = this;
        mProgressBarController = new ProgressBarController(this);
        //set background color
        binding.mainLayoutview.setBackgroundColor(MiGymColorUtil.getBackgroundColor());

        binding.barcodeOfText
                .setTextColor(BadgeColorScheme.getForegroundColor());
        // SRC_IN tints the badge's existing background shape with the badge color and keeps that
        // shape's outline.
        binding.barcodeOfText
                .getBackground().setColorFilter(BadgeColorScheme.getBackgroundColor(),
                PorterDuff.Mode.SRC_IN);


        barcodeFragments = new ArrayList<>();
        GooglePayUtility.setupGooglePayButton(this, binding.androidPayButton, SecondaryButtonColorScheme.getSecondaryButtonBackgroundColor(gymConfig), SecondaryButtonColorScheme.getSecondaryButtonForegroundColor(gymConfig));
        // The wallet button is hidden for aggregate apps or when the gym config disables Android
        // Pay.
        binding.androidPayButton.setVisibility(Preferences.isAggregateApp(this) || gymConfig.isAndroidPayDisabled() ? View.GONE : View.VISIBLE);
        socialize = new SocialShareImplementation(getCurrentContext());
        //Making text color app specific
        binding.barcodeTextName.setTextColor(appTextColor);
        binding.barcodeMaxPageNumber.setTextColor(appTextColor);
        binding.barcodeCurrentPageNumber.setTextColor(appTextColor);
        binding.scanInstructions.setTextColor(appTextColor);
        binding.barcodeTextName.setTextColor(appTextColor);
        String scanInstructions = getString(R.string.bar_code_scan_instructions);
        binding.scanInstructions.setText(scanInstructions);
        // Order matters: checkMembershipCard fills barcodeIds and barcodeNames, and
        // createBarcodeFromBarcodeIds then renders and prunes them.
        checkMembershipCard(selectedGym);
        setUpListener();
        createBarcodeFromBarcodeIds();
        internetConnectionChecker = NetworkHelper.setupInternetConnectionListener(this);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.init(this);
        GymManager.currentOpenActivity = getClass().getName();
        // barcodeIds must already be loaded and pruned here, and it is only assigned in
        // checkMembershipCard. With 9 or more cards the toolbar gets no Add button, so no more
        // cards can be added from this screen.
        if (barcodeIds.size() >= 9)
        {
            createToolbarWithSingleTitle(binding.toolbarView.appbarLayout,
                    getResources().getString(R.string.title_activity_bar_code_activity), this
            );
        } else {

            ToolbarController.createToolbarWithSingleActionButton(binding.toolbarView.appbarLayout,
                    getResources().getString(R.string.title_activity_bar_code_activity),
                    getResources().getString(R.string.add),
                    null,
                    v -> {
                        Intent intent = new Intent(MultipleBarcodeActivity.this, BarcodeCreateActivity.class);
                        // Passes this activity's tag as the "from" extra; toBarcodeView passes an
                        // empty string instead.
                        intent.putExtra("from", TAG);
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
                    },
                    this, mDrawerLayout, true
            );
        }
        PushNotificationUtil.redirectToNotificationsPageIfAny(this);
    } // end of onCreate

    private void setUpListener() {
        binding.removeMultipleBarCode.setOnClickListener(v -> createRemoveBarcodeAlert());
        binding.androidPayButton.setOnClickListener(v -> setupWalletObjects());
        binding.checkInMultipleButton.setOnClickListener(v -> socialize.shareMembershipCardCheckInData(gymConfig));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        NetworkHelper.removeInternetConnectionListener(this, internetConnectionChecker);

    }

    /**
     * create Alert dialog for removing barcode
     */
    private void createRemoveBarcodeAlert() {
        // The resource text is parsed as HTML into a Spanned. The flag-taking overload is used
        // from API 24, where the one-argument form is deprecated.
        String barcodeRemoveTitle = "" + getResources().getString(R.string.barcode_remove);
        Spanned spanned;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spanned = Html.fromHtml(barcodeRemoveTitle, 0);
        } else {
            spanned = Html.fromHtml(barcodeRemoveTitle);
        }
        if (null != spanned) {
            showDeleteConfirmationDialog(spanned);
        }

    }//end of createRemoveBarcodeAlert

    /**
     * Setup the Wallet objects
     */
    private void setupWalletObjects() {
        // Does nothing until a pager page has set currentBarcodeId and its card is loaded.
        if (currentBarcodeId != null && membershipCardHashMap != null && !membershipCardHashMap.isEmpty()
                && membershipCardHashMap.containsKey(currentBarcodeId)) {

            // The progress dialog stays up until GenerateJwtHandler.update dismisses it when the
            // service notifies its observers.
            mProgressBarController.show(getResources().getString(R.string.please_wait));
            MembershipCard membershipCard = membershipCardHashMap.get(currentBarcodeId);
            String membershipCardNumber = membershipCard.getMembershipCardNumber();
            String membershipCardName = membershipCard.getMembershipCardName();
            //generate JWT
            String gymID = selectedGym.getId();
            String externalUserId = Preferences.getEZFacilityUserName(this, gymID);
            String userName = Preferences.getEZFacilityUserName(this, gymID);

            GenerateJwtHandler generateJwtHandler = new GenerateJwtHandler();
            GenerateJwtService generateJwtService = new GenerateJwtService(this);
            // Clears any earlier observers so that only the new handler is notified.
            if (generateJwtService.countObservers() > 0) generateJwtService.deleteObservers();
            generateJwtService.addObserver(generateJwtHandler);
            generateJwtService.generateJwt(gymID, membershipCardNumber, membershipCardName, externalUserId, userName);
        }
    }

    /**
     * Observer for the JWT service. It dismisses the progress dialog on any notification, and only
     * when the payload is a JWTModel does it pass the payload to Google Pay; any other payload
     * just ends the wait.
     */
    public class GenerateJwtHandler implements Observer {
        @Override
        public void update(Observable observable, Object data) {
            // dismiss the progress dialog
            mProgressBarController.dismiss();
            if (data instanceof JWTModel) {
                GooglePayUtility.saveCardToAndroidPay(data, MultipleBarcodeActivity.this);
            }
        }
    }

    /**
     * Check the membership card
     */
    private void checkMembershipCard(Gym selectedGym) {
        // Replaces all three collections on each call, so the reload after a delete starts fresh
        // rather than appending.
        barcodeIds = new ArrayList<>();
        barcodeNames = new ArrayList<>();
        membershipCardHashMap = new HashMap<>();
        MembershipCard membershipCard;
        List<MembershipCard> membershipCards = MiGymRepository.getInstance(this)
                .getAllMembershipCards(selectedGym.getId());
        LogUtil.d(this, "membership card : num of cards: " + MiGymRepository.getInstance(this)
                .getMembershipCardCount(Preferences.getSelectedGymIDFromPreference(this)));

        if (null != membershipCards && !membershipCards.isEmpty()) {
            for (int i = 0, len = membershipCards.size(); i < len; i++) {
                membershipCard = membershipCards.get(i);
                // Card numbers are upper-cased with the default locale and deduplicated. For
                // example, a card numbered "ab12" that follows "AB12" is skipped, so the first
                // card's name and entity are the ones kept.
                if (!barcodeIds.contains(membershipCard.getMembershipCardNumber().toUpperCase(Locale.getDefault()))) {
                    barcodeIds.add(membershipCard.getMembershipCardNumber().toUpperCase(Locale.getDefault()));
                    barcodeNames.add(membershipCard.getMembershipCardName());
                    membershipCardHashMap.put(membershipCard.getMembershipCardNumber().toUpperCase(Locale.getDefault()), membershipCard);
                }
            }
        }

    }

    @Override
    public void refreshScreen() {
    }

    @Override
    protected boolean shouldGoHomeOnBackPress() {
        return true;
    }

    /**
     * Create the bar code from barcode ids.
     */
    private void createBarcodeFromBarcodeIds() {
        try {

            // The barcode format comes from the gym configuration and applies to every card.
            BarcodeFormat format = BarcodeUtil.getBarcodeFormat(MultipleBarcodeActivity.gymConfig.getBarcodeType());

            List<Bitmap> listOfBitmap = new ArrayList<>();
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // Leaves a 100 px margin: on a screen 1080 px wide, each barcode is encoded 980 px
            // wide and 300 px tall.
            int factor = 100;
            int smallestDimension = metrics.widthPixels - factor;

            // Ids that fail the character check, encode to null or throw are removed in place from
            // both lists. Decrementing i re-examines the element that shifted into slot i. With
            // [A, B, C] and B invalid, B is removed at i=1, i drops to 0, and the loop's increment
            // brings it back to 1 to test C. This keeps listOfBitmap index-aligned with
            // barcodeIds.
            for (int i = 0; i < barcodeIds.size(); i++) {
                String barcodeId = barcodeIds.get(i);
                if (BarcodeUtil.isValidBarcodeCharacter(MultipleBarcodeActivity.gymConfig, barcodeId)) {
                    try {
                        Bitmap qrCode = BarcodeUtil.encodeAsBitmap(barcodeId, format, smallestDimension, 300);
                        if (null != qrCode) {
                            listOfBitmap.add(qrCode);
                        } else {
                            barcodeIds.remove(i); // remove the barcodeId
                            barcodeNames.remove(i);
                            --i; //Decrease the 'i' value
                        }
                    } catch (Exception exception) {
                        // An encoding failure drops only this card; the outer catch records
                        // failures outside the per-card encoding.
                        FirebaseController.recordException(exception);
                        barcodeIds.remove(i); // remove the barcodeId
                        barcodeNames.remove(i);
                        --i; //Decrease the 'i' value
                    }

                } else {
                    barcodeIds.remove(i); // remove the barcodeId
                    barcodeNames.remove(i);
                    --i; //Decrease the 'i' value
                }
            }
            // With no renderable card the pager is never built, so currentBarcodeId keeps its
            // previous value and the page labels stay unset.
            if (!listOfBitmap.isEmpty()) {
                initViewPager(listOfBitmap);
            }
        } catch (Exception exception) {
            FirebaseController.recordException(exception);
        }
    }

    private void initViewPager(List<Bitmap> listOfBitmap) {

        for (int i = 0; i < barcodeIds.size(); i++) {
            // Bitmap i belongs to barcodeIds entry i because the pruning loop removed an id
            // whenever it added no bitmap for it.
            barcodeFragments.add(new MultipleBarcodeFragment(listOfBitmap.get(i), barcodeIds.get(i)));

        }
        String barcodeMaxNumber = barcodeIds.size() + "";
        binding.barcodeMaxPageNumber.setText(barcodeMaxNumber);
        // The pager starts at position 0, so the first card is made current before any page change
        // event arrives.
        currentBarcodeId = barcodeIds.get(0);
        // An empty or null name leaves the name label unchanged.
        if (barcodeNames.get(0) != null && !barcodeNames.get(0).isEmpty()) {
            binding.barcodeTextName.setText(barcodeNames.get(0));

        }
        binding.barcodeCurrentPageNumber.setText(TEXT_ONE);

        MultipleBarcodePagerAdapter mPagerAdapter = new MultipleBarcodePagerAdapter(getSupportFragmentManager(), barcodeFragments);
        //create the adapter to slide the barcodes on view pager
        binding.barcodeViewpager.setAdapter(mPagerAdapter);
        binding.barcodeViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                //Set Current Barcode ID
                String currentPageNumbet = (position + 1) + "";
                binding.barcodeCurrentPageNumber.setText(currentPageNumbet);
                // Keeps the id used by delete and Google Pay matched to the visible page.
                currentBarcodeId = barcodeIds.get(position);
                // An empty or null name leaves the previous card's name on screen.
                if (barcodeNames.get(position) != null && !barcodeNames.get(position).isEmpty()) {
                    binding.barcodeTextName.setText(barcodeNames.get(position));

                }

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }

    /**
     * Delete particular barcode from the app
     */
    private void deleteBarcode(String barcodeName) {
        // The dialog has already removed the local card, so this reload reflects the removal. The
        // delete task is then started with the card number and the installation id, whether this
        // screen restarts or moves to the create screen.
        checkMemberShipCardAfterDelete();
        BarcodeDeleteTask barcodeDeleteTask = new BarcodeDeleteTask(barcodeName, Preferences.getFirebaseInstallationId(this.getCurrentContext()));
        barcodeDeleteTask.execute();
    }

    /**
     * Check the membership card after delete operation
     */
    private void checkMemberShipCardAfterDelete() {
        checkMembershipCard(selectedGym);
        // If cards remain, this screen restarts to rebuild the pager; if none are left, the user
        // goes to the create screen.
        if (!barcodeIds.isEmpty()) {
            refreshView();
        } else {
            toBarcodeView();
        }
    }

    /**
     * Refresh the view
     */
    private void refreshView() {
        // Runs only once, because context and intent are set to null afterwards, so a second call
        // does nothing until a new instance reinitializes them. Passing 0, 0 to
        // overridePendingTransition suppresses the animation, so the reload appears in place.
        if (context != null && intent != null) {
            context.startActivity(intent);
            context.finish();
            context.overridePendingTransition(0, 0);
            context = null;
            intent = null;
        }
    }

    /**
     * Open the barcode create screen and close this one
     */
    private void toBarcodeView() {
        Intent intent = new Intent(this, BarcodeCreateActivity.class);
        // An empty "from" extra, unlike the tag sent by the toolbar's Add button.
        intent.putExtra("from", "");
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
    }

    @Override
    public void onInternetConnectionChanged(boolean isInternetConnected) {
        NetworkHelper.showOrHideOfflineBanner(binding.multipleBarcodeNetworkOfflineAlert.getRoot(), isInternetConnected);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Returns brightness control to the system setting that onResume overrode.
        Utilities.setScreenBrightnessTo(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forces full brightness while this screen is visible.
        Utilities.setScreenBrightnessTo(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL, this);
    }

    /**
     * Show the delete confirmation dialog
     */
    private void showDeleteConfirmationDialog(Spanned message) {

        AlertDialogController.AlertDialogListener alertDialogListener = new AlertDialogController
                .AlertDialogListener() {
            @Override
            public void onPositiveClick(int requestCode) {
                // Removes the local card before deleteBarcode reloads the list, so the rebuilt
                // screen no longer shows it.
                MiGymRepository.getInstance(MultipleBarcodeActivity.this).deleteMembershipCard(selectedGym.getId(), currentBarcodeId + "");
                deleteBarcode(currentBarcodeId + "");
            }

            @Override
            public void onNegativeClick(int requestCode) {
            }

            @Override
            public void onNeutralClick(int requestCode) {
            }

        };
        String title = getResources().getString(R.string.barcode_are_you_sure);
        String positiveButtonText = getResources().getString(R.string.yes);
        String negativeButtonText = getResources().getString(R.string.no);

        AlertDialogController alertDialogController
                = new AlertDialogController(this, alertDialogListener);
        // The Spanned message is converted back to a String for the dialog body.
        alertDialogController.showAlertDialog(String.valueOf(message), title, positiveButtonText, negativeButtonText);


    }
}
