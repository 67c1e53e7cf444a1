/*
 * One listener class serves two buttons, chosen by which constructor built it. The activity
 * constructor makes the detail page's buy button, which builds and shows a bottom popup listing
 * the article's products. The adapter constructor makes a product row's button, which opens
 * ProductDetailsActivity for the product at the given position.
 */
package unnamed;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.bean.CommunityDetailsBean;
import com.dorvotro.boshengstore.community.activity.Community_detail_Activity;
import com.dorvotro.boshengstore.community.adapter.PopGoodsListAdapter;
import com.dorvotro.boshengstore.community.adapter.ProductAdapter;
import com.dorvotro.boshengstore.shopCar.activity.ProductDetailsActivity;

/**
 * Buy button: on the detail page it shows the article's goods in a popup; on a product row it
 * opens that product.
 */
public class BuyClickListener implements View.OnClickListener {
    /**
     * Set only by the detail-page constructor; null marks the product-row mode.
     */
    public Community_detail_Activity activity;
    public ProductAdapter adapter;
    public CommunityDetailsBean model;
    public int position;

    public BuyClickListener(Community_detail_Activity activity) {
        this.activity = activity;
    }

    public BuyClickListener(ProductAdapter adapter, CommunityDetailsBean model, int position) {
        this.adapter = adapter;
        this.model = model;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Row mode passes the id of the product at position in the model's product list as the
        // "productId" extra.
        if (activity == null) {
            Intent intent = new Intent(adapter.context, ProductDetailsActivity.class);
            intent.putExtra("productId", model.getDataByID().getProducts().get(position).getId());
            adapter.context.startActivity(intent);
            return;
        }
        // Before the details are loaded there is no product list to show, so the tap does nothing.
        if (Community_detail_Activity.getDetailsBean(activity) == null) {
            return;
        }
        DropdownPopup.Builder builder = new DropdownPopup.Builder(Community_detail_Activity.getPageContext(activity));
        builder.setContentView(R.layout.pop_goods_list);
        builder.setDimAmount(0.5f);
        View content = builder.getContentView();
        RecyclerView list = content.findViewById(R.id.pop_goods_list);
        list.setLayoutManager(new LinearLayoutManager(Community_detail_Activity.getPageContext(activity)));
        // The activity's setters store the goods adapter and, at the end, the built popup, and
        // return them for use here.
        PopGoodsListAdapter goods = Community_detail_Activity.setPopGoodsAdapter(activity, new PopGoodsListAdapter(R.layout.adapter_pop_goods_list));
        goods.setNewData(Community_detail_Activity.getDetailsBean(activity).getDataByID().getProducts());
        // Item clicks and the close button get listeners built from this object, so they reach the
        // activity through it.
        goods.setOnItemClickListener(new CommunityProductClickListener(this));
        list.setAdapter(goods);
        content.findViewById(R.id.pop_goods_close).setOnClickListener(new CommunityDismissListener(this));
        // The popup is anchored to the tapped button with zero offsets.
        Community_detail_Activity.setGoodsPopup(activity, builder.build()).showAtBottom(v, 0, 0);
    }
}
