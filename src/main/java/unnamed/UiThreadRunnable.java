package unnamed;

import com.dorvotro.boshengstore.R;

/**
 * Run on the UI thread when the product request fails: shows the network error layout, whose tap
 * loads the product again.
 */
public class UiThreadRunnable implements Runnable {
    public final ProductDetailsLoadCallback owner;

    public UiThreadRunnable(ProductDetailsLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.setContentView(R.layout.blank_net_error);
        owner.activity.findViewById(R.id.blank_net_error).setOnClickListener(new ShareClickListener(owner));
    }
}
