package unnamed;

/**
 * Something that hands out text messages (the birthday picker hands out the picked date).
 */
public interface MessageSource {
    interface MessageCallback {
        void onMessage(String msg);
    }
}
