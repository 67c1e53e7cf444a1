/*
 * Uses reflection to set a field of the system InputMethodManager to null, dropping the view
 * reference that field holds. The Field is looked up once and cached in a static; any failure is
 * printed and then ignored, and the static enabled flag turns the whole step off.
 */
package unnamed;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

public class InputMethodLeakFixer {
    public static boolean enabled = true;
    public static Field lastServedViewField;

    public static void fixLeak(Context context) {
        if (!enabled) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        String[] arr = new String[]{"mLastSrvView"};
        for (String param : arr) {
            try {
                if (lastServedViewField == null) {
                    lastServedViewField = imm.getClass().getDeclaredField(param);
                }
                lastServedViewField.setAccessible(true);
                lastServedViewField.set(imm, null);

            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }
}
