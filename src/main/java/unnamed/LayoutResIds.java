/*
 * Holds int constants grouped by name prefix. Their values rise through the file, and no two
 * fields share a value. Most are compile-time constants, but the first _xpopup group is split: ten
 * of its fields are blank finals filled by the static block, which changes how other classes see
 * them.
 */
package unnamed;

public final class LayoutResIds {
    /**
     * A blank static final like this one is not a constant variable. Code elsewhere reads the
     * field at run time instead of copying the number in, and the field cannot serve as a switch
     * case label.
     */
    public static final int _xpopup_adapter_text;
    public static final int _xpopup_attach_impl_list;
    public static final int _xpopup_attach_popup_view;
    public static final int _xpopup_bottom_popup_view;
    public static final int _xpopup_center_impl_confirm;
    public static final int _xpopup_center_impl_list;
    public static final int _xpopup_center_impl_loading;
    public static final int _xpopup_center_popup_view;
    /**
     * This one is set here, so it is a compile-time constant copied into each class that uses it,
     * and changing it means recompiling those classes. Its value, 2131427336, sits between
     * _xpopup_center_popup_view at 2131427335 and _xpopup_drawer_popup_view at 2131427337.
     */
    public static final int _xpopup_divider = 2131427336;
    public static final int _xpopup_drawer_popup_view;
    public static final int _xpopup_image_viewer_popup_view;
    /**
     * Ends the _xpopup run. 2131427328 through 2131427339 are used without gaps: two values are
     * set inline and ten come from the static block.
     */
    public static final int _xpopup_part_shadow_popup_view = 2131427339;
    /**
     * The abc_ entries follow straight on, one apart each, from 2131427340 to 2131427367.
     */
    public static final int abc_action_bar_title_item = 2131427340;
    public static final int abc_action_bar_up_container = 2131427341;
    public static final int abc_action_menu_item_layout = 2131427342;
    public static final int abc_action_menu_layout = 2131427343;
    public static final int abc_action_mode_bar = 2131427344;
    public static final int abc_action_mode_close_item_material = 2131427345;
    public static final int abc_activity_chooser_view = 2131427346;
    public static final int abc_activity_chooser_view_list_item = 2131427347;
    public static final int abc_alert_dialog_button_bar_material = 2131427348;
    public static final int abc_alert_dialog_material = 2131427349;
    public static final int abc_alert_dialog_title_material = 2131427350;
    public static final int abc_cascading_menu_item_layout = 2131427351;
    public static final int abc_dialog_title_material = 2131427352;
    public static final int abc_expanded_menu_layout = 2131427353;
    public static final int abc_list_menu_item_checkbox = 2131427354;
    public static final int abc_list_menu_item_icon = 2131427355;
    public static final int abc_list_menu_item_layout = 2131427356;
    public static final int abc_list_menu_item_radio = 2131427357;
    public static final int abc_popup_menu_header_item_layout = 2131427358;
    public static final int abc_popup_menu_item_layout = 2131427359;
    public static final int abc_screen_content_include = 2131427360;
    public static final int abc_screen_simple = 2131427361;
    public static final int abc_screen_simple_overlay_action_mode = 2131427362;
    public static final int abc_screen_toolbar = 2131427363;
    public static final int abc_search_dropdown_item_icons_2line = 2131427364;
    public static final int abc_search_view = 2131427365;
    public static final int abc_select_dialog_material = 2131427366;
    public static final int abc_tooltip = 2131427367;
    /**
     * The design_ entries jump to 2131427493 and run one apart to 2131427506. The numbers skipped
     * between groups belong to no field here.
     */
    public static final int design_bottom_navigation_item = 2131427493;
    public static final int design_bottom_sheet_dialog = 2131427494;
    public static final int design_layout_snackbar = 2131427495;
    public static final int design_layout_snackbar_include = 2131427496;
    public static final int design_layout_tab_icon = 2131427497;
    public static final int design_layout_tab_text = 2131427498;
    public static final int design_menu_item_action_area = 2131427499;
    public static final int design_navigation_item = 2131427500;
    public static final int design_navigation_item_header = 2131427501;
    public static final int design_navigation_item_separator = 2131427502;
    public static final int design_navigation_item_subheader = 2131427503;
    public static final int design_navigation_menu = 2131427504;
    public static final int design_navigation_menu_item = 2131427505;
    public static final int design_text_input_password_icon = 2131427506;
    /**
     * The mtrl_ pair is 2131427580 and 2131427581.
     */
    public static final int mtrl_layout_snackbar = 2131427580;
    public static final int mtrl_layout_snackbar_include = 2131427581;
    /**
     * The notification_ entries run from 2131427585 to 2131427599 without gaps.
     */
    public static final int notification_action = 2131427585;
    public static final int notification_action_tombstone = 2131427586;
    public static final int notification_media_action = 2131427587;
    public static final int notification_media_cancel_action = 2131427588;
    public static final int notification_template_big_media = 2131427589;
    public static final int notification_template_big_media_custom = 2131427590;
    public static final int notification_template_big_media_narrow = 2131427591;
    public static final int notification_template_big_media_narrow_custom = 2131427592;
    public static final int notification_template_custom_big = 2131427593;
    public static final int notification_template_icon_group = 2131427594;
    public static final int notification_template_lines_media = 2131427595;
    public static final int notification_template_media = 2131427596;
    public static final int notification_template_media_custom = 2131427597;
    public static final int notification_template_part_chronometer = 2131427598;
    public static final int notification_template_part_time = 2131427599;
    /**
     * The select_dialog_ trio is 2131427640 to 2131427642, and the last field stands alone at
     * 2131427662.
     */
    public static final int select_dialog_item_material = 2131427640;
    public static final int select_dialog_multichoice_material = 2131427641;
    public static final int select_dialog_singlechoice_material = 2131427642;
    public static final int support_simple_spinner_dropdown_item = 2131427662;

    static {
        // Runs once when the class is initialized, before any of these ten fields can be read from
        // outside. Each blank final must be assigned exactly once here, or the class will not
        // compile.
        _xpopup_adapter_text = 2131427328;
        _xpopup_attach_impl_list = 2131427329;
        _xpopup_attach_popup_view = 2131427330;
        _xpopup_bottom_popup_view = 2131427331;
        _xpopup_center_impl_confirm = 2131427332;
        _xpopup_center_impl_list = 2131427333;
        _xpopup_center_impl_loading = 2131427334;
        _xpopup_center_popup_view = 2131427335;
        _xpopup_drawer_popup_view = 2131427337;
        _xpopup_image_viewer_popup_view = 2131427338;
    }
}
