/*
 * Shows one product's detail page for the SKU code passed in the launching intent. onCreate sets
 * up the helpers, the dialogs and a refresh broadcast receiver, then requests the product;
 * callbacks in other classes fill `product` and `stock` through the static accessors at the end.
 * refreshProductView and refreshSkuView render prices, stock, the description and the availability
 * state, and updateBuyButtons sets `dataLoaded`, which gates every user action. One shared SKU
 * dialog serves the choose-spec, add-to-cart and buy-now flows. The delivery region comes from a
 * default when logged out, or from the address list or region picker, and is passed to the server
 * availability checks.
 */
package com.dorvotro.boshengstore.goodsDetail.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.dorvotro.boshengstore.NetWork.DefaultTransformer;
import com.dorvotro.boshengstore.NetWork.NetWorkManager;
import com.dorvotro.boshengstore.NetWork.Utils;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.adapter.AddressListAdapter_1;
import com.dorvotro.boshengstore.adapter.GoodsDetailImageAdapter;
import com.dorvotro.boshengstore.base.BaseActivity;
import com.dorvotro.boshengstore.bean.AddressListBean;
import com.dorvotro.boshengstore.bean.NewYearProductDetailsBean;
import com.dorvotro.boshengstore.bean.ShopCarBean;
import com.dorvotro.boshengstore.goodsDetail.adapter.JingdongDetailImageAdapter;
import com.dorvotro.boshengstore.goodsDetail.adapter.NewYearChanpincanshuAdapter;
import com.dorvotro.boshengstore.goodsDetail.adapter.NewYearProductDetailSku_Adapter;
import com.dorvotro.boshengstore.goodsDetail.fragment.DialogFragment;
import com.dorvotro.boshengstore.login.NewYearVersion_LoginActivity;
import com.dorvotro.boshengstore.shopCar.activity.ConfirmOrderActivity;
import com.youth.banner.Banner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.CartAction;
import unnamed.ScreenUtils;
import unnamed.ProductDetailCallback;
import unnamed.DismissDialogIfShowingListener;
import unnamed.IncrementQuantityListener;
import unnamed.ProductCountDecrementListener;
import unnamed.NewYearClickListener;
import com.bumptech.glide.Glide;
import unnamed.NewYearDetailsClickListener;
import unnamed.EnsureClickListener;
import unnamed.ProductStatusCallback;
import unnamed.ScrollTitleBarListener;
import unnamed.PackagingClickListener;
import unnamed.ScrollTouchListener;
import unnamed.DismissDialogClickListener2;
import unnamed.ProductCollectSubscriber;
import com.google.gson.Gson;
import unnamed.CancelCollectSubscriber;
import unnamed.ProductFavoriteSubscriber;
import unnamed.InsertShopCarSubscriber;
import unnamed.WechatShareListener;
import unnamed.MomentsShareListener;
import unnamed.ShareCancelListener;
import unnamed.ApiClient;
import unnamed.ShareImageCallback;
import unnamed.ToastHelper;
import unnamed.ProductAddressSubscriber;
import unnamed.ClickDebouncer;
import unnamed.ImageViewFactory;
import unnamed.AddressItemClickListener;
import unnamed.NewYearDismissListener;
import unnamed.AddressSelectListener;
import unnamed.PasswordValidator;
import unnamed.SkuSubmitCallback;
import unnamed.SkuSelectListener;
import unnamed.NewYearProductDetailsCallback;
import unnamed.ShopCarCountSubscriber;
import unnamed.Logger4;
import unnamed.PreferenceUtils;
import unnamed.NetworkUtils;
import unnamed.WebViewUtils;

/**
 * 新年版本 商品详情
 */
public class NewYearVersion_ProductDetailsActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_new_year_version__product_details;
    }


    /**
     * Index into the product's SKU list, used by every price, name, picture, weight and third-SKU
     * lookup below. It must stay below the list size; with an empty SKU list the
     * get(selectedSkuIndex) calls throw, which is why several paths check size first.
     */
    public int selectedSkuIndex = 0; // 当前选择的SKU索引

    public Context context;
    public NestedScrollView scrollView; // 滚动容器，包含商品信息和详情内容
    public RecyclerView imageRecyclerView; // 用于显示商品图片（支持多图）
    public WebView richTextWebView; // 用于显示商品描述（富文本）
    public ImageView bannerBg; //顶部BG

    public Banner shopcarBanner; //(商品图片)
    public TextView likeNumText; // 商品数量输入框
    public RelativeLayout shoucangRe;
    public ImageView shoucangImage;
    public RelativeLayout kefuRe;
    public TextView productPrice; // 商品价格
    public ImageView kefuImage;
    public TextView productOriginalPrice; // 商品原价（用于与售价对比）
    public RelativeLayout gouwucheRe;

    public TextView toMainActivity;//首页跳转
    public ImageView gouwucheImage;
    public TextView shopcarNum; // 购物车商品数量
    public RelativeLayout shouyeRe;
    public ImageView arrowDown;
    public ImageView shouyeImage;
    public TextView price; // 当前选中SKU的价格显示
    public TextView inventory; // 库存显示
    public RelativeLayout songzhiRe;
    public TextView songzhi;
    public String productSku; // 商品SKU编码（唯一标识）
    public TextView songzhiContent;
    public TextView specificationText; // 规格标题
    public RelativeLayout songdashijianRe;
    public RecyclerView skuRecyclerView; // SKU列表RecyclerView
    public TextView songdashijian;
    public Gson helper;
    public TextView baozhuangqingdan; // 包装清单显示
    public TextView yixuan;
    public ToastHelper toastHelper; // 吐司消息工具类
    public TextView yixuanContent;

    public RelativeLayout yixuanRe;
    public RelativeLayout baozhuangqingdanRe;
    public TextView baozhuangqingdanContent;
    public TextView buyNow; // 立即购买按钮（在商品详情页）

    /**
     * Built once in initDialogs from popup1; bindPopupViews reads all of the popup's child views
     * from it, so the dialog must exist before binding.
     */
    public Dialog skuDialog; // 规格选择弹窗
    public LinearLayout bottomBar; // 底部状态显示栏
    public View.OnClickListener packagingClickListener = new PackagingClickListener(this); // 包装清单点击监听
    public LinearLayout.LayoutParams popupLayoutParams;
    public TextView zhongliang;
    public TextView selectedSkuText; // 弹窗中显示已选择的SKU（颜色/尺寸等）
    public TextView zhongliangContent;

    public TextView popupBuyNow; // 弹窗中的立即购买按钮
    public RelativeLayout zhongliangRe;

    public TextView popupAddShopCar; // 弹窗中的加入购物车按钮
    public NewYearProductDetailSku_Adapter skuAdapter; // SKU列表适配器（多规格/款式）
    public RelativeLayout canshuRe;

    public TextView ensureButton; // 弹窗中的确认按钮
    public TextView canshu;
    public ImageView popupCancel; // 弹窗关闭按钮
    public TextView canshuContent;

    public LinearLayout popupLoadingLayout; // 加载等待
    public Dialog paramDialog;
    public ProgressBar popupProgressBar; // SKU弹窗中的加载进度条
    /**
     * Decoded in onCreate; showSkuPopup shows it when the quantity text is "1", and the accessors
     * hand it and delNumIcon to the quantity listeners.
     */
    public Bitmap cannotDelNumIcon; // 不可继续减少数量的图标

    public ScrollView popupScrollView; // 弹窗中的滚动容器（当SKU较多时）
    public int popupAction; // 商品SKU弹窗状态
    /**
     * Filled by refreshProductView from the selected SKU's id and sent as skuInfoId by
     * addToCartWithNum. It stays null until refreshProductView has run with a non-empty SKU list.
     */
    public String selectedSkuId; // 当前选中SKU的ID
    public ImageView skuImage; // 选中SKU的大图预览
    /**
     * Written through setStock. buyNowWithNum and addToCartWithNum reject quantities above it, and
     * the local branch of refreshProductView treats 0 or less as sold out.
     */
    public long stock; // 库存（当前SKU的库存数量）
    public RelativeLayout shopcarRe;
    public LinearLayout addShopcarBuyNow; // 底部按钮容器（加入购物车和立即购买）
    public TextView notSellingTip; // 不在销售时间或者不可购
    public ImageView subtractButton; // 弹窗中减少商品数量的按钮

    public TextView addShopCar; // 底部加入购物车
    public TextView notSelling;
    public TextView productContent; // 商品名称

    public ImageView plusButton; // 弹窗中增加商品数量的按钮

    /**
     * Null until setAddressList is called; chooseDelivery and showAddressDialog read it.
     */
    public List<AddressListBean> addressList; // 收货地址列表

    public AddressListAdapter_1 addressAdapter;
    public Bitmap delNumIcon; // 删除数量表示可以继续减
    public ImageButton returnBack;

    public Dialog addressDialog;
    public Bitmap arrowUpBitmap; //
    public Bitmap arrowDownBitmap; //
    /**
     * Reset in onCreate and set true at the end of updateBuyButtons; onclick, showSkuPopup and
     * handleSkuAction drop user actions while it is false.
     */
    public boolean dataLoaded; // 标记初始数据是否加载完毕，避免重复请求或异常
    public ImageButton toShopcarActivity;
    //弹窗规格选择
    public TextView attributeText; // 弹窗中“商品属性”字样（如颜色、尺寸等）
    public Dialog shareDialog;
    /**
     * bindPopupViews stores an empty bean here and hands that same instance to skuAdapter. Most
     * methods call product.getData() without a null check, so they expect loaded data.
     */
    public NewYearProductDetailsBean product; // 当前商品数据实体
    public Button totalEvalutionBtn;
    public RecyclerView evalutionRecyclerView;

    public LinearLayout loadingTest;
    public LinearLayout goodsDetaildContent;
    public LinearLayout bottomBarContainer; // 弹窗底部按钮容器（加入购物车和立即购买）
    public TextView noEvalution; // 暂无评价
    public boolean isFirst = true;
    /**
     * toggleCollect reads this to choose between the cancel and the collect request; the
     * subscribers update it through setCollected.
     */
    public boolean collected = false; // 标记当前商品是否已被收藏
    /**
     * Computed by the local branch of refreshProductView or written through setCanBuy, and read
     * back through isCanBuy.
     */
    public boolean canBuy = false; // 是否可购标识（根据库存或售价判断）
    public TextView title; // 标题
    public ImageView contentBG;
    public ProgressBar progressBar1;
    public RelativeLayout jingdongGoodsdetail;

    public String deliveryType;
    public String remark1; // 备注信息第一部分
    public String remark2; // 备注信息第二部分

    public String provinceName; // 省份名称（用于配送地址选择）
    public String cityName; // 城市名称（配送目的地）
    public String districtName; // 区县名称（详细配送地址）

    /**
     * The four region codes are stored together by submitSkuSelection and forwarded in the same
     * order to checkProductExpect and checkExpectedDelivery.
     */
    public String deliveryCode1;
    public String deliveryCode2;
    public String deliveryCode3;
    public String deliveryCode4;

    /**
     * Stays null when onCreate finishes early because of a missing SKU.
     */
    public RefreshReceiver refreshReceiver;
    public LinearLayout layout1;
    public LinearLayout layout2;

    /**
     * Built once with this activity and attached to the scroll view's tree observer in onCreate.
     */
    public ViewTreeObserver.OnScrollChangedListener scrollChangedListener = new ScrollTitleBarListener(this);

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first: it sets context and toastHelper, which the empty-SKU branch and the
        // receiver registration below already use.
        initHelpers();
        productSku = getIntent().getStringExtra("sku");
        Logger4.log("2893yr928yr89237r", productSku);
        dataLoaded = false;
        // A missing or empty "sku" extra ends the activity before the receiver is registered, so
        // refreshReceiver stays null and onDestroy skips unregistering.
        if (TextUtils.isEmpty(productSku)) {
            toastHelper.showToast(context, getString(R.string.wu_fa_huo_qu_shang_pin_xin_xi));
            finish();
            return;
        }
        // Any broadcast with this action reloads the product through RefreshReceiver.
        refreshReceiver = new RefreshReceiver();
        IntentFilter intentFilter = new IntentFilter("com.refresh.productDetail");
        context.registerReceiver(refreshReceiver, intentFilter);
        scrollView.setOnTouchListener(new ScrollTouchListener(this));
        scrollView.getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener);
        // The bitmaps are decoded once here so that later callers reuse the same Bitmap objects
        // instead of decoding again.
        delNumIcon = BitmapFactory.decodeResource(getResources(), R.drawable.del_num_icon);
        cannotDelNumIcon = BitmapFactory.decodeResource(getResources(), R.drawable.cannot_del_num_icon);
        arrowUpBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.arrow_up);
        arrowDownBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.arrow_down);
        // Must run before loadProduct: bindPopupViews inside it replaces product with a fresh bean
        // and builds skuAdapter. The popup views it binds are then used by refreshSkuView,
        // refreshProductView and updateBuyButtons.
        initDialogs();             // 初始化所有Dialog
        loadProduct();             // 加载商品（核心）
        // The collect state needs the Authorization token; a logged-out user gets it after logging
        // in, through onActivityResult.
        if (!isLoggedOut()) {
            loadCollectState();    // 登录后再加载收藏
        }

        // 绑定包装清单点击
        baozhuangqingdanRe.setOnClickListener(packagingClickListener);
    }

    /**
     * Glide loads whatever object the banner hands over, such as a URL string or a resource.
     * Because it uses the application context, the request is tied to the application's lifecycle
     * rather than to this activity's.
     */
    public class BannerImageLoader extends ImageViewFactory {
        @Override
        public void bind(Context context, Object o, ImageView imageView) {
            Glide.with(getApplicationContext()).load(o).into(imageView);
        }
    }

    @Override
    public void onDestroy() {
        // This guard covers the early-finish path in onCreate, where no receiver was registered.
        if (refreshReceiver != null) {
            unregisterReceiver(refreshReceiver);
        }
        // The description WebView is handed to WebViewUtils.destroy before super.onDestroy runs.
        WebViewUtils.destroy(richTextWebView);
        super.onDestroy();
    }

    class RefreshReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context mcontext, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "com.refresh.productDetail":
                    loadProduct();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Request code 1 is the one goLogin uses. buyNowWithNum and addToCartWithNum open login
        // with startActivity instead, so logins started from the SKU popup do not come back here.
        if (requestCode == 1) { // 登录界面登录成功后返回
            if (resultCode == RESULT_OK) {
                loadCollectState(); // 加载收藏状态
                // Reloading the addresses after login gives chooseDelivery a list to pick from.
                loadAddress();
            }
        }
    }

    /**
     * 页面各按钮的点击处理
     **/
    public void onclick(View v) {
        // The debounce check runs before anything else, including the back button, so a quick
        // second tap is dropped.
        if (ClickDebouncer.isFastClick(v)) {
            return;
        }
        if (v.getId() == R.id.return_back) {
            finish();
        }
        // With neither Wi-Fi nor mobile data connected, every button handled by the switch only
        // shows the check-network toast.
        if (NetworkUtils.isWifiConnected(context) || NetworkUtils.isMobileConnected(context)) {
            // Until updateBuyButtons has set dataLoaded, taps on these buttons are dropped without
            // any message.
            if (!dataLoaded) {
                return;
            }
            switch (v.getId()) {
                case R.id.buyNow://底部立即购买
                    // Buying and adding need a token. Logged-out users go to login with request
                    // code 1, and onActivityResult then reloads the collect state and the
                    // addresses.
                    if (isLoggedOut()) {
                        goLogin();
                    } else {
                        handleSkuAction(CartAction.BUY_NOW);
                    }
                    break;
                case R.id.gouwuche_Re://底部购物车
                    goShopCart();
                    break;
                case R.id.addShopCar://底部添加购物车
                    if (isLoggedOut()) {
                        goLogin();
                    } else {
                        handleSkuAction(CartAction.ADD_SHOP_CAR);
                    }
                    break;

                case R.id.shouye_Re://底部首页
                    goHome();
                    break;

                case R.id.kefu_Re://底部客服
                    toastHelper.showToast(context, getString(R.string.jing_qing_qi_dai));
                    break;
                case R.id.songzhi_Re://底部送至
                    chooseDelivery();
                    break;
// ---------------------弹窗SKU按钮响应
                case R.id.yixuan_Re:
                    showSkuPopup(CartAction.CHOOSE_SKU);
                    break;

                case R.id.shoucang_Re:
                    if (isLoggedOut()) {
                        goLogin();
                    } else {
                        toggleCollect();
                    }
                    break;

                case R.id.toShopcarActivity://转发到微信
                    showShareDialog();
                    break;
                case R.id.canshu_Re://产品参数
                    showParamDialog();
                    break;
                default:
                    break;

            }
        } else {
            toastHelper.showToast(context, getString(R.string.qing_jian_cha_wang_luo));
        }
    }

    /**
     * Listeners are attached again on every show, each setOnClickListener replacing the previous
     * one; the views come from shareDialog, which initDialogs creates.
     */
    public final void showShareDialog() {
        LinearLayout layout1 = shareDialog.findViewById(R.id.wechatLin);
        LinearLayout layout2 = shareDialog.findViewById(R.id.momentsLin);
        TextView cancel = shareDialog.findViewById(R.id.cancel);
        layout1.setOnClickListener(new WechatShareListener(this));
        layout2.setOnClickListener(new MomentsShareListener(this));
        cancel.setOnClickListener(new ShareCancelListener(this));
        if (shareDialog != null && !shareDialog.isShowing()) {
            shareDialog.show();
        }
    }

    // 显示地址选择弹窗
    public final void showFragmentDialog() {
        // Each call shows a new picker; its selection goes to an AddressSelectListener that holds
        // this activity and that fragment.
        DialogFragment dialogFragment = DialogFragment.newInstance();
        dialogFragment.show(getSupportFragmentManager(), "");
        dialogFragment.setAddressListener(new AddressSelectListener(this, dialogFragment));
    }

    /**
     * Both requests send a one-element list holding a map keyed by productId; the collect request
     * also sends the lowest SKU price.
     */
    public final void toggleCollect() {
        if (collected) {
            List<Map<String, Object>> list = new ArrayList<>();
            Map<String, Object> param1 = new HashMap();
            param1.put("productId", productSku);
            list.add(param1);
            NetWorkManager.getInstance().getApiService().newYearDetailCancelCollect(Utils.getParams(list))
                    .compose(DefaultTransformer.getInstance().getDefaultTransformer(this))
                    .subscribe(new CancelCollectSubscriber(this));
        } else {
            List<Map<String, Object>> list = new ArrayList<>();
            Map<String, Object> param = new HashMap();
            param.put("productId", productSku);
            // The loop keeps the lowest SKU price. For prices 59.9, 39.9 and 49.9 it starts at
            // 59.9, then drops to 39.9 and keeps it, so 39.9 is sent; with no SKUs the price stays
            // 0.
            double price = 0;
            for (int i = 0; i < product.getData().getSkuList().size(); i++) {
                if (i == 0) {
                    price = product.getData().getSkuList().get(i).getPrice();
                } else {
                    if (product.getData().getSkuList().get(i).getPrice() < price) {
                        price = product.getData().getSkuList().get(i).getPrice();
                    }
                }
            }
            param.put("price", price);
            list.add(param);
            NetWorkManager.getInstance().getApiService().newYearDetailCollect(Utils.getParams(list))
                    .compose(DefaultTransformer.getInstance().getDefaultTransformer(this))
                    .subscribe(new ProductFavoriteSubscriber(this));
        }
    }

    // 加载收货地址
    public final void loadAddress() {
        if (isLoggedOut()) {
            // When logged out, a fixed default region is used. Its four codes become the delivery
            // codes, the three names are displayed, and the flag is "0", the delivery type "1" and
            // both remarks empty.
            submitSkuSelection("1", "2812", "51130", "0", "北京", "顺义区", "光明街道", "0", "1", "", "");
            // Reads the names just stored by submitSkuSelection, giving "北京 顺义区 光明街道".
            String addressii = provinceName + " " + cityName + " " + districtName;
            songzhiContent.setText(addressii);
            songdashijianRe.setVisibility(View.GONE);
        } else {
            // Logged in: the request asks for page 1 with up to 100 addresses, and
            // ProductAddressSubscriber receives the result.
            Map<String, Object> param = new HashMap<>();
            param.put("PageIndex", 1);
            param.put("PageSize", 100);
            NetWorkManager.getInstance().getApiService().GetPersonalAddress(Utils.getParam(param)).compose(DefaultTransformer.getInstance().getDefaultTransformer(this)).subscribe(new ProductAddressSubscriber(this));
        }
    }

    public final boolean isLoggedOut() {
        // A missing or empty Authorization preference counts as logged out; the token itself is
        // not checked here.
        return TextUtils.isEmpty(PreferenceUtils.getValue(context, "Authorization"));
    }

    // 判断商品是否被收藏
    public final void loadCollectState() {
        NetWorkManager.getInstance().getApiService().newYearProductIsCollected(productSku)
                .compose(DefaultTransformer.getInstance().getDefaultTransformer(this))
                .subscribe(new ProductCollectSubscriber(this));
    }

    // 未登录或无收货地址时弹出地区选择，否则弹出地址列表
    public final void chooseDelivery() {
        // The region picker is used both when logged out and when the loaded address list is
        // empty; otherwise the saved addresses are offered.
        if (isLoggedOut()) {
            showFragmentDialog();
        } else {
            if (addressList.isEmpty()) {
                showFragmentDialog();
            } else {
                showAddressDialog();
            }
        }
    }

    // 加载商品信息
    public final void loadProduct() {
        // The result goes to NewYearProductDetailsCallback. RefreshReceiver also runs this again,
        // so it can be called more than once per page.
        ApiClient.getInstance()
                .fetchProductDetail(this, productSku, new NewYearProductDetailsCallback(this));
    }

    // 优先使用第三方商品ID加载，没有时使用sku
    public final void loadSourceProduct() {
        Logger4.log("oqidoqiwhdiuqg789yr", product.getData().getThirdProductId());
        // A null or empty thirdProductId falls back to productSku; any non-empty third ID is used
        // as it is.
        String sourceProductId = product.getData().getThirdProductId() != null
                && !TextUtils.isEmpty(product.getData().getThirdProductId()) ? product.getData().getThirdProductId()
                : productSku;

        // The picture result is delivered to ProductDetailCallback, which is built with this
        // activity.
        ApiClient.getInstance()
                .fetchProductPicture(context, sourceProductId, new ProductDetailCallback(this));
    }

    public final void initHelpers() {
        // context is the activity itself; the dialogs, toasts, the receiver registration and the
        // API calls all use it.
        context = this;
        helper = new Gson();
        toastHelper = new ToastHelper();
    }

    /**
     * Reads product, selectedSkuIndex and stock, so callers set those first. It also attaches the
     * popup's six click listeners again on every call, each replacing the one set before.
     */
    public final void refreshSkuView() {
        // The picture load runs before the null checks below, so the product data must already be
        // present.
        Glide.with(getApplicationContext())
                .load(product.getData().getSkuList().get(selectedSkuIndex).getPicPath())
                .placeholder(R.drawable.no_pic)
                .into(skuImage);
        if (product.getData() != null) {
            if (product.getData().getSkuList() != null) {
                // The specification title is hidden when there is at most one SKU.
                if (product.getData().getSkuList().size() <= 1) {
                    specificationText.setVisibility(View.GONE);
                } else {
                    specificationText.setVisibility(View.VISIBLE);
                }
            }
        }
        // The price is the currency string followed by two decimals, e.g. 39.9 becomes symbol +
        // "39.90"; String.format without a locale uses the device's default locale.
        String priceText = context.getString(R.string.huo_bi_fu_hao) + String.format("%.2f", product.getData().getSkuList()
                .get(selectedSkuIndex).getPrice());
        price.setText(priceText);
        // Shown as label, ":", stock and unit, e.g. stock 12 gives the label, ":12" and the unit.
        inventory.setText(context.getString(R.string.ku_cun) + ":" + stock + context.getString(R.string.jian));
        // An empty SKU name hides the "selected" line instead of showing a bare label.
        if (TextUtils.isEmpty(product.getData().getSkuList().get(selectedSkuIndex).getName())) {
            selectedSkuText.setVisibility(View.GONE);
        } else {
            selectedSkuText.setVisibility(View.VISIBLE);
            selectedSkuText.setText(context.getString(R.string.yi_xuan) + ":" + product.getData().getSkuList()
                    .get(selectedSkuIndex).getName());
        }
        popupCancel.setOnClickListener(new DismissDialogIfShowingListener(this));
        plusButton.setOnClickListener(new IncrementQuantityListener(this));
        subtractButton.setOnClickListener(new ProductCountDecrementListener(this));
        popupAddShopCar.setOnClickListener(new NewYearClickListener(this));
        popupBuyNow.setOnClickListener(new NewYearDetailsClickListener(this));
        ensureButton.setOnClickListener(new EnsureClickListener(this));
    }

    // 初始化弹窗的基本属性
    public final void initDialogs() {
        // 赋值弹窗比例大小
        if (skuDialog == null) {
            // Three of the dialogs are as tall as the screen minus 600 pixels: on a 2340-pixel
            // screen that is 1740. The share dialog instead uses 130dp converted to pixels.
            skuDialog = PasswordValidator.createDialog(context, R.layout.popup1, ScreenUtils.getScreenHeight(context) - 600);
        }
        if (addressDialog == null) {
            addressDialog = PasswordValidator.createDialog(context, R.layout.popup2_1, ScreenUtils.getScreenHeight(context) - 600);
        }
        if (paramDialog == null) {
            paramDialog = PasswordValidator.createDialog(context, R.layout.popup3, ScreenUtils.getScreenHeight(context) - 600);
        }
        if (shareDialog == null) {
            shareDialog = PasswordValidator.createDialog(context, R.layout.popup4, PasswordValidator.dp2px(context, 130.0F));
        }

        // Runs on every call, not only when the dialogs were just created, and each time it
        // replaces product and skuAdapter.
        bindPopupViews();

        // 初始化地址适配器
        if (addressAdapter == null) {
            // Created once; showAddressDialog supplies its data and item listener.
            addressAdapter = new AddressListAdapter_1();
        }
    }

    /**
     * 加载购物车内产品数量
     */
    public final void loadShopCarCount() {
        // The cart badge is hidden when logged out, and no request is made.
        if (isLoggedOut()) {
            shopcarNum.setVisibility(View.GONE);
        } else {
            // The one-element array is a mutable holder that the subscriber can write the count
            // into.
            final int[] amount = {0};
            NetWorkManager.getInstance().getApiService().shopCarCount()
                    .compose(DefaultTransformer.getInstance().getDefaultTransformer(this))
                    .subscribe(new ShopCarCountSubscriber(this, amount));
        }
    }

    // 绑定弹窗组件
    public final void bindPopupViews() {
        // 1. 绑定 SKU 列表的所有视图（供所有弹窗复用）
        selectedSkuText = skuDialog.findViewById(R.id.yixuan); // 顶部选中 SKU 名称
        attributeText = skuDialog.findViewById(R.id.shangpinshuxingText);
        popupCancel = skuDialog.findViewById(R.id.popup1_cancel);
        skuImage = skuDialog.findViewById(R.id.skuImage); // 主图
        popupScrollView = skuDialog.findViewById(R.id.scrollView);

        // 数量选择器
        subtractButton = skuDialog.findViewById(R.id.subtract);
        likeNumText = skuDialog.findViewById(R.id.like_num);
        plusButton = skuDialog.findViewById(R.id.plus);

        // 底部操作按钮
        popupBuyNow = skuDialog.findViewById(R.id.buyNow);
        popupAddShopCar = skuDialog.findViewById(R.id.addShopCar);
        ensureButton = skuDialog.findViewById(R.id.ensure);
        // 加载相关
        popupLoadingLayout = skuDialog.findViewById(R.id.loading_test);
        popupProgressBar = skuDialog.findViewById(R.id.progressBar1);
        // The loading animation starts at binding time, before any data is requested.
        popupProgressBar.startAnimation(AnimationUtils.loadAnimation(context, R.anim.progress_bar_loading));

        // --- 4. 主图 + 价格 区域 ---

        price = skuDialog.findViewById(R.id.price);
        inventory = skuDialog.findViewById(R.id.inventory);
        // 底部操作栏
        bottomBarContainer = skuDialog.findViewById(R.id.bottomBar);
        notSellingTip = skuDialog.findViewById(R.id.not_selling);

        // --- 5. 规格选择标题 ---
        specificationText = skuDialog.findViewById(R.id.guige);

        // --- 6. SKU 列表（RecyclerView） ---
        skuRecyclerView = skuDialog.findViewById(R.id.skuRecyclerView);
        // FlexboxLayoutManager wraps items by default, so the SKU chips flow onto new lines.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(context);
        // A fresh empty bean, and this same instance is the one skuAdapter receives below.
        product = new NewYearProductDetailsBean();
        skuAdapter = new NewYearProductDetailSku_Adapter(context, product, R.layout.jingdong_detail_sku_child_item_item);
        skuRecyclerView.setLayoutManager(manager);
        skuRecyclerView.setAdapter(skuAdapter);
        // SKU taps go to a SkuSelectListener that holds this activity.
        skuAdapter.setItemClickListener(new SkuSelectListener(this));
    }

    // 刷新商品信息与可购状态
    public final void refreshProductView() {
        // Availability comes from two sources. Third-party products ask the server with the third
        // SKU id, the quantity text and the four delivery codes, and the result goes to
        // ProductStatusCallback; other products are decided locally below. The display part after
        // this if-else runs in both cases.
        if (product.getData().getThirdProductId() != null) {
            ApiClient.getInstance().checkProductExpect(context, null, product.getData().getSkuList().get(selectedSkuIndex)
                            .getThirdSkuId(), likeNumText.getText().toString().trim(), deliveryCode1, deliveryCode2, deliveryCode3,
                    deliveryCode4, new ProductStatusCallback(this));
        } else {
            // Local rule: stock above 0 allows buying; otherwise both labels show the sold-out
            // text.
            if (stock > 0) {
                canBuy = true;
            } else {
                canBuy = false;
                notSellingTip.setText(getString(R.string.yi_shou_qing));
                notSelling.setText(getString(R.string.yi_shou_qing));
            }
            if (product.getData().getSkuList().size() != 0) {
                double salePrice = product.getData().getSkuList().get(selectedSkuIndex).getPrice();
                Logger4.log("qoiwueoquwe", salePrice + "---" + product.getData().getSkuList()
                        .get(selectedSkuIndex).getOriginalPrice());
                // A zero price overrides stock: with stock 5 and price 0.0, canBuy still ends
                // false and both labels show the cannot-buy text.
                if (salePrice == 0.0) {
                    canBuy = false;
                    notSellingTip.setText(getString(R.string.gai_shang_pin_wu_fa_gou_mai));
                    notSelling.setText(getString(R.string.gai_shang_pin_wu_fa_gou_mai));
                }
            }
            // Only the local branch calls updateBuyButtons here.
            updateBuyButtons(canBuy);
        }
        if (product != null) {
            productContent.setText(product.getData().getName());
            if (product.getData().getSkuList().size() != 0) {
                double salePrice = product.getData().getSkuList().get(selectedSkuIndex).getPrice();
                double referencePrice = product.getData().getSkuList().get(selectedSkuIndex).getOriginalPrice();
                productPrice.setText(getString(R.string.huo_bi_fu_hao) + String.format("%.2f", product.getData().getSkuList()
                        .get(selectedSkuIndex).getPrice()));
                productOriginalPrice.setText(getString(R.string.dian_shang_can_kao_jia) + getString(R.string.huo_bi_fu_hao)
                        + String.format("%.2f", product.getData().getSkuList().get(selectedSkuIndex).getOriginalPrice()));
                // setFlags replaces all the paint flags, so anti-aliasing is set together with the
                // strike-through.
                productOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                // The reference price is shown only when the sale price is below it: 39.90 against
                // 59.90 shows it, while 59.90 against 59.90 hides it.
                if (salePrice < referencePrice) {
                    productOriginalPrice.setVisibility(View.VISIBLE);
                } else {
                    productOriginalPrice.setVisibility(View.GONE);
                }
                yixuanContent.setText(product.getData().getSkuList().get(selectedSkuIndex).getName());
                baozhuangqingdanContent.setText(product.getData().getSkuList().get(selectedSkuIndex).getWareQd());
                // Weight is shown as the raw value with "kg" appended.
                zhongliangContent.setText(product.getData().getSkuList().get(selectedSkuIndex).getWeight() + "kg");
                selectedSkuId = product.getData().getSkuList().get(selectedSkuIndex).getId();  //skuId的给后台
            }
            // The description source is chosen in order: picList images, then jpg URLs parsed from
            // detailHtml, then the raw HTML in the WebView. With an empty picList and a null
            // detailHtml, neither view's visibility is changed.
            if (product.getData().getPicList() != null && product.getData().getPicList().size() != 0) {
                richTextWebView.setVisibility(View.GONE);
                imageRecyclerView.setVisibility(View.VISIBLE);
                GoodsDetailImageAdapter adapter = new GoodsDetailImageAdapter();
                imageRecyclerView.setLayoutManager(new LinearLayoutManager(context));
                // Nested scrolling is turned off so the list scrolls with the outer
                // NestedScrollView rather than on its own.
                imageRecyclerView.setNestedScrollingEnabled(false);
                imageRecyclerView.setAdapter(adapter);
                adapter.setNewData(product.getData().getPicList());
            } else {
                if (product.getData().getDetailHtml() != null) {
                    // parseImageUrls runs twice on the same HTML: once to test for images and once
                    // to feed the adapter.
                    if (parseImageUrls(product.getData().getDetailHtml()).size() != 0) {
                        imageRecyclerView.setVisibility(View.VISIBLE);
                        richTextWebView.setVisibility(View.GONE);
                        JingdongDetailImageAdapter jingdongDetailImageAdapter = new JingdongDetailImageAdapter(context, parseImageUrls(product.getData().getDetailHtml()));
                        LinearLayoutManager layoutManagerNew = new LinearLayoutManager(context);
                        imageRecyclerView.setLayoutManager(layoutManagerNew);
                        imageRecyclerView.setAdapter(jingdongDetailImageAdapter);

                    } else {
                        richTextWebView.setVisibility(View.VISIBLE);
                        imageRecyclerView.setVisibility(View.GONE);
                        // The wrapper limits images, divs and every element to the full width,
                        // fits the page to the device width and disables zoom.
                        String initial_html = "<html><header><meta charset=\"utf-8\"><meta id=\"viewport\" name=\"viewport\" content=\"width=device-width,"
                                + "initial-scale=1.0,maximum-scale=1.0,user-scalable=false\" /><meta name=\"apple-mobile-web-app-capable\" "
                                + "content=\"yes\" /><meta name=\"apple-mobile-web-app-status-bar-style\" content=\"black\" /><meta name=\"black\" "
                                + "name=\"apple-mobile-web-app-status-bar-style\" /><style> div{width:100% !important;background-size:100% auto !important}"
                                + "img{width:100% !important;}*{max-width:100% !important;}</style></header><body>";
                        String string = product.getData().getDetailHtml();
                        String final_html = initial_html + string + "</body></html>";
                        // Loaded with a null base URL, so relative links in the HTML have no base
                        // to resolve against.
                        richTextWebView.loadDataWithBaseURL(null, final_html, "text/html; charset=UTF-8", "utf-8", null);
                    }
                }
            }
            // The parameters row is shown only when paramJson is present; tapping it opens
            // showParamDialog.
            if (product.getData().getParamJson() != null) {
                canshuRe.setVisibility(View.VISIBLE);
            } else {
                canshuRe.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Each opening builds a new adapter over product.getData() and attaches the cancel listener
     * again.
     */
    public final void showParamDialog() { // 只显示产品参数  弹窗
        ImageView popup3_cancel = paramDialog.findViewById(R.id.popup3_cancel);
        popup3_cancel.setOnClickListener(new DismissDialogClickListener2(this));

        NewYearChanpincanshuAdapter chanpincanshuAdapter = new NewYearChanpincanshuAdapter(context, product.getData(), R.layout.popup3_item);
        RecyclerView recyclerView = paramDialog.findViewById(R.id.chanpincanshu_recyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(context); // 从上到下的布局
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(chanpincanshuAdapter);
        if (!paramDialog.isShowing()) {
            paramDialog.show();
        }
    }

    // 显示收货地址列表弹窗
    public final void showAddressDialog() {
        // The list is rebound on every show, and the current addressList is passed in as new data
        // each time.
        RecyclerView recyclerView1 = addressDialog.findViewById(R.id.recyclerView);
        recyclerView1.setLayoutManager(new LinearLayoutManager(this));
        recyclerView1.setAdapter(addressAdapter);
        addressAdapter.setOnItemClickListener(new AddressItemClickListener(this));
        addressAdapter.setNewData(addressList);
        addressDialog.findViewById(R.id.cancel).setOnClickListener(new NewYearDismissListener(this));
        if (!addressDialog.isShowing()) {
            addressDialog.show();
        }
    }

    // 跳转登录
    public final void goLogin() {
        // Request code 1 is handled by onActivityResult, which reloads the collect state and the
        // addresses.
        startActivityForResult(new Intent(context, NewYearVersion_LoginActivity.class), 1);
    }

    public final void goHome() {
        // Passes 0 to the inherited activityManager; goShopCart passes 2 to the same method.
        activityManager.finishAllExceptMain(0);
    }

    public final void goShopCart() {
        activityManager.finishAllExceptMain(2);
    }


    public final void updateBuyButtons(boolean canBuy) {
        Logger4.log("o9813ye9238yr", ApiClient.getInstance().getClient().dispatcher().runningCallsCount() + "");
        // The loading views are hidden once the HTTP client's dispatcher reports at most one
        // running call, counting the call that may still be delivering this result. With two or
        // more requests in flight, they stay visible.
        if (ApiClient.getInstance().getClient().dispatcher().runningCallsCount() == 1
                || ApiClient.getInstance().getClient().dispatcher().runningCallsCount() == 0) {
            Logger4.log("qoiweioqwhdiuhqw+1", System.currentTimeMillis() + "");
            loadingTest.setVisibility(View.GONE);
            popupLoadingLayout.setVisibility(View.GONE);
        }
        // When the activity is finishing, it returns after hiding the loading views but before the
        // buttons change and before dataLoaded is set.
        if (isFinishing()) return;
        if (canBuy) {
            addShopCar.setVisibility(View.VISIBLE);
            buyNow.setVisibility(View.VISIBLE);
            notSelling.setVisibility(View.GONE);
            bottomBarContainer.setVisibility(View.VISIBLE);
            notSellingTip.setVisibility(View.GONE);
        } else {
            addShopCar.setVisibility(View.GONE);
            buyNow.setVisibility(View.GONE);
            bottomBarContainer.setVisibility(View.GONE);
            notSelling.setVisibility(View.VISIBLE);
            notSellingTip.setVisibility(View.VISIBLE);
        }
        // Setting this unlocks onclick, showSkuPopup and handleSkuAction.
        dataLoaded = true;
        if (skuAdapter != null) {
            skuAdapter.notifyDataSetChanged();
        }
    }

    /**
     * **************************弹窗******************************
     */
    // 显示 SKU 选择弹窗：加入购物车/立即购买时只显示确定按钮，选择规格时显示两个按钮
    public final void showSkuPopup(int action) {
        if (dataLoaded) {
            popupAction = action;
            skuAdapter.notifyDataSetChanged();
            // Only these three CartAction values change the buttons; any other value leaves them
            // as they were.
            if (action == CartAction.ADD_SHOP_CAR || action == CartAction.BUY_NOW) {
                popupBuyNow.setVisibility(View.GONE);
                popupAddShopCar.setVisibility(View.GONE);
                ensureButton.setVisibility(View.VISIBLE);
            } else if (action == CartAction.CHOOSE_SKU) {
                ensureButton.setVisibility(View.GONE);
                popupBuyNow.setVisibility(View.VISIBLE);
                popupAddShopCar.setVisibility(View.VISIBLE);
            }
            // Only a quantity of "1" changes the minus icon here; other quantities keep whatever
            // icon was last set.
            if (likeNumText.getText().toString().trim().equals("1")) {
                subtractButton.setImageBitmap(cannotDelNumIcon);
            }
            if (skuDialog != null) {
                if (!skuDialog.isShowing()) {
                    skuDialog.show();
                }
            }
        } else {
            toastHelper.showToast(context, getString(R.string.qing_shao_deng_ye_mian_shang_wei_jia_zai_wan_bi));
        }
    }

    // 保存所选地区，刷新商品信息后提交到后台
    public final void submitSkuSelection(String deliveryCode1, String deliveryCode2, String deliveryCode3,
                                    String deliveryCode4, String provinceName, String cityName, String districtName,
                                    String deliveryFlag, String deliveryType, String remark1, String remark2) {
        // The values are stored before refreshProductView so that its third-party check already
        // uses the new region codes.
        this.deliveryCode1 = deliveryCode1;
        this.deliveryCode2 = deliveryCode2;
        this.deliveryCode3 = deliveryCode3;
        this.deliveryCode4 = deliveryCode4;
        this.provinceName = provinceName;
        this.cityName = cityName;
        this.districtName = districtName;
        this.deliveryType = deliveryType;
        this.deliveryFlag = deliveryFlag;
        this.remark1 = remark1;
        this.remark2 = remark2;
        refreshProductView();
        // A second request with the third SKU id, the current quantity and the stored codes,
        // answered to SkuSubmitCallback; it needs a non-empty SKU list.
        ApiClient.getInstance().checkExpectedDelivery(context, null, product.getData().getSkuList().get(selectedSkuIndex)
                        .getThirdSkuId(), likeNumText.getText().toString().trim(), this.deliveryCode1, this.deliveryCode2,
                this.deliveryCode3, this.deliveryCode4, new SkuSubmitCallback(this));
    }

    /**
     * Set by submitSkuSelection from its eighth argument.
     */
    public String deliveryFlag;

    public final void showToastMessage(int messageResId) {
        // A toast with the custom dialog_done layout, showing the given string resource centered
        // on screen.
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        LayoutInflater inflater = LayoutInflater.from(context);
        View customToastView = inflater.inflate(R.layout.dialog_done, null);
        TextView tipText = customToastView.findViewById(R.id.tipTextView);
        tipText.setText(getString(messageResId));
        toast.setView(customToastView);
        toast.setGravity(Gravity.CENTER, 0, 0); // 显示在屏幕中央
        toast.show();
    }

    /**
     * Outside the login branch the quantity text must be a plain integer, because Integer.valueOf
     * throws NumberFormatException otherwise.
     */
    public final void buyNowWithNum(TextView likeNumText) {
        if (isLoggedOut()) {
            if (skuDialog != null) {
                if (skuDialog.isShowing()) {
                    skuDialog.dismiss();
                }
            }
            startActivity(new Intent(context, NewYearVersion_LoginActivity.class));
        } else {
            int likeNum = Integer.valueOf(likeNumText.getText().toString().trim());
            // With stock 2, a quantity of 3 shows the not-enough-stock toast and nothing is sent;
            // a quantity equal to the stock is allowed.
            if (likeNum > stock) {
                toastHelper.showToast(context, getString(R.string.ku_cun_bu_zu));
                return;
            }
            // The order structure is a list of store maps, each holding a list of items; here it
            // is one store with one item.
            ArrayList<Map<String, Object>> allList = new ArrayList<>();
            List lineItemList = new ArrayList<>();
            ShopCarBean.ProductListBean itemsBean = new ShopCarBean.ProductListBean();
            itemsBean.setNum(Integer.valueOf(likeNumText.getText().toString().trim()));
            itemsBean.setSelected(true);
            itemsBean.setIsEffective(true);
            itemsBean.setAdditionalPrice("0");
            itemsBean.setProductPrice(String.valueOf(product.getData().getSkuList().get(selectedSkuIndex).getPrice()));
            itemsBean.setSkuInfoId(product.getData().getSkuList().get(selectedSkuIndex).getId());
            itemsBean.setSkuImageUrl(product.getData().getSkuList().get(selectedSkuIndex).getPicPath());
            // The time is formatted in the device's default time zone with this pattern.
            itemsBean.setCreatedOnUtc(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            itemsBean.setSkuInfoName(product.getData().getSkuList().get(selectedSkuIndex).getName());
            itemsBean.setProductName(product.getData().getName());
            itemsBean.setProductId(product.getData().getId());
            itemsBean.setId(product.getData().getId());
            itemsBean.setThirdSkuId(product.getData().getSkuList().get(selectedSkuIndex).getThirdSkuId());
            itemsBean.setWeight(product.getData().getSkuList().get(selectedSkuIndex).getWeight());
            lineItemList.add(itemsBean);

            Map<String, Object> paramsMap1 = new HashMap<>();
            paramsMap1.put("list", lineItemList);
            paramsMap1.put("id", product.getData().getStore().getStoreId());
            paramsMap1.put("shopName", product.getData().getStore().getStoreName());
            allList.add(paramsMap1);
            Intent intent = new Intent(context, ConfirmOrderActivity.class);
            // ArrayList and HashMap are Serializable, which is what lets the list be put as an
            // intent extra.
            intent.putExtra("data", allList);
            intent.putExtra("from", "detail");
            startActivityForResult(intent, CartAction.REQUEST_CONFIRM_ORDER);
        }
    }

    /**
     * Same login and stock rules as buyNowWithNum. It sends productSku, selectedSkuId, the store
     * id, the quantity as a string and the weight, and the result goes to InsertShopCarSubscriber.
     */
    public final void addToCartWithNum(TextView textView) {
        if (isLoggedOut()) {
            if (skuDialog != null) {
                if (skuDialog.isShowing()) {
                    skuDialog.dismiss();
                }
            }
            startActivity(new Intent(context, NewYearVersion_LoginActivity.class));
        } else {
            int likeNum = Integer.valueOf(textView.getText().toString().trim());
            if (likeNum > stock) {
                toastHelper.showToast(context, getString(R.string.ku_cun_bu_zu));
                return;
            }
            Map<String, Object> paramsMap1 = new HashMap<>();
            paramsMap1.put("productId", productSku);
            paramsMap1.put("skuInfoId", selectedSkuId);
            paramsMap1.put("storeId", product.getData().getStore().getStoreId());
            paramsMap1.put("num", textView.getText().toString().trim());
            paramsMap1.put("weight", product.getData().getSkuList().get(selectedSkuIndex).getWeight());
            NetWorkManager.getInstance().getApiService().newYearInsertShopcar(Utils.getParam(paramsMap1))
                    .compose(DefaultTransformer.getInstance().getDefaultTransformer(this))
                    .subscribe(new InsertShopCarSubscriber(this));
        }
    }

    public final void showShareImage(String InviteUrl) {
        // The picture is loaded only when there are SKUs, but the share dialog is dismissed either
        // way.
        if (product.getData().getSkuList().size() != 0) {
            Glide.with(getApplicationContext())
                    .load(product.getData().getSkuList().get(selectedSkuIndex).getPicPath())
                    .into(new ShareImageCallback(this, InviteUrl));
        }
        shareDialog.dismiss();
    }

    /**
     * With exactly one SKU, the popup is skipped and quantity 1 is used through a TextView built
     * just for this; zero or several SKUs open the popup. Until the data is loaded, calls do
     * nothing.
     */
    public final void handleSkuAction(int action) {
        if (dataLoaded) {
            if (product.getData().getSkuList().size() == 1) {
                if (action == CartAction.ADD_SHOP_CAR) {
                    TextView likeNumText = new TextView(context);
                    likeNumText.setText("1");
                    addToCartWithNum(likeNumText);
                } else if (action == CartAction.BUY_NOW) {
                    TextView likeNumText = new TextView(context);
                    likeNumText.setText("1");
                    buyNowWithNum(likeNumText);
                }
            } else {
                showSkuPopup(action);
            }
        }
    }

    public ArrayList<String> parseImageUrls(String htmlString) {
        ArrayList<String> imageUrls = new ArrayList<>();
        String regEx = "(http:|https:){1}(//){1}((?!\\\").)*?.jpg"; // 匹配 jpg 图片地址
        Pattern imgPattern = Pattern.compile(regEx);
        Matcher imgMatcher = imgPattern.matcher(htmlString);
        // Matches are collected in document order, duplicates included. HTML with only png images
        // gives an empty list, which sends refreshProductView to the WebView.
        while (imgMatcher.find()) {
            Log.i("TAG", "pars8923942346eDatas: " + imgMatcher.group());
            Logger4.log("qhiuwqeiruweriuweyr", imgMatcher.group());
            imageUrls.add(imgMatcher.group());
        }
        return imageUrls;
    }

    // Static accessors for the listeners and callbacks in package unnamed.
    public static Context getContext(NewYearVersion_ProductDetailsActivity a) {
        return a.context;
    }

    public static Gson getHelper(NewYearVersion_ProductDetailsActivity a) {
        return a.helper;
    }

    public static ToastHelper getToastHelper(NewYearVersion_ProductDetailsActivity a) {
        return a.toastHelper;
    }

    public static NewYearProductDetailsBean getProductDetail(NewYearVersion_ProductDetailsActivity a) {
        return a.product;
    }

    public static int getSelectedSkuIndex(NewYearVersion_ProductDetailsActivity a) {
        return a.selectedSkuIndex;
    }

    public static List<AddressListBean> getAddressList(NewYearVersion_ProductDetailsActivity a) {
        return a.addressList;
    }

    public static Dialog getAddressDialog(NewYearVersion_ProductDetailsActivity a) {
        return a.addressDialog;
    }

    public static Dialog getSkuDialog(NewYearVersion_ProductDetailsActivity a) {
        return a.skuDialog;
    }

    public static Dialog getParamDialog(NewYearVersion_ProductDetailsActivity a) {
        return a.paramDialog;
    }

    public static TextView getLikeNumText(NewYearVersion_ProductDetailsActivity a) {
        return a.likeNumText;
    }

    public static ImageView getSubtractButton(NewYearVersion_ProductDetailsActivity a) {
        return a.subtractButton;
    }

    public static Bitmap getDelNumIcon(NewYearVersion_ProductDetailsActivity a) {
        return a.delNumIcon;
    }

    public static Bitmap getCannotDelNumIcon(NewYearVersion_ProductDetailsActivity a) {
        return a.cannotDelNumIcon;
    }

    public static TextView getNotSellingTip(NewYearVersion_ProductDetailsActivity a) {
        return a.notSellingTip;
    }

    public static LinearLayout getBottomBarContainer(NewYearVersion_ProductDetailsActivity a) {
        return a.bottomBarContainer;
    }

    public static LinearLayout getPopupLoadingLayout(NewYearVersion_ProductDetailsActivity a) {
        return a.popupLoadingLayout;
    }

    public static LinearLayout.LayoutParams getPopupLayoutParams(NewYearVersion_ProductDetailsActivity a) {
        return a.popupLayoutParams;
    }

    public static boolean isCanBuy(NewYearVersion_ProductDetailsActivity a) {
        return a.canBuy;
    }

    public static boolean isCollected(NewYearVersion_ProductDetailsActivity a) {
        return a.collected;
    }

    /**
     * Every SKU lookup in this class uses this value, so it must be a valid index into the loaded
     * SKU list.
     */
    public static void setSelectedSkuIndex(NewYearVersion_ProductDetailsActivity a, int v) {
        a.selectedSkuIndex = v;
    }

    public static void setAddressList(NewYearVersion_ProductDetailsActivity a, List<AddressListBean> v) {
        a.addressList = v;
    }

    public static void setPopupLayoutParams(NewYearVersion_ProductDetailsActivity a, LinearLayout.LayoutParams v) {
        a.popupLayoutParams = v;
    }

    public static void setCanBuy(NewYearVersion_ProductDetailsActivity a, boolean v) {
        a.canBuy = v;
    }

    public static void setCollected(NewYearVersion_ProductDetailsActivity a, boolean v) {
        a.collected = v;
    }

    /**
     * Set this before refreshSkuView or refreshProductView, since both read stock.
     */
    public static void setStock(NewYearVersion_ProductDetailsActivity a, long v) {
        a.stock = v;
    }

    public static void loadProduct(NewYearVersion_ProductDetailsActivity a) {
        a.loadProduct();
    }

    public static void loadAddress(NewYearVersion_ProductDetailsActivity a) {
        a.loadAddress();
    }

    public static void loadSourceProduct(NewYearVersion_ProductDetailsActivity a) {
        a.loadSourceProduct();
    }

    public static void refreshSkuView(NewYearVersion_ProductDetailsActivity a) {
        a.refreshSkuView();
    }

    public static void loadShopCarCount(NewYearVersion_ProductDetailsActivity a) {
        a.loadShopCarCount();
    }

    public static void updateBuyButtons(NewYearVersion_ProductDetailsActivity a, boolean canBuy) {
        a.updateBuyButtons(canBuy);
    }

    public static void showToastMessage(NewYearVersion_ProductDetailsActivity a, int messageResId) {
        a.showToastMessage(messageResId);
    }

    public static void buyNowWithNum(NewYearVersion_ProductDetailsActivity a, TextView likeNumText) {
        a.buyNowWithNum(likeNumText);
    }

    public static void addToCartWithNum(NewYearVersion_ProductDetailsActivity a, TextView textView) {
        a.addToCartWithNum(textView);
    }

    /**
     * Arguments are passed by position, so the one named type becomes deliveryFlag and the one
     * named flag becomes deliveryType.
     */
    public static void submitSkuSelection(NewYearVersion_ProductDetailsActivity a, String code1, String code2, String code3, String code4, String province, String city, String district, String type, String flag, String remark1, String remark2) {
        a.submitSkuSelection(code1, code2, code3, code4, province, city, district, type, flag, remark1, remark2);
    }

    // The address list hands over the chosen address the same way the loaded default does.
    public static void setSelectedAddress(NewYearVersion_ProductDetailsActivity a, String code1, String code2, String code3, String code4, String province, String city, String district, String type, String flag, String remark1, String remark2) {
        a.submitSkuSelection(code1, code2, code3, code4, province, city, district, type, flag, remark1, remark2);
    }
}
