/*
 * Shows one order-confirmation row per product in the supplied list, with a circle-cropped
 * picture, the name, the quantity and prices. onCreateViewHolder inflates a row, and the
 * ViewHolder looks up its views once. onBindViewHolder then fills those views from the product at
 * the given position. Prices are held as integer hundredths and divided by 100 for display, while
 * freight and discount show fixed text.
 */
package com.dorvotro.boshengstore.shopCar.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.bean.OldShopCarPageBean.DataByIDBean.ProductListBean;

import java.util.ArrayList;

import com.bumptech.glide.Glide;
import unnamed.Logger4;
import unnamed.ImageUrlUtil;
import com.bumptech.glide.request.RequestOptions;

public class EnsureOrderAdapter extends RecyclerView.Adapter<EnsureOrderAdapter.ViewHolder>{
    /**
     * The list is stored as passed, without a copy, so later changes by the caller appear only
     * after the adapter is notified.
     */
    public ArrayList<ProductListBean> products;
    public Context context;
    /**
     * Built once and shared by every image load in this adapter, so each picture is
     * circle-cropped.
     */
    public final RequestOptions imageOptions;



    public EnsureOrderAdapter(Context context, ArrayList<ProductListBean> products){
        this.context = context;
        this.products = products;
        imageOptions = new RequestOptions().circleCrop();
    }



    @NonNull
    @Override
    public EnsureOrderAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Passing the parent with false gives the row the parent's layout params without attaching
        // it, because RecyclerView attaches rows itself.
        View view = LayoutInflater.from(context).inflate(R.layout.ensure_order_adapter_item , parent , false);
        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }



    @Override
    public void onBindViewHolder(@NonNull EnsureOrderAdapter.ViewHolder holder, int position) {

        ProductListBean bean = products.get(position);

        // Only the result of ImageUrlUtil.a decides between the remote picture and the local
        // drawable; the raw value is what gets logged.
        String pic =  ImageUrlUtil.a(bean.getProductPic());

        Logger4.log("kasasd23fwefd", bean.getProductPic());

        // An empty or null result loads no_sku_pic instead, so a reused row never keeps the
        // previous product's picture.
        if (!TextUtils.isEmpty(pic)) {
            // Using the application context ties the request to the application rather than to one
            // screen's lifecycle.
            Glide.with(context.getApplicationContext())
                    .load(pic)
                    .apply(imageOptions)
                    .into(holder.getProductPic());
        } else {
            Glide.with(context.getApplicationContext())
                    .load(Integer.valueOf(R.drawable.no_sku_pic))
                    .apply(imageOptions)
                    .into(holder.getProductPic());

        }



        holder.getProductTitle().setText(bean.getName());
        holder.getProductNum().setText("x"+String.valueOf(bean.getQuantity()));

        // The price is in hundredths: 1999 shows "¥19.99", but String.valueOf on a double drops
        // trailing zeros, so 2000 shows "¥20.0". The same text fills both price views.
        holder.getProductPrice().setText("¥"+String.valueOf(((double)bean.getPrice()/100)));
        holder.getPrice().setText("¥"+String.valueOf(((double)bean.getPrice()/100)));
        holder.getFreight().setText("¥暂时还没有...");
        holder.getDiscounts().setText("¥暂时还没有...");
        // The total comes from the bean's own total field rather than being computed here from
        // price and quantity.
        holder.getProductTotalPrice().setText("¥"+String.valueOf(((double)bean.getTotalPrice()/100)));





    }

    @Override
    public int getItemCount() {
        // Returns the number of products, and an empty list gives no rows.
        return products.size()==0? 0 : products.size();
    }

    /**
     * Holds the views of one row, found once per inflation so that binding does no repeated
     * lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        public ImageView productPic;
        public TextView productTitle;
        public TextView productNum;
        public TextView productPrice;

        public TextView price;
        public TextView freight;
        public TextView discounts;
        public EditText leaveMessage;
        public TextView productTotalPrice;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            productPic = itemView.findViewById(R.id.productPic);
            productTitle = itemView.findViewById(R.id.productTitle);
            productNum = itemView.findViewById(R.id.productNum);
            productPrice = itemView.findViewById(R.id.productPrice);
            price = itemView.findViewById(R.id.price);
            freight = itemView.findViewById(R.id.freight);
            discounts = itemView.findViewById(R.id.discounts);
            leaveMessage = itemView.findViewById(R.id.leave_a_message);
            productTotalPrice = itemView.findViewById(R.id.productTotalPrice);
        }

        public ImageView getProductPic() {
            return productPic;
        }

        public TextView getProductTitle() {
            return productTitle;
        }

        public TextView getProductNum() {
            return productNum;
        }

        public TextView getProductPrice() {
            return productPrice;
        }

        public TextView getPrice() {
            return price;
        }

        public TextView getFreight() {
            return freight;
        }

        public TextView getDiscounts() {
            return discounts;
        }

        public TextView getProductTotalPrice() {
            return productTotalPrice;
        }
    }

}
