/*
 * Checks under Robolectric, with a plain Application, that AESEncryption.encrypt turns a token
 * into a string that differs from it, that decrypt with the same context gives the token back, and
 * that encrypting the same token a second time yields exactly the same string as the first.
 */
package com.syterel.com.android.migym.util.securePreference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AESEncryptionTest {

    @Test
    public void valueRoundTripsThroughTheKeyStoredInPreferences() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String encrypted = AESEncryption.encrypt(context, "auth-token-123");
        assertNotEquals("auth-token-123", encrypted);
        assertEquals("auth-token-123", AESEncryption.decrypt(context, encrypted));
        // one key per installation: the same value encrypts the same way again
        assertEquals(encrypted, AESEncryption.encrypt(context, "auth-token-123"));
    }
}
