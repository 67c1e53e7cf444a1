/*
 * Turns the product details response into the product detail screen. With code 200, Gson parses
 * the body into a ProductDetailsBean stored on the activity. A sku index is chosen and saved as
 * the activity's sentinel value, and that index then drives the selected-attributes text and the
 * prices. The layout is then inflated and the banner, stock buttons, collect icon, evaluations,
 * store block and HTML description are filled. A bean without data shows the delisted page; any
 * other code shows the network error page.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.view.View;

import com.bumptech.glide.Glide;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.bean.ProductDetailsBean;
import com.dorvotro.boshengstore.shopCar.activity.ProductDetailsActivity;
import com.dorvotro.boshengstore.shopCar.adapter.ShopcarEvalutionAdapter;
import com.youth.banner.Banner;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Response;
import com.google.gson.Gson;
import com.bumptech.glide.request.RequestOptions;

//处理返回的json数据，解析成JavaBean，并最终将数据填充至UI中
public class ProductDetailsLoadCallback implements ResponseCallback {

    public final ProductDetailsActivity activity;

    public ProductDetailsLoadCallback(ProductDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response call, String string) throws UnsupportedEncodingException {
        DebugLog.log("商品详情数据", string);
        // code stays 0 when the body is not valid JSON, which sends it to the network error branch
        // at the end.
        int code = 0;
        try {
            JSONObject json = new JSONObject(string);
            code = json.optInt("code");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (200 == code) {
            Gson jsonParser = new Gson();
            // The same string is parsed a second time, now into the bean that every later step
            // reads through getProductDetails.
            ProductDetailsActivity.setProductDetails(activity, jsonParser.fromJson(string, ProductDetailsBean.class));
            //开始记录查询的sku—id为JavaBean中sku—id的下标
            if (ProductDetailsActivity.getProductDetails(activity).getDataByID() != null) {
                //查找指定的sku是否还存在 存在则设置
                if (ProductDetailsActivity.getSkuInfoId(activity) != null) {
                    // Searches the sku list for the id the activity asked for; on a match, both
                    // the bean's sku number and the sentinel value become that index j.
                    for (int j = 0; j < ProductDetailsActivity.getProductDetails(activity).getDataByID().getSkuList().size(); j++) {
                        DebugLog.log("qiowhduiqwhiqwud+2", ProductDetailsActivity.getProductDetails(activity).getDataByID().getSkuList().get(j).getId());
                        if (ProductDetailsActivity.getSkuInfoId(activity).equals(ProductDetailsActivity.getProductDetails(activity).getDataByID().getSkuList().get(j).getId())) {
                            //若存在则设置
                            ProductDetailsActivity.getProductDetails(activity).setSkuNum(j);
                            ProductDetailsActivity.setSentinelValue(activity, j);
                            break;
                        }
                    }
                    // The loop writes the sentinel only on a match, so if it still holds 9999 the
                    // requested sku is gone and index 0 is used instead.
                    if (9999 == ProductDetailsActivity.getSentinelValue(activity)) {//此时表明 sku-id在服务端数据上已不存在 设置为默认的。
                        ProductDetailsActivity.setSentinelValue(activity, 0);
                        ProductDetailsActivity.getProductDetails(activity).setSkuNum(0);
                    }
                }
                //若默认情况 即使用默认数据
                else {
                    // With no requested sku id, the first sku (index 0) is selected.
                    ProductDetailsActivity.getProductDetails(activity).setSkuNum(0);
                    ProductDetailsActivity.setSentinelValue(activity, 0);
                }
            }
            if (ProductDetailsActivity.getProductDetails(activity).getDataByID() != null) {
                // An empty sku list means nothing can be ordered: a message is shown, result -1
                // (Activity.RESULT_OK) is set and the activity closes before any layout is
                // inflated. This check must come before the sentinel is used to index the list
                // below.
                if (ProductDetailsActivity.getProductDetails(activity).getDataByID().getSkuList().size() == 0) {//若sku数为0 即下架
                    ProductDetailsActivity.getDataManager(activity).show(ProductDetailsActivity.getContext(activity), activity.getString(R.string.ci_shang_pin_wu_sku_wu_fa_xia_dan));
                    activity.setResult(-1);
                    activity.finish();
                    return;
                }
                // The layout has to be set before findViewById and initViewsOf below, because they
                // look up views inside it.
                activity.setContentView(R.layout.activity_product_details);
                String imgs = ProductDetailsActivity.getProductDetails(activity).getDataByID().getAlbumPics();
                // albumPics is split on commas, so for example "a.jpg,b.jpg" gives two banner
                // urls; an empty string still yields one empty entry.
                String[] imgArr = imgs.split(",");
                List<String> imgLists = new ArrayList<>();
                //添加图片url
                for (int index = 0; index < imgArr.length; index++) {
                    imgLists.add(imgArr[index]);
                }
                ProductDetailsActivity.setBanner(activity, (Banner) activity.findViewById(R.id.shopcar_banner));
                // Posting queues the banner setup on the UI thread's message queue, so it runs
                // after the current work has finished.
                ProductDetailsActivity.getBanner(activity).post(new ProductDialogHolder(this, imgLists));
                //实例化View控件
                ProductDetailsActivity.initViewsOf(activity);
                ProductDetailsActivity.getProductNameText(activity).setText(ProductDetailsActivity.getProductDetails(activity).getDataByID().getName());
                // The sentinel chosen above is the index into the sku list here and for the two
                // sku prices below.
                ProductDetailsActivity.getYixuanContent(activity).setText(ProductDetailsActivity.getProductDetails(activity).getDataByID().getSkuList().get(ProductDetailsActivity.getSentinelValue(activity)).getSkuAttributesValueName() + "");
                ProductDetailsActivity.getProductContentText(activity).setVisibility(View.GONE);
                //设置价格
                String price = String.format("%.2f", ProductDetailsActivity.getProductDetails(activity).getDataByID().getSkuList().get(ProductDetailsActivity.getSentinelValue(activity)).getPrice() / 100.0);
                String prePrice = String.format("%.2f", ProductDetailsActivity.getProductDetails(activity).getDataByID().getSkuList().get(ProductDetailsActivity.getSentinelValue(activity)).getOldPrice() / 100.0);
                String originalPrice = String.format("%.2f", ProductDetailsActivity.getProductDetails(activity).getDataByID().getOriginalPrice() / 100.0);
                // The shipping charge is divided by 100 without the two-decimal formatting used
                // for the prices.
                ProductDetailsActivity.getShippingChargeText(activity).setText("¥" + ProductDetailsActivity.getProductDetails(activity).getDataByID().getAdditionalShippingCharge() / 100);

                boolean sign = false;
                // The buy buttons appear if at least one sku has nonzero stock; the not-selling
                // text replaces them only when every sku reports 0.
                for (int index = 0; index < ProductDetailsActivity.getProductDetails(activity).getDataByID().getSkuList().size(); index++) {
                    if (0 != Long.valueOf(ProductDetailsActivity.getProductDetails(activity).getDataByID().getSkuList().get(index).getStock())) {//只要有一个库存不为0 即有货
                        sign = true;
                        break;
                    }
                }
                if (sign) {
                    ProductDetailsActivity.getAddShopCarButton(activity).setVisibility(View.VISIBLE);
                    ProductDetailsActivity.getBuyNowButton(activity).setVisibility(View.VISIBLE);
                    ProductDetailsActivity.getNotSellingText(activity).setVisibility(View.GONE);
                } else {
                    ProductDetailsActivity.getAddShopCarButton(activity).setVisibility(View.GONE);
                    ProductDetailsActivity.getBuyNowButton(activity).setVisibility(View.GONE);
                    ProductDetailsActivity.getNotSellingText(activity).setVisibility(View.VISIBLE);
                }
                // formatPrice combines the sku price, the sku's old price and the product's
                // original price into a single label.
                ProductDetailsActivity.getPrePriceText(activity).setText(ProductDetailsActivity.formatPrice(activity, price, prePrice, originalPrice));
                //设置收藏UI
                ProductDetailsActivity.setCollected(activity, ProductDetailsActivity.getProductDetails(activity).getDataByID().getIsCollected());
                if (ProductDetailsActivity.isCollected(activity)) {
                    ProductDetailsActivity.getCollectImage(activity).setImageBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.shopcar_collect_sign));
                } else {
                    ProductDetailsActivity.getCollectImage(activity).setImageBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.shopcar_uncollect_sign));
                }

                //设置评价信息
                if (ProductDetailsActivity.getProductDetails(activity).getDataByID().getEvaluationList().size() == 0) {
                    activity.findViewById(R.id.noEvalution).setVisibility(View.VISIBLE);
                    ProductDetailsActivity.getEvalutionButton(activity).setVisibility(View.GONE);
                } else {
                    activity.findViewById(R.id.noEvalution).setVisibility(View.GONE);
                    ProductDetailsActivity.getEvalutionButton(activity).setVisibility(View.VISIBLE);
                    //评价RecyclerView的显示
                    ShopcarEvalutionAdapter adapter = new ShopcarEvalutionAdapter(ProductDetailsActivity.getContext(activity), ProductDetailsActivity.getProductDetails(activity), R.layout.shopcar_evalution_adapter);
                    NonScrollingLayoutManager layoutManager = new NonScrollingLayoutManager(this, ProductDetailsActivity.getContext(activity));
                    ProductDetailsActivity.getEvalutionRecyclerView(activity).setLayoutManager(layoutManager);
                    ProductDetailsActivity.getEvalutionRecyclerView(activity).setAdapter(adapter);
                    adapter.setItemClickListener(new CommentClickListener(this));
                }
                //设置店铺信息
                String storeLogoUrl = ProductDetailsActivity.getProductDetails(activity).getDataByID().getStoreResume().getLogo();
                String storeName = ProductDetailsActivity.getProductDetails(activity).getDataByID().getStoreResume().getName();
                String storeRate = ProductDetailsActivity.getProductDetails(activity).getDataByID().getStoreResume().getRate();
                long evaluationNum = ProductDetailsActivity.getProductDetails(activity).getDataByID().getStoreResume().getEvaluationNum();
                String applauseRate = ProductDetailsActivity.getProductDetails(activity).getDataByID().getStoreResume().getApplauseRate();
                RequestOptions requestOptions = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.drawable.no_store_logo);//占位图
                // The logo value goes through ImageUrlUtil.buildUrl, is loaded through the
                // application context so the request is not tied to this activity, and is drawn
                // with a rounded-corner transform of radius 30.
                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCornersTransform(ProductDetailsActivity.getContext(activity), 30));
                DebugLog.log("qioweo1892e12", storeLogoUrl);
                Glide.with(ProductDetailsActivity.getContext(activity).getApplicationContext())
                        .load(ImageUrlUtil.buildUrl(storeLogoUrl)).apply(options).into(ProductDetailsActivity.getStoreImageView(activity));
                ProductDetailsActivity.getStoreTitle(activity).setText(storeName);
                // The store rating arrives as text and is parsed with Float.valueOf. The count
                // line joins the evaluation number and the applause rate; for example, 12 and
                // "98%" give "12条评价 98%好评".
                ProductDetailsActivity.getStoreRatingBar(activity).setRating(Float.valueOf(storeRate));
                ProductDetailsActivity.getEvaluateCount(activity).setText(String.valueOf(evaluationNum) + "条评价 " + applauseRate + "好评");
                //设置富文本信息
                String html = ProductDetailsActivity.getProductDetails(activity).getDataByID().getDetailHtml();
                DebugLog.log("oqwijdoqiwjd", html);
                // The description HTML is rendered into the rich text view with auto-play off,
                // clickable fit-center images and size limits of Integer.MAX_VALUE. This callback
                // is passed as the builder's callback and is also wrapped by HtmlImageGetter.
                ImageRequest.Builder builder = HtmlLoader.fromHtml(html);
                builder.autoFix(true);
                builder.autoPlay(false);
                builder.scaleType(ImageScaleType.ShapeStyle.fit_center);
                builder.size(Integer.MAX_VALUE, Integer.MAX_VALUE);
                builder.resetSize(false);
                builder.noImage(false);
                builder.clickable(true);
                builder.callback(this);
                builder.imageGetter(new HtmlImageGetter(this));
                builder.into(ProductDetailsActivity.getRichText(activity));
            } else {//没有这个商品ID，就意味着下架
                // No data for the product id means the product is delisted. The blank layout shows
                // the delisted marker, and DelayedRefreshTask runs once after 1000 ms on the
                // Timer's own background thread, not on the UI thread.
                activity.setContentView(R.layout.blank);
                activity.findViewById(R.id.yixiajia).setVisibility(View.VISIBLE);
                ProductDetailsActivity.setTimer(activity, new Timer());
                ProductDetailsActivity.getTimer(activity).schedule(new DelayedRefreshTask(this), 1000);//延时1秒执行
            }
        } else {
            // Any code other than 200, including the 0 left by a parse failure, shows the network
            // error page; that view gets a ShareClickListener bound to this callback.
            activity.setContentView(R.layout.blank_net_error);
            activity.findViewById(R.id.blank_net_error).setOnClickListener(new ShareClickListener(this));
        }
    }

    @Override
    public void onFailure(IOException e) {
        // runOnUiThread runs UiThreadRunnable at once if called on the UI thread, and otherwise
        // posts it there.
        activity.runOnUiThread(new UiThreadRunnable(this));
    }
}
