/*
 * Wires the product details screen's views to fields of a ProductDetailsActivity, attaches click
 * handling, and can undo both. The constructor looks up each view by id in the given root view and
 * stores it in the activity. Eleven of those views also get a click listener, and this object
 * keeps its own reference to each of them. The unbind method clears every activity field and
 * detaches those listeners. It must run at most once per binding, after the constructor, and until
 * then the binding and its listeners share the same target activity.
 */
package com.dorvotro.boshengstore.goodsDetail.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dorvotro.boshengstore.R;
import com.youth.banner.Banner;

import unnamed.ProductDetailsClickListener2;
import unnamed.ProductDetailsClickListener3;
import unnamed.ProductDetailsClickListener4;
import butterknife.internal.Utils;

public class ProductDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in. It is non-null from construction until unbind, which treats a
   * null value here as proof of a second call.
   */
  public ProductDetailsActivity target;

  /**
   * Each of these view fields keeps one clicked view so that unbind can remove its listener; the
   * activity's own reference to the same view is nulled separately.
   */
  public View yixuanReView;

  public View songzhiReView;

  public View canshuReView;

  public View shouyeReView;

  public View shoucangReView;

  public View kefuReView;

  public View buyNowView;

  public View addShopCarView;

  public View returnBackView;

  public View toShopcarActivityView;

  public View gouwucheReView;

  /**
   * The annotation marks this for the main thread, since it touches views and sets listeners.
   * Plain views go through findOptionalViewAsType, so a missing id leaves that activity field
   * null. Clickable views instead go through findViewById and castView, and their listener is set
   * directly on the lookup result, so the layout passed as source must contain each of those ids.
   * Every listener is built with both this binding and the target, which gives it the activity's
   * fields.
   */
  @UiThread
  public ProductDetailsActivity_ViewBinding(ProductDetailsActivity target, View source) {
    this.target = target;

    target.bannerBg = Utils.findOptionalViewAsType(source, R.id.banner_bg, "field 'bannerBg'", ImageView.class);
    target.shopcarBanner = Utils.findOptionalViewAsType(source, R.id.shopcar_banner, "field 'shopcarBanner'", Banner.class);
    target.contentBG = Utils.findOptionalViewAsType(source, R.id.contentBG, "field 'contentBG'", ImageView.class);
    target.productPrice = Utils.findOptionalViewAsType(source, R.id.productPrice, "field 'productPrice'", TextView.class);
    target.productContent = Utils.findOptionalViewAsType(source, R.id.productContent, "field 'productContent'", TextView.class);
    target.yixuan = Utils.findOptionalViewAsType(source, R.id.yixuan, "field 'yixuan'", TextView.class);
    target.yixuanContent = Utils.findOptionalViewAsType(source, R.id.yixuan_content, "field 'yixuanContent'", TextView.class);
    // The single local view is reused for every clickable lookup. Each view is cast into the
    // activity field, saved in this binding's field, then given its listener, and it must be saved
    // before the next lookup overwrites the local.
    View view = source.findViewById(R.id.yixuan_Re);
    target.yixuanRe = Utils.castView(view, R.id.yixuan_Re, "field 'yixuanRe'", RelativeLayout.class);
    yixuanReView = view;
    // The yixuan row gets a ProductDetailsClickListener2, as do the other eight clickable views
    // besides songzhi and shouye, each with its own instance. Songzhi uses
    // ProductDetailsClickListener3 and shouye uses ProductDetailsClickListener4.
    view.setOnClickListener(new ProductDetailsClickListener2(this, target));
    target.songzhi = Utils.findOptionalViewAsType(source, R.id.songzhi, "field 'songzhi'", TextView.class);
    target.songzhiContent = Utils.findOptionalViewAsType(source, R.id.songzhi_content, "field 'songzhiContent'", TextView.class);
    view = source.findViewById(R.id.songzhi_Re);
    target.songzhiRe = Utils.castView(view, R.id.songzhi_Re, "field 'songzhiRe'", RelativeLayout.class);
    songzhiReView = view;
    view.setOnClickListener(new ProductDetailsClickListener3(this, target));
    target.songdashijian = Utils.findOptionalViewAsType(source, R.id.songdashijian, "field 'songdashijian'", TextView.class);
    // songdashijianRe, baozhuangqingdanRe and zhongliangRe are RelativeLayout rows like the
    // clickable ones, but they get no listener here.
    target.songdashijianRe = Utils.findOptionalViewAsType(source, R.id.songdashijian_Re, "field 'songdashijianRe'", RelativeLayout.class);
    target.baozhuangqingdan = Utils.findOptionalViewAsType(source, R.id.baozhuangqingdan, "field 'baozhuangqingdan'", TextView.class);
    target.baozhuangqingdanContent = Utils.findOptionalViewAsType(source, R.id.baozhuangqingdan_content, "field 'baozhuangqingdanContent'", TextView.class);
    target.baozhuangqingdanRe = Utils.findOptionalViewAsType(source, R.id.baozhuangqingdan_Re, "field 'baozhuangqingdanRe'", RelativeLayout.class);
    target.layout1 = Utils.findOptionalViewAsType(source, R.id.layout1, "field 'layout1'", LinearLayout.class);
    target.canshu = Utils.findOptionalViewAsType(source, R.id.canshu, "field 'canshu'", TextView.class);
    target.canshuContent = Utils.findOptionalViewAsType(source, R.id.canshu_content, "field 'canshuContent'", TextView.class);
    view = source.findViewById(R.id.canshu_Re);
    target.canshuRe = Utils.castView(view, R.id.canshu_Re, "field 'canshuRe'", RelativeLayout.class);
    canshuReView = view;
    view.setOnClickListener(new ProductDetailsClickListener2(this, target));
    target.zhongliang = Utils.findOptionalViewAsType(source, R.id.zhongliang, "field 'zhongliang'", TextView.class);
    target.zhongliangContent = Utils.findOptionalViewAsType(source, R.id.zhongliang_content, "field 'zhongliangContent'", TextView.class);
    target.zhongliangRe = Utils.findOptionalViewAsType(source, R.id.zhongliang_Re, "field 'zhongliangRe'", RelativeLayout.class);
    target.layout2 = Utils.findOptionalViewAsType(source, R.id.layout2, "field 'layout2'", LinearLayout.class);
    target.noEvalution = Utils.findOptionalViewAsType(source, R.id.noEvalution, "field 'noEvalution'", TextView.class);
    target.evalutionRecyclerView = Utils.findOptionalViewAsType(source, R.id.evalution_recyclerView, "field 'evalutionRecyclerView'", RecyclerView.class);
    target.totalEvalutionBtn = Utils.findOptionalViewAsType(source, R.id.total_evalution_btn, "field 'totalEvalutionBtn'", Button.class);
    target.goodsDetaildContent = Utils.findOptionalViewAsType(source, R.id.goodsDetaildContent, "field 'goodsDetaildContent'", LinearLayout.class);
    target.imageRecyclerView = Utils.findOptionalViewAsType(source, R.id.imageRecyclerView, "field 'imageRecyclerView'", RecyclerView.class);
    target.scrollView = Utils.findOptionalViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.shouyeImage = Utils.findOptionalViewAsType(source, R.id.shouye_image, "field 'shouyeImage'", ImageView.class);
    view = source.findViewById(R.id.shouye_Re);
    target.shouyeRe = Utils.castView(view, R.id.shouye_Re, "field 'shouyeRe'", RelativeLayout.class);
    shouyeReView = view;
    view.setOnClickListener(new ProductDetailsClickListener4(this, target));
    target.shoucangImage = Utils.findOptionalViewAsType(source, R.id.shoucang_image, "field 'shoucangImage'", ImageView.class);
    view = source.findViewById(R.id.shoucang_Re);
    target.shoucangRe = Utils.castView(view, R.id.shoucang_Re, "field 'shoucangRe'", RelativeLayout.class);
    shoucangReView = view;
    view.setOnClickListener(new ProductDetailsClickListener2(this, target));
    target.kefuImage = Utils.findOptionalViewAsType(source, R.id.kefu_image, "field 'kefuImage'", ImageView.class);
    view = source.findViewById(R.id.kefu_Re);
    target.kefuRe = Utils.castView(view, R.id.kefu_Re, "field 'kefuRe'", RelativeLayout.class);
    kefuReView = view;
    view.setOnClickListener(new ProductDetailsClickListener2(this, target));
    // buyNow and addShopCar are bound as TextView, and returnBack and toShopcarActivity as
    // ImageButton. castView checks the found view against the class given, so changing a widget's
    // class in the layout also needs the matching type here.
    view = source.findViewById(R.id.buyNow);
    target.buyNow = Utils.castView(view, R.id.buyNow, "field 'buyNow'", TextView.class);
    buyNowView = view;
    view.setOnClickListener(new ProductDetailsClickListener2(this, target));
    target.not_selling = Utils.findOptionalViewAsType(source, R.id.not_selling, "field 'not_selling'", TextView.class);
    target.bottomBar = Utils.findOptionalViewAsType(source, R.id.bottomBar, "field 'bottomBar'", LinearLayout.class);
    target.jingdongGoodsdetail = Utils.findOptionalViewAsType(source, R.id.jingdong_goodsdetail, "field 'jingdongGoodsdetail'", RelativeLayout.class);
    view = source.findViewById(R.id.addShopCar);
    target.addShopCar = Utils.castView(view, R.id.addShopCar, "field 'addShopCar'", TextView.class);
    addShopCarView = view;
    view.setOnClickListener(new ProductDetailsClickListener2(this, target));
    target.addShopcarBuyNow = Utils.findOptionalViewAsType(source, R.id.add_shopcar_buy_now, "field 'addShopcarBuyNow'", LinearLayout.class);
    target.toMainActivity = Utils.findOptionalViewAsType(source, R.id.toMainActivity, "field 'toMainActivity'", TextView.class);
    view = source.findViewById(R.id.return_back);
    target.returnBack = Utils.castView(view, R.id.return_back, "field 'returnBack'", ImageButton.class);
    returnBackView = view;
    view.setOnClickListener(new ProductDetailsClickListener2(this, target));
    view = source.findViewById(R.id.toShopcarActivity);
    target.toShopcarActivity = Utils.castView(view, R.id.toShopcarActivity, "field 'toShopcarActivity'", ImageButton.class);
    toShopcarActivityView = view;
    view.setOnClickListener(new ProductDetailsClickListener2(this, target));
    target.title = Utils.findOptionalViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.gouwucheImage = Utils.findOptionalViewAsType(source, R.id.gouwuche_image, "field 'gouwucheImage'", ImageView.class);
    view = source.findViewById(R.id.gouwuche_Re);
    target.gouwucheRe = Utils.castView(view, R.id.gouwuche_Re, "field 'gouwucheRe'", RelativeLayout.class);
    gouwucheReView = view;
    view.setOnClickListener(new ProductDetailsClickListener2(this, target));
    target.arrowDown = Utils.findOptionalViewAsType(source, R.id.arrow_down, "field 'arrowDown'", ImageView.class);
  }

  /**
   * A second call throws IllegalStateException because target is already null, and clearing target
   * first is what marks the binding as released. The activity fields are then nulled so the
   * activity stops holding the views. Last, each clicked view's listener is removed; those
   * listeners hold this binding and the activity, so leaving them set would keep both reachable
   * from the views.
   */
  @Override
  @CallSuper
  public void unbind() {
    ProductDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerBg = null;
    target.shopcarBanner = null;
    target.contentBG = null;
    target.productPrice = null;
    target.productContent = null;
    target.yixuan = null;
    target.yixuanContent = null;
    target.yixuanRe = null;
    target.songzhi = null;
    target.songzhiContent = null;
    target.songzhiRe = null;
    target.songdashijian = null;
    target.songdashijianRe = null;
    target.baozhuangqingdan = null;
    target.baozhuangqingdanContent = null;
    target.baozhuangqingdanRe = null;
    target.layout1 = null;
    target.canshu = null;
    target.canshuContent = null;
    target.canshuRe = null;
    target.zhongliang = null;
    target.zhongliangContent = null;
    target.zhongliangRe = null;
    target.layout2 = null;
    target.noEvalution = null;
    target.evalutionRecyclerView = null;
    target.totalEvalutionBtn = null;
    target.goodsDetaildContent = null;
    target.imageRecyclerView = null;
    target.scrollView = null;
    target.shouyeImage = null;
    target.shouyeRe = null;
    target.shoucangImage = null;
    target.shoucangRe = null;
    target.kefuImage = null;
    target.kefuRe = null;
    target.buyNow = null;
    target.not_selling = null;
    target.bottomBar = null;
    target.jingdongGoodsdetail = null;
    target.addShopCar = null;
    target.addShopcarBuyNow = null;
    target.toMainActivity = null;
    target.returnBack = null;
    target.toShopcarActivity = null;
    target.title = null;
    target.gouwucheImage = null;
    target.gouwucheRe = null;
    target.arrowDown = null;

    // Each listener is removed before its field is nulled, because the field is this binding's
    // only reference to that view. A completed constructor never leaves these fields null, so each
    // call here has a view to act on.
    yixuanReView.setOnClickListener(null);
    yixuanReView = null;
    songzhiReView.setOnClickListener(null);
    songzhiReView = null;
    canshuReView.setOnClickListener(null);
    canshuReView = null;
    shouyeReView.setOnClickListener(null);
    shouyeReView = null;
    shoucangReView.setOnClickListener(null);
    shoucangReView = null;
    kefuReView.setOnClickListener(null);
    kefuReView = null;
    buyNowView.setOnClickListener(null);
    buyNowView = null;
    addShopCarView.setOnClickListener(null);
    addShopCarView = null;
    returnBackView.setOnClickListener(null);
    returnBackView = null;
    toShopcarActivityView.setOnClickListener(null);
    toShopcarActivityView = null;
    gouwucheReView.setOnClickListener(null);
    gouwucheReView = null;
  }
}
