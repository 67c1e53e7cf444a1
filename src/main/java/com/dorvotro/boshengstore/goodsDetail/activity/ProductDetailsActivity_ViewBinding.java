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
import unnamed.ViewFinder;

/**
 * Binds the product details views into the activity's fields and wires their click handlers;
 * unbind() reverses every step. Each instance is single-use: once unbind() has run, a second call
 * throws.
 */
public class ProductDetailsActivity_ViewBinding implements Unbinder {
  public ProductDetailsActivity target;

  /**
   * Each *View field keeps a clickable view so unbind() can detach its listener after the matching
   * activity field has been nulled.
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

  @UiThread
  public ProductDetailsActivity_ViewBinding(ProductDetailsActivity target, View source) {
    this.target = target;

    target.bannerBg = ViewFinder.findViewAsType(source, R.id.banner_bg, "field 'bannerBg'", ImageView.class);
    target.shopcarBanner = ViewFinder.findViewAsType(source, R.id.shopcar_banner, "field 'shopcarBanner'", Banner.class);
    target.contentBG = ViewFinder.findViewAsType(source, R.id.contentBG, "field 'contentBG'", ImageView.class);
    target.productPrice = ViewFinder.findViewAsType(source, R.id.productPrice, "field 'productPrice'", TextView.class);
    target.productContent = ViewFinder.findViewAsType(source, R.id.productContent, "field 'productContent'", TextView.class);
    target.yixuan = ViewFinder.findViewAsType(source, R.id.yixuan, "field 'yixuan'", TextView.class);
    target.yixuanContent = ViewFinder.findViewAsType(source, R.id.yixuan_content, "field 'yixuanContent'", TextView.class);
    // Clickable views are found once as a plain View and then cast for the typed field. The same
    // instance is stored in yixuanReView and given the listener, so the field, the stored view and
    // the listener always refer to one view.
    View view = ViewFinder.findView(source, R.id.yixuan_Re, "field 'yixuanRe' and method 'onclick'");
    target.yixuanRe = ViewFinder.castView(view, R.id.yixuan_Re, "field 'yixuanRe'", RelativeLayout.class);
    yixuanReView = view;
    // The listener is handed both this binding and the target activity.
    view.setOnClickListener(new ProductDetailsClickListener2(this, target));
    target.songzhi = ViewFinder.findViewAsType(source, R.id.songzhi, "field 'songzhi'", TextView.class);
    target.songzhiContent = ViewFinder.findViewAsType(source, R.id.songzhi_content, "field 'songzhiContent'", TextView.class);
    // The local view variable is reused for each clickable view. Its value must be copied to its
    // own field before the next lookup overwrites it.
    view = ViewFinder.findView(source, R.id.songzhi_Re, "field 'songzhiRe' and method 'onclick'");
    target.songzhiRe = ViewFinder.castView(view, R.id.songzhi_Re, "field 'songzhiRe'", RelativeLayout.class);
    songzhiReView = view;
    view.setOnClickListener(new ProductDetailsClickListener3(this, target));
    target.songdashijian = ViewFinder.findViewAsType(source, R.id.songdashijian, "field 'songdashijian'", TextView.class);
    target.songdashijianRe = ViewFinder.findViewAsType(source, R.id.songdashijian_Re, "field 'songdashijianRe'", RelativeLayout.class);
    target.baozhuangqingdan = ViewFinder.findViewAsType(source, R.id.baozhuangqingdan, "field 'baozhuangqingdan'", TextView.class);
    target.baozhuangqingdanContent = ViewFinder.findViewAsType(source, R.id.baozhuangqingdan_content, "field 'baozhuangqingdanContent'", TextView.class);
    target.baozhuangqingdanRe = ViewFinder.findViewAsType(source, R.id.baozhuangqingdan_Re, "field 'baozhuangqingdanRe'", RelativeLayout.class);
    target.layout1 = ViewFinder.findViewAsType(source, R.id.layout1, "field 'layout1'", LinearLayout.class);
    target.canshu = ViewFinder.findViewAsType(source, R.id.canshu, "field 'canshu'", TextView.class);
    target.canshuContent = ViewFinder.findViewAsType(source, R.id.canshu_content, "field 'canshuContent'", TextView.class);
    view = ViewFinder.findView(source, R.id.canshu_Re, "field 'canshuRe' and method 'onclick'");
    target.canshuRe = ViewFinder.castView(view, R.id.canshu_Re, "field 'canshuRe'", RelativeLayout.class);
    canshuReView = view;
    view.setOnClickListener(new ProductDetailsClickListener2(this, target));
    target.zhongliang = ViewFinder.findViewAsType(source, R.id.zhongliang, "field 'zhongliang'", TextView.class);
    target.zhongliangContent = ViewFinder.findViewAsType(source, R.id.zhongliang_content, "field 'zhongliangContent'", TextView.class);
    target.zhongliangRe = ViewFinder.findViewAsType(source, R.id.zhongliang_Re, "field 'zhongliangRe'", RelativeLayout.class);
    target.layout2 = ViewFinder.findViewAsType(source, R.id.layout2, "field 'layout2'", LinearLayout.class);
    target.noEvalution = ViewFinder.findViewAsType(source, R.id.noEvalution, "field 'noEvalution'", TextView.class);
    target.evalutionRecyclerView = ViewFinder.findViewAsType(source, R.id.evalution_recyclerView, "field 'evalutionRecyclerView'", RecyclerView.class);
    target.totalEvalutionBtn = ViewFinder.findViewAsType(source, R.id.total_evalution_btn, "field 'totalEvalutionBtn'", Button.class);
    target.goodsDetaildContent = ViewFinder.findViewAsType(source, R.id.goodsDetaildContent, "field 'goodsDetaildContent'", LinearLayout.class);
    target.imageRecyclerView = ViewFinder.findViewAsType(source, R.id.imageRecyclerView, "field 'imageRecyclerView'", RecyclerView.class);
    target.scrollView = ViewFinder.findViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.shouyeImage = ViewFinder.findViewAsType(source, R.id.shouye_image, "field 'shouyeImage'", ImageView.class);
    view = ViewFinder.findView(source, R.id.shouye_Re, "field 'shouyeRe' and method 'onclick'");
    target.shouyeRe = ViewFinder.castView(view, R.id.shouye_Re, "field 'shouyeRe'", RelativeLayout.class);
    shouyeReView = view;
    view.setOnClickListener(new ProductDetailsClickListener4(this, target));
    target.shoucangImage = ViewFinder.findViewAsType(source, R.id.shoucang_image, "field 'shoucangImage'", ImageView.class);
    view = ViewFinder.findView(source, R.id.shoucang_Re, "field 'shoucangRe' and method 'onclick'");
    target.shoucangRe = ViewFinder.castView(view, R.id.shoucang_Re, "field 'shoucangRe'", RelativeLayout.class);
    shoucangReView = view;
    view.setOnClickListener(new ProductDetailsClickListener2(this, target));
    target.kefuImage = ViewFinder.findViewAsType(source, R.id.kefu_image, "field 'kefuImage'", ImageView.class);
    view = ViewFinder.findView(source, R.id.kefu_Re, "field 'kefuRe' and method 'onclick'");
    target.kefuRe = ViewFinder.castView(view, R.id.kefu_Re, "field 'kefuRe'", RelativeLayout.class);
    kefuReView = view;
    view.setOnClickListener(new ProductDetailsClickListener2(this, target));
    view = ViewFinder.findView(source, R.id.buyNow, "field 'buyNow' and method 'onclick'");
    target.buyNow = ViewFinder.castView(view, R.id.buyNow, "field 'buyNow'", TextView.class);
    buyNowView = view;
    view.setOnClickListener(new ProductDetailsClickListener2(this, target));
    target.not_selling = ViewFinder.findViewAsType(source, R.id.not_selling, "field 'not_selling'", TextView.class);
    target.bottomBar = ViewFinder.findViewAsType(source, R.id.bottomBar, "field 'bottomBar'", LinearLayout.class);
    target.jingdongGoodsdetail = ViewFinder.findViewAsType(source, R.id.jingdong_goodsdetail, "field 'jingdongGoodsdetail'", RelativeLayout.class);
    view = ViewFinder.findView(source, R.id.addShopCar, "field 'addShopCar' and method 'onclick'");
    target.addShopCar = ViewFinder.castView(view, R.id.addShopCar, "field 'addShopCar'", TextView.class);
    addShopCarView = view;
    view.setOnClickListener(new ProductDetailsClickListener2(this, target));
    target.addShopcarBuyNow = ViewFinder.findViewAsType(source, R.id.add_shopcar_buy_now, "field 'addShopcarBuyNow'", LinearLayout.class);
    target.toMainActivity = ViewFinder.findViewAsType(source, R.id.toMainActivity, "field 'toMainActivity'", TextView.class);
    view = ViewFinder.findView(source, R.id.return_back, "field 'returnBack' and method 'onclick'");
    target.returnBack = ViewFinder.castView(view, R.id.return_back, "field 'returnBack'", ImageButton.class);
    returnBackView = view;
    view.setOnClickListener(new ProductDetailsClickListener2(this, target));
    view = ViewFinder.findView(source, R.id.toShopcarActivity, "field 'toShopcarActivity' and method 'onclick'");
    target.toShopcarActivity = ViewFinder.castView(view, R.id.toShopcarActivity, "field 'toShopcarActivity'", ImageButton.class);
    toShopcarActivityView = view;
    view.setOnClickListener(new ProductDetailsClickListener2(this, target));
    target.title = ViewFinder.findViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.gouwucheImage = ViewFinder.findViewAsType(source, R.id.gouwuche_image, "field 'gouwucheImage'", ImageView.class);
    view = ViewFinder.findView(source, R.id.gouwuche_Re, "field 'gouwucheRe' and method 'onclick'");
    target.gouwucheRe = ViewFinder.castView(view, R.id.gouwuche_Re, "field 'gouwucheRe'", RelativeLayout.class);
    gouwucheReView = view;
    view.setOnClickListener(new ProductDetailsClickListener2(this, target));
    target.arrowDown = ViewFinder.findViewAsType(source, R.id.arrow_down, "field 'arrowDown'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is read into a local and the field is cleared before any other work, so a second
    // unbind() fails with IllegalStateException instead of clearing the fields twice.
    ProductDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field drops the activity's references to the view tree. A field added
    // to the constructor must be cleared here too.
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

    // Listeners are removed through the stored views rather than the target's fields, which are
    // already null at this point. Each listener holds this binding and the target, so detaching
    // them releases both from the views.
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
