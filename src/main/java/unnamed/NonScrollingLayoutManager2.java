/*
 * Vertical LinearLayoutManager for an EditAddressAvtivity screen whose canScrollVertically always
 * returns false, so a RecyclerView using it never scrolls vertically on its own.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.dorvotro.boshengstore.Mine.activity.EditAddressAvtivity;

public class NonScrollingLayoutManager2 extends LinearLayoutManager {
    public final EditAddressAvtivity activity;

    public NonScrollingLayoutManager2(EditAddressAvtivity editAddressAvtivity, Context context) {
        super(context);
        this.activity = editAddressAvtivity;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
