/*
 * Shows one product's details screen. onCreate reads productId and skuInfoId from the launching
 * intent and requests the product through ApiClient, passing a ProductDetailsLoadCallback that
 * holds this activity. The view fields stay unset until initViews runs through the static
 * initViewsOf. The loaded bean is stored only through setProductDetails, and the static getters
 * and setters at the end expose the fields and methods to the helper objects this activity
 * constructs. onClick then sends each registered view to cart, store, customer-service, collect or
 * evaluation actions, and most of these read the stored bean.
 */
package com.dorvotro.boshengstore.shopCar.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dorvotro.boshengstore.Mine.activity.AttentionStoreDetailsActivity;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.BaseActivity;
import com.dorvotro.boshengstore.base.MainActivity;
import com.dorvotro.boshengstore.base.activity.CustomerServiceWebActivity;
import com.dorvotro.boshengstore.bean.ProductDetailsBean;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.Timer;

import unnamed.AddCollectCallback;
import unnamed.CancelCollectCallback;
import unnamed.DialogUtil;
import unnamed.ApiClient;
import com.bumptech.glide.Glide;
import unnamed.ProductDetailsHandlerCallback;
import unnamed.ProductDetailsLoadCallback;
import unnamed.ToastHelper;
import unnamed.ImageViewFactory;
import unnamed.Logger;
import unnamed.HtmlLoader;

public class ProductDetailsActivity extends BaseActivity implements View
        .OnClickListener {
    public Banner banner;
    /**
     * Holds this activity itself, set in onCreate, and is used as the Context for dialogs, intents
     * and ApiClient calls; getContext exposes it.
     */
    public Context context;

    public RelativeLayout storeLayout, serviceLayout, collectLayout;
    public RelativeLayout storeEntrance;
    public ImageView collectImage;
    public TextView shippingChargeText;
    public LinearLayout.LayoutParams contentLayoutParams;
    public TextView productNameText;
    public TextView productContentText;
    public TextView prePriceText;
    /**
     * Replaced by every loadProduct call and every collect or uncollect request, and each new
     * dialog is handed to ApiClient together with that request.
     */
    public Dialog loadingDialog;
    /**
     * Starts as the "productId" intent extra and is overwritten whenever loadProduct receives a
     * non-null id.
     */
    public String productId;
    public ImageView storeImageView;
    public TextView evaluateCount;
    public TextView storeTitle;
    public RatingBar storeRatingBar;
    public SmartRefreshLayout refreshLayout;
    public TextView richText;
    public Button addShopCarButton, buyNowButton;
    /**
     * Assigned in this class only through setProductDetails, and needed non-null by the store,
     * service, collect and evaluation click cases.
     */
    public ProductDetailsBean productDetails;
    /**
     * Decides whether a tap on collect_Re cancels or adds the collection; in this class it changes
     * only through setCollected.
     */
    public boolean collected = false;
    public ToastHelper dataManager;
    public Button evalutionButton;
    public RecyclerView evalutionRecyclerView;
    public ScrollView scrollView;
    /**
     * Read from the "skuInfoId" extra in onCreate, so it is null when the launching intent lacks
     * that extra.
     */
    public String skuInfoId;
    public TextView notSellingText;
    public Timer timer;
    public ImageButton returnBackButton;

    @Override
    public void onClick(View view) {
        // Each view that initViews gives this listener has a case here; any other id falls through
        // and does nothing.
        switch (view.getId()) {
            // The yixuan row, the add-to-cart button and the buy-now button all run addToCart.
            case R.id.yixuan_Re:
                addToCart();
                break;
            case R.id.fuwu_Re:
                // Shows a fixed short toast and opens no screen.
                Toast.makeText(context, "显示服务的具体内容", Toast.LENGTH_SHORT)
                        .show();
                break;
            case R.id.addShopCar:
                addToCart();
                break;
            case R.id.buyNow:
                addToCart();
                break;
            case R.id.toShopcarActivity:
                //前往购物车界面
                Intent intent = new Intent();
                intent.setClass(this, MainActivity.class);
                intent.putExtra("from", "ProductDetailsActivity");
                // NEW_TASK together with CLEAR_TASK removes every activity in the current task,
                // including this one, so MainActivity starts as the only activity; the "from"
                // extra carries this activity's name.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent
                        .FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                break;
            // Opens the store page with the store id, the logo from getStoreResume and the name
            // from getStoreName; the shopcar_store_entrance case below sends the same extras
            // except that its name comes from getStoreResume().getName().
            case R.id.store_Re:
                Intent intent1 = new Intent();
                Logger.log("jkadkhasd+商铺", productDetails.getDataByID()
                        .getStoreId());
                intent1.putExtra("storeId", productDetails.getDataByID()
                        .getStoreId());
                intent1.putExtra("storeHeadImageUrl", productDetails
                        .getDataByID().getStoreResume().getLogo());
                intent1.putExtra("storeName", productDetails.getDataByID()
                        .getStoreName());
                intent1.setClass(context, AttentionStoreDetailsActivity
                        .class);
                startActivity(intent1);
                break;
            case R.id.service_Re:
                // Starts the customer-service screen and passes the store id under the key "id".
                Intent intent2 = new Intent(activityContext, CustomerServiceWebActivity
                        .class);
                intent2.putExtra("id", productDetails.getDataByID()
                        .getStoreId());
                startActivity(intent2);
                break;
            case R.id.collect_Re:
                // If the product is already collected, it cancels by the single product id;
                // otherwise it sends a one-element id list to addCollect. The collected flag is
                // not flipped here, so it changes only when setCollected is called.
                if (collected) {
                    loadingDialog = DialogUtil.createLoadingDialog(context, getString(R
                            .string.jia_zai_zhong___));
                    ApiClient.getInstance().cancelCollect(context, loadingDialog,
                            productDetails.getDataByID().getId(), new
                                    CancelCollectCallback(ProductDetailsActivity
                                    .this));
                } else {
                    loadingDialog = DialogUtil.createLoadingDialog(context, getString(R
                            .string.jia_zai_zhong___));
                    ArrayList<String> ids = new ArrayList<>();
                    ids.add(productDetails.getDataByID().getId());
                    ApiClient.getInstance().addCollect(context, loadingDialog,
                            ids, new AddCollectCallback
                                    (ProductDetailsActivity.this));
                }
                break;
            case R.id.return_back:
                // Same effect as a first back key press in onKeyDown: it reports RESULT_OK and
                // closes the screen.
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.total_evalution_btn:
                Intent evalutionintent = new Intent();
                // ShopcarEvalutionActivity reads this bean back with getSerializableExtra("bean")
                // and builds its screen only when it is non-null; request code 1 tags the result
                // it returns.
                evalutionintent.putExtra("bean", productDetails);
                evalutionintent.setClass(context,
                        ShopcarEvalutionActivity.class);
                startActivityForResult(evalutionintent, 1);
                break;
            case R.id.shopcar_store_entrance:
                Intent intent11 = new Intent();
                Logger.log("jkadkhasd+商铺", productDetails.getDataByID()
                        .getStoreId());
                intent11.putExtra("storeId", productDetails.getDataByID()
                        .getStoreId());
                intent11.putExtra("storeHeadImageUrl", productDetails
                        .getDataByID().getStoreResume().getLogo());
                intent11.putExtra("storeName", productDetails.getDataByID()
                        .getStoreResume().getName());
                intent11.setClass(context, AttentionStoreDetailsActivity
                        .class);
                startActivity(intent11);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before any request, because loadProduct and the dialog helper need a Context.
        context = this;
        // The first content view is R.layout.blank, and initViews is not run here, so the view
        // fields stay null and no click listeners exist until initViewsOf is called.
        setContentView(R.layout.blank);
        // Initialised here and released in onDestroy, so it spans the activity's lifetime.
        HtmlLoader.init(this);
        // getStringExtra returns null when the extra is absent, and the first request is then made
        // with a null productId.
        productId = getIntent().getStringExtra("productId");
        skuInfoId = getIntent().getStringExtra("skuInfoId");
        Logger.log("qiowhduiqwhiqwud+1", skuInfoId);
        dataManager = new ToastHelper();
        // Passing null keeps the id that was just read from the intent.
        loadProduct(null);
    }

    /**
     * Shows a fresh loading dialog, switches to another product id if one is given, then asks
     * ApiClient for the product; the reply goes to ProductDetailsLoadCallback, which holds this
     * activity. For example, loadProduct("42") sets productId to "42" before the request, while
     * loadProduct(null) repeats the request for the current id. requestProductData is the static
     * route into this method.
     */
    public final void loadProduct(String id) {
        loadingDialog = DialogUtil.createLoadingDialog(context, getString(R.string
                .jia_zai_zhong___));
        if (id != null) {
            productId = id;
        }
        Logger.log("oiqweyifhsdghkfsd", productId);
        ApiClient.getInstance().fetchWebProductById(context, loadingDialog,
                productId, new ProductDetailsLoadCallback
                        (ProductDetailsActivity.this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 @Nullable Intent data) {
    }

    /**
     * Binds every detail view and registers this activity as the click listener for eleven of
     * them. Each id must exist in the current content view, because most lookups are used at once
     * to register listeners or make further lookups.
     */
    public final void initViews() {
        shippingChargeText = findViewById(R.id.currentPrice_shippingCharge);
        notSellingText = findViewById(R.id.not_selling);
        scrollView = findViewById(R.id.scrollView);
        evalutionRecyclerView = findViewById(R.id.evalution_recyclerView);
        storeLayout = findViewById(R.id.store_Re);
        storeLayout.setOnClickListener(this);
        serviceLayout = findViewById(R.id.service_Re);
        serviceLayout.setOnClickListener(this);
        collectLayout = findViewById(R.id.collect_Re);
        collectLayout.setOnClickListener(this);
        collectImage = findViewById(R.id.collectImage);
        productNameText = findViewById(R.id.productName);
        productContentText = findViewById(R.id.productContent);
        prePriceText = findViewById(R.id.currentPrice_prePrice);
        storeEntrance = findViewById(R.id.shopcar_store_entrance);
        // These four are searched only inside the store entrance's subtree, so the same ids
        // elsewhere in the window are not matched.
        storeImageView = storeEntrance.findViewById(R.id.storeImageView);
        storeTitle = storeEntrance.findViewById(R.id.storeTitle);
        storeRatingBar = storeEntrance.findViewById(R.id.storeRatingBar);
        evaluateCount = storeEntrance.findViewById(R.id.evaluate_and_num);
        storeEntrance.setOnClickListener(this);
        refreshLayout = findViewById(R.id.refreshLayout);
        // Refresh and load-more are both switched off, so the SmartRefreshLayout reacts to neither
        // pull gesture.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        richText = findViewById(R.id.richText);
        addShopCarButton = findViewById(R.id.addShopCar);
        addShopCarButton.setOnClickListener(this);
        buyNowButton = findViewById(R.id.buyNow);
        buyNowButton.setOnClickListener(this);
        View title = findViewById(R.id.shopcar_title_bar);
        // toShopcarButton, yixuanLayout, fuwuLayout and yixuanContent are declared further down,
        // after the static accessors.
        toShopcarButton = title.findViewById(R.id.toShopcarActivity);
        toShopcarButton.setOnClickListener(this);
        returnBackButton = findViewById(R.id.return_back);
        returnBackButton.setOnClickListener(this);
        evalutionButton = findViewById(R.id.total_evalution_btn);
        evalutionButton.setOnClickListener(this);
        LinearLayout yixuanFuwuLayout = findViewById(R.id.product_details_yixuan_fuwu);
        yixuanLayout = yixuanFuwuLayout.findViewById(R.id.yixuan_Re);
        fuwuLayout = yixuanFuwuLayout.findViewById(R.id.fuwu_Re);
        yixuanLayout.setOnClickListener(this);
        fuwuLayout.setOnClickListener(this);
        yixuanContent = yixuanFuwuLayout.findViewById(R.id.yixuan_content);
    }

    public final void addToCart() {
    }

    /**
     * Builds the text symbol + currentPrice + space + symbol + prePrice and styles it by character
     * offsets that count the currency-symbol string as one character. Example: with "12.5" and
     * "20" the text is 9 characters long; the 1.3x size covers 1 to 5 ("12.5"), the theme colour
     * covers 0 to 5, the 1.1x size and light colour cover 5 to 9 (space, symbol, "20"), and the
     * strikethrough covers 6 to 9.
     */
    public final SpannableString formatPrice(String currentPrice, String
            prePrice, String price) {
        String priceText = getString(R.string.huo_bi_fu_hao) + currentPrice
                + " " + getString(R.string.huo_bi_fu_hao) + prePrice;
        SpannableString spannableString = new SpannableString(priceText);
        RelativeSizeSpan bigSizeSpan = new RelativeSizeSpan(1.3f);
        RelativeSizeSpan smallSizeSpan = new RelativeSizeSpan(1.1f);
        ForegroundColorSpan redSpan = new ForegroundColorSpan(getResources()
                .getColor(R.color.yellowColorTheme));
        ForegroundColorSpan greySpan = new ForegroundColorSpan(getResources
                ().getColor(R.color.lightWhiteTextColorTheme));
        StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
        // The large size starts at 1 so the leading symbol keeps normal size, while the colour
        // span below starts at 0 and includes it.
        spannableString.setSpan(bigSizeSpan, 1, currentPrice.length() + 1,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(redSpan, 0, currentPrice.length() + 1,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(smallSizeSpan, currentPrice.length() + 1,
                currentPrice.length() + 1 + 1 + 1 + prePrice.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(greySpan, currentPrice.length() + 1,
                currentPrice.length() + 1 + 1 + 1 + prePrice.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // Starts at currentPrice.length() + 2 to skip the separating space, so the line runs only
        // under the former price and its symbol.
        spannableString.setSpan(strikethroughSpan, currentPrice.length() +
                        2, currentPrice.length() + 1 + 1 + 1 + prePrice
                        .length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the HtmlLoader.init call in onCreate.
        HtmlLoader.release(context);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Acts only on the first back event; repeats from a held key are ignored. False is
        // returned for every key, and super is not called.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            setResult(RESULT_OK);
            finish();
        }
        return false;
    }

    /**
     * Banner image loader that hands each path to Glide; because the request uses the application
     * context, it follows the app's lifecycle rather than this activity's.
     */
    public class BannerImageLoader extends ImageViewFactory {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context.getApplicationContext()).load(path).into(imageView);
        }
    }

    /**
     * Created during construction and bound to that thread's looper; messages sent to it are
     * handled by ProductDetailsHandlerCallback, which holds this activity, and getHandler exposes
     * it.
     */
    public Handler handler = new Handler(new
            ProductDetailsHandlerCallback(this));
    /**
     * Starts at 9999, and in this class it is read and written only through getSentinelValue and
     * setSentinelValue.
     */
    public int sentinelValue = 9999;

    // Static accessors used by the callback classes.
    public static void initViewsOf(ProductDetailsActivity productDetailsActivity) {
        productDetailsActivity.initViews();
    }

    /**
     * Forwards its three strings in order as currentPrice, prePrice and price to the instance
     * formatPrice, whatever the parameter names say.
     */
    public static SpannableString formatPrice(ProductDetailsActivity
                                               productDetailsActivity, String
                                               productNameText, String
                                               productContentText, String shippingChargeText) {
        return productDetailsActivity.formatPrice
                (productNameText, productContentText, shippingChargeText);
    }

    public static Button getEvalutionButton(ProductDetailsActivity
                                             productDetailsActivity) {
        return productDetailsActivity.evalutionButton;
    }

    public TextView yixuanContent;
    public RelativeLayout yixuanLayout, fuwuLayout;
    public ImageButton toShopcarButton;

    public static RatingBar getStoreRatingBar(ProductDetailsActivity
                                               productDetailsActivity) {
        return productDetailsActivity.storeRatingBar;
    }

    public static boolean isCollected(ProductDetailsActivity productDetailsActivity) {
        return productDetailsActivity.collected;
    }

    /**
     * Like the other static setters here, it returns the value it has just assigned.
     */
    public static boolean setCollected(ProductDetailsActivity productDetailsActivity,
                                boolean b) {
        return productDetailsActivity.collected = b;
    }

    /**
     * Null reloads the current productId, and a non-null id switches to that product before the
     * request.
     */
    public static void requestProductData(ProductDetailsActivity
                                           productDetailsActivity, String s) {
        productDetailsActivity.loadProduct(s);
    }

    /**
     * The only assignment of productDetails in this class, which the click cases in onClick depend
     * on.
     */
    public static ProductDetailsBean setProductDetails(ProductDetailsActivity
                                                        productDetailsActivity,
                                                ProductDetailsBean data) {
        return productDetailsActivity.productDetails = data;
    }

    public static TextView getYixuanContent(ProductDetailsActivity
                                             productDetailsActivity) {
        return productDetailsActivity.yixuanContent;
    }

    public static TextView getProductContentText(ProductDetailsActivity
                                                  productDetailsActivity) {
        return productDetailsActivity.productContentText;
    }

    public static TextView getNotSellingText(ProductDetailsActivity
                                              productDetailsActivity) {
        return productDetailsActivity.notSellingText;
    }

    public static ImageView getCollectImage(ProductDetailsActivity
                                             productDetailsActivity) {
        return productDetailsActivity.collectImage;
    }

    public static TextView getEvaluateCount(ProductDetailsActivity
                                             productDetailsActivity) {
        return productDetailsActivity.evaluateCount;
    }

    public static Button getAddShopCarButton(ProductDetailsActivity
                                              productDetailsActivity) {
        return productDetailsActivity.addShopCarButton;
    }

    public static Button getBuyNowButton(ProductDetailsActivity
                                          productDetailsActivity) {
        return productDetailsActivity.buyNowButton;
    }

    public static TextView getRichText(ProductDetailsActivity
                                        productDetailsActivity) {
        return productDetailsActivity.richText;
    }

    public static TextView getProductNameText(ProductDetailsActivity
                                               productDetailsActivity) {
        return productDetailsActivity.productNameText;
    }

    public static TextView getPrePriceText(ProductDetailsActivity
                                            productDetailsActivity) {
        return productDetailsActivity.prePriceText;
    }

    public static RecyclerView getEvalutionRecyclerView(ProductDetailsActivity
                                                         productDetailsActivity) {
        return productDetailsActivity.evalutionRecyclerView;
    }

    /**
     * Null when the launching intent had no "skuInfoId" extra.
     */
    public static String getSkuInfoId(ProductDetailsActivity productDetailsActivity) {
        return productDetailsActivity.skuInfoId;
    }

    public static ToastHelper getDataManager(ProductDetailsActivity
                                              productDetailsActivity) {
        return productDetailsActivity.dataManager;
    }

    public static Context getContext(ProductDetailsActivity productDetailsActivity) {
        return productDetailsActivity.context;
    }

    public static int getSentinelValue(ProductDetailsActivity
                                        productDetailsActivity) {
        return productDetailsActivity.sentinelValue;
    }

    public static int setSentinelValue(ProductDetailsActivity
                                        productDetailsActivity, int i) {
        return productDetailsActivity.sentinelValue = i;
    }

    public static Handler getHandler(ProductDetailsActivity productDetailsActivity) {
        return productDetailsActivity.handler;
    }

    public static TextView getShippingChargeText(ProductDetailsActivity
                                                  productDetailsActivity) {
        return productDetailsActivity.shippingChargeText;
    }

    public static Timer getTimer(ProductDetailsActivity productDetailsActivity) {
        return productDetailsActivity.timer;
    }

    public static ProductDetailsBean getProductDetails(ProductDetailsActivity
                                                        productDetailsActivity) {
        return productDetailsActivity.productDetails;
    }

    /**
     * The timer is stored and returned only through getTimer and setTimer in this class.
     */
    public static Timer setTimer(ProductDetailsActivity productDetailsActivity,
                          Timer timer) {
        return productDetailsActivity.timer = timer;
    }

    /**
     * The banner field is written only here and read through getBanner.
     */
    public static Banner setBanner(ProductDetailsActivity productDetailsActivity,
                            Banner banner) {
        return productDetailsActivity.banner = banner;
    }

    public static LinearLayout.LayoutParams getContentLayoutParams(ProductDetailsActivity
                                                                    productDetailsActivity) {
        return productDetailsActivity.contentLayoutParams;
    }

    /**
     * contentLayoutParams is written only here and read through getContentLayoutParams.
     */
    public static LinearLayout.LayoutParams setContentLayoutParams(ProductDetailsActivity
                                                                    productDetailsActivity, LinearLayout.LayoutParams layoutParams) {
        return productDetailsActivity.contentLayoutParams = layoutParams;
    }

    public static Banner getBanner(ProductDetailsActivity productDetailsActivity) {
        return productDetailsActivity.banner;
    }

    public static ImageView getStoreImageView(ProductDetailsActivity
                                               productDetailsActivity) {
        return productDetailsActivity.storeImageView;
    }

    public static TextView getStoreTitle(ProductDetailsActivity
                                          productDetailsActivity) {
        return productDetailsActivity.storeTitle;
    }
}
