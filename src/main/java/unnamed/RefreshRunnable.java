/*
 * When run, asks the loader's configured target to refresh, passing true.
 */
package unnamed;

public class RefreshRunnable implements Runnable {
    public final HtmlLoader host;

    public RefreshRunnable(HtmlLoader host) {
        this.host = host;
    }

    @Override
    public void run() {
        HtmlLoader.getConfig(host).target.refresh(true);
    }

}
