package unnamed;

import com.dorvotro.boshengstore.R;

/**
 * Run on the UI thread when the store details request fails: the error layout replaces the screen
 * and a tap on it loads the screen again.
 */
public class StoreHolder implements Runnable {
    public final AttentionStoreCallback owner;

    public StoreHolder(AttentionStoreCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.setContentView(R.layout.blank_net_error);
        owner.activity.findViewById(R.id.blank_net_error).setOnClickListener(new AttentionStoreClickListener3(this));
    }
}
