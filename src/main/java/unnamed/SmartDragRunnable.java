/*
 * When run, it passes layout.a the gap between layout.k and the current scroll Y: for example, k
 * 300 and scroll 120 give 180.
 */
package unnamed;

import com.lxj.xpopup.widget.SmartDragLayout;

public class SmartDragRunnable implements Runnable {
    public final SmartDragLayout layout;

    public SmartDragRunnable(SmartDragLayout smartDragLayout) {
        this.layout = smartDragLayout;
    }

    @Override
    public void run() {
        this.layout.a(layout.k - this.layout.getScrollY());
    }
}
