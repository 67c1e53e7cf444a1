/*
 * Shows a two-pane category browser, with a left list of main categories and a right list of
 * child-category groups for the selected one. Creating the view wires both lists, the
 * pull-to-refresh layout and the search entry. initData then fetches the main categories, fills
 * the left list and chains a request for the children of the selected index, whose results go to a
 * subscriber that is given this fragment. Clicking a left row stores the index in both the
 * fragment and the left adapter and loads that category's children, and pulling to refresh repeats
 * the whole initData chain.
 */
package com.dorvotro.boshengstore.classify.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dorvotro.boshengstore.NetWork.DefaultTransformer;
import com.dorvotro.boshengstore.NetWork.NetWorkManager;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.BaseFragment;
import com.dorvotro.boshengstore.base.search.activity.SearchActivity;
import com.dorvotro.boshengstore.bean.ClassifyLeftBean;
import com.dorvotro.boshengstore.bean.ClassifyRightBean;
import com.dorvotro.boshengstore.classify.adapter.ClassifyLeftAdapter;
import com.dorvotro.boshengstore.classify.adapter.ClassifyRightAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.ClassifyRightSubscriber;
import unnamed.ClassifyRightSubscriber2;
import unnamed.DialogUtil;
import unnamed.ClickDebouncer;
import io.reactivex.functions.Function;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;

public class ClassifyFragment extends BaseFragment implements View.OnClickListener, OnRefreshListener {

    public View emptyView;
    public TextView searchText;
    public Dialog loadingDialog;
    public RecyclerView leftRecyclerView;
    public RecyclerView rightRecyclerView;
    public SmartRefreshLayout refreshLayout;

    public ClassifyLeftAdapter leftAdapter;
    public List<ClassifyRightBean> rightList;
    public ClassifyRightAdapter rightAdapter;

    /**
     * Index of the chosen main category. initData uses it to pick which category's children to
     * fetch, so it must stay within the range of the main-category list.
     */
    public int selectedPosition;

    /**
     * Static accessors give code outside the instance the right-side list, the right adapter and
     * the disposables container; both disposable getters return the same object.
     */
    public static List<ClassifyRightBean> getRightList(ClassifyFragment fragment) {
        return fragment.rightList;
    }

    public static ClassifyRightAdapter getRightAdapter(ClassifyFragment fragment) {
        return fragment.rightAdapter;
    }

    public static CompositeDisposable getPresenter(ClassifyFragment fragment) {
        return fragment.disposables;
    }

    public static CompositeDisposable getPresenterForLoading(ClassifyFragment fragment) {
        return fragment.disposables;
    }


    @Override
    public View createView(ViewGroup container) {
        // Reset on every view creation, so a recreated view starts on the first category.
        selectedPosition = 0;
        View view = LayoutInflater.from(attachedActivity).inflate(R.layout.fragment_classify, container, false);
        initViews(view);
        return view;
    }


    @Override
    public void initView() {
        super.initView();
        DialogUtil.dismiss(loadingDialog);
    }

    @Override
    public void initListener() {
        super.initListener();
        //主动请求刷新
        refreshLayout.finishRefresh();
    }

    @Override
    public void onReload() {
        super.onReload();
        if (loadingDialog == null) {
            loadingDialog = DialogUtil.createLoadingDialog(getAttachedActivity(), getString(R.string.jia_zai_zhong___));
        }
        loadingDialog.show();
    }

    public final void initViews(View view) {
        refreshLayout = view.findViewById(R.id.refresh);
        refreshLayout.setOnRefreshListener(this);

        searchText = view.findViewById(R.id.fragment_classify_search);
        leftRecyclerView = view.findViewById(R.id.recyclerView_left);
        rightRecyclerView = view.findViewById(R.id.recyclerView_right);

        view.findViewById(R.id.activity_search_submit).setOnClickListener(this);
        // Inflated against the right list's parent to get layout parameters but not attached to
        // it; the right adapter shows it while it has no data.
        emptyView = LayoutInflater.from(attachedActivity).inflate(
            R.layout.view_not_content_layout, (ViewGroup) rightRecyclerView.getParent(), false);
        TextView emptyContent = emptyView.findViewById(R.id.content);
        emptyContent.setText(this.getString(R.string.gai_fen_lei_mei_you_shu_ju));

        searchText.setOnClickListener(this);
        initLeftList();
        initRightList();
    }

    public final void loadChildCategories(String id) {
        // Stale groups from the previous category are dropped before the new request is sent.
        rightList.clear();
        NetWorkManager.getInstance().getApiService().GetAllChildJdCategory(id).compose(DefaultTransformer.getInstance().<List<ClassifyRightBean>>getDefaultTransformer(this)).subscribe(new ClassifyRightSubscriber2(this));
    }

    @Override
    public void initData() {
        // Load the main categories, then the child categories of the selected one
        NetWorkManager.getInstance().getApiService().GetMainCategory().flatMap((Function) ((Function<List, ObservableSource>) list -> {
            // The flatMap function may run off the main thread, so the adapter update is posted to
            // the UI thread. requireNonNull throws if the fragment is no longer attached to an
            // activity.
            Objects.requireNonNull(getActivity()).runOnUiThread(() -> leftAdapter.setNewData(list));
            // With selectedPosition 0 and a list of five categories, this requests the children of
            // the first category. An empty list makes get throw, and the stream reports that as an
            // error.
            return NetWorkManager.getInstance().getApiService().GetAllChildJdCategory(((ClassifyLeftBean) list.get(selectedPosition)).getId());
        })).compose(DefaultTransformer.getInstance().getDefaultTransformer(this)).subscribe(new ClassifyRightSubscriber(this));
    }


    public final void initLeftList() {
        leftRecyclerView.setLayoutManager(new LinearLayoutManager(attachedActivity));
        leftAdapter = new ClassifyLeftAdapter();
        leftRecyclerView.setAdapter(leftAdapter);
        leftAdapter.setOnItemClickListener((adapter, view, position) -> {
            selectedPosition = position;
            leftAdapter.setSelectedPosition(position);
            loadChildCategories(leftAdapter.getData().get(position).getId());
            // Rebinding every row is what moves the highlight, because the adapter compares
            // positions only during binding.
            adapter.notifyDataSetChanged();
        });
    }

    public final void initRightList() {
        rightRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        rightList = new ArrayList<>();
        rightAdapter = new ClassifyRightAdapter();
        rightAdapter.setEmptyView(emptyView);
        rightRecyclerView.setAdapter(rightAdapter);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        initData();
    }

    public void onPositionChanged(int position) {

    }

    @Override
    public void onClick(View view) {
        // Fast repeated taps on either search entry are ignored, so only one search screen opens.
        if (ClickDebouncer.isFastClick(view)) {
            return;
        }
        startActivity(new Intent(attachedActivity, SearchActivity.class));
    }
}
