/* Stand-in for RxPermissions (library not served here): request(...) emits true when the host
   grants every permission. Granted ones are read with ContextCompat.checkSelfPermission; the rest
   are asked through RxPermissionsFragment.requestPermissions. */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {
    static final String TAG = "RxPermissions";
    private final FragmentManager fragmentManager;
    private RxPermissionsFragment fragment;

    /** Supplies the fragment once it is needed. */
    public interface Provider<V> {
        V get();
    }

    public RxPermissions(FragmentActivity activity) {
        this.fragmentManager = activity.getSupportFragmentManager();
    }

    public Observable<Boolean> request(final String... permissions) {
        return requestPermissions(this, permissions).toList().toObservable()
                .map(list -> {
                    for (Permission p : list) {
                        if (!p.granted) return false;
                    }
                    return true;
                });
    }

    /** Finds the request fragment in the manager, or adds it. */
    public static RxPermissionsFragment getPermissionsFragment(RxPermissions rx, FragmentManager fm) {
        RxPermissionsFragment f = (RxPermissionsFragment) fm.findFragmentByTag(TAG);
        if (f == null) {
            f = new RxPermissionsFragment();
            fm.beginTransaction().add(f, TAG).commitNow();
        }
        return f;
    }

    /** One Permission per name, in order; only the ones not yet granted are asked of the host. */
    public static Observable<Permission> requestPermissions(RxPermissions rx, String[] permissions) {
        if (rx.fragment == null) {
            rx.fragment = getPermissionsFragment(rx, rx.fragmentManager);
        }
        RxPermissionsFragment f = rx.fragment;
        List<Observable<Permission>> answers = new ArrayList<>();
        List<String> asked = new ArrayList<>();
        for (String name : permissions) {
            if (ContextCompat.checkSelfPermission(f.getActivity(), name) == PackageManager.PERMISSION_GRANTED) {
                answers.add(Observable.just(new Permission(name, true)));
                continue;
            }
            PublishSubject<Permission> subject = f.subjects.get(name);
            if (subject == null) {
                subject = PublishSubject.create();
                f.subjects.put(name, subject);
                asked.add(name);
            }
            answers.add(subject);
        }
        if (!asked.isEmpty()) {
            f.requestPermissions(asked.toArray(new String[0]), RxPermissionsFragment.REQUEST_CODE);
        }
        return Observable.concat(answers);
    }
}
