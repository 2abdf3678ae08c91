/*
 * Holds named int constants with no behavior; names are in alphabetical order and values ascend
 * with them throughout.
 */
package fenlero;

/**
 * Being static final int fields with literal initializers, these are compile-time constants that
 * javac copies into every class that reads them, so changing a value here does not reach
 * already-compiled callers until they are rebuilt.
 */
public final class StringIds {
    /**
     * The 27 abc_ entries take consecutive values 2131951636 through 2131951662, each one more
     * than the previous. No two constants in the class share a value, so a switch over them
     * compiles without duplicate-label errors.
     */
    public static final int abc_action_bar_home_description = 2131951636;
    public static final int abc_action_bar_up_description = 2131951637;
    public static final int abc_action_menu_overflow_description = 2131951638;
    public static final int abc_action_mode_done = 2131951639;
    public static final int abc_activity_chooser_view_see_all = 2131951640;
    public static final int abc_activitychooserview_choose_application = 2131951641;
    public static final int abc_capital_off = 2131951642;
    public static final int abc_capital_on = 2131951643;
    public static final int abc_menu_alt_shortcut_label = 2131951644;
    public static final int abc_menu_ctrl_shortcut_label = 2131951645;
    public static final int abc_menu_delete_shortcut_label = 2131951646;
    public static final int abc_menu_enter_shortcut_label = 2131951647;
    public static final int abc_menu_function_shortcut_label = 2131951648;
    public static final int abc_menu_meta_shortcut_label = 2131951649;
    public static final int abc_menu_shift_shortcut_label = 2131951650;
    public static final int abc_menu_space_shortcut_label = 2131951651;
    public static final int abc_menu_sym_shortcut_label = 2131951652;
    public static final int abc_prepend_shortcut_label = 2131951653;
    public static final int abc_search_hint = 2131951654;
    public static final int abc_searchview_description_clear = 2131951655;
    public static final int abc_searchview_description_query = 2131951656;
    public static final int abc_searchview_description_search = 2131951657;
    public static final int abc_searchview_description_submit = 2131951658;
    public static final int abc_searchview_description_voice = 2131951659;
    public static final int abc_shareactionprovider_share_with = 2131951660;
    public static final int abc_shareactionprovider_share_with_application = 2131951661;
    public static final int abc_toolbar_collapse_description = 2131951662;
    /**
     * app_name stands alone after a gap: 2131951810 is 148 above the last abc_ value.
     */
    public static final int app_name = 2131951810;
    /**
     * The 18 common_ entries are consecutive again, 2131951859 through 2131951876.
     */
    public static final int common_google_play_services_enable_button = 2131951859;
    public static final int common_google_play_services_enable_text = 2131951860;
    public static final int common_google_play_services_enable_title = 2131951861;
    public static final int common_google_play_services_install_button = 2131951862;
    public static final int common_google_play_services_install_text = 2131951863;
    public static final int common_google_play_services_install_title = 2131951864;
    public static final int common_google_play_services_notification_channel_name = 2131951865;
    public static final int common_google_play_services_notification_ticker = 2131951866;
    public static final int common_google_play_services_unknown_issue = 2131951867;
    public static final int common_google_play_services_unsupported_text = 2131951868;
    public static final int common_google_play_services_update_button = 2131951869;
    public static final int common_google_play_services_update_text = 2131951870;
    public static final int common_google_play_services_update_title = 2131951871;
    public static final int common_google_play_services_updating_text = 2131951872;
    public static final int common_google_play_services_wear_update_text = 2131951873;
    public static final int common_open_on_phone = 2131951874;
    public static final int common_signin_button_text = 2131951875;
    public static final int common_signin_button_text_long = 2131951876;
    /**
     * The two location_ entries are adjacent, as are the three permission_not_available_ entries
     * that start at 2131952128.
     */
    public static final int location_permission_name_for_title = 2131951991;
    public static final int location_permission_settings_message = 2131951992;
    public static final int permission_not_available_message = 2131952128;
    public static final int permission_not_available_open_settings_option = 2131952129;
    public static final int permission_not_available_title = 2131952130;
    public static final int search_menu_title = 2131952146;
    /**
     * This is the largest value in the class and the last name alphabetically, which keeps the
     * ordering rule intact.
     */
    public static final int status_bar_notification_info_overflow = 2131952167;

    /**
     * The private constructor blocks instantiation, and the final class cannot be subclassed, so
     * the class serves only as a namespace.
     */
    private StringIds() {
    }
}
