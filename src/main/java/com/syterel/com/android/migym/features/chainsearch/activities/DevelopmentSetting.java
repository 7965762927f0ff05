/*
 * Shows a developer screen where a spinner switches the app between the Production and QA
 * environments. onCreate inflates the binding before init, which needs it to fill the spinner,
 * preselect the stored environment and build the toolbar. Picking an item applies that environment
 * at once through ToggleProductionQAController. The OK and Cancel toolbar actions both set the
 * search refresh flag and reopen the search screen. Back presses are ignored, so leaving goes
 * through those actions.
 */
package com.syterel.com.android.migym.features.chainsearch.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.syterel.com.android.migym.constants.GymConstants;
import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.features.base.activities.BaseSherlockActivity;
import com.syterel.com.android.migym.util.toggleproductionandqa.ToggleProductionQAController;
import com.syterel.com.android.migym.util.toolbar.controller.ToolbarController;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.ActivityDevelopmentSettingsBinding;

import java.util.ArrayList;
import java.util.List;

public class DevelopmentSetting extends BaseSherlockActivity implements AdapterView.OnItemSelectedListener{

    private ActivityDevelopmentSettingsBinding binding;
    /**
     * Spinner positions; they must match the order in which items are added to environmentList
     * below.
     */
    private static final int PRODUCTION_ENVIRONMENT = 0;
    private static final int QA_ENVIRONMENT = 1;

    private void init() {
        binding.spinnerEnvironment.spinner.setOnItemSelectedListener(this);
        List<String> environmentList = new ArrayList<>();
        environmentList.add("Production");
        environmentList.add("QA");
        ArrayAdapter spinnerAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, environmentList);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerEnvironment.spinner.setAdapter(spinnerAdapter);
        // Tapping the arrow image opens the spinner list as if the spinner itself were tapped.
        binding.spinnerEnvironment.spinnerDropdownImage.setOnClickListener(view -> {
            binding.spinnerEnvironment.spinner.performClick();
        });
        // Preselects the stored environment so the spinner shows the current setting on entry.
        if(Preferences.isCurrentDevelopmentSettingsInQA(this)){
            binding.spinnerEnvironment.spinner.setSelection(QA_ENVIRONMENT);
        }else{
            binding.spinnerEnvironment.spinner.setSelection(PRODUCTION_ENVIRONMENT);
        }

        binding.spinnerEnvironment.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                 // Position 0 is Production and any other position, here 1, is QA; the change
                 // takes effect immediately, not when OK is pressed.
                 if(position == PRODUCTION_ENVIRONMENT){
                     ToggleProductionQAController.setCurrentEnvironmentAsProduction(DevelopmentSetting.this);
                 }else{
                     ToggleProductionQAController.setCurrentEnvironmentAsQA(DevelopmentSetting.this);
                 }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        ToolbarController.createAggregateAppMultipleActionToolbar(
                binding.toolbarView.appbarLayout,
                getResources().getString(R.string.title_activity_my_clubs),
                Color.BLACK, Color.WHITE,
                getResources().getString(R.string.ok_development),
                getResources().getString(R.string.cancel),
                null,
                null,
                view -> {
                    // The static flag is shared with other screens and is set before leaving so
                    // the search screen knows to refresh.
                    GymConstants.isNeedToRefreshSearch = true;
                    redirectToSearchScreenActivity();
                },
                view -> {
                    GymConstants.isNeedToRefreshSearch = true;
                    redirectToSearchScreenActivity();
                },
                DevelopmentSetting.this,
                true);
    }

    private void redirectToSearchScreenActivity(){
        Intent activityIntent = new Intent(this, SearchScreenActivity.class);
        startActivity(activityIntent);
        // finish removes this screen from the back stack, so returning from search does not land
        // here.
        finish();
    }

    @Override
    public void refreshScreen() {

    }

    @Override
    protected boolean shouldGoHomeOnBackPress() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.init(this);

        binding = ActivityDevelopmentSettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();
    }
    @Override
    public void activityInitialization() {}

    /**
     * Empty override swallows the back button, leaving the toolbar actions as the way out.
     */
    @Override
    public void onBackPressed() {}

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
