package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorvotro.boshengstore.CustomPopup.AddressBottomPop;
import com.dorvotro.boshengstore.adapter.AddressBottomPopAdapter;
import com.dorvotro.boshengstore.bean.AddressBottomPopBean;

import java.util.List;

/**
 * 底部弹出地址选择框的item点击监听
 */
public class AddressPopItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final AddressBottomPop pop;

    public AddressPopItemClickListener(AddressBottomPop pop) {
        this.pop = pop;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter must be an AddressBottomPopAdapter, or this cast throws ClassCastException.
        List<AddressBottomPopBean> data = ((AddressBottomPopAdapter) adapter).getData();
        //点击事件时传出点击条目拿到的数据
        if (AddressBottomPop.getListener(pop) != null) {
            AddressBottomPop.getListener(pop).onItemSelected(view, data.get(position));
            // Reached only after the listener has run. Without a listener the click does nothing
            // and dismiss() is never called.
            pop.dismiss();
        }
    }
}
