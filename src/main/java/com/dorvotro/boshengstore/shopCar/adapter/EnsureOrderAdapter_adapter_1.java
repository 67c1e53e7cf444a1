/*
 * Fills the nested product list inside each store row of the order-confirmation screen, one row
 * per product. It runs in two modes, like its parent adapter: a list of cart products for one
 * store, or, when details is set, a single row for the chosen SKU and the requested quantity. Each
 * bind loads a picture with Glide, choosing among the product image, a LoseEfficacyTransformation
 * load and a placeholder drawable. It then writes the title, quantity, price, SKU name, product id
 * and SKU id into the row's views.
 */
package com.dorvotro.boshengstore.shopCar.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.bean.OldShopCarPageBean.DataByIDBean.ProductListBean;
import com.dorvotro.boshengstore.bean.ProductDetailsBean;

import java.util.ArrayList;

import com.bumptech.glide.Glide;
import unnamed.LoseEfficacyTransformation;
import unnamed.Logger4;
import com.bumptech.glide.load.Transformation;
import unnamed.ImageUrlUtil;
import com.bumptech.glide.request.RequestOptions;

public class EnsureOrderAdapter_adapter_1 extends RecyclerView.Adapter<EnsureOrderAdapter_adapter_1.ViewHolder> {
    public ArrayList<ProductListBean> products;
    public Context context;
    /**
     * Index of the parent store row, as passed in by EnsureOrderAdapter_1.
     */
    public int position;
    // 更改标识
    public ProductDetailsBean details;
    public int quantity;
    /**
     * Plain options with no crop, unlike the circle-crop options of the parent adapters.
     */
    public RequestOptions imageOptions;

    /**
     * Cart mode: products already holds only the items of one store.
     */
    public EnsureOrderAdapter_adapter_1(Context context, ArrayList<ProductListBean> products, int position){
        this.context = context;
        this.products = products;
        this.position = position;
        imageOptions = new RequestOptions();
    }

    /**
     * Single-product mode: products stays null, so only the details branches run.
     */
    public EnsureOrderAdapter_adapter_1(Context context, ProductDetailsBean details, int quantity){
        this.context = context;
        this.details = details;
        this.quantity = quantity;
        imageOptions = new RequestOptions();
    }



    @NonNull
    @Override
    public EnsureOrderAdapter_adapter_1.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.ensure_order_adapter_item_item , parent , false);
        ViewHolder viewHolder = new ViewHolder(view);


        return viewHolder;
    }



    @Override
    public void onBindViewHolder(@NonNull EnsureOrderAdapter_adapter_1.ViewHolder holder, int position) {

        if (details == null) {
            ProductListBean bean = products.get(position);
            // isEffective matters only when the picture is empty; a non-empty picture loads the
            // same way whatever its value.
            boolean isEffective = bean.getIsEffective();
            String pic =  ImageUrlUtil.a(bean.getProductPic());
            Logger4.log("kasasd23fwefd", bean.getProductPic());

            if (!TextUtils.isEmpty(pic)) {

                Glide.with(context.getApplicationContext())
                        .load(pic)
                        .apply(imageOptions)
                        .into(holder.getProductPic());

            } else {
                // With an empty picture, a product that is not effective goes through
                // LoseEfficacyTransformation, which is given this adapter. An effective product
                // shows no_sku_pic instead.
                if (!isEffective) {
                    // Built for this single load, so the shared imageOptions stay unchanged.
                    RequestOptions imageOptions1 = new RequestOptions().transforms(new Transformation[]{new LoseEfficacyTransformation(this)});
                    Glide.with(context.getApplicationContext())
                            .load(pic)
                            .apply(imageOptions1)
                            .into(holder.getProductPic());
                } else  {
                    Glide.with(context.getApplicationContext())
                            .load(Integer.valueOf(R.drawable.no_sku_pic))
                            .apply(imageOptions)
                            .into(holder.getProductPic());
                }

            }



            // Joining with "" makes the text "null" when the name is null.
            holder.getProductTitle().setText(""+bean.getName());
            holder.getProductNum().setText("x"+String.valueOf(bean.getQuantity()));
            // Always two decimals: price 1999 shows "¥19.99", and 2000 shows "¥20.00".
            holder.getProductPrice().setText("¥"+ String.format("%.2f",  (double) bean.getPrice()/100));
            // String.valueOf turns a null SKU name into "null", so the view would read "xnull".
            holder.getSkuName().setText("x"+String.valueOf(bean.getSkuName()));
            holder.getProductId().setText(""+bean.getProductId());
            holder.getSkuInfoId().setText(bean.getSkuInfoId());





        } else {


            // The selected SKU is the entry at index getSkuNum in the product's SKU list; an index
            // outside that list throws IndexOutOfBoundsException.
            ProductDetailsBean.DataByIDBean.SkuListBean ru = details.getDataByID().getSkuList().get(details.getSkuNum());

            String pic1 =  ImageUrlUtil.a(ru.getPicPath());
            if (!TextUtils.isEmpty(pic1)) {

                Glide.with(context.getApplicationContext())
                        .load(pic1)
                        .apply(imageOptions)
                        .into(holder.getProductPic());

            } else {
                Glide.with(context.getApplicationContext())
                        .load(Integer.valueOf(R.drawable.no_sku_pic))
                        .apply(imageOptions)
                        .into(holder.getProductPic());
            }

            holder.getProductTitle().setText(""+details.getDataByID().getName());
            // The quantity comes from the constructor, not from the bean.
            holder.getProductNum().setText("x"+quantity);
            holder.getProductPrice().setText("¥" + String.format("%.2f",  (double) ru.getPrice()/100));
            holder.getSkuName().setText("x"+ru.getName());
            holder.getProductId().setText(""+details.getDataByID().getId());
            // Looks up the same SKU as ru again, by the same index.
            holder.getSkuInfoId().setText(details.getDataByID().getSkuList().get(details.getSkuNum()).getId());




        }







    }

    @Override
    public int getItemCount() {
        if (details == null) {
            // One row per product of this store, and an empty list gives none.
            return products.size()==0? 0 : products.size();
        } else {
            // Single-product mode shows exactly one row.
            return 1;
        }


    }



    /**
     * Caches the views of one product row, looked up once per inflation.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        public ImageView productPic;
        public TextView productTitle;
        public TextView skuName;
        public TextView productPrice;
        public TextView productNum;
        public TextView productId;
        public TextView skuInfoId;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            productPic = itemView.findViewById(R.id.productPic);
            productTitle = itemView.findViewById(R.id.productTitle);
            skuName = itemView.findViewById(R.id.skuName);
            productPrice = itemView.findViewById(R.id.productPrice);
            productNum = itemView.findViewById(R.id.productNum);
            productId = itemView.findViewById(R.id.ProductId);
            skuInfoId = itemView.findViewById(R.id.SkuInfoId);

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

        public TextView getSkuName() {
            return skuName;
        }

        public TextView getProductId() {
            return productId;
        }

        public TextView getSkuInfoId() {
            return skuInfoId;
        }
    }
}
