/*
 * Holds int constants named after views, with no methods or state. Each is a compile-time
 * constant, so javac copies its value into every class that reads it, and editing a number here
 * reaches those classes only when they are recompiled. Names run in ASCII order and values rise
 * strictly with them, from 2131230754 to 2131231834, so no two constants share a value.
 */
package unnamed;

/**
 * Used only through its static fields; a view lookup such as findViewById with one of them finds a
 * view only if that view carries exactly the same number.
 */
public final class ViewIds {
  /**
   * Starts the one long run of consecutive values: action0 is 2131230754 and each following name
   * adds one, up to actions at 2131230772, nineteen names in all.
   */
  public static final int action0 = 2131230754;

  public static final int action_bar = 2131230755;

  public static final int action_bar_activity_content = 2131230756;

  public static final int action_bar_container = 2131230757;

  public static final int action_bar_root = 2131230758;

  public static final int action_bar_spinner = 2131230759;

  public static final int action_bar_subtitle = 2131230760;

  public static final int action_bar_title = 2131230761;

  public static final int action_container = 2131230762;

  public static final int action_context_bar = 2131230763;

  public static final int action_divider = 2131230764;

  public static final int action_image = 2131230765;

  public static final int action_menu_divider = 2131230766;

  public static final int action_menu_presenter = 2131230767;

  public static final int action_mode_bar = 2131230768;

  public static final int action_mode_bar_stub = 2131230769;

  public static final int action_mode_close_button = 2131230770;

  public static final int action_text = 2131230771;

  public static final int actions = 2131230772;

  /**
   * The value jumps by 21 here, from 2131230772 to 2131230793; the numbers in between have no name
   * in this class.
   */
  public static final int activity_chooser_view_content = 2131230793;

  /**
   * A larger jump, 153 above 2131230793, yet value order still agrees with name order.
   */
  public static final int add = 2131230946;

  public static final int alertTitle = 2131230956;

  public static final int async = 2131230972;

  public static final int attachPopupContainer = 2131230973;

  public static final int auto = 2131230975;

  public static final int blocking = 2131230996;

  /**
   * bottom sorts before bottomPopupContainer because a name that is a prefix of another comes
   * first; the values agree, 2131230997 then 2131231003.
   */
  public static final int bottom = 2131230997;

  public static final int bottomPopupContainer = 2131231003;

  public static final int buttonPanel = 2131231017;

  public static final int cancel_action = 2131231026;

  public static final int center = 2131231032;

  public static final int centerPopupContainer = 2131231033;

  /**
   * check_view precedes checkbox because '_' (95) is below 'b' (98) in ASCII; its value,
   * 2131231043, is one less than checkbox's.
   */
  public static final int check_view = 2131231043;

  public static final int checkbox = 2131231044;

  public static final int chronometer = 2131231051;

  public static final int container = 2131231079;

  public static final int content = 2131231080;

  public static final int contentPanel = 2131231082;

  public static final int coordinator = 2131231090;

  public static final int custom = 2131231099;

  public static final int customPanel = 2131231100;

  public static final int decor_content_parent = 2131231108;

  public static final int default_activity_button = 2131231109;

  public static final int design_bottom_sheet = 2131231118;

  public static final int design_menu_item_action_area = 2131231119;

  public static final int design_menu_item_action_area_stub = 2131231120;

  public static final int design_menu_item_text = 2131231121;

  public static final int design_navigation_view = 2131231122;

  /**
   * Capital letters count by code, so drawerContentContainer ('C', 67) precedes drawerLayout ('L',
   * 76), and 2131231132 precedes 2131231133.
   */
  public static final int drawerContentContainer = 2131231132;

  public static final int drawerLayout = 2131231133;

  public static final int edit_query = 2131231135;

  public static final int end = 2131231137;

  public static final int end_padder = 2131231138;

  public static final int et_input = 2131231147;

  public static final int expand_activities_button = 2131231156;

  /**
   * expanded_menu follows expand_activities_button since '_' (95) sorts below 'e' (101); their
   * values 2131231156 and 2131231158 keep that order.
   */
  public static final int expanded_menu = 2131231158;

  public static final int fill = 2131231161;

  public static final int filled = 2131231164;

  public static final int fixed = 2131231169;

  public static final int forever = 2131231172;

  public static final int ghost_view = 2131231211;

  public static final int group_divider = 2131231225;

  public static final int home = 2131231235;

  public static final int icon = 2131231240;

  public static final int icon_group = 2131231241;

  public static final int image = 2131231246;

  public static final int info = 2131231267;

  public static final int italic = 2131231287;

  public static final int item_touch_helper_previous_elevation = 2131231319;

  public static final int iv_image = 2131231320;

  public static final int labeled = 2131231329;

  public static final int largeLabel = 2131231331;

  public static final int left = 2131231345;

  public static final int line1 = 2131231359;

  /**
   * line3 is 2131231361, two above line1's 2131231359; the value between them has no constant
   * here.
   */
  public static final int line3 = 2131231361;

  /**
   * listMode precedes list_item because 'M' (77) is below '_' (95); the values follow, 2131231367
   * then 2131231368.
   */
  public static final int listMode = 2131231367;

  public static final int list_item = 2131231368;

  public static final int masked = 2131231389;

  public static final int media_actions = 2131231391;

  public static final int message = 2131231393;

  public static final int mini = 2131231398;

  public static final int mtrl_child_content_container = 2131231404;

  public static final int mtrl_internal_children_alpha_tag = 2131231405;

  public static final int multiply = 2131231406;

  public static final int navigation_header_container = 2131231418;

  /**
   * none precedes normal because at the third letter 'n' (110) is below 'r' (114); their values
   * differ by one.
   */
  public static final int none = 2131231428;

  public static final int normal = 2131231429;

  public static final int notification_background = 2131231432;

  public static final int notification_main_column = 2131231433;

  public static final int notification_main_column_container = 2131231434;

  public static final int outline = 2131231451;

  public static final int pager = 2131231454;

  public static final int parallax = 2131231455;

  /**
   * Same rule as listMode: parentPanel (2131231457) sorts before parent_matrix (2131231458) since
   * 'P' (80) is below '_'.
   */
  public static final int parentPanel = 2131231457;

  public static final int parent_matrix = 2131231458;

  public static final int photoViewContainer = 2131231474;

  public static final int pin = 2131231475;

  public static final int placeholderView = 2131231476;

  public static final int progress_circular = 2131231539;

  public static final int progress_horizontal = 2131231540;

  public static final int radio = 2131231545;

  public static final int recyclerView = 2131231554;

  public static final int right = 2131231575;

  public static final int right_icon = 2131231579;

  public static final int right_side = 2131231580;

  public static final int save_image_matrix = 2131231588;

  public static final int save_non_transition_alpha = 2131231589;

  public static final int save_scale_type = 2131231590;

  public static final int screen = 2131231592;

  public static final int scrollIndicatorDown = 2131231595;

  public static final int scrollIndicatorUp = 2131231596;

  /**
   * scrollView precedes scrollable because 'V' (86) is below 'a' (97); the values are 2131231597
   * and 2131231598.
   */
  public static final int scrollView = 2131231597;

  public static final int scrollable = 2131231598;

  public static final int search_badge = 2131231600;

  public static final int search_bar = 2131231601;

  public static final int search_button = 2131231602;

  public static final int search_close_btn = 2131231603;

  public static final int search_edit_frame = 2131231604;

  public static final int search_go_btn = 2131231605;

  public static final int search_mag_icon = 2131231606;

  public static final int search_plate = 2131231607;

  public static final int search_src_text = 2131231608;

  /**
   * search_voice_btn is 2131231610, skipping 2131231609 after search_src_text at 2131231608.
   */
  public static final int search_voice_btn = 2131231610;

  /**
   * select_dialog_listview (2131231618) precedes selected (2131231619) because '_' sorts below
   * 'e'.
   */
  public static final int select_dialog_listview = 2131231618;

  public static final int selected = 2131231619;

  public static final int shortcut = 2131231642;

  public static final int smallLabel = 2131231659;

  public static final int snackbar_action = 2131231660;

  public static final int snackbar_text = 2131231661;

  public static final int spacer = 2131231674;

  public static final int split_action_bar = 2131231675;

  public static final int src_atop = 2131231678;

  public static final int src_in = 2131231679;

  public static final int src_over = 2131231680;

  /**
   * start (2131231693) precedes status_bar_latest_event_content (2131231695): after the shared
   * letters, 'r' (114) is below 't' (116).
   */
  public static final int start = 2131231693;

  public static final int status_bar_latest_event_content = 2131231695;

  public static final int stretch = 2131231702;

  public static final int submenuarrow = 2131231705;

  public static final int submit_area = 2131231707;

  public static final int tabMode = 2131231711;

  public static final int tag_transition_group = 2131231714;

  public static final int tag_unhandled_key_event_manager = 2131231715;

  public static final int tag_unhandled_key_listeners = 2131231716;

  public static final int text = 2131231718;

  /**
   * text2 is 2131231720, two above text; 2131231719 is unnamed here.
   */
  public static final int text2 = 2131231720;

  /**
   * Three spellings sort by code. textSpacerNoButtons and textSpacerNoTitle ('S', 83) come before
   * text_input_password_toggle ('_', 95), which comes before textinput_counter ('i', 105), and the
   * values rise in the same order.
   */
  public static final int textSpacerNoButtons = 2131231725;

  public static final int textSpacerNoTitle = 2131231726;

  public static final int text_input_password_toggle = 2131231740;

  public static final int textinput_counter = 2131231744;

  public static final int textinput_error = 2131231745;

  public static final int textinput_helper_text = 2131231746;

  public static final int time = 2131231747;

  /**
   * title sits three above time (2131231747 to 2131231750); titleDividerNoCustom adds one and
   * title_template six more, reaching 2131231757.
   */
  public static final int title = 2131231750;

  public static final int titleDividerNoCustom = 2131231751;

  public static final int title_template = 2131231757;

  public static final int top = 2131231762;

  public static final int topPanel = 2131231763;

  public static final int touch_outside = 2131231772;

  public static final int transition_current_scene = 2131231776;

  public static final int transition_layout_save = 2131231777;

  public static final int transition_position = 2131231778;

  public static final int transition_scene_layoutid_cache = 2131231779;

  public static final int transition_transform = 2131231780;

  /**
   * tv_cancel, tv_confirm and tv_content take three consecutive values, 2131231785 to 2131231787.
   */
  public static final int tv_cancel = 2131231785;

  public static final int tv_confirm = 2131231786;

  public static final int tv_content = 2131231787;

  /**
   * tv_save (2131231790) follows tv_pager_indicator (2131231788) with one value skipped between
   * them.
   */
  public static final int tv_pager_indicator = 2131231788;

  public static final int tv_save = 2131231790;

  public static final int tv_text = 2131231791;

  public static final int tv_title = 2131231793;

  public static final int uniform = 2131231796;

  public static final int unlabeled = 2131231797;

  public static final int up = 2131231798;

  public static final int view_offset_helper = 2131231813;

  public static final int visible = 2131231814;

  public static final int wrap_content = 2131231832;

  /**
   * The last and largest value, 2131231834; it stays below Integer.MAX_VALUE (2147483647), so
   * every constant here fits a plain int literal.
   */
  public static final int xpopup_divider = 2131231834;
}
