/*
 * Shows a list of ChooseYourLikeBean items as rows, each with an image, a title and a check mark,
 * and reports taps on a row as that row's index. onCreateViewHolder registers the adapter itself
 * as the click listener of every inflated row, and onBindViewHolder stores the row's position in
 * the view's tag. onClick reads that tag back and forwards it to the ItemClickListener set from
 * outside. The bean list passed to the constructor is used directly, so callers change the rows by
 * changing that list.
 */
package com.dorvotro.boshengstore.login.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.bean.ChooseYourLikeBean;

import java.util.ArrayList;

import unnamed.ImageLoader3;

public class ChooseYourLikeAdapter extends RecyclerView.Adapter<ChooseYourLikeAdapter.ViewHolder> implements View.OnClickListener{
    public Context context;
    public ArrayList<ChooseYourLikeBean> beans;

    public ChooseYourLikeAdapter(Context context, ArrayList<ChooseYourLikeBean> beans){
        this.context = context;
        this.beans = beans;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public ImageView storeImage;
        public ImageView isChooseImage;
        public TextView nameText;

        public ViewHolder(View itemView){
            super(itemView);
            storeImage = (ImageView) itemView.findViewById(R.id.storeImageView);
            isChooseImage = (ImageView) itemView.findViewById(R.id.isChooseImage);
            nameText = (TextView) itemView.findViewById(R.id.name);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The tag is set again on every bind because recycled views move to new positions; onClick
        // casts it to int, so it must stay an Integer.
        holder.itemView.setTag(position);
        // A null or empty URL falls back to the bundled no_pic drawable; any other URL goes to
        // ImageLoader3 with this row's image view as the target.
        if(TextUtils.isEmpty(beans.get(position).getImageUrl())){
            holder.storeImage.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.no_pic));
        }else {
            ImageLoader3.getInstance().load(beans.get(position).getImageUrl()).into(holder.storeImage);
        }

        holder.nameText.setText(beans.get(position).getTitle());

        // Only the value 0 hides the check mark, and any other value shows it; GONE also frees the
        // space it takes.
        if(beans.get(position).getIsChoose() == 0){
            holder.isChooseImage.setVisibility(View.GONE);
        }else {
            holder.isChooseImage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return beans.size()==0?0:beans.size();
    }

    //处理条目点击事件
    @Override
    public void onClick(View v) {
        // With no listener set, taps are ignored.
        if (itemClickListener != null) {
            //条目的tag在 onBindViewHolder 中被设为其索引
            itemClickListener.onItemClick((int) v.getTag());
        }
    }

    //点击事件监听器
    public ItemClickListener itemClickListener;

    //对外提供一个设置监听器的接口
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.choose_your_like_item, parent, false);
        ViewHolder holder = new ViewHolder(v);
        // One adapter instance is the listener for all rows, and the tag tells them apart.
        v.setOnClickListener(this);
        return holder;
    }

    public interface ItemClickListener{
        void onItemClick(int pos);//点击条目之后,将条目对应的index返回过来
    }

}
