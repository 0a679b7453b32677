/*
 * Checks that SecurePreferences writes to the named SharedPreferences file without the plain key
 * or value, reads entries back, removes one when null is put, clears the file, and throws
 * CryptoException for a stored value it cannot decrypt. The same file is opened as plain
 * SharedPreferences alongside, to inspect what is actually written.
 */
package com.lorlator.myoffice.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SecurePreferencesTest {

    @Test
    public void storesEncryptedReadsBackAndClears() {
        Context context = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        SecurePreferences prefs = SecurePreferences.getInstance(context, "tutorialsFACE_Prefs");
        SharedPreferences raw = context.getSharedPreferences("tutorialsFACE_Prefs", Context.MODE_PRIVATE);

        prefs.putString2("Area", "Zone");
        prefs.putBoolean("flag", true);
        assertEquals("Zone", prefs.getString("Area", null));
        // A value put as a boolean reads back through getString as the text "true".
        assertEquals("true", prefs.getString("flag", null));
        // Neither the name nor the value is stored in plain text.
        assertFalse(raw.contains("Area"));
        assertFalse(raw.getAll().containsValue("Zone"));

        // Putting null removes the entry, so the default passed to getString comes back.
        prefs.putString2("Area", null);
        assertEquals("none", prefs.getString("Area", "none"));

        prefs.clear2();
        assertTrue(raw.getAll().isEmpty());
        assertNull(prefs.getString("flag", null));

        // A stored value that does not decrypt is reported, not returned.
        prefs.putString2("UserName", "Asha");
        // After clear2 and one put, the file holds exactly one key, so the first key is that
        // entry; its value is overwritten with text that does not decrypt.
        raw.edit().putString(raw.getAll().keySet().iterator().next(), "AAAA").commit();
        try {
            prefs.getString("UserName", null);
            fail();
        } catch (SecurePreferences.CryptoException expected) {
        }
    }
}
