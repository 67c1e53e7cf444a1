/*
 * Click handler that asks the server to add one unit of a SKU to the cart. onClick puts the stored
 * ids and a quantity into a map and turns it into request parameters with Utils.getParam. It then
 * calls newYearInsertShopcar, applies the screen's default transformer and subscribes an
 * AddToCartObserver built around this listener, whose public fields carry the activity, the
 * disposable container and the ids.
 */
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.NetWork.DefaultTransformer;
import com.dorvotro.boshengstore.NetWork.NetWorkManager;
import com.dorvotro.boshengstore.NetWork.Utils;
import com.dorvotro.boshengstore.base.activity.TestActivity;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;

public class AddToCartListener implements View.OnClickListener{
    public final TestActivity activity;
    public final CompositeDisposable callback;
    public final String productId;
    public final String skuInfoId;

    /**
     * The id parameters come in the order skuInfoId, productId, which is the reverse of the field
     * order; swapping the two arguments still compiles and sends the wrong ids.
     */
    public AddToCartListener(TestActivity activity, String skuInfoId, String productId, CompositeDisposable callback) {
        this.activity = activity;
        this.skuInfoId = skuInfoId;
        this.productId = productId;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        Map<String,Object>map=new HashMap<>();
        map.put("skuInfoId",skuInfoId);
        map.put("productId",productId);
        // The quantity is fixed at one and is sent as the string "1", not as a number.
        map.put("num","1");
        // Every click sends a new request. The transformer gets the screen, AddToCartObserver this
        // listener.
        NetWorkManager.getInstance().getApiService().newYearInsertShopcar(Utils.getParam(map)).compose(DefaultTransformer.getInstance().getDefaultTransformer(activity)).subscribe(new AddToCartObserver(this));
    }
}
