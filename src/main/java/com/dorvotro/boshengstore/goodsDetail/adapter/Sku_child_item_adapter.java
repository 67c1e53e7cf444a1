/*
 * RecyclerView adapter that shows, as tappable chips, the sale attribute values of one SKU
 * attribute group, which is picked out of the bean's result list by skuPosition. Each bind first
 * styles a row from selectionStates: true gets the grey look and false gets the black look. If the
 * row's own sku appears among its skuIds, the selected drawable and colour replace that style. The
 * adapter itself is the click listener for every item view. It reads the row position from the
 * view tag set during binding, and it forwards only rows whose state is false to
 * OnItemClickListener. selectionStates is stored as the caller's list, not a copy, so caller edits
 * show up on the next bind.
 */
package com.dorvotro.boshengstore.goodsDetail.adapter;

import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.bean.JingdongSimilerSkuBean;

import java.util.List;

import unnamed.Logger;

public class Sku_child_item_adapter  extends RecyclerView.Adapter<Sku_child_item_adapter.ViewHolder> implements View.OnClickListener  {
    public Context context;
    public OnItemClickListener itemClickListener;
    public JingdongSimilerSkuBean skuBean;
    public int skuPosition;
    /**
     * Outer index is the attribute group (skuPosition), inner index is the row; a true entry draws
     * the row grey and makes onClick ignore it.
     */
    public List<List<Boolean>> selectionStates;
    public Sku_child_item_adapter(Context context, JingdongSimilerSkuBean skuBean, int skuPosition, List<List<Boolean>> selectionStates) {
        this.context = context;
        this.skuBean = skuBean;
        this.skuPosition = skuPosition;
        this.selectionStates= selectionStates;
    }

    /**
     * Context.getDrawable only exists from API 21, hence the Lollipop requirement.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The tag must be rewritten on every bind because holders are recycled across positions;
        // onClick casts it back to Integer.
        holder.itemView.setTag(position);
        List<JingdongSimilerSkuBean.ResultBean.SaleAttrListBean> saleAttrList = skuBean.getResult().get(skuPosition).getSaleAttrList();
        holder.getTextView().setText(saleAttrList.get(position).getSaleValue());
        Logger.log("892375645644982739423", selectionStates.toString()) ;
        // The inner list for skuPosition must be at least as long as saleAttrList, or this get
        // throws IndexOutOfBoundsException.
        if(selectionStates.get(skuPosition).get(position)){
            holder.getTextView().setBackground(context.getDrawable(R.drawable.c_jingdong_sku_item_shixiao_bg));
            holder.getTextView().setTextColor(context.getResources().getColor(R.color.grayTextColorTheme));
        }else{
            holder.getTextView().setBackground(context.getDrawable(R.drawable.c_jingdong_sku_item_weixuanzhong_bg));
            holder.getTextView().setTextColor(context.getResources().getColor(R.color.blackTextColorTheme));
        }
        // Compares the row's sku with each of its skuIds; any match restyles the row as selected,
        // overriding either style above, and further matches just repeat it.
        for(int i = 0;i<saleAttrList.get(position).getSkuIds().size();i++){
            String s = saleAttrList.get(position).getSkuIds().get(i);
            Logger.log("q8465464iuwhdiquw", saleAttrList.get(position).getSku()) ;
            if(saleAttrList.get(position).getSku().equals(s)){
                holder.getTextView().setBackground(context.getDrawable(R.drawable.c_jingdong_sku_item_xuanzhong_bg));
                holder.getTextView().setTextColor(context.getResources().getColor(R.color.lightYellowBtnTheme));

            }
        }
    }

    @Override
    public int getItemCount() {
        // The row count comes from the same group list used in binding, so selectionStates must
        // have an inner list of this size.
        return skuBean.getResult().get(skuPosition).getSaleAttrList().size();
    }

    @Override
    public void onClick(View v) {
        // With no listener set, or when the tapped row's state is true, the click is dropped.
        if(null!= itemClickListener&&!selectionStates.get(skuPosition).get((Integer) v.getTag())){
            itemClickListener.onItemClick((Integer)v.getTag());
        }
    }
    public void setItemClickListener(OnItemClickListener listener){
        this.itemClickListener = listener;
    }
    public interface OnItemClickListener{
        void  onItemClick(int position);
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //绑定布局
        View view = LayoutInflater.from(context).inflate(R.layout.jingdong_detail_sku_child_item_item,
                null,false);
        ViewHolder holder=new ViewHolder(view);
        //注意点击事件要绑定在 view, 否则点击没有效果
        view.setOnClickListener(this);
        return holder;
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.content);
        }

        public TextView getTextView() {
            return textView;
        }
    }
}
