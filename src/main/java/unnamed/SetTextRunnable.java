/*
 * Sets the given text on the birthday view of the GenderAndAgeActivity held by the callback; as a
 * Runnable, it can be posted to another thread's queue.
 */
package unnamed;

import com.dorvotro.boshengstore.login.activity.GenderAndAgeActivity;

public class SetTextRunnable implements Runnable {
   public final ActivityMessageCallback holder;
   public final String text;

   public SetTextRunnable(ActivityMessageCallback holder, String text) {
      this.holder = holder;
      this.text = text;
   }

   @Override
   public void run() {
      GenderAndAgeActivity.birthdayViewOf(this.holder.activity).setText(this.text);
   }
}
