package com.sytara.android.barcode.gallero;

public final class R {

/**
 * Maps each drawable name to the integer resource ID that Android lookups such as getDrawable
 * expect. Every value must equal the ID of the same-named drawable in the resource table packaged
 * with the app. A wrong number is not caught when compiling; at runtime it loads a different
 * drawable or fails the lookup.
 */
public static final class drawable {
    /**
     * Each field is a compile-time constant, so every class that reads it has the number copied
     * into its own bytecode. Changing a value here leaves code already compiled against the old
     * number unchanged until that code is recompiled. Being constants, these fields can also serve
     * as switch case labels.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230782;
    public static final int abc_action_bar_item_background_material = 2131230783;
    public static final int abc_btn_borderless_material = 2131230784;
    public static final int abc_btn_check_material = 2131230785;
    public static final int abc_btn_check_material_anim = 2131230786;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230787;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230788;
    public static final int abc_btn_colored_material = 2131230789;
    public static final int abc_btn_default_mtrl_shape = 2131230790;
    public static final int abc_btn_radio_material = 2131230791;
    public static final int abc_btn_radio_material_anim = 2131230792;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230793;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230794;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230795;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230796;
    public static final int abc_cab_background_internal_bg = 2131230797;
    public static final int abc_cab_background_top_material = 2131230798;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230799;
    public static final int abc_control_background_material = 2131230800;
    public static final int abc_dialog_material_background = 2131230801;
    public static final int abc_edit_text_material = 2131230802;
    public static final int abc_ic_ab_back_material = 2131230803;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230804;
    public static final int abc_ic_clear_material = 2131230805;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230806;
    public static final int abc_ic_go_search_api_material = 2131230807;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230808;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230809;
    public static final int abc_ic_menu_overflow_material = 2131230810;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230811;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230812;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230813;
    public static final int abc_ic_search_api_material = 2131230814;
    public static final int abc_ic_voice_search_api_material = 2131230815;
    public static final int abc_item_background_holo_dark = 2131230816;
    public static final int abc_item_background_holo_light = 2131230817;
    public static final int abc_list_divider_material = 2131230818;
    public static final int abc_list_divider_mtrl_alpha = 2131230819;
    public static final int abc_list_focused_holo = 2131230820;
    public static final int abc_list_longpressed_holo = 2131230821;
    public static final int abc_list_pressed_holo_dark = 2131230822;
    public static final int abc_list_pressed_holo_light = 2131230823;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230824;
    public static final int abc_list_selector_background_transition_holo_light = 2131230825;
    public static final int abc_list_selector_disabled_holo_dark = 2131230826;
    public static final int abc_list_selector_disabled_holo_light = 2131230827;
    public static final int abc_list_selector_holo_dark = 2131230828;
    public static final int abc_list_selector_holo_light = 2131230829;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230830;
    public static final int abc_popup_background_mtrl_mult = 2131230831;
    public static final int abc_ratingbar_indicator_material = 2131230832;
    public static final int abc_ratingbar_material = 2131230833;
    public static final int abc_ratingbar_small_material = 2131230834;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230835;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230836;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230837;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230838;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230839;
    public static final int abc_seekbar_thumb_material = 2131230840;
    public static final int abc_seekbar_tick_mark_material = 2131230841;
    public static final int abc_seekbar_track_material = 2131230842;
    public static final int abc_spinner_mtrl_am_alpha = 2131230843;
    public static final int abc_spinner_textfield_background_material = 2131230844;
    public static final int abc_star_black_48dp = 2131230845;
    public static final int abc_star_half_black_48dp = 2131230846;
    public static final int abc_switch_thumb_material = 2131230847;
    public static final int abc_switch_track_mtrl_alpha = 2131230848;
    public static final int abc_tab_indicator_material = 2131230849;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230850;
    public static final int abc_text_cursor_material = 2131230851;
    public static final int abc_text_select_handle_left_mtrl = 2131230852;
    public static final int abc_text_select_handle_middle_mtrl = 2131230853;
    public static final int abc_text_select_handle_right_mtrl = 2131230854;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230855;
    public static final int abc_textfield_default_mtrl_alpha = 2131230856;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230857;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230858;
    public static final int abc_textfield_search_material = 2131230859;
    public static final int abc_vector_test = 2131230860;
    /**
     * No number appears twice in this class. If two names shared a value, both would load the same
     * drawable.
     */
    public static final int avd_hide_password = 2131230861;
    public static final int avd_show_password = 2131230862;
    public static final int btn_checkbox_checked_mtrl = 2131230863;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230864;
    public static final int btn_checkbox_unchecked_mtrl = 2131230865;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230866;
    public static final int btn_radio_off_mtrl = 2131230867;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230868;
    public static final int btn_radio_on_mtrl = 2131230869;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230870;
    /**
     * IDs rise by exactly one per entry up to this point, then jump from 2131230870 to 2131230890.
     * The skipped numbers have no name here. A drawable ID must never be computed by adding an
     * offset to a neighbouring field or by walking a numeric range.
     */
    public static final int design_fab_background = 2131230890;
    public static final int design_ic_visibility = 2131230891;
    public static final int design_ic_visibility_off = 2131230892;
    public static final int design_password_eye = 2131230893;
    public static final int design_snackbar_background = 2131230894;
    /**
     * Gaps continue from here on, for example 2131230894 to 2131230897 and 2131230899 to
     * 2131230907. Refer to each drawable only by its own field.
     */
    public static final int ic_arrow_down_24dp = 2131230897;
    public static final int ic_clock_black_24dp = 2131230899;
    public static final int ic_keyboard_black_24dp = 2131230907;
    public static final int ic_mtrl_checked_circle = 2131230908;
    public static final int ic_mtrl_chip_checked_black = 2131230909;
    public static final int ic_mtrl_chip_checked_circle = 2131230910;
    public static final int ic_mtrl_chip_close_circle = 2131230911;
    public static final int material_cursor_drawable = 2131230973;
    public static final int material_ic_calendar_black_24dp = 2131230974;
    public static final int material_ic_clear_black_24dp = 2131230975;
    public static final int material_ic_edit_black_24dp = 2131230976;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131230977;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131230978;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131230979;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131230980;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131230981;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131230982;
    public static final int mtrl_dialog_background = 2131230983;
    public static final int mtrl_dropdown_arrow = 2131230984;
    public static final int mtrl_ic_arrow_drop_down = 2131230985;
    public static final int mtrl_ic_arrow_drop_up = 2131230986;
    public static final int mtrl_ic_cancel = 2131230987;
    public static final int mtrl_ic_error = 2131230988;
    public static final int mtrl_navigation_bar_item_background = 2131230989;
    public static final int mtrl_popupmenu_background = 2131230990;
    public static final int mtrl_popupmenu_background_dark = 2131230991;
    public static final int mtrl_tabs_default_indicator = 2131230992;
    public static final int navigation_empty_icon = 2131230993;
    public static final int notification_action_background = 2131230994;
    public static final int notification_bg = 2131230995;
    public static final int notification_bg_low = 2131230996;
    public static final int notification_bg_low_normal = 2131230997;
    public static final int notification_bg_low_pressed = 2131230998;
    public static final int notification_bg_normal = 2131230999;
    public static final int notification_bg_normal_pressed = 2131231000;
    public static final int notification_icon_background = 2131231001;
    public static final int notification_template_icon_bg = 2131231002;
    public static final int notification_template_icon_low_bg = 2131231003;
    public static final int notification_tile_bg = 2131231004;
    public static final int notify_panel_notification_icon_bg = 2131231005;
    /**
     * Another large gap: 2131231005 is followed by 2131231096. Field order follows the names, not
     * a contiguous block of IDs.
     */
    public static final int preference_list_divider_material = 2131231096;
    public static final int test_custom_background = 2131231111;
    public static final int test_level_drawable = 2131231112;
    public static final int tooltip_frame_dark = 2131231113;
    public static final int tooltip_frame_light = 2131231114;
}

/**
 * Field order differs from numeric order. For example, ddc_delivery is 2131296256 yet is listed
 * third, so declaration order carries no meaning.
 */
public static final class font {
    public static final int ddc_delivery_a_it = 2131296261;
    public static final int ddc_delivery_a_bd = 2131296257;
    public static final int ddc_delivery = 2131296256;
    public static final int ddc_delivery_condensed = 2131296265;
    public static final int ddc_delivery_condensed_black_android27 = 2131296266;
    public static final int ddc_delivery_a_rg = 2131296264;
    public static final int ddc_delivery_a_ltit = 2131296263;
    public static final int ddc_delivery_a_cdblk = 2131296259;
    public static final int ddc_delivery_a_cdlt = 2131296260;
    public static final int ddc_delivery_a_bdit = 2131296258;
    public static final int ddc_delivery_a_lt = 2131296262;
}

/**
 * Layouts and ids the scan view and scan fragment use; they take the app's resource ids.
 */
public static final class layout {
    public static final int scan_fragment = de.torvibex.paket.R.layout.scan_fragment;
    public static final int scan_view = de.torvibex.paket.R.layout.scan_view;
}

public static final class id {
    public static final int camera_view = de.torvibex.paket.R.id.camera_view;
    public static final int my_finder_view = de.torvibex.paket.R.id.my_finder_view;
    public static final int scan_background = de.torvibex.paket.R.id.scan_background;
    public static final int scan_view = de.torvibex.paket.R.id.scan_view;
}
}
