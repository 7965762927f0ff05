/*
 * One Robolectric test opens the perks screen twice. Online, the web view's last loaded URL must
 * be the perks page with MOBILE=true, and no alert has been shown. After offline(app), a second
 * instance loads nothing, and the latest alert carries the unavailable-while-offline text.
 */
package com.syterel.com.android.migym.features.memberperks.activities;

import static com.syterel.com.android.migym.StandInApp.alertMessage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.webkit.WebView;

import com.syterel.com.android.migym.StandInApp;
import com.syterel.com.migym.memberme.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Member perks: the perks page in the web view, or the offline alert. */
@RunWith(RobolectricTestRunner.class)
public class MemberPerksActivityTest {

    @Test
    public void onlineLoadsThePerksPageAndOfflineAlerts() throws Exception {
        Application app = StandInApp.open();
        Activity perks = StandInApp.show(MemberPerksActivity.class, null);
        WebView web = perks.findViewById(R.id.member_perk_webView);
        assertEquals("https://www.fitness-center.example/services/member-perks?MOBILE=true", shadowOf(web).getLastLoadedUrl());
        // No dialog has been shown yet in this test, so the latest one must be null.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        StandInApp.offline(app);
        // A new activity is shown after going offline, so its web view starts with no loaded URL.
        Activity offline = StandInApp.show(MemberPerksActivity.class, null);
        assertNull(shadowOf((WebView) offline.findViewById(R.id.member_perk_webView)).getLastLoadedUrl());
        assertEquals(app.getString(R.string.alert_text_unavailable_while_offline), alertMessage());
    }
}
