package com.veldelor.grab.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Mainland resident identity card numbers.
 */
public class IdcardUtils {
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CODES = "10X98765432";

    /**
     * True for an 18-character number (17 digits, a real birth date not in the future, and the
     * right check character, x or X for 10) or an old 15-digit one with a real birth date.
     */
    public static boolean validateCard(String card) {
        if (card == null) {
            return false;
        }
        card = card.trim().toUpperCase(Locale.ROOT);
        if (card.matches("[0-9]{15}")) {
            return isBirthDate("19" + card.substring(6, 12));
        }
        if (!card.matches("[0-9]{17}[0-9X]") || !isBirthDate(card.substring(6, 14))) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (card.charAt(i) - '0') * WEIGHTS[i];
        }
        return CHECK_CODES.charAt(sum % 11) == card.charAt(17);
    }

    private static boolean isBirthDate(String yyyyMMdd) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        format.setLenient(false);
        try {
            Date date = format.parse(yyyyMMdd);
            return !date.after(new Date()) && yyyyMMdd.compareTo("1900") > 0;
        } catch (ParseException e) {
            return false;
        }
    }
}
