package unnamed;

import android.widget.TextView;

import java.util.concurrent.TimeUnit;

public class CountdownHelper {

    /**
     * Emitted values go to CountdownObserver together with the TextView and the container.
     */
    public static void startCountdown(final TextView countdown, sJ container) {

        hJ.a(0L, 1L, TimeUnit.SECONDS)
                .a(60L)
                .b(new SubtractFromFunction(60))
                .a(qJ.a())
                .a(new CountdownObserver(container, countdown));
    }

}
