package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.dorvotro.boshengstore.Mine.activity.ManageAddressActivity;
import com.dorvotro.boshengstore.base.CBaseRecyclerViewAdapter;
import com.dorvotro.boshengstore.bean.AddressBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Picking mode of the manage screen: the tapped address goes back to the caller as a one-item
 * AddressBean under "addressInfo" (as the add screen returns a new one) and the screen closes.
 */
public class ManageAddressItemClickListener implements CBaseRecyclerViewAdapter.OnItemClickListener {
    public final ManageAddressActivity activity;
    public final AddressBean bean;

    public ManageAddressItemClickListener(ManageAddressActivity activity, AddressBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onItemClick(int position) {
        AddressBean picked = new AddressBean();
        List<AddressBean.DatasBean> list = new ArrayList<>();
        list.add(bean.getDatas().get(position));
        picked.setDatas(list);
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("addressInfo", picked));
        activity.finish();
    }
}
