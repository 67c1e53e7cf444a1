/*
 * Supplies a Drawable for the given format id string.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface DrawableProvider {

    Drawable getDrawable(String formatId);

}
