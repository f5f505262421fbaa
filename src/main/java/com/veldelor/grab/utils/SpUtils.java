/*
 * Wraps one SharedPreferences file, by default live_cache_data, with typed getters and chainable
 * setters. All writes go through a single cached Editor. The putData, putObjectData, remove, clear
 * and putManyString methods commit synchronously, while the Async methods apply in the background.
 * Objects are stored as JSON strings through JsonUtils and read back into a requested class.
 */
package com.veldelor.grab.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.JsonParseException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class SpUtils {

	private SharedPreferences sp;
	private SharedPreferences.Editor editor;
	protected static final String DEFAULT_FILE = "live_cache_data";

	public SpUtils(Context context,String spFileName) {
		// A null or empty file name falls back to DEFAULT_FILE; MODE_PRIVATE keeps the file to
		// this app.
		sp = context.getSharedPreferences(TextUtils.isEmpty(spFileName) ? DEFAULT_FILE: spFileName, Context.MODE_PRIVATE);
	}

	public SpUtils(Context context) {
		sp = context.getSharedPreferences(DEFAULT_FILE, Context.MODE_PRIVATE);
	}
	/**
	 * Creates the Editor on first use and then reuses it, so edits from every method gather on the
	 * same Editor until its next commit or apply.
	 */
	private SharedPreferences.Editor getEditor() {
		if(editor == null){
			editor = sp.edit();
		}
		return editor;
	}
	/**
	* 移除该key对应的value
	* @param key 要移除的key
	*/
	public SpUtils remove(String key){
		// Commits only when the key exists, so removing an absent key writes nothing.
		if (sp.contains(key)) {
			getEditor().remove(key).commit();
		}
		return this;
	}
	/**
	 * 清除存储
	 *
	 * @return 当前实例
	 */
	public SpUtils clear(){
		getEditor().clear().commit();
		return this;
	}


	/**
	 * 异步清除存储
	 *
	 * @return 当前实例
	 */
	public SpUtils clearAsync(){
		getEditor().clear().apply();
		return this;
	}

	/**
	* 是否有该key
	* @param key 要判断的key
	*/
	public boolean hasKey(String key) {
		return sp.contains(key);
	}
	public SpUtils putData(String key, String value) {
		getEditor().putString(key, value).commit();
		return this;
	}
	
	public SpUtils putData(String key, boolean value) {
		getEditor().putBoolean(key, value).commit();
		return this;
	}

	public SpUtils putData(String key, int value) {
		getEditor().putInt(key, value).commit();
		return this;
	}

	public SpUtils putData(String key, long value) {
		getEditor().putLong(key, value).commit();
		return this;
	}

	public SpUtils putBooleanAsync(String key, boolean value) {
		getEditor().putBoolean(key, value).apply();
		return this;
	}

	public SpUtils putIntDataAsync(String key, int value) {
		getEditor().putInt(key, value).apply();
		return this;
	}

	public SpUtils putLongDataAsync(String key, long value) {
		getEditor().putLong(key, value).apply();
		return this;
	}

	public SpUtils putStringDataAsync(String key, String value) {
		getEditor().putString(key, value).apply();
		return this;
	}

	public SpUtils putData(String key, float value) {
		getEditor().putFloat(key, value).commit();
		return this;
	}


	/**
	 * A null object stores nothing and leaves any previous value in place. A JsonParseException is
	 * printed and swallowed, and the instance is returned either way.
	 */
	public SpUtils putObjectData(String key, Object object) {
		try {
			if(object != null) {
				String strJson = JsonUtils.Gson2String(object);
				getEditor().putString(key, strJson).commit();
			}
		}catch (JsonParseException e1){
			e1.printStackTrace();
		}
		return this;
	}

	public String getStringData(String key, String defValue) {
		// The contains check returns defValue for missing keys. A key stored with another type
		// still makes the SharedPreferences getter throw ClassCastException.
		if(sp.contains(key)){
			return sp.getString(key, defValue);
		}
		return defValue;
	}

	public boolean getBooleanData(String key, boolean defValue) {
		if(sp.contains(key)){
			return sp.getBoolean(key, defValue);
		}
		return defValue;
	}

	public int getIntData(String key, int defValue) {
		if(sp.contains(key)){
			return sp.getInt(key, defValue);
		}
		return defValue;
	}

	public long getLongData(String key, long defValue) {
		if(sp.contains(key)){
			return sp.getLong(key, defValue);
		}
		return defValue;
	}

	public float getFloatData(String key, float defValue) {
		if(sp.contains(key)){
			return sp.getFloat(key, defValue);
		}
		return defValue;
	}
	
	/*
	 * 批量保存字符串键值对，一次提交
	 */
	public void putManyString(HashMap<String, String> values) {
		// A null or empty map writes nothing; otherwise every pair is put and one commit writes
		// them together.
		if(values==null||values.size()==0)return ;
		Set<Map.Entry<String, String>> entrys = values.entrySet();
		Iterator<Map.Entry<String, String>> iterator = entrys.iterator();
		while (iterator.hasNext()) {
			Map.Entry<String, String> entry = iterator.next();
			getEditor().putString(entry.getKey(), entry.getValue());
		}
		getEditor().commit();
	} 
	/**
	 * Returns null when the key is missing, its string is empty, or parsing throws
	 * JsonParseException.
	 */
	public <T> T getObjectData(String key,Class<T> entityType){
		try{
			String strJson = getStringData(key, null);
			if (!TextUtils.isEmpty(strJson)) {
				return JsonUtils.Gson2Bean(strJson,entityType);
			}
		}catch (JsonParseException e){
			e.printStackTrace();
		}
		return null;
	}
}
