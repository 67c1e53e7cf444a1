/*
 * Turns a list of bottom navigation entries into RecyclerView rows, choosing each row's icon and
 * title color from that item's flag. The adapter itself is the click listener for every row: it
 * reads the position stored in the row's tag and passes it to the registered OnItemClickListener.
 * The row at position 2 also shows a badge whose text is selectedIndex, hidden when that value is
 * 0 or no "Authorization" preference is stored.
 */
package com.dorvotro.boshengstore.base.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.bean.BottomBarBean;

import java.util.ArrayList;

import unnamed.PreferenceUtils;

/**
 * 底部导航栏adapter
 */
public class BottomBarAdapter extends RecyclerView.Adapter<BottomBarAdapter.ViewHolder> implements View.OnClickListener{
    public Context context;
    public ArrayList<BottomBarBean> items;
    public BottomBarAdapter.OnItemClickListener itemClickListener;
    /**
     * Used as the badge number on row 2, not to pick a highlighted row; the badge stays hidden
     * while it is 0.
     */
    public int selectedIndex = 0;

    public BottomBarAdapter(Context context, ArrayList<BottomBarBean> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Only stores the value; the badge text changes once row 2 is bound again.
     */
    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onClick(View v) {
        // The tag is set to the bound position in onBindViewHolder, so the Integer cast holds for
        // rows this adapter created; with no listener set, the click is dropped.
        if(itemClickListener!=null){
            itemClickListener.onItemClick((Integer)v.getTag());
        }
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, int i) {
        // Rewritten on every bind, so a recycled row reports its current position and not the one
        // it was first created for.
        viewHolder.itemView.setTag(i);
        int flag = items.get(i).getFlag();
        // Flag 1 gets the selected icon and a green title; any other flag value gets the
        // unselected icon and a gray title.
        if(1 == flag){
            viewHolder.icon.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), items.get(i).getImageSource_select()));
            viewHolder.title.setText(items.get(i).getTitle());
            viewHolder.title.setTextColor(ContextCompat.getColor(context, R.color.greenTextColorTheme));
        }else {
            viewHolder.icon.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), items.get(i).getImageSource_unSelect()));
            viewHolder.title.setText(items.get(i).getTitle());
            viewHolder.title.setTextColor(ContextCompat.getColor(context, R.color.grayTextColorTheme));
        }

        // Example: with selectedIndex 3 and a non-empty Authorization value, row 2 shows "3"; with
        // selectedIndex 0 or no Authorization value, the badge is GONE.
        if (i == 2) {
            viewHolder.carNum.setText("" + selectedIndex);
            boolean hide = TextUtils.isEmpty(PreferenceUtils.getValue(context, "Authorization")) || selectedIndex == 0;
            viewHolder.carNum.setVisibility(hide ? View.GONE : View.VISIBLE);
        } else {
            // Other rows must hide the badge explicitly, since a recycled holder may come from row
            // 2 with its badge still visible.
            viewHolder.carNum.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.bottom_bar_item,viewGroup,false);
        ViewHolder holder = new ViewHolder(view);
        // One adapter instance serves as the listener for every row; onClick tells rows apart only
        // by their tag.
        view.setOnClickListener(this);
        return holder ;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public ImageView icon;
        public TextView title;
        public TextView carNum;

        public ViewHolder(View view) {
            super(view);
            icon = (ImageView)view.findViewById(R.id.bottomBar_image);
            title = (TextView) view.findViewById(R.id.title);
            carNum = (TextView) view.findViewById(R.id.shop_car_num);
        }
    }

    /**
     * Receives the adapter position of the tapped row.
     */
    public interface OnItemClickListener{
        public void onItemClick(int index);
    }
}
