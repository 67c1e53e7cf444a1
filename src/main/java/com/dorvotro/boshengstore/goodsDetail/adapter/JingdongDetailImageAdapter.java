/*
 * Feeds product detail images into a RecyclerView in which each row holds a zoomable
 * SubsamplingScaleImageView and a plain ImageView. Rows are inflated from
 * jingdong_detail_image_item. Binding only starts a Glide download, so the image is delivered
 * later to a ProductImageTarget. The static accessors getContext and getScaleImageView return the
 * context or scale view of an adapter or holder passed in as an argument.
 */
package com.dorvotro.boshengstore.goodsDetail.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.dorvotro.boshengstore.R;

import java.util.ArrayList;

import com.bumptech.glide.Glide;
import unnamed.Logger4;
import unnamed.ProductImageTarget;

/**
 * Shows one image per URL in imageUrls. Each bind loads its URL through Glide into a
 * ProductImageTarget that receives this adapter and the holder.
 */
public  class JingdongDetailImageAdapter  extends RecyclerView.Adapter<JingdongDetailImageAdapter.ViewHolder>{
    public Context context;
    /**
     * Decoded once, in the constructor, from the img_error drawable and then kept for the
     * adapter's lifetime.
     */
    public Bitmap errorBitmap = null;
    /**
     * Holds one row per element. getItemCount and onBindViewHolder read this list directly, so it
     * must be non-null, and RecyclerView only sees changes to it after a notify call.
     */
    public ArrayList<String>  imageUrls;

    @Override
    public int getItemCount() {
        Logger4.log("qowey8712389e873r",""+imageUrls.size());
        return imageUrls.size();
    }

    public static Context getContext(JingdongDetailImageAdapter adapter) {
        return adapter.context;
    }

    public JingdongDetailImageAdapter(Context context,  ArrayList<String>  imageUrls){
        this.context=context;
        this.imageUrls=imageUrls;
        this.errorBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.img_error);
    }

    public class ViewHolder  extends RecyclerView.ViewHolder{
        public SubsamplingScaleImageView scaleImageView;
        public ImageView imageView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            scaleImageView=itemView.findViewById(R.id.subsamplingScaleImageView);
            imageView=itemView.findViewById(R.id.imageView);
        }

        public static SubsamplingScaleImageView getScaleImageView(ViewHolder holder) {
            return holder.scaleImageView;
        }
    }

    @Override
    @NonNull
    public JingdongDetailImageAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.jingdong_detail_image_item,parent,false);
        ViewHolder viewHolder=new ViewHolder(view);
        return  viewHolder;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull JingdongDetailImageAdapter.ViewHolder holder, int position) {
        Logger4.log("qoweyiqyweiyqwe","qiwdqdqwhdkqwjdh");
        Logger4.log("qow34iu234y89237r",imageUrls.toString());
       // Loading through the application context means the request is not tied to the hosting
       // activity's lifecycle. downloadOnly fetches the file into Glide's cache and hands it to
       // the target instead of setting an image on a view.
       Glide.with(context.getApplicationContext())
               .load(imageUrls.get(position))
                       .downloadOnly(new ProductImageTarget(this, holder));
        Logger4.log("qowuykdhakshdkahsd",imageUrls.get(position));
    }
}
