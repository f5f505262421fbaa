/*
 * Pins SignUtil.signMD5's hex output for a parameter map and a key, and checks that letter case in
 * values and key leaves the signature unchanged.
 */
package com.veldelor.grab.utils;

import static org.junit.Assert.assertEquals;

import java.util.SortedMap;
import java.util.TreeMap;
import org.junit.Test;

public class SignUtilTest {

    /**
     * Pairs alternate key, value; TreeMap keeps keys in natural order, so the first test's keys
     * come out as amount, orderId, remark, userId.
     */
    private static SortedMap<String, String> params(String... keyValues) {
        SortedMap<String, String> map = new TreeMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put(keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    @Test
    public void signsSortedNonEmptyParamsBehindTheKeyAsMd5Hex() throws Exception {
        // MD5 of "SIGN=K1&AMOUNT=100&ORDERID=AB12&USERID=U7"; the empty remark is left out.
        assertEquals("ccf0a1531349717c175924913a16b4d5",
                SignUtil.signMD5(params("userId", "u7", "amount", "100", "orderId", "ab12", "remark", ""), "k1"));
    }

    @Test
    public void letterCaseOfValuesDoesNotChangeTheSignature() throws Exception {
        // Both the value and the key differ only in case, so equal signatures show that neither
        // one's case matters.
        assertEquals(SignUtil.signMD5(params("orderId", "ab12"), "k1"),
                SignUtil.signMD5(params("orderId", "AB12"), "K1"));
    }
}
