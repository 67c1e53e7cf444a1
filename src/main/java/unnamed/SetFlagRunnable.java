/*
 * Sets the static flag BaseClickListener.flag to true when the runnable runs.
 */
package unnamed;

public final class SetFlagRunnable implements Runnable {

    @Override
    public void run() {
        BaseClickListener.flag = true;
    }

}
