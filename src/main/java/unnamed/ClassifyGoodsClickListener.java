/*
 * Opens the product detail screen for a tapped entry in the classified goods list, passing that
 * entry's id under the "productId" extra; the fragment supplies both the launching context and
 * startActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorvotro.boshengstore.base.search.Fragment.ClassifyGoodsListFragment;
import com.dorvotro.boshengstore.base.search.adapter.ClassifyGoodsListAdapter;
import com.dorvotro.boshengstore.bean.ClassifyGoodsListBean;
import com.dorvotro.boshengstore.shopCar.activity.ProductDetailsActivity;

import java.util.List;

/**
 * 加载分类商品列表中 点击条目跳转事件
 */
public class ClassifyGoodsClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final ClassifyGoodsListFragment fragment;

    public ClassifyGoodsClickListener(ClassifyGoodsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast requires this listener to be set only on a ClassifyGoodsListAdapter, and
        // position indexes straight into that adapter's data list.
        List<ClassifyGoodsListBean.DatasBean> all = ((ClassifyGoodsListAdapter) adapter).getData();
        Intent intent = new Intent(fragment.attachedActivity, ProductDetailsActivity.class);
        intent.putExtra("productId", all.get(position).getId());
        fragment.startActivity(intent);
    }
}
