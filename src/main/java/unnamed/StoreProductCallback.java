package unnamed;

import com.dorvotro.boshengstore.Mine.fragment.AttentionStoreProductFragment;
import com.dorvotro.boshengstore.bean.AttentionStoreProductBean;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Response;

/**
 * One page of a followed store's products: page 1 builds the list, later pages are added to the
 * rows the adapter shows; a refused answer or a failure shows the error view.
 */
public class StoreProductCallback implements ResponseCallback {
    public final AttentionStoreProductFragment fragment;

    public StoreProductCallback(AttentionStoreProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Response call, String response) {
        AttentionStoreProductBean bean = new Gson().fromJson(response, AttentionStoreProductBean.class);
        if (200 != bean.getCode()) {
            AttentionStoreProductFragment.doShowError(fragment);
            return;
        }
        AttentionStoreProductFragment.getDatas(fragment).addAll(bean.getDatas());
        if (AttentionStoreProductFragment.getPage(fragment) != 1) {
            AttentionStoreProductFragment.setPageDatas(fragment, bean.getDatas());
            AttentionStoreProductFragment.getAdapter(fragment).getDatas().addAll(bean.getDatas());
        }
        AttentionStoreProductFragment.doShowProduct(fragment, bean);
    }

    @Override
    public void onFailure(IOException e) {
        AttentionStoreProductFragment.doShowError(fragment);
    }
}
