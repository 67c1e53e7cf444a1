package unnamed;

import okhttp3.internal.platform.Platform;
import okhttp3.logging.HttpLoggingInterceptor;

/** Writes log messages through the platform logger. */
public final class LogAdapter implements HttpLoggingInterceptor.Logger {
    /**
     * Each message goes to the platform logger at level 4 with no throwable.
     */
    @Override public void log(String message) {
    Platform.get().log(4, message, null);
  }
}
