package com.dorredor;

/**
 * Holds nothing but constants. Every value lives in the nested styleable class and no field is
 * ever written after initialisation.
 */
public final class R2 {

    /**
     * Every field here is static final int with a literal initialiser, which makes it a
     * compile-time constant. Java copies such values into each class that references them, so
     * changing a number here does not reach callers until they are recompiled too. The same rule
     * is what lets these names appear as switch case labels and annotation values.
     */
    public static final class styleable {
        /**
         * Values run without a gap from 8957 here to 9300 on the last entry, and no value appears
         * twice. Two names with the same value could not both be case labels in one switch,
         * because Java rejects duplicate case constants. Any entry added to the range needs a
         * number not already taken.
         */
        public static final int RecyclerView_fastScrollEnabled = 8957;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 8958;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 8959;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 8960;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 8961;
        public static final int RecyclerView_layoutManager = 8962;
        public static final int RecyclerView_reverseLayout = 8963;
        public static final int RecyclerView_spanCount = 8964;
        public static final int RecyclerView_stackFromEnd = 8965;
        public static final int RewardLayout_gift_item_layout = 8966;
        public static final int RewardLayout_max_gift = 8967;
        public static final int SVGAImageView_antiAlias = 8968;
        public static final int SVGAImageView_autoPlay = 8969;
        public static final int SVGAImageView_clearsAfterStop = 8970;
        public static final int SVGAImageView_fillMode = 8971;
        public static final int SVGAImageView_loopCount = 8972;
        public static final int SVGAImageView_source = 8973;
        public static final int ScrimInsetsFrameLayout_insetForeground = 8974;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 8975;
        /**
         * Within this group the values do not follow the order of the names. focusable is 8976,
         * maxWidth 8977, inputType 8978 and imeOptions 8979. Code must refer to each entry by name
         * and never assume that alphabetical neighbours are numeric neighbours.
         */
        public static final int SearchView_android_focusable = 8976;
        public static final int SearchView_android_imeOptions = 8979;
        public static final int SearchView_android_inputType = 8978;
        public static final int SearchView_android_maxWidth = 8977;
        public static final int SearchView_closeIcon = 8980;
        public static final int SearchView_commitIcon = 8981;
        public static final int SearchView_defaultQueryHint = 8982;
        public static final int SearchView_goIcon = 8983;
        public static final int SearchView_iconifiedByDefault = 8984;
        public static final int SearchView_layout = 8985;
        public static final int SearchView_queryBackground = 8986;
        public static final int SearchView_queryHint = 8987;
        public static final int SearchView_searchHintIcon = 8988;
        public static final int SearchView_searchIcon = 8989;
        public static final int SearchView_submitBackground = 8990;
        public static final int SearchView_suggestionRowLayout = 8991;
        public static final int SearchView_voiceIcon = 8992;
        public static final int ShadowView_android_foreground = 8993;
        public static final int ShadowView_backgroundColor = 8994;
        public static final int ShadowView_cornerRadius = 8995;
        public static final int ShadowView_cornerRadiusBL = 8996;
        public static final int ShadowView_cornerRadiusBR = 8997;
        public static final int ShadowView_cornerRadiusTL = 8998;
        public static final int ShadowView_cornerRadiusTR = 8999;
        public static final int ShadowView_foregroundColor = 9000;
        public static final int ShadowView_shadowColor = 9001;
        public static final int ShadowView_shadowDx = 9002;
        public static final int ShadowView_shadowDy = 9003;
        public static final int ShadowView_shadowMargin = 9004;
        public static final int ShadowView_shadowMarginBottom = 9005;
        public static final int ShadowView_shadowMarginLeft = 9006;
        public static final int ShadowView_shadowMarginRight = 9007;
        public static final int ShadowView_shadowMarginTop = 9008;
        public static final int ShadowView_shadowRadius = 9009;
        /**
         * ShadowView_Layout_ is a prefix group of its own, like SmartRefreshLayout_Layout_ further
         * down. It takes the next value after the last ShadowView entry (9009).
         */
        public static final int ShadowView_Layout_layout_gravity = 9010;
        public static final int SignInButton_buttonSize = 9011;
        public static final int SignInButton_colorScheme = 9012;
        public static final int SignInButton_scopeUris = 9013;
        public static final int SkinBackgroundHelper_android_background = 9014;
        public static final int SkinCompatImageView_android_src = 9015;
        public static final int SkinCompatImageView_srcCompat = 9016;
        public static final int SkinCompatProgressBar_android_indeterminateDrawable = 9017;
        public static final int SkinCompatProgressBar_android_progressDrawable = 9018;
        /**
         * This group fills 9019 through 9025, but textAppearance takes the lowest value (9019)
         * even though it is declared last. After it come drawableTop 9020, drawableBottom 9021,
         * drawableLeft 9022, drawableRight 9023, drawableStart 9024 and drawableEnd 9025. Sorting
         * the lines changes nothing, while renumbering them changes every caller.
         */
        public static final int SkinCompatTextHelper_android_drawableBottom = 9021;
        public static final int SkinCompatTextHelper_android_drawableEnd = 9025;
        public static final int SkinCompatTextHelper_android_drawableLeft = 9022;
        public static final int SkinCompatTextHelper_android_drawableRight = 9023;
        public static final int SkinCompatTextHelper_android_drawableStart = 9024;
        public static final int SkinCompatTextHelper_android_drawableTop = 9020;
        public static final int SkinCompatTextHelper_android_textAppearance = 9019;
        /**
         * This group also breaks the name order. textSize has 9026, typeface 9027, textStyle 9028,
         * textColor 9029 and textColorHint 9030, then the four shadow entries take 9031 to 9034.
         * The one entry without the android_ prefix, textAllCaps, comes last at 9035.
         */
        public static final int SkinTextAppearance_android_shadowColor = 9031;
        public static final int SkinTextAppearance_android_shadowDx = 9032;
        public static final int SkinTextAppearance_android_shadowDy = 9033;
        public static final int SkinTextAppearance_android_shadowRadius = 9034;
        public static final int SkinTextAppearance_android_textColor = 9029;
        public static final int SkinTextAppearance_android_textColorHint = 9030;
        public static final int SkinTextAppearance_android_textSize = 9026;
        public static final int SkinTextAppearance_android_textStyle = 9028;
        public static final int SkinTextAppearance_android_typeface = 9027;
        public static final int SkinTextAppearance_textAllCaps = 9035;
        public static final int SmartRefreshLayout_srlAccentColor = 9036;
        public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 9037;
        public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 9038;
        public static final int SmartRefreshLayout_srlDragRate = 9039;
        public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 9040;
        public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 9041;
        public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 9042;
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 9043;
        public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 9044;
        public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 9045;
        public static final int SmartRefreshLayout_srlEnableLoadMore = 9046;
        public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 9047;
        public static final int SmartRefreshLayout_srlEnableNestedScrolling = 9048;
        public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 9049;
        public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 9050;
        public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 9051;
        public static final int SmartRefreshLayout_srlEnablePureScrollMode = 9052;
        public static final int SmartRefreshLayout_srlEnableRefresh = 9053;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 9054;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 9055;
        public static final int SmartRefreshLayout_srlFixedFooterViewId = 9056;
        public static final int SmartRefreshLayout_srlFixedHeaderViewId = 9057;
        public static final int SmartRefreshLayout_srlFooterHeight = 9058;
        public static final int SmartRefreshLayout_srlFooterInsetStart = 9059;
        public static final int SmartRefreshLayout_srlFooterMaxDragRate = 9060;
        public static final int SmartRefreshLayout_srlFooterTranslationViewId = 9061;
        public static final int SmartRefreshLayout_srlFooterTriggerRate = 9062;
        public static final int SmartRefreshLayout_srlHeaderHeight = 9063;
        public static final int SmartRefreshLayout_srlHeaderInsetStart = 9064;
        public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 9065;
        public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 9066;
        public static final int SmartRefreshLayout_srlHeaderTriggerRate = 9067;
        public static final int SmartRefreshLayout_srlPrimaryColor = 9068;
        public static final int SmartRefreshLayout_srlReboundDuration = 9069;
        /**
         * The Layout_ entries carry their own prefix and follow straight after the main
         * SmartRefreshLayout block, at 9070 and 9071. They are not part of the srl* run that ends
         * at 9069.
         */
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 9070;
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 9071;
        public static final int SmartSwipeWrapper_Layout_swipe_gravity = 9072;
        public static final int Snackbar_snackbarButtonStyle = 9073;
        public static final int Snackbar_snackbarStyle = 9074;
        public static final int SnackbarLayout_android_maxWidth = 9075;
        public static final int SnackbarLayout_elevation = 9076;
        public static final int SnackbarLayout_maxActionInlineWidth = 9077;
        /**
         * dropDownWidth is declared first but holds the highest value of the group (9081).
         * entries, popupBackground and prompt hold 9078 to 9080, and popupTheme follows at 9082.
         */
        public static final int Spinner_android_dropDownWidth = 9081;
        public static final int Spinner_android_entries = 9078;
        public static final int Spinner_android_popupBackground = 9079;
        public static final int Spinner_android_prompt = 9080;
        public static final int Spinner_popupTheme = 9082;
        public static final int StartPointSeekBar_c_backgroundDrawable = 9083;
        public static final int StartPointSeekBar_c_defaultBackgroundColor = 9084;
        public static final int StartPointSeekBar_c_defaultBackgroundRangeColor = 9085;
        public static final int StartPointSeekBar_c_maxValue = 9086;
        public static final int StartPointSeekBar_c_minValue = 9087;
        public static final int StartPointSeekBar_c_progressDrawable = 9088;
        public static final int StartPointSeekBar_c_thumbDrawable = 9089;
        public static final int StartPointSeekBar_c_thumbPressedDrawable = 9090;
        /**
         * Attribute names repeat under different prefixes, and each repeat has its own value.
         * State_android_id is 9091, Transition_android_id 9235 and ViewStubCompat_android_id 9277.
         * A constant from one group therefore never matches the same-named entry of another group.
         */
        public static final int State_android_id = 9091;
        public static final int State_constraints = 9092;
        public static final int StateListDrawable_android_dither = 9093;
        public static final int StateListDrawable_android_visible = 9094;
        public static final int StateListDrawable_android_variablePadding = 9095;
        public static final int StateListDrawable_android_constantSize = 9096;
        public static final int StateListDrawable_android_enterFadeDuration = 9097;
        public static final int StateListDrawable_android_exitFadeDuration = 9098;
        public static final int StateListDrawableItem_android_drawable = 9099;
        public static final int StateSet_defaultState = 9100;
        public static final int StickerView_borderAlpha = 9101;
        public static final int StickerView_borderColor = 9102;
        public static final int StickerView_bringToFrontCurrentSticker = 9103;
        public static final int StickerView_showBorder = 9104;
        public static final int StickerView_showIcons = 9105;
        public static final int SwipeMenuLayout_ios = 9106;
        public static final int SwipeMenuLayout_leftSwipe = 9107;
        public static final int SwipeMenuLayout_swipeEnable = 9108;
        public static final int SwitchCompat_android_textOn = 9109;
        public static final int SwitchCompat_android_textOff = 9110;
        public static final int SwitchCompat_android_thumb = 9111;
        public static final int SwitchCompat_showText = 9112;
        public static final int SwitchCompat_splitTrack = 9113;
        public static final int SwitchCompat_switchMinWidth = 9114;
        public static final int SwitchCompat_switchPadding = 9115;
        public static final int SwitchCompat_switchTextAppearance = 9116;
        public static final int SwitchCompat_thumbTextPadding = 9117;
        public static final int SwitchCompat_thumbTint = 9118;
        public static final int SwitchCompat_thumbTintMode = 9119;
        public static final int SwitchCompat_track = 9120;
        public static final int SwitchCompat_trackTint = 9121;
        public static final int SwitchCompat_trackTintMode = 9122;
        public static final int TabItem_android_icon = 9123;
        public static final int TabItem_android_layout = 9124;
        public static final int TabItem_android_text = 9125;
        public static final int TabLayout_tabBackground = 9126;
        public static final int TabLayout_tabContentStart = 9127;
        public static final int TabLayout_tabGravity = 9128;
        public static final int TabLayout_tabIconTint = 9129;
        public static final int TabLayout_tabIconTintMode = 9130;
        public static final int TabLayout_tabIndicator = 9131;
        public static final int TabLayout_tabIndicatorAnimationDuration = 9132;
        public static final int TabLayout_tabIndicatorColor = 9133;
        public static final int TabLayout_tabIndicatorFullWidth = 9134;
        public static final int TabLayout_tabIndicatorGravity = 9135;
        public static final int TabLayout_tabIndicatorHeight = 9136;
        public static final int TabLayout_tabInlineLabel = 9137;
        public static final int TabLayout_tabMaxWidth = 9138;
        public static final int TabLayout_tabMinWidth = 9139;
        public static final int TabLayout_tabMode = 9140;
        public static final int TabLayout_tabPadding = 9141;
        public static final int TabLayout_tabPaddingBottom = 9142;
        public static final int TabLayout_tabPaddingEnd = 9143;
        public static final int TabLayout_tabPaddingStart = 9144;
        public static final int TabLayout_tabPaddingTop = 9145;
        public static final int TabLayout_tabRippleColor = 9146;
        public static final int TabLayout_tabSelectedTextColor = 9147;
        public static final int TabLayout_tabTextAppearance = 9148;
        public static final int TabLayout_tabTextColor = 9149;
        public static final int TabLayout_tabUnboundedRipple = 9150;
        /**
         * Unlike the Skin text groups above, this group is numbered in declaration order, from
         * textSize at 9151 to textAllCaps at 9163. The same names carry different numbers in
         * SkinTextAppearance: textSize is 9151 here and 9026 there.
         */
        public static final int TextAppearance_android_textSize = 9151;
        public static final int TextAppearance_android_typeface = 9152;
        public static final int TextAppearance_android_textStyle = 9153;
        public static final int TextAppearance_android_textColor = 9154;
        public static final int TextAppearance_android_textColorHint = 9155;
        public static final int TextAppearance_android_textColorLink = 9156;
        public static final int TextAppearance_android_shadowColor = 9157;
        public static final int TextAppearance_android_shadowDx = 9158;
        public static final int TextAppearance_android_shadowDy = 9159;
        public static final int TextAppearance_android_shadowRadius = 9160;
        /**
         * android_fontFamily (9161) and fontFamily (9162) are two separate entries with adjacent
         * values. Code reading one does not see the other.
         */
        public static final int TextAppearance_android_fontFamily = 9161;
        public static final int TextAppearance_fontFamily = 9162;
        public static final int TextAppearance_textAllCaps = 9163;
        public static final int TextInputLayout_android_textColorHint = 9164;
        public static final int TextInputLayout_android_hint = 9165;
        public static final int TextInputLayout_boxBackgroundColor = 9166;
        public static final int TextInputLayout_boxBackgroundMode = 9167;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 9168;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 9169;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 9170;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 9171;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 9172;
        public static final int TextInputLayout_boxStrokeColor = 9173;
        public static final int TextInputLayout_boxStrokeWidth = 9174;
        public static final int TextInputLayout_counterEnabled = 9175;
        public static final int TextInputLayout_counterMaxLength = 9176;
        public static final int TextInputLayout_counterOverflowTextAppearance = 9177;
        public static final int TextInputLayout_counterTextAppearance = 9178;
        public static final int TextInputLayout_errorEnabled = 9179;
        public static final int TextInputLayout_errorTextAppearance = 9180;
        public static final int TextInputLayout_helperText = 9181;
        public static final int TextInputLayout_helperTextEnabled = 9182;
        public static final int TextInputLayout_helperTextTextAppearance = 9183;
        public static final int TextInputLayout_hintAnimationEnabled = 9184;
        public static final int TextInputLayout_hintEnabled = 9185;
        public static final int TextInputLayout_hintTextAppearance = 9186;
        public static final int TextInputLayout_passwordToggleContentDescription = 9187;
        public static final int TextInputLayout_passwordToggleDrawable = 9188;
        public static final int TextInputLayout_passwordToggleEnabled = 9189;
        public static final int TextInputLayout_passwordToggleTint = 9190;
        public static final int TextInputLayout_passwordToggleTintMode = 9191;
        public static final int ThemeEnforcement_android_textAppearance = 9192;
        public static final int ThemeEnforcement_enforceMaterialTheme = 9193;
        public static final int ThemeEnforcement_enforceTextAppearance = 9194;
        public static final int Toolbar_android_gravity = 9195;
        public static final int Toolbar_android_minHeight = 9196;
        public static final int Toolbar_buttonGravity = 9197;
        public static final int Toolbar_collapseContentDescription = 9198;
        public static final int Toolbar_collapseIcon = 9199;
        public static final int Toolbar_contentInsetEnd = 9200;
        public static final int Toolbar_contentInsetEndWithActions = 9201;
        public static final int Toolbar_contentInsetLeft = 9202;
        public static final int Toolbar_contentInsetRight = 9203;
        public static final int Toolbar_contentInsetStart = 9204;
        public static final int Toolbar_contentInsetStartWithNavigation = 9205;
        public static final int Toolbar_logo = 9206;
        public static final int Toolbar_logoDescription = 9207;
        public static final int Toolbar_maxButtonHeight = 9208;
        public static final int Toolbar_navigationContentDescription = 9209;
        public static final int Toolbar_navigationIcon = 9210;
        public static final int Toolbar_popupTheme = 9211;
        public static final int Toolbar_subtitle = 9212;
        public static final int Toolbar_subtitleTextAppearance = 9213;
        public static final int Toolbar_subtitleTextColor = 9214;
        public static final int Toolbar_title = 9215;
        public static final int Toolbar_titleMargin = 9216;
        public static final int Toolbar_titleMarginBottom = 9217;
        public static final int Toolbar_titleMarginEnd = 9218;
        public static final int Toolbar_titleMarginStart = 9219;
        public static final int Toolbar_titleMarginTop = 9220;
        public static final int Toolbar_titleMargins = 9221;
        public static final int Toolbar_titleTextAppearance = 9222;
        public static final int Toolbar_titleTextColor = 9223;
        public static final int Transform_android_transformPivotX = 9224;
        public static final int Transform_android_transformPivotY = 9225;
        public static final int Transform_android_translationX = 9226;
        public static final int Transform_android_translationY = 9227;
        public static final int Transform_android_scaleX = 9228;
        public static final int Transform_android_scaleY = 9229;
        public static final int Transform_android_rotation = 9230;
        public static final int Transform_android_rotationX = 9231;
        public static final int Transform_android_rotationY = 9232;
        public static final int Transform_android_translationZ = 9233;
        public static final int Transform_android_elevation = 9234;
        public static final int Transition_android_id = 9235;
        public static final int Transition_autoTransition = 9236;
        public static final int Transition_constraintSetEnd = 9237;
        public static final int Transition_constraintSetStart = 9238;
        public static final int Transition_duration = 9239;
        public static final int Transition_layoutDuringTransition = 9240;
        public static final int Transition_motionInterpolator = 9241;
        public static final int Transition_pathMotionArc = 9242;
        public static final int Transition_staggered = 9243;
        public static final int Transition_transitionDisable = 9244;
        public static final int Transition_transitionFlags = 9245;
        public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel = 9246;
        public static final int TwoLevelHeader_srlEnableTwoLevel = 9247;
        public static final int TwoLevelHeader_srlFloorDuration = 9248;
        public static final int TwoLevelHeader_srlFloorRage = 9249;
        public static final int TwoLevelHeader_srlMaxRage = 9250;
        public static final int TwoLevelHeader_srlRefreshRage = 9251;
        public static final int Variant_constraints = 9252;
        public static final int Variant_region_heightLessThan = 9253;
        public static final int Variant_region_heightMoreThan = 9254;
        public static final int Variant_region_widthLessThan = 9255;
        public static final int Variant_region_widthMoreThan = 9256;
        public static final int VerticalInfiniteCycleViewPager_icvp_center_page_scale_offset = 9257;
        public static final int VerticalInfiniteCycleViewPager_icvp_interpolator = 9258;
        public static final int VerticalInfiniteCycleViewPager_icvp_max_page_scale = 9259;
        public static final int VerticalInfiniteCycleViewPager_icvp_medium_scaled = 9260;
        public static final int VerticalInfiniteCycleViewPager_icvp_min_page_scale = 9261;
        public static final int VerticalInfiniteCycleViewPager_icvp_min_page_scale_offset = 9262;
        public static final int VerticalInfiniteCycleViewPager_icvp_page_duration = 9263;
        public static final int VerticalInfiniteCycleViewPager_icvp_scroll_duration = 9264;
        public static final int VerticalRangeSeekBar_rsb_indicator_text_orientation = 9265;
        public static final int VerticalRangeSeekBar_rsb_orientation = 9266;
        public static final int VerticalRangeSeekBar_rsb_tick_mark_orientation = 9267;
        /**
         * android_theme (9268) and theme (9272) are distinct constants, and so are
         * android_focusable and the SearchView entry of the same name (8976). Passing one where
         * the other is meant picks a different entry.
         */
        public static final int View_android_theme = 9268;
        public static final int View_android_focusable = 9269;
        public static final int View_paddingEnd = 9270;
        public static final int View_paddingStart = 9271;
        public static final int View_theme = 9272;
        public static final int ViewBackgroundHelper_android_background = 9273;
        public static final int ViewBackgroundHelper_backgroundTint = 9274;
        public static final int ViewBackgroundHelper_backgroundTintMode = 9275;
        public static final int ViewPager2_android_orientation = 9276;
        public static final int ViewStubCompat_android_id = 9277;
        public static final int ViewStubCompat_android_layout = 9278;
        public static final int ViewStubCompat_android_inflatedId = 9279;
        public static final int ViewfinderView_cornerColor = 9280;
        public static final int ViewfinderView_cornerRectHeight = 9281;
        public static final int ViewfinderView_cornerRectWidth = 9282;
        public static final int ViewfinderView_frameColor = 9283;
        public static final int ViewfinderView_frameGravity = 9284;
        public static final int ViewfinderView_frameHeight = 9285;
        public static final int ViewfinderView_frameLineWidth = 9286;
        public static final int ViewfinderView_framePaddingBottom = 9287;
        public static final int ViewfinderView_framePaddingLeft = 9288;
        public static final int ViewfinderView_framePaddingRight = 9289;
        public static final int ViewfinderView_framePaddingTop = 9290;
        public static final int ViewfinderView_frameRatio = 9291;
        public static final int ViewfinderView_frameWidth = 9292;
        public static final int ViewfinderView_gridColumn = 9293;
        public static final int ViewfinderView_gridHeight = 9294;
        public static final int ViewfinderView_labelText = 9295;
        public static final int ViewfinderView_labelTextColor = 9296;
        public static final int ViewfinderView_labelTextLocation = 9297;
        public static final int ViewfinderView_labelTextPadding = 9298;
        public static final int ViewfinderView_labelTextSize = 9299;
        /**
         * Last and highest value of the range that began at 8957. All 344 numbers in between are
         * used exactly once.
         */
        public static final int ViewfinderView_labelTextWidth = 9300;
    }
}
