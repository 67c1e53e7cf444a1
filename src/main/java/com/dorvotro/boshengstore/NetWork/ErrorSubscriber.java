package com.dorvotro.boshengstore.NetWork;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of a back-end request: subclasses take onNext; a failure (an ApiException carries the
 * server's msg) is logged here, and subclasses that show it call super first.
 */
public abstract class ErrorSubscriber<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        Log.e("ErrorSubscriber", String.valueOf(e.getMessage()), e);
    }

    @Override
    public void onComplete() {
    }
}
