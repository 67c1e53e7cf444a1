package unnamed;

import android.content.Context;
import android.widget.TextView;

import com.dorvotro.boshengstore.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Shows the seconds left on the code button ("Ns", no taps); when they run out the button reads
 * "验证码" and takes taps again.
 */
public class CountdownObserver implements Observer<Long> {
    public final Context context;
    public final TextView countdown;

    public CountdownObserver(Context context, TextView countdown) {
        this.context = context;
        this.countdown = countdown;
    }

    @Override
    public void onSubscribe(Disposable d) {
        countdown.setClickable(false);
    }

    @Override
    public void onNext(Long seconds) {
        countdown.setText(seconds + "s");
    }

    @Override
    public void onError(Throwable e) {
        onComplete();
    }

    @Override
    public void onComplete() {
        countdown.setClickable(true);
        countdown.setText(context.getString(R.string.yan_zheng_ma));
    }
}
