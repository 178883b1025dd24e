package de.zaldelor.dhlpaket;

public final class R {

    public static final class anim {
        public static final int slide_in_left = 2130772004;
        public static final int slide_in_right = 2130772005;
        public static final int slide_out_left = 2130772006;
        public static final int slide_out_right = 2130772007;
    }

    public static final class attr {
        public static final int dot_border_size = de.torvibex.paket.R.attr.dot_border_size;
        public static final int dot_bordercolor = de.torvibex.paket.R.attr.dot_bordercolor;
        public static final int dot_fillcolor = de.torvibex.paket.R.attr.dot_fillcolor;
        public static final int dot_margin = de.torvibex.paket.R.attr.dot_margin;
        public static final int dot_selectedbordercolor = de.torvibex.paket.R.attr.dot_selectedbordercolor;
        public static final int dot_selectedcolor = de.torvibex.paket.R.attr.dot_selectedcolor;
        public static final int dot_size = de.torvibex.paket.R.attr.dot_size;
        public static final int drawableEnd = de.torvibex.paket.R.attr.drawableEnd;
        public static final int page_count = de.torvibex.paket.R.attr.page_count;
        public static final int separator = de.torvibex.paket.R.attr.separator;
        public static final int summary = de.torvibex.paket.R.attr.summary;
        public static final int summaryText = de.torvibex.paket.R.attr.summaryText;
        public static final int summary_switch_summary = de.torvibex.paket.R.attr.summary_switch_summary;
        public static final int summary_switch_title = de.torvibex.paket.R.attr.summary_switch_title;
        public static final int title = de.torvibex.paket.R.attr.title;
        public static final int titleText = de.torvibex.paket.R.attr.titleText;
    }

    public static final class color {
        public static final int bnv_tab_item_foreground = 2131099682;
        public static final int switch_thumb_color = 2131099940;
        public static final int switch_track_color = 2131099947;
    }

    public static final class dimen {
        public static final int onboarding_image_size = 2131165656;
    }

    public static final class drawable {
        public static final int packet_list_divider = 2131231006;
        public static final int paket_app_il_psclassic_lock = 2131231007;
        public static final int paket_app_il_version_alert = 2131231008;
        public static final int paket_cloud_1 = 2131231016;
        public static final int paket_cloud_2 = 2131231017;
        public static final int paket_dhl_gradient = 2131231018;
        public static final int paket_dialog_background = 2131231019;
        public static final int paket_ic_bottombar_location = 2131231020;
        public static final int paket_ic_chevron_right_grey = 2131231021;
        public static final int paket_ic_facebook = 2131231022;
        public static final int paket_ic_launcher_foreground = 2131231023;
        public static final int paket_ic_more = 2131231024;
        public static final int paket_ic_welrario_tab = 2131231025;
        public static final int paket_ic_progress = 2131231026;
        public static final int paket_ic_push_icon = 2131231031;
        public static final int paket_ic_send = 2131231032;
        public static final int paket_ic_splash = 2131231033;
        public static final int paket_ic_splash_background = 2131231034;
        public static final int paket_ic_twitter = 2131231035;
        public static final int paket_ic_verfolgen = 2131231036;
        public static final int paket_more_il_device_locked_small = 2131231038;
        public static final int paket_plane = 2131231080;
        public static final int paket_slide_1 = 2131231090;
        public static final int paket_slide_2 = 2131231091;
        public static final int paket_slide_3 = 2131231092;
        public static final int paket_slide_4 = 2131231093;
        public static final int paket_slide_5 = 2131231094;
        public static final int paket_update_slide_1_briefavise = 2131231095;
        public static final int splash_screen = 2131231110;
    }

    public static final class id {
        public static final int about = 2131361817;
        public static final int action_aboutsettings = 2131361856;
        public static final int action_button = 2131361864;
        public static final int action_contact = 2131361865;
        public static final int action_contact_to_privacy = 2131361866;
        public static final int action_current_user_info = 2131361869;
        public static final int action_device_register = 2131361871;
        public static final int action_device_register_token = 2131361872;
        public static final int action_global_account = 2131361875;
        public static final int action_global_manage_devices = 2131361876;
        public static final int action_login = 2131361879;
        public static final int action_privacy = 2131361891;
        public static final int action_settings = 2131361892;
        public static final int action_settings_to_login = 2131361893;
        public static final int action_show_web_content_dialog = 2131361894;
        public static final int action_showlogin = 2131361895;
        public static final int activation_body = 2131361899;
        public static final int activation_close = 2131361900;
        public static final int activation_header = 2131361901;
        public static final int activation_image = 2131361902;
        public static final int activation_info_link = 2131361903;
        public static final int activity_register = 2131361905;
        public static final int alertHeadline = 2131361913;
        public static final int alertImage = 2131361914;
        public static final int alertText = 2131361915;
        public static final int bonusPoints = 2131361957;
        public static final int bottom_navigation = 2131361959;
        public static final int btnCurrentUserInfo = 2131361970;
        public static final int btnDebugMenu = 2131361971;
        public static final int btn_login = 2131361972;
        public static final int btn_prefs_login = 2131361973;
        public static final int buttonAll = 2131361975;
        public static final int buttonSelection = 2131361979;
        public static final int cancel = 2131361991;
        public static final int cancelButton = 2131361992;
        public static final int cloud1 = 2131362030;
        public static final int cloud2 = 2131362031;
        public static final int consent_scroller = 2131362045;
        public static final int constraintLayout = 2131362047;
        public static final int constraint_layout = 2131362048;
        public static final int contact = 2131362185;
        public static final int container = 2131362186;
        public static final int content = 2131362187;
        public static final int continueOffline = 2131362190;
        public static final int currentUserInfoGroup = 2131362197;
        public static final int current_user_info = 2131362198;
        public static final int description = 2131362214;
        public static final int displayName = 2131362231;
        public static final int divider = 2131362232;
        public static final int dividerAbout = 2131362233;
        public static final int dividerContacts = 2131362234;
        public static final int dividerCurrentUserInfo = 2131362235;
        public static final int dividerKundenkonto = 2131362236;
        public static final int dividerSettings = 2131362237;
        public static final int drawableEnd = 2131362246;
        public static final int footer = 2131362292;
        public static final int header = 2131362322;
        public static final int horizontalGuide = 2131362329;
        public static final int illustration = 2131362341;
        public static final int imageView = 2131362343;
        public static final int kundenkonto = 2131362355;
        public static final int line1 = 2131362371;
        public static final int line2 = 2131362372;
        public static final int line3 = 2131362373;
        public static final int loading = 2131362381;
        public static final int loadingScreen = 2131362382;
        public static final int logout = 2131362384;
        public static final int logoutProgress = 2131362385;
        public static final int logoutWebView = 2131362386;
        public static final int mainSplashScreen = 2131362417;
        public static final int main_base = 2131362418;
        public static final int main_pager = 2131362419;
        public static final int manage_devices = 2131362420;
        public static final int modifyData = 2131362451;
        public static final int more = 2131362458;
        public static final int more_about = 2131362459;
        public static final int more_contact = 2131362460;
        public static final int more_customer_account = 2131362461;
        public static final int more_device_register = 2131362462;
        public static final int more_device_register_token = 2131362463;
        public static final int more_header = 2131362464;
        public static final int more_login = 2131362466;
        public static final int more_manage_devices = 2131362467;
        public static final int more_privacy = 2131362468;
        public static final int nav_host_more = 2131362497;
        public static final int nav_host_welrario = 2131362498;
        public static final int nav_item_finder = 2131362499;
        public static final int nav_item_more = 2131362500;
        public static final int nav_item_nolp = 2131362501;
        public static final int nav_item_ofi = 2131362502;
        public static final int nav_item_welrario = 2131362503;
        public static final int nav_more = 2131362504;
        public static final int nav_welrario_complete = 2131362506;
        public static final int offlineDialog = 2131362548;
        public static final int offlineText = 2131362549;
        public static final int offlineTitle = 2131362550;
        public static final int onBoardingDone = 2131362553;
        public static final int onSkip = 2131362555;
        public static final int onboarding_description = 2131362556;
        public static final int onboarding_header = 2131362557;
        public static final int onboarding_pager_fragment_container = 2131362558;
        public static final int onboarding_root = 2131362559;
        public static final int onboarding_teaserImage = 2131362560;
        public static final int onboarding_title = 2131362561;
        public static final int welrario_login = 2131362579;
        public static final int welrario_webcontent_dialog = 2131362592;
        public static final int pageControl = 2131362593;
        public static final int pager = 2131362594;
        public static final int plane = 2131362616;
        public static final int postNumber = 2131362619;
        public static final int preferedAction = 2131362620;
        public static final int prefs_root_login = 2131362621;
        public static final int privacy_link = 2131362623;
        public static final int privacy_switch1 = 2131362624;
        public static final int privacy_switch2 = 2131362625;
        public static final int privacy_switch3 = 2131362626;
        public static final int progressBar = 2131362627;
        public static final int promoteAdvantage1 = 2131362630;
        public static final int promoteAdvantage2 = 2131362631;
        public static final int promoteAdvantage3 = 2131362632;
        public static final int promoteAdvantage4 = 2131362633;
        public static final int promoteLayout = 2131362634;
        public static final int promoteLogin = 2131362635;
        public static final int promotionHeader = 2131362636;
        public static final int pushPreferenceFragmentContainer = 2131362641;
        public static final int retry = 2131362667;
        public static final int save = 2131362676;
        public static final int secondaryAction = 2131362711;
        public static final int separator = 2131362721;
        public static final int settings = 2131362722;
        public static final int settings_all = 2131362723;
        public static final int settings_child1 = 2131362724;
        public static final int settings_child2 = 2131362725;
        public static final int settings_child3 = 2131362726;
        public static final int settings_child4 = 2131362727;
        public static final int settings_content = 2131362728;
        public static final int settings_general = 2131362729;
        public static final int splashProgress = 2131362752;
        public static final int switch1 = 2131362781;
        public static final int switch2 = 2131362782;
        public static final int switch3 = 2131362783;
        public static final int switch_chevron = 2131362785;
        public static final int switch_head = 2131362786;
        public static final int switch_summary = 2131362787;
        public static final int switch_title = 2131362788;
        public static final int textView2 = 2131362826;
        public static final int timeoutDialog = 2131362837;
        public static final int timeoutText = 2131362838;
        public static final int timeoutTitle = 2131362839;
        public static final int toolbar = 2131362844;
        public static final int toolbar_more = 2131362845;
        public static final int toolbar_welrario = 2131362846;
        public static final int updateButton = 2131362863;
        public static final int userInfo = 2131362866;
        public static final int verticalGuide = 2131362867;
        public static final int webContent = 2131362881;
    }

    public static final class integer {
        public static final int design_snackbar_text_max_lines = 2131427335;
    }

    public static final class layout {
        public static final int activation_fragment = 2131558429;
        public static final int alert_fragment = 2131558430;
        public static final int consent_dialog = 2131558438;
        public static final int consent_layer = 2131558439;
        public static final int content_more_base = 2131558489;
        public static final int content_welrario_base = 2131558490;
        public static final int current_user_fragment = 2131558491;
        public static final int custom_pref_cat_appsettings = 2131558493;
        public static final int custom_pref_login = 2131558494;
        public static final int main_activity = 2131558546;
        public static final int more_device_register = 2131558561;
        public static final int more_device_register_header = 2131558562;
        public static final int more_fragment = 2131558563;
        public static final int more_privacy = 2131558564;
        public static final int more_promote_login = 2131558565;
        public static final int offline_view = 2131558610;
        public static final int on_boarding_fragment = 2131558611;
        public static final int on_boarding_page_fragment = 2131558612;
        public static final int payment_activity = 2131558629;
        public static final int prefs_category_layout = 2131558646;
        public static final int push_preference_dialog = 2131558651;
        public static final int push_settings_fragment = 2131558652;
        public static final int switch_layout = 2131558663;
        public static final int switch_view = 2131558664;
        public static final int timeout_view = 2131558680;
        public static final int user_info_view = 2131558682;
        public static final int webpage_fragment = 2131558690;
        public static final int widget_more_item = 2131558693;
    }

    public static final class menu {
        public static final int bottom_navigation = 2131623938;
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131689472;
        public static final int ic_launcher_background = 2131689473;
        public static final int ic_launcher_round = 2131689474;
    }

    public static final class navigation {
        public static final int nav_more = 2131755008;
        public static final int nav_welrario_complete = 2131755010;
    }

    public static final class plurals {
        public static final int bonus_points = 2131820544;
    }

    public static final class raw {
        public static final int third_party_license_metadata = 2131886081;
        public static final int third_party_licenses = 2131886082;
    }

    public static final class string {
        public static final int quavotia_for_welrario = 2131951644;
        public static final int about = 2131951646;
        public static final int activation_body = 2131951647;
        public static final int activation_header = 2131951648;
        public static final int activation_info = 2131951649;
        public static final int activation_now = 2131951650;
        public static final int add_device = 2131951651;
        public static final int app_about = 2131951655;
        public static final int app_logo = 2131951656;
        public static final int app_name = 2131951657;
        public static final int app_settings = 2131951658;
        public static final int buy_stamps_on_the_way = 2131951662;
        public static final int cancel = 2131951664;
        public static final int chat = 2131951669;
        public static final int chatUrl = 2131951670;
        public static final int com_crashlytics_android_build_id = 2131951674;
        public static final int confirmation = 2131951693;
        public static final int contact = 2131951712;
        public static final int contact_contact = 2131951713;
        public static final int contact_facebook = 2131951714;
        public static final int contact_facebook_post = 2131951715;
        public static final int contact_facebook_post_url = 2131951716;
        public static final int contact_facebook_url = 2131951717;
        public static final int contact_faq = 2131951718;
        public static final int contact_faq_text = 2131951719;
        public static final int contact_faq_url = 2131951720;
        public static final int contact_header = 2131951721;
        public static final int contact_service_summary = 2131951722;
        public static final int contact_service_title = 2131951723;
        public static final int contact_telephone_summary = 2131951724;
        public static final int contact_telephone_title = 2131951725;
        public static final int contact_twitter = 2131951726;
        public static final int contact_twitter_url = 2131951727;
        public static final int current_user_info = 2131951730;
        public static final int customer_path = 2131951731;
        public static final int debug_menu = 2131951732;
        public static final int default_web_client_id = 2131951733;
        public static final int device_activation = 2131951734;
        public static final int device_activation_desc = 2131951735;
        public static final int firebase_database_url = 2131951746;
        public static final int gcm_defaultSenderId = 2131951749;
        public static final int google_api_key = 2131951750;
        public static final int google_app_id = 2131951751;
        public static final int google_crash_reporting_api_key = 2131951752;
        public static final int google_storage_bucket = 2131951753;
        public static final int imprint = 2131951756;
        public static final int information_about_your_parcel = 2131951757;
        public static final int keep_an_eye_on_your_shipments = 2131951760;
        public static final int kundenkonto_settings = 2131951761;
        public static final int location_activate = 2131951765;
        public static final int location_settings = 2131951766;
        public static final int login_and_take_advantage = 2131951768;
        public static final int logout = 2131951769;
        public static final int manage_devices = 2131951931;
        public static final int manage_devices_desc = 2131951932;
        public static final int modify_data = 2131951953;
        public static final int modify_data_hint = 2131951954;
        public static final int more = 2131951955;
        public static final int navitem_title_finder = 2131951993;
        public static final int navitem_title_more = 2131951994;
        public static final int navitem_title_nolp = 2131951995;
        public static final int navitem_title_ofi = 2131951996;
        public static final int navitem_title_welrario = 2131951997;
        public static final int no_thanks = 2131952001;
        public static final int offline_content_none = 2131952003;
        public static final int offline_display = 2131952005;
        public static final int onboarding_body1 = 2131952006;
        public static final int onboarding_body2 = 2131952007;
        public static final int onboarding_body3 = 2131952008;
        public static final int onboarding_body4 = 2131952009;
        public static final int onboarding_body5 = 2131952010;
        public static final int onboarding_done_button_label = 2131952011;
        public static final int onboarding_header1 = 2131952012;
        public static final int onboarding_header2 = 2131952013;
        public static final int onboarding_header3 = 2131952014;
        public static final int onboarding_header4 = 2131952015;
        public static final int onboarding_header5 = 2131952016;
        public static final int onboarding_title1 = 2131952017;
        public static final int onboarding_title2 = 2131952018;
        public static final int onboarding_title3 = 2131952019;
        public static final int onboarding_title4 = 2131952020;
        public static final int onboarding_title5 = 2131952021;
        public static final int package_receipt = 2131952023;
        public static final int permission_contact_missing = 2131952228;
        public static final int privacy = 2131952232;
        public static final int privacy_provisions = 2131952233;
        public static final int project_id = 2131952235;
        public static final int push1 = 2131952252;
        public static final int push2 = 2131952253;
        public static final int push3 = 2131952254;
        public static final int push4 = 2131952255;
        public static final int pushChild1Key = 2131952256;
        public static final int pushChild2Key = 2131952257;
        public static final int pushChild3Key = 2131952258;
        public static final int pushChild4Key = 2131952259;
        public static final int pushForAllKey = 2131952260;
        public static final int pushParentKey = 2131952261;
        public static final int push_login_hint = 2131952262;
        public static final int push_message = 2131952263;
        public static final int push_message_summary = 2131952264;
        public static final int push_settings = 2131952265;
        public static final int rate = 2131952266;
        public static final int rating_dialog_message = 2131952267;
        public static final int rating_dialog_negative = 2131952268;
        public static final int rating_dialog_neutral = 2131952269;
        public static final int rating_dialog_positive = 2131952270;
        public static final int rating_dialog_title = 2131952271;
        public static final int receive_parcel_status_via_push = 2131952272;
        public static final int registered_customer_only = 2131952273;
        public static final int save = 2131952276;
        public static final int settings = 2131952280;
        public static final int snackbar_offline = 2131952282;
        public static final int snackbar_offline_continue = 2131952283;
        public static final int social_media = 2131952285;
        public static final int status_change = 2131952287;
        public static final int status_change2 = 2131952288;
        public static final int status_change2_summary = 2131952289;
        public static final int status_change_summary = 2131952290;
        public static final int status_push_store_failure = 2131952291;
        public static final int timeout_text = 2131952294;
        public static final int timeout_title = 2131952295;
        public static final int unable_to_load_content = 2131952296;
        public static final int update_body1 = 2131952297;
        public static final int update_header1 = 2131952298;
        public static final int update_now = 2131952299;
        public static final int update_title1 = 2131952300;
    }

    public static final class style {
        public static final int AppBottomNavigationView = 2132017160;
        public static final int AppPreferenceTheme = 2132017161;
        public static final int AppSnackBarStyle = 2132017162;
        public static final int AppTheme = 2132017163;
        public static final int AppTheme_Dialog = 2132017164;
        public static final int CategoryHeaderTextAppearanceStyle = 2132017403;
        public static final int CustomPreferenceCategory = 2132017404;
        public static final int SwitchDHLStyle = 2132017504;
        public static final int promoteAdvantageTextView = 2132018079;
    }

    public static final class styleable {
        public static final int MoreItem_drawableEnd = 0;
        public static final int MoreItem_summaryText = 1;
        public static final int MoreItem_titleText = 2;
        public static final int PageControlView_dot_border_size = 0;
        public static final int PageControlView_dot_bordercolor = 1;
        public static final int PageControlView_dot_fillcolor = 2;
        public static final int PageControlView_dot_margin = 3;
        public static final int PageControlView_dot_selectedbordercolor = 4;
        public static final int PageControlView_dot_selectedcolor = 5;
        public static final int PageControlView_dot_size = 6;
        public static final int PageControlView_page_count = 7;
        public static final int SwitchView_separator = 0;
        public static final int SwitchView_summary = 1;
        public static final int SwitchView_title = 2;
        public static final int summary_switch_attributes_summary_switch_summary = 0;
        public static final int summary_switch_attributes_summary_switch_title = 1;
        public static final int[] MoreItem = {R.attr.drawableEnd, R.attr.summaryText, R.attr.titleText};
        public static final int[] PageControlView = {R.attr.dot_border_size, R.attr.dot_bordercolor, R.attr.dot_fillcolor, R.attr.dot_margin, R.attr.dot_selectedbordercolor, R.attr.dot_selectedcolor, R.attr.dot_size, R.attr.page_count};
        public static final int[] SwitchView = {R.attr.separator, R.attr.summary, R.attr.title};
        public static final int[] summary_switch_attributes = {R.attr.summary_switch_summary, R.attr.summary_switch_title};
    }

    public static final class xml {
        public static final int file_paths = 2132148240;
        public static final int network_security_config = 2132148242;
        public static final int preference_contact = 2132148243;
        public static final int preference_settings = 2132148244;
        public static final int prefrence_about = 2132148245;
    }
}
