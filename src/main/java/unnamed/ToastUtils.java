package unnamed;

import android.widget.Toast;

import com.dorvotro.boshengstore.base.BaseApplication;

/**
 * Short toasts without a context, through the application's toast (BaseApplication.onCreate
 * binds it).
 */
public class ToastUtils {

    public static void show(String text) {
        BaseApplication.toastBuilder.builder.show(text, Toast.LENGTH_SHORT);
    }

    public static void showToast(String text) {
        show(text);
    }
}
