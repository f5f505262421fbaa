package com.dorredor;

/**
 * Holds only int constants, grouped into two nested classes. No constructor is declared, so Java
 * supplies a public one, but an instance carries no state and every member is read statically.
 * Being final, the class cannot be extended to add or shadow constants.
 */
public final class R2 {
    /**
     * Every field here is public static final int with a literal initializer, which makes it a
     * compile-time constant. javac copies the value into each class that reads it rather than
     * loading it at run time. Changing a number here has no effect on callers until they are
     * recompiled, and until then they disagree with any code that holds the new value. The same
     * property is what lets these names appear in switch case labels and annotation arguments.
     */
    public static final class styleable {
        /**
         * Values in this class run from 0x00002455 to 0x0000248A with no gap and no repeat, one
         * per field: 0x248A - 0x2455 + 1 = 0x36 = 54 fields. They also rise in declaration order.
         * If two fields shared a value, they could not be told apart by value, and a switch naming
         * both would fail to compile with duplicate case labels.
         */
        public static final int ViewfinderView_laserColor = 0x00002455;
        public static final int ViewfinderView_laserStyle = 0x00002456;
        public static final int ViewfinderView_maskColor = 0x00002457;
        public static final int ViewfinderView_scannerAnimationDelay = 0x00002458;
        public static final int ViewfinderView_scannerLineHeight = 0x00002459;
        public static final int ViewfinderView_scannerLineMoveDistance = 0x0000245A;
        /**
         * The part of a name before the first underscore groups related fields into a consecutive
         * run. For example, the eight XEditText_ fields take 0x245B through 0x2462.
         */
        public static final int XEditText_x_clearDrawable = 0x0000245B;
        public static final int XEditText_x_disableClear = 0x0000245C;
        public static final int XEditText_x_disableEmoji = 0x0000245D;
        public static final int XEditText_x_hidePwdDrawable = 0x0000245E;
        public static final int XEditText_x_pattern = 0x0000245F;
        public static final int XEditText_x_separator = 0x00002460;
        public static final int XEditText_x_showPwdDrawable = 0x00002461;
        public static final int XEditText_x_togglePwdDrawableEnable = 0x00002462;
        public static final int chat_colors_msg_boder_color = 0x00002463;
        public static final int chat_colors_msg_boder_width = 0x00002464;
        public static final int chat_colors_msg_selected_center_drawable = 0x00002465;
        public static final int energyArcView_borderWidth = 0x00002466;
        public static final int energyArcView_innerColor = 0x00002467;
        public static final int energyArcView_outerColor = 0x00002468;
        public static final int energyArcView_stepViewTextColor = 0x00002469;
        public static final int energyArcView_stepViewTextSize = 0x0000246A;
        public static final int floatBallView_childCount = 0x0000246B;
        public static final int floatBallView_childTextColor = 0x0000246C;
        public static final int floatBallView_childTextSize = 0x0000246D;
        public static final int floatBallView_childViewBackground = 0x0000246E;
        public static final int floatBallView_defaultViewText = 0x0000246F;
        public static final int floatBallView_parentViewBackground = 0x00002470;
        public static final int pickerview_wheelview_dividerColor = 0x00002471;
        public static final int pickerview_wheelview_gravity = 0x00002472;
        public static final int pickerview_wheelview_lineSpacingMultiplier = 0x00002473;
        public static final int pickerview_wheelview_textColorCenter = 0x00002474;
        public static final int pickerview_wheelview_textColorOut = 0x00002475;
        public static final int pickerview_wheelview_textSize = 0x00002476;
        public static final int progressLayout_autoProgress = 0x00002477;
        public static final int progressLayout_emptyColor = 0x00002478;
        public static final int progressLayout_loadedColor = 0x00002479;
        public static final int progressLayout_maxProgress = 0x0000247A;
        /**
         * These share the leading ucrop_ segment, but the second segment splits them into two
         * runs: AspectRatioTextView at 0x247B–0x247D and UCropView at 0x247E–0x248A.
         */
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 0x0000247B;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 0x0000247C;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 0x0000247D;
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
        public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 0x0000248A;
    }

    /**
     * Values here run from 0x00001BA1 to 0x00001C95 with no gap and no repeat: 0x1C95 - 0x1BA1 + 1
     * = 0xF5 = 245 fields. This whole range lies below the one in styleable, which starts at
     * 0x2455, so no value appears in both classes. Unlike styleable, declaration order here does
     * not match numeric order; the notes below show where the two part.
     */
    public static final class style {
        public static final int AVLoadingIndicatorView = 0x00001BA1;
        public static final int AlertDialog_AppCompat = 0x00001BA2;
        public static final int AlertDialog_AppCompat_Light = 0x00001BA3;
        public static final int AlertDialog_SkinCompat = 0x00001BA4;
        public static final int Animation_AppCompat_Dialog = 0x00001BA5;
        public static final int Animation_AppCompat_DropDownUp = 0x00001BA6;
        public static final int Animation_AppCompat_Tooltip = 0x00001BA7;
        public static final int Animation_Design_BottomSheetDialog = 0x00001BA8;
        public static final int AppBaseTheme = 0x00001BA9;
        public static final int AppTheme = 0x00001BAA;
        /**
         * Declaration order and numeric order differ here. The three AppThemeSlide fields take
         * 0x1BAE–0x1BB0, after AppTheme_Full, AppTheme_NoActionBar and AppTheme_Splash
         * (0x1BAB–0x1BAD), even though they are listed first. The listing puts an underscore after
         * letters, while the values follow an order that puts it before them. Code that walks
         * these fields expecting ascending values, or gets a value by adding one to a neighbour's,
         * gets the wrong answer.
         */
        public static final int AppThemeSlideAnimation = 0x00001BAE;
        public static final int AppThemeSlideOutAnimation = 0x00001BAF;
        public static final int AppThemeSlideRightAnimation = 0x00001BB0;
        public static final int AppTheme_Full = 0x00001BAB;
        public static final int AppTheme_NoActionBar = 0x00001BAC;
        public static final int AppTheme_Splash = 0x00001BAD;
        public static final int Base_AlertDialog_AppCompat = 0x00001BB1;
        public static final int Base_AlertDialog_AppCompat_Light = 0x00001BB2;
        public static final int Base_Animation_AppCompat_Dialog = 0x00001BB3;
        public static final int Base_Animation_AppCompat_DropDownUp = 0x00001BB4;
        public static final int Base_Animation_AppCompat_Tooltip = 0x00001BB5;
        public static final int Base_CardView = 0x00001BB6;
        /**
         * Same split: Base_DialogWindowTitleBackground_AppCompat (0x1BB8) is listed before
         * Base_DialogWindowTitle_AppCompat (0x1BB7).
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat = 0x00001BB8;
        public static final int Base_DialogWindowTitle_AppCompat = 0x00001BB7;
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
         * The Base_ThemeOverlay_ block (0x1C09–0x1C11) is listed ahead of the Base_Theme_ block
         * (0x1BE9–0x1C08), although every value in it is higher.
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
        public static final int Base_Theme_AppCompat = 0x00001BE9;
        public static final int Base_Theme_AppCompat_CompactMenu = 0x00001BEA;
        public static final int Base_Theme_AppCompat_Dialog = 0x00001BEB;
        /**
         * Within Base_Theme_AppCompat_, DialogWhenLarge holds 0x1BEF, above the three Dialog_
         * variants listed after it (0x1BEC–0x1BEE). The Light and MaterialComponents groups below
         * repeat the pattern: 0x1BF6 before 0x1BF3–0x1BF5, 0x1BFE before 0x1BFB–0x1BFD, and 0x1C07
         * before 0x1C04–0x1C06.
         */
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 0x00001BEF;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 0x00001BEC;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 0x00001BED;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 0x00001BEE;
        public static final int Base_Theme_AppCompat_Light = 0x00001BF0;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 0x00001BF1;
        public static final int Base_Theme_AppCompat_Light_Dialog = 0x00001BF2;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 0x00001BF6;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 0x00001BF3;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 0x00001BF4;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 0x00001BF5;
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
        public static final int Base_Theme_NoActionBar = 0x00001C08;
        /**
         * The ThemeOverlay fields of each versioned group are listed before the Theme fields, yet
         * their values come after them: V14 at 0x1C19–0x1C1A against 0x1C12–0x1C18, V21 at 0x1C1F
         * against 0x1C1B–0x1C1E, and V7 at 0x1C2D against 0x1C29–0x1C2C.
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
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 0x00001C1F;
        public static final int Base_V21_Theme_AppCompat = 0x00001C1B;
        public static final int Base_V21_Theme_AppCompat_Dialog = 0x00001C1C;
        public static final int Base_V21_Theme_AppCompat_Light = 0x00001C1D;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 0x00001C1E;
        public static final int Base_V22_Theme_AppCompat = 0x00001C20;
        public static final int Base_V22_Theme_AppCompat_Light = 0x00001C21;
        public static final int Base_V23_Theme_AppCompat = 0x00001C22;
        public static final int Base_V23_Theme_AppCompat_Light = 0x00001C23;
        public static final int Base_V26_Theme_AppCompat = 0x00001C24;
        public static final int Base_V26_Theme_AppCompat_Light = 0x00001C25;
        public static final int Base_V26_Widget_AppCompat_Toolbar = 0x00001C26;
        public static final int Base_V28_Theme_AppCompat = 0x00001C27;
        public static final int Base_V28_Theme_AppCompat_Light = 0x00001C28;
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 0x00001C2D;
        public static final int Base_V7_Theme_AppCompat = 0x00001C29;
        public static final int Base_V7_Theme_AppCompat_Dialog = 0x00001C2A;
        public static final int Base_V7_Theme_AppCompat_Light = 0x00001C2B;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 0x00001C2C;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 0x00001C2E;
        public static final int Base_V7_Widget_AppCompat_EditText = 0x00001C2F;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 0x00001C30;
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
         * Base_Widget_AppCompat_ButtonBar (0x1C42) and its AlertDialog variant (0x1C43) come after
         * the Button_ variants in value (0x1C3D–0x1C41), although they are listed before them.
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
        public static final int Base_Widget_Design_TabLayout = 0x00001C6A;
        public static final int Base_Widget_MaterialComponents_Chip = 0x00001C6B;
        public static final int Base_Widget_MaterialComponents_TextInputEditText = 0x00001C6C;
        public static final int Base_Widget_MaterialComponents_TextInputLayout = 0x00001C6D;
        public static final int BottomDialog = 0x00001C6E;
        public static final int BottomDialogAnimation = 0x00001C6F;
        public static final int CaptureTheme = 0x00001C70;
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
         * The three PictureTheme fields (0x1C7F–0x1C81) are listed before the four Picture_Theme_
         * fields but follow them in value (0x1C7B–0x1C7E).
         */
        public static final int PictureThemeDialogFragmentAnim = 0x00001C7F;
        public static final int PictureThemeDialogWindowStyle = 0x00001C80;
        public static final int PictureThemeWindowStyle = 0x00001C81;
        public static final int Picture_Theme_AlertDialog = 0x00001C7B;
        public static final int Picture_Theme_Dialog = 0x00001C7C;
        public static final int Picture_Theme_Dialog_AudioStyle = 0x00001C7D;
        public static final int Picture_Theme_Translucent = 0x00001C7E;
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
        public static final int ProgressBar_Horizontal_AnchorTask = 0x00001C90;
        public static final int ProgressBar_Horizontal_CharmLevel = 0x00001C91;
        public static final int ProgressBar_Horizontal_GiftDialogLevel = 0x00001C92;
        public static final int ProgressBar_Horizontal_RoomRecommend = 0x00001C93;
        public static final int ProgressBar_Horizontal_UserLevel = 0x00001C94;
        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 0x00001C95;
    }
}
