/*
 * Declares int layout resource ids as constants. Most fields are initialized where they are
 * declared, which makes them compile-time constants that the compiler copies into every class that
 * reads them. A change to one of those values reaches other classes only after those classes are
 * recompiled.
 */
package unnamed;

public final class ResourceIds {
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
	/**
	 * These six are blank finals assigned in the static block, so they are not compile-time
	 * constants: readers load them when ResourceIds is initialized, and they cannot be used as
	 * switch case labels.
	 */
	public static final int activity_city_list_select;
	public static final int activity_citylist;
	public static final int default_item_city;
	public static final int item_citylist;
	public static final int pop_citypicker;
	public static final int sortlistview_item;

	public static final int abc_dialog_title_material = 2131427352;
	public static final int abc_expanded_menu_layout = 2131427353;
	public static final int abc_list_menu_item_checkbox = 2131427354;
	public static final int abc_list_menu_item_icon = 2131427355;
	public static final int abc_list_menu_item_layout = 2131427356;
	public static final int abc_list_menu_item_radio = 2131427357;
	public static final int abc_popup_menu_item_layout = 2131427359;
	public static final int abc_screen_content_include = 2131427360;
	public static final int abc_screen_simple = 2131427361;
	public static final int abc_screen_simple_overlay_action_mode = 2131427362;
	public static final int abc_screen_toolbar = 2131427363;
	public static final int abc_search_dropdown_item_icons_2line = 2131427364;
	public static final int abc_search_view = 2131427365;
	public static final int abc_select_dialog_material = 2131427366;
	public static final int dialog_alarm_ui = 2131427507;
	public static final int notification_media_action = 2131427587;
	public static final int notification_media_cancel_action = 2131427588;
	public static final int notification_template_big_media = 2131427589;
	public static final int notification_template_big_media_narrow = 2131427591;
	public static final int notification_template_media = 2131427596;
	public static final int notification_template_part_chronometer = 2131427598;
	public static final int notification_template_part_time = 2131427599;
	public static final int pop_jdcitypicker = 2131427612;
	public static final int pop_jdcitypicker_item = 2131427613;
	public static final int select_dialog_item_material = 2131427640;
	public static final int select_dialog_multichoice_material = 2131427641;
	public static final int select_dialog_singlechoice_material = 2131427642;
	public static final int support_simple_spinner_dropdown_item = 2131427662;

	static {
		// Each blank final above must be assigned exactly once here, or the class does not
		// compile.
		activity_city_list_select = 2131427382;
		activity_citylist = 2131427383;
		default_item_city = 2131427492;
		item_citylist = 2131427543;
		pop_citypicker = 2131427607;
		sortlistview_item = 2131427659;
	}
}
