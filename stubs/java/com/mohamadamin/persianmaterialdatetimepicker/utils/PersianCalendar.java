// A stand-in for the Persian date and time picker's calendar (com.mohamadamin:persianmaterialdatetimepicker
// is not served): today's (or a set) date in the Persian calendar, converted by ICU4J's PersianCalendar.
// Only the members that the MVP version calls. Months are zero-based, as the picker's callbacks give them.
package com.mohamadamin.persianmaterialdatetimepicker.utils;

import java.util.Calendar;

public class PersianCalendar {
    private final com.ibm.icu.util.PersianCalendar calendar = new com.ibm.icu.util.PersianCalendar();

    public int getPersianYear() {
        return calendar.get(Calendar.YEAR);
    }

    public int getPersianMonth() {
        return calendar.get(Calendar.MONTH);
    }

    public int getPersianDay() {
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /** The Persian date set (month zero-based); the Gregorian time follows. */
    public void setPersianDate(int year, int month, int day) {
        calendar.set(year, month, day);
    }

    public long getTimeInMillis() {
        return calendar.getTimeInMillis();
    }

    /** Days in the given Persian month (zero-based) of the given year. */
    public static int daysInMonth(int year, int month) {
        com.ibm.icu.util.PersianCalendar c = new com.ibm.icu.util.PersianCalendar(year, month, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
