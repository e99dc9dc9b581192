/*
 * Stand-in for the maker's wolf library: DateUtils, date helpers. Only the members that the goods center calls.
 */
package cn.com.talrevex.wolf.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class DateUtils {

    private DateUtils() {
    }

    /** the day of the date, "yyyy-MM-dd" */
    public static String getDayStr(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    /** parses "yyyy-MM-dd HH:mm:ss"; null when the text is not such a date */
    public static Date getSecondDate(String text) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /** the start (00:00:00) of the day of the date */
    public static Date getDayDate(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    /** seconds from now to the next midnight */
    public static int getToTomorrowSeconds() {
        Calendar c = Calendar.getInstance();
        c.setTime(getDayDate(new Date()));
        c.add(Calendar.DAY_OF_MONTH, 1);
        return (int) ((c.getTimeInMillis() - System.currentTimeMillis()) / 1000);
    }
}
