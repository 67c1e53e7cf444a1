/*
 * Passes layout.a the gap between layout.j and the current scroll, for example j 300 and scrollY
 * 120 give 180.
 */
package unnamed;

import com.lxj.xpopup.widget.SmartDragLayout;

public class SmartDragScrollTask implements Runnable {
    public final SmartDragLayout layout;

    public SmartDragScrollTask(SmartDragLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run () {
        layout.a(layout.j - layout.getScrollY());
    }
}
