/*
 * Shows category tiles in a RecyclerView, each with an image and a title. Each bound row stores
 * its position as its view tag. The adapter is the click listener for every row, so onClick reads
 * that tag and reports it to the optional ItemClickListener. context and items are public and not
 * set here, so callers must assign them before the RecyclerView binds or counts rows.
 */
package com.dorvotro.boshengstore.homePage.adapter;

import android.content.Context;
import android.graphics.Bitmap;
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
import com.dorvotro.boshengstore.bean.HomePageClassifyBean;

import java.util.ArrayList;

import unnamed.ImageLoader3;

public class HomePageClassifyAdapter extends RecyclerView.Adapter<HomePageClassifyAdapter.ViewHolder> implements View.OnClickListener {

    public Context context;
    public ArrayList<HomePageClassifyBean> items;
    public ItemClickListener itemClickListener;

    /**
     * Receives the adapter position of the tapped tile.
     */
    public interface ItemClickListener {
        void onItemClick(int position);
    }

    @Override
    public int getItemCount() {
        // Returns items.size() either way; a null list throws here.
        if (items.size() == 0) {
            return 0;
        }
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull HomePageClassifyAdapter.ViewHolder holder, final int position) {
        // The position is stored at bind time, so it stays correct only while rows are rebound
        // after the list changes.
        holder.itemView.setTag(position);
        // An empty or null URL shows the no_pic drawable, decoded again on each such bind;
        // otherwise the URL goes to ImageLoader3.
        if (TextUtils.isEmpty(items.get(position).getImageUrl())) {
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.no_pic);
            holder.imageView.setImageBitmap(bitmap);
        } else {
            ImageLoader3.get().load(items.get(position).getImageUrl()).into(holder.imageView);
        }

        holder.nameText.setText(items.get(position).getTitle());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.homepage_classify_item, parent, false);
        ViewHolder viewHolder = new HomePageClassifyAdapter.ViewHolder(view);
        // Every row shares this adapter as its click listener, and the tag set in onBindViewHolder
        // tells the rows apart.
        view.setOnClickListener(this);
        return viewHolder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView nameText;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.storeImageView);
            nameText = itemView.findViewById(R.id.name);
        }
    }

    @Override
    public void onClick(View v) {
        if (itemClickListener != null) {
            // The tag is cast to Integer, and nothing happens when no listener is set.
            itemClickListener.onItemClick((Integer) v.getTag());
        }
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
