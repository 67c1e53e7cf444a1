// Answer of the order page's freight (whole yuan): shows the goods' price, the freight and their total.
package unnamed;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.bean.OldShopCarPageBean;
import com.dorvotro.boshengstore.shopCar.activity.EnsureOrderActivity;

import org.json.JSONObject;

/**
 * Turns the freight answer into the page's three price labels; the goods sum comes from the cart's
 * product list or, without one, from the single product.
 */
public class EnsureOrderPriceCallback extends TypeCapture<String> {
    public final EnsureOrderActivity activity;

    public EnsureOrderPriceCallback(EnsureOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String body) {
        try {
            JSONObject json = new JSONObject(body);
            // Any code but 200 shows the server's msg and leaves the labels as they were.
            if (200 != json.optInt("code")) {
                EnsureOrderActivity.getToaster(activity).showToast(activity, json.optString("msg"));
                return;
            }
            // A missing dataByID key gives 0 freight.
            long freight = json.optLong("dataByID");
            long goods = 0;
            if (EnsureOrderActivity.getProductList(activity) != null) {
                for (OldShopCarPageBean.DataByIDBean.ProductListBean bean : EnsureOrderActivity.getProductList(activity)) {
                    // Prices are in hundredths: price 1999 and quantity 3 add 5997, shown as
                    // 59.97.
                    goods += bean.getPrice() * bean.getQuantity();
                }
            } else {
                // With no list, the price of the SKU at index skuNum is multiplied by the
                // productNum extra; a missing or non-numeric extra throws and lands in the catch
                // below.
                goods = EnsureOrderActivity.getProductDetails(activity).getDataByID().getSkuList().get(EnsureOrderActivity.getProductDetails(activity).getSkuNum()).getPrice()
                        * Long.valueOf(activity.getIntent().getStringExtra("productNum"));
            }
            String yuan = activity.getString(R.string.huo_bi_fu_hao);
            EnsureOrderActivity.getPriceText(activity).setText(yuan + String.format("%.2f", goods / 100.0));
            EnsureOrderActivity.getYunfeiText(activity).setText(yuan + freight);
            // Only goods is divided by 100 before adding: 5997 and freight 10 give 69.97.
            EnsureOrderActivity.setTotalAmount(activity, goods / 100.0 + freight);
            EnsureOrderActivity.getTotalPriceText(activity).setText(yuan + String.format("%.2f", EnsureOrderActivity.getTotalAmount(activity)));
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, bad JSON or a missing field, ends in this fixed error toast.
            EnsureOrderActivity.getToaster(activity).showToast(activity, activity.getString(R.string.wu_fa_huo_qu_zong_jia_qing_shao_hou_chong_shi));
        }
    }

    @Override
    public void onError(Exception e) {
        // A request failure shows the exception's text as is.
        EnsureOrderActivity.getToaster(activity).showToast(activity, e.toString());
    }
}
