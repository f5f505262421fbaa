/*
 * Formatting helpers built on DecimalFormat, input filters that trim an Editable's digits after
 * the decimal point, and getNumDepth, which measures fraction length and lets roundByScale pick a
 * rounding mode. getNumDepth and one filter read text from MathUtils.getMaximumFraction, which
 * uses the locale's decimal separator, so they look that separator up. The Editable side searches
 * for a literal '.' instead. The formatters also take grouping and decimal symbols from the
 * default locale.
 */
package com.veldelor.grab.utils;

import android.text.Editable;
import android.text.TextUtils;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

/**
 * Number util.
 */
public class NumberUtil {

    /**
     *
     * @param value
     * @return
     */
    public static String keepTwoNum(double value){
        // Always gives two fraction digits with HALF_EVEN rounding: 0.5 gives "0.50" and 1.125
        // gives "1.12".
        DecimalFormat formater = new DecimalFormat("##0.00");
        return formater.format(value);
    }

    public  static String roundByScale(double v, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The   scale   must   be   a   positive   integer   or   zero");
        }
        DecimalFormat formater = new DecimalFormat();
        int depth = getNumDepth(v);
        // Values with more than 8 fraction digits, as measured by getNumDepth, are truncated;
        // others round half up. At scale 2, 1.123456789 (depth 9) gives "1.12" and 1.125 (depth 3)
        // gives "1.13".
        if (depth > 8) {
            formater.setRoundingMode(RoundingMode.DOWN);
        } else {
            formater.setRoundingMode(RoundingMode.HALF_UP);
        }
        if (scale == 0) {
            formater.applyPattern("0");
            return formater.format(v);
        } else {
            // Builds "0." followed by scale zeros, so scale 3 gives "0.000". applyPattern replaces
            // the locale default pattern, so the output has no grouping.
            String temp = "0.";
            for (int i = 0; i < scale; i++) {
                temp += "0";
            }
            formater.applyPattern(temp);
            return formater.format(v);
        }
    }

    /**
     *
     * @param value
     * @return
     */
    public static String keepThreeNum(double value){
        DecimalFormat formater = new DecimalFormat("##0.000");
        return formater.format(value);
    }

    /**
     *
     * @param value
     * @return
     */
    public static String keepEightNum(double value){
        // Truncates beyond 8 places: 0.123456789 gives "0.12345678".
        DecimalFormat formater = new DecimalFormat("##0.00000000");
        formater.setRoundingMode(RoundingMode.DOWN);
        return formater.format(value);
    }

    /**
     *
     * @param value
     * @return
     */
    public static String threeSeparateNumWithtwo(double value){
        // Groups by thousands and truncates: 1234567.899 gives "1,234,567.89" with default-locale
        // separators.
        DecimalFormat formater = new DecimalFormat("#,##0.00");
        formater.setRoundingMode(RoundingMode.DOWN);
        return formater.format(value);
    }

    /**
     *
     * @param value
     * @return
     */
    public static String threeSeparateNumWiththree(double value){
        DecimalFormat formater = new DecimalFormat("#,##0.000");
        formater.setRoundingMode(RoundingMode.DOWN);
        return formater.format(value);
    }

    /**
     *
     * @param value
     * @return
     */
    public static String threeSeparateNumWithEight(double value){
        DecimalFormat formater = new DecimalFormat("#,##0.00000000");
        formater.setRoundingMode(RoundingMode.DOWN);
        return formater.format(value);
    }

    /**
     *
     * @param edtble
     * @param decimal
     */
    public static void textFractionDigFilter(Editable edtble,double decimal){
        String temp = edtble.toString();
        if (temp != null && temp.length() > 0) {
            // The allowed fraction length is the number of decimals in decimal itself: 0.001
            // allows 3, and 1 formats as "1" with no separator, allowing 0.
            String tmp= MathUtils.getMaximumFraction(decimal,8);

            // 小数点之后的数字
            int p1 = tmp.indexOf(new DecimalFormatSymbols().getDecimalSeparator());
            int recSize = 0;
            if (p1 >= 0) {
                recSize = tmp.length() - p1 - 1;
            }
            // With no dot, p2 is -1 and newSize equals the length, so the check below skips text
            // without a dot. Example: "12.34567" with recSize 3 gives newSize 5, and the last 2
            // characters are deleted to leave "12.345".
            int p2 = temp.indexOf(".");
            int newSize = temp.length() - (p2 + 1);
            if(newSize<temp.length()){
                if (newSize > recSize) {
                    int d = newSize - recSize;
                    // Deletes from the caller's Editable in place rather than returning new text.
                    edtble.delete(temp.length() - d, temp.length());
                }
            }

        }
    }

    /**
     *
     * @param edtble
     * @param decimal
     */
    public static void textFractionDigFilter(Editable edtble,int decimal){
        String temp = edtble.toString();
        if (temp != null && temp.length() > 0) {

            int p2 = temp.indexOf(".");
            int newSize = temp.length() - (p2 + 1);
            if(newSize<temp.length()){
                // Same trimming with the limit given directly. With 0, "5." keeps its dot because
                // newSize is 0.
                if (newSize > decimal) {
                    int d = newSize - decimal;
                    edtble.delete(temp.length() - d, temp.length());
                }
            }
        }
    }


    /**
     * 获取小数的精度
     * @param decimal
     * @return
     */
    public static  int getNumDepth(double decimal){
        // Formats with up to 15 fraction digits and counts the digits after the separator: 1.25
        // gives 2, and 3.0 formats as "3" and gives 0. Parse failures are swallowed and leave 0.
        String tmp= MathUtils.getMaximumFraction(decimal,15);
        int depth=0;
        int p1 = tmp.indexOf(new DecimalFormatSymbols().getDecimalSeparator());
        if (p1 >= 0) {
            try {
                double dec = Double.valueOf(tmp.substring(p1 + 1, tmp.length()));
                if (dec > 0) {
                    depth = tmp.length() - p1 - 1;
                }
            }catch (Exception e){
            }
        }
        return  depth;

    }

    /**
     * 判断是否是数字
     * @param str
     * @return
     */
    public static boolean isNumber(String str) {
        if (TextUtils.isEmpty(str)){
            return false;
        }
        // Accepts only ASCII 0 to 9, so a sign, decimal point or space makes it false, and null or
        // "" is false.
        int zero = '0', nine = '9';
        for (int i = 0; i < str.length(); i++) {
            int tmp  = (int) str.charAt(i);
            if (tmp < zero || tmp > nine){
                return false;
            }
        }
        return true;
    }

    /**
     *
     * @param mInput
     * @param scale
     * @return
     */
    public static  String numberToKM(double mInput,int scale){
        // Below 1000, including negatives, and from 1e12 up, the value is only rounded to scale.
        // Inside the ranges, the suffixed value always has 2 places regardless of scale: 15320
        // gives "15.32K" and 2000 gives "2.00K".
        String resultValue = roundByScale(mInput, scale);
        if ((mInput >= 1000) && (mInput < 1000000))
        {
            resultValue= String.format("%sK",roundByScale(mInput / 1000.0f,2));
        }
        else if ((mInput >= 1000000) && (mInput < 1000000000))
        {
            resultValue= String.format("%sM", roundByScale(mInput / 1000000.0F,2));
        }
        else if ((mInput >= 1000000000) && (mInput < 1000000000 * 1000L))
        {
            resultValue= String.format("%sG", roundByScale(mInput / 1000000000.0F,2));
        }

        return resultValue;
    }

}
