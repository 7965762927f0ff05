/*
 * Checks that SocialShareUtility.pullUrl returns the web addresses in a text in order, leaving off
 * the bracket, comma and full stop around them.
 */
package com.syterel.com.android.migym.util.socialmedia.socialshareutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Arrays;

public class SocialShareUtilityTest {

    @Test
    public void pullUrlFindsWebAddressesWithoutSentencePunctuation() {
        assertEquals(Arrays.asList("https://gym.example/classes?id=4", "www.gym.example"),
                SocialShareUtility.pullUrl("Spin at 6 (https://gym.example/classes?id=4), see www.gym.example."));
        // Dotted words such as "p.m." are not taken for addresses.
        assertTrue(SocialShareUtility.pullUrl("Spin class at 6 p.m. today!").isEmpty());
        // Null text gives an empty list rather than an exception.
        assertTrue(SocialShareUtility.pullUrl(null).isEmpty());
    }
}
