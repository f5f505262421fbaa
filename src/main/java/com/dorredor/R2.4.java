package com.dorredor;

/**
 * Every member is a static final int set from a literal, so each is a compile-time constant. Java
 * copies such values into every class that uses them at compile time. Changing a number here
 * therefore has no effect on already compiled callers until they are rebuilt. Until then they keep
 * the old value, which may now belong to another name. The same property lets these constants
 * appear in switch case labels and annotation arguments, where non-constant fields are not
 * allowed.
 */
public final class R2 {

    /**
     * This group holds a single constant. Its value, 1207, lies below every other value in the
     * file, so it cannot be confused with a dimen or drawable constant.
     */
    public static final class color {
        /**
         * Nothing else in the file has this value. Changing it is subject to the same inlining
         * rule as every other member, so compiled callers keep 1207 until they are rebuilt.
         */
        public static final int abc_background_cache_hint_selector_material_dark = 1207;
    }

    /**
     * Each value in this group is its name's position in sorted order, counted from 1724.
     * Inserting a name shifts every later value up by one. For example, a new dp_101 would take
     * 1873, and dp_102 would move to 1874. Removing a name shifts the later values down the same
     * way. Any code that stored one of these numbers would then point at a different name.
     */
    public static final class dimen {

        /**
         * The group runs from 1724 to 2139 with no gaps or repeats. That is 416 constants, each
         * one higher than the one before.
         */
        public static final int abc_action_bar_content_inset_material = 1724;
        public static final int abc_action_bar_content_inset_with_nav = 1725;
        public static final int abc_action_bar_default_height_material = 1726;
        public static final int abc_action_bar_default_padding_end_material = 1727;
        public static final int abc_action_bar_default_padding_start_material = 1728;
        public static final int abc_action_bar_elevation_material = 1729;
        public static final int abc_action_bar_icon_vertical_padding_material = 1730;
        public static final int abc_action_bar_overflow_padding_end_material = 1731;
        public static final int abc_action_bar_overflow_padding_start_material = 1732;
        public static final int abc_action_bar_stacked_max_height = 1733;
        public static final int abc_action_bar_stacked_tab_max_width = 1734;
        public static final int abc_action_bar_subtitle_bottom_margin_material = 1735;
        public static final int abc_action_bar_subtitle_top_margin_material = 1736;
        public static final int abc_action_button_min_height_material = 1737;
        public static final int abc_action_button_min_width_material = 1738;
        public static final int abc_action_button_min_width_overflow_material = 1739;
        public static final int abc_alert_dialog_button_bar_height = 1740;
        public static final int abc_alert_dialog_button_dimen = 1741;
        public static final int abc_button_inset_horizontal_material = 1742;
        public static final int abc_button_inset_vertical_material = 1743;
        public static final int abc_button_padding_horizontal_material = 1744;
        public static final int abc_button_padding_vertical_material = 1745;
        public static final int abc_cascading_menus_min_smallest_width = 1746;
        public static final int abc_config_prefDialogWidth = 1747;
        public static final int abc_control_corner_material = 1748;
        public static final int abc_control_inset_material = 1749;
        public static final int abc_control_padding_material = 1750;
        public static final int abc_dialog_corner_radius_material = 1751;
        public static final int abc_dialog_fixed_height_major = 1752;
        public static final int abc_dialog_fixed_height_minor = 1753;
        public static final int abc_dialog_fixed_width_major = 1754;
        public static final int abc_dialog_fixed_width_minor = 1755;
        public static final int abc_dialog_list_padding_bottom_no_buttons = 1756;
        public static final int abc_dialog_list_padding_top_no_title = 1757;
        public static final int abc_dialog_min_width_major = 1758;
        public static final int abc_dialog_min_width_minor = 1759;
        public static final int abc_dialog_padding_material = 1760;
        public static final int abc_dialog_padding_top_material = 1761;
        public static final int abc_dialog_title_divider_material = 1762;
        public static final int abc_disabled_alpha_material_dark = 1763;
        public static final int abc_disabled_alpha_material_light = 1764;
        public static final int abc_dropdownitem_icon_width = 1765;
        public static final int abc_dropdownitem_text_padding_left = 1766;
        public static final int abc_dropdownitem_text_padding_right = 1767;
        public static final int abc_edit_text_inset_bottom_material = 1768;
        public static final int abc_edit_text_inset_horizontal_material = 1769;
        public static final int abc_edit_text_inset_top_material = 1770;
        public static final int abc_floating_window_z = 1771;
        public static final int abc_list_item_padding_horizontal_material = 1772;
        public static final int abc_panel_menu_list_width = 1773;
        public static final int abc_progress_bar_height_material = 1774;
        public static final int abc_search_view_preferred_height = 1775;
        public static final int abc_search_view_preferred_width = 1776;
        public static final int abc_seekbar_track_background_height_material = 1777;
        public static final int abc_seekbar_track_progress_height_material = 1778;
        public static final int abc_select_dialog_padding_start_material = 1779;
        public static final int abc_switch_padding = 1780;
        public static final int abc_text_size_body_1_material = 1781;
        public static final int abc_text_size_body_2_material = 1782;
        public static final int abc_text_size_button_material = 1783;
        public static final int abc_text_size_caption_material = 1784;
        public static final int abc_text_size_display_1_material = 1785;
        public static final int abc_text_size_display_2_material = 1786;
        public static final int abc_text_size_display_3_material = 1787;
        public static final int abc_text_size_display_4_material = 1788;
        public static final int abc_text_size_headline_material = 1789;
        public static final int abc_text_size_large_material = 1790;
        public static final int abc_text_size_medium_material = 1791;
        public static final int abc_text_size_menu_header_material = 1792;
        public static final int abc_text_size_menu_material = 1793;
        public static final int abc_text_size_small_material = 1794;
        public static final int abc_text_size_subhead_material = 1795;
        public static final int abc_text_size_subtitle_material_toolbar = 1796;
        public static final int abc_text_size_title_material = 1797;
        public static final int abc_text_size_title_material_toolbar = 1798;
        /**
         * A constant without the abc_ prefix still sorts with its neighbours by plain text order.
         * activity_horizontal_margin follows the last abc_ name (1798) and takes 1799.
         */
        public static final int activity_horizontal_margin = 1799;
        public static final int activity_vertical_margin = 1800;
        public static final int browser_actions_context_menu_max_width = 1801;
        public static final int browser_actions_context_menu_min_padding = 1802;
        public static final int cardview_compat_inset_shadow = 1803;
        public static final int cardview_default_elevation = 1804;
        public static final int cardview_default_radius = 1805;
        public static final int compat_button_inset_horizontal_material = 1806;
        public static final int compat_button_inset_vertical_material = 1807;
        public static final int compat_button_padding_horizontal_material = 1808;
        public static final int compat_button_padding_vertical_material = 1809;
        public static final int compat_control_corner_material = 1810;
        public static final int compat_notification_large_icon_max_height = 1811;
        public static final int compat_notification_large_icon_max_width = 1812;
        /**
         * Long names are compared character by character like short ones. customactivityoncrash_
         * names sort between compat_ and date_ on their first differing letters, and take 1813 to
         * 1815.
         */
        public static final int customactivityoncrash_activity_horizontal_margin = 1813;
        public static final int customactivityoncrash_activity_vertical_margin = 1814;
        public static final int customactivityoncrash_error_activity_error_details_text_size = 1815;
        public static final int date_unit_text_size = 1816;
        public static final int default_indexBar_layout_width = 1817;
        public static final int default_indexBar_textSize = 1818;
        public static final int default_indexBar_textSpace = 1819;
        public static final int design_appbar_elevation = 1820;
        public static final int design_bottom_navigation_active_item_max_width = 1821;
        public static final int design_bottom_navigation_active_item_min_width = 1822;
        public static final int design_bottom_navigation_active_text_size = 1823;
        public static final int design_bottom_navigation_elevation = 1824;
        public static final int design_bottom_navigation_height = 1825;
        public static final int design_bottom_navigation_icon_size = 1826;
        public static final int design_bottom_navigation_item_max_width = 1827;
        public static final int design_bottom_navigation_item_min_width = 1828;
        public static final int design_bottom_navigation_margin = 1829;
        public static final int design_bottom_navigation_shadow_height = 1830;
        public static final int design_bottom_navigation_text_size = 1831;
        public static final int design_bottom_sheet_modal_elevation = 1832;
        public static final int design_bottom_sheet_peek_height_min = 1833;
        public static final int design_fab_border_width = 1834;
        public static final int design_fab_elevation = 1835;
        public static final int design_fab_image_size = 1836;
        public static final int design_fab_size_mini = 1837;
        public static final int design_fab_size_normal = 1838;
        public static final int design_fab_translation_z_hovered_focused = 1839;
        public static final int design_fab_translation_z_pressed = 1840;
        public static final int design_navigation_elevation = 1841;
        public static final int design_navigation_icon_padding = 1842;
        public static final int design_navigation_icon_size = 1843;
        public static final int design_navigation_item_horizontal_padding = 1844;
        public static final int design_navigation_item_icon_padding = 1845;
        public static final int design_navigation_max_width = 1846;
        public static final int design_navigation_padding_bottom = 1847;
        public static final int design_navigation_separator_vertical_padding = 1848;
        public static final int design_snackbar_action_inline_max_width = 1849;
        public static final int design_snackbar_background_corner_radius = 1850;
        public static final int design_snackbar_elevation = 1851;
        public static final int design_snackbar_extra_spacing_horizontal = 1852;
        public static final int design_snackbar_max_width = 1853;
        public static final int design_snackbar_min_width = 1854;
        public static final int design_snackbar_padding_horizontal = 1855;
        public static final int design_snackbar_padding_vertical = 1856;
        public static final int design_snackbar_padding_vertical_2lines = 1857;
        public static final int design_snackbar_text_size = 1858;
        public static final int design_tab_max_width = 1859;
        public static final int design_tab_scrollable_min_width = 1860;
        public static final int design_tab_text_size = 1861;
        public static final int design_tab_text_size_2line = 1862;
        public static final int design_textinput_caption_translate_y = 1863;
        public static final int disabled_alpha_material_dark = 1864;
        public static final int disabled_alpha_material_light = 1865;
        /**
         * Names are sorted by character code, not by reading order. The digits '0' (0x30) and '1'
         * (0x31) sort before '_' (0x5F), which is why dp0_5 (1866) and dp15 (1867) come before
         * dp_0 (1868). A new name must be placed by the same rule to keep values and order in
         * step.
         */
        public static final int dp0_5 = 1866;
        public static final int dp15 = 1867;
        public static final int dp_0 = 1868;
        /**
         * dp_0_5 (1869) and dp0_5 (1866) are two separate constants whose names differ only by an
         * underscore. They have different values and are not interchangeable. Changing one of them
         * leaves the other as it is.
         */
        public static final int dp_0_5 = 1869;
        public static final int dp_1 = 1870;
        public static final int dp_10 = 1871;
        /**
         * The number in a name is only part of the name. Sorting compares text, so dp_100 (1872)
         * comes before dp_11 (1875), and dp_2 (1902) comes only after dp_193 (1901). Nothing in
         * this file ties a constant's value to the number in its name.
         */
        public static final int dp_100 = 1872;
        public static final int dp_102 = 1873;
        public static final int dp_105 = 1874;
        public static final int dp_11 = 1875;
        public static final int dp_110 = 1876;
        public static final int dp_116 = 1877;
        public static final int dp_118 = 1878;
        public static final int dp_12 = 1879;
        public static final int dp_120 = 1880;
        public static final int dp_125 = 1881;
        public static final int dp_13 = 1882;
        public static final int dp_130 = 1883;
        public static final int dp_14 = 1884;
        public static final int dp_140 = 1885;
        public static final int dp_143 = 1886;
        public static final int dp_148 = 1887;
        public static final int dp_15 = 1888;
        public static final int dp_150 = 1889;
        public static final int dp_155 = 1890;
        public static final int dp_16 = 1891;
        public static final int dp_160 = 1892;
        public static final int dp_167 = 1893;
        public static final int dp_17 = 1894;
        public static final int dp_170 = 1895;
        public static final int dp_175 = 1896;
        public static final int dp_18 = 1897;
        public static final int dp_180 = 1898;
        public static final int dp_19 = 1899;
        public static final int dp_190 = 1900;
        public static final int dp_193 = 1901;
        public static final int dp_2 = 1902;
        public static final int dp_20 = 1903;
        public static final int dp_200 = 1904;
        public static final int dp_21 = 1905;
        public static final int dp_210 = 1906;
        public static final int dp_215 = 1907;
        public static final int dp_22 = 1908;
        public static final int dp_220 = 1909;
        public static final int dp_225 = 1910;
        public static final int dp_23 = 1911;
        public static final int dp_230 = 1912;
        public static final int dp_24 = 1913;
        public static final int dp_240 = 1914;
        public static final int dp_245 = 1915;
        public static final int dp_25 = 1916;
        public static final int dp_250 = 1917;
        public static final int dp_258 = 1918;
        public static final int dp_26 = 1919;
        public static final int dp_260 = 1920;
        public static final int dp_27 = 1921;
        public static final int dp_270 = 1922;
        public static final int dp_28 = 1923;
        public static final int dp_280 = 1924;
        public static final int dp_295 = 1925;
        public static final int dp_3 = 1926;
        public static final int dp_30 = 1927;
        public static final int dp_300 = 1928;
        public static final int dp_305 = 1929;
        public static final int dp_31 = 1930;
        public static final int dp_32 = 1931;
        public static final int dp_33 = 1932;
        public static final int dp_34 = 1933;
        public static final int dp_345 = 1934;
        public static final int dp_35 = 1935;
        public static final int dp_36 = 1936;
        public static final int dp_360 = 1937;
        public static final int dp_37 = 1938;
        public static final int dp_38 = 1939;
        public static final int dp_39 = 1940;
        public static final int dp_4 = 1941;
        public static final int dp_40 = 1942;
        public static final int dp_42 = 1943;
        public static final int dp_44 = 1944;
        public static final int dp_45 = 1945;
        public static final int dp_46 = 1946;
        public static final int dp_47 = 1947;
        public static final int dp_48 = 1948;
        public static final int dp_5 = 1949;
        public static final int dp_50 = 1950;
        public static final int dp_51 = 1951;
        public static final int dp_52 = 1952;
        public static final int dp_53 = 1953;
        public static final int dp_54 = 1954;
        public static final int dp_55 = 1955;
        public static final int dp_57 = 1956;
        public static final int dp_58 = 1957;
        public static final int dp_59 = 1958;
        public static final int dp_6 = 1959;
        public static final int dp_60 = 1960;
        public static final int dp_600 = 1961;
        public static final int dp_61 = 1962;
        public static final int dp_63 = 1963;
        public static final int dp_64 = 1964;
        public static final int dp_65 = 1965;
        public static final int dp_68 = 1966;
        public static final int dp_69 = 1967;
        public static final int dp_7 = 1968;
        public static final int dp_70 = 1969;
        public static final int dp_71 = 1970;
        public static final int dp_72 = 1971;
        public static final int dp_73 = 1972;
        public static final int dp_75 = 1973;
        public static final int dp_76 = 1974;
        public static final int dp_78 = 1975;
        public static final int dp_8 = 1976;
        public static final int dp_80 = 1977;
        public static final int dp_84 = 1978;
        public static final int dp_88 = 1979;
        public static final int dp_89 = 1980;
        public static final int dp_9 = 1981;
        public static final int dp_90 = 1982;
        public static final int dp_92 = 1983;
        public static final int dp_94 = 1984;
        public static final int dp_97 = 1985;
        /**
         * After the run of dp_ names ends at dp_97 (1985), the f names continue at 1986 without a
         * gap. fastscroll_ sorts before font_ because 'a' comes before 'o'.
         */
        public static final int fastscroll_default_thickness = 1986;
        public static final int fastscroll_margin = 1987;
        public static final int fastscroll_minimum_range = 1988;
        public static final int font_10sp = 1989;
        public static final int font_11sp = 1990;
        public static final int font_13sp = 1991;
        public static final int font_15sp = 1992;
        public static final int font_16sp = 1993;
        public static final int font_17sp = 1994;
        public static final int font_18sp = 1995;
        public static final int font_19sp = 1996;
        public static final int font_20sp = 1997;
        public static final int font_22sp = 1998;
        public static final int font_24sp = 1999;
        public static final int font_25sp = 2000;
        public static final int font_26sp = 2001;
        public static final int font_28sp = 2002;
        public static final int font_30sp = 2003;
        public static final int font_36sp = 2004;
        public static final int font_40sp = 2005;
        public static final int font_60sp = 2006;
        /**
         * font_7sp (2007) comes after font_60sp (2006), and font_9sp is last at 2008. Like the dp
         * names, these compare text, not numbers: '7' sorts after '6'.
         */
        public static final int font_7sp = 2007;
        public static final int font_9sp = 2008;
        public static final int fun_font_size_title = 2009;
        public static final int fun_height_title = 2010;
        public static final int highlight_alpha_material_colored = 2011;
        public static final int highlight_alpha_material_dark = 2012;
        public static final int highlight_alpha_material_light = 2013;
        public static final int hint_alpha_material_dark = 2014;
        public static final int hint_alpha_material_light = 2015;
        public static final int hint_pressed_alpha_material_dark = 2016;
        public static final int hint_pressed_alpha_material_light = 2017;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2018;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2019;
        public static final int item_touch_helper_swipe_escape_velocity = 2020;
        public static final int max_panel_height = 2021;
        public static final int min_keyboard_height = 2022;
        public static final int min_panel_height = 2023;
        /**
         * Capital letters sort before '_', because 'O' (0x4F) is lower than '_' (0x5F). So
         * fabOffsetEndMode (2024) comes before fab_cradle_margin (2025). Mixed-case names can land
         * away from where a case-insensitive order would put them.
         */
        public static final int mtrl_bottomappbar_fabOffsetEndMode = 2024;
        public static final int mtrl_bottomappbar_fab_cradle_margin = 2025;
        public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2026;
        public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2027;
        public static final int mtrl_bottomappbar_height = 2028;
        public static final int mtrl_btn_corner_radius = 2029;
        public static final int mtrl_btn_dialog_btn_min_width = 2030;
        public static final int mtrl_btn_disabled_elevation = 2031;
        public static final int mtrl_btn_disabled_z = 2032;
        public static final int mtrl_btn_elevation = 2033;
        public static final int mtrl_btn_focused_z = 2034;
        public static final int mtrl_btn_hovered_z = 2035;
        public static final int mtrl_btn_icon_btn_padding_left = 2036;
        public static final int mtrl_btn_icon_padding = 2037;
        public static final int mtrl_btn_inset = 2038;
        public static final int mtrl_btn_letter_spacing = 2039;
        public static final int mtrl_btn_padding_bottom = 2040;
        public static final int mtrl_btn_padding_left = 2041;
        public static final int mtrl_btn_padding_right = 2042;
        public static final int mtrl_btn_padding_top = 2043;
        public static final int mtrl_btn_pressed_z = 2044;
        public static final int mtrl_btn_stroke_size = 2045;
        public static final int mtrl_btn_text_btn_icon_padding = 2046;
        public static final int mtrl_btn_text_btn_padding_left = 2047;
        public static final int mtrl_btn_text_btn_padding_right = 2048;
        public static final int mtrl_btn_text_size = 2049;
        public static final int mtrl_btn_z = 2050;
        public static final int mtrl_card_elevation = 2051;
        public static final int mtrl_card_spacing = 2052;
        public static final int mtrl_chip_pressed_translation_z = 2053;
        public static final int mtrl_chip_text_size = 2054;
        public static final int mtrl_fab_elevation = 2055;
        public static final int mtrl_fab_translation_z_hovered_focused = 2056;
        public static final int mtrl_fab_translation_z_pressed = 2057;
        public static final int mtrl_navigation_elevation = 2058;
        public static final int mtrl_navigation_item_horizontal_padding = 2059;
        public static final int mtrl_navigation_item_icon_padding = 2060;
        public static final int mtrl_snackbar_background_corner_radius = 2061;
        public static final int mtrl_snackbar_margin = 2062;
        public static final int mtrl_textinput_box_bottom_offset = 2063;
        public static final int mtrl_textinput_box_corner_radius_medium = 2064;
        public static final int mtrl_textinput_box_corner_radius_small = 2065;
        public static final int mtrl_textinput_box_label_cutout_padding = 2066;
        public static final int mtrl_textinput_box_padding_end = 2067;
        public static final int mtrl_textinput_box_stroke_width_default = 2068;
        public static final int mtrl_textinput_box_stroke_width_focused = 2069;
        public static final int mtrl_textinput_outline_box_expanded_padding = 2070;
        public static final int mtrl_toolbar_default_height = 2071;
        public static final int notification_action_icon_size = 2072;
        public static final int notification_action_text_size = 2073;
        public static final int notification_big_circle_margin = 2074;
        public static final int notification_content_margin_start = 2075;
        public static final int notification_large_icon_height = 2076;
        public static final int notification_large_icon_width = 2077;
        public static final int notification_main_column_padding_top = 2078;
        public static final int notification_media_narrow_margin = 2079;
        public static final int notification_right_icon_size = 2080;
        public static final int notification_right_side_padding_top = 2081;
        public static final int notification_small_icon_background_padding = 2082;
        public static final int notification_small_icon_size_as_large = 2083;
        public static final int notification_subtext_size = 2084;
        public static final int notification_top_pad = 2085;
        public static final int notification_top_pad_large_text = 2086;
        public static final int picker_view_height = 2087;
        public static final int pickerview_textsize = 2088;
        public static final int pickerview_topbar_btn_textsize = 2089;
        public static final int pickerview_topbar_height = 2090;
        public static final int pickerview_topbar_padding = 2091;
        public static final int pickerview_topbar_title_textsize = 2092;
        /**
         * The two-digit suffixes here are zero-padded, so text order and number order agree.
         * size_font_01 to size_font_05 take 2093 to 2097 in numeric order, unlike the unpadded dp_
         * and font_ names.
         */
        public static final int size_font_01 = 2093;
        public static final int size_font_02 = 2094;
        public static final int size_font_03 = 2095;
        public static final int size_font_04 = 2096;
        public static final int size_font_05 = 2097;
        public static final int skin_dialog_list_padding_bottom_no_buttons = 2098;
        public static final int skin_dialog_list_padding_top_no_title = 2099;
        public static final int skin_dialog_padding_top = 2100;
        public static final int skin_dialog_title_divider = 2101;
        public static final int skin_select_dialog_padding_start = 2102;
        public static final int subtitle_corner_radius = 2103;
        public static final int subtitle_outline_width = 2104;
        public static final int subtitle_shadow_offset = 2105;
        public static final int subtitle_shadow_radius = 2106;
        public static final int tooltip_corner_radius = 2107;
        public static final int tooltip_horizontal_padding = 2108;
        public static final int tooltip_margin = 2109;
        public static final int tooltip_precise_anchor_extra_offset = 2110;
        public static final int tooltip_precise_anchor_threshold = 2111;
        public static final int tooltip_vertical_padding = 2112;
        public static final int tooltip_y_offset_non_touch = 2113;
        public static final int tooltip_y_offset_touch = 2114;
        public static final int ucrop_default_crop_frame_stoke_width = 2115;
        public static final int ucrop_default_crop_grid_stoke_width = 2116;
        public static final int ucrop_default_crop_logo_size = 2117;
        public static final int ucrop_default_crop_rect_corner_touch_area_line_length = 2118;
        public static final int ucrop_default_crop_rect_corner_touch_threshold = 2119;
        public static final int ucrop_default_crop_rect_min_size = 2120;
        public static final int ucrop_height_crop_aspect_ratio_text = 2121;
        public static final int ucrop_height_divider_shadow = 2122;
        public static final int ucrop_height_horizontal_wheel_progress_line = 2123;
        public static final int ucrop_height_wrapper_controls = 2124;
        public static final int ucrop_height_wrapper_states = 2125;
        public static final int ucrop_margin_horizontal_wheel_progress_line = 2126;
        public static final int ucrop_margin_top_controls_text = 2127;
        public static final int ucrop_margin_top_widget_text = 2128;
        public static final int ucrop_padding_crop_frame = 2129;
        public static final int ucrop_progress_size = 2130;
        public static final int ucrop_size_dot_scale_text_view = 2131;
        public static final int ucrop_size_wrapper_rotate_button = 2132;
        public static final int ucrop_text_size_controls_text = 2133;
        public static final int ucrop_text_size_widget_text = 2134;
        public static final int ucrop_width_horizontal_wheel_progress_line = 2135;
        public static final int ucrop_width_middle_wheel_progress_line = 2136;
        /**
         * vip_small_height (2137) comes before vip_small_width (2138) because 'h' sorts before
         * 'w'. Keeping paired names next to each other depends only on this text order, not on any
         * grouping in the file.
         */
        public static final int vip_small_height = 2137;
        public static final int vip_small_width = 2138;
        /**
         * This is the last and highest value in the group. A name sorting after this one would
         * take 2140. The next group's values start much higher, so the two groups do not overlap.
         */
        public static final int zxl_flashlight_margin_top = 2139;
    }

    /**
     * This group's values run consecutively from 3541 to 3545, five constants in name order. They
     * do not overlap the color value or the range from 1724 to 2139. So no two constants in this
     * file share a value, and an int taken from one group never matches a member of another.
     */
    public static final class drawable {

        /**
         * This name comes first here and sets the base of the group at 3541. Each later name is
         * that base plus its position: zxl_flashlight_on is the fourth name, so its value is 3541
         * + 3 = 3544.
         */
        public static final int zd_suc_11 = 3541;
        public static final int zfb_recharge_icon = 3542;
        public static final int zxl_flashlight_off = 3543;
        public static final int zxl_flashlight_on = 3544;
        /**
         * This is the last and highest value in the group. The three zxl_flashlight names sit
         * together because they share a prefix and sort after zfb_recharge_icon.
         */
        public static final int zxl_flashlight_selector = 3545;
    }

}
