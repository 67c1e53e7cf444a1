package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorvotro.boshengstore.Mine.activity.CollectCommoditiesActivity;
import com.dorvotro.boshengstore.NetWork.DefaultTransformer;
import com.dorvotro.boshengstore.NetWork.NetWorkManager;
import com.dorvotro.boshengstore.NetWork.Utils;
import com.dorvotro.boshengstore.adapter.CollectCommoditiesAdapter;
import com.dorvotro.boshengstore.bean.NewYearGetCollectedProductsListBean;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CancelCollectTask implements OnConfirmListener {

    public final CollectCommoditiesActivity activity;
    public final BaseQuickAdapter<?, ?> adapter;
    public final int position;

    public CancelCollectTask(CollectCommoditiesActivity activity, BaseQuickAdapter<?, ?> adapter, int position) {
        this.activity = activity;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onConfirm() {
        // The item is read when onConfirm runs, not when the task was built. Rows removed before
        // then change which item is found. position must be in range, and the adapter must be a
        // CollectCommoditiesAdapter, or this line throws.
        NewYearGetCollectedProductsListBean collectionItemBean = (NewYearGetCollectedProductsListBean) ((CollectCommoditiesAdapter) adapter).getData().get(position);
        Map<String, Object> paramMap = new HashMap<>();
        // The id goes out as a string, in a map inside a one-element list, which is the shape
        // passed to Utils.getParams.
        paramMap.put("productId", String.valueOf(collectionItemBean.getId()));
        List<Map<String, Object>> paramList = new ArrayList<>();
        paramList.add(paramMap);
        Logger4.log("qowhdiquwheiquwe", collectionItemBean.getId());
        NetWorkManager.getInstance().getApiService()
                .newYearDetailCancelCollect(Utils.getParams(paramList))
                .compose(DefaultTransformer.getInstance().getDefaultTransformer(activity))
                .subscribe(new RemoveCollectSubscriber(this));
    }
}
