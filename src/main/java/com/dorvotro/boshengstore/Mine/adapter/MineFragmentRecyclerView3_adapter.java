/*
 * Lists MineFragmentRecyclerView3_Bean entries as rows inflated from
 * R.layout.minefragmentrecyclerview3, each with a title and an icon decoded from a drawable
 * resource id. Binding sets separator visibility from the row's position: only the final row shows
 * line_view, while bottom_line is made visible on every row. As in the sibling adapters, the
 * caller sets context and beans directly. A tag holding the position carries each click from
 * onClick to the MineFragmentRecyclerView3ItemClickListener.
 */
package com.dorvotro.boshengstore.Mine.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.bean.MineFragmentRecyclerView3_Bean;

import java.util.ArrayList;

public class MineFragmentRecyclerView3_adapter extends RecyclerView.Adapter<MineFragmentRecyclerView3_adapter.ViewHolder> implements View.OnClickListener{
    public ArrayList<MineFragmentRecyclerView3_Bean> beans;

    public Context context;

    public MineFragmentRecyclerView3ItemClickListener itemClickListener;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.minefragmentrecyclerview3, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only the last row shows line_view: with 4 beans, position 3 gets VISIBLE and positions 0
        // to 2 get GONE. Setting both states matters because holders are recycled across
        // positions.
        if(beans.size() - 1 == position){
            ViewHolder.getLineView(holder).setVisibility(View.VISIBLE);
        }else{
            ViewHolder.getLineView(holder).setVisibility(View.GONE);
        }
        // Set on every bind, so bottom_line is shown whatever state the recycled holder had.
        ViewHolder.getBottomLine(holder).setVisibility(View.VISIBLE);
        holder.itemView.setTag(position);
        ViewHolder.getTitle4(holder).setText(beans.get(position).getTitle());
        // getImageResouce supplies a drawable resource id, which is decoded into a new Bitmap on
        // every bind.
        ViewHolder.getStoreImageView(holder).setImageBitmap(BitmapFactory.decodeResource(context.getResources(),beans.get(position).getImageResouce()));
    }

    @Override
    public int getItemCount() {
        // beans must be non-null before the list is attached.
        return beans.size();
    }

    @Override
    public void onClick(View v) {
        if(itemClickListener != null){
            // Reports the position that was stored in the tag at bind time.
            itemClickListener.onItemClick((int) v.getTag());
        }
    }

    public void setItemClickListener(MineFragmentRecyclerView3ItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }

    public interface MineFragmentRecyclerView3ItemClickListener{
        void onItemClick(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public ImageView storeImageView;
        public TextView title;
        /**
         * lineView and bottomLine are the two separators toggled in onBindViewHolder.
         */
        public View lineView;
        public View bottomLine;

        public ViewHolder(View itemView) {
            super(itemView);
            storeImageView = itemView.findViewById(R.id.storeImageView);
            title = itemView.findViewById(R.id.title);
            lineView = itemView.findViewById(R.id.line_view);
            bottomLine = itemView.findViewById(R.id.bottom_line);
        }

        public static View getLineView(ViewHolder holder) {
            return holder.lineView;
        }

        public static View getBottomLine(ViewHolder holder) {
            return holder.bottomLine;
        }

        public static TextView getTitle4(ViewHolder holder) {
            return holder.title;
        }

        public static ImageView getStoreImageView(ViewHolder holder) {
            return holder.storeImageView;
        }
    }
}
