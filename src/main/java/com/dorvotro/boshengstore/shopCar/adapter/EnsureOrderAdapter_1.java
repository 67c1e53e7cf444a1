/*
 * Lays out the order-confirmation screen as one row per store. Each row holds a nested,
 * non-scrolling list of that store's products, a store total and id fields. The list constructor
 * groups cart products by store id through addUniqueStores. The ProductDetailsBean constructor
 * instead shows a single store row for one SKU bought in a given quantity. A non-null details
 * field selects this single-product mode in both getItemCount and onBindViewHolder. Row clicks
 * reach an optional OnItemClickListener with the position stored in the row's tag during binding.
 */
package com.dorvotro.boshengstore.shopCar.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.bean.OldShopCarPageBean.DataByIDBean.ProductListBean;
import com.dorvotro.boshengstore.bean.ProductDetailsBean;

import java.util.ArrayList;

import com.bumptech.glide.request.RequestOptions;

public class EnsureOrderAdapter_1 extends RecyclerView.Adapter<EnsureOrderAdapter_1.ViewHolder> implements View.OnClickListener {
    public ArrayList<ProductListBean> products;
    /**
     * Distinct store ids in first-seen order; storeNames is kept parallel to it, index for index.
     */
    public ArrayList<String> storeIds;
    public ArrayList<String> storeNames;
    /**
     * Store id and name for each product, parallel to products: index i describes products.get(i).
     */
    public ArrayList<String> productStoreIds;
    public ArrayList<String> productStoreNames;

    public Context context;
    // 更改标识
    public ProductDetailsBean details;
    /**
     * Quantity for the single-product mode only; the list mode reads quantities from each bean.
     */
    public int quantity;
    public RequestOptions imageOptions;


    public OnItemClickListener itemClickListener;

    @Override
    public void onClick(View v) {

        if (itemClickListener != null) {
            // The tag is the position written in onBindViewHolder, and the cast unboxes the stored
            // Integer; clicks are ignored until a listener is set.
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


    /**
     * Precondition: productStoreIds and productStoreNames have one entry per product, in the same
     * order as products.
     */
    public EnsureOrderAdapter_1(Context context, ArrayList<ProductListBean> products, ArrayList<String> productStoreIds, ArrayList<String> productStoreNames){
        this.context = context;
        this.products = products;

        this.productStoreIds = productStoreIds;
        this.productStoreNames = productStoreNames;
        storeIds = new ArrayList<>();
        storeNames = new ArrayList<>();
        imageOptions = new RequestOptions().circleCrop();
        addUniqueStores(productStoreIds,productStoreNames);
    }

    /**
     * Appends each store id not yet seen, together with the name at the same index, so a repeated
     * id keeps its first name. For example, ids [A, B, A] with names [n1, n2, n3] give storeIds
     * [A, B] and storeNames [n1, n2]. The names list must be at least as long as the ids list, and
     * the result is always true.
     */
    public final boolean addUniqueStores(ArrayList<String> productStoreIds, ArrayList<String> productStoreNames) {

        for (int i = 0 ; i < productStoreIds.size() ; i++) {
            if (!storeIds.contains(productStoreIds.get(i))) {
                storeIds.add(productStoreIds.get(i));
                storeNames.add(productStoreNames.get(i));

            }

        }


        return true;
    }

    /**
     * In single-product mode the store and product lists stay null, and only the list branches of
     * getItemCount and onBindViewHolder read them.
     */
    public EnsureOrderAdapter_1(Context context, ProductDetailsBean details, int quantity){
        this.context = context;
        this.details = details;
        this.quantity = quantity;
        imageOptions = new RequestOptions().circleCrop();
    }

    @NonNull
    @Override
    public EnsureOrderAdapter_1.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.ensure_order_adapter_item_1 , parent , false);
        ViewHolder viewHolder = new ViewHolder(view);
        // The adapter itself listens on every row, and onClick reads the position back from the
        // row's tag.
        view.setOnClickListener(this);

        return viewHolder;
    }



    @Override
    public void onBindViewHolder(@NonNull EnsureOrderAdapter_1.ViewHolder holder, int position) {
        // Set on every bind because holders are reused for different positions.
        holder.itemView.setTag(position);
        if (details == null) {
            holder.getStoreName().setText(storeNames.get(position));

            ArrayList<ProductListBean> products_1 = new ArrayList<>();
            // Sum of price times quantity in hundredths, kept in a long. For example, 1250 x 2
            // plus 300 x 1 gives 2800.
            long totalPrice = 0;

            // Scans every product and keeps those whose store id at the same index matches this
            // row's store, so each bind costs time in proportion to the whole cart.
            for (int i = 0 ; i < products.size() ; i++) {

                if (storeIds.get(position).equals(productStoreIds.get(i))) {
                    products_1.add(products.get(i));
                    totalPrice+=(products.get(i).getPrice()*products.get(i).getQuantity());
                }

            }

            holder.getProductTotalPrice().setTextColor(context.getResources().getColor(R.color.yellowColorTheme));
            // %.2f always prints two decimals, so 2800 shows as the currency symbol followed by
            // 28.00; the decimal separator follows the default locale.
            holder.getProductTotalPrice().setText(context.getString(R.string.huo_bi_fu_hao)+String.format("%.2f", (double) totalPrice/100));

            // A fresh nested adapter is built on every bind, holding only this store's products
            // plus the outer row position.
            EnsureOrderAdapter_adapter_1 adapter_1 = new EnsureOrderAdapter_adapter_1(context,products_1,position);
            // Vertical scrolling is switched off on the inner list, so drags scroll the outer list
            // rather than the nested one.
            LinearLayoutManager manager = new LinearLayoutManager(context) {

                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            holder.getImageList().setLayoutManager(manager);

            holder.getImageList().setAdapter(adapter_1);

            // Writes the store id into the row's StoreId view, then empties the discount, coupon
            // and discount-price views so a reused holder shows no earlier values.
            holder.getStoreId().setText(storeIds.get(position));
            holder.getDiscountId().setText("");
            holder.getCouponId().setText("");
            holder.getDiscountPrice().setText("");



        } else {
            holder.getStoreName().setText(details.getDataByID().getStoreName());

            holder.getProductTotalPrice().setTextColor(context.getResources().getColor(R.color.yellowColorTheme));
            // The total is the price of the SKU at index getSkuNum, times quantity, over 100; for
            // example, price 1999 with quantity 3 shows 59.97.
            holder.getProductTotalPrice().setText(context.getString(R.string.huo_bi_fu_hao)+String.format("%.2f",(double) details.getDataByID().getSkuList().get(details.getSkuNum()).getPrice()*quantity/100));

            EnsureOrderAdapter_adapter_1 adapter_1 = new EnsureOrderAdapter_adapter_1(context,details,quantity);
            LinearLayoutManager manager = new LinearLayoutManager(context) {

                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            holder.getImageList().setLayoutManager(manager);

            holder.getImageList().setAdapter(adapter_1);

            holder.getStoreId().setText(details.getDataByID().getStoreId());
            holder.getDiscountId().setText("");
            holder.getCouponId().setText("");
            holder.getDiscountPrice().setText("");



        }






    }

    @Override
    public int getItemCount() {

        if (details == null) {
            // One row per distinct store, and no stores means no rows.
            return storeIds.size()==0? 0 : storeIds.size();
        } else {
            // Single-product mode always shows exactly one store row.
            return 1;
        }


    }



    /**
     * Caches the views of one store row, looked up once when the row is inflated.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        public TextView storeName;
        public RecyclerView imageList;
        public TextView productTotalPrice;
        public EditText leaveMessage;
        public TextView storeId;
        public TextView discountId;
        public TextView couponId;
        public TextView discountPrice;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            storeName = itemView.findViewById(R.id.storeName);
            imageList = itemView.findViewById(R.id.imageRecyclerView);
            productTotalPrice = itemView.findViewById(R.id.productTotalPrice);
            leaveMessage = itemView.findViewById(R.id.leave_a_message);
            storeId = itemView.findViewById(R.id.StoreId);
            discountId = itemView.findViewById(R.id.DiscountId);
            couponId = itemView.findViewById(R.id.CouponId);
            discountPrice = itemView.findViewById(R.id.discountPrice);
        }

        public TextView getStoreName() {
            return storeName;
        }

        public TextView getProductTotalPrice() {
            return productTotalPrice;
        }

        public RecyclerView getImageList() {
            return imageList;
        }

        public TextView getStoreId() {
            return storeId;
        }

        public TextView getDiscountId() {
            return discountId;
        }

        public TextView getCouponId() {
            return couponId;
        }

        public TextView getDiscountPrice() {
            return discountPrice;
        }
    }
}
