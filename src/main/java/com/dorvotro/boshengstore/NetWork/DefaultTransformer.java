package com.dorvotro.boshengstore.NetWork;

import android.app.ProgressDialog;
import android.content.Context;
import android.support.v4.app.Fragment;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a request off the UI thread and delivers on it; by default a loading dialog shows on the
 * owner's screen (an activity or a fragment) until the request ends.
 */
public class DefaultTransformer {
    private static final DefaultTransformer instance = new DefaultTransformer();

    public static DefaultTransformer getInstance() {
        return instance;
    }

    public <T> ObservableTransformer<T, T> getDefaultTransformer(Object owner) {
        return getDefaultTransformer(owner, true);
    }

    public <T> ObservableTransformer<T, T> getDefaultTransformer(Object owner, boolean showLoading) {
        return upstream -> {
            Context context = owner instanceof Fragment ? ((Fragment) owner).getActivity() : (Context) owner;
            if (!showLoading || context == null) {
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
            ProgressDialog dialog = new ProgressDialog(context);
            dialog.setMessage("加载中...");
            return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(d -> dialog.show()).doFinally(dialog::dismiss);
        };
    }
}
