/*
 * Checks DateUtils' month counting, its conversions between the dd-MM-yyyy, MM-dd-yyyy and slash
 * date-time forms, its fallbacks on bad input, and its twelve-hour time text. The default locale
 * is set to US before each test and put back after, so month names and AM/PM come out in English
 * whatever locale the machine has.
 */
package com.lorlator.myoffice.util;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class DateUtilsTest {

    /**
     * The machine's locale, kept by setUp so that tearDown can restore it.
     */
    private Locale saved;

    @Before
    public void setUp() {
        saved = Locale.getDefault();
        Locale.setDefault(Locale.US);
    }

    @After
    public void tearDown() {
        Locale.setDefault(saved);
    }

    @Test
    public void monthsBetweenCountsTheLaterMonthOnceItsDayIsReached() {
        // MisFragment rejects a report window from these counts.
        assertEquals(3, DateUtils.monthsBetween(DateUtils.buildDate(2020, 11, 20), DateUtils.buildDate(2021, 2, 5)));
        // Months are passed 0-based (formatDate(2021, 2, 14) gives "03-..."), so this compares 20
        // Dec with 25 Mar: the later day has reached the 20th, which gives 4, where the 5th gave
        // 3.
        assertEquals(4, DateUtils.monthsBetween(DateUtils.buildDate(2020, 11, 20), DateUtils.buildDate(2021, 2, 25)));
        // The order of the two dates does not change the count.
        assertEquals(4, DateUtils.monthsBetween(DateUtils.buildDate(2021, 2, 25), DateUtils.buildDate(2020, 11, 20)));
        // The same day counts as 1, not 0.
        assertEquals(1, DateUtils.monthsBetween(DateUtils.buildDate(2021, 3, 14), DateUtils.buildDate(2021, 3, 14)));
    }

    @Test
    public void convertsBetweenTheServiceAndScreenDateForms() {
        // Month 2 comes out as "03", because the month argument is 0-based.
        assertEquals("03-14-2021", DateUtils.formatDate(2021, 2, 14));
        assertEquals("14-03-2021", DateUtils.formatDayMonthYear(2021, 2, 14));
        assertEquals("03-14-2021", DateUtils.swapDayMonth("14-03-2021"));
        // A screen date gains a midnight time in the slash form, and the next line takes that form
        // back.
        assertEquals("03/14/2021 12:00:00 AM", DateUtils.toSlashDateTime("14-03-2021"));
        assertEquals("14-03-2021", DateUtils.convertSlashDate("03/14/2021 12:00:00 AM"));
        assertEquals("14-Mar-2021", DateUtils.reformatDate("14-03-2021"));
    }

    @Test
    public void emptyOrUnparsableDatesGiveTheirFallbacks() {
        // The 1900 date is treated as no date and gives an empty string, as do null, blank and
        // dashed input.
        assertEquals("", DateUtils.convertSlashDate("1/1/1900 12:00:00 AM"));
        assertEquals("", DateUtils.convertSlashDate(null));
        assertEquals("", DateUtils.convertSlashDate(" "));
        assertEquals("", DateUtils.convertSlashDate("2021-03-14"));
        // A slash-separated date that reformatDate cannot parse gives its fixed fallback day.
        assertEquals("1-Jan-1990", DateUtils.reformatDate("2021/03/14"));
    }

    @Test
    public void timesAreShownOnATwelveHourClock() {
        assertEquals("12:05 AM", DateUtils.formatTwelveHour(0, 5));
        assertEquals("12:00 PM", DateUtils.formatTwelveHour(12, 0));
        assertEquals("1:30 PM", DateUtils.formatTwelveHour(13, 30));
        assertEquals("9:30 AM", DateUtils.toTwelveHourTime("09:30:00"));
        assertEquals("09:30", DateUtils.trimToHourMinute("09:30:00"));
        // Only input with seconds is trimmed; "09:30" gives an empty string.
        assertEquals("", DateUtils.trimToHourMinute("09:30"));
        // Empty or non-numeric input gives midnight.
        assertEquals("12:00 AM", DateUtils.toTwelveHourTime(""));
        assertEquals("12:00 AM", DateUtils.toTwelveHourTime("ab:cd"));
    }
}
