package com.chat.login;

/** @noinspection all */
public final class R$drawable {
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080029;

  public static final int abc_action_bar_item_background_material = 0x7f08002a;

  public static final int abc_btn_borderless_material = 0x7f08002b;

  public static final int abc_btn_check_material = 0x7f08002c;

  public static final int abc_btn_check_material_anim = 0x7f08002d;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08002e;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08002f;

  public static final int abc_btn_colored_material = 0x7f080030;

  public static final int abc_btn_default_mtrl_shape = 0x7f080031;

  public static final int abc_btn_radio_material = 0x7f080032;

  public static final int abc_btn_radio_material_anim = 0x7f080033;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080034;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080035;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080036;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080037;

  public static final int abc_cab_background_internal_bg = 0x7f080038;

  public static final int abc_cab_background_top_material = 0x7f080039;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f08003a;

  public static final int abc_control_background_material = 0x7f08003b;

  public static final int abc_dialog_material_background = 0x7f08003c;

  public static final int abc_edit_text_material = 0x7f08003d;

  public static final int abc_ic_ab_back_material = 0x7f08003e;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08003f;

  public static final int abc_ic_clear_material = 0x7f080040;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080041;

  public static final int abc_ic_go_search_api_material = 0x7f080042;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080043;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080044;

  public static final int abc_ic_menu_overflow_material = 0x7f080045;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080046;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080047;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080048;

  public static final int abc_ic_search_api_material = 0x7f080049;

  public static final int abc_ic_voice_search_api_material = 0x7f08004a;

  public static final int abc_item_background_holo_dark = 0x7f08004b;

  public static final int abc_item_background_holo_light = 0x7f08004c;

  public static final int abc_list_divider_material = 0x7f08004d;

  public static final int abc_list_divider_mtrl_alpha = 0x7f08004e;

  public static final int abc_list_focused_holo = 0x7f08004f;

  public static final int abc_list_longpressed_holo = 0x7f080050;

  public static final int abc_list_pressed_holo_dark = 0x7f080051;

  public static final int abc_list_pressed_holo_light = 0x7f080052;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080053;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080054;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080055;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080056;

  public static final int abc_list_selector_holo_dark = 0x7f080057;

  public static final int abc_list_selector_holo_light = 0x7f080058;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080059;

  public static final int abc_popup_background_mtrl_mult = 0x7f08005a;

  public static final int abc_ratingbar_indicator_material = 0x7f08005b;

  public static final int abc_ratingbar_material = 0x7f08005c;

  public static final int abc_ratingbar_small_material = 0x7f08005d;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08005e;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08005f;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080060;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080061;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080062;

  public static final int abc_seekbar_thumb_material = 0x7f080063;

  public static final int abc_seekbar_tick_mark_material = 0x7f080064;

  public static final int abc_seekbar_track_material = 0x7f080065;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080066;

  public static final int abc_spinner_textfield_background_material = 0x7f080067;

  public static final int abc_star_black_48dp = 0x7f080068;

  public static final int abc_star_half_black_48dp = 0x7f080069;

  public static final int abc_switch_thumb_material = 0x7f08006a;

  public static final int abc_switch_track_mtrl_alpha = 0x7f08006b;

  public static final int abc_tab_indicator_material = 0x7f08006c;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08006d;

  public static final int abc_text_cursor_material = 0x7f08006e;

  public static final int abc_text_select_handle_left_mtrl = 0x7f08006f;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f080070;

  public static final int abc_text_select_handle_right_mtrl = 0x7f080071;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080072;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080073;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080074;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080075;

  public static final int abc_textfield_search_material = 0x7f080076;

  public static final int abc_vector_test = 0x7f080077;

  public static final int ali_feedback_common_back_btn_bg = 0x7f080078;

  public static final int ali_feedback_common_back_btn_normal = 0x7f080079;

  public static final int ali_feedback_common_back_btn_pressed = 0x7f08007a;

  public static final int ali_feedback_commont_title_btn_text = 0x7f08007b;

  public static final int ali_feedback_ic_element_noresult = 0x7f08007c;

  public static final int ali_feedback_icon_back_white = 0x7f08007d;

  public static final int ali_feedback_icon_more = 0x7f08007e;

  public static final int ali_feedback_icon_redpoint = 0x7f08007f;

  public static final int ali_feedback_popup_bg = 0x7f080080;

  public static final int ali_feedback_progress_bar_states = 0x7f080081;

  public static final int ali_feedback_pub_btn_white_nor = 0x7f080082;

  public static final int animation_dice = 0x7f080083;

  public static final int animation_stone = 0x7f080084;

  /**
   * The ids are not contiguous. animation_stone above is 0x7f080084 and this field is 0x7f080087,
   * so 0x7f080085 and 0x7f080086 belong to no field here. Adding an offset to one field's value
   * does not reliably give another field's value.
   */
  public static final int avd_hide_password = 0x7f080087;

  public static final int avd_show_password = 0x7f080088;

  public static final int bg_conversation_top_label = 0x7f080089;

  public static final int bg_msg_menu_pop = 0x7f08008a;

  public static final int border_label_groups = 0x7f08008b;

  public static final int btn_checkbox_checked_mtrl = 0x7f08008d;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08008e;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f08008f;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080090;

  public static final int btn_frame_999 = 0x7f080091;

  public static final int btn_frame_account = 0x7f080092;

  public static final int btn_radio_off_mtrl = 0x7f080093;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080094;

  public static final int btn_radio_on_mtrl = 0x7f080095;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080096;

  public static final int btn_refresh_id = 0x7f080097;

  public static final int btn_white_shape_bg_select = 0x7f080098;

  /**
   * Three values are skipped before this field. btn_white_shape_bg_select is 0x7f080098 and this
   * field is 0x7f08009c.
   */
  public static final int captcha_slider_seekbar = 0x7f08009c;

  public static final int captcha_slider_thumb = 0x7f08009d;

  public static final int chat_edit_bg = 0x7f08009e;

  public static final int default_view_bg = 0x7f0800a3;

  public static final int design_fab_background = 0x7f0800a4;

  public static final int design_ic_visibility = 0x7f0800a5;

  public static final int design_ic_visibility_off = 0x7f0800a6;

  public static final int design_password_eye = 0x7f0800a7;

  public static final int design_snackbar_background = 0x7f0800a8;

  public static final int dice = 0x7f0800a9;

  /**
   * dice_1 to dice_6 run consecutively from 0x7f0800aa to 0x7f0800af, so dice_1 + 5 equals dice_6
   * here. Nothing in this class guarantees such runs, as the gaps elsewhere show. Reading each
   * face by its field name does not depend on the run.
   */
  public static final int dice_1 = 0x7f0800aa;

  public static final int dice_2 = 0x7f0800ab;

  public static final int dice_3 = 0x7f0800ac;

  public static final int dice_4 = 0x7f0800ad;

  public static final int dice_5 = 0x7f0800ae;

  public static final int dice_6 = 0x7f0800af;

  /**
   * dice_action_0 to dice_action_3 are consecutive as well (0x7f0800b0 to 0x7f0800b3), and
   * dice_action_0 directly follows dice_6. The same caution about adding offsets applies.
   */
  public static final int dice_action_0 = 0x7f0800b0;

  public static final int dice_action_1 = 0x7f0800b1;

  public static final int dice_action_2 = 0x7f0800b2;

  public static final int dice_action_3 = 0x7f0800b3;

  public static final int divider = 0x7f0800b4;

  public static final int exo_controls_fastforward = 0x7f0800b6;

  public static final int exo_controls_fullscreen_enter = 0x7f0800b7;

  public static final int exo_controls_fullscreen_exit = 0x7f0800b8;

  public static final int exo_controls_next = 0x7f0800b9;

  public static final int exo_controls_pause = 0x7f0800ba;

  public static final int exo_controls_play = 0x7f0800bb;

  public static final int exo_controls_previous = 0x7f0800bc;

  public static final int exo_controls_repeat_all = 0x7f0800bd;

  public static final int exo_controls_repeat_off = 0x7f0800be;

  public static final int exo_controls_repeat_one = 0x7f0800bf;

  public static final int exo_controls_rewind = 0x7f0800c0;

  public static final int exo_controls_shuffle_off = 0x7f0800c1;

  public static final int exo_controls_shuffle_on = 0x7f0800c2;

  public static final int exo_controls_vr = 0x7f0800c3;

  public static final int exo_edit_mode_logo = 0x7f0800c4;

  public static final int exo_ic_audiotrack = 0x7f0800c5;

  public static final int exo_ic_check = 0x7f0800c6;

  public static final int exo_ic_chevron_left = 0x7f0800c7;

  public static final int exo_ic_chevron_right = 0x7f0800c8;

  public static final int exo_ic_default_album_image = 0x7f0800c9;

  public static final int exo_ic_forward = 0x7f0800ca;

  public static final int exo_ic_fullscreen_enter = 0x7f0800cb;

  public static final int exo_ic_fullscreen_exit = 0x7f0800cc;

  public static final int exo_ic_pause_circle_filled = 0x7f0800cd;

  public static final int exo_ic_play_circle_filled = 0x7f0800ce;

  public static final int exo_ic_rewind = 0x7f0800cf;

  public static final int exo_ic_settings = 0x7f0800d0;

  public static final int exo_ic_skip_next = 0x7f0800d1;

  public static final int exo_ic_skip_previous = 0x7f0800d2;

  public static final int exo_ic_speed = 0x7f0800d3;

  public static final int exo_ic_subtitle_off = 0x7f0800d4;

  public static final int exo_ic_subtitle_on = 0x7f0800d5;

  public static final int exo_icon_circular_play = 0x7f0800d6;

  public static final int exo_icon_fastforward = 0x7f0800d7;

  public static final int exo_icon_fullscreen_enter = 0x7f0800d8;

  public static final int exo_icon_fullscreen_exit = 0x7f0800d9;

  public static final int exo_icon_next = 0x7f0800da;

  public static final int exo_icon_pause = 0x7f0800db;

  public static final int exo_icon_play = 0x7f0800dc;

  public static final int exo_icon_previous = 0x7f0800dd;

  public static final int exo_icon_repeat_all = 0x7f0800de;

  public static final int exo_icon_repeat_off = 0x7f0800df;

  public static final int exo_icon_repeat_one = 0x7f0800e0;

  public static final int exo_icon_rewind = 0x7f0800e1;

  public static final int exo_icon_shuffle_off = 0x7f0800e2;

  public static final int exo_icon_shuffle_on = 0x7f0800e3;

  public static final int exo_icon_stop = 0x7f0800e4;

  public static final int exo_icon_vr = 0x7f0800e5;

  public static final int exo_notification_fastforward = 0x7f0800e6;

  public static final int exo_notification_next = 0x7f0800e7;

  public static final int exo_notification_pause = 0x7f0800e8;

  public static final int exo_notification_play = 0x7f0800e9;

  public static final int exo_notification_previous = 0x7f0800ea;

  public static final int exo_notification_rewind = 0x7f0800eb;

  public static final int exo_notification_small_icon = 0x7f0800ec;

  public static final int exo_notification_stop = 0x7f0800ed;

  public static final int exo_rounded_rectangle = 0x7f0800ee;

  public static final int exo_styled_controls_audiotrack = 0x7f0800ef;

  public static final int exo_styled_controls_check = 0x7f0800f0;

  public static final int exo_styled_controls_fastforward = 0x7f0800f1;

  public static final int exo_styled_controls_fullscreen_enter = 0x7f0800f2;

  public static final int exo_styled_controls_fullscreen_exit = 0x7f0800f3;

  public static final int exo_styled_controls_next = 0x7f0800f4;

  public static final int exo_styled_controls_overflow_hide = 0x7f0800f5;

  public static final int exo_styled_controls_overflow_show = 0x7f0800f6;

  public static final int exo_styled_controls_pause = 0x7f0800f7;

  public static final int exo_styled_controls_play = 0x7f0800f8;

  public static final int exo_styled_controls_previous = 0x7f0800f9;

  public static final int exo_styled_controls_repeat_all = 0x7f0800fa;

  public static final int exo_styled_controls_repeat_off = 0x7f0800fb;

  public static final int exo_styled_controls_repeat_one = 0x7f0800fc;

  public static final int exo_styled_controls_rewind = 0x7f0800fd;

  public static final int exo_styled_controls_settings = 0x7f0800fe;

  public static final int exo_styled_controls_shuffle_off = 0x7f0800ff;

  public static final int exo_styled_controls_shuffle_on = 0x7f080100;

  public static final int exo_styled_controls_speed = 0x7f080101;

  public static final int exo_styled_controls_subtitle_off = 0x7f080102;

  public static final int exo_styled_controls_subtitle_on = 0x7f080103;

  public static final int exo_styled_controls_vr = 0x7f080104;

  public static final int float_window_bg = 0x7f080105;

  public static final int float_window_bottom_bg = 0x7f080106;

  public static final int float_window_title_bg = 0x7f080107;

  public static final int frame_999_filling_fff = 0x7f080108;

  public static final int greenprogress = 0x7f080109;

  public static final int home_bg = 0x7f08010a;

  public static final int ic_ab_add = 0x7f08010b;

  public static final int ic_ab_back = 0x7f08010c;

  public static final int ic_ab_more = 0x7f08010d;

  public static final int ic_ab_search = 0x7f08010e;

  public static final int ic_account = 0x7f08010f;

  public static final int ic_arrow_back_24 = 0x7f080110;

  public static final int ic_arrow_back_black_24 = 0x7f080111;

  public static final int ic_arrow_right = 0x7f080112;

  public static final int ic_call_answer = 0x7f080113;

  public static final int ic_call_answer_low = 0x7f080114;

  public static final int ic_call_answer_video = 0x7f080115;

  public static final int ic_call_answer_video_low = 0x7f080116;

  public static final int ic_call_decline = 0x7f080117;

  public static final int ic_call_decline_low = 0x7f080118;

  public static final int ic_captcha_refresh = 0x7f080119;

  public static final int ic_captcha_slider = 0x7f08011a;

  public static final int ic_change_id = 0x7f08011b;

  public static final int ic_chat_emoji = 0x7f08011c;

  public static final int ic_chat_keyboard = 0x7f08011d;

  /**
   * One value is skipped here: ic_chat_keyboard is 0x7f08011d and this field is 0x7f08011f. The
   * next field, ic_chat_send at 0x7f080121, skips 0x7f080120 too.
   */
  public static final int ic_chat_refresh_connection = 0x7f08011f;

  public static final int ic_chat_send = 0x7f080121;

  public static final int ic_chat_toolbar_red_envelop = 0x7f080128;

  public static final int ic_chat_voice = 0x7f080129;

  public static final int ic_clear_black_24 = 0x7f08012a;

  public static final int ic_clock_black_24dp = 0x7f08012b;

  public static final int ic_code = 0x7f08012c;

  public static final int ic_contact = 0x7f08012d;

  public static final int ic_conversation_delete = 0x7f080130;

  public static final int ic_conversation_menu_delete = 0x7f080131;

  public static final int ic_conversation_menu_mute = 0x7f080132;

  public static final int ic_conversation_menu_pin = 0x7f080133;

  public static final int ic_conversation_menu_unmute = 0x7f080134;

  public static final int ic_conversation_menu_unpin = 0x7f080135;

  public static final int ic_flip_24 = 0x7f080136;

  public static final int ic_invite_code = 0x7f080137;

  public static final int ic_keyboard_black_24dp = 0x7f080138;

  public static final int ic_language = 0x7f080139;

  public static final int ic_language_down_arrow = 0x7f08013a;

  public static final int ic_launcher_background = 0x7f08013b;

  public static final int ic_launcher_foreground = 0x7f08013c;

  public static final int ic_m3_chip_check = 0x7f08013d;

  public static final int ic_m3_chip_checked_circle = 0x7f08013e;

  public static final int ic_m3_chip_close = 0x7f08013f;

  public static final int ic_mennu_find = 0x7f080140;

  public static final int ic_menu_chats = 0x7f080141;

  public static final int ic_menu_invite = 0x7f080142;

  public static final int ic_menu_scan = 0x7f080143;

  public static final int ic_msg_mute = 0x7f080146;

  public static final int ic_msg_pin = 0x7f080147;

  public static final int ic_msg_unmute = 0x7f080148;

  public static final int ic_msg_unpin = 0x7f080149;

  public static final int ic_mtrl_checked_circle = 0x7f08014a;

  public static final int ic_mtrl_chip_checked_black = 0x7f08014b;

  public static final int ic_mtrl_chip_checked_circle = 0x7f08014c;

  public static final int ic_mtrl_chip_close_circle = 0x7f08014d;

  public static final int ic_password = 0x7f08014e;

  public static final int ic_pwd_invisible = 0x7f08014f;

  public static final int ic_pwd_visible = 0x7f080150;

  public static final int ic_qr_download = 0x7f080151;

  public static final int ic_refresh_connection = 0x7f080152;

  public static final int ic_rotate_left_24 = 0x7f080154;

  public static final int ic_rotate_right_24 = 0x7f080155;

  public static final int ic_search_black_24 = 0x7f080156;

  public static final int ic_server_id_clear = 0x7f080157;

  public static final int ic_video_call = 0x7f080158;

  public static final int ic_voice_call = 0x7f080159;

  public static final int ic_web_find = 0x7f08015a;

  public static final int ic_window_close = 0x7f08015b;

  public static final int ic_window_larger = 0x7f08015c;

  public static final int ic_window_minimize = 0x7f08015d;

  public static final int ic_window_smaller = 0x7f08015e;

  public static final int indeterminate_static = 0x7f080168;

  public static final int layout_bg = 0x7f080169;

  public static final int layout_bg_dark = 0x7f08016a;

  public static final int layout_bg_main_color = 0x7f08016b;

  public static final int layout_bg_pc_login = 0x7f08016c;

  public static final int layout_bg_white_5 = 0x7f08016d;

  public static final int layout_item_conversation_bg = 0x7f08016e;

  public static final int layout_round_bg_frame = 0x7f08016f;

  public static final int m3_avd_hide_password = 0x7f080171;

  public static final int m3_avd_show_password = 0x7f080172;

  public static final int m3_bottom_sheet_drag_handle = 0x7f080173;

  public static final int m3_password_eye = 0x7f080174;

  public static final int m3_popupmenu_background_overlay = 0x7f080175;

  public static final int m3_radiobutton_ripple = 0x7f080176;

  public static final int m3_selection_control_ripple = 0x7f080177;

  public static final int m3_tabs_background = 0x7f080178;

  public static final int m3_tabs_line_indicator = 0x7f080179;

  public static final int m3_tabs_rounded_line_indicator = 0x7f08017a;

  public static final int m3_tabs_transparent_background = 0x7f08017b;

  public static final int material_cursor_drawable = 0x7f08017c;

  public static final int material_ic_calendar_black_24dp = 0x7f08017d;

  public static final int material_ic_clear_black_24dp = 0x7f08017e;

  public static final int material_ic_edit_black_24dp = 0x7f08017f;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080180;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080181;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080182;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080183;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080184;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080185;

  public static final int msg_copy = 0x7f080189;

  public static final int msg_delete = 0x7f08018a;

  public static final int msg_delete_all = 0x7f08018b;

  public static final int msg_edit = 0x7f08018c;

  public static final int msg_forward = 0x7f08018d;

  public static final int msg_pin = 0x7f08018f;

  public static final int msg_reply = 0x7f080190;

  public static final int msg_select = 0x7f080191;

  public static final int msg_sticker_add = 0x7f080192;

  public static final int msg_time_status_bg = 0x7f080193;

  public static final int msg_unpin = 0x7f080194;

  public static final int msg_withdraw = 0x7f080195;

  public static final int mtrl_bottomsheet_drag_handle = 0x7f080196;

  public static final int mtrl_checkbox_button = 0x7f080197;

  public static final int mtrl_checkbox_button_checked_unchecked = 0x7f080198;

  public static final int mtrl_checkbox_button_icon = 0x7f080199;

  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f08019a;

  public static final int mtrl_checkbox_button_icon_checked_unchecked = 0x7f08019b;

  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f08019c;

  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f08019d;

  public static final int mtrl_checkbox_button_icon_unchecked_checked = 0x7f08019e;

  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f08019f;

  public static final int mtrl_checkbox_button_unchecked_checked = 0x7f0801a0;

  public static final int mtrl_dialog_background = 0x7f0801a1;

  public static final int mtrl_dropdown_arrow = 0x7f0801a2;

  public static final int mtrl_ic_arrow_drop_down = 0x7f0801a3;

  public static final int mtrl_ic_arrow_drop_up = 0x7f0801a4;

  public static final int mtrl_ic_cancel = 0x7f0801a5;

  public static final int mtrl_ic_check_mark = 0x7f0801a6;

  public static final int mtrl_ic_checkbox_checked = 0x7f0801a7;

  public static final int mtrl_ic_checkbox_unchecked = 0x7f0801a8;

  public static final int mtrl_ic_error = 0x7f0801a9;

  public static final int mtrl_ic_indeterminate = 0x7f0801aa;

  public static final int mtrl_navigation_bar_item_background = 0x7f0801ab;

  public static final int mtrl_popupmenu_background = 0x7f0801ac;

  public static final int mtrl_popupmenu_background_overlay = 0x7f0801ad;

  public static final int mtrl_switch_thumb = 0x7f0801ae;

  public static final int mtrl_switch_thumb_checked = 0x7f0801af;

  public static final int mtrl_switch_thumb_checked_pressed = 0x7f0801b0;

  public static final int mtrl_switch_thumb_checked_unchecked = 0x7f0801b1;

  public static final int mtrl_switch_thumb_pressed = 0x7f0801b2;

  public static final int mtrl_switch_thumb_pressed_checked = 0x7f0801b3;

  public static final int mtrl_switch_thumb_pressed_unchecked = 0x7f0801b4;

  public static final int mtrl_switch_thumb_unchecked = 0x7f0801b5;

  public static final int mtrl_switch_thumb_unchecked_checked = 0x7f0801b6;

  public static final int mtrl_switch_thumb_unchecked_pressed = 0x7f0801b7;

  public static final int mtrl_switch_track = 0x7f0801b8;

  public static final int mtrl_switch_track_decoration = 0x7f0801b9;

  public static final int mtrl_tabs_default_indicator = 0x7f0801ba;

  public static final int navigation_empty_icon = 0x7f0801bb;

  public static final int notification_action_background = 0x7f0801bc;

  public static final int notification_bg = 0x7f0801bd;

  public static final int notification_bg_low = 0x7f0801be;

  public static final int notification_bg_low_normal = 0x7f0801bf;

  public static final int notification_bg_low_pressed = 0x7f0801c0;

  public static final int notification_bg_normal = 0x7f0801c1;

  public static final int notification_bg_normal_pressed = 0x7f0801c2;

  public static final int notification_icon_background = 0x7f0801c3;

  public static final int notification_oversize_large_icon_bg = 0x7f0801c4;

  public static final int notification_template_icon_bg = 0x7f0801c5;

  public static final int notification_template_icon_low_bg = 0x7f0801c6;

  public static final int notification_tile_bg = 0x7f0801c7;

  public static final int notify_panel_notification_icon_bg = 0x7f0801c8;

  public static final int online_bg = 0x7f0801c9;

  public static final int online_spot = 0x7f0801ca;

  /**
   * Unlike every other field here, this one has no initializer. It is a blank final that the
   * static block below sets, not a compile-time constant. Code in other classes therefore loads
   * its value from this class at run time instead of having the number copied in. For the same
   * reason it cannot be used as a switch case label or as an annotation argument. Adding an
   * initializer here as well would not compile, because a final field may be assigned only once.
   */
  public static final int pc_login_btn_bg;

  public static final int pc_login_btn_normal = 0x7f0801cc;

  public static final int pc_login_btn_selected = 0x7f0801cd;

  public static final int ps_album_bg = 0x7f0801ce;

  public static final int ps_anim_progress = 0x7f0801cf;

  public static final int ps_audio_placeholder = 0x7f0801d0;

  public static final int ps_btn_left_bottom_selector = 0x7f0801d1;

  public static final int ps_btn_left_normal = 0x7f0801d2;

  public static final int ps_btn_left_select = 0x7f0801d3;

  public static final int ps_btn_right_bottom_selector = 0x7f0801d4;

  public static final int ps_btn_right_normal = 0x7f0801d5;

  public static final int ps_btn_right_select = 0x7f0801d6;

  public static final int ps_btn_selector = 0x7f0801d7;

  public static final int ps_cancel_default_bg = 0x7f0801d8;

  public static final int ps_checkbox_selector = 0x7f0801d9;

  public static final int ps_default_num_oval_normal = 0x7f0801da;

  public static final int ps_default_num_oval_selected = 0x7f0801db;

  public static final int ps_default_num_selector = 0x7f0801dc;

  public static final int ps_dialog_loading_bg = 0x7f0801dd;

  public static final int ps_dialog_shadow = 0x7f0801de;

  public static final int ps_gif_tag = 0x7f0801df;

  public static final int ps_ic_audio = 0x7f0801e0;

  public static final int ps_ic_audio_placeholder = 0x7f0801e1;

  public static final int ps_ic_audio_play = 0x7f0801e2;

  public static final int ps_ic_audio_play_cover = 0x7f0801e3;

  public static final int ps_ic_audio_stop = 0x7f0801e4;

  public static final int ps_ic_back = 0x7f0801e5;

  public static final int ps_ic_black_back = 0x7f0801e6;

  public static final int ps_ic_camera = 0x7f0801e7;

  public static final int ps_ic_default_arrow = 0x7f0801e8;

  public static final int ps_ic_delete = 0x7f0801e9;

  public static final int ps_ic_editor = 0x7f0801ea;

  public static final int ps_ic_fast_play = 0x7f0801eb;

  public static final int ps_ic_grey_arrow = 0x7f0801ec;

  public static final int ps_ic_no_data = 0x7f0801ed;

  public static final int ps_ic_normal = 0x7f0801ee;

  public static final int ps_ic_normal_back = 0x7f0801ef;

  public static final int ps_ic_placeholder = 0x7f0801f0;

  public static final int ps_ic_preview_selected = 0x7f0801f1;

  public static final int ps_ic_progress = 0x7f0801f2;

  public static final int ps_ic_seek_bar_thumb = 0x7f0801f3;

  public static final int ps_ic_selected = 0x7f0801f4;

  public static final int ps_ic_shadow_bg = 0x7f0801f5;

  public static final int ps_ic_slow_audio = 0x7f0801f6;

  public static final int ps_ic_trans_1px = 0x7f0801f7;

  public static final int ps_ic_video = 0x7f0801f8;

  public static final int ps_ic_video_play = 0x7f0801f9;

  public static final int ps_icon_video_play_pause = 0x7f0801fa;

  public static final int ps_icon_video_play_play = 0x7f0801fb;

  public static final int ps_image_placeholder = 0x7f0801fc;

  public static final int ps_item_select_bg = 0x7f0801fd;

  public static final int ps_layer_progress = 0x7f0801fe;

  public static final int ps_num_oval = 0x7f0801ff;

  public static final int ps_orange_oval = 0x7f080200;

  public static final int ps_original_checkbox = 0x7f080201;

  public static final int ps_original_wechat_normal = 0x7f080202;

  public static final int ps_original_wechat_selected = 0x7f080203;

  public static final int ps_preview_checkbox_selector = 0x7f080204;

  public static final int ps_preview_gallery_bg = 0x7f080205;

  public static final int ps_preview_gallery_frame = 0x7f080206;

  public static final int ps_seek_bar_thumb_normal = 0x7f080207;

  public static final int ps_seek_bar_thumb_pressed = 0x7f080208;

  public static final int ps_select_complete_bg = 0x7f080209;

  public static final int ps_select_complete_normal_bg = 0x7f08020a;

  public static final int ps_transparent_space = 0x7f08020b;

  public static final int ps_view_normal = 0x7f08020c;

  public static final int ps_view_press = 0x7f08020d;

  public static final int radian_normal_layout = 0x7f08020e;

  public static final int received_chat_text_bg = 0x7f08020f;

  public static final int register_login_btn_normal = 0x7f080210;

  public static final int round_12_bg = 0x7f080214;

  public static final int round_12_border_focus_bg = 0x7f080215;

  public static final int round_16_bg = 0x7f080216;

  public static final int round_bg = 0x7f080217;

  public static final int round_only_bottom_bg = 0x7f080218;

  public static final int round_only_right_bg = 0x7f080219;

  public static final int round_only_top_bg = 0x7f08021a;

  public static final int rsb_default_thumb = 0x7f08021b;

  public static final int screen_bg = 0x7f08021c;

  public static final int screen_bg_normal = 0x7f08021d;

  public static final int screen_bg_selected = 0x7f08021e;

  public static final int select_round_12_border = 0x7f08021f;

  public static final int selector_account_relate_see_password = 0x7f080220;

  public static final int selector_emotion_btn = 0x7f080226;

  public static final int selector_round_12 = 0x7f080227;

  public static final int selector_sign_type_rb = 0x7f080228;

  public static final int send_bg = 0x7f080229;

  public static final int send_chat_text_bg = 0x7f08022a;

  public static final int shape_corner_rectangle = 0x7f08022d;

  public static final int shape_rand = 0x7f08022e;

  public static final int single_white_bg = 0x7f08022f;

  public static final int sjb = 0x7f080230;

  public static final int sjb_b = 0x7f080231;

  public static final int sjb_j = 0x7f080232;

  public static final int sjb_s = 0x7f080233;

  public static final int test_level_drawable = 0x7f080234;

  public static final int title_bg = 0x7f080235;

  public static final int toast_bg_normal = 0x7f080236;

  public static final int tooltip_frame_dark = 0x7f080237;

  public static final int tooltip_frame_light = 0x7f080238;

  public static final int top_ardius_home_color = 0x7f080239;

  public static final int top_ardius_normal_layout = 0x7f08023a;

  public static final int top_conversation_bg = 0x7f08023b;

  public static final int trans_round_bg = 0x7f08023c;

  /**
   * This is the widest gap in the class. trans_round_bg above is 0x7f08023c and this field is
   * 0x7f08027b, a difference of 0x3f (63), so the 62 values in between belong to no field here. A
   * check that treats any value up to the last listed id as a known drawable would accept all 62
   * of them.
   */
  public static final int white_bg = 0x7f08027b;

  public static final int white_bg_selected = 0x7f08027c;

  static {
    // This is the only assignment of the blank final declared above, and it runs when the class is
    // initialized. Removing it leaves a final field unassigned, which does not compile. The value
    // 0x7f0801cb sits between online_spot (0x7f0801ca) and pc_login_btn_normal (0x7f0801cc), so
    // the ascending order of the other fields holds for this one too.
    pc_login_btn_bg = 0x7f0801cb;
  }

  /**
   * Private and empty so that the class cannot be instantiated; it only holds the static fields.
   * The class is also final, so it cannot be subclassed.
   */
  private R$drawable() {
  }
}
