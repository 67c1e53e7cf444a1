/*
 * Renders the shopping cart as store rows, where type 0 is a normal store and type 1 is the block
 * of invalid goods. Each store row holds a nested RecyclerView whose inner adapter is built once
 * per outer layout position and kept in goodsAdapters. The store's check box is derived on each
 * bind from the selection state of its products, and goods clicks open the product page. Click and
 * quantity events from inner adapters go out through goodsListener and childClickListener, which
 * must be set before the rows are first bound.
 */
package com.dorvotro.boshengstore.adapter;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.bean.ShopCarBean;
import com.dorvotro.boshengstore.goodsDetail.activity.NewYearVersion_ProductDetailsActivity;

import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import unnamed.ClickDebouncer;
import unnamed.StoreChildClickListener;

public class ShopCarAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
	/**
	 * Passed to every ShopCarGoodsAdapter created afterwards, so setting it late does not reach
	 * adapters already cached.
	 */
	public ShopCarGoodsAdapter.GoodsActionListener goodsListener;
	public ShopCarAdapter.StoreItemClickListener childClickListener;
	/**
	 * Inner adapters keyed by outer layout position; entries are reused across rebinds until
	 * clearCache empties the map.
	 */
	public SparseArray<BaseQuickAdapter> goodsAdapters = new SparseArray<>();

	public ShopCarAdapter(List<MultiItemEntity> data) {
		super(data);
		addItemType(0, R.layout.item_shop_car1);
		addItemType(1, R.layout.item_shop_car2);
	}

	public static ShopCarAdapter.StoreItemClickListener getChildClickListener(ShopCarAdapter adapter) {
		return adapter.childClickListener;
	}

	/**
	 * Call when the store list changes, otherwise a position keeps the adapter, store index and
	 * listeners built for whatever store sat there before.
	 */
	public void clearCache(){
		goodsAdapters.clear();
	}

	public void setGoodsListener(ShopCarGoodsAdapter.GoodsActionListener listener) {
		this.goodsListener = listener;
	}

	public void setChildClickListener(ShopCarAdapter.StoreItemClickListener childClickListener) {
		this.childClickListener = childClickListener;
	}

	public interface StoreItemClickListener {
		void onStoreItemClick(BaseQuickAdapter adapter, View view, int position);
	}

	@Override
	public void convert(BaseViewHolder helper, MultiItemEntity item) {
		// Every entity is cast to StoreListBean, so both item types must be that class.
		ShopCarBean.StoreListBean storeBean = (ShopCarBean.StoreListBean)item;
		if (item.getItemType() == 0) {
			helper.addOnClickListener(new int[]{R.id.item_shop_car1_check})
					.setText(R.id.item_shop_car1_shopName, storeBean.getStoreName());
			// The store is checked only if every product is selected; a store with an empty
			// product list stays checked.
			storeBean.setCheck(true);
			for (ShopCarBean.ProductListBean goodsInfo : storeBean.getProductList()) {
				if (!goodsInfo.isSelected()) {
					storeBean.setCheck(false);
					break;
				}
			}
			helper.setImageDrawable(R.id.item_shop_car1_check, storeBean.isCheck() ? ContextCompat.getDrawable(mContext, R.drawable.address_chouse) : ContextCompat.getDrawable(mContext, R.drawable.address_check_un));

			RecyclerView recyclerView = helper.getView(R.id.recyclerView);
			recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
			// The inner adapter is created on the first bind of this position only; later binds
			// just swap in the new product list.
			if (goodsAdapters.get(helper.getLayoutPosition()) == null) {
				ShopCarGoodsAdapter goodsAdapter = new ShopCarGoodsAdapter(helper.getLayoutPosition());
				goodsAdapter.setListener(goodsListener);
				goodsAdapters.put(helper.getLayoutPosition(), goodsAdapter);
				goodsAdapter.setOnItemChildClickListener(new StoreChildClickListener(this));
				// A tap on a product is ignored if it comes too fast, otherwise it opens the
				// product details page with the product id under the "sku" extra.
				goodsAdapter.setOnItemClickListener((a, v, p) -> {
					if (ClickDebouncer.isFastClick(v))return;
					String sku = ((ShopCarBean.ProductListBean) ((ShopCarGoodsAdapter)a).getData().get(p)).getProductId();
					Intent intent = new Intent();
					intent.putExtra("sku", sku);
					intent.setClass(mContext, NewYearVersion_ProductDetailsActivity.class);
					mContext.startActivity(intent);
				});
			}
			BaseQuickAdapter goodAdapter = goodsAdapters.get(helper.getLayoutPosition());

			recyclerView.setAdapter(goodAdapter);
			((ShopCarGoodsAdapter) goodAdapter).setNewData(storeBean.getProductList());
		} else {
			// The invalid-goods row shows how many products it holds and exposes a clear button as
			// a child click.
			helper.addOnClickListener(new int[]{R.id.item_shop_car2_clear})
					.setText(R.id.item_shop_car2_num, storeBean.getProductList().size() + "");
			RecyclerView recyclerView = helper.getView(R.id.recyclerView);
			recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
			if (goodsAdapters.get(helper.getLayoutPosition()) == null) {
				InvalidGoodsAdapter goodsAdapter = new InvalidGoodsAdapter();
				goodsAdapters.put(helper.getLayoutPosition(), goodsAdapter);
			}
			BaseQuickAdapter goodAdapter = goodsAdapters.get(helper.getLayoutPosition());
			recyclerView.setAdapter(goodAdapter);
			((InvalidGoodsAdapter) goodAdapter).setNewData(storeBean.getProductList());
		}
	}
}
