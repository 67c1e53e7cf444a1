/*
 * When a SKU item is clicked on NewYearVersion_ProductDetailsActivity, records the chosen index,
 * switches the screen into its loading state and reloads the product.
 */
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.base.CBaseRecyclerViewAdapter;
import com.dorvotro.boshengstore.goodsDetail.activity.NewYearVersion_ProductDetailsActivity;

public class SkuSelectListener implements CBaseRecyclerViewAdapter.OnItemClickListener {

    public final NewYearVersion_ProductDetailsActivity activity;

    public SkuSelectListener(NewYearVersion_ProductDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        // Clicks that arrive before the product detail has loaded are ignored.
        if (NewYearVersion_ProductDetailsActivity.getProductDetail(activity) != null) {
            // The index is stored on both the activity and the detail object before loadProduct is
            // called.
            NewYearVersion_ProductDetailsActivity.setSelectedSkuIndex(activity, position);
            NewYearVersion_ProductDetailsActivity.getProductDetail(activity).setSkuNum(position);
            activity.loadingTest.setVisibility(View.VISIBLE);
            // The not-selling tip and the bottom bar are hidden while the loading views are shown.
            NewYearVersion_ProductDetailsActivity.getNotSellingTip(activity).setVisibility(View.GONE);
            NewYearVersion_ProductDetailsActivity.getBottomBarContainer(activity).setVisibility(View.GONE);
            NewYearVersion_ProductDetailsActivity.getPopupLoadingLayout(activity).setVisibility(View.VISIBLE);
            NewYearVersion_ProductDetailsActivity.loadProduct(activity);
        }
    }
}
