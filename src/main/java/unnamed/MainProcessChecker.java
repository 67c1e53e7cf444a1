package unnamed;

import android.content.Context;

/**
 * Whether this is the app's main process (named as the package).
 */
public class MainProcessChecker {

    public static boolean isMainProcess(Context context) {
        return context.getPackageName().equals(ProcessNameHelper.getProcessName(context));
    }
}
