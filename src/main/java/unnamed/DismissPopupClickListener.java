/*
 * Closes an icon-select popup. It first sets the background alpha back to fully opaque and sets
 * the exit animation, so the dismiss that follows uses that animation.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.dorvotro.boshengstore.R;

public class DismissPopupClickListener implements View.OnClickListener {
    public final IconSelectPopup pc;
    public final Context context;

    public DismissPopupClickListener( IconSelectPopup face, Context ctx) {
        this.pc = face;
        this.context = ctx;
    }

    @Override
    public void onClick( View view) {
        this.pc.setBackgroundAlpha(1.0F, this.context);
        this.pc.setAnimationStyle(R.anim.exit_screen);
        this.pc.dismiss();
    }
}
