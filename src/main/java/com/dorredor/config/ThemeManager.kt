/*
 * Holds one shared ThemeModel that starts with built-in defaults and is replaced by the theme.json
 * asset when initTheme runs. Getters convert the model's strings on every call: colors via
 * Color.parseColor, sizes via toFloat, and weight names into Typeface styles. Callers use get()
 * for the instance, and getters return defaults until initTheme is called.
 */
package com.dorredor.config

import android.graphics.Color
import android.graphics.Typeface
import com.dorredor.base.BaseApplication
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

/**
 * 获取主题配置文件
 */
class ThemeManager private constructor() {
    var themeModel = ThemeModel()
    fun initTheme() {
        val json = getJson("theme.json")
        val type = object : TypeToken<ThemeModel>() {}.type
        // When the asset is missing or unreadable, getJson returns an empty string. Gson yields
        // null for empty input, so the `?: return` keeps the current model.
        themeModel = Gson().fromJson<ThemeModel>(json, type) ?: return
    }

    fun getCk1Color(): Int {
        // parseColor throws IllegalArgumentException for an unrecognised string. For example,
        // "#FFD900" becomes 0xFFFFD900, because a six-digit form gets full alpha.
        return Color.parseColor(themeModel.color.col_key_01)
    }

    fun getCk2Color(): Int {
        return Color.parseColor(themeModel.color.col_key_02)
    }

    fun getCa3Color(): Int {
        return Color.parseColor(themeModel.color.col_auxiliary_01)
    }

    fun getCa4Color(): Int {
        return Color.parseColor(themeModel.color.col_auxiliary_02)
    }

    fun getCa5Color(): Int {
        return Color.parseColor(themeModel.color.col_auxiliary_03)
    }

    fun getCa6Color(): Int {
        return Color.parseColor(themeModel.color.col_auxiliary_04)
    }

    fun getCa7Color(): Int {
        return Color.parseColor(themeModel.color.col_auxiliary_05)
    }

    fun getSf1Font(): Float {
        // A non-numeric size throws NumberFormatException; for example, "18" gives 18.0f.
        return themeModel.font.size_font_01.toFloat()
    }

    fun getSf2Font(): Float {
        return themeModel.font.size_font_02.toFloat()
    }

    fun getSf3Font(): Float {
        return themeModel.font.size_font_03.toFloat()
    }

    fun getSf4Font(): Float {
        return themeModel.font.size_font_04.toFloat()
    }

    fun getSf5Font(): Float {
        return themeModel.font.size_font_05.toFloat()
    }

    fun getWf1Weight(): Typeface {
        // The weight name is mapped to a style constant. For example, "Medium" gives Typeface.BOLD
        // and so the default bold typeface.
        return Typeface.defaultFromStyle(getTextTypeface(themeModel.weight.weight_font_01))
    }

    fun getWf2Weight(): Typeface {
        return Typeface.defaultFromStyle(getTextTypeface(themeModel.weight.weight_font_02))
    }

    private fun getJson(fileName: String): String {
        val stringBuilder = StringBuilder()
        try {
            val assetManager = BaseApplication.getApplication().getAssets()
            val bf = BufferedReader(
                InputStreamReader(
                    assetManager.open(fileName)
                )
            )
            bf.use {
                var line: String?
                while ((bf.readLine().also { line = it }) != null) {
                    stringBuilder.append(line)
                }
            }
        } catch (e: IOException) {
            // An IOException is logged and swallowed; an empty string is returned in place of any
            // partial text.
            e.printStackTrace()
            stringBuilder.setLength(0)
        }
        return stringBuilder.toString()
    }

    /**
     * Matching is case-sensitive. Only "Medium" gives BOLD, while null, "medium" or any other name
     * gives NORMAL.
     */
    fun getTextTypeface(weight: String?): Int {
        var weight = weight
        if (weight == null) {
            weight = ""
        }
        when (weight) {
            "Medium" ->                 //粗体
                return Typeface.BOLD
            "Regular" ->                 //常规
                return Typeface.NORMAL
        }
        return Typeface.NORMAL
    }

    companion object {
        private var instance: ThemeManager? = null

        /**
         * Created lazily on the first call; the companion lock ensures concurrent first calls
         * produce one instance.
         */
        @Synchronized
        fun get(): ThemeManager {
            if (instance == null) {
                instance = ThemeManager()
            }
            return instance!!
        }
    }
}
