/*
 * Handles the similar-SKU reply for a product page. It shows the detail content and bottom bar,
 * then parses the body into a JingdongSimilerSkuBean, creating it once and afterwards replacing
 * only its result. The current SKU id and each group's dim are stamped onto every sale attribute.
 * Sale values whose SKU id list contains the current SKU are then joined into the selected-text
 * view. Transport failures leave every view as it was.
 */
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.bean.JingdongSimilerSkuBean;
import com.dorvotro.boshengstore.goodsDetail.activity.ProductDetailsActivity;

import java.io.IOException;
import java.util.ArrayList;
import okhttp3.Response;

public class SimilarSkuCallback implements ResponseCallback {
    public final ProductDetailsActivity activity;

    public SimilarSkuCallback(ProductDetailsActivity activity) {
        this.activity = activity;
    }

    public void onResponse(Response call, final String response) {
        DebugLog.log("98123u98r2y38r", response);
        activity.contentBG.setVisibility(View.GONE);
        activity.goodsDetaildContent.setVisibility(View.VISIBLE);
        activity.bottomBar.setVisibility(View.VISIBLE);
        // The first reply creates the bean; later replies keep the same object and swap in the new
        // result list, so existing references to the bean stay valid.
        if (ProductDetailsActivity.getSimilarSkuBean(activity) == null) {
            ProductDetailsActivity.setSimilarSkuBean(activity,ProductDetailsActivity.getRequestHelper(activity).fromJson(response, JingdongSimilerSkuBean.class));
        } else {
            ProductDetailsActivity.getSimilarSkuBean(activity).setResult(ProductDetailsActivity.getRequestHelper(activity).fromJson(response, JingdongSimilerSkuBean.class).getResult());
        }
        // The current SKU id is set on the bean and on every attribute, so the matching loop below
        // compares each attribute against it.
        ProductDetailsActivity.getSimilarSkuBean(activity).setSku(ProductDetailsActivity.getSkuId(activity));
        for (int i = 0; i < ProductDetailsActivity.getSimilarSkuBean(activity).getResult().size(); i++) {
            for (int j = 0; j < ProductDetailsActivity.getSimilarSkuBean(activity).getResult().get(i).getSaleAttrList().size(); j++) {
                ProductDetailsActivity.getSimilarSkuBean(activity).getResult().get(i).getSaleAttrList().get(j).setSku(ProductDetailsActivity.getSkuId(activity));
                // Each attribute copies its group's dim, so the attribute carries its group's
                // value.
                ProductDetailsActivity.getSimilarSkuBean(activity).getResult().get(i).getSaleAttrList().get(j).setDim(ProductDetailsActivity.getSimilarSkuBean(activity).getResult().get(i).getDim());
            }
        }
        ArrayList<String> yixuanSaleValue = new ArrayList<>();
        for (int i = 0; i < ProductDetailsActivity.getSimilarSkuBean(activity).getResult().size(); i++) {
            for (int j = 0; j < ProductDetailsActivity.getSimilarSkuBean(activity).getResult().get(i).getSaleAttrList().size(); j++) {
                // A sale value is added once for every matching entry in its SKU id list, so a
                // duplicated id adds it twice.
                for (int k = 0; k < ProductDetailsActivity.getSimilarSkuBean(activity).getResult().get(i).getSaleAttrList().get(j).getSkuIds().size(); k++) {
                    String sku = (String) ProductDetailsActivity.getSimilarSkuBean(activity).getResult().get(i).getSaleAttrList().get(j).getSkuIds().get(k);
                    if (ProductDetailsActivity.getSimilarSkuBean(activity).getResult().get(i).getSaleAttrList().get(j).getSku().equals(sku)) {
                        yixuanSaleValue.add(ProductDetailsActivity.getSimilarSkuBean(activity).getResult().get(i).getSaleAttrList().get(j).getSaleValue());
                    }
                }
            }
        }
        // Stripping the brackets and turning commas into spaces makes [Red, 64GB] into "Red
        // 64GB", with two spaces because the space after the comma remains.
        String yixuanForm = yixuanSaleValue.toString().replace("[", "").replace("]", "").replace(",", " ");
        activity.yixuanContent.setText(yixuanForm);

        // Only a non-zero list mode hides the loading layout and applies the SKU layout for the
        // current action type.
        if (ProductDetailsActivity.getListMode(activity) != 0) {
            ProductDetailsActivity.getLoadingLayout(activity).setVisibility(View.GONE);
            ProductDetailsActivity.setSkuLayoutParams(activity,  ProductDetailsActivity.getActionType(activity));
        }
        // The loaded flag is set last, so it becomes true only after the bean, the attributes and
        // the selected text are all updated.
        ProductDetailsActivity.setSimilarLoaded(activity, true);
    }

    @Override
    public void onFailure(IOException e) {

    }
}
