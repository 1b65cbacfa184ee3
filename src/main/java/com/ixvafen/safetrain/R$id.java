/*
 * Holds the integer identifiers that the app's Android code passes wherever a view id or tag key
 * is expected; the class has no behaviour, only static final int fields and a private constructor.
 * Most fields get a literal in their own declaration, which makes them compile-time constants. The
 * rest are declared without a value and are filled by a static block a few lines further down, so
 * their values exist only after the class has been initialized. Names are listed in character-code
 * order (uppercase, then underscore, then lowercase), and the values climb in that same order with
 * occasional gaps, so nothing can be computed arithmetically from one id to another.
 */
package com.ixvafen.safetrain;

/**
 * Declared final, and its only constructor is private, so code outside this class can neither
 * subclass it nor create an instance. Every member is static, so callers read the ids directly as
 * R$id.NAME.
 */
public final class R$id {
    /**
     * Uppercase names such as BLOCK, BOTTOM, LEFT, NONE and TOP come before every lowercase name
     * because uppercase letters have lower character codes. Java names are case-sensitive, so
     * BOTTOM (2131296259) and bottom (2131296385, further down) are unrelated fields with
     * different values, and picking the wrong spelling silently refers to a different id.
     */
    public static final int BLOCK = 2131296257;

    public static final int BOTH = 2131296258;

    public static final int BOTTOM = 2131296259;

    public static final int BOTTOM_END = 2131296260;

    public static final int BOTTOM_START = 2131296261;

    /**
     * These four BaseQuickAdapter_ names follow BOTTOM_START because after the shared 'B' they
     * compare 'a' (97) with 'O' (79). Their values 2131296262 to 2131296265 are consecutive, so
     * the position of a name in the list and its number move together.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131296262;

    public static final int BaseQuickAdapter_dragging_support = 2131296263;

    public static final int BaseQuickAdapter_swiping_support = 2131296264;

    public static final int BaseQuickAdapter_viewholder_support = 2131296265;

    /**
     * FixedBehind is 2131296268, while the field just above ends at 2131296265, so 2131296266 and
     * 2131296267 belong to no field here. Code that matches incoming ids against these fields will
     * not find those two numbers.
     */
    public static final int FixedBehind = 2131296268;

    public static final int FixedFront = 2131296269;

    /**
     * LEFT (2131296270) and left (2131296696), like RIGHT and right, are separate ids with
     * different values. Passing one where the other is expected compiles without complaint but
     * refers to a different id.
     */
    public static final int LEFT = 2131296270;

    public static final int LEFT_RIGHT = 2131296271;

    public static final int MatchLayout = 2131296273;

    public static final int NONE = 2131296274;

    public static final int NORMAL = 2131296275;

    public static final int NO_DEBUG = 2131296276;

    public static final int RIGHT = 2131296277;

    public static final int SELECT = 2131296278;

    public static final int SHOW_ALL = 2131296280;

    public static final int SHOW_PATH = 2131296281;

    public static final int SHOW_PROGRESS = 2131296282;

    /**
     * Scale (2131296284) and scale (2131296982) differ only in the case of the first letter, and
     * Translate below has no lowercase twin. Each is its own id, and none of them can stand in for
     * another.
     */
    public static final int Scale = 2131296284;

    public static final int TOP = 2131296285;

    public static final int TOP_BOTTOM = 2131296286;

    public static final int TOP_END = 2131296287;

    public static final int TOP_START = 2131296288;

    public static final int TRIANGLE = 2131296289;

    public static final int Translate = 2131296290;

    /**
     * The leading underscore sorts _ll_temp after Translate and before accelerate, because '_'
     * (95) lies between the uppercase letters (65 to 90) and the lowercase letters (97 to 122).
     */
    public static final int _ll_temp = 2131296291;

    public static final int accelerate = 2131296292;

    public static final int accessibility_action_clickable_span = 2131296293;

    /**
     * The 32 accessibility_custom_action_ ids are ordered by the text of their suffix, not by its
     * number: _0 is 2131296294, _1 is 2131296295, _10 is 2131296296, and _2 only comes after _19
     * at 2131296306. So the id for action N is not _0 plus N; for N = 2 the difference is 12. A
     * loop over actions should index an array built from the named fields.
     */
    public static final int accessibility_custom_action_0 = 2131296294;

    public static final int accessibility_custom_action_1 = 2131296295;

    public static final int accessibility_custom_action_10 = 2131296296;

    public static final int accessibility_custom_action_11 = 2131296297;

    public static final int accessibility_custom_action_12 = 2131296298;

    public static final int accessibility_custom_action_13 = 2131296299;

    public static final int accessibility_custom_action_14 = 2131296300;

    public static final int accessibility_custom_action_15 = 2131296301;

    public static final int accessibility_custom_action_16 = 2131296302;

    public static final int accessibility_custom_action_17 = 2131296303;

    public static final int accessibility_custom_action_18 = 2131296304;

    public static final int accessibility_custom_action_19 = 2131296305;

    public static final int accessibility_custom_action_2 = 2131296306;

    public static final int accessibility_custom_action_20 = 2131296307;

    public static final int accessibility_custom_action_21 = 2131296308;

    public static final int accessibility_custom_action_22 = 2131296309;

    public static final int accessibility_custom_action_23 = 2131296310;

    public static final int accessibility_custom_action_24 = 2131296311;

    public static final int accessibility_custom_action_25 = 2131296312;

    public static final int accessibility_custom_action_26 = 2131296313;

    public static final int accessibility_custom_action_27 = 2131296314;

    public static final int accessibility_custom_action_28 = 2131296315;

    public static final int accessibility_custom_action_29 = 2131296316;

    public static final int accessibility_custom_action_3 = 2131296317;

    /**
     * Continuing the text order, _3 is 2131296317, _30 is 2131296318 and _31 is 2131296319, and
     * then _4 follows at 2131296320. The highest value of the group therefore belongs to _9
     * (2131296325), not to _31.
     */
    public static final int accessibility_custom_action_30 = 2131296318;

    public static final int accessibility_custom_action_31 = 2131296319;

    public static final int accessibility_custom_action_4 = 2131296320;

    public static final int accessibility_custom_action_5 = 2131296321;

    public static final int accessibility_custom_action_6 = 2131296322;

    public static final int accessibility_custom_action_7 = 2131296323;

    public static final int accessibility_custom_action_8 = 2131296324;

    public static final int accessibility_custom_action_9 = 2131296325;

    /**
     * action (2131296326) and action0 (2131296327) sit next to each other only because "action" is
     * a prefix of "action0". Neither one's value has anything to do with the other's.
     */
    public static final int action = 2131296326;

    public static final int action0 = 2131296327;

    public static final int action_bar = 2131296328;

    public static final int action_bar_activity_content = 2131296329;

    public static final int action_bar_container = 2131296330;

    public static final int action_bar_root = 2131296331;

    public static final int action_bar_spinner = 2131296332;

    public static final int action_bar_subtitle = 2131296333;

    public static final int action_bar_title = 2131296334;

    public static final int action_container = 2131296335;

    public static final int action_context_bar = 2131296336;

    public static final int action_divider = 2131296337;

    public static final int action_image = 2131296338;

    public static final int action_menu_divider = 2131296339;

    public static final int action_menu_presenter = 2131296340;

    public static final int action_mode_bar = 2131296341;

    public static final int action_mode_bar_stub = 2131296342;

    public static final int action_mode_close_button = 2131296343;

    public static final int action_text = 2131296344;

    public static final int actionbarLayoutId = 2131296345;

    public static final int actions = 2131296346;

    public static final int activity_chooser_view_content = 2131296347;

    public static final int add = 2131296348;

    public static final int alertTitle = 2131296349;

    public static final int aligned = 2131296350;

    /**
     * allsize_textview is 2131296352 and aligned above is 2131296350, so 2131296351 belongs to no
     * field. appsize_textview below likewise skips 2131296356.
     */
    public static final int allsize_textview = 2131296352;

    public static final int always = 2131296353;

    public static final int animateToEnd = 2131296354;

    public static final int animateToStart = 2131296355;

    public static final int appsize_textview = 2131296357;

    public static final int asConfigured = 2131296358;

    public static final int async = 2131296359;

    public static final int attachPopupContainer = 2131296360;

    public static final int auto = 2131296361;

    public static final int autoComplete = 2131296362;

    public static final int autoCompleteToEnd = 2131296363;

    public static final int autoCompleteToStart = 2131296364;

    /**
     * av_header, avi and bannerHome have no initializer, so they are blank finals filled by the
     * static block that follows. Because of that they are not constant variables: a switch case
     * label cannot name them, and a class that reads them loads the value from this class when it
     * runs instead of carrying its own copy.
     */
    public static final int av_header;

    public static final int avi;

    public static final int bannerHome;

    static {
        av_header = 2131296365;
        avi = 2131296366;
        bannerHome = 2131296367;
    }

    /**
     * banner_body is given a literal in its declaration, so it is a constant variable. Any class
     * that reads it keeps the number itself (2131296368), so a change made here reaches those
     * classes only when they are compiled again, unlike the blank finals just above.
     */
    public static final int banner_body = 2131296368;

    public static final int banner_content_root = 2131296369;

    public static final int banner_data_key = 2131296370;

    public static final int banner_image = 2131296371;

    public static final int banner_image_only = 2131296372;

    /**
     * banner_img is a blank final filled alone by the next static block. Its value 2131296373 lies
     * between banner_image_only (2131296372) and banner_pos_key (2131296374), so fields filled in
     * a block fit into the same rising sequence as the ones given a literal.
     */
    public static final int banner_img;

    static {
        banner_img = 2131296373;
    }

    public static final int banner_pos_key = 2131296374;

    public static final int banner_root = 2131296375;

    public static final int banner_text_container = 2131296376;

    public static final int banner_title = 2131296377;

    /**
     * barChart is filled at run time with 2131296378. Because it is not a constant, a switch
     * statement cannot use it as a case label and would have to compare it with if/else instead.
     */
    public static final int barChart;

    static {
        barChart = 2131296378;
    }

    public static final int barrier = 2131296379;

    public static final int baseline = 2131296380;

    /**
     * beginning is 2131296382 and baseline above is 2131296380, so 2131296381 is unused here.
     */
    public static final int beginning = 2131296382;

    public static final int blocking = 2131296383;

    public static final int bodyItem = 2131296384;

    /**
     * bottom is the lowercase twin of BOTTOM near the top of the file; bottomLine and bottom_line
     * below are also distinct (2131296386 and 2131296388). The underscore and camel-case spellings
     * are separate ids.
     */
    public static final int bottom = 2131296385;

    public static final int bottomLine = 2131296386;

    public static final int bottomPopupContainer = 2131296387;

    public static final int bottom_line = 2131296388;

    public static final int bounce = 2131296389;

    /**
     * btNext gets 2131296390 in its own block. 2131296391 goes to no field, because bt_test_start,
     * declared next, is assigned 2131296392 in a later block.
     */
    public static final int btNext;

    static {
        btNext = 2131296390;
    }

    /**
     * bt_test_start is declared here but assigned only in the static block below, after btnCheck
     * and btnOk have been declared with literals. Java allows this, as long as no code reads the
     * field by its simple name before that assignment runs.
     */
    public static final int bt_test_start;

    /**
     * btnCheck (2131296393) is a different id from tvCheck (2131297178) and from check
     * (2131296429). Code that looks up one of them under another's name gets a different id.
     */
    public static final int btnCheck = 2131296393;

    public static final int btnOk = 2131296394;

    public static final int btnToStudy;

    public static final int btn_cancel = 2131296396;

    public static final int btn_check_question;

    public static final int btn_commit;

    public static final int btn_confirm;

    static {
        bt_test_start = 2131296392;
        btnToStudy = 2131296395;
        btn_check_question = 2131296397;
        btn_commit = 2131296398;
        btn_confirm = 2131296399;
    }

    /**
     * btn_download is 2131296400 and btn_today below is 2131296406, so the five values 2131296401
     * to 2131296405 belong to no field.
     */
    public static final int btn_download = 2131296400;

    public static final int btn_today = 2131296406;

    /**
     * btn_train_comment is filled in its block with 2131296407, directly after btn_today, and
     * btn_update then takes 2131296408 inline.
     */
    public static final int btn_train_comment;

    static {
        btn_train_comment = 2131296407;
    }

    public static final int btn_update = 2131296408;

    /**
     * bubbleContainer is 2131296412, and btn_update above is 2131296408, so three values are
     * skipped between them.
     */
    public static final int bubbleContainer = 2131296412;

    public static final int buttonPanel = 2131296413;

    public static final int cameraPreviewView = 2131296415;

    public static final int cancel_action = 2131296416;

    public static final int cancel_bg = 2131296417;

    public static final int cancel_button = 2131296418;

    public static final int cancel_imageview = 2131296419;

    public static final int capture_layout = 2131296420;

    public static final int cb_original = 2131296422;

    public static final int center = 2131296423;

    public static final int centerPopupContainer = 2131296424;

    public static final int chain = 2131296427;

    public static final int check = 2131296429;

    public static final int check_view = 2131296430;

    public static final int checkbox = 2131296431;

    public static final int checked = 2131296432;

    public static final int chip = 2131296433;

    public static final int chip1 = 2131296434;

    public static final int chip2 = 2131296435;

    public static final int chip3 = 2131296436;

    public static final int chip_group = 2131296437;

    public static final int chronometer = 2131296438;

    public static final int circle = 2131296439;

    public static final int circle_center = 2131296440;

    /**
     * clSearch is assigned 2131296441 at run time, while its neighbours are constants; cl_flag
     * follows at 2131296442, sorted after it because 'S' (83) comes before '_' (95).
     */
    public static final int clSearch;

    static {
        clSearch = 2131296441;
    }

    public static final int cl_flag = 2131296442;

    public static final int clear_text = 2131296443;

    /**
     * click is filled with 2131296444 in its own block. clockwise then jumps to 2131296447, so
     * 2131296445 and 2131296446 have no field.
     */
    public static final int click;

    static {
        click = 2131296444;
    }

    public static final int clockwise = 2131296447;

    public static final int collapseActionView = 2131296448;

    public static final int compatible = 2131296449;

    /**
     * confirm (2131296450), confirm_button (2131296451), btn_confirm (2131296399) and tv_confirm
     * (2131297277) are four different ids. Only confirm is a blank final; the other three are
     * constants usable as case labels.
     */
    public static final int confirm;

    static {
        confirm = 2131296450;
    }

    public static final int confirm_button = 2131296451;

    public static final int container = 2131296452;

    public static final int content = 2131296453;

    public static final int contentPanel = 2131296454;

    public static final int content_layout = 2131296455;

    public static final int content_textview = 2131296456;

    public static final int contiguous = 2131296457;

    /**
     * control_progress receives 2131296458 in its block. It is a different id from
     * loading_progress, progress_circular and progress_horizontal.
     */
    public static final int control_progress;

    static {
        control_progress = 2131296458;
    }

    public static final int controls_shadow = 2131296459;

    public static final int controls_wrapper = 2131296460;

    public static final int coordinator = 2131296461;

    public static final int cos = 2131296462;

    public static final int counterclockwise = 2131296463;

    public static final int custom = 2131296464;

    public static final int customPanel = 2131296465;

    public static final int cut = 2131296466;

    public static final int dataBinding = 2131296467;

    public static final int dateTimePicker = 2131296468;

    public static final int date_picker_actions = 2131296469;

    public static final int decelerate = 2131296470;

    public static final int decelerateAndComplete = 2131296471;

    public static final int decor_content_parent = 2131296472;

    public static final int default_activity_button = 2131296473;

    public static final int deltaRelative = 2131296474;

    public static final int design_bottom_sheet = 2131296476;

    public static final int design_menu_item_action_area = 2131296477;

    public static final int design_menu_item_action_area_stub = 2131296478;

    public static final int design_menu_item_text = 2131296479;

    public static final int design_navigation_view = 2131296480;

    public static final int dialog_button = 2131296481;

    public static final int dialog_cancel = 2131296482;

    public static final int dialog_select_border = 2131296483;

    public static final int dialog_submit = 2131296484;

    /**
     * disableHome is 2131296487, two above dialog_submit (2131296484), so 2131296485 and
     * 2131296486 go to no field.
     */
    public static final int disableHome = 2131296487;

    public static final int disjoint = 2131296490;

    public static final int divider = 2131296491;

    public static final int download_info_progress = 2131296492;

    public static final int dragDown = 2131296493;

    public static final int dragEnd = 2131296494;

    public static final int dragLeft = 2131296495;

    public static final int dragRight = 2131296496;

    public static final int dragStart = 2131296497;

    public static final int dragUp = 2131296498;

    public static final int drawerContentContainer = 2131296499;

    public static final int drawerLayout = 2131296500;

    public static final int dropdown_menu = 2131296501;

    public static final int easeIn = 2131296502;

    public static final int easeInOut = 2131296503;

    public static final int easeOut = 2131296504;

    public static final int east = 2131296505;

    public static final int edit_query = 2131296506;

    public static final int elastic = 2131296507;

    public static final int enable_service_text = 2131296508;

    public static final int end = 2131296509;

    public static final int endToStart = 2131296510;

    public static final int end_padder = 2131296511;

    /**
     * etNewPsw1, etNewPsw2 and etOldPsw are filled together with 2131296514 to 2131296516; "N"
     * sorts before "O", which is why the two new-password ids come first.
     */
    public static final int etNewPsw1;

    public static final int etNewPsw2;

    public static final int etOldPsw;

    static {
        etNewPsw1 = 2131296514;
        etNewPsw2 = 2131296515;
        etOldPsw = 2131296516;
    }

    public static final int et_comment = 2131296517;

    /**
     * et_feedback (2131296518) sits between the constants et_comment and et_input, so it gets its
     * own one-line block rather than joining a larger one.
     */
    public static final int et_feedback;

    static {
        et_feedback = 2131296518;
    }

    public static final int et_input = 2131296519;

    /**
     * et_phone takes 2131296520 in its block. et_pingfen follows inline at 2131296521.
     */
    public static final int et_phone;

    static {
        et_phone = 2131296520;
    }

    public static final int et_pingfen = 2131296521;

    /**
     * et_search is filled with 2131296522. The exo_ group starts at 2131296526, leaving 2131296523
     * to 2131296525 unused.
     */
    public static final int et_search;

    static {
        et_search = 2131296522;
    }

    public static final int exo_ad_overlay = 2131296526;

    public static final int exo_artwork = 2131296527;

    public static final int exo_buffering = 2131296528;

    public static final int exo_content_frame = 2131296529;

    public static final int exo_controller = 2131296530;

    public static final int exo_controller_placeholder = 2131296531;

    public static final int exo_duration = 2131296532;

    public static final int exo_error_message = 2131296533;

    public static final int exo_ffwd = 2131296534;

    public static final int exo_next = 2131296535;

    public static final int exo_overlay = 2131296536;

    public static final int exo_pause = 2131296537;

    public static final int exo_play = 2131296538;

    public static final int exo_position = 2131296539;

    public static final int exo_prev = 2131296540;

    public static final int exo_progress = 2131296541;

    public static final int exo_progress_placeholder = 2131296542;

    public static final int exo_repeat_toggle = 2131296543;

    public static final int exo_rew = 2131296544;

    public static final int exo_shuffle = 2131296545;

    public static final int exo_shutter = 2131296546;

    public static final int exo_subtitles = 2131296547;

    public static final int exo_track_selection_view = 2131296548;

    public static final int exo_vr = 2131296549;

    public static final int expand_activities_button = 2131296550;

    public static final int expanded_menu = 2131296551;

    /**
     * face_1, face_2 and face_3 receive the consecutive values 2131296552, 2131296553 and
     * 2131296554. The digit order matches the value order here only because there are fewer than
     * ten of them.
     */
    public static final int face_1;

    public static final int face_2;

    public static final int face_3;

    static {
        face_1 = 2131296552;
        face_2 = 2131296553;
        face_3 = 2131296554;
    }

    public static final int fade = 2131296555;

    public static final int fill = 2131296556;

    public static final int fillCenter = 2131296557;

    public static final int fillEnd = 2131296558;

    public static final int fillStart = 2131296559;

    /**
     * filled is 2131296562, and fillStart above is 2131296559, so 2131296560 and 2131296561 are
     * skipped.
     */
    public static final int filled = 2131296562;

    public static final int first_image = 2131296563;

    public static final int fit = 2131296564;

    public static final int fitCenter = 2131296565;

    public static final int fitEnd = 2131296566;

    public static final int fitStart = 2131296567;

    public static final int fixed = 2131296569;

    public static final int fixed_height = 2131296570;

    public static final int fixed_width = 2131296571;

    /**
     * The four fl ids take 2131296572 to 2131296575 in the order flFragment, flTopParent,
     * fl_comment, fl_office, because 'F' (70) and 'T' (84) sort before '_' (95).
     */
    public static final int flFragment;

    public static final int flTopParent;

    public static final int fl_comment;

    public static final int fl_office;

    static {
        flFragment = 2131296572;
        flTopParent = 2131296573;
        fl_comment = 2131296574;
        fl_office = 2131296575;
    }

    public static final int flip = 2131296576;

    public static final int floating = 2131296577;

    /**
     * flow_histroy, spelled as it stands, gets 2131296578 in its block. Code must use this exact
     * name to reach that id.
     */
    public static final int flow_histroy;

    static {
        flow_histroy = 2131296578;
    }

    public static final int folder_list = 2131296579;

    public static final int forever = 2131296580;

    public static final int fragment_container_view_tag = 2131296581;

    public static final int fullPopupContainer = 2131296582;

    public static final int fullWebView = 2131296583;

    public static final int ghost_view = 2131296584;

    public static final int ghost_view_holder = 2131296585;

    public static final int glide_custom_view_target_tag = 2131296586;

    public static final int gone = 2131296587;

    /**
     * group_divider is 2131296590, and gone above is 2131296587, so two values are skipped.
     * guideline then jumps from 2131296590 to 2131296593.
     */
    public static final int group_divider = 2131296590;

    public static final int guideline = 2131296593;

    public static final int header_title = 2131296594;

    public static final int hms_message_text = 2131296596;

    public static final int hms_progress_bar = 2131296597;

    public static final int hms_progress_text = 2131296598;

    public static final int home = 2131296599;

    public static final int homeAsUp = 2131296600;

    public static final int honorRequest = 2131296601;

    public static final int horizontal = 2131296602;

    public static final int ib_delete = 2131296603;

    public static final int icon = 2131296604;

    public static final int iconCheck = 2131296605;

    public static final int iconHide = 2131296606;

    public static final int iconShow = 2131296607;

    public static final int iconSwitch = 2131296608;

    public static final int icon_group = 2131296609;

    public static final int id_recycler = 2131296610;

    public static final int ifRoom = 2131296611;

    public static final int ignore = 2131296612;

    public static final int ignoreRequest = 2131296613;

    /**
     * image (2131296614), imageView (2131296615), imgView (2131296627), ivImage (2131296658) and
     * iv_image (2131296677) are five distinct ids. Only image is a blank final.
     */
    public static final int image;

    static {
        image = 2131296614;
    }

    public static final int imageView = 2131296615;

    public static final int imageViewZoom = 2131296616;

    public static final int image_flash = 2131296617;

    public static final int image_preview = 2131296618;

    public static final int image_switch = 2131296619;

    public static final int image_view_crop = 2131296620;

    public static final int image_view_logo = 2131296621;

    public static final int image_view_state_aspect_ratio = 2131296622;

    public static final int image_view_state_rotate = 2131296623;

    public static final int image_view_state_scale = 2131296624;

    /**
     * imgLoading gets 2131296625 at run time. Its neighbours image_view_state_scale (2131296624)
     * and imgRichpushBtnBack (2131296626) are constants.
     */
    public static final int imgLoading;

    static {
        imgLoading = 2131296625;
    }

    public static final int imgRichpushBtnBack = 2131296626;

    public static final int imgView = 2131296627;

    /**
     * The seven img_ fields filled below take the unbroken run 2131296628 to 2131296634. img_back
     * here (2131296629) is not the same as ivBack or iv_back further down.
     */
    public static final int img_answer_flag;

    public static final int img_back;

    public static final int img_em;

    public static final int img_header;

    public static final int img_player_status;

    public static final int img_qiansan;

    public static final int img_video_full;

    static {
        img_answer_flag = 2131296628;
        img_back = 2131296629;
        img_em = 2131296630;
        img_header = 2131296631;
        img_player_status = 2131296632;
        img_qiansan = 2131296633;
        img_video_full = 2131296634;
    }

    public static final int immersion_fits_layout_overlap = 2131296635;

    public static final int immersion_navigation_bar_view = 2131296636;

    public static final int immersion_status_bar_view = 2131296637;

    public static final int info = 2131296638;

    /**
     * The eight info fields are assigned 2131296639 to 2131296646 in the next block, with no gaps.
     * info itself is a separate constant, 2131296638.
     */
    public static final int infoCompany;

    public static final int infoEdu;

    public static final int infoEntryTime;

    public static final int infoIDCard;

    public static final int infoMainDept;

    public static final int infoName;

    public static final int infoPost;

    public static final int infoSubDept;

    static {
        infoCompany = 2131296639;
        infoEdu = 2131296640;
        infoEntryTime = 2131296641;
        infoIDCard = 2131296642;
        infoMainDept = 2131296643;
        infoName = 2131296644;
        infoPost = 2131296645;
        infoSubDept = 2131296646;
    }

    public static final int invisible = 2131296647;

    public static final int inward = 2131296648;

    public static final int italic = 2131296649;

    public static final int item_touch_helper_previous_elevation = 2131296650;

    public static final int ivArrow = 2131296651;

    /**
     * ivBack (2131296652), iv_back (2131296673) and img_back (2131296629) are three ids for three
     * differently spelled names. ivCoursePic then skips 2131296653.
     */
    public static final int ivBack;

    static {
        ivBack = 2131296652;
    }

    public static final int ivCoursePic = 2131296654;

    public static final int ivEditor = 2131296655;

    public static final int ivFull = 2131296656;

    public static final int ivHeader = 2131296657;

    public static final int ivImage = 2131296658;

    /**
     * The nine fields from here to ivWrongType are assigned in one block, but their values
     * (2131296659 to 2131296671) are broken by the constants ivNewsPic, ivPicture and ivPlay.
     * 2131296666 belongs to no field at all.
     */
    public static final int ivMessage;

    public static final int ivMsg;

    public static final int ivMsgIcon;

    public static final int ivNewsPic = 2131296662;

    public static final int ivOfficeFull;

    public static final int ivPicture = 2131296664;

    public static final int ivPlay = 2131296665;

    public static final int ivSjStatus;

    public static final int ivSjType;

    public static final int ivType;

    public static final int ivWrongClass;

    public static final int ivWrongType;

    static {
        ivMessage = 2131296659;
        ivMsg = 2131296660;
        ivMsgIcon = 2131296661;
        ivOfficeFull = 2131296663;
        ivSjStatus = 2131296667;
        ivSjType = 2131296668;
        ivType = 2131296669;
        ivWrongClass = 2131296670;
        ivWrongType = 2131296671;
    }

    public static final int iv_arrow = 2131296672;

    /**
     * iv_back is filled with 2131296673 and differs from ivBack; the underscore form sorts after
     * every iv-camel-case name.
     */
    public static final int iv_back;

    static {
        iv_back = 2131296673;
    }

    public static final int iv_close = 2131296674;

    public static final int iv_dot = 2131296675;

    public static final int iv_flag;

    static {
        iv_flag = 2131296676;
    }

    public static final int iv_image = 2131296677;

    public static final int iv_lefticon = 2131296678;

    public static final int iv_photo = 2131296679;

    public static final int iv_play = 2131296680;

    public static final int iv_righticon = 2131296681;

    public static final int iv_rightimage = 2131296682;

    /**
     * iv_set_channel takes 2131296683 in its block, between the constants iv_rightimage
     * (2131296682) and iv_tab_icon (2131296684).
     */
    public static final int iv_set_channel;

    static {
        iv_set_channel = 2131296683;
    }

    public static final int iv_tab_icon = 2131296684;

    public static final int iv_video = 2131296685;

    public static final int jumpToEnd = 2131296686;

    public static final int jumpToStart = 2131296687;

    public static final int labelGroup = 2131296688;

    public static final int labeled = 2131296689;

    public static final int largeLabel = 2131296690;

    public static final int layout = 2131296691;

    public static final int layout_aspect_ratio = 2131296692;

    public static final int layout_rotate_wheel = 2131296693;

    public static final int layout_scale_wheel = 2131296694;

    public static final int layout_version_2 = 2131296695;

    public static final int left = 2131296696;

    public static final int leftToRight = 2131296697;

    public static final int left_back = 2131296698;

    public static final int legacy_pdf_button = 2131296699;

    public static final int legacy_pdf_progressBar = 2131296700;

    public static final int legacy_pdf_textView = 2131296701;

    /**
     * line1 is 2131296702 and line3 is 2131296703, with no field named line2 in between. linear
     * then jumps to 2131296707, leaving 2131296704 to 2131296706 unused.
     */
    public static final int line1 = 2131296702;

    public static final int line3 = 2131296703;

    public static final int linear = 2131296707;

    public static final int linear_bg = 2131296708;

    public static final int linear_now = 2131296709;

    public static final int listMode = 2131296710;

    public static final int list_item = 2131296711;

    /**
     * These thirteen ll fields get the consecutive values 2131296712 to 2131296724 from the next
     * block. ll_btns comes last because '_' sorts after every capital letter.
     */
    public static final int llClearAll;

    public static final int llCollect;

    public static final int llFilter;

    public static final int llInfo1;

    public static final int llIntroduceBottom;

    public static final int llIntroduceTop;

    public static final int llStatusFilter;

    public static final int llSummary;

    public static final int llTimeFilter;

    public static final int llTop;

    public static final int llTypeFilter;

    public static final int llVideoController;

    public static final int ll_btns;

    static {
        llClearAll = 2131296712;
        llCollect = 2131296713;
        llFilter = 2131296714;
        llInfo1 = 2131296715;
        llIntroduceBottom = 2131296716;
        llIntroduceTop = 2131296717;
        llStatusFilter = 2131296718;
        llSummary = 2131296719;
        llTimeFilter = 2131296720;
        llTop = 2131296721;
        llTypeFilter = 2131296722;
        llVideoController = 2131296723;
        ll_btns = 2131296724;
    }

    public static final int ll_history = 2131296725;

    /**
     * ll_index and ll_index_p take 2131296726 and 2131296727. ll_tap then skips to 2131296730, so
     * 2131296728 and 2131296729 have no field.
     */
    public static final int ll_index;

    public static final int ll_index_p;

    static {
        ll_index = 2131296726;
        ll_index_p = 2131296727;
    }

    public static final int ll_tap = 2131296730;

    /**
     * ll_test_info and ll_trainstudy are filled with 2131296731 and 2131296732, continuing
     * directly from ll_tap.
     */
    public static final int ll_test_info;

    public static final int ll_trainstudy;

    static {
        ll_test_info = 2131296731;
        ll_trainstudy = 2131296732;
    }

    public static final int load_more_load_complete_view = 2131296733;

    public static final int load_more_load_end_view = 2131296734;

    public static final int load_more_load_fail_view = 2131296735;

    public static final int load_more_loading_view = 2131296736;

    public static final int loading = 2131296737;

    public static final int loading_progress = 2131296738;

    public static final int loading_text = 2131296739;

    public static final int loadview = 2131296740;

    public static final int longImg = 2131296741;

    public static final int masked = 2131296742;

    public static final int material_clock_display = 2131296743;

    public static final int material_clock_face = 2131296744;

    public static final int material_clock_hand = 2131296745;

    public static final int material_clock_period_am_button = 2131296746;

    public static final int material_clock_period_pm_button = 2131296747;

    public static final int material_clock_period_toggle = 2131296748;

    public static final int material_hour_text_input = 2131296749;

    public static final int material_hour_tv = 2131296750;

    public static final int material_label = 2131296751;

    public static final int material_minute_text_input = 2131296752;

    public static final int material_minute_tv = 2131296753;

    public static final int material_textinput_timepicker = 2131296754;

    public static final int material_timepicker_cancel_button = 2131296755;

    public static final int material_timepicker_container = 2131296756;

    public static final int material_timepicker_edit_text = 2131296757;

    public static final int material_timepicker_mode_button = 2131296758;

    public static final int material_timepicker_ok_button = 2131296759;

    public static final int material_timepicker_view = 2131296760;

    public static final int material_value_index = 2131296761;

    public static final int media_actions = 2131296762;

    public static final int menu_crop = 2131296763;

    public static final int menu_item_detail = 2131296764;

    public static final int menu_loader = 2131296765;

    public static final int menu_read = 2131296766;

    public static final int message = 2131296767;

    public static final int messageText = 2131296768;

    public static final int middle = 2131296769;

    public static final int mini = 2131296770;

    public static final int month_grid = 2131296771;

    public static final int month_navigation_bar = 2131296772;

    public static final int month_navigation_fragment_toggle = 2131296773;

    public static final int month_navigation_next = 2131296774;

    public static final int month_navigation_previous = 2131296775;

    public static final int month_title = 2131296776;

    public static final int motion_base = 2131296777;

    public static final int mtrl_anchor_parent = 2131296778;

    public static final int mtrl_calendar_day_selector_frame = 2131296779;

    public static final int mtrl_calendar_days_of_week = 2131296780;

    public static final int mtrl_calendar_frame = 2131296781;

    public static final int mtrl_calendar_main_pane = 2131296782;

    public static final int mtrl_calendar_months = 2131296783;

    public static final int mtrl_calendar_selection_frame = 2131296784;

    public static final int mtrl_calendar_text_input_frame = 2131296785;

    public static final int mtrl_calendar_year_selector_frame = 2131296786;

    public static final int mtrl_card_checked_layer_id = 2131296787;

    public static final int mtrl_child_content_container = 2131296788;

    public static final int mtrl_internal_children_alpha_tag = 2131296789;

    public static final int mtrl_motion_snapshot_view = 2131296790;

    public static final int mtrl_picker_fullscreen = 2131296791;

    public static final int mtrl_picker_header = 2131296792;

    public static final int mtrl_picker_header_selection_text = 2131296793;

    public static final int mtrl_picker_header_title_and_selection = 2131296794;

    public static final int mtrl_picker_header_toggle = 2131296795;

    public static final int mtrl_picker_text_input_date = 2131296796;

    public static final int mtrl_picker_text_input_range_end = 2131296797;

    public static final int mtrl_picker_text_input_range_start = 2131296798;

    public static final int mtrl_picker_title_text = 2131296799;

    public static final int mtrl_view_tag_bottom_padding = 2131296800;

    public static final int multiply = 2131296801;

    public static final int musicSeekBar = 2131296802;

    public static final int name_layout = 2131296803;

    public static final int name_textview = 2131296804;

    public static final int navigation_header_container = 2131296805;

    public static final int negativeBtn = 2131296806;

    public static final int negativeLayout = 2131296807;

    public static final int never = 2131296808;

    /**
     * none (2131296810) is distinct from NONE (2131296274), and it skips 2131296809 after never
     * (2131296808).
     */
    public static final int none = 2131296810;

    public static final int normal = 2131296811;

    public static final int north = 2131296812;

    public static final int notification_background = 2131296813;

    public static final int notification_main_column = 2131296814;

    public static final int notification_main_column_container = 2131296815;

    public static final int np__decrement = 2131296816;

    public static final int np__increment = 2131296817;

    public static final int np__numberpicker_input = 2131296818;

    public static final int np_datetime_day = 2131296819;

    public static final int np_datetime_hour = 2131296820;

    public static final int np_datetime_minute = 2131296821;

    public static final int np_datetime_month = 2131296822;

    public static final int np_datetime_second = 2131296823;

    public static final int np_datetime_year = 2131296824;

    public static final int off = 2131296825;

    public static final int on = 2131296826;

    public static final int onAttachStateChangeListener = 2131296827;

    public static final int onDateChanged = 2131296828;

    /**
     * outline is 2131296830 while onDateChanged is 2131296828, so 2131296829 goes unused.
     */
    public static final int outline = 2131296830;

    public static final int outward = 2131296831;

    public static final int packed = 2131296832;

    public static final int pager = 2131296833;

    public static final int parallax = 2131296834;

    public static final int parent = 2131296835;

    public static final int parentPanel = 2131296836;

    public static final int parentRelative = 2131296837;

    public static final int parent_matrix = 2131296838;

    /**
     * password_toggle (2131296840) skips 2131296839 after parent_matrix. Likewise, percent below
     * skips 2131296846.
     */
    public static final int password_toggle = 2131296840;

    public static final int path = 2131296841;

    public static final int pathRelative = 2131296842;

    /**
     * pbProgress (2131296843) and pdfViewPager (2131296844) are both filled in the next block.
     * pdf_page_container follows as a constant at 2131296845.
     */
    public static final int pbProgress;

    public static final int pdfViewPager;

    static {
        pbProgress = 2131296843;
        pdfViewPager = 2131296844;
    }

    public static final int pdf_page_container = 2131296845;

    public static final int percent = 2131296847;

    public static final int performance = 2131296848;

    public static final int permissionIcon = 2131296849;

    public static final int permissionText = 2131296850;

    public static final int permissionsLayout = 2131296851;

    public static final int photoViewContainer = 2131296852;

    public static final int pictureLeftBack = 2131296853;

    public static final int picture_id_editor = 2131296854;

    public static final int picture_id_preview = 2131296855;

    public static final int picture_recycler = 2131296856;

    public static final int picture_right = 2131296857;

    public static final int picture_title = 2131296858;

    public static final int picture_tv_cancel = 2131296859;

    public static final int picture_tv_ok = 2131296860;

    public static final int picture_tv_photo = 2131296861;

    public static final int picture_tv_video = 2131296862;

    public static final int pin = 2131296863;

    public static final int placeholderView = 2131296864;

    public static final int popLayoutId = 2131296865;

    /**
     * popup_et_comment is filled with 2131296866. It is a different id from et_comment
     * (2131296517).
     */
    public static final int popup_et_comment;

    static {
        popup_et_comment = 2131296866;
    }

    public static final int position = 2131296867;

    public static final int positionPopupContainer = 2131296868;

    public static final int positiveBtn = 2131296869;

    public static final int positiveLayout = 2131296870;

    public static final int postLayout = 2131296871;

    /**
     * pptControl, pptNextPage and pptPrevPage are filled with 2131296872 to 2131296874. The
     * ppt_lesson_ constants follow at 2131296875 and 2131296876.
     */
    public static final int pptControl;

    public static final int pptNextPage;

    public static final int pptPrevPage;

    static {
        pptControl = 2131296872;
        pptNextPage = 2131296873;
        pptPrevPage = 2131296874;
    }

    public static final int ppt_lesson_image = 2131296875;

    public static final int ppt_lesson_progress = 2131296876;

    /**
     * previewView (2131296877) is a blank final, while preview_image and preview_pager next to it
     * are constants. progress_circular then skips 2131296880.
     */
    public static final int previewView;

    static {
        previewView = 2131296877;
    }

    public static final int preview_image = 2131296878;

    public static final int preview_pager = 2131296879;

    public static final int progress_circular = 2131296881;

    public static final int progress_horizontal = 2131296882;

    public static final int pushPrograssBar = 2131296883;

    public static final int push_notification_banner_icon = 2131296884;

    public static final int push_notification_banner_img = 2131296885;

    public static final int push_notification_banner_layout = 2131296886;

    public static final int push_notification_big_icon = 2131296887;

    public static final int push_notification_content = 2131296888;

    public static final int push_notification_content_one_line = 2131296889;

    public static final int push_notification_date = 2131296890;

    public static final int push_notification_dot = 2131296891;

    public static final int push_notification_fb_content = 2131296892;

    public static final int push_notification_fb_content_no_like1 = 2131296893;

    public static final int push_notification_fb_content_no_like2 = 2131296894;

    public static final int push_notification_fb_content_no_like3 = 2131296895;

    public static final int push_notification_fb_content_no_like4 = 2131296896;

    public static final int push_notification_for_bottom_margin = 2131296897;

    public static final int push_notification_header_expand = 2131296898;

    public static final int push_notification_header_neg_fb = 2131296899;

    public static final int push_notification_layout_lefttop = 2131296900;

    public static final int push_notification_layout_time = 2131296901;

    public static final int push_notification_main_layout = 2131296902;

    public static final int push_notification_null = 2131296903;

    public static final int push_notification_small_icon = 2131296904;

    public static final int push_notification_style_1 = 2131296905;

    public static final int push_notification_style_1_banner_icon = 2131296906;

    public static final int push_notification_style_1_big_icon = 2131296907;

    public static final int push_notification_style_1_content = 2131296908;

    public static final int push_notification_style_1_date = 2131296909;

    public static final int push_notification_style_1_main_layout = 2131296910;

    public static final int push_notification_style_1_title = 2131296911;

    public static final int push_notification_style_default = 2131296912;

    public static final int push_notification_sub_title = 2131296913;

    public static final int push_notification_title = 2131296914;

    public static final int push_root_view = 2131296915;

    public static final int radio = 2131296916;

    public static final int rectangle = 2131296918;

    public static final int rectangles = 2131296919;

    public static final int recyclerView = 2131296920;

    /**
     * remote_pdf_root is filled with 2131296921, right after recyclerView at 2131296920.
     */
    public static final int remote_pdf_root;

    static {
        remote_pdf_root = 2131296921;
    }

    public static final int reverseSawtooth = 2131296922;

    public static final int right = 2131296923;

    public static final int rightToLeft = 2131296924;

    public static final int right_icon = 2131296925;

    public static final int right_side = 2131296926;

    public static final int rightcheck = 2131296927;

    public static final int rightlayout = 2131296928;

    public static final int rightswitch = 2131296929;

    public static final int rlAlbum = 2131296930;

    /**
     * The eight fields rlCenter1 to rlPerson take 2131296931 to 2131296938 in the next block.
     * rlCenter1 to rlCenter5 count up by one only because their suffixes are single digits.
     */
    public static final int rlCenter1;

    public static final int rlCenter2;

    public static final int rlCenter3;

    public static final int rlCenter4;

    public static final int rlCenter5;

    public static final int rlContainer;

    public static final int rlEmpty;

    public static final int rlPerson;

    static {
        rlCenter1 = 2131296931;
        rlCenter2 = 2131296932;
        rlCenter3 = 2131296933;
        rlCenter4 = 2131296934;
        rlCenter5 = 2131296935;
        rlContainer = 2131296936;
        rlEmpty = 2131296937;
        rlPerson = 2131296938;
    }

    public static final int rlRichpushTitleBar = 2131296939;

    public static final int rlSeekBar = 2131296940;

    /**
     * rl_index, rl_test_result and rl_title are filled with 2131296941 to 2131296943. The
     * underscore spelling places them after rlSeekBar (2131296940).
     */
    public static final int rl_index;

    public static final int rl_test_result;

    public static final int rl_title;

    static {
        rl_index = 2131296941;
        rl_test_result = 2131296942;
        rl_title = 2131296943;
    }

    public static final int rootLayout = 2131296944;

    public static final int rootView = 2131296945;

    public static final int rootViewBg = 2131296946;

    public static final int rotate_scroll_wheel = 2131296947;

    public static final int rounded = 2131296948;

    public static final int row_index_key = 2131296949;

    public static final int rtv_msg_tip = 2131296950;

    /**
     * rvFilter here (2131296955), rv_filter (2131296969), rv_filter1 and rv_filter2 are four
     * separate ids, so a lookup must use the exact spelling the layout declares.
     */
    public static final int rvBaseList;

    public static final int rvChannelChild;

    public static final int rvCommentChild;

    public static final int rvCourse;

    public static final int rvFilter;

    static {
        rvBaseList = 2131296951;
        rvChannelChild = 2131296952;
        rvCommentChild = 2131296953;
        rvCourse = 2131296954;
        rvFilter = 2131296955;
    }

    public static final int rvHomeCourse = 2131296956;

    public static final int rvLeft = 2131296957;

    /**
     * rvOption (2131296960) and rv_option (2131296973) are different ids, just as rvList differs
     * from rv_studylist.
     */
    public static final int rvList;

    public static final int rvMsg;

    public static final int rvOption;

    public static final int rvRecentlyStudy;

    static {
        rvList = 2131296958;
        rvMsg = 2131296959;
        rvOption = 2131296960;
        rvRecentlyStudy = 2131296961;
    }

    public static final int rvRecommend = 2131296962;

    public static final int rvRight = 2131296963;

    public static final int rvRoles = 2131296964;

    /**
     * rvTest, rvTrainExam and rvWrongSummary are filled with 2131296965 to 2131296967; rv_catalog
     * continues as a constant at 2131296968.
     */
    public static final int rvTest;

    public static final int rvTrainExam;

    public static final int rvWrongSummary;

    static {
        rvTest = 2131296965;
        rvTrainExam = 2131296966;
        rvWrongSummary = 2131296967;
    }

    public static final int rv_catalog = 2131296968;

    public static final int rv_filter;

    public static final int rv_filter1;

    public static final int rv_filter2;

    static {
        rv_filter = 2131296969;
        rv_filter1 = 2131296970;
        rv_filter2 = 2131296971;
    }

    public static final int rv_gallery = 2131296972;

    public static final int rv_option = 2131296973;

    /**
     * rv_paihang (2131296974) and rv_xunzhang (2131296977) each get their own block, because the
     * constants rv_studylist and rv_test_index sit between them.
     */
    public static final int rv_paihang;

    static {
        rv_paihang = 2131296974;
    }

    public static final int rv_studylist = 2131296975;

    public static final int rv_test_index = 2131296976;

    public static final int rv_xunzhang;

    static {
        rv_xunzhang = 2131296977;
    }

    public static final int same_level = 2131296978;

    public static final int save_non_transition_alpha = 2131296979;

    public static final int save_overlay_view = 2131296980;

    public static final int sawtooth = 2131296981;

    public static final int scale = 2131296982;

    public static final int scale_scroll_wheel = 2131296983;

    public static final int screen = 2131296984;

    /**
     * scrollIndicatorDown is 2131296986, and screen above is 2131296984, so 2131296985 is skipped.
     */
    public static final int scrollIndicatorDown = 2131296986;

    public static final int scrollIndicatorUp = 2131296987;

    public static final int scrollView = 2131296988;

    public static final int scroll_layout = 2131296989;

    public static final int scrollable = 2131296990;

    public static final int search_badge = 2131296991;

    public static final int search_bar = 2131296992;

    public static final int search_button = 2131296993;

    public static final int search_close_btn = 2131296994;

    public static final int search_edit_frame = 2131296995;

    public static final int search_go_btn = 2131296996;

    /**
     * search_layout gets 2131296997 in its block. The other search_ ids around it are constants
     * and can appear in case labels; this one cannot.
     */
    public static final int search_layout;

    static {
        search_layout = 2131296997;
    }

    public static final int search_mag_icon = 2131296998;

    public static final int search_plate = 2131296999;

    public static final int search_src_text = 2131297000;

    public static final int search_voice_btn = 2131297001;

    public static final int select_bar_layout = 2131297002;

    public static final int select_dialog_listview = 2131297003;

    public static final int selected = 2131297004;

    public static final int selection_type = 2131297005;

    public static final int shadowView;

    static {
        shadowView = 2131297006;
    }

    public static final int shortcut = 2131297007;

    public static final int showCustom = 2131297008;

    public static final int showHome = 2131297009;

    public static final int showTitle = 2131297010;

    /**
     * The twenty si fields declared from here on are assigned the unbroken run 2131297011 to
     * 2131297030, the largest contiguous block before the tv_ group. sin follows at 2131297033,
     * leaving 2131297031 and 2131297032 unused.
     */
    public static final int siAboutUs;

    public static final int siChangePsw;

    public static final int siClearCache;

    public static final int siCompany;

    public static final int siDept;

    public static final int siFace;

    public static final int siFavorites;

    public static final int siFeedBack;

    public static final int siHeaderImage;

    public static final int siHistory;

    public static final int siIDCard;

    public static final int siJifen;

    public static final int siJoinTime;

    public static final int siLearningFile;

    public static final int siName;

    public static final int siPhone;

    public static final int siPost;

    public static final int siSet;

    public static final int siWrong;

    public static final int siXunzhang;

    static {
        siAboutUs = 2131297011;
        siChangePsw = 2131297012;
        siClearCache = 2131297013;
        siCompany = 2131297014;
        siDept = 2131297015;
        siFace = 2131297016;
        siFavorites = 2131297017;
        siFeedBack = 2131297018;
        siHeaderImage = 2131297019;
        siHistory = 2131297020;
        siIDCard = 2131297021;
        siJifen = 2131297022;
        siJoinTime = 2131297023;
        siLearningFile = 2131297024;
        siName = 2131297025;
        siPhone = 2131297026;
        siPost = 2131297027;
        siSet = 2131297028;
        siWrong = 2131297029;
        siXunzhang = 2131297030;
    }

    public static final int sin = 2131297033;

    public static final int size_layout = 2131297034;

    public static final int slide = 2131297036;

    public static final int smallLabel = 2131297037;

    public static final int snackbar_action = 2131297038;

    public static final int snackbar_text = 2131297039;

    /**
     * south is 2131297042, and snackbar_text is 2131297039, so 2131297040 and 2131297041 are
     * skipped.
     */
    public static final int south = 2131297042;

    public static final int spacer = 2131297043;

    public static final int special_effects_controller_view_tag = 2131297044;

    public static final int spherical_view = 2131297045;

    public static final int spline = 2131297046;

    public static final int split_action_bar = 2131297047;

    public static final int spread = 2131297048;

    public static final int spread_inside = 2131297049;

    public static final int square = 2131297050;

    public static final int src_atop = 2131297051;

    public static final int src_in = 2131297052;

    public static final int src_over = 2131297053;

    public static final int srlBaseList = 2131297054;

    public static final int srlHome = 2131297055;

    /**
     * srlList, srlRecentlyStudy and srlTrainExam take 2131297056 to 2131297058. srlBaseList and
     * srlHome just above are constants at 2131297054 and 2131297055.
     */
    public static final int srlList;

    public static final int srlRecentlyStudy;

    public static final int srlTrainExam;

    static {
        srlList = 2131297056;
        srlRecentlyStudy = 2131297057;
        srlTrainExam = 2131297058;
    }

    public static final int srl_classics_arrow = 2131297059;

    public static final int srl_classics_center = 2131297060;

    public static final int srl_classics_progress = 2131297061;

    public static final int srl_classics_title = 2131297062;

    public static final int srl_classics_update = 2131297063;

    /**
     * The four srl_ fields filled below take 2131297064 to 2131297067, after the srl_classics_
     * constants that end at 2131297063.
     */
    public static final int srl_comment;

    public static final int srl_history_test;

    public static final int srl_paihang;

    public static final int srl_studyhistory;

    static {
        srl_comment = 2131297064;
        srl_history_test = 2131297065;
        srl_paihang = 2131297066;
        srl_studyhistory = 2131297067;
    }

    public static final int srl_studylist = 2131297068;

    public static final int srl_tag = 2131297069;

    public static final int srl_train_search;

    static {
        srl_train_search = 2131297070;
    }

    public static final int standard = 2131297071;

    public static final int start = 2131297072;

    public static final int startHorizontal = 2131297073;

    public static final int startToEnd = 2131297074;

    public static final int startVertical = 2131297075;

    public static final int state_aspect_ratio = 2131297076;

    public static final int state_rotate = 2131297077;

    public static final int state_scale = 2131297078;

    public static final int staticLayout = 2131297079;

    public static final int staticPostLayout = 2131297080;

    public static final int status_bar_latest_event_content = 2131297081;

    public static final int stop = 2131297082;

    public static final int stretch = 2131297083;

    public static final int submenuarrow = 2131297084;

    public static final int submit_area = 2131297086;

    public static final int surface_view;

    static {
        surface_view = 2131297087;
    }

    /**
     * tabFavorites gets 2131297088 alone, because the constant tabMode (2131297089) separates it
     * from the next group of tab fields.
     */
    public static final int tabFavorites;

    static {
        tabFavorites = 2131297088;
    }

    public static final int tabMode = 2131297089;

    /**
     * Of the six tab fields filled next, tabStudyCenter and tabVideoDetail take 2131297090 and
     * 2131297091, and tab_my_train starts at 2131297093, so 2131297092 belongs to no field.
     */
    public static final int tabStudyCenter;

    public static final int tabVideoDetail;

    public static final int tab_my_train;

    public static final int tab_paihang;

    public static final int tab_safe_train;

    public static final int tab_train_study;

    static {
        tabStudyCenter = 2131297090;
        tabVideoDetail = 2131297091;
        tab_my_train = 2131297093;
        tab_paihang = 2131297094;
        tab_safe_train = 2131297095;
        tab_train_study = 2131297096;
    }

    public static final int tag_accessibility_actions = 2131297097;

    public static final int tag_accessibility_clickable_spans = 2131297098;

    public static final int tag_accessibility_heading = 2131297099;

    public static final int tag_accessibility_pane_title = 2131297100;

    public static final int tag_on_apply_window_listener = 2131297101;

    public static final int tag_on_receive_content_listener = 2131297102;

    public static final int tag_on_receive_content_mime_types = 2131297103;

    public static final int tag_screen_reader_focusable = 2131297104;

    public static final int tag_state_description = 2131297105;

    public static final int tag_transition_group = 2131297106;

    public static final int tag_unhandled_key_event_manager = 2131297107;

    public static final int tag_unhandled_key_listeners = 2131297108;

    public static final int tag_window_insets_animation_callback = 2131297109;

    public static final int tbTrainExam;

    static {
        tbTrainExam = 2131297110;
    }

    /**
     * tbsReader is 2131297111 and test_checkbox_android_button_tint is 2131297113, so 2131297112
     * is unused.
     */
    public static final int tbsReader = 2131297111;

    public static final int test_checkbox_android_button_tint = 2131297113;

    public static final int test_checkbox_app_button_tint = 2131297114;

    public static final int test_radiobutton_android_button_tint = 2131297115;

    public static final int test_radiobutton_app_button_tint = 2131297116;

    /**
     * text (2131297117) and text2 (2131297118) are consecutive, then textSpacerNoButtons skips
     * 2131297119, and textView skips 2131297122 and 2131297123.
     */
    public static final int text = 2131297117;

    public static final int text2 = 2131297118;

    public static final int textSpacerNoButtons = 2131297120;

    public static final int textSpacerNoTitle = 2131297121;

    public static final int textView = 2131297124;

    public static final int textWatcher = 2131297125;

    public static final int text_input_end_icon = 2131297126;

    public static final int text_input_error_icon = 2131297127;

    public static final int text_input_start_icon = 2131297128;

    public static final int text_view_crop = 2131297129;

    public static final int text_view_rotate = 2131297130;

    public static final int text_view_scale = 2131297131;

    public static final int textinput_counter = 2131297132;

    public static final int textinput_error = 2131297133;

    public static final int textinput_helper_text = 2131297134;

    public static final int textinput_placeholder = 2131297135;

    public static final int textinput_prefix_text = 2131297136;

    public static final int textinput_suffix_text = 2131297137;

    public static final int texture_view = 2131297138;

    public static final int third_app_dl_progress_text = 2131297139;

    public static final int third_app_dl_progressbar = 2131297140;

    public static final int third_app_warn_text = 2131297141;

    public static final int time = 2131297142;

    /**
     * timeCount is filled with 2131297143 in its block, directly after time (2131297142).
     */
    public static final int timeCount;

    static {
        timeCount = 2131297143;
    }

    /**
     * title (2131297144), titleBar, titleView, title_template, toolbar_title, ui_toolbar_title,
     * web_title, tvTitle and tv_title are separate ids. Only some of them are constants.
     */
    public static final int title = 2131297144;

    public static final int titleBar = 2131297145;

    public static final int titleDividerNoCustom = 2131297146;

    public static final int titleView;

    static {
        titleView = 2131297147;
    }

    public static final int title_template = 2131297148;

    /**
     * toolbar, toolbarListBase, toolbarPracticeResult and toolbar_channel take 2131297150 to
     * 2131297153; title_template at 2131297148 leaves 2131297149 unused.
     */
    public static final int toolbar;

    public static final int toolbarListBase;

    public static final int toolbarPracticeResult;

    public static final int toolbar_channel;

    static {
        toolbar = 2131297150;
        toolbarListBase = 2131297151;
        toolbarPracticeResult = 2131297152;
        toolbar_channel = 2131297153;
    }

    public static final int toolbar_collect = 2131297154;

    public static final int toolbar_edit = 2131297155;

    public static final int toolbar_learning;

    public static final int toolbar_msg;

    public static final int toolbar_office;

    public static final int toolbar_testing;

    static {
        toolbar_learning = 2131297156;
        toolbar_msg = 2131297157;
        toolbar_office = 2131297158;
        toolbar_testing = 2131297159;
    }

    public static final int toolbar_title = 2131297160;

    public static final int top = 2131297161;

    public static final int topPanel = 2131297162;

    public static final int top_line = 2131297163;

    public static final int touch_outside = 2131297164;

    /**
     * trainProgress (2131297165) and tvTrainProgress (2131297249) are different ids.
     * transition_current_scene below then skips 2131297166 and 2131297167.
     */
    public static final int trainProgress;

    static {
        trainProgress = 2131297165;
    }

    public static final int transition_current_scene = 2131297168;

    public static final int transition_layout_save = 2131297169;

    public static final int transition_position = 2131297170;

    public static final int transition_scene_layoutid_cache = 2131297171;

    public static final int transition_transform = 2131297172;

    public static final int triangle = 2131297173;

    /**
     * tvAnalysis and tvAnswer take 2131297174 and 2131297175. tvCamera follows as a constant at
     * 2131297176.
     */
    public static final int tvAnalysis;

    public static final int tvAnswer;

    static {
        tvAnalysis = 2131297174;
        tvAnswer = 2131297175;
    }

    public static final int tvCamera = 2131297176;

    public static final int tvChallengeResult;

    static {
        tvChallengeResult = 2131297177;
    }

    public static final int tvCheck = 2131297178;

    public static final int tvCheckMorecomment;

    public static final int tvClassName;

    public static final int tvCollect;

    public static final int tvColletCount;

    public static final int tvCommentCount;

    static {
        tvCheckMorecomment = 2131297179;
        tvClassName = 2131297180;
        tvCollect = 2131297181;
        tvColletCount = 2131297182;
        tvCommentCount = 2131297183;
    }

    /**
     * tvContent gets 2131297186 while tvCommentCount above is 2131297183, so 2131297184 and
     * 2131297185 have no field. tvContent is also distinct from tv_content (2131297278).
     */
    public static final int tvContent;

    public static final int tvCount;

    public static final int tvCourseCount;

    public static final int tvCourseName;

    static {
        tvContent = 2131297186;
        tvCount = 2131297187;
        tvCourseCount = 2131297188;
        tvCourseName = 2131297189;
    }

    public static final int tvCourseTime = 2131297190;

    public static final int tvData;

    public static final int tvDate;

    public static final int tvDay;

    public static final int tvDesc;

    public static final int tvDot;

    public static final int tvErrorCount;

    public static final int tvFilterName;

    public static final int tvGovernmentFunc;

    static {
        tvData = 2131297191;
        tvDate = 2131297192;
        tvDay = 2131297193;
        tvDesc = 2131297194;
        tvDot = 2131297195;
        tvErrorCount = 2131297196;
        tvFilterName = 2131297197;
        tvGovernmentFunc = 2131297198;
    }

    public static final int tvHotCourse = 2131297199;

    public static final int tvJifenDetail;

    public static final int tvKaoZheng;

    public static final int tvLawFunc;

    public static final int tvLikeCount;

    public static final int tvLogOff;

    public static final int tvLogout;

    static {
        tvJifenDetail = 2131297200;
        tvKaoZheng = 2131297201;
        tvLawFunc = 2131297202;
        tvLikeCount = 2131297203;
        tvLogOff = 2131297204;
        tvLogout = 2131297205;
    }

    public static final int tvMainlevel = 2131297206;

    public static final int tvMedalCount;

    public static final int tvMonth;

    public static final int tvMoreNews;

    /**
     * tvMsgContent is a constant (2131297210) declared in the middle of blank finals that the next
     * block fills with 2131297207 to 2131297209 and 2131297211 to 2131297213.
     */
    public static final int tvMsgContent = 2131297210;

    public static final int tvMyTest;

    public static final int tvMyTrain;

    /**
     * tvName (2131297213) and tv_name (2131297311) are separate ids; the camel-case forms all come
     * before any tv_ name.
     */
    public static final int tvName;

    static {
        tvMedalCount = 2131297207;
        tvMonth = 2131297208;
        tvMoreNews = 2131297209;
        tvMyTest = 2131297211;
        tvMyTrain = 2131297212;
        tvName = 2131297213;
    }

    public static final int tvNewCourse = 2131297214;

    public static final int tvNews;

    static {
        tvNews = 2131297215;
    }

    public static final int tvNewsAuthor = 2131297216;

    public static final int tvNewsTitle = 2131297217;

    public static final int tvPassScore;

    public static final int tvPlayCount;

    public static final int tvPost;

    public static final int tvRank;

    public static final int tvRecommend;

    static {
        tvPassScore = 2131297218;
        tvPlayCount = 2131297219;
        tvPost = 2131297220;
        tvRank = 2131297221;
        tvRecommend = 2131297222;
    }

    /**
     * tvReply is 2131297224, and tvRecommend is 2131297222, so 2131297223 is skipped.
     */
    public static final int tvReply;

    public static final int tvRetry;

    public static final int tvRetryCount;

    static {
        tvReply = 2131297224;
        tvRetry = 2131297225;
        tvRetryCount = 2131297226;
    }

    public static final int tvRichpushTitle = 2131297227;

    public static final int tvRightCount;

    static {
        tvRightCount = 2131297228;
    }

    public static final int tvRoleName = 2131297229;

    public static final int tvSearchHome;

    public static final int tvSecurityConsulting;

    public static final int tvState;

    public static final int tvStatusName;

    public static final int tvStudyLimit;

    public static final int tvStudyTitle;

    public static final int tvStudyType;

    static {
        tvSearchHome = 2131297230;
        tvSecurityConsulting = 2131297231;
        tvState = 2131297232;
        tvStatusName = 2131297233;
        tvStudyLimit = 2131297234;
        tvStudyTitle = 2131297235;
        tvStudyType = 2131297236;
    }

    public static final int tvSubLevel = 2131297237;

    /**
     * The nineteen fields from tvTestTitle to tvWrongType receive the unbroken run 2131297239 to
     * 2131297257 in the block below. tvSubLevel at 2131297237 leaves 2131297238 without a field.
     */
    public static final int tvTestTitle;

    public static final int tvTime;

    public static final int tvTitle;

    public static final int tvTopic;

    public static final int tvTotalCount;

    public static final int tvTotalScore;

    public static final int tvTrainApply;

    public static final int tvTrainClassName;

    public static final int tvTrainCount;

    public static final int tvTrainDate;

    public static final int tvTrainProgress;

    public static final int tvType;

    public static final int tvTypeName;

    public static final int tvUnreadCount;

    public static final int tvWrongClass;

    public static final int tvWrongCount;

    public static final int tvWrongCountDay;

    public static final int tvWrongCountMonth;

    public static final int tvWrongType;

    static {
        tvTestTitle = 2131297239;
        tvTime = 2131297240;
        tvTitle = 2131297241;
        tvTopic = 2131297242;
        tvTotalCount = 2131297243;
        tvTotalScore = 2131297244;
        tvTrainApply = 2131297245;
        tvTrainClassName = 2131297246;
        tvTrainCount = 2131297247;
        tvTrainDate = 2131297248;
        tvTrainProgress = 2131297249;
        tvType = 2131297250;
        tvTypeName = 2131297251;
        tvUnreadCount = 2131297252;
        tvWrongClass = 2131297253;
        tvWrongCount = 2131297254;
        tvWrongCountDay = 2131297255;
        tvWrongCountMonth = 2131297256;
        tvWrongType = 2131297257;
    }

    public static final int tvZhuanXiangName = 2131297258;

    /**
     * tv_1 to tv_5 take 2131297259 to 2131297263. tv_PlayPause follows because 'P' (80) sorts
     * after the digits and before the lowercase letters.
     */
    public static final int tv_1 = 2131297259;

    public static final int tv_2 = 2131297260;

    public static final int tv_3 = 2131297261;

    public static final int tv_4 = 2131297262;

    public static final int tv_5 = 2131297263;

    public static final int tv_PlayPause = 2131297264;

    public static final int tv_Quit = 2131297265;

    public static final int tv_Stop = 2131297266;

    public static final int tv_baiyin = 2131297267;

    public static final int tv_bojin = 2131297268;

    public static final int tv_cancel = 2131297269;

    /**
     * This is the first of the tv_ blank finals that the last big static block fills. Fifty-five
     * fields are assigned there, and their values are broken wherever a tv_ constant such as
     * tv_choose_date (2131297273) or tv_confirm (2131297277) sits between them.
     */
    public static final int tv_challenge;

    public static final int tv_channel;

    public static final int tv_channel_child;

    public static final int tv_choose_date = 2131297273;

    public static final int tv_clear;

    public static final int tv_collect;

    public static final int tv_comment;

    public static final int tv_confirm = 2131297277;

    public static final int tv_content = 2131297278;

    public static final int tv_count_error;

    public static final int tv_count_right;

    public static final int tv_count_undo;

    public static final int tv_current_time;

    public static final int tv_dianliang;

    public static final int tv_duration = 2131297284;

    public static final int tv_empty = 2131297285;

    public static final int tv_evaluation_item1 = 2131297286;

    public static final int tv_evaluation_item2 = 2131297287;

    public static final int tv_evaluation_item3 = 2131297288;

    public static final int tv_evaluation_title = 2131297289;

    public static final int tv_examName;

    public static final int tv_filename = 2131297291;

    public static final int tv_folder_name = 2131297292;

    /**
     * tv_gettime gets 2131297293 at run time, while tv_gif (2131297294) and tv_go_back
     * (2131297295) next to it are constants.
     */
    public static final int tv_gettime;

    public static final int tv_gif = 2131297294;

    public static final int tv_go_back = 2131297295;

    public static final int tv_history_score;

    public static final int tv_huangjin = 2131297297;

    public static final int tv_image_mime_type = 2131297298;

    public static final int tv_jifen;

    public static final int tv_jifen_today;

    public static final int tv_jifen_total;

    public static final int tv_key;

    public static final int tv_lasttime = 2131297303;

    public static final int tv_lefttext = 2131297304;

    public static final int tv_like;

    public static final int tv_long_chart = 2131297306;

    public static final int tv_media_num = 2131297307;

    public static final int tv_musicStatus = 2131297308;

    public static final int tv_musicTime = 2131297309;

    public static final int tv_musicTotal = 2131297310;

    public static final int tv_name;

    public static final int tv_num;

    public static final int tv_option_index;

    public static final int tv_pager_indicator = 2131297314;

    public static final int tv_pass_state;

    public static final int tv_prompt = 2131297316;

    public static final int tv_publish;

    public static final int tv_pulisher;

    public static final int tv_qingtong = 2131297319;

    public static final int tv_question_content;

    public static final int tv_question_index;

    public static final int tv_question_total;

    public static final int tv_rank;

    public static final int tv_renzheng_num;

    public static final int tv_righttext = 2131297325;

    public static final int tv_save = 2131297326;

    public static final int tv_score_info;

    public static final int tv_selected = 2131297328;

    public static final int tv_sign = 2131297329;

    public static final int tv_simulate_test;

    public static final int tv_standard;

    public static final int tv_submit;

    public static final int tv_tab_title = 2131297333;

    public static final int tv_test_count;

    public static final int tv_test_everyday;

    public static final int tv_test_info;

    public static final int tv_test_name;

    public static final int tv_test_random;

    public static final int tv_test_score;

    public static final int tv_test_state;

    public static final int tv_test_time;

    public static final int tv_text = 2131297342;

    public static final int tv_time;

    public static final int tv_timer;

    public static final int tv_title;

    public static final int tv_total_time;

    public static final int tv_type;

    public static final int tv_update_desc = 2131297348;

    public static final int tv_userName;

    public static final int tv_woderenzheng = 2131297350;

    public static final int tv_wrong_collect;

    public static final int tv_your_answer;

    public static final int tv_zuanshi = 2131297353;

    public static final int tvcenter1;

    public static final int tvcenter2;

    public static final int tvcenter3;

    public static final int tvcenter4;

    public static final int tvcenter5;

    static {
        tv_challenge = 2131297270;
        tv_channel = 2131297271;
        tv_channel_child = 2131297272;
        tv_clear = 2131297274;
        tv_collect = 2131297275;
        tv_comment = 2131297276;
        tv_count_error = 2131297279;
        tv_count_right = 2131297280;
        tv_count_undo = 2131297281;
        tv_current_time = 2131297282;
        tv_dianliang = 2131297283;
        tv_examName = 2131297290;
        tv_gettime = 2131297293;
        tv_history_score = 2131297296;
        tv_jifen = 2131297299;
        tv_jifen_today = 2131297300;
        tv_jifen_total = 2131297301;
        tv_key = 2131297302;
        tv_like = 2131297305;
        tv_name = 2131297311;
        tv_num = 2131297312;
        tv_option_index = 2131297313;
        tv_pass_state = 2131297315;
        tv_publish = 2131297317;
        tv_pulisher = 2131297318;
        tv_question_content = 2131297320;
        tv_question_index = 2131297321;
        tv_question_total = 2131297322;
        tv_rank = 2131297323;
        tv_renzheng_num = 2131297324;
        tv_score_info = 2131297327;
        tv_simulate_test = 2131297330;
        tv_standard = 2131297331;
        tv_submit = 2131297332;
        tv_test_count = 2131297334;
        tv_test_everyday = 2131297335;
        tv_test_info = 2131297336;
        tv_test_name = 2131297337;
        tv_test_random = 2131297338;
        tv_test_score = 2131297339;
        tv_test_state = 2131297340;
        tv_test_time = 2131297341;
        tv_time = 2131297343;
        tv_timer = 2131297344;
        tv_title = 2131297345;
        tv_total_time = 2131297346;
        tv_type = 2131297347;
        tv_userName = 2131297349;
        tv_wrong_collect = 2131297351;
        tv_your_answer = 2131297352;
        tvcenter1 = 2131297354;
        tvcenter2 = 2131297355;
        tvcenter3 = 2131297356;
        tvcenter4 = 2131297357;
        tvcenter5 = 2131297358;
    }

    /**
     * ucrop is 2131297360, and tvcenter5 is 2131297358, so 2131297359 is unused.
     */
    public static final int ucrop = 2131297360;

    public static final int ucrop_frame = 2131297361;

    public static final int ucrop_photobox = 2131297362;

    public static final int ui_toolbar_back = 2131297363;

    public static final int ui_toolbar_backSecond = 2131297364;

    public static final int ui_toolbar_backText = 2131297365;

    public static final int ui_toolbar_title = 2131297366;

    public static final int ui_toolbar_toolbar = 2131297367;

    public static final int unchecked = 2131297368;

    /**
     * underline is filled with 2131297369 in its own block. uniform and unlabeled follow as
     * constants.
     */
    public static final int underline;

    static {
        underline = 2131297369;
    }

    public static final int uniform = 2131297370;

    public static final int unlabeled = 2131297371;

    /**
     * up is 2131297372, useLogo is 2131297374 and v21 is 2131297377, so 2131297373, 2131297375 and
     * 2131297376 belong to no field.
     */
    public static final int up = 2131297372;

    public static final int useLogo = 2131297374;

    public static final int v21 = 2131297377;

    /**
     * vLine and valueView are filled with 2131297378 and 2131297379. 'L' (76) sorts before 'a'
     * (97), which is why vLine comes first.
     */
    public static final int vLine;

    public static final int valueView;

    static {
        vLine = 2131297378;
        valueView = 2131297379;
    }

    public static final int version_layout = 2131297380;

    public static final int version_textview = 2131297381;

    public static final int vertical = 2131297382;

    public static final int video_line = 2131297383;

    public static final int video_play_preview = 2131297384;

    public static final int video_view = 2131297385;

    public static final int viewBorder = 2131297386;

    public static final int viewClickMask = 2131297387;

    public static final int view_count_tag = 2131297388;

    public static final int view_index_tag = 2131297389;

    public static final int view_offset_helper = 2131297390;

    public static final int view_overlay = 2131297391;

    public static final int view_tag = 2131297392;

    public static final int view_tree_lifecycle_owner = 2131297393;

    public static final int view_tree_saved_state_registry_owner = 2131297394;

    public static final int view_tree_view_model_store_owner = 2131297395;

    public static final int visible = 2131297396;

    public static final int visible_removing_fragment_view_tag = 2131297397;

    /**
     * vpFavorites, vpStudyCenter and vpVideoDetail take 2131297398 to 2131297400 in the next
     * block.
     */
    public static final int vpFavorites;

    public static final int vpStudyCenter;

    public static final int vpVideoDetail;

    static {
        vpFavorites = 2131297398;
        vpStudyCenter = 2131297399;
        vpVideoDetail = 2131297400;
    }

    /**
     * The five vp_ fields take 2131297402 to 2131297406. vpVideoDetail ends at 2131297400, so
     * 2131297401 is unused, and vv_divider later skips 2131297407.
     */
    public static final int vp_my_train;

    public static final int vp_paihang;

    public static final int vp_testing;

    public static final int vp_train;

    public static final int vp_train_study;

    static {
        vp_my_train = 2131297402;
        vp_paihang = 2131297403;
        vp_testing = 2131297404;
        vp_train = 2131297405;
        vp_train_study = 2131297406;
    }

    public static final int vv_divider = 2131297408;

    /**
     * web_back, web_progress and web_title receive 2131297410, 2131297412 and 2131297413, so
     * 2131297411 falls inside the block yet belongs to no field, and 2131297409 before it is
     * unused too.
     */
    public static final int web_back;

    public static final int web_progress;

    public static final int web_title;

    static {
        web_back = 2131297410;
        web_progress = 2131297412;
        web_title = 2131297413;
    }

    public static final int west = 2131297414;

    public static final int when_playing = 2131297415;

    public static final int withText = 2131297416;

    public static final int withinBounds = 2131297417;

    public static final int wrap = 2131297418;

    public static final int wrap_content = 2131297419;

    public static final int wrapper_controls = 2131297420;

    public static final int wrapper_reset_rotate = 2131297421;

    public static final int wrapper_rotate_by_angle = 2131297422;

    public static final int wrapper_states = 2131297423;

    public static final int wvPopwin = 2131297424;

    public static final int xpopup_divider = 2131297425;

    public static final int xpopup_divider1 = 2131297426;

    public static final int xpopup_divider2 = 2131297427;

    public static final int zero_corner_chip = 2131297428;

    /**
     * zoom holds the largest value in the class, 2131297429. BLOCK at the top holds the smallest,
     * 2131296257, so every id here falls within those 1172 steps.
     */
    public static final int zoom = 2131297429;

    /**
     * The only constructor is private and empty, so no instance is created outside this class, and
     * any instance would carry no state because every field is static.
     */
    private R$id() {}
}
