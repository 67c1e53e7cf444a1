/*
 * Shows a CollectProductBean's product list in RecyclerView rows inflated from
 * R.layout.collect_products_item. Each row has a center-cropped image, the name, the price, an
 * evaluation summary and the store name. The class has no constructor, so the caller assigns
 * context and bean directly before the list is attached. A row click reaches the
 * CollectProductItemClickListener through the position tag stored at bind time, which onClick
 * reads back.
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
import com.dorvotro.boshengstore.bean.CollectProductBean;

import com.bumptech.glide.Glide;
import unnamed.ImageUrlUtil;
import com.bumptech.glide.request.RequestOptions;

public class CollectProductAdapter extends RecyclerView.Adapter<CollectProductAdapter.ViewHolder> implements View.OnClickListener{

    public Context context;
    public CollectProductBean bean;
    public CollectProductItemClickListener itemClickListener;

    @Override
    public int getItemCount() {
        // The count comes from bean.getCount(), not from the list size, so it must not exceed
        // getDatas().size(); otherwise binding the extra positions throws
        // IndexOutOfBoundsException.
        return bean.getCount();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.collect_products_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        String url = ImageUrlUtil.a(bean.getDatas().get(position).getAlbumPics());
        // no_pic is shown only while the image loads; no separate error image is set.
        RequestOptions options = new RequestOptions().centerCrop().placeholder(R.drawable.no_pic);
        Glide.with(context).load(url).apply(options).into(ViewHolder.getStoreImageView(holder));
        ViewHolder.getTitle(holder).setText(bean.getDatas().get(position).getName());
        // The price is stored in hundredths and shown with two decimals, so 1999 becomes "¥19.99";
        // String.format uses the default locale, so some locales print a comma as the decimal
        // separator.
        ViewHolder.getPrice2(holder).setText("¥" + String.format("%.2f", (double) bean.getDatas().get(position).getPrice() / 100));
        // Joins the evaluation count, R.string.tiao_ping_jia, a space, the best rate and
        // R.string.hao_ping into one line; for example, 12 and 98 give "12", tiao_ping_jia, " 98",
        // hao_ping.
        String coloeOrNumAndBestRate = bean.getDatas().get(position).getEvaluationNum() + context.getString(R.string.tiao_ping_jia) + " " + bean.getDatas().get(position).getBestRate() + context.getString(R.string.hao_ping);
        ViewHolder.getEvaluateAndNum(holder).setText(coloeOrNumAndBestRate);
        ViewHolder.getStoreName2(holder).setText(bean.getDatas().get(position).getStoreName());
    }

    @Override
    public void onClick(View v) {
        if(itemClickListener != null){
            // The tag holds the position that was stored when the row was last bound.
            itemClickListener.onItemClick((int) v.getTag());
        }
    }

    public void setItemClickListener(CollectProductItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface CollectProductItemClickListener{
        void onItemClick(int position);
    }

    /**
     * Holds the five views, which are found once per inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        public ImageView storeImageView;

        public TextView title;

        public TextView price;

        public TextView evaluateAndNum;

        public TextView storeName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            storeImageView = itemView.findViewById(R.id.storeImageView);
            title = itemView.findViewById(R.id.title);
            price = itemView.findViewById(R.id.price);
            evaluateAndNum = itemView.findViewById(R.id.evaluate_and_num);
            storeName = itemView.findViewById(R.id.storeName);
        }

        public static ImageView getStoreImageView(ViewHolder holder) {
            return holder.storeImageView;
        }

        public static TextView getTitle(ViewHolder holder) {
            return holder.title;
        }

        public static TextView getPrice2(ViewHolder holder) {
            return holder.price;
        }

        public static TextView getEvaluateAndNum(ViewHolder holder) {
            return holder.evaluateAndNum;
        }

        public static TextView getStoreName2(ViewHolder holder) {
            return holder.storeName;
        }
    }
}
