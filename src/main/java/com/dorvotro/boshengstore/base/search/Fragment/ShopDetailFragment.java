/*
 * Shows one store's header (logo, name, star rating, review count, applause rate and follow state)
 * above a two-tab pager. Both tabs are ShopDetailsGoodsSortFragment pages for the same store id,
 * with type 0 and type 1. createView builds the tab lists before inflating. initViews wires the
 * views and then calls bindDetail, which requests the store info instead while detailInfo is still
 * null. The follow buttons go through attentionClickable into requestAttention. changeStoreId
 * passes a new id to both pages and fetches the header again.
 */
package com.dorvotro.boshengstore.base.search.Fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.BaseFragment;
import com.dorvotro.boshengstore.base.adapter.MyViewPagerAdapter;
import com.dorvotro.boshengstore.bean.ShopDetailInfoBean;
import com.dorvotro.boshengstore.customView.StarBar;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.AttentionCallback;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import unnamed.StoreInfoCallback;

public class ShopDetailFragment extends BaseFragment implements View.OnClickListener {


    public ImageView storeLogo;
    public TextView storeName;
    public StarBar starBar;
    public TextView starScore;
    public TextView evaluationNum;
    public TextView applauseRate;
    public TextView attentionNotButton;
    public TextView attentionButton;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public List<String> tabTitles;
    public List<Fragment> tabFragments;

    public ShopDetailsGoodsSortFragment goodsListFragment;
    public ShopDetailsGoodsSortFragment categoryFragment;
    public String storeId;

    public ShopDetailInfoBean detailInfo;

    // Blocks repeated follow/unfollow requests until the current one has answered
    public boolean attentionClickable = true;

    /**
     * Fills the header from detailInfo. With no data yet it only starts a request, so the views
     * keep their layout defaults until the request answers.
     */
    public final void bindDetail() {
        if (detailInfo == null) {
            requestDetail();
            return;
        }
        RequestOptions imageOptions = new RequestOptions()
                .centerCrop();
        Glide.with(attachedActivity.getApplicationContext())
                .load(detailInfo.getDataByID().getStoreLogoPath())
                .apply(imageOptions)
                .into(storeLogo);
        storeName.setText(detailInfo.getDataByID().getStoreName());
        // The rate must be numeric text, because Float.parseFloat throws on null or non-numeric
        // strings; the same text is shown unparsed next to the stars.
        starBar.setStarMark(Float.parseFloat(detailInfo.getDataByID().getRate()));
        starScore.setText(detailInfo.getDataByID().getRate());
        // Appending "" makes the count a CharSequence, so the text overload of setText is used.
        evaluationNum.setText(detailInfo.getDataByID().getEvaluationNum() + "");
        applauseRate.setText(detailInfo.getDataByID().getApplauseRate());
        // Exactly one of the two follow buttons is visible: the followed button when the user
        // already follows the store, otherwise the not-followed one.
        if(detailInfo.getDataByID().isIsUserAttention()) {
            attentionButton.setVisibility(View.VISIBLE);
            attentionNotButton.setVisibility(View.GONE);
        } else {
            attentionButton.setVisibility(View.GONE);
            attentionNotButton.setVisibility(View.VISIBLE);
        }
    }

    public final void requestDetail() {
        ApiClient.getInstance().fetchStoreInfo(storeId, new StoreInfoCallback(this));
    }

    @Override
    public View createView(ViewGroup container) {
        // Without arguments the id is empty, and both pages and the detail request receive that
        // empty id.
        storeId = getArguments() != null ? getArguments().getString("id", "") : "";
        tabFragments = new ArrayList<>();
        goodsListFragment = new ShopDetailsGoodsSortFragment();
        Bundle goodsListBundle = new Bundle();
        goodsListBundle.putString("id", storeId);
        goodsListBundle.putInt("type", 0);
        goodsListFragment.setArguments(goodsListBundle);
        categoryFragment = new ShopDetailsGoodsSortFragment();
        Bundle categoryBundle = new Bundle();
        categoryBundle.putString("id", storeId);
        categoryBundle.putInt("type", 1);
        categoryFragment.setArguments(categoryBundle);
        // The fragments are added in the same order as the titles below, goods list first and
        // category second; the adapter pairs them by index.
        tabFragments.add(goodsListFragment);
        tabFragments.add(categoryFragment);
        tabTitles = new ArrayList<>();
        tabTitles.add(getString(R.string.shang_pin_lie_biao));
        tabTitles.add(getString(R.string.fen_lei));
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        View rootView = LayoutInflater.from(attachedActivity).inflate(R.layout.fragment_shop_detail, container, false);
        // initViews reads tabTitles and tabFragments, so it must run after both lists are filled.
        initViews(rootView);
        return rootView;
    }


    public final void initViews(View view) {
        tabLayout = view.findViewById(R.id.tabLayout);
        viewPager = view.findViewById(R.id.viewPager);
        for (String tab : tabTitles) {
            tabLayout.addTab(tabLayout.newTab().setText(tab));
        }
        // The pages are nested fragments, so they belong to the child fragment manager and not the
        // activity's.
        MyViewPagerAdapter adapter = new MyViewPagerAdapter(getChildFragmentManager());
        adapter.setData(tabTitles, tabFragments);
        viewPager.setAdapter(adapter);
        // setupWithViewPager links tab selection and page swipes, and rebuilds the tab strip from
        // the adapter.
        tabLayout.setupWithViewPager(viewPager);

        storeLogo = view.findViewById(R.id.fragment_shop_detail_icon);
        storeName = view.findViewById(R.id.fragment_shop_detail_name);
        starBar = view.findViewById(R.id.starBar);
        starScore = view.findViewById(R.id.fragment_shop_detail_starNum);
        evaluationNum = view.findViewById(R.id.fragment_shop_detail_assessNum);
        applauseRate = view.findViewById(R.id.fragment_shop_detail_praiseNum);
        attentionNotButton = view.findViewById(R.id.fragment_shop_detail_attention_not);
        attentionButton = view.findViewById(R.id.fragment_shop_detail_attention);
        attentionNotButton.setOnClickListener(this);
        attentionButton.setOnClickListener(this);
        // Runs last because bindDetail writes into the views found just above.
        bindDetail();
    }

    @Override
    public void onClick(View view) {
        // Clicks are ignored until the detail has loaded, because the requested follow state is
        // derived from it.
        if(detailInfo == null) return;
        switch (view.getId()) {
            case R.id.fragment_shop_detail_attention:
                if(attentionClickable) {
                    attentionClickable = false;
                    // Asks for the opposite of the current state: with isIsUserAttention false
                    // this sends 1, with true it sends 0. The flag stays false, so further taps do
                    // nothing, until something sets attentionClickable back to true.
                    requestAttention(!detailInfo.getDataByID().isIsUserAttention()? 1:0);
                }
                break;
            case R.id.fragment_shop_detail_attention_not:
                if(attentionClickable) {
                    attentionClickable = false;
                    requestAttention(!detailInfo.getDataByID().isIsUserAttention()? 1:0);
                }
                break;
        }
    }

    @Override
    public void initData() {

    }

    /**
     * Only acts on a different id. storeId is set in createView, so this must not be called before
     * the view exists.
     */
    public void changeStoreId(String newId) {
        if (!storeId.equals(newId)) {
            storeId = newId;
            goodsListFragment.setStoreId(newId);
            categoryFragment.setStoreId(newId);
            requestDetail();
        }
    }

    /**
     * i is 1 when the user was not following and 0 when they were, as computed in onClick; the
     * callback receives the same value.
     */
    public final void requestAttention(int i) {
        ApiClient.getInstance().changeAttentionStoreAsync(storeId, i, new AttentionCallback(this, i));
    }
}
