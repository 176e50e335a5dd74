/*
 * Holds a fixed table of named integer constants, one public static final int per name, with no
 * methods, no mutable state and no required call order. Other code reads a field by name to get
 * its number. Every value shares the upper half 0x7f08, and only the lower four hex digits differ.
 * The fields appear in strictly rising value order, so no two names share a number. That value
 * order also matches the byte-wise alphabetical order of the names for each field shown.
 */
package union.noari.plugin_base;

/**
 * The class is final and has only static members plus a private constructor, so it acts purely as
 * a namespace: callers write R$drawable.name and never instantiate or extend it. Adding an entry
 * means adding one more constant field here. Nothing else in the class has to change, because no
 * method reads or iterates the fields.
 */
public final class R$drawable {
  /**
   * Every initializer in this class is a constant expression, so each field is a compile-time
   * constant. Java copies such values into the class files of code that uses them. Changing a
   * number here therefore has no effect on callers that are already compiled until they are
   * rebuilt too. This first value, 0x7f08000b, is also the smallest in the table.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08000b;

  /**
   * This value is 0x7f08000c, exactly one above the field before it. Many neighbours sit one apart
   * like this, but not all of them do, so each field should be read as its own number and never
   * computed as an offset from a neighbour.
   */
  public static final int abc_action_bar_item_background_material = 0x7f08000c;

  public static final int abc_btn_borderless_material = 0x7f08000d;

  public static final int abc_btn_check_material = 0x7f08000e;

  public static final int abc_btn_check_material_anim = 0x7f08000f;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080010;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080011;

  public static final int abc_btn_colored_material = 0x7f080012;

  public static final int abc_btn_default_mtrl_shape = 0x7f080013;

  public static final int abc_btn_radio_material = 0x7f080014;

  public static final int abc_btn_radio_material_anim = 0x7f080015;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080016;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080017;

  /**
   * The names of these two fields end in 00001 and 00012, yet their values 0x7f080018 and
   * 0x7f080019 are adjacent. The name suffixes differ by 11 while the values differ by 1, so
   * digits inside a name cannot be used to compute a value.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080018;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080019;

  public static final int abc_cab_background_internal_bg = 0x7f08001a;

  public static final int abc_cab_background_top_material = 0x7f08001b;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f08001c;

  public static final int abc_control_background_material = 0x7f08001d;

  public static final int abc_dialog_material_background = 0x7f08001e;

  public static final int abc_edit_text_material = 0x7f08001f;

  public static final int abc_ic_ab_back_material = 0x7f080020;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080021;

  public static final int abc_ic_clear_material = 0x7f080022;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080023;

  public static final int abc_ic_go_search_api_material = 0x7f080024;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080025;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080026;

  public static final int abc_ic_menu_overflow_material = 0x7f080027;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080028;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080029;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08002a;

  public static final int abc_ic_search_api_material = 0x7f08002b;

  public static final int abc_ic_voice_search_api_material = 0x7f08002c;

  public static final int abc_item_background_holo_dark = 0x7f08002d;

  public static final int abc_item_background_holo_light = 0x7f08002e;

  public static final int abc_list_divider_material = 0x7f08002f;

  public static final int abc_list_divider_mtrl_alpha = 0x7f080030;

  public static final int abc_list_focused_holo = 0x7f080031;

  public static final int abc_list_longpressed_holo = 0x7f080032;

  public static final int abc_list_pressed_holo_dark = 0x7f080033;

  public static final int abc_list_pressed_holo_light = 0x7f080034;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080035;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080036;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080037;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080038;

  public static final int abc_list_selector_holo_dark = 0x7f080039;

  public static final int abc_list_selector_holo_light = 0x7f08003a;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003b;

  public static final int abc_popup_background_mtrl_mult = 0x7f08003c;

  public static final int abc_ratingbar_indicator_material = 0x7f08003d;

  public static final int abc_ratingbar_material = 0x7f08003e;

  public static final int abc_ratingbar_small_material = 0x7f08003f;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080040;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080041;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080042;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080043;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080044;

  public static final int abc_seekbar_thumb_material = 0x7f080045;

  public static final int abc_seekbar_tick_mark_material = 0x7f080046;

  public static final int abc_seekbar_track_material = 0x7f080047;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080048;

  public static final int abc_spinner_textfield_background_material = 0x7f080049;

  /**
   * The sequence first breaks here. The field above is 0x7f080049 and this one is 0x7f08004c, a
   * step of 3. Adding 1 to the previous value gives 0x7f08004a, which no field here holds, so
   * arithmetic on neighbouring constants can produce a number with no name in this class.
   */
  public static final int abc_switch_thumb_material = 0x7f08004c;

  public static final int abc_switch_track_mtrl_alpha = 0x7f08004d;

  public static final int abc_tab_indicator_material = 0x7f08004e;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004f;

  public static final int abc_text_cursor_material = 0x7f080050;

  /**
   * abc_text_cursor_material is 0x7f080050 and this field is 0x7f080054, a step of 4. A loop that
   * walked from one constant to the next by incrementing would visit 0x7f080051 through
   * 0x7f080053, none of which belong to any field here.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080054;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080055;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080056;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080057;

  public static final int abc_textfield_search_material = 0x7f080058;

  /**
   * abc_vector_test, at 0x7f080059, is the last abc_ field. The next value is 0x7f080065, twelve
   * higher, so fields that share a prefix do not guarantee that the following prefix continues
   * where they stop.
   */
  public static final int abc_vector_test = 0x7f080059;

  public static final int ad_cover_btn_bg = 0x7f080065;

  public static final int alive_icon_keep = 0x7f08006b;

  /**
   * avd_hide_password and avd_show_password hold 0x7f080085 and 0x7f080086. Both are compile-time
   * constants with different values, so both may be used as case labels in one switch statement. A
   * switch that listed two fields with equal values would fail to compile with a duplicate label.
   */
  public static final int avd_hide_password = 0x7f080085;

  public static final int avd_show_password = 0x7f080086;

  /**
   * The bd_ entries start at 0x7f080092, twelve above 0x7f080086 on the field before. Inside this
   * group the names run alphabetically and the values rise with them, which is the same ordering
   * the whole class keeps. New entries placed in name order must therefore also get a value
   * between their neighbours' to keep that property.
   */
  public static final int bd_bg_app_icon = 0x7f080092;

  public static final int bd_bg_black_round_rectangle = 0x7f080093;

  public static final int bd_bg_blur_white = 0x7f080094;

  public static final int bd_bg_hot_recommendation = 0x7f080095;

  /**
   * bd_bg_hot_recommendation is 0x7f080095 and this field is 0x7f08009a, a step of 5. Counting
   * positions among the bd_bg_ fields from 0x7f080092 would give 0x7f080096 for this fifth one,
   * which is wrong. Reading the field itself is the only reliable way to get its value.
   */
  public static final int bd_bg_round_corner_blue = 0x7f08009a;

  public static final int bd_bg_square_round_corner_blue = 0x7f08009b;

  public static final int bd_ic_arrow_up = 0x7f08009c;

  public static final int bd_ic_black_arrow_left = 0x7f08009d;

  public static final int bd_ic_black_cross = 0x7f08009e;

  public static final int bd_ic_black_three_points = 0x7f08009f;

  public static final int bd_ic_blue_no_ad = 0x7f0800a0;

  public static final int bd_ic_fallback = 0x7f0800a1;

  public static final int bd_ic_fallback_gray = 0x7f0800a2;

  public static final int bd_ic_gift_box = 0x7f0800a3;

  public static final int bd_ic_gift_ribbon = 0x7f0800a4;

  public static final int bd_ic_gold_star = 0x7f0800a5;

  public static final int bd_ic_gray_ad = 0x7f0800a6;

  public static final int bd_ic_gray_ad_logo = 0x7f0800a7;

  public static final int bd_ic_gray_bqt_logo = 0x7f0800a8;

  public static final int bd_ic_gray_complaints = 0x7f0800a9;

  public static final int bd_ic_gray_cross = 0x7f0800aa;

  public static final int bd_ic_gray_cross_black_round = 0x7f0800ab;

  public static final int bd_ic_gray_cross_white_oval = 0x7f0800ac;

  /**
   * Values within this long bd_ic_ run are mostly consecutive. Here 0x7f0800ad follows 0x7f0800ac
   * with a step of 1, and there are no breaks from 0x7f08009c up to 0x7f0800e5.
   */
  public static final int bd_ic_gray_left_quot = 0x7f0800ad;

  public static final int bd_ic_gray_logo = 0x7f0800ae;

  public static final int bd_ic_gray_low_quality = 0x7f0800af;

  public static final int bd_ic_gray_repeat = 0x7f0800b0;

  public static final int bd_ic_gray_right_quot = 0x7f0800b1;

  public static final int bd_ic_gray_star = 0x7f0800b2;

  public static final int bd_ic_gray_unlike = 0x7f0800b3;

  public static final int bd_ic_guide_circle = 0x7f0800b4;

  public static final int bd_ic_guide_finger = 0x7f0800b5;

  public static final int bd_ic_half_gold_star = 0x7f0800b6;

  public static final int bd_ic_light_gray_cross = 0x7f0800b7;

  public static final int bd_ic_orange_cross = 0x7f0800b8;

  public static final int bd_ic_slide_arrow_duplicate = 0x7f0800b9;

  public static final int bd_ic_slide_arrow_point = 0x7f0800ba;

  public static final int bd_ic_stars = 0x7f0800bb;

  public static final int bd_ic_twist_phone = 0x7f0800bc;

  public static final int bd_ic_video_play = 0x7f0800bd;

  public static final int bd_ic_white_ad_gray_bg = 0x7f0800be;

  public static final int bd_ic_white_ad_logo = 0x7f0800bf;

  public static final int bd_ic_white_ad_logo_gray_bg = 0x7f0800c0;

  public static final int bd_ic_white_answer_error = 0x7f0800c1;

  public static final int bd_ic_white_answer_right = 0x7f0800c2;

  public static final int bd_ic_white_apo = 0x7f0800c3;

  public static final int bd_ic_white_arrow_left = 0x7f0800c4;

  public static final int bd_ic_white_arrow_right = 0x7f0800c5;

  public static final int bd_ic_white_bqt_gray_bg = 0x7f0800c6;

  public static final int bd_ic_white_bqt_logo = 0x7f0800c7;

  public static final int bd_ic_white_bqt_logo_gray_bg = 0x7f0800c8;

  public static final int bd_ic_white_comments = 0x7f0800c9;

  public static final int bd_ic_white_cross = 0x7f0800ca;

  public static final int bd_ic_white_cross_circle_shadow = 0x7f0800cb;

  public static final int bd_ic_white_cross_dark_round = 0x7f0800cc;

  public static final int bd_ic_white_cross_in_circle = 0x7f0800cd;

  public static final int bd_ic_white_dl = 0x7f0800ce;

  public static final int bd_ic_white_finger_shadow = 0x7f0800cf;

  public static final int bd_ic_white_fullscreen_shrink = 0x7f0800d0;

  public static final int bd_ic_white_fullscreen_stretch = 0x7f0800d1;

  public static final int bd_ic_white_link = 0x7f0800d2;

  public static final int bd_ic_white_logo = 0x7f0800d3;

  public static final int bd_ic_white_logo_gray_bg = 0x7f0800d4;

  public static final int bd_ic_white_pause = 0x7f0800d5;

  public static final int bd_ic_white_pause_gray_round = 0x7f0800d6;

  public static final int bd_ic_white_play = 0x7f0800d7;

  public static final int bd_ic_white_replay = 0x7f0800d8;

  public static final int bd_ic_white_replay_gray_round = 0x7f0800d9;

  public static final int bd_ic_white_shake_gesture = 0x7f0800da;

  /**
   * The six speed fields hold 0x7f0800db through 0x7f0800e0 with no breaks, one per name from
   * speed075 to speed200. The digits in the names rise by 25 at each step while the values rise by
   * 1, so a value can never be computed from the speed written in a name.
   */
  public static final int bd_ic_white_speed075 = 0x7f0800db;

  public static final int bd_ic_white_speed100 = 0x7f0800dc;

  public static final int bd_ic_white_speed125 = 0x7f0800dd;

  public static final int bd_ic_white_speed150 = 0x7f0800de;

  public static final int bd_ic_white_speed175 = 0x7f0800df;

  public static final int bd_ic_white_speed200 = 0x7f0800e0;

  public static final int bd_ic_white_three_points = 0x7f0800e1;

  public static final int bd_ic_white_voice = 0x7f0800e2;

  public static final int bd_ic_white_voice_mute = 0x7f0800e3;

  public static final int bd_ic_yellow_dl_black_bg = 0x7f0800e4;

  public static final int bd_ic_yellow_lp_black_bg = 0x7f0800e5;

  /**
   * bd_progress_bar_horizontal_blue is 0x7f0800e7, two above bd_ic_yellow_lp_black_bg at
   * 0x7f0800e5. A single skipped step can therefore occur even between fields that share the bd_
   * prefix.
   */
  public static final int bd_progress_bar_horizontal_blue = 0x7f0800e7;

  public static final int bd_rsp_big_red_heart = 0x7f0800e8;

  public static final int bd_rsp_small_red_heart = 0x7f0800e9;

  /**
   * btn_bg_blue at 0x7f08013a is 0x51, or 81, above bd_rsp_small_red_heart at 0x7f0800e9. This is
   * the widest jump so far in the table, and it separates the bd_ fields from the btn_ fields.
   */
  public static final int btn_bg_blue = 0x7f08013a;

  public static final int btn_bg_blue_playable = 0x7f08013b;

  public static final int btn_bg_creative = 0x7f08013c;

  public static final int btn_bg_red = 0x7f08013d;

  /**
   * btn_bg_red is 0x7f08013d and this is 0x7f080140, a step of 3. The four btn_checkbox_ fields
   * then take the consecutive low digits 0x0140 to 0x0143.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f080140;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080141;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f080142;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080143;

  /**
   * The step from btn_checkbox_unchecked_to_checked_mtrl_animation at 0x7f080143 to this field at
   * 0x7f080148 is 5. The four btn_radio_ fields that follow are consecutive again, ending at
   * 0x7f08014b.
   */
  public static final int btn_radio_off_mtrl = 0x7f080148;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080149;

  public static final int btn_radio_on_mtrl = 0x7f08014a;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08014b;

  /**
   * This value, 0x7f0801b3, is 0x68, or 104, above 0x7f08014b on the last btn_radio_ field. The
   * characters at the end of this field's name are just part of its identifier, and the value is
   * unrelated to them.
   */
  public static final int corner_9_solid_0084ff = 0x7f0801b3;

  public static final int cover_btn_begin_bg = 0x7f0801b7;

  public static final int csd_transparent = 0x7f0801be;

  public static final int csj_ad_tag = 0x7f0801bf;

  public static final int default_loading_icon = 0x7f0801c5;

  public static final int design_bottom_navigation_item_background = 0x7f0801c8;

  public static final int design_fab_background = 0x7f0801c9;

  public static final int design_ic_visibility = 0x7f0801ca;

  public static final int design_ic_visibility_off = 0x7f0801cb;

  public static final int design_password_eye = 0x7f0801cc;

  public static final int design_snackbar_background = 0x7f0801cd;

  public static final int dislike_icon = 0x7f0801d7;

  public static final int gdt_ic_express_pause = 0x7f080209;

  public static final int gdt_ic_express_play = 0x7f08020a;

  /**
   * home_wallpaper_1 is an ordinary int constant like the rest. Java itself would accept an edit
   * that gave two fields the same number, so the uniqueness that the rising order provides has to
   * be kept by whoever edits these values.
   */
  public static final int home_wallpaper_1 = 0x7f080221;

  public static final int ic_mtrl_checked_circle = 0x7f08023f;

  public static final int ic_mtrl_chip_checked_black = 0x7f080240;

  public static final int ic_mtrl_chip_checked_circle = 0x7f080241;

  public static final int ic_mtrl_chip_close_circle = 0x7f080242;

  public static final int ic_stat_bd_notif_download = 0x7f080249;

  public static final int ic_transparent = 0x7f08024b;

  /**
   * icon_round_close at 0x7f080322 sits 0xd7, or 215, above ic_transparent at 0x7f08024b. The name
   * order puts ic_ before icon_ because the underscore byte sorts below the letter o, and the
   * values follow that same order.
   */
  public static final int icon_round_close = 0x7f080322;

  public static final int interstitial_close = 0x7f08038e;

  public static final int iv_midas_task_affinity_icon = 0x7f0803b2;

  /**
   * The ksad_ entries begin at 0x7f0803cf and end with ksad_web_tip_bar_close_button at
   * 0x7f0804c3. They form the largest prefix group in the class, and their values keep rising in
   * name order throughout.
   */
  public static final int ksad_ad_dislike_bottom = 0x7f0803cf;

  public static final int ksad_ad_dislike_gray = 0x7f0803d0;

  public static final int ksad_ad_hand = 0x7f0803d1;

  public static final int ksad_ad_icon = 0x7f0803d2;

  public static final int ksad_ad_live_end = 0x7f0803d3;

  public static final int ksad_api_default_app_icon = 0x7f0803d4;

  public static final int ksad_arrow_left = 0x7f0803d5;

  /**
   * ksad_arrow_left is 0x7f0803d5 and this is 0x7f0803d7, a step of 2. The value 0x7f0803d6 in
   * between has no name in this class.
   */
  public static final int ksad_author_icon_bg = 0x7f0803d7;

  public static final int ksad_button_bg = 0x7f0803d8;

  public static final int ksad_click_wave_bg = 0x7f0803d9;

  public static final int ksad_close_bg = 0x7f0803da;

  public static final int ksad_compliance_view_bg = 0x7f0803db;

  public static final int ksad_compliance_white_bg = 0x7f0803dc;

  public static final int ksad_coupon_dialog_action_btn_bg = 0x7f0803dd;

  public static final int ksad_coupon_dialog_bg = 0x7f0803de;

  public static final int ksad_default_app_icon = 0x7f0803df;

  public static final int ksad_download_progress_mask_bg = 0x7f0803e0;

  public static final int ksad_draw_bottom_bg = 0x7f0803e1;

  public static final int ksad_draw_card_close = 0x7f0803e2;

  public static final int ksad_draw_card_white_bg = 0x7f0803e3;

  public static final int ksad_draw_concert_light_bg = 0x7f0803e4;

  public static final int ksad_draw_convert_light_press = 0x7f0803e5;

  public static final int ksad_draw_convert_light_unpress = 0x7f0803e6;

  public static final int ksad_draw_convert_normal_bg = 0x7f0803e7;

  public static final int ksad_draw_download_progress = 0x7f0803e8;

  /**
   * ksad_draw_download_progress is 0x7f0803e8 and this is 0x7f0803f3, a step of 11. The ksad_feed_
   * fields that follow also skip values: 0x3f3, 0x3f6, 0x3f8 and 0x3f9 in their low digits.
   */
  public static final int ksad_feed_app_download_before_bg = 0x7f0803f3;

  public static final int ksad_feed_download_progress = 0x7f0803f6;

  public static final int ksad_feed_immerse_image_bg = 0x7f0803f8;

  public static final int ksad_feed_immerse_video_bg = 0x7f0803f9;

  public static final int ksad_feed_shake_bg = 0x7f0803fc;

  public static final int ksad_feed_webview_bg = 0x7f0803fd;

  public static final int ksad_ic_arrow_right = 0x7f0803fe;

  public static final int ksad_ic_arrow_right_main_color = 0x7f0803ff;

  /**
   * ksad_ic_clock at 0x7f080400 follows 0x7f0803ff on the field before. The low digits carry over
   * like any hex count, while the upper half 0x7f08 stays the same for every field in the class.
   */
  public static final int ksad_ic_clock = 0x7f080400;

  public static final int ksad_ic_clock_grey = 0x7f080401;

  public static final int ksad_ic_default_user_avatar = 0x7f080402;

  public static final int ksad_ic_fire = 0x7f080403;

  public static final int ksad_ic_reflux_recommend = 0x7f080404;

  public static final int ksad_ic_rotate_line = 0x7f080405;

  public static final int ksad_ic_rotate_phone = 0x7f080406;

  /**
   * The field above is 0x7f080406 and this one is 0x7f080408. So even the two ksad_ic_shake_
   * names, which are adjacent here, come after a skipped value.
   */
  public static final int ksad_ic_shake_hand = 0x7f080408;

  public static final int ksad_ic_shake_phone = 0x7f080409;

  public static final int ksad_icon_auto_close = 0x7f08040a;

  public static final int ksad_image_player_sweep1 = 0x7f08040b;

  public static final int ksad_image_player_sweep2 = 0x7f08040c;

  public static final int ksad_install_dialog_bg = 0x7f08040d;

  public static final int ksad_install_tips_bg = 0x7f08040e;

  public static final int ksad_install_tips_bottom_bg = 0x7f08040f;

  public static final int ksad_install_tips_btn_install_bg = 0x7f080410;

  public static final int ksad_install_tips_btn_install_bottom_bg = 0x7f080411;

  public static final int ksad_install_tips_ic_close = 0x7f080412;

  public static final int ksad_interstitial_actionbar_app_progress = 0x7f080413;

  public static final int ksad_interstitial_btn_bg = 0x7f080414;

  public static final int ksad_interstitial_btn_voice = 0x7f080415;

  public static final int ksad_interstitial_btn_watch_continue_bg = 0x7f080416;

  public static final int ksad_interstitial_close = 0x7f080417;

  public static final int ksad_interstitial_intercept_dialog_bg = 0x7f080418;

  public static final int ksad_interstitial_left_arrow = 0x7f080419;

  public static final int ksad_interstitial_left_slide_bg = 0x7f08041a;

  public static final int ksad_interstitial_mute = 0x7f08041b;

  public static final int ksad_interstitial_playable_timer_bg = 0x7f08041c;

  public static final int ksad_interstitial_right_arrow = 0x7f08041d;

  public static final int ksad_interstitial_right_slide_bg = 0x7f08041e;

  public static final int ksad_interstitial_toast_bg = 0x7f08041f;

  public static final int ksad_interstitial_toast_logo = 0x7f080420;

  public static final int ksad_interstitial_unmute = 0x7f080421;

  public static final int ksad_interstitial_video_play = 0x7f080422;

  public static final int ksad_jinniu_light_sweep = 0x7f080423;

  public static final int ksad_ksad_reward_btn_blue_bg = 0x7f080424;

  public static final int ksad_ksad_reward_follow_btn_follow_bg = 0x7f080425;

  public static final int ksad_ksad_reward_follow_btn_follow_unchecked_bg = 0x7f080426;

  public static final int ksad_live_icon_corner_badge_bg = 0x7f080427;

  public static final int ksad_live_top_back = 0x7f080428;

  public static final int ksad_logo_bg_big_radius = 0x7f080429;

  public static final int ksad_logo_gray = 0x7f08042a;

  public static final int ksad_logo_white = 0x7f08042b;

  public static final int ksad_main_color_card_bg = 0x7f08042c;

  public static final int ksad_message_toast_2_bg = 0x7f08042d;

  public static final int ksad_message_toast_bg = 0x7f08042e;

  /**
   * ksad_message_toast_bg is 0x7f08042e and this field is 0x7f080433, a step of 5. The navigation
   * and notification fields after it are consecutive again up to 0x7f08043f.
   */
  public static final int ksad_native_video_duration_bg = 0x7f080433;

  public static final int ksad_navi_back_selector = 0x7f080434;

  public static final int ksad_navi_close_selector = 0x7f080435;

  public static final int ksad_navigation_back = 0x7f080436;

  public static final int ksad_navigation_back_pressed = 0x7f080437;

  public static final int ksad_navigation_close = 0x7f080438;

  public static final int ksad_navigation_close_pressed = 0x7f080439;

  public static final int ksad_notification_control_btn_bg_checked = 0x7f08043a;

  public static final int ksad_notification_control_btn_bg_unchecked = 0x7f08043b;

  public static final int ksad_notification_default_icon = 0x7f08043c;

  public static final int ksad_notification_install_bg = 0x7f08043d;

  public static final int ksad_notification_progress = 0x7f08043e;

  public static final int ksad_notification_small_icon = 0x7f08043f;

  public static final int ksad_page_close = 0x7f080440;

  public static final int ksad_photo_video_play_icon_2 = 0x7f080441;

  public static final int ksad_play_again_dialog_img = 0x7f080442;

  public static final int ksad_play_again_dialog_img_bg = 0x7f080443;

  public static final int ksad_playable_pre_tips_bg = 0x7f080444;

  public static final int ksad_reward_apk_stars_divider = 0x7f080445;

  public static final int ksad_reward_apk_tags_divider = 0x7f080446;

  public static final int ksad_reward_call_bg = 0x7f080447;

  public static final int ksad_reward_card_bg = 0x7f080448;

  public static final int ksad_reward_card_close = 0x7f080449;

  public static final int ksad_reward_card_tag_bg = 0x7f08044a;

  public static final int ksad_reward_card_tag_white_bg = 0x7f08044b;

  public static final int ksad_reward_deep_task_icon_bg = 0x7f08044c;

  public static final int ksad_reward_deep_task_view_bg = 0x7f08044d;

  public static final int ksad_reward_follow_add = 0x7f08044e;

  public static final int ksad_reward_follow_arrow_down = 0x7f08044f;

  public static final int ksad_reward_gift = 0x7f080450;

  public static final int ksad_reward_install_btn_bg = 0x7f080451;

  public static final int ksad_reward_jinniu_close = 0x7f080452;

  public static final int ksad_reward_live_action_bottom_bg = 0x7f080453;

  public static final int ksad_reward_live_app_download_bg = 0x7f080454;

  public static final int ksad_reward_live_download_progress = 0x7f080455;

  public static final int ksad_reward_live_end_bottom_action_btn_bg = 0x7f080456;

  public static final int ksad_reward_live_end_bottom_bg = 0x7f080457;

  public static final int ksad_reward_live_end_bottom_des_btn_bg = 0x7f080458;

  public static final int ksad_reward_open_land_page_time_bg = 0x7f080459;

  public static final int ksad_reward_order_card_coupon_divider = 0x7f08045a;

  public static final int ksad_reward_origrin_live_actionbar_bg = 0x7f08045b;

  public static final int ksad_reward_origrin_live_button_bg = 0x7f08045c;

  public static final int ksad_reward_preview_bottom_bg = 0x7f08045d;

  public static final int ksad_reward_preview_close = 0x7f08045e;

  public static final int ksad_reward_preview_top_gift = 0x7f08045f;

  public static final int ksad_reward_preview_topbar_progress = 0x7f080460;

  public static final int ksad_reward_red_right_arrow = 0x7f080461;

  public static final int ksad_reward_reflux_recommand = 0x7f080462;

  public static final int ksad_reward_reflux_title_close = 0x7f080463;

  public static final int ksad_reward_step_big_icon_forground = 0x7f080464;

  public static final int ksad_reward_step_icon_bg_unchecked = 0x7f080465;

  public static final int ksad_reward_step_icon_checked = 0x7f080466;

  public static final int ksad_reward_task_dialog_bg = 0x7f080467;

  public static final int ksad_sdk_logo = 0x7f080468;

  public static final int ksad_seconed_confirm_bg = 0x7f080469;

  public static final int ksad_seekbar_btn_slider = 0x7f08046a;

  public static final int ksad_seekbar_btn_slider_gray = 0x7f08046b;

  public static final int ksad_shake_center_bg = 0x7f08046c;

  public static final int ksad_shake_layout_bg = 0x7f08046d;

  public static final int ksad_shake_tips_bg = 0x7f08046e;

  public static final int ksad_shake_tips_icon_bg = 0x7f08046f;

  public static final int ksad_skip_view_bg = 0x7f080470;

  public static final int ksad_slide_hand = 0x7f080471;

  public static final int ksad_slide_hand_bg = 0x7f080472;

  /**
   * ksad_slide_hand_bg is 0x7f080472 and this is 0x7f080474. The next field is 0x7f080476, so the
   * splash_ entries start with two steps of 2 in a row.
   */
  public static final int ksad_splash_actionbar_bg = 0x7f080474;

  public static final int ksad_splash_bg_slide = 0x7f080476;

  public static final int ksad_splash_default_bgimg = 0x7f080477;

  public static final int ksad_splash_default_icon = 0x7f080478;

  public static final int ksad_splash_endcard_btn_bg = 0x7f08047a;

  public static final int ksad_splash_endcard_close = 0x7f08047b;

  public static final int ksad_splash_endcard_close_bg = 0x7f08047c;

  public static final int ksad_splash_endcard_giftbox = 0x7f08047d;

  public static final int ksad_splash_endcard_title = 0x7f08047e;

  public static final int ksad_splash_float_white_bg = 0x7f08047f;

  public static final int ksad_splash_hand = 0x7f080480;

  public static final int ksad_splash_hand_lb = 0x7f080481;

  public static final int ksad_splash_hand_lt = 0x7f080482;

  public static final int ksad_splash_hand_rb = 0x7f080483;

  public static final int ksad_splash_hand_rt = 0x7f080484;

  public static final int ksad_splash_logo = 0x7f080486;

  public static final int ksad_splash_logo_bg = 0x7f080487;

  public static final int ksad_splash_mute = 0x7f080488;

  public static final int ksad_splash_mute_pressed = 0x7f080489;

  /**
   * ksad_splash_side_bg is 0x7f080491, eight above ksad_splash_mute_pressed at 0x7f080489.
   * ksad_splash_sound_selector then jumps another 6 to 0x7f080497.
   */
  public static final int ksad_splash_side_bg = 0x7f080491;

  public static final int ksad_splash_sound_selector = 0x7f080497;

  public static final int ksad_splash_unmute = 0x7f080498;

  public static final int ksad_splash_unmute_pressed = 0x7f080499;

  /**
   * ksad_splash_vplus_close is 0x7f08049b, two above ksad_splash_unmute_pressed at 0x7f080499.
   * From here to 0x7f0804c3 at the end of the ksad_ entries, the values run without further
   * breaks.
   */
  public static final int ksad_splash_vplus_close = 0x7f08049b;

  public static final int ksad_split_mini_video_close_btn = 0x7f08049c;

  public static final int ksad_star_checked = 0x7f08049d;

  public static final int ksad_star_half = 0x7f08049e;

  public static final int ksad_star_unchecked = 0x7f08049f;

  public static final int ksad_tips_card_bg = 0x7f0804a0;

  public static final int ksad_toast_corner_bg = 0x7f0804a1;

  public static final int ksad_toast_text = 0x7f0804a2;

  public static final int ksad_video_actionbar_app_progress = 0x7f0804a3;

  public static final int ksad_video_actionbar_cover_bg = 0x7f0804a4;

  public static final int ksad_video_actionbar_cover_normal = 0x7f0804a5;

  public static final int ksad_video_actionbar_cover_pressed = 0x7f0804a6;

  public static final int ksad_video_actionbar_h5_bg = 0x7f0804a7;

  public static final int ksad_video_app_12_bg = 0x7f0804a8;

  public static final int ksad_video_app_16_bg = 0x7f0804a9;

  public static final int ksad_video_app_20_bg = 0x7f0804aa;

  public static final int ksad_video_btn_bg = 0x7f0804ab;

  public static final int ksad_video_closedialog_bg = 0x7f0804ac;

  public static final int ksad_video_install_bg = 0x7f0804ad;

  public static final int ksad_video_play_165 = 0x7f0804ae;

  public static final int ksad_video_play_176 = 0x7f0804af;

  public static final int ksad_video_player_back_btn = 0x7f0804b0;

  public static final int ksad_video_player_exit_fullscreen_btn = 0x7f0804b1;

  public static final int ksad_video_player_fullscreen_btn = 0x7f0804b2;

  public static final int ksad_video_player_pause_btn = 0x7f0804b3;

  public static final int ksad_video_player_pause_center = 0x7f0804b4;

  public static final int ksad_video_player_play_btn = 0x7f0804b5;

  public static final int ksad_video_progress = 0x7f0804b6;

  public static final int ksad_video_progress_normal = 0x7f0804b7;

  public static final int ksad_video_reward_deep_task_icon = 0x7f0804b8;

  public static final int ksad_video_reward_icon = 0x7f0804b9;

  public static final int ksad_video_skip_icon = 0x7f0804ba;

  public static final int ksad_video_sound_close = 0x7f0804bb;

  public static final int ksad_video_sound_open = 0x7f0804bc;

  public static final int ksad_video_sound_selector = 0x7f0804bd;

  public static final int ksad_web_exit_intercept_dialog_bg = 0x7f0804be;

  public static final int ksad_web_exit_intercept_negative_btn_bg = 0x7f0804bf;

  public static final int ksad_web_exit_intercept_positive_btn_bg = 0x7f0804c0;

  public static final int ksad_web_reward_task_img = 0x7f0804c1;

  public static final int ksad_web_reward_task_text_bg = 0x7f0804c2;

  public static final int ksad_web_tip_bar_close_button = 0x7f0804c3;

  /**
   * live_loading_anim at 0x7f0804d1 is 14 above 0x7f0804c3, the last ksad_ value. The two live_
   * fields are adjacent to each other.
   */
  public static final int live_loading_anim = 0x7f0804d1;

  public static final int live_loading_background = 0x7f0804d2;

  public static final int material_ic_calendar_black_24dp = 0x7f0804e0;

  public static final int material_ic_clear_black_24dp = 0x7f0804e1;

  public static final int material_ic_edit_black_24dp = 0x7f0804e2;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0804e3;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0804e4;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0804e5;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0804e6;

  /**
   * mediation_btn_bg_creative is 0x7f0804ec, six above material_ic_menu_arrow_up_black_24dp at
   * 0x7f0804e6. The mtrl_ fields then start at 0x7f0804f7.
   */
  public static final int mediation_btn_bg_creative = 0x7f0804ec;

  public static final int mtrl_dialog_background = 0x7f0804f7;

  public static final int mtrl_dropdown_arrow = 0x7f0804f8;

  public static final int mtrl_ic_arrow_drop_down = 0x7f0804f9;

  public static final int mtrl_ic_arrow_drop_up = 0x7f0804fa;

  public static final int mtrl_ic_cancel = 0x7f0804fb;

  public static final int mtrl_ic_error = 0x7f0804fc;

  public static final int mtrl_popupmenu_background = 0x7f0804fd;

  public static final int mtrl_popupmenu_background_dark = 0x7f0804fe;

  public static final int mtrl_tabs_default_indicator = 0x7f0804ff;

  public static final int navigation_empty_icon = 0x7f080503;

  public static final int notification_action_background = 0x7f08050c;

  public static final int notification_bg = 0x7f08050d;

  public static final int notification_bg_low = 0x7f08050e;

  public static final int notification_bg_low_normal = 0x7f08050f;

  public static final int notification_bg_low_pressed = 0x7f080510;

  public static final int notification_bg_normal = 0x7f080511;

  public static final int notification_bg_normal_pressed = 0x7f080512;

  public static final int notification_icon_background = 0x7f080513;

  public static final int notification_template_icon_bg = 0x7f080514;

  public static final int notification_template_icon_low_bg = 0x7f080515;

  public static final int notification_tile_bg = 0x7f080516;

  public static final int notify_panel_notification_icon_bg = 0x7f080517;

  /**
   * qy_ad_icon is 0x7f080591, 0x7a or 122 above notify_panel_notification_icon_bg at 0x7f080517.
   * From here, the qy_ fields run consecutively through 0x7f0805db with no skipped value.
   */
  public static final int qy_ad_icon = 0x7f080591;

  public static final int qy_back_2x = 0x7f080592;

  public static final int qy_back_with_background_2x = 0x7f080593;

  public static final int qy_base_close_36_icon = 0x7f080594;

  public static final int qy_baseline_star_24 = 0x7f080595;

  public static final int qy_bg_10dp_corner_10_black_bg = 0x7f080596;

  public static final int qy_bg_10dp_corner_80_white_bg = 0x7f080597;

  public static final int qy_bg_10dp_corner_grey_bg = 0x7f080598;

  public static final int qy_bg_1dp_corner_grey_bg = 0x7f080599;

  public static final int qy_bg_30dp_corner_50_grey_bg = 0x7f08059a;

  public static final int qy_bg_30dp_corner_grey_bg = 0x7f08059b;

  public static final int qy_black_gradient_bg = 0x7f08059c;

  public static final int qy_button_gradient_bg = 0x7f08059d;

  public static final int qy_button_gradient_white_bg = 0x7f08059e;

  public static final int qy_button_padding_bg = 0x7f08059f;

  public static final int qy_click_hand = 0x7f0805a0;

  public static final int qy_click_ripple = 0x7f0805a1;

  public static final int qy_close_black = 0x7f0805a2;

  public static final int qy_close_round = 0x7f0805a3;

  public static final int qy_close_shadow = 0x7f0805a4;

  public static final int qy_close_white_2x = 0x7f0805a5;

  public static final int qy_default_overlay = 0x7f0805a6;

  public static final int qy_exit_dialog = 0x7f0805a7;

  public static final int qy_exit_dialog_bg = 0x7f0805a8;

  public static final int qy_exit_dialog_convert = 0x7f0805a9;

  public static final int qy_exit_dialog_cover_bg = 0x7f0805aa;

  public static final int qy_exit_dialog_icon_bg = 0x7f0805ab;

  public static final int qy_exit_dialog_negative_btn_bg = 0x7f0805ac;

  public static final int qy_exit_dialog_positive_btn_bg = 0x7f0805ad;

  public static final int qy_exit_dialog_with_icon_bg = 0x7f0805ae;

  public static final int qy_fg_2dp_stroke_round_white = 0x7f0805af;

  public static final int qy_gift_for_countdown = 0x7f0805b0;

  public static final int qy_ic_interstitial_mute = 0x7f0805b1;

  public static final int qy_ic_interstitial_unmute = 0x7f0805b2;

  public static final int qy_ic_player_center_start = 0x7f0805b3;

  public static final int qy_ic_player_complete_replay = 0x7f0805b4;

  public static final int qy_ic_player_enlarge = 0x7f0805b5;

  public static final int qy_ic_player_mute = 0x7f0805b6;

  public static final int qy_ic_player_mute_no_bg = 0x7f0805b7;

  public static final int qy_ic_player_pause = 0x7f0805b8;

  public static final int qy_ic_player_replay = 0x7f0805b9;

  public static final int qy_ic_player_shrink = 0x7f0805ba;

  public static final int qy_ic_player_unmute = 0x7f0805bb;

  public static final int qy_ic_player_unmute_no_bg = 0x7f0805bc;

  public static final int qy_icon_gradient_bg = 0x7f0805bd;

  public static final int qy_interstitial_background = 0x7f0805be;

  /**
   * qy_kiki holds 0x7f0805bf and, like every qy_ field, is exactly one above its predecessor, here
   * 0x7f0805be.
   */
  public static final int qy_kiki = 0x7f0805bf;

  public static final int qy_more_2x = 0x7f0805c0;

  public static final int qy_palyer_bg_retry = 0x7f0805c1;

  public static final int qy_player_back_normal = 0x7f0805c2;

  public static final int qy_player_back_pressed = 0x7f0805c3;

  public static final int qy_player_button_corners_bg = 0x7f0805c4;

  public static final int qy_player_click_back_selector = 0x7f0805c5;

  public static final int qy_player_loading = 0x7f0805c6;

  public static final int qy_player_loading_1 = 0x7f0805c7;

  public static final int qy_player_loading_2 = 0x7f0805c8;

  public static final int qy_player_text_corners_bg = 0x7f0805c9;

  public static final int qy_pop_bg = 0x7f0805ca;

  public static final int qy_pop_padding_bg = 0x7f0805cb;

  public static final int qy_rating_star_border = 0x7f0805cc;

  public static final int qy_rating_star_solid = 0x7f0805cd;

  public static final int qy_red_gradient_bg = 0x7f0805ce;

  public static final int qy_shark = 0x7f0805cf;

  public static final int qy_splash_ad_finger = 0x7f0805d0;

  public static final int qy_splash_btn_corners_bg = 0x7f0805d1;

  public static final int qy_splash_rectify_button_bg = 0x7f0805d2;

  public static final int qy_splash_screen_arrow = 0x7f0805d3;

  public static final int qy_splash_text_corners_bg = 0x7f0805d4;

  public static final int qy_trueview_acount = 0x7f0805d5;

  public static final int qy_trueview_appicon_border = 0x7f0805d6;

  public static final int qy_trueview_close_2x = 0x7f0805d7;

  public static final int qy_trueview_cycle = 0x7f0805d8;

  public static final int qy_trueview_gray_star = 0x7f0805d9;

  public static final int qy_trueview_yellow_star = 0x7f0805da;

  public static final int qy_white_right = 0x7f0805db;

  /**
   * shape_view_placeholder is 0x7f080602, 39 above qy_white_right at 0x7f0805db.
   * test_custom_background then jumps to 0x7f080636.
   */
  public static final int shape_view_placeholder = 0x7f080602;

  public static final int test_custom_background = 0x7f080636;

  /**
   * From tooltip_frame_dark at 0x7f080659 to ttdownloader_icon_yes at 0x7f080673, all 27 fields
   * are consecutive. That makes this the longest unbroken run at the end of the table.
   */
  public static final int tooltip_frame_dark = 0x7f080659;

  public static final int tooltip_frame_light = 0x7f08065a;

  public static final int translut6 = 0x7f08065b;

  public static final int tt_ad_cover_btn_begin_bg = 0x7f08065c;

  public static final int tt_appdownloader_action_bg = 0x7f08065d;

  public static final int tt_appdownloader_action_new_bg = 0x7f08065e;

  public static final int tt_appdownloader_ad_detail_download_progress = 0x7f08065f;

  public static final int tt_appdownloader_detail_download_success_bg = 0x7f080660;

  public static final int tt_appdownloader_download_progress_bar_horizontal = 0x7f080661;

  public static final int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f080662;

  public static final int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f080663;

  /**
   * tt_baidu_logo holds 0x7f080664 and sits between 0x7f080663 and 0x7f080665. Its value fits the
   * same step-of-one pattern as the other fields in this closing run.
   */
  public static final int tt_baidu_logo = 0x7f080664;

  public static final int tt_dislike = 0x7f080665;

  public static final int tt_gdt_logo = 0x7f080666;

  public static final int tt_ks_logo = 0x7f080667;

  public static final int tt_mute = 0x7f080668;

  /**
   * The ttdownloader_ fields come after every tt_ field because the underscore byte in tt_ sorts
   * below the letter d. Their values 0x7f080669 to 0x7f080673 follow that order.
   */
  public static final int ttdownloader_bg_appinfo_btn = 0x7f080669;

  public static final int ttdownloader_bg_appinfo_dialog = 0x7f08066a;

  public static final int ttdownloader_bg_button_blue_corner = 0x7f08066b;

  public static final int ttdownloader_bg_kllk_btn1 = 0x7f08066c;

  public static final int ttdownloader_bg_kllk_btn2 = 0x7f08066d;

  public static final int ttdownloader_bg_transparent = 0x7f08066e;

  public static final int ttdownloader_bg_white_corner = 0x7f08066f;

  public static final int ttdownloader_dash_line = 0x7f080670;

  public static final int ttdownloader_icon_back_arrow = 0x7f080671;

  public static final int ttdownloader_icon_download = 0x7f080672;

  /**
   * This is the largest value in the class, 0x7f080673, since values only rise from 0x7f08000b at
   * the top. All of them stay below 0x7fffffff, so each one is a positive int.
   */
  public static final int ttdownloader_icon_yes = 0x7f080673;

  /**
   * The private constructor stops any code outside this class from creating an instance. With no
   * instance fields or methods, an instance would carry nothing that the static fields do not
   * already provide.
   */
  private R$drawable() {
  }
}
