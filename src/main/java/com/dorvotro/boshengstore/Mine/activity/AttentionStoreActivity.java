/*
 * Lists the stores the user follows. initViews creates the loading dialog and requests the list,
 * and StoreListCallback receives the activity and page index and can reach the dialog, list view
 * and context through the static accessors. It then passes the loaded bean back through
 * updateStoreList, which builds a new adapter with an item click listener each time. A RESULT_OK
 * answer to request code 1 loads the list again with page index 1.
 */
package com.dorvotro.boshengstore.Mine.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.dorvotro.boshengstore.Mine.adapter.AttentionStoreAdapter;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.BaseActivity;
import com.dorvotro.boshengstore.bean.AttentionStoreBean;
import com.dorvotro.boshengstore.customView.RefreshAndLoadRecyclerview.PullRefreshLoadRecyclerView;

import unnamed.DialogUtil;
import unnamed.ApiClient;
import unnamed.StoreBackListener;
import unnamed.AttentionStoreItemClickListener;
import unnamed.StoreListCallback;

/**
 * 关注的店铺
 */
public class AttentionStoreActivity extends BaseActivity {

    private PullRefreshLoadRecyclerView recyclerView;
    private AttentionStoreAdapter storeAdapter;
    private Dialog loadingDialog;
    /**
     * Set to the activity itself at the start of onCreate, before initViews uses it for the dialog
     * and adapters.
     */
    private Context context;

    // 供回调类访问本页面状态
    public static Dialog getLoadingDialog(AttentionStoreActivity activity) {
        return activity.loadingDialog;
    }

    public static PullRefreshLoadRecyclerView getRecyclerView(AttentionStoreActivity activity) {
        return activity.recyclerView;
    }

    public static Context getContextField(AttentionStoreActivity activity) {
        return activity.context;
    }

    /**
     * Static entry so the list callback can call the private updateStoreList with the bean it
     * received.
     */
    public static void updateStoreList(AttentionStoreActivity activity, AttentionStoreBean storeBean, int pageIndex) {
        activity.updateStoreList(storeBean, pageIndex);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attention_store);
        context = AttentionStoreActivity.this;
        initTitleBar();
        initViews();
    }

    private void initTitleBar() {
        View titleView = findViewById(R.id.title_bar);
        titleView.findViewById(R.id.return_btn).setOnClickListener(
                new StoreBackListener(this)
        );
        TextView title = (TextView) titleView.findViewById(R.id.title);
        title.setText(getString(R.string.guan_zhu_dian_pu));
    }

    private void initViews() {
        recyclerView = (PullRefreshLoadRecyclerView) findViewById(R.id.pullrefreshloadrecyclerview);
        // The dialog is created before the first request, so the callback can already reach it
        // through getLoadingDialog.
        loadingDialog = DialogUtil.createLoadingDialog(context, getString(R.string.jia_zai_zhong___));
        loadStores(0);
    }

    private void loadStores(final int pageIndex) {
        // The page index is not sent in the request. It only goes to the callback, which passes it
        // on to updateStoreList.
        ApiClient.getInstance().fetchFollowedStores(new StoreListCallback(this, pageIndex));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back (first press only) returns RESULT_OK and closes the screen. This method returns
        // false for every key, so no key event is passed on to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            setResult(RESULT_OK);
            finish();
        }
        return false;
    }

    private void updateStoreList(AttentionStoreBean storeBean, int pageIndex) {
        // For any index other than 0 (the reload after a returning child screen), the old adapter
        // is detached before the new one is set.
        if (pageIndex != 0) {
            recyclerView.setAdapter(null);
        }
        // The adapter is rebuilt from the whole bean on every load instead of adding rows to an
        // existing one.
        storeAdapter = new AttentionStoreAdapter(context, storeBean);
        recyclerView.setRefreshView(null);
        recyclerView.setLoadMoreView(null);
        recyclerView.setAdapter(storeAdapter);
        // The click listener gets the same bean as the adapter, so the positions it receives refer
        // to that data.
        storeAdapter.setItemClickListener(new AttentionStoreItemClickListener(this, storeBean));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only request code 1 with RESULT_OK triggers a reload. All other results are ignored.
        if (resultCode == RESULT_OK && requestCode == 1) {
            loadStores(1);
        }
    }
}
