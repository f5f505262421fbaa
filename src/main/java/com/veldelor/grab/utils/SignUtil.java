/*
 * Builds an MD5 signature over request parameters. Entries with null or empty values are dropped,
 * and the rest are joined as key=value pairs in key order with '&'. The secret key is then
 * prefixed as SIGN=key&, the whole string is upper-cased, and it is hashed through MD5Util in
 * UTF-8.
 */
package com.veldelor.grab.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public class SignUtil {
    /**
     * 除去参数中的空值
     * @param sArray 签名参数组
     * @return 去掉空值后的新签名参数组
     */
    public static SortedMap<String, String> paraFilter(SortedMap<String, String> sArray) {
        // Always returns a new TreeMap, empty for null or empty input, so the caller's map is not
        // modified.
        SortedMap<String, String> result = new TreeMap<>();

        if (sArray == null || sArray.size() <= 0) {
            return result;
        }
        Set<String> keySet = sArray.keySet();
        for (String key : keySet) {
            String value = sArray.get(key);
            if (value == null || value.equals("")) {
                continue;
            }
            result.put(key, value);
        }

        return result;
    }

    /**
     * 把数组所有元素排序，并按照“参数=参数值”的模式用“&”字符拼接成字符串
     * @param params 需要排序并参与字符拼接的参数组
     * @return 拼接后字符串
     */
    public static String createLinkString(SortedMap<String, String> params) {
        String prestr = "";
        List<String> keys = new ArrayList<>(params.keySet());
        // Keys are sorted in natural String order, where every uppercase ASCII letter sorts before
        // any lowercase one.
        Collections.sort(keys);

        for (int i = 0; i < keys.size(); i++) {
            String key = keys.get(i);
            String value = params.get(key);
            if (i == keys.size() - 1) {//拼接时，不包括最后一个&字符
                prestr = prestr + key + "=" + value;
            } else {
                prestr = prestr + key + "=" + value + "&";
            }
        }
        return prestr;
    }

    /**
     * MD5方法签名
     * @param params 参数
     * @param md5Key MD5密钥
     * @return 签名后Signature
     */
    public static String signMD5(SortedMap<String, String> params, String md5Key) throws Exception {
        String preStr = createLinkString(paraFilter(params));
        // Example: params {b=2, a=1, c=""} with key k become "a=1&b=2" and then "SIGN=K&A=1&B=2".
        // Upper-casing changes the secret and every key and value alike.
        preStr = ("SIGN=" + md5Key + "&" + preStr)
                .toUpperCase();

        return MD5Util.MD5(preStr, MD5Util.Charset.UTF8);
    }
}
