package unnamed;

import android.content.Context;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Keyboard hiding and password visibility for an input, and the user name rule: 2 to 16 letters,
 * digits, underscores or Chinese characters.
 */
public class InputMethodUtil {

    public static boolean isValidUsername(String name) {
        return name.matches("[A-Za-z0-9_\\u4e00-\\u9fa5]{2,16}");
    }

    public static void hideKeyboard(Context context, EditText input) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
    }

    /** Watches an input's text with the given watcher. */
    public void addTextWatcher(EditText input, android.text.TextWatcher watcher) {
        input.addTextChangedListener(watcher);
    }

    /** Shows a masked password or masks a shown one, with the cursor at its end. */
    public static void togglePasswordVisibility(EditText input) {
        if (input.getTransformationMethod() instanceof PasswordTransformationMethod) {
            input.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            input.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        input.setSelection(input.getText().length());
    }

    /** Called after the password's visibility is switched: the keyboard is hidden. */
    public static void refreshInput(Context context, EditText input) {
        hideKeyboard(context, input);
    }
}
