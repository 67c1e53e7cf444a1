/*
 * Animates a view's layout height between zero and its natural height. The constructor measures
 * the view unconstrained once and keeps that height. expand and collapse each start a
 * ValueAnimator over a 0..1 fraction and attach an update listener. The shrunk and expanded flags
 * record which direction started last and drive getState, while collapsed only stores the last
 * request made through setCollapsed.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * 可折叠视图动画器，用于处理视图的展开和折叠动画效果
 */
public class CollapsibleViewAnimator {
    // 动画器
    public ValueAnimator animator;
    // 标记是否折叠视图
    public boolean collapsed;
    // 标记折叠动画已开始
    public boolean shrunk;
    // 标记展开动画已开始
    public boolean expanded;
    // 动画持续时间
    public int duration = 300;
    // 折叠的视图
    public View view;
    // 视图测量的高度
    public int measuredHeight;

    /**
     * Constructor.
     *
     * @param view The view that will be collapsed
     */
    public CollapsibleViewAnimator(View view) {
        this.view = view;
        if (view != null) {
            // UNSPECIFIED lets the view report its full content height even before it has been
            // laid out.
            this.view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            this.measuredHeight = this.view.getMeasuredHeight();
        }
    }

    public static void updateHeight(CollapsibleViewAnimator animator, float multiplicator) {
        animator.setHeight(multiplicator);
    }

    /**
     * Animate the expanding of the view.
     */
    public final void expand() {
        if (expanded) {
            return;
        }
        // Because it returns while any animation runs, an expand requested during a running
        // collapse is dropped, not reversed.
        if (animator != null && animator.isRunning()) {
            return;
        }
        animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(this.duration);
        animator.start();
        final CollapsibleViewAnimator view = this;
        animator.addUpdateListener(new ExpandUpdateListener(view));
        this.shrunk = false;
        this.expanded = true;
    }

    /**
     * Animate the collapsing of the view.
     */
    public final void collapse() {
        // Only shrunk is checked, so on a fresh instance, where both flags are false, either
        // direction can start first.
        if (!shrunk) {
            if (animator != null && animator.isRunning()) {
                return;
            }
            animator = ValueAnimator.ofFloat(1, 0);
            animator.setDuration(this.duration);
            animator.start();
            final CollapsibleViewAnimator view = this;
            animator.addUpdateListener(new CollapseUpdateListener(view));
            this.shrunk = true;
            this.expanded = false;
        }
    }

    /**
     * 当前状态
     *
     * @return 1 折叠, 2 展开, 0 尚未动画
     */
    public int getState() {
        // For example, after expand, shrunk is false and expanded is true, giving 2.
        return shrunk ? 1 : (expanded ? 2 : 0);
    }

    /**
     * 折叠或展开
     *
     * @param collapsed 是否折叠
     */
    public void setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
        if (this.collapsed) {
            collapse();
        } else {
            expand();
        }
    }

    /**
     * 设置View高度根据倍数
     *
     * @param multiplicator 倍数
     */
    public final void setHeight(float multiplicator) {
        ViewGroup.LayoutParams params = this.view.getLayoutParams();
        // Requires a view that already has layout params. For example, a measuredHeight of 200 at
        // 0.5 gives 100, and the int cast truncates, so 0.999 gives 199.
        params.height = (int) (this.measuredHeight * multiplicator);
        this.view.setLayoutParams(params);
    }

}
