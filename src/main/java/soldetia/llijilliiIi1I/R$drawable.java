/*
 * Holds one public static final int per drawable resource so other code can name a drawable rather
 * than write its number. The class has no state or behaviour beyond these constants and cannot be
 * instantiated. The 542 constants are declared in name order, and their values rise strictly with
 * that order, from 2131230731 to 2131232371. Each is a compile-time constant, so javac copies the
 * number into every class that reads it. A change to a value here reaches a caller only when that
 * caller is recompiled.
 */
package soldetia.llijilliiIi1I;

/**
 * Drawable resource ids.
 */

public final class R$drawable {

  /**
   * The constructor is private and empty, and the class is final, so no instance or subclass can
   * exist. Members are read only through the class name, as R$drawable.x. Reading one of these
   * constant fields does not cause the class to be initialized, because the value is already
   * inlined at the call site.
   */
  private R$drawable() {

  }

  /**
   * This is the smallest value in the class, 2131230731. Every later declaration holds a larger
   * value than the one above it, so declaration order and numeric order agree throughout.
   */
  public static final int abc_ab_share_pack_mtrl_alpha =
      2131230731;

  public static final int abc_action_bar_item_background_material =
      2131230732;

  public static final int abc_btn_borderless_material =
      2131230733;

  /**
   * The check and radio entries run 2131230734 through 2131230743, ten consecutive values, because
   * their names sort together. A plain, an animated and two numbered variants of each sit side by
   * side.
   */
  public static final int abc_btn_check_material =
      2131230734;

  public static final int abc_btn_check_material_anim =
      2131230735;

  public static final int abc_btn_check_to_on_mtrl_000 =
      2131230736;

  public static final int abc_btn_check_to_on_mtrl_015 =
      2131230737;

  public static final int abc_btn_colored_material =
      2131230738;

  public static final int abc_btn_default_mtrl_shape =
      2131230739;

  public static final int abc_btn_radio_material =
      2131230740;

  public static final int abc_btn_radio_material_anim =
      2131230741;

  public static final int abc_btn_radio_to_on_mtrl_000 =
      2131230742;

  public static final int abc_btn_radio_to_on_mtrl_015 =
      2131230743;

  /**
   * The two numbered switch entries hold 2131230744 and 2131230745, consecutive values, even
   * though their numeric suffixes differ by eleven. A numeral inside a name does not set the
   * spacing of ids.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 =
      2131230744;

  public static final int abc_btn_switch_to_on_mtrl_00012 =
      2131230745;

  public static final int abc_cab_background_internal_bg =
      2131230746;

  public static final int abc_cab_background_top_material =
      2131230747;

  public static final int abc_cab_background_top_mtrl_alpha =
      2131230748;

  public static final int abc_control_background_material =
      2131230749;

  public static final int abc_dialog_material_background =
      2131230750;

  public static final int abc_edit_text_material =
      2131230751;

  public static final int abc_ic_ab_back_material =
      2131230752;

  public static final int abc_ic_arrow_drop_right_black_24dp =
      2131230753;

  public static final int abc_ic_clear_material =
      2131230754;

  public static final int abc_ic_commit_search_api_mtrl_alpha =
      2131230755;

  public static final int abc_ic_go_search_api_material =
      2131230756;

  public static final int abc_ic_menu_copy_mtrl_am_alpha =
      2131230757;

  public static final int abc_ic_menu_cut_mtrl_alpha =
      2131230758;

  public static final int abc_ic_menu_overflow_material =
      2131230759;

  public static final int abc_ic_menu_paste_mtrl_am_alpha =
      2131230760;

  public static final int abc_ic_menu_selectall_mtrl_alpha =
      2131230761;

  public static final int abc_ic_menu_share_mtrl_alpha =
      2131230762;

  public static final int abc_ic_search_api_material =
      2131230763;

  public static final int abc_ic_voice_search_api_material =
      2131230764;

  public static final int abc_item_background_holo_dark =
      2131230765;

  public static final int abc_item_background_holo_light =
      2131230766;

  public static final int abc_list_divider_material =
      2131230767;

  public static final int abc_list_divider_mtrl_alpha =
      2131230768;

  public static final int abc_list_focused_holo =
      2131230769;

  public static final int abc_list_longpressed_holo =
      2131230770;

  public static final int abc_list_pressed_holo_dark =
      2131230771;

  public static final int abc_list_pressed_holo_light =
      2131230772;

  public static final int abc_list_selector_background_transition_holo_dark =
      2131230773;

  public static final int abc_list_selector_background_transition_holo_light =
      2131230774;

  public static final int abc_list_selector_disabled_holo_dark =
      2131230775;

  public static final int abc_list_selector_disabled_holo_light =
      2131230776;

  public static final int abc_list_selector_holo_dark =
      2131230777;

  public static final int abc_list_selector_holo_light =
      2131230778;

  public static final int abc_menu_hardkey_panel_mtrl_mult =
      2131230779;

  public static final int abc_popup_background_mtrl_mult =
      2131230780;

  public static final int abc_ratingbar_indicator_material =
      2131230781;

  public static final int abc_ratingbar_material =
      2131230782;

  public static final int abc_ratingbar_small_material =
      2131230783;

  public static final int abc_scrubber_control_off_mtrl_alpha =
      2131230784;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 =
      2131230785;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 =
      2131230786;

  public static final int abc_scrubber_primary_mtrl_alpha =
      2131230787;

  public static final int abc_scrubber_track_mtrl_alpha =
      2131230788;

  public static final int abc_seekbar_thumb_material =
      2131230789;

  public static final int abc_seekbar_tick_mark_material =
      2131230790;

  public static final int abc_seekbar_track_material =
      2131230791;

  public static final int abc_spinner_mtrl_am_alpha =
      2131230792;

  public static final int abc_spinner_textfield_background_material =
      2131230793;

  /**
   * The value jumps here from 2131230793 on the line above to 2131230796. Values step by one
   * across long runs but not everywhere, so an id cannot be derived by adding one to its
   * neighbour.
   */
  public static final int abc_switch_thumb_material =
      2131230796;

  public static final int abc_switch_track_mtrl_alpha =
      2131230797;

  public static final int abc_tab_indicator_material =
      2131230798;

  public static final int abc_tab_indicator_mtrl_alpha =
      2131230799;

  public static final int abc_text_cursor_material =
      2131230800;

  /**
   * This is another jump, from 2131230800 to 2131230804. It shows again that only the name of a
   * constant, and not arithmetic on nearby values, reliably identifies a drawable.
   */
  public static final int abc_textfield_activated_mtrl_alpha =
      2131230804;

  public static final int abc_textfield_default_mtrl_alpha =
      2131230805;

  public static final int abc_textfield_search_activated_mtrl_alpha =
      2131230806;

  public static final int abc_textfield_search_default_mtrl_alpha =
      2131230807;

  public static final int abc_textfield_search_material =
      2131230808;

  /**
   * This holds 2131230809 and is the last of the first run of names with a shared prefix. The next
   * constant sits six higher, at 2131230815.
   */
  public static final int abc_vector_test =
      2131230809;

  public static final int account_icon =
      2131230815;

  public static final int ad_cover_btn_bg =
      2131230821;

  public static final int alive_icon_keep =
      2131230827;

  /**
   * The hide and show password entries are consecutive, 2131230853 and 2131230854. This is because
   * "hide" sorts directly before "show" and no other name falls between them.
   */
  public static final int avd_hide_password =
      2131230853;

  public static final int avd_show_password =
      2131230854;

  /**
   * The bd_ group starts at 2131230866. It breaks after 2131230869 and resumes at 2131230874, then
   * steps by one until 2131230949.
   */
  public static final int bd_bg_app_icon =
      2131230866;

  public static final int bd_bg_black_round_rectangle =
      2131230867;

  public static final int bd_bg_blur_white =
      2131230868;

  public static final int bd_bg_hot_recommendation =
      2131230869;

  public static final int bd_bg_round_corner_blue =
      2131230874;

  public static final int bd_bg_square_round_corner_blue =
      2131230875;

  public static final int bd_ic_arrow_up =
      2131230876;

  public static final int bd_ic_black_arrow_left =
      2131230877;

  public static final int bd_ic_black_cross =
      2131230878;

  public static final int bd_ic_black_three_points =
      2131230879;

  public static final int bd_ic_blue_no_ad =
      2131230880;

  public static final int bd_ic_fallback =
      2131230881;

  public static final int bd_ic_fallback_gray =
      2131230882;

  public static final int bd_ic_gift_box =
      2131230883;

  public static final int bd_ic_gift_ribbon =
      2131230884;

  public static final int bd_ic_gold_star =
      2131230885;

  public static final int bd_ic_gray_ad =
      2131230886;

  public static final int bd_ic_gray_ad_logo =
      2131230887;

  public static final int bd_ic_gray_bqt_logo =
      2131230888;

  public static final int bd_ic_gray_complaints =
      2131230889;

  public static final int bd_ic_gray_cross =
      2131230890;

  public static final int bd_ic_gray_cross_black_round =
      2131230891;

  public static final int bd_ic_gray_cross_white_oval =
      2131230892;

  public static final int bd_ic_gray_left_quot =
      2131230893;

  public static final int bd_ic_gray_logo =
      2131230894;

  public static final int bd_ic_gray_low_quality =
      2131230895;

  public static final int bd_ic_gray_repeat =
      2131230896;

  public static final int bd_ic_gray_right_quot =
      2131230897;

  public static final int bd_ic_gray_star =
      2131230898;

  public static final int bd_ic_gray_unlike =
      2131230899;

  public static final int bd_ic_guide_circle =
      2131230900;

  public static final int bd_ic_guide_finger =
      2131230901;

  public static final int bd_ic_half_gold_star =
      2131230902;

  public static final int bd_ic_light_gray_cross =
      2131230903;

  public static final int bd_ic_orange_cross =
      2131230904;

  /**
   * Despite the word in its name, this constant has its own value, 2131230905. Because values
   * strictly rise, no two constants in the class are equal. That lets any subset of them serve
   * together as case labels in one switch, which Java accepts only for distinct constant values.
   */
  public static final int bd_ic_slide_arrow_duplicate =
      2131230905;

  public static final int bd_ic_slide_arrow_point =
      2131230906;

  public static final int bd_ic_stars =
      2131230907;

  public static final int bd_ic_twist_phone =
      2131230908;

  public static final int bd_ic_video_play =
      2131230909;

  public static final int bd_ic_white_ad_gray_bg =
      2131230910;

  public static final int bd_ic_white_ad_logo =
      2131230911;

  public static final int bd_ic_white_ad_logo_gray_bg =
      2131230912;

  public static final int bd_ic_white_answer_error =
      2131230913;

  public static final int bd_ic_white_answer_right =
      2131230914;

  public static final int bd_ic_white_apo =
      2131230915;

  public static final int bd_ic_white_arrow_left =
      2131230916;

  public static final int bd_ic_white_arrow_right =
      2131230917;

  public static final int bd_ic_white_bqt_gray_bg =
      2131230918;

  public static final int bd_ic_white_bqt_logo =
      2131230919;

  public static final int bd_ic_white_bqt_logo_gray_bg =
      2131230920;

  public static final int bd_ic_white_comments =
      2131230921;

  public static final int bd_ic_white_cross =
      2131230922;

  public static final int bd_ic_white_cross_circle_shadow =
      2131230923;

  public static final int bd_ic_white_cross_dark_round =
      2131230924;

  public static final int bd_ic_white_cross_in_circle =
      2131230925;

  public static final int bd_ic_white_dl =
      2131230926;

  public static final int bd_ic_white_finger_shadow =
      2131230927;

  public static final int bd_ic_white_fullscreen_shrink =
      2131230928;

  public static final int bd_ic_white_fullscreen_stretch =
      2131230929;

  public static final int bd_ic_white_link =
      2131230930;

  public static final int bd_ic_white_logo =
      2131230931;

  public static final int bd_ic_white_logo_gray_bg =
      2131230932;

  public static final int bd_ic_white_pause =
      2131230933;

  public static final int bd_ic_white_pause_gray_round =
      2131230934;

  public static final int bd_ic_white_play =
      2131230935;

  public static final int bd_ic_white_replay =
      2131230936;

  public static final int bd_ic_white_replay_gray_round =
      2131230937;

  public static final int bd_ic_white_shake_gesture =
      2131230938;

  /**
   * The six speed entries occupy 2131230939 through 2131230944 in the order 075, 100, 125, 150,
   * 175, 200. Their names compare as strings in the same order as the numbers they contain,
   * because every suffix has three digits.
   */
  public static final int bd_ic_white_speed075 =
      2131230939;

  public static final int bd_ic_white_speed100 =
      2131230940;

  public static final int bd_ic_white_speed125 =
      2131230941;

  public static final int bd_ic_white_speed150 =
      2131230942;

  public static final int bd_ic_white_speed175 =
      2131230943;

  public static final int bd_ic_white_speed200 =
      2131230944;

  public static final int bd_ic_white_three_points =
      2131230945;

  public static final int bd_ic_white_voice =
      2131230946;

  public static final int bd_ic_white_voice_mute =
      2131230947;

  public static final int bd_ic_yellow_dl_black_bg =
      2131230948;

  public static final int bd_ic_yellow_lp_black_bg =
      2131230949;

  /**
   * Here the value skips from 2131230949 to 2131230951, a gap of one, before the last three bd_
   * entries.
   */
  public static final int bd_progress_bar_horizontal_blue =
      2131230951;

  public static final int bd_rsp_big_red_heart =
      2131230952;

  public static final int bd_rsp_small_red_heart =
      2131230953;

  /**
   * This holds 2131231034, which is 81 above the 2131230953 of the line before. It is the widest
   * step up to this point in the class.
   */
  public static final int btn_bg_blue =
      2131231034;

  public static final int btn_bg_blue_playable =
      2131231035;

  public static final int btn_bg_creative =
      2131231036;

  public static final int btn_bg_red =
      2131231037;

  /**
   * The checkbox entries take 2131231040 through 2131231043 in name order. "checked" and
   * "checked_to_unchecked" sort ahead of "unchecked" and "unchecked_to_checked".
   */
  public static final int btn_checkbox_checked_mtrl =
      2131231040;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation =
      2131231041;

  public static final int btn_checkbox_unchecked_mtrl =
      2131231042;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation =
      2131231043;

  /**
   * The radio entries repeat the checkbox pattern four higher, at 2131231048 through 2131231051.
   * The off, off-to-on, on and on-to-off names sort in that sequence.
   */
  public static final int btn_radio_off_mtrl =
      2131231048;

  public static final int btn_radio_off_to_on_mtrl_animation =
      2131231049;

  public static final int btn_radio_on_mtrl =
      2131231050;

  public static final int btn_radio_on_to_off_mtrl_animation =
      2131231051;

  public static final int corner_9_solid_0084ff =
      2131231155;

  public static final int cover_btn_begin_bg =
      2131231159;

  /**
   * The names csd_transparent and csj_ad_tag compare at their third letter, 'd' before 'j'. That
   * places them at 2131231166 and 2131231167.
   */
  public static final int csd_transparent =
      2131231166;

  public static final int csj_ad_tag =
      2131231167;

  public static final int default_loading_icon =
      2131231173;

  /**
   * The six design_ entries are consecutive, 2131231176 through 2131231181, and the next value is
   * 2131231191.
   */
  public static final int design_bottom_navigation_item_background =
      2131231176;

  public static final int design_fab_background =
      2131231177;

  public static final int design_ic_visibility =
      2131231178;

  public static final int design_ic_visibility_off =
      2131231179;

  public static final int design_password_eye =
      2131231180;

  public static final int design_snackbar_background =
      2131231181;

  public static final int dislike_icon =
      2131231191;

  public static final int gdt_ic_express_pause =
      2131231241;

  public static final int gdt_ic_express_play =
      2131231242;

  public static final int home_wallpaper_1 =
      2131231265;

  public static final int ic_icon_activity =
      2131231284;

  /**
   * The four ic_mtrl_ entries run 2131231295 to 2131231298. "checked_circle" sorts before "chip_"
   * because 'e' precedes 'i'.
   */
  public static final int ic_mtrl_checked_circle =
      2131231295;

  public static final int ic_mtrl_chip_checked_black =
      2131231296;

  public static final int ic_mtrl_chip_checked_circle =
      2131231297;

  public static final int ic_mtrl_chip_close_circle =
      2131231298;

  public static final int ic_stat_bd_notif_download =
      2131231305;

  public static final int ic_transparent =
      2131231307;

  /**
   * This holds 2131231522, which is 215 above ic_transparent's 2131231307. It is one of the larger
   * steps in the class, and it comes between two names that start with the same letter.
   */
  public static final int icon_round_close =
      2131231522;

  public static final int interstitial_close =
      2131231630;

  public static final int iv_midas_task_affinity_icon =
      2131231666;

  /**
   * The ksad_ group begins here at 2131231695 and ends at 2131231939. It is the largest block of
   * constants with one prefix, and it has several small gaps inside.
   */
  public static final int ksad_ad_dislike_bottom =
      2131231695;

  public static final int ksad_ad_dislike_gray =
      2131231696;

  public static final int ksad_ad_hand =
      2131231697;

  public static final int ksad_ad_icon =
      2131231698;

  public static final int ksad_ad_live_end =
      2131231699;

  public static final int ksad_api_default_app_icon =
      2131231700;

  public static final int ksad_arrow_left =
      2131231701;

  public static final int ksad_author_icon_bg =
      2131231703;

  public static final int ksad_button_bg =
      2131231704;

  public static final int ksad_click_wave_bg =
      2131231705;

  public static final int ksad_close_bg =
      2131231706;

  public static final int ksad_compliance_view_bg =
      2131231707;

  public static final int ksad_compliance_white_bg =
      2131231708;

  public static final int ksad_coupon_dialog_action_btn_bg =
      2131231709;

  public static final int ksad_coupon_dialog_bg =
      2131231710;

  public static final int ksad_default_app_icon =
      2131231711;

  public static final int ksad_download_progress_mask_bg =
      2131231712;

  public static final int ksad_draw_bottom_bg =
      2131231713;

  public static final int ksad_draw_card_close =
      2131231714;

  public static final int ksad_draw_card_white_bg =
      2131231715;

  public static final int ksad_draw_concert_light_bg =
      2131231716;

  public static final int ksad_draw_convert_light_press =
      2131231717;

  public static final int ksad_draw_convert_light_unpress =
      2131231718;

  public static final int ksad_draw_convert_normal_bg =
      2131231719;

  public static final int ksad_draw_download_progress =
      2131231720;

  /**
   * The step here is from 2131231720 to 2131231731, eleven, inside the ksad_ block itself.
   */
  public static final int ksad_feed_app_download_before_bg =
      2131231731;

  public static final int ksad_feed_download_progress =
      2131231734;

  public static final int ksad_feed_immerse_image_bg =
      2131231736;

  public static final int ksad_feed_immerse_video_bg =
      2131231737;

  public static final int ksad_feed_shake_bg =
      2131231740;

  public static final int ksad_feed_webview_bg =
      2131231741;

  public static final int ksad_ic_arrow_right =
      2131231742;

  public static final int ksad_ic_arrow_right_main_color =
      2131231743;

  public static final int ksad_ic_clock =
      2131231744;

  public static final int ksad_ic_clock_grey =
      2131231745;

  public static final int ksad_ic_default_user_avatar =
      2131231746;

  public static final int ksad_ic_fire =
      2131231747;

  public static final int ksad_ic_reflux_recommend =
      2131231748;

  public static final int ksad_ic_rotate_line =
      2131231749;

  public static final int ksad_ic_rotate_phone =
      2131231750;

  public static final int ksad_ic_shake_hand =
      2131231752;

  public static final int ksad_ic_shake_phone =
      2131231753;

  public static final int ksad_icon_auto_close =
      2131231754;

  public static final int ksad_image_player_sweep1 =
      2131231755;

  public static final int ksad_image_player_sweep2 =
      2131231756;

  public static final int ksad_install_dialog_bg =
      2131231757;

  public static final int ksad_install_tips_bg =
      2131231758;

  public static final int ksad_install_tips_bottom_bg =
      2131231759;

  public static final int ksad_install_tips_btn_install_bg =
      2131231760;

  public static final int ksad_install_tips_btn_install_bottom_bg =
      2131231761;

  public static final int ksad_install_tips_ic_close =
      2131231762;

  public static final int ksad_interstitial_actionbar_app_progress =
      2131231763;

  public static final int ksad_interstitial_btn_bg =
      2131231764;

  public static final int ksad_interstitial_btn_voice =
      2131231765;

  public static final int ksad_interstitial_btn_watch_continue_bg =
      2131231766;

  public static final int ksad_interstitial_close =
      2131231767;

  public static final int ksad_interstitial_intercept_dialog_bg =
      2131231768;

  public static final int ksad_interstitial_left_arrow =
      2131231769;

  public static final int ksad_interstitial_left_slide_bg =
      2131231770;

  public static final int ksad_interstitial_mute =
      2131231771;

  public static final int ksad_interstitial_playable_timer_bg =
      2131231772;

  public static final int ksad_interstitial_right_arrow =
      2131231773;

  public static final int ksad_interstitial_right_slide_bg =
      2131231774;

  public static final int ksad_interstitial_toast_bg =
      2131231775;

  public static final int ksad_interstitial_toast_logo =
      2131231776;

  public static final int ksad_interstitial_unmute =
      2131231777;

  public static final int ksad_interstitial_video_play =
      2131231778;

  public static final int ksad_jinniu_light_sweep =
      2131231779;

  /**
   * The name repeats its own prefix and is used as it stands. It sorts after
   * ksad_jinniu_light_sweep because 'k' follows 'j', which gives it 2131231780.
   */
  public static final int ksad_ksad_reward_btn_blue_bg =
      2131231780;

  public static final int ksad_ksad_reward_follow_btn_follow_bg =
      2131231781;

  public static final int ksad_ksad_reward_follow_btn_follow_unchecked_bg =
      2131231782;

  public static final int ksad_live_icon_corner_badge_bg =
      2131231783;

  public static final int ksad_live_top_back =
      2131231784;

  public static final int ksad_logo_bg_big_radius =
      2131231785;

  public static final int ksad_logo_gray =
      2131231786;

  public static final int ksad_logo_white =
      2131231787;

  public static final int ksad_main_color_card_bg =
      2131231788;

  public static final int ksad_message_toast_2_bg =
      2131231789;

  public static final int ksad_message_toast_bg =
      2131231790;

  /**
   * The values jump from 2131231790 to 2131231795 at this point and then step by one again until
   * 2131231858.
   */
  public static final int ksad_native_video_duration_bg =
      2131231795;

  public static final int ksad_navi_back_selector =
      2131231796;

  public static final int ksad_navi_close_selector =
      2131231797;

  public static final int ksad_navigation_back =
      2131231798;

  public static final int ksad_navigation_back_pressed =
      2131231799;

  public static final int ksad_navigation_close =
      2131231800;

  public static final int ksad_navigation_close_pressed =
      2131231801;

  public static final int ksad_notification_control_btn_bg_checked =
      2131231802;

  public static final int ksad_notification_control_btn_bg_unchecked =
      2131231803;

  public static final int ksad_notification_default_icon =
      2131231804;

  public static final int ksad_notification_install_bg =
      2131231805;

  public static final int ksad_notification_progress =
      2131231806;

  public static final int ksad_notification_small_icon =
      2131231807;

  public static final int ksad_page_close =
      2131231808;

  public static final int ksad_photo_video_play_icon_2 =
      2131231809;

  public static final int ksad_play_again_dialog_img =
      2131231810;

  public static final int ksad_play_again_dialog_img_bg =
      2131231811;

  public static final int ksad_playable_pre_tips_bg =
      2131231812;

  public static final int ksad_reward_apk_stars_divider =
      2131231813;

  public static final int ksad_reward_apk_tags_divider =
      2131231814;

  public static final int ksad_reward_call_bg =
      2131231815;

  public static final int ksad_reward_card_bg =
      2131231816;

  public static final int ksad_reward_card_close =
      2131231817;

  public static final int ksad_reward_card_tag_bg =
      2131231818;

  public static final int ksad_reward_card_tag_white_bg =
      2131231819;

  public static final int ksad_reward_deep_task_icon_bg =
      2131231820;

  public static final int ksad_reward_deep_task_view_bg =
      2131231821;

  public static final int ksad_reward_follow_add =
      2131231822;

  public static final int ksad_reward_follow_arrow_down =
      2131231823;

  public static final int ksad_reward_gift =
      2131231824;

  public static final int ksad_reward_install_btn_bg =
      2131231825;

  public static final int ksad_reward_jinniu_close =
      2131231826;

  public static final int ksad_reward_live_action_bottom_bg =
      2131231827;

  public static final int ksad_reward_live_app_download_bg =
      2131231828;

  public static final int ksad_reward_live_download_progress =
      2131231829;

  public static final int ksad_reward_live_end_bottom_action_btn_bg =
      2131231830;

  public static final int ksad_reward_live_end_bottom_bg =
      2131231831;

  public static final int ksad_reward_live_end_bottom_des_btn_bg =
      2131231832;

  public static final int ksad_reward_open_land_page_time_bg =
      2131231833;

  public static final int ksad_reward_order_card_coupon_divider =
      2131231834;

  public static final int ksad_reward_origrin_live_actionbar_bg =
      2131231835;

  public static final int ksad_reward_origrin_live_button_bg =
      2131231836;

  public static final int ksad_reward_preview_bottom_bg =
      2131231837;

  public static final int ksad_reward_preview_close =
      2131231838;

  public static final int ksad_reward_preview_top_gift =
      2131231839;

  public static final int ksad_reward_preview_topbar_progress =
      2131231840;

  public static final int ksad_reward_red_right_arrow =
      2131231841;

  public static final int ksad_reward_reflux_recommand =
      2131231842;

  public static final int ksad_reward_reflux_title_close =
      2131231843;

  public static final int ksad_reward_step_big_icon_forground =
      2131231844;

  public static final int ksad_reward_step_icon_bg_unchecked =
      2131231845;

  public static final int ksad_reward_step_icon_checked =
      2131231846;

  public static final int ksad_reward_task_dialog_bg =
      2131231847;

  public static final int ksad_sdk_logo =
      2131231848;

  public static final int ksad_seconed_confirm_bg =
      2131231849;

  public static final int ksad_seekbar_btn_slider =
      2131231850;

  public static final int ksad_seekbar_btn_slider_gray =
      2131231851;

  public static final int ksad_shake_center_bg =
      2131231852;

  public static final int ksad_shake_layout_bg =
      2131231853;

  public static final int ksad_shake_tips_bg =
      2131231854;

  public static final int ksad_shake_tips_icon_bg =
      2131231855;

  public static final int ksad_skip_view_bg =
      2131231856;

  public static final int ksad_slide_hand =
      2131231857;

  public static final int ksad_slide_hand_bg =
      2131231858;

  /**
   * The splash entries have gaps: 2131231858 to 2131231860 to 2131231862, and later 2131231864 to
   * 2131231866.
   */
  public static final int ksad_splash_actionbar_bg =
      2131231860;

  public static final int ksad_splash_bg_slide =
      2131231862;

  public static final int ksad_splash_default_bgimg =
      2131231863;

  public static final int ksad_splash_default_icon =
      2131231864;

  public static final int ksad_splash_endcard_btn_bg =
      2131231866;

  public static final int ksad_splash_endcard_close =
      2131231867;

  public static final int ksad_splash_endcard_close_bg =
      2131231868;

  public static final int ksad_splash_endcard_giftbox =
      2131231869;

  public static final int ksad_splash_endcard_title =
      2131231870;

  public static final int ksad_splash_float_white_bg =
      2131231871;

  public static final int ksad_splash_hand =
      2131231872;

  public static final int ksad_splash_hand_lb =
      2131231873;

  public static final int ksad_splash_hand_lt =
      2131231874;

  public static final int ksad_splash_hand_rb =
      2131231875;

  public static final int ksad_splash_hand_rt =
      2131231876;

  /**
   * The values skip from 2131231876 to 2131231878 here. Later they skip 2131231881 to 2131231889
   * and 2131231889 to 2131231895, so the splash entries are not one unbroken run.
   */
  public static final int ksad_splash_logo =
      2131231878;

  public static final int ksad_splash_logo_bg =
      2131231879;

  public static final int ksad_splash_mute =
      2131231880;

  public static final int ksad_splash_mute_pressed =
      2131231881;

  public static final int ksad_splash_side_bg =
      2131231889;

  public static final int ksad_splash_sound_selector =
      2131231895;

  public static final int ksad_splash_unmute =
      2131231896;

  public static final int ksad_splash_unmute_pressed =
      2131231897;

  public static final int ksad_splash_vplus_close =
      2131231899;

  public static final int ksad_split_mini_video_close_btn =
      2131231900;

  public static final int ksad_star_checked =
      2131231901;

  public static final int ksad_star_half =
      2131231902;

  public static final int ksad_star_unchecked =
      2131231903;

  public static final int ksad_tips_card_bg =
      2131231904;

  public static final int ksad_toast_corner_bg =
      2131231905;

  public static final int ksad_toast_text =
      2131231906;

  public static final int ksad_video_actionbar_app_progress =
      2131231907;

  public static final int ksad_video_actionbar_cover_bg =
      2131231908;

  public static final int ksad_video_actionbar_cover_normal =
      2131231909;

  public static final int ksad_video_actionbar_cover_pressed =
      2131231910;

  public static final int ksad_video_actionbar_h5_bg =
      2131231911;

  public static final int ksad_video_app_12_bg =
      2131231912;

  public static final int ksad_video_app_16_bg =
      2131231913;

  public static final int ksad_video_app_20_bg =
      2131231914;

  public static final int ksad_video_btn_bg =
      2131231915;

  public static final int ksad_video_closedialog_bg =
      2131231916;

  public static final int ksad_video_install_bg =
      2131231917;

  /**
   * These two video play entries are consecutive, 2131231918 and 2131231919. The suffixes "165"
   * and "176" play no part in the numbering.
   */
  public static final int ksad_video_play_165 =
      2131231918;

  public static final int ksad_video_play_176 =
      2131231919;

  public static final int ksad_video_player_back_btn =
      2131231920;

  public static final int ksad_video_player_exit_fullscreen_btn =
      2131231921;

  public static final int ksad_video_player_fullscreen_btn =
      2131231922;

  public static final int ksad_video_player_pause_btn =
      2131231923;

  public static final int ksad_video_player_pause_center =
      2131231924;

  public static final int ksad_video_player_play_btn =
      2131231925;

  public static final int ksad_video_progress =
      2131231926;

  public static final int ksad_video_progress_normal =
      2131231927;

  public static final int ksad_video_reward_deep_task_icon =
      2131231928;

  public static final int ksad_video_reward_icon =
      2131231929;

  public static final int ksad_video_skip_icon =
      2131231930;

  public static final int ksad_video_sound_close =
      2131231931;

  public static final int ksad_video_sound_open =
      2131231932;

  public static final int ksad_video_sound_selector =
      2131231933;

  public static final int ksad_web_exit_intercept_dialog_bg =
      2131231934;

  public static final int ksad_web_exit_intercept_negative_btn_bg =
      2131231935;

  public static final int ksad_web_exit_intercept_positive_btn_bg =
      2131231936;

  public static final int ksad_web_reward_task_img =
      2131231937;

  public static final int ksad_web_reward_task_text_bg =
      2131231938;

  public static final int ksad_web_tip_bar_close_button =
      2131231939;

  /**
   * This holds 2131231953, fourteen above the last ksad_ value, 2131231939.
   */
  public static final int live_loading_anim =
      2131231953;

  public static final int live_loading_background =
      2131231954;

  /**
   * The seven material_ic_ entries run 2131231968 through 2131231974 with no gap.
   */
  public static final int material_ic_calendar_black_24dp =
      2131231968;

  public static final int material_ic_clear_black_24dp =
      2131231969;

  public static final int material_ic_edit_black_24dp =
      2131231970;

  public static final int material_ic_keyboard_arrow_left_black_24dp =
      2131231971;

  public static final int material_ic_keyboard_arrow_right_black_24dp =
      2131231972;

  public static final int material_ic_menu_arrow_down_black_24dp =
      2131231973;

  public static final int material_ic_menu_arrow_up_black_24dp =
      2131231974;

  /**
   * This holds 2131231980, and the mtrl_ entries that follow resume at 2131231991.
   */
  public static final int mediation_btn_bg_creative =
      2131231980;

  public static final int mtrl_dialog_background =
      2131231991;

  public static final int mtrl_dropdown_arrow =
      2131231992;

  public static final int mtrl_ic_arrow_drop_down =
      2131231993;

  public static final int mtrl_ic_arrow_drop_up =
      2131231994;

  public static final int mtrl_ic_cancel =
      2131231995;

  public static final int mtrl_ic_error =
      2131231996;

  public static final int mtrl_popupmenu_background =
      2131231997;

  public static final int mtrl_popupmenu_background_dark =
      2131231998;

  public static final int mtrl_tabs_default_indicator =
      2131231999;

  public static final int navigation_empty_icon =
      2131232003;

  /**
   * The notification and notify entries form one unbroken run from 2131232012 to 2131232023,
   * twelve constants.
   */
  public static final int notification_action_background =
      2131232012;

  public static final int notification_bg =
      2131232013;

  public static final int notification_bg_low =
      2131232014;

  public static final int notification_bg_low_normal =
      2131232015;

  public static final int notification_bg_low_pressed =
      2131232016;

  public static final int notification_bg_normal =
      2131232017;

  public static final int notification_bg_normal_pressed =
      2131232018;

  public static final int notification_icon_background =
      2131232019;

  public static final int notification_template_icon_bg =
      2131232020;

  public static final int notification_template_icon_low_bg =
      2131232021;

  public static final int notification_tile_bg =
      2131232022;

  public static final int notify_panel_notification_icon_bg =
      2131232023;

  /**
   * The qy_ group runs from 2131232145 to 2131232219 without a gap. 2131232219 − 2131232145 + 1 =
   * 75, which matches the 75 qy_ constants declared.
   */
  public static final int qy_ad_icon =
      2131232145;

  public static final int qy_back_2x =
      2131232146;

  public static final int qy_back_with_background_2x =
      2131232147;

  public static final int qy_base_close_36_icon =
      2131232148;

  public static final int qy_baseline_star_24 =
      2131232149;

  /**
   * Names that contain a numeral still sort as text. "qy_bg_10dp..." comes before "qy_bg_1dp..."
   * because '0' precedes 'd', and "qy_bg_30dp..." comes after both.
   */
  public static final int qy_bg_10dp_corner_10_black_bg =
      2131232150;

  public static final int qy_bg_10dp_corner_80_white_bg =
      2131232151;

  public static final int qy_bg_10dp_corner_grey_bg =
      2131232152;

  public static final int qy_bg_1dp_corner_grey_bg =
      2131232153;

  public static final int qy_bg_30dp_corner_50_grey_bg =
      2131232154;

  public static final int qy_bg_30dp_corner_grey_bg =
      2131232155;

  public static final int qy_black_gradient_bg =
      2131232156;

  public static final int qy_button_gradient_bg =
      2131232157;

  public static final int qy_button_gradient_white_bg =
      2131232158;

  public static final int qy_button_padding_bg =
      2131232159;

  public static final int qy_click_hand =
      2131232160;

  public static final int qy_click_ripple =
      2131232161;

  public static final int qy_close_black =
      2131232162;

  public static final int qy_close_round =
      2131232163;

  public static final int qy_close_shadow =
      2131232164;

  public static final int qy_close_white_2x =
      2131232165;

  public static final int qy_default_overlay =
      2131232166;

  public static final int qy_exit_dialog =
      2131232167;

  public static final int qy_exit_dialog_bg =
      2131232168;

  public static final int qy_exit_dialog_convert =
      2131232169;

  public static final int qy_exit_dialog_cover_bg =
      2131232170;

  public static final int qy_exit_dialog_icon_bg =
      2131232171;

  public static final int qy_exit_dialog_negative_btn_bg =
      2131232172;

  public static final int qy_exit_dialog_positive_btn_bg =
      2131232173;

  public static final int qy_exit_dialog_with_icon_bg =
      2131232174;

  public static final int qy_fg_2dp_stroke_round_white =
      2131232175;

  public static final int qy_gift_for_countdown =
      2131232176;

  public static final int qy_ic_interstitial_mute =
      2131232177;

  public static final int qy_ic_interstitial_unmute =
      2131232178;

  public static final int qy_ic_player_center_start =
      2131232179;

  public static final int qy_ic_player_complete_replay =
      2131232180;

  public static final int qy_ic_player_enlarge =
      2131232181;

  public static final int qy_ic_player_mute =
      2131232182;

  public static final int qy_ic_player_mute_no_bg =
      2131232183;

  public static final int qy_ic_player_pause =
      2131232184;

  public static final int qy_ic_player_replay =
      2131232185;

  public static final int qy_ic_player_shrink =
      2131232186;

  public static final int qy_ic_player_unmute =
      2131232187;

  public static final int qy_ic_player_unmute_no_bg =
      2131232188;

  public static final int qy_icon_gradient_bg =
      2131232189;

  public static final int qy_interstitial_background =
      2131232190;

  public static final int qy_kiki =
      2131232191;

  public static final int qy_more_2x =
      2131232192;

  /**
   * The name is used as it stands. It sorts before the qy_player_ entries because 'a' precedes 'l'
   * in the fourth letter after the prefix, which gives it 2131232193.
   */
  public static final int qy_palyer_bg_retry =
      2131232193;

  public static final int qy_player_back_normal =
      2131232194;

  public static final int qy_player_back_pressed =
      2131232195;

  public static final int qy_player_button_corners_bg =
      2131232196;

  public static final int qy_player_click_back_selector =
      2131232197;

  public static final int qy_player_loading =
      2131232198;

  public static final int qy_player_loading_1 =
      2131232199;

  public static final int qy_player_loading_2 =
      2131232200;

  public static final int qy_player_text_corners_bg =
      2131232201;

  public static final int qy_pop_bg =
      2131232202;

  public static final int qy_pop_padding_bg =
      2131232203;

  public static final int qy_rating_star_border =
      2131232204;

  public static final int qy_rating_star_solid =
      2131232205;

  public static final int qy_red_gradient_bg =
      2131232206;

  public static final int qy_shark =
      2131232207;

  public static final int qy_splash_ad_finger =
      2131232208;

  public static final int qy_splash_btn_corners_bg =
      2131232209;

  public static final int qy_splash_rectify_button_bg =
      2131232210;

  public static final int qy_splash_screen_arrow =
      2131232211;

  public static final int qy_splash_text_corners_bg =
      2131232212;

  public static final int qy_trueview_acount =
      2131232213;

  public static final int qy_trueview_appicon_border =
      2131232214;

  public static final int qy_trueview_close_2x =
      2131232215;

  public static final int qy_trueview_cycle =
      2131232216;

  public static final int qy_trueview_gray_star =
      2131232217;

  public static final int qy_trueview_yellow_star =
      2131232218;

  public static final int qy_white_right =
      2131232219;

  /**
   * This holds 2131232258, which is 39 above the last qy_ value, 2131232219.
   */
  public static final int shape_view_placeholder =
      2131232258;

  public static final int test_custom_background =
      2131232310;

  /**
   * The two tooltip entries are consecutive at 2131232345 and 2131232346, and every value from
   * here to the end steps by exactly one.
   */
  public static final int tooltip_frame_dark =
      2131232345;

  public static final int tooltip_frame_light =
      2131232346;

  /**
   * translut6 sorts before the tt_ names because 'r' precedes 't' in the second letter, so it
   * takes 2131232347.
   */
  public static final int translut6 =
      2131232347;

  public static final int tt_ad_cover_btn_begin_bg =
      2131232348;

  public static final int tt_appdownloader_action_bg =
      2131232349;

  public static final int tt_appdownloader_action_new_bg =
      2131232350;

  public static final int tt_appdownloader_ad_detail_download_progress =
      2131232351;

  public static final int tt_appdownloader_detail_download_success_bg =
      2131232352;

  public static final int tt_appdownloader_download_progress_bar_horizontal =
      2131232353;

  public static final int tt_appdownloader_download_progress_bar_horizontal_new =
      2131232354;

  public static final int tt_appdownloader_download_progress_bar_horizontal_night =
      2131232355;

  public static final int tt_baidu_logo =
      2131232356;

  public static final int tt_dislike =
      2131232357;

  public static final int tt_gdt_logo =
      2131232358;

  public static final int tt_ks_logo =
      2131232359;

  /**
   * tt_mute at 2131232360 is followed directly by the ttdownloader_ entries. This is because the
   * underscore character sorts before 'd'.
   */
  public static final int tt_mute =
      2131232360;

  public static final int ttdownloader_bg_appinfo_btn =
      2131232361;

  public static final int ttdownloader_bg_appinfo_dialog =
      2131232362;

  public static final int ttdownloader_bg_button_blue_corner =
      2131232363;

  public static final int ttdownloader_bg_kllk_btn1 =
      2131232364;

  public static final int ttdownloader_bg_kllk_btn2 =
      2131232365;

  public static final int ttdownloader_bg_transparent =
      2131232366;

  public static final int ttdownloader_bg_white_corner =
      2131232367;

  public static final int ttdownloader_dash_line =
      2131232368;

  public static final int ttdownloader_icon_back_arrow =
      2131232369;

  public static final int ttdownloader_icon_download =
      2131232370;

  /**
   * This is the last and largest value, 2131232371. All 542 values are positive and below
   * Integer.MAX_VALUE, 2147483647, so the difference of any two fits in an int. For example,
   * 2131232371 − 2131230731 = 1640. That spread of 1641 numbers holding only 542 constants is why
   * the values have gaps. Code that reads these fields by reflection through getFields cannot rely
   * on declaration order, because that method returns fields in no guaranteed order.
   */
  public static final int ttdownloader_icon_yes =
      2131232371;
}
