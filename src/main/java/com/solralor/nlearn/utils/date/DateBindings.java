/*
 * Turns millisecond durations and "yyyy-MM-dd HH:mm:ss" date strings into display text and writes
 * it into TextViews. Date strings go through parseDateTime, which returns null when parsing fails.
 * Most callers then either return and leave the view as it was, or hide the view. The day/month
 * and hour helpers feed setDateRangeText. No state is shared between calls.
 */
package com.solralor.nlearn.utils.date;

import android.view.View;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Helpers for displaying date and time values in views.
 */
public final class DateBindings {

    /**
     * For 3,725,000 ms: seconds 3725 % 60 = 5, minutes 62 % 60 = 2, hours 1, giving "01:02:05".
     * Hours wrap at 24, so exactly one day prints "00:00:00".
     */
    public static String formatDuration(long elapsedTime){
        final long seconds = (elapsedTime / 1000) % 60;
        final long minutes = (elapsedTime / (60 * 1000)) % 60;
        final long hours =  (elapsedTime / (3600 * 1000)) % 24;
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes,seconds);
    }

    public static void setMinutesSecondsText(TextView textView, long milliseconds) {

        // Zero shows a dash instead of "00m 00s".
        if (milliseconds == 0) {
            textView.setText("-");
            return;
        }
        final long seconds = (milliseconds / 1000) % 60;
        // Minutes are not reduced modulo 60, so 3,725,000 ms shows "62m 05s".
        final long minutes = (milliseconds / (60 * 1000));

        textView.setText(String.format(Locale.getDefault(), "%02d%s %02d%s", minutes, "m", seconds, "s"));
    }

    public static void setHoursMinutesSecondsText(TextView textView, long milliseconds) {

        if (milliseconds == 0) {
            textView.setText("-");
            return;
        }
        final long seconds = (milliseconds / 1000) % 60;
        final long minutes = (milliseconds / (60 * 1000)) % 60;
        final long hours =  (milliseconds / (3600 * 1000)) % 24;

        // %01d adds no padding, so 3,725,000 ms shows "1h 2m 5s". Hours still wrap at 24.
        textView.setText(String.format(Locale.getDefault(), "%01dh %01dm %01ds", hours,  minutes, seconds));
    }


    public static void setMinutesText(TextView textView, long milliseconds) {

        final long minutes = toMinutes(milliseconds);
        textView.setText(String.format(Locale.getDefault(), "%02d", minutes));
    }

    /**
     * The division rounds down to whole minutes, and any result below 1 is raised to 1. So 30,000
     * ms gives 1, 150,000 ms gives 2, and zero or negative input also gives 1.
     */
    public static long toMinutes(long t) {
        long min = t / (1000 * 60);
        return min < 1 ? 1 : min;
    }


    /**
     * Builds "dd MMM, h a - dd MMM, h a" from the start and end strings, parsing each string
     * twice. If either string is null the view is left unchanged.
     */
    public static void setDateRangeText(TextView textView, String startDateStr, String endDateStr) {

        if (startDateStr == null || endDateStr == null)
            return;

        final String date = String.format("%s, %s - %s, %s", formatDayMonth(startDateStr), formatHour(startDateStr), formatDayMonth(endDateStr), formatHour(endDateStr));
        textView.setText(date);
    }

    private static String formatDayMonth(final String dateStr) {

        final Date date = parseDateTime(dateStr);
        if (date == null)
            return null;
        return new SimpleDateFormat("dd MMM", Locale.getDefault()).format(date);

    }

    private static String formatHour(String dateStr) {

        final Date date = parseDateTime(dateStr);
        if (date == null)
            return null;
        return new SimpleDateFormat("h a", Locale.getDefault()).format(date);

    }

    private static Date parseDateTime(String dateStr) {
        // A new formatter on every call means no SimpleDateFormat instance is shared between
        // threads. Parsing reads from the start of the string and ignores any trailing text.
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

        try {
            return format.parse(dateStr);
        } catch (ParseException e) {
            return null;
        }
    }

    public static void setFormattedDateText(TextView textView, String dateStr) {
        if (dateStr == null)
            return;
        final Date date = parseDateTime(dateStr);
        if (date == null)
            return;

        // Locale.ENGLISH keeps the month digits and the AM/PM marker in English whatever the
        // device locale is.
        textView.setText(new SimpleDateFormat("dd-MM-yyyy, hh:mm aa", Locale.ENGLISH).format(date));
    }

    public static void setMonthText(TextView textView, Date date) {
        if (date == null)
            return;
        try {
            textView.setText(new SimpleDateFormat("MMM", Locale.ENGLISH).format(date));
        } catch (Exception e) {
            timber.log.Timber.e(e);
        }
    }

    public static void setExpiryText(TextView textView, String dateStr) {
        try {
            // An unparseable string raises an explicit exception, so that case and any other
            // failure end in the catch block, which logs and hides the view.
            final Date date = parseDateTime(dateStr);
            if (date == null)
                throw new Exception("Invalid date format");

            // The quoted text is a literal prefix, and HH gives a 24-hour clock.
            textView.setText(new SimpleDateFormat("'Expires on 'dd MMMM, yyyy, HH:mm", Locale.ENGLISH).format(date));
            textView.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            timber.log.Timber.e(e);
            textView.setVisibility(View.GONE);
        }
    }

    public static void setDayText(TextView textView, Date date) {
        if (date == null)
            return;
        try {
            textView.setText(new SimpleDateFormat("dd", Locale.ENGLISH).format(date));
        } catch (Exception e) {
            timber.log.Timber.e(e);
        }
    }

    /**
     * There is no null check here. Any exception from formatting logs and sets INVISIBLE, which
     * keeps the view's layout space, unlike the GONE used in setExpiryText.
     */
    public static void setTimeText(TextView textView, Date date) {

        try {
            String strDate = new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(date);
            textView.setVisibility(View.VISIBLE);
            textView.setText(strDate);
        } catch (Exception e) {
            timber.log.Timber.e(e);
            textView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Compares calendar fields one by one, from year down to second, and prints the first positive
     * difference. This is not the true elapsed time. For example, with the current time at
     * 10:05:00 and the message at 09:59:00 on the same day, the year, month and day differences
     * are 0 and the hour difference is 10 - 9 = 1, so it prints "1 hour ago".
     */
    public static void setRelativeTimeText(TextView textView, String date) {

        String strTime = "";
        if (date == null)
            return;
        final Date parseDate = parseDateTime(date);
        if (parseDate == null)
            return;
        // getInstance starts at the current time, so targetDate is "now".
        Calendar targetDate = Calendar.getInstance(Locale.ENGLISH);
        Calendar messageDate = Calendar.getInstance(Locale.ENGLISH);
        messageDate.setTime(parseDate);

        int year = targetDate.get(Calendar.YEAR) - messageDate.get(Calendar.YEAR);
        if (year > 1) {
            strTime = year + " years ago";
            textView.setText(strTime);
            return;
        }
        if (year > 0) {
            strTime = year + " year ago";
            textView.setText(strTime);
            return;
        }

        int month = targetDate.get(Calendar.MONTH) - messageDate.get(Calendar.MONTH);
        if (month > 1) {
            strTime = month + " months ago";
            textView.setText(strTime);
            return;
        }

        if (month > 0) {
            strTime = month + " month ago";
            textView.setText(strTime);
            return;
        }

        int days = targetDate.get(Calendar.DATE) - messageDate.get(Calendar.DATE);
        if (days > 1) {
            strTime = days + " days ago";
            textView.setText(strTime);
            return;
        }
        if (days > 0) {
            strTime = days + " day ago";
            textView.setText(strTime);
            return;
        }

        int hour = targetDate.get(Calendar.HOUR_OF_DAY) - messageDate.get(Calendar.HOUR_OF_DAY);
        if (hour > 1) {
            strTime = hour + " hours ago";
            textView.setText(strTime);
            return;
        }
        if (hour > 0) {
            strTime = hour + " hour ago";
            textView.setText(strTime);
            return;
        }

        int minute = targetDate.get(Calendar.MINUTE) - messageDate.get(Calendar.MINUTE);
        if (minute > 1) {
            strTime = minute + " minutes ago";
            textView.setText(strTime);
            return;
        }

        if (minute > 0) {
            strTime = minute + " minute ago";
            textView.setText(strTime);
            return;
        }

        int seconds = targetDate.get(Calendar.SECOND) - messageDate.get(Calendar.SECOND);
        if (seconds > 1) {
            strTime = seconds + " seconds ago";
            textView.setText(strTime);
            return;
        }
        if (seconds > 0) {
            strTime = seconds + " second ago";
            textView.setText(strTime);
            return;
        }

        // This is reached when every difference is zero or negative, and it sets an empty string.
        textView.setText(strTime);
    }



}
