package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

/**
 * The password rule (at least six characters, spaces at either end not counted), and the sizing of
 * the bottom dialogs that the same screens open.
 */
public class PasswordValidator {
    public static final int MIN_LENGTH = 6;

    public static boolean isValid(EditText input) {
        return input.getText().toString().trim().length() >= MIN_LENGTH;
    }

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    /** A dialog holding the layout, full width at the bottom of the screen, height pixels tall. Not shown yet. */
    public static Dialog createDialog(Context context, int layoutId, int height) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layoutId);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
        return dialog;
    }
}
