/*
 * Shows a list of cart products as clickable rows, each with a picture and a name.
 * onCreateViewHolder inflates each row and registers the adapter as its click listener.
 * onBindViewHolder stores the position in the row's tag and fills the picture and name. onClick
 * hands that tag to an optional OnItemClickListener.
 */
package com.dorvotro.boshengstore.shopCar.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.bean.OldShopCarPageBean.DataByIDBean.ProductListBean;

import java.util.List;

import com.bumptech.glide.Glide;
import unnamed.ImageUrlUtil;

public class LoseEfficacyAdapter extends RecyclerView.Adapter<LoseEfficacyAdapter.ViewHolder>  implements View.OnClickListener {
    /**
     * No constructor assigns context or products, so the caller must set both public fields before
     * the adapter is attached, because inflation and getItemCount read them.
     */
    public Context context;
    public List<ProductListBean> products;



    public OnItemClickListener itemClickListener;

    @Override
    public void onClick(View v) {

        if (itemClickListener != null) {
            // Rows clicked before a listener is set do nothing; the position comes from the tag
            // written during binding.
            itemClickListener.onItemClick((int)v.getTag());
        }
    }
        //设置Item点击监听
    public void setItemClickListener(OnItemClickListener itemClickListener) {

        this.itemClickListener = itemClickListener;
    }

//Item点击的监听接口
    public interface OnItemClickListener {
        void onItemClick(int position);
    }


    @NonNull
    @Override
    public LoseEfficacyAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.lose_efficacy_item, viewGroup, false);

        ViewHolder viewHolder = new ViewHolder(view);
        view.setOnClickListener(this);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(@NonNull LoseEfficacyAdapter.ViewHolder viewHolder, int position) {
        // Written on every bind because holders are reused across positions.
        viewHolder.itemView.setTag(position);
        String pic = ImageUrlUtil.a(products.get(position).getProductPic());
        // The result of ImageUrlUtil.a goes to Glide with no options and no placeholder drawable.
        Glide.with(context.getApplicationContext()).load(pic).into(viewHolder.getContentImage());
        viewHolder.getContentName().setText(products.get(position).getName());

    }


    @Override
    public int getItemCount() {
        // One row per product, and an empty list gives none.
        return products.size()==0? 0:products.size();
    }


    /**
     * Caches the views of one row, looked up once per inflation.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{


        public ImageView contentImage;
        public TextView contentName;
        public TextView contentText;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            contentImage = itemView.findViewById(R.id.content_ImageView);
            contentName = itemView.findViewById(R.id.content_name);
            contentText = itemView.findViewById(R.id.content_text);

        }

        public ImageView getContentImage() {
            return contentImage;
        }

        public TextView getContentName() {
            return contentName;
        }
    }
}
