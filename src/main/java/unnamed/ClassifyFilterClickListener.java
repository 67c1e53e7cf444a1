/*
 * Click listener that shows the filter popup returned by
 * ClassigyProductListActivity.getFilterPopup for its ClassifyHolder owner's activity.
 */
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.Mine.activity.ClassigyProductListActivity;

public class ClassifyFilterClickListener implements View.OnClickListener {
    public final ClassifyHolder owner;

    public ClassifyFilterClickListener(ClassifyHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        ClassigyProductListActivity.getFilterPopup(this.owner.activity).show();
    }
}
