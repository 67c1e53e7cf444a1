/*
 * Shows the products of a category from a ClassigyProductListBean. Each row shows the name, the
 * price, an evaluation line and a cover image loaded by Glide from a URL built by ImageUrlUtil.
 */
package com.dorvotro.boshengstore.Mine.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.CBaseRecyclerViewAdapter;
import com.dorvotro.boshengstore.base.CBaseViewHolder;
import com.dorvotro.boshengstore.bean.ClassigyProductListBean;

import java.util.List;

import com.bumptech.glide.Glide;
import unnamed.ImageUrlUtil;

public class ClassigyProductListAdapter extends CBaseRecyclerViewAdapter<ClassigyProductListBean> {

    /**
     * The view fields refer to the most recently bound row.
     */
    public Context context5;
    public ImageView coverView;
    public TextView titleView;
    public TextView priceView;
    public TextView evaluateView;


    /**
     * 构造方法
     *
     * @param context 上下文
     * @param data    数据源
     * @param layout  item布局
     */
    public ClassigyProductListAdapter(Context context, ClassigyProductListBean data, int layout) {
        super(context, data, layout);
        this.context5 = context;
    }


    @Override
    public void bindData(CBaseViewHolder holder, ClassigyProductListBean data, int pos) {
        // The price is stored in hundredths and printed with String.valueOf of the double, so the
        // number of decimals varies: 1999 gives "19.99", 2000 gives "20.0" and 5 gives "0.05". The
        // evaluation line is the evaluation count with ping_jia, a space, then the best rate with
        // hao_ping.
        coverView = holder.getView(R.id.storeImageView);
        titleView = holder.getView(R.id.title);
        priceView = holder.getView(R.id.price);
        evaluateView = holder.getView(R.id.evaluate_and_num);

        //商品名
        titleView.setText(data.getDatas().get(pos).getName());

        //价格
        priceView.setText(context5.getString(R.string.huo_bi_fu_hao) +
                String.valueOf((double)(data.getDatas().get(pos).getPrice())/100));

        //评价和好评
        evaluateView.setText(data.getDatas().get(pos).getEvaluationNum()+ context5.getString(R.string.ping_jia)+" "+
                data.getDatas().get(pos).getBestRate()+context5.getString(R.string.hao_ping));

        //商品封面
        String coverUrl = ImageUrlUtil.getImageUrl(data.getDatas().get(pos).getAlbumPics());
        // The cover is loaded from the URL built from the product's album path.
        Glide.with(context5)
                .load(coverUrl)
                .into(coverView);


    }



    /**
     * Returns the bean's product list, the same one the rows are drawn from.
     */
    public List<ClassigyProductListBean.DatasBean> getDatas() {
        return data.getDatas();
    }

    @Override
    public int getDataCount(ClassigyProductListBean data) {
        // The row count is the size of getDatas(); an empty list shows no rows.
        return data.getDatas().size();
    }
}
