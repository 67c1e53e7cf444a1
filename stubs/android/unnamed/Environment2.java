/* Stand-in for the crash-report SDK's environment choice (the SDK is not served here). */
package unnamed;

public enum Environment2 {
    RELEASE;

    public static Environment2 getDefault() {
        return RELEASE;
    }
}
