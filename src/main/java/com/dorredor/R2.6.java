package com.dorredor;

/**
 * Every member here is a static final int with a literal value, so it is a compile-time constant
 * that javac copies into each class that reads it. After changing a number here, recompile every
 * class that uses it, or that class keeps the old value.
 */
public final class R2 {
	/**
	 * The numbering runs on across the nested classes instead of restarting in each one. anim
	 * holds 1 to 67 with no gaps, array continues at 68, and attr holds its own block.
	 */
	public static final class anim {
		/**
		 * The literal initializers are what let these fields serve as switch case labels and
		 * annotation arguments. A value computed at run time, such as one read from a method,
		 * would stop those uses from compiling.
		 */
		public static final int abc_fade_in = 1;
		public static final int abc_fade_out = 2;
		public static final int abc_grow_fade_in_from_bottom = 3;
		public static final int abc_popup_enter = 4;
		public static final int abc_popup_exit = 5;
		public static final int abc_shrink_fade_out_from_bottom = 6;
		public static final int abc_slide_in_bottom = 7;
		public static final int abc_slide_in_top = 8;
		public static final int abc_slide_out_bottom = 9;
		public static final int abc_slide_out_top = 10;
		public static final int abc_tooltip_enter = 11;
		public static final int abc_tooltip_exit = 12;
		public static final int anim_none = 13;
		public static final int basepopup_fade_in = 14;
		public static final int basepopup_fade_out = 15;
		public static final int bottom_dialog_dismiss = 16;
		public static final int bottom_dialog_show = 17;
		public static final int continue_send_botton_scale = 18;
		public static final int design_bottom_sheet_slide_in = 19;
		public static final int design_bottom_sheet_slide_out = 20;
		public static final int design_snackbar_in = 21;
		public static final int design_snackbar_out = 22;
		public static final int fragment_close_enter = 23;
		public static final int fragment_close_exit = 24;
		public static final int fragment_fade_enter = 25;
		public static final int fragment_fade_exit = 26;
		public static final int fragment_fast_out_extra_slow_in = 27;
		public static final int fragment_open_enter = 28;
		public static final int fragment_open_exit = 29;
		public static final int gift_in = 30;
		public static final int gift_out = 31;
		public static final int gift_selected_anim = 32;
		public static final int picture_anim_album_dismiss = 33;
		public static final int picture_anim_album_show = 34;
		public static final int picture_anim_anticipate_interpolator = 35;
		public static final int picture_anim_down_out = 36;
		public static final int picture_anim_enter = 37;
		public static final int picture_anim_exit = 38;
		public static final int picture_anim_fade_in = 39;
		public static final int picture_anim_fade_out = 40;
		public static final int picture_anim_modal_in = 41;
		public static final int picture_anim_modal_out = 42;
		public static final int picture_anim_overshoot_interpolator = 43;
		public static final int picture_anim_up_in = 44;
		public static final int push_bottom_in = 45;
		public static final int push_bottom_out = 46;
		public static final int push_center_in = 47;
		public static final int push_center_out = 48;
		public static final int push_left_in = 49;
		public static final int push_left_out = 50;
		public static final int push_right_in = 51;
		public static final int push_right_out = 52;
		public static final int push_top_in = 53;
		public static final int push_top_out = 54;
		public static final int slide_from_left = 55;
		public static final int slide_from_right = 56;
		public static final int slide_to_left = 57;
		public static final int slide_to_right = 58;
		public static final int top_in = 59;
		public static final int top_out = 60;
		public static final int ucrop_anim_fade_in = 61;
		public static final int ucrop_close = 62;
		public static final int ucrop_item_animation_fall_down = 63;
		public static final int ucrop_layout_animation_fall_down = 64;
		public static final int ucrop_loader_circle_path = 65;
		public static final int ucrop_loader_circle_scale = 66;
		public static final int umcsdk_anim_loading = 67;
	}

	/**
	 * These three ids, 68 to 70, follow straight on from anim's last value of 67.
	 */
	public static final class array {
		public static final int indexable_letter = 68;
		public static final int pull_match_tab_list = 69;
		public static final int task_tab_list = 70;
	}

	/**
	 * attr does not continue from array's 70. It starts at 981 and runs to 1202 without gaps, so
	 * it holds 1202 - 981 + 1 = 222 constants, one for each field below.
	 */
	public static final class attr {
		/**
		 * The sort is by character code, so an uppercase letter comes before every lowercase
		 * letter. That is why subMenuArrow (1036) comes before submitBackground (1037): 'M' sorts
		 * before 'm'. It is also why swipeEnable (1043) comes before swipe_gravity (1044): 'E'
		 * sorts before '_'.
		 */
		public static final int srlEnableClipHeaderWhenFixedBehind = 981;
		public static final int srlEnableFooterFollowWhenLoadFinished = 982;
		public static final int srlEnableFooterTranslationContent = 983;
		public static final int srlEnableHeaderTranslationContent = 984;
		public static final int srlEnableHorizontalDrag = 985;
		public static final int srlEnableLastTime = 986;
		public static final int srlEnableLoadMore = 987;
		public static final int srlEnableLoadMoreWhenContentNotFull = 988;
		public static final int srlEnableNestedScrolling = 989;
		public static final int srlEnableOverScrollBounce = 990;
		public static final int srlEnableOverScrollDrag = 991;
		public static final int srlEnablePreviewInEditMode = 992;
		public static final int srlEnablePullToCloseTwoLevel = 993;
		public static final int srlEnablePureScrollMode = 994;
		public static final int srlEnableRefresh = 995;
		public static final int srlEnableScrollContentWhenLoaded = 996;
		public static final int srlEnableScrollContentWhenRefreshed = 997;
		public static final int srlEnableTwoLevel = 998;
		public static final int srlFinishDuration = 999;
		public static final int srlFixedFooterViewId = 1000;
		public static final int srlFixedHeaderViewId = 1001;
		public static final int srlFloorDuration = 1002;
		public static final int srlFloorRage = 1003;
		public static final int srlFooterHeight = 1004;
		public static final int srlFooterInsetStart = 1005;
		public static final int srlFooterMaxDragRate = 1006;
		public static final int srlFooterTranslationViewId = 1007;
		public static final int srlFooterTriggerRate = 1008;
		public static final int srlHeaderHeight = 1009;
		public static final int srlHeaderInsetStart = 1010;
		public static final int srlHeaderMaxDragRate = 1011;
		public static final int srlHeaderTranslationViewId = 1012;
		public static final int srlHeaderTriggerRate = 1013;
		public static final int srlMaxRage = 1014;
		public static final int srlNormalColor = 1015;
		public static final int srlPrimaryColor = 1016;
		public static final int srlReboundDuration = 1017;
		public static final int srlRefreshRage = 1018;
		/**
		 * srlTextSizeTime gets the lower id because "Tim" sorts before "Tit".
		 */
		public static final int srlTextSizeTime = 1019;
		public static final int srlTextSizeTitle = 1020;
		public static final int srlTextTimeMarginTop = 1021;
		public static final int stackFromEnd = 1022;
		public static final int staggered = 1023;
		public static final int state_above_anchor = 1024;
		public static final int state_collapsed = 1025;
		public static final int state_collapsible = 1026;
		public static final int state_liftable = 1027;
		public static final int state_lifted = 1028;
		public static final int statusBarBackground = 1029;
		public static final int statusBarScrim = 1030;
		public static final int stepViewTextColor = 1031;
		public static final int stepViewTextSize = 1032;
		public static final int strokeColor = 1033;
		public static final int strokeWidth = 1034;
		/**
		 * A field may be named style even though the word also names a resource kind. It is only
		 * an identifier inside attr and does not clash with anything else in this file.
		 */
		public static final int style = 1035;
		public static final int subMenuArrow = 1036;
		public static final int submitBackground = 1037;
		public static final int subtitle = 1038;
		public static final int subtitleTextAppearance = 1039;
		public static final int subtitleTextColor = 1040;
		public static final int subtitleTextStyle = 1041;
		public static final int suggestionRowLayout = 1042;
		public static final int swipeEnable = 1043;
		public static final int swipe_gravity = 1044;
		public static final int switchMinWidth = 1045;
		public static final int switchPadding = 1046;
		public static final int switchStyle = 1047;
		public static final int switchTextAppearance = 1048;
		public static final int tabBackground = 1049;
		public static final int tabContentStart = 1050;
		public static final int tabGravity = 1051;
		public static final int tabIconTint = 1052;
		public static final int tabIconTintMode = 1053;
		public static final int tabIndicator = 1054;
		public static final int tabIndicatorAnimationDuration = 1055;
		public static final int tabIndicatorColor = 1056;
		public static final int tabIndicatorFullWidth = 1057;
		public static final int tabIndicatorGravity = 1058;
		public static final int tabIndicatorHeight = 1059;
		public static final int tabInlineLabel = 1060;
		public static final int tabMaxWidth = 1061;
		public static final int tabMinWidth = 1062;
		public static final int tabMode = 1063;
		public static final int tabPadding = 1064;
		public static final int tabPaddingBottom = 1065;
		public static final int tabPaddingEnd = 1066;
		public static final int tabPaddingStart = 1067;
		public static final int tabPaddingTop = 1068;
		public static final int tabRippleColor = 1069;
		public static final int tabSelectedTextColor = 1070;
		public static final int tabStyle = 1071;
		public static final int tabTextAppearance = 1072;
		public static final int tabTextColor = 1073;
		public static final int tabUnboundedRipple = 1074;
		public static final int targetId = 1075;
		public static final int telltales_tailColor = 1076;
		public static final int telltales_tailScale = 1077;
		public static final int telltales_velocityMode = 1078;
		public static final int textAllCaps = 1079;
		public static final int textAppearanceBody1 = 1080;
		public static final int textAppearanceBody2 = 1081;
		public static final int textAppearanceButton = 1082;
		public static final int textAppearanceCaption = 1083;
		public static final int textAppearanceHeadline1 = 1084;
		public static final int textAppearanceHeadline2 = 1085;
		public static final int textAppearanceHeadline3 = 1086;
		public static final int textAppearanceHeadline4 = 1087;
		public static final int textAppearanceHeadline5 = 1088;
		public static final int textAppearanceHeadline6 = 1089;
		public static final int textAppearanceLargePopupMenu = 1090;
		public static final int textAppearanceListItem = 1091;
		public static final int textAppearanceListItemSecondary = 1092;
		public static final int textAppearanceListItemSmall = 1093;
		public static final int textAppearanceOverline = 1094;
		public static final int textAppearancePopupMenuHeader = 1095;
		public static final int textAppearanceSearchResultSubtitle = 1096;
		public static final int textAppearanceSearchResultTitle = 1097;
		public static final int textAppearanceSmallPopupMenu = 1098;
		public static final int textAppearanceSubtitle1 = 1099;
		public static final int textAppearanceSubtitle2 = 1100;
		public static final int textColorAlertDialogListItem = 1101;
		public static final int textColorSearchUrl = 1102;
		public static final int textEndPadding = 1103;
		public static final int textInputStyle = 1104;
		public static final int textSize = 1105;
		public static final int textStartPadding = 1106;
		public static final int theme = 1107;
		public static final int thickness = 1108;
		public static final int thumbTextPadding = 1109;
		public static final int thumbTint = 1110;
		public static final int thumbTintMode = 1111;
		public static final int tickMark = 1112;
		public static final int tickMarkTint = 1113;
		public static final int tickMarkTintMode = 1114;
		public static final int tileBackgroundColor = 1115;
		public static final int tint = 1116;
		public static final int tintMode = 1117;
		public static final int title = 1118;
		public static final int titleEnabled = 1119;
		public static final int titleMargin = 1120;
		public static final int titleMarginBottom = 1121;
		public static final int titleMarginEnd = 1122;
		public static final int titleMarginStart = 1123;
		public static final int titleMarginTop = 1124;
		public static final int titleMargins = 1125;
		public static final int titleTextAppearance = 1126;
		public static final int titleTextColor = 1127;
		public static final int titleTextStyle = 1128;
		public static final int toolbarId = 1129;
		public static final int toolbarNavigationButtonStyle = 1130;
		public static final int toolbarStyle = 1131;
		public static final int tooltipForegroundColor = 1132;
		public static final int tooltipFrameBackground = 1133;
		public static final int tooltipText = 1134;
		public static final int touchAnchorId = 1135;
		public static final int touchAnchorSide = 1136;
		public static final int touchRegionId = 1137;
		public static final int track = 1138;
		public static final int trackTint = 1139;
		public static final int trackTintMode = 1140;
		public static final int transitionDisable = 1141;
		public static final int transitionEasing = 1142;
		public static final int transitionFlags = 1143;
		public static final int transitionPathRotate = 1144;
		public static final int triggerId = 1145;
		public static final int triggerReceiver = 1146;
		public static final int triggerSlack = 1147;
		public static final int ttcIndex = 1148;
		/**
		 * The ucrop_ names sort by their full spelling. The ucrop_artv_ entries (1149 to 1151)
		 * come before the ucrop_aspect_ entries (1152 and 1153) because "ar" sorts before "as".
		 */
		public static final int ucrop_artv_ratio_title = 1149;
		public static final int ucrop_artv_ratio_x = 1150;
		public static final int ucrop_artv_ratio_y = 1151;
		public static final int ucrop_aspect_ratio_x = 1152;
		public static final int ucrop_aspect_ratio_y = 1153;
		public static final int ucrop_circle_dimmed_layer = 1154;
		public static final int ucrop_dimmed_color = 1155;
		public static final int ucrop_frame_color = 1156;
		public static final int ucrop_frame_stroke_size = 1157;
		public static final int ucrop_grid_color = 1158;
		public static final int ucrop_grid_column_count = 1159;
		public static final int ucrop_grid_row_count = 1160;
		public static final int ucrop_grid_stroke_size = 1161;
		public static final int ucrop_show_frame = 1162;
		public static final int ucrop_show_grid = 1163;
		public static final int ucrop_show_oval_crop_frame = 1164;
		public static final int ui_orientation = 1165;
		public static final int useCompatPadding = 1166;
		public static final int viewInflaterClass = 1167;
		public static final int visibilityMode = 1168;
		public static final int voiceIcon = 1169;
		public static final int warmth = 1170;
		public static final int waveDecay = 1171;
		public static final int waveOffset = 1172;
		public static final int wavePeriod = 1173;
		public static final int waveShape = 1174;
		public static final int waveVariesBy = 1175;
		/**
		 * Digit suffixes sort as characters, not as numbers. weight_font_01 stays before
		 * weight_font_02 only because both are padded to two digits.
		 */
		public static final int weight_font_01 = 1176;
		public static final int weight_font_02 = 1177;
		public static final int wheelview_dividerColor = 1178;
		public static final int wheelview_gravity = 1179;
		public static final int wheelview_lineSpacingMultiplier = 1180;
		public static final int wheelview_textColorCenter = 1181;
		public static final int wheelview_textColorOut = 1182;
		public static final int wheelview_textSize = 1183;
		public static final int windowActionBar = 1184;
		public static final int windowActionBarOverlay = 1185;
		public static final int windowActionModeOverlay = 1186;
		public static final int windowFixedHeightMajor = 1187;
		public static final int windowFixedHeightMinor = 1188;
		public static final int windowFixedWidthMajor = 1189;
		public static final int windowFixedWidthMinor = 1190;
		public static final int windowMinWidthMajor = 1191;
		public static final int windowMinWidthMinor = 1192;
		public static final int windowNoTitle = 1193;
		/**
		 * The x_ names are kept exactly as spelled. Code that refers to a field uses its exact
		 * name, so renaming any constant here means changing every reference to it.
		 */
		public static final int x_clearDrawable = 1194;
		public static final int x_disableClear = 1195;
		public static final int x_disableEmoji = 1196;
		public static final int x_hidePwdDrawable = 1197;
		public static final int x_pattern = 1198;
		public static final int x_separator = 1199;
		public static final int x_showPwdDrawable = 1200;
		public static final int x_togglePwdDrawableEnable = 1201;
		public static final int zoomEnabled = 1202;
	}
}
