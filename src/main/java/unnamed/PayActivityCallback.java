package unnamed;

import com.dorvotro.boshengstore.base.PayActivity;

public class PayActivityCallback implements Callback {

    public final PayActivity activity;

    public PayActivityCallback(PayActivity activity) {
        this.activity = activity;
    }

    /**
     * Completion is ignored; nothing happens on done.
     */
    @Override
    public void onDone() {

    }

}
