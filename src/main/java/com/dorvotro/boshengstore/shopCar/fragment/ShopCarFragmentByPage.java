/*
 * Shows the user's shopping cart as an expandable list of store groups, loaded page by page from
 * CartApi and refreshed or extended through a SmartRefreshLayout. Each page response goes through
 * handleData, which moves products that are not effective into a separate list, merges later pages
 * into the groups already held, and switches between the empty-cart view and the list before
 * calling showData. showData sets selection state by edit mode, builds the adapter on page one,
 * appends a made-up group of invalid products when the offset matches the bean's count, and ends
 * the refresh or load-more gesture. Buttons and adapter callbacks drive deletion, moving items to
 * favorites, select-all, quantity updates with a price total, and checkout into
 * EnsureOrderActivity; static helpers take the fragment as an argument and expose its state and
 * actions to other classes.
 */
package com.dorvotro.boshengstore.shopCar.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.BaseFragment;
import com.dorvotro.boshengstore.bean.OldShopCarPageBean;
import com.dorvotro.boshengstore.customView.ExpandableListViewSideslip.SwipeExpandableListView;
import com.dorvotro.boshengstore.customView.mykeyboard.DIYKeyboardView;
import com.dorvotro.boshengstore.shopCar.activity.EnsureOrderActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.Dialog2;
import unnamed.CartApi;
import unnamed.DeleteCallback;
import unnamed.OldShopCarAdapter;
import unnamed.DialogUtil;
import unnamed.DismissCallback;
import unnamed.DebugLog;
import unnamed.GoShoppingClickListener;
import unnamed.EmptyViewBuilder;
import unnamed.AppendPageGroupClickListener;
import unnamed.ShopCarFavoriteCallback;
import unnamed.FavoriteConfirmListener;
import unnamed.FirstPageGroupClickListener;
import unnamed.ReloadClickListener;
import unnamed.ShopCarCallback;
import unnamed.ShopCarConfirmListener;
import unnamed.ShopCarDismissCallback;
import unnamed.ShopCarDismissListener;
import unnamed.ShopCarLoadMoreListener;
import unnamed.ShopCarPageCallback;
import unnamed.ShopCarRefreshListener;
import unnamed.ShowDataRunnable;
import unnamed.StartPageCallback;
import unnamed.EditToggleListener;
import unnamed.TotalPriceUpdater;
import unnamed.ToastUtil;

/**
 * Acts as its own click listener for the bottom-bar buttons and as the adapter's quantity, refresh
 * and data listener, so adapter events come back into the methods below.
 */
public class ShopCarFragmentByPage extends BaseFragment implements CompoundButton.OnCheckedChangeListener, View.OnClickListener, OldShopCarAdapter.QuantityListener,OldShopCarAdapter.RefreshListener,OldShopCarAdapter.DataListener {

    public ShopCarFragmentByPage() {
    }

    public View contentView;
    public DIYKeyboardView keyboardView;
    public Button checkoutButton;
    public CheckBox selectAllCheckBox;
    public TextView totalMoneyTextView;
    public TextView totalMoneyText;
    public Button goToBuyButton;
    public Button deleteButton;
    public Button favoriteButton;
    public RelativeLayout bottomBar;
    public LinearLayout noProductLayout;
    public Dialog loadingDialog;
    private View emptyCartView;


    /**
     * Tracks the select-all toggle; onClick flips it and a non-first page that brings new groups
     * resets it to false along with the check box.
     */
    public boolean allSelected = false;

    /**
     * One-based page index; loadNextPage raises it before loading, resetAndLoad puts it back to 1,
     * and handleData and showData branch on whether it equals 1.
     */
    public int pageNum = 1;
    public int pageSize = 10;
    public ToastUtil toastUtil;


    /**
     * Groups gathered so far across pages; on page one it is taken from the response bean, and
     * each later page's groups are appended to it.
     */
    public List<OldShopCarPageBean.DataByIDBean> list;
    /**
     * Groups of the most recent non-first page; showData treats an empty one as the end of paging.
     */
    public List<OldShopCarPageBean.DataByIDBean> nextPageList;
    /**
     * Products stripped from every loaded page because they are not effective; cleared only by
     * initData and resetAndLoad, so it grows across pages until the cart is reloaded.
     */
    public List<OldShopCarPageBean.DataByIDBean.ProductListBean> loseEfficacyList;
    /**
     * The bean currently shown, which deletion, favorites and the server quantity update read
     * from.
     */
    public OldShopCarPageBean shopCarBean;
    /**
     * A bean created empty in findViews; checkout, select-all, totals and local quantity changes
     * all read or write its groups.
     */
    public OldShopCarPageBean inventedBean;

    /**
     * Offset compared with the bean's count in addOutOfStockGroup; it is reset to 0 here on each
     * reload and otherwise changed only through setOffset.
     */
    public int loadedCount = 0;
    /**
     * Edit mode switch: 0 means normal mode in initSelection, any other value means edit mode,
     * where all selections are cleared.
     */
    public int editFlag = 0;
    /**
     * Sent by onStart in the argument slot loadPage uses for the page size, and narrowed to int by
     * getTotalCount; resetAndLoad sets it back to 0.
     */
    public long currentIdItem = 0;
    /**
     * Sum of product quantities computed by calcTotalQuantity.
     */
    public long item = 0;

    public TextView titleRightText;


    /**
     * Callback with no arguments that a host can register; it starts null.
     */
    public interface PageListener{
        public void pageListener();

    }
    /**
     * Called when the go-to-buy button is tapped; the host must set goToBuyListener first, since
     * it starts null and onClick calls it without a check.
     */
    public interface GoToBuyListener{
        public void goToBuy();

    }


    public OldShopCarAdapter adapter;
    public SwipeExpandableListView listView;
    public SmartRefreshLayout refreshLayout;

    public PageListener pageListener = null;
    public GoToBuyListener goToBuyListener = null;


    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public View createView(ViewGroup container) {
        // Inflated without attaching to a parent; initTitleBar and findViews both search this
        // view, so inflation has to come first.
        contentView = LayoutInflater.from(getAttachedActivity()).inflate(R.layout.shopcarfragment, null, false);
        loadedCount = 0;
        toastUtil = new ToastUtil();
        initTitleBar();

        findViews();

        // isPending is declared outside this file and is set here after the views are ready.
        isPending = true;

        return contentView;
    }

    @Override
    public void initData() {

        // findViews must have run before this, because it creates the invalid-product list cleared
        // here.
        loadedCount = 0;
        loseEfficacyList.clear();
        loadPage();
    }

    @Override
    public void onStart() {
        super.onStart();

        DebugLog.log("qowieuouoqdhasjkdz", currentIdItem+"----"+item);
        // Requests page "1" with currentIdItem as the second size argument and handles the reply
        // in StartPageCallback; it uses whatever loadingDialog was last created by loadPage.
        CartApi.getInstance().fetchShoppingCartPage(getAttachedActivity(), loadingDialog, "1", String.valueOf(currentIdItem), new StartPageCallback(this));

    }



    /**
     * A new loading dialog is created on each call and passed to CartApi together with the current
     * page number and size; ShopCarPageCallback handles the reply.
     */
    public final void loadPage(){

        loadingDialog = DialogUtil.createLoadingDialog(getAttachedActivity(),getString(R.string.jia_zai_zhong___));
        CartApi.getInstance().fetchShoppingCartPage(getAttachedActivity(), loadingDialog, String.valueOf(pageNum), String.valueOf(pageSize), new ShopCarPageCallback(this));
    }


    /**
     * The page number is raised before the request, so handleData takes the append branch when the
     * response arrives.
     */
    public final void loadNextPage(){
        pageNum++;
        loadPage();

    }


    /**
     * Sets the title, hides the back button, and turns the right-hand text into the edit toggle
     * handled by EditToggleListener.
     */
    public final void initTitleBar() {
        View titleBar = contentView.findViewById(R.id.title_bar);
        View returnBtn = titleBar.findViewById(R.id.return_btn);
        TextView title = (TextView) titleBar.findViewById(R.id.title);
        titleRightText = (TextView) titleBar.findViewById(R.id.right_text);
        returnBtn.setVisibility(View.GONE);
        title.setText(getString(R.string.gou_wu_che));
        titleRightText.setText(getString(R.string.bian_ji));
        titleRightText.setTextSize(14);
        titleRightText.setVisibility(View.VISIBLE);
        titleRightText.setOnClickListener(new EditToggleListener(this));


    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public final void findViews() {

        refreshLayout = contentView.findViewById(R.id.refreshLayout);
        listView = (SwipeExpandableListView) contentView.findViewById(R.id.expandableListView);
        // inventedBean and list start empty here, before any page has been loaded.
        inventedBean = new OldShopCarPageBean();
        list = new ArrayList<>();
        selectAllCheckBox = (CheckBox) contentView.findViewById(R.id.select_all);
        totalMoneyTextView = (TextView) contentView.findViewById(R.id.total_money_text);
        totalMoneyText = (TextView) contentView.findViewById(R.id.total_money);
        checkoutButton = (Button) contentView.findViewById(R.id.caa);
        checkoutButton.setOnClickListener(this);
        selectAllCheckBox.setOnClickListener(this);

        deleteButton = (Button) contentView.findViewById(R.id.delete_btn);
        favoriteButton = (Button) contentView.findViewById(R.id.favorite_btn);
        deleteButton.setOnClickListener(this);
        favoriteButton.setOnClickListener(this);
        goToBuyButton = (Button)contentView.findViewById(R.id.go_to_buy);
        goToBuyButton.setOnClickListener(this);

        // Pull to refresh and pull to load more are wired to listener objects that receive this
        // fragment.
        loseEfficacyList = new ArrayList<>();
        refreshLayout.setOnRefreshListener(new ShopCarRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new ShopCarLoadMoreListener(this));

        // Shows a zero total until a price is computed; showTotalPrice divides by 100, so 0.00
        // still shows as 0.00.
        showTotalPrice(0.00);

        bottomBar = (RelativeLayout)contentView.findViewById(R.id.bottomBar_Re);

        keyboardView = (DIYKeyboardView) contentView.findViewById(R.id.kv_keyboard);

        noProductLayout =(LinearLayout)contentView.findViewById(R.id.no_product_lin);


    }

    /**
     * Full reload from page one: clears paging, selection, counters and stripped products, then
     * requests page one again.
     */
    public final void resetAndLoad(){

        pageNum = 1;
        // The old adapter is detached before the shared list is cleared, and a new adapter is
        // built when page one comes back in showData.
        listView.setAdapter((ExpandableListAdapter)null);
        list.clear();
        allSelected = false;
        // Turns load-more back on so that paging can continue after an earlier load-more gesture
        // finished with no more data.
        refreshLayout.setEnableLoadMore(true);
        loadedCount = 0;
        currentIdItem = 0;
        item = 0;
        loseEfficacyList.clear();
        loadPage();

    }


    /**
     * Runs on each page response: removes invalid products, merges the page into the groups held
     * so far, chooses between the empty-cart view and the list, then calls showData.
     */
    public final void handleData(OldShopCarPageBean shopCarBean){

        //拿到失效商品集合
        if (0 != shopCarBean.getDataByID().size()) {
            // Walks every product of every group and moves the ones whose getIsEffective is false
            // into loseEfficacyList.
            for (int j = 0; j< shopCarBean.getDataByID().size(); j++) {

                for (int k = 0; k< shopCarBean.getDataByID().get(j).getProductList().size(); k++) {

                    if (!shopCarBean.getDataByID().get(j).getProductList().get(k).getIsEffective()) {

                        loseEfficacyList.add(shopCarBean.getDataByID().get(j).getProductList().get(k));
                        // Removing at k shifts the next product into slot k, so k is stepped back
                        // to check it; for example, if products 1 and 2 are both invalid, both are
                        // moved rather than skipping the second.
                        shopCarBean.getDataByID().get(j).getProductList().remove(k);
                        k--;
                    }
                }

                // A group left without products is dropped, with j stepped back for the same
                // reason, so groups shown later always hold at least one effective product.
                if (0 == shopCarBean.getDataByID().get(j).getProductList().size()) {
                    shopCarBean.getDataByID().remove(j);
                    j--;

                }

            }
            DebugLog.log("89812ue98u98e3", loseEfficacyList.size());
        }

        for (int m=0;m<loseEfficacyList.size();m++){
            DebugLog.log("quiowye23ifgubweuifg", loseEfficacyList.get(m).getName());
        }


        //加载第一页
        if (1 == pageNum) {
            // Page one replaces the collected groups with this response's groups.
            this.list = shopCarBean.getDataByID();

            //空购物车提示
            if (0 == list.size() && 0 == loseEfficacyList.size()){

                // The cart counts as empty only when there are no effective groups and no invalid
                // products; a cart holding only invalid products still shows the list.
                View emptyView= EmptyViewBuilder.build(getAttachedActivity(), "您的购物车空空如也。\n（点击屏幕继续购物）", R.drawable.no_shopcar, new GoShoppingClickListener(this));

                // Any earlier empty view is removed first, so repeated empty loads leave only one
                // in the container.
                if (emptyCartView != null) {
                    ((RelativeLayout) this.getAttachedActivity().findViewById(R.id.re)).removeView(emptyCartView);
                }
                // The refresh layout is taken out of the container while the empty view is shown;
                // the other branch puts it back.
                emptyCartView = emptyView;
                ((RelativeLayout) this.getAttachedActivity().findViewById(R.id.re)).removeView(refreshLayout);
                ((RelativeLayout) this.getAttachedActivity().findViewById(R.id.re)).addView(emptyView);
                listView.setVisibility(View.GONE);
                noProductLayout.setVisibility(View.VISIBLE);
                bottomBar.setVisibility(View.GONE);
                titleRightText.setVisibility(View.GONE);

            }else {
                // Undoes the empty state: removes the empty view and re-adds the refresh layout
                // when it has no parent, which also covers the case where showErrorView cleared
                // the container.
                RelativeLayout re = (RelativeLayout) this.getAttachedActivity().findViewById(R.id.re);
                if (emptyCartView != null) {
                    re.removeView(emptyCartView);
                    emptyCartView = null;
                }
                if (refreshLayout.getParent() == null) {
                    re.addView(refreshLayout);
                }
                listView.setVisibility(View.VISIBLE);
                noProductLayout.setVisibility(View.GONE);
                bottomBar.setVisibility(View.VISIBLE);
                titleRightText.setVisibility(View.VISIBLE);

            }
        } else {
            // Later pages are appended to the collected groups, and the bean is pointed at that
            // combined list, so showData and the adapter work on every page loaded so far.
            this.nextPageList = shopCarBean.getDataByID();
            for (int n = 0; n < nextPageList.size(); n++){
                this.list.add(nextPageList.get(n));
            }
            shopCarBean.setDataByID(list);
        }

        for (int h=0;h<loseEfficacyList.size();h++){
            DebugLog.log("8912y89ye823",loseEfficacyList.get(h).getName());
        }

        DebugLog.log("list的长度", list.size()+"");

        // Always called, even for an empty cart, so selection state and counters are set up for
        // the current bean.
        showData(shopCarBean);

    }

    /**
     * Makes the bean current, sets selection flags and the total quantity, then either builds a
     * new adapter (page one) or refreshes the existing one (later pages).
     */
    public final void showData(OldShopCarPageBean shopCarBean){

        DebugLog.log("商品列表", "chenggong ");
        this.shopCarBean = shopCarBean;
        DebugLog.log("891y2h39d8y", this.shopCarBean.getDataByID().size());
        // Selection and quantity run before the invalid group is appended, so the made-up group is
        // neither re-selected here nor counted in item.
        initSelection(this.shopCarBean);
        calcTotalQuantity(this.shopCarBean);

        //加载第一页
        if (1 == pageNum) {
            //生成假的失效group
            addOutOfStockGroup(shopCarBean);

            DebugLog.log("qowd2323423uiqwduiqwd", this.shopCarBean.getDataByID().size());
            // A new adapter is built only for page one; the fragment registers itself as the
            // adapter's data, quantity and refresh listener.
            adapter = new OldShopCarAdapter(getAttachedActivity(), this.shopCarBean);
            DebugLog.log("item数量", String.valueOf(shopCarBean.getCount()));
            listView.setAdapter(adapter);
            adapter.setDataListener((OldShopCarAdapter.DataListener) this);
            adapter.setQuantityListener((OldShopCarAdapter.QuantityListener) this);
            adapter.setRefreshListener((OldShopCarAdapter.RefreshListener) this);

            // Every group is expanded so that all products show without the user opening each
            // store.
            for (int j = 0; j < this.shopCarBean.getDataByID().size(); j++) {
                listView.expandGroup(j);
            }
            listView.setOnGroupClickListener(new FirstPageGroupClickListener(this));

            adapter.notifyDataSetChanged();
            refreshLayout.finishRefresh();
        } else {
            // An empty page means the server has nothing more, so load-more is finished and marked
            // as having no more data.
            if(nextPageList.size()==0){
                refreshLayout.finishLoadMore();

                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                // New groups come in unselected, so the select-all box and flag are cleared to
                // match.
                selectAllCheckBox.setChecked(false);
                allSelected = false;

                // On later pages the invalid group is appended only when the offset has reached
                // the bean's count.
                addOutOfStockGroup(shopCarBean);
                DebugLog.log("shuliangadada",  this.shopCarBean.getDataByID().size());
                for (int j = 0; j < this.shopCarBean.getDataByID().size(); j++) {
                    listView.expandGroup(j);
                }
                listView.setOnGroupClickListener(new AppendPageGroupClickListener(this));

                DebugLog.log("oquwyei2178ey8y", loadedCount+"------"+shopCarBean.getCount());
                adapter.notifyDataSetChanged();
                refreshLayout.finishLoadMore();

            }

        }

        DebugLog.log("quihdquiwhdiuqwdhiur", this.shopCarBean.getDataByID().size()+"");
    }


    /**
     * 提醒是否删除此商品show dialog
     */
    public final void deleteItems(int flag){

        // Collects the cart ids of every chosen product in the current bean, in group order.
        ArrayList<String> itemList = new ArrayList<>();
        for (int k=0;k<shopCarBean.getDataByID().size();k++){
            for(int jj=0;jj<shopCarBean.getDataByID().get(k).getProductList().size();jj++){
                if (shopCarBean.getDataByID().get(k).getProductList().get(jj).getChildrenChoosen()){
                    itemList.add(shopCarBean.getDataByID().get(k).getProductList().get(jj).getShopCartId());
                }
            }
        }

        // flag 2 keeps only the ids of invalid products by dropping ids that belong to effective
        // ones; any other flag keeps only effective products' ids.
        if (2 == flag) {
            //删除失效商品

            for (int n = 0; n < itemList.size(); n++){

                for (int k=0;k<shopCarBean.getDataByID().size();k++){
                    for(int jj=0;jj<shopCarBean.getDataByID().get(k).getProductList().size();jj++){

                        if (shopCarBean.getDataByID().get(k).getProductList().get(jj).getIsEffective()){

                            // After a removal n can be -1 while the inner loops keep going, so the
                            // guard stops itemList.get(-1) from throwing before the outer loop
                            // moves n back to 0.
                            if (n >= 0 && shopCarBean.getDataByID().get(k).getProductList().get(jj).getShopCartId().equals(itemList.get(n))) {
                                itemList.remove(n);
                                n--;
                            }


                        }

                    }
                }
            }
        } else {
        //删除有效商品
            for (int w = 0; w < itemList.size(); w++){

                for (int k=0;k<shopCarBean.getDataByID().size();k++){
                    for(int jj=0;jj<shopCarBean.getDataByID().get(k).getProductList().size();jj++){

                        if (!shopCarBean.getDataByID().get(k).getProductList().get(jj).getIsEffective()){

                            if (w >= 0 && shopCarBean.getDataByID().get(k).getProductList().get(jj).getShopCartId().equals(itemList.get(w))) {
                                itemList.remove(w);
                                w--;
                            }


                        }

                    }
                }
            }
        }


        // Nothing left after filtering shows a toast; otherwise flag 0 asks about deleting the
        // selected items and flag 2 asks about the invalid ones, each dialog holding the filtered
        // ids.
        if (0 == itemList.size()){

            toastUtil.showToast(getAttachedActivity(), getString(R.string.qing_xuan_ze_yao_shan_chu_de_shang_pin));

        } else if (0 == flag){

            Dialog2 dialog = new Dialog2(getAttachedActivity());
            dialog.setTitleText(getString(R.string.qing_zhu_yi));
            dialog.setMessageText(getString(R.string.que_ding_shan_chu_ma));
            // The confirm callback gets the id list and the dialog, so it can delete those items
            // and close the dialog.
            dialog.addButton(getString(R.string.que_ding), new ShopCarDismissCallback(this,dialog,itemList ) );
            dialog.addButton(getString(R.string.qu_xiao), new ShopCarDismissListener(this,dialog ));
            dialog.show();
        } else if (2 == flag) {

            Dialog2 dialog = new Dialog2(getAttachedActivity());
            dialog.setTitleText(getString(R.string.qing_zhu_yi));
            dialog.setMessageText(getString(R.string.que_ding_yao_shan_chu_zhe_xie_wu_xiao_shang_pin_ma));
            // This dialog puts cancel before confirm, the opposite order of the flag 0 dialog.
            dialog.addButton(getString(R.string.qu_xiao), new DismissCallback(this,dialog ) );
            dialog.addButton(getString(R.string.que_ding), new ShopCarConfirmListener(this,itemList,dialog));
            dialog.show();

        }



    }

    /**
     * 移入收藏夹
     */
    public final void addToFavorite() {

        // Gathers product ids rather than cart ids, since the favorites call works on products.
        ArrayList<String> list = new ArrayList<>();
        for (int j=0;j<shopCarBean.getDataByID().size();j++) {
            for (int k=0;k<shopCarBean.getDataByID().get(j).getProductList().size();k++) {
                if (shopCarBean.getDataByID().get(j).getProductList().get(k).getChildrenChoosen()) {
                    list.add(shopCarBean.getDataByID().get(j).getProductList().get(k).getProductId());
                }
            }
        }

        if (0 == list.size()) {
            toastUtil.showToast(getAttachedActivity(), getString(R.string.qing_xuan_ze_yao_shou_cang_de_shang_pin));
        } else {
            // A loading dialog is created and passed to the favorites request, which
            // ShopCarFavoriteCallback completes.
            Dialog dialog = DialogUtil.createLoadingDialog(getAttachedActivity(),"删除中...");
            CartApi.getInstance().addCollectProducts(getAttachedActivity(), dialog, list, new ShopCarFavoriteCallback(this));
        }
    }


    @Override
    public void onClick(View view) {
        ArrayList<OldShopCarPageBean.DataByIDBean.ProductListBean> pro;
        ArrayList<String> shopId ;
        ArrayList<String> shopName ;
        ArrayList<OldShopCarPageBean.DataByIDBean.ProductListBean> outOfStock ;
        ArrayList<OldShopCarPageBean.DataByIDBean.ProductListBean> hasGone ;


        switch (view.getId()) {

            case R.id.favorite_btn:
                DebugLog.log("移入收藏夹", "移入收藏夹");
                // Favorites need a confirmation first; the confirm button's listener gets this
                // fragment and the dialog.
                Dialog2 dialog = new Dialog2(getAttachedActivity());
                dialog.setTitleText(getString(R.string.qing_zhu_yi));
                dialog.setMessageText(getString(R.string.que_ding_shou_cang_ma));
                dialog.addButton(getString(R.string.que_ding), new FavoriteConfirmListener(this,dialog));
                dialog.addButton(getString(R.string.qu_xiao), new ShopCarDismissListener(this,dialog));
                dialog.show();
                break;
            case R.id.delete_btn:
                // Flag 0 means delete the chosen effective products behind a confirmation dialog.
                deleteItems(0);
                break;

            case R.id.caa:

                //      准备好 结算的数据集合
                pro = new ArrayList<OldShopCarPageBean.DataByIDBean.ProductListBean>();
                shopId = new ArrayList<>();
                shopName = new ArrayList<>();
                outOfStock = new ArrayList<>();
                hasGone = new ArrayList<>();
                // Sorts each chosen product into three lists: invalid (hasGone), effective with
                // stock 0 (outOfStock), or orderable (pro); shopId and shopName get one entry per
                // orderable product, so a store repeats once for each of its products.
                for (int dex1=0;dex1<inventedBean.getDataByID().size();dex1++) {
                    for (int dex2=0;dex2<inventedBean.getDataByID().get(dex1).getProductList().size();dex2++) {

                        if (inventedBean.getDataByID().get(dex1).getProductList().get(dex2).getChildrenChoosen()){

                            if (!inventedBean.getDataByID().get(dex1).getProductList().get(dex2).getIsEffective()){

                                hasGone.add(inventedBean.getDataByID().get(dex1).getProductList().get(dex2));

                            } else {

                                // The stock string is parsed with Integer.valueOf, so a value that
                                // is not a number throws NumberFormatException here.
                                if (0 == Integer.valueOf(inventedBean.getDataByID().get(dex1).getProductList().get(dex2).getSkuStock())){

                                    outOfStock.add(inventedBean.getDataByID().get(dex1).getProductList().get(dex2));

                                } else {

                                    pro.add(inventedBean.getDataByID().get(dex1).getProductList().get(dex2));
                                    shopId.add(inventedBean.getDataByID().get(dex1).getId());
                                    shopName.add(inventedBean.getDataByID().get(dex1).getStoreName());
                                }

                            }

                        }

                    }
                }

                // Checkout goes ahead only when at least one orderable product is chosen; any
                // other mix shows the same prompt and chosen invalid or zero-stock items are left
                // out of the order.
                if (0 == pro.size() && 0 == hasGone.size() && 0 == outOfStock.size()) {
                    toastUtil.showToast(this.getAttachedActivity(), getString(R.string.qing_xuan_ze_shang_pin));
                } else if (0 != outOfStock.size() && 0 == pro.size()){

                    toastUtil.showToast(this.getAttachedActivity(), getString(R.string.qing_xuan_ze_shang_pin));

                } else if (0 != hasGone.size() && 0 == pro.size()){
                    toastUtil.showToast(this.getAttachedActivity(), getString(R.string.qing_xuan_ze_shang_pin));

                }
                else {
                    // Passes the orderable products together with the parallel store id and store
                    // name lists, which share the same index order.
                    Intent intent = new Intent();
                    intent.setClass(getAttachedActivity(), EnsureOrderActivity.class);
                    intent.putExtra("dataArrayList", pro);
                    intent.putExtra("storeIdList", shopId);
                    intent.putExtra("storeNameList",shopName);

                    // Request code 1 is what onActivityResult checks before reloading the cart.
                    startActivityForResult(intent, 1);
                }
                break;

            case R.id.select_all:
                // 是否已全选

                if (!allSelected) {
                    // Select-all marks every group and product in inventedBean as chosen, or
                    // clears them all when already selected, then recomputes the total and
                    // redraws.
                    for (int i3 = 0; i3< inventedBean.getDataByID().size(); i3++) {
                        inventedBean.getDataByID().get(i3).setGroupChoosen(true);
                        for (int j3 = 0; j3 < inventedBean.getDataByID().get(i3).getProductList().size(); j3++) {
                            inventedBean.getDataByID().get(i3).getProductList().get(j3).setChildrenChoosen(true);
                        }
                    }
                    allSelected = true;
                    updateTotalPrice();
                    adapter.notifyDataSetChanged();
                } else {
                    for (int k3=0;k3<inventedBean.getDataByID().size();k3++) {
                        inventedBean.getDataByID().get(k3).setGroupChoosen(false);
                        for (int h3=0;h3<inventedBean.getDataByID().get(k3).getProductList().size();h3++) {
                            inventedBean.getDataByID().get(k3).getProductList().get(h3).setChildrenChoosen(false);
                        }
                    }
                    allSelected = false;
                    updateTotalPrice();
                    adapter.notifyDataSetChanged();
                }
                break;

            case R.id.go_to_buy:

                // Delegates to the host; goToBuyListener must be set or this call throws a
                // NullPointerException.
                goToBuyListener.goToBuy();

                break;

            default:
                break;
        }

    }


    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

    }


    /**
     * 修改某个商品数量的回调方法
     * @param amount
     * @param groupPosition
     * @param childPosition
     */
    @Override
    public void onQuantityChanged(long amount, int groupPosition, int childPosition) {
        //重新设置该商品的选中数
        inventedBean.getDataByID().get(groupPosition).getProductList().get(childPosition).setQuantity(amount);

        // The server update reads the product, store, SKU and cart ids from shopCarBean at the
        // same group and child positions that were changed locally in inventedBean; no loading
        // dialog is passed.
        CartApi.getInstance().updateShoppingCart(getAttachedActivity(), null, shopCarBean.getDataByID().get(groupPosition).getProductList().get(childPosition).getProductId(), shopCarBean.getDataByID().get(groupPosition).getId(),  shopCarBean.getDataByID().get(groupPosition).getProductList().get(childPosition).getSkuInfoId(), String.valueOf(amount), shopCarBean.getDataByID().get(groupPosition).getProductList().get(childPosition).getShopCartId(),new ShopCarCallback(this));

        //更新总价钱
        updateTotalPrice();
        adapter.notifyDataSetChanged();
    }

    /**
     * 计算总价钱
     */
    public final void updateTotalPrice() {

        // Adds price times quantity for each product that is chosen, effective and has stock above
        // 0; for example, two chosen items priced 1999 with quantity 2 and 500 with quantity 1
        // give 4498.
        double price = 0.00;
        for (int i = 0; i< inventedBean.getDataByID().size(); i++) {
            for (int j = 0; j< inventedBean.getDataByID().get(i).getProductList().size(); j++) {

                // Stock is parsed with Long.valueOf, so a stock string that is not a number throws
                // here.
                if (inventedBean.getDataByID().get(i).getProductList().get(j).getChildrenChoosen() && inventedBean.getDataByID().get(i).getProductList().get(j).getIsEffective() && Long.valueOf(inventedBean.getDataByID().get(i).getProductList().get(j).getSkuStock())>0) {
                    price += (inventedBean.getDataByID().get(i).getProductList().get(j).getPrice() * inventedBean.getDataByID().get(i).getProductList().get(j).getQuantity());


                }

            }
        }

        final double total = price;

        // The total is handed to the UI thread through TotalPriceUpdater, so the text view changes
        // on the main thread even if this runs elsewhere.
        getAttachedActivity().runOnUiThread(new TotalPriceUpdater(this,total));


    }


    /**
     * 显示总价钱
     * @param price
     */
    public final void showTotalPrice(double price) {

        String m;
        DebugLog.log("oiqj234odjqd", String.valueOf(R.color.redTextColorTheme));
        // The price is divided by 100 and formatted to two decimals after the currency symbol
        // string; 4498 becomes 44.98, with the decimal mark taken from the default locale.
        m = getString(R.string.huo_bi_fu_hao)+ String.format("%.2f", price/100);
        SpannableString msp = new SpannableString(m);
        // Everything after the first character is enlarged by 1.2; the first character is left at
        // normal size.
        msp.setSpan(new RelativeSizeSpan(1.2f), 1, m.length(), Spannable.SPAN_MARK_MARK);
        this.totalMoneyText.setText(msp);


    }

    // 删除失效商品
    @Override
    public void onRefresh() {
        // Adapter refresh callback; flag 2 removes invalid products, asking first.
        deleteItems(2);
    }


    public final void deleteProducts(ArrayList<String> shopIds){
        Dialog dialog = DialogUtil.createLoadingDialog(getAttachedActivity(),"删除中...");
        // A loading dialog is created for the delete request, and DeleteCallback gets the deleted
        // ids and the dialog.
        CartApi.getInstance().deleteShoppingCart(getAttachedActivity(), dialog, shopIds, new DeleteCallback(this,shopIds,dialog));

    }

    @Override
    public void onDataChanged(OldShopCarPageBean shopCarBean) {
        // Adapter data callback; showing the new bean is posted to the UI thread through
        // ShowDataRunnable.
        getAttachedActivity().runOnUiThread(new ShowDataRunnable(this,shopCarBean));
    }

    public final void showErrorView(){
        // Replaces all children of the container, refresh layout included, with a reload view;
        // handleData re-adds the refresh layout once a later load succeeds with data.
        View errView = EmptyViewBuilder.build(getAttachedActivity(),getString(R.string.dian_ji_ping_mu_shua_xin)+"\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n",R.drawable.servers_breakdown,new ReloadClickListener(this));
        ((RelativeLayout) this.getAttachedActivity().findViewById(R.id.re)).removeAllViews();
        ((RelativeLayout) this.getAttachedActivity().findViewById(R.id.re)).addView(errView);
    }


    /**
     * 计算总数量
     */
    public final void calcTotalQuantity(OldShopCarPageBean shopCarBean){

        // Sums the quantity of every product in the bean; for example, groups holding quantities 2
        // and 3, and 1, give 6.
        item = 0;
        for (int k=0;k<shopCarBean.getDataByID().size();k++) {

            for (int h=0;h<shopCarBean.getDataByID().get(k).getProductList().size();h++) {

                item += shopCarBean.getDataByID().get(k).getProductList().get(h).getQuantity();

            }

        }


    }

    /**
     * 生成假的失效商品分组
     * @param shopCarBean
     */
    public final void addOutOfStockGroup(OldShopCarPageBean shopCarBean){

        // The made-up group is added only when the offset equals the bean's count and at least one
        // invalid product was stripped.
        if (loadedCount == shopCarBean.getCount() && 0 != loseEfficacyList.size()) {

            // 创建分组对应的List
            List<OldShopCarPageBean.DataByIDBean.ProductListBean> proList = new ArrayList<>();

            for (int mi = 0; mi<loseEfficacyList.size(); mi++) {

                proList.add(loseEfficacyList.get(mi));
            }

            OldShopCarPageBean.DataByIDBean gonePrimaryBean = new OldShopCarPageBean.DataByIDBean();
            gonePrimaryBean.setProductList(proList);
            // The synthetic group holds a copy of the invalid-product list under a fixed id and is
            // appended to the current bean's groups, after the groups that came from the server.
            gonePrimaryBean.setId("99999999999999");
            this.shopCarBean.getDataByID().add(gonePrimaryBean);
            DebugLog.log("quowyeiuqwyeiqwye", ""+proList.size());
            DebugLog.log("qowue9812ye9u0", ""+loseEfficacyList.size());
        }

    }

    /**
     * 是否设置为全选
     */
    public final void initSelection(OldShopCarPageBean shopCarBean) {

        // Normal mode pre-selects products whose stock is 0 or less, resets every item's compile
        // status to 0, and marks a group chosen and all out of stock when none of its products has
        // stock.
        if (0 == editFlag) {
            for (int i4 = 0; i4< shopCarBean.getDataByID().size(); i4++) {


                int s = 0;
                for (int j4 = 0; j4< shopCarBean.getDataByID().get(i4).getProductList().size(); j4++) {

                    // Stock is parsed with Long.valueOf; a negative value counts as out of stock
                    // here, the same as 0.
                    if (Long.valueOf(shopCarBean.getDataByID().get(i4).getProductList().get(j4).getSkuStock()) <=0) {
                        shopCarBean.getDataByID().get(i4).getProductList().get(j4).setChildrenChoosen(true);
                    } else {
                        s++;
                    }
                    shopCarBean.getDataByID().get(i4).getProductList().get(j4).setOpenCompileStatus(0);
                }

                // s counts products with stock; for a group with stocks 0 and 5, s is 1, so only
                // the first product is pre-selected and the group is not.
                if (0 == s) {
                    shopCarBean.getDataByID().get(i4).setGroupChoosen(true);
                    shopCarBean.getDataByID().get(i4).setAllIsOutOfStock(1);
                }
                shopCarBean.getDataByID().get(i4).setOpenCompileStatus(0);

            }
        } else {
            // Edit mode clears every product and group selection and sets compile status 1 on all
            // of them.
            for (int i5 = 0; i5< shopCarBean.getDataByID().size(); i5++) {


                for (int j5 = 0; j5 < shopCarBean.getDataByID().get(i5).getProductList().size(); j5++) {
                    shopCarBean.getDataByID().get(i5).getProductList().get(j5).setChildrenChoosen(false);
                    shopCarBean.getDataByID().get(i5).getProductList().get(j5).setOpenCompileStatus(1);
                }

                shopCarBean.getDataByID().get(i5).setGroupChoosen(false);
                shopCarBean.getDataByID().get(i5).setOpenCompileStatus(1);


            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Reacts only to an OK result from the checkout screen started with request code 1; data
        // is used without a null check, so such a result must carry an Intent.
        if (Activity.RESULT_OK == resultCode && 1 == requestCode) {

            //刷新购物车
            int flag = data.getIntExtra("flag",-1);

            // Any flag other than 0 reloads the cart, including -1 when the extra is missing.
            if (0 != flag) {

                resetAndLoad();
            }
        }
    }

    public Activity getHostActivity() {
        return getAttachedActivity();
    }

    /**
     * Static accessors take the fragment as an argument and read or write its fields or call its
     * methods directly, without any extra logic.
     */
    public static SmartRefreshLayout getRefreshLayout(ShopCarFragmentByPage fragment) {
        return fragment.refreshLayout;
    }

    public static OldShopCarPageBean getPageBean(ShopCarFragmentByPage fragment) {
        return fragment.shopCarBean;
    }

    public static void setPageBean(ShopCarFragmentByPage fragment, OldShopCarPageBean bean) {
        fragment.shopCarBean = bean;
    }

    /**
     * The long counter is narrowed to int, so values beyond int range wrap.
     */
    public static int getTotalCount(ShopCarFragmentByPage fragment) {
        return (int) fragment.currentIdItem;
    }

    public static int getOffset(ShopCarFragmentByPage fragment) {
        return fragment.loadedCount;
    }

    public static void setOffset(ShopCarFragmentByPage fragment, int offset) {
        fragment.loadedCount = offset;
    }

    public static int getPageSize(ShopCarFragmentByPage fragment) {
        return fragment.pageSize;
    }

    public static void bindPageBean(ShopCarFragmentByPage fragment, OldShopCarPageBean bean) {
        fragment.handleData(bean);
    }

    public static void showLoadError(ShopCarFragmentByPage fragment) {
        fragment.showErrorView();
    }

    public static CheckBox getSelectAllCheckBox(ShopCarFragmentByPage fragment) {
        return fragment.selectAllCheckBox;
    }

    public static void setTotalPrice(ShopCarFragmentByPage fragment, double price) {
        fragment.showTotalPrice(price);
    }

    /**
     * reloadData and refreshCart both run the same full reload from page one.
     */
    public static void reloadData(ShopCarFragmentByPage fragment) {
        fragment.resetAndLoad();
    }

    public static void refreshCart(ShopCarFragmentByPage fragment) {
        fragment.resetAndLoad();
    }

    public static int getMode(ShopCarFragmentByPage fragment) {
        return fragment.editFlag;
    }

    public static ToastUtil getToaster(ShopCarFragmentByPage fragment) {
        return fragment.toastUtil;
    }

    /**
     * removeSelectedItems and handleConfirm both send the given cart ids to deleteProducts.
     */
    public static void removeSelectedItems(ShopCarFragmentByPage fragment, ArrayList<String> shopIds) {
        fragment.deleteProducts(shopIds);
    }

    public static void handleConfirm(ShopCarFragmentByPage fragment, ArrayList<String> shopIds) {
        fragment.deleteProducts(shopIds);
    }

    public static View getPageView(ShopCarFragmentByPage fragment) {
        return fragment.contentView;
    }
}
