/*
 * Checks both chart value formatters under the US locale: CommaNumberFormatter groups thousands
 * and drops the fraction (12.4 gives "12"), and ThousandsValueFormatter groups thousands and keeps
 * two decimals, so 1234567.5 gives "1,234,567.50".
 */
package com.lorlator.myoffice.util;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class NumberFormatterTest {

    private Locale saved;

    @Before
    public void setUp() {
        saved = Locale.getDefault();
        // With US set, comma groups thousands and a point marks decimals, which is what the
        // expected strings assume; tearDown restores the saved locale.
        Locale.setDefault(Locale.US);
    }

    @After
    public void tearDown() {
        Locale.setDefault(saved);
    }

    @Test
    public void chartLabelsAreGrouped() {
        CommaNumberFormatter comma = new CommaNumberFormatter();
        assertEquals("1,234,567", comma.getFormattedValue(1234567f));
        assertEquals("12", comma.getFormattedValue(12.4f));
        assertEquals("0", comma.getFormattedValue(0f));

        ThousandsValueFormatter thousands = new ThousandsValueFormatter();
        assertEquals("1,234,567.50", thousands.getFormattedValue(1234567.5f));
        assertEquals("0.25", thousands.getFormattedValue(0.25f));
    }
}
