/*
 * Maps layout names to the int resource IDs that Android's layout APIs take, such as
 * Activity.setContentView or LayoutInflater.inflate, so code can name a layout instead of writing
 * its number. The class has no instances, methods or behavior; its only state is these public
 * static int fields, one ID each, 866 in all. Every value shares the upper half 0x7f0b. The
 * listing is sorted by name in character-code order, and the lower half rises with it. The fields
 * are not final, so callers read each value when the class is loaded instead of having it copied
 * in at compile time.
 */
package com.calmedor.live;

/**
 * The class is final and has only the private constructor below, so it cannot be subclassed or
 * instantiated, and callers reach each ID as a static field, for example R$layout.activity_main.
 * The dollar sign is an ordinary identifier character in Java, so the name is used exactly as
 * written, in imports as well.
 */
public final class R$layout {
    /**
     * Android resource IDs take the form 0xPPTTEEEE. Here 0x7f0b001c splits into package 0x7f,
     * type 0x0b and entry 0x001c, which is 28. As a Java int it prints as 2131427356, because
     * 0x7f0b0000 is 2131427328 and 28 is added to it. The activity_ fields run without a break
     * from here to activity_web: 116 fields on entries 0x001c through 0x008f.
     */
    public static int activity_about = 0x7f0b001c;

    /**
     * Within a run, each field takes the next entry. activity_account is 0x001d (29), one above
     * activity_about, because its name sorts next. A value's neighbours in this listing are
     * therefore also its neighbours by number, until a break in the numbering.
     */
    public static int activity_account = 0x7f0b001d;

    /**
     * The top byte is 0x7f, below 0x80, so every value here is a positive int. Comparing or
     * sorting these IDs as signed ints gives the same order as their hex form.
     */
    public static int activity_account_bind = 0x7f0b001e;

    /**
     * These fields are static but not final, so none is a constant expression. A field here cannot
     * be a case label in a switch, and javac reads it at run time instead of copying 0x7f0b001f
     * into the calling class. Tests against an ID must be written as comparisons, for example id
     * == R$layout.activity_agent.
     */
    public static int activity_agent = 0x7f0b001f;

    /**
     * Each value here has 0x7f in its top byte, so none equals 0, the value Android's
     * Resources.ID_NULL uses to mean no resource.
     */
    public static int activity_agent_contact = 0x7f0b0020;

    public static int activity_agent_income_record = 0x7f0b0021;

    public static int activity_agent_list = 0x7f0b0022;

    public static int activity_agent_search_user = 0x7f0b0023;

    public static int activity_agent_setting = 0x7f0b0024;

    public static int activity_anchor_bill = 0x7f0b0025;

    public static int activity_anchor_center = 0x7f0b0026;

    public static int activity_backpack = 0x7f0b0027;

    public static int activity_bill_history = 0x7f0b0028;

    public static int activity_bill_record = 0x7f0b0029;

    public static int activity_blacklist = 0x7f0b002a;

    /**
     * The sort uses character codes, so an underscore comes before any lowercase letter.
     * activity_chat (0x002b) precedes activity_chat_group_admin_list (0x002c). The ten
     * activity_chat_group_ names then follow in their own order, up to activity_chat_group_setting
     * at 0x0035.
     */
    public static int activity_chat = 0x7f0b002b;

    public static int activity_chat_group_admin_list = 0x7f0b002c;

    public static int activity_chat_group_apply_list = 0x7f0b002d;

    public static int activity_chat_group_introduction = 0x7f0b002e;

    public static int activity_chat_group_manage = 0x7f0b002f;

    public static int activity_chat_group_member_list = 0x7f0b0030;

    public static int activity_chat_group_mute_list = 0x7f0b0031;

    public static int activity_chat_group_mute_member_list = 0x7f0b0032;

    public static int activity_chat_group_notice = 0x7f0b0033;

    public static int activity_chat_group_notification = 0x7f0b0034;

    public static int activity_chat_group_setting = 0x7f0b0035;

    public static int activity_collect_rank = 0x7f0b0036;

    public static int activity_contacts = 0x7f0b0037;

    public static int activity_contacts_find = 0x7f0b0038;

    public static int activity_contacts_search = 0x7f0b0039;

    public static int activity_cp_home = 0x7f0b003a;

    public static int activity_decorate = 0x7f0b003b;

    public static int activity_destroy_account = 0x7f0b003c;

    public static int activity_dynamic_draft = 0x7f0b003d;

    public static int activity_dynamic_image = 0x7f0b003e;

    public static int activity_dynamic_manage = 0x7f0b003f;

    public static int activity_dynamic_release = 0x7f0b0040;

    public static int activity_dynamic_video = 0x7f0b0041;

    public static int activity_face_auth = 0x7f0b0042;

    public static int activity_face_capture = 0x7f0b0043;

    public static int activity_feedback = 0x7f0b0044;

    public static int activity_friend_home = 0x7f0b0045;

    public static int activity_gift_wall = 0x7f0b0046;

    public static int activity_give_friend = 0x7f0b0047;

    public static int activity_global_search = 0x7f0b0048;

    public static int activity_global_search_result = 0x7f0b0049;

    public static int activity_guild_details = 0x7f0b004a;

    public static int activity_guild_home = 0x7f0b004b;

    public static int activity_guild_list = 0x7f0b004c;

    public static int activity_guild_master = 0x7f0b004d;

    public static int activity_guild_member = 0x7f0b004e;

    public static int activity_guild_member_apply = 0x7f0b004f;

    public static int activity_guild_member_data = 0x7f0b0050;

    public static int activity_guild_member_manage = 0x7f0b0051;

    public static int activity_guild_new_member = 0x7f0b0052;

    public static int activity_guild_our_agent = 0x7f0b0053;

    public static int activity_guild_page = 0x7f0b0054;

    public static int activity_guild_search = 0x7f0b0055;

    public static int activity_interactive_message = 0x7f0b0056;

    public static int activity_interactive_message_user_list = 0x7f0b0057;

    public static int activity_invite_fans = 0x7f0b0058;

    public static int activity_invite_friends = 0x7f0b0059;

    public static int activity_invite_income_log = 0x7f0b005a;

    public static int activity_invite_ranking = 0x7f0b005b;

    public static int activity_language = 0x7f0b005c;

    /**
     * activity_live is 0x005d (93) and activity_live_admin is 0x005e. A name that is a prefix of
     * another sorts first, so the shorter name takes the lower entry.
     */
    public static int activity_live = 0x7f0b005d;

    public static int activity_live_admin = 0x7f0b005e;

    public static int activity_live_blacklist = 0x7f0b005f;

    public static int activity_live_bulletin = 0x7f0b0060;

    public static int activity_live_data = 0x7f0b0061;

    public static int activity_live_dynamic = 0x7f0b0062;

    public static int activity_live_manage_record = 0x7f0b0063;

    public static int activity_live_room = 0x7f0b0064;

    public static int activity_live_setting = 0x7f0b0065;

    public static int activity_live_user = 0x7f0b0066;

    public static int activity_login = 0x7f0b0067;

    public static int activity_login_account = 0x7f0b0068;

    public static int activity_login_phone = 0x7f0b0069;

    public static int activity_main = 0x7f0b006a;

    public static int activity_mall = 0x7f0b006b;

    /**
     * Sorting compares characters one at a time. activity_mall (0x006b) comes before
     * activity_manange_redeem_code (0x006c) because, in the word after activity_, l precedes n at
     * the third letter. activity_medal (0x006d) follows because a precedes e at the second letter.
     */
    public static int activity_manange_redeem_code = 0x7f0b006c;

    public static int activity_medal = 0x7f0b006d;

    public static int activity_noble = 0x7f0b006e;

    public static int activity_password = 0x7f0b006f;

    public static int activity_phone = 0x7f0b0070;

    public static int activity_privacy = 0x7f0b0071;

    public static int activity_proxy_setting = 0x7f0b0072;

    public static int activity_rank_charm = 0x7f0b0073;

    public static int activity_rank_other = 0x7f0b0074;

    public static int activity_rank_other_help = 0x7f0b0075;

    public static int activity_rank_prize = 0x7f0b0076;

    public static int activity_rank_wealth = 0x7f0b0077;

    public static int activity_register_account = 0x7f0b0078;

    public static int activity_report = 0x7f0b0079;

    public static int activity_report_result = 0x7f0b007a;

    public static int activity_report_user = 0x7f0b007b;

    public static int activity_room_finish = 0x7f0b007c;

    public static int activity_room_live_finish = 0x7f0b007d;

    public static int activity_room_match = 0x7f0b007e;

    public static int activity_set_pay_pwd = 0x7f0b007f;

    public static int activity_setting = 0x7f0b0080;

    public static int activity_show = 0x7f0b0081;

    public static int activity_system_message = 0x7f0b0082;

    public static int activity_task = 0x7f0b0083;

    public static int activity_task_record = 0x7f0b0084;

    public static int activity_token_merchant = 0x7f0b0085;

    public static int activity_user_details = 0x7f0b0086;

    public static int activity_user_edit = 0x7f0b0087;

    public static int activity_user_more = 0x7f0b0088;

    public static int activity_video_preview = 0x7f0b0089;

    public static int activity_video_recommend = 0x7f0b008a;

    public static int activity_wallet = 0x7f0b008b;

    public static int activity_wallet_exchange = 0x7f0b008c;

    public static int activity_wallet_recharge = 0x7f0b008d;

    public static int activity_wallet_withdraw = 0x7f0b008e;

    /**
     * activity_web, at 0x7f0b008f (decimal 2131427471), ends the activity_ run. No field in this
     * class holds 0x7f0b0090 through 0x7f0b009f, so a reverse lookup of any of those 16 numbers
     * finds no name here.
     */
    public static int activity_web = 0x7f0b008f;

    /**
     * cp_house_icon stands alone at 0x00a0 (160). It sorts after every activity_ name and before
     * every dialog_ name, since c falls between a and d. The 18 entries 0x00a1 through 0x00b2 that
     * follow it match no field here.
     */
    public static int cp_house_icon = 0x7f0b00a0;

    /**
     * The dialog_ fields start at 0x00b3 (179) and end with dialog_withdrawal_confirm at 0x0182
     * (386). That span covers 208 entries but holds 201 fields. The seven entries not named here
     * fall in two breaks further down.
     */
    public static int dialog_abandon_payment = 0x7f0b00b3;

    public static int dialog_agent_balance = 0x7f0b00b4;

    public static int dialog_agent_contact_account = 0x7f0b00b5;

    public static int dialog_agent_contact_options = 0x7f0b00b6;

    public static int dialog_agent_level = 0x7f0b00b7;

    public static int dialog_agent_payment_options = 0x7f0b00b8;

    public static int dialog_agent_preview = 0x7f0b00b9;

    public static int dialog_agent_price = 0x7f0b00ba;

    public static int dialog_agent_staff_manage = 0x7f0b00bb;

    public static int dialog_anchor_certification = 0x7f0b00bc;

    public static int dialog_anchor_level = 0x7f0b00bd;

    public static int dialog_at_friend = 0x7f0b00be;

    public static int dialog_backpack_dress = 0x7f0b00bf;

    public static int dialog_beauty_download = 0x7f0b00c0;

    public static int dialog_bill_details = 0x7f0b00c1;

    public static int dialog_box_award_record = 0x7f0b00c2;

    public static int dialog_chat = 0x7f0b00c3;

    public static int dialog_chat_group_invite = 0x7f0b00c4;

    public static int dialog_chat_group_share = 0x7f0b00c5;

    public static int dialog_choose_date = 0x7f0b00c6;

    public static int dialog_choose_month = 0x7f0b00c7;

    public static int dialog_choose_rang_date = 0x7f0b00c8;

    public static int dialog_choose_source = 0x7f0b00c9;

    public static int dialog_clear_cache = 0x7f0b00ca;

    public static int dialog_collect_rank_reward = 0x7f0b00cb;

    public static int dialog_common_confirm = 0x7f0b00cc;

    public static int dialog_common_send_comment = 0x7f0b00cd;

    public static int dialog_common_share = 0x7f0b00ce;

    public static int dialog_common_tips = 0x7f0b00cf;

    public static int dialog_country = 0x7f0b00d0;

    public static int dialog_cp_accept_bind = 0x7f0b00d1;

    public static int dialog_cp_accept_other = 0x7f0b00d2;

    public static int dialog_cp_bind = 0x7f0b00d3;

    public static int dialog_cp_bind_apply = 0x7f0b00d4;

    public static int dialog_cp_bind_rule = 0x7f0b00d5;

    public static int dialog_cp_choose_bind = 0x7f0b00d6;

    public static int dialog_cp_reject_success = 0x7f0b00d7;

    public static int dialog_cp_reward = 0x7f0b00d8;

    public static int dialog_cp_task = 0x7f0b00d9;

    public static int dialog_cp_unbind = 0x7f0b00da;

    public static int dialog_cp_unbind_confirm = 0x7f0b00db;

    public static int dialog_cp_unbind_success = 0x7f0b00dc;

    public static int dialog_create_group = 0x7f0b00dd;

    public static int dialog_daily_star = 0x7f0b00de;

    public static int dialog_dynamic_comment = 0x7f0b00df;

    public static int dialog_dynamic_emoji = 0x7f0b00e0;

    public static int dialog_dynamic_file_upload = 0x7f0b00e1;

    public static int dialog_dynamic_operate = 0x7f0b00e2;

    public static int dialog_edit_mic_gif = 0x7f0b00e3;

    public static int dialog_edit_mic_remark = 0x7f0b00e4;

    public static int dialog_enter_pay_pwd = 0x7f0b00e5;

    public static int dialog_exchange_confirm = 0x7f0b00e6;

    public static int dialog_file_upload = 0x7f0b00e7;

    /**
     * dialog_follow_and_give_gift is 0x00e8 and dialog_game_center is 0x00ec, which leaves 0x00e9
     * through 0x00eb, three entries, with no field here. Adding to or subtracting from one ID to
     * step between layouts can land on such an entry, so each layout is reached through its own
     * field.
     */
    public static int dialog_follow_and_give_gift = 0x7f0b00e8;

    public static int dialog_game_center = 0x7f0b00ec;

    public static int dialog_gift = 0x7f0b00ed;

    public static int dialog_group_change_info = 0x7f0b00ee;

    public static int dialog_group_more_setting = 0x7f0b00ef;

    public static int dialog_guild_apply_details = 0x7f0b00f0;

    public static int dialog_guild_invite_member = 0x7f0b00f1;

    public static int dialog_guild_kick_out = 0x7f0b00f2;

    /**
     * dialog_guild_name is 0x00f3 and dialog_insufficient_balance is 0x00f8, which leaves a second
     * break of four entries, 0x00f4 through 0x00f7. Together with the three-entry break above,
     * that accounts for 208 minus 201.
     */
    public static int dialog_guild_name = 0x7f0b00f3;

    public static int dialog_insufficient_balance = 0x7f0b00f8;

    public static int dialog_invite_balance = 0x7f0b00f9;

    public static int dialog_invite_choose_date = 0x7f0b00fa;

    public static int dialog_invite_leader = 0x7f0b00fb;

    public static int dialog_live_anchor_menu = 0x7f0b00fc;

    public static int dialog_live_audience_apply = 0x7f0b00fd;

    public static int dialog_live_audience_apply_rob = 0x7f0b00fe;

    public static int dialog_live_chat_setting = 0x7f0b00ff;

    public static int dialog_live_connection = 0x7f0b0100;

    public static int dialog_live_connection_request = 0x7f0b0101;

    public static int dialog_live_conversation = 0x7f0b0102;

    public static int dialog_live_gameplay = 0x7f0b0103;

    public static int dialog_live_invite_up_mic = 0x7f0b0104;

    public static int dialog_live_menu = 0x7f0b0105;

    public static int dialog_live_menu_host = 0x7f0b0106;

    public static int dialog_live_public_chat = 0x7f0b0107;

    public static int dialog_live_user_card = 0x7f0b0108;

    public static int dialog_live_user_list = 0x7f0b0109;

    public static int dialog_live_voice_video_permission = 0x7f0b010a;

    public static int dialog_loading = 0x7f0b010b;

    public static int dialog_lucky_gift_rule = 0x7f0b010c;

    public static int dialog_mall_buy = 0x7f0b010d;

    public static int dialog_medal_desc = 0x7f0b010e;

    public static int dialog_more_room = 0x7f0b010f;

    public static int dialog_noble_buy = 0x7f0b0110;

    public static int dialog_noble_privilege = 0x7f0b0111;

    public static int dialog_open_box_result = 0x7f0b0112;

    public static int dialog_open_red_pocket_pending = 0x7f0b0113;

    public static int dialog_order_details = 0x7f0b0114;

    public static int dialog_pay_channel = 0x7f0b0115;

    public static int dialog_payment_channel = 0x7f0b0116;

    public static int dialog_preview_animation = 0x7f0b0117;

    public static int dialog_prop_speaker = 0x7f0b0118;

    public static int dialog_push_online_room = 0x7f0b0119;

    public static int dialog_recharge = 0x7f0b011a;

    public static int dialog_recommend_filter = 0x7f0b011b;

    public static int dialog_red_envelope_rain = 0x7f0b011c;

    public static int dialog_red_packet_details = 0x7f0b011d;

    public static int dialog_red_packet_record = 0x7f0b011e;

    public static int dialog_redeem_code = 0x7f0b011f;

    public static int dialog_redeem_code_reward = 0x7f0b0120;

    public static int dialog_region_filter = 0x7f0b0121;

    public static int dialog_resume_confirm = 0x7f0b0122;

    public static int dialog_rocket_top3 = 0x7f0b0123;

    public static int dialog_room_anchor_task = 0x7f0b0124;

    public static int dialog_room_apply_open_camera_tips = 0x7f0b0125;

    public static int dialog_room_apply_pk = 0x7f0b0126;

    public static int dialog_room_audience_apply = 0x7f0b0127;

    public static int dialog_room_bulletin = 0x7f0b0128;

    public static int dialog_room_bulletin_edit = 0x7f0b0129;

    public static int dialog_room_chat_setting = 0x7f0b012a;

    public static int dialog_room_choose_connection_type = 0x7f0b012b;

    public static int dialog_room_close = 0x7f0b012c;

    public static int dialog_room_connect_menu = 0x7f0b012d;

    public static int dialog_room_connection = 0x7f0b012e;

    public static int dialog_room_connection_close_tips = 0x7f0b012f;

    public static int dialog_room_connection_manage = 0x7f0b0130;

    public static int dialog_room_connection_request = 0x7f0b0131;

    public static int dialog_room_connection_rob = 0x7f0b0132;

    public static int dialog_room_connection_setting = 0x7f0b0133;

    /**
     * dialog_room_connectioning_manage (0x0134) sorts after dialog_room_connection_setting
     * (0x0133). The underscore after "connection" has a lower character code than the i of
     * "connectioning", so dialog_room_connection and its five suffixed names all come first.
     */
    public static int dialog_room_connectioning_manage = 0x7f0b0134;

    public static int dialog_room_create_group = 0x7f0b0135;

    public static int dialog_room_do_not_disturb_setting = 0x7f0b0136;

    public static int dialog_room_fee_config = 0x7f0b0137;

    public static int dialog_room_follow_tips = 0x7f0b0138;

    public static int dialog_room_gameplay = 0x7f0b0139;

    public static int dialog_room_input_pass = 0x7f0b013a;

    public static int dialog_room_interactive_setting = 0x7f0b013b;

    public static int dialog_room_invite_connection_refuse_tips = 0x7f0b013c;

    public static int dialog_room_invite_connection_tips = 0x7f0b013d;

    public static int dialog_room_live_manage = 0x7f0b013e;

    public static int dialog_room_live_manage_admin = 0x7f0b013f;

    public static int dialog_room_live_manage_record = 0x7f0b0140;

    public static int dialog_room_live_manage_user = 0x7f0b0141;

    public static int dialog_room_live_status = 0x7f0b0142;

    public static int dialog_room_manage = 0x7f0b0143;

    public static int dialog_room_match_confirm = 0x7f0b0144;

    public static int dialog_room_menu_common = 0x7f0b0145;

    public static int dialog_room_menu_host = 0x7f0b0146;

    public static int dialog_room_mode = 0x7f0b0147;

    public static int dialog_room_more_anchor = 0x7f0b0148;

    public static int dialog_room_music_delete = 0x7f0b0149;

    public static int dialog_room_music_manage = 0x7f0b014a;

    public static int dialog_room_open_red_envelope = 0x7f0b014b;

    public static int dialog_room_pass = 0x7f0b014c;

    public static int dialog_room_pass_change = 0x7f0b014d;

    public static int dialog_room_pass_tips = 0x7f0b014e;

    public static int dialog_room_pk_duration = 0x7f0b014f;

    public static int dialog_room_pk_invite_with_ban_user = 0x7f0b0150;

    public static int dialog_room_pk_record = 0x7f0b0151;

    public static int dialog_room_pk_result = 0x7f0b0152;

    public static int dialog_room_rank = 0x7f0b0153;

    public static int dialog_room_rank_game = 0x7f0b0154;

    public static int dialog_room_rank_lucky_gift = 0x7f0b0155;

    public static int dialog_room_red_envelope = 0x7f0b0156;

    public static int dialog_room_red_envelope_info = 0x7f0b0157;

    public static int dialog_room_red_envelope_record = 0x7f0b0158;

    public static int dialog_room_report = 0x7f0b0159;

    public static int dialog_room_share_friend = 0x7f0b015a;

    public static int dialog_room_super_manager = 0x7f0b015b;

    public static int dialog_room_switch_pk_team = 0x7f0b015c;

    public static int dialog_room_theme = 0x7f0b015d;

    public static int dialog_room_theme_manage = 0x7f0b015e;

    public static int dialog_room_theme_pay = 0x7f0b015f;

    public static int dialog_room_up_mic_tips = 0x7f0b0160;

    public static int dialog_room_user = 0x7f0b0161;

    public static int dialog_room_user_card = 0x7f0b0162;

    public static int dialog_room_user_card_more = 0x7f0b0163;

    public static int dialog_room_voice_video = 0x7f0b0164;

    public static int dialog_roulette = 0x7f0b0165;

    public static int dialog_roulette_result = 0x7f0b0166;

    public static int dialog_save_tips = 0x7f0b0167;

    public static int dialog_sign_out = 0x7f0b0168;

    public static int dialog_sub_agent_quota_manage = 0x7f0b0169;

    public static int dialog_task_prize = 0x7f0b016a;

    public static int dialog_time_filter = 0x7f0b016b;

    public static int dialog_transfer_confirm = 0x7f0b016c;

    public static int dialog_un_login_tips = 0x7f0b016d;

    public static int dialog_update_version = 0x7f0b016e;

    public static int dialog_user_code = 0x7f0b016f;

    public static int dialog_user_decorate_avatar_frame = 0x7f0b0170;

    public static int dialog_user_decorate_vehicle = 0x7f0b0171;

    public static int dialog_user_dynamic_more = 0x7f0b0172;

    public static int dialog_user_edit_birthday = 0x7f0b0173;

    public static int dialog_user_edit_body = 0x7f0b0174;

    public static int dialog_user_edit_country = 0x7f0b0175;

    public static int dialog_user_edit_love_target = 0x7f0b0176;

    public static int dialog_user_edit_nickname = 0x7f0b0177;

    public static int dialog_user_edit_remark = 0x7f0b0178;

    public static int dialog_user_edit_sex = 0x7f0b0179;

    public static int dialog_user_edit_signature = 0x7f0b017a;

    public static int dialog_video_upload = 0x7f0b017b;

    public static int dialog_voice_pk_config = 0x7f0b017c;

    public static int dialog_voice_pk_rank = 0x7f0b017d;

    public static int dialog_voice_pk_result = 0x7f0b017e;

    public static int dialog_voice_pk_template = 0x7f0b017f;

    public static int dialog_web = 0x7f0b0180;

    public static int dialog_window_active = 0x7f0b0181;

    public static int dialog_withdrawal_confirm = 0x7f0b0182;

    /**
     * float_room sits at 0x0183 (387), directly between dialog_withdrawal_confirm at 0x0182 and
     * fragment_agent_recharge at 0x0184. It lands there because f follows d, and float_ precedes
     * fragment_ since l comes before r.
     */
    public static int float_room = 0x7f0b0183;

    /**
     * The fragment_ run has no breaks: 100 fields from 0x0184 (388) to fragment_withdrawal at
     * 0x01e7 (487), matching the 100 entries in that span. fragment_agent_recharge prints as
     * 2131427716.
     */
    public static int fragment_agent_recharge = 0x7f0b0184;

    public static int fragment_agent_transfer = 0x7f0b0185;

    /**
     * fragment_agnet_exchange (0x0186) follows fragment_agent_transfer (0x0185) because the third
     * letters, e and n, decide the order. Callers must use the name exactly as it stands here.
     */
    public static int fragment_agnet_exchange = 0x7f0b0186;

    public static int fragment_backpack = 0x7f0b0187;

    public static int fragment_base_room = 0x7f0b0188;

    public static int fragment_bill_history = 0x7f0b0189;

    public static int fragment_bill_record = 0x7f0b018a;

    public static int fragment_chat = 0x7f0b018b;

    public static int fragment_chat_group_member = 0x7f0b018c;

    public static int fragment_chat_group_owner_record = 0x7f0b018d;

    public static int fragment_collect_champion_rank = 0x7f0b018e;

    public static int fragment_collect_charm_rank = 0x7f0b018f;

    public static int fragment_collect_cp_rank = 0x7f0b0190;

    public static int fragment_collect_rank = 0x7f0b0191;

    public static int fragment_collect_wealth_rank = 0x7f0b0192;

    public static int fragment_contacts = 0x7f0b0193;

    public static int fragment_conversation = 0x7f0b0194;

    public static int fragment_dynamic = 0x7f0b0195;

    public static int fragment_dynamic_manage = 0x7f0b0196;

    public static int fragment_emoji = 0x7f0b0197;

    public static int fragment_find_friend = 0x7f0b0198;

    public static int fragment_find_group = 0x7f0b0199;

    public static int fragment_game = 0x7f0b019a;

    public static int fragment_game_commission = 0x7f0b019b;

    public static int fragment_global_search_all = 0x7f0b019c;

    public static int fragment_global_search_dynamic = 0x7f0b019d;

    public static int fragment_global_search_live = 0x7f0b019e;

    public static int fragment_global_search_user = 0x7f0b019f;

    public static int fragment_guild_data = 0x7f0b01a0;

    public static int fragment_guild_member = 0x7f0b01a1;

    public static int fragment_guild_member_apply = 0x7f0b01a2;

    public static int fragment_guild_new_member = 0x7f0b01a3;

    public static int fragment_guild_party = 0x7f0b01a4;

    public static int fragment_guild_room = 0x7f0b01a5;

    public static int fragment_invite_fans = 0x7f0b01a6;

    public static int fragment_invite_rank = 0x7f0b01a7;

    public static int fragment_live_anchor_center = 0x7f0b01a8;

    public static int fragment_live_anchor_growth_fund = 0x7f0b01a9;

    public static int fragment_live_connection_apply = 0x7f0b01aa;

    public static int fragment_live_connection_invite = 0x7f0b01ab;

    public static int fragment_live_data_day = 0x7f0b01ac;

    public static int fragment_live_data_month = 0x7f0b01ad;

    public static int fragment_live_data_week = 0x7f0b01ae;

    public static int fragment_live_member_list = 0x7f0b01af;

    public static int fragment_live_menu = 0x7f0b01b0;

    public static int fragment_live_salary = 0x7f0b01b1;

    public static int fragment_live_salary_task = 0x7f0b01b2;

    public static int fragment_live_template = 0x7f0b01b3;

    public static int fragment_live_user = 0x7f0b01b4;

    public static int fragment_live_user_list = 0x7f0b01b5;

    public static int fragment_main_home = 0x7f0b01b6;

    public static int fragment_main_message = 0x7f0b01b7;

    public static int fragment_main_my = 0x7f0b01b8;

    public static int fragment_main_square = 0x7f0b01b9;

    public static int fragment_mall = 0x7f0b01ba;

    public static int fragment_noble = 0x7f0b01bb;

    public static int fragment_preview = 0x7f0b01bc;

    public static int fragment_preview_video = 0x7f0b01bd;

    public static int fragment_preview_voice = 0x7f0b01be;

    public static int fragment_rank_game = 0x7f0b01bf;

    public static int fragment_rank_lucky_gift = 0x7f0b01c0;

    public static int fragment_recommend = 0x7f0b01c1;

    public static int fragment_room_connection_apply = 0x7f0b01c2;

    public static int fragment_room_connection_invite = 0x7f0b01c3;

    public static int fragment_room_connection_pk = 0x7f0b01c4;

    public static int fragment_room_connection_room = 0x7f0b01c5;

    public static int fragment_room_live = 0x7f0b01c6;

    public static int fragment_room_live_manage_admin = 0x7f0b01c7;

    public static int fragment_room_live_manage_user = 0x7f0b01c8;

    public static int fragment_room_music = 0x7f0b01c9;

    public static int fragment_room_rank_charm = 0x7f0b01ca;

    public static int fragment_room_rank_wealth = 0x7f0b01cb;

    public static int fragment_room_user_list = 0x7f0b01cc;

    public static int fragment_room_voice = 0x7f0b01cd;

    public static int fragment_star_square = 0x7f0b01ce;

    public static int fragment_task = 0x7f0b01cf;

    public static int fragment_token_merchant = 0x7f0b01d0;

    public static int fragment_transfer = 0x7f0b01d1;

    public static int fragment_user_decorate = 0x7f0b01d2;

    public static int fragment_user_dynamic = 0x7f0b01d3;

    public static int fragment_user_info = 0x7f0b01d4;

    public static int fragment_user_relation = 0x7f0b01d5;

    /**
     * Names ending in numbers sort as text, not by value. fragment_voice_pk_template_13 (0x01d6)
     * and _17 (0x01d7) come before _9 (0x01d8) because the character 1 precedes 9. A caller
     * choosing among these by the number in the name has to map 9, 13 and 17 to fields one by one,
     * not count upward from one ID.
     */
    public static int fragment_voice_pk_template_13 = 0x7f0b01d6;

    public static int fragment_voice_pk_template_17 = 0x7f0b01d7;

    public static int fragment_voice_pk_template_9 = 0x7f0b01d8;

    /**
     * The same text ordering puts each _12 variant before its _9 sibling:
     * fragment_voice_template_a_12 is 0x01d9 and fragment_voice_template_a_9 is 0x01da. The
     * letters a through g order the groups. The e pair (_20, _30) and the g pair (_42, _49) sort
     * in numeric order only because their numbers have the same count of digits.
     */
    public static int fragment_voice_template_a_12 = 0x7f0b01d9;

    public static int fragment_voice_template_a_9 = 0x7f0b01da;

    public static int fragment_voice_template_b_12 = 0x7f0b01db;

    public static int fragment_voice_template_b_9 = 0x7f0b01dc;

    public static int fragment_voice_template_c_12 = 0x7f0b01dd;

    public static int fragment_voice_template_c_9 = 0x7f0b01de;

    public static int fragment_voice_template_d_12 = 0x7f0b01df;

    public static int fragment_voice_template_d_9 = 0x7f0b01e0;

    public static int fragment_voice_template_e_20 = 0x7f0b01e1;

    public static int fragment_voice_template_e_30 = 0x7f0b01e2;

    public static int fragment_voice_template_f_12 = 0x7f0b01e3;

    public static int fragment_voice_template_f_9 = 0x7f0b01e4;

    public static int fragment_voice_template_g_42 = 0x7f0b01e5;

    public static int fragment_voice_template_g_49 = 0x7f0b01e6;

    /**
     * After fragment_withdrawal at 0x01e7, no field in this class holds 0x01e8 or 0x01e9.
     */
    public static int fragment_withdrawal = 0x7f0b01e7;

    /**
     * The include_ fields occupy 0x01ea (490) through 0x01f4 (500): eleven fields on eleven
     * entries with no break.
     */
    public static int include_agent_info_card = 0x7f0b01ea;

    public static int include_agent_payment_info_card = 0x7f0b01eb;

    public static int include_cp_friend_header = 0x7f0b01ec;

    public static int include_guild_dist = 0x7f0b01ed;

    public static int include_invitation_letter = 0x7f0b01ee;

    public static int include_invite_banlance = 0x7f0b01ef;

    public static int include_invite_rank_header = 0x7f0b01f0;

    public static int include_invite_user = 0x7f0b01f1;

    public static int include_red_envelope_rain_base = 0x7f0b01f2;

    public static int include_turntable_layout = 0x7f0b01f3;

    public static int include_user_details = 0x7f0b01f4;

    /**
     * The item_ run is the largest here: 330 fields from item_abandon_payment at 0x01f6 (502) to
     * item_withdrawal_record at 0x033f (831). Entry 0x01f5, just before it, has no field.
     * item_abandon_payment prints as 2131427830.
     */
    public static int item_abandon_payment = 0x7f0b01f6;

    public static int item_account_bing = 0x7f0b01f7;

    public static int item_agent_contact = 0x7f0b01f8;

    public static int item_agent_contact_options = 0x7f0b01f9;

    public static int item_agent_exchange = 0x7f0b01fa;

    public static int item_agent_income_record = 0x7f0b01fb;

    public static int item_agent_level = 0x7f0b01fc;

    public static int item_agent_pay_channel = 0x7f0b01fd;

    public static int item_agent_pay_method = 0x7f0b01fe;

    public static int item_agent_payment_options = 0x7f0b01ff;

    public static int item_agent_recharge_record = 0x7f0b0200;

    public static int item_agent_search_user = 0x7f0b0201;

    public static int item_agent_staff = 0x7f0b0202;

    public static int item_agent_staff_del = 0x7f0b0203;

    public static int item_agent_staff_proxy = 0x7f0b0204;

    public static int item_agent_user = 0x7f0b0205;

    public static int item_anchor_bill = 0x7f0b0206;

    public static int item_anchor_center_menu = 0x7f0b0207;

    public static int item_anchor_growth_fund = 0x7f0b0208;

    public static int item_anchor_level = 0x7f0b0209;

    public static int item_anchor_salary_level = 0x7f0b020a;

    public static int item_anchor_salary_task = 0x7f0b020b;

    public static int item_anchor_salary_task_title = 0x7f0b020c;

    public static int item_backpack = 0x7f0b020d;

    public static int item_bill_record = 0x7f0b020e;

    public static int item_bill_record_tab = 0x7f0b020f;

    public static int item_blacklist = 0x7f0b0210;

    public static int item_box_award_record = 0x7f0b0211;

    /**
     * In each _left/_right pair from 0x0212 to 0x0223, the right ID is the left ID plus one;
     * item_chat_give_wares_left is 0x0212 and item_chat_give_wares_right is 0x0213. That adjacency
     * comes from sorting alone, since left sorts before right and no name falls between them. It
     * would stop holding if a name ever sorted between a pair.
     */
    public static int item_chat_give_wares_left = 0x7f0b0212;

    public static int item_chat_give_wares_right = 0x7f0b0213;

    public static int item_chat_group_admin_avatar = 0x7f0b0214;

    public static int item_chat_group_left = 0x7f0b0215;

    public static int item_chat_group_right = 0x7f0b0216;

    public static int item_chat_guild_dist_left = 0x7f0b0217;

    public static int item_chat_guild_dist_right = 0x7f0b0218;

    public static int item_chat_guild_left = 0x7f0b0219;

    public static int item_chat_guild_right = 0x7f0b021a;

    public static int item_chat_image_left = 0x7f0b021b;

    public static int item_chat_image_right = 0x7f0b021c;

    public static int item_chat_marry_left = 0x7f0b021d;

    public static int item_chat_marry_right = 0x7f0b021e;

    public static int item_chat_marry_success = 0x7f0b021f;

    public static int item_chat_room_left = 0x7f0b0220;

    public static int item_chat_room_right = 0x7f0b0221;

    public static int item_chat_text_left = 0x7f0b0222;

    public static int item_chat_text_right = 0x7f0b0223;

    public static int item_chat_tips = 0x7f0b0224;

    public static int item_chat_user_information = 0x7f0b0225;

    public static int item_collect_champion_rank = 0x7f0b0226;

    public static int item_collect_champion_rank_cp = 0x7f0b0227;

    public static int item_collect_charm_rank = 0x7f0b0228;

    public static int item_collect_charm_top_rank = 0x7f0b0229;

    public static int item_collect_cp_rank = 0x7f0b022a;

    public static int item_collect_cp_top_rank = 0x7f0b022b;

    public static int item_collect_cp_top_rank_other = 0x7f0b022c;

    public static int item_collect_rank_empty = 0x7f0b022d;

    public static int item_collect_rank_reward = 0x7f0b022e;

    public static int item_collect_rank_reward_content = 0x7f0b022f;

    public static int item_collect_rank_reward_title = 0x7f0b0230;

    public static int item_collect_search_footer = 0x7f0b0231;

    public static int item_collect_search_header = 0x7f0b0232;

    public static int item_collect_search_history = 0x7f0b0233;

    public static int item_collect_search_match = 0x7f0b0234;

    public static int item_collect_search_user = 0x7f0b0235;

    public static int item_collect_wealth_rank = 0x7f0b0236;

    public static int item_collect_wealth_top_rank = 0x7f0b0237;

    /**
     * No two fields here share a value, since each run rises by one per field and the runs do not
     * overlap. A map from value to name built by reflection over the declared fields therefore has
     * no collisions.
     */
    public static int item_common_cell = 0x7f0b0238;

    public static int item_contacts = 0x7f0b0239;

    public static int item_contacts_group = 0x7f0b023a;

    public static int item_contacts_recommended = 0x7f0b023b;

    public static int item_contacts_recommended_group = 0x7f0b023c;

    public static int item_conversation = 0x7f0b023d;

    public static int item_conversation_menu = 0x7f0b023e;

    public static int item_country = 0x7f0b023f;

    public static int item_cp_friend = 0x7f0b0240;

    public static int item_cp_house_per = 0x7f0b0241;

    public static int item_cp_keepsake = 0x7f0b0242;

    public static int item_cp_keepsake_back = 0x7f0b0243;

    public static int item_cp_level_reward = 0x7f0b0244;

    public static int item_cp_relation = 0x7f0b0245;

    public static int item_cp_task = 0x7f0b0246;

    public static int item_destroy_account = 0x7f0b0247;

    public static int item_divider_horizontal = 0x7f0b0248;

    public static int item_dynamic = 0x7f0b0249;

    public static int item_dynamic_comment = 0x7f0b024a;

    public static int item_dynamic_comment_child = 0x7f0b024b;

    public static int item_dynamic_draft = 0x7f0b024c;

    public static int item_dynamic_emoji = 0x7f0b024d;

    public static int item_dynamic_res = 0x7f0b024e;

    public static int item_dynamic_res_add = 0x7f0b024f;

    public static int item_dynamic_res_local = 0x7f0b0250;

    public static int item_emoji = 0x7f0b0251;

    public static int item_filter_normal = 0x7f0b0252;

    public static int item_friend_with_create_group = 0x7f0b0253;

    public static int item_friend_with_invite_group = 0x7f0b0254;

    public static int item_friend_with_selected = 0x7f0b0255;

    public static int item_game = 0x7f0b0256;

    public static int item_game_commission = 0x7f0b0257;

    public static int item_game_recommend = 0x7f0b0258;

    public static int item_game_title = 0x7f0b0259;

    public static int item_gift = 0x7f0b025a;

    public static int item_gift_batter = 0x7f0b025b;

    public static int item_gift_box = 0x7f0b025c;

    public static int item_gift_box_award = 0x7f0b025d;

    public static int item_gift_footer = 0x7f0b025e;

    public static int item_gift_mic_user = 0x7f0b025f;

    public static int item_gift_prop = 0x7f0b0260;

    public static int item_gift_wall = 0x7f0b0261;

    public static int item_give_friend = 0x7f0b0262;

    public static int item_give_gift = 0x7f0b0263;

    public static int item_group_member = 0x7f0b0264;

    public static int item_group_member_apply = 0x7f0b0265;

    public static int item_group_member_manage = 0x7f0b0266;

    public static int item_group_member_notice = 0x7f0b0267;

    public static int item_group_mute_member = 0x7f0b0268;

    public static int item_group_owner_record_image = 0x7f0b0269;

    public static int item_group_owner_record_text = 0x7f0b026a;

    public static int item_guild_agent = 0x7f0b026b;

    public static int item_guild_agent_filter = 0x7f0b026c;

    public static int item_guild_check_more = 0x7f0b026d;

    public static int item_guild_data = 0x7f0b026e;

    public static int item_guild_member = 0x7f0b026f;

    public static int item_guild_member_apply = 0x7f0b0270;

    public static int item_guild_member_data = 0x7f0b0271;

    public static int item_guild_member_invite = 0x7f0b0272;

    public static int item_guild_member_manage = 0x7f0b0273;

    public static int item_guild_new_member = 0x7f0b0274;

    public static int item_guild_party = 0x7f0b0275;

    public static int item_guild_room = 0x7f0b0276;

    /**
     * item_gulid (0x0277) comes after item_guild_room (0x0276). The words differ at the third
     * letter, where i precedes l, so every item_guild_ name sorts before the three item_gulid
     * names.
     */
    public static int item_gulid = 0x7f0b0277;

    public static int item_gulid_other = 0x7f0b0278;

    public static int item_gulid_search = 0x7f0b0279;

    public static int item_home_live_popular = 0x7f0b027a;

    public static int item_home_live_popular_linear = 0x7f0b027b;

    public static int item_home_voice_banner = 0x7f0b027c;

    public static int item_home_voice_popular = 0x7f0b027d;

    public static int item_home_voice_popular_linear = 0x7f0b027e;

    public static int item_home_voice_recommend = 0x7f0b027f;

    public static int item_home_voice_recommend_other = 0x7f0b0280;

    public static int item_interactive_message = 0x7f0b0281;

    public static int item_interactive_user = 0x7f0b0282;

    public static int item_invite_fans = 0x7f0b0283;

    public static int item_invite_friends_income = 0x7f0b0284;

    public static int item_invite_income_log = 0x7f0b0285;

    public static int item_invite_rank = 0x7f0b0286;

    public static int item_language = 0x7f0b0287;

    public static int item_live_admin = 0x7f0b0288;

    public static int item_live_audience_apply = 0x7f0b0289;

    public static int item_live_audience_apply_tab = 0x7f0b028a;

    public static int item_live_blacklist = 0x7f0b028b;

    public static int item_live_cate = 0x7f0b028c;

    public static int item_live_category = 0x7f0b028d;

    public static int item_live_connection_apply_tab = 0x7f0b028e;

    public static int item_live_data = 0x7f0b028f;

    public static int item_live_date_details = 0x7f0b0290;

    public static int item_live_dynamic_record = 0x7f0b0291;

    /**
     * item_live_finis_data (0x0292) precedes item_live_finish_record (0x0293) because the
     * underscore after "finis" has a lower code than the letter h.
     */
    public static int item_live_finis_data = 0x7f0b0292;

    public static int item_live_finish_record = 0x7f0b0293;

    public static int item_live_manage_record = 0x7f0b0294;

    public static int item_live_recommend = 0x7f0b0295;

    public static int item_live_room_setting = 0x7f0b0296;

    public static int item_live_seat = 0x7f0b0297;

    public static int item_live_status = 0x7f0b0298;

    public static int item_live_user = 0x7f0b0299;

    public static int item_lucky_gift_batter = 0x7f0b029a;

    public static int item_main_my_header = 0x7f0b029b;

    public static int item_mall = 0x7f0b029c;

    public static int item_mall_buy = 0x7f0b029d;

    public static int item_mall_recommend = 0x7f0b029e;

    public static int item_mall_tips = 0x7f0b029f;

    public static int item_medal = 0x7f0b02a0;

    public static int item_mic_bg = 0x7f0b02a1;

    public static int item_mic_status = 0x7f0b02a2;

    public static int item_my_permissions_grid = 0x7f0b02a3;

    public static int item_my_permissions_grid_item = 0x7f0b02a4;

    public static int item_my_permissions_linear = 0x7f0b02a5;

    public static int item_my_permissions_linear_item = 0x7f0b02a6;

    public static int item_noble = 0x7f0b02a7;

    public static int item_noble_empty = 0x7f0b02a8;

    public static int item_noble_goods = 0x7f0b02a9;

    public static int item_noble_privilege = 0x7f0b02aa;

    public static int item_noble_privilege_summary = 0x7f0b02ab;

    public static int item_noble_title = 0x7f0b02ac;

    public static int item_noble_wares = 0x7f0b02ad;

    public static int item_open_box_result = 0x7f0b02ae;

    public static int item_order_details = 0x7f0b02af;

    public static int item_order_details_image = 0x7f0b02b0;

    public static int item_pay_channel = 0x7f0b02b1;

    public static int item_popup_contacts_add = 0x7f0b02b2;

    public static int item_popup_cp_menu = 0x7f0b02b3;

    public static int item_popup_gift_count = 0x7f0b02b4;

    public static int item_public_chat_broadcast = 0x7f0b02b5;

    public static int item_public_chat_btn_invite_up_mic = 0x7f0b02b6;

    public static int item_public_chat_btn_welcome = 0x7f0b02b7;

    public static int item_public_chat_bulletin = 0x7f0b02b8;

    public static int item_public_chat_common = 0x7f0b02b9;

    public static int item_public_chat_daily_star_reward = 0x7f0b02ba;

    public static int item_public_chat_dynamic_emoji = 0x7f0b02bb;

    public static int item_public_chat_give_box = 0x7f0b02bc;

    /**
     * item_public_chat_give_gift (0x02bd) and item_room_give_gift (0x02e6) are 41 entries apart,
     * although their names end alike. Position depends on the whole name, starting from the first
     * character, so a shared suffix does not place two names near each other.
     */
    public static int item_public_chat_give_gift = 0x7f0b02bd;

    public static int item_public_chat_lucky_gift_reward = 0x7f0b02be;

    public static int item_public_chat_user_comment = 0x7f0b02bf;

    public static int item_public_chat_warn = 0x7f0b02c0;

    public static int item_public_chat_welcome = 0x7f0b02c1;

    public static int item_rank_other = 0x7f0b02c2;

    public static int item_rank_other_help = 0x7f0b02c3;

    public static int item_rank_prize = 0x7f0b02c4;

    public static int item_rank_rule = 0x7f0b02c5;

    public static int item_rank_week = 0x7f0b02c6;

    public static int item_recommend_filter = 0x7f0b02c7;

    public static int item_recommend_filter_child = 0x7f0b02c8;

    public static int item_recommend_room = 0x7f0b02c9;

    public static int item_recommend_user = 0x7f0b02ca;

    public static int item_recommend_video = 0x7f0b02cb;

    public static int item_red_envelope = 0x7f0b02cc;

    public static int item_red_envelope_count = 0x7f0b02cd;

    public static int item_red_envelope_goods = 0x7f0b02ce;

    public static int item_red_envelope_rain_prizes = 0x7f0b02cf;

    public static int item_red_envelope_rain_rank = 0x7f0b02d0;

    public static int item_red_packet_receive_record = 0x7f0b02d1;

    public static int item_red_packet_record = 0x7f0b02d2;

    public static int item_redeem_code = 0x7f0b02d3;

    public static int item_redeem_code_filter = 0x7f0b02d4;

    public static int item_redeem_code_reward = 0x7f0b02d5;

    public static int item_region_filter = 0x7f0b02d6;

    public static int item_report = 0x7f0b02d7;

    public static int item_room_connect_menu = 0x7f0b02d8;

    public static int item_room_connect_menu_switch = 0x7f0b02d9;

    public static int item_room_connection = 0x7f0b02da;

    public static int item_room_connection_anchor = 0x7f0b02db;

    public static int item_room_connection_apply = 0x7f0b02dc;

    public static int item_room_connection_manage_tips = 0x7f0b02dd;

    public static int item_room_connection_request = 0x7f0b02de;

    public static int item_room_do_not_disturb_setting = 0x7f0b02df;

    public static int item_room_fee_config_amount = 0x7f0b02e0;

    public static int item_room_fee_config_amount_custom = 0x7f0b02e1;

    public static int item_room_fee_config_duration = 0x7f0b02e2;

    public static int item_room_game_player = 0x7f0b02e3;

    public static int item_room_gameplay = 0x7f0b02e4;

    public static int item_room_give_box = 0x7f0b02e5;

    public static int item_room_give_gift = 0x7f0b02e6;

    public static int item_room_invite_audience = 0x7f0b02e7;

    public static int item_room_invite_connection = 0x7f0b02e8;

    public static int item_room_invite_friend = 0x7f0b02e9;

    public static int item_room_live_manage_admin = 0x7f0b02ea;

    public static int item_room_manage_category = 0x7f0b02eb;

    public static int item_room_manage_seat = 0x7f0b02ec;

    public static int item_room_match_confirm = 0x7f0b02ed;

    public static int item_room_menu_common = 0x7f0b02ee;

    public static int item_room_menu_game = 0x7f0b02ef;

    public static int item_room_menu_game_recommend = 0x7f0b02f0;

    public static int item_room_menu_host = 0x7f0b02f1;

    public static int item_room_menu_title = 0x7f0b02f2;

    public static int item_room_message_btn_invite_up_mic = 0x7f0b02f3;

    public static int item_room_message_btn_welcome = 0x7f0b02f4;

    public static int item_room_message_common = 0x7f0b02f5;

    public static int item_room_message_daily_star_award = 0x7f0b02f6;

    public static int item_room_message_dynamic_emoji = 0x7f0b02f7;

    public static int item_room_message_game_big_prize = 0x7f0b02f8;

    public static int item_room_message_intro = 0x7f0b02f9;

    public static int item_room_message_live_chat_warn = 0x7f0b02fa;

    public static int item_room_message_text = 0x7f0b02fb;

    public static int item_room_message_user = 0x7f0b02fc;

    public static int item_room_message_welcome = 0x7f0b02fd;

    public static int item_room_message_winning_tips = 0x7f0b02fe;

    public static int item_room_mode = 0x7f0b02ff;

    public static int item_room_music = 0x7f0b0300;

    public static int item_room_music_delete = 0x7f0b0301;

    public static int item_room_pk_invite_ban_user = 0x7f0b0302;

    public static int item_room_pk_record_team = 0x7f0b0303;

    public static int item_room_rank = 0x7f0b0304;

    public static int item_room_rank_empty = 0x7f0b0305;

    public static int item_room_rank_tips = 0x7f0b0306;

    public static int item_room_red_envelope_info = 0x7f0b0307;

    public static int item_room_red_envelope_revord = 0x7f0b0308;

    public static int item_room_report = 0x7f0b0309;

    public static int item_room_theme = 0x7f0b030a;

    public static int item_room_top3 = 0x7f0b030b;

    /**
     * item_room_user (0x030c) is followed by item_room_user_card_more (0x030d),
     * item_room_user_card_porcelain (0x030e) and item_room_user_count (0x030f). "card" sorts
     * before "count" because a precedes o.
     */
    public static int item_room_user = 0x7f0b030c;

    public static int item_room_user_card_more = 0x7f0b030d;

    public static int item_room_user_card_porcelain = 0x7f0b030e;

    public static int item_room_user_count = 0x7f0b030f;

    public static int item_seat_tab = 0x7f0b0310;

    public static int item_share_friend = 0x7f0b0311;

    public static int item_share_friend_horizontal = 0x7f0b0312;

    public static int item_share_friend_more = 0x7f0b0313;

    public static int item_share_friend_tab = 0x7f0b0314;

    public static int item_share_group = 0x7f0b0315;

    public static int item_share_platform = 0x7f0b0316;

    public static int item_show = 0x7f0b0317;

    public static int item_super_manager_manage = 0x7f0b0318;

    public static int item_super_manager_menu = 0x7f0b0319;

    public static int item_system_message = 0x7f0b031a;

    public static int item_system_message_image = 0x7f0b031b;

    public static int item_system_message_text = 0x7f0b031c;

    public static int item_task = 0x7f0b031d;

    public static int item_task_prize = 0x7f0b031e;

    public static int item_task_prize_sign = 0x7f0b031f;

    public static int item_task_prize_tips = 0x7f0b0320;

    public static int item_task_prize_wares = 0x7f0b0321;

    public static int item_task_record = 0x7f0b0322;

    public static int item_task_tab = 0x7f0b0323;

    public static int item_token_merchant = 0x7f0b0324;

    public static int item_transfer_record = 0x7f0b0325;

    public static int item_transfer_user = 0x7f0b0326;

    public static int item_user_cp_relation = 0x7f0b0327;

    public static int item_user_decorate_avatar_frame = 0x7f0b0328;

    public static int item_user_decorate_vehicle = 0x7f0b0329;

    public static int item_user_dynamic_image_multiple = 0x7f0b032a;

    public static int item_user_dynamic_image_single = 0x7f0b032b;

    public static int item_user_dynamic_video = 0x7f0b032c;

    public static int item_user_edit_country = 0x7f0b032d;

    public static int item_user_info = 0x7f0b032e;

    public static int item_user_relation = 0x7f0b032f;

    public static int item_voice_pk_punish = 0x7f0b0330;

    public static int item_voice_pk_rank = 0x7f0b0331;

    public static int item_voice_pk_result = 0x7f0b0332;

    public static int item_voice_pk_template = 0x7f0b0333;

    public static int item_voice_pk_timer = 0x7f0b0334;

    public static int item_voice_pk_user = 0x7f0b0335;

    public static int item_wallet = 0x7f0b0336;

    public static int item_wallet_exchange_diamond = 0x7f0b0337;

    public static int item_wallet_exchange_gold = 0x7f0b0338;

    public static int item_wallet_exchange_points = 0x7f0b0339;

    public static int item_wallet_recharge = 0x7f0b033a;

    public static int item_wallet_recharge_h5 = 0x7f0b033b;

    public static int item_wallet_withdrawal_amount = 0x7f0b033c;

    public static int item_wallet_withdrawal_method = 0x7f0b033d;

    public static int item_window_active = 0x7f0b033e;

    /**
     * item_withdrawal_record at 0x033f (831) closes the item_ run. Entry 0x0340 has no field here,
     * and layout_empty starts the layout_ names at 0x0341.
     */
    public static int item_withdrawal_record = 0x7f0b033f;

    public static int layout_empty = 0x7f0b0341;

    public static int layout_empty_avatar_frame = 0x7f0b0342;

    public static int layout_empty_entrt_vehicle = 0x7f0b0343;

    public static int layout_empty_red_envelope_rain_top50 = 0x7f0b0344;

    public static int layout_error = 0x7f0b0345;

    public static int layout_loading = 0x7f0b0346;

    public static int layout_mall_banner_item = 0x7f0b0347;

    /**
     * layout_week_bar is 0x0349 and skips 0x0348, which no field here holds. The seven layout_
     * names before it run without a break from 0x0341 to 0x0347.
     */
    public static int layout_week_bar = 0x7f0b0349;

    /**
     * panel_emotion_layout, at 0x038c (908), follows the widest break in this class: no field
     * holds any of the 66 entries 0x034a through 0x038b. Three more entries, 0x038d through
     * 0x038f, separate it from the piu_ run.
     */
    public static int panel_emotion_layout = 0x7f0b038c;

    /**
     * The piu_ fields run without a break from 0x0390 (912) to piu_voice_template at 0x03bf (959):
     * 48 fields on 48 entries. The popup_ fields continue directly from 0x03c0.
     */
    public static int piu_anchor_leave_layout = 0x7f0b0390;

    /**
     * piu_anchor_leave_layout (0x0390) sorts before piu_anchor_leave_min_layout (0x0391) because,
     * after the shared "piu_anchor_leave_", the letter l precedes m.
     */
    public static int piu_anchor_leave_min_layout = 0x7f0b0391;

    public static int piu_avatar_box_zoom_layout = 0x7f0b0392;

    public static int piu_badge_layout = 0x7f0b0393;

    public static int piu_box_award = 0x7f0b0394;

    public static int piu_cell_layout = 0x7f0b0395;

    public static int piu_cell_switch_layout = 0x7f0b0396;

    public static int piu_certification_layout = 0x7f0b0397;

    public static int piu_collect_child_rank_tab_layout = 0x7f0b0398;

    public static int piu_collect_cp_rank_tab_layout = 0x7f0b0399;

    public static int piu_collect_rank_tab_layout = 0x7f0b039a;

    public static int piu_common_custom_tab = 0x7f0b039b;

    public static int piu_common_search_layout = 0x7f0b039c;

    public static int piu_custom_tab = 0x7f0b039d;

    public static int piu_danmaku_layout = 0x7f0b039e;

    public static int piu_dynamic_layout = 0x7f0b039f;

    public static int piu_enter_room_layout = 0x7f0b03a0;

    public static int piu_gradient_button = 0x7f0b03a1;

    public static int piu_guild_common_tab_layout = 0x7f0b03a2;

    public static int piu_home_chat_layout = 0x7f0b03a3;

    public static int piu_home_live_layout = 0x7f0b03a4;

    public static int piu_home_live_linear_layout = 0x7f0b03a5;

    public static int piu_icon_button_layout = 0x7f0b03a6;

    public static int piu_icon_text_layout = 0x7f0b03a7;

    public static int piu_input_layout = 0x7f0b03a8;

    public static int piu_invite_desc_layout = 0x7f0b03a9;

    public static int piu_invite_sort_layout = 0x7f0b03aa;

    public static int piu_live_common_tab_layout = 0x7f0b03ab;

    public static int piu_loading = 0x7f0b03ac;

    public static int piu_lucky_gift_winning_view = 0x7f0b03ad;

    public static int piu_mall_tab_layout = 0x7f0b03ae;

    public static int piu_message_layout = 0x7f0b03af;

    public static int piu_navigation_bar = 0x7f0b03b0;

    public static int piu_nice_number_layout = 0x7f0b03b1;

    public static int piu_payment_tips_layout = 0x7f0b03b2;

    public static int piu_pk_progress_bar = 0x7f0b03b3;

    public static int piu_rank_anchor_layout = 0x7f0b03b4;

    public static int piu_rank_tab_layout = 0x7f0b03b5;

    public static int piu_register_sex_layout = 0x7f0b03b6;

    public static int piu_room_music_layout = 0x7f0b03b7;

    public static int piu_seat_num_tab = 0x7f0b03b8;

    public static int piu_sex_layout = 0x7f0b03b9;

    public static int piu_user_desc_layout = 0x7f0b03ba;

    public static int piu_video_animation_layout = 0x7f0b03bb;

    public static int piu_video_layout = 0x7f0b03bc;

    public static int piu_voice_pk = 0x7f0b03bd;

    public static int piu_voice_pk_progress = 0x7f0b03be;

    public static int piu_voice_template = 0x7f0b03bf;

    /**
     * The six popup_ fields take 0x03c0 (960) through 0x03c5 (965). The 24 entries after them,
     * 0x03c6 through 0x03dd, hold no field here.
     */
    public static int popup_contacts_add = 0x7f0b03c0;

    public static int popup_cp_menu = 0x7f0b03c1;

    public static int popup_gift_count = 0x7f0b03c2;

    public static int popup_gift_input_count = 0x7f0b03c3;

    public static int popup_guild_agent_filter = 0x7f0b03c4;

    public static int popup_redeem_code_filter = 0x7f0b03c5;

    /**
     * The see_ fields cover 0x03de (990) through 0x0402 (1026): 37 fields with no break.
     * see_anchor_gift prints as 2131428318.
     */
    public static int see_anchor_gift = 0x7f0b03de;

    public static int see_anchor_nickname = 0x7f0b03df;

    public static int see_common_tab = 0x7f0b03e0;

    public static int see_count_tips = 0x7f0b03e1;

    public static int see_diamond_text_view = 0x7f0b03e2;

    public static int see_filter_layout = 0x7f0b03e3;

    public static int see_full_tab_layout = 0x7f0b03e4;

    public static int see_gift_balance = 0x7f0b03e5;

    public static int see_gift_count = 0x7f0b03e6;

    public static int see_gift_level = 0x7f0b03e7;

    public static int see_live_float = 0x7f0b03e8;

    public static int see_live_music = 0x7f0b03e9;

    /**
     * see_platfrom_broadcast_layout (0x03ea) and see_platfrom_broadcast_queue_layout (0x03eb) are
     * adjacent because "layout" sorts before "queue" at their first differing letter.
     */
    public static int see_platfrom_broadcast_layout = 0x7f0b03ea;

    public static int see_platfrom_broadcast_queue_layout = 0x7f0b03eb;

    public static int see_public_chat_layout = 0x7f0b03ec;

    public static int see_rank_countdown_layout = 0x7f0b03ed;

    public static int see_rank_other_top3_layout = 0x7f0b03ee;

    public static int see_rank_tab_layout = 0x7f0b03ef;

    public static int see_rocket_progress_view = 0x7f0b03f0;

    public static int see_room_daily_star_view = 0x7f0b03f1;

    public static int see_room_footer_view = 0x7f0b03f2;

    public static int see_room_header_view = 0x7f0b03f3;

    public static int see_room_live_status_view = 0x7f0b03f4;

    public static int see_room_more_view = 0x7f0b03f5;

    public static int see_room_rank_layout = 0x7f0b03f6;

    public static int see_room_rank_view = 0x7f0b03f7;

    public static int see_room_red_packet_view = 0x7f0b03f8;

    public static int see_room_rocket_view = 0x7f0b03f9;

    public static int see_room_user_banner_normal_view = 0x7f0b03fa;

    public static int see_room_user_height_level_view = 0x7f0b03fb;

    public static int see_seat_video_layout = 0x7f0b03fc;

    public static int see_seat_voice_layout = 0x7f0b03fd;

    public static int see_tab_layout = 0x7f0b03fe;

    public static int see_tag_country_layout = 0x7f0b03ff;

    public static int see_tag_level_layout = 0x7f0b0400;

    public static int see_user_goods_top3 = 0x7f0b0401;

    public static int see_view_marquee_text = 0x7f0b0402;

    /**
     * The two stub_ fields are 0x0407 and 0x0408. No field here holds the 4 entries before them
     * (0x0403 through 0x0406) or the 19 entries after them (0x0409 through 0x041b).
     */
    public static int stub_room_background_image = 0x7f0b0407;

    public static int stub_room_background_video = 0x7f0b0408;

    /**
     * The four widget_ fields end the table, on entries 0x041c through 0x041f (1052 through 1055),
     * with no break.
     */
    public static int widget_base_user_avatar_view = 0x7f0b041c;

    public static int widget_base_user_info_view = 0x7f0b041d;

    public static int widget_icon_text_view = 0x7f0b041e;

    /**
     * widget_room_background holds the highest value in the class, 0x7f0b041f, which prints as
     * 2131428383 (2131427328 plus 1055).
     */
    public static int widget_room_background = 0x7f0b041f;

    /**
     * The private constructor blocks instantiation from outside the class. An instance would carry
     * nothing, since every field is static.
     */
    private R$layout() {
    }
}
