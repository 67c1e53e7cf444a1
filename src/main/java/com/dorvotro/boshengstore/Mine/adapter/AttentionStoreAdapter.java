/*
 * Lists followed stores from an AttentionStoreBean. Each row shows a circular logo, the store
 * name, a rating bar, the whole-number rating, an evaluation line and a rounded-corner picture.
 * Both images are loaded with Glide from URLs built by ImageUrlUtil. The adapter is the click
 * listener for every row view: onCreateViewHolder registers it, onBindViewHolder tags the row with
 * its position, and onClick reads that tag and forwards it to itemClickListener. Each bind
 * attaches a RatingChangeListener built with the adapter and the holder, and static getters expose
 * the holder's views.
 */
package com.dorvotro.boshengstore.Mine.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.bean.AttentionStoreBean;

import java.io.UnsupportedEncodingException;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.Glide;
import unnamed.ImageUrlUtil;
import unnamed.RatingChangeListener;
import com.bumptech.glide.request.RequestOptions;
import unnamed.RoundedCornersTransform;

public class AttentionStoreAdapter extends RecyclerView.Adapter<AttentionStoreAdapter.ViewHolder>
        implements View.OnClickListener {

    public Context context;
    public AttentionStoreBean storeBean;

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Null until setItemClickListener is called. onClick does nothing while it is null.
     */
    public ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onClick(View v) {
        // The tag is the Integer position written in onBindViewHolder, so it holds the position
        // from the row's latest bind.
        if (itemClickListener != null)
            itemClickListener.onItemClick((Integer) v.getTag());
    }

    public AttentionStoreAdapter(Context context, AttentionStoreBean data) {
        this.context = context;
        storeBean = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.attentionstoreadapter_item,
                parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        // One listener instance serves all rows, so a row is told apart only by its tag.
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The tag is rewritten on each bind because holders are reused for other positions.
        holder.itemView.setTag(position);

        String logoUrl = ImageUrlUtil.getImageUrl(
                storeBean.getDatas().get(position).getStoreLogoPath());

        RequestOptions options = new RequestOptions()
                .centerCrop();

        // The circle crop is applied only to the logo.
        RequestOptions circleOptions = RequestOptions.bitmapTransform(new CircleCrop());

        Glide.with(context)
                .load(logoUrl)
                .apply(circleOptions)
                .into(holder.logoView);

        //店铺名称
        holder.titleView.setText(storeBean.getDatas().get(position).getStoreName());
        //评分
        holder.ratingBar.setRating(storeBean.getDatas().get(position).getStoreResume().getRate());
        // A new rating listener, tied to this holder, is attached on each bind. The number beside
        // the bar casts the rate to int, so 4.7 shows as "4". The evaluation line is the
        // evaluation count, the tiao_hao_ping string, a space, then the applause rate and the same
        // string again.
        holder.ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this,holder));
        //评分数字
        holder.starNumView.setText(String.valueOf((int)storeBean.getDatas().get(position).getStoreResume().getRate()));
        //评价
        holder.evaluateView.setText(String.valueOf(storeBean.getDatas().get(position).getStoreResume().getEvaluationNum())+context.getString(R.string.tiao_hao_ping)+
                " "+String.valueOf(storeBean.getDatas().get(position).getStoreResume().getApplauseRate()+context.getString(R.string.tiao_hao_ping)));

        RequestOptions options2 = null;
        // The RoundedCornersTransform constructor declares UnsupportedEncodingException. If it
        // throws, the stack trace is printed and options2 stays null when it is applied to the
        // picture request.
        try {
            RequestOptions defaultOptions = new RequestOptions()
                    .centerCrop();

            options2 = RequestOptions.bitmapTransform(new RoundedCornersTransform(context,10));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        String pictureUrl = ImageUrlUtil.getImageUrl(
                storeBean.getDatas().get(position).getStorePictruePath());

        Glide.with(context)
                .load(pictureUrl)
                .apply(options2)
                .into(holder.pictureView);
    }

    @Override
    public int getItemCount() {
        // The row count comes from getCount(), not from the list size. It must not exceed
        // getDatas().size(), or get(position) fails in onBindViewHolder.
        return storeBean.getCount();
    }

    /**
     * Looks up the six row views once when the holder is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView logoView;
        public ImageView pictureView;
        public TextView titleView;
        public RatingBar ratingBar;
        public TextView starNumView;
        public TextView evaluateView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            logoView = itemView.findViewById(R.id.storeImageView);
            pictureView = itemView.findViewById(R.id.imageView2);
            titleView = itemView.findViewById(R.id.title);
            ratingBar = itemView.findViewById(R.id.storeRatingBar);
            starNumView = itemView.findViewById(R.id.starNum);
            evaluateView = itemView.findViewById(R.id.evaluate_and_num);
        }
    }

    /**
     * The static accessors return views from the given holder.
     */
    public static ImageView getLogoView(ViewHolder viewHolder) {
        return viewHolder.logoView;
    }

    public static TextView getTitleView(ViewHolder viewHolder) {
        return viewHolder.titleView;
    }

    public static RatingBar getRatingBar(ViewHolder viewHolder) {
        return viewHolder.ratingBar;
    }

    public static TextView getStarNumView(ViewHolder viewHolder) {
        return viewHolder.starNumView;
    }

    public static TextView getEvaluateView(ViewHolder viewHolder) {
        return viewHolder.evaluateView;
    }

    public static ImageView getPictureView(ViewHolder viewHolder) {
        return viewHolder.pictureView;
    }


}
