/*
 * Placement kinds for popups: centre, bottom, attached view, image viewer or position.
 */
package unnamed;

public  enum PopupPosition{
      Center,
      Bottom,
      AttachView,
      ImageViewer,
    Position;
}
