/*
 * Requests a redraw of a TextView and, when its text is Spannable, moves the cursor to the end of
 * the text.
 */
package unnamed;

import android.text.Selection;
import android.text.Spannable;
import android.widget.TextView;

public final class ReselectRunnable implements Runnable {

	public final TextView view;


	public ReselectRunnable(TextView view) {
		this.view = view;
	}

	@Override
	public void run() {
		view.postInvalidate();
		CharSequence cs = view.getText();
		if (cs instanceof Spannable) {
			Selection.setSelection((Spannable) cs, cs.length());
		}
	}

}
