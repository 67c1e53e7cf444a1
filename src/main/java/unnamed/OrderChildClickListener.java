package unnamed;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorvotro.boshengstore.Mine.activity.OrderDetailActivity;
import com.dorvotro.boshengstore.Mine.adapter.OrderAdapter;
import com.dorvotro.boshengstore.bean.OrderListBean;

/**
 * A click on one SKU row of an order opens that order's detail, for a result, from the list's
 * fragment (request code 1, as the fragment's own item click does).
 */
public class OrderChildClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final OrderAdapter adapter;
    public final OrderListBean item;

    public OrderChildClickListener(OrderAdapter adapter, OrderListBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
        Intent intent = new Intent(OrderAdapter.getContext(adapter), OrderDetailActivity.class);
        intent.putExtra("orderId", item.getId());
        OrderAdapter.getFragment(adapter).startActivityForResult(intent, 1);
    }
}
