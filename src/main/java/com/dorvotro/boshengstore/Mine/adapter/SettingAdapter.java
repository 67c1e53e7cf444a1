/*
 * Shows settings rows in two layouts chosen by each SettingBean's flag. A flag of "0" gives a
 * title with a rounded avatar, and anything else gives a title with text content.
 * onCreateViewHolder inflates the layout for the view type, and onBindViewHolder fills it and tags
 * the row with its position. Row clicks go through the adapter's onClick to the registered
 * ItemClickListener with that position.
 */
package com.dorvotro.boshengstore.Mine.adapter;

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
import com.dorvotro.boshengstore.bean.SettingBean;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import unnamed.RoundedCornersTransform;

public class SettingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    public Context context;
    public LayoutInflater inflater;
    public ArrayList<SettingBean> items;

    public SettingAdapter(Context context,ArrayList<SettingBean> items) {
        this.context = context;
        this.items =items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // Both branches give the list size, so the count is just the size of items, which must not
        // be null.
        return items.size()==0?0:items.size();
    }

    public interface ItemClickListener{
        void onItemClick(int position);
    }

    public ItemClickListener itemClickListener;
    @Override
    public void onClick(View view) {
        // The tag is the Integer position written at the end of onBindViewHolder for both row
        // types.
        if (itemClickListener!=null){
            itemClickListener.onItemClick((Integer) view.getTag());
        }
    }
    public void setItemClickListener(ItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }

    /**
     * Each of these fields holds only the most recently inflated row of its type, replaced on
     * every onCreateViewHolder call.
     */
    public View type1View;  //设置Item布局视图
    public View type2View;
    public final int viewTypeImage = 1;          //标识-1是文字图片
    public final int viewTypeText = 2;            //标识-2是文字文字

    @Override
    public int getItemViewType(int position) {
        // Calling equals on the "0" literal means a null flag does not throw; it simply falls to
        // the text layout.
        if ("0".equals(items.get(position).getFlag())){
            return viewTypeImage;
        }else {
            return viewTypeText;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        //设置显示图片的参数
        if (viewHolder instanceof RecyclerViewHolder1){ //加载头像
            RecyclerViewHolder1 viewHolder1 = (RecyclerViewHolder1) viewHolder;
            viewHolder1.titleText.setText(items.get(i).getTitle());
            // A null or empty image path shows the bundled default avatar, decoded directly from
            // resources. Any other path is loaded by Glide, with the same drawable as placeholder.
            if (TextUtils.isEmpty(items.get(i).getImagePath())){//是否设置过头像
                viewHolder1.avatarImage.setImageBitmap(BitmapFactory.decodeResource(context.getResources(),R.drawable.touxiang_defult));
            }
            else {
                // The rounded-corner transform with radius 30 is built inside try because its
                // constructor declares UnsupportedEncodingException. If that exception is thrown,
                // requestOptions stays null when it is passed to apply.
                RequestOptions requestOptions = null;
                try {
                    RequestOptions options = new RequestOptions()
                            .centerCrop();
                    requestOptions = RequestOptions.bitmapTransform(new RoundedCornersTransform(context, 30));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                // Glide is given the application context, so this request follows the
                // application's lifecycle rather than the screen's.
                Glide.with(context.getApplicationContext())
                        .load(items.get(i).getImagePath())
                        .placeholder(R.drawable.touxiang_defult)
                        .apply(requestOptions)
                        .into(((RecyclerViewHolder1) viewHolder).avatarImage);
            }
        }
        if (viewHolder instanceof RecyclerViewHolder2){ //加载内容
            RecyclerViewHolder2 viewHolder2 = (RecyclerViewHolder2) viewHolder;
            viewHolder2.title.setText(items.get(i).getTitle());
            // Setting an empty string for missing content clears any text a recycled row still
            // shows.
            if (TextUtils.isEmpty(items.get(i).getContent())){
                viewHolder2.contentText.setText("");
            }
            else {
                viewHolder2.contentText.setText(items.get(i).getContent());
            }
        }
        // The tag is set after both branches, so rows of either type report their position on
        // click.
        viewHolder.itemView.setTag(i);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // getItemViewType only returns 1 or 2, so one of these two branches always matches; a null
        // return would need some other type value.
        if (i == viewTypeImage) {   //标题 +图片
            type1View = inflater.inflate(R.layout.setting_item_1,parent,false);
            type1View.setOnClickListener(this);
            return new RecyclerViewHolder1(type1View);
        }
        if (i == viewTypeText) {    //标题 +内容
            type2View = inflater.inflate(R.layout.setting_item_2,parent,false);
            type2View.setOnClickListener(this);
            return new RecyclerViewHolder2(type2View);
        }
        return null;
    }

    /**
     * Holds the title and avatar views of the setting_item_1 layout, found once by id when the
     * holder is created.
     */
    public static class RecyclerViewHolder1 extends RecyclerView.ViewHolder{
        public TextView titleText;
        public ImageView avatarImage;
        public RecyclerViewHolder1(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.touxiang_text);
            avatarImage = itemView.findViewById(R.id.touxiang_image);
        }
    }

    /**
     * Holds the title and content views of the setting_item_2 layout, found once by id when the
     * holder is created.
     */
    public static class RecyclerViewHolder2 extends RecyclerView.ViewHolder{
        public TextView title;
        public TextView contentText;
        public RecyclerViewHolder2(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.yixuan);
            contentText = itemView.findViewById(R.id.textContent);
        }
    }
}
