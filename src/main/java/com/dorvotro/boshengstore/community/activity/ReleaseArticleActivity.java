/*
 * Lets the user compose and publish a community article with a title, body text, picked images,
 * chosen labels and linked products. Full-screen popups pick labels and products from lists
 * fetched through ApiClient, and a presenter built in ensurePresenter handles image picking and
 * delivers picked images to onSuccess. Publishing first checks the inputs, then uploads the image
 * files, then sends the text, label ids and product ids through publishArticle. The presenter must
 * exist before super.onCreate runs. The views must be bound before the adapters are attached. The
 * static accessors at the end give the listener and callback classes access to this activity's
 * fields.
 */
package com.dorvotro.boshengstore.community.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.BaseActivity;
import com.dorvotro.boshengstore.bean.GoodsBean;
import com.dorvotro.boshengstore.bean.CommunityLabelBean;
import com.dorvotro.boshengstore.community.adapter.GoodsAdapter;
import com.dorvotro.boshengstore.community.adapter.LabelAdapter;
import com.dorvotro.boshengstore.customView.GridViewForScrollView;
import com.dorvotro.boshengstore.customView.ListViewForScrollView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActivityOrFragment;
import unnamed.ScreenUtils;
import unnamed.ImageItem;
import unnamed.EntryList;
import unnamed.PermissionCallback;
import com.bumptech.glide.Glide;
import unnamed.DropdownPopup;
import unnamed.PermissionManager;
import unnamed.ProxyInvocationHandler;
import unnamed.DialogUtil;
import unnamed.ReleaseArticleRefreshListener;
import unnamed.GoodsItemClickListener;
import unnamed.GoodsDeleteListener;
import unnamed.GoodsPageCallback;
import unnamed.LabelConfirmClickListener;
import unnamed.LabelCloseClickListener;
import unnamed.ApiClient;
import unnamed.LabelItemClickListener;
import unnamed.LabelSelectCallback;
import unnamed.LabelSubscriber;
import unnamed.ReleaseItemDeleteListener;
import unnamed.LabelsClickListener;
import unnamed.ContentTextWatcher;
import unnamed.ImagePickerCallback;
import unnamed.JoinStringsCallback;
import unnamed.ArticleResultCallback;
import unnamed.ToastUtils;
import unnamed.ReleaseArticleClickListener;
import unnamed.GoodsCloseClickListener;
import unnamed.GoodsRefreshCallback;
import unnamed.ImageDeleteListener;
import unnamed.GoodsDeleteClickListener;
import unnamed.ReleasePresenter;
import unnamed.PresenterModule;
import unnamed.OnItemClickListener;
import unnamed.ImageConfig;
import unnamed.PermissionRequest2;
import unnamed.IconSelectPopup;

public class ReleaseArticleActivity extends BaseActivity implements View.OnClickListener, ReleasePresenter.PresenterCallback, PermissionCallback {

    public TextView textNumView;

    public EditText titleEdit;
    public EditText contentEdit;
    public GridViewForScrollView imageGrid;
    public ArrayList<ImageItem> imagePaths;
    public ReleaseImageAdapter imageAdapter;

    public IconSelectPopup iconPopup;
    public ImageView addIconView;

    public DropdownPopup labelPopup;
    public LabelsView labelsView;
    public LabelAdapter labelAdapter;
    /**
     * Keys are row positions in labelAdapter's data. Only whether a key is present counts, because
     * both readers test presence and not the Boolean value. The map is null until the label popup
     * is first opened.
     */
    public Map<Integer, Boolean> labelChecks;

    public ListViewForScrollView goodsListView;
    public DropdownPopup goodsPopup;
    public SmartRefreshLayout goodsRefreshLayout;
    public GoodsAdapter goodsAdapter;
    /**
     * Products linked to the article. The same list instance backs selectedGoodsAdapter and is
     * read by publishArticle, so changes to it show after that adapter is notified.
     */
    public ArrayList<GoodsBean.DatasBean> goodsList;
    public GoodsListAdapter selectedGoodsAdapter;
    /**
     * Both maps are created on the first showGoodsPopup, so they are null until the product popup
     * has been opened once.
     */
    public Map<Integer, Boolean> goodsCheckState;
    /**
     * Each time the product popup opens, the adapter's checked map is refilled from this snapshot.
     */
    public Map<Integer, Boolean> goodsCheckSnapshot;
    /**
     * Page number to request next from the paid-products endpoint. It is reset to 1 when the
     * product popup is first built and is moved forward through incrementNextPageNum.
     */
    public int pageNum;
    public boolean hasMore;

    /**
     * Target location for a camera capture. It is computed once in onCreate by prepareCameraUri
     * and read through getCameraImageUri.
     */
    public Uri cameraImageUri;
    public Dialog loadingDialog;
    public ReleasePresenter presenter;
    /**
     * Set by checkPermission when the check must wait for the user. It is handed back to
     * PermissionManager once the system reports the grant results.
     */
    public PermissionRequest2 pendingPermissionRequest;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // ensurePresenter is called before super.onCreate so the presenter exists, and can restore
        // its own state, before the base class runs.
        ensurePresenter().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_article);
        // This comes after setContentView; initViews must then run before initImageList and
        // initGoodsList, because those attach adapters to imageGrid and goodsListView, which are
        // only found in initViews.
        presenter.onEnableCompress(null);
        initViews();
        initImageList();
        initGoodsList();
        prepareCameraUri();
    }

    @Override
    public void onRequestPermissionsResult(int code, String[] perms, int[] grants) {
        super.onRequestPermissionsResult(code, perms, grants);
        // The raw result arrays are parsed and passed on with the request saved by
        // checkPermission. If no check has waited, pendingPermissionRequest is still null.
        PermissionManager.handleResult(this, PermissionManager.parseResult(code, perms, grants), pendingPermissionRequest, this);
    }

    @Override
    public void onActivityResult(int reqCode, int resCode, @Nullable Intent data) {
        // The presenter sees the result first, so a picked or captured image reaches it before the
        // base class handles the same result.
        ensurePresenter().onActivityResult(reqCode, resCode, data);
        super.onActivityResult(reqCode, resCode, data);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        ensurePresenter().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.return_btn:
                // Back button in the page title bar.
                ReleaseArticleActivity.this.finish();
                break;
            // Publish button: each check in turn shows a toast and stops, in this order: title,
            // content, images, labels.
            case R.id.right_text:
                final String title = titleEdit.getText().toString();
                String content = contentEdit.getText().toString();
                List<CommunityLabelBean.DatasBean> labals = labelsView.getLabels();
                if (TextUtils.isEmpty(title)) {
                    ToastUtils.show("\u6807\u9898\u4e0d\u80fd\u4e3a\u7a7a");
                    return;
                }
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.show("\u5185\u5bb9\u4e0d\u80fd\u4e3a\u7a7a");
                    return;
                }
                // The paths array is built before the image check. With no images it is an empty
                // array and the method returns at the next check without using it.
                final String[] list = new String[imagePaths.size()];
                for (int i = 0; i < imagePaths.size(); i++) {
                    list[i] = imagePaths.get(i).getPath();
                }
                if (imagePaths.size() == 0) {
                    ToastUtils.show("\u56fe\u7247\u4e0d\u80fd\u4e3a\u7a7a");
                    return;
                }
                // getLabels returns what updateSelectedLabels last set on labelsView, so labels
                // exist only after the label popup has been confirmed at least once.
                if (labals == null || labals.size() == 0) {
                    ToastUtils.show("\u6807\u7b7e\u4e0d\u80fd\u4e3a\u7a7a");
                    return;
                }
                // The dialog is kept in a field so later code can close it once the request
                // finishes.
                loadingDialog = DialogUtil
                        .showLoading(activityContext, getString(R.string.jia_zai_zhong___));
                // Only the image files are uploaded here. The article itself is sent later by
                // publishArticle, which takes a single string and is reachable through
                // publishArticleWith.
                ApiClient.getInstance().uploadFiles(new JoinStringsCallback
                        (ReleaseArticleActivity.this), list);
                break;
            case R.id.activity_release_article_addIcon:
                // The icon picker popup is built once and reused. Its callback is bound to this
                // activity when it is first created.
                if (iconPopup == null) {
                    iconPopup = new IconSelectPopup(activityContext);
                    iconPopup.setCallback(new ImagePickerCallback(this));
                }
                iconPopup.setBackgroundAlpha(0.5f, activityContext);
                // The picker is anchored to the page's root layout at the bottom centre with no
                // offset, with the background dimmed to half alpha.
                iconPopup.showAtLocation((View) findViewById(R.id.linearLayout), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.activity_release_article_addLabel:
                showLabelPopup();
                break;
            case R.id.activity_release_article_addGoods:
                showGoodsPopup();
                break;
        }
    }

    /**
     * arr is sent as the first argument of insertCommunity, next to the title and content read
     * again from the edit fields. Labels and products are sent as JSON array strings. For label
     * ids 3 and 7, ArrayList.toString joins the objects as [{"labelId":3}, {"labelId":7}]. An
     * empty product list gives [].
     */
    public final void publishArticle(String arr) {
        final String title = titleEdit.getText().toString();
        String content = contentEdit.getText().toString();
        List<CommunityLabelBean.DatasBean> labels = labelsView.getLabels();
        ArrayList<JSONObject> labelJsonList = new ArrayList<>();
        for (CommunityLabelBean.DatasBean labal : labels) {
            JSONObject labelJsonObj = new JSONObject();
            try {
                labelJsonObj.put("labelId", labal.getId());
                labelJsonList.add(labelJsonObj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        ArrayList<JSONObject> goodsJsonList = new ArrayList<>();
        for (GoodsBean.DatasBean goods : goodsList) {
            JSONObject goodsJsonObj = new JSONObject();
            try {
                goodsJsonObj.put("productId", goods.getProductId());
                goodsJsonList.add(goodsJsonObj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        ApiClient.getInstance().insertCommunity(arr, content, labelJsonList.toString(), goodsJsonList.toString(), title, new ArticleResultCallback(this));
    }

    /**
     * The path is external storage plus /boshengStore/ plus the current time in milliseconds plus
     * .png, for example /boshengStore/1700000000000.png. Only the parent folder is created here;
     * the image file itself is not.
     */
    public final void prepareCameraUri() {
        File imageFile = new File(
                Environment.getExternalStorageDirectory(),
                "/boshengStore/" + System.currentTimeMillis() + ".png");
        if (!imageFile.getParentFile().exists()) {
            imageFile.getParentFile().mkdirs();
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            //android 7.0特殊处理
            cameraImageUri = FileProvider.getUriForFile(activityContext, "com.dorvotro" +
                    ".boshengstore.fileprovider", imageFile);
        } else {
            cameraImageUri = Uri.fromFile(imageFile);
        }
    }

    /**
     * This builds a 100 x 100 image config with ownCrop set.
     */
    public final ImageConfig buildImageConfig() {
        ImageConfig.ImageConfigBuilder builder = new ImageConfig.ImageConfigBuilder();
        builder.setWidth(100);
        builder.setHeight(100);
        builder.setOwnCrop(true);
        return builder.build();
    }

    /**
     * The presenter is created lazily, on the first call from onCreate, onActivityResult or
     * onSaveInstanceState. It is obtained by binding a PresenterModule, built with this activity
     * for both arguments, through a ProxyInvocationHandler. Later calls return the same instance.
     */
    public ReleasePresenter ensurePresenter() {
        if (presenter == null) {
            ProxyInvocationHandler handler = ProxyInvocationHandler.create(this);
            PresenterModule module = new PresenterModule(this, this);
            presenter = (ReleasePresenter) handler.bind(module);
        }
        return presenter;
    }

    public final void initGoodsList() {
        goodsList = new ArrayList<>();
        selectedGoodsAdapter = new GoodsListAdapter(activityContext, goodsList);
        // The delete listener is bound to this activity so that removing a row can reach goodsList
        // and this adapter through the static accessors.
        selectedGoodsAdapter.setItemListener(new GoodsDeleteListener(this));
        goodsListView.setAdapter(selectedGoodsAdapter);
    }

    /**
     * The popup is built only on the first call. Its width is the full screen, and its height is
     * the screen height minus the status bar: on a 1080 x 1920 screen with a 63-pixel status bar
     * it is 1080 x 1857. The first page of products is requested before the popup is built.
     */
    public final void showGoodsPopup() {
        Log.e("sss", "initGoodsPop: ");
        if (goodsPopup == null) {
            goodsCheckState = new HashMap<>();
            goodsCheckSnapshot = new HashMap<>();
            int colWidth;
            WindowManager wm1 = (WindowManager) this
                    .getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics outMetrics = new DisplayMetrics();
            wm1.getDefaultDisplay().getMetrics(outMetrics);
            colWidth = outMetrics.widthPixels;
            int colHeight = outMetrics.heightPixels;
            Log.e("sss", "initGoodsPop: " + colWidth);
            Log.e("sss", "initGoodsPop: " + (colHeight - ScreenUtils.getStatusBarHeight((Activity)
                    activityContext)));
            DropdownPopup.Builder mPopBuilder = new DropdownPopup.Builder(activityContext);
            mPopBuilder.setContentView(R.layout.pop_goods_layout);
            mPopBuilder.setWidth(colWidth);
            mPopBuilder.setHeight(colHeight - ScreenUtils.getStatusBarHeight(((Activity) activityContext)));
            View priceLayout = mPopBuilder.getContentView();
            //设置标题
            TextView titleView = (TextView) priceLayout.findViewById(R.id.title);
            titleView.setText(getString(R.string.tian_jia_shang_pin));
            final TextView rightView = (TextView) priceLayout.findViewById(R.id.right_text);
            rightView.setText(getString(R.string.wan_cheng));
            rightView.setTextColor(ContextCompat.getColor(activityContext, R.color
                    .color_eb6100));
            rightView.setVisibility(View.VISIBLE);
            rightView.setOnClickListener(new ReleaseArticleClickListener(this));
            View leftView = priceLayout.findViewById(R.id.return_btn);
            leftView.setOnClickListener(new GoodsCloseClickListener(this));
            goodsRefreshLayout = (SmartRefreshLayout) priceLayout.findViewById(R.id.refresh);
            // Pull to refresh and load more each go to their own listener. Both are bound to this
            // activity, and paging state is kept in pageNum and hasMore.
            goodsRefreshLayout.setOnRefreshListener(new GoodsRefreshCallback(this));
            goodsRefreshLayout.setOnLoadMoreListener(new ReleaseArticleRefreshListener(this));
            RecyclerView recyclerView = (RecyclerView) priceLayout.findViewById(R.id
                    .imageRecyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(activityContext));
            goodsAdapter = new GoodsAdapter(R.layout.adapter_goods_pop);
            recyclerView.setAdapter(goodsAdapter);
            goodsAdapter.setOnItemClickListener(new GoodsItemClickListener(this));
            // These are set before loadGoodsPage so the first request asks for page 1.
            pageNum = 1;
            hasMore = true;
            loadGoodsPage();
            goodsPopup = mPopBuilder.build();
        }
        // On every show, the adapter's checks are cleared and refilled from goodsCheckSnapshot.
        // The list therefore shows the snapshot's selection, not checks left from the last time
        // the popup was open.
        goodsAdapter.clearChecked();
        for (Integer goodsId:goodsCheckSnapshot.keySet()) {
            goodsAdapter.getCheckedMap().put(goodsId,goodsCheckSnapshot.get(goodsId));
        }
        goodsPopup.showAsDropDown(findViewById(R.id.linearLayout));
        // The adapter is notified after the popup is shown, so the restored checks are drawn.
        goodsAdapter.notifyDataSetChanged();
    }

    public final void initImageList() {
        imagePaths = new ArrayList<>();
        imageAdapter = new ReleaseImageAdapter(activityContext, imagePaths);
        // The image adapter holds the same imagePaths list that onSuccess appends to and the
        // publish check reads.
        imageAdapter.setItemListener(new ReleaseItemDeleteListener(this));
        imageGrid.setAdapter(imageAdapter);
    }

    /**
     * Each key in labelChecks is used as an index into labelAdapter's data to collect the chosen
     * labels. The label strip is hidden when none are chosen. labelChecks must not be null here,
     * so this only works after showLabelPopup has run.
     */
    public void updateSelectedLabels() {
        List<CommunityLabelBean.DatasBean> labels = new ArrayList<>();
        for (Integer checkRowId : labelChecks.keySet()) {
            labels.add(labelAdapter.getData().get(checkRowId));
        }
        if (labels.size() == 0) {
            labelsView.setVisibility(View.GONE);
        } else {
            labelsView.setVisibility(View.VISIBLE);
        }
        labelsView.setLabels(labels, new LabelSelectCallback(this));
    }

    /**
     * As with the product popup, this one is full width and the screen height minus the status
     * bar. It is built once, and labels are requested once, when it is first built.
     */
    public void showLabelPopup() {
        if (labelPopup == null) {
            labelChecks = new HashMap<>();
            int colWidth;
            WindowManager wm1 = (WindowManager) this
                    .getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics outMetrics = new DisplayMetrics();
            wm1.getDefaultDisplay().getMetrics(outMetrics);
            colWidth = outMetrics.widthPixels;
            int colHeight = outMetrics.heightPixels;
            DropdownPopup.Builder mPopBuilder = new DropdownPopup.Builder(activityContext);
            mPopBuilder.setContentView(R.layout.pop_label_layout);
            mPopBuilder.setWidth(colWidth);
            mPopBuilder.setHeight(colHeight - ScreenUtils.getStatusBarHeight(((Activity) activityContext)));
            View labelLayout = mPopBuilder.getContentView();
            //设置标题
            TextView titleView = (TextView) labelLayout.findViewById(R.id.title);
            titleView.setText(getString(R.string.tian_jia_wen_zhang_biao_qian));
            final TextView rightView = (TextView) labelLayout.findViewById(R.id.right_text);
            rightView.setText(getString(R.string.wan_cheng));
            rightView.setTextColor(ContextCompat.getColor(activityContext, R.color
                    .color_eb6100));
            rightView.setVisibility(View.VISIBLE);
            rightView.setOnClickListener(new LabelConfirmClickListener(this));
            View leftView = labelLayout.findViewById(R.id.return_btn);
            leftView.setOnClickListener(new LabelCloseClickListener(this));
            RecyclerView recyclerView = (RecyclerView) labelLayout.findViewById(R.id.imageRecyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(activityContext));
            labelAdapter = new LabelAdapter(R.layout.adapter_label);
            recyclerView.setAdapter(labelAdapter);
            labelAdapter.setOnItemClickListener(new LabelItemClickListener(this));
            // Loading is asynchronous, so on the first call the check loop below may run over data
            // that is still empty.
            loadLabels();
            labelPopup = mPopBuilder.build();
        }
        // A row is checked when its position has any entry in labelChecks, even if the stored
        // value is false. This puts the adapter's rows back in line with the saved choice each
        // time the popup opens.
        for (int i = 0; i < labelAdapter.getData().size(); i++) {
            labelAdapter.getData().get(i).setCheck(labelChecks.get(i) != null);
        }
        labelAdapter.notifyDataSetChanged();
        // Unlike the product popup, which drops down from the root layout, this one is shown at
        // the bottom of it.
        labelPopup.showAtBottom(findViewById(R.id.linearLayout), 0, 0);
    }

    public final void initViews() {
        TextView titleView = (TextView) findViewById(R.id.title);
        titleView.setText(getString(R.string.fa_bu_wen_zhang));
        final TextView rightView = (TextView) findViewById(R.id.right_text);
        rightView.setText(getString(R.string.fa_bu));
        rightView.setVisibility(View.VISIBLE);
        // This activity is the click listener for the back and publish buttons in the title bar,
        // and for the add-image, add-label and add-product controls; onClick tells them apart by
        // view id.
        rightView.setOnClickListener(this);
        View leftView = findViewById(R.id.return_btn);
        leftView.setOnClickListener(this);
        titleEdit = (EditText) findViewById(R.id.activity_release_article_title);
        contentEdit = (EditText) findViewById(R.id.activity_release_article_content);
        textNumView = (TextView) findViewById(R.id.activity_release_article_textNum);
        imageGrid = (GridViewForScrollView) findViewById(R.id.imgRecyclerView);
        addIconView = (ImageView) findViewById(R.id.activity_release_article_addIcon);
        addIconView.setOnClickListener(this);
        findViewById(R.id.activity_release_article_addLabel).setOnClickListener(this);
        labelsView = (LabelsView) findViewById(R.id.labelsView);
        labelsView.setOnLabelClickListener(new LabelsClickListener(this));
        findViewById(R.id.activity_release_article_addGoods).setOnClickListener(this);
        goodsListView = (ListViewForScrollView) findViewById(R.id.goodsRecyclerView);
        // The watcher is bound to this activity and reacts to changes in the content field.
        contentEdit.addTextChangedListener(new ContentTextWatcher(this));
    }

    /**
     * The page number is sent as a string, with empty strings for the first two arguments.
     * GoodsPageCallback receives the response.
     */
    public final void loadGoodsPage() {
        ApiClient.getInstance().fetchUserPaidProducts("",
                "", pageNum + "", new GoodsPageCallback(this));
    }

    public final void loadLabels() {
        ApiClient.getInstance().fetchAllLabelsAsync(new LabelSubscriber(this));
    }

    /* Presenter Callback */

    @Override
    public void onSuccess(EntryList data) {
        // Picked images are appended to whatever is already in the list. The grid is then notified
        // so the new thumbnails are drawn.
        imagePaths.addAll(data.getItems());
        imageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onFailure(EntryList arg0, String arg1) {

    }

    /* Permission Callback */

    @Override
    public PermissionManager.PermissionResult checkPermission(PermissionRequest2 request) {
        // The check runs against the target named in the request. When the result is WAIT, the
        // request is kept so onRequestPermissionsResult can finish it once the user answers.
        ActivityOrFragment context = ActivityOrFragment.from(this);
        PermissionManager.PermissionResult result = PermissionManager.checkPermission(context, request.getTarget());
        if (PermissionManager.PermissionResult.WAIT.equals(result)) {
            pendingPermissionRequest = request;
        }
        return result;
    }

    /**
     * Grid adapter for the picked images. It reads the caller's list directly, so the grid shows
     * any change to that list after notifyDataSetChanged.
     */
    public class ReleaseImageAdapter extends BaseAdapter {

        /**
         * Stored by setItemListener; getView itself does not read it.
         */
        public OnItemClickListener itemListener;

        public Context context;
        public List<ImageItem> imagePaths;
        public LayoutInflater inflater;

        public ReleaseImageAdapter(Context context, List<ImageItem> imagePaths) {
            this.context = context;
            this.imagePaths = imagePaths;
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return imagePaths.size();
        }

        @Override
        public Object getItem(int position) {
            return imagePaths.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageViewHolder viewHolder;
            // Standard view-holder reuse: the views are found once when a row is inflated, kept in
            // the tag, and read back when the row is recycled.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.adapter_release_img, null);
                viewHolder = new ImageViewHolder();
                viewHolder.imageView = (ImageView) convertView.findViewById(R.id.adapter_release_img);
                viewHolder.deleteView = (ImageView) convertView.findViewById(R.id.adapter_release_del);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ImageViewHolder) convertView.getTag();
            }
            // Each path is loaded as a local file through Glide.
            Glide.with(context).load(new File(imagePaths.get(position).getPath())).into(viewHolder.imageView);
            // A new delete listener is bound on every getView, so a recycled row always acts on
            // its current position and not the one it was first drawn for.
            viewHolder.deleteView.setOnClickListener(new ImageDeleteListener(this,position));
            return convertView;
        }

        class ImageViewHolder {
            public ImageView imageView;
            public ImageView deleteView;
        }

        public void setItemListener(OnItemClickListener itemListener) {
            this.itemListener = itemListener;
        }
    }

    /**
     * List adapter for the products linked to the article. Each row shows the first album picture,
     * the name and the price, with a delete control.
     */
    public class GoodsListAdapter extends BaseAdapter {

        public List<GoodsBean.DatasBean> goodsList;
        public Context context;
        public LayoutInflater inflater;
        public OnItemClickListener itemListener;


        public GoodsListAdapter(Context context, List<GoodsBean.DatasBean> goodsList) {
            this.context = context;
            this.goodsList = goodsList;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return goodsList.size();
        }

        @Override
        public Object getItem(int position) {
            return goodsList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            GoodsViewHolder viewHolder;
            if (convertView == null) {
                // The same view-holder reuse as in the image adapter, with four views per row.
                convertView = inflater.inflate(R.layout.adapter_goods, null);
                viewHolder = new GoodsViewHolder();
                viewHolder.deleteView = (ImageView) convertView.findViewById(R.id.adapter_goods_del);
                viewHolder.iconView = (ImageView) convertView.findViewById(R.id.adapter_goods_icon);
                viewHolder.nameView = (TextView) convertView.findViewById(R.id.adapter_goods_name);
                viewHolder.priceView = (TextView) convertView.findViewById(R.id.adapter_goods_price);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (GoodsViewHolder) convertView.getTag();
            }

            // albumPics is a comma-separated list and only its first entry is shown. "a.jpg,b.jpg"
            // shows a.jpg, and a value with no comma is used whole.
            String icons = goodsList.get(position).getAlbumPics();
            String[] iconArr = icons.split(",");
            Glide.with(context).load(iconArr[0]).into(viewHolder.iconView);
            viewHolder.nameView.setText(goodsList.get(position).getProductName());
            // The price is stored in hundredths and shown with two decimals, so 1999 becomes
            // ¥19.99. String.format uses the default locale, so the decimal mark follows the
            // device settings.
            viewHolder.priceView.setText("¥" + String.format("%.2f", (double) goodsList.get(position)
                    .getPrice() / 100.0));
            // As with images, the delete listener is rebuilt per bind so it carries the row's
            // current position.
            viewHolder.deleteView.setOnClickListener(new GoodsDeleteClickListener(this,position));
            return convertView;
        }

        class GoodsViewHolder {
            public ImageView iconView;
            public TextView nameView;
            public TextView priceView;
            public ImageView deleteView;
        }

        public void setItemListener(OnItemClickListener itemListener) {
            this.itemListener = itemListener;
        }
    }

    /**
     * Static accessors that let the listener and callback classes read or change this activity's
     * fields.
     */
    public static DropdownPopup getGoodsPopup(ReleaseArticleActivity activity) {
        return activity.goodsPopup;
    }

    public static ArrayList<GoodsBean.DatasBean> getGoodsList(ReleaseArticleActivity activity) {
        return activity.goodsList;
    }

    public static Map<Integer, Boolean> getGoodsCheckSnapshot(ReleaseArticleActivity activity) {
        return activity.goodsCheckSnapshot;
    }

    public static Map<Integer, Boolean> getGoodsCheckState(ReleaseArticleActivity activity) {
        return activity.goodsCheckState;
    }

    public static GoodsAdapter getGoodsAdapter(ReleaseArticleActivity activity) {
        return activity.goodsAdapter;
    }

    public static GoodsListAdapter getSelectedGoodsAdapter(ReleaseArticleActivity activity) {
        return activity.selectedGoodsAdapter;
    }

    public static ArrayList<ImageItem> getImagePaths(ReleaseArticleActivity activity) {
        return activity.imagePaths;
    }

    public static ReleaseImageAdapter getImageAdapter(ReleaseArticleActivity activity) {
        return activity.imageAdapter;
    }

    public static ReleasePresenter getPresenter(ReleaseArticleActivity activity) {
        return activity.presenter;
    }

    public static Uri getCameraImageUri(ReleaseArticleActivity activity) {
        return activity.cameraImageUri;
    }

    /**
     * Builds a new config on every call instead of returning a stored one.
     */
    public static ImageConfig getImageConfig(ReleaseArticleActivity activity) {
        return activity.buildImageConfig();
    }

    public static LabelAdapter getLabelAdapter(ReleaseArticleActivity activity) {
        return activity.labelAdapter;
    }

    /**
     * Post-increment: it returns the current page and then advances it. If pageNum is 2, the
     * caller gets 2 and pageNum becomes 3.
     */
    public static int incrementNextPageNum(ReleaseArticleActivity activity) {
        return activity.pageNum++;
    }

    /**
     * Returns the value just assigned, so a caller can store and test it in one expression.
     */
    public static boolean setHasMore(ReleaseArticleActivity activity, boolean hasMore) {
        return activity.hasMore = hasMore;
    }

    public static void requestGoodsPage(ReleaseArticleActivity activity) {
        activity.loadGoodsPage();
    }

    /**
     * Entry point for sending the article once arr is ready, for example from the callback of the
     * image upload started in onClick.
     */
    public static void publishArticleWith(ReleaseArticleActivity activity, String arr) {
        activity.publishArticle(arr);
    }
}
