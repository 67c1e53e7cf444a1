/*
 * A click listener that holds a BottomTwoOptionsPopup but takes no action when clicked.
 */
package unnamed;

import android.view.View;

public class NoopClickListener implements View.OnClickListener {
   public final BottomTwoOptionsPopup host;

   public NoopClickListener(BottomTwoOptionsPopup host) {
      this.host = host;
   }

   @Override
   public void onClick(View view) {
   }
}
