/*
 * A vertical LinearLayoutManager that always refuses vertical scrolling, so a list using it cannot
 * scroll itself.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

public class NonScrollingLayoutManager extends LinearLayoutManager{

    public final ProductDetailsLoadCallback owner;

    public NonScrollingLayoutManager(ProductDetailsLoadCallback owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
