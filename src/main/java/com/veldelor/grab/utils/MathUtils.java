/*
 * Decimal arithmetic and rounding helpers that build a BigDecimal from the double's string form.
 * As a result, 0.1 is treated as exactly 0.1 rather than its binary approximation, and results go
 * back to double or to strings. Example: add(0.1, 0.2) returns 0.3 instead of 0.30000000000000004.
 */
package com.veldelor.grab.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;

/**
 * Math utils.
 */
public class MathUtils {

    public static double getTwoDecimal(double num) {
        BigDecimal b = new   BigDecimal(  String.valueOf( num ));
        // HALF_UP at 2 places rounds ties away from zero: 2.345 gives 2.35 and -2.345 gives -2.35.
        return b.setScale(  2 ,   BigDecimal.ROUND_HALF_UP).doubleValue();

    }

    public static double getSixDecimal(double num) {
        // Dividing by 1 at scale 6 just rounds to 6 places HALF_UP, so 1.23456789 gives 1.234568.
        return new BigDecimal(String.valueOf( num )).divide(new BigDecimal(Integer.toString(1)), 6, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * @param num   保留指定位数的小数
     * @param scale
     * @return
     */
    public static String getDecimal( double num,int scale) {
        String value = String.valueOf( num );
        BigDecimal b = new BigDecimal(value);
        // toPlainString expands exponent text such as "1.0E-7" so the scaled string has no
        // exponent.
        value = b.toPlainString();
        BigDecimal bigDecimal = new BigDecimal(value);
        value = bigDecimal.setScale(  scale ,   BigDecimal.ROUND_HALF_UP).toString();
        // Trailing zeros are stripped only when a dot is present, so "100" keeps its zeros.
        // Example: scale 3 on 2.5 gives "2.500" and then "2.5". 2.0 at scale 2 gives "2.00", then
        // "2.", then "2".
        if(value.indexOf(".") > 0){
            value = value.replaceAll("0+?$", "");// 去掉多余的0
            value = value.replaceAll("[.]$", "");// 如最后一位是.则去掉
        }
        return value;
    }

    /**
     *
     * @param temp
     * @param scale
     * @return
     */
    public static String getDecimal( String temp ,int scale) {
        // Text that is not a valid decimal number throws NumberFormatException to the caller.
        BigDecimal bigDecimal = new BigDecimal( temp);
        String value = bigDecimal.setScale(  scale ,   BigDecimal.ROUND_HALF_UP).toString();
        if(value.indexOf(".") > 0){
            value = value.replaceAll("0+?$", "");// 去掉多余的0
            value = value.replaceAll("[.]$", "");// 如最后一位是.则去掉
        }
        return value;
    }

    public static double add(double d1, double d2) {
        BigDecimal b1 = new BigDecimal(Double.toString(d1));
        BigDecimal b2 = new BigDecimal(Double.toString(d2));
        return b1.add(b2).doubleValue();
    }

    public static double sub(double d1, double d2) {
        BigDecimal b1 = new BigDecimal(Double.toString(d1));
        BigDecimal b2 = new BigDecimal(Double.toString(d2));
        return b1.subtract(b2).doubleValue();
    }


    public static double multiply(double d1, double d2) {
        BigDecimal b1 = new BigDecimal(Double.toString(d1));
        BigDecimal b2 = new BigDecimal(Double.toString(d2));
        return b1.multiply(b2).doubleValue();
    }

    public static double divide(double d1, double d2) {

        BigDecimal b1 = new BigDecimal(Double.toString(d1));
        BigDecimal b2 = new BigDecimal(Double.toString(d2));
        // The quotient is truncated toward zero at 8 places, so divide(2, 3) gives 0.66666666. A
        // zero divisor throws ArithmeticException.
        return b1.divide(b2, 8, RoundingMode.DOWN).doubleValue();
    }

    /**
     * 根据位数向下取值
     * @param num
     * @param decimal
     * @return
     */
    public static double getNumRoundScale(double num, int decimal) {
        BigDecimal bigDecimal = new BigDecimal(Double.toString(num));
        // FLOOR goes toward negative infinity: 1.239 at 2 places gives 1.23, and -1.231 gives
        // -1.24.
        return   bigDecimal.setScale(decimal,  RoundingMode.FLOOR).doubleValue();
    }


    /**
     * 保留最大小数
     * @param num
     * @param maximumFraction
     * @return
     */
    public static String getMaximumFraction(double num, int maximumFraction){
        // Uses the default locale, so the decimal separator follows the device (for example, a
        // comma), with NumberFormat's default HALF_EVEN rounding. 1.50 with max 8 gives "1.5".
        NumberFormat numberFormat = NumberFormat.getInstance();
        numberFormat.setGroupingUsed(false);
        numberFormat.setMaximumFractionDigits(maximumFraction);
        return  numberFormat.format(num);
    }

}
