/*
 * Fills RecyclerView rows from a list of MineFragmentRecyclerView1_and_2_Bean. Each row is
 * inflated from R.layout.minefragmentrecyclerview1_and_2 and shows a title and a number text.
 * There is no constructor, so the caller sets the public beans and context fields directly. Unlike
 * the other adapters here, the click callback receives the clicked row view as well as its
 * position, which onClick reads from the tag stored during binding.
 */
package com.dorvotro.boshengstore.Mine.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.bean.MineFragmentRecyclerView1_and_2_Bean;

import java.util.ArrayList;

public class MineFragmentRecyclerView1_and_2_adapter extends RecyclerView.Adapter<MineFragmentRecyclerView1_and_2_adapter.ViewHolder> implements View.OnClickListener{

    public ArrayList<MineFragmentRecyclerView1_and_2_Bean> beans;

    public Context context;

    /**
     * Null until setItemClickListener is called; clicks are dropped while it is null.
     */
    public MineFragmentRecyclerView12ItemClickListener itemClickListener;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.minefragmentrecyclerview1_and_2, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // This position tag is what onClick later reports.
        holder.itemView.setTag(position);
        ViewHolder.getTitle3(holder).setText(beans.get(position).getTitle());
        ViewHolder.getLikeNum(holder).setText(beans.get(position).getNum());
    }

    @Override
    public int getItemCount() {
        // beans must be non-null before the RecyclerView first asks for a count.
        return beans.size() == 0 ? 0 : beans.size();
    }

    @Override
    public void onClick(View v) {
        if(itemClickListener != null){
            // Passes the clicked row view together with its position.
            itemClickListener.onItemClick(v,(int) v.getTag());
        }
    }

    public void setItemClickListener(MineFragmentRecyclerView12ItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }

    public interface MineFragmentRecyclerView12ItemClickListener{
        void onItemClick(View view, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public TextView title;
        public TextView likeNum;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            likeNum = itemView.findViewById(R.id.like_num);
        }

        public static TextView getTitle3(ViewHolder holder) {
            return holder.title;
        }

        public static TextView getLikeNum(ViewHolder holder) {
            return holder.likeNum;
        }
    }
}
