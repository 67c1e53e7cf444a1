/*
 * Holds int constants read by name. Every field except zhou_default_image_tag_id is a compile-time
 * constant, so javac copies its value into each using class, and changing it means recompiling
 * them. zhou_default_image_tag_id is assigned in the static initializer instead, so it is not a
 * constant expression. It is read at run time and cannot serve where a constant is required, such
 * as a switch case label.
 */
package unnamed;

public final class NotificationIds {
  public static final int action0 = 2131230754;
  public static final int action_container = 2131230762;
  public static final int action_divider = 2131230764;
  public static final int action_image = 2131230765;
  public static final int action_text = 2131230771;
  public static final int actions = 2131230772;
  public static final int async = 2131230972;
  public static final int blocking = 2131230996;
  public static final int cancel_action = 2131231026;
  public static final int chronometer = 2131231051;
  public static final int end_padder = 2131231138;
  public static final int forever = 2131231172;
  public static final int icon = 2131231240;
  public static final int icon_group = 2131231241;
  public static final int info = 2131231267;
  public static final int italic = 2131231287;
  public static final int line1 = 2131231359;
  public static final int line3 = 2131231361;
  public static final int media_actions = 2131231391;
  public static final int normal = 2131231429;
  public static final int notification_background = 2131231432;
  public static final int notification_main_column = 2131231433;
  public static final int notification_main_column_container = 2131231434;
  public static final int right_icon = 2131231579;
  public static final int right_side = 2131231580;
  public static final int status_bar_latest_event_content = 2131231695;
  public static final int text = 2131231718;
  public static final int text2 = 2131231720;
  public static final int time = 2131231747;
  public static final int title = 2131231750;
  public static final int zhou_default_image_tag_id;

  static {
    zhou_default_image_tag_id = 2131231852;
  }
}
