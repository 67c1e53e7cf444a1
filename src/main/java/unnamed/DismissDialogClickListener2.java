/*
 * Closes the product detail activity's parameter dialog when the cancel control is clicked.
 */
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.goodsDetail.activity.NewYearVersion_ProductDetailsActivity;

//点击取消的点击监听
public class DismissDialogClickListener2 implements View.OnClickListener {

    public final NewYearVersion_ProductDetailsActivity activity;

    public DismissDialogClickListener2(NewYearVersion_ProductDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The null check covers a dialog that was never created, and isShowing makes repeated
        // clicks on an already closed dialog do nothing.
        if (NewYearVersion_ProductDetailsActivity.getParamDialog(activity) != null && NewYearVersion_ProductDetailsActivity.getParamDialog(activity).isShowing()) {
            NewYearVersion_ProductDetailsActivity.getParamDialog(activity).dismiss();
        }
    }
}
