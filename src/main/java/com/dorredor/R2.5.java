package com.dorredor;

/**
 * Holds int constants grouped by nested class name. Every field is static final with a literal
 * initializer, so each is a compile-time constant. That lets it appear in annotation arguments and
 * switch case labels. It also means the compiler copies the number into every class that uses it,
 * so changing a value here has no effect on an already compiled caller until that caller is
 * recompiled.
 */
public final class R2 {
    /**
     * The four values run 1203 to 1206 with no gaps, in the order of the names sorted by character
     * code. They sit above the attr block (71 to 490) and below the color block (1662 to 1723), so
     * no value here equals one in the other two groups.
     */
    public static final class bool {
        /**
         * Keep every value unique across all groups in this class. If two constants shared a
         * number, a switch listing both as case labels would fail to compile with a duplicate
         * label. Code comparing an int against them could also not tell them apart.
         */
        public static final int abc_action_bar_embed_tabs = 1203;
        public static final int abc_allow_stacked_button_bar = 1204;
        public static final int abc_config_actionMenuItemAllCaps = 1205;
        /**
         * Ordering is by character code, not by word, so this name follows every abc_ entry
         * because 'm' is greater than 'a'.
         */
        public static final int mtrl_btn_textappearance_all_caps = 1206;
    }

    /**
     * There are 420 consecutive values, 71 through 490, and 490 - 71 + 1 = 420, so no number in
     * that range is free. A new name placed in sorted position between two neighbours has no
     * number of its own. Either the later values move up by one, or the sorted order no longer
     * matches the numeric order.
     */
    public static final class attr {
        /**
         * Several names here differ only by case style or an underscore, and each is a separate
         * constant with its own value. Code must reference the exact spelling it needs.
         */
        public static final int actionBarDivider = 71;
        public static final int actionBarItemBackground = 72;
        public static final int actionBarPopupTheme = 73;
        public static final int actionBarSize = 74;
        public static final int actionBarSplitStyle = 75;
        public static final int actionBarStyle = 76;
        public static final int actionBarTabBarStyle = 77;
        public static final int actionBarTabStyle = 78;
        public static final int actionBarTabTextStyle = 79;
        public static final int actionBarTheme = 80;
        public static final int actionBarWidgetTheme = 81;
        public static final int actionButtonStyle = 82;
        public static final int actionDropDownStyle = 83;
        public static final int actionLayout = 84;
        public static final int actionMenuTextAppearance = 85;
        public static final int actionMenuTextColor = 86;
        public static final int actionModeBackground = 87;
        public static final int actionModeCloseButtonStyle = 88;
        public static final int actionModeCloseDrawable = 89;
        public static final int actionModeCopyDrawable = 90;
        public static final int actionModeCutDrawable = 91;
        public static final int actionModeFindDrawable = 92;
        public static final int actionModePasteDrawable = 93;
        public static final int actionModePopupWindowStyle = 94;
        public static final int actionModeSelectAllDrawable = 95;
        public static final int actionModeShareDrawable = 96;
        public static final int actionModeSplitBackground = 97;
        public static final int actionModeStyle = 98;
        public static final int actionModeWebSearchDrawable = 99;
        public static final int actionOverflowButtonStyle = 100;
        public static final int actionOverflowMenuStyle = 101;
        public static final int actionProviderClass = 102;
        public static final int actionViewClass = 103;
        public static final int activityChooserViewStyle = 104;
        public static final int alertDialogButtonGroupStyle = 105;
        public static final int alertDialogCenterButtons = 106;
        public static final int alertDialogStyle = 107;
        public static final int alertDialogTheme = 108;
        public static final int alignContent = 109;
        public static final int alignItems = 110;
        public static final int allowStacking = 111;
        public static final int alpha = 112;
        public static final int alphabeticModifiers = 113;
        public static final int altSrc = 114;
        public static final int animate_relativeTo = 115;
        public static final int antiAlias = 116;
        public static final int applyMotionScene = 117;
        public static final int arcMode = 118;
        public static final int arrowHeadLength = 119;
        public static final int arrowShaftLength = 120;
        public static final int assetName = 121;
        public static final int attributeName = 122;
        public static final int autoCompleteTextViewStyle = 123;
        public static final int autoPlay = 124;
        public static final int autoProgress = 125;
        public static final int autoSizeMaxTextSize = 126;
        public static final int autoSizeMinTextSize = 127;
        public static final int autoSizePresetSizes = 128;
        public static final int autoSizeStepGranularity = 129;
        public static final int autoSizeTextType = 130;
        public static final int autoTransition = 131;
        public static final int background = 132;
        public static final int backgroundColor = 133;
        public static final int backgroundSplit = 134;
        public static final int backgroundStacked = 135;
        public static final int backgroundTint = 136;
        public static final int backgroundTintMode = 137;
        public static final int banner_orientation = 138;
        public static final int barLength = 139;
        public static final int barrierAllowsGoneWidgets = 140;
        public static final int barrierDirection = 141;
        public static final int barrierMargin = 142;
        public static final int behavior_autoHide = 143;
        public static final int behavior_fitToContents = 144;
        public static final int behavior_hideable = 145;
        public static final int behavior_overlapTop = 146;
        public static final int behavior_peekHeight = 147;
        public static final int behavior_skipCollapsed = 148;
        /**
         * boder_color (149) and border_color (154) are distinct constants with different values.
         * Swapping one for the other compiles without complaint but yields a different number.
         */
        public static final int boder_color = 149;
        public static final int boder_width = 150;
        public static final int borderAlpha = 151;
        public static final int borderColor = 152;
        public static final int borderWidth = 153;
        /**
         * The names sort by character code, which puts borderWidth (153) before border_color
         * (154), since 'W' is 87 and '_' is 95. It also puts borderlessButtonStyle (157) after
         * border_width, since 'l' is 108. Upper case, underscore and lower case therefore
         * interleave in that order within a shared prefix.
         */
        public static final int border_color = 154;
        public static final int border_overlay = 155;
        public static final int border_width = 156;
        public static final int borderlessButtonStyle = 157;
        public static final int bottomAppBarStyle = 158;
        public static final int bottomNavigationStyle = 159;
        public static final int bottomSheetDialogTheme = 160;
        public static final int bottomSheetStyle = 161;
        public static final int boxBackgroundColor = 162;
        public static final int boxBackgroundMode = 163;
        public static final int boxCollapsedPaddingTop = 164;
        public static final int boxCornerRadiusBottomEnd = 165;
        public static final int boxCornerRadiusBottomStart = 166;
        public static final int boxCornerRadiusTopEnd = 167;
        public static final int boxCornerRadiusTopStart = 168;
        public static final int boxStrokeColor = 169;
        public static final int boxStrokeWidth = 170;
        public static final int brightness = 171;
        public static final int bringToFrontCurrentSticker = 172;
        public static final int buttonBarButtonStyle = 173;
        public static final int buttonBarNegativeButtonStyle = 174;
        public static final int buttonBarNeutralButtonStyle = 175;
        public static final int buttonBarPositiveButtonStyle = 176;
        public static final int buttonBarStyle = 177;
        public static final int buttonGravity = 178;
        public static final int buttonIconDimen = 179;
        public static final int buttonPanelSideLayout = 180;
        public static final int buttonSize = 181;
        public static final int buttonStyle = 182;
        public static final int buttonStyleSmall = 183;
        public static final int buttonTint = 184;
        public static final int buttonTintMode = 185;
        public static final int c_backgroundDrawable = 186;
        public static final int c_defaultBackgroundColor = 187;
        public static final int c_defaultBackgroundRangeColor = 188;
        public static final int c_maxValue = 189;
        public static final int c_minValue = 190;
        public static final int c_progressDrawable = 191;
        public static final int c_thumbDrawable = 192;
        public static final int c_thumbPressedDrawable = 193;
        public static final int camera_aspectRatio = 194;
        public static final int camera_facing = 195;
        public static final int camera_flash = 196;
        public static final int camera_focus = 197;
        public static final int camera_imageJpegQuality = 198;
        public static final int camera_imageMegaPixels = 199;
        public static final int camera_permissions = 200;
        public static final int camera_zoomFactor = 201;
        public static final int captureMode = 202;
        public static final int cardBackgroundColor = 203;
        public static final int cardCornerRadius = 204;
        public static final int cardElevation = 205;
        public static final int cardMaxElevation = 206;
        public static final int cardPreventCornerOverlap = 207;
        public static final int cardUseCompatPadding = 208;
        public static final int cardViewStyle = 209;
        public static final int chainUseRtl = 210;
        public static final int checkboxStyle = 211;
        public static final int checkedChip = 212;
        public static final int checkedIcon = 213;
        public static final int checkedIconEnabled = 214;
        public static final int checkedIconVisible = 215;
        public static final int checkedTextViewStyle = 216;
        public static final int childCount = 217;
        public static final int childTextColor = 218;
        public static final int childTextSize = 219;
        public static final int childViewBackground = 220;
        public static final int chipBackgroundColor = 221;
        public static final int chipCornerRadius = 222;
        public static final int chipEndPadding = 223;
        public static final int chipGroupStyle = 224;
        public static final int chipIcon = 225;
        public static final int chipIconEnabled = 226;
        public static final int chipIconSize = 227;
        public static final int chipIconTint = 228;
        public static final int chipIconVisible = 229;
        public static final int chipMinHeight = 230;
        public static final int chipSpacing = 231;
        public static final int chipSpacingHorizontal = 232;
        public static final int chipSpacingVertical = 233;
        public static final int chipStandaloneStyle = 234;
        public static final int chipStartPadding = 235;
        public static final int chipStrokeColor = 236;
        public static final int chipStrokeWidth = 237;
        public static final int chipStyle = 238;
        public static final int circleColor = 239;
        public static final int circleCrop = 240;
        public static final int circleRadius = 241;
        public static final int circle_circle_radius = 242;
        public static final int circle_rect_corner = 243;
        public static final int circle_rect_itemHeight = 244;
        public static final int circle_rect_itemWidth = 245;
        public static final int circle_rect_radius = 246;
        public static final int clearsAfterStop = 247;
        public static final int clickAction = 248;
        public static final int closeIcon = 249;
        public static final int closeIconEnabled = 250;
        public static final int closeIconEndPadding = 251;
        public static final int closeIconSize = 252;
        public static final int closeIconStartPadding = 253;
        public static final int closeIconTint = 254;
        public static final int closeIconVisible = 255;
        public static final int closeItemLayout = 256;
        public static final int col_auxiliary_01 = 257;
        public static final int col_auxiliary_02 = 258;
        public static final int col_auxiliary_03 = 259;
        public static final int col_auxiliary_04 = 260;
        public static final int col_auxiliary_05 = 261;
        public static final int col_key_01 = 262;
        public static final int col_key_02 = 263;
        public static final int collapseContentDescription = 264;
        public static final int collapseIcon = 265;
        public static final int collapsedTitleGravity = 266;
        public static final int collapsedTitleTextAppearance = 267;
        public static final int color = 268;
        public static final int colorAccent = 269;
        public static final int colorBackgroundFloating = 270;
        public static final int colorButtonNormal = 271;
        public static final int colorControlActivated = 272;
        public static final int colorControlHighlight = 273;
        public static final int colorControlNormal = 274;
        public static final int colorError = 275;
        public static final int colorPrimary = 276;
        public static final int colorPrimaryDark = 277;
        public static final int colorScheme = 278;
        public static final int colorSecondary = 279;
        public static final int colorSwitchThumbNormal = 280;
        public static final int commitIcon = 281;
        /**
         * coner and coner_round are separate constants (282 and 283) alongside cornerColor and the
         * other corner names. Which one a caller uses changes the number it gets.
         */
        public static final int coner = 282;
        public static final int coner_round = 283;
        public static final int constraintSet = 284;
        public static final int constraintSetEnd = 285;
        public static final int constraintSetStart = 286;
        public static final int constraint_referenced_ids = 287;
        public static final int constraint_referenced_tags = 288;
        public static final int constraints = 289;
        public static final int containerBackgroundColor = 290;
        public static final int content = 291;
        public static final int contentDescription = 292;
        public static final int contentInsetEnd = 293;
        public static final int contentInsetEndWithActions = 294;
        public static final int contentInsetLeft = 295;
        public static final int contentInsetRight = 296;
        public static final int contentInsetStart = 297;
        public static final int contentInsetStartWithNavigation = 298;
        public static final int contentPadding = 299;
        public static final int contentPaddingBottom = 300;
        public static final int contentPaddingLeft = 301;
        public static final int contentPaddingRight = 302;
        public static final int contentPaddingTop = 303;
        public static final int contentScrim = 304;
        public static final int contrast = 305;
        public static final int controlBackground = 306;
        public static final int coordinatorLayoutStyle = 307;
        public static final int cornerColor = 308;
        public static final int cornerRadius = 309;
        public static final int cornerRadiusBL = 310;
        public static final int cornerRadiusBR = 311;
        public static final int cornerRadiusTL = 312;
        public static final int cornerRadiusTR = 313;
        public static final int cornerRectHeight = 314;
        public static final int cornerRectWidth = 315;
        public static final int counterEnabled = 316;
        public static final int counterMaxLength = 317;
        public static final int counterOverflowTextAppearance = 318;
        public static final int counterTextAppearance = 319;
        public static final int cpvBlockAngle = 320;
        public static final int cpvCapRound = 321;
        public static final int cpvCirclePadding = 322;
        public static final int cpvDuration = 323;
        public static final int cpvLabelPaddingBottom = 324;
        public static final int cpvLabelPaddingLeft = 325;
        public static final int cpvLabelPaddingRight = 326;
        public static final int cpvLabelPaddingTop = 327;
        public static final int cpvLabelText = 328;
        public static final int cpvLabelTextColor = 329;
        public static final int cpvLabelTextSize = 330;
        public static final int cpvMax = 331;
        public static final int cpvNormalColor = 332;
        public static final int cpvProgress = 333;
        public static final int cpvProgressColor = 334;
        public static final int cpvShowLabel = 335;
        public static final int cpvShowTick = 336;
        public static final int cpvStartAngle = 337;
        public static final int cpvStrokeWidth = 338;
        public static final int cpvSweepAngle = 339;
        public static final int cpvTickSplitAngle = 340;
        public static final int cpvTurn = 341;
        public static final int cropAspectRatioX = 342;
        public static final int cropAspectRatioY = 343;
        public static final int cropAutoZoomEnabled = 344;
        public static final int cropBackgroundColor = 345;
        public static final int cropBorderCornerColor = 346;
        public static final int cropBorderCornerLength = 347;
        public static final int cropBorderCornerOffset = 348;
        public static final int cropBorderCornerThickness = 349;
        public static final int cropBorderLineColor = 350;
        public static final int cropBorderLineThickness = 351;
        public static final int cropFixAspectRatio = 352;
        public static final int cropGuidelines = 353;
        public static final int cropGuidelinesColor = 354;
        public static final int cropGuidelinesThickness = 355;
        public static final int cropInitialCropWindowPaddingRatio = 356;
        public static final int cropMaxCropResultHeightPX = 357;
        public static final int cropMaxCropResultWidthPX = 358;
        public static final int cropMaxZoom = 359;
        public static final int cropMinCropResultHeightPX = 360;
        public static final int cropMinCropResultWidthPX = 361;
        public static final int cropMinCropWindowHeight = 362;
        public static final int cropMinCropWindowWidth = 363;
        public static final int cropMultiTouchEnabled = 364;
        public static final int cropScaleType = 365;
        public static final int cropShape = 366;
        public static final int cropShowCropOverlay = 367;
        public static final int cropShowProgressBar = 368;
        public static final int cropSnapRadius = 369;
        public static final int cropTouchRadius = 370;
        public static final int crossfade = 371;
        public static final int currentState = 372;
        public static final int curveFit = 373;
        public static final int customBoolean = 374;
        public static final int customColorDrawableValue = 375;
        public static final int customColorValue = 376;
        public static final int customDimension = 377;
        public static final int customFloatValue = 378;
        public static final int customIntegerValue = 379;
        public static final int customNavigationLayout = 380;
        public static final int customPixelDimension = 381;
        public static final int customStringValue = 382;
        public static final int defaultDuration = 383;
        public static final int defaultQueryHint = 384;
        public static final int defaultState = 385;
        public static final int defaultViewText = 386;
        public static final int delay_time = 387;
        public static final int deltaPolarAngle = 388;
        public static final int deltaPolarRadius = 389;
        public static final int deriveConstraintsFrom = 390;
        public static final int dialogCornerRadius = 391;
        public static final int dialogPreferredPadding = 392;
        public static final int dialogTheme = 393;
        public static final int disableBlurred = 394;
        public static final int displayOptions = 395;
        public static final int divider = 396;
        public static final int dividerDrawable = 397;
        public static final int dividerDrawableHorizontal = 398;
        public static final int dividerDrawableVertical = 399;
        public static final int dividerHorizontal = 400;
        public static final int dividerPadding = 401;
        public static final int dividerVertical = 402;
        public static final int dragDirection = 403;
        public static final int dragScale = 404;
        public static final int dragThreshold = 405;
        public static final int drawPath = 406;
        public static final int drawableSize = 407;
        public static final int drawerArrowStyle = 408;
        public static final int dropDownListViewStyle = 409;
        public static final int dropdownListPreferredItemHeight = 410;
        public static final int dsv_orientation = 411;
        public static final int duration = 412;
        public static final int editTextBackground = 413;
        public static final int editTextColor = 414;
        public static final int editTextStyle = 415;
        public static final int elevation = 416;
        public static final int emptyColor = 417;
        public static final int enforceMaterialTheme = 418;
        public static final int enforceTextAppearance = 419;
        public static final int errorEnabled = 420;
        public static final int errorTextAppearance = 421;
        public static final int expandActivityOverflowButtonDrawable = 422;
        public static final int expanded = 423;
        public static final int expandedTitleGravity = 424;
        public static final int expandedTitleMargin = 425;
        public static final int expandedTitleMarginBottom = 426;
        public static final int expandedTitleMarginEnd = 427;
        public static final int expandedTitleMarginStart = 428;
        public static final int expandedTitleMarginTop = 429;
        public static final int expandedTitleTextAppearance = 430;
        public static final int fabAlignmentMode = 431;
        public static final int fabCradleMargin = 432;
        public static final int fabCradleRoundedCornerRadius = 433;
        public static final int fabCradleVerticalOffset = 434;
        public static final int fabCustomSize = 435;
        public static final int fabSize = 436;
        public static final int fastScrollEnabled = 437;
        public static final int fastScrollHorizontalThumbDrawable = 438;
        public static final int fastScrollHorizontalTrackDrawable = 439;
        public static final int fastScrollVerticalThumbDrawable = 440;
        public static final int fastScrollVerticalTrackDrawable = 441;
        public static final int fillMode = 442;
        public static final int firstBaselineToTopHeight = 443;
        public static final int flash = 444;
        public static final int flexDirection = 445;
        public static final int flexWrap = 446;
        public static final int floatingActionButtonStyle = 447;
        public static final int flow_firstHorizontalBias = 448;
        public static final int flow_firstHorizontalStyle = 449;
        public static final int flow_firstVerticalBias = 450;
        public static final int flow_firstVerticalStyle = 451;
        public static final int flow_horizontalAlign = 452;
        public static final int flow_horizontalBias = 453;
        public static final int flow_horizontalGap = 454;
        public static final int flow_horizontalStyle = 455;
        public static final int flow_lastHorizontalBias = 456;
        public static final int flow_lastHorizontalStyle = 457;
        public static final int flow_lastVerticalBias = 458;
        public static final int flow_lastVerticalStyle = 459;
        public static final int flow_maxElementsWrap = 460;
        public static final int flow_padding = 461;
        public static final int flow_verticalAlign = 462;
        public static final int flow_verticalBias = 463;
        public static final int flow_verticalGap = 464;
        public static final int flow_verticalStyle = 465;
        public static final int flow_wrapMode = 466;
        public static final int font = 467;
        public static final int fontFamily = 468;
        public static final int fontProviderAuthority = 469;
        public static final int fontProviderCerts = 470;
        public static final int fontProviderFetchStrategy = 471;
        public static final int fontProviderFetchTimeout = 472;
        public static final int fontProviderPackage = 473;
        public static final int fontProviderQuery = 474;
        public static final int fontStyle = 475;
        public static final int fontVariationSettings = 476;
        public static final int fontWeight = 477;
        public static final int foregroundColor = 478;
        public static final int foregroundInsidePadding = 479;
        public static final int frameColor = 480;
        public static final int frameGravity = 481;
        public static final int frameHeight = 482;
        public static final int frameLineWidth = 483;
        public static final int framePaddingBottom = 484;
        public static final int framePaddingLeft = 485;
        public static final int framePaddingRight = 486;
        public static final int framePaddingTop = 487;
        public static final int framePosition = 488;
        public static final int frameRatio = 489;
        /**
         * This is the last attr value, 490. The next group in this class starts at 1662, so the
         * numbers between them belong to no constant here.
         */
        public static final int frameWidth = 490;
    }

    /**
     * There are 62 consecutive values, 1662 through 1723, and 1723 - 1662 + 1 = 62. They follow
     * the same character-code order as the other groups.
     */
    public static final class color {
        /**
         * Because the groups use disjoint ranges, a single int taken from this group never equals
         * one from bool or attr. Code that stores ids from several groups in one collection can
         * still tell them apart by value.
         */
        public static final int shadow_view_default_shadow_color = 1662;
        public static final int shadow_view_foreground_color_dark = 1663;
        public static final int shadow_view_foreground_color_light = 1664;
        public static final int submit_btn_text_selector = 1665;
        public static final int switch_thumb_disabled_material_dark = 1666;
        public static final int switch_thumb_disabled_material_light = 1667;
        public static final int switch_thumb_material_dark = 1668;
        public static final int switch_thumb_material_light = 1669;
        public static final int switch_thumb_normal_material_dark = 1670;
        public static final int switch_thumb_normal_material_light = 1671;
        public static final int tooltip_background_dark = 1672;
        public static final int tooltip_background_light = 1673;
        public static final int translucent = 1674;
        public static final int transparent = 1675;
        public static final int ucrop_color_active_aspect_ratio = 1676;
        public static final int ucrop_color_active_controls_color = 1677;
        public static final int ucrop_color_ba3 = 1678;
        public static final int ucrop_color_black = 1679;
        public static final int ucrop_color_blaze_orange = 1680;
        public static final int ucrop_color_crop_background = 1681;
        public static final int ucrop_color_default_crop_frame = 1682;
        public static final int ucrop_color_default_crop_grid = 1683;
        public static final int ucrop_color_default_dimmed = 1684;
        public static final int ucrop_color_default_logo = 1685;
        public static final int ucrop_color_ebony_clay = 1686;
        public static final int ucrop_color_ec = 1687;
        public static final int ucrop_color_heather = 1688;
        public static final int ucrop_color_inactive_aspect_ratio = 1689;
        public static final int ucrop_color_inactive_controls_color = 1690;
        public static final int ucrop_color_progress_wheel_line = 1691;
        public static final int ucrop_color_statusbar = 1692;
        public static final int ucrop_color_toolbar = 1693;
        public static final int ucrop_color_toolbar_widget = 1694;
        public static final int ucrop_color_white = 1695;
        public static final int ucrop_color_widget = 1696;
        public static final int ucrop_color_widget_active = 1697;
        public static final int ucrop_color_widget_background = 1698;
        public static final int ucrop_color_widget_rotate_angle = 1699;
        public static final int ucrop_color_widget_rotate_mid_line = 1700;
        public static final int ucrop_color_widget_text = 1701;
        public static final int ucrop_scale_text_view_selector = 1702;
        public static final int uncompleted_color = 1703;
        public static final int uncompleted_text_color = 1704;
        public static final int unread_msg_num_bg = 1705;
        public static final int viewfinder_corner = 1706;
        public static final int viewfinder_frame = 1707;
        public static final int viewfinder_laser = 1708;
        public static final int viewfinder_mask = 1709;
        public static final int viewfinder_text_color = 1710;
        /**
         * The plain white constant (1711) precedes every white_ variant, since a name that is a
         * prefix of another sorts first.
         */
        public static final int white = 1711;
        public static final int white_10_alpha = 1712;
        public static final int white_20_alpha = 1713;
        public static final int white_30_alpha = 1714;
        public static final int white_40_alpha = 1715;
        public static final int white_50_alpha = 1716;
        /**
         * The order follows the text of the name, not the number inside it. white_5_alpha (1717)
         * comes after white_50_alpha (1716), because after the shared "white_5" the character '0'
         * (48) is less than '_' (95). It also comes after white_10 through white_40, because '5'
         * is greater than '1' to '4'. Code must not assume white_N_alpha values rise with N.
         */
        public static final int white_5_alpha = 1717;
        public static final int white_60_alpha = 1718;
        public static final int white_70_alpha = 1719;
        public static final int white_80_alpha = 1720;
        public static final int white_90_alpha = 1721;
        public static final int zxl_capture_navigation_bar_color = 1722;
        /**
         * This is the highest value in the class. A constant added after it in sort order would
         * take 1724 only if nothing elsewhere already uses that number, which keeps the uniqueness
         * rule above intact.
         */
        public static final int zxl_capture_status_bar_color = 1723;
    }
}
