/* Stand-in for the crash-report SDK's settings (the SDK is not served here): it only holds them. */
package unnamed;

public abstract class BaseSettings {
    public String processName;
    public String channel;
    public String packageName;

    public static class Config {
    }

    public abstract Config getConfig();

    public void setProcessName(String processName) {
        this.processName = processName;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
