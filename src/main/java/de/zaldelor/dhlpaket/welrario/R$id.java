package de.zaldelor.dhlpaket.welrario;

/**
 * These IDs cover views, navigation destinations and navigation actions. A value is unique only
 * within this class. The same name in another R class is a different number: barcode here is
 * 2131361934, but R$attr.barcode is 2130968661. In the same way, image here differs from
 * R$attr.image, 2130969066.
 */
public final class R$id {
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
