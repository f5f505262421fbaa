/*
 * Static helpers that read device and telephony facts: a carrier code from the subscriber ID, OS
 * release, brand, model, screen size, a hardware identifier per SIM slot and a hash-built UUID.
 * Identifier lookups chain: getPhoneImei calls getIMEI2, which reads slots 0 and 1 through
 * getImeiOrMeid. That falls back to getDeviceId, which tries the public TelephonyManager call and
 * then the reflective one. No state is kept, so every call queries the system again. Most lookup
 * failures end as an empty string rather than an exception.
 */
package com.veldelor.grab.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.lang.reflect.Method;
import java.util.UUID;

/**
 * Http header utils.
 */
public class HttpHeaderUtils {

    /**
     * 获取运营商（中国移动0，中国联通1，中国电信2）
     * @param context
     * @return
     */
    public static String getSysCarrier(Context context){
        // The empty string means unknown. It is returned when there is no service, no permission,
        // an empty IMSI, an unmatched prefix or any exception.
        String carrier = "";
        try {
            TelephonyManager telManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
            if(telManager == null){
                return carrier;
            }
            // getSubscriberId throws SecurityException without this permission, so the call is
            // skipped when the permission is missing.
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                    == PackageManager.PERMISSION_GRANTED) {
                String imsi = telManager.getSubscriberId();

                if (!TextUtils.isEmpty(imsi)) {
                    // Only the prefix is compared, so both listed prefixes map to the same code
                    // "0". Any other prefix leaves the result empty.
                    if (imsi.startsWith("46000") || imsi.startsWith("46002")) {
                        carrier = "0";
                    } else if (imsi.startsWith("46001")) {
                        carrier = "1";
                    } else if (imsi.startsWith("46003")) {
                        carrier = "2";
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return carrier;
    }

    /**
     * 获取安卓版本
     */
    public static String getSysRelease () {
        return android.os.Build.VERSION.RELEASE;
    }

    /**
     * 获取手机品牌（设备厂商）
     * @return
     */
    public static String getDeviceBrand() {
        return android.os.Build.BRAND;
    }

    /**
     * 获取手机型号
     * @return
     */
    public static String getSystemModel() {
        return android.os.Build.MODEL;
    }

    /**
     * Returns whatever slot-selection result getIMEI2 produces, which is not simply slot 0's
     * value.
     */
    public static String  getPhoneImei(Context context){
        return getIMEI2(context);
    }

    //（卡槽0）
    public static String getIMEI1(Context context){
        return  getImeiOrMeid(context, 0);
    }

    //（卡槽1）
    public static String getIMEI2(Context context) {
        // Trace: if slot 0 is empty, the result is "" and slot 1 is not read. With slot 0 "A" and
        // slot 1 "B", the result is "B". If slot 1 is empty, "" differs from "A", so "" is
        // returned. firstImei is a second read of slot 0, so it differs from imei1 only if two
        // reads of one slot disagree.
        String imei1 = getIMEI1(context);
        if(TextUtils.isEmpty(imei1)){
            return "";
        }
        String firstImei = getImeiOrMeid(context, 0);
        String secondImei = getImeiOrMeid(context, 1);
        if (!TextUtils.equals(secondImei, imei1)){
            return secondImei;
        }
        if (!TextUtils.equals(firstImei, imei1)){
            return firstImei;
        }
        return "";
    }

    /**
     * Without READ_PHONE_STATE this returns "" before touching TelephonyManager. slotId selects
     * the slot for getImei and the getDeviceId fallback; the older lookups serve slot 0 only.
     */
    public  static  String getImeiOrMeid(final Context context,final  int slotId) {
        // Android 系统ImeiMeid 获取方法
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        String deviceId = "";
        try {
            TelephonyManager tm = (TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                // API 26 and up uses getImei(slotId). Older versions read the system property first
                // for slot 0, then fall back to getDeviceId().
                if (Build.VERSION.SDK_INT >= 26) {
                    // getImei(slotId) exists from API 26. Below that, a slot other than 0 reads
                    // nothing here and is left to the getDeviceId fallback below.
                    deviceId = tm.getImei(slotId);
                } else if (slotId == 0) {
                    deviceId = getSystemPropertyByReflect("ril.gsm.imei");
                    if (TextUtils.isEmpty(deviceId)){
                        deviceId = tm.getDeviceId();
                    }
                }
            }
        } catch (Exception ignored) {
            // Any exception, such as a SecurityException, substitutes the hash-based UUID. That
            // non-empty value skips the getDeviceId fallback.
            deviceId = getUUID();
        }
        if (TextUtils.isEmpty(deviceId)) {
            // An empty or null result falls through to getDeviceId, which tries the direct API and
            // then reflection.
            deviceId = getDeviceId(context,slotId);
        }
        return deviceId;
    }

    private  static String getSystemPropertyByReflect(String key) {
        try {
            @SuppressLint("PrivateApi") Class<?> clazz = Class.forName("android.os.SystemProperties");
            // SystemProperties is hidden from the SDK, so get(key, default) is called
            // reflectively. The class argument to invoke is ignored for a static method, and any
            // failure yields "".
            return (String) clazz.getMethod("get", String.class, String.class).invoke(clazz, key, "");
        } catch (Exception ignored) {
        }
        return "";
    }

    /**
     * 获取移动设备本身的标识符
     */
    public static String getDeviceId(Context context,int slotId) {
        // Reflection is tried only when the direct call returns empty or null.
        String deviceId = getDeviceIdFromSystemApi(context,slotId);

        if (TextUtils.isEmpty(deviceId)) {
            deviceId = getDeviceIdByReflect(context,slotId);
        }
        return deviceId;

    }
    /**
     * 获取移动设备本身的标识符
     */
    public static String getDeviceIdFromSystemApi(Context context, int slotId) {
        String deviceId = "";
        try {
            TelephonyManager tm = (TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
            if(tm != null){
                // Catching Throwable also absorbs NoSuchMethodError, raised where getDeviceId(int)
                // does not exist, as well as SecurityException.
                deviceId = tm.getDeviceId(slotId);
            }
        } catch (Throwable e) {
        }
        return deviceId;
    }

    /**
     * 获取移动设备本身的标识符
     */
    public static String getDeviceIdByReflect(Context context ,int slotId) {
        String deviceId = "";
        try {
            TelephonyManager tm = (TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
            Method mtd = tm.getClass().getMethod("getDeviceId", int.class);
            // A missing service, a missing method or a null result all throw here. Each is
            // swallowed and leaves "".
            deviceId = mtd.invoke(tm, slotId).toString();
        } catch (Throwable e) {
        }
        return deviceId;

    }

    public static int getPhoneWidth(Context context){
        // Returns the width in pixels, from the deprecated Display.getWidth.
        return  ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
    }

    public static int getPhoneHeight(Context context){
        return  ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight();
    }

    /***
     * 获取设备 uuid
     * return
     */
    public static String getUUID(){
        // Builds "35" plus 13 digits, each the last digit of a Build field's length, for example
        // BRAND "google" with length 6 gives "6". The String hashCode of those 15 characters,
        // widened to long, becomes the UUID's high 64 bits.
        StringBuilder stringBuilder=new StringBuilder("35");
        stringBuilder.append(Build.BOARD.length() % 10).append(Build.BRAND.length() % 10)
                .append(Build.CPU_ABI.length() % 10).append(Build.DEVICE.length() % 10).append(Build.DISPLAY.length() % 10)
                .append(Build.HOST.length() % 10).append(Build.ID.length() % 10).append(Build.MANUFACTURER.length() % 10)
                .append(Build.MODEL.length() % 10).append(Build.PRODUCT.length() % 10).append(Build.TAGS.length() % 10)
                .append(Build.TYPE.length() % 10).append(Build.USER.length() % 10);
        long randomLong=stringBuilder.toString().hashCode();
        String uuid = "";
        try {
            // Build.getSerial needs phone-state permission on API 26 and up and throws otherwise.
            // The catch then uses a fixed low half, so the UUID depends only on the Build field
            // lengths.
            String serial = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? Build.getSerial() : Build.SERIAL;
            UUID deviceUuid = new UUID(randomLong, serial.hashCode());
            uuid =  deviceUuid.toString();
        } catch (Exception e) {
            uuid =  new UUID(randomLong, -905839116).toString();
        }
        return  uuid;
    }

}
