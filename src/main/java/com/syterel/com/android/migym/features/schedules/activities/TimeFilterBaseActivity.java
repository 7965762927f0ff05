/*
 * Hosts TimeFilterListFragment inside the drawer layout and keeps the user on this screen. Back
 * press and key presses are overridden with bodies that do nothing, and the toolbar home item
 * routes to that inert onKeyDown. So none of these lets the user leave the screen from this
 * activity's code.
 */
package com.syterel.com.android.migym.features.schedules.activities;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.syterel.com.android.migym.data.business.GymManager;
import com.syterel.com.android.migym.features.base.activities.BaseSherlockActivity;
import com.syterel.com.android.migym.features.schedules.fragment.TimeFilterListFragment;
import com.syterel.com.migym.memberme.R;

public class TimeFilterBaseActivity extends BaseSherlockActivity {

    @Override
    public void activityInitialization() {
        // The drawer is passed as the parent only for layout params. The view is added at index 0
        // so it sits beneath the drawer panel.
        View activityView = getLayoutInflater().inflate(R.layout.activity_time_filter_base,mDrawerLayout, false);
        mDrawerLayout.addView(activityView, 0);
        TimeFilterListFragment fragment = new TimeFilterListFragment();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // fragment_frame belongs to the layout just added, so the inflation has to happen before
        // this transaction.
        ft.add(R.id.fragment_frame,fragment);
        ft.commit();

    }

    @Override
    public void onBackPressed() {

    }

    @Override
    protected boolean shouldGoHomeOnBackPress(){
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(this);
        GymManager.currentOpenActivity = getClass().getName();
    }

    @Override
    public void refreshScreen() {

    }


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				// onKeyDown returns false without acting, so the home button does not leave the
				// screen.
				onKeyDown(KeyEvent.KEYCODE_BACK, null);
				return true;
		}
		return false;
	}
}
