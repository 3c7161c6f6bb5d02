package com.dalvavel;

public final class R {
    private R() {}

    public static final class array {
        private array() {}

        public static int AnswerType = 0x7f030000;
    }

    public static final class attr {
        private attr() {}

        public static int engine = 0x7f040190;
        public static int metaButtonBarButtonStyle = 0x7f0402e2;
        public static int metaButtonBarStyle = 0x7f0402e3;
        public static int text = 0x7f0403f1;
    }

    public static final class color {
        private color() {}

        public static int black = 0x7f060022;
        public static int black_overlay = 0x7f060023;
        public static int blue = 0x7f060024;
        public static int blue_dark = 0x7f060025;
        public static int colorAccent = 0x7f060036;
        public static int colorPrimary = 0x7f060037;
        public static int colorPrimaryDark = 0x7f060038;
        public static int gray = 0x7f060072;
        public static int gray_background = 0x7f060073;
        public static int gray_text = 0x7f060074;
        public static int gray_text_light = 0x7f060075;
        public static int green_light = 0x7f060076;
        public static int layout_background = 0x7f060079;
        public static int progressbar_normal = 0x7f0602f9;
        public static int qafontcolor = 0x7f0602fa;
        public static int red = 0x7f0602fb;
        public static int red_dark = 0x7f0602fc;
        public static int red_light = 0x7f0602fd;
        public static int text_black = 0x7f06030a;
        public static int white = 0x7f06030d;
        public static int yello = 0x7f06030e;
        public static int yellow_dark = 0x7f06030f;
    }

    public static final class dimen {
        private dimen() {}

        public static int activity_horizontal_margin = 0x7f0702e5;
        public static int activity_vertical_margin = 0x7f0702e6;
        public static int appbar_padding_top = 0x7f0702e7;
        public static int fab_margin = 0x7f070329;
        public static int nav_header_height = 0x7f07058a;
        public static int nav_header_vertical_spacing = 0x7f07058b;
    }

    public static final class drawable {
        private drawable() {}

        public static int border = 0x7f08007f;
        public static int border_blue = 0x7f080080;
        public static int border_bookmark_blue = 0x7f080081;
        public static int border_bookmark_red = 0x7f080082;
        public static int border_bookmark_yellow = 0x7f080083;
        public static int border_green = 0x7f080084;
        public static int border_light = 0x7f080085;
        public static int border_red = 0x7f080086;
        public static int border_white = 0x7f080087;
        public static int gray_button_click = 0x7f0800aa;
        public static int green_button_click = 0x7f0800ab;
        public static int ic_menu_camera = 0x7f0800b3;
        public static int ic_menu_gallery = 0x7f0800b4;
        public static int ic_menu_manage = 0x7f0800b5;
        public static int ic_menu_send = 0x7f0800b6;
        public static int ic_menu_share = 0x7f0800b7;
        public static int ic_menu_slideshow = 0x7f0800b8;
        public static int logo_aswdc = 0x7f0800be;
        public static int logo_diet = 0x7f0800bf;
        public static int ripple = 0x7f080108;
        public static int round_border = 0x7f080109;
        public static int side_nav_bar = 0x7f08010a;
        public static int splashscreen = 0x7f08010c;
        public static int yello_button_click = 0x7f080111;
    }

    public static final class id {
        private id() {}

        public static int KaTeX = 0x7f090005;
        public static int MathJax = 0x7f090007;
        public static int actdev_img_aswdc = 0x7f090032;
        public static int actdev_img_darshan = 0x7f090033;
        public static int activity_feedback = 0x7f090048;
        public static int activity_generate_practice_test = 0x7f090049;
        public static int activity_setting = 0x7f09004a;
        public static int activity_subject = 0x7f09004b;
        public static int activity_test_open_mode = 0x7f09004c;
        public static int chapter_list = 0x7f090078;
        public static int chapter_progressBar = 0x7f090079;
        public static int chapter_tv_attempted = 0x7f09007a;
        public static int chapter_tv_percentage = 0x7f09007b;
        public static int chapter_tv_right = 0x7f09007c;
        public static int chapter_tv_right_per = 0x7f09007d;
        public static int chapter_tv_title = 0x7f09007e;
        public static int chapter_tv_total = 0x7f09007f;
        public static int chapter_tv_wrong = 0x7f090080;
        public static int chapter_tv_wrong_per = 0x7f090081;
        public static int container = 0x7f09008e;
        public static int content_dashboard = 0x7f090091;
        public static int content_practice_test_list = 0x7f090092;
        public static int dashboard_btn_admission = 0x7f09009d;
        public static int dashboard_btn_developer = 0x7f09009e;
        public static int dashboard_btn_feedback = 0x7f09009f;
        public static int dashboard_btn_mocktestpaper = 0x7f0900a0;
        public static int dashboard_btn_precticetest = 0x7f0900a1;
        public static int dashboard_btn_shareapp = 0x7f0900a2;
        public static int dashboard_img_chemistry = 0x7f0900a3;
        public static int dashboard_img_maths = 0x7f0900a4;
        public static int dashboard_img_physics = 0x7f0900a5;
        public static int dashboard_ll_chemistry = 0x7f0900a6;
        public static int dashboard_ll_maths = 0x7f0900a7;
        public static int dashboard_ll_physics = 0x7f0900a8;
        public static int dashboard_tv_bookmark_chemistry = 0x7f0900a9;
        public static int dashboard_tv_bookmark_maths = 0x7f0900aa;
        public static int dashboard_tv_bookmark_physics = 0x7f0900ab;
        public static int dashboard_tv_chemistryattempted = 0x7f0900ac;
        public static int dashboard_tv_chemistrypercentage = 0x7f0900ad;
        public static int dashboard_tv_chemistrytotal = 0x7f0900ae;
        public static int dashboard_tv_mathsattempted = 0x7f0900af;
        public static int dashboard_tv_mathspercentage = 0x7f0900b0;
        public static int dashboard_tv_mathstotal = 0x7f0900b1;
        public static int dashboard_tv_physicsattempted = 0x7f0900b2;
        public static int dashboard_tv_physicspercentage = 0x7f0900b3;
        public static int dashboard_tv_physicstotal = 0x7f0900b4;
        public static int dashboard_tv_subtitle = 0x7f0900b5;
        public static int dashboard_tv_testtitle = 0x7f0900b6;
        public static int dev_call = 0x7f0900c3;
        public static int dev_email = 0x7f0900c5;
        public static int dev_ic_app = 0x7f0900c6;
        public static int dev_ic_like = 0x7f0900c7;
        public static int dev_ic_mail = 0x7f0900c8;
        public static int dev_ic_phone = 0x7f0900c9;
        public static int dev_ic_rate = 0x7f0900ca;
        public static int dev_ic_share = 0x7f0900cb;
        public static int dev_ic_update = 0x7f0900cc;
        public static int dev_ic_web = 0x7f0900cd;
        public static int dev_like_fb = 0x7f0900ce;
        public static int dev_more_apps = 0x7f0900cf;
        public static int dev_rate = 0x7f0900d0;
        public static int dev_share = 0x7f0900d1;
        public static int dev_tv_appinfo = 0x7f0900d2;
        public static int dev_tv_copyright = 0x7f0900d3;
        public static int dev_tv_privacy = 0x7f0900d4;
        public static int dev_update = 0x7f0900d5;
        public static int dev_web = 0x7f0900d6;
        public static int developer_tv_phone2 = 0x7f0900d8;
        public static int developer_wv_detail = 0x7f0900d9;
        public static int dialoggeneratetest_btn_ok = 0x7f0900db;
        public static int dialoggeneratetest_ed_noofquestion = 0x7f0900dc;
        public static int dialoggeneratetest_ed_testname = 0x7f0900dd;
        public static int dialoggeneratetest_til_noofquestion = 0x7f0900de;
        public static int dialoggeneratetest_til_testname = 0x7f0900df;
        public static int dialogqfeedback_btn_send = 0x7f0900e0;
        public static int dialogqfeedback_ed_text = 0x7f0900e1;
        public static int dialogqfeedback_tv_text = 0x7f0900e2;
        public static int engg_web = 0x7f0900fa;
        public static int fab = 0x7f090100;
        public static int feedback_btn_send = 0x7f090102;
        public static int feedback_ed_city = 0x7f090103;
        public static int feedback_ed_feedback = 0x7f090104;
        public static int feedback_ed_mobile = 0x7f090105;
        public static int feedback_ed_name = 0x7f090106;
        public static int feedback_til_city = 0x7f090107;
        public static int feedback_til_feedback = 0x7f090108;
        public static int feedback_til_mobile = 0x7f090109;
        public static int feedback_til_name = 0x7f09010a;
        public static int generatepracticetest_btn_clearall = 0x7f09011b;
        public static int generatepracticetest_btn_practicetest = 0x7f09011c;
        public static int generatepracticetest_list_chapter = 0x7f09011d;
        public static int generatepracticetest_list_sub = 0x7f09011e;
        public static int grid_ll = 0x7f090128;
        public static int grid_questionno_tv_id = 0x7f090129;
        public static int grid_questionno_tv_no = 0x7f09012a;
        public static int grid_questionno_tv_symbol = 0x7f09012b;
        public static int grid_subject = 0x7f09012c;
        public static int gridtest_tv_attempted = 0x7f09012d;
        public static int gridtest_tv_correct = 0x7f09012e;
        public static int gridtest_tv_date = 0x7f09012f;
        public static int gridtest_tv_id = 0x7f090130;
        public static int gridtest_tv_name = 0x7f090131;
        public static int gridtest_tv_percentage = 0x7f090132;
        public static int gridtest_tv_total = 0x7f090133;
        public static int gvMockTest = 0x7f090137;
        public static int imageView = 0x7f090144;
        public static int lblListHeader = 0x7f090150;
        public static int list_chapter_tv_attempted = 0x7f090159;
        public static int list_chapter_tv_chno = 0x7f09015a;
        public static int list_chapter_tv_id = 0x7f09015b;
        public static int list_chapter_tv_percentage = 0x7f09015c;
        public static int list_chapter_tv_right = 0x7f09015d;
        public static int list_chapter_tv_title = 0x7f09015e;
        public static int list_chapter_tv_total = 0x7f09015f;
        public static int list_chapter_tv_wrong = 0x7f090160;
        public static int list_subject_tv_id = 0x7f090162;
        public static int list_subject_tv_name = 0x7f090163;
        public static int list_subjectwisechapter_ch_name = 0x7f090164;
        public static int list_subjectwisechapter_tv_id = 0x7f090165;
        public static int llMain = 0x7f09016a;
        public static int main_content = 0x7f090171;
        public static int menuLanguage = 0x7f09018b;
        public static int menumoreapp = 0x7f09018c;
        public static int menusetting = 0x7f09018d;
        public static int pager = 0x7f0901c3;
        public static int pagerfortest = 0x7f0901c4;
        public static int practicetest_grid = 0x7f0901d2;
        public static int question_btn_checkans = 0x7f0901d6;
        public static int question_btn_next = 0x7f0901d7;
        public static int question_btn_previous = 0x7f0901d8;
        public static int question_ll_a = 0x7f0901d9;
        public static int question_ll_b = 0x7f0901da;
        public static int question_ll_c = 0x7f0901db;
        public static int question_ll_d = 0x7f0901dc;
        public static int question_ll_main = 0x7f0901dd;
        public static int question_tv_feedback = 0x7f0901de;
        public static int question_tv_id = 0x7f0901df;
        public static int question_tv_isbookmark = 0x7f0901e0;
        public static int question_tv_menu = 0x7f0901e1;
        public static int question_tv_msg = 0x7f0901e2;
        public static int question_tv_quetitle = 0x7f0901e3;
        public static int question_tv_reload = 0x7f0901e4;
        public static int question_web_a = 0x7f0901e5;
        public static int question_web_b = 0x7f0901e6;
        public static int question_web_c = 0x7f0901e7;
        public static int question_web_d = 0x7f0901e8;
        public static int question_web_que = 0x7f0901e9;
        public static int questionfortest_ll_a = 0x7f0901ea;
        public static int questionfortest_ll_b = 0x7f0901eb;
        public static int questionfortest_ll_c = 0x7f0901ec;
        public static int questionfortest_ll_d = 0x7f0901ed;
        public static int questionfortest_ll_main = 0x7f0901ee;
        public static int questionfortest_tv_feedback = 0x7f0901ef;
        public static int questionfortest_tv_id = 0x7f0901f0;
        public static int questionfortest_tv_menu = 0x7f0901f1;
        public static int questionfortest_tv_next = 0x7f0901f2;
        public static int questionfortest_tv_previous = 0x7f0901f3;
        public static int questionfortest_tv_quetitle = 0x7f0901f4;
        public static int questionfortest_tv_reload = 0x7f0901f5;
        public static int questionfortest_web_a = 0x7f0901f6;
        public static int questionfortest_web_b = 0x7f0901f7;
        public static int questionfortest_web_c = 0x7f0901f8;
        public static int questionfortest_web_d = 0x7f0901f9;
        public static int questionfortest_web_que = 0x7f0901fa;
        public static int questionno_grid = 0x7f0901fb;
        public static int questionno_sp_resultytpe = 0x7f0901fc;
        public static int questionno_tv_show = 0x7f0901fd;
        public static int questionnolist_ll_main = 0x7f0901fe;
        public static int questionnolist_tv_attempted = 0x7f0901ff;
        public static int questionnolist_tv_attempted_title = 0x7f090200;
        public static int questionnolist_tv_correct_title = 0x7f090201;
        public static int questionnolist_tv_notattempted = 0x7f090202;
        public static int questionnolist_tv_notattempted_title = 0x7f090203;
        public static int questionnolist_tv_right = 0x7f090204;
        public static int questionnolist_tv_title = 0x7f090205;
        public static int questionnolist_tv_total = 0x7f090206;
        public static int questionnolist_tv_total_title = 0x7f090207;
        public static int questionnolist_tv_wrong = 0x7f090208;
        public static int questionnolist_tv_wrong_title = 0x7f090209;
        public static int questionwisefeedback_ll_main = 0x7f09020a;
        public static int setting_btn_ok = 0x7f09023a;
        public static int setting_rb_english = 0x7f09023b;
        public static int setting_rb_gujarati = 0x7f09023c;
        public static int tabs = 0x7f090260;
        public static int tabs1 = 0x7f090261;
        public static int tabsfortest = 0x7f090262;
        public static int testopenmode_btn_resume = 0x7f090270;
        public static int testopenmode_btn_retest = 0x7f090271;
        public static int testopenmode_btn_review = 0x7f090272;
        public static int testopenmode_tv_title = 0x7f090273;
        public static int textView = 0x7f09027b;
        public static int tvMarks = 0x7f09029e;
        public static int tvTestID = 0x7f0902a1;
        public static int tvTestName = 0x7f0902a2;
    }

    public static final class layout {
        private layout() {}

        public static int activity_chapter = 0x7f0c001c;
        public static int activity_dashboard = 0x7f0c001e;
        public static int activity_developer = 0x7f0c001f;
        public static int activity_engg_admission = 0x7f0c0021;
        public static int activity_feedback = 0x7f0c0022;
        public static int activity_generate_practice_test = 0x7f0c0023;
        public static int activity_generate_test_dialog = 0x7f0c0024;
        public static int activity_mock_test_list = 0x7f0c0025;
        public static int activity_question = 0x7f0c0026;
        public static int activity_question_no_list = 0x7f0c0027;
        public static int activity_questionfor_test = 0x7f0c0028;
        public static int activity_questionwise_feedback_dialog = 0x7f0c0029;
        public static int activity_setting = 0x7f0c002a;
        public static int activity_splash = 0x7f0c002b;
        public static int activity_test_list = 0x7f0c002d;
        public static int activity_test_open_mode = 0x7f0c002e;
        public static int content_test_list = 0x7f0c0033;
        public static int fragment_enggprocess = 0x7f0c0045;
        public static int fragment_question = 0x7f0c0046;
        public static int fragment_questionfortest = 0x7f0c0047;
        public static int grid_questiono = 0x7f0c0048;
        public static int grid_test = 0x7f0c0049;
        public static int list_chapter = 0x7f0c004a;
        public static int list_group = 0x7f0c004b;
        public static int list_subject = 0x7f0c004c;
        public static int list_subjectwisechapter = 0x7f0c004d;
        public static int nav_header_dashboard = 0x7f0c0081;
        public static int view_mock_test = 0x7f0c0097;
    }

    public static final class menu {
        private menu() {}

        public static int menu = 0x7f0e0000;
        public static int menu_test = 0x7f0e0001;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int chemistry = 0x7f0f0000;
        public static int ic_developer = 0x7f0f0001;
        public static int ic_enggadmission = 0x7f0f0002;
        public static int ic_feedback = 0x7f0f0003;
        public static int ic_launcher = 0x7f0f0004;
        public static int ic_plus = 0x7f0f0005;
        public static int ic_share = 0x7f0f0006;
        public static int mathematics = 0x7f0f0007;
        public static int physics = 0x7f0f0008;
    }

    public static final class string {
        private string() {}

        public static int API_KEY = 0x7f120000;
        public static int action_settings = 0x7f12001c;
        public static int alert = 0x7f12001d;
        public static int app_ads_code = 0x7f12001f;
        public static int app_name = 0x7f120020;
        public static int banner_admission = 0x7f120022;
        public static int banner_chapter = 0x7f120023;
        public static int banner_dashboard = 0x7f120024;
        public static int banner_feedback = 0x7f120025;
        public static int banner_practice_test = 0x7f120026;
        public static int banner_question = 0x7f120027;
        public static int banner_question_for_test = 0x7f120028;
        public static int banner_question_no_list = 0x7f120029;
        public static int banner_test_list = 0x7f12002a;
        public static int base_url = 0x7f12002b;
        public static int btn_dialog_positive = 0x7f120032;
        public static int check_your_connection = 0x7f120036;
        public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f120038;
        public static int default_web_client_id = 0x7f12004c;
        public static int dummy_button = 0x7f12004d;
        public static int dummy_content = 0x7f12004e;
        public static int error = 0x7f12004f;
        public static int error_network_check_connection = 0x7f120052;
        public static int error_network_check_connection_try_leter = 0x7f120053;
        public static int error_network_connection_time_out = 0x7f120054;
        public static int error_network_try_again_some_time = 0x7f120055;
        public static int error_server_under_maintanance = 0x7f120056;
        public static int error_server_under_maintenance = 0x7f120057;
        public static int firebase_database_url = 0x7f12005e;
        public static int gcm_defaultSenderId = 0x7f12005f;
        public static int google_api_key = 0x7f120060;
        public static int google_app_id = 0x7f120061;
        public static int google_crash_reporting_api_key = 0x7f120062;
        public static int google_storage_bucket = 0x7f120063;
        public static int inst_name = 0x7f120066;
        public static int navigation_drawer_close = 0x7f1200d4;
        public static int navigation_drawer_open = 0x7f1200d5;
        public static int no = 0x7f1200d6;
        public static int okay = 0x7f1200e1;
        public static int please_wait = 0x7f1200e7;
        public static int please_wait_msg = 0x7f1200e8;
        public static int project_id = 0x7f1200e9;
        public static int section_format = 0x7f1200f5;
        public static int title_activity_engg_admission = 0x7f1200f9;
        public static int title_activity_practice_test_list = 0x7f1200fa;
        public static int title_activity_splash = 0x7f1200fb;
        public static int under_maintenance = 0x7f1200fc;
        public static int update = 0x7f1200fd;
        public static int update_message = 0x7f1200fe;
        public static int yes = 0x7f120100;
    }

    public static final class style {
        private style() {}

        public static int AppTheme = 0x7f130009;
        public static int AppTheme_AppBarOverlay = 0x7f13000a;
        public static int AppTheme_NoActionBar = 0x7f13000b;
        public static int AppTheme_PopupOverlay = 0x7f13000c;
        public static int FullscreenActionBarStyle = 0x7f130120;
        public static int FullscreenTheme = 0x7f130121;
        public static int dashboard_btn = 0x7f13045c;
        public static int mediumTextView = 0x7f13045d;
        public static int webview_question = 0x7f13045e;
    }

    public static final class styleable {
        private styleable() {}

        public static int[] ButtonBarContainerTheme = new int[] {
            0x7f0402e2, 0x7f0402e3
        };
        public static int ButtonBarContainerTheme_metaButtonBarButtonStyle = 0;
        public static int ButtonBarContainerTheme_metaButtonBarStyle = 1;
        public static int[] MathView = new int[] {
            0x7f040190, 0x7f0403f1
        };
        public static int MathView_engine = 0;
        public static int MathView_text = 1;
    }

    public static final class xml {
        private xml() {}

        public static int global_tracker = 0x7f150000;
    }
}
