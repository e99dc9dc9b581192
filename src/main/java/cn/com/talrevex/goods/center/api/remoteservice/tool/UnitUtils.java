/*
 * Converts money between yuan strings and fen integers with BigDecimal, and turns fen prices into
 * credits using a rate; every method returns null when its input is null or blank.
 */
package cn.com.talrevex.goods.center.api.remoteservice.tool;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.apache.commons.lang3.StringUtils;

/**
 * 数据库保存的都是以分为单位，进出数据库时都需要得进行*100或/100的操作，做个单位的方法
 */
public class UnitUtils {

    private static final BigDecimal B100 = new BigDecimal(100);

    /**
     * 元（string)转化为分(long)
     * @param price
     * @return
     */
    public static Long transformYuan2Fen(String price){
        if (StringUtils.isBlank(price)){
            return null;
        }
        // Text that is not a number throws NumberFormatException; longValue drops any fraction of
        // a fen, so "1.005" becomes 100.
        return B100.multiply(new BigDecimal(price.trim())).longValue();
    }

    /**
     * 分（long）转化为元(string)
     * @return
     */
    public static String transformFen2Yuan(Long price){
        if (price == null){
            return null;
        }
        // Always gives two decimals, rounding toward negative infinity, so 150 becomes "1.50".
        return new BigDecimal(price).divide(B100,2,RoundingMode.FLOOR).toString();
    }

    /**
     * 分（Integer）转化为元(string)
     * @return
     */
    public static String transformFen2Yuan(Integer price){
        if (price == null){
            return null;
        }
        return new BigDecimal(price).divide(B100,2,RoundingMode.FLOOR).toString();
    }

    /**
     * 计算积分
     * @param price 分
     * @param creditsRate  积分单位 1积分=？分
     * @return
     */
    public static Long transformPrice2Credits(Long price,Integer creditsRate){
        if (price == null || creditsRate == null){
            return null;
        }
        // Computes price times rate divided by 100, then drops the fraction: 250 fen at rate 3
        // gives 7.50, returned as 7.
        return new BigDecimal(price).multiply(new BigDecimal(creditsRate)).divide(B100,2,RoundingMode.FLOOR).longValue();
    }

}
