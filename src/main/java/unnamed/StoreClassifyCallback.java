package unnamed;

import com.dorvotro.boshengstore.Mine.fragment.AttentionStoreClassifyFragment;
import com.dorvotro.boshengstore.bean.AttentionStoreClassifyBean;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Response;

/**
 * One page of a followed store's categories: page 1 builds the list, later pages are added to the
 * rows the adapter shows; a refused answer or a failure shows the error view.
 */
public class StoreClassifyCallback implements ResponseCallback {
    public final AttentionStoreClassifyFragment fragment;

    public StoreClassifyCallback(AttentionStoreClassifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Response call, String response) {
        AttentionStoreClassifyBean bean = new Gson().fromJson(response, AttentionStoreClassifyBean.class);
        if (200 != bean.getCode()) {
            AttentionStoreClassifyFragment.doShowError(fragment);
            return;
        }
        AttentionStoreClassifyFragment.getDatas(fragment).addAll(bean.getDatas());
        if (AttentionStoreClassifyFragment.getPage(fragment) != 1) {
            AttentionStoreClassifyFragment.setPageDatas(fragment, bean.getDatas());
            AttentionStoreClassifyFragment.getAdapter(fragment).getDatas().addAll(bean.getDatas());
        }
        AttentionStoreClassifyFragment.doShowClassify(fragment, bean);
    }

    @Override
    public void onFailure(IOException e) {
        AttentionStoreClassifyFragment.doShowError(fragment);
    }
}
