/*
 * Starts a one-second, 60-tick countdown shown in a TextView.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class CountdownHelper {

    public static void startCountdown(final TextView countdown, Context container) {

        // Emits ticks 0 to 59 starting at once, maps them with SubtractFromFunction(60), and
        // delivers them on the main thread, where views may be touched.
        Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(60L)
                .map(new SubtractFromFunction(60))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CountdownObserver(container, countdown));
    }

}
