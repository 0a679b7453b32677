/*
 * Static helpers converting dates and times between numeric fields, dashed and slash date strings,
 * and 24-hour or 12-hour clock text. Most string converters index split parts directly and expect
 * well-formed input; a few fall back to an empty or default string instead.
 */
package com.lorlator.myoffice.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateUtils {

    /**
     * Counts months inclusively: the dates are put in order, the months apart are computed with
     * twelve per year, and one is added when the end's day of month is not before the start's. So
     * 15 January to 20 March gives 3, 15 January to 10 March gives 2, and equal dates give 1.
     */
    public static int monthsBetween(Date from, Date to)
    {
        if(from.getTime() > to.getTime()){
            Date temp = from;
            from = to;
            to = temp;
        }

        Calendar fromCal = Calendar.getInstance();
        fromCal.setTime(from);
        Calendar toCal = Calendar.getInstance();
        toCal.setTime(to);
        int monthDiff =   toCal.get(Calendar.MONTH) - fromCal.get(Calendar.MONTH) + ((toCal.get(Calendar.YEAR) - fromCal.get(Calendar.YEAR)) * 12);
        if(toCal.get(Calendar.DAY_OF_MONTH) >= fromCal.get(Calendar.DAY_OF_MONTH))
            monthDiff++;
        return monthDiff;
    }

    /**
     * No zero padding is applied, so 9 and 5 give 9:5.
     */
    public static String toTimeString(int hourOfDay, int minute) {
        return hourOfDay + ":" + minute;
    }

    /**
     * monthOfYear is zero-based, so month 0 with day 5 prints as 01-05 before the year.
     */
    public static String formatDate(int year, int monthOfYear, int dayOfMonth)
    {
        Calendar cal=Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, monthOfYear);
        cal.set(Calendar.DATE, dayOfMonth);
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy", Locale.getDefault());
        return sdf.format(cal.getTime());
    }

    /**
     * Swaps the first two slash parts of the text before the first space, so 4/25/Y 12:00:00 AM
     * becomes 25-4-Y; the midnight sentinel, null, blank text or a date part without exactly three
     * pieces yield an empty string.
     */
    public static String convertSlashDate(String date)
    {
        if("1/1/1900 12:00:00 AM".equalsIgnoreCase(date))
            return "";

        String revDate="";
        String daTimeArr[] = null;
        if(null != date && !date.trim().equalsIgnoreCase(""))
        {
            daTimeArr = date.split(" ");
            daTimeArr = daTimeArr[0].split("/");
            if(daTimeArr.length == 3)
            {
                revDate = daTimeArr[1]+"-"+daTimeArr[0]+"-"+daTimeArr[2];
            }
        }
        return revDate;
    }

    /**
     * Hour 0 becomes 12 AM, 12 stays as 12 PM, and 13 to 23 drop by twelve as PM; minutes are
     * zero-padded, so 14 and 5 give 2:05 PM.
     */
    public static String formatTwelveHour(int hourOfDay, int minute) {
        String AM_or_PM="AM";
        if(hourOfDay>12){
            hourOfDay=hourOfDay-12;
            AM_or_PM="PM";
        }
        else if (hourOfDay==0){
            hourOfDay=hourOfDay+12;
        }
        else if (hourOfDay==12){
            AM_or_PM="PM";
        }

        String minuteTxt=String.valueOf(minute);
        if(minute<10)
        {
            minuteTxt="0"+minuteTxt;
        }
        String strTime=hourOfDay+":"+minuteTxt+" "+AM_or_PM;
        return strTime;
    }
    public static String formatDayMonthYear(int year, int monthOfYear, int dayOfMonth) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, monthOfYear);
        cal.set(Calendar.DATE, dayOfMonth);
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        return sdf.format(cal.getTime());
    }

    /**
     * Inverse of convertSlashDate: a-b-c becomes b/a/c 12:00:00 AM, and fewer than three parts
     * throws.
     */
    public static String toSlashDateTime(String date) {
        String dateParts[] = date.split("-");
        date = dateParts[1] + "/" + dateParts[0] + "/" + dateParts[2] + " 12:00:00 AM";
        return date;
    }

    /**
     * Uses the short month name in the default locale; on a parse failure a fixed fallback string
     * is returned.
     */
    public static String reformatDate(String date) {
        String displayDate = "";
        try {
            SimpleDateFormat input_date_format = new SimpleDateFormat("dd-MM-yyyy");
            Date curDate = input_date_format.parse(date);
            SimpleDateFormat out_date_format = new SimpleDateFormat("dd-MMM-yyyy");
            displayDate = out_date_format.format(curDate);
        }
        catch (Exception e) {
            displayDate = "1-Jan-1990";
            e.printStackTrace();
        }
        return displayDate;
    }

    /**
     * Month is one-based here; seconds and milliseconds keep the current clock's values.
     */
    public static Date buildDate(int year, int month, int day)
    {
        Calendar cal = Calendar.getInstance();
        cal.set(year, month - 1, day, 0, 0);
        Date date = cal.getTime();
        return date;
    }
    public static String swapDayMonth(String date) {
        String[] split = date.split("-");
        date = split[1] + "-" + split[0] + "-" + split[2];
        return date;
    }

    /**
     * H:M:S becomes H:M; any other part count gives an empty string.
     */
    public static String trimToHourMinute(String currentTime) {
        String time = "";
        String daTimeArr[] = null;
        if (null != currentTime && !currentTime.trim().equalsIgnoreCase("")) {
            daTimeArr = currentTime.split(":");
            if (daTimeArr.length == 3) {
                time = daTimeArr[0] + ":" + daTimeArr[1];
            }
        }
        return time;
    }

    public static String appendSeconds(String currentTime) {
        return currentTime + ":00";
    }

    /**
     * So 14:05:00 gives 2:05 PM; null, blank, short or non-numeric input keeps the 12:00 AM
     * default.
     */
    public static String toTwelveHourTime(String initialTime) {
        String resultTime = "12:00 AM";
        try {
            if(initialTime != null && !initialTime.trim().equalsIgnoreCase(""))
            {
                String [] time = initialTime.split(":");
                if(time.length >= 2)
                {
                    resultTime = formatTwelveHour(Integer.parseInt(time[0]), Integer.parseInt(time[1]));
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return resultTime;
    }

    public static String identity(String value) {
        return value;
    }
}
