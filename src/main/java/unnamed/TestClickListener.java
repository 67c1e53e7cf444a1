/*
 * Click listener created with a TestActivity, which it keeps in a public final field; its onClick
 * body is empty.
 */
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.base.activity.TestActivity;

public class TestClickListener implements View.OnClickListener {

    public final TestActivity activity;


    public TestClickListener(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
