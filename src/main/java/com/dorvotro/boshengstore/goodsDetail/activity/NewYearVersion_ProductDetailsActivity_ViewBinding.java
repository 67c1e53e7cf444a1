/*
 * Wires a NewYearVersion_ProductDetailsActivity to its layout with ButterKnife. The constructor
 * finds every required view under source by id, casts it to the field's type and stores it on
 * target. For eleven clickable views it also keeps the bare View here and attaches a listener
 * built from this binding and target. unbind reverses this once: it nulls the target's fields
 * first, then detaches and releases each stored listener view. The constructor must finish before
 * unbind, and unbind may run only once.
 */
package com.dorvotro.boshengstore.goodsDetail.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dorvotro.boshengstore.R;
import com.youth.banner.Banner;

import butterknife.internal.Utils;
import unnamed.NewYearProductDetailsClickListener;
import unnamed.YixuanReClickListener;
import unnamed.SongzhiReClickListener;
import unnamed.CanshuReClickListener;
import unnamed.ShouyeReClickListener;
import unnamed.ProductDetailsClickHandler2;
import unnamed.ProductDetailClickListener;
import unnamed.ProductDetailsClickListener5;
import unnamed.ProductDetailsClickHandler;
import unnamed.BuyNowClickListener;
import unnamed.ToShopcarClickListener;

public class NewYearVersion_ProductDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It stays non-null from construction until unbind, which uses null to mark
   * that the bindings are cleared.
   */
  public NewYearVersion_ProductDetailsActivity target;

  /**
   * Untyped handles to the clickable views, kept only so unbind can remove their click listeners.
   * They are separate from target's typed fields, which unbind clears first.
   */
  public View yixuanReView;
  public View songzhiReView;
  public View canshuReView;
  public View shouyeReView;
  public View shoucangReView;
  public View gouwucheReView;
  public View kefuReView;
  public View addShopCarView;
  public View buyNowView;
  public View returnBackView;
  public View toShopcarView;

  /**
   * Marked for the UI thread because it touches views and sets listeners. A missing view or a
   * wrong type stops construction with an exception, leaving no usable binding.
   */
  @UiThread
  public NewYearVersion_ProductDetailsActivity_ViewBinding(
      NewYearVersion_ProductDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType looks the id up under source and casts it. In ButterKnife a missing
    // view or a wrong class throws IllegalStateException, and the quoted description goes into
    // that message.
    target.bannerBg = Utils.findRequiredViewAsType(source, R.id.banner_bg, "field 'bannerBg'", ImageView.class);
    target.shopcarBanner = Utils.findRequiredViewAsType(source, R.id.shopcar_banner, "field 'shopcarBanner'", Banner.class);
    target.contentBG = Utils.findRequiredViewAsType(source, R.id.contentBG, "field 'contentBG'", ImageView.class);
    target.productPrice = Utils.findRequiredViewAsType(source, R.id.productPrice, "field 'productPrice'", TextView.class);
    target.productContent = Utils.findRequiredViewAsType(source, R.id.productContent, "field 'productContent'", TextView.class);
    target.yixuan = Utils.findRequiredViewAsType(source, R.id.yixuan, "field 'yixuan'", TextView.class);
    target.yixuanContent = Utils.findRequiredViewAsType(source, R.id.yixuan_content, "field 'yixuanContent'", TextView.class);
    // Clickable views are found untyped first, so the same View can be cast for the field, kept
    // for unbind and given a listener. The description names both the field and the 'onclick'
    // method for the error text.
    View view = Utils.findRequiredView(source, R.id.yixuan_Re, "field 'yixuanRe' and method 'onclick'");
    target.yixuanRe = Utils.castView(view, R.id.yixuan_Re, "field 'yixuanRe'", RelativeLayout.class);
    yixuanReView = view;
    // Each listener receives this binding and the activity. The same find, cast, store and listen
    // sequence repeats for every clickable view below.
    view.setOnClickListener(new YixuanReClickListener(this, target));
    target.songzhi = Utils.findRequiredViewAsType(source, R.id.songzhi, "field 'songzhi'", TextView.class);
    target.songzhiContent = Utils.findRequiredViewAsType(source, R.id.songzhi_content, "field 'songzhiContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.songzhi_Re, "field 'songzhiRe' and method 'onclick'");
    target.songzhiRe = Utils.castView(view, R.id.songzhi_Re, "field 'songzhiRe'", RelativeLayout.class);
    songzhiReView = view;
    view.setOnClickListener(new SongzhiReClickListener(this, target));
    target.songdashijian = Utils.findRequiredViewAsType(source, R.id.songdashijian, "field 'songdashijian'", TextView.class);
    // songdashijianRe is bound as a plain field with no listener, so unbind only nulls it.
    target.songdashijianRe = Utils.findRequiredViewAsType(source, R.id.songdashijian_Re, "field 'songdashijianRe'", RelativeLayout.class);
    target.baozhuangqingdan = Utils.findRequiredViewAsType(source, R.id.baozhuangqingdan, "field 'baozhuangqingdan'", TextView.class);
    target.baozhuangqingdanContent = Utils.findRequiredViewAsType(source, R.id.baozhuangqingdan_content, "field 'baozhuangqingdanContent'", TextView.class);
    target.arrowDown = Utils.findRequiredViewAsType(source, R.id.arrow_down, "field 'arrowDown'", ImageView.class);
    target.baozhuangqingdanRe = Utils.findRequiredViewAsType(source, R.id.baozhuangqingdan_Re, "field 'baozhuangqingdanRe'", RelativeLayout.class);
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layout1'", LinearLayout.class);
    target.canshu = Utils.findRequiredViewAsType(source, R.id.canshu, "field 'canshu'", TextView.class);
    target.canshuContent = Utils.findRequiredViewAsType(source, R.id.canshu_content, "field 'canshuContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.canshu_Re, "field 'canshuRe' and method 'onclick'");
    target.canshuRe = Utils.castView(view, R.id.canshu_Re, "field 'canshuRe'", RelativeLayout.class);
    canshuReView = view;
    view.setOnClickListener(new CanshuReClickListener(this, target));
    target.zhongliang = Utils.findRequiredViewAsType(source, R.id.zhongliang, "field 'zhongliang'", TextView.class);
    target.zhongliangContent = Utils.findRequiredViewAsType(source, R.id.zhongliang_content, "field 'zhongliangContent'", TextView.class);
    target.zhongliangRe = Utils.findRequiredViewAsType(source, R.id.zhongliang_Re, "field 'zhongliangRe'", RelativeLayout.class);
    target.layout2 = Utils.findRequiredViewAsType(source, R.id.layout2, "field 'layout2'", LinearLayout.class);
    target.noEvalution = Utils.findRequiredViewAsType(source, R.id.noEvalution, "field 'noEvalution'", TextView.class);
    target.evalutionRecyclerView = Utils.findRequiredViewAsType(source, R.id.evalution_recyclerView, "field 'evalutionRecyclerView'", RecyclerView.class);
    target.totalEvalutionBtn = Utils.findRequiredViewAsType(source, R.id.total_evalution_btn, "field 'totalEvalutionBtn'", Button.class);
    target.goodsDetaildContent = Utils.findRequiredViewAsType(source, R.id.goodsDetaildContent, "field 'goodsDetaildContent'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.imageRecyclerView = Utils.findRequiredViewAsType(source, R.id.imageRecyclerView, "field 'imageRecyclerView'", RecyclerView.class);
    target.shouyeImage = Utils.findRequiredViewAsType(source, R.id.shouye_image, "field 'shouyeImage'", ImageView.class);
    target.toMainActivity = Utils.findRequiredViewAsType(source, R.id.toMainActivity, "field 'toMainActivity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shouye_Re, "field 'shouyeRe' and method 'onclick'");
    target.shouyeRe = Utils.castView(view, R.id.shouye_Re, "field 'shouyeRe'", RelativeLayout.class);
    shouyeReView = view;
    view.setOnClickListener(new ShouyeReClickListener(this, target));
    target.shoucangImage = Utils.findRequiredViewAsType(source, R.id.shoucang_image, "field 'shoucangImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.shoucang_Re, "field 'shoucangRe' and method 'onclick'");
    target.shoucangRe = Utils.castView(view, R.id.shoucang_Re, "field 'shoucangRe'", RelativeLayout.class);
    shoucangReView = view;
    // The four bottom-bar groups from shouyeRe through kefuRe each use a different listener class,
    // all constructed the same way.
    view.setOnClickListener(new ProductDetailsClickHandler2(this, target));
    target.gouwucheImage = Utils.findRequiredViewAsType(source, R.id.gouwuche_image, "field 'gouwucheImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.gouwuche_Re, "field 'gouwucheRe' and method 'onclick'");
    target.gouwucheRe = Utils.castView(view, R.id.gouwuche_Re, "field 'gouwucheRe'", RelativeLayout.class);
    gouwucheReView = view;
    view.setOnClickListener(new ProductDetailClickListener(this, target));
    target.kefuImage = Utils.findRequiredViewAsType(source, R.id.kefu_image, "field 'kefuImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.kefu_Re, "field 'kefuRe' and method 'onclick'");
    target.kefuRe = Utils.castView(view, R.id.kefu_Re, "field 'kefuRe'", RelativeLayout.class);
    kefuReView = view;
    view.setOnClickListener(new ProductDetailsClickListener5(this, target));
    // addShopCar and buyNow are TextViews rather than layouts, but they are wired the same way.
    view = Utils.findRequiredView(source, R.id.addShopCar, "field 'addShopCar' and method 'onclick'");
    target.addShopCar = Utils.castView(view, R.id.addShopCar, "field 'addShopCar'", TextView.class);
    addShopCarView = view;
    view.setOnClickListener(new ProductDetailsClickHandler(this, target));
    view = Utils.findRequiredView(source, R.id.buyNow, "field 'buyNow' and method 'onclick'");
    target.buyNow = Utils.castView(view, R.id.buyNow, "field 'buyNow'", TextView.class);
    buyNowView = view;
    view.setOnClickListener(new BuyNowClickListener(this, target));
    target.addShopcarBuyNow = Utils.findRequiredViewAsType(source, R.id.add_shopcar_buy_now, "field 'addShopcarBuyNow'", LinearLayout.class);
    target.notSelling = Utils.findRequiredViewAsType(source, R.id.not_selling, "field 'notSelling'", TextView.class);
    target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottomBar, "field 'bottomBar'", LinearLayout.class);
    // returnBack and toShopcarActivity are cast to ImageButton, so any other view class under
    // these ids fails at castView.
    view = Utils.findRequiredView(source, R.id.return_back, "field 'returnBack' and method 'onclick'");
    target.returnBack = Utils.castView(view, R.id.return_back, "field 'returnBack'", ImageButton.class);
    returnBackView = view;
    view.setOnClickListener(new NewYearProductDetailsClickListener(this, target));
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toShopcarActivity, "field 'toShopcarActivity' and method 'onclick'");
    target.toShopcarActivity = Utils.castView(view, R.id.toShopcarActivity, "field 'toShopcarActivity'", ImageButton.class);
    toShopcarView = view;
    view.setOnClickListener(new ToShopcarClickListener(this, target));
    target.jingdongGoodsdetail = Utils.findRequiredViewAsType(source, R.id.jingdong_goodsdetail, "field 'jingdongGoodsdetail'", RelativeLayout.class);
    target.productOriginalPrice = Utils.findRequiredViewAsType(source, R.id.productOriginalPrice, "field 'productOriginalPrice'", TextView.class);
    target.richTextWebView = Utils.findRequiredViewAsType(source, R.id.richTextWebView, "field 'richTextWebView'", WebView.class);
    target.shopcarNum = Utils.findRequiredViewAsType(source, R.id.shopcarNum, "field 'shopcarNum'", TextView.class);
    target.shopcarRe = Utils.findRequiredViewAsType(source, R.id.shopcarRe, "field 'shopcarRe'", RelativeLayout.class);
    target.progressBar1 = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'progressBar1'", ProgressBar.class);
    // Last lookup; if any earlier required view was absent, construction never gets here.
    target.loadingTest = Utils.findRequiredViewAsType(source, R.id.loading_test, "field 'loadingTest'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewYearVersion_ProductDetailsActivity target = this.target;
    // A second unbind throws here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call hits the check above.
    this.target = null;

    // Nulling every field drops the activity's references into the view tree.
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
    target.arrowDown = null;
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
    target.scrollView = null;
    target.imageRecyclerView = null;
    target.shouyeImage = null;
    target.toMainActivity = null;
    target.shouyeRe = null;
    target.shoucangImage = null;
    target.shoucangRe = null;
    target.gouwucheImage = null;
    target.gouwucheRe = null;
    target.kefuImage = null;
    target.kefuRe = null;
    target.addShopCar = null;
    target.buyNow = null;
    target.addShopcarBuyNow = null;
    target.notSelling = null;
    target.bottomBar = null;
    target.returnBack = null;
    target.title = null;
    target.toShopcarActivity = null;
    target.jingdongGoodsdetail = null;
    target.productOriginalPrice = null;
    target.richTextWebView = null;
    target.shopcarNum = null;
    target.shopcarRe = null;
    target.progressBar1 = null;
    target.loadingTest = null;

    // The listener views are detached after the fields. Setting the listener to null removes from
    // each view the listener that was constructed with this binding and target.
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
    gouwucheReView.setOnClickListener(null);
    gouwucheReView = null;
    kefuReView.setOnClickListener(null);
    kefuReView = null;
    addShopCarView.setOnClickListener(null);
    addShopCarView = null;
    buyNowView.setOnClickListener(null);
    buyNowView = null;
    returnBackView.setOnClickListener(null);
    returnBackView = null;
    toShopcarView.setOnClickListener(null);
    // After this, the binding holds no view or activity references.
    toShopcarView = null;
  }
}
