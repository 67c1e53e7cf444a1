/*
 * Shows the products linked to a community post, each with an image, a title, a colored price and
 * a buy button. Rows come from the product list inside the post's data, and the buy button's
 * listener gets the whole post and the row position. The view fields are replaced on every bind,
 * so they always hold the last row bound.
 */
package com.dorvotro.boshengstore.community.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.CBaseRecyclerViewAdapter;
import com.dorvotro.boshengstore.base.CBaseViewHolder;
import com.dorvotro.boshengstore.bean.CommunityDetailsBean;

import unnamed.BuyClickListener;
import com.bumptech.glide.Glide;
import unnamed.ImageUrlUtil;
import com.bumptech.glide.request.RequestOptions;

/**
 * 关联产品适配器
 */
public class ProductAdapter extends CBaseRecyclerViewAdapter<CommunityDetailsBean> {

    //轮播图
    public ImageView bannerView;
    //商品标题
    public TextView titleView;
    //商品价格
    public TextView priceView;
    //立即购买
    public Button buyButton;
    public Context context;

    public ProductAdapter(Context context, CommunityDetailsBean model, int layoutResId) {
        super(context, model, layoutResId);
        this.context = context;
    }
    @Override
    public void bindData(CBaseViewHolder holder, CommunityDetailsBean model, int position) {
        bannerView = (ImageView) holder.getView(R.id.banner);
        titleView = (TextView) holder.getView(R.id.title);
        priceView = (TextView) holder.getView(R.id.price);
        buyButton = (Button) holder.getView(R.id.buy_now);

        // The product at this position supplies the picture, which is converted to a URL first.
        String imgStr = ImageUrlUtil.toImageUrl(model.getDataByID().getProducts().get(position).getAlbumPics());
        //赋值
        RequestOptions options = new RequestOptions().error(R.drawable.no_pic);
        Glide.with(context).load(imgStr).apply(options).into(bannerView);
        titleView.setText(model.getDataByID().getProducts().get(position).getName());

        // Price is in hundredths, so 12345 becomes "¥123.45".
        String priceStr = "¥" + String.format("%.2f",model.getDataByID().getProducts().get(position).getPrice() /100d);
        SpannableString s1 = new SpannableString(priceStr);
        // The span covers the whole string, the "¥" included, in the theme's yellow color.
        s1.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.yellowColorTheme)),
                0, priceStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        priceView.setText(s1);

        //点击购买按钮
        buyButton.setOnClickListener(new BuyClickListener(this,model,position));

    }

    @Override
    public int getDataCount(CommunityDetailsBean communityDetailsBean) {
        // Both branches return the product count, so a post without products gives an empty list.
        return communityDetailsBean.getDataByID().getProducts().size()==0?0:communityDetailsBean.getDataByID().getProducts().size();
    }
}
