/*
 * Checks that auth tokens are kept per gym ID. Preferences.saveAuthToken writes a token under a
 * gym, and AuthTokenHelper reads it back either for a named gym or, in the overloads with no gym
 * argument, for the gym stored as selected. An empty token counts as logged out, and a gym with no
 * saved token is not logged in. The encrypted-token getter is expected to equal
 * AESEncryption.encrypt applied to the selected gym's token.
 */
package com.syterel.com.android.migym.util.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.util.securePreference.AESEncryption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AuthTokenHelperTest {

    @Test
    public void eachGymKeepsItsOwnToken() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // LoginUtil saves the login token, and blanks it on logout, through these calls
        Preferences.saveAuthToken(context, "gymA", "tokenA");
        Preferences.saveAuthToken(context, "gymB", "tokenB");

        assertEquals("tokenA", AuthTokenHelper.getAuthToken(context, "gymA"));
        assertEquals("tokenB", AuthTokenHelper.getAuthToken(context, "gymB"));
        // gymC never had a token saved, so it must read as logged out rather than picking up
        // another gym's token.
        assertFalse(AuthTokenHelper.isUserLoggedIn(context, "gymC"));

        // Blanking gymA must leave gymB logged in, which shows the two tokens do not share one
        // slot.
        Preferences.saveAuthToken(context, "gymA", "");
        assertFalse(AuthTokenHelper.isUserLoggedIn(context, "gymA"));
        assertTrue(AuthTokenHelper.isUserLoggedIn(context, "gymB"));

        // The no-argument overloads below find the gym from this selected ID, so it has to be set
        // before they are called.
        Preferences.setSelectedGymIDInPreference(context, "gymB");
        assertEquals("tokenB", AuthTokenHelper.getAuthToken(context));
        assertTrue(AuthTokenHelper.isUserLoggedIn(context));
        // This equality holds only if AESEncryption.encrypt gives the same output for the same
        // input and context.
        assertEquals(AESEncryption.encrypt(context, "tokenB"), AuthTokenHelper.getEncryptedAuthToken(context));
    }
}
