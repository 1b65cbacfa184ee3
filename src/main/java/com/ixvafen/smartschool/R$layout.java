/*
 * Maps layout resource names to fixed int IDs, one public static final int per layout, so other
 * code can name a layout by symbol instead of by raw number. The class keeps no state and has no
 * methods; it is final with a private constructor, so it is only ever read through its static
 * fields. Every value shares the high half 0x7f0c, and the low half counts up by exactly one from
 * 0x0000 (_xpopup_adapter_text) to 0x0145 (view_zoomable_pdf_page), in the same order the names
 * sort. That gives 326 IDs, none repeated. Each field is a compile-time constant, so any class
 * reading it gets the number copied in when that class is compiled.
 */
package com.ixvafen.smartschool;

/**
 * Final, so no subclass can add or shadow constants. The $ is an ordinary identifier character
 * here, and the class is referred to by the name R$layout as written. Together with the private
 * constructor at the bottom, no instance ever exists and all access is static.
 */
public final class R$layout {
  /**
   * The first entry has low half 0x0000. The 17 names with the _xpopup prefix take 0x0000 through
   * 0x0010, decimal 0 to 16. The leading underscore sorts before every lowercase letter, which is
   * why they come before the abc_ group.
   */
  public static final int _xpopup_adapter_text = 0x7f0c0000;

  /**
   * Because every constant here is a distinct compile-time int, any of them can appear as a case
   * label in a switch without a duplicate-label clash. A changed value only reaches other classes
   * once those classes are recompiled.
   */
  public static final int _xpopup_adapter_text_match = 0x7f0c0001;

  public static final int _xpopup_attach_impl_list = 0x7f0c0002;

  public static final int _xpopup_attach_popup_view = 0x7f0c0003;

  public static final int _xpopup_bottom_impl_list = 0x7f0c0004;

  public static final int _xpopup_bottom_popup_view = 0x7f0c0005;

  public static final int _xpopup_bubble_attach_popup_view = 0x7f0c0006;

  public static final int _xpopup_center_impl_confirm = 0x7f0c0007;

  public static final int _xpopup_center_impl_list = 0x7f0c0008;

  public static final int _xpopup_center_impl_loading = 0x7f0c0009;

  public static final int _xpopup_center_popup_view = 0x7f0c000a;

  public static final int _xpopup_divider = 0x7f0c000b;

  public static final int _xpopup_drawer_popup_view = 0x7f0c000c;

  public static final int _xpopup_fullscreen_popup_view = 0x7f0c000d;

  public static final int _xpopup_image_viewer_popup_view = 0x7f0c000e;

  public static final int _xpopup_partshadow_popup_view = 0x7f0c000f;

  public static final int _xpopup_position_popup_view = 0x7f0c0010;

  /**
   * The abc_ names run from 0x0011 (17) to 0x002c (44), which is 28 IDs. The sequence continues
   * straight on from the last _xpopup value with no gap.
   */
  public static final int abc_action_bar_title_item = 0x7f0c0011;

  public static final int abc_action_bar_up_container = 0x7f0c0012;

  public static final int abc_action_menu_item_layout = 0x7f0c0013;

  public static final int abc_action_menu_layout = 0x7f0c0014;

  public static final int abc_action_mode_bar = 0x7f0c0015;

  public static final int abc_action_mode_close_item_material = 0x7f0c0016;

  public static final int abc_activity_chooser_view = 0x7f0c0017;

  public static final int abc_activity_chooser_view_list_item = 0x7f0c0018;

  public static final int abc_alert_dialog_button_bar_material = 0x7f0c0019;

  public static final int abc_alert_dialog_material = 0x7f0c001a;

  public static final int abc_alert_dialog_title_material = 0x7f0c001b;

  public static final int abc_cascading_menu_item_layout = 0x7f0c001c;

  public static final int abc_dialog_title_material = 0x7f0c001d;

  public static final int abc_expanded_menu_layout = 0x7f0c001e;

  public static final int abc_list_menu_item_checkbox = 0x7f0c001f;

  public static final int abc_list_menu_item_icon = 0x7f0c0020;

  public static final int abc_list_menu_item_layout = 0x7f0c0021;

  public static final int abc_list_menu_item_radio = 0x7f0c0022;

  public static final int abc_popup_menu_header_item_layout = 0x7f0c0023;

  public static final int abc_popup_menu_item_layout = 0x7f0c0024;

  public static final int abc_screen_content_include = 0x7f0c0025;

  public static final int abc_screen_simple = 0x7f0c0026;

  public static final int abc_screen_simple_overlay_action_mode = 0x7f0c0027;

  public static final int abc_screen_toolbar = 0x7f0c0028;

  public static final int abc_search_dropdown_item_icons_2line = 0x7f0c0029;

  public static final int abc_search_view = 0x7f0c002a;

  public static final int abc_select_dialog_material = 0x7f0c002b;

  public static final int abc_tooltip = 0x7f0c002c;

  /**
   * The activity_ names run from 0x002d (45) to 0x0059 (89), which is 45 IDs. activity_aboutus is
   * first and activity_zhuanxiang_result is last.
   */
  public static final int activity_aboutus = 0x7f0c002d;

  public static final int activity_challenge_result = 0x7f0c002e;

  public static final int activity_channel_set = 0x7f0c002f;

  public static final int activity_collect_exam_detail = 0x7f0c0030;

  public static final int activity_commonset = 0x7f0c0031;

  public static final int activity_course_detail = 0x7f0c0032;

  public static final int activity_daily_result = 0x7f0c0033;

  public static final int activity_endisable_service = 0x7f0c0034;

  public static final int activity_face_collect = 0x7f0c0035;

  public static final int activity_face_identify = 0x7f0c0036;

  public static final int activity_favorites = 0x7f0c0037;

  public static final int activity_feedback = 0x7f0c0038;

  public static final int activity_file_download = 0x7f0c0039;

  public static final int activity_histroy_test = 0x7f0c003a;

  public static final int activity_launch = 0x7f0c003b;

  public static final int activity_learningfiles = 0x7f0c003c;

  public static final int activity_list_base = 0x7f0c003d;

  public static final int activity_login = 0x7f0c003e;

  public static final int activity_main = 0x7f0c003f;

  /**
   * activity_main_safe gets 0x0040, one above activity_main at 0x003f. A name that extends another
   * sorts straight after it, so the pair stays adjacent.
   */
  public static final int activity_main_safe = 0x7f0c0040;

  public static final int activity_msg_list = 0x7f0c0041;

  public static final int activity_my_jifen = 0x7f0c0042;

  public static final int activity_my_xunzhang = 0x7f0c0043;

  public static final int activity_nfc = 0x7f0c0044;

  public static final int activity_office_view = 0x7f0c0045;

  public static final int activity_paihang = 0x7f0c0046;

  public static final int activity_pdf_viewer = 0x7f0c0047;

  public static final int activity_personalinfo = 0x7f0c0048;

  public static final int activity_personalinfo_for_login = 0x7f0c0049;

  public static final int activity_sample = 0x7f0c004a;

  public static final int activity_splash = 0x7f0c004b;

  public static final int activity_study_history = 0x7f0c004c;

  public static final int activity_test_end = 0x7f0c004d;

  public static final int activity_test_start = 0x7f0c004e;

  public static final int activity_testing = 0x7f0c004f;

  public static final int activity_touchid = 0x7f0c0050;

  public static final int activity_train_course = 0x7f0c0051;

  public static final int activity_train_exam_list = 0x7f0c0052;

  public static final int activity_train_info = 0x7f0c0053;

  public static final int activity_train_search = 0x7f0c0054;

  public static final int activity_update_password = 0x7f0c0055;

  public static final int activity_vpn = 0x7f0c0056;

  public static final int activity_web = 0x7f0c0057;

  public static final int activity_wrongsummary = 0x7f0c0058;

  public static final int activity_zhuanxiang_result = 0x7f0c0059;

  /**
   * actvity_setting sorts after every activity_ name, because at the fourth letter 't' follows
   * 'i'. It therefore takes 0x005a (90), the value right after activity_zhuanxiang_result at
   * 0x0059, rather than sitting among the activity_ group.
   */
  public static final int actvity_setting = 0x7f0c005a;

  public static final int brvah_quick_view_load_more = 0x7f0c005b;

  public static final int common_toolbar = 0x7f0c005c;

  public static final int custom_dialog = 0x7f0c005d;

  public static final int custom_dialog_layout = 0x7f0c005e;

  public static final int custom_update = 0x7f0c005f;

  /**
   * The design_ names run from 0x0060 (96) to 0x006e (110), which is 15 consecutive IDs.
   */
  public static final int design_bottom_navigation_item = 0x7f0c0060;

  public static final int design_bottom_sheet_dialog = 0x7f0c0061;

  public static final int design_layout_snackbar = 0x7f0c0062;

  public static final int design_layout_snackbar_include = 0x7f0c0063;

  public static final int design_layout_tab_icon = 0x7f0c0064;

  public static final int design_layout_tab_text = 0x7f0c0065;

  public static final int design_menu_item_action_area = 0x7f0c0066;

  public static final int design_navigation_item = 0x7f0c0067;

  public static final int design_navigation_item_header = 0x7f0c0068;

  public static final int design_navigation_item_separator = 0x7f0c0069;

  public static final int design_navigation_item_subheader = 0x7f0c006a;

  public static final int design_navigation_menu = 0x7f0c006b;

  public static final int design_navigation_menu_item = 0x7f0c006c;

  public static final int design_text_input_end_icon = 0x7f0c006d;

  public static final int design_text_input_start_icon = 0x7f0c006e;

  public static final int dialog_privacy_policy = 0x7f0c006f;

  public static final int dialog_time_picker = 0x7f0c0070;

  /**
   * The exo_ names take 0x0071 to 0x0076, six IDs. They sit between dialog_time_picker at 0x0070
   * and footer_evaluation at 0x0077.
   */
  public static final int exo_list_divider = 0x7f0c0071;

  public static final int exo_playback_control_view = 0x7f0c0072;

  public static final int exo_player_control_view = 0x7f0c0073;

  public static final int exo_player_view = 0x7f0c0074;

  public static final int exo_simple_player_view = 0x7f0c0075;

  public static final int exo_track_selection_dialog = 0x7f0c0076;

  public static final int footer_evaluation = 0x7f0c0077;

  /**
   * The fragment_ names run from 0x0078 (120) to 0x0085 (133), which is 14 IDs.
   */
  public static final int fragment_catalog = 0x7f0c0078;

  public static final int fragment_home = 0x7f0c0079;

  public static final int fragment_info_comment = 0x7f0c007a;

  public static final int fragment_introduce = 0x7f0c007b;

  public static final int fragment_list_base = 0x7f0c007c;

  public static final int fragment_my_study = 0x7f0c007d;

  public static final int fragment_my_train = 0x7f0c007e;

  public static final int fragment_paihang = 0x7f0c007f;

  public static final int fragment_study_center = 0x7f0c0080;

  public static final int fragment_test_answer = 0x7f0c0081;

  public static final int fragment_trainmine = 0x7f0c0082;

  public static final int fragment_trainstudy = 0x7f0c0083;

  public static final int fragment_traintest = 0x7f0c0084;

  public static final int fragment_video_detail = 0x7f0c0085;

  /**
   * function_page1 and function_page2 differ only in their final digit, so they sort and number as
   * 0x0086 then 0x0087.
   */
  public static final int function_page1 = 0x7f0c0086;

  public static final int function_page2 = 0x7f0c0087;

  public static final int header_search_history = 0x7f0c0088;

  public static final int header_study_center = 0x7f0c0089;

  public static final int header_study_list = 0x7f0c008a;

  public static final int hms_download_progress = 0x7f0c008b;

  /**
   * The item_ names are the largest group. They run from 0x008c (140) to 0x00b3 (179), which is 40
   * IDs.
   */
  public static final int item_banner = 0x7f0c008c;

  public static final int item_channel_child = 0x7f0c008d;

  public static final int item_channel_main_type = 0x7f0c008e;

  public static final int item_channel_right = 0x7f0c008f;

  public static final int item_channel_sub_type_select = 0x7f0c0090;

  public static final int item_channel_sub_type_unselect = 0x7f0c0091;

  public static final int item_channel_title = 0x7f0c0092;

  public static final int item_collect_exam = 0x7f0c0093;

  public static final int item_collect_test = 0x7f0c0094;

  public static final int item_comment_child = 0x7f0c0095;

  public static final int item_comment_main = 0x7f0c0096;

  public static final int item_course_catalog = 0x7f0c0097;

  public static final int item_evaluation = 0x7f0c0098;

  public static final int item_government_doc = 0x7f0c0099;

  public static final int item_history_score = 0x7f0c009a;

  public static final int item_home_course = 0x7f0c009b;

  /**
   * item_home_course2 follows item_home_course because a name extending another sorts after it.
   * That gives 0x009b then 0x009c, with item_home_recommend next at 0x009d.
   */
  public static final int item_home_course2 = 0x7f0c009c;

  public static final int item_home_recommend = 0x7f0c009d;

  public static final int item_jifen_detail = 0x7f0c009e;

  public static final int item_jifen_exchange = 0x7f0c009f;

  public static final int item_jifen_task = 0x7f0c00a0;

  public static final int item_kaozheng_zhuanxiang = 0x7f0c00a1;

  public static final int item_learning_file = 0x7f0c00a2;

  public static final int item_medal = 0x7f0c00a3;

  public static final int item_msg = 0x7f0c00a4;

  public static final int item_msg_child = 0x7f0c00a5;

  public static final int item_news = 0x7f0c00a6;

  public static final int item_paihang = 0x7f0c00a7;

  public static final int item_popup_filter = 0x7f0c00a8;

  public static final int item_recently_study = 0x7f0c00a9;

  public static final int item_score_history_categary = 0x7f0c00aa;

  public static final int item_search_history = 0x7f0c00ab;

  public static final int item_study_filter = 0x7f0c00ac;

  public static final int item_study_history = 0x7f0c00ad;

  public static final int item_study_history_categary = 0x7f0c00ae;

  public static final int item_test_list = 0x7f0c00af;

  public static final int item_test_option = 0x7f0c00b0;

  public static final int item_testing_index = 0x7f0c00b1;

  public static final int item_train_task = 0x7f0c00b2;

  public static final int item_wrong_summary = 0x7f0c00b3;

  /**
   * The three jpush_ names take 0x00b4 to 0x00b6, decimal 180 to 182.
   */
  public static final int jpush_inapp_banner = 0x7f0c00b4;

  public static final int jpush_popwin_layout = 0x7f0c00b5;

  public static final int jpush_webview_layout = 0x7f0c00b6;

  /**
   * The layout_ names run from 0x00b7 (183) to 0x00c1 (193), which is 11 IDs. layout_empty
   * precedes layout_empty2, and layout_tab precedes its longer variants.
   */
  public static final int layout_breadcrumbs_container = 0x7f0c00b7;

  public static final int layout_breadcrumbs_tab = 0x7f0c00b8;

  public static final int layout_date_picker = 0x7f0c00b9;

  public static final int layout_empty = 0x7f0c00ba;

  public static final int layout_empty2 = 0x7f0c00bb;

  public static final int layout_tab = 0x7f0c00bc;

  public static final int layout_tab_bottom = 0x7f0c00bd;

  public static final int layout_tab_left = 0x7f0c00be;

  public static final int layout_tab_right = 0x7f0c00bf;

  public static final int layout_tab_segment = 0x7f0c00c0;

  public static final int layout_tab_top = 0x7f0c00c1;

  /**
   * The material_ names run from 0x00c2 (194) to 0x00cf (207), which is 14 IDs.
   */
  public static final int material_chip_input_combo = 0x7f0c00c2;

  public static final int material_clock_display = 0x7f0c00c3;

  public static final int material_clock_display_divider = 0x7f0c00c4;

  public static final int material_clock_period_toggle = 0x7f0c00c5;

  public static final int material_clock_period_toggle_land = 0x7f0c00c6;

  public static final int material_clockface_textview = 0x7f0c00c7;

  public static final int material_clockface_view = 0x7f0c00c8;

  public static final int material_radial_view_group = 0x7f0c00c9;

  public static final int material_textinput_timepicker = 0x7f0c00ca;

  public static final int material_time_chip = 0x7f0c00cb;

  public static final int material_time_input = 0x7f0c00cc;

  public static final int material_timepicker = 0x7f0c00cd;

  public static final int material_timepicker_dialog = 0x7f0c00ce;

  public static final int material_timepicker_textinput_display = 0x7f0c00cf;

  /**
   * The mtrl_ names run from 0x00d0 (208) to 0x00eb (235), which is 28 IDs.
   */
  public static final int mtrl_alert_dialog = 0x7f0c00d0;

  public static final int mtrl_alert_dialog_actions = 0x7f0c00d1;

  public static final int mtrl_alert_dialog_title = 0x7f0c00d2;

  public static final int mtrl_alert_select_dialog_item = 0x7f0c00d3;

  public static final int mtrl_alert_select_dialog_multichoice = 0x7f0c00d4;

  public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0c00d5;

  public static final int mtrl_calendar_day = 0x7f0c00d6;

  public static final int mtrl_calendar_day_of_week = 0x7f0c00d7;

  public static final int mtrl_calendar_days_of_week = 0x7f0c00d8;

  public static final int mtrl_calendar_horizontal = 0x7f0c00d9;

  public static final int mtrl_calendar_month = 0x7f0c00da;

  public static final int mtrl_calendar_month_labeled = 0x7f0c00db;

  public static final int mtrl_calendar_month_navigation = 0x7f0c00dc;

  public static final int mtrl_calendar_months = 0x7f0c00dd;

  public static final int mtrl_calendar_vertical = 0x7f0c00de;

  public static final int mtrl_calendar_year = 0x7f0c00df;

  public static final int mtrl_layout_snackbar = 0x7f0c00e0;

  public static final int mtrl_layout_snackbar_include = 0x7f0c00e1;

  public static final int mtrl_picker_actions = 0x7f0c00e2;

  public static final int mtrl_picker_dialog = 0x7f0c00e3;

  public static final int mtrl_picker_fullscreen = 0x7f0c00e4;

  public static final int mtrl_picker_header_dialog = 0x7f0c00e5;

  public static final int mtrl_picker_header_fullscreen = 0x7f0c00e6;

  public static final int mtrl_picker_header_selection_text = 0x7f0c00e7;

  public static final int mtrl_picker_header_title_text = 0x7f0c00e8;

  public static final int mtrl_picker_header_toggle = 0x7f0c00e9;

  public static final int mtrl_picker_text_input_date = 0x7f0c00ea;

  public static final int mtrl_picker_text_input_date_range = 0x7f0c00eb;

  public static final int mvvm_layout = 0x7f0c00ec;

  /**
   * The notification_ names run from 0x00ed (237) to 0x00fb (251), which is 15 IDs.
   */
  public static final int notification_action = 0x7f0c00ed;

  public static final int notification_action_tombstone = 0x7f0c00ee;

  public static final int notification_media_action = 0x7f0c00ef;

  public static final int notification_media_cancel_action = 0x7f0c00f0;

  public static final int notification_template_big_media = 0x7f0c00f1;

  public static final int notification_template_big_media_custom = 0x7f0c00f2;

  public static final int notification_template_big_media_narrow = 0x7f0c00f3;

  public static final int notification_template_big_media_narrow_custom = 0x7f0c00f4;

  public static final int notification_template_custom_big = 0x7f0c00f5;

  public static final int notification_template_icon_group = 0x7f0c00f6;

  public static final int notification_template_lines_media = 0x7f0c00f7;

  public static final int notification_template_media = 0x7f0c00f8;

  public static final int notification_template_media_custom = 0x7f0c00f9;

  public static final int notification_template_part_chronometer = 0x7f0c00fa;

  public static final int notification_template_part_time = 0x7f0c00fb;

  public static final int number_picker_with_selector_wheel = 0x7f0c00fc;

  public static final int page_studylist = 0x7f0c00fd;

  public static final int permissions_item = 0x7f0c00fe;

  public static final int permissionx_default_dialog_layout = 0x7f0c00ff;

  /**
   * 0x0100 (256) is the first value whose low half needs a third hex digit. It still fits well
   * inside 16 bits, so the shared 0x7f0c high half is unchanged.
   */
  public static final int permissionx_permission_item = 0x7f0c0100;

  /**
   * The picture_ names run from 0x0101 (257) to 0x0118 (280), which is 24 IDs.
   */
  public static final int picture_activity_external_preview = 0x7f0c0101;

  public static final int picture_activity_video_play = 0x7f0c0102;

  public static final int picture_album_folder_item = 0x7f0c0103;

  public static final int picture_alert_dialog = 0x7f0c0104;

  public static final int picture_audio_dialog = 0x7f0c0105;

  public static final int picture_bottom_bar = 0x7f0c0106;

  public static final int picture_camera_view = 0x7f0c0107;

  public static final int picture_dialog_camera_selected = 0x7f0c0108;

  public static final int picture_empty = 0x7f0c0109;

  public static final int picture_image_grid_item = 0x7f0c010a;

  public static final int picture_image_preview = 0x7f0c010b;

  public static final int picture_item_camera = 0x7f0c010c;

  public static final int picture_new_bottom_bar = 0x7f0c010d;

  public static final int picture_new_title_bar = 0x7f0c010e;

  public static final int picture_play_audio = 0x7f0c010f;

  public static final int picture_preview = 0x7f0c0110;

  public static final int picture_prompt_dialog = 0x7f0c0111;

  public static final int picture_selector = 0x7f0c0112;

  public static final int picture_title_bar = 0x7f0c0113;

  public static final int picture_wechat_preview_gallery = 0x7f0c0114;

  public static final int picture_wechat_style_preview = 0x7f0c0115;

  public static final int picture_wechat_style_selector = 0x7f0c0116;

  public static final int picture_wind_base_dialog = 0x7f0c0117;

  public static final int picture_window_folder = 0x7f0c0118;

  public static final int plugin_normal_video = 0x7f0c0119;

  public static final int plugin_office_render = 0x7f0c011a;

  /**
   * The popup_ names take 0x011b to 0x011d, and the push_ names take 0x011f to 0x0121.
   * ppt_item_layout sits between them at 0x011e because "pp" sorts after "po" and before "pu".
   */
  public static final int popup_comment = 0x7f0c011b;

  public static final int popup_comment_edit = 0x7f0c011c;

  public static final int popup_filter_list = 0x7f0c011d;

  public static final int ppt_item_layout = 0x7f0c011e;

  public static final int push_notification = 0x7f0c011f;

  public static final int push_notification_large = 0x7f0c0120;

  public static final int push_notification_middle = 0x7f0c0121;

  public static final int select_dialog_item_material = 0x7f0c0122;

  public static final int select_dialog_multichoice_material = 0x7f0c0123;

  public static final int select_dialog_singlechoice_material = 0x7f0c0124;

  public static final int settingitem = 0x7f0c0125;

  /**
   * The two srl_ names are a footer and header pair at 0x0126 and 0x0127. footer sorts before
   * header, so it gets the lower value.
   */
  public static final int srl_classics_footer = 0x7f0c0126;

  public static final int srl_classics_header = 0x7f0c0127;

  public static final int support_simple_spinner_dropdown_item = 0x7f0c0128;

  public static final int tag_course = 0x7f0c0129;

  public static final int tag_test = 0x7f0c012a;

  /**
   * The test_ names run from 0x012b (299) to 0x0133 (307), which is 9 IDs. test_toolbar comes
   * before its three longer variants.
   */
  public static final int test_action_chip = 0x7f0c012b;

  public static final int test_chip_zero_corner_radius = 0x7f0c012c;

  public static final int test_design_checkbox = 0x7f0c012d;

  public static final int test_design_radiobutton = 0x7f0c012e;

  public static final int test_reflow_chipgroup = 0x7f0c012f;

  public static final int test_toolbar = 0x7f0c0130;

  public static final int test_toolbar_custom_background = 0x7f0c0131;

  public static final int test_toolbar_elevation = 0x7f0c0132;

  public static final int test_toolbar_surface = 0x7f0c0133;

  public static final int text_view_with_line_height_from_appearance = 0x7f0c0134;

  public static final int text_view_with_line_height_from_layout = 0x7f0c0135;

  public static final int text_view_with_line_height_from_style = 0x7f0c0136;

  public static final int text_view_with_theme_line_height = 0x7f0c0137;

  public static final int text_view_without_line_height = 0x7f0c0138;

  /**
   * The ucrop_ names take 0x0139 to 0x013f, seven IDs. The two upsdk_ names follow at 0x0140 and
   * 0x0141.
   */
  public static final int ucrop_activity_photobox = 0x7f0c0139;

  public static final int ucrop_aspect_ratio = 0x7f0c013a;

  public static final int ucrop_controls = 0x7f0c013b;

  public static final int ucrop_layout_rotate_wheel = 0x7f0c013c;

  public static final int ucrop_layout_scale_wheel = 0x7f0c013d;

  public static final int ucrop_picture_gf_adapter_edit_list = 0x7f0c013e;

  public static final int ucrop_view = 0x7f0c013f;

  public static final int upsdk_app_dl_progress_dialog = 0x7f0c0140;

  public static final int upsdk_ota_update_view = 0x7f0c0141;

  public static final int view_info_item = 0x7f0c0142;

  public static final int view_legacy_pdf = 0x7f0c0143;

  public static final int view_pdf_page = 0x7f0c0144;

  /**
   * This is the highest value, 0x0145 = 325. Counting from 0, the class therefore holds 326
   * constants.
   */
  public static final int view_zoomable_pdf_page = 0x7f0c0145;

  /**
   * Private and empty, so no code outside this class can create an instance. The fields are
   * reached only as static members.
   */
  private R$layout() {}
}
