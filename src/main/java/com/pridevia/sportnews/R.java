package com.pridevia.sportnews;

public final class R {
  private R() {}

  public static final class anim {
    public static int fade_in = 0x7f01001c;

    public static int fade_out = 0x7f01001d;

    public static int slide_in = 0x7f010043;

    public static int slide_in_bottom = 0x7f010044;

    public static int slide_out = 0x7f010045;

    public static int slide_out_top = 0x7f010046;

    private anim() {}
  }

  public static final class attr {
    public static int attr_back_button_mine = 0x7f04004f;

    public static int attr_back_comments = 0x7f040050;

    public static int attr_back_comments_mine = 0x7f040051;

    public static int attr_back_comments_other = 0x7f040052;

    public static int attr_gray = 0x7f040053;

    public static int attr_green_blue = 0x7f040054;

    public static int attr_icon = 0x7f040055;

    public static int attr_red = 0x7f040056;

    public static int attr_shadow = 0x7f040057;

    public static int attr_textColor = 0x7f040058;

    public static int attr_textColorLight = 0x7f040059;

    public static int attr_windowBackground = 0x7f04005a;

    private attr() {}
  }

  public static final class color {
    public static int backButtonMine = 0x7f06001e;

    public static int backButtonMineDark = 0x7f06001f;

    public static int backComments = 0x7f060020;

    public static int backCommentsDark = 0x7f060021;

    public static int backCommentsMine = 0x7f060022;

    public static int backCommentsMineDark = 0x7f060023;

    public static int backCommentsOther = 0x7f060024;

    public static int backCommentsOtherDark = 0x7f060025;

    public static int black = 0x7f06002b;

    public static int black40 = 0x7f06002c;

    public static int black70 = 0x7f06002d;

    public static int gray = 0x7f060080;

    public static int grayDark = 0x7f060081;

    public static int green = 0x7f060082;

    public static int green75 = 0x7f060083;

    public static int greenBlue = 0x7f060084;

    public static int greenBlueDark = 0x7f060085;

    public static int ic_launcher_new_background = 0x7f060088;

    public static int iconColor = 0x7f060089;

    public static int iconColorDark = 0x7f06008a;

    public static int red = 0x7f060355;

    public static int redDark = 0x7f060356;

    public static int shadow = 0x7f06035d;

    public static int shadowDark = 0x7f06035e;

    public static int textColor = 0x7f060369;

    public static int textColorDark = 0x7f06036a;

    public static int textColorLight = 0x7f06036b;

    public static int textColorLightDark = 0x7f06036c;

    public static int text_selected_or_not = 0x7f06036d;

    public static int transparent = 0x7f060371;

    public static int white = 0x7f06038e;

    private color() {}
  }

  public static final class drawable {
    public static int back_button_comment_others = 0x7f080089;

    public static int back_video_list = 0x7f08008a;

    public static int circle = 0x7f080096;

    public static int circle_avatar = 0x7f080097;

    public static int curv18 = 0x7f0800ad;

    public static int curv18_simple = 0x7f0800ae;

    public static int curv8 = 0x7f0800af;

    public static int curv8_simple = 0x7f0800b0;

    public static int curv_ad_detail = 0x7f0800b1;

    public static int curv_chat = 0x7f0800b2;

    public static int curv_chat_mine = 0x7f0800b3;

    public static int curv_stroke_orang = 0x7f0800b4;

    public static int curv_top_18 = 0x7f0800b5;

    public static int ic_ad = 0x7f080111;

    public static int ic_add_comment = 0x7f080112;

    public static int ic_arrow_left = 0x7f080116;

    public static int ic_back = 0x7f080117;

    public static int ic_bookmark_empty = 0x7f080118;

    public static int ic_bookmark_selected = 0x7f080119;

    public static int ic_bookmark_unselect = 0x7f08011a;

    public static int ic_bug = 0x7f08011b;

    public static int ic_camera = 0x7f080122;

    public static int ic_check = 0x7f080123;

    public static int ic_close = 0x7f080126;

    public static int ic_code = 0x7f080127;

    public static int ic_comments_empty = 0x7f080128;

    public static int ic_comments_off = 0x7f080129;

    public static int ic_computer = 0x7f08012a;

    public static int ic_corner = 0x7f08012b;

    public static int ic_dark = 0x7f08012c;

    public static int ic_dashboard_unselect = 0x7f08012d;

    public static int ic_delete = 0x7f08012e;

    public static int ic_download = 0x7f08012f;

    public static int ic_edit = 0x7f080130;

    public static int ic_error = 0x7f080131;

    public static int ic_exit = 0x7f080132;

    public static int ic_eye = 0x7f080133;

    public static int ic_font_size = 0x7f080134;

    public static int ic_football_select = 0x7f080135;

    public static int ic_football_unselect = 0x7f080136;

    public static int ic_forward = 0x7f080137;

    public static int ic_history = 0x7f080138;

    public static int ic_home_select = 0x7f080139;

    public static int ic_home_unselect = 0x7f08013a;

    public static int ic_image = 0x7f08013b;

    public static int ic_microphone = 0x7f080140;

    public static int ic_most_comment = 0x7f080141;

    public static int ic_nav_football = 0x7f080146;

    public static int ic_nav_home = 0x7f080147;

    public static int ic_nav_profile = 0x7f080148;

    public static int ic_nav_videos = 0x7f080149;

    public static int ic_notif_newspaper = 0x7f08014a;

    public static int ic_notif_price = 0x7f08014b;

    public static int ic_notif_silent = 0x7f08014c;

    public static int ic_notification = 0x7f08014d;

    public static int ic_notification_border = 0x7f08014e;

    public static int ic_notification_sound = 0x7f08014f;

    public static int ic_play = 0x7f080150;

    public static int ic_profile_select = 0x7f080151;

    public static int ic_profile_unselect = 0x7f080152;

    public static int ic_rate = 0x7f080153;

    public static int ic_rate_outline = 0x7f080154;

    public static int ic_refresh = 0x7f080155;

    public static int ic_reply = 0x7f080156;

    public static int ic_report = 0x7f080157;

    public static int ic_rewind = 0x7f080158;

    public static int ic_rotation = 0x7f080159;

    public static int ic_search = 0x7f08015a;

    public static int ic_send = 0x7f08015c;

    public static int ic_setting = 0x7f08015d;

    public static int ic_share = 0x7f08015e;

    public static int ic_shop = 0x7f08015f;

    public static int ic_sort = 0x7f080160;

    public static int ic_time = 0x7f080161;

    public static int ic_trend = 0x7f080162;

    public static int ic_user = 0x7f080163;

    public static int ic_user_chat = 0x7f080164;

    public static int ic_videos_select = 0x7f080165;

    public static int ic_videos_unselect = 0x7f080166;

    public static int ic_weather_test = 0x7f080167;

    public static int ic_web = 0x7f080168;

    public static int logo = 0x7f08016b;

    public static int pl_large = 0x7f0801b6;

    public static int pl_normal = 0x7f0801b7;

    public static int pl_rect = 0x7f0801b8;

    public static int ps_image_placeholder = 0x7f0801e7;

    public static int ripple_rect = 0x7f0801f9;

    public static int round_add_24 = 0x7f0801fa;

    public static int tab_bg_selected = 0x7f0801fb;

    public static int team_logo = 0x7f0801fc;

    public static int thumb = 0x7f0801fe;

    private drawable() {}
  }

  public static final class font {
    public static int vazir = 0x7f090001;

    public static int vazir_balck = 0x7f090002;

    public static int vazir_bold = 0x7f090003;

    public static int vazir_light = 0x7f090004;

    public static int vazir_medium = 0x7f090005;

    public static int vazir_regular = 0x7f090006;

    public static int vazir_thin = 0x7f090007;

    private font() {}
  }

  public static final class id {
    public static int adivery_call_to_action = 0x7f0a004c;

    public static int adivery_description = 0x7f0a004e;

    public static int adivery_headline = 0x7f0a0051;

    public static int adivery_icon = 0x7f0a0052;

    public static int adivery_image = 0x7f0a0053;

    public static int adivery_wrapper = 0x7f0a005f;

    public static int alertFragment = 0x7f0a0062;

    public static int alertsFragment = 0x7f0a0064;

    public static int alerts_to_alert = 0x7f0a0065;

    public static int alerts_to_cat = 0x7f0a0066;

    public static int alerts_to_comments = 0x7f0a0067;

    public static int alerts_to_detail = 0x7f0a0068;

    public static int alerts_to_setting = 0x7f0a0069;

    public static int anim = 0x7f0a006f;

    public static int animIntro = 0x7f0a0070;

    public static int anim_avatar = 0x7f0a0071;

    public static int anim_bookmark = 0x7f0a0072;

    public static int anim_connecting = 0x7f0a0073;

    public static int anim_dislike = 0x7f0a0074;

    public static int anim_downloading = 0x7f0a0075;

    public static int anim_like = 0x7f0a0076;

    public static int anim_loading = 0x7f0a0077;

    public static int anim_loading_config = 0x7f0a0078;

    public static int anim_reply = 0x7f0a0079;

    public static int anim_report_sending = 0x7f0a007a;

    public static int anim_rowChat = 0x7f0a007b;

    public static int anim_rowChat_first = 0x7f0a007c;

    public static int anim_sending = 0x7f0a007d;

    public static int appBarLayout = 0x7f0a0082;

    public static int avatarsFragment = 0x7f0a008b;

    public static int base = 0x7f0a008f;

    public static int bookmark = 0x7f0a0096;

    public static int bookmark_to_detail = 0x7f0a0097;

    public static int bookmarksFragment = 0x7f0a0098;

    public static int bt_send_form = 0x7f0a00a5;

    public static int bt_splash_retry = 0x7f0a00a6;

    public static int bugFragment = 0x7f0a00ab;

    public static int catFragment = 0x7f0a00b1;

    public static int cat_to_detail = 0x7f0a00b2;

    public static int cl = 0x7f0a00c0;

    public static int cl_auto = 0x7f0a00c1;

    public static int cl_avatar = 0x7f0a00c2;

    public static int cl_cache = 0x7f0a00c3;

    public static int cl_chat_toolbar = 0x7f0a00c4;

    public static int cl_controller = 0x7f0a00c5;

    public static int cl_dark = 0x7f0a00c6;

    public static int cl_default = 0x7f0a00c7;

    public static int cl_empty = 0x7f0a00c8;

    public static int cl_fontSize = 0x7f0a00c9;

    public static int cl_force_update = 0x7f0a00ca;

    public static int cl_images = 0x7f0a00cb;

    public static int cl_loading = 0x7f0a00cc;

    public static int cl_login = 0x7f0a00cd;

    public static int cl_maintenance = 0x7f0a00ce;

    public static int cl_notLogin = 0x7f0a00cf;

    public static int cl_not_login = 0x7f0a00d0;

    public static int cl_notification = 0x7f0a00d1;

    public static int cl_notification_newspaper = 0x7f0a00d2;

    public static int cl_notification_sound = 0x7f0a00d3;

    public static int cl_ok = 0x7f0a00d4;

    public static int cl_permission = 0x7f0a00d5;

    public static int cl_projectOptions_second = 0x7f0a00d6;

    public static int cl_reacts = 0x7f0a00d7;

    public static int cl_reply = 0x7f0a00d8;

    public static int cl_reply_to = 0x7f0a00d9;

    public static int cl_retry = 0x7f0a00da;

    public static int cl_rowChat_loading = 0x7f0a00db;

    public static int cl_rowChat_loading_first = 0x7f0a00dc;

    public static int cl_rowChat_noMessages = 0x7f0a00dd;

    public static int cl_search = 0x7f0a00de;

    public static int cl_splash_retry = 0x7f0a00df;

    public static int cl_status = 0x7f0a00e0;

    public static int cl_toolbar = 0x7f0a00e1;

    public static int cl_top = 0x7f0a00e2;

    public static int cl_update = 0x7f0a00e3;

    public static int cl_videoBox = 0x7f0a00e4;

    public static int cl_videos = 0x7f0a00e5;

    public static int cl_weather = 0x7f0a00e6;

    public static int commentFragment = 0x7f0a00ef;

    public static int comment_to_detail = 0x7f0a00f0;

    public static int constraintLayout = 0x7f0a00f4;

    public static int constraintLayout2 = 0x7f0a00f5;

    public static int constraintLayout3 = 0x7f0a00f6;

    public static int constraintLayout4 = 0x7f0a00f7;

    public static int constraintLayout6 = 0x7f0a00f8;

    public static int contactUsFragment = 0x7f0a00f9;

    public static int container = 0x7f0a00fa;

    public static int coordinatorLayout = 0x7f0a0102;

    public static int cupPlayOffsDetailFragment = 0x7f0a0106;

    public static int cup_groups_fragment = 0x7f0a0107;

    public static int cup_playOffs_fragment = 0x7f0a0108;

    public static int date = 0x7f0a010f;

    public static int detailContainerFragment = 0x7f0a011c;

    public static int detail_to_cat = 0x7f0a011d;

    public static int detail_to_comments = 0x7f0a011e;

    public static int detail_to_detail = 0x7f0a011f;

    public static int detail_to_images = 0x7f0a0120;

    public static int editTextText = 0x7f0a0139;

    public static int et1 = 0x7f0a0149;

    public static int et2 = 0x7f0a014a;

    public static int et3 = 0x7f0a014b;

    public static int et4 = 0x7f0a014c;

    public static int et5 = 0x7f0a014d;

    public static int et6 = 0x7f0a014e;

    public static int et_chat_message = 0x7f0a014f;

    public static int et_desc = 0x7f0a0150;

    public static int et_name_form = 0x7f0a0151;

    public static int et_phone = 0x7f0a0152;

    public static int et_search = 0x7f0a0153;

    public static int exo_duration = 0x7f0a0161;

    public static int exo_play_pause = 0x7f0a0173;

    public static int exo_position = 0x7f0a0175;

    public static int exo_progress = 0x7f0a0177;

    public static int fanni = 0x7f0a018a;

    public static int fixturesFragment = 0x7f0a019d;

    public static int footballFragment = 0x7f0a01a3;

    public static int fragment = 0x7f0a01a5;

    public static int h = 0x7f0a01b3;

    public static int homeFragment = 0x7f0a01ba;

    public static int home_to_alerts = 0x7f0a01bb;

    public static int home_to_bookmarks = 0x7f0a01bc;

    public static int home_to_cat = 0x7f0a01bd;

    public static int home_to_detail = 0x7f0a01be;

    public static int home_to_football = 0x7f0a01bf;

    public static int home_to_image = 0x7f0a01c0;

    public static int ic_closeForm = 0x7f0a01c4;

    public static int iiv_fullscreen = 0x7f0a01cc;

    public static int image = 0x7f0a01cd;

    public static int imageView = 0x7f0a01ce;

    public static int imageView0341 = 0x7f0a01cf;

    public static int imageView03410 = 0x7f0a01d0;

    public static int imageView10 = 0x7f0a01d1;

    public static int imageView103410 = 0x7f0a01d2;

    public static int imageView11 = 0x7f0a01d3;

    public static int imageView12 = 0x7f0a01d4;

    public static int imageView13 = 0x7f0a01d5;

    public static int imageView14 = 0x7f0a01d6;

    public static int imageView15 = 0x7f0a01d7;

    public static int imageView16 = 0x7f0a01d8;

    public static int imageView17 = 0x7f0a01d9;

    public static int imageView18 = 0x7f0a01da;

    public static int imageView19 = 0x7f0a01db;

    public static int imageView20 = 0x7f0a01dc;

    public static int imageView21 = 0x7f0a01dd;

    public static int imageView23 = 0x7f0a01de;

    public static int imageView24 = 0x7f0a01df;

    public static int imageView25 = 0x7f0a01e0;

    public static int imageView26 = 0x7f0a01e1;

    public static int imageView27 = 0x7f0a01e2;

    public static int imageView270 = 0x7f0a01e3;

    public static int imageView28 = 0x7f0a01e4;

    public static int imageView29 = 0x7f0a01e5;

    public static int imageView3 = 0x7f0a01e6;

    public static int imageView30 = 0x7f0a01e7;

    public static int imageView31 = 0x7f0a01e8;

    public static int imageView32 = 0x7f0a01e9;

    public static int imageView33 = 0x7f0a01ea;

    public static int imageView330 = 0x7f0a01eb;

    public static int imageView331 = 0x7f0a01ec;

    public static int imageView332 = 0x7f0a01ed;

    public static int imageView333 = 0x7f0a01ee;

    public static int imageView34 = 0x7f0a01ef;

    public static int imageView340 = 0x7f0a01f0;

    public static int imageView34000 = 0x7f0a01f1;

    public static int imageView341 = 0x7f0a01f2;

    public static int imageView3410 = 0x7f0a01f3;

    public static int imageView342 = 0x7f0a01f4;

    public static int imageView343 = 0x7f0a01f5;

    public static int imageView35 = 0x7f0a01f6;

    public static int imageView350 = 0x7f0a01f7;

    public static int imageView36 = 0x7f0a01f8;

    public static int imageView38 = 0x7f0a01f9;

    public static int imageView39 = 0x7f0a01fa;

    public static int imageView4 = 0x7f0a01fb;

    public static int imageView40 = 0x7f0a01fc;

    public static int imageView41 = 0x7f0a01fd;

    public static int imageView42 = 0x7f0a01fe;

    public static int imageView43 = 0x7f0a01ff;

    public static int imageView44 = 0x7f0a0200;

    public static int imageView45 = 0x7f0a0201;

    public static int imageView46 = 0x7f0a0202;

    public static int imageView5 = 0x7f0a0203;

    public static int imageView7 = 0x7f0a0204;

    public static int imagesFragment = 0x7f0a020a;

    public static int iranSansTextView23 = 0x7f0a0211;

    public static int iv = 0x7f0a0215;

    public static int iv2 = 0x7f0a0216;

    public static int iv_ad_comment = 0x7f0a021b;

    public static int iv_alerts = 0x7f0a021c;

    public static int iv_avatar = 0x7f0a021d;

    public static int iv_back = 0x7f0a021e;

    public static int iv_back_video = 0x7f0a021f;

    public static int iv_bookmark = 0x7f0a0220;

    public static int iv_cancel_reply = 0x7f0a0221;

    public static int iv_check = 0x7f0a0222;

    public static int iv_clear = 0x7f0a0223;

    public static int iv_close = 0x7f0a0224;

    public static int iv_close_update = 0x7f0a0225;

    public static int iv_comments_off = 0x7f0a0226;

    public static int iv_cover_retry = 0x7f0a0227;

    public static int iv_dark = 0x7f0a0228;

    public static int iv_download = 0x7f0a0229;

    public static int iv_fontSize = 0x7f0a022a;

    public static int iv_football = 0x7f0a022b;

    public static int iv_forward = 0x7f0a022c;

    public static int iv_goBottom = 0x7f0a022d;

    public static int iv_goToNews = 0x7f0a022e;

    public static int iv_home = 0x7f0a022f;

    public static int iv_intro = 0x7f0a0230;

    public static int iv_last = 0x7f0a0231;

    public static int iv_mic = 0x7f0a0232;

    public static int iv_not_selected = 0x7f0a0233;

    public static int iv_notif = 0x7f0a0234;

    public static int iv_ok = 0x7f0a0235;

    public static int iv_pending = 0x7f0a0236;

    public static int iv_play = 0x7f0a0238;

    public static int iv_profile_edit_avatar = 0x7f0a023c;

    public static int iv_refresh = 0x7f0a023d;

    public static int iv_report = 0x7f0a023e;

    public static int iv_rewind = 0x7f0a023f;

    public static int iv_rowChat_retry = 0x7f0a0240;

    public static int iv_rowChat_retry_first = 0x7f0a0241;

    public static int iv_save = 0x7f0a0242;

    public static int iv_search = 0x7f0a0243;

    public static int iv_selected = 0x7f0a0244;

    public static int iv_setting = 0x7f0a0245;

    public static int iv_share = 0x7f0a0246;

    public static int iv_slide = 0x7f0a0247;

    public static int iv_slide_retry = 0x7f0a0248;

    public static int iv_sort = 0x7f0a0249;

    public static int iv_splash_retry = 0x7f0a024a;

    public static int iv_trend = 0x7f0a024b;

    public static int iv_video = 0x7f0a024c;

    public static int iv_videos = 0x7f0a024d;

    public static int iv_weather = 0x7f0a024e;

    public static int leagueFragment = 0x7f0a0257;

    public static int linearLayout = 0x7f0a025f;

    public static int linearLayout2 = 0x7f0a0260;

    public static int loading = 0x7f0a0264;

    public static int loadingFragment = 0x7f0a0265;

    public static int loading_to_bug = 0x7f0a0266;

    public static int loading_to_detail = 0x7f0a0267;

    public static int loading_to_football = 0x7f0a0268;

    public static int loading_to_home = 0x7f0a0269;

    public static int loading_to_videos = 0x7f0a026a;

    public static int main = 0x7f0a0270;

    public static int native_ad_view = 0x7f0a02b0;

    public static int nav_bar_spacer = 0x7f0a02b1;

    public static int navigationBar = 0x7f0a02b4;

    public static int ns = 0x7f0a02c8;

    public static int p = 0x7f0a02e0;

    public static int playerView = 0x7f0a02ed;

    public static int profileFragment = 0x7f0a02f3;

    public static int profile_to_avatars = 0x7f0a02f4;

    public static int profile_to_bug = 0x7f0a02f5;

    public static int profile_to_contactUs = 0x7f0a02f6;

    public static int profile_to_images = 0x7f0a02f7;

    public static int profile_to_setting = 0x7f0a02f8;

    public static int radioButton = 0x7f0a030d;

    public static int rb_football = 0x7f0a030f;

    public static int rb_home = 0x7f0a0310;

    public static int rb_most_comments = 0x7f0a0311;

    public static int rb_most_news = 0x7f0a0312;

    public static int rb_most_views = 0x7f0a0313;

    public static int rb_videos = 0x7f0a0314;

    public static int recyclerView = 0x7f0a0317;

    public static int recyclerView4 = 0x7f0a0318;

    public static int retry = 0x7f0a031e;

    public static int rg = 0x7f0a0321;

    public static int rv = 0x7f0a0330;

    public static int rvFixtures = 0x7f0a0331;

    public static int rvPAssors = 0x7f0a0332;

    public static int rvStandings = 0x7f0a0333;

    public static int rv_chat = 0x7f0a0334;

    public static int rv_slider = 0x7f0a0335;

    public static int rv_top_cats = 0x7f0a0336;

    public static int rv_video_suggest = 0x7f0a0337;

    public static int seekBar = 0x7f0a034e;

    public static int settingFragment = 0x7f0a0355;

    public static int share = 0x7f0a0356;

    public static int srl_main_news = 0x7f0a037e;

    public static int srl_news = 0x7f0a037f;

    public static int status_bar_spacer = 0x7f0a038a;

    public static int switch_auto = 0x7f0a0393;

    public static int switch_dark = 0x7f0a0394;

    public static int switch_images = 0x7f0a0395;

    public static int switch_notification = 0x7f0a0396;

    public static int switch_notification_newspaper = 0x7f0a0397;

    public static int switch_notification_sound = 0x7f0a0398;

    public static int switch_videos = 0x7f0a0399;

    public static int tabLayout2 = 0x7f0a039a;

    public static int tableFragment = 0x7f0a039c;

    public static int tablighat = 0x7f0a039d;

    public static int tahririe = 0x7f0a03ad;

    public static int textView0341 = 0x7f0a03b5;

    public static int textView03410 = 0x7f0a03b6;

    public static int textView0371 = 0x7f0a03b7;

    public static int textView03710 = 0x7f0a03b8;

    public static int textView103410 = 0x7f0a03b9;

    public static int textView103710 = 0x7f0a03ba;

    public static int textView11 = 0x7f0a03bb;

    public static int textView113 = 0x7f0a03bc;

    public static int textView119 = 0x7f0a03bd;

    public static int textView12 = 0x7f0a03be;

    public static int textView123 = 0x7f0a03bf;

    public static int textView13 = 0x7f0a03c0;

    public static int textView14 = 0x7f0a03c1;

    public static int textView15 = 0x7f0a03c2;

    public static int textView16 = 0x7f0a03c3;

    public static int textView17 = 0x7f0a03c4;

    public static int textView18 = 0x7f0a03c5;

    public static int textView19 = 0x7f0a03c6;

    public static int textView2 = 0x7f0a03c7;

    public static int textView20 = 0x7f0a03c8;

    public static int textView21 = 0x7f0a03c9;

    public static int textView22 = 0x7f0a03ca;

    public static int textView23 = 0x7f0a03cb;

    public static int textView24 = 0x7f0a03cc;

    public static int textView26 = 0x7f0a03cd;

    public static int textView27 = 0x7f0a03ce;

    public static int textView28 = 0x7f0a03cf;

    public static int textView29 = 0x7f0a03d0;

    public static int textView3 = 0x7f0a03d1;

    public static int textView30 = 0x7f0a03d2;

    public static int textView31 = 0x7f0a03d3;

    public static int textView32 = 0x7f0a03d4;

    public static int textView33 = 0x7f0a03d5;

    public static int textView34 = 0x7f0a03d6;

    public static int textView340 = 0x7f0a03d7;

    public static int textView34000 = 0x7f0a03d8;

    public static int textView341 = 0x7f0a03d9;

    public static int textView3410 = 0x7f0a03da;

    public static int textView342 = 0x7f0a03db;

    public static int textView343 = 0x7f0a03dc;

    public static int textView35 = 0x7f0a03dd;

    public static int textView350 = 0x7f0a03de;

    public static int textView36 = 0x7f0a03df;

    public static int textView360 = 0x7f0a03e0;

    public static int textView361 = 0x7f0a03e1;

    public static int textView362 = 0x7f0a03e2;

    public static int textView363 = 0x7f0a03e3;

    public static int textView37 = 0x7f0a03e4;

    public static int textView370 = 0x7f0a03e5;

    public static int textView371 = 0x7f0a03e6;

    public static int textView3710 = 0x7f0a03e7;

    public static int textView372 = 0x7f0a03e8;

    public static int textView373 = 0x7f0a03e9;

    public static int textView38 = 0x7f0a03ea;

    public static int textView39 = 0x7f0a03eb;

    public static int textView4 = 0x7f0a03ec;

    public static int textView40 = 0x7f0a03ed;

    public static int textView400 = 0x7f0a03ee;

    public static int textView41 = 0x7f0a03ef;

    public static int textView42 = 0x7f0a03f0;

    public static int textView43 = 0x7f0a03f1;

    public static int textView44 = 0x7f0a03f2;

    public static int textView45 = 0x7f0a03f3;

    public static int textView46 = 0x7f0a03f4;

    public static int textView47 = 0x7f0a03f5;

    public static int textView48 = 0x7f0a03f6;

    public static int textView5 = 0x7f0a03f7;

    public static int textView50 = 0x7f0a03f8;

    public static int textView51 = 0x7f0a03f9;

    public static int textView52 = 0x7f0a03fa;

    public static int textView520 = 0x7f0a03fb;

    public static int textView53 = 0x7f0a03fc;

    public static int textView530 = 0x7f0a03fd;

    public static int textView55 = 0x7f0a03fe;

    public static int textView59 = 0x7f0a03ff;

    public static int textView6 = 0x7f0a0400;

    public static int textView62 = 0x7f0a0401;

    public static int textView63 = 0x7f0a0402;

    public static int textView64 = 0x7f0a0403;

    public static int textView65 = 0x7f0a0404;

    public static int textView67 = 0x7f0a0405;

    public static int textView68 = 0x7f0a0406;

    public static int textView69 = 0x7f0a0407;

    public static int textView7 = 0x7f0a0408;

    public static int textView70 = 0x7f0a0409;

    public static int textView71 = 0x7f0a040a;

    public static int textView72 = 0x7f0a040b;

    public static int textView73 = 0x7f0a040c;

    public static int textView733 = 0x7f0a040d;

    public static int textView74 = 0x7f0a040e;

    public static int textView75 = 0x7f0a040f;

    public static int textView76 = 0x7f0a0410;

    public static int textView77 = 0x7f0a0411;

    public static int textView770 = 0x7f0a0412;

    public static int textView78 = 0x7f0a0413;

    public static int textView79 = 0x7f0a0414;

    public static int textView80 = 0x7f0a0415;

    public static int textView81 = 0x7f0a0416;

    public static int textView82 = 0x7f0a0417;

    public static int textView83 = 0x7f0a0418;

    public static int textView84 = 0x7f0a0419;

    public static int textView840 = 0x7f0a041a;

    public static int textView85 = 0x7f0a041b;

    public static int textView850 = 0x7f0a041c;

    public static int textView86 = 0x7f0a041d;

    public static int textView860 = 0x7f0a041e;

    public static int textView87 = 0x7f0a041f;

    public static int textView88 = 0x7f0a0420;

    public static int textView89 = 0x7f0a0421;

    public static int textView90 = 0x7f0a0422;

    public static int textView91 = 0x7f0a0423;

    public static int til = 0x7f0a0432;

    public static int til2 = 0x7f0a0433;

    public static int til3 = 0x7f0a0434;

    public static int til_number = 0x7f0a0435;

    public static int title = 0x7f0a0437;

    public static int tl_cats = 0x7f0a043c;

    public static int topsFragment = 0x7f0a0444;

    public static int tv = 0x7f0a0451;

    public static int tv_ad_click = 0x7f0a0455;

    public static int tv_agree = 0x7f0a0456;

    public static int tv_avatar = 0x7f0a0458;

    public static int tv_avatars = 0x7f0a0459;

    public static int tv_cancel = 0x7f0a045a;

    public static int tv_chat_profileName = 0x7f0a045b;

    public static int tv_close = 0x7f0a045c;

    public static int tv_code = 0x7f0a045d;

    public static int tv_comment_count = 0x7f0a045e;

    public static int tv_comments_off = 0x7f0a045f;

    public static int tv_count = 0x7f0a0461;

    public static int tv_date = 0x7f0a0465;

    public static int tv_delete = 0x7f0a0466;

    public static int tv_desc = 0x7f0a0467;

    public static int tv_description = 0x7f0a0468;

    public static int tv_description0 = 0x7f0a0469;

    public static int tv_dislike_count = 0x7f0a046a;

    public static int tv_email = 0x7f0a046c;

    public static int tv_empty = 0x7f0a046d;

    public static int tv_error = 0x7f0a046e;

    public static int tv_football = 0x7f0a0470;

    public static int tv_gallery = 0x7f0a0471;

    public static int tv_goToNews = 0x7f0a0472;

    public static int tv_home = 0x7f0a0473;

    public static int tv_last = 0x7f0a0474;

    public static int tv_like_count = 0x7f0a0475;

    public static int tv_login = 0x7f0a0476;

    public static int tv_noItem = 0x7f0a0478;

    public static int tv_noNet = 0x7f0a0479;

    public static int tv_notif_description = 0x7f0a047a;

    public static int tv_notif_title = 0x7f0a047b;

    public static int tv_reply = 0x7f0a047c;

    public static int tv_reply_message = 0x7f0a047d;

    public static int tv_report = 0x7f0a047e;

    public static int tv_report_send = 0x7f0a047f;

    public static int tv_send = 0x7f0a0481;

    public static int tv_size = 0x7f0a0482;

    public static int tv_sort = 0x7f0a0483;

    public static int tv_splash_noNetwork = 0x7f0a0484;

    public static int tv_suggest_desc = 0x7f0a0485;

    public static int tv_title = 0x7f0a0486;

    public static int tv_update = 0x7f0a0488;

    public static int tv_videos = 0x7f0a0489;

    public static int tv_views = 0x7f0a048a;

    public static int tv_weather_city = 0x7f0a048b;

    public static int tv_weather_temp = 0x7f0a048c;

    public static int tv_web = 0x7f0a048d;

    public static int v = 0x7f0a0497;

    public static int v_ad = 0x7f0a0498;

    public static int v_goBottom = 0x7f0a0499;

    public static int v_reply = 0x7f0a049a;

    public static int v_sort = 0x7f0a049b;

    public static int videosFragment = 0x7f0a04a0;

    public static int videos_to_detail = 0x7f0a04a1;

    public static int view14 = 0x7f0a04a2;

    public static int view15 = 0x7f0a04a3;

    public static int view16 = 0x7f0a04a4;

    public static int view17 = 0x7f0a04a5;

    public static int view18 = 0x7f0a04a6;

    public static int view19 = 0x7f0a04a7;

    public static int view190 = 0x7f0a04a8;

    public static int view2 = 0x7f0a04a9;

    public static int view3 = 0x7f0a04aa;

    public static int view4 = 0x7f0a04ab;

    public static int view40 = 0x7f0a04ac;

    public static int view5 = 0x7f0a04ad;

    public static int view6 = 0x7f0a04ae;

    public static int view7 = 0x7f0a04af;

    public static int view8 = 0x7f0a04b0;

    public static int view9 = 0x7f0a04b1;

    public static int vp = 0x7f0a04be;

    public static int worldCupFragment = 0x7f0a04c7;

    public static int worldCupGroupFragment = 0x7f0a04c8;

    private id() {}
  }

  public static final class layout {
    public static int activity_main = 0x7f0d001c;

    public static int bsh_default_page = 0x7f0d0023;

    public static int bsh_edit_avatar = 0x7f0d0024;

    public static int bsh_edit_name = 0x7f0d0025;

    public static int bsh_font = 0x7f0d0026;

    public static int bsh_login = 0x7f0d0027;

    public static int bsh_logout = 0x7f0d0028;

    public static int bsh_permission_notification = 0x7f0d0029;

    public static int bsh_permission_read = 0x7f0d002a;

    public static int bsh_permission_write = 0x7f0d002b;

    public static int bsh_rate = 0x7f0d002c;

    public static int bsh_report_comment = 0x7f0d002d;

    public static int bsh_sort_news = 0x7f0d002e;

    public static int bsh_verify = 0x7f0d002f;

    public static int dialog_changes = 0x7f0d0040;

    public static int dialog_comment_rules = 0x7f0d0041;

    public static int dialog_update_changes = 0x7f0d0043;

    public static int empty = 0x7f0d0044;

    public static int fragment_alert = 0x7f0d0051;

    public static int fragment_alerts = 0x7f0d0052;

    public static int fragment_avatars = 0x7f0d0053;

    public static int fragment_bookmarks = 0x7f0d0054;

    public static int fragment_bug = 0x7f0d0055;

    public static int fragment_cat = 0x7f0d0056;

    public static int fragment_comments = 0x7f0d0057;

    public static int fragment_contact_us = 0x7f0d0058;

    public static int fragment_cup = 0x7f0d0059;

    public static int fragment_cup_playoffs = 0x7f0d005a;

    public static int fragment_cup_playoffs_detail = 0x7f0d005b;

    public static int fragment_detail_container = 0x7f0d005c;

    public static int fragment_detail_inner = 0x7f0d005d;

    public static int fragment_football = 0x7f0d005e;

    public static int fragment_home = 0x7f0d005f;

    public static int fragment_images = 0x7f0d0060;

    public static int fragment_league = 0x7f0d0061;

    public static int fragment_league_fixtures = 0x7f0d0062;

    public static int fragment_league_table = 0x7f0d0063;

    public static int fragment_league_tops = 0x7f0d0064;

    public static int fragment_loading = 0x7f0d0065;

    public static int fragment_profile = 0x7f0d0066;

    public static int fragment_setting = 0x7f0d0067;

    public static int fragment_videos = 0x7f0d0069;

    public static int fragment_world_cup = 0x7f0d006a;

    public static int fragment_world_cup_group = 0x7f0d006b;

    public static int image_zoomable = 0x7f0d006d;

    public static int loading = 0x7f0d0070;

    public static int notif_large = 0x7f0d00a4;

    public static int notif_small = 0x7f0d00a5;

    public static int notif_title = 0x7f0d00a6;

    public static int playback_control = 0x7f0d00ad;

    public static int row_adivery_comment = 0x7f0d00d4;

    public static int row_adivery_comment_inner = 0x7f0d00d5;

    public static int row_adivery_detail = 0x7f0d00d6;

    public static int row_adivery_detail_inner = 0x7f0d00d7;

    public static int row_adivery_list = 0x7f0d00d8;

    public static int row_adivery_list_inner = 0x7f0d00d9;

    public static int row_alert_news = 0x7f0d00da;

    public static int row_avatar = 0x7f0d00db;

    public static int row_changes = 0x7f0d00dc;

    public static int row_changes_group = 0x7f0d00dd;

    public static int row_chat_detail_loading = 0x7f0d00de;

    public static int row_comment_mine = 0x7f0d00df;

    public static int row_comment_others = 0x7f0d00e0;

    public static int row_cup_playoffs = 0x7f0d00e1;

    public static int row_default_page = 0x7f0d00e2;

    public static int row_detail_code = 0x7f0d00e3;

    public static int row_detail_comment = 0x7f0d00e4;

    public static int row_detail_comment_more = 0x7f0d00e5;

    public static int row_detail_comments = 0x7f0d00e6;

    public static int row_detail_h = 0x7f0d00e7;

    public static int row_detail_icon = 0x7f0d00e8;

    public static int row_detail_image = 0x7f0d00e9;

    public static int row_detail_p = 0x7f0d00ea;

    public static int row_detail_relateds = 0x7f0d00eb;

    public static int row_detail_tag = 0x7f0d00ec;

    public static int row_detail_tag_title = 0x7f0d00ed;

    public static int row_detail_tags = 0x7f0d00ee;

    public static int row_detail_title = 0x7f0d00ef;

    public static int row_detail_ul = 0x7f0d00f0;

    public static int row_detail_ul_li = 0x7f0d00f1;

    public static int row_home_top_tags = 0x7f0d00f2;

    public static int row_home_top_tags_selected = 0x7f0d00f3;

    public static int row_image_bottom = 0x7f0d00f4;

    public static int row_league_fixture_date = 0x7f0d00f5;

    public static int row_league_fixture_game = 0x7f0d00f6;

    public static int row_league_fixture_week = 0x7f0d00f7;

    public static int row_league_top = 0x7f0d00f8;

    public static int row_live_score = 0x7f0d00f9;

    public static int row_live_score_header = 0x7f0d00fa;

    public static int row_live_score_loading = 0x7f0d00fb;

    public static int row_loading_bottom = 0x7f0d00fc;

    public static int row_loading_news = 0x7f0d00fd;

    public static int row_loading_top = 0x7f0d00fe;

    public static int row_news_default = 0x7f0d00ff;

    public static int row_news_image_gallery = 0x7f0d0100;

    public static int row_news_image_large = 0x7f0d0101;

    public static int row_news_newspaper = 0x7f0d0102;

    public static int row_news_slider = 0x7f0d0103;

    public static int row_news_video = 0x7f0d0104;

    public static int row_newspaper = 0x7f0d0105;

    public static int row_pishkhan_football = 0x7f0d0106;

    public static int row_pishkhan_football_inner = 0x7f0d0107;

    public static int row_profile = 0x7f0d0108;

    public static int row_slider = 0x7f0d0109;

    public static int row_update_change = 0x7f0d010a;

    public static int row_video_suggest = 0x7f0d010b;

    public static int row_world_cup_standing = 0x7f0d010c;

    private layout() {}
  }

  public static final class menu {
    public static int main_nav_menu = 0x7f0f0000;

    private menu() {}
  }

  public static final class mipmap {
    public static int ic_launcher_new = 0x7f100000;

    public static int ic_launcher_new_foreground = 0x7f100001;

    public static int ic_launcher_new_round = 0x7f100002;

    public static int ic_launcher_notif = 0x7f100003;

    private mipmap() {}
  }

  public static final class navigation {
    public static int nav_cup = 0x7f110000;

    public static int nav_cup_groups = 0x7f110001;

    public static int nav_cup_playoffs = 0x7f110002;

    public static int nav_league = 0x7f110003;

    public static int nav_main = 0x7f110004;

    private navigation() {}
  }

  public static final class string {
    public static int ad_id_comment = 0x7f14001b;

    public static int ad_id_detail = 0x7f14001c;

    public static int ad_id_list = 0x7f14001d;

    public static int adivery_id = 0x7f14001e;

    public static int app_name = 0x7f140020;

    public static int commentRules = 0x7f140035;

    public static int default_web_client_id = 0x7f14004c;

    public static int firebase_database_url = 0x7f140096;

    public static int gcm_defaultSenderId = 0x7f140097;

    public static int google_api_key = 0x7f14009b;

    public static int google_app_id = 0x7f14009c;

    public static int google_crash_reporting_api_key = 0x7f14009d;

    public static int google_storage_bucket = 0x7f14009e;

    public static int project_id = 0x7f14011d;

    private string() {}
  }

  public static final class style {
    public static int App_Slider = 0x7f15000b;

    public static int App_Slider_Theme = 0x7f15000c;

    public static int App_Tooltip = 0x7f15000d;

    public static int ProgressStyleBase = 0x7f15019a;

    public static int ProgressStyleLarge = 0x7f15019b;

    public static int RippleCircleBlue = 0x7f15019c;

    public static int SheetDialog = 0x7f1501ed;

    public static int SlideImageStyle = 0x7f1501ee;

    public static int TextAppearance_App_Tooltip = 0x7f1501ef;

    public static int Theme_Pridevia = 0x7f150280;

    public static int Theme_Dark = 0x7f150281;

    public static int Theme_Light = 0x7f150289;

    public static int navSelected = 0x7f1504cc;

    public static int navUnselected = 0x7f1504cd;

    public static int tab_text = 0x7f1504ce;

    private style() {}
  }

  public static final class xml {
    public static int file_paths = 0x7f170000;

    public static int network_security_config = 0x7f170003;

    private xml() {}
  }
}
