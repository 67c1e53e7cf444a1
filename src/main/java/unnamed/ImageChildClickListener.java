package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorvotro.boshengstore.Mine.activity.RequestRefundActivity;

/** A tap on a picked photo's delete child removes that photo from the refund screen. */
public class ImageChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final RequestRefundActivity activity;

    public ImageChildClickListener(RequestRefundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        activity.imageList.remove(position);
        activity.imageAdapter.setNewData(activity.imageList);
    }
}
