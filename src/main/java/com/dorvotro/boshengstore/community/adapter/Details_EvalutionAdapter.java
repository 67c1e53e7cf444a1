/*
 * Shows at most three comments of a post on its details page, each with the avatar, the commenter
 * name, a short time and the text. All data comes from the comment list inside the post's data.
 */
package com.dorvotro.boshengstore.community.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.CBaseRecyclerViewAdapter;
import com.dorvotro.boshengstore.base.CBaseViewHolder;
import com.dorvotro.boshengstore.bean.CommunityDetailsBean;

import com.bumptech.glide.Glide;
import unnamed.ImageUrlUtil;

/**
 * 详情页面的评论
 */
public class Details_EvalutionAdapter extends CBaseRecyclerViewAdapter<CommunityDetailsBean> {

    //头像
    public ImageView avatarView;
    //用户名
    public TextView nameView;
    //发表时间
    public TextView timeView;
    //评论
    public TextView contentView;

    public Context context;

    public Details_EvalutionAdapter(Context context, CommunityDetailsBean model, int layoutResId) {
        super(context, model, layoutResId);
        this.context = context;
    }


    @Override
    public void bindData(CBaseViewHolder holder, CommunityDetailsBean model, int position) {
        avatarView = (ImageView) holder.getView(R.id.head_image);
        nameView = (TextView) holder.getView(R.id.userName);
        timeView = (TextView) holder.getView(R.id.time);
        contentView = (TextView) holder.getView(R.id.evalution);

        //赋值
        Glide.with(context).load(ImageUrlUtil.toImageUrl(model.getDataByID().getComment().get(position).getUserHeadPic()))
                .into(avatarView);
        nameView.setText(model.getDataByID().getComment().get(position).getCommentName());
        // Takes characters 5 to 9 of the time, which is "MM-dd" for a "yyyy-MM-dd HH:mm:ss"
        // string. The string must be at least ten characters long.
        timeView.setText(model.getDataByID().getComment().get(position).getCommentTime().substring(5,10));
        contentView.setText(model.getDataByID().getComment().get(position).getCommentContent());
    }

    @Override
    public int getDataCount(CommunityDetailsBean communityDetailsBean) {
        // Caps the count at three: five comments give 3, two give 2 and none give 0.
        return 3>communityDetailsBean.getDataByID().getComment().size()?
                communityDetailsBean.getDataByID().getComment().size():3;
    }
}
