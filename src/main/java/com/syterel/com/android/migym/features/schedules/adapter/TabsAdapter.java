/*
 * Drives a ViewPager of schedule fragments: tabs are registered as a fragment class plus an
 * argument bundle, and pages are built from them on demand while the attached fragment for each
 * position is cached. Because the adapter is also the pager's page-change listener, every page
 * event is first forwarded to the external listener given to setPageChangeListener, which must be
 * set before the pager reports any change. On each selection the new page's text filter is reset,
 * the free-events exclusion is reapplied if it was active, and the soft keyboard is hidden. search
 * and searchExcluding act on the current cached fragment and share the free-events flag.
 */
package com.syterel.com.android.migym.features.schedules.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.syterel.com.android.migym.features.schedules.fragment.BaseScheduleFragment;
import com.syterel.com.android.migym.features.schedules.fragment.ScheduleByDateFragment;
import com.syterel.com.android.migym.util.logs.LogUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter that creates the schedule tab fragments, keeps track of the
 * instantiated ones and forwards page changes to an external listener.
 */
public class TabsAdapter extends FragmentStatePagerAdapter
        implements ViewPager.OnPageChangeListener {
    /**
     * Used both to build fragments and to reach the window focus and the input method service.
     */
    private final AppCompatActivity context;
    private final List<TabInfo> mTabs = new ArrayList<>();
    private final ViewPager mViewPager;
    /**
     * Position-to-fragment cache of attached pages, filled by instantiateItem and emptied by
     * destroyItem, so pages outside the pager's kept range read as null.
     */
    private final SparseArray<Fragment> mFragments = new SparseArray<>();
    private ViewPager.OnPageChangeListener externalPageChangeListener;
    /**
     * True only after searchExcluding applied the "($)" exclusion; search clears it, and
     * onPageSelected uses it to carry that filter onto the newly selected page.
     */
    private boolean isFilteredForFreeEvents = false;

    /**
     * Attaches itself to the pager as adapter and listener at once, so the pager has zero pages
     * until addTab is called.
     */
    public TabsAdapter(AppCompatActivity activity, ViewPager pager) {
        super(activity.getSupportFragmentManager());
        context = activity;
        mViewPager = pager;
        mViewPager.setAdapter(this);
        mViewPager.addOnPageChangeListener(this);
    }

    /**
     * Tabs are appended, so a tab's list index is its pager position.
     */
    public void addTab(Class<?> clss, Bundle args) {
        TabInfo info = new TabInfo(clss, args);
        mTabs.add(info);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Dropped from the cache before the superclass detaches it, so
        // getExistingFragmentForPosition does not hand out a destroyed page.
        mFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return mTabs.size();
    }

    /**
     * Returns the attached fragment cached for the position, or null when none is cached there.
     */
    public Fragment getExistingFragmentForPosition(int position) {
        if (position > -1) {
            return mFragments.get(position);
        }
        return null;
    }

    @Override
    public Fragment getItem(int position) {
        TabInfo info = mTabs.get(position);
        // Created reflectively by class name, so each tab class needs a public no-argument
        // constructor; the Bundle stored in TabInfo is passed every time.
        return Fragment.instantiate(context, TabInfo.getTabClass(info).getName(), TabInfo.getArgs(info));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass may return a restored fragment instead of calling getItem, so caching
        // here records whichever instance is actually attached.
        Fragment f = (Fragment) super.instantiateItem(container, position);
        mFragments.put(position, f);
        return f;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        externalPageChangeListener.onPageScrollStateChanged(state);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        externalPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        LogUtil.d("onPageSelected", "onPageSelected");
        externalPageChangeListener.onPageSelected(position);
        // If the page is not attached yet this is null and both fragment-specific steps below are
        // skipped.
        Fragment currentFragment = mFragments.get(position);
        if (currentFragment instanceof BaseScheduleFragment) {
            BaseScheduleFragment classesFragment = ((BaseScheduleFragment) currentFragment);
            classesFragment.clearFilterText();
            if (classesFragment.isFiltered()) {
                classesFragment.unFilterEvents();
            }
            classesFragment.updatePageIndicator();
        }

        if (currentFragment instanceof ScheduleByDateFragment) {
            ScheduleByDateFragment scheduleFragment = ((ScheduleByDateFragment) currentFragment);
            scheduleFragment.scrollToCurrentDate();
        }

        // search("") unfilters, so without the free-events flag the new page shows all events.
        if (isFilteredForFreeEvents) {
            searchExcluding("($)");
        } else {
            search("");
        }

        // The keyboard is hidden only when focus sits in a text field, such as a search box left
        // open on the previous page.
        View view = context.getWindow().getCurrentFocus();
        if (view instanceof EditText) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void search(String query) {
        isFilteredForFreeEvents = false;
        // Only the current page is filtered; other cached pages keep their state until they are
        // selected.
        Fragment currentFragment = mFragments.get(mViewPager.getCurrentItem());
        if (currentFragment instanceof BaseScheduleFragment) {
            if (TextUtils.isEmpty(query)) {
                ((BaseScheduleFragment) currentFragment).unFilterEvents();
            } else {
                ((BaseScheduleFragment) currentFragment).filterEventsForQuery(query);
            }
        }
    }

    public void searchExcluding(String query) {
        Fragment currentFragment = mFragments.get(mViewPager.getCurrentItem());
        if (currentFragment instanceof BaseScheduleFragment) {
            if (TextUtils.isEmpty(query)) {
                ((BaseScheduleFragment) currentFragment).unFilterEvents();
            } else {
                ((BaseScheduleFragment) currentFragment).filterEventsExcludingQuery(query);
                // The flag is set only for this exact query and only when the current page is a
                // schedule fragment; other queries leave it as it was.
                if (query.equals("($)")) isFilteredForFreeEvents = true;
            }
        }
    }

    public void setPageChangeListener(ViewPager.OnPageChangeListener pageChangeListener) {
        externalPageChangeListener = pageChangeListener;
    }

    public void addTab(TabLayout.Tab tabSpec, Class<?> clss, Bundle args) {
        TabInfo info = new TabInfo(clss, args);
        mTabs.add(info);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager treat every page as stale after notifyDataSetChanged and
        // rebuild them all.
        return POSITION_NONE;
    }

    static final class TabInfo {
        private final Class<?> aClass;
        private final Bundle args;

        TabInfo(Class<?> _class, Bundle _args) {
            aClass = _class;
            args = _args;
        }

        static Class getTabClass(TabInfo obj) {
            return obj.aClass;
        }

        static Bundle getArgs(TabInfo obj) {
            return obj.args;
        }
    }
}
