/*
 * Drives a fling of WheelView as a TimerTask that runs repeatedly. The first run adopts the
 * initial velocity, capped at 2000 or -2000. Each run then scrolls by a hundredth of the velocity,
 * slows it by 20 toward zero and sends message 1000 to the wheel's handler. Once the speed falls
 * to 20 or less, the task cancels the wheel's future and sends message 2000. For example, 3500
 * becomes 2000; the first step scrolls 20 and the next 19, and after 99 decays the speed is 20, so
 * the next run stops.
 */
package unnamed;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

public final class WheelFlingTask extends TimerTask {
    // Integer.MAX_VALUE marks a velocity that has not been taken over from the fling yet
    public float velocity = 2147483647.0F;
    public final WheelView wheelView;
    public final float initialVelocity;

    public WheelFlingTask(WheelView wheelView, float initialVelocity) {
        this.wheelView = wheelView;
        this.initialVelocity = initialVelocity;
    }

    @Override
    public final void run() {
        if(this.velocity == 2147483647.0F) {
            if((float) Math.abs(this.initialVelocity) > 2000.0F) {
                if(this.initialVelocity > 0.0F) {
                    this.velocity = 2000.0F;
                } else {
                    this.velocity = -2000.0F;
                }
            } else {
                this.velocity = this.initialVelocity;
            }
        }

        if(Math.abs(this.velocity) >= 0.0F && Math.abs(this.velocity) <= 20.0F) {
            this.wheelView.cancelFuture();
            this.wheelView.getHandler().sendEmptyMessage(2000);
        } else {
            int velocityY = (int)(this.velocity / 100.0F);
            WheelView wheel = this.wheelView;
            wheel.setTotalScrollY(wheel.getTotalScrollY() - (float) velocityY);
            if(!this.wheelView.isLoop()) {
                wheel = this.wheelView;
                float itemHeight = wheel.getItemHeight();
                // Without looping, scrolling is bounded by the first and last items relative to
                // the initial position. Within a quarter item of an end, that bound is moved to
                // the scroll value before this step, so the check below succeeds when this step
                // moved toward that end.
                float top = (float) (-wheel.getInitPosition()) * itemHeight;
                float bottom = (float) (wheel.getItemsCount() - 1 - wheel.getInitPosition()) * itemHeight;
                if((double) wheel.getTotalScrollY() - (double) itemHeight * 0.25D < (double) top) {
                    top = this.wheelView.getTotalScrollY() + (float) velocityY;
                } else if((double) this.wheelView.getTotalScrollY() + (double) itemHeight * 0.25D > (double) bottom) {
                    bottom = this.wheelView.getTotalScrollY() + (float) velocityY;
                }

                if(this.wheelView.getTotalScrollY() <= top) {
                    // At an end the scroll snaps to the bound and the speed becomes 40 or -40. The
                    // decay below leaves 20 or -20, so the next run stops the fling.
                    this.velocity = 40.0F;
                    this.wheelView.setTotalScrollY((int) top);
                } else if(this.wheelView.getTotalScrollY() >= bottom) {
                    this.wheelView.setTotalScrollY((int) bottom);
                    this.velocity = -40.0F;
                }
            }

            if(this.velocity < 0.0F) {
                this.velocity += 20.0F;
            } else {
                this.velocity -= 20.0F;
            }

            this.wheelView.getHandler().sendEmptyMessage(1000);
        }
    }
}
