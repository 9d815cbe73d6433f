/*
 * Holds a fixed table of named int constants, grouped by name prefix, for other code to refer to
 * by name rather than by raw number. Every value is a compile-time constant, so javac copies it
 * into each class that reads it. Editing a number here therefore reaches callers only once they
 * are recompiled too. The class keeps no state and has no methods, so nothing needs to be called
 * or set up before a constant is read.
 */
package e2;

/**
 * Being abstract stops direct instantiation, though a subclass could still be made. Reading a
 * field needs no instance, because every member is static.
 */
public abstract class DrawableResources {
/**
 * Values rise strictly from top to bottom, so no two constants share a number. A repeat would stop
 * a switch that uses both as case labels from compiling. New entries should keep this order and
 * use only unused numbers. The group from here to abc_vector_test holds 71 constants over the 79
 * values from 2131230763 to 2131230841, which leaves 8 numbers unused.
 */
public static final int abc_ab_share_pack_mtrl_alpha = 2131230763;
public static final int abc_action_bar_item_background_material = 2131230764;
public static final int abc_btn_borderless_material = 2131230765;
public static final int abc_btn_check_material = 2131230766;
/**
 * Neighbouring values need not be consecutive. The number 2131230767 is skipped between
 * abc_btn_check_material and this constant.
 */
public static final int abc_btn_check_to_on_mtrl_000 = 2131230768;
public static final int abc_btn_check_to_on_mtrl_015 = 2131230769;
public static final int abc_btn_colored_material = 2131230770;
public static final int abc_btn_default_mtrl_shape = 2131230771;
public static final int abc_btn_radio_material = 2131230772;
public static final int abc_btn_radio_to_on_mtrl_000 = 2131230774;
public static final int abc_btn_radio_to_on_mtrl_015 = 2131230775;
public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230776;
public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230777;
public static final int abc_cab_background_internal_bg = 2131230778;
public static final int abc_cab_background_top_material = 2131230779;
public static final int abc_cab_background_top_mtrl_alpha = 2131230780;
public static final int abc_control_background_material = 2131230781;
public static final int abc_dialog_material_background = 2131230782;
public static final int abc_edit_text_material = 2131230783;
public static final int abc_ic_ab_back_material = 2131230784;
public static final int abc_ic_arrow_drop_right_black_24dp = 2131230785;
public static final int abc_ic_clear_material = 2131230786;
public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230787;
public static final int abc_ic_go_search_api_material = 2131230788;
public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230789;
public static final int abc_ic_menu_cut_mtrl_alpha = 2131230790;
public static final int abc_ic_menu_overflow_material = 2131230791;
public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230792;
public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230793;
public static final int abc_ic_menu_share_mtrl_alpha = 2131230794;
public static final int abc_ic_search_api_material = 2131230795;
public static final int abc_ic_voice_search_api_material = 2131230796;
public static final int abc_item_background_holo_dark = 2131230797;
public static final int abc_item_background_holo_light = 2131230798;
public static final int abc_list_divider_mtrl_alpha = 2131230800;
public static final int abc_list_focused_holo = 2131230801;
public static final int abc_list_longpressed_holo = 2131230802;
public static final int abc_list_pressed_holo_dark = 2131230803;
public static final int abc_list_pressed_holo_light = 2131230804;
public static final int abc_list_selector_background_transition_holo_dark = 2131230805;
public static final int abc_list_selector_background_transition_holo_light = 2131230806;
public static final int abc_list_selector_disabled_holo_dark = 2131230807;
public static final int abc_list_selector_disabled_holo_light = 2131230808;
public static final int abc_list_selector_holo_dark = 2131230809;
public static final int abc_list_selector_holo_light = 2131230810;
public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230811;
public static final int abc_popup_background_mtrl_mult = 2131230812;
public static final int abc_ratingbar_indicator_material = 2131230813;
public static final int abc_ratingbar_material = 2131230814;
public static final int abc_ratingbar_small_material = 2131230815;
public static final int abc_scrubber_control_off_mtrl_alpha = 2131230816;
public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230817;
public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230818;
public static final int abc_scrubber_primary_mtrl_alpha = 2131230819;
public static final int abc_scrubber_track_mtrl_alpha = 2131230820;
public static final int abc_seekbar_thumb_material = 2131230821;
public static final int abc_seekbar_tick_mark_material = 2131230822;
public static final int abc_seekbar_track_material = 2131230823;
public static final int abc_spinner_mtrl_am_alpha = 2131230824;
public static final int abc_spinner_textfield_background_material = 2131230825;
/**
 * Two values, 2131230826 and 2131230827, are unused before this constant. Three more, 2131230833
 * to 2131230835, are unused after abc_text_cursor_material.
 */
public static final int abc_switch_thumb_material = 2131230828;
public static final int abc_switch_track_mtrl_alpha = 2131230829;
public static final int abc_tab_indicator_material = 2131230830;
public static final int abc_tab_indicator_mtrl_alpha = 2131230831;
public static final int abc_text_cursor_material = 2131230832;
public static final int abc_textfield_activated_mtrl_alpha = 2131230836;
public static final int abc_textfield_default_mtrl_alpha = 2131230837;
public static final int abc_textfield_search_activated_mtrl_alpha = 2131230838;
public static final int abc_textfield_search_default_mtrl_alpha = 2131230839;
public static final int abc_textfield_search_material = 2131230840;
public static final int abc_vector_test = 2131230841;
/**
 * The md group jumps well past the abc range and starts at 2131233263. It holds 13 constants over
 * 14 values, with only 2131233270 unused, just before md_item_selected.
 */
public static final int md_btn_selected = 2131233263;
public static final int md_btn_selected_dark = 2131233264;
public static final int md_btn_selector = 2131233265;
public static final int md_btn_selector_dark = 2131233266;
public static final int md_btn_selector_ripple = 2131233267;
public static final int md_btn_selector_ripple_dark = 2131233268;
public static final int md_btn_shape = 2131233269;
public static final int md_item_selected = 2131233271;
/**
 * Light and dark pairs such as md_item_selected and this constant sit on adjacent values. The same
 * holds for md_selector and md_selector_dark.
 */
public static final int md_item_selected_dark = 2131233272;
public static final int md_nav_back = 2131233273;
public static final int md_selector = 2131233274;
public static final int md_selector_dark = 2131233275;
public static final int md_transparent = 2131233276;
/**
 * Here 12 constants cover the 14 values from 2131233651 to 2131233664. The numbers 2131233659 and
 * 2131233663 are left out.
 */
public static final int notification_action_background = 2131233651;
public static final int notification_bg = 2131233652;
public static final int notification_bg_low = 2131233653;
public static final int notification_bg_low_normal = 2131233654;
public static final int notification_bg_low_pressed = 2131233655;
public static final int notification_bg_normal = 2131233656;
public static final int notification_bg_normal_pressed = 2131233657;
public static final int notification_icon_background = 2131233658;
public static final int notification_template_icon_bg = 2131233660;
public static final int notification_template_icon_low_bg = 2131233661;
public static final int notification_tile_bg = 2131233662;
public static final int notify_panel_notification_icon_bg = 2131233664;
/**
 * The tooltip pair has the largest values in the class. 2131234633 is still below
 * Integer.MAX_VALUE, so every constant here is a positive int.
 */
public static final int tooltip_frame_dark = 2131234632;
public static final int tooltip_frame_light = 2131234633;
}
