package com.calmedor.live;

public final class R {
    private R() {
    }

    public static final class anim {
        private anim() {
        }

        public static int gift_in = 2130772000;
        public static int gift_out = 2130772001;
        public static int ic_anim_dismiss_down = 2130772002;
        public static int ic_anim_show_up = 2130772003;


        public static int slide_in_left = 2130772035;
        public static int slide_out_left = 2130772036;
    }

    public static final class array {
        private array() {
        }

        public static int emoji_filter_key = 2130903042;


        public static int user_nickname = 2130903052;
        public static int week_string_array = 2130903053;
    }


    public static final class color {
        private color() {
        }

        public static int background_color=2131099677;

        public static int black = 2131099682;
        public static int black10 = 2131099683;
        public static int black20 = 2131099684;
        public static int black25 = 2131099685;
        public static int black30 = 2131099686;
        public static int black35 = 2131099687;
        public static int black40 = 2131099688;
        public static int black5 = 2131099689;
        public static int black50 = 2131099690;
        public static int black60 = 2131099691;
        public static int black70 = 2131099692;
        public static int black75 = 2131099693;
        public static int black80 = 2131099694;
        public static int black90 = 2131099695;

        public static int burnt_orange=2131099706;



        public static int color_05 = 2131099748;
        public static int color_07 = 2131099749;
        public static int color_08 = 2131099750;
        public static int color_09 = 2131099751;
        public static int color_10 = 2131099752;
        public static int color_back = 2131099753;
        public static int color_button = 2131099754;
        public static int color_card_01 = 2131099755;
        public static int color_card_02 = 2131099756;
        public static int color_dialog = 2131099757;
        public static int color_main_01 = 2131099758;
        public static int color_main_02 = 2131099759;



        public static int cp_card_text = 2131099848;

        public static int cyan_teal=2131099849;

        public static int emerald_green = 2131099893;


        public static int font_assistive_text = 2131099897;

        public static int font_primary_text = 2131099899;

        public static int font_secondary_text = 2131099900;

        public static int font_tertiary_text = 2131099901;

        public static int golden_amber=2131099904;

        public static int lime_green = 2131099916;
        public static int pale_mint = 2131100575;

        public static int pale_yellow = 2131100576;


        public static int piu_back_level_1 = 2131100578;
        public static int piu_back_level_2 = 2131100579;
        public static int piu_back_level_3 = 2131100580;
        public static int piu_back_level_4 = 2131100581;
        public static int piu_back_level_5 = 2131100582;
        public static int piu_back_level_6 = 2131100583;
        public static int piu_back_level_7 = 2131100584;
        public static int piu_back_level_8 = 2131100585;
        public static int piu_back_search = 2131100586;


        public static int piu_dialog = 2131100587;
        public static int piu_dialog_cancel = 2131100588;
        public static int piu_gradient_endColor = 2131100589;
        public static int piu_gradient_startColor = 2131100590;
        public static int piu_highlight_text = 2131100591;
        public static int piu_highlight_text_02 = 2131100592;
        public static int piu_highlight_text_03 = 2131100593;
        public static int piu_highlight_text_04 = 2131100594;


        public static int piu_icon_level_1 = 2131100595;
        public static int piu_icon_level_2 = 2131100596;
        public static int piu_icon_level_3 = 2131100597;


        public static int piu_nav = 2131100598;
        public static int piu_nav_un = 2131100599;
        public static int piu_stroke_level_1 = 2131100600;
        public static int piu_stroke_level_2 = 2131100601;
        public static int piu_stroke_level_3 = 2131100602;
        public static int piu_text_level_1 = 2131100603;
        public static int piu_text_level_10 = 2131100604;
        public static int piu_text_level_11 = 2131100605;
        public static int piu_text_level_2 = 2131100606;
        public static int piu_text_level_3 = 2131100607;
        public static int piu_text_level_4 = 2131100608;
        public static int piu_text_level_5 = 2131100609;
        public static int piu_text_level_6 = 2131100610;
        public static int piu_text_level_7 = 2131100611;
        public static int piu_text_level_8 = 2131100612;
        public static int piu_text_level_9 = 2131100613;
        public static int piu_un_selected = 2131100614;
        public static int primary = 2131100615;
        public static int primary_background = 2131100616;
        public static int primary_gradient_centerColor = 2131100619;
        public static int primary_gradient_endColor = 2131100620;
        public static int primary_gradient_startColor = 2131100621;
        public static int purple_200 = 2131100672;
        public static int purple_500 = 2131100673;
        public static int purple_700 = 2131100674;


        public static int rocket_bg_level1_color1 = 2131100678;
        public static int rocket_bg_level1_color2 = 2131100679;
        public static int rocket_bg_level1_color3 = 2131100680;
        public static int rocket_bg_level2_color1 = 2131100681;
        public static int rocket_bg_level2_color2 = 2131100682;
        public static int rocket_bg_level2_color3 = 2131100683;
        public static int rocket_bg_level3_color1 = 2131100684;
        public static int rocket_bg_level3_color2 = 2131100685;
        public static int rocket_bg_level3_color3 = 2131100686;
        public static int rocket_bg_level4_color1 = 2131100687;
        public static int rocket_bg_level4_color2 = 2131100688;
        public static int rocket_bg_level4_color3 = 2131100689;
        public static int rocket_progress_level1_color1 = 2131100690;
        public static int rocket_progress_level1_color2 = 2131100691;
        public static int rocket_progress_level1_color3 = 2131100692;
        public static int rocket_progress_level2_color1 = 2131100693;
        public static int rocket_progress_level2_color2 = 2131100694;
        public static int rocket_progress_level2_color3 = 2131100695;
        public static int rocket_progress_level3_color1 = 2131100696;
        public static int rocket_progress_level3_color2 = 2131100697;
        public static int rocket_progress_level3_color3 = 2131100698;
        public static int rocket_progress_level4_color1 = 2131100699;
        public static int rocket_progress_level4_color2 = 2131100700;
        public static int rocket_progress_level4_color3 = 2131100701;
        public static int secondary_gradient_centerColor = 2131100706;
        public static int secondary_gradient_endColor = 2131100707;
        public static int secondary_gradient_startColor = 2131100708;


        public static int seeme_chat_icon_unselected = 2131100713;
        public static int seeme_dark_assistive_text = 2131100714;
        public static int seeme_dark_input_hint = 2131100715;
        public static int seeme_dark_primary_text = 2131100716;
        public static int seeme_dark_secondary_text = 2131100717;
        public static int seeme_dark_tertiary_text = 2131100718;
        public static int seeme_home_tab_unselected = 2131100719;
        public static int seeme_light_assistive_line = 2131100720;
        public static int seeme_light_border_line = 2131100721;
        public static int seeme_light_divider_line = 2131100722;
        public static int seeme_light_primary_text = 2131100723;
        public static int seeme_light_secondary_text = 2131100724;
        public static int seeme_light_tertiary_text = 2131100725;
        public static int seeme_navbar_unselected = 2131100726;
        public static int teal_200 = 2131100735;
        public static int teal_700 = 2131100736;
        public static int transparent = 2131100739;

        public static int ucrop_color_ebony_clay = 2131100752;

        public static int white = 2131100769;
        public static int white10 = 2131100770;
        public static int white20 = 2131100771;
        public static int white25 = 2131100772;
        public static int white30 = 2131100773;
        public static int white40 = 2131100774;
        public static int white5 = 2131100775;
        public static int white50 = 2131100776;
        public static int white60 = 2131100777;
        public static int white70 = 2131100778;
        public static int white75 = 2131100779;
        public static int white80 = 2131100780;
        public static int white90 = 2131100781;
    }


    public static final class dimen {
        private dimen() {
        }


        public static int activity_horizontal_margin = 2131165265;
        public static int activity_vertical_margin = 2131165266;
        public static int piu_status_bar_size = 2131166015;
    }

    public static final class attr {
        private attr() {
        }

        public static int piu_anchor = 2130970007;
        public static int piu_arrow = 2130970008;
        public static int piu_autoSize = 2130970009;
        public static int piu_backgroundColor = 2130970010;
        public static int piu_bold = 2130970011;
        public static int piu_border_overlay = 2130970012;
        public static int piu_circle_background_color = 2130970013;
        public static int piu_connected = 2130970014;
        public static int piu_cornerBottomLeftRadius = 2130970015;
        public static int piu_cornerBottomRightRadius = 2130970016;
        public static int piu_cornerTopLeftRadius = 2130970017;
        public static int piu_cornerTopRightRadius = 2130970018;
        public static int piu_cornersRadius = 2130970019;
        public static int piu_desc = 2130970020;
        public static int piu_descColor = 2130970021;
        public static int piu_endColor = 2130970022;
        public static int piu_giftIcon = 2130970023;
        public static int piu_giftIconSize = 2130970024;
        public static int piu_gradient_centerColor = 2130970025;
        public static int piu_gradient_endColor = 2130970026;
        public static int piu_gradient_startColor = 2130970027;
        public static int piu_hint = 2130970028;
        public static int piu_hintTextColor = 2130970029;
        public static int piu_homeIcon = 2130970030;
        public static int piu_host = 2130970031;
        public static int piu_icon = 2130970032;
        public static int piu_iconColor = 2130970033;
        public static int piu_iconSize = 2130970034;
        public static int piu_large = 2130970035;
        public static int piu_open = 2130970036;
        public static int piu_orientation = 2130970037;
        public static int piu_oval = 2130970038;
        public static int piu_pk = 2130970039;
        public static int piu_placeholder = 2130970040;
        public static int piu_role = 2130970041;
        public static int piu_sex = 2130970042;
        public static int piu_showHostIcon = 2130970043;
        public static int piu_showPosition = 2130970044;
        public static int piu_size = 2130970045;
        public static int piu_solidColor = 2130970046;
        public static int piu_startColor = 2130970047;
        public static int piu_strokeColor = 2130970048;
        public static int piu_strokeWidth = 2130970049;
        public static int piu_style = 2130970050;
        public static int piu_text = 2130970051;
        public static int piu_textColor = 2130970052;
        public static int piu_textSize = 2130970053;
        public static int piu_title = 2130970054;
        public static int piu_titleColor = 2130970055;
        public static int piu_titleSize = 2130970056;
        public static int placeholder=2130970058;

        public static int scrollable = 2130970170;
        public static int seeBackgroundColor = 2130970175;
        public static int seeCurrentValue = 2130970176;
        public static int seeMaxValue = 2130970177;
        public static int seeProgressEndColor = 2130970178;
        public static int seeProgressStartColor = 2130970179;
        public static int seeTextColor = 2130970180;
        public static int seeTextSize = 2130970181;
        public static int showCountry = 2130970208;
        public static int showLevel = 2130970214;
        public static int spacing=2130970237;


        public static int stroke_width = 2130970337;
        public static int text = 2130970395;
        public static int textBold = 2130970439;
        public static int textColor = 2130970440;
        public static int textItalic = 2130970453;
        public static int textSize = 2130970459;
        public static int textStyle = 2130970461;

        public static int icon = 2130969545;
        public static int iconColor = 2130969546;
        public static int iconDirection = 2130969547;
        public static int iconSize = 2130969551;
        public static int iconUrl = 2130969555;
        public static int iconVisible = 2130969556;
        public static int isCircle = 2130969583;
        public static int lineColor = 2130969755;
        public static int lineHeight = 2130969756;
        public static int lineWidth = 2130969758;
        public static int maxLines = 2130969865;
        public static int max_gift = 2130969869;
        public static int gift_item_layout = 2130969508;
        public static int gender = 2130969504;

        public static int cus_panel_toggle = 2130969312;
        public static int cus_panel_trigger = 2130969313;
        public static int duration = 2130969377;

        public static int nickname = 2130969961;

        public static int color_checked = 2130969178;
        public static int color_tick = 2130969179;
        public static int color_unchecked = 2130969180;
        public static int color_unchecked_stroke = 2130969181;

        public static int dashOrientation = 2130969325;
        public static int dashWidth = 2130969326;
        public static int avatarSize = 2130968652;

    }

    public static final class id {
        public static int utils_virtual_view_id = 2131296260;
        public static int tag_click_interval = 2131296336;

    }


}
