/*
 * Binds a CollectArticleBean's article list to RecyclerView rows inflated from
 * R.layout.article_item2. Each row shows a cover image and an avatar loaded through Glide, a liked
 * or not-liked sign, and the title, content, nickname, like count and read count.
 * onCreateViewHolder makes the adapter itself every row's click listener, and onBindViewHolder
 * stores the row's position as the view tag. onClick reads that tag back and forwards it to the
 * CollectArticleItemClickListener set through setItemClickListener. The bean and its data list are
 * read on every count and bind, so both must be non-null while the list is shown.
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

import unnamed.ImageLoadCallback;
import com.bumptech.glide.Glide;
import unnamed.ImageUrlUtil;
import unnamed.Logger4;
import com.bumptech.glide.request.RequestOptions;

public class CollectArticleAdapter extends RecyclerView.Adapter<CollectArticleAdapter.ViewHolder> implements View.OnClickListener{

    public Context context;
    public CollectArticleBean bean;
    /**
     * Optional; while it is null, row clicks are ignored.
     */
    public CollectArticleItemClickListener itemClickListener;

    public CollectArticleAdapter(Context context, CollectArticleBean bean){
        this.context = context;
        this.bean = bean;
    }

    /**
     * Static accessor that lets code holding only an adapter instance reach its context.
     */
    public static Context getContext(CollectArticleAdapter adapter) {
        return adapter.context;
    }

    @Override
    public int getItemCount() {
        // bean.getDatas() must be non-null here, because the RecyclerView calls this before any
        // binding.
        return bean.getDatas().size() == 0 ? 0 : bean.getDatas().size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.article_item2, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // One listener, the adapter itself, serves every row, and the tag set in onBindViewHolder
        // tells the rows apart.
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Stores the position as a boxed Integer that onClick casts back; rebinding a recycled
        // holder overwrites the earlier position.
        holder.itemView.setTag(position);

        // The cover is center-cropped, and no_pic is shown both while it loads and if the load
        // fails.
        String storeImageResouceUrl = ImageUrlUtil.a(bean.getDatas().get(position).getAlbumPics());
        RequestOptions options = new RequestOptions().placeholder(R.drawable.no_pic).
                error(R.drawable.no_pic).placeholder(R.drawable.no_pic)
                .centerCrop();
        Logger4.log("oquweouqwoeuqwe", storeImageResouceUrl);
        // An ImageLoadCallback built with this adapter and holder is attached as the Glide request
        // listener for the cover load.
        Glide.with(context)
                .load(storeImageResouceUrl)
                .apply(options)
                .listener(new ImageLoadCallback(CollectArticleAdapter.this,holder))
                .into(ViewHolder.getStoreImageView(holder));

        String headImageUrl = ImageUrlUtil.a(bean.getDatas().get(position).getAvatar());
        // The avatar loads with Glide's default transition animation turned off.
        RequestOptions options2 = new RequestOptions().dontAnimate();
        Glide.with(context)
                .load(headImageUrl)
                .apply(options2)
                .into(ViewHolder.getHeadImage(holder));

        // Both branches load a drawable, so a recycled holder never keeps the previous row's like
        // sign.
        if(bean.getDatas().get(position).getIsLike()){
            Glide.with(context)
                    .load(R.drawable.collect_sign)
                    .into(ViewHolder.getLikeSign(holder));
        }else{
            Glide.with(context)
                    .load(R.drawable.uncollect_sign)
                    .into(ViewHolder.getLikeSign(holder));
        }

        ViewHolder.getTitle2(holder).setText(bean.getDatas().get(position).getTitle());
        ViewHolder.getContent2(holder).setText(bean.getDatas().get(position).getContent());
        ViewHolder.getNickName2(holder).setText(bean.getDatas().get(position).getNickName());
        // The counts are turned into strings first, because passing an int to setText would make
        // it be read as a string resource id.
        ViewHolder.getLikeNum(holder).setText(String.valueOf(bean.getDatas().get(position).getFabulousNum()));
        ViewHolder.getReadNum2(holder).setText(String.valueOf(bean.getDatas().get(position).getReadNum()));
    }

    @Override
    public void onClick(View v) {
        if(itemClickListener != null){
            // Unboxes the Integer tag that onBindViewHolder stored.
            itemClickListener.onItemClick((int) v.getTag());
        }
    }

    public void setItemClickListener(CollectArticleItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Receives the adapter position of the clicked row.
     */
    public interface CollectArticleItemClickListener{
        void onItemClick(int position);
    }

    /**
     * Looks up the row's views once per inflated layout, so binding does not repeat findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        public ImageView storeImageView;

        public TextView title;

        public ImageView headImage;

        public ImageView likeSign;

        public TextView content;

        public TextView nickName;

        public TextView likeNum;

        public TextView readNum;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            storeImageView = itemView.findViewById(R.id.storeImageView);
            headImage = itemView.findViewById(R.id.headImage);
            likeSign = itemView.findViewById(R.id.like_sign);
            title = itemView.findViewById(R.id.title);
            content = itemView.findViewById(R.id.content);
            nickName = itemView.findViewById(R.id.nickName);
            likeNum = itemView.findViewById(R.id.like_num);
            readNum = itemView.findViewById(R.id.read_num);
        }

        /**
         * The static accessors below are how onBindViewHolder reaches each cached view.
         */
        public static ImageView getStoreImageView(ViewHolder holder) {
            return holder.storeImageView;
        }

        public static ImageView getHeadImage(ViewHolder holder) {
            return holder.headImage;
        }

        public static ImageView getLikeSign(ViewHolder holder) {
            return holder.likeSign;
        }

        public static TextView getTitle2(ViewHolder holder) {
            return holder.title;
        }

        public static TextView getContent2(ViewHolder holder) {
            return holder.content;
        }

        public static TextView getNickName2(ViewHolder holder) {
            return holder.nickName;
        }

        public static TextView getLikeNum(ViewHolder holder) {
            return holder.likeNum;
        }

        public static TextView getReadNum2(ViewHolder holder) {
            return holder.readNum;
        }
    }
}
