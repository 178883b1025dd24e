package de.zaldelor.dhlpaket.welrario;

/**
 * These are drawable IDs assigned at build time. They are public static final int fields, so javac
 * copies each value into every class that uses it. A changed value only reaches code that is
 * recompiled against this class. Each ID is unique only among drawables, and the same number space
 * is not shared with the other R classes. Keep references by name and never persist the numbers,
 * since they can change whenever resources are added or removed.
 */
public final class R$drawable {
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
