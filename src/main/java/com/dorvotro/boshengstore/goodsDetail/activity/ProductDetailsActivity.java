package com.dorvotro.boshengstore.goodsDetail.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.dorvotro.boshengstore.NetWork.DefaultTransformer;
import com.dorvotro.boshengstore.NetWork.NetWorkManager;
import com.dorvotro.boshengstore.NetWork.Utils;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.adapter.AddressListAdapter_1;
import com.dorvotro.boshengstore.base.BaseActivity;
import com.dorvotro.boshengstore.bean.AddressListBean;
import com.dorvotro.boshengstore.bean.JingdongGetSellsPriceBean;
import com.dorvotro.boshengstore.bean.JingdongGoodsDetailBean;
import com.dorvotro.boshengstore.bean.JingdongSimilerSkuBean;
import com.dorvotro.boshengstore.goodsDetail.adapter.JingdongDetailChanpincanshuAdapter;
import com.dorvotro.boshengstore.goodsDetail.fragment.DialogFragment;
import com.dorvotro.boshengstore.login.NewYearVersion_LoginActivity;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CartAction;
import unnamed.CancelAddressListener;
import unnamed.ProductDetailsTouchListener;
import unnamed.ScreenUtils;
import unnamed.ShareImageTarget;
import unnamed.Popup1CancelListener;
import unnamed.IncrementCountClickListener;
import unnamed.DecrementQuantityListener;
import unnamed.WebViewUtils;
import unnamed.ProductDetailsCallback;
import unnamed.ProductGroupClickListener;
import com.bumptech.glide.Glide;
import unnamed.ProductDetailsClickListener;
import unnamed.JdBuyNowClickListener;
import unnamed.TabClickListener;
import unnamed.AddCartCallback;
import unnamed.ScrollChangedListener;
import unnamed.UpdateCartNumCallback;
import unnamed.SaleStateCallback;
import unnamed.AddressListCallback;
import com.google.gson.Gson;
import unnamed.AddressSkuCallback;
import unnamed.JdProductDetailCallback;
import unnamed.ApiClient;
import unnamed.SellPriceCallback;
import unnamed.ToastHelper;
import unnamed.ClickDebouncer;
import unnamed.ImageViewFactory;
import unnamed.ShippingFeeCallback;
import unnamed.CollectStatusCallback;
import unnamed.PasswordValidator;
import unnamed.SkuAdapter;
import unnamed.DebugLog;
import unnamed.SimilarSkuCallback;
import unnamed.ProductDialogCallback;
import unnamed.JdWechatShareListener;
import unnamed.JdMomentsShareListener;
import unnamed.PreferenceUtils;
import unnamed.JdShareCancelListener;
import unnamed.NetworkUtils;
import unnamed.FavoriteCallback;
import unnamed.FavoriteCallback2;
import unnamed.PopupDismissClickListener;
import unnamed.ShippingAddressCallback;

/**
 * Implements the adapter item-click interface so that a tap on a row of the address dialog's list
 * arrives in onItemClick, which stores that address and reloads.
 */
public class ProductDetailsActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.scrollView)
    public NestedScrollView scrollView;
    @BindView(R.id.return_back)
    public ImageButton returnBack;
    @BindView(R.id.toShopcarActivity)
    public ImageButton toShopcarActivity;
    //轮播图
    @BindView(R.id.shopcar_banner)
    public Banner shopcarBanner;
    public TextView title;
    @BindView(R.id.addShopCar)// 加入购物车
    public TextView addShopCar;
    @BindView(R.id.buyNow)//立即购买
    public TextView buyNow;
    @BindView(R.id.goodsDetaildContent)//商品信息
    public LinearLayout goodsDetaildContent;
    @BindView(R.id.product_content)
    public TextView productContent;
    @BindView(R.id.product_price)//商品价格
    public TextView productPrice;
    //总评价按钮
    @BindView(R.id.totalEvalutionBtn)
    public Button totalEvalutionBtn;
    @BindView(R.id.contentBG)
    public ImageView contentBG;
    @BindView(R.id.arrowDown)
    public ImageView arrowDown;


    //商品规格
    @BindView(R.id.yixuan)//已选
    public TextView yixuan;
    //配送
    @BindView(R.id.songzhi)//送至
    public TextView songzhi;
    @BindView(R.id.songzhiContent)//送至地址
    public TextView songzhiContent;
    //参数
    @BindView(R.id.canshu)
    public TextView canshu;
    public TextView canshuContent;
    //包装清单
    @BindView(R.id.baozhuangqingdan)
    public TextView baozhuangqingdan;
    public TextView baozhuangqingdanContent;

    @BindView(R.id.yixuanContent)//已选值
    public TextView yixuanContent;

    public TextView songdashijian;
    public RelativeLayout songdashijianRe;
    public TextView zhongliang;
    public TextView zhongliangContent;
    public RelativeLayout zhongliangRe;


    //配送
    @BindView(R.id.songzhi_Re)
    public RelativeLayout songzhiRe;//送至


    //参数
    @BindView(R.id.canshu_Re)
    public RelativeLayout canshuRe;
    //包装清单
    @BindView(R.id.baozhuangqingdan_Re)
    public RelativeLayout baozhuangqingdanRe;

    @BindView(R.id.yixuan_Re)//已选
    public RelativeLayout yixuanRe;

    //商品评价
    @BindView(R.id.imageRecyclerView)//图片
    public RecyclerView imageRecyclerView;
    @BindView(R.id.evalutionRecyclerView)//评论文字
    public RecyclerView evalutionRecyclerView;
    @BindView(R.id.jingdongGoodsdetail)//商品详情webView
    public RelativeLayout jingdongGoodsdetail;
    public TextView noEvalution;
    public BridgeWebView webView;
    /**
     * 商品图片
     */
    public class BannerImageLoader extends ImageViewFactory {


        /**
         * Builds the image URL by appending the banner's path value to a fixed 800x800 image-host
         * prefix, so each path must be the relative image path only. Loading goes through the
         * application context, so the request is tied to the application's lifecycle rather than
         * this activity's.
         */
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(getApplicationContext())
                    .load("http://img13.360buyimg.com/n1/s800x800_" + path)
                    .into(imageView);
        }
    }

    /**
     * Gson instance created in initHelpers; this class never uses it itself and hands it out
     * through getRequestHelper.
     */
    public Gson requestHelper;
    /**
     * Comes from the "sku" intent extra and is sent with every request below. setSkuId can replace
     * it, after which later reloads use the new value.
     */
    public String skuId;
    /**
     * Set to this in initHelpers, so every use (toasts, preferences, requests) needs initHelpers
     * to have run first.
     */
    public Context activityContext4;
    public SkuAdapter skuAdapter;
    /**
     * Gates tryShowSkuDialog. In showSkuDialog with listMode 0 it also chooses between the
     * purchase bar and the not-selling text.
     */
    public boolean inStock = false;
    public boolean isLoaded = true;
    /**
     * When true, toggleFavorite deletes the collection entry for skuId; when false it creates one.
     */
    public boolean isCollectOnly = false;//判断是否已经收藏的标记
    /**
     * Holds 0 or 1 from loadDetailWithModeSelf. In showSkuDialog, 0 builds a fresh SkuAdapter and
     * 1 only refreshes the existing one.
     */
    public int listMode = 0;
    public String selectedNum = "";
    /**
     * Text placed in the sku dialog's not-selling view every time the dialog is built.
     */
    public String stockMessage;
    /**
     * Filled by applyAddress from the saved JSON. "0" lets a non-empty self_pickup_site replace
     * the region names in the label.
     */
    public String addressType = "";
    public boolean isAddressValid = true;
    /**
     * These three flags are checked together by onclick, tryShowSkuDialog and showSkuDialog.
     * resetState sets all three back to false.
     */
    public boolean isGoodsLoaded = false; //商品详情是否加载完成
    public boolean isSimilarLoaded = false; //商品Sku信息是否加载完成
    public boolean isPriceLoaded = false; //价格是否加载完成

    public LinearLayout.LayoutParams skuLayoutParams;


    /**
     * Last address JSON read from preferences. An empty value makes loadAddress fetch or create an
     * address instead of applying it directly.
     */
    public String defaultAddress;
    /**
     * Preference value captured in onCreate and in resetState. onDestroy writes it back, and the
     * songzhi click uses emptiness here to choose which dialog opens.
     */
    public String addressCache;
    public AddressListAdapter_1 addressAdapter;
    /**
     * One boolean per sale attribute of all groups, flattened in group order. It is rebuilt on
     * every showSkuDialog call and passed to SkuAdapter.
     */
    public ArrayList<Boolean> selectionStates;
    /**
     * Stays null when onCreate finishes early for a missing sku, which is why onDestroy checks it
     * before unregistering.
     */
    public RefreshReceiver refreshReceiver;
    public ToastHelper toastHelper;

    //加减number相关
    public Bitmap delNumIcon;
    /**
     * The four icons are decoded once in onCreate and recycled and nulled in onDestroy. The
     * getters return null after that.
     */
    public Bitmap cannotDelNumIcon;
    public Bitmap arrowUpIcon;
    public Bitmap arrowDownIcon;
    public ImageView skuImageView;
    public TextView priceText;
    public TextView inventoryText;
    public LinearLayout skuBottomBar;
    public ExpandableListView skuListView;
    public LinearLayout loadingLayout;
    public ProgressBar progressBar;
    public TextView notSellingText;
    /**
     * The four dialogs are created once in initDialogs and reused. Their content and listeners are
     * refilled each time they are shown.
     */
    public Dialog skuDialog;
    public Dialog paramDialog;
    public Dialog shareDialog;
    public Dialog addressDialog;
    /**
     * CartAction value last passed to showSkuDialog, read back through getActionType.
     */
    public int actionType;


    //数据
    public JingdongGoodsDetailBean goodsDetail;
    /**
     * Sale-attribute groups for the sku. showSkuDialog reads getResult(), each group's getDim()
     * and getSaleAttrList(), and each attribute's getSkuIds().
     */
    public JingdongSimilerSkuBean similarSkuBean;
    /**
     * Only the first entry of getData() is used, for the displayed price and the price sent with
     * addCart.
     */
    public JingdongGetSellsPriceBean sellsPriceBean;


    @BindView(R.id.shouyeImage)
    public ImageView shouyeImage;
    @BindView(R.id.shouye_Re)
    public RelativeLayout shouyeRe;
    @BindView(R.id.kefuImage)
    public ImageView kefuImage;
    @BindView(R.id.kefu_Re)
    public RelativeLayout kefuRe;
    @BindView(R.id.gouwucheImage)
    public ImageView gouwucheImage;
    @BindView(R.id.gouwuche_Re)
    public RelativeLayout gouwucheRe;
    @BindView(R.id.shoucangImage)
    public ImageView shoucangImage;
    @BindView(R.id.shoucang_Re)
    public RelativeLayout shoucangRe;

    public TextView toMainActivity;
    @BindView(R.id.layout1)
    public LinearLayout layout1;
    @BindView(R.id.layout2)
    public LinearLayout layout2;
    @BindView(R.id.bottomBar)
    public LinearLayout bottomBar;
    @BindView(R.id.addShopcar_buyNow)
    public LinearLayout addShopcarBuyNow;
    @BindView(R.id.not_selling)
    public TextView not_selling;
    @BindView(R.id.bannerBg)
    public ImageView bannerBg;

    /**
     * Kept in a field so onDestroy can remove the same instance from the scroll view's tree
     * observer.
     */
    public ViewTreeObserver.OnScrollChangedListener scrollChangedListener = new ScrollChangedListener(this);

    /**
     * Binds views, prepares helpers, icons, receiver and dialogs, then starts the first load.
     * Returns early without registering anything when the intent has no sku.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jingdong_activity_product_details);
        ButterKnife.bind(this);

        // Must come first: the missing-sku toast just below already needs activityContext4 and
        // toastHelper.
        initHelpers();
        // Created before any load so that showSkuDialog can clear and refill it.
        selectionStates=new ArrayList<>();
        //加载icon图片
        delNumIcon = BitmapFactory.decodeResource(getResources(), R.drawable.del_num_icon);
        cannotDelNumIcon = BitmapFactory.decodeResource(getResources(), R.drawable.cannot_del_num_icon);
        arrowUpIcon = BitmapFactory.decodeResource(getResources(), R.drawable.arrow_up);
        arrowDownIcon = BitmapFactory.decodeResource(getResources(), R.drawable.arrow_down);

        // An absent or empty extra both count as missing, and the activity closes right after the
        // toast.
        skuId = getIntent().getStringExtra("sku");
        if (TextUtils.isEmpty(skuId)) {
            toastHelper.showToast(activityContext4, getString(R.string.wu_fa_huo_qu_shang_pin_xin_xi));
            finish();
            return;
        }
        // The scroll view gets both a touch listener and, further down, a scroll-change listener,
        // each built around this activity.
        scrollView.setOnTouchListener(new ProductDetailsTouchListener(this));

        refreshReceiver = new RefreshReceiver();
        // On this broadcast RefreshReceiver calls resetState, reloading the page with the address
        // then in preferences.
        IntentFilter intentFilter = new IntentFilter("com.tiaotixia.refreshMainActivity");
        registerReceiver(refreshReceiver, intentFilter);

        scrollView.getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener);

        //取缓存的地址
        defaultAddress = PreferenceUtils.getValue(activityContext4, "defultAddressValue");
        // Both fields read the same key. loadAddress later uses defaultAddress, while addressCache
        // is kept for onDestroy and the songzhi click.
        addressCache = PreferenceUtils.getValue(activityContext4, "defultAddressValue");

        // Creates the dialogs and looks up the sku dialog's child views, which showSkuDialog and
        // the static getters rely on.
        initDialogs();
        // Guarded so that an adapter already present is kept.
        if (addressAdapter == null) {
            addressAdapter = new AddressListAdapter_1();
        }
        // Mode 0 on first load, so the first showSkuDialog call builds a fresh SkuAdapter.
        loadDetailWithModeSelf(0);
    }

    @Override
    public void onDestroy() {
        // Writes back the value captured in onCreate or the last resetState. Selections saved
        // through saveAddress since then are not in addressCache.
        if (addressCache != null) {
            PreferenceUtils.saveValue(activityContext4, "defultAddressValue", addressCache);
        }
        // Cancels any pending toast and closes every open dialog before the activity goes away.
        toastHelper.cancel();
        if (skuDialog != null && skuDialog.isShowing()) {
            skuDialog.cancel();
        }
        if (paramDialog != null && paramDialog.isShowing()) {
            paramDialog.cancel();
        }
        if (addressDialog != null && addressDialog.isShowing()) {
            addressDialog.cancel();
        }
        // 回收图片的内存
        if (delNumIcon != null && !delNumIcon.isRecycled()) {
            // Each bitmap is recycled only if present and not yet recycled, then nulled, so
            // repeated cleanup does nothing.
            delNumIcon.recycle();
            delNumIcon = null;
        }
        if (cannotDelNumIcon != null && !cannotDelNumIcon.isRecycled()) {
            cannotDelNumIcon.recycle();
            cannotDelNumIcon = null;
        }
        if (arrowUpIcon != null && !arrowUpIcon.isRecycled()) {
            arrowUpIcon.recycle();
            arrowUpIcon = null;
        }
        if (arrowDownIcon != null && !arrowDownIcon.isRecycled()) {
            arrowDownIcon.recycle();
            arrowDownIcon = null;
        }
        // 回收內存使用
        System.gc();
        // The web view is cleared before the scroll listener and receiver are removed, and
        // destroyed last, just before super.onDestroy().
        WebViewUtils.clearWebView(webView);
        scrollView.getViewTreeObserver().removeOnScrollChangedListener(scrollChangedListener);
        // 未传sku时在注册前就已结束
        if (refreshReceiver != null) {
            // Only unregisters when the receiver was created, which skipped happens on the
            // missing-sku path.
            unregisterReceiver(refreshReceiver);
        }
        WebViewUtils.destroy(webView);
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Request code 1 is only started by goToLogin. A successful login reloads the page with
        // the new session.
        if (resultCode == RESULT_OK && requestCode == 1) {
            resetState();
        }
    }


    @Override
    public void onStart() {
        // Banner auto-play runs only while the activity is started and is stopped again in onStop.
        super.onStart();
        //开始轮播
        shopcarBanner.startAutoPlay();

    }

    @Override
    public void onStop() {
        super.onStop();
        //结束轮播
        shopcarBanner.stopAutoPlay();

    }

    /**
     * 监听OnClick事件
     *
     * @param view
     */
    @OnClick({R.id.shoucang_Re, R.id.kefu_Re, R.id.gouwuche_Re, R.id.shouye_Re, R.id.songzhi_Re,
            R.id.yixuan_Re, R.id.addShopCar, R.id.buyNow, R.id.canshu_Re, R.id.toShopcarActivity, R.id.return_back})
    public void onclick(View view) {
        // Shared click handler for the bound views. Clicks are dropped when debounced, when
        // neither Wi-Fi nor mobile data is connected, or while any of the three load flags is
        // false, so the back button is also ignored until loading completes.
        if (ClickDebouncer.isFastClick(view))
            return;
        // Only the network check shows a toast; the other two rejections are silent.
        if (!NetworkUtils.isWifiConnected(activityContext4) && !NetworkUtils.isMobileConnected(activityContext4)) {
            toastHelper.showToast(activityContext4, getString(R.string.qing_jian_cha_wang_luo));
            return;
        }
        if (!isGoodsLoaded || !isSimilarLoaded || !isPriceLoaded) {
            return;
        }
        switch (view.getId()) {
            case R.id.toShopcarActivity://分享商品
                showShareDialog();
                break;
            case R.id.return_back://返回键
                finish();
                break;
            case R.id.shoucang_Re://收藏商品
                // An empty "Authorization" preference counts as logged out here and in each check
                // below.
                if (TextUtils.isEmpty(PreferenceUtils.getValue(activityContext4, "Authorization"))) {
                    goToLogin();
                } else {
                    toggleFavorite();
                }
                break;
            case R.id.kefu_Re://客服
                toastHelper.showToast(activityContext4, getString(R.string.jing_qing_qi_dai));
                break;
            case R.id.gouwuche_Re://购物车
                goToCart();
                break;
            case R.id.shouye_Re://首页
                goToHome();
                break;
            // Logged out, or logged in with no cached address, opens the region picker fragment;
            // otherwise the saved-address list dialog opens.
            case R.id.songzhi_Re://送至
                if (TextUtils.isEmpty(PreferenceUtils.getValue(activityContext4, "Authorization"))) {
                    showDeliveryDialog();
                } else if (TextUtils.isEmpty(PreferenceUtils.getValue(activityContext4, "Authorization"))) {
                    showDeliveryDialog();
                } else if (TextUtils.isEmpty(addressCache)) {
                    showDeliveryDialog();
                } else {
                    showAddressDialog();
                }
                break;
            case R.id.yixuan_Re://已选
                // Opens the dialog directly, so it appears even when inStock is false, with the
                // not-selling text shown instead of the purchase bar.
                showSkuDialog(CartAction.SELECT);
                break;
            case R.id.canshu_Re://参数
                showParamDialog();
                break;
            case R.id.buyNow://立即购买
                if (TextUtils.isEmpty(PreferenceUtils.getValue(activityContext4, "Authorization"))) {
                    goToLogin();
                } else {
                    // Unlike the attribute row, buying and adding to cart also require inStock
                    // through tryShowSkuDialog.
                    tryShowSkuDialog(CartAction.BUY_NOW);
                }
                break;
            case R.id.addShopCar://加入购物车
                if (TextUtils.isEmpty(PreferenceUtils.getValue(activityContext4, "Authorization"))) {
                    goToLogin();
                } else {
                    tryShowSkuDialog(CartAction.ADD_TO_CART);
                }
                break;
        }
    }

    /**
     * Uses request code 1 so the result comes back to onActivityResult and triggers resetState.
     */
    public final void goToLogin() {
        Intent intent = new Intent(activityContext4, NewYearVersion_LoginActivity.class);
        startActivityForResult(intent, 1);
    }

    public final void goToHome() {
        // goToHome and goToCart differ only in the argument passed to finishAllExceptMain.
        activityManager.finishAllExceptMain(0);
    }

    public final void goToCart() {
        activityManager.finishAllExceptMain(2);
    }


    public final void initHelpers() {
        // activityContext4, requestHelper and toastHelper are created here and nowhere else in
        // this class.
        activityContext4 = this;
        requestHelper = new Gson();
        toastHelper = new ToastHelper();
    }

    //初始化所有Dialog并找到其子控件
    public final void initDialogs() {
        // Each dialog is created only when its field is null, so a repeat call keeps existing
        // dialogs. The sku dialog's child views are looked up again on every call. The first three
        // dialogs get screen width minus 600 as the third argument and the share dialog 130 dp
        // converted to pixels.
        if (skuDialog == null) {
            skuDialog = PasswordValidator.createDialog(activityContext4, R.layout.popup1, (ScreenUtils
                    .getScreenWidth(activityContext4)) - 600);
        }
        // These child views are fields because the static getters hand them to the sku listeners.
        skuImageView = skuDialog.findViewById(R.id.skuImage);
        priceText = skuDialog.findViewById(R.id.price);
        inventoryText = skuDialog.findViewById(R.id.inventory);
        skuListView = skuDialog.findViewById(R.id.sku_recyclerView);
        skuBottomBar = skuDialog.findViewById(R.id.bottomBar);
        notSellingText = skuDialog.findViewById(R.id.not_selling);
        loadingLayout = skuDialog.findViewById(R.id.loading_test);
        progressBar = skuDialog.findViewById(R.id.progressBar1);
        if (addressDialog == null) {
            addressDialog = PasswordValidator.createDialog(activityContext4, R.layout.popup2_1, (ScreenUtils
                    .getScreenWidth(activityContext4)) - 600);
        }
        if (paramDialog == null) {
            paramDialog = PasswordValidator.createDialog(activityContext4, R.layout.popup3, (ScreenUtils
                    .getScreenWidth(activityContext4)) - 600);
        }

        if (shareDialog == null) {
            shareDialog = PasswordValidator.createDialog(activityContext4, R.layout.popup4,
                    PasswordValidator.dpToPx(activityContext4, 130f));
        }
    }

    public final void toggleFavorite() {
        if (isCollectOnly) {
            // Both calls need the detail data: the create call sends the product name and image
            // path from goodsDetail, which the load flags in onclick make sure is present.
            ApiClient.getInstance().deleteProductCollection(activityContext4, skuId, null, new FavoriteCallback(this));
        } else {
            ApiClient.getInstance().createProductCollection(activityContext4, skuId, goodsDetail.getResult().getName(), goodsDetail.getResult().getImagePath(), null, new FavoriteCallback2(this));
        }
    }

    /**
     * 接口  获取地址信息
     */
    public final void loadAddress() {
        // Three paths: a cached address is applied directly; a logged-in user's addresses are
        // fetched; a logged-out user gets the fixed default saved and applied.
        if (TextUtils.isEmpty(defaultAddress)) {
            // One-element array so the callback can hold a mutable flag created in this method.
            final boolean[] isAddressEmpty = {false};
            if (!TextUtils.isEmpty(PreferenceUtils.getValue(activityContext4, "Authorization"))) {
                NetWorkManager.getInstance().getApiService().GetPersonalAddress(Utils.getParam(new HashMap<>()))
                        .compose(DefaultTransformer.getInstance().getDefaultTransformer(this))
                        .subscribe(new AddressListCallback(this, isAddressEmpty));
            } else {
                // saveAddress must run before applyAddress, because applyAddress reads the address
                // back from preferences.
                useDefaultAddress();
                applyAddress();
            }
        } else {
            applyAddress();
        }
    }

    /**
     * 接口 获取商品信息
     */
    public final void loadProductDetails() {
        // The second argument is a comma-separated list of extra detail fields requested with the
        // product.
        ApiClient.getInstance().getProductDetail(this, skuId, "wxintroduction,shouhou,contractSkuExt,isFactoryShip,isEnergySaving,taxCode,lowestBuy,capacity,spuId,pName," +
                "isJDLogistics,taxInfo,upc69,ChinaCatalog,paramJson,seoModel", new JdProductDetailCallback(this));
    }

    /**
     * 接口 加载sku信息
     */
    public final void loadPriceInfo() {
        // Requests the similar-sku sale attributes for skuId, which end up in similarSkuBean.
        ApiClient.getInstance().getSimilarSku(activityContext4, skuId, new SimilarSkuCallback(this));
    }


    //接口判断是否被收藏
    public final void loadServiceInfo() {
        // Requests whether skuId is in the user's collection. toggleFavorite then branches on
        // isCollectOnly.
        ApiClient.getInstance().getCollectStatus(activityContext4, skuId, null, (new CollectStatusCallback(this)));
    }


    //展示商品参数信息dialog
    public final void showParamDialog() {
        // The cancel listener, adapter and layout manager are attached again on every open, and
        // the adapter is rebuilt from the current goodsDetail result.
        ImageView popup3Cancel = paramDialog.findViewById(R.id.popup3_cancel);
        popup3Cancel.setOnClickListener(new PopupDismissClickListener(this));
        JingdongDetailChanpincanshuAdapter chanpincanshuAdapter = new JingdongDetailChanpincanshuAdapter(activityContext4, goodsDetail.getResult(), R.layout.popup3_item);
        RecyclerView canshuRecyclerView = paramDialog.findViewById(R.id.chanpincanshu_recyclerView);
        canshuRecyclerView.setLayoutManager(new LinearLayoutManager(activityContext4));
        canshuRecyclerView.setAdapter(chanpincanshuAdapter);
        if (!paramDialog.isShowing()) {
            paramDialog.show();
        }
    }

    /**
     * 接口 同时加载 送货至，收藏 ，sku
     */
    public final void loadAll() {
        // The four requests go out back to back without waiting for one another, so their
        // callbacks may finish in any order.
        loadAddress();
        loadServiceInfo();
        loadProductDetails();
        loadPriceInfo();
    }

    /**
     * 加入购物车按钮加载数据展示
     */
    public final void showBuyNow() {
        // Restores the purchase bar and clears the not-selling text; showNotSelling does the
        // reverse with a message.
        not_selling.setVisibility(View.GONE);
        addShopcarBuyNow.setVisibility(View.VISIBLE);
        not_selling.setText("");
    }

    /**
     * 隐藏购买按钮并展示不可售提示
     */
    public final void showNotSelling(String message) {
        addShopcarBuyNow.setVisibility(View.GONE);
        not_selling.setVisibility(View.VISIBLE);
        not_selling.setText(message);
    }

    /**
     * 送货至 地址列表展示
     */
    public final void showAddressDialog() {
        // The layout manager and adapter are attached again on every open, with this activity as
        // the item-click listener.
        final RecyclerView recyclerView = addressDialog.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        addressAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(addressAdapter);
        // The address list is fetched from the server on every open rather than reused.
        NetWorkManager.getInstance().getApiService().GetPersonalAddress(Utils.getParam(new HashMap<>()))
                .compose(DefaultTransformer.getInstance().getDefaultTransformer(ProductDetailsActivity.this))
                .subscribe(new ShippingAddressCallback(this));

        // The cancel listener is attached on each open, after the fetch has been started.
        addressDialog.findViewById(R.id.cancel).setOnClickListener(new CancelAddressListener(this));
        if (!addressDialog.isShowing()) {
            addressDialog.show();
        }
    }

    /**
     * 应用地址
     */
    public final void applyAddress() {
        try {
            // Always re-reads preferences instead of trusting the field, so a saveAddress call
            // just before is picked up.
            defaultAddress = PreferenceUtils.getValue(activityContext4, "defultAddressValue");
            // A stored value that is not a JSON object throws here; the catch only prints it,
            // leaving the label and stock check unchanged.
            JSONObject defaultObj = new JSONObject(defaultAddress);
            String provinceValue = defaultObj.optString("provinceValue");
            String cityValue = defaultObj.optString("cityValue");
            String countryValue = defaultObj.optString("countryValue");
            String townValue = defaultObj.optString("townValue");
            String provinceName = defaultObj.optString("provinceName");
            String cityName = defaultObj.optString("cityName");
            String countryName = defaultObj.optString("countryName");
            String townName = defaultObj.optString("townName");
            String detaildAddress = defaultObj.optString("detaildAddress");
            // Missing keys come back as empty strings from optString, not null.
            addressType = defaultObj.optString("addressType");

            String address = "";//送货地址
            // For addressType "0" a non-empty self_pickup_site replaces the region names: site "S"
            // and detail "D" give "S D". Otherwise the region names are used.
            if ("0".equals(addressType)) {
                if (TextUtils.isEmpty(defaultObj.optString("self_pickup_site"))) {
                    // A townValue of "0" drops the town name: province "P", city "C", county "K",
                    // detail "D" give "P C K D"; any other townValue inserts townName before the
                    // detail.
                    if ("0".equals(townValue)) {
                        address = provinceName + " " + cityName + " " + countryName + " " + detaildAddress;
                    } else {
                        address = provinceName + " " + cityName + " " + countryName + " " + townName + " " + detaildAddress;
                    }
                } else {
                    address = defaultObj.optString("self_pickup_site") + " " + detaildAddress;
                }
            } else {
                if ("0".equals(townValue)) {
                    address = provinceName + " " + cityName + " " + countryName + " " + detaildAddress;
                } else {
                    address = provinceName + " " + cityName + " " + countryName + " " + townName + " " + detaildAddress;
                }
            }
            songzhiContent.setText(address);
            // Checks the sku against the four region codes. The callback receives the same codes
            // so it can use them in follow-up requests.
            ApiClient.getInstance().checkAddressSku(activityContext4, skuId, provinceValue, cityValue, countryValue, townValue, new AddressSkuCallback(this, provinceValue, cityValue, countryValue, townValue));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Called after login and on refresh broadcasts.
     */
    public final void resetState() {
        // Clearing this makes loadAddress fetch or create an address again instead of applying the
        // old one.
        defaultAddress = "";
        addressCache = PreferenceUtils.getValue(activityContext4, "defultAddressValue");
        // All three flags go false, so clicks are ignored until the reload sets them again.
        isPriceLoaded = false;
        isSimilarLoaded = false;
        isGoodsLoaded = false;
        // Mode 0, so the next sku dialog builds a new adapter.
        loadDetailWithModeSelf(0);
    }

    //先将价格信息加载出来
    public final void loadSellPrice() {
        // Requests the sell price of skuId; SellPriceCallback handles the result.
        ApiClient.getInstance().getSellPrice(this, skuId, new SellPriceCallback(this));
    }

    //分享dialog
    public final void showShareDialog() {
        // Listeners are attached again on every open, each built around this activity.
        LinearLayout wechatLL = shareDialog.findViewById(R.id.wechatLin);
        LinearLayout pyqLL = shareDialog.findViewById(R.id.momentsLin);
        TextView cancel = shareDialog.findViewById(R.id.cancel);
        wechatLL.setOnClickListener(new JdWechatShareListener(this));
        pyqLL.setOnClickListener(new JdMomentsShareListener(this));
        cancel.setOnClickListener(new JdShareCancelListener(this));

        // The null check cannot fail once initDialogs has run; the dialog only opens if not
        // already showing.
        if (shareDialog != null && !shareDialog.isShowing()) {
            shareDialog.show();
        }

    }

    //加载图片缩略图后关闭分享dialog
    public final void loadThumbnail(String shareType) {
        // Fetches a 100x100 thumbnail of the product image, and ShareImageTarget receives it
        // together with the share type.
        Glide.with(getApplicationContext())
                .load("http://img13.360buyimg.com/n1/s100x100_" + goodsDetail.getResult().getImagePath())
                .downloadOnly(new ShareImageTarget(this, shareType));
        // Dismissed right after starting the download, without waiting for it to finish.
        shareDialog.dismiss();
    }

    /**
     * Stores the tapped address as the default, closes the list and reloads the page for it.
     */
    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        JSONObject defaultObj = new JSONObject();
        // The cast needs the adapter to be an AddressListAdapter_1; index i is the tapped row.
        AddressListBean addressListBean = ((AddressListAdapter_1) baseQuickAdapter).getData().get(i);
        String provinceValue;
        String cityValue;
        String countryValue;
        String townValue;
        String provinceName;
        String cityName;
        String countryName;
        String townName;
        String detaildAddress;
        String selfPickupSite;
        // A null pickup station means a mainland receipt address with no self-pickup site.
        // Otherwise the transport company's region fields are used and the station name becomes
        // the site.
        if (addressListBean.getPickUpStation() == null) {
            provinceValue = addressListBean.getMainlandReceiptAddress().getProvinceValue();
            cityValue = addressListBean.getMainlandReceiptAddress().getCityValue();
            countryValue = addressListBean.getMainlandReceiptAddress().getCountryValue();
            townValue = addressListBean.getMainlandReceiptAddress().getTownValue();
            provinceName = addressListBean.getMainlandReceiptAddress().getProvinceName();
            cityName = addressListBean.getMainlandReceiptAddress().getCityName();
            countryName = addressListBean.getMainlandReceiptAddress().getCountryName();
            townName = addressListBean.getMainlandReceiptAddress().getTownName();
            detaildAddress = addressListBean.getMainlandReceiptAddress().getDetailAddress();
            selfPickupSite = "";
            // Both branches save the address type as a string, which applyAddress later compares
            // with "0".
            saveAddress(provinceValue, cityValue, countryValue, townValue, provinceName, cityName, countryName, townName, String.valueOf(addressListBean.getAddressType()), detaildAddress, selfPickupSite);

        } else {
            provinceValue = addressListBean.getPickUpStation().getTransportCompany().getProvinceValue();
            cityValue = addressListBean.getPickUpStation().getTransportCompany().getCityValue();
            countryValue = addressListBean.getPickUpStation().getTransportCompany().getCountryValue();
            townValue = addressListBean.getPickUpStation().getTransportCompany().getTownValue();
            provinceName = addressListBean.getPickUpStation().getTransportCompany().getProvinceName();
            cityName = addressListBean.getPickUpStation().getTransportCompany().getCityName();
            countryName = addressListBean.getPickUpStation().getTransportCompany().getCountryName();
            townName = addressListBean.getPickUpStation().getTransportCompany().getTownName();
            detaildAddress = addressListBean.getPickUpStation().getTransportCompany().getDetailAddress();
            selfPickupSite = addressListBean.getPickUpStation().getName();
            saveAddress(provinceValue, cityValue, countryValue, townValue, provinceName, cityName, countryName, townName, String.valueOf(addressListBean.getAddressType()), detaildAddress, selfPickupSite);
        }
        // Re-read so defaultAddress matches what was just saved.
        defaultAddress = PreferenceUtils.getValue(activityContext4, "defultAddressValue");
        if (addressDialog != null && addressDialog.isShowing()) {
            addressDialog.dismiss();
        }
        // Reloads from the sale-state request, and with defaultAddress now set loadAddress applies
        // the new address directly.
        loadDetailWithModeSelf(0);
    }

    /**
     * 保存地址
     */
    public final void saveAddress(String provinceValue, String cityValue, String countryValue, String townValue, String provinceName, String ctiyName, String countryName, String townName, String addressType, String detaildAddress, String selfPickupSite) {
        //保存地址
        JSONObject obj = new JSONObject();
        // The keys must match those read by applyAddress and updateCartNum. ctiyName is stored
        // under "cityName".
        try {
            obj.put("provinceValue", provinceValue);
            obj.put("cityValue", cityValue);
            obj.put("countryValue", countryValue);
            obj.put("townValue", townValue);
            obj.put("provinceName", provinceName);
            obj.put("cityName", ctiyName);
            obj.put("countryName", countryName);
            obj.put("townName", townName);
            obj.put("addressType", addressType);
            obj.put("self_pickup_site", selfPickupSite);
            obj.put("detaildAddress", detaildAddress);
        } catch (JSONException e) {
            // The object is saved below even after an exception, with whatever keys were put
            // before it.
            e.printStackTrace();
        }
        // Overwrites the single stored address; no earlier value is kept.
        PreferenceUtils.saveValue(activityContext4, "defultAddressValue", obj.toString());
    }

    //展示送货dialog
    public final void showDeliveryDialog() {
        // A new fragment is created on every call and shown with an empty tag.
        DialogFragment dialog = DialogFragment.newInstance();
        dialog.show(getSupportFragmentManager(), "");
        // The callback gets both this activity and the fragment, so it can act on the picked
        // region and close the fragment.
        dialog.setAddressListener(new ProductDialogCallback(this, dialog));
    }

    /**
     * Adds the quantity in like_num to the cart, or sends a logged-out user to login.
     */
    public final void addToCart(TextView like_num) {
        if (TextUtils.isEmpty(PreferenceUtils.getValue(activityContext4, "Authorization"))) {
            if (skuDialog != null && skuDialog.isShowing()) {
                skuDialog.dismiss();
            }
            // Started without a request code, so returning from this login does not trigger
            // resetState.
            Intent intent = new Intent(activityContext4, NewYearVersion_LoginActivity.class);
            startActivity(intent);
        } else {
            // Takes the second ';'-separated part of the category: "a;b;c" gives "b". The category
            // must contain at least one ';'.
            String level2Id = goodsDetail.getResult().getCategory().split(";")[1];
            // The quantity is the trimmed like_num text, and the price is the first sell-price
            // entry converted to a string.
            ApiClient.getInstance().addCart(activityContext4, null, skuId, goodsDetail.getResult().getName(), goodsDetail.getResult().getImagePath(), like_num.getText().toString().trim(), level2Id, goodsDetail.getResult().getWeight(), String.valueOf(sellsPriceBean
                    .getData().get(0).getPrice()), (new AddCartCallback(this)));
        }
    }

    public final void queryByAddress(String provinceValue, String cityValue, String countryValue, String townValue) {
        // Asks for the shipping fee only after the address label has text. The quantity is fixed
        // at "1", and the region codes also go to the callback.
        if (!TextUtils.isEmpty(songzhiContent.getText().toString().trim())) {
            ApiClient.getInstance().getShippingFee(activityContext4, skuId, "1", provinceValue, cityValue, countryValue, townValue, (new ShippingFeeCallback(this, provinceValue, cityValue, countryValue, townValue)));
        } else {
            // An empty label is reported with the same network-check message used by onclick.
            toastHelper.showToast(activityContext4, getString(R.string.qing_jian_cha_wang_luo));
        }
    }

    /**
     * Used by every reload in this class: onCreate, resetState and onItemClick all pass 0.
     */
    public final void loadDetailWithModeSelf(int mode) {
        // Only 0 and 1 change listMode; any other value leaves the previous mode in place while
        // still sending the request.
        if (mode == 0) {
            listMode = 0;
        } else if (1 == mode) {
            listMode = 1;
        }
        // The third argument lists extra fields requested with the sale state.
        ApiClient.getInstance().getSaleState(activityContext4, skuId, "noReasonToReturn,thwa,isSelf,isJDLogistics,taxInfo", (new SaleStateCallback(this)));
    }

    public final void useDefaultAddress() {
        // Fixed region used for a logged-out user. townValue "0" makes applyAddress leave out the
        // town name, and the empty site and detail leave a trailing space in the label.
        saveAddress("1", "2812", "51130", "0", "北京", "顺义区", "光明街道", "0", "1", "", "");
    }

    //有货且数据加载完成时才展示sku dialog
    public final void tryShowSkuDialog(int action) {
        // Same as showSkuDialog's own check plus inStock; otherwise nothing happens and nothing is
        // shown.
        if (inStock && isGoodsLoaded && isSimilarLoaded && isPriceLoaded) {
            showSkuDialog(action);
        }
    }

    /**
     * Builds and shows the attribute and quantity dialog for the given CartAction. It computes
     * selectionStates from similarSkuBean and wires the quantity and action buttons to like_num.
     */
    public final void showSkuDialog(int action) {
        // Does nothing until all three loads are done. actionType is stored first so listeners
        // reading getActionType see this call's action.
        if (isGoodsLoaded && isSimilarLoaded && isPriceLoaded) {
            //确定，立即购买，加入购物车按钮的根据条件的展示
            actionType = action;
            // These views are looked up on every call because only some of the dialog's children
            // are kept as fields.
            TextView yixuan = skuDialog.findViewById(R.id.yixuan);
            ScrollView scrollView = skuDialog.findViewById(R.id.scrollView);
            ImageView subtract = skuDialog.findViewById(R.id.subtract);
            ImageView plus = skuDialog.findViewById(R.id.plus);
            final TextView like_num = skuDialog.findViewById(R.id.like_num);
            TextView buyNow = skuDialog.findViewById(R.id.buyNow);
            TextView addShopCar = skuDialog.findViewById(R.id.addShopCar);
            TextView ensure = skuDialog.findViewById(R.id.ensure);
            TextView shangpinshuxing = skuDialog.findViewById(R.id.shangpinshuxingText);

            // The stock message is always set, but in mode 1 its visibility and the bottom bar's
            // are left as they were.
            notSellingText.setText(stockMessage);
            if (listMode == 0) {
                if (inStock) {
                    notSellingText.setVisibility(View.GONE);
                    skuBottomBar.setVisibility(View.VISIBLE);
                } else {
                    // Out of stock in mode 0: the purchase bar is hidden and the not-selling text
                    // is shown.
                    skuBottomBar.setVisibility(View.GONE);
                    notSellingText.setVisibility(View.VISIBLE);
                }
            }

            //关闭dialog
            ImageView popup1Cancel = skuDialog.findViewById(R.id.popup1_cancel);
            // The close listener is attached again on every call.
            popup1Cancel.setOnClickListener(new Popup1CancelListener(this));

            //选择商品  购买  加入购物车 弹窗样式处理
            if (action == CartAction.ADD_TO_CART || action == CartAction.BUY_NOW) {
                // Buying or adding shows only the single ensure button, and SELECT shows both buy
                // and add buttons. Any other action leaves all three as they were.
                buyNow.setVisibility(View.GONE);
                addShopCar.setVisibility(View.GONE);
                ensure.setVisibility(View.VISIBLE);
            } else if (action == CartAction.SELECT) {
                ensure.setVisibility(View.GONE);
                buyNow.setVisibility(View.VISIBLE);
                addShopCar.setVisibility(View.VISIBLE);
            }
            // Loads a 300x300 product image into the dialog's image view on every open.
            Glide.with(getApplicationContext())
                    .load("http://img13.360buyimg.com/n1/s300x300_" + goodsDetail.getResult().getImagePath())
                    .into(skuImageView);

            // Currency symbol plus the first price with two decimals: 12.5 becomes the symbol
            // followed by "12.50".
            String realPrice = getString(R.string.huo_bi_fu_hao) + String.format("%.2f", sellsPriceBean.getData().get(0).getPrice());

            priceText.setText(realPrice);
            //监听这个数量 Bitmap
            if (like_num.getText().toString().trim().equals("1")) {
                // The disabled minus icon is set only when the count reads "1"; other counts keep
                // whatever icon is already there.
                subtract.setImageBitmap(cannotDelNumIcon);
            }

            //加1
            plus.setOnClickListener(new IncrementCountClickListener(this, like_num, subtract));
            //减1
            subtract.setOnClickListener(new DecrementQuantityListener(this, like_num, subtract));

            List<String> valuesComparing = new ArrayList<>();
            selectionStates.clear();
            // hhh flattens every attribute of every group in group order, the same order used to
            // fill selectionStates, so index i in both lists refers to the same attribute.
            List<JingdongSimilerSkuBean.ResultBean.SaleAttrListBean> hhh = new ArrayList<>();
            DebugLog.log("qiuwhdiquwhdiqwuhdiqwd+1", System.currentTimeMillis() + "");
            // For each attribute whose sku list contains skuId, all of that attribute's sku ids
            // are copied into valuesComparing.
            for (int i = 0; i < similarSkuBean.getResult().size(); i++) {
                for (int j = 0; j < similarSkuBean.getResult().get(i).getSaleAttrList().size(); j++) {
                    hhh.add(similarSkuBean.getResult().get(i).getSaleAttrList().get(j));
                    for (int k = 0; k < similarSkuBean.getResult().get(i).getSaleAttrList().get(j).getSkuIds().size(); k++) {//比较的主体
                        if (skuId.equals(similarSkuBean.getResult().get(i).getSaleAttrList().get(j).getSkuIds().get(k))) {//如果属性列表里有当前的skuid则把所有的有当前skuid的属性列表里的 skuid 存起来
                            for (int y = 0; y < similarSkuBean.getResult().get(i).getSaleAttrList().get(j).getSkuIds().size(); y++) {
                                valuesComparing.add(similarSkuBean.getResult().get(i).getSaleAttrList().get(j).getSkuIds().get(y));
                            }
                        }
                    }
                }
            }
            DebugLog.log("qoiwueoqiwueqwe", hhh.size());
            // One true per attribute, giving selectionStates the same length and order as hhh.
            for (int i = 0; i < similarSkuBean.getResult().size(); i++) {
                for (int j = 0; j < similarSkuBean.getResult().get(i).getSaleAttrList().size(); j++) {
                    selectionStates.add(true);
                }
            }

            // Built once per group: the intersection of the sku lists of those attributes in other
            // dims that contain the current sku.
            List<List<String>> wowListMe = new ArrayList<>();//每个属性对应的其他属性中含当前skuid的skuids的交集
            for (int i = 0; i < similarSkuBean.getResult().size(); i++) {

                // Groups are compared by dim, so a group is skipped against itself and against any
                // group with the same dim.
                int dim = similarSkuBean.getResult().get(i).getDim();

                List<List<String>> wowList = new ArrayList<>();

                for (int j = 0; j < similarSkuBean.getResult().size(); j++) {
                    if (dim != similarSkuBean.getResult().get(j).getDim()) {//不是当前属性的分类
                        for (int k = 0; k < similarSkuBean.getResult().get(j).getSaleAttrList().size(); k++) {


                            for (int l = 0; l < similarSkuBean.getResult().get(j).getSaleAttrList().get(k).getSkuIds().size(); l++) {

                                String hhojlkijshugff = similarSkuBean.getResult().get(j).getSaleAttrList().get(k).getSkuIds().get(l);
                                if (hhojlkijshugff.equals(skuId)) {
                                    // The whole sku list of a matching attribute is added, once
                                    // for each time skuId appears in it.
                                    wowList.add(similarSkuBean.getResult().get(j).getSaleAttrList().get(k).getSkuIds());
                                }
                            }
                        }
                    }
                }
                DebugLog.log("qowyeiuoqwe", wowList.size());

                // Concatenation of all collected lists, cut down below to the ids present in every
                // list.
                ArrayList<String> ttaaempMe = new ArrayList<>();
                for (int m = 0; m < wowList.size(); m++) {
                    for (int n = 0; n < wowList.get(m).size(); n++) {
                        ttaaempMe.add(wowList.get(m).get(n));
                    }
                }
                DebugLog.log("qouiweyuiqhfadjksfbhv+1", ttaaempMe.toString());

                // Example with groups colour and size and current sku A: for the colour group the
                // only other dim is size, whose attribute M lists [A,B], so the result is [A,B].
                // With no other dims the list stays empty.
                for (int m = 0; m < wowList.size(); m++) {
                    ttaaempMe.retainAll(wowList.get(m));
                }
                DebugLog.log("qouiweyuiqhfadjksfbhv+2", ttaaempMe.toString());
                //ttaaempMe中存储的是求交集的值 过滤器是wowList
                wowListMe.add(ttaaempMe);
            }
            // HashSet removes duplicates left by the concatenation; the order of the resulting
            // list is not kept.
            List<List<String>> distinctNewListMe = new ArrayList<>();
            for (int i = 0; i < wowListMe.size(); i++) {
                DebugLog.log("qouwehdquiw44eyuihfsjkdvmxc", wowListMe.get(i));
                //先转换为HashSet去除重复
//                将当前遍历的属性集合转为 HashSet
                HashSet hashSet = new HashSet<>(wowListMe.get(i));
//               将当前去重后的属性值（String）重新添加到集合
                distinctNewListMe.add(new ArrayList(hashSet));
            }
            DebugLog.log("q98wydhe956a4d65a4sd38yr", distinctNewListMe.toString());
            DebugLog.log("oiu9238ru9823t24t", hhh.size());

            for (int i = 0; i < hhh.size(); i++) {
                DebugLog.log("2983y98eyr89724y8r", hhh.get(i).getSkuIds().toString());
            }

            // Attribute i becomes false when any of its sku ids is in any group's intersection,
            // not only its own group's. Continuing the example with sets {A,B} and {A,C}, red
            // [A,C] and blue [B,D] both become false, while a blue listing only [D] would stay
            // true.
            for (int i = 0; i < hhh.size(); i++) {
                for (int j = 0; j < hhh.get(i).getSkuIds().size(); j++) {

                    for (int k = 0; k < distinctNewListMe.size(); k++) {
                        for (int l = 0; l < distinctNewListMe.get(k).size(); l++) {
                            if (distinctNewListMe.get(k).contains(hhh.get(i).getSkuIds().get(j))) {
                                selectionStates.set(i, false);
                            }
                        }
                    }
                }
            }
            DebugLog.log("449q9823749237848we49q8w4e98qw4089357e456qw4e654+1", selectionStates.toString());
            // With at most one group there are no other dims, so every attribute of that group is
            // set false instead. The index j equals the flat index because only one group exists.
            if (similarSkuBean.getResult().size() <= 1) {
                for (int i = 0; i < similarSkuBean.getResult().size(); i++) {
                    for (int j = 0; j < similarSkuBean.getResult().get(i).getSaleAttrList().size(); j++) {

                        selectionStates.set(j, false);
                    }
                }
            }
            DebugLog.log("qiuwhdiquwhdiqwuhdiqwd+2", System.currentTimeMillis() + "");
            DebugLog.log("449q9823749237848we49q8w4e98qw4089357e456qw4e654+2", selectionStates.toString());

            //这里确定了状态
            if (listMode == 0) {
                // Mode 0 gives a fresh adapter with the new states and the selection listener. The
                // other branch needs an adapter already created by an earlier mode-0 call.
                skuAdapter = new SkuAdapter(activityContext4, similarSkuBean, selectionStates, listMode);
                skuListView.setAdapter(skuAdapter);
                skuAdapter.setListener(new ProductDetailsCallback(this));

            } else {
                skuAdapter.notifyDataSetChanged();
            }
            //将所有的属性都点开
            for (int i = 0; i < similarSkuBean.getResult().size(); i++) {
                // Every group is expanded, and the group-click listener is attached afterwards.
                skuListView.expandGroup(i);
            }

            skuListView.setOnGroupClickListener(new ProductGroupClickListener(this));
            // Refreshes the adapter again after the groups are expanded.
            skuAdapter.notifyDataSetChanged();
            // With no groups the list is hidden; any other count shows it.
            if (similarSkuBean.getResult().size() == 0) {
                skuListView.setVisibility(View.GONE);
            } else {
                skuListView.setVisibility(View.VISIBLE);
            }
            // The label pairs the localized "selected" text with the product name.
            yixuan.setText(getString(R.string.yi_xuan) + ":" + goodsDetail.getResult().getName());

            //加入购物车
            addShopCar.setOnClickListener(new ProductDetailsClickListener(this, like_num));
            //购买
            buyNow.setOnClickListener(new JdBuyNowClickListener(this, like_num));
            // The add, buy and ensure listeners all read the current quantity from like_num;
            // ensure also gets the action that opened the dialog.
            ensure.setOnClickListener(new TabClickListener(this, action, like_num));

            // Shown only if not already showing, so a refresh in mode 1 updates the open dialog in
            // place.
            if (skuDialog != null && !skuDialog.isShowing()) {
                skuDialog.show();
            }
        }

    }

    class RefreshReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter registered in onCreate allows only this action, and the check repeats it
            // before resetState reloads the page.
            if (intent.getAction().equals("com.tiaotixia.refreshMainActivity")) {
                resetState();
            }
        }
    }

    /**
     * Checks stock for the quantity in like_num at the saved region before the cart is updated, or
     * sends a logged-out user to login.
     */
    public final void updateCartNum(TextView like_num) {
        if (TextUtils.isEmpty(PreferenceUtils.getValue(activityContext4, "Authorization"))) {
            if (skuDialog != null && skuDialog.isShowing()) {
                skuDialog.dismiss();
            }
            Intent intent = new Intent(activityContext4, NewYearVersion_LoginActivity.class);
            // As in addToCart, login is started without a result, so no reload follows on return.
            startActivity(intent);
        } else {
            String newNumInCart = like_num.getText().toString().trim();
            // Region codes come from the stored address JSON, not from the label; a value that
            // does not parse is only printed and no request is sent.
            final String addressSaved = PreferenceUtils.getValue(activityContext4, "defultAddressValue");
            try {
                JSONObject defaultObj = new JSONObject(addressSaved);
                String provinceValue = defaultObj.optString("provinceValue");
                String cityValue = defaultObj.optString("cityValue");
                String countryValue = defaultObj.optString("countryValue");
                String townValue = defaultObj.optString("townValue");
                // The stock query takes a JSON array with one object per sku, for example
                // [{"skuId":"X","num":"2"}], where num stays the trimmed text.
                JSONArray jsonArray = new JSONArray();
                JSONObject json = new JSONObject();
                json.put("skuId", skuId);
                json.put("num", newNumInCart);
                jsonArray.put(json);
                // The callback receives the requested quantity so it can act on it once stock is
                // confirmed.
                ApiClient.getInstance().checkStock(activityContext4, jsonArray.toString(), provinceValue, cityValue, countryValue, townValue, (new UpdateCartNumCallback(this, newNumInCart)));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Each static method below reads or writes one field of the given instance or forwards to one
     * of its methods. getActivityContext and getContext return the same field.
     */
    public static Context getActivityContext(ProductDetailsActivity a) {
        return a.activityContext4;
    }

    public static Context getContext(ProductDetailsActivity a) {
        return a.activityContext4;
    }

    public static Gson getRequestHelper(ProductDetailsActivity a) {
        return a.requestHelper;
    }

    public static ToastHelper getToastHelper(ProductDetailsActivity a) {
        return a.toastHelper;
    }

    public static String getSkuId(ProductDetailsActivity a) {
        return a.skuId;
    }

    public static int getListMode(ProductDetailsActivity a) {
        return a.listMode;
    }

    public static int getActionType(ProductDetailsActivity a) {
        return a.actionType;
    }

    public static String getAddressType(ProductDetailsActivity a) {
        return a.addressType;
    }

    public static String getSelectedNum(ProductDetailsActivity a) {
        return a.selectedNum;
    }

    public static String getStockMessage(ProductDetailsActivity a) {
        return a.stockMessage;
    }

    public static Bitmap getDelNumIcon(ProductDetailsActivity a) {
        return a.delNumIcon;
    }

    public static Bitmap getCannotDelNumIcon(ProductDetailsActivity a) {
        return a.cannotDelNumIcon;
    }

    public static Bitmap getArrowUpIcon(ProductDetailsActivity a) {
        return a.arrowUpIcon;
    }

    public static Bitmap getArrowDownIcon(ProductDetailsActivity a) {
        return a.arrowDownIcon;
    }

    public static JingdongGoodsDetailBean getGoodsDetail(ProductDetailsActivity a) {
        return a.goodsDetail;
    }

    public static JingdongSimilerSkuBean getSimilarSkuBean(ProductDetailsActivity a) {
        return a.similarSkuBean;
    }

    public static TextView getInventoryText(ProductDetailsActivity a) {
        return a.inventoryText;
    }

    public static TextView getNotSellingText(ProductDetailsActivity a) {
        return a.notSellingText;
    }

    public static LinearLayout getSkuBottomBar(ProductDetailsActivity a) {
        return a.skuBottomBar;
    }

    public static LinearLayout getLoadingLayout(ProductDetailsActivity a) {
        return a.loadingLayout;
    }

    public static ProgressBar getProgressBar(ProductDetailsActivity a) {
        return a.progressBar;
    }

    public static Dialog getSkuDialog(ProductDetailsActivity a) {
        return a.skuDialog;
    }

    public static Dialog getParamDialog(ProductDetailsActivity a) {
        return a.paramDialog;
    }

    public static Dialog getShareDialog(ProductDetailsActivity a) {
        return a.shareDialog;
    }

    public static boolean isAddressValid(ProductDetailsActivity a) {
        return a.isAddressValid;
    }

    public static boolean isCollectOnly(ProductDetailsActivity a) {
        return a.isCollectOnly;
    }

    public static boolean isInStock(ProductDetailsActivity a) {
        return a.inStock;
    }

    /**
     * Returns only isGoodsLoaded, the detail-loaded flag.
     */
    public static boolean canScroll(ProductDetailsActivity a) {
        return a.isGoodsLoaded;
    }

    /**
     * True only when both the similar-sku and price flags are set; the detail flag is not
     * included.
     */
    public static boolean isDataLoaded(ProductDetailsActivity a) {
        return a.isSimilarLoaded && a.isPriceLoaded;
    }

    public static void setSkuId(ProductDetailsActivity a, String v) {
        a.skuId = v;
    }

    public static void setAddressType(ProductDetailsActivity a, String v) {
        a.addressType = v;
    }

    public static void setSelectedNum(ProductDetailsActivity a, String v) {
        a.selectedNum = v;
    }

    public static void setStockMessage(ProductDetailsActivity a, String v) {
        a.stockMessage = v;
    }

    public static void setSimilarSkuBean(ProductDetailsActivity a, JingdongSimilerSkuBean v) {
        a.similarSkuBean = v;
    }

    public static void setAddressValid(ProductDetailsActivity a, boolean v) {
        a.isAddressValid = v;
    }

    public static void setCollectOnly(ProductDetailsActivity a, boolean v) {
        a.isCollectOnly = v;
    }

    public static void setInStock(ProductDetailsActivity a, boolean v) {
        a.inStock = v;
    }

    public static void setIsLoaded(ProductDetailsActivity a, boolean v) {
        a.isLoaded = v;
    }

    public static void setPriceLoaded(ProductDetailsActivity a, boolean v) {
        a.isPriceLoaded = v;
    }

    public static void setSimilarLoaded(ProductDetailsActivity a, boolean v) {
        a.isSimilarLoaded = v;
    }

    public static void loadAllFrom(ProductDetailsActivity a) {
        a.loadAll();
    }

    public static void loadSellPrice(ProductDetailsActivity a) {
        a.loadSellPrice();
    }

    public static void showBuyNowFrom(ProductDetailsActivity a) {
        a.showBuyNow();
    }

    public static void applyAddressFrom(ProductDetailsActivity a) {
        a.applyAddress();
    }

    public static void showNotSellingFrom(ProductDetailsActivity a, String message) {
        a.showNotSelling(message);
    }

    public static void loadDetailWithMode(ProductDetailsActivity a, int mode) {
        a.loadDetailWithModeSelf(mode);
    }

    /**
     * Calls showSkuDialog directly, so the inStock check in tryShowSkuDialog is skipped.
     */
    public static void setSkuLayoutParams(ProductDetailsActivity a, int action) {
        a.showSkuDialog(action);
    }

    public static void addToCartFrom(ProductDetailsActivity a, TextView likeNum) {
        a.addToCart(likeNum);
    }

    public static void updateCartNumFrom(ProductDetailsActivity a, TextView likeNum) {
        a.updateCartNum(likeNum);
    }

    /**
     * Arguments are passed through in saveAddress order: four region codes, four names, type,
     * detail, then pickup site.
     */
    public static void saveAddressFrom(ProductDetailsActivity a, String v1, String v2, String v3, String v4, String n1, String n2, String n3, String n4, String type, String detail, String site) {
        a.saveAddress(v1, v2, v3, v4, n1, n2, n3, n4, type, detail, site);
    }
}
