/*
 * Opens the product details screen for a tapped item in a classified goods list, passing that
 * item's id as the "productId" extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorvotro.boshengstore.bean.ClassifyGoodsListBean;
import com.dorvotro.boshengstore.homePage.activity.ClassifyGoodsActivity;
import com.dorvotro.boshengstore.homePage.adapter.ClassifyGoodsAdapter;
import com.dorvotro.boshengstore.shopCar.activity.ProductDetailsActivity;

import java.util.List;

public class ClassifyGoodsItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final ClassifyGoodsActivity activity;

    public ClassifyGoodsItemClickListener(ClassifyGoodsActivity a) {
        activity = a;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter must be a ClassifyGoodsAdapter, and position indexes its current data list,
        // so the id comes from the row at the tapped position.
        List<ClassifyGoodsListBean.DatasBean> data = ((ClassifyGoodsAdapter) adapter).getData();
        Intent intent = new Intent(ClassifyGoodsActivity.getContext(activity), ProductDetailsActivity.class);
        intent.putExtra("productId", data.get(position).getId());
        activity.startActivity(intent);
    }
}
