/*
 * Default theme values stored as strings in color, font-size and weight groups, which ThemeManager
 * parses. Gson fills these fields by matching their names as keys in theme.json.
 */
package com.dorredor.config

import java.io.Serializable

/**
 * @ Description 主题配置文件
 */
class ThemeModel : Serializable {
    var color: Color = Color()
    var font: Font = Font()
    var weight: Weight = Weight()

    inner class Color {
        // Hex strings must be in a form Color.parseColor accepts, or the getters throw.
        val col_key_01 = "#FFD900"
        val col_key_02 = "#FF9100"
        val col_auxiliary_01 = "#333333"
        val col_auxiliary_02 = "#695900"
        val col_auxiliary_03 = "#F5F5F5"
        val col_auxiliary_04 = "#FAFAFA"
        val col_auxiliary_05 = "#666666"
    }

    inner class Font {
        /**
         * Sizes must be numeric strings, since ThemeManager converts them with toFloat.
         */
        val size_font_01 = "18"
        val size_font_02 = "16"
        val size_font_03 = "14"
        val size_font_04 = "12"
        val size_font_05 = "10"
    }

    inner class Weight {
        /**
         * Only "Medium" and "Regular" are recognised by getTextTypeface.
         */
        val weight_font_01 = "Medium"
        val weight_font_02 = "Regular"
    }

}
