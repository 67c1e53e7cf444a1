// A failed cart page request: the refresh ends and the error view (click to reload) is shown.
package unnamed;

public class ShopCarFailureTask implements Runnable {
    public final ShopCarPageCallback callback;

    public ShopCarFailureTask(ShopCarPageCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.fragment.refreshLayout.finishRefresh();
        callback.fragment.showErrorView();
    }
}
