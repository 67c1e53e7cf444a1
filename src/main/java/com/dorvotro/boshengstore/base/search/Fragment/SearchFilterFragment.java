/*
 * Shows keyword suggestions for the text being searched. initView hands the adapter the filterList
 * it will keep using. search empties that same list, then asks NetWorkManager for keywords
 * matching the text. The request is composed with a transformer built from this fragment, and
 * SearchCallback, which holds the fragment, receives the results.
 */
package com.dorvotro.boshengstore.base.search.Fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvotro.boshengstore.NetWork.DefaultTransformer;
import com.dorvotro.boshengstore.NetWork.NetWorkManager;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.BaseFragment;
import com.dorvotro.boshengstore.base.search.adapter.SearchFilterAdapter;
import com.dorvotro.boshengstore.bean.SearchFilterBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.SearchCallback;
import unnamed.SearchFilterItemClickListener;

/**
 * 模糊搜索联想关键字列表
 */
public class SearchFilterFragment extends BaseFragment {
    public RecyclerView recyclerView;
    public List<SearchFilterBean> filterList;
    public SearchFilterAdapter adapter;

    @Override
    public View createView(ViewGroup viewGroup) {
        View view = LayoutInflater.from(attachedActivity).inflate(R.layout.fragment_search_filter,viewGroup,false);
        initView(view);
        return view;
    }

    public final void initView(View rootView) {
        recyclerView = rootView.findViewById(R.id.imageRecyclerView);
        filterList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(attachedActivity));
        adapter = new SearchFilterAdapter();
        recyclerView.setAdapter(adapter);
        // The adapter gets this same list object, which search later clears in place.
        adapter.setNewData(filterList);
        adapter.setOnItemClickListener(new SearchFilterItemClickListener(this));
    }

    @Override
    public void initData() {

    }

    public void search(String content) {
        // filterList is created only in initView, so search must not be called before the view
        // exists.
        filterList.clear();
        // The fragment is passed both to the transformer and to SearchCallback, which handles the
        // keyword results.
        NetWorkManager.getInstance().getApiService().GetSearchKeyword(content).compose(DefaultTransformer.getInstance().getDefaultTransformer(this)).subscribe(new SearchCallback(this));
    }
}
