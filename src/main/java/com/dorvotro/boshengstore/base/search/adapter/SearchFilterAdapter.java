/*
 * Binds filter rows: each row has a keyword title and a LabelsView filled from the item's category
 * array.
 */
package com.dorvotro.boshengstore.base.search.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.donkingliang.labels.LabelsView;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.bean.SearchFilterBean;

public class SearchFilterAdapter extends BaseQuickAdapter<SearchFilterBean, BaseViewHolder> {

    public SearchFilterAdapter() {
        super(R.layout.adapter_search_filter);
    }

    @Override
    public void convert(BaseViewHolder helper, SearchFilterBean item) {
        // The title text is the item's keyword, and the labels below it come from
        // getCategoryArray.
        helper.setText(R.id.adapter_search_filter_name, item.getKeyword());
        ((LabelsView) helper.getView(R.id.labelsView)).setLabels(item.getCategoryArray());
    }
}
