/*
 * Binds one cart product row inside a store: its tag, name, truncated price, selection icon, image
 * and an editable quantity. The quantity shown comes from numCache, keyed by layout position,
 * which is seeded from the product's num on first bind and afterwards overrides it. The plus and
 * minus icons are chosen from that cached value. Click and text listeners on the quantity field
 * are added once per view and report through the static accessors and GoodsActionListener.
 */
package com.dorvotro.boshengstore.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.bean.ShopCarBean;
import com.dorvotro.boshengstore.customView.LastInputEditText;

import java.math.BigDecimal;

import unnamed.CartNumClickListener;
import com.bumptech.glide.Glide;
import unnamed.QuantityTextWatcher;

public class ShopCarGoodsAdapter extends BaseQuickAdapter<ShopCarBean.ProductListBean, BaseViewHolder> {
	/**
	 * Outer store position given at construction and reported back in onGoodsChanged so the owner
	 * can find the store.
	 */
	public int storeIndex;
	public GoodsActionListener listener;
	/**
	 * Quantity text per layout position; setNum and the quantity helpers write it, and convert
	 * prefers it over item.getNum().
	 */
	public SparseArray<String> numCache = new SparseArray<>();

	public ShopCarGoodsAdapter(int storeIndex) {
		super(R.layout.item_shop_car_goods);
		this.storeIndex = storeIndex;
	}

	public static Context getContext(ShopCarGoodsAdapter adapter) {
		return adapter.mContext;
	}

	public static GoodsActionListener getListener(ShopCarGoodsAdapter adapter) {
		return adapter.listener;
	}

	public static SparseArray getNumCache(ShopCarGoodsAdapter adapter) {
		return adapter.numCache;
	}

	public int getStoreIndex() {
		return storeIndex;
	}

	public void setNum(int position, String num) {
		numCache.put(position, num);
	}

	public interface GoodsActionListener {
		void onGoodsChanged(int storeIndex, int goodsIndex, ShopCarBean.ProductListBean goodsInfo);
	}

	public void setListener(GoodsActionListener listener) {
		this.listener = listener;
	}

	@Override
	public void convert(final BaseViewHolder helper, final ShopCarBean.ProductListBean item) {
		// The SKU tag is visible only when skuInfoName is non-empty and is otherwise gone with
		// empty text.
		helper.setGone(R.id.item_shop_car_goods_tag, !TextUtils.isEmpty(item.getSkuInfoName()))
				.setText(R.id.item_shop_car_goods_tag, !TextUtils.isEmpty(item.getSkuInfoName()) ? item.getSkuInfoName() : "")
				.addOnClickListener(R.id.item_shop_car_add, R.id.item_shop_car_del, R.id.item_shop_car_check)
				.setText(R.id.item_shop_car_name, item.getProductName())
				.setText(R.id.item_shop_car_price, mContext.getString(R.string.huo_bi_fu_hao) + new BigDecimal(item.getProductPrice()).setScale(2, BigDecimal.ROUND_DOWN).toString()).
				setImageDrawable(R.id.item_shop_car_check, item.isSelected() ? ContextCompat.getDrawable(mContext, R.drawable.address_chouse) : ContextCompat.getDrawable(mContext, R.drawable.address_check_un));

		LastInputEditText numInput = helper.getView(R.id.item_shop_car_num);
		// The field is rewritten only when the cache is empty or differs from what is shown, since
		// setting identical text would still fire the attached text watcher.
		if (TextUtils.isEmpty(numCache.get(helper.getLayoutPosition(), "")) ||
				!numInput.getText().toString().trim().equals(numCache.get(helper.getLayoutPosition(), ""))) {
			helper.setText(R.id.item_shop_car_num, TextUtils.isEmpty(numCache.get(helper.getLayoutPosition(), "")) ? String.valueOf(item.getNum()) : numCache.get(helper.getLayoutPosition()));
		}
		// Seeds the cache from the model on first bind, so the parse below always has a value for
		// this position.
		if (TextUtils.isEmpty(numCache.get(helper.getLayoutPosition(), ""))) {
			numCache.put(helper.getLayoutPosition(), String.valueOf(item.getNum()));
		}
		// The cached text must parse as an integer; with "99" the plus icon is active, while at
		// "100" the disabled icon is shown.
		helper.setImageDrawable(R.id.item_shop_car_add, Integer.valueOf(numCache.get(helper.getLayoutPosition())) < 100 ? ContextCompat.getDrawable(mContext, R.drawable.add_num_icon) : ContextCompat.getDrawable(mContext, R.drawable.cant_add_num_icon));
		// Minus is active only above one, so "1" shows the disabled minus icon.
		helper.setImageDrawable(R.id.item_shop_car_del, Integer.valueOf(numCache.get(helper.getLayoutPosition())) > 1 ? ContextCompat.getDrawable(mContext, R.drawable.del_num_icon) : ContextCompat.getDrawable(mContext, R.drawable.cannot_del_num_icon));
		Glide.with(mContext.getApplicationContext()).load(item.getSkuImageUrl())
				.error(R.drawable.shop_car_error_img).into((ImageView) helper.getView(R.id.item_shop_car_icon));

		// The cursor stays hidden until the quantity click listener handles a tap on the field.
		numInput.setCursorVisible(false);

		//监听只注册一次，注册后用 tag 标记
		if (helper.getView(R.id.item_shop_car_num).getTag() == null ||
				!(Boolean) helper.getView(R.id.item_shop_car_num).getTag()) {
			numInput.setOnClickListener(new CartNumClickListener(this, numInput));
			numInput.addTextChangedListener(new QuantityTextWatcher(this, helper, item));
			helper.setTag(R.id.item_shop_car_num, Boolean.valueOf(true));
		}
	}
}
