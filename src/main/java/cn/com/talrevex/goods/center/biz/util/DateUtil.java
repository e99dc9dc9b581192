/*
 * Formats and parses dates with a new SimpleDateFormat on every call, so no formatter instance is
 * ever shared between threads.
 */
package cn.com.talrevex.goods.center.biz.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

    /** yyMMddHHmm */
    public static String getYYDayMinuteString(Date date) {
        // Uses the JVM's default time zone.
        return new SimpleDateFormat("yyMMddHHmm").format(date);
    }

    /** 解析 yyyy-MM-dd；不是这样的日期时为 null */
    public static Date getDayDate(String day) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(day);
        } catch (ParseException e) {
            return null;
        }
    }
}
