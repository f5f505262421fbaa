package com.dorredor;

/**
 * Every field here is a static final int set from a literal, so each is a compile-time constant.
 * Java copies such values into any class that reads them when that class is compiled. If a value
 * here changes, every class that uses it must be rebuilt, or it keeps the old number.
 */
public final class R2 {

  /**
   * The fields are listed by name, but their values follow a different order, so listing position
   * says nothing about the number. Code must look values up by field name, never by order or by
   * the next or previous entry. Being constants, they can be used as switch case labels and
   * annotation arguments. Two equal values in one switch would be a compile error.
   */
  public static final class style {
    /**
     * The lowest value in this class is 0x1c96 (7318). The highest is 0x1db8 (7608), which makes
     * 291 values for the 291 fields. Any new field should be checked against this range so it does
     * not repeat a number already in use.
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
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton=0x1ca4;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow=0x1ca5;
    public static final int SlideAnimBottom=0x1ca6;
    public static final int SlideAnimCenter=0x1ca7;
    public static final int SlideAnimOutBottom=0x1ca8;
    public static final int SlideAnimRight=0x1ca9;
    public static final int SlideAnimTop=0x1caa;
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
    public static final int TextAppearance_Design_CollapsingToolbar_Expanded=0x1ce5;
    public static final int TextAppearance_Design_Counter=0x1ce6;
    public static final int TextAppearance_Design_Counter_Overflow=0x1ce7;
    public static final int TextAppearance_Design_Error=0x1ce8;
    public static final int TextAppearance_Design_HelperText=0x1ce9;
    public static final int TextAppearance_Design_Hint=0x1cea;
    public static final int TextAppearance_Design_Snackbar_Message=0x1ceb;
    public static final int TextAppearance_Design_Tab=0x1cec;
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
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item=0x1cfc;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle=0x1cfd;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title=0x1cfe;
    /**
     * Theme is 0x1cff, and the Theme_ fields carry on straight after it from 0x1d00. The
     * ThemeOverlay fields are listed between them by name because 'O' sorts before '_'. Their
     * values come later, from 0x1d31.
     */
    public static final int Theme=0x1cff;
    /**
     * This block runs from 0x1d31 to 0x1d43, after the last Theme_ value, 0x1d30. It is not
     * numbered from where it sits in the listing.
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
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText=0x1d3f;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox=0x1d40;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense=0x1d41;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox=0x1d42;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense=0x1d43;
    /**
     * Numbering goes back to 0x1d00, one past Theme. For example, 0x1cff + 1 = 0x1d00. Reading
     * down the file, the values fall here from 0x1d43 to 0x1d00.
     */
    public static final int Theme_AppCompat=0x1d00;
    public static final int Theme_AppCompat_CompactMenu=0x1d01;
    public static final int Theme_AppCompat_DayNight=0x1d02;
    public static final int Theme_AppCompat_DayNight_DarkActionBar=0x1d03;
    public static final int Theme_AppCompat_DayNight_Dialog=0x1d04;
    /**
     * DialogWhenLarge is listed before Dialog_Alert and Dialog_MinWidth but holds the higher
     * value. Alert is 0x1d05, MinWidth 0x1d06, DialogWhenLarge 0x1d07. The same pattern repeats
     * for the other DialogWhenLarge fields below, at 0x1d0c, 0x1d12, 0x1d22 and 0x1d2b.
     */
    public static final int Theme_AppCompat_DayNight_DialogWhenLarge=0x1d07;
    public static final int Theme_AppCompat_DayNight_Dialog_Alert=0x1d05;
    public static final int Theme_AppCompat_DayNight_Dialog_MinWidth=0x1d06;
    public static final int Theme_AppCompat_DayNight_NoActionBar=0x1d08;
    public static final int Theme_AppCompat_Dialog=0x1d09;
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
    public static final int Theme_Design=0x1d15;
    public static final int Theme_Design_BottomSheetDialog=0x1d16;
    public static final int Theme_Design_Light=0x1d17;
    public static final int Theme_Design_Light_BottomSheetDialog=0x1d18;
    public static final int Theme_Design_Light_NoActionBar=0x1d19;
    public static final int Theme_Design_NoActionBar=0x1d1a;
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
     * This is the last Theme_ value, 0x1d30. The ThemeOverlay block starts at the next number,
     * 0x1d31, so inserting a value here would clash with or shift that block.
     */
    public static final int Theme_UMDefault=0x1d30;
    /**
     * Numbering resumes at 0x1d44, right after the last ThemeOverlay value, 0x1d43. It does not
     * follow Theme_UMDefault on the line above, which is 0x1d30.
     */
    public static final int TranslucentTheme=0x1d44;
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
     * ButterBar fields are listed before the Button_ variants but hold later values. ButtonBar is
     * 0x1d56 and ButtonBar_AlertDialog is 0x1d57, while Button_Borderless to Button_Small take
     * 0x1d51 to 0x1d55.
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
    public static final int Widget_Compat_NotificationActionContainer=0x1d8d;
    public static final int Widget_Compat_NotificationActionText=0x1d8e;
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
     * ChipGroup is 0x1dad, after all four Chip_ fields (0x1da9 to 0x1dac), even though it is
     * listed first. A name that extends another name without an underscore is numbered after that
     * name's underscore-separated variants.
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
     * This is the highest value in the class, 0x1db8.
     * Widget_MaterialComponents_TextInputLayout_FilledBox is the only TextInputLayout variant
     * here, and it sits one past the Dense outlined edit text at 0x1db7.
     */
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox=0x1db8;
  }
}
