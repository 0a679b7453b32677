/*
 * Checks how UiUtils fills spinners and checks contact numbers. populateSpinner puts a null header
 * item before the labels, populateSpinnerExcluding leaves out a label matched without regard to
 * case, and an empty list gives no items at all, not even the header. isInvalidNumber accepts 5 to
 * 10 plain digits and rejects null, empty, short, spaced, all-zero and all-nine input.
 */
package com.lorlator.myoffice.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.SpinnerAdapter;

import androidx.appcompat.widget.AppCompatSpinner;
import app.model.Content;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UiUtilsTest {

    private static ArrayList<Content> contents(String... labels) {
        ArrayList<Content> list = new ArrayList<>();
        for (String label : labels) {
            Content content = new Content();
            content.setContent(label);
            list.add(content);
        }
        return list;
    }

    @Test
    public void spinnersListTheLabelsUnderAHeaderAndCanLeaveOneOut() {
        Context context = RuntimeEnvironment.getApplication();
        // The AppCompatSpinner is built from this context, so an AppCompat theme is applied to it
        // first.
        context.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        AppCompatSpinner spinner = new AppCompatSpinner(context);

        UiUtils.populateSpinner(spinner, contents("Hindi", "English", "Marathi"), context);
        SpinnerAdapter adapter = spinner.getAdapter();
        // Three labels plus the null header make 4, and the labels keep their order from position
        // 1.
        assertEquals(4, adapter.getCount());
        assertNull(adapter.getItem(0));
        assertEquals("Hindi", adapter.getItem(1));
        assertEquals("Marathi", adapter.getItem(3));

        // "ENGLISH" removes "English", so the match ignores case; the header and two labels leave
        // 3, with Marathi at position 2.
        UiUtils.populateSpinnerExcluding(spinner, contents("Hindi", "English", "Marathi"), context, "ENGLISH");
        adapter = spinner.getAdapter();
        assertEquals(3, adapter.getCount());
        assertEquals("Marathi", adapter.getItem(2));

        // An empty list does not even get the header: the count is 0.
        UiUtils.populateSpinner(spinner, contents(), context);
        assertEquals(0, spinner.getAdapter().getCount());
    }

    @Test
    public void contactNumbersMustBeFiveToTenDigitsAndNotAllZerosOrNines() {
        assertFalse(UiUtils.isInvalidNumber("12345"));
        assertFalse(UiUtils.isInvalidNumber("9876543210"));
        assertTrue(UiUtils.isInvalidNumber(null));
        assertTrue(UiUtils.isInvalidNumber(""));
        assertTrue(UiUtils.isInvalidNumber("1234"));
        // Ten digits with a space inside are still rejected, so only unbroken digits count.
        assertTrue(UiUtils.isInvalidNumber("98765 43210"));
        assertTrue(UiUtils.isInvalidNumber("0000000000"));
        assertTrue(UiUtils.isInvalidNumber("9999999999"));
    }
}
