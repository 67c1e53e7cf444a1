/*
 * Binds each right-hand category group as a title plus a nested three-column grid of its child
 * categories. Every bind builds a fresh grid layout manager and child adapter for that row's
 * RecyclerView, so a recycled row never keeps a previous group's children. Tapping a child opens
 * the search screen for that category, and repeated fast taps are dropped.
 */
package com.dorvotro.boshengstore.classify.adapter;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.adapter.ClassifyRightChildAdapter;
import com.dorvotro.boshengstore.base.search.activity.SearchActivity;
import com.dorvotro.boshengstore.bean.ClassifyRightBean;

import unnamed.ClickDebouncer;

public class ClassifyRightAdapter extends BaseQuickAdapter<ClassifyRightBean, BaseViewHolder> {

    public ClassifyRightAdapter() {
        super(R.layout.item_classify_right1);
    }

    @Override
    public void convert(BaseViewHolder helper, ClassifyRightBean item) {
        helper.setText(R.id.item_classify_right1_text, item.getName());

        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        ClassifyRightChildAdapter childAdapter = new ClassifyRightChildAdapter();
        recyclerView.setAdapter(childAdapter);
        childAdapter.setNewData(item.getChildCategoryList());
        childAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            if (ClickDebouncer.isFastClick(view)) {
                return;
            }
            // The clicked item is read from the adapter passed to the listener, which is the child
            // adapter created for this row.
            ClassifyRightBean.ChildCategoryListBean mData = ((ClassifyRightChildAdapter) adapter).getData().get(position);
            Intent intent = new Intent(mContext, SearchActivity.class);
            // The search screen receives an origin marker and the child category id as extras.
            intent.putExtra("from", "classify");
            intent.putExtra("catId", mData.getId());
            mContext.startActivity(intent);
        });
    }
}
