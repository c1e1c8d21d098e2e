/*
 * Maps mipmap image resource names to the int ids that Android resource APIs accept, such as
 * ImageView.setImageResource or Resources.getDrawable. Every value starts with 0x7f0f. Under
 * Android's standard resource id layout, 0x7f is the app package, 0x0f is the resource type, and
 * the low 16 bits are the entry index. Callers only read these static fields; the class has no
 * methods or other state. The fields are not final, so they are not compile-time constants: their
 * values are read at run time and cannot be used as switch case labels.
 */
package com.calmedor.live;

/**
 * Holds only static ids and cannot be instantiated, so every use is a field access such as
 * R$mipmap.bg_anchor_center.
 */
public final class R$mipmap {
    /**
     * Entry index 0 is the lowest id in the class: 0x7f0f0000 splits into package 0x7f, type 0x0f
     * and entry 0x0000. Ids then rise in the same order as the field names sort.
     */
    public static int bg_anchor_center = 0x7f0f0000;
    public static int bg_anchor_tab_selected = 0x7f0f0001;
    public static int bg_anchor_tab_unselected = 0x7f0f0002;
    public static int bg_guild_header = 0x7f0f0003;
    public static int bg_lucky_gift = 0x7f0f0004;
    public static int bg_lucky_gift_logo = 0x7f0f0005;
    public static int bg_lucky_gift_rule = 0x7f0f0006;
    public static int bg_rank_other = 0x7f0f0007;
    public static int bg_rank_other_award = 0x7f0f0008;
    public static int bg_rank_other_game = 0x7f0f0009;
    public static int bg_rank_other_help = 0x7f0f000a;
    public static int bg_rank_other_help_title = 0x7f0f000b;
    public static int bg_rank_other_lucky_gift = 0x7f0f000c;
    public static int bg_rank_other_title = 0x7f0f000d;
    public static int bg_rank_other_top_1 = 0x7f0f000e;
    public static int bg_rank_other_top_2 = 0x7f0f000f;
    public static int bg_rank_other_top_3 = 0x7f0f0010;
    public static int btn_anchor_salary_tab = 0x7f0f0011;
    public static int btn_lucky_gift_check = 0x7f0f0012;
    public static int btn_rank_other_tab = 0x7f0f0013;
    /**
     * Entry 0x14 is followed by 0x17 on the next field, so the ids are not contiguous. Never
     * derive an id by adding to a neighbour's value across this point.
     */
    public static int btn_rocket_confirm = 0x7f0f0014;
    public static int ic_bg_anchor_leave = 0x7f0f0017;
    public static int ic_bg_box_award_record_list = 0x7f0f0018;
    public static int ic_bg_box_award_record_rule = 0x7f0f0019;
    public static int ic_bg_boy_background = 0x7f0f001a;
    public static int ic_bg_cp_marry = 0x7f0f001b;
    public static int ic_bg_gift_batter = 0x7f0f001c;
    public static int ic_bg_gift_box = 0x7f0f001d;
    public static int ic_bg_gift_box_award = 0x7f0f001e;
    public static int ic_bg_gift_lucky_batter = 0x7f0f001f;
    public static int ic_bg_girl_background = 0x7f0f0020;
    public static int ic_bg_invite = 0x7f0f0021;
    public static int ic_bg_invite_friends = 0x7f0f0022;
    public static int ic_bg_live_finish = 0x7f0f0023;
    public static int ic_bg_live_mask = 0x7f0f0024;
    public static int ic_bg_login = 0x7f0f0025;
    public static int ic_bg_login_page = 0x7f0f0026;
    /**
     * Name the field exactly as it is spelled here, because layouts and code look it up by this
     * exact spelling.
     */
    public static int ic_bg_luncher = 0x7f0f0027;
    public static int ic_bg_main_mask = 0x7f0f0028;
    public static int ic_bg_main_mask_center = 0x7f0f0029;
    public static int ic_bg_medal = 0x7f0f002a;
    public static int ic_bg_medal_avatar = 0x7f0f002b;
    public static int ic_bg_noble_level = 0x7f0f002c;
    public static int ic_bg_noble_vip = 0x7f0f002d;
    public static int ic_bg_personal_center_btn_user_level_normal = 0x7f0f002e;
    public static int ic_bg_personal_center_btn_wallet_normal = 0x7f0f002f;
    public static int ic_bg_pk = 0x7f0f0030;
    public static int ic_bg_pk_team = 0x7f0f0031;
    public static int ic_bg_push_online_room = 0x7f0f0032;
    public static int ic_bg_ranking_week_tab = 0x7f0f0033;
    public static int ic_bg_room_page_red_envelope = 0x7f0f0034;
    public static int ic_bg_room_pk_draw = 0x7f0f0035;
    public static int ic_bg_room_pk_lose = 0x7f0f0036;
    public static int ic_bg_room_pk_win = 0x7f0f0037;
    public static int ic_bg_user_country = 0x7f0f0038;
    public static int ic_bg_user_level = 0x7f0f0039;
    public static int ic_bg_voice_pk_progress = 0x7f0f003a;
    public static int ic_bg_voice_pk_rank_blue = 0x7f0f003b;
    public static int ic_bg_voice_pk_rank_blue_contribution = 0x7f0f003c;
    public static int ic_bg_voice_pk_rank_blue_item = 0x7f0f003d;
    public static int ic_bg_voice_pk_rank_red = 0x7f0f003e;
    public static int ic_bg_voice_pk_rank_red_contribution = 0x7f0f003f;
    public static int ic_bg_voice_pk_rank_red_item = 0x7f0f0040;
    public static int ic_bg_voice_pk_rank_top1 = 0x7f0f0041;
    public static int ic_bg_voice_pk_rank_top2 = 0x7f0f0042;
    public static int ic_bg_voice_pk_rank_top3 = 0x7f0f0043;
    public static int ic_bg_voice_pk_result = 0x7f0f0044;
    public static int ic_bg_voice_pk_result_badge = 0x7f0f0045;
    public static int ic_bg_voice_pk_result_draw = 0x7f0f0046;
    public static int ic_bg_voice_pk_result_rank_blue = 0x7f0f0047;
    public static int ic_bg_voice_pk_result_rank_red = 0x7f0f0048;
    public static int ic_bg_voice_pk_result_title = 0x7f0f0049;
    public static int ic_bg_voice_pk_result_win_blue = 0x7f0f004a;
    public static int ic_bg_voice_pk_result_win_red = 0x7f0f004b;
    public static int ic_bg_voice_pk_team_blue = 0x7f0f004c;
    public static int ic_bg_voice_pk_team_red = 0x7f0f004d;
    /**
     * These four rank buttons run 0x4e to 0x51 in alphabetical order (champion, charm, cp,
     * wealth), not in any display order.
     */
    public static int ic_btn_collect_rank_champion = 0x7f0f004e;
    public static int ic_btn_collect_rank_charm = 0x7f0f004f;
    public static int ic_btn_collect_rank_cp = 0x7f0f0050;
    public static int ic_btn_collect_rank_wealth = 0x7f0f0051;
    public static int ic_btn_fllow_unselect = 0x7f0f0052;
    public static int ic_btn_noble_open = 0x7f0f0053;
    public static int ic_btn_voice_pk_config_setp_1 = 0x7f0f0054;
    public static int ic_chat_bg_left = 0x7f0f0055;
    public static int ic_chat_bg_right = 0x7f0f0056;
    public static int ic_gift_back = 0x7f0f0057;
    public static int ic_gift_bg_bottom = 0x7f0f0058;
    public static int ic_gift_bg_count = 0x7f0f0059;
    public static int ic_gift_bg_top = 0x7f0f005a;
    public static int ic_gift_shadow = 0x7f0f005b;
    /**
     * Ranks 1 to 3 sit at 0x5c, 0x5d and 0x5e, so base plus (rank minus 1) works for ranks 1..3
     * only. Rank 4 would give 0x5f, which is ic_icon_chat_user_body.
     */
    public static int ic_icon_charm_rank_1 = 0x7f0f005c;
    public static int ic_icon_charm_rank_2 = 0x7f0f005d;
    public static int ic_icon_charm_rank_3 = 0x7f0f005e;
    public static int ic_icon_chat_user_body = 0x7f0f005f;
    public static int ic_icon_chat_user_love_target = 0x7f0f0060;
    /**
     * The twelve sign icons run 0x61 (aquarius) to 0x6c (virgo) in alphabetical order, not
     * calendar order. An offset from aquarius follows the alphabet: aquarius + 1 = aries (0x62),
     * aquarius + 2 = cancer (0x63).
     */
    public static int ic_icon_constellation_aquarius = 0x7f0f0061;
    public static int ic_icon_constellation_aries = 0x7f0f0062;
    public static int ic_icon_constellation_cancer = 0x7f0f0063;
    public static int ic_icon_constellation_capricornus = 0x7f0f0064;
    public static int ic_icon_constellation_gemini = 0x7f0f0065;
    public static int ic_icon_constellation_leo = 0x7f0f0066;
    public static int ic_icon_constellation_libra = 0x7f0f0067;
    public static int ic_icon_constellation_pisces = 0x7f0f0068;
    public static int ic_icon_constellation_sagittarius = 0x7f0f0069;
    public static int ic_icon_constellation_scorpio = 0x7f0f006a;
    public static int ic_icon_constellation_taurus = 0x7f0f006b;
    public static int ic_icon_constellation_virgo = 0x7f0f006c;
    public static int ic_icon_contact_at = 0x7f0f006d;
    public static int ic_icon_contact_comment = 0x7f0f006e;
    public static int ic_icon_contact_like = 0x7f0f006f;
    public static int ic_icon_crystal_big = 0x7f0f0070;
    public static int ic_icon_diamond = 0x7f0f0071;
    public static int ic_icon_diamond_big = 0x7f0f0072;
    public static int ic_icon_gift = 0x7f0f0073;
    public static int ic_icon_global = 0x7f0f0074;
    public static int ic_icon_hot = 0x7f0f0075;
    public static int ic_icon_layout_folat = 0x7f0f0076;
    public static int ic_icon_layout_grid = 0x7f0f0077;
    /**
     * Buttons 0, 1 and 2 are 0x78 to 0x7a. The next entry, 0x7b, is the finger image, so offsets
     * past 2 leave the button set.
     */
    public static int ic_icon_lottery_btn_0 = 0x7f0f0078;
    public static int ic_icon_lottery_btn_1 = 0x7f0f0079;
    public static int ic_icon_lottery_btn_2 = 0x7f0f007a;
    public static int ic_icon_lottery_btn_finger = 0x7f0f007b;
    public static int ic_icon_my_charm = 0x7f0f007c;
    public static int ic_icon_my_wealth = 0x7f0f007d;
    public static int ic_icon_official_message = 0x7f0f007e;
    /**
     * The pk result icons are not grouped: draw is 0x7f, lose 0x83 and win 0x85, with gift,
     * homeowner and progress icons between them. Pick each one by name.
     */
    public static int ic_icon_pk_draw = 0x7f0f007f;
    public static int ic_icon_pk_gift_blue = 0x7f0f0080;
    public static int ic_icon_pk_gift_red = 0x7f0f0081;
    public static int ic_icon_pk_homeowner = 0x7f0f0082;
    public static int ic_icon_pk_lose = 0x7f0f0083;
    public static int ic_icon_pk_progress = 0x7f0f0084;
    public static int ic_icon_pk_win = 0x7f0f0085;
    public static int ic_icon_poke = 0x7f0f0086;
    /**
     * Top 1 to 3 are 0x87, 0x88 and 0x89. Adding one more gives 0x8a, ic_icon_red_envelope_good,
     * not a fourth rank icon.
     */
    public static int ic_icon_rank_top_1 = 0x7f0f0087;
    public static int ic_icon_rank_top_2 = 0x7f0f0088;
    public static int ic_icon_rank_top_3 = 0x7f0f0089;
    public static int ic_icon_red_envelope_good = 0x7f0f008a;
    public static int ic_icon_room_music = 0x7f0f008b;
    public static int ic_icon_room_red_envelope = 0x7f0f008c;
    public static int ic_icon_share_facebook = 0x7f0f008d;
    public static int ic_icon_share_whatsapp = 0x7f0f008e;
    public static int ic_icon_user_card_gift = 0x7f0f008f;
    public static int ic_icon_user_level = 0x7f0f0090;
    public static int ic_img_daily_star = 0x7f0f0091;
    public static int ic_img_follow_and_give_gift = 0x7f0f0092;
    public static int ic_img_gift_box_frame = 0x7f0f0093;
    public static int ic_img_music = 0x7f0f0094;
    public static int ic_img_noble_crown = 0x7f0f0095;
    public static int ic_img_profile_background = 0x7f0f0096;
    public static int ic_img_room_admission = 0x7f0f0097;
    public static int ic_img_room_follow_tips = 0x7f0f0098;
    public static int ic_img_room_placeholder = 0x7f0f0099;
    public static int ic_img_sidol = 0x7f0f009a;
    public static int ic_img_sidol_star = 0x7f0f009b;
    public static int ic_img_voice_pk_team_blue = 0x7f0f009c;
    public static int ic_img_voice_pk_team_red = 0x7f0f009d;
    /**
     * Seat names sort as strings, not numbers: _1 is 0x9e, _10 is 0x9f, _11 is 0xa0, then _2 is
     * 0xa1 through _9 at 0xa8, and host at 0xa9. So seat n is not base + n − 1; for seat 2 that
     * formula gives 0x9f, which is seat 10.
     */
    public static int ic_img_voice_seat_1 = 0x7f0f009e;
    public static int ic_img_voice_seat_10 = 0x7f0f009f;
    public static int ic_img_voice_seat_11 = 0x7f0f00a0;
    public static int ic_img_voice_seat_2 = 0x7f0f00a1;
    public static int ic_img_voice_seat_3 = 0x7f0f00a2;
    public static int ic_img_voice_seat_4 = 0x7f0f00a3;
    public static int ic_img_voice_seat_5 = 0x7f0f00a4;
    public static int ic_img_voice_seat_6 = 0x7f0f00a5;
    public static int ic_img_voice_seat_7 = 0x7f0f00a6;
    public static int ic_img_voice_seat_8 = 0x7f0f00a7;
    public static int ic_img_voice_seat_9 = 0x7f0f00a8;
    public static int ic_img_voice_seat_host = 0x7f0f00a9;
    /**
     * The four launcher entries run 0xaa to 0xad. The base name sorts before its _background,
     * _foreground and _round variants.
     */
    public static int ic_launcher = 0x7f0f00aa;
    public static int ic_launcher_background = 0x7f0f00ab;
    public static int ic_launcher_foreground = 0x7f0f00ac;
    public static int ic_launcher_round = 0x7f0f00ad;
    public static int ic_nav_bg = 0x7f0f00ae;
    /**
     * Each selected icon directly precedes its _un variant (home 0xaf, home_un 0xb0), so
     * unselected = selected + 1 holds for home, message, my and square. ic_nav_live at 0xb1 has no
     * _un field, and ic_nav_bg at 0xae has no pair.
     */
    public static int ic_nav_home = 0x7f0f00af;
    public static int ic_nav_home_un = 0x7f0f00b0;
    public static int ic_nav_live = 0x7f0f00b1;
    public static int ic_nav_message = 0x7f0f00b2;
    public static int ic_nav_message_un = 0x7f0f00b3;
    public static int ic_nav_my = 0x7f0f00b4;
    public static int ic_nav_my_un = 0x7f0f00b5;
    public static int ic_nav_square = 0x7f0f00b6;
    public static int ic_nav_square_un = 0x7f0f00b7;
    public static int icon_combo = 0x7f0f00b8;
    public static int icon_cp_heart_bind = 0x7f0f00b9;
    public static int icon_cp_heart_unbind = 0x7f0f00ba;
    public static int icon_cp_rank = 0x7f0f00bb;
    public static int icon_cp_reward = 0x7f0f00bc;
    public static int icon_cp_speaker_banner = 0x7f0f00bd;
    public static int icon_cp_task = 0x7f0f00be;
    public static int icon_crystal = 0x7f0f00bf;
    public static int icon_diamond = 0x7f0f00c0;
    public static int icon_ip_emjio = 0x7f0f00c1;
    public static int icon_live_room_gift = 0x7f0f00c2;
    public static int icon_points = 0x7f0f00c3;
    public static int icon_rank_coountdown = 0x7f0f00c4;
    public static int icon_rank_game = 0x7f0f00c5;
    public static int icon_rank_hot = 0x7f0f00c6;
    public static int icon_rank_lucky_gift = 0x7f0f00c7;
    public static int icon_rankings = 0x7f0f00c8;
    /**
     * Rocket top1 to top3 are 0xc9, 0xca and 0xcb, which makes them the last icon_ entries before
     * the img_ group begins at 0xcc.
     */
    public static int icon_rocket_top1 = 0x7f0f00c9;
    public static int icon_rocket_top2 = 0x7f0f00ca;
    public static int icon_rocket_top3 = 0x7f0f00cb;
    public static int img_bg_cp_accept_bind = 0x7f0f00cc;
    public static int img_bg_cp_apply_cp = 0x7f0f00cd;
    public static int img_bg_cp_bind = 0x7f0f00ce;
    public static int img_bg_cp_chat_card = 0x7f0f00cf;
    public static int img_bg_cp_choose = 0x7f0f00d0;
    public static int img_bg_cp_choose_brother = 0x7f0f00d1;
    public static int img_bg_cp_choose_sister = 0x7f0f00d2;
    public static int img_bg_cp_choose_teach = 0x7f0f00d3;
    public static int img_bg_cp_home = 0x7f0f00d4;
    public static int img_bg_cp_menu = 0x7f0f00d5;
    public static int img_bg_cp_reward = 0x7f0f00d6;
    public static int img_bg_cp_reward_card = 0x7f0f00d7;
    public static int img_bg_cp_space_per = 0x7f0f00d8;
    /**
     * CP top1 to top3 are 0xd9 to 0xdb. The next id, 0xdc, is img_bg_redeem_code, so only ranks
     * 1..3 map by offset.
     */
    public static int img_bg_cp_top1 = 0x7f0f00d9;
    public static int img_bg_cp_top2 = 0x7f0f00da;
    public static int img_bg_cp_top3 = 0x7f0f00db;
    public static int img_bg_redeem_code = 0x7f0f00dc;
    public static int img_bg_security = 0x7f0f00dd;
    public static int img_bg_turntable_reward = 0x7f0f00de;
    public static int img_bg_user_redeem_code = 0x7f0f00df;
    public static int img_btn_cp_apply = 0x7f0f00e0;
    public static int img_btn_cp_task = 0x7f0f00e1;
    public static int img_btn_cp_task_disable = 0x7f0f00e2;
    public static int img_btn_turntable_reward = 0x7f0f00e3;
    public static int img_cp_avatar_none = 0x7f0f00e4;
    public static int img_cp_bg_bind = 0x7f0f00e5;
    /**
     * Levels 0 to 3 are 0xe6 to 0xe9, so base + level works for 0..3. Level 4 would reach 0xea,
     * which is img_cp_bg_unbind.
     */
    public static int img_cp_bg_level0 = 0x7f0f00e6;
    public static int img_cp_bg_level1 = 0x7f0f00e7;
    public static int img_cp_bg_level2 = 0x7f0f00e8;
    public static int img_cp_bg_level3 = 0x7f0f00e9;
    public static int img_cp_bg_unbind = 0x7f0f00ea;
    public static int img_cp_bind_success = 0x7f0f00eb;
    public static int img_cp_friend_header = 0x7f0f00ec;
    public static int img_cp_friend_heartbeat = 0x7f0f00ed;
    public static int img_cp_reject = 0x7f0f00ee;
    public static int img_face_auth = 0x7f0f00ef;
    public static int img_guild_bd_salary = 0x7f0f00f0;
    public static int img_hint = 0x7f0f00f1;
    public static int img_invitation_letter = 0x7f0f00f2;
    public static int img_lucky_gift_rule = 0x7f0f00f3;
    public static int img_rankings = 0x7f0f00f4;
    public static int img_room_rank_charm_header = 0x7f0f00f5;
    public static int img_room_rank_wealth_header = 0x7f0f00f6;
    /**
     * This is the highest entry at index 0xf7 (247). Indices 0 to 247 give 248 values, minus the
     * two skipped at 0x15 and 0x16, which equals the 246 fields in this class.
     */
    public static int red_envelope_rain_bg_timer = 0x7f0f00f7;

    /**
     * Private, so the class cannot be instantiated and exists only as a namespace for the static
     * ids.
     */
    private R$mipmap() {
    }
}
