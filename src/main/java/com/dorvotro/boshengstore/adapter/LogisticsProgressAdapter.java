/*
 * Draws each tracking entry as a timeline row with its message and time, a dot, and lines joining
 * it to its neighbours.
 */
package com.dorvotro.boshengstore.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.bean.LogisticsProgressBean;

public class LogisticsProgressAdapter extends BaseQuickAdapter<LogisticsProgressBean.TrackListBean, BaseViewHolder> {
    public LogisticsProgressAdapter() {
        super(R.layout.item_logistics_progress);
    }

    @Override
    public void convert(BaseViewHolder helper, LogisticsProgressBean.TrackListBean item) {

        helper
                .setText(R.id.content, item.getMsg())
                .setText(R.id.time, item.getTime())
                .setBackgroundRes(R.id.point, helper.getLayoutPosition() == 0 ? R.drawable.shape_1aad19_50_bg : R.drawable.shape_999_50_bg)
                .setVisible(R.id.top_line, helper.getLayoutPosition() != 0)
                .setVisible(R.id.bottom_line, getData().size() - 1 != helper.getLayoutPosition());
    }
}
