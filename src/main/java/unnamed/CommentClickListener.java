/*
 * Opens the evaluation screen when a list item is clicked. It puts the host activity's product
 * details into an Intent extra named "bean" and starts ShopcarEvalutionActivity.
 */
package unnamed;

import android.content.Intent;

import com.dorvotro.boshengstore.base.CBaseRecyclerViewAdapter;
import com.dorvotro.boshengstore.shopCar.activity.ProductDetailsActivity;
import com.dorvotro.boshengstore.shopCar.activity.ShopcarEvalutionActivity;

public
class CommentClickListener implements CBaseRecyclerViewAdapter.OnItemClickListener
{
    public final ProductDetailsLoadCallback host;
    public CommentClickListener(final ProductDetailsLoadCallback host)
    {
        this.host = host;
    }

    @Override
    public void onItemClick(int i)
    {
        Logger4.log("进入评论页面", "进入评论页面");
        Intent intent = new Intent();
        intent.putExtra("bean", ProductDetailsActivity.getProductDetails(host.activity));
        intent.setClass(ProductDetailsActivity.getContext(host.activity), ShopcarEvalutionActivity.class);
        // Starting for a result means the host activity gets the outcome back under request code
        // 1.
        host.activity.startActivityForResult(intent, 1);
    }
}
