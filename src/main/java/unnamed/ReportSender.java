/*
 * Sends one encrypted value as an event report: the info string is encrypted with Crypto's default
 * key and reported through ReportClient under fieldName for eventId.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class ReportSender {
    /**
     * synchronized on the class, so reports run one at a time across threads.
     */
    public static synchronized void reportEncrypted(Context context, String eventId, String fieldName, String info) {
        // Returns silently when eventId or fieldName is empty or context is null; info itself is
        // not checked here.
        if (Strings.isEmpty(eventId) || Strings.isEmpty(fieldName) || context == null) {
            return;
        }

        // Any Throwable from encryption or reporting is swallowed, so callers get no sign of
        // failure.
        try {
            info = Crypto.encrypt(Crypto.defaultKey(), info);
            Map<String, String> extras = new HashMap<>();
            extras.put(fieldName, info);
            ReportClient.report(context, eventId, extras);
        } catch (Throwable ignored) { }
    }

}
