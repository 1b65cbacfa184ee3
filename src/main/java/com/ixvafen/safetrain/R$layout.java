/*
 * Maps layout resource names to int identifiers, with one public static final int per name, in the
 * shape of Android's generated R.layout nested class. Every value is a compile-time constant, so
 * any class that reads one is compiled with the literal number copied into its own bytecode
 * instead of a field access. Names run in ASCII order, and the values strictly increase down the
 * declarations. Nothing is computed or loaded at run time, and the class has no methods.
 */
package com.ixvafen.safetrain;

/**
 * Final, with a single private constructor, so the type serves only as a namespace for static
 * fields reached as R$layout.name. Because each field is a constant variable, callers may use
 * these ids as switch case labels. Putting two names with the same value into one switch would
 * fail to compile as a duplicate label.
 */
public final class R$layout {
  /**
   * Smallest value in the table: every later constant is larger, so 2131492864 is the lower bound
   * of the layout ids. The underscore-prefixed names come first because the underscore (code 95)
   * sorts before lowercase a (97). All values are positive, so caller code can use 0 or a negative
   * number as a no-layout marker without clashing with any id here.
   */
  public static final int _xpopup_adapter_text = 2131492864;
  
  /**
   * Exactly one above the previous entry (2131492864 + 1 = 2131492865). The underscore-prefixed
   * run continues in single steps up to 2131492880, but the table as a whole only guarantees that
   * values rise, not that each step is one.
   */
  public static final int _xpopup_adapter_text_match = 2131492865;
  
  public static final int _xpopup_attach_impl_list = 2131492866;
  
  public static final int _xpopup_attach_popup_view = 2131492867;
  
  public static final int _xpopup_bottom_impl_list = 2131492868;
  
  public static final int _xpopup_bottom_popup_view = 2131492869;
  
  public static final int _xpopup_bubble_attach_popup_view = 2131492870;
  
  public static final int _xpopup_center_impl_confirm = 2131492871;
  
  public static final int _xpopup_center_impl_list = 2131492872;
  
  public static final int _xpopup_center_impl_loading = 2131492873;
  
  public static final int _xpopup_center_popup_view = 2131492874;
  
  public static final int _xpopup_divider = 2131492875;
  
  public static final int _xpopup_drawer_popup_view = 2131492876;
  
  public static final int _xpopup_fullscreen_popup_view = 2131492877;
  
  public static final int _xpopup_image_viewer_popup_view = 2131492878;
  
  public static final int _xpopup_partshadow_popup_view = 2131492879;
  
  public static final int _xpopup_position_popup_view = 2131492880;
  
  /**
   * Continues straight from 2131492880 to 2131492881. Because callers hold inlined literals,
   * editing this number changes only classes recompiled against the new value. A class compiled
   * earlier keeps using 2131492881.
   */
  public static final int abc_action_bar_title_item = 2131492881;
  
  public static final int abc_action_bar_up_container = 2131492882;
  
  public static final int abc_action_menu_item_layout = 2131492883;
  
  public static final int abc_action_menu_layout = 2131492884;
  
  public static final int abc_action_mode_bar = 2131492885;
  
  public static final int abc_action_mode_close_item_material = 2131492886;
  
  public static final int abc_activity_chooser_view = 2131492887;
  
  public static final int abc_activity_chooser_view_list_item = 2131492888;
  
  public static final int abc_alert_dialog_button_bar_material = 2131492889;
  
  public static final int abc_alert_dialog_material = 2131492890;
  
  public static final int abc_alert_dialog_title_material = 2131492891;
  
  public static final int abc_cascading_menu_item_layout = 2131492892;
  
  public static final int abc_dialog_title_material = 2131492893;
  
  public static final int abc_expanded_menu_layout = 2131492894;
  
  public static final int abc_list_menu_item_checkbox = 2131492895;
  
  public static final int abc_list_menu_item_icon = 2131492896;
  
  public static final int abc_list_menu_item_layout = 2131492897;
  
  public static final int abc_list_menu_item_radio = 2131492898;
  
  public static final int abc_popup_menu_header_item_layout = 2131492899;
  
  public static final int abc_popup_menu_item_layout = 2131492900;
  
  public static final int abc_screen_content_include = 2131492901;
  
  public static final int abc_screen_simple = 2131492902;
  
  public static final int abc_screen_simple_overlay_action_mode = 2131492903;
  
  public static final int abc_screen_toolbar = 2131492904;
  
  public static final int abc_search_dropdown_item_icons_2line = 2131492905;
  
  public static final int abc_search_view = 2131492906;
  
  public static final int abc_select_dialog_material = 2131492907;
  
  public static final int abc_tooltip = 2131492908;
  
  /**
   * Jumps by two from abc_tooltip (2131492908 to 2131492910). Code that walks ids by adding one
   * from the first value will therefore reach numbers that match no field in this class, so look
   * ids up by name rather than by offset.
   */
  public static final int activity_challenge_result = 2131492910;
  
  public static final int activity_channel_set = 2131492911;
  
  public static final int activity_collect_exam_detail = 2131492912;
  
  public static final int activity_course_detail = 2131492914;
  
  public static final int activity_daily_result = 2131492915;
  
  public static final int activity_endisable_service = 2131492916;
  
  public static final int activity_face_collect = 2131492917;
  
  public static final int activity_face_identify = 2131492918;
  
  public static final int activity_favorites = 2131492919;
  
  public static final int activity_feedback = 2131492920;
  
  public static final int activity_file_download = 2131492921;
  
  /**
   * The spelling histroy is part of the field name, so every reference must use it exactly;
   * writing history instead names no field and fails to compile.
   */
  public static final int activity_histroy_test = 2131492922;
  
  public static final int activity_learningfiles = 2131492924;
  
  public static final int activity_list_base = 2131492925;
  
  public static final int activity_main_safe = 2131492928;
  
  public static final int activity_msg_list = 2131492929;
  
  public static final int activity_my_jifen = 2131492930;
  
  public static final int activity_my_xunzhang = 2131492931;
  
  public static final int activity_nfc = 2131492932;
  
  public static final int activity_office_view = 2131492933;
  
  public static final int activity_paihang = 2131492934;
  
  public static final int activity_pdf_viewer = 2131492935;
  
  public static final int activity_personalinfo = 2131492936;
  
  public static final int activity_personalinfo_for_login = 2131492937;
  
  /**
   * Three above activity_personalinfo_for_login (2131492937 to 2131492940), one of the steps of
   * three found among the activity_ names before 2131492976.
   */
  public static final int activity_study_history = 2131492940;
  
  public static final int activity_test_end = 2131492941;
  
  public static final int activity_test_start = 2131492942;
  
  public static final int activity_testing = 2131492943;
  
  public static final int activity_train_course = 2131492945;
  
  public static final int activity_train_exam_list = 2131492946;
  
  public static final int activity_train_info = 2131492947;
  
  public static final int activity_train_search = 2131492948;
  
  public static final int activity_update_password = 2131492949;
  
  public static final int activity_wrongsummary = 2131492952;
  
  public static final int activity_zhuanxiang_result = 2131492953;
  
  /**
   * Sorts after the whole activity_ run: at the fourth character actvity has v (118) where
   * activity has i (105). Its value 2131492954 therefore comes right after
   * activity_zhuanxiang_result at 2131492953.
   */
  public static final int actvity_setting = 2131492954;
  
  public static final int brvah_quick_view_load_more = 2131492955;
  
  public static final int common_toolbar = 2131492956;
  
  public static final int custom_dialog = 2131492957;
  
  public static final int custom_dialog_layout = 2131492958;
  
  public static final int custom_update = 2131492959;
  
  /**
   * Starts a run of consecutive values from 2131492960 to 2131492974, one per design_ name in
   * order. Each id here equals 2131492960 plus the name's zero-based position in that run;
   * design_text_input_start_icon is the fifteenth name and gets 2131492960 + 14 = 2131492974.
   */
  public static final int design_bottom_navigation_item = 2131492960;
  
  public static final int design_bottom_sheet_dialog = 2131492961;
  
  public static final int design_layout_snackbar = 2131492962;
  
  public static final int design_layout_snackbar_include = 2131492963;
  
  public static final int design_layout_tab_icon = 2131492964;
  
  public static final int design_layout_tab_text = 2131492965;
  
  public static final int design_menu_item_action_area = 2131492966;
  
  public static final int design_navigation_item = 2131492967;
  
  public static final int design_navigation_item_header = 2131492968;
  
  public static final int design_navigation_item_separator = 2131492969;
  
  public static final int design_navigation_item_subheader = 2131492970;
  
  public static final int design_navigation_menu = 2131492971;
  
  public static final int design_navigation_menu_item = 2131492972;
  
  public static final int design_text_input_end_icon = 2131492973;
  
  public static final int design_text_input_start_icon = 2131492974;
  
  /**
   * Two above design_text_input_start_icon (2131492974 to 2131492976). From this value to the end
   * of the class, every step between neighbours is exactly one.
   */
  public static final int dialog_time_picker = 2131492976;
  
  public static final int exo_list_divider = 2131492977;
  
  public static final int exo_playback_control_view = 2131492978;
  
  public static final int exo_player_control_view = 2131492979;
  
  public static final int exo_player_view = 2131492980;
  
  public static final int exo_simple_player_view = 2131492981;
  
  public static final int exo_track_selection_dialog = 2131492982;
  
  public static final int footer_evaluation = 2131492983;
  
  /**
   * Opens fourteen consecutive fragment_ values, 2131492984 through 2131492997. Within the run,
   * trainmine, trainstudy and traintest sort by the letter after train, m (109), s (115) and t
   * (116), giving 2131492994, 2131492995 and 2131492996.
   */
  public static final int fragment_catalog = 2131492984;
  
  public static final int fragment_home = 2131492985;
  
  public static final int fragment_info_comment = 2131492986;
  
  public static final int fragment_introduce = 2131492987;
  
  public static final int fragment_list_base = 2131492988;
  
  public static final int fragment_my_study = 2131492989;
  
  public static final int fragment_my_train = 2131492990;
  
  public static final int fragment_paihang = 2131492991;
  
  public static final int fragment_study_center = 2131492992;
  
  public static final int fragment_test_answer = 2131492993;
  
  public static final int fragment_trainmine = 2131492994;
  
  public static final int fragment_trainstudy = 2131492995;
  
  public static final int fragment_traintest = 2131492996;
  
  public static final int fragment_video_detail = 2131492997;
  
  public static final int function_page1 = 2131492998;
  
  public static final int function_page2 = 2131492999;
  
  public static final int header_search_history = 2131493000;
  
  public static final int header_study_center = 2131493001;
  
  public static final int header_study_list = 2131493002;
  
  public static final int hms_download_progress = 2131493003;
  
  /**
   * Opens forty consecutive item_ values, 2131493004 through 2131493043, with no step larger than
   * one inside the run.
   */
  public static final int item_banner = 2131493004;
  
  public static final int item_channel_child = 2131493005;
  
  public static final int item_channel_main_type = 2131493006;
  
  public static final int item_channel_right = 2131493007;
  
  public static final int item_channel_sub_type_select = 2131493008;
  
  public static final int item_channel_sub_type_unselect = 2131493009;
  
  public static final int item_channel_title = 2131493010;
  
  public static final int item_collect_exam = 2131493011;
  
  public static final int item_collect_test = 2131493012;
  
  public static final int item_comment_child = 2131493013;
  
  public static final int item_comment_main = 2131493014;
  
  public static final int item_course_catalog = 2131493015;
  
  public static final int item_evaluation = 2131493016;
  
  public static final int item_government_doc = 2131493017;
  
  public static final int item_history_score = 2131493018;
  
  public static final int item_home_course = 2131493019;
  
  /**
   * A name that extends another sorts after it, so item_home_course (2131493019) precedes
   * item_home_course2 (2131493020). The two share only the prefix and are independent constants.
   */
  public static final int item_home_course2 = 2131493020;
  
  public static final int item_home_recommend = 2131493021;
  
  public static final int item_jifen_detail = 2131493022;
  
  public static final int item_jifen_exchange = 2131493023;
  
  public static final int item_jifen_task = 2131493024;
  
  public static final int item_kaozheng_zhuanxiang = 2131493025;
  
  public static final int item_learning_file = 2131493026;
  
  public static final int item_medal = 2131493027;
  
  public static final int item_msg = 2131493028;
  
  public static final int item_msg_child = 2131493029;
  
  public static final int item_news = 2131493030;
  
  public static final int item_paihang = 2131493031;
  
  public static final int item_popup_filter = 2131493032;
  
  public static final int item_recently_study = 2131493033;
  
  /**
   * The spelling categary is part of the field name, here and in item_study_history_categary at
   * 2131493038, so references must match it exactly.
   */
  public static final int item_score_history_categary = 2131493034;
  
  public static final int item_search_history = 2131493035;
  
  public static final int item_study_filter = 2131493036;
  
  public static final int item_study_history = 2131493037;
  
  public static final int item_study_history_categary = 2131493038;
  
  public static final int item_test_list = 2131493039;
  
  public static final int item_test_option = 2131493040;
  
  public static final int item_testing_index = 2131493041;
  
  public static final int item_train_task = 2131493042;
  
  public static final int item_wrong_summary = 2131493043;
  
  public static final int jpush_inapp_banner = 2131493044;
  
  public static final int jpush_popwin_layout = 2131493045;
  
  public static final int jpush_webview_layout = 2131493046;
  
  public static final int layout_breadcrumbs_container = 2131493047;
  
  public static final int layout_breadcrumbs_tab = 2131493048;
  
  public static final int layout_date_picker = 2131493049;
  
  public static final int layout_empty = 2131493050;
  
  public static final int layout_empty2 = 2131493051;
  
  public static final int layout_tab = 2131493052;
  
  public static final int layout_tab_bottom = 2131493053;
  
  public static final int layout_tab_left = 2131493054;
  
  public static final int layout_tab_right = 2131493055;
  
  public static final int layout_tab_segment = 2131493056;
  
  public static final int layout_tab_top = 2131493057;
  
  /**
   * Ends the layout_ names at layout_tab_top (2131493057) and begins the material_ run at
   * 2131493058. The material_ names sort before mtrl_ because a (97) precedes t (116) as the
   * second letter.
   */
  public static final int material_chip_input_combo = 2131493058;
  
  public static final int material_clock_display = 2131493059;
  
  public static final int material_clock_display_divider = 2131493060;
  
  public static final int material_clock_period_toggle = 2131493061;
  
  public static final int material_clock_period_toggle_land = 2131493062;
  
  public static final int material_clockface_textview = 2131493063;
  
  public static final int material_clockface_view = 2131493064;
  
  public static final int material_radial_view_group = 2131493065;
  
  public static final int material_textinput_timepicker = 2131493066;
  
  public static final int material_time_chip = 2131493067;
  
  public static final int material_time_input = 2131493068;
  
  public static final int material_timepicker = 2131493069;
  
  public static final int material_timepicker_dialog = 2131493070;
  
  public static final int material_timepicker_textinput_display = 2131493071;
  
  /**
   * First mtrl_ id, 2131493072, follows material_timepicker_textinput_display at 2131493071. The
   * run goes on in single steps to mtrl_picker_text_input_date_range at 2131493099.
   */
  public static final int mtrl_alert_dialog = 2131493072;
  
  public static final int mtrl_alert_dialog_actions = 2131493073;
  
  public static final int mtrl_alert_dialog_title = 2131493074;
  
  public static final int mtrl_alert_select_dialog_item = 2131493075;
  
  public static final int mtrl_alert_select_dialog_multichoice = 2131493076;
  
  public static final int mtrl_alert_select_dialog_singlechoice = 2131493077;
  
  public static final int mtrl_calendar_day = 2131493078;
  
  public static final int mtrl_calendar_day_of_week = 2131493079;
  
  public static final int mtrl_calendar_days_of_week = 2131493080;
  
  public static final int mtrl_calendar_horizontal = 2131493081;
  
  public static final int mtrl_calendar_month = 2131493082;
  
  public static final int mtrl_calendar_month_labeled = 2131493083;
  
  public static final int mtrl_calendar_month_navigation = 2131493084;
  
  public static final int mtrl_calendar_months = 2131493085;
  
  public static final int mtrl_calendar_vertical = 2131493086;
  
  public static final int mtrl_calendar_year = 2131493087;
  
  public static final int mtrl_layout_snackbar = 2131493088;
  
  public static final int mtrl_layout_snackbar_include = 2131493089;
  
  public static final int mtrl_picker_actions = 2131493090;
  
  public static final int mtrl_picker_dialog = 2131493091;
  
  public static final int mtrl_picker_fullscreen = 2131493092;
  
  public static final int mtrl_picker_header_dialog = 2131493093;
  
  public static final int mtrl_picker_header_fullscreen = 2131493094;
  
  public static final int mtrl_picker_header_selection_text = 2131493095;
  
  public static final int mtrl_picker_header_title_text = 2131493096;
  
  public static final int mtrl_picker_header_toggle = 2131493097;
  
  public static final int mtrl_picker_text_input_date = 2131493098;
  
  public static final int mtrl_picker_text_input_date_range = 2131493099;
  
  /**
   * The name mvvm sorts after mtrl because v (118) follows t (116) as the second letter, placing
   * it at 2131493100 between the mtrl_ and notification_ runs.
   */
  public static final int mvvm_layout = 2131493100;
  
  /**
   * Opens fifteen consecutive notification_ values, 2131493101 through 2131493115. Order is by
   * full name, so notification_template_lines_media (2131493111) sits before
   * notification_template_media (2131493112) rather than beside the other media entries.
   */
  public static final int notification_action = 2131493101;
  
  public static final int notification_action_tombstone = 2131493102;
  
  public static final int notification_media_action = 2131493103;
  
  public static final int notification_media_cancel_action = 2131493104;
  
  public static final int notification_template_big_media = 2131493105;
  
  public static final int notification_template_big_media_custom = 2131493106;
  
  public static final int notification_template_big_media_narrow = 2131493107;
  
  public static final int notification_template_big_media_narrow_custom = 2131493108;
  
  public static final int notification_template_custom_big = 2131493109;
  
  public static final int notification_template_icon_group = 2131493110;
  
  public static final int notification_template_lines_media = 2131493111;
  
  public static final int notification_template_media = 2131493112;
  
  public static final int notification_template_media_custom = 2131493113;
  
  public static final int notification_template_part_chronometer = 2131493114;
  
  public static final int notification_template_part_time = 2131493115;
  
  public static final int number_picker_with_selector_wheel = 2131493116;
  
  public static final int page_studylist = 2131493117;
  
  public static final int permissions_item = 2131493118;
  
  public static final int permissionx_default_dialog_layout = 2131493119;
  
  public static final int permissionx_permission_item = 2131493120;
  
  /**
   * Opens twenty-four consecutive picture_ values, 2131493121 through 2131493144. Within it,
   * picture_activity_video_play (2131493122) follows picture_activity_external_preview because v
   * sorts after e.
   */
  public static final int picture_activity_external_preview = 2131493121;
  
  public static final int picture_activity_video_play = 2131493122;
  
  public static final int picture_album_folder_item = 2131493123;
  
  public static final int picture_alert_dialog = 2131493124;
  
  public static final int picture_audio_dialog = 2131493125;
  
  public static final int picture_bottom_bar = 2131493126;
  
  public static final int picture_camera_view = 2131493127;
  
  public static final int picture_dialog_camera_selected = 2131493128;
  
  public static final int picture_empty = 2131493129;
  
  public static final int picture_image_grid_item = 2131493130;
  
  public static final int picture_image_preview = 2131493131;
  
  public static final int picture_item_camera = 2131493132;
  
  public static final int picture_new_bottom_bar = 2131493133;
  
  public static final int picture_new_title_bar = 2131493134;
  
  public static final int picture_play_audio = 2131493135;
  
  public static final int picture_preview = 2131493136;
  
  public static final int picture_prompt_dialog = 2131493137;
  
  public static final int picture_selector = 2131493138;
  
  public static final int picture_title_bar = 2131493139;
  
  public static final int picture_wechat_preview_gallery = 2131493140;
  
  public static final int picture_wechat_style_preview = 2131493141;
  
  public static final int picture_wechat_style_selector = 2131493142;
  
  public static final int picture_wind_base_dialog = 2131493143;
  
  public static final int picture_window_folder = 2131493144;
  
  public static final int plugin_normal_video = 2131493145;
  
  public static final int plugin_office_render = 2131493146;
  
  public static final int popup_comment = 2131493147;
  
  public static final int popup_comment_edit = 2131493148;
  
  public static final int popup_filter_list = 2131493149;
  
  public static final int ppt_item_layout = 2131493150;
  
  public static final int push_notification = 2131493151;
  
  public static final int push_notification_large = 2131493152;
  
  public static final int push_notification_middle = 2131493153;
  
  public static final int select_dialog_item_material = 2131493154;
  
  public static final int select_dialog_multichoice_material = 2131493155;
  
  public static final int select_dialog_singlechoice_material = 2131493156;
  
  public static final int settingitem = 2131493157;
  
  public static final int srl_classics_footer = 2131493158;
  
  public static final int srl_classics_header = 2131493159;
  
  public static final int support_simple_spinner_dropdown_item = 2131493160;
  
  public static final int tag_course = 2131493161;
  
  public static final int tag_test = 2131493162;
  
  /**
   * Names starting test_ sort before text_view_ because s (115) precedes x (120) as the third
   * letter. As a result, test_toolbar_surface takes 2131493171 and
   * text_view_with_line_height_from_appearance takes 2131493172.
   */
  public static final int test_action_chip = 2131493163;
  
  public static final int test_chip_zero_corner_radius = 2131493164;
  
  public static final int test_design_checkbox = 2131493165;
  
  public static final int test_design_radiobutton = 2131493166;
  
  public static final int test_reflow_chipgroup = 2131493167;
  
  public static final int test_toolbar = 2131493168;
  
  public static final int test_toolbar_custom_background = 2131493169;
  
  public static final int test_toolbar_elevation = 2131493170;
  
  public static final int test_toolbar_surface = 2131493171;
  
  public static final int text_view_with_line_height_from_appearance = 2131493172;
  
  public static final int text_view_with_line_height_from_layout = 2131493173;
  
  public static final int text_view_with_line_height_from_style = 2131493174;
  
  public static final int text_view_with_theme_line_height = 2131493175;
  
  /**
   * The name without sorts after with_theme_line_height because after the shared with the letter o
   * (111) follows the underscore (95), giving 2131493176 after 2131493175.
   */
  public static final int text_view_without_line_height = 2131493176;
  
  /**
   * Opens the ucrop_ run at 2131493177, which continues one step at a time to ucrop_view at
   * 2131493183. The upsdk_ names follow because c (99) precedes p (112) as the second letter.
   */
  public static final int ucrop_activity_photobox = 2131493177;
  
  public static final int ucrop_aspect_ratio = 2131493178;
  
  public static final int ucrop_controls = 2131493179;
  
  public static final int ucrop_layout_rotate_wheel = 2131493180;
  
  public static final int ucrop_layout_scale_wheel = 2131493181;
  
  public static final int ucrop_picture_gf_adapter_edit_list = 2131493182;
  
  public static final int ucrop_view = 2131493183;
  
  public static final int upsdk_app_dl_progress_dialog = 2131493184;
  
  public static final int upsdk_ota_update_view = 2131493185;
  
  public static final int view_info_item = 2131493186;
  
  public static final int view_legacy_pdf = 2131493187;
  
  public static final int view_pdf_page = 2131493188;
  
  /**
   * Largest value here, so layout ids span 2131492864 to 2131493189, a range 326 numbers wide. The
   * smallest id in R$menu, 2131558400, sits 65536 above this class's smallest id and far past this
   * maximum, so an int from either class can be told apart by range. The maximum also leaves
   * 2147483647 - 2131493189 = 15990458 before int overflow.
   */
  public static final int view_zoomable_pdf_page = 2131493189;
  
  /**
   * The sole constructor, private and empty: no code outside this class can create an instance,
   * and since every field is static none is needed.
   */
  private R$layout() {}
}
