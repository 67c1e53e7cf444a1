/*
 * Clears references that the input method manager holds to views of a given context, found by
 * reflection on three of its private fields.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

/**
 * <p>description： 解决软键盘 造成的内存泄漏（Input Method 内存泄漏）</p>
 */
public class InputMethodUtils {

    public static void clearInputMethodLeak(Context context) {
        if (context == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        String[] strArr = new String[]{"mCurRootView", "mServedView", "mNextServedView"};
        Field f;
        Object obj_get;
        // Fields are checked in order. A view belonging to another context stops the loop and
        // leaves later fields untouched, while a null or non-view value moves on to the next
        // field.
        for (int i = 0; i < strArr.length; i++) {
            String param = strArr[i];
            try {
                f = imm.getClass().getDeclaredField(param);
                if (!f.isAccessible()) {
                    f.setAccessible(true);
                }
                obj_get = f.get(imm);
                if (obj_get != null && obj_get instanceof View) {
                    View v = (View) obj_get;
                    if (v.getContext() == context) {
                        f.set(imm, null);
                    } else {
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
