package de.zaldelor.dhlpaket.welrario;

/**
 * Layout IDs are passed to LayoutInflater or setContentView. Each constant takes its name from the
 * layout file. Renaming a file renames the constant, which breaks every caller at compile time
 * rather than at run time. Values are assigned at build time, so never keep them beyond the
 * running process, for example in saved state across app updates.
 */
public final class R$layout {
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
