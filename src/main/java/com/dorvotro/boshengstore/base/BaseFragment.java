/*
 * Fragment base that builds its root view once through createView and keeps it. It binds
 * ButterKnife to that view on every onCreateView and unbinds in onDestroyView, and it collects Rx
 * subscriptions that are cleared only in onDestroy. onActivityCreated and setUserVisibleHint set
 * the flags isViewCreated, isUserVisible and isFirstLoad, and lazyLoad reads them, so the first
 * load happens on whichever of those two calls comes second.
 */
package com.dorvotro.boshengstore.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import unnamed.InputMethodUtils;
import unnamed.LogUtil;
import unnamed.Logger4;

/**
 * Lazy-loading base: initData runs once the view is created and the fragment is visible, unless
 * forceInit or forceRefresh is set.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Captured in onCreate; null before that.
     */
    public Activity attachedActivity;

    public Unbinder unbinder;
    public View rootView;
    public boolean isViewCreated;
    public boolean isUserVisible;
    /**
     * Cleared after the first lazy load so later visibility changes do not reload.
     */
    public boolean isFirstLoad = true;
    public boolean isPending=false;
    public CompositeDisposable disposables;

    public boolean forceInit = false;   //用于请求数据
    public boolean forceRefresh = false;   //用于全部刷新

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.attachedActivity = getActivity();
        setHasOptionsMenu(true);
    }

    public void addDisposable(Disposable disposable) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    public Activity getAttachedActivity() {
        return attachedActivity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        // The cached root survives onDestroyView, so createView runs once per fragment instance
        // and a recreated view keeps its old state.
        if (rootView == null) {
            rootView = createView(container);  //创建视图
        }

        // Rebound every time because onDestroyView unbinds.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    public abstract View createView(ViewGroup container);

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder = null;
        if (disposables != null) {
            // Subscriptions outlive the view and are only disposed when the fragment itself is
            // destroyed.
            disposables.clear();
        }

        InputMethodUtils.clearInputMethodLeak(attachedActivity);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            try {
                unbinder.unbind();
            } catch (IllegalStateException e) {
                e.printStackTrace();
                LogUtil.error("onDestroyView: %s", e.getMessage());
            }
        }

    }

    /**
     * 懒加载
     */
    public void lazyLoad() {
        Logger4.log("hoahsdoihoqwehr", String.valueOf(isPending));
        // Either force flag makes every call load, leaving isFirstLoad untouched.
        if (forceRefresh) {
            initData();
        } else {
            if (forceInit) {
                initData();
            } else {
                // All three must hold. If setUserVisibleHint(true) arrives before the view exists,
                // this returns, and the later onActivityCreated call performs the load.
                if (!isViewCreated || !isUserVisible || !isFirstLoad) {
                    return;
                }
                Log.d("TAG", getClass().getName() + "->initData()");
                initData();
                isFirstLoad = false;
            }
        }

    }

    public void initListener() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //实现初始化
        isViewCreated = true;
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reads the hint back after super stores it, so it matches isVisibleToUser.
        if (this.getUserVisibleHint()) {
            isUserVisible = true;
            lazyLoad();
        } else {
            isUserVisible = false;
            onUserInvisible();
        }

    }

    public void onReload() {
    }

    /**
     * 处理不可视的情况
     */
    public void onUserInvisible() {
    }

    public abstract void initData();

    public void initView() {
    }

}
