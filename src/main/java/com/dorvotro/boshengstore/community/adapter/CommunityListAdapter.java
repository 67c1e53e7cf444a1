/*
 * Fills one row of the community post list: the first album image, the author's avatar, the title,
 * the nickname and the like count. It also sets the like icon's look and its click handler from
 * the item's like state. Glide loads are bound to the application context, not the adapter's
 * context.
 */
package com.dorvotro.boshengstore.community.adapter;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.bean.CommunityListBean;

import com.bumptech.glide.Glide;
import unnamed.LikeClickListener;
import com.bumptech.glide.request.RequestOptions;

/**
 * 社区列表适配器
 */
public class CommunityListAdapter extends BaseQuickAdapter<CommunityListBean.DatasBean, BaseViewHolder> {
    public CommunityListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, CommunityListBean.DatasBean item) {

        //取第一张图片
        String[] listStr;
        // Missing or empty albumPics becomes a one-element array, so listStr[0] can always be
        // read.
        if (TextUtils.isEmpty(item.getAlbumPics())){
            listStr = new String[]{""};
        }else{
            // albumPics is a comma-separated list, so "a.jpg,b.jpg" shows only "a.jpg".
            listStr = item.getAlbumPics().split(",");
        }

        // The cover image is not kept in Glide's memory cache, and a placeholder is shown while it
        // loads.
        RequestOptions options1 = new RequestOptions().skipMemoryCache(true).placeholder(R.drawable.placeholder);
        Glide.with(mContext.getApplicationContext()).load(listStr[0])
                .apply(options1)
                .into((ImageView) helper.getView(R.id.adapter_community_list_icon));

        // 头像
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .error(R.drawable.community_avatar);

        // If the avatar fails to load, the default community avatar drawable is shown.
        Glide.with(mContext.getApplicationContext()).load(item.getAvatar())
                .apply(options)
                .into((ImageView) helper.getView(R.id.adapter_community_list_avatar));

        //点击点赞图标
        helper.getView(R.id.adapter_community_list_liveImg).setOnClickListener(new LikeClickListener(this, item, helper));
        //判断状态
        if (item.isIsLike()) {
            // Both branches set the icon and the text color, so a recycled row never keeps the
            // previous item's like state.
            helper.setImageResource(R.id.adapter_community_list_liveImg, R.drawable.collect_sign);
            helper.setTextColor(R.id.adapter_community_list_liveNum, ContextCompat.getColor(mContext, R.color.color_D43E00));
        } else {
            helper.setImageResource(R.id.adapter_community_list_liveImg, R.drawable.uncollect_sign);
            helper.setTextColor(R.id.adapter_community_list_liveNum, ContextCompat.getColor(mContext, R.color.color_8B8B8B));
        }
        //标题
        helper.setText(R.id.adapter_community_list_title, item.getTitle());
        //用户名
        helper.setText(R.id.adapter_community_list_name, item.getNickName());
        //点赞次数
        helper.setText(R.id.adapter_community_list_liveNum, item.getFabulousNum() + "");
    }
}
