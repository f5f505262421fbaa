/*
 * Gated wrappers around the Logger library. Each logging method checks the shared isLoggable flag
 * on every call, so one assignment silences all of them, logBundle included through d. A separate
 * PrettyFormatStrategy, built once, prints thread info and up to 10 stack frames for
 * logThreadMethodStack. logObject turns an object's declared fields into a name-to-value map with
 * reflect and logs it through d.
 */
package com.veldelor.grab.utils;

import android.os.Bundle;
import android.util.Log;

import com.orhanobut.logger.LogcatLogStrategy;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 打印相关的工具类
 */
public class  LogUtils {
    /**
     * The flag is public, static and non-final, so any caller can turn all logging on or off at
     * runtime. It is read on each call, not cached.
     */
    public  static   boolean isLoggable=true ;
    /**
     * Created once at class load and shared by every caller of getThreadMethodLogger.
     */
    private static PrettyFormatStrategy threadMethodLogger = PrettyFormatStrategy.newBuilder()
            .methodCount(10)          // How many method line to show
            .methodOffset(0)        // Hides internal method calls up to offset
            .showThreadInfo(true)  // Whether to show thread info or not
            .logStrategy(new LogcatLogStrategy() {
                @Override
                public void log(int priority, String tag, String message) {
                    // The priority is ignored, so every line from this strategy goes to Logcat at
                    // debug level.
                    Log.d(tag, message);
                }
            } )      // Changes the log strategy to print out
            .build();

    public static PrettyFormatStrategy getThreadMethodLogger() {
        return threadMethodLogger;
    }




    //输出json数据
    public static  void json(String msg){
        if(isLoggable) {
            Logger.json(msg);
        }
    }
    //输出json数据
    public static  void json(String tag,String msg){
        if(isLoggable) {
            // Logger.t sets a tag for the next log call only. The tagged variants do not change
            // later untagged output.
            Logger.t(tag).json(msg);
        }
    }

    public static  void d(String msg){
        if(isLoggable) {
            Logger.d(msg);
        }
    }

    public static  void d(String tag,String msg){
        if(isLoggable) {
            Logger.t(tag).d(msg);
        }
    }

    public static  void e(String msg){
        if(isLoggable) {
            Logger.e(msg);
        }
    }

    public static  void w(String msg){
        if(isLoggable) {
            Logger.w(msg);
        }
    }

    public static  void i(String msg){
        if(isLoggable) {
            Logger.i(msg);
        }
    }


    public static  void i(String tag,String msg){
        if(isLoggable) {
            Logger.t(tag).i(msg);
        }
    }

    public  static  void logThreadMethodStack(String msg){
        if(isLoggable) {
            // Priority 0 is passed, but the strategy writes at debug level regardless, always
            // under the fixed tag.
            getThreadMethodLogger().log(0, "threadMethodStack", msg);
        }
    }

    public static void logObject(Object obj){
        if(isLoggable) {
            // The map prints as "{name=value, ...}" in HashMap order. A null object logs
            // "------>null".
            LogUtils.d("------>" + LogUtils.reflect(obj));
        }
    }

    public static void logObject(String title,Object obj){
        if(isLoggable) {
            LogUtils.d(title+" " + LogUtils.reflect(obj));
        }
    }

    /**
     * Returns null for a null object. Only fields declared by the object's own class are read, not
     * inherited ones. All field types, int and Integer included, are read through get.
     */
    public static Map<String,Object> reflect(Object obj){
        Map<String,Object> map = null;
        if(obj == null){
            return null;
        }
        Class clasz = obj.getClass();
        map = new HashMap<String,Object>();
        Field[] fields = clasz.getDeclaredFields();
        for(int i = 0;i<fields.length;i++){
            // setAccessible makes private fields readable. getDeclaredFields also returns static
            // fields, so their values appear in the map too.
            fields[i].setAccessible(true);
            if(fields[i].getType().getName().equals(String.class.getName())){
                try {
                    map.put(fields[i].getName(),fields[i].get(obj));
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }else if(fields[i].getType().getName().equals(Integer.class.getName())
                    ||fields[i].getType().getName().equals(int.class.getName())){
                try {
                    map.put(fields[i].getName(),fields[i].get(obj));
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }else{
                try {
                    map.put(fields[i].getName(),fields[i].get(obj));
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
        return map;
    }

    public  static final  void logBundle(Bundle extras){
        if(extras !=null){
            Iterator<String> iterator = extras.keySet().iterator();
            while(iterator.hasNext()){
                String key = iterator.next();
                Object val = extras.get(key);
                // Logs one debug line per key, with the value turned to text by string
                // concatenation.
                d("--------->bundle key=" + key+", content=" + val);
            }
        }else{
            // A null bundle logs a marker line instead of nothing, which keeps the call visible in
            // the log.
            d("--------->bundle=null" );
        }
    }

}
