/*
 * Supplies named int constants, grouped into nested classes whose names give the kind (anim,
 * array, attr, bool, color, dimen, drawable, style, styleable), so other code can write
 * R2.style.AppTheme instead of 0x00001BAA. Nothing here runs. Every field is public static final
 * int with a literal initializer, so each is a compile-time constant that javac copies into the
 * classes that read it, and reading one does not initialize R2 or a nested class. The value ranges
 * climb with the alphabetical order of the nested class names, from anim (starting at 1) to
 * styleable (ending at 9354), not with the order the classes appear in.
 */
package com.dorredor;

/**
 * Final and made only of nested classes, so R2 serves as a namespace: a caller always names both
 * the kind and the field. For example, R2.attr.theme (1107) and R2.styleable.View_theme (9272)
 * share part of a name but hold different numbers, so the kind must be chosen with care.
 */
public final class R2 {

    /**
     * Holds the entries numbered 8957 through 9354, the highest block in the file, each named
     * owner, underscore, attribute. The attribute part often repeats a field of R2.attr, but the
     * number does not. RecyclerView_fastScrollEnabled is 8957 while attr.fastScrollEnabled is 437,
     * so passing one where the other is wanted still compiles but yields a different int.
     */
    public static final class styleable {
        /**
         * The nine RecyclerView_ entries run without a break from 8957 to 8965 in the same order
         * as their names, so in this group declaration order and numeric order agree.
         */
        public static final int RecyclerView_fastScrollEnabled = 8957;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 8958;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 8959;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 8960;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 8961;
        /**
         * RecyclerView_layoutManager sits at 8962, after the four drawable entries (8958 to 8961),
         * because the group is numbered by name and 'l' follows 'f'.
         */
        public static final int RecyclerView_layoutManager = 8962;
        public static final int RecyclerView_reverseLayout = 8963;
        public static final int RecyclerView_spanCount = 8964;
        /**
         * RecyclerView_stackFromEnd (8965) and attr.stackFromEnd (1022) are separate constants
         * 7943 apart. Swapping them in a lookup changes the value rather than causing a compile
         * error.
         */
        public static final int RecyclerView_stackFromEnd = 8965;
        /**
         * RewardLayout_ has two entries, 8966 and 8967, directly after the RecyclerView_ block.
         * Owners are numbered in character-code order, and 'c' in RecyclerView sorts before 'w' in
         * RewardLayout.
         */
        public static final int RewardLayout_gift_item_layout = 8966;
        public static final int RewardLayout_max_gift = 8967;
        /**
         * SVGAImageView_ (8968 to 8973) comes ahead of ScrimInsetsFrameLayout_ (8974) because
         * upper-case 'V' has a lower character code than lower-case 'c'. Owner order here follows
         * raw character codes, not a case-blind alphabet.
         */
        public static final int SVGAImageView_antiAlias = 8968;
        /**
         * SVGAImageView_autoPlay is 8969 and attr.autoPlay is 124. The shared attribute name does
         * not make the two numbers interchangeable.
         */
        public static final int SVGAImageView_autoPlay = 8969;
        public static final int SVGAImageView_clearsAfterStop = 8970;
        public static final int SVGAImageView_fillMode = 8971;
        public static final int SVGAImageView_loopCount = 8972;
        public static final int SVGAImageView_source = 8973;
        /**
         * A one-entry owner still takes its own slot. ScrimInsetsFrameLayout_insetForeground is
         * 8974, and the next owner begins at 8975.
         */
        public static final int ScrimInsetsFrameLayout_insetForeground = 8974;
        /**
         * The owner part here is ScrollingViewBehavior_Layout and the attribute part is
         * behavior_overlapTop, so the name holds three underscores. The attr field of that
         * attribute name is 146, not 8975.
         */
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 8975;
        /**
         * The four SearchView_android_ entries are numbered focusable 8976, maxWidth 8977,
         * inputType 8978, imeOptions 8979, while the declarations list imeOptions before inputType
         * before maxWidth. Code that walks these fields in declaration order therefore does not
         * see ascending values.
         */
        public static final int SearchView_android_focusable = 8976;
        public static final int SearchView_android_imeOptions = 8979;
        public static final int SearchView_android_inputType = 8978;
        public static final int SearchView_android_maxWidth = 8977;
        /**
         * From closeIcon on, the SearchView_ entries rise by one per line from 8980 to 8992 in
         * name order. The android_ entries above have already taken the lowest four numbers of the
         * group.
         */
        public static final int SearchView_closeIcon = 8980;
        public static final int SearchView_commitIcon = 8981;
        public static final int SearchView_defaultQueryHint = 8982;
        public static final int SearchView_goIcon = 8983;
        public static final int SearchView_iconifiedByDefault = 8984;
        public static final int SearchView_layout = 8985;
        /**
         * SearchView_queryBackground (8986) and SearchView_queryHint (8987) differ only after the
         * shared query prefix, and 'B' sorts before 'H', which fixes their order.
         */
        public static final int SearchView_queryBackground = 8986;
        public static final int SearchView_queryHint = 8987;
        public static final int SearchView_searchHintIcon = 8988;
        public static final int SearchView_searchIcon = 8989;
        public static final int SearchView_submitBackground = 8990;
        public static final int SearchView_suggestionRowLayout = 8991;
        /**
         * SearchView_voiceIcon closes the group at 8992. The attr field named voiceIcon is 1169,
         * so the two cannot be swapped for each other.
         */
        public static final int SearchView_voiceIcon = 8992;
        /**
         * ShadowView_android_foreground (8993) and ShadowView_foregroundColor (9000) are distinct
         * constants seven apart. The android_ entry takes the first number of the ShadowView_
         * block, as android_ entries do in each owner group of this class that has them.
         */
        public static final int ShadowView_android_foreground = 8993;
        public static final int ShadowView_backgroundColor = 8994;
        /**
         * The five corner entries run 8995 (cornerRadius) to 8999 (cornerRadiusTR), with the
         * suffixes in the order BL, BR, TL, TR. The attr fields with the same names run 309 to
         * 313.
         */
        public static final int ShadowView_cornerRadius = 8995;
        public static final int ShadowView_cornerRadiusBL = 8996;
        public static final int ShadowView_cornerRadiusBR = 8997;
        public static final int ShadowView_cornerRadiusTL = 8998;
        public static final int ShadowView_cornerRadiusTR = 8999;
        /**
         * ShadowView_foregroundColor is 9000. It follows cornerRadiusTR (8999) by name order,
         * while the android_ foreground entry sits at the start of the block.
         */
        public static final int ShadowView_foregroundColor = 9000;
        public static final int ShadowView_shadowColor = 9001;
        public static final int ShadowView_shadowDx = 9002;
        public static final int ShadowView_shadowDy = 9003;
        /**
         * ShadowView_shadowMargin (9004) comes first, then its four sided forms Bottom, Left,
         * Right, Top at 9005 to 9008. Alphabetical order puts Top last, not first.
         */
        public static final int ShadowView_shadowMargin = 9004;
        public static final int ShadowView_shadowMarginBottom = 9005;
        public static final int ShadowView_shadowMarginLeft = 9006;
        public static final int ShadowView_shadowMarginRight = 9007;
        public static final int ShadowView_shadowMarginTop = 9008;
        /**
         * ShadowView_shadowRadius ends the ShadowView_ owner at 9009, the seventeenth entry of
         * that owner.
         */
        public static final int ShadowView_shadowRadius = 9009;
        /**
         * ShadowView_Layout_layout_gravity is 9010, after ShadowView_shadowRadius (9009).
         * ShadowView_Layout is numbered as an owner of its own that follows ShadowView, even
         * though 'L' has a lower code than 's'.
         */
        public static final int ShadowView_Layout_layout_gravity = 9010;
        /**
         * SignInButton_ spans 9011 to 9013. Its buttonSize and colorScheme entries pair by name
         * with attr.buttonSize (181) and attr.colorScheme (278).
         */
        public static final int SignInButton_buttonSize = 9011;
        public static final int SignInButton_colorScheme = 9012;
        public static final int SignInButton_scopeUris = 9013;
        /**
         * Three unrelated numbers carry a background-style name:
         * SkinBackgroundHelper_android_background is 9014, ViewBackgroundHelper_android_background
         * is 9273, and attr.background is 132.
         */
        public static final int SkinBackgroundHelper_android_background = 9014;
        /**
         * SkinCompatImageView_ has two entries: android_src at 9015 and srcCompat at 9016. The
         * android_ entry again comes first.
         */
        public static final int SkinCompatImageView_android_src = 9015;
        public static final int SkinCompatImageView_srcCompat = 9016;
        /**
         * Both SkinCompatProgressBar_ entries carry the android_ infix: indeterminateDrawable is
         * 9017 and progressDrawable is 9018.
         */
        public static final int SkinCompatProgressBar_android_indeterminateDrawable = 9017;
        public static final int SkinCompatProgressBar_android_progressDrawable = 9018;
        /**
         * SkinCompatTextHelper_ is numbered textAppearance 9019, then drawableTop 9020, Bottom
         * 9021, Left 9022, Right 9023, Start 9024, End 9025. The declarations are alphabetical, so
         * the first line holds 9021 and the second holds 9025.
         */
        public static final int SkinCompatTextHelper_android_drawableBottom = 9021;
        public static final int SkinCompatTextHelper_android_drawableEnd = 9025;
        public static final int SkinCompatTextHelper_android_drawableLeft = 9022;
        public static final int SkinCompatTextHelper_android_drawableRight = 9023;
        public static final int SkinCompatTextHelper_android_drawableStart = 9024;
        public static final int SkinCompatTextHelper_android_drawableTop = 9020;
        /**
         * Declared last in its group, textAppearance still holds the group's lowest number, 9019.
         */
        public static final int SkinCompatTextHelper_android_textAppearance = 9019;
        /**
         * SkinTextAppearance_ is numbered textSize 9026, typeface 9027, textStyle 9028, textColor
         * 9029, textColorHint 9030, then the four shadow entries 9031 to 9034. TextAppearance_
         * later uses the same relative order but adds textColorLink, so its shadowColor is 9151 +
         * 6 = 9157 while this one is 9026 + 5 = 9031.
         */
        public static final int SkinTextAppearance_android_shadowColor = 9031;
        public static final int SkinTextAppearance_android_shadowDx = 9032;
        public static final int SkinTextAppearance_android_shadowDy = 9033;
        public static final int SkinTextAppearance_android_shadowRadius = 9034;
        public static final int SkinTextAppearance_android_textColor = 9029;
        public static final int SkinTextAppearance_android_textColorHint = 9030;
        /**
         * textSize is declared ninth among the android_ entries but numbered first, at 9026.
         */
        public static final int SkinTextAppearance_android_textSize = 9026;
        public static final int SkinTextAppearance_android_textStyle = 9028;
        public static final int SkinTextAppearance_android_typeface = 9027;
        /**
         * The only entry without android_ in this group takes the last number, 9035.
         * TextAppearance_textAllCaps (9163) and attr.textAllCaps (1079) are two further distinct
         * constants.
         */
        public static final int SkinTextAppearance_textAllCaps = 9035;
        /**
         * The 34 SmartRefreshLayout_ entries fill 9036 through 9069 in name order, with no
         * android_ entries to lead them.
         */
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
        /**
         * SmartRefreshLayout_srlEnableLoadMore is 9046 while attr.srlEnableLoadMore is 987, a gap
         * of 8059.
         */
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
        /**
         * SmartRefreshLayout_srlFixedFooterViewId (9056) and srlFixedHeaderViewId (9057)
         * correspond by name to attr values 1000 and 1001. Footer precedes Header in both lists.
         */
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
        /**
         * SmartRefreshLayout_srlPrimaryColor is 9068 and attr.srlPrimaryColor is 1016.
         * srlReboundDuration follows in both lists, at 9069 and 1017.
         */
        public static final int SmartRefreshLayout_srlPrimaryColor = 9068;
        public static final int SmartRefreshLayout_srlReboundDuration = 9069;
        /**
         * The two SmartRefreshLayout_Layout_ entries, 9070 and 9071, are numbered after all 34
         * SmartRefreshLayout_ entries, following the same pattern as ShadowView_Layout.
         */
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 9070;
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 9071;
        /**
         * SmartSwipeWrapper_Layout_swipe_gravity is 9072 and attr.swipe_gravity is 1044.
         */
        public static final int SmartSwipeWrapper_Layout_swipe_gravity = 9072;
        /**
         * Snackbar_ (9073 and 9074) is numbered before SnackbarLayout_ (9075 to 9077), and the
         * declarations follow the same order.
         */
        public static final int Snackbar_snackbarButtonStyle = 9073;
        public static final int Snackbar_snackbarStyle = 9074;
        public static final int SnackbarLayout_android_maxWidth = 9075;
        /**
         * SnackbarLayout_elevation is 9076 while attr.elevation is 416. Here the android_maxWidth
         * entry takes the owner's first number, 9075.
         */
        public static final int SnackbarLayout_elevation = 9076;
        public static final int SnackbarLayout_maxActionInlineWidth = 9077;
        /**
         * Spinner_ is numbered entries 9078, popupBackground 9079, prompt 9080, dropDownWidth
         * 9081, but dropDownWidth is declared first. The order of these android_ lines is not
         * their numeric order.
         */
        public static final int Spinner_android_dropDownWidth = 9081;
        public static final int Spinner_android_entries = 9078;
        public static final int Spinner_android_popupBackground = 9079;
        public static final int Spinner_android_prompt = 9080;
        /**
         * Spinner_popupTheme is 9082 and Toolbar_popupTheme is 9211. Each owner has its own
         * constant for the same attribute name.
         */
        public static final int Spinner_popupTheme = 9082;
        /**
         * StartPointSeekBar_ runs 9083 to 9090 and the attr c_ fields run 186 to 193, so each pair
         * here differs by 8897. The TabLayout_ and SwitchCompat_ groups show that no single
         * difference holds across the class, so always look a constant up by name.
         */
        public static final int StartPointSeekBar_c_backgroundDrawable = 9083;
        public static final int StartPointSeekBar_c_defaultBackgroundColor = 9084;
        public static final int StartPointSeekBar_c_defaultBackgroundRangeColor = 9085;
        public static final int StartPointSeekBar_c_maxValue = 9086;
        public static final int StartPointSeekBar_c_minValue = 9087;
        public static final int StartPointSeekBar_c_progressDrawable = 9088;
        public static final int StartPointSeekBar_c_thumbDrawable = 9089;
        public static final int StartPointSeekBar_c_thumbPressedDrawable = 9090;
        /**
         * Three owners each have an android_id entry: State_ at 9091, Transition_ at 9235,
         * ViewStubCompat_ at 9277. State_constraints (9092), Variant_constraints (9252) and
         * attr.constraints (289) are likewise separate.
         */
        public static final int State_android_id = 9091;
        public static final int State_constraints = 9092;
        /**
         * The six StateListDrawable_ entries (9093 to 9098) are declared in numeric order, dither
         * first and exitFadeDuration last, not in alphabetical order.
         */
        public static final int StateListDrawable_android_dither = 9093;
        public static final int StateListDrawable_android_visible = 9094;
        public static final int StateListDrawable_android_variablePadding = 9095;
        public static final int StateListDrawable_android_constantSize = 9096;
        public static final int StateListDrawable_android_enterFadeDuration = 9097;
        public static final int StateListDrawable_android_exitFadeDuration = 9098;
        /**
         * StateListDrawableItem_ is an owner of its own with one entry, 9099, numbered after the
         * StateListDrawable_ block.
         */
        public static final int StateListDrawableItem_android_drawable = 9099;
        /**
         * StateSet_defaultState is 9100 and attr.defaultState is 385.
         */
        public static final int StateSet_defaultState = 9100;
        /**
         * StickerView_ spans 9101 to 9105. borderAlpha and borderColor pair by name with attr
         * values 151 and 152, and bringToFrontCurrentSticker pairs with 172.
         */
        public static final int StickerView_borderAlpha = 9101;
        public static final int StickerView_borderColor = 9102;
        public static final int StickerView_bringToFrontCurrentSticker = 9103;
        public static final int StickerView_showBorder = 9104;
        public static final int StickerView_showIcons = 9105;
        /**
         * SwipeMenuLayout_ holds 9106 to 9108. SwipeMenuLayout_swipeEnable is 9108 and
         * attr.swipeEnable is 1043.
         */
        public static final int SwipeMenuLayout_ios = 9106;
        public static final int SwipeMenuLayout_leftSwipe = 9107;
        public static final int SwipeMenuLayout_swipeEnable = 9108;
        /**
         * SwitchCompat_ spans 9109 to 9122. The three android_ entries (textOn, textOff, thumb)
         * are declared in numeric order, and the rest run alphabetically from showText 9112 to
         * trackTintMode 9122.
         */
        public static final int SwitchCompat_android_textOn = 9109;
        public static final int SwitchCompat_android_textOff = 9110;
        public static final int SwitchCompat_android_thumb = 9111;
        public static final int SwitchCompat_showText = 9112;
        public static final int SwitchCompat_splitTrack = 9113;
        public static final int SwitchCompat_switchMinWidth = 9114;
        public static final int SwitchCompat_switchPadding = 9115;
        public static final int SwitchCompat_switchTextAppearance = 9116;
        /**
         * thumbTextPadding pairs 9117 with attr 1109 and thumbTint pairs 9118 with attr 1110, both
         * a difference of 8008. The track entries below pair 9120 with 1138, a difference of 7982,
         * so even within one owner the gap changes.
         */
        public static final int SwitchCompat_thumbTextPadding = 9117;
        public static final int SwitchCompat_thumbTint = 9118;
        public static final int SwitchCompat_thumbTintMode = 9119;
        /**
         * SwitchCompat_track (9120), trackTint (9121) and trackTintMode (9122) keep name order
         * because each name extends the one before it.
         */
        public static final int SwitchCompat_track = 9120;
        public static final int SwitchCompat_trackTint = 9121;
        public static final int SwitchCompat_trackTintMode = 9122;
        /**
         * TabItem_ has three android_ entries, 9123 to 9125, declared icon, layout, text in name
         * order.
         */
        public static final int TabItem_android_icon = 9123;
        public static final int TabItem_android_layout = 9124;
        public static final int TabItem_android_text = 9125;
        /**
         * TabLayout_ has 25 entries at 9126 to 9150, while the attr tab fields run 1049 to 1074
         * and include tabStyle (1071), which has no TabLayout_ entry. tabSelectedTextColor pairs
         * 9147 with 1070 (a difference of 8077), but tabTextAppearance pairs 9148 with 1072
         * (8076).
         */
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
        /**
         * TabLayout_tabTextAppearance is 9148. Its attr counterpart is 1072, two past the attr
         * value paired with the entry above because tabStyle sits between.
         */
        public static final int TabLayout_tabTextAppearance = 9148;
        public static final int TabLayout_tabTextColor = 9149;
        /**
         * TabLayout_tabUnboundedRipple closes the owner at 9150.
         */
        public static final int TabLayout_tabUnboundedRipple = 9150;
        /**
         * The thirteen TextAppearance_ entries (9151 to 9163) are declared in numeric order,
         * textSize first, so a reader scanning the lines sees the values climb by one.
         */
        public static final int TextAppearance_android_textSize = 9151;
        public static final int TextAppearance_android_typeface = 9152;
        public static final int TextAppearance_android_textStyle = 9153;
        public static final int TextAppearance_android_textColor = 9154;
        public static final int TextAppearance_android_textColorHint = 9155;
        /**
         * textColorLink (9156) has no SkinTextAppearance_ counterpart, which is why the shadow
         * entries of the two owners sit at different offsets from their group starts.
         */
        public static final int TextAppearance_android_textColorLink = 9156;
        public static final int TextAppearance_android_shadowColor = 9157;
        public static final int TextAppearance_android_shadowDx = 9158;
        public static final int TextAppearance_android_shadowDy = 9159;
        public static final int TextAppearance_android_shadowRadius = 9160;
        /**
         * TextAppearance_android_fontFamily (9161) and TextAppearance_fontFamily (9162) are two
         * distinct constants, and attr.fontFamily (468) is a third.
         */
        public static final int TextAppearance_android_fontFamily = 9161;
        public static final int TextAppearance_fontFamily = 9162;
        public static final int TextAppearance_textAllCaps = 9163;
        /**
         * TextInputLayout_ spans 9164 to 9191. Its android_ entries, textColorHint 9164 and hint
         * 9165, are declared in numeric rather than alphabetical order.
         */
        public static final int TextInputLayout_android_textColorHint = 9164;
        public static final int TextInputLayout_android_hint = 9165;
        /**
         * The nine box entries run 9166 to 9174. Their attr counterparts run 162 to 170, a
         * constant difference of 9004 across this run only.
         */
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
        /**
         * TextInputLayout_counterMaxLength is 9176 while attr.counterMaxLength is 317.
         */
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
        /**
         * The five passwordToggle entries take 9187 to 9191, closing the owner.
         */
        public static final int TextInputLayout_passwordToggleContentDescription = 9187;
        public static final int TextInputLayout_passwordToggleDrawable = 9188;
        public static final int TextInputLayout_passwordToggleEnabled = 9189;
        public static final int TextInputLayout_passwordToggleTint = 9190;
        public static final int TextInputLayout_passwordToggleTintMode = 9191;
        /**
         * ThemeEnforcement_ spans 9192 to 9194. Its two enforce entries pair by name with
         * attr.enforceMaterialTheme (418) and attr.enforceTextAppearance (419).
         */
        public static final int ThemeEnforcement_android_textAppearance = 9192;
        public static final int ThemeEnforcement_enforceMaterialTheme = 9193;
        public static final int ThemeEnforcement_enforceTextAppearance = 9194;
        /**
         * Toolbar_ spans 29 values, 9195 to 9223. android_gravity and android_minHeight take the
         * first two even though both names sort after buttonGravity.
         */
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
        /**
         * contentInsetStartWithNavigation (9205) follows contentInsetStart (9204) because a longer
         * name that begins with a shorter one sorts after it.
         */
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
        /**
         * Toolbar_title is 9215 while attr.title is 1118. Toolbar_titleMargin (9216) pairs with
         * attr.titleMargin at 1120, not 1119, because attr.titleEnabled takes 1119.
         */
        public static final int Toolbar_title = 9215;
        public static final int Toolbar_titleMargin = 9216;
        public static final int Toolbar_titleMarginBottom = 9217;
        public static final int Toolbar_titleMarginEnd = 9218;
        public static final int Toolbar_titleMarginStart = 9219;
        public static final int Toolbar_titleMarginTop = 9220;
        /**
         * Toolbar_titleMargins (9221) follows titleMarginTop (9220) because upper-case 'T' sorts
         * before lower-case 's'.
         */
        public static final int Toolbar_titleMargins = 9221;
        public static final int Toolbar_titleTextAppearance = 9222;
        public static final int Toolbar_titleTextColor = 9223;
        /**
         * The eleven Transform_ entries (9224 to 9234) all carry android_ and are declared in
         * numeric order, so transformPivotX is first and elevation last.
         */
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
        /**
         * Transition_ spans 9235 to 9245. Transition_duration is 9239 while attr.duration is 412
         * and attr.defaultDuration is 383.
         */
        public static final int Transition_android_id = 9235;
        public static final int Transition_autoTransition = 9236;
        public static final int Transition_constraintSetEnd = 9237;
        public static final int Transition_constraintSetStart = 9238;
        public static final int Transition_duration = 9239;
        public static final int Transition_layoutDuringTransition = 9240;
        public static final int Transition_motionInterpolator = 9241;
        public static final int Transition_pathMotionArc = 9242;
        /**
         * Transition_staggered is 9243 and attr.staggered is 1023.
         */
        public static final int Transition_staggered = 9243;
        public static final int Transition_transitionDisable = 9244;
        public static final int Transition_transitionFlags = 9245;
        /**
         * TwoLevelHeader_ spans 9246 to 9251. Its srlEnableTwoLevel entry is 9247 while
         * attr.srlEnableTwoLevel is 998.
         */
        public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel = 9246;
        public static final int TwoLevelHeader_srlEnableTwoLevel = 9247;
        public static final int TwoLevelHeader_srlFloorDuration = 9248;
        /**
         * TwoLevelHeader_srlFloorRage (9249), srlMaxRage (9250) and srlRefreshRage (9251) pair
         * with attr values 1003, 1014 and 1018, so the differences are not even constant within
         * this owner.
         */
        public static final int TwoLevelHeader_srlFloorRage = 9249;
        public static final int TwoLevelHeader_srlMaxRage = 9250;
        public static final int TwoLevelHeader_srlRefreshRage = 9251;
        /**
         * Variant_ spans 9252 to 9256, with constraints first and the four region_ entries in name
         * order.
         */
        public static final int Variant_constraints = 9252;
        public static final int Variant_region_heightLessThan = 9253;
        public static final int Variant_region_heightMoreThan = 9254;
        public static final int Variant_region_widthLessThan = 9255;
        public static final int Variant_region_widthMoreThan = 9256;
        /**
         * VerticalInfiniteCycleViewPager_ holds eight icvp_ entries, 9257 to 9264.
         * icvp_min_page_scale (9261) precedes icvp_min_page_scale_offset (9262) because the longer
         * name extends the shorter one.
         */
        public static final int VerticalInfiniteCycleViewPager_icvp_center_page_scale_offset = 9257;
        public static final int VerticalInfiniteCycleViewPager_icvp_interpolator = 9258;
        public static final int VerticalInfiniteCycleViewPager_icvp_max_page_scale = 9259;
        public static final int VerticalInfiniteCycleViewPager_icvp_medium_scaled = 9260;
        public static final int VerticalInfiniteCycleViewPager_icvp_min_page_scale = 9261;
        public static final int VerticalInfiniteCycleViewPager_icvp_min_page_scale_offset = 9262;
        public static final int VerticalInfiniteCycleViewPager_icvp_page_duration = 9263;
        public static final int VerticalInfiniteCycleViewPager_icvp_scroll_duration = 9264;
        /**
         * VerticalRangeSeekBar_ holds three rsb_ entries, 9265 to 9267.
         */
        public static final int VerticalRangeSeekBar_rsb_indicator_text_orientation = 9265;
        public static final int VerticalRangeSeekBar_rsb_orientation = 9266;
        public static final int VerticalRangeSeekBar_rsb_tick_mark_orientation = 9267;
        /**
         * View_ is numbered android_theme 9268, android_focusable 9269, paddingEnd 9270,
         * paddingStart 9271, theme 9272. View_android_theme and View_theme are different
         * constants, and View_android_focusable differs from SearchView_android_focusable (8976).
         */
        public static final int View_android_theme = 9268;
        public static final int View_android_focusable = 9269;
        public static final int View_paddingEnd = 9270;
        public static final int View_paddingStart = 9271;
        public static final int View_theme = 9272;
        /**
         * ViewBackgroundHelper_ spans 9273 to 9275. Its backgroundTint and backgroundTintMode pair
         * with attr values 136 and 137.
         */
        public static final int ViewBackgroundHelper_android_background = 9273;
        public static final int ViewBackgroundHelper_backgroundTint = 9274;
        public static final int ViewBackgroundHelper_backgroundTintMode = 9275;
        /**
         * ViewPager2_ has a single entry, 9276.
         */
        public static final int ViewPager2_android_orientation = 9276;
        /**
         * ViewStubCompat_ is declared in numeric order: id 9277, layout 9278, inflatedId 9279.
         */
        public static final int ViewStubCompat_android_id = 9277;
        public static final int ViewStubCompat_android_layout = 9278;
        public static final int ViewStubCompat_android_inflatedId = 9279;
        /**
         * ViewfinderView_ holds 27 entries from 9280 to 9306. The first 21 are written in decimal
         * and the last six in hexadecimal.
         */
        public static final int ViewfinderView_cornerColor = 9280;
        public static final int ViewfinderView_cornerRectHeight = 9281;
        public static final int ViewfinderView_cornerRectWidth = 9282;
        /**
         * ViewfinderView_frameColor (9283) through framePaddingTop (9290) pair with attr values
         * 480 to 487, a difference of 8803. Because attr.framePosition (488) has no entry here,
         * frameRatio pairs 9291 with 489, a difference of 8802.
         */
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
        /**
         * The six label entries run 9295 to 9300. labelTextWidth (9300) is the last decimal
         * literal in this class.
         */
        public static final int ViewfinderView_labelText = 9295;
        public static final int ViewfinderView_labelTextColor = 9296;
        public static final int ViewfinderView_labelTextLocation = 9297;
        public static final int ViewfinderView_labelTextPadding = 9298;
        public static final int ViewfinderView_labelTextSize = 9299;
        public static final int ViewfinderView_labelTextWidth = 9300;
        /**
         * From here to the end of the class the values are written in hexadecimal. 0x00002455 is
         * 9301, one more than ViewfinderView_labelTextWidth, so the numbering continues without a
         * break and the notation has no effect on the value.
         */
        public static final int ViewfinderView_laserColor = 0x00002455;
        public static final int ViewfinderView_laserStyle = 0x00002456;
        public static final int ViewfinderView_maskColor = 0x00002457;
        public static final int ViewfinderView_scannerAnimationDelay = 0x00002458;
        public static final int ViewfinderView_scannerLineHeight = 0x00002459;
        /**
         * 0x0000245A is 9306, the last ViewfinderView_ entry.
         */
        public static final int ViewfinderView_scannerLineMoveDistance = 0x0000245A;
        /**
         * XEditText_ runs 0x0000245B to 0x00002462, that is 9307 to 9314, eight entries that pair
         * by name with attr x_ fields 1194 to 1201.
         */
        public static final int XEditText_x_clearDrawable = 0x0000245B;
        public static final int XEditText_x_disableClear = 0x0000245C;
        public static final int XEditText_x_disableEmoji = 0x0000245D;
        public static final int XEditText_x_hidePwdDrawable = 0x0000245E;
        public static final int XEditText_x_pattern = 0x0000245F;
        public static final int XEditText_x_separator = 0x00002460;
        public static final int XEditText_x_showPwdDrawable = 0x00002461;
        public static final int XEditText_x_togglePwdDrawableEnable = 0x00002462;
        /**
         * 0x00002463 is 9315. The lower-case owner chat_colors comes after XEditText because every
         * lower-case letter has a higher code than every upper-case one, and all six lower-case
         * owners here follow the capitalized owners. attr.boder_color (149) and attr.border_color
         * (154) are separate constants.
         */
        public static final int chat_colors_msg_boder_color = 0x00002463;
        public static final int chat_colors_msg_boder_width = 0x00002464;
        public static final int chat_colors_msg_selected_center_drawable = 0x00002465;
        /**
         * energyArcView_ runs 0x2466 to 0x246A (9318 to 9322). Its borderWidth entry is 9318,
         * while attr.borderWidth is 153 and attr.border_width is 156.
         */
        public static final int energyArcView_borderWidth = 0x00002466;
        public static final int energyArcView_innerColor = 0x00002467;
        public static final int energyArcView_outerColor = 0x00002468;
        public static final int energyArcView_stepViewTextColor = 0x00002469;
        public static final int energyArcView_stepViewTextSize = 0x0000246A;
        /**
         * floatBallView_ runs 0x246B to 0x2470 (9323 to 9328). floatBallView_childCount is 9323
         * while attr.childCount is 217.
         */
        public static final int floatBallView_childCount = 0x0000246B;
        public static final int floatBallView_childTextColor = 0x0000246C;
        public static final int floatBallView_childTextSize = 0x0000246D;
        public static final int floatBallView_childViewBackground = 0x0000246E;
        public static final int floatBallView_defaultViewText = 0x0000246F;
        public static final int floatBallView_parentViewBackground = 0x00002470;
        /**
         * pickerview_wheelview_ runs 0x2471 to 0x2476 (9329 to 9334). The text after pickerview_
         * matches attr fields such as wheelview_dividerColor (1178).
         */
        public static final int pickerview_wheelview_dividerColor = 0x00002471;
        public static final int pickerview_wheelview_gravity = 0x00002472;
        public static final int pickerview_wheelview_lineSpacingMultiplier = 0x00002473;
        public static final int pickerview_wheelview_textColorCenter = 0x00002474;
        public static final int pickerview_wheelview_textColorOut = 0x00002475;
        public static final int pickerview_wheelview_textSize = 0x00002476;
        /**
         * progressLayout_ runs 0x2477 to 0x247A (9335 to 9338). autoProgress and emptyColor pair
         * with attr values 125 and 417.
         */
        public static final int progressLayout_autoProgress = 0x00002477;
        public static final int progressLayout_emptyColor = 0x00002478;
        public static final int progressLayout_loadedColor = 0x00002479;
        public static final int progressLayout_maxProgress = 0x0000247A;
        /**
         * ucrop_AspectRatioTextView_ runs 0x247B to 0x247D (9339 to 9341) and pairs with attr
         * ucrop_artv_ fields 1149 to 1151.
         */
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 0x0000247B;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 0x0000247C;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 0x0000247D;
        /**
         * ucrop_UCropView_ runs 0x247E to 0x248A (9342 to 9354), thirteen entries that pair with
         * attr 1152 to 1164.
         */
        public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 0x0000247E;
        public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 0x0000247F;
        public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 0x00002480;
        public static final int ucrop_UCropView_ucrop_dimmed_color = 0x00002481;
        public static final int ucrop_UCropView_ucrop_frame_color = 0x00002482;
        public static final int ucrop_UCropView_ucrop_frame_stroke_size = 0x00002483;
        public static final int ucrop_UCropView_ucrop_grid_color = 0x00002484;
        public static final int ucrop_UCropView_ucrop_grid_column_count = 0x00002485;
        public static final int ucrop_UCropView_ucrop_grid_row_count = 0x00002486;
        public static final int ucrop_UCropView_ucrop_grid_stroke_size = 0x00002487;
        public static final int ucrop_UCropView_ucrop_show_frame = 0x00002488;
        public static final int ucrop_UCropView_ucrop_show_grid = 0x00002489;
        /**
         * 0x0000248A is 9354, the highest value in the file.
         */
        public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 0x0000248A;
    }

    /**
     * Holds the entries from 0x00001BA1 (7073) to 0x00001DB8 (7608). In this class, a name that
     * continues with an underscore is numbered right after its shorter stem, while the
     * declarations follow plain character codes, where upper-case letters sort before '_'. As a
     * result, several runs below are declared out of numeric order.
     */
    public static final class style {
        /**
         * 0x00001BA1 is 7073, the lowest style value. AVLoadingIndicatorView precedes
         * AlertDialog_AppCompat because upper-case 'V' sorts before lower-case 'l'.
         */
        public static final int AVLoadingIndicatorView = 0x00001BA1;
        public static final int AlertDialog_AppCompat = 0x00001BA2;
        public static final int AlertDialog_AppCompat_Light = 0x00001BA3;
        public static final int AlertDialog_SkinCompat = 0x00001BA4;
        public static final int Animation_AppCompat_Dialog = 0x00001BA5;
        public static final int Animation_AppCompat_DropDownUp = 0x00001BA6;
        public static final int Animation_AppCompat_Tooltip = 0x00001BA7;
        public static final int Animation_Design_BottomSheetDialog = 0x00001BA8;
        /**
         * AppBaseTheme is 0x1BA9 (7081), one before AppTheme.
         */
        public static final int AppBaseTheme = 0x00001BA9;
        /**
         * AppTheme is 0x1BAA (7082). Its underscore children take 7083 to 7085 before
         * AppThemeSlideAnimation.
         */
        public static final int AppTheme = 0x00001BAA;
        /**
         * AppThemeSlideAnimation is 0x1BAE (7086) but is declared before AppTheme_Full (0x1BAB,
         * 7083). 'S' sorts before '_' in the declaration order, while the numbering places
         * AppTheme_ names first.
         */
        public static final int AppThemeSlideAnimation = 0x00001BAE;
        public static final int AppThemeSlideOutAnimation = 0x00001BAF;
        public static final int AppThemeSlideRightAnimation = 0x00001BB0;
        /**
         * AppTheme_Full (7083), AppTheme_NoActionBar (7084) and AppTheme_Splash (7085) fill the
         * slots between AppTheme and AppThemeSlideAnimation.
         */
        public static final int AppTheme_Full = 0x00001BAB;
        public static final int AppTheme_NoActionBar = 0x00001BAC;
        public static final int AppTheme_Splash = 0x00001BAD;
        /**
         * The Base_ entries begin at 0x1BB1 (7089), directly after AppThemeSlideRightAnimation at
         * 0x1BB0 (7088).
         */
        public static final int Base_AlertDialog_AppCompat = 0x00001BB1;
        public static final int Base_AlertDialog_AppCompat_Light = 0x00001BB2;
        public static final int Base_Animation_AppCompat_Dialog = 0x00001BB3;
        public static final int Base_Animation_AppCompat_DropDownUp = 0x00001BB4;
        public static final int Base_Animation_AppCompat_Tooltip = 0x00001BB5;
        /**
         * Base_CardView is 0x1BB6 (7094) and CardView is 0x1C71 (7281). These are separate
         * constants despite the shared stem.
         */
        public static final int Base_CardView = 0x00001BB6;
        /**
         * Base_DialogWindowTitleBackground_AppCompat (0x1BB8) is declared before
         * Base_DialogWindowTitle_AppCompat (0x1BB7), the same underscore pattern seen with
         * AppTheme.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat = 0x00001BB8;
        public static final int Base_DialogWindowTitle_AppCompat = 0x00001BB7;
        /**
         * The 48 Base_TextAppearance_ entries fill 0x1BB9 (7097) to 0x1BE8 (7144) in declaration
         * order.
         */
        public static final int Base_TextAppearance_AppCompat = 0x00001BB9;
        public static final int Base_TextAppearance_AppCompat_Body1 = 0x00001BBA;
        public static final int Base_TextAppearance_AppCompat_Body2 = 0x00001BBB;
        public static final int Base_TextAppearance_AppCompat_Button = 0x00001BBC;
        public static final int Base_TextAppearance_AppCompat_Caption = 0x00001BBD;
        public static final int Base_TextAppearance_AppCompat_Display1 = 0x00001BBE;
        public static final int Base_TextAppearance_AppCompat_Display2 = 0x00001BBF;
        public static final int Base_TextAppearance_AppCompat_Display3 = 0x00001BC0;
        public static final int Base_TextAppearance_AppCompat_Display4 = 0x00001BC1;
        public static final int Base_TextAppearance_AppCompat_Headline = 0x00001BC2;
        public static final int Base_TextAppearance_AppCompat_Inverse = 0x00001BC3;
        public static final int Base_TextAppearance_AppCompat_Large = 0x00001BC4;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 0x00001BC5;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x00001BC6;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x00001BC7;
        public static final int Base_TextAppearance_AppCompat_Medium = 0x00001BC8;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 0x00001BC9;
        public static final int Base_TextAppearance_AppCompat_Menu = 0x00001BCA;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 0x00001BCB;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 0x00001BCC;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 0x00001BCD;
        public static final int Base_TextAppearance_AppCompat_Small = 0x00001BCE;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 0x00001BCF;
        public static final int Base_TextAppearance_AppCompat_Subhead = 0x00001BD0;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 0x00001BD1;
        public static final int Base_TextAppearance_AppCompat_Title = 0x00001BD2;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 0x00001BD3;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 0x00001BD4;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x00001BD5;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x00001BD6;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x00001BD7;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 0x00001BD8;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x00001BD9;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x00001BDA;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 0x00001BDB;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 0x00001BDC;
        /**
         * The Button_Borderless_Colored, Button_Colored and Button_Inverse entries take 0x1BDD to
         * 0x1BDF, following Widget_Button at 0x1BDC.
         */
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0x00001BDD;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 0x00001BDE;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 0x00001BDF;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 0x00001BE0;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x00001BE1;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x00001BE2;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x00001BE3;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 0x00001BE4;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x00001BE5;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x00001BE6;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x00001BE7;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 0x00001BE8;
        /**
         * Base_ThemeOverlay_ entries take 0x1C09 to 0x1C11 (7177 to 7185) but are declared ahead
         * of the Base_Theme_ entries at 0x1BE9 to 0x1C08 (7145 to 7176).
         */
        public static final int Base_ThemeOverlay_AppCompat = 0x00001C09;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 0x00001C0A;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 0x00001C0B;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 0x00001C0C;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 0x00001C0D;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 0x00001C0E;
        public static final int Base_ThemeOverlay_AppCompat_Light = 0x00001C0F;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 0x00001C10;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 0x00001C11;
        /**
         * Base_Theme_AppCompat is 0x1BE9 (7145), the start of the Base_Theme_ run.
         */
        public static final int Base_Theme_AppCompat = 0x00001BE9;
        public static final int Base_Theme_AppCompat_CompactMenu = 0x00001BEA;
        public static final int Base_Theme_AppCompat_Dialog = 0x00001BEB;
        /**
         * Base_Theme_AppCompat_DialogWhenLarge is 0x1BEF (7151), numbered after Dialog_Alert,
         * Dialog_FixedSize and Dialog_MinWidth (0x1BEC to 0x1BEE) but declared before them.
         */
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 0x00001BEF;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 0x00001BEC;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 0x00001BED;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 0x00001BEE;
        public static final int Base_Theme_AppCompat_Light = 0x00001BF0;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 0x00001BF1;
        public static final int Base_Theme_AppCompat_Light_Dialog = 0x00001BF2;
        /**
         * The Light variant repeats the pattern: DialogWhenLarge is 0x1BF6, after the three
         * Dialog_ children at 0x1BF3 to 0x1BF5.
         */
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 0x00001BF6;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 0x00001BF3;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 0x00001BF4;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 0x00001BF5;
        /**
         * Base_Theme_MaterialComponents starts at 0x1BF7 (7159) and runs to 0x1C07.
         */
        public static final int Base_Theme_MaterialComponents = 0x00001BF7;
        public static final int Base_Theme_MaterialComponents_Bridge = 0x00001BF8;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 0x00001BF9;
        public static final int Base_Theme_MaterialComponents_Dialog = 0x00001BFA;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 0x00001BFE;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 0x00001BFB;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 0x00001BFC;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 0x00001BFD;
        public static final int Base_Theme_MaterialComponents_Light = 0x00001BFF;
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 0x00001C00;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 0x00001C01;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x00001C02;
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 0x00001C03;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 0x00001C07;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 0x00001C04;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 0x00001C05;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 0x00001C06;
        /**
         * Base_Theme_NoActionBar is 0x1C08 (7176), the last Base_Theme_ value, directly before
         * Base_ThemeOverlay_AppCompat at 7177.
         */
        public static final int Base_Theme_NoActionBar = 0x00001C08;
        /**
         * In the Base_V14_ run, the ThemeOverlay entries (0x1C19, 0x1C1A) are numbered after the
         * Theme entries (0x1C12 to 0x1C18) though declared first.
         */
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 0x00001C19;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 0x00001C1A;
        public static final int Base_V14_Theme_MaterialComponents = 0x00001C12;
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 0x00001C13;
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 0x00001C14;
        public static final int Base_V14_Theme_MaterialComponents_Light = 0x00001C15;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 0x00001C16;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x00001C17;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 0x00001C18;
        /**
         * Base_V21_ThemeOverlay_AppCompat_Dialog is 0x1C1F (7199), after the four Base_V21_Theme_
         * entries at 7195 to 7198.
         */
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 0x00001C1F;
        public static final int Base_V21_Theme_AppCompat = 0x00001C1B;
        public static final int Base_V21_Theme_AppCompat_Dialog = 0x00001C1C;
        public static final int Base_V21_Theme_AppCompat_Light = 0x00001C1D;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 0x00001C1E;
        /**
         * The V22, V23, V26 and V28 runs take 0x1C20 to 0x1C28 in digit order. Base_V7_ comes
         * after Base_V28_ at 0x1C29 (7209) because '7' has a higher code than '2'.
         */
        public static final int Base_V22_Theme_AppCompat = 0x00001C20;
        public static final int Base_V22_Theme_AppCompat_Light = 0x00001C21;
        public static final int Base_V23_Theme_AppCompat = 0x00001C22;
        public static final int Base_V23_Theme_AppCompat_Light = 0x00001C23;
        public static final int Base_V26_Theme_AppCompat = 0x00001C24;
        public static final int Base_V26_Theme_AppCompat_Light = 0x00001C25;
        /**
         * Base_V26_Widget_AppCompat_Toolbar is 0x1C26, between the V26 Theme entries and the V28
         * run.
         */
        public static final int Base_V26_Widget_AppCompat_Toolbar = 0x00001C26;
        public static final int Base_V28_Theme_AppCompat = 0x00001C27;
        public static final int Base_V28_Theme_AppCompat_Light = 0x00001C28;
        /**
         * Base_V7_ThemeOverlay_AppCompat_Dialog is 0x1C2D (7213), numbered after the four
         * Base_V7_Theme_ entries (7209 to 7212).
         */
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 0x00001C2D;
        public static final int Base_V7_Theme_AppCompat = 0x00001C29;
        public static final int Base_V7_Theme_AppCompat_Dialog = 0x00001C2A;
        public static final int Base_V7_Theme_AppCompat_Light = 0x00001C2B;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 0x00001C2C;
        /**
         * The three Base_V7_Widget_ entries take 0x1C2E to 0x1C30.
         */
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 0x00001C2E;
        public static final int Base_V7_Widget_AppCompat_EditText = 0x00001C2F;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 0x00001C30;
        /**
         * Base_Widget_AppCompat_ starts at 0x1C31 (7217).
         */
        public static final int Base_Widget_AppCompat_ActionBar = 0x00001C31;
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 0x00001C32;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 0x00001C33;
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 0x00001C34;
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 0x00001C35;
        public static final int Base_Widget_AppCompat_ActionButton = 0x00001C36;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 0x00001C37;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 0x00001C38;
        public static final int Base_Widget_AppCompat_ActionMode = 0x00001C39;
        public static final int Base_Widget_AppCompat_ActivityChooserView = 0x00001C3A;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 0x00001C3B;
        public static final int Base_Widget_AppCompat_Button = 0x00001C3C;
        /**
         * Base_Widget_AppCompat_ButtonBar is 0x1C42 (7234) but declared before Button_Borderless
         * (0x1C3D, 7229). The Button_ children fill 0x1C3D to 0x1C41 first.
         */
        public static final int Base_Widget_AppCompat_ButtonBar = 0x00001C42;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 0x00001C43;
        public static final int Base_Widget_AppCompat_Button_Borderless = 0x00001C3D;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 0x00001C3E;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x00001C3F;
        public static final int Base_Widget_AppCompat_Button_Colored = 0x00001C40;
        public static final int Base_Widget_AppCompat_Button_Small = 0x00001C41;
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 0x00001C44;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 0x00001C45;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 0x00001C46;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 0x00001C47;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 0x00001C48;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 0x00001C49;
        public static final int Base_Widget_AppCompat_EditText = 0x00001C4A;
        public static final int Base_Widget_AppCompat_ImageButton = 0x00001C4B;
        public static final int Base_Widget_AppCompat_Light_ActionBar = 0x00001C4C;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 0x00001C4D;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 0x00001C4E;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 0x00001C4F;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x00001C50;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 0x00001C51;
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 0x00001C52;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 0x00001C53;
        public static final int Base_Widget_AppCompat_ListMenuView = 0x00001C54;
        public static final int Base_Widget_AppCompat_ListPopupWindow = 0x00001C55;
        public static final int Base_Widget_AppCompat_ListView = 0x00001C56;
        public static final int Base_Widget_AppCompat_ListView_DropDown = 0x00001C57;
        public static final int Base_Widget_AppCompat_ListView_Menu = 0x00001C58;
        public static final int Base_Widget_AppCompat_PopupMenu = 0x00001C59;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 0x00001C5A;
        public static final int Base_Widget_AppCompat_PopupWindow = 0x00001C5B;
        public static final int Base_Widget_AppCompat_ProgressBar = 0x00001C5C;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 0x00001C5D;
        public static final int Base_Widget_AppCompat_RatingBar = 0x00001C5E;
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 0x00001C5F;
        public static final int Base_Widget_AppCompat_RatingBar_Small = 0x00001C60;
        public static final int Base_Widget_AppCompat_SearchView = 0x00001C61;
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 0x00001C62;
        public static final int Base_Widget_AppCompat_SeekBar = 0x00001C63;
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 0x00001C64;
        public static final int Base_Widget_AppCompat_Spinner = 0x00001C65;
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 0x00001C66;
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 0x00001C67;
        public static final int Base_Widget_AppCompat_Toolbar = 0x00001C68;
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 0x00001C69;
        /**
         * Base_Widget_Design_TabLayout is 0x1C6A (7274), followed by the three
         * Base_Widget_MaterialComponents_ entries at 0x1C6B to 0x1C6D.
         */
        public static final int Base_Widget_Design_TabLayout = 0x00001C6A;
        public static final int Base_Widget_MaterialComponents_Chip = 0x00001C6B;
        public static final int Base_Widget_MaterialComponents_TextInputEditText = 0x00001C6C;
        public static final int Base_Widget_MaterialComponents_TextInputLayout = 0x00001C6D;
        /**
         * BottomDialog is 0x1C6E (7278), the first style after the Base_ names.
         */
        public static final int BottomDialog = 0x00001C6E;
        public static final int BottomDialogAnimation = 0x00001C6F;
        public static final int CaptureTheme = 0x00001C70;
        /**
         * CardView (0x1C71), CardView_Dark (0x1C72) and CardView_Light (0x1C73) are consecutive.
         */
        public static final int CardView = 0x00001C71;
        public static final int CardView_Dark = 0x00001C72;
        public static final int CardView_Light = 0x00001C73;
        public static final int ConfirmDialog = 0x00001C74;
        public static final int DefaultTheme = 0x00001C75;
        public static final int DialogActivityTheme = 0x00001C76;
        public static final int EditTextTheme = 0x00001C77;
        public static final int FunTitleAppBarLayout = 0x00001C78;
        public static final int NoTitleDialogTheme = 0x00001C79;
        public static final int NoTranslucentTheme = 0x00001C7A;
        /**
         * PictureThemeDialogFragmentAnim is 0x1C7F (7295) but declared before
         * Picture_Theme_AlertDialog (0x1C7B, 7291). The four Picture_Theme_ entries take the lower
         * numbers.
         */
        public static final int PictureThemeDialogFragmentAnim = 0x00001C7F;
        public static final int PictureThemeDialogWindowStyle = 0x00001C80;
        public static final int PictureThemeWindowStyle = 0x00001C81;
        public static final int Picture_Theme_AlertDialog = 0x00001C7B;
        public static final int Picture_Theme_Dialog = 0x00001C7C;
        public static final int Picture_Theme_Dialog_AudioStyle = 0x00001C7D;
        public static final int Picture_Theme_Translucent = 0x00001C7E;
        /**
         * The Platform_ entries take 0x1C82 to 0x1C8F (7298 to 7311).
         */
        public static final int Platform_AppCompat = 0x00001C82;
        public static final int Platform_AppCompat_Light = 0x00001C83;
        public static final int Platform_MaterialComponents = 0x00001C84;
        public static final int Platform_MaterialComponents_Dialog = 0x00001C85;
        public static final int Platform_MaterialComponents_Light = 0x00001C86;
        public static final int Platform_MaterialComponents_Light_Dialog = 0x00001C87;
        public static final int Platform_ThemeOverlay_AppCompat = 0x00001C88;
        public static final int Platform_ThemeOverlay_AppCompat_Dark = 0x00001C89;
        public static final int Platform_ThemeOverlay_AppCompat_Light = 0x00001C8A;
        public static final int Platform_V21_AppCompat = 0x00001C8B;
        public static final int Platform_V21_AppCompat_Light = 0x00001C8C;
        public static final int Platform_V25_AppCompat = 0x00001C8D;
        public static final int Platform_V25_AppCompat_Light = 0x00001C8E;
        public static final int Platform_Widget_AppCompat_Spinner = 0x00001C8F;
        /**
         * The five ProgressBar_Horizontal_ entries take 0x1C90 to 0x1C94 (7312 to 7316).
         */
        public static final int ProgressBar_Horizontal_AnchorTask = 0x00001C90;
        public static final int ProgressBar_Horizontal_CharmLevel = 0x00001C91;
        public static final int ProgressBar_Horizontal_GiftDialogLevel = 0x00001C92;
        public static final int ProgressBar_Horizontal_RoomRecommend = 0x00001C93;
        public static final int ProgressBar_Horizontal_UserLevel = 0x00001C94;
        /**
         * RtlOverlay_DialogWindowTitle_AppCompat is 0x1C95 (7317), the last value written with
         * leading zeros.
         */
        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 0x00001C95;
    /**
     * From here the values use lower-case hexadecimal without leading zeros. 0x1c96 is 7318, one
     * past the entry above, and Java reads 0x1c96 and 0x00001C96 as the same int.
     */
    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem=0x1c96;
    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon=0x1c97;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem=0x1c98;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup=0x1c99;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut=0x1c9a;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow=0x1c9b;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text=0x1c9c;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title=0x1c9d;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown=0x1c9e;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1=0x1c9f;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2=0x1ca0;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query=0x1ca1;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text=0x1ca2;
    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon=0x1ca3;
    /**
     * The two RtlUnderlay_ entries are 0x1ca4 and 0x1ca5, after the RtlOverlay_ run ends at
     * 0x1ca3.
     */
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton=0x1ca4;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow=0x1ca5;
    /**
     * SlideAnimBottom to SlideAnimTop take 0x1ca6 to 0x1caa (7334 to 7338), with
     * SlideAnimOutBottom between Center and Right by character order.
     */
    public static final int SlideAnimBottom=0x1ca6;
    public static final int SlideAnimCenter=0x1ca7;
    public static final int SlideAnimOutBottom=0x1ca8;
    public static final int SlideAnimRight=0x1ca9;
    public static final int SlideAnimTop=0x1caa;
    /**
     * TextAppearance_AppCompat is 0x1cab (7339), separate from Base_TextAppearance_AppCompat at
     * 0x1BB9 (7097).
     */
    public static final int TextAppearance_AppCompat=0x1cab;
    public static final int TextAppearance_AppCompat_Body1=0x1cac;
    public static final int TextAppearance_AppCompat_Body2=0x1cad;
    public static final int TextAppearance_AppCompat_Button=0x1cae;
    public static final int TextAppearance_AppCompat_Caption=0x1caf;
    public static final int TextAppearance_AppCompat_Display1=0x1cb0;
    public static final int TextAppearance_AppCompat_Display2=0x1cb1;
    public static final int TextAppearance_AppCompat_Display3=0x1cb2;
    public static final int TextAppearance_AppCompat_Display4=0x1cb3;
    public static final int TextAppearance_AppCompat_Headline=0x1cb4;
    public static final int TextAppearance_AppCompat_Inverse=0x1cb5;
    public static final int TextAppearance_AppCompat_Large=0x1cb6;
    public static final int TextAppearance_AppCompat_Large_Inverse=0x1cb7;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle=0x1cb8;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Title=0x1cb9;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=0x1cba;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=0x1cbb;
    public static final int TextAppearance_AppCompat_Medium=0x1cbc;
    public static final int TextAppearance_AppCompat_Medium_Inverse=0x1cbd;
    public static final int TextAppearance_AppCompat_Menu=0x1cbe;
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle=0x1cbf;
    public static final int TextAppearance_AppCompat_SearchResult_Title=0x1cc0;
    public static final int TextAppearance_AppCompat_Small=0x1cc1;
    public static final int TextAppearance_AppCompat_Small_Inverse=0x1cc2;
    public static final int TextAppearance_AppCompat_Subhead=0x1cc3;
    public static final int TextAppearance_AppCompat_Subhead_Inverse=0x1cc4;
    public static final int TextAppearance_AppCompat_Title=0x1cc5;
    public static final int TextAppearance_AppCompat_Title_Inverse=0x1cc6;
    public static final int TextAppearance_AppCompat_Tooltip=0x1cc7;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu=0x1cc8;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle=0x1cc9;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=0x1cca;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title=0x1ccb;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=0x1ccc;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle=0x1ccd;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse=0x1cce;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title=0x1ccf;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse=0x1cd0;
    public static final int TextAppearance_AppCompat_Widget_Button=0x1cd1;
    public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored=0x1cd2;
    public static final int TextAppearance_AppCompat_Widget_Button_Colored=0x1cd3;
    public static final int TextAppearance_AppCompat_Widget_Button_Inverse=0x1cd4;
    public static final int TextAppearance_AppCompat_Widget_DropDownItem=0x1cd5;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header=0x1cd6;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large=0x1cd7;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small=0x1cd8;
    public static final int TextAppearance_AppCompat_Widget_Switch=0x1cd9;
    public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem=0x1cda;
    /**
     * The ten TextAppearance_Compat_Notification entries take 0x1cdb to 0x1ce4 (7387 to 7396).
     */
    public static final int TextAppearance_Compat_Notification=0x1cdb;
    public static final int TextAppearance_Compat_Notification_Info=0x1cdc;
    public static final int TextAppearance_Compat_Notification_Info_Media=0x1cdd;
    public static final int TextAppearance_Compat_Notification_Line2=0x1cde;
    public static final int TextAppearance_Compat_Notification_Line2_Media=0x1cdf;
    public static final int TextAppearance_Compat_Notification_Media=0x1ce0;
    public static final int TextAppearance_Compat_Notification_Time=0x1ce1;
    public static final int TextAppearance_Compat_Notification_Time_Media=0x1ce2;
    public static final int TextAppearance_Compat_Notification_Title=0x1ce3;
    public static final int TextAppearance_Compat_Notification_Title_Media=0x1ce4;
    /**
     * TextAppearance_Design_ takes 0x1ce5 to 0x1cec.
     */
    public static final int TextAppearance_Design_CollapsingToolbar_Expanded=0x1ce5;
    public static final int TextAppearance_Design_Counter=0x1ce6;
    public static final int TextAppearance_Design_Counter_Overflow=0x1ce7;
    public static final int TextAppearance_Design_Error=0x1ce8;
    public static final int TextAppearance_Design_HelperText=0x1ce9;
    public static final int TextAppearance_Design_Hint=0x1cea;
    public static final int TextAppearance_Design_Snackbar_Message=0x1ceb;
    public static final int TextAppearance_Design_Tab=0x1cec;
    /**
     * TextAppearance_MaterialComponents_ takes 0x1ced to 0x1cfb. Headline1 to Headline6 are
     * consecutive at 0x1cf2 to 0x1cf7.
     */
    public static final int TextAppearance_MaterialComponents_Body1=0x1ced;
    public static final int TextAppearance_MaterialComponents_Body2=0x1cee;
    public static final int TextAppearance_MaterialComponents_Button=0x1cef;
    public static final int TextAppearance_MaterialComponents_Caption=0x1cf0;
    public static final int TextAppearance_MaterialComponents_Chip=0x1cf1;
    public static final int TextAppearance_MaterialComponents_Headline1=0x1cf2;
    public static final int TextAppearance_MaterialComponents_Headline2=0x1cf3;
    public static final int TextAppearance_MaterialComponents_Headline3=0x1cf4;
    public static final int TextAppearance_MaterialComponents_Headline4=0x1cf5;
    public static final int TextAppearance_MaterialComponents_Headline5=0x1cf6;
    public static final int TextAppearance_MaterialComponents_Headline6=0x1cf7;
    public static final int TextAppearance_MaterialComponents_Overline=0x1cf8;
    public static final int TextAppearance_MaterialComponents_Subtitle1=0x1cf9;
    public static final int TextAppearance_MaterialComponents_Subtitle2=0x1cfa;
    public static final int TextAppearance_MaterialComponents_Tab=0x1cfb;
    /**
     * The three TextAppearance_Widget_ entries take 0x1cfc to 0x1cfe.
     */
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item=0x1cfc;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle=0x1cfd;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title=0x1cfe;
    /**
     * Theme is 0x1cff (7423). Its underscore children start at 0x1d00 (7424).
     */
    public static final int Theme=0x1cff;
    /**
     * The ThemeOverlay_ entries take 0x1d31 to 0x1d43 (7473 to 7491) but are declared before the
     * Theme_ entries at 0x1d00 to 0x1d30 (7424 to 7472).
     */
    public static final int ThemeOverlay_AppCompat=0x1d31;
    public static final int ThemeOverlay_AppCompat_ActionBar=0x1d32;
    public static final int ThemeOverlay_AppCompat_Dark=0x1d33;
    public static final int ThemeOverlay_AppCompat_Dark_ActionBar=0x1d34;
    public static final int ThemeOverlay_AppCompat_Dialog=0x1d35;
    public static final int ThemeOverlay_AppCompat_Dialog_Alert=0x1d36;
    public static final int ThemeOverlay_AppCompat_Light=0x1d37;
    public static final int ThemeOverlay_MaterialComponents=0x1d38;
    public static final int ThemeOverlay_MaterialComponents_ActionBar=0x1d39;
    public static final int ThemeOverlay_MaterialComponents_Dark=0x1d3a;
    public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar=0x1d3b;
    public static final int ThemeOverlay_MaterialComponents_Dialog=0x1d3c;
    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert=0x1d3d;
    public static final int ThemeOverlay_MaterialComponents_Light=0x1d3e;
    /**
     * ThemeOverlay_MaterialComponents_TextInputEditText is 0x1d3f. Its FilledBox and OutlinedBox
     * variants follow at 0x1d40 to 0x1d43, each Dense form right after its base.
     */
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText=0x1d3f;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox=0x1d40;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense=0x1d41;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox=0x1d42;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense=0x1d43;
    /**
     * Theme_AppCompat is 0x1d00 (7424), the first underscore child of Theme.
     */
    public static final int Theme_AppCompat=0x1d00;
    public static final int Theme_AppCompat_CompactMenu=0x1d01;
    public static final int Theme_AppCompat_DayNight=0x1d02;
    public static final int Theme_AppCompat_DayNight_DarkActionBar=0x1d03;
    public static final int Theme_AppCompat_DayNight_Dialog=0x1d04;
    /**
     * Theme_AppCompat_DayNight_DialogWhenLarge is 0x1d07, after Dialog_Alert (0x1d05) and
     * Dialog_MinWidth (0x1d06), though declared before them. DayNight_NoActionBar follows at
     * 0x1d08.
     */
    public static final int Theme_AppCompat_DayNight_DialogWhenLarge=0x1d07;
    public static final int Theme_AppCompat_DayNight_Dialog_Alert=0x1d05;
    public static final int Theme_AppCompat_DayNight_Dialog_MinWidth=0x1d06;
    public static final int Theme_AppCompat_DayNight_NoActionBar=0x1d08;
    public static final int Theme_AppCompat_Dialog=0x1d09;
    /**
     * Theme_AppCompat_DialogWhenLarge is 0x1d0c, again numbered after its Dialog_ siblings at
     * 0x1d0a and 0x1d0b.
     */
    public static final int Theme_AppCompat_DialogWhenLarge=0x1d0c;
    public static final int Theme_AppCompat_Dialog_Alert=0x1d0a;
    public static final int Theme_AppCompat_Dialog_MinWidth=0x1d0b;
    public static final int Theme_AppCompat_Light=0x1d0d;
    public static final int Theme_AppCompat_Light_DarkActionBar=0x1d0e;
    public static final int Theme_AppCompat_Light_Dialog=0x1d0f;
    public static final int Theme_AppCompat_Light_DialogWhenLarge=0x1d12;
    public static final int Theme_AppCompat_Light_Dialog_Alert=0x1d10;
    public static final int Theme_AppCompat_Light_Dialog_MinWidth=0x1d11;
    public static final int Theme_AppCompat_Light_NoActionBar=0x1d13;
    public static final int Theme_AppCompat_NoActionBar=0x1d14;
    /**
     * The six Theme_Design_ entries take 0x1d15 to 0x1d1a.
     */
    public static final int Theme_Design=0x1d15;
    public static final int Theme_Design_BottomSheetDialog=0x1d16;
    public static final int Theme_Design_Light=0x1d17;
    public static final int Theme_Design_Light_BottomSheetDialog=0x1d18;
    public static final int Theme_Design_Light_NoActionBar=0x1d19;
    public static final int Theme_Design_NoActionBar=0x1d1a;
    /**
     * Theme_MaterialComponents_ takes 0x1d1b to 0x1d2f.
     */
    public static final int Theme_MaterialComponents=0x1d1b;
    public static final int Theme_MaterialComponents_BottomSheetDialog=0x1d1c;
    public static final int Theme_MaterialComponents_Bridge=0x1d1d;
    public static final int Theme_MaterialComponents_CompactMenu=0x1d1e;
    public static final int Theme_MaterialComponents_Dialog=0x1d1f;
    public static final int Theme_MaterialComponents_DialogWhenLarge=0x1d22;
    public static final int Theme_MaterialComponents_Dialog_Alert=0x1d20;
    public static final int Theme_MaterialComponents_Dialog_MinWidth=0x1d21;
    public static final int Theme_MaterialComponents_Light=0x1d23;
    public static final int Theme_MaterialComponents_Light_BottomSheetDialog=0x1d24;
    public static final int Theme_MaterialComponents_Light_Bridge=0x1d25;
    public static final int Theme_MaterialComponents_Light_DarkActionBar=0x1d26;
    public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge=0x1d27;
    public static final int Theme_MaterialComponents_Light_Dialog=0x1d28;
    public static final int Theme_MaterialComponents_Light_DialogWhenLarge=0x1d2b;
    public static final int Theme_MaterialComponents_Light_Dialog_Alert=0x1d29;
    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth=0x1d2a;
    public static final int Theme_MaterialComponents_Light_NoActionBar=0x1d2c;
    public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge=0x1d2d;
    public static final int Theme_MaterialComponents_NoActionBar=0x1d2e;
    public static final int Theme_MaterialComponents_NoActionBar_Bridge=0x1d2f;
    /**
     * Theme_UMDefault is 0x1d30 (7472), the last Theme_ value, just before ThemeOverlay_AppCompat
     * at 0x1d31.
     */
    public static final int Theme_UMDefault=0x1d30;
    /**
     * TranslucentTheme is 0x1d44 (7492), after every ThemeOverlay_ entry and before the Widget_
     * entries.
     */
    public static final int TranslucentTheme=0x1d44;
    /**
     * Widget_AppCompat_ starts at 0x1d45 (7493) and runs to 0x1d8c.
     */
    public static final int Widget_AppCompat_ActionBar=0x1d45;
    public static final int Widget_AppCompat_ActionBar_Solid=0x1d46;
    public static final int Widget_AppCompat_ActionBar_TabBar=0x1d47;
    public static final int Widget_AppCompat_ActionBar_TabText=0x1d48;
    public static final int Widget_AppCompat_ActionBar_TabView=0x1d49;
    public static final int Widget_AppCompat_ActionButton=0x1d4a;
    public static final int Widget_AppCompat_ActionButton_CloseMode=0x1d4b;
    public static final int Widget_AppCompat_ActionButton_Overflow=0x1d4c;
    public static final int Widget_AppCompat_ActionMode=0x1d4d;
    public static final int Widget_AppCompat_ActivityChooserView=0x1d4e;
    public static final int Widget_AppCompat_AutoCompleteTextView=0x1d4f;
    public static final int Widget_AppCompat_Button=0x1d50;
    /**
     * Widget_AppCompat_ButtonBar is 0x1d56, declared before Button_Borderless (0x1d51), which
     * mirrors the Base_Widget_ case at 0x1C42.
     */
    public static final int Widget_AppCompat_ButtonBar=0x1d56;
    public static final int Widget_AppCompat_ButtonBar_AlertDialog=0x1d57;
    public static final int Widget_AppCompat_Button_Borderless=0x1d51;
    public static final int Widget_AppCompat_Button_Borderless_Colored=0x1d52;
    public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog=0x1d53;
    public static final int Widget_AppCompat_Button_Colored=0x1d54;
    public static final int Widget_AppCompat_Button_Small=0x1d55;
    public static final int Widget_AppCompat_CompoundButton_CheckBox=0x1d58;
    public static final int Widget_AppCompat_CompoundButton_RadioButton=0x1d59;
    public static final int Widget_AppCompat_CompoundButton_Switch=0x1d5a;
    public static final int Widget_AppCompat_DrawerArrowToggle=0x1d5b;
    public static final int Widget_AppCompat_DropDownItem_Spinner=0x1d5c;
    public static final int Widget_AppCompat_EditText=0x1d5d;
    public static final int Widget_AppCompat_ImageButton=0x1d5e;
    /**
     * Widget_AppCompat_Light_ takes 0x1d5f to 0x1d74. Each _Inverse form sits right after its
     * plain form, as with Solid at 0x1d60 and Solid_Inverse at 0x1d61.
     */
    public static final int Widget_AppCompat_Light_ActionBar=0x1d5f;
    public static final int Widget_AppCompat_Light_ActionBar_Solid=0x1d60;
    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse=0x1d61;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar=0x1d62;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse=0x1d63;
    public static final int Widget_AppCompat_Light_ActionBar_TabText=0x1d64;
    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse=0x1d65;
    public static final int Widget_AppCompat_Light_ActionBar_TabView=0x1d66;
    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse=0x1d67;
    public static final int Widget_AppCompat_Light_ActionButton=0x1d68;
    public static final int Widget_AppCompat_Light_ActionButton_CloseMode=0x1d69;
    public static final int Widget_AppCompat_Light_ActionButton_Overflow=0x1d6a;
    public static final int Widget_AppCompat_Light_ActionMode_Inverse=0x1d6b;
    public static final int Widget_AppCompat_Light_ActivityChooserView=0x1d6c;
    public static final int Widget_AppCompat_Light_AutoCompleteTextView=0x1d6d;
    public static final int Widget_AppCompat_Light_DropDownItem_Spinner=0x1d6e;
    public static final int Widget_AppCompat_Light_ListPopupWindow=0x1d6f;
    public static final int Widget_AppCompat_Light_ListView_DropDown=0x1d70;
    public static final int Widget_AppCompat_Light_PopupMenu=0x1d71;
    public static final int Widget_AppCompat_Light_PopupMenu_Overflow=0x1d72;
    public static final int Widget_AppCompat_Light_SearchView=0x1d73;
    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar=0x1d74;
    public static final int Widget_AppCompat_ListMenuView=0x1d75;
    public static final int Widget_AppCompat_ListPopupWindow=0x1d76;
    public static final int Widget_AppCompat_ListView=0x1d77;
    public static final int Widget_AppCompat_ListView_DropDown=0x1d78;
    public static final int Widget_AppCompat_ListView_Menu=0x1d79;
    public static final int Widget_AppCompat_PopupMenu=0x1d7a;
    public static final int Widget_AppCompat_PopupMenu_Overflow=0x1d7b;
    public static final int Widget_AppCompat_PopupWindow=0x1d7c;
    public static final int Widget_AppCompat_ProgressBar=0x1d7d;
    public static final int Widget_AppCompat_ProgressBar_Horizontal=0x1d7e;
    public static final int Widget_AppCompat_RatingBar=0x1d7f;
    public static final int Widget_AppCompat_RatingBar_Indicator=0x1d80;
    public static final int Widget_AppCompat_RatingBar_Small=0x1d81;
    public static final int Widget_AppCompat_SearchView=0x1d82;
    public static final int Widget_AppCompat_SearchView_ActionBar=0x1d83;
    public static final int Widget_AppCompat_SeekBar=0x1d84;
    public static final int Widget_AppCompat_SeekBar_Discrete=0x1d85;
    public static final int Widget_AppCompat_Spinner=0x1d86;
    public static final int Widget_AppCompat_Spinner_DropDown=0x1d87;
    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar=0x1d88;
    public static final int Widget_AppCompat_Spinner_Underlined=0x1d89;
    public static final int Widget_AppCompat_TextView_SpinnerItem=0x1d8a;
    public static final int Widget_AppCompat_Toolbar=0x1d8b;
    public static final int Widget_AppCompat_Toolbar_Button_Navigation=0x1d8c;
    /**
     * The two Widget_Compat_Notification entries are 0x1d8d and 0x1d8e.
     */
    public static final int Widget_Compat_NotificationActionContainer=0x1d8d;
    public static final int Widget_Compat_NotificationActionText=0x1d8e;
    /**
     * Widget_Design_ takes 0x1d8f to 0x1d98.
     */
    public static final int Widget_Design_AppBarLayout=0x1d8f;
    public static final int Widget_Design_BottomNavigationView=0x1d90;
    public static final int Widget_Design_BottomSheet_Modal=0x1d91;
    public static final int Widget_Design_CollapsingToolbar=0x1d92;
    public static final int Widget_Design_FloatingActionButton=0x1d93;
    public static final int Widget_Design_NavigationView=0x1d94;
    public static final int Widget_Design_ScrimInsetsFrameLayout=0x1d95;
    public static final int Widget_Design_Snackbar=0x1d96;
    public static final int Widget_Design_TabLayout=0x1d97;
    public static final int Widget_Design_TextInputLayout=0x1d98;
    /**
     * Widget_MaterialComponents_ takes 0x1d99 to 0x1db8.
     */
    public static final int Widget_MaterialComponents_BottomAppBar=0x1d99;
    public static final int Widget_MaterialComponents_BottomAppBar_Colored=0x1d9a;
    public static final int Widget_MaterialComponents_BottomNavigationView=0x1d9b;
    public static final int Widget_MaterialComponents_BottomNavigationView_Colored=0x1d9c;
    public static final int Widget_MaterialComponents_BottomSheet_Modal=0x1d9d;
    public static final int Widget_MaterialComponents_Button=0x1d9e;
    public static final int Widget_MaterialComponents_Button_Icon=0x1d9f;
    public static final int Widget_MaterialComponents_Button_OutlinedButton=0x1da0;
    public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon=0x1da1;
    public static final int Widget_MaterialComponents_Button_TextButton=0x1da2;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog=0x1da3;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon=0x1da4;
    public static final int Widget_MaterialComponents_Button_TextButton_Icon=0x1da5;
    public static final int Widget_MaterialComponents_Button_UnelevatedButton=0x1da6;
    public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon=0x1da7;
    public static final int Widget_MaterialComponents_CardView=0x1da8;
    /**
     * Widget_MaterialComponents_ChipGroup is 0x1dad but declared before Chip_Action (0x1da9). The
     * four Chip_ children take 0x1da9 to 0x1dac.
     */
    public static final int Widget_MaterialComponents_ChipGroup=0x1dad;
    public static final int Widget_MaterialComponents_Chip_Action=0x1da9;
    public static final int Widget_MaterialComponents_Chip_Choice=0x1daa;
    public static final int Widget_MaterialComponents_Chip_Entry=0x1dab;
    public static final int Widget_MaterialComponents_Chip_Filter=0x1dac;
    public static final int Widget_MaterialComponents_FloatingActionButton=0x1dae;
    public static final int Widget_MaterialComponents_NavigationView=0x1daf;
    public static final int Widget_MaterialComponents_Snackbar=0x1db0;
    public static final int Widget_MaterialComponents_Snackbar_FullWidth=0x1db1;
    public static final int Widget_MaterialComponents_TabLayout=0x1db2;
    public static final int Widget_MaterialComponents_TabLayout_Colored=0x1db3;
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox=0x1db4;
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense=0x1db5;
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox=0x1db6;
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense=0x1db7;
    /**
     * 0x1db8 is 7608, the highest style value.
     */
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox=0x1db8;
    }

    /**
     * Holds values 1207 and 1662 through 1723. All of them lie above bool's 1206 and below dimen's
     * first value, 1724.
     */
    public static final class color {
        /**
         * abc_background_cache_hint_selector_material_dark is 1207, one past
         * bool.mtrl_btn_textappearance_all_caps (1206).
         */
        public static final int abc_background_cache_hint_selector_material_dark = 1207;
        /**
         * shadow_view_default_shadow_color is 1662, unrelated to styleable ShadowView_shadowColor
         * (9001).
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
        /**
         * translucent (1674) and transparent (1675) are two different constants.
         */
        public static final int translucent = 1674;
        public static final int transparent = 1675;
        /**
         * ucrop_color_ entries take 1676 to 1701. ucrop_scale_text_view_selector follows at 1702
         * because 's' sorts after 'c'.
         */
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
        /**
         * uncompleted_color (1703) precedes uncompleted_text_color (1704) because '_' at the
         * divergence point sorts before 't'.
         */
        public static final int uncompleted_color = 1703;
        public static final int uncompleted_text_color = 1704;
        /**
         * unread_msg_num_bg is 1705.
         */
        public static final int unread_msg_num_bg = 1705;
        /**
         * viewfinder_ entries take 1706 to 1710 and are unrelated to the styleable ViewfinderView_
         * entries (9280 to 9306).
         */
        public static final int viewfinder_corner = 1706;
        public static final int viewfinder_frame = 1707;
        public static final int viewfinder_laser = 1708;
        public static final int viewfinder_mask = 1709;
        public static final int viewfinder_text_color = 1710;
        /**
         * white is 1711, one before its suffixed forms.
         */
        public static final int white = 1711;
        /**
         * The alpha entries take 1712 to 1721 in character order. white_5_alpha is 1717, between
         * white_50_alpha (1716) and white_60_alpha (1718), because '0' sorts before '_'.
         */
        public static final int white_10_alpha = 1712;
        public static final int white_20_alpha = 1713;
        public static final int white_30_alpha = 1714;
        public static final int white_40_alpha = 1715;
        public static final int white_50_alpha = 1716;
        public static final int white_5_alpha = 1717;
        public static final int white_60_alpha = 1718;
        public static final int white_70_alpha = 1719;
        public static final int white_80_alpha = 1720;
        public static final int white_90_alpha = 1721;
        /**
         * The two zxl_ entries, 1722 and 1723, close the class.
         */
        public static final int zxl_capture_navigation_bar_color = 1722;
        public static final int zxl_capture_status_bar_color = 1723;
    }

    /**
     * Holds 416 entries numbered 1724 through 2139 in name order.
     */
    public static final class dimen {

        /**
         * The abc_ entries take 1724 to 1798.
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
         * activity_horizontal_margin (1799) and activity_vertical_margin (1800) follow the abc_
         * run.
         */
        public static final int activity_horizontal_margin = 1799;
        public static final int activity_vertical_margin = 1800;
        /**
         * The two browser_actions_ entries are 1801 and 1802.
         */
        public static final int browser_actions_context_menu_max_width = 1801;
        public static final int browser_actions_context_menu_min_padding = 1802;
        /**
         * cardview_ dimen entries take 1803 to 1805, separate from the CardView style constants.
         */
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
         * The three customactivityoncrash_ entries take 1813 to 1815.
         */
        public static final int customactivityoncrash_activity_horizontal_margin = 1813;
        public static final int customactivityoncrash_activity_vertical_margin = 1814;
        public static final int customactivityoncrash_error_activity_error_details_text_size = 1815;
        public static final int date_unit_text_size = 1816;
        /**
         * default_indexBar_ takes 1817 to 1819.
         */
        public static final int default_indexBar_layout_width = 1817;
        public static final int default_indexBar_textSize = 1818;
        public static final int default_indexBar_textSpace = 1819;
        /**
         * design_ takes 1820 to 1863.
         */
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
        /**
         * disabled_alpha_material_dark (1864) and abc_disabled_alpha_material_dark (1763) are
         * different constants.
         */
        public static final int disabled_alpha_material_dark = 1864;
        public static final int disabled_alpha_material_light = 1865;
        /**
         * dp0_5 (1866) and dp15 (1867) sort ahead of dp_0 (1868) because digits have lower codes
         * than '_'. They are separate from dp_0_5 (1869) and dp_15 (1888).
         */
        public static final int dp0_5 = 1866;
        public static final int dp15 = 1867;
        public static final int dp_0 = 1868;
        public static final int dp_0_5 = 1869;
        /**
         * Values follow character order, so dp_1 is 1870, dp_10 is 1871 and dp_100 is 1872. The
         * integer held is never the number in the name.
         */
        public static final int dp_1 = 1870;
        public static final int dp_10 = 1871;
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
        /**
         * dp_2 is 1902, placed after dp_193 (1901) by character order.
         */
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
        /**
         * dp_600 is 1961, between dp_60 (1960) and dp_61 (1962).
         */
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
        /**
         * dp_97 is 1985, the last dp_ entry.
         */
        public static final int dp_97 = 1985;
        /**
         * The fastscroll_ entries take 1986 to 1988.
         */
        public static final int fastscroll_default_thickness = 1986;
        public static final int fastscroll_margin = 1987;
        public static final int fastscroll_minimum_range = 1988;
        /**
         * font_ runs 1989 to 2008 in character order: font_60sp is 2006 and the single-digit
         * font_7sp and font_9sp come last at 2007 and 2008.
         */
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
        public static final int font_7sp = 2007;
        public static final int font_9sp = 2008;
        /**
         * fun_font_size_title (2009) and fun_height_title (2010).
         */
        public static final int fun_font_size_title = 2009;
        public static final int fun_height_title = 2010;
        /**
         * highlight_ and hint_ alpha entries take 2011 to 2017.
         */
        public static final int highlight_alpha_material_colored = 2011;
        public static final int highlight_alpha_material_dark = 2012;
        public static final int highlight_alpha_material_light = 2013;
        public static final int hint_alpha_material_dark = 2014;
        public static final int hint_alpha_material_light = 2015;
        public static final int hint_pressed_alpha_material_dark = 2016;
        public static final int hint_pressed_alpha_material_light = 2017;
        /**
         * item_touch_helper_ takes 2018 to 2020.
         */
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2018;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2019;
        public static final int item_touch_helper_swipe_escape_velocity = 2020;
        /**
         * max_panel_height (2021), min_keyboard_height (2022) and min_panel_height (2023) are
         * ordered by their first differing character.
         */
        public static final int max_panel_height = 2021;
        public static final int min_keyboard_height = 2022;
        public static final int min_panel_height = 2023;
        /**
         * mtrl_ takes 2024 to 2071. fabOffsetEndMode (2024) precedes fab_cradle_margin (2025)
         * because 'O' sorts before '_'.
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
        /**
         * notification_ takes 2072 to 2086.
         */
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
        /**
         * picker_view_height (2087) precedes pickerview_textsize (2088) because '_' sorts before
         * 'v'.
         */
        public static final int picker_view_height = 2087;
        public static final int pickerview_textsize = 2088;
        public static final int pickerview_topbar_btn_textsize = 2089;
        public static final int pickerview_topbar_height = 2090;
        public static final int pickerview_topbar_padding = 2091;
        public static final int pickerview_topbar_title_textsize = 2092;
        /**
         * size_font_01 to size_font_05 take 2093 to 2097, separate from attr.weight_font_01
         * (1176).
         */
        public static final int size_font_01 = 2093;
        public static final int size_font_02 = 2094;
        public static final int size_font_03 = 2095;
        public static final int size_font_04 = 2096;
        public static final int size_font_05 = 2097;
        /**
         * skin_dialog_ takes 2098 to 2101, and skin_select_dialog_padding_start follows at 2102.
         */
        public static final int skin_dialog_list_padding_bottom_no_buttons = 2098;
        public static final int skin_dialog_list_padding_top_no_title = 2099;
        public static final int skin_dialog_padding_top = 2100;
        public static final int skin_dialog_title_divider = 2101;
        public static final int skin_select_dialog_padding_start = 2102;
        /**
         * subtitle_ dimen entries take 2103 to 2106, unrelated to attr.subtitle (1038).
         */
        public static final int subtitle_corner_radius = 2103;
        public static final int subtitle_outline_width = 2104;
        public static final int subtitle_shadow_offset = 2105;
        public static final int subtitle_shadow_radius = 2106;
        /**
         * tooltip_ takes 2107 to 2114.
         */
        public static final int tooltip_corner_radius = 2107;
        public static final int tooltip_horizontal_padding = 2108;
        public static final int tooltip_margin = 2109;
        public static final int tooltip_precise_anchor_extra_offset = 2110;
        public static final int tooltip_precise_anchor_threshold = 2111;
        public static final int tooltip_vertical_padding = 2112;
        public static final int tooltip_y_offset_non_touch = 2113;
        public static final int tooltip_y_offset_touch = 2114;
        /**
         * ucrop_ dimen entries take 2115 to 2136.
         */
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
         * vip_small_height is 2137 and vip_small_width is 2138.
         */
        public static final int vip_small_height = 2137;
        public static final int vip_small_width = 2138;
        /**
         * zxl_flashlight_margin_top is 2139, the last dimen value.
         */
        public static final int zxl_flashlight_margin_top = 2139;
    }

    /**
     * Holds five entries, 3541 to 3545, the only values in the file between dimen and style.
     */
    public static final class drawable {

        /**
         * zd_suc_11 is 3541 and zfb_recharge_icon is 3542, ordered by their second letter.
         */
        public static final int zd_suc_11 = 3541;
        public static final int zfb_recharge_icon = 3542;
        /**
         * zxl_flashlight_off (3543), on (3544) and selector (3545) share a prefix with
         * dimen.zxl_flashlight_margin_top (2139) but belong to a different class.
         */
        public static final int zxl_flashlight_off = 3543;
        public static final int zxl_flashlight_on = 3544;
        public static final int zxl_flashlight_selector = 3545;
    }

    /**
     * Holds four values, 1203 to 1206, between attr's last (1202) and color's first (1207).
     */
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 1203;
        public static final int abc_allow_stacked_button_bar = 1204;
        public static final int abc_config_actionMenuItemAllCaps = 1205;
        /**
         * mtrl_btn_textappearance_all_caps is 1206, the last bool value.
         */
        public static final int mtrl_btn_textappearance_all_caps = 1206;
    }

    /**
     * Holds the plainest names in the file, values 71 through 490 and 981 through 1202. Many
     * styleable entries end in one of these names yet carry a different number.
     */
    public static final class attr {
        /**
         * actionBarDivider is 71, one past array.task_tab_list (70).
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
        /**
         * alpha is 112, between allowStacking (111) and alphabeticModifiers (113).
         */
        public static final int alpha = 112;
        public static final int alphabeticModifiers = 113;
        public static final int altSrc = 114;
        public static final int animate_relativeTo = 115;
        /**
         * attr.antiAlias is 116 while SVGAImageView_antiAlias is 8968.
         */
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
        /**
         * background (132), backgroundColor (133) and backgroundTint (136) each have styleable
         * look-alikes at other numbers, such as ShadowView_backgroundColor 8994 and
         * ViewBackgroundHelper_backgroundTint 9274.
         */
        public static final int background = 132;
        public static final int backgroundColor = 133;
        public static final int backgroundSplit = 134;
        public static final int backgroundStacked = 135;
        public static final int backgroundTint = 136;
        public static final int backgroundTintMode = 137;
        /**
         * banner_orientation (138), dsv_orientation (411) and ui_orientation (1165) are three
         * distinct constants.
         */
        public static final int banner_orientation = 138;
        public static final int barLength = 139;
        public static final int barrierAllowsGoneWidgets = 140;
        public static final int barrierDirection = 141;
        public static final int barrierMargin = 142;
        /**
         * The behavior_ entries take 143 to 148.
         */
        public static final int behavior_autoHide = 143;
        public static final int behavior_fitToContents = 144;
        public static final int behavior_hideable = 145;
        public static final int behavior_overlapTop = 146;
        public static final int behavior_peekHeight = 147;
        public static final int behavior_skipCollapsed = 148;
        /**
         * Six near-identical names hold six values: boder_color 149, boder_width 150, borderColor
         * 152, borderWidth 153, border_color 154, border_width 156. The exact spelling decides
         * which one a caller gets.
         */
        public static final int boder_color = 149;
        public static final int boder_width = 150;
        public static final int borderAlpha = 151;
        public static final int borderColor = 152;
        public static final int borderWidth = 153;
        public static final int border_color = 154;
        public static final int border_overlay = 155;
        public static final int border_width = 156;
        public static final int borderlessButtonStyle = 157;
        public static final int bottomAppBarStyle = 158;
        public static final int bottomNavigationStyle = 159;
        public static final int bottomSheetDialogTheme = 160;
        public static final int bottomSheetStyle = 161;
        /**
         * box entries take 162 to 170, paired with TextInputLayout_box at 9166 to 9174.
         */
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
        /**
         * The c_ entries take 186 to 193, paired with StartPointSeekBar_ at 9083 to 9090.
         */
        public static final int c_backgroundDrawable = 186;
        public static final int c_defaultBackgroundColor = 187;
        public static final int c_defaultBackgroundRangeColor = 188;
        public static final int c_maxValue = 189;
        public static final int c_minValue = 190;
        public static final int c_progressDrawable = 191;
        public static final int c_thumbDrawable = 192;
        public static final int c_thumbPressedDrawable = 193;
        /**
         * The camera_ entries take 194 to 201.
         */
        public static final int camera_aspectRatio = 194;
        public static final int camera_facing = 195;
        public static final int camera_flash = 196;
        public static final int camera_focus = 197;
        public static final int camera_imageJpegQuality = 198;
        public static final int camera_imageMegaPixels = 199;
        public static final int camera_permissions = 200;
        public static final int camera_zoomFactor = 201;
        public static final int captureMode = 202;
        /**
         * The card entries take 203 to 209.
         */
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
        /**
         * childCount (217) to childViewBackground (220) pair by name with floatBallView_ entries
         * 9323 onward.
         */
        public static final int childCount = 217;
        public static final int childTextColor = 218;
        public static final int childTextSize = 219;
        public static final int childViewBackground = 220;
        /**
         * The chip entries take 221 to 238.
         */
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
        /**
         * circleColor (239), circleCrop (240) and circleRadius (241) precede circle_circle_radius
         * (242) because upper-case letters sort before '_'.
         */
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
        /**
         * attr.closeIcon is 249 while SearchView_closeIcon is 8980.
         */
        public static final int closeIcon = 249;
        public static final int closeIconEnabled = 250;
        public static final int closeIconEndPadding = 251;
        public static final int closeIconSize = 252;
        public static final int closeIconStartPadding = 253;
        public static final int closeIconTint = 254;
        public static final int closeIconVisible = 255;
        public static final int closeItemLayout = 256;
        /**
         * col_auxiliary_01 to _05 take 257 to 261, and col_key_01 and _02 take 262 and 263.
         */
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
        /**
         * This int field shares the name color with the nested class R2.color. From outside,
         * R2.attr.color (268) and R2.color.white (1711) reach different members.
         */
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
        /**
         * colorScheme is 278 while SignInButton_colorScheme is 9012.
         */
        public static final int colorScheme = 278;
        public static final int colorSecondary = 279;
        public static final int colorSwitchThumbNormal = 280;
        public static final int commitIcon = 281;
        /**
         * coner (282) and coner_round (283) are names as they stand, distinct from cornerRadius
         * (309).
         */
        public static final int coner = 282;
        public static final int coner_round = 283;
        /**
         * constraintSet (284) through constraints (289) precede content (291).
         */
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
        /**
         * cornerColor is 308 while ViewfinderView_cornerColor is 9280.
         */
        public static final int cornerColor = 308;
        public static final int cornerRadius = 309;
        public static final int cornerRadiusBL = 310;
        public static final int cornerRadiusBR = 311;
        public static final int cornerRadiusTL = 312;
        public static final int cornerRadiusTR = 313;
        public static final int cornerRectHeight = 314;
        public static final int cornerRectWidth = 315;
        /**
         * counter entries take 316 to 319.
         */
        public static final int counterEnabled = 316;
        public static final int counterMaxLength = 317;
        public static final int counterOverflowTextAppearance = 318;
        public static final int counterTextAppearance = 319;
        /**
         * The 22 cpv entries take 320 to 341 and have no styleable look-alike in this file.
         */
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
        /**
         * The crop entries take 342 to 370.
         */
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
        /**
         * custom entries take 374 to 382.
         */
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
        /**
         * duration is 412 while Transition_duration is 9239 and attr.defaultDuration is 383.
         */
        public static final int duration = 412;
        public static final int editTextBackground = 413;
        public static final int editTextColor = 414;
        public static final int editTextStyle = 415;
        /**
         * elevation is 416 while SnackbarLayout_elevation is 9076.
         */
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
        /**
         * The fastScroll entries take 437 to 441, paired with RecyclerView_ at 8957 to 8961.
         */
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
        /**
         * flow_ takes 448 to 466.
         */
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
        /**
         * font is 467 and fontFamily is 468.
         */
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
        /**
         * frameColor (480) through frameWidth (490) pair by name with ViewfinderView_frame
         * entries, except framePosition (488), which has no styleable entry.
         */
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
         * frameWidth is 490, the last value of the lower attr run.
         */
        public static final int frameWidth = 490;
		/**
		 * srlEnableClipHeaderWhenFixedBehind is 981 while its SmartRefreshLayout_ look-alike is
		 * 9042.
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
		/**
		 * srlFloorRage is 1003 while TwoLevelHeader_srlFloorRage is 9249.
		 */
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
		/**
		 * srlNormalColor (1015) and srlPrimaryColor (1016) are adjacent.
		 */
		public static final int srlNormalColor = 1015;
		public static final int srlPrimaryColor = 1016;
		public static final int srlReboundDuration = 1017;
		public static final int srlRefreshRage = 1018;
		public static final int srlTextSizeTime = 1019;
		public static final int srlTextSizeTitle = 1020;
		public static final int srlTextTimeMarginTop = 1021;
		/**
		 * stackFromEnd (1022) and staggered (1023) precede the state_ entries.
		 */
		public static final int stackFromEnd = 1022;
		public static final int staggered = 1023;
		/**
		 * The state_ entries take 1024 to 1028.
		 */
		public static final int state_above_anchor = 1024;
		public static final int state_collapsed = 1025;
		public static final int state_collapsible = 1026;
		public static final int state_liftable = 1027;
		public static final int state_lifted = 1028;
		public static final int statusBarBackground = 1029;
		public static final int statusBarScrim = 1030;
		public static final int stepViewTextColor = 1031;
		public static final int stepViewTextSize = 1032;
		/**
		 * strokeColor is 1033 and strokeWidth is 1034.
		 */
		public static final int strokeColor = 1033;
		public static final int strokeWidth = 1034;
		/**
		 * This int field shares the name style with the nested class R2.style. R2.attr.style is
		 * 1035, while R2.style holds values from 7073 to 7608.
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
		/**
		 * swipe_gravity is 1044 while SmartSwipeWrapper_Layout_swipe_gravity is 9072.
		 */
		public static final int swipe_gravity = 1044;
		public static final int switchMinWidth = 1045;
		public static final int switchPadding = 1046;
		public static final int switchStyle = 1047;
		public static final int switchTextAppearance = 1048;
		/**
		 * The tab entries take 1049 to 1074.
		 */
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
		/**
		 * tabStyle (1071) is the one tab attr with no TabLayout_ entry, so the name pairing shifts
		 * by one after it.
		 */
		public static final int tabStyle = 1071;
		public static final int tabTextAppearance = 1072;
		public static final int tabTextColor = 1073;
		public static final int tabUnboundedRipple = 1074;
		public static final int targetId = 1075;
		public static final int telltales_tailColor = 1076;
		public static final int telltales_tailScale = 1077;
		public static final int telltales_velocityMode = 1078;
		/**
		 * textAllCaps is 1079.
		 */
		public static final int textAllCaps = 1079;
		/**
		 * textAppearance entries take 1080 to 1100.
		 */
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
		/**
		 * theme is 1107 while View_theme is 9272.
		 */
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
		/**
		 * title is 1118 while Toolbar_title is 9215. titleMargins is 1125.
		 */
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
		/**
		 * touchAnchorId (1135), touchAnchorSide (1136) and touchRegionId (1137) follow tooltipText
		 * (1134).
		 */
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
		 * The sixteen ucrop_ entries take 1149 to 1164, matched by name one for one with the
		 * styleable ucrop_ entries at 9339 to 9354.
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
		/**
		 * warmth is 1170, and the wave entries take 1171 to 1175.
		 */
		public static final int warmth = 1170;
		public static final int waveDecay = 1171;
		public static final int waveOffset = 1172;
		public static final int wavePeriod = 1173;
		public static final int waveShape = 1174;
		public static final int waveVariesBy = 1175;
		/**
		 * weight_font_01 (1176) and weight_font_02 (1177) are unrelated to dimen.size_font_01
		 * (2093).
		 */
		public static final int weight_font_01 = 1176;
		public static final int weight_font_02 = 1177;
		/**
		 * The wheelview_ entries take 1178 to 1183, paired with styleable pickerview_wheelview_ at
		 * 9329 to 9334.
		 */
		public static final int wheelview_dividerColor = 1178;
		public static final int wheelview_gravity = 1179;
		public static final int wheelview_lineSpacingMultiplier = 1180;
		public static final int wheelview_textColorCenter = 1181;
		public static final int wheelview_textColorOut = 1182;
		public static final int wheelview_textSize = 1183;
		/**
		 * The window entries take 1184 to 1193.
		 */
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
		 * The eight x_ entries take 1194 to 1201, paired with XEditText_ at 9307 to 9314.
		 */
		public static final int x_clearDrawable = 1194;
		public static final int x_disableClear = 1195;
		public static final int x_disableEmoji = 1196;
		public static final int x_hidePwdDrawable = 1197;
		public static final int x_pattern = 1198;
		public static final int x_separator = 1199;
		public static final int x_showPwdDrawable = 1200;
		public static final int x_togglePwdDrawableEnable = 1201;
		/**
		 * zoomEnabled is 1202, the last attr value, and bool begins at 1203.
		 */
		public static final int zoomEnabled = 1202;
    }

    /**
     * Holds the lowest range, 1 to 67. The smallest value in the file is abc_fade_in = 1, and no
     * field holds 0 or a negative number.
     */
    public static final class anim {
		/**
		 * The abc_ entries take 1 to 12.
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
		/**
		 * anim_none is 13.
		 */
		public static final int anim_none = 13;
		/**
		 * basepopup_fade_in (14) and fade_out (15) are followed by bottom_dialog_dismiss (16) and
		 * show (17).
		 */
		public static final int basepopup_fade_in = 14;
		public static final int basepopup_fade_out = 15;
		public static final int bottom_dialog_dismiss = 16;
		public static final int bottom_dialog_show = 17;
		/**
		 * continue_send_botton_scale is 18, a name used as it stands.
		 */
		public static final int continue_send_botton_scale = 18;
		/**
		 * design_ takes 19 to 22.
		 */
		public static final int design_bottom_sheet_slide_in = 19;
		public static final int design_bottom_sheet_slide_out = 20;
		public static final int design_snackbar_in = 21;
		public static final int design_snackbar_out = 22;
		/**
		 * fragment_ takes 23 to 29.
		 */
		public static final int fragment_close_enter = 23;
		public static final int fragment_close_exit = 24;
		public static final int fragment_fade_enter = 25;
		public static final int fragment_fade_exit = 26;
		public static final int fragment_fast_out_extra_slow_in = 27;
		public static final int fragment_open_enter = 28;
		public static final int fragment_open_exit = 29;
		/**
		 * The gift_ entries take 30 to 32.
		 */
		public static final int gift_in = 30;
		public static final int gift_out = 31;
		public static final int gift_selected_anim = 32;
		/**
		 * picture_anim_ takes 33 to 44.
		 */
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
		/**
		 * push_ takes 45 to 54, with each _in and _out pair adjacent.
		 */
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
		/**
		 * slide_from_left (55) and slide_from_right (56) come before slide_to_left (57) and
		 * slide_to_right (58).
		 */
		public static final int slide_from_left = 55;
		public static final int slide_from_right = 56;
		public static final int slide_to_left = 57;
		public static final int slide_to_right = 58;
		/**
		 * top_in is 59 and top_out is 60.
		 */
		public static final int top_in = 59;
		public static final int top_out = 60;
		/**
		 * ucrop_ anim entries take 61 to 66.
		 */
		public static final int ucrop_anim_fade_in = 61;
		public static final int ucrop_close = 62;
		public static final int ucrop_item_animation_fall_down = 63;
		public static final int ucrop_layout_animation_fall_down = 64;
		public static final int ucrop_loader_circle_path = 65;
		public static final int ucrop_loader_circle_scale = 66;
		/**
		 * umcsdk_anim_loading is 67, the last anim value. The array values begin at 68.
		 */
		public static final int umcsdk_anim_loading = 67;
    }

    /**
     * Holds three values, 68 to 70, between anim's last (67) and attr's first (71).
     */
    public static final class array {
		/**
		 * indexable_letter is 68.
		 */
		public static final int indexable_letter = 68;
		public static final int pull_match_tab_list = 69;
		/**
		 * task_tab_list is 70, one below attr.actionBarDivider (71).
		 */
		public static final int task_tab_list = 70;
    }
}
