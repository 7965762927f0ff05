/*
 * Tells the user that booking the event needs a membership and offers two ways on. It shows the
 * event name given to the constructor and a purchase message naming the chain, or the app name
 * when the chain name is empty. The website button opens ReserveDialogFragment with the selected
 * event's reserve URL, and cancel returns through the inherited toScheduleScreen.
 */
package com.syterel.com.android.migym.features.schedules.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.syterel.com.android.migym.constants.GymConstants;
import com.syterel.com.android.migym.util.color.util.MiGymColorUtil;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.FragmentPurchaseMessageBinding;

public class MembershipRequiredMessageFragment extends ReservationParentFragment {

    private FragmentPurchaseMessageBinding binding;
    private String eventName;

    public MembershipRequiredMessageFragment() {
    }

    public MembershipRequiredMessageFragment(String eventName) {
        this.eventName = eventName;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the instance across configuration changes so eventName, which only the constructor
        // sets, is not lost.
        setRetainInstance(true);
        super.init();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (container == null) {
            // With no parent container, no view is built and binding stays unset.
            return null;
        }

        binding = FragmentPurchaseMessageBinding.inflate(getLayoutInflater());
        FrameLayout root = binding .getRoot();

        binding.purchaseMessageTopLayout.setBackgroundColor(MiGymColorUtil.getBackgroundColor());

        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.textPurchaseMessageClassName.setText(eventName);
        binding.textPurchaseMessageDescOne.setTextColor(appTextColor);
        // The chain name is used when present; null or empty falls back to the app name.
        String ctaWebsite = gymConfig.getChainName();
        if (TextUtils.isEmpty(ctaWebsite)) {
            ctaWebsite = getResources().getString(R.string.app_name);
        }
        // Plain text replacement of "{1}": a message "Visit {1}" with chain "City Fit" becomes
        // "Visit City Fit".
        String purchaseMessage = getResources().getString(R.string.mindbody_purchase_message_desc_one).replace("{1}", ctaWebsite);
        binding.textPurchaseMessageDescOne.setText(purchaseMessage);
        binding.textPurchaseMessageClassName.setTextColor(appTextColor);
        MiGymColorUtil.setCancelButtonBackground(binding.btnPurchaseMessageCancel, getActivity());
        setOnClickListener();
    }

    private void setOnClickListener() {
        binding.btnPurchaseMessageWebsite.setOnClickListener(v -> goToReservationWebsite());
        binding.btnPurchaseMessageCancel.setOnClickListener(v -> toScheduleScreen());
    }

    private void goToReservationWebsite(){
        // The dialog reads the URL from its arguments under the key "reserveUrl".
        String url = selectedEvent.getReserveUrl();
        ReserveDialogFragment dialog = ReserveDialogFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putString("reserveUrl", url);
        dialog.setArguments(bundle);
        dialog.show(getParentFragmentManager(),"dialog");
    }


    @Override
    public void onResume() {
        super.onResume();
        // Records this fragment in global state while it is in the foreground.
        GymConstants.currentFragment = this;
        GymConstants.currentFragmentName = "MembershipRequiredMessageFragment";
    }
}
