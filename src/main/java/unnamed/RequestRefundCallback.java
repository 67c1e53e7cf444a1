/*
 * Fills the refund request screen from a loaded order. The first SKU's id goes into the activity's
 * intent as "skuInfoId". Its first picture, name and price are shown, and the order product amount
 * and shipping appear prefixed with ¥. Errors are ignored.
 */
package unnamed;

import com.bumptech.glide.Glide;
import com.dorvotro.boshengstore.Mine.activity.RequestRefundActivity;
import com.dorvotro.boshengstore.bean.OrderDetailBean;

public class RequestRefundCallback extends TypeCapture<OrderDetailBean> {
    public final RequestRefundActivity activity;

    public RequestRefundCallback(RequestRefundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(OrderDetailBean result) {
        // Only the first SKU is used; an empty list throws.
        OrderDetailBean.SkuListBean sku = result.getSkuList().get(0);
        // Stored in the intent so later getIntent() reads in the activity see it.
        activity.getIntent().putExtra("skuInfoId", sku.getId());
        // The pictures field holds comma-separated URLs; only the first is loaded.
        Glide.with(activity).load(sku.getSkuPics().split(",")[0]).into(activity.productIcon);
        activity.productName.setText(sku.getProductName());
        activity.productPrice.setText("¥" + sku.getPrice());
        activity.maxMoneyText.setText("¥" + result.getOrderProduct());
        activity.postageText.setText("¥" + result.getOrderShipping());
    }

    @Override
    public void onError(Exception e) {

    }

}
