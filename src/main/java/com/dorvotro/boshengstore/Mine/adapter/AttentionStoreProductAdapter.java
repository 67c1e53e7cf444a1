/*
 * Shows a followed store's products from an AttentionStoreProductBean. Each row shows the name,
 * the price, an evaluation line, the tags joined with " | ", and a cover image loaded by Glide
 * from a URL built by ImageUrlUtil. Every bind also logs two lines through Logger4: a fixed
 * message, then the bean's count.
 */
package com.dorvotro.boshengstore.Mine.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.CBaseRecyclerViewAdapter;
import com.dorvotro.boshengstore.base.CBaseViewHolder;
import com.dorvotro.boshengstore.bean.AttentionStoreProductBean;

import java.util.List;

import com.bumptech.glide.Glide;
import unnamed.ImageUrlUtil;
import unnamed.Logger4;

public class AttentionStoreProductAdapter extends CBaseRecyclerViewAdapter<AttentionStoreProductBean> {

    public Context context4;
    public ImageView coverView;
    public TextView titleView;
    public TextView priceView;
    public TextView evaluateView;
    public TextView labelView;

    /**
     * 构造方法
     *
     * @param context 上下文
     * @param data    数据源
     * @param layout  item布局
     */
    public AttentionStoreProductAdapter(Context context, AttentionStoreProductBean data, int layout) {
        super(context, data, layout);
        this.context4 = context;
    }

    @Override
    public void bindData(CBaseViewHolder holder, AttentionStoreProductBean data, int pos) {
        Logger4.log("SaaS大所多","成功了");
        Logger4.log("SaaS大所多",String.valueOf(data.getCount()));

        // Views are fetched into fields and then filled. The price is stored in hundredths and
        // formatted with two decimals after the currency string: 1999 gives "19.99" and 5 gives
        // "0.05". String.format uses the default locale's decimal separator.
        coverView = holder.getView(R.id.storeImageView);
        titleView = holder.getView(R.id.title);
        priceView = holder.getView(R.id.price);
        evaluateView = holder.getView(R.id.evaluate_and_num);
        labelView = holder.getView(R.id.label);

        //商品名
        titleView.setText(data.getDatas().get(pos).getName());
        //价格
        priceView.setText(context4.getString(R.string.huo_bi_fu_hao) +
                String.format("%.2f",(double)(data.getDatas().get(pos).getPrice())/100));

        //评价和好评
        evaluateView.setText(data.getDatas().get(pos).getEvaluationNum()+ context4.getString(R.string.ping_jia)+" "+
                data.getDatas().get(pos).getBestRate()+context4.getString(R.string.hao_ping));


        // Tags are joined with " | " and no separator after the last one. ["new", "hot", "sale"]
        // gives "new | hot | sale", and an empty tag list leaves the label empty.
        StringBuffer buffer = new StringBuffer();
        //标签
        for (int i = 0;i < data.getDatas().get(pos).getProductTags().size();i++){
            if (data.getDatas().get(pos).getProductTags().size() != 0 &&
                    i == data.getDatas().get(pos).getProductTags().size()-1){
                buffer.append(data.getDatas().get(pos).getProductTags().get(i));
            }else {
                buffer.append(data.getDatas().get(pos).getProductTags().get(i)).append(" | ");
            }
        }
        labelView.setText(buffer.toString());

        //商品封面
        String coverUrl = ImageUrlUtil.getImageUrl(data.getDatas().get(pos).getAlbumPics());
        // The cover URL is built from the product's album path before Glide loads it into the row.
        Glide.with(context4)
                .load(coverUrl)
                .into(coverView);


    }

    /**
     * Returns the bean's product list, the same one the rows are drawn from.
     */
    public List<AttentionStoreProductBean.DatasBean> getDatas() {
        return data.getDatas();
    }

    @Override
    public int getDataCount(AttentionStoreProductBean data) {
        // One row per product in getDatas().
        return data.getDatas().size();
    }
}
