/*
 * Click listener that keeps a ProductImageTarget but has an empty onClick, so a click has no
 * effect.
 */
package unnamed;

import android.view.View;

public class EmptyClickListener implements View.OnClickListener {
    public final ProductImageTarget owner;

    public EmptyClickListener(ProductImageTarget productImageTarget) {
        this.owner = productImageTarget;
    }

    @Override
    public void onClick(View view) {
    }
}
