/*
 * Lists the user's published articles held in a CollectArticleBean. Each row shows an avatar, the
 * article picture, title, nickname, like count, content and read count. Every row view uses the
 * adapter itself as its click listener. The position stored as the view's tag in onBindViewHolder
 * is the value onClick passes to the registered ItemClickListener.
 */
package com.dorvotro.boshengstore.Mine.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.bean.CollectArticleBean;

import unnamed.ImageLoadListener;
import com.bumptech.glide.Glide;
import unnamed.ImageUrlUtil;
import unnamed.Logger4;
import com.bumptech.glide.request.RequestOptions;

/**
 * 用户中心的已发布文章的适配器
 */
public class ReleaseArticleAdapter extends RecyclerView.Adapter<ReleaseArticleAdapter.ViewHolder>  implements View.OnClickListener {

    public Context context;
    public CollectArticleBean articleBean;
    public int index;

    public ReleaseArticleAdapter(Context context, CollectArticleBean articleBean,int index) {
        this.context = context;
        this.articleBean = articleBean;
        this.index = index;
    }

    @Override
    public int getItemCount() {
        // Both branches give the size of the data list, so the count is just that size, and
        // getDatas() must not return null.
        return articleBean.getDatas().size()==0?0:articleBean.getDatas().size();
    }

    public interface ItemClickListener{
        void onItemClick(int position);
    }

    public ItemClickListener itemClickListener;
    @Override
    public void onClick(View view) {
        // The tag is an Integer written on every bind before the row can be clicked. It holds the
        // position from the latest bind.
        if (itemClickListener!=null){
            itemClickListener.onItemClick((Integer) view.getTag());
        }
    }
    public void setItemClickListener(ItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final com.dorvotro.boshengstore.Mine.adapter.ReleaseArticleAdapter.ViewHolder viewHolder, int i) {
        // The tag is read back in onClick to report which article was tapped.
        viewHolder.itemView.setTag(i);
        String iconUrlvaluea=ImageUrlUtil.formatUrl(articleBean.getDatas().get(i).getAlbumPics());
        Logger4.log("图片路径",iconUrlvaluea);
        //设置显示图片的参数
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.no_pic)
                .error(R.drawable.no_pic)
                .centerCrop();
        // The avatar loads without a fade animation. The article picture uses no_pic as
        // placeholder and error image, is center-cropped, and reports to an ImageLoadListener
        // given this adapter and the holder. Both URLs pass through ImageUrlUtil.formatUrl first.
        RequestOptions options2 = new RequestOptions().dontAnimate();
        //加载图片
        String headImagePath = ImageUrlUtil.formatUrl(articleBean.getDatas().get(i).getAvatar());
        Glide.with(context)
                .load(headImagePath)
                .apply(options2)
                .into(viewHolder.headImage);
        Glide.with(context).load(iconUrlvaluea).apply(options).listener(new ImageLoadListener(this,viewHolder)).into(viewHolder.storeImage);
        viewHolder.title.setText(articleBean.getDatas().get(i).getTitle());
        viewHolder.nickName.setText(articleBean.getDatas().get(i).getNickName());
        viewHolder.likeNum.setText(String.valueOf(articleBean.getDatas().get(i).getFabulousNum()));
        viewHolder.content.setText(articleBean.getDatas().get(i).getContent());
        viewHolder.readNum.setText(articleBean.getDatas().get(i).getReadNum()+"");
    }

    @NonNull
    @Override
    public com.dorvotro.boshengstore.Mine.adapter.ReleaseArticleAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.article_item2,viewGroup,false);
        com.dorvotro.boshengstore.Mine.adapter.ReleaseArticleAdapter.ViewHolder viewHolder = new com.dorvotro.boshengstore.Mine.adapter.ReleaseArticleAdapter.ViewHolder(view);
        view.setOnClickListener(this);
        return viewHolder;
    }

    /**
     * Announces the removal, deletes the entry, then refreshes everything, so each row is rebound
     * and its position tag matches the shifted list. The position must be inside the list, or
     * remove throws IndexOutOfBoundsException.
     */
    public void removeItem(final int position){
        notifyItemRemoved(position);
        articleBean.getDatas().remove(position);
        notifyDataSetChanged();
    }

    /**
     * Looks up the row's views once, when the row from article_item2 is inflated, so binding does
     * not search the view tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        //头像
        public ImageView headImage;
        //文章图片
        public ImageView storeImage;
        //标题
        public TextView title;
        //昵称
        public TextView nickName;
        //点赞标识
        public ImageView likeSign;
        //阅读量
        public TextView readNum;
        //点赞数
        public TextView likeNum;
        //内容
        public TextView content;
        public ViewHolder(@NonNull View view) {
            super(view);
            storeImage = view.findViewById(R.id.storeImageView);
            title = view.findViewById(R.id.title);
            headImage = view.findViewById(R.id.headImage);
            nickName = view.findViewById(R.id.nickName);
            likeSign = view.findViewById(R.id.like_sign);
            readNum = view.findViewById(R.id.read_num);
            likeNum = view.findViewById(R.id.like_num);
            content = view.findViewById(R.id.content);
        }
    }
}
