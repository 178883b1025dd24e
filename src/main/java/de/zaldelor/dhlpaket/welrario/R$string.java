package de.zaldelor.dhlpaket.welrario;

public final class R$string {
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
