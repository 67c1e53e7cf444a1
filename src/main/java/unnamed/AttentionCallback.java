package unnamed;

import com.dorvotro.boshengstore.NetWork.RequestBean.NoDataResponseBean;
import com.dorvotro.boshengstore.base.search.Fragment.ShopDetailFragment;

/**
 * A follow (state 1) or unfollow (0) answer: on success the header shows the new state. Either
 * way the buttons take taps again.
 */
public class AttentionCallback extends TypeCapture<NoDataResponseBean> {
    public final ShopDetailFragment fragment;
    public final int state;

    public AttentionCallback(ShopDetailFragment fragment, int state) {
        this.fragment = fragment;
        this.state = state;
    }

    @Override
    public void onError(Exception e) {
        e.printStackTrace();
        fragment.attentionClickable = true;
    }

    @Override
    public void onSuccess(NoDataResponseBean bean) {
        fragment.attentionClickable = true;
        if (bean.getCode() == 200) {
            fragment.detailInfo.getDataByID().setIsUserAttention(state == 1);
            fragment.bindDetail();
        }
    }
}
