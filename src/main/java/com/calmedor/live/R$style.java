/*
 * Maps style and theme names to the int ids Android accepts wherever a style resource is expected,
 * such as a theme argument. Every value starts with 0x7f13, where 0x7f is the app package and 0x13
 * is the type under the standard id layout. The fields are static and not final, so they are read
 * at run time.
 */
package com.calmedor.live;

/**
 * Entry indices here are sparse (0x0c, 0x7b, 0x12e and so on), so neighbouring fields are not
 * neighbouring ids. Never compute one style's id from another's.
 */
public final class R$style {
    public static int AnimationDialog = 0x7f13000c;
    public static int Base_Theme_NoActionBar = 0x7f13007b;
    public static int CircleStyle = 0x7f13012e;
    public static int CustomBottomNavigationViewText = 0x7f130130;
    public static int LauncherTheme = 0x7f130139;
    public static int PiuBack = 0x7f130157;
    public static int PiuBottomDialog = 0x7f130158;
    public static int PiuBtnCancel = 0x7f130159;
    public static int PiuBtnGradient = 0x7f13015a;
    public static int PiuCell = 0x7f13015b;
    public static int PiuCellTitle = 0x7f13015c;
    public static int PiuDialog = 0x7f13015d;
    public static int PiuDialogBottomCancel = 0x7f13015e;
    public static int PiuIcon = 0x7f13015f;
    public static int PiuLoadingDialog = 0x7f130160;
    public static int PiuNickname = 0x7f130161;
    public static int PiuRtl = 0x7f130162;
    public static int PiuTab = 0x7f130163;
    public static int PiuTabTextAppearance = 0x7f130164;
    public static int PiuText = 0x7f130165;
    public static int PiuTextShadow = 0x7f130166;
    public static int PiuTitle = 0x7f130167;
    public static int RoundedStyle = 0x7f130176;
    public static int SeeBtnGradient = 0x7f130188;
    public static int SeeCancelBtn = 0x7f130189;
    public static int SeeConfirmBtn = 0x7f13018a;
    public static int SeePrimaryBottomDialog = 0x7f13018b;
    public static int SeePrimaryDialog = 0x7f13018c;
    public static int SeePrimaryGradientColor = 0x7f13018d;
    public static int SeeSecondaryGradientColor = 0x7f13018e;
    public static int SeeTabGradientColor = 0x7f13018f;
    public static int SeeTabNormal = 0x7f130190;
    public static int SeeTabTextGradientColor = 0x7f130191;
    public static int SeeToolbarTitleText = 0x7f130192;
    public static int SeemeBottomDialog = 0x7f130193;
    public static int SeemeBottomFragmentDialog = 0x7f130194;
    public static int SeemeDialog = 0x7f130195;
    /**
     * The two slide-from-left entries are adjacent at 0x1d4 and 0x1d5. The gap back to 0x193 shows
     * that ids between these fields are not assigned here.
     */
    public static int SlideFromLeftAnimation = 0x7f1301d4;
    public static int SlideFromLeftDialog = 0x7f1301d5;
    public static int Theme_SeeMe = 0x7f1302c3;
    public static int Theme_Transparent = 0x7f1302c4;

    /**
     * Private, so no instance is ever created and all access goes through the static fields.
     */
    private R$style() {
    }
}
