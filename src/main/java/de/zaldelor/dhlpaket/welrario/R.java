package de.zaldelor.dhlpaket.welrario;

public final class R {

/**
 * This is an array resource ID that is assigned at build time. Refer to it by name and never store
 * the number.
 */
public static final class array {
    public static final int welrario_welrario_advantages = 2130903040;
}

/**
 * These are attribute IDs assigned at build time. The R$styleable arrays repeat the same numbers,
 * for example image, 2130969066, is entry 0 of CardViewButton.
 */
public static final class attr {
    public static final int barcode = de.torvibex.paket.R.attr.barcode;
    public static final int image = de.torvibex.paket.R.attr.image;
    public static final int isCaption = de.torvibex.paket.R.attr.isCaption;
    public static final int listIcon = 2130969206;
    public static final int listIconPadding = 2130969207;
    public static final int listItemPadding = 2130969209;
    public static final int listItemTextAppearance = 2130969210;
    public static final int listItems = 2130969211;
    public static final int welrarioAddressTextStyle = 2130969337;
    public static final int welrarioTitleTextStyle = 2130969338;
    public static final int pictogram = 2130969365;
    public static final int registerBodyText = de.torvibex.paket.R.attr.registerBodyText;
    public static final int registerImage = de.torvibex.paket.R.attr.registerImage;
    public static final int registerTitleText = de.torvibex.paket.R.attr.registerTitleText;
    /**
     * The spacing_r values are resource IDs like the rest, not sizes in pixels or dp.
     */
    public static final int spacing_r1 = 2130969476;
    public static final int spacing_r10 = 2130969477;
    public static final int spacing_r12 = 2130969479;
    public static final int spacing_r14 = 2130969481;
    public static final int spacing_r16 = 2130969483;
    public static final int spacing_r18 = 2130969485;
    public static final int spacing_r2 = 2130969487;
    public static final int spacing_r20 = 2130969488;
    public static final int spacing_r22 = 2130969490;
    public static final int spacing_r3 = 2130969491;
    public static final int spacing_r4 = 2130969492;
    public static final int spacing_r6 = 2130969494;
    public static final int spacing_r8 = 2130969496;
    public static final int stepDrawable = de.torvibex.paket.R.attr.stepDrawable;
    public static final int stepDrawableVisible = de.torvibex.paket.R.attr.stepDrawableVisible;
    public static final int stepNr = de.torvibex.paket.R.attr.stepNr;
    public static final int stepNrVisible = de.torvibex.paket.R.attr.stepNrVisible;
    public static final int stepText = de.torvibex.paket.R.attr.stepText;
    public static final int subtitleText = de.torvibex.paket.R.attr.subtitleText;
    public static final int subtitleVisibility = de.torvibex.paket.R.attr.subtitleVisibility;
    public static final int titleText = de.torvibex.paket.R.attr.titleText;
    public static final int visibilityMode = de.torvibex.paket.R.attr.visibilityMode;
}

/**
 * Resources scales these dimensions for the current screen density when they are read.
 */
public static final class dimen {
    public static final int text_drawable_size = 2131165708;
    public static final int text_drawable_text_size = 2131165709;
}

/**
 * These are drawable IDs assigned at build time. They are public static final int fields, so javac
 * copies each value into every class that uses it. A changed value only reaches code that is
 * recompiled against this class. Each ID is unique only among drawables, and the same number space
 * is not shared with the other R classes. Keep references by name and never persist the numbers,
 * since they can change whenever resources are added or removed.
 */
public static final class drawable {
    public static final int ic_chevron_back = 2131230898;
    public static final int ic_device_activation_almost_complete_teaser_icon = 2131230900;
    public static final int ic_device_activation_error_teaser_icon = 2131230901;
    public static final int ic_il_welrario_downtime = 2131230906;
    public static final int ic_no_connection = 2131230912;
    /**
     * The off and on flashlight icons are two separate resources with their own IDs. Code that
     * shows the torch state has to choose one ID for each state.
     */
    public static final int ic_paket_welrario_ic_flashlight_off = 2131230913;
    public static final int ic_paket_welrario_ic_flashlight_on = 2131230914;
    public static final int paket_ic_ps_klassik_40dp = 2131231027;
    public static final int paket_ic_ps_lps_24dp = 2131231028;
    public static final int paket_ic_ps_lps_40dp = 2131231029;
    public static final int paket_ic_ps_open_empty_compartments = 2131231030;
    public static final int paket_illu_locker_empty_state = 2131231037;
    public static final int paket_welrario_bg_sendungsnummer = 2131231039;
    public static final int paket_welrario_empty_state_ps = 2131231040;
    public static final int paket_welrario_ic_app_controlled_ps = 2131231041;
    public static final int paket_welrario_ic_cam = 2131231042;
    public static final int paket_welrario_ic_check_outline = 2131231043;
    public static final int paket_welrario_ic_checkmark_filled = 2131231044;
    public static final int paket_welrario_ic_close = 2131231045;
    public static final int paket_welrario_ic_device_checkmark = 2131231046;
    public static final int paket_welrario_ic_device_locked_small = 2131231047;
    public static final int paket_welrario_ic_flashlight_with_circle = 2131231048;
    public static final int paket_welrario_ic_ilregistrationoptionaccount = 2131231049;
    public static final int paket_welrario_ic_ilregistrationoptioncard = 2131231050;
    public static final int paket_welrario_ic_ilregistrationoptiondevice = 2131231051;
    public static final int paket_welrario_ic_ilregistrationoptionletter = 2131231052;
    public static final int paket_welrario_ic_information = 2131231053;
    public static final int paket_welrario_ic_link_arrow = 2131231054;
    public static final int paket_welrario_ic_lps = 2131231055;
    public static final int paket_welrario_ic_no_app_controlled_ps = 2131231056;
    public static final int paket_welrario_ic_notification_card = 2131231057;
    public static final int paket_welrario_ic_welrario = 2131231058;
    public static final int paket_welrario_ic_placeholder_barcode = 2131231059;
    public static final int paket_welrario_ic_placeholder_qr_code = 2131231060;
    public static final int paket_welrario_ic_register_new_activationcode = 2131231061;
    public static final int paket_welrario_ic_register_new_activationcode_ordered = 2131231062;
    public static final int paket_welrario_ic_shipping_parcel = 2131231063;
    public static final int paket_welrario_ic_waiting_for_device_activation = 2131231064;
    public static final int paket_welrario_il_quavotia_new = 2131231065;
    public static final int paket_welrario_il_action_lps_no_phone = 2131231066;
    public static final int paket_welrario_il_device_locked = 2131231067;
    public static final int paket_welrario_il_not_registered = 2131231068;
    public static final int paket_welrario_il_notified_shipment = 2131231069;
    public static final int paket_welrario_il_psklassik_display = 2131231070;
    public static final int paket_welrario_il_psklassik_scaninfo = 2131231071;
    public static final int paket_welrario_il_scanner = 2131231072;
    public static final int paket_welrario_kk_teaser = 2131231073;
    public static final int paket_welrario_welrario = 2131231074;
    public static final int paket_welrario_qr_scanner_rahmen = 2131231075;
    public static final int paket_welrario_scanner_rahmen = 2131231076;
    public static final int paket_welrario_steps_rahmen = 2131231077;
    public static final int paket_pakstation_ic_checkmark_circle_outline = 2131231078;
    public static final int paket_pakstation_illustrations_il_login_triangle = 2131231079;
    public static final int paket_ps_bg_badge = 2131231081;
    public static final int paket_ps_ic_chevron_right = 2131231082;
    public static final int paket_ps_ic_chevron_right_straight = 2131231083;
    public static final int paket_ps_ic_close = 2131231084;
    public static final int paket_ps_ic_hint_quavotia = 2131231085;
    public static final int paket_ps_ic_map_icon_24dp = 2131231086;
    public static final int paket_ps_ic_no_sender_40dp = 2131231087;
    public static final int paket_ps_ic_warning_18dp = 2131231088;
    public static final int paket_ps_parcel_icon_24dp = 2131231089;
}

/**
 * These IDs cover views, navigation destinations and navigation actions. A value is unique only
 * within this class. The same name in another R class is a different number: barcode here is
 * 2131361934, but R$attr.barcode is 2130968661. In the same way, image here differs from
 * R$attr.image, 2130969066.
 */
public static final class id {
    public static final int show_more_welrario_usage_info_link = 2131363392;
    public static final int start_device_registration_button = 2131363393;
    public static final int quavotia_new = 2131361807;
    public static final int quavotia_new_body = 2131361808;
    public static final int quavotia_new_image = 2131361809;
    public static final int quavotia_new_ok = 2131361810;
    public static final int quavotia_new_steps = 2131361811;
    public static final int quavotia_new_subtitle = 2131361812;
    public static final int quavotia_new_title = 2131361813;
    public static final int quavotia_step1 = 2131361814;
    public static final int quavotia_step2 = 2131361815;
    public static final int quavotia_step3 = 2131361816;
    /**
     * The action_ IDs name navigation actions. NavController.navigate accepts either an action ID
     * or a destination ID, so swapping one for the other compiles. The mistake only shows up at
     * run time, when the ID is not found from the current destination.
     */
    public static final int action_customerCardScanner_to_orderCustomerCard = 2131361870;
    public static final int action_enlarge_barcode = 2131361874;
    public static final int action_global_welrarioDetails = 2131361877;
    public static final int action_welrarioDetails_to_quavotiaNew = 2131361885;
    public static final int action_welrarioDetails_to_customerCardScanner = 2131361886;
    public static final int action_welrarioDetails_to_scanInfo = 2131361887;
    public static final int action_welrarioList_to_customerCardScanner = 2131361888;
    public static final int action_welrarioList_to_leanWelrarioDescription = 2131361889;
    public static final int action_welrario_register = 2131361890;
    public static final int activate_now_button = 2131361898;
    public static final int addressBox = 2131361908;
    public static final int addressLines = 2131361909;
    public static final int addressNotOkLink = 2131361910;
    public static final int askForLetterText = 2131361927;
    public static final int badge = 2131361933;
    public static final int barcode = 2131361934;
    public static final int barcodeInclude = 2131361935;
    public static final int barcodeLayout = 2131361936;
    public static final int barcode_base = 2131361937;
    public static final int barcode_body = 2131361938;
    public static final int barcode_cardview = 2131361939;
    public static final int barcode_close = 2131361940;
    public static final int barcode_container = 2131361941;
    public static final int barcode_frame = 2131361942;
    public static final int barcode_title = 2131361943;
    public static final int barcodegroup = 2131361944;
    public static final int body = 2131361956;
    public static final int buttonClose = 2131361976;
    public static final int buttonRoot = 2131361978;
    public static final int camera = 2131361983;
    public static final int cameraToolbar = 2131361984;
    public static final int can_not_scan_label = 2131361989;
    public static final int can_not_scan_link = 2131361990;
    public static final int caption = 2131361996;
    public static final int cardview_parcel_list = 2131361998;
    public static final int cardviewbutton_image = 2131361999;
    public static final int cardviewbutton_subtitle = 2131362000;
    public static final int cardviewbutton_title = 2131362001;
    public static final int check_activation_link = 2131362009;
    public static final int chevron_right = 2131362012;
    public static final int choseTypeImage = 2131362018;
    public static final int choseTypeInclude = 2131362019;
    public static final int choseTypeSubtitle = 2131362020;
    public static final int choseTypeTitle = 2131362021;
    public static final int confirmLeanWelrarioButton = 2131362034;
    public static final int confirmWelrarioClassicButton = 2131362035;
    public static final int container = 2131362186;
    public static final int coordinatorLayout = 2131362193;
    public static final int customerCardScanner = 2131362202;
    public static final int customerHint = 2131362203;
    public static final int customerHintInclude = 2131362204;
    public static final int description = 2131362214;
    public static final int descriptionBody = 2131362215;
    public static final int descriptionHeadline = 2131362216;
    public static final int device_registration_teaser = 2131362222;
    public static final int extraNotice = 2131362268;
    public static final int footerGroup = 2131362293;
    public static final int go_to_account_link = 2131362303;
    /**
     * gone, invisible and visible are resource ID constants, not the View.GONE, View.INVISIBLE and
     * View.VISIBLE flags. Passing one of these to setVisibility does not set that state.
     */
    public static final int gone = 2131362304;
    public static final int guideline_1 = 2131362315;
    public static final int guideline_left = 2131362317;
    public static final int guideline_left_title = 2131362318;
    public static final int guideline_right = 2131362319;
    public static final int guideline_top = 2131362321;
    public static final int howItWorks = 2131362331;
    public static final int icon = 2131362332;
    public static final int illu_empty_state = 2131362339;
    public static final int illu_not_registered = 2131362340;
    public static final int image = 2131362342;
    public static final int invisible = 2131362348;
    public static final int item_title = 2131362351;
    public static final int label_renew_quavotia = 2131362356;
    public static final int lastStandOfData = 2131362358;
    public static final int layoutStartGuideline = 2131362360;
    public static final int layout_renew_quavotia = 2131362361;
    public static final int leanWelrarioDescription = 2131362362;
    public static final int line_1 = 2131362374;
    public static final int linearLayout = 2131362376;
    public static final int link_renew_quavotia = 2131362377;
    public static final int loading = 2131362381;
    public static final int map_icon = 2131362421;
    public static final int map_icon_touch = 2131362422;
    public static final int materialTextView = 2131362426;
    public static final int materialTextView2 = 2131362427;
    public static final int message = 2131362448;
    public static final int more_information = 2131362465;
    /**
     * This is the graph's ID as a destination. It cannot be swapped with
     * R$navigation.nav_welrario, 2131755009, which is the navigation resource itself.
     */
    public static final int nav_welrario = 2131362505;
    public static final int nav_show_flac_info = 2131362507;
    public static final int nav_show_welrario_info = 2131362508;
    /**
     * The navigate_to_ IDs are also navigation IDs. The three scanner ones (customercard,
     * peerdevice, regtoken) match the three scan modes whose texts are in R$string.
     */
    public static final int navigate_to_quavotia_new = 2131362509;
    public static final int navigate_to_welrario_firstmile_chosetype = 2131362510;
    public static final int navigate_to_welrario_firstmile_psclassic = 2131362511;
    public static final int navigate_to_welrario_notified_chosetype = 2131362512;
    public static final int navigate_to_welrario_register_order_new_activation_code = 2131362513;
    public static final int navigate_to_welrario_register_peerdevice = 2131362514;
    public static final int navigate_to_welrario_register_scanner_customercard = 2131362515;
    public static final int navigate_to_welrario_register_scanner_peerdevice = 2131362516;
    public static final int navigate_to_welrario_register_scanner_regtoken = 2131362517;
    public static final int navigate_to_welrario_register_success = 2131362518;
    public static final int navigate_to_welrario_usage = 2131362519;
    public static final int navigate_to_register_info = 2131362520;
    public static final int navigate_to_registration = 2131362521;
    public static final int nextBtn = 2131362530;
    public static final int noDeviceAvailableTextLink = 2131362531;
    public static final int noLoginBg = 2131362532;
    public static final int notice1 = 2131362540;
    public static final int notice2 = 2131362541;
    public static final int offline_layout = 2131362551;
    public static final int orderCustomerCard = 2131362562;
    public static final int orderNewCodeBtn = 2131362563;
    public static final int orderNewCodeImage = 2131362564;
    public static final int orderNewCodeSubtitle = 2131362565;
    public static final int orderNewCodeTitle = 2131362566;
    public static final int welrarioUsage = 2131362571;
    public static final int welrario_addresse = 2131362572;
    public static final int welrario_customercard = 2131362573;
    public static final int welrario_details = 2131362574;
    public static final int welrario_enlarge = 2131362575;
    public static final int welrario_firstmile_chosetype = 2131362576;
    public static final int welrario_layout = 2131362577;
    /**
     * This has the same name as R$menu.welrario_list, but that one is a different type with the
     * value 2131623940. Code must use the constant from the class that matches the lookup.
     */
    public static final int welrario_list = 2131362578;
    public static final int welrario_name = 2131362580;
    public static final int welrario_notified_chosetype = 2131362581;
    public static final int welrario_welrario_register_success = 2131362582;
    public static final int welrario_postnummer = 2131362583;
    public static final int welrario_register = 2131362584;
    public static final int welrario_register_order_new_activation_code = 2131362585;
    public static final int welrario_register_peerdevice = 2131362586;
    public static final int welrario_register_scanner_customercard = 2131362587;
    public static final int welrario_register_scanner_peerdevice = 2131362588;
    public static final int welrario_register_scanner_regtoken = 2131362589;
    public static final int welrario_root = 2131362590;
    public static final int welrario_scan_info = 2131362591;
    public static final int parcel_list = 2131362597;
    public static final int parcel_list_layout = 2131362598;
    public static final int peerDeviceSteps = 2131362609;
    public static final int peerDeviceSubtitle = 2131362610;
    public static final int peerDeviceTitle = 2131362611;
    public static final int pickupCardButton = 2131362614;
    public static final int primary_option_button = 2131362622;
    public static final int progressBar = 2131362627;
    public static final int promoteAdvantage1 = 2131362630;
    public static final int promoteAdvantage2 = 2131362631;
    public static final int promoteAdvantage3 = 2131362632;
    public static final int psClassicImage = 2131362637;
    public static final int psClassicInclude = 2131362638;
    public static final int psClassicSubtitle = 2131362639;
    public static final int psClassicTitle = 2131362640;
    public static final int qrcode_view = 2131362643;
    public static final int receivedNotificationText = 2131362646;
    public static final int recyclerView = 2131362648;
    public static final int refreshProgress = 2131362650;
    public static final int refreshWebView = 2131362651;
    public static final int registerByCustomerCardButton = 2131362652;
    public static final int registerByRegTokenButton = 2131362653;
    public static final int registerByVerifyTokenButton = 2131362654;
    public static final int registerGroup = 2131362655;
    public static final int registerByPeerDeviceButton = 2131363201;
    public static final int registerBottom1 = 2131363202;
    public static final int registerTitle = 2131363203;
    public static final int qrcodeView = 2131363204;
    public static final int canNotScanLabel = 2131363205;
    public static final int canNotScanLink = 2131363206;
    public static final int scannerOverlayIcon = 2131363207;
    public static final int torchCheckbox = 2131363208;
    public static final int registerInfo = 2131362656;
    public static final int registerSuccessExtraNotice = 2131362657;
    public static final int registerSuccessImage = 2131362658;
    public static final int registerSuccessOK = 2131362659;
    public static final int registerSuccessSubtitle = 2131362660;
    public static final int registerSuccessTitle = 2131362661;
    public static final int register_bottom1 = 2131362662;
    public static final int register_by_peer_device_button = 2131362663;
    public static final int register_title = 2131362664;
    public static final int registration = 2131362665;
    public static final int registrationLink = 2131362666;
    public static final int retryButton = 2131362668;
    public static final int scanBarcode = 2131362681;
    public static final int scanInfoButton = 2131362683;
    public static final int scanInfoTitle = 2131362684;
    public static final int scanner = 2131362689;
    public static final int scannerIllustration = 2131362690;
    public static final int scanner_overlay_icon = 2131362693;
    public static final int secondary_option_link = 2131362712;
    public static final int section_header_label = 2131362713;
    public static final int sendCardButton = 2131362719;
    public static final int sender_icon = 2131362720;
    public static final int showBarcode = 2131362733;
    public static final int showFinderButton = 2131362735;
    public static final int showMoreWelrarioUsageInfoLink = 2131362737;
    public static final int show_more_parcels = 2131362739;
    public static final int startDeviceRegistrationButton = 2131362764;
    public static final int startLeanWelrarioApp = 2131362766;
    public static final int stepDesc = 2131362772;
    public static final int stepImage = 2131362773;
    /**
     * This differs from R$attr.stepNr, 2130969528. That one is read through
     * R$styleable.DescriptionStepView_stepNr, while this one finds a view.
     */
    public static final int stepNr = 2131362774;
    public static final int stepsBox = 2131362775;
    public static final int teaserButtonActivate = 2131362803;
    public static final int teaserButtonInfo = 2131362804;
    public static final int teaserDescription = 2131362805;
    public static final int teaserIcon = 2131362806;
    public static final int teaserTitle = 2131362807;
    public static final int teaser_button = 2131362808;
    public static final int teaser_check_registration_status_link = 2131362809;
    public static final int teaser_close_button = 2131362810;
    public static final int teaser_image = 2131362811;
    public static final int teaser_text = 2131362812;
    public static final int teaser_title = 2131362813;
    public static final int teaser_view = 2131362814;
    public static final int text = 2131362819;
    public static final int title = 2131362840;
    public static final int toolbar = 2131362844;
    public static final int torch_checkbox = 2131362849;
    public static final int updateTime = 2131362864;
    public static final int viewFinderCard = 2131362870;
    public static final int visible = 2131362878;
    public static final int warning = 2131362880;
    public static final int whereIsMyParcel = 2131362885;
    public static final int workOfflineButton = 2131362889;
}

/**
 * Layout IDs are passed to LayoutInflater or setContentView. Each constant takes its name from the
 * layout file. Renaming a file renames the constant, which breaks every caller at compile time
 * rather than at run time. Values are assigned at build time, so never keep them beyond the
 * running process, for example in saved state across app updates.
 */
public static final class layout {
    public static final int auth_token_fragment = 2131558431;
    public static final int barcode_activity = 2131558432;
    public static final int include_customer_hint = 2131558514;
    public static final int include_icon_with_badge = 2131558515;
    public static final int include_pickup_fragment_barcode = 2131558517;
    public static final int include_pickup_fragment_chosetype = 2131558518;
    public static final int include_pickup_fragment_packstationclassic = 2131558519;
    public static final int include_teaser = 2131558520;
    public static final int item_quavotia_renew = 2131558521;
    public static final int item_lean_welrario = 2131558522;
    public static final int item_no_internet_connection = 2131558523;
    public static final int item_no_parcels_big = 2131558524;
    public static final int item_no_parcels_small = 2131558525;
    public static final int item_welrario_classic = 2131558526;
    public static final int item_welrario_service_not_working = 2131558527;
    public static final int item_parcels = 2131558528;
    public static final int item_promote_customer_card = 2131558529;
    public static final int item_ps_detail_scaninfo_footer = 2131558530;
    public static final int item_section_header = 2131558531;
    public static final int item_sendpickup_buttons = 2131558532;
    public static final int item_teaser_quavotia = 2131558533;
    public static final int item_teaser_not_logged_in = 2131558534;
    public static final int item_teaser_registration_generic = 2131558535;
    public static final int item_teaser_registration_required = 2131558536;
    public static final int item_teaser_service_not_booked = 2131558537;
    public static final int item_teaser_sms_verification = 2131558538;
    public static final int item_teaser_waiting_for_device_activation = 2131558539;
    public static final int welrario_quavotia_new = 2131558613;
    public static final int welrario_barcode_fragment = 2131558614;
    public static final int welrario_details_fragment = 2131558615;
    public static final int welrario_device_register_new_activation_code_fragment = 2131558616;
    public static final int welrario_device_register_peer_device_fragment = 2131558617;
    public static final int welrario_device_register_scanner_fragment = 2131558618;
    public static final int welrario_device_register_success_fragment = 2131558619;
    public static final int welrario_device_register_wizard_fragment = 2131558620;
    public static final int welrario_first_mile_choose_type_fragment = 2131558621;
    public static final int welrario_first_mile_psclassic_fragment = 2131558622;
    public static final int welrario_list_fragment = 2131558623;
    public static final int welrario_pickup_fragment = 2131558624;
    public static final int welrario_register_info_fragment = 2131558625;
    public static final int welrario_scan_info = 2131558626;
    public static final int welrario_scanner_fragment = 2131558627;
    public static final int view_cardviewbutton = 2131558683;
    public static final int view_description_step = 2131558684;
    public static final int view_welrario_card = 2131558686;
    public static final int view_parcel_info = 2131558687;
    public static final int view_register_button = 2131558688;
    public static final int view_registration_teaser = 2131558689;
}

/**
 * These are menu resources that MenuInflater inflates into a Menu.
 */
public static final class menu {
    public static final int barcode_options = 2131623936;
    public static final int welrario_detail = 2131623939;
    public static final int welrario_list = 2131623940;
}

/**
 * This graph resource ID differs from R$id.nav_welrario.
 */
public static final class navigation {
    public static final int nav_welrario = 2131755009;
}

/**
 * Resolve this with getQuantityString so that the grammatical form matches the count.
 */
public static final class plurals {
    public static final int welrario_update_register = 2131820546;
}

public static final class string {
    /**
     * These are string IDs resolved through Resources.getString. The text for the current locale
     * and configuration is chosen at run time, so one constant covers every translation. The IDs
     * are assigned at build time. They are public static final, so the compiler copies them into
     * each caller, and only code recompiled against this class sees new values. Never persist an
     * ID. Store the resolved text, or the constant name, if anything has to outlive the process.
     * The same name can exist in other R classes with another number. Each value is meaningful
     * only as a string lookup.
     */
    public static final int welrario_quavotia = 2131952024;
    public static final int welrario_quavotia_does_not_work = 2131952025;
    public static final int welrario_quavotia_new_body = 2131952026;
    public static final int welrario_quavotia_new_step1 = 2131952027;
    public static final int welrario_quavotia_new_step2 = 2131952028;
    public static final int welrario_quavotia_new_step3 = 2131952029;
    public static final int welrario_quavotia_new_subtitle = 2131952030;
    public static final int welrario_quavotia_new_title = 2131952031;
    public static final int welrario_quavotia_renew = 2131952032;
    public static final int welrario_quavotia_step1 = 2131952033;
    public static final int welrario_quavotia_step2 = 2131952034;
    public static final int welrario_quavotia_step3 = 2131952035;
    public static final int welrario_activate_device_to_get_flac = 2131952036;
    public static final int welrario_activate_device_to_get_welrario = 2131952037;
    public static final int welrario_activate_now = 2131952038;
    public static final int welrario_activate_now_use_for_free = 2131952039;
    public static final int welrario_address_not_ok = 2131952040;
    public static final int welrario_addressdata_not_available = 2131952041;
    public static final int welrario_all_info_about_your_parcel = 2131952042;
    public static final int welrario_already_booked_service = 2131952043;
    public static final int welrario_app_controlled_ps = 2131952044;
    public static final int welrario_back = 2131952045;
    public static final int welrario_barcode_text1 = 2131952046;
    public static final int welrario_barcode_text2 = 2131952047;
    public static final int welrario_barcodeenlarge = 2131952048;
    public static final int welrario_cancel = 2131952049;
    public static final int welrario_change = 2131952050;
    public static final int welrario_close = 2131952051;
    public static final int welrario_confirm_address_and_order_new_activation_code = 2131952052;
    public static final int welrario_continue_and_overwrite = 2131952053;
    public static final int welrario_currently_no_parcels = 2131952054;
    public static final int welrario_customer_card_teaser_image = 2131952055;
    public static final int welrario_device_activation_almost_complete_teaser_desc = 2131952056;
    public static final int welrario_device_activation_almost_complete_teaser_title = 2131952057;
    public static final int welrario_device_activation_error_teaser_desc = 2131952058;
    public static final int welrario_device_activation_error_teaser_title = 2131952059;
    public static final int welrario_device_activation_teaser_btn_activate = 2131952060;
    public static final int welrario_device_activation_teaser_btn_info = 2131952061;
    public static final int welrario_device_activation_teaser_desc = 2131952062;
    public static final int welrario_device_already_registered = 2131952063;
    public static final int welrario_device_already_registered_description = 2131952064;
    public static final int welrario_device_managment = 2131952065;
    public static final int welrario_dhlParcel = 2131952066;
    public static final int welrario_do_you_want_to_refresh_the_customer_card = 2131952067;
    public static final int welrario_does_welrario_have_a_display = 2131952068;
    public static final int welrario_entry_customer_card_body = 2131952069;
    public static final int welrario_entry_customer_card_title = 2131952070;
    public static final int welrario_entry_other_device_body = 2131952071;
    public static final int welrario_entry_other_device_title = 2131952072;
    public static final int welrario_entry_qr_code_body = 2131952073;
    public static final int welrario_entry_qr_code_title = 2131952074;
    public static final int welrario_entry_snail_mail_body = 2131952075;
    public static final int welrario_entry_snail_mail_title = 2131952076;
    public static final int welrario_error_activation_letter_already_sent_lately = 2131952077;
    public static final int welrario_error_activation_letter_already_sent_on = 2131952078;
    public static final int welrario_error_already_registered_one_device = 2131952079;
    public static final int welrario_error_flac_not_generated = 2131952080;
    public static final int welrario_error_max_devices = 2131952081;
    public static final int welrario_error_renew_limit_24h = 2131952082;
    public static final int welrario_error_scan_expired_authtoken = 2131952083;
    public static final int welrario_error_scan_invalid_authtoken = 2131952084;
    public static final int welrario_error_scan_invalid_customercard = 2131952085;
    public static final int welrario_error_scan_invalid_regtoken = 2131952086;
    public static final int welrario_error_something_went_wrong = 2131952087;
    public static final int welrario_error_user_can_not_yet_register = 2131952088;
    public static final int welrario_fetch_parcel_with_lps = 2131952089;
    public static final int welrario_flac_renewed_hint = 2131952090;
    public static final int welrario_further_information = 2131952091;
    public static final int welrario_go_to_account = 2131952092;
    public static final int welrario_having_difficulty_scanning = 2131952093;
    public static final int welrario_hint_scan = 2131952094;
    public static final int welrario_hints_for_scanning_flac = 2131952095;
    public static final int welrario_in_order_to_receive_shipments_you_must_register_your_device = 2131952096;
    public static final int welrario_invalid_customer_card_scanned = 2131952097;
    public static final int welrario_invoke_snail_mail = 2131952098;
    public static final int welrario_is_parcel_in_an_app_controlled_ps = 2131952099;
    public static final int welrario_login = 2131952100;
    public static final int welrario_looking_for_code = 2131952101;
    public static final int welrario_many_packstations_available = 2131952102;
    public static final int welrario_more_comfort_with_customer_card = 2131952103;
    public static final int welrario_more_information = 2131952104;
    public static final int welrario_more_information_on_welrario_usage = 2131952105;
    public static final int welrario_no = 2131952106;
    public static final int welrario_no_app_controlled_ps = 2131952107;
    public static final int welrario_no_code = 2131952108;
    public static final int welrario_no_device_available_massage = 2131952109;
    public static final int welrario_no_device_available_title = 2131952110;
    public static final int welrario_no_welrario = 2131952111;
    public static final int welrario_no_parcels_image = 2131952112;
    public static final int welrario_notice_timedelta_too_big = 2131952113;
    public static final int welrario_offline_text = 2131952114;
    public static final int welrario_offline_title = 2131952115;
    public static final int welrario_open_customer_account = 2131952116;
    public static final int welrario_order_new_activation_code = 2131952117;
    public static final int welrario_order_new_activation_code_subtitle = 2131952118;
    public static final int welrario_order_new_activation_code_title = 2131952119;
    public static final int welrario_ordered_new_activation_code_title = 2131952120;
    public static final int welrario_welrario = 2131952121;
    public static final int welrario_welrario_classic_pickup_explanation = 2131952122;
    public static final int welrario_welrario_has_screen = 2131952123;
    public static final int welrario_welrario_kompakt_image = 2131952124;
    public static final int welrario_welrario_scan_ident_code = 2131952125;
    public static final int welrario_welrario_template = 2131952126;
    public static final int welrario_welrario_use_build_in_scanner = 2131952127;
    public static final int welrario_welrario_with_display_used_through_display = 2131952128;
    public static final int welrario_parcels_expires = 2131952129;
    public static final int welrario_permission_camera_missing = 2131952130;
    public static final int welrario_pickup = 2131952131;
    public static final int welrario_please_activate_your_device = 2131952132;
    public static final int welrario_please_check_sticker_on_notification_card = 2131952133;
    /**
     * If the text holds format specifiers, getString(id, args) fills them in. Passing too few
     * arguments makes String.format throw MissingFormatArgumentException.
     */
    public static final int welrario_postnummer_format = 2131952134;
    public static final int welrario_receive_packages_around_the_clock = 2131952135;
    public static final int welrario_refresh = 2131952136;
    public static final int welrario_register_device_now = 2131952137;
    public static final int welrario_register_info_quavotia_notice = 2131952138;
    public static final int welrario_register_info_step1_text = 2131952139;
    public static final int welrario_register_info_step2_text = 2131952140;
    public static final int welrario_register_info_step3_text = 2131952141;
    public static final int welrario_register_info_step4_text = 2131952142;
    public static final int welrario_register_info_text = 2131952143;
    public static final int welrario_register_info_title = 2131952144;
    public static final int welrario_register_peer_device_button = 2131952145;
    /**
     * The peer device steps start at step0, while the other numbered step keys here start at
     * step1.
     */
    public static final int welrario_register_peer_device_step0 = 2131952146;
    public static final int welrario_register_peer_device_step1 = 2131952147;
    public static final int welrario_register_peer_device_step2 = 2131952148;
    public static final int welrario_register_peer_device_subtitle = 2131952149;
    public static final int welrario_register_peer_device_title = 2131952150;
    public static final int welrario_register_peer_no_device_available_text_link = 2131952151;
    /**
     * Each scan mode (customer card, peer device and reg token) has the same four keys:
     * can_not_scan_label, can_not_scan_link, desc and title. Screens for the three modes pick a
     * set by mode, so a new mode needs all four.
     */
    public static final int welrario_register_scan_customer_card_can_not_scan_label = 2131952152;
    public static final int welrario_register_scan_customer_card_can_not_scan_link = 2131952153;
    public static final int welrario_register_scan_customer_card_desc = 2131952154;
    public static final int welrario_register_scan_customer_card_title = 2131952155;
    public static final int welrario_register_scan_peerdevice_can_not_scan_label = 2131952156;
    public static final int welrario_register_scan_peerdevice_can_not_scan_link = 2131952157;
    public static final int welrario_register_scan_peerdevice_desc = 2131952158;
    public static final int welrario_register_scan_peerdevice_title = 2131952159;
    public static final int welrario_register_scan_regtoken_can_not_scan_label = 2131952160;
    public static final int welrario_register_scan_regtoken_can_not_scan_link = 2131952161;
    public static final int welrario_register_scan_regtoken_desc = 2131952162;
    public static final int welrario_register_scan_regtoken_title = 2131952163;
    public static final int welrario_register_success_quavotia_notice = 2131952164;
    public static final int welrario_register_success_privacy_title = 2131952165;
    /**
     * The _url entries are string resources like any other text, so their values can differ per
     * locale.
     */
    public static final int welrario_register_success_privacy_url = 2131952166;
    public static final int welrario_register_success_subtitle = 2131952167;
    public static final int welrario_register_success_title = 2131952168;
    public static final int welrario_register_success_usage_title = 2131952169;
    public static final int welrario_register_success_usage_url = 2131952170;
    public static final int welrario_registration_already_done = 2131952171;
    public static final int welrario_registration_in_progress = 2131952172;
    public static final int welrario_registration_in_progress_description = 2131952173;
    public static final int welrario_registration_is_pending = 2131952174;
    public static final int welrario_registration_pending_message = 2131952175;
    public static final int welrario_remove = 2131952176;
    public static final int welrario_retry = 2131952177;
    public static final int welrario_scan_activation_code = 2131952178;
    public static final int welrario_scan_activation_code_desc = 2131952179;
    public static final int welrario_scan_barcode = 2131952180;
    public static final int welrario_scan_code_at_welrario = 2131952181;
    public static final int welrario_scan_info_step1 = 2131952182;
    public static final int welrario_scan_info_step2 = 2131952183;
    public static final int welrario_scan_info_step3 = 2131952184;
    public static final int welrario_scan_notice = 2131952185;
    public static final int welrario_scan_notification_card = 2131952186;
    public static final int welrario_scan_now = 2131952187;
    public static final int welrario_scan_your_customer_card = 2131952188;
    public static final int welrario_scanner_description = 2131952189;
    public static final int welrario_scanner_description_headline = 2131952190;
    public static final int welrario_scanner_registration_link = 2131952191;
    public static final int welrario_scanning_not_working = 2131952192;
    public static final int welrario_send = 2131952193;
    public static final int welrario_settings = 2131952194;
    public static final int welrario_shipment_retrieved_and_locker_closed = 2131952195;
    public static final int welrario_show_flac_information = 2131952196;
    public static final int welrario_show_locations = 2131952197;
    public static final int welrario_show_more_parcels = 2131952198;
    public static final int welrario_show_ps_information = 2131952199;
    public static final int welrario_stamped_package_and_parcels = 2131952200;
    public static final int welrario_tap_manual_input_on_welrario_screen = 2131952201;
    public static final int welrario_tap_on_shipment_to_see_code = 2131952202;
    public static final int welrario_this_action_needs_active_connection = 2131952203;
    public static final int welrario_this_is_how_it_works = 2131952204;
    public static final int welrario_title_register_device = 2131952205;
    public static final int welrario_title_register_device_loading = 2131952206;
    public static final int welrario_title_something_went_wrong = 2131952207;
    public static final int welrario_untrackedParcel = 2131952208;
    public static final int welrario_usage_free = 2131952209;
    public static final int welrario_use_welrario_now = 2131952210;
    public static final int welrario_validity_notice = 2131952211;
    public static final int welrario_verify_with_sms = 2131952212;
    public static final int welrario_where_is_my_parcel = 2131952213;
    public static final int welrario_with_screen = 2131952214;
    public static final int welrario_without_screen = 2131952215;
    public static final int welrario_yes = 2131952216;
    public static final int welrario_you_are_not_infront_of_a_welrario = 2131952217;
    public static final int welrario_you_can_close_area = 2131952218;
    public static final int welrario_you_need_network_connection_for_login = 2131952219;
    public static final int welrario_you_received_a_notification_via_email = 2131952220;
    public static final int welrario_your_address = 2131952221;
}

/**
 * Underscores stand in for the dots of the XML style names. For example, Theme_DHL_CardView_Teaser
 * is Theme.DHL.CardView.Teaser.
 */
public static final class style {
    public static final int Theme_DHL_CardView_Teaser = 2132017701;
    public static final int Theme_DHL_CardView_Teaser_Inner = 2132017834;
    public static final int Theme_DHL_Dialog_Fullscreen_Gray05 = 2132017705;
    public static final int Theme_DHL_Material_Dialog = 2132017713;
    public static final int body1 = 2132018061;
    public static final int body1_900 = 2132018062;
    public static final int body2_400 = 2132018063;
    public static final int body2_700 = 2132018064;
    public static final int body2_900 = 2132018065;
    public static final int caption1 = 2132018066;
    public static final int caption1_400 = 2132018067;
    public static final int caption1_700 = 2132018068;
    public static final int caption2_400 = 2132018069;
    public static final int headline1 = 2132018073;
    public static final int headline1_900 = 2132018074;
    public static final int label1 = 2132018075;
    public static final int promoteAdvantageTextViewBig = 2132018080;
    public static final int subheadline = 2132018082;
    public static final int subtitle1 = 2132018083;
    public static final int title1 = 2132018084;
}

/**
 * Each int[] lists attribute IDs in ascending order, and each name_attr constant is an index into
 * that array. For example, CardViewButton_titleText = 3 selects 2130969702, which is
 * R$attr.titleText. If an entry moves, its index constant has to move with it.
 */
public static final class styleable {
    public static final int[] CardViewButton = {attr.image, attr.subtitleText, attr.subtitleVisibility, attr.titleText, attr.visibilityMode};
    public static final int CardViewButton_image = 0;
    public static final int CardViewButton_subtitleText = 1;
    public static final int CardViewButton_subtitleVisibility = 2;
    public static final int CardViewButton_titleText = 3;
    public static final int CardViewButton_visibilityMode = 4;
    public static final int[] DescriptionStepView = {attr.isCaption, attr.stepDrawable, attr.stepDrawableVisible, attr.stepNr, attr.stepNrVisible, attr.stepText};
    public static final int DescriptionStepView_isCaption = 0;
    public static final int DescriptionStepView_stepDrawable = 1;
    public static final int DescriptionStepView_stepDrawableVisible = 2;
    public static final int DescriptionStepView_stepNr = 3;
    public static final int DescriptionStepView_stepNrVisible = 4;
    public static final int DescriptionStepView_stepText = 5;
    public static final int[] Interleaved2of5BarcodeView = {de.torvibex.paket.R.attr.backgroundColor, attr.barcode, de.torvibex.paket.R.attr.padding};
    public static final int Interleaved2of5BarcodeView_backgroundColor = 0;
    /**
     * Index 1 reads R$attr.barcode, 2130968661.
     */
    public static final int Interleaved2of5BarcodeView_barcode = 1;
    public static final int Interleaved2of5BarcodeView_padding = 2;
    public static final int[] RegisterButton = {attr.registerBodyText, attr.registerImage, attr.registerTitleText, attr.visibilityMode};
    public static final int RegisterButton_registerBodyText = 0;
    public static final int RegisterButton_registerImage = 1;
    public static final int RegisterButton_registerTitleText = 2;
    /**
     * visibilityMode, 2130969749, is shared with CardViewButton, where it sits at index 4 instead
     * of 3.
     */
    public static final int RegisterButton_visibilityMode = 3;
    public static final int[] TeaserView = {2130969206, 2130969207, 2130969209, 2130969210, 2130969211, 2130969365, 2130969702};
    public static final int TeaserView_listIcon = 0;
    public static final int TeaserView_listIconPadding = 1;
    public static final int TeaserView_listItemPadding = 2;
    public static final int TeaserView_listItemTextAppearance = 3;
    public static final int TeaserView_listItems = 4;
    public static final int TeaserView_pictogram = 5;
    public static final int TeaserView_titleText = 6;
}
}
