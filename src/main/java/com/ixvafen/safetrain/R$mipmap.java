/*
 * Maps each mipmap image resource of the app to a fixed int identifier, so code can pass a name
 * such as ic_launcher to Android resource lookups instead of a raw number. The class holds only
 * public static final int constants and a private constructor, so it carries no state and has no
 * instances. Because each initializer is a compile-time constant, the Java compiler copies the
 * value into every class that reads it, and a changed value only takes effect in callers that are
 * recompiled.
 */
package com.ixvafen.safetrain;

/**
 * In the listed order the field names run alphabetically and the values rise with them, but with
 * gaps, so an identifier must be read through its field and never computed from a neighbour.
 */
public final class R$mipmap {
  /**
   * Lowest value in the class; the next field is 2131623939, three higher, so 2131623937 and
   * 2131623938 belong to no field here.
   */
  public static final int add_feedback_pic_icon = 2131623936;
  
  /**
   * The five bg_center fields run from 2131623939 through 2131623943, one apart, yet code should
   * name each one rather than add an offset to bg_center1, since the adjacency holds only for the
   * values as listed.
   */
  public static final int bg_center1 = 2131623939;
  
  public static final int bg_center2 = 2131623940;
  
  public static final int bg_center3 = 2131623941;
  
  public static final int bg_center4 = 2131623942;
  
  public static final int bg_center5 = 2131623943;
  
  public static final int bg_get_madel = 2131623944;
  
  public static final int bg_header_paihang = 2131623945;
  
  /**
   * bg_jifen0 to bg_jifen4 also step by one, from 2131623946 to 2131623950; any lookup by index
   * must stay within 0 to 4, as there is no bg_jifen5.
   */
  public static final int bg_jifen0 = 2131623946;
  
  public static final int bg_jifen1 = 2131623947;
  
  public static final int bg_jifen2 = 2131623948;
  
  public static final int bg_jifen3 = 2131623949;
  
  public static final int bg_jifen4 = 2131623950;
  
  public static final int bg_medal = 2131623951;
  
  public static final int bg_medal_summary = 2131623952;
  
  public static final int bg_mine_xunzhang = 2131623953;
  
  public static final int bg_my_jifen = 2131623954;
  
  public static final int bg_rank = 2131623955;
  
  public static final int bg_test_result = 2131623956;
  
  public static final int bg_test_result_score = 2131623957;
  
  public static final int ic_arrow_back = 2131623958;
  
  public static final int ic_arrow_down = 2131623959;
  
  public static final int ic_arrow_right = 2131623960;
  
  public static final int ic_arrow_up = 2131623961;
  
  public static final int ic_back = 2131623962;
  
  public static final int ic_back_white = 2131623963;
  
  public static final int ic_channel_add = 2131623964;
  
  public static final int ic_channel_delete = 2131623965;
  
  public static final int ic_comment = 2131623966;
  
  /**
   * The value jumps from 2131623966 on ic_comment to 2131623968 here, so 2131623967 maps to no
   * field.
   */
  public static final int ic_flag_error = 2131623968;
  
  public static final int ic_flag_right = 2131623969;
  
  public static final int ic_launcher = 2131623970;
  
  /**
   * Four above ic_launcher at 2131623970, so 2131623971 to 2131623973 map to no field in this
   * class.
   */
  public static final int ic_like = 2131623974;
  
  public static final int ic_liulan = 2131623975;
  
  public static final int ic_menu = 2131623976;
  
  public static final int ic_office_full = 2131623977;
  
  public static final int ic_train_search = 2131623978;
  
  public static final int ic_unlike = 2131623979;
  
  public static final int ic_xunzhang = 2131623980;
  
  public static final int icon_back_gary = 2131623981;
  
  public static final int icon_center_myexam = 2131623982;
  
  public static final int icon_center_mytrain = 2131623983;
  
  public static final int icon_class = 2131623984;
  
  public static final int icon_close = 2131623986;
  
  public static final int icon_collect = 2131623987;
  
  /**
   * icon_collect and icon_collected sit one apart, at 2131623987 and 2131623988, and their names
   * differ only by the ed ending; code choosing between them should pick a field, not add one.
   */
  public static final int icon_collected = 2131623988;
  
  public static final int icon_comment = 2131623989;
  
  public static final int icon_course_detail_collect = 2131623990;
  
  public static final int icon_course_detail_comment = 2131623991;
  
  public static final int icon_course_detail_like = 2131623992;
  
  public static final int icon_course_detail_look = 2131623993;
  
  public static final int icon_course_detail_share = 2131623994;
  
  /**
   * icon_course_detail_uncollect at 2131623995 is five above icon_course_detail_collect at
   * 2131623990, while icon_course_detail_unlike below is four above icon_course_detail_like at
   * 2131623992, so the pairs keep no common spacing.
   */
  public static final int icon_course_detail_uncollect = 2131623995;
  
  public static final int icon_course_detail_unlike = 2131623996;
  
  public static final int icon_delete = 2131623997;
  
  public static final int icon_error_tag = 2131623998;
  
  public static final int icon_exam = 2131623999;
  
  public static final int icon_home_government_file = 2131624001;
  
  public static final int icon_home_law = 2131624002;
  
  public static final int icon_home_message = 2131624003;
  
  public static final int icon_home_news = 2131624004;
  
  public static final int icon_home_rankinglist = 2131624005;
  
  public static final int icon_home_train_apply = 2131624006;
  
  public static final int icon_interact = 2131624007;
  
  public static final int icon_learn = 2131624008;
  
  public static final int icon_mine_collection = 2131624009;
  
  public static final int icon_mine_history = 2131624010;
  
  public static final int icon_mine_jifen = 2131624011;
  
  public static final int icon_mine_record = 2131624012;
  
  public static final int icon_mine_setting = 2131624013;
  
  public static final int icon_mine_xunzhang = 2131624014;
  
  public static final int icon_more = 2131624015;
  
  public static final int icon_office = 2131624016;
  
  public static final int icon_office_red = 2131624017;
  
  public static final int icon_play_num = 2131624019;
  
  public static final int icon_ppt_next = 2131624020;
  
  public static final int icon_qiandao = 2131624022;
  
  public static final int icon_right_tag = 2131624023;
  
  public static final int icon_sanjiao = 2131624024;
  
  public static final int icon_sanjiao_up = 2131624025;
  
  public static final int icon_system = 2131624027;
  
  public static final int icon_video = 2131624028;
  
  public static final int icon_video_red = 2131624029;
  
  public static final int img_banner_default = 2131624030;
  
  public static final int img_challenge_test = 2131624031;
  
  public static final int img_champion = 2131624032;
  
  public static final int img_course_default = 2131624033;
  
  public static final int img_default = 2131624034;
  
  public static final int img_everyday_test = 2131624035;
  
  public static final int img_feedback = 2131624036;
  
  public static final int img_focus = 2131624037;
  
  public static final int img_history = 2131624038;
  
  public static final int img_history_score = 2131624039;
  
  public static final int img_home_bg = 2131624040;
  
  public static final int img_jifen = 2131624041;
  
  public static final int img_jifen_shadow = 2131624042;
  
  public static final int img_medal_small = 2131624043;
  
  public static final int img_msg = 2131624044;
  
  public static final int img_news_default = 2131624045;
  
  public static final int img_notice = 2131624046;
  
  public static final int img_paihang = 2131624047;
  
  public static final int img_plan = 2131624048;
  
  public static final int img_random_test = 2131624049;
  
  public static final int img_second = 2131624050;
  
  public static final int img_simulate_test = 2131624051;
  
  public static final int img_test = 2131624052;
  
  public static final int img_test_collection = 2131624053;
  
  public static final int img_test_result = 2131624054;
  
  public static final int img_third = 2131624055;
  
  public static final int img_wrong_collect = 2131624056;
  
  public static final int img_xueshi = 2131624057;
  
  public static final int img_xunzhang = 2131624058;
  
  public static final int kaozheng_bg_anquan = 2131624059;
  
  public static final int kaozheng_bg_baiwan = 2131624060;
  
  public static final int kaozheng_bg_tezhong = 2131624061;
  
  public static final int kaozheng_bg_tezhongshebei = 2131624062;
  
  public static final int kaozheng_bg_zhuyao = 2131624063;
  
  public static final int loading = 2131624064;
  
  public static final int pic_advertising = 2131624067;
  
  public static final int pic_orenge_shadow = 2131624068;
  
  public static final int shadow_right = 2131624069;
  
  public static final int tab_classify = 2131624071;
  
  public static final int tab_classify_selected = 2131624072;
  
  public static final int tab_home = 2131624073;
  
  public static final int tab_home_selected = 2131624074;
  
  /**
   * tab_home_selected ends at 2131624074 and tab_study starts at 2131624085, a jump of eleven, so
   * the ten values between them belong to no field.
   */
  public static final int tab_study = 2131624085;
  
  public static final int tab_study_selected = 2131624086;
  
  public static final int tab_train = 2131624087;
  
  /**
   * tab_train at 2131624087 and tab_train_selected at 2131624090 are three apart because the
   * tab_train_mine pair sorts between them, so adding one to a plain tab field does not give its
   * selected form here.
   */
  public static final int tab_train_mine = 2131624088;
  
  public static final int tab_train_mine_selected = 2131624089;
  
  public static final int tab_train_selected = 2131624090;
  
  public static final int tv_splash = 2131624091;
  
  /**
   * Private so the class cannot be instantiated; its constants are only read statically.
   */
  private R$mipmap() {}
}
