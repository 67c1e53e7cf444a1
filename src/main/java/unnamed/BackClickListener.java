package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.Mine.activity.ClassigyProductListActivity;

public class BackClickListener implements View.OnClickListener {
    public final ClassigyProductListActivity host;

    public BackClickListener(ClassigyProductListActivity host) {

        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // Any click on the attached view closes the host activity.
        host.finish();
    }
}
