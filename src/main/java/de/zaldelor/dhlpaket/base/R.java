package de.zaldelor.dhlpaket.base;

public final class R {

    public static final class attr {
        public static final int textButtonSmallStyle = 2130969654;
        public static final int textButtonStyle = 2130969655;
    }

    public static final class color {
        public static final int accent = 2131099673;
        public static final int button_ghost_textselector = 2131099693;
        public static final int button_outline_selected = 2131099696;
        public static final int button_outline_stroke = 2131099697;
        public static final int button_outline_textselector = 2131099698;
        public static final int button_selected = 2131099699;
        public static final int dhl_text = 2131099805;
        public static final int dhl_text_light = 2131099806;
        public static final int dhl_text_primary = 2131099807;
        public static final int primary = 2131099918;
        public static final int primaryDark = 2131099919;
        public static final int primaryLight = 2131099920;
        public static final int secondary = 2131099933;
        public static final int secondaryDark = 2131099934;
        public static final int secondaryLight = 2131099935;
        public static final int textHint = 2131099950;
        public static final int textHintDark = 2131099951;
        public static final int textOnPrimary = 2131099952;
        public static final int textOnPrimaryDark = 2131099953;
        public static final int textOnSecondary = 2131099954;
        public static final int textOnSecondaryDark = 2131099955;
        public static final int yellow_shadow_light = 2131099960;
    }

    public static final class dimen {
        public static final int appbar_height = 2131165266;
        public static final int button_height = 2131165270;
        public static final int button_height_big = 2131165271;
        public static final int button_spacing = 2131165272;
        public static final int card_corner_elevation = 2131165273;
        public static final int card_dragged_z = 2131165274;
        public static final int card_spacing = 2131165275;
        public static final int defaultFontSize = 2131165296;
        public static final int dialog_corner_radius = 2131165359;
        public static final int divider_height = 2131165362;
        public static final int divider_vertical_height = 2131165363;
        public static final int font_size_default = 2131165370;
        public static final int font_size_huge = 2131165371;
        public static final int font_size_large = 2131165372;
        public static final int font_size_normal = 2131165373;
        public static final int font_size_small = 2131165374;
        public static final int icon_big = 2131165382;
        public static final int icon_size = 2131165383;
        public static final int icon_size_small = 2131165384;
        public static final int line_height_big = 2131165388;
        public static final int line_height_normal = 2131165389;
        public static final int line_height_small = 2131165390;
        public static final int margin_big = 2131165404;
        public static final int margin_huge = 2131165405;
        public static final int margin_large = 2131165406;
        public static final int margin_normal = 2131165407;
        public static final int margin_small = 2131165408;
        public static final int margin_very_small = 2131165409;
        public static final int nav_header_height = 2131165640;
        public static final int radius_default = 2131165665;
        public static final int statusbar_height = 2131165690;
        public static final int toolbar_height = 2131165710;
    }

    public static final class drawable {
        public static final int paket_base_bg_button_with_border = 2131231011;
        public static final int paket_base_dhl_button_styled = 2131231012;
        public static final int paket_base_dialog_background = 2131231013;
        public static final int paket_base_ic_close = 2131231014;
        public static final int paket_base_white_rect = 2131231015;
    }

    public static final class id {
        public static final int container = 2131362186;
        public static final int listview_background_shape = 2131362380;
        public static final int offlineDateTime = 2131362547;
        public static final int offlineTitle = 2131362550;
        public static final int offline_layout = 2131362551;
        public static final int progressBar = 2131362627;
        public static final int toolbar = 2131362844;
        public static final int web_view = 2131362882;
        public static final int webview_include_offline = 2131362883;
    }

    public static final class layout {
        public static final int include_offline = 2131558516;
        public static final int webview_activity = 2131558691;
        public static final int webview_fragment = 2131558692;
    }

    public static final class string {
        public static final int agree = 2131951652;
        public static final int change = 2131951665;
        public static final int close = 2131951673;
        public static final int consent_body = 2131951694;
        public static final int consent_button_alternative = 2131951695;
        public static final int consent_button_ok = 2131951696;
        public static final int consent_dialog_header = 2131951697;
        public static final int consent_emptysummary = 2131951698;
        public static final int consent_header = 2131951699;
        public static final int consent_switch1 = 2131951700;
        public static final int consent_switch1summary = 2131951701;
        public static final int consent_switch2 = 2131951702;
        public static final int consent_switch2summary = 2131951703;
        public static final int consent_switch3 = 2131951704;
        public static final int consent_text_chatbot = 2131951705;
        public static final int consent_title = 2131951706;
        public static final int function_offline = 2131951748;
        public static final int login = 2131951767;
        public static final int noConnection = 2131951998;
        public static final int noInternetConnection = 2131951999;
        public static final int offline_datetime_template = 2131952004;
        public static final int permission_camera_missing = 2131952227;
        public static final int permission_location_missing = 2131952229;
        public static final int privacy_settings = 2131952234;
        public static final int registration_offline = 2131952274;
        public static final int retry = 2131952275;
        public static final int scan_barcode = 2131952277;
        public static final int skip = 2131952281;
        public static final int snackbar_offline = 2131952282;
        public static final int snackbar_offline_continue = 2131952283;
        public static final int snackbar_offline_title = 2131952284;
        public static final int there_is_no_active_connection = 2131952293;
        public static final int work_offline = 2131952303;
    }

    public static final class style {
        public static final int TextAppearance_DHL_BottomBar = 2132017574;
        public static final int TextAppearance_DHL_Button = 2132017575;
        public static final int TextAppearance_DHL_Caption = 2132017576;
        public static final int TextAppearance_DHL_Caption_Clickable = 2132017577;
        public static final int TextAppearance_DHL_Headline5 = 2132017578;
        public static final int TextAppearance_DHL_Headline6 = 2132017579;
        public static final int TextAppearance_DHL_Hint = 2132017580;
        public static final int TextAppearance_DHL_Message = 2132017581;
        public static final int TextAppearance_DHL_Subtitle1 = 2132017582;
        public static final int TextAppearance_DHL_Text = 2132017583;
        public static final int TextAppearance_DHL_Text_Small = 2132017584;
        public static final int TextAppearance_DHL_Text_Small_Clickable = 2132017585;
        public static final int TextAppearance_DHL_TextBase = 2132017586;
        public static final int TextAppearance_DHL_Title = 2132017587;
        public static final int TextAppearance_DHL_Title_Large = 2132017588;
        public static final int TextAppearance_DHL_Title_Small = 2132017589;
        public static final int TextAppearance_DHL_ToolbarSubtitle = 2132017590;
        public static final int TextAppearance_DHL_ToolbarTitle = 2132017591;
        public static final int Theme_DHL = 2132017693;
        public static final int Theme_DHL_AppBarOverlay = 2132017694;
        public static final int Theme_DHL_Button = 2132017695;
        public static final int Theme_DHL_Button_Dialog = 2132017696;
        public static final int Theme_DHL_Button_TextButton = 2132017697;
        public static final int Theme_DHL_Button_TextButtonSmall = 2132017698;
        public static final int Theme_DHL_CardView = 2132017699;
        public static final int Theme_DHL_CardView_Button = 2132017700;
        public static final int Theme_DHL_Dialog = 2132017702;
        public static final int Theme_DHL_Dialog_CardView_Button = 2132017703;
        public static final int Theme_DHL_Dialog_Fullscreen = 2132017704;
        public static final int Theme_DHL_Dialog_Fullscreen_Gray05 = 2132017705;
        public static final int Theme_DHL_Dialog_Fullscreen_White = 2132017706;
        public static final int Theme_DHL_Dialog_Login = 2132017707;
        public static final int Theme_DHL_Dialog_NoTitle = 2132017708;
        public static final int Theme_DHL_EditText = 2132017709;
        public static final int Theme_DHL_EditText_Light = 2132017710;
        public static final int Theme_DHL_GhostButton = 2132017711;
        public static final int Theme_DHL_ImageButton = 2132017712;
        public static final int Theme_DHL_Material_Dialog = 2132017713;
        public static final int Theme_DHL_OutlinedButton = 2132017714;
        public static final int Theme_DHL_PopupOverlay = 2132017715;
        public static final int Theme_DHL_Spinner = 2132017716;
        public static final int Theme_DHL_Text = 2132017717;
        public static final int Theme_DHL_Text_Light = 2132017718;
        public static final int Theme_DHL_Toolbar = 2132017719;
        public static final int dialog_caption = 2132018070;
        public static final int dialog_text = 2132018071;
        public static final int materialPrimaryButton = 2132018077;
        public static final int materialSecondaryButton = 2132018078;
    }
}
