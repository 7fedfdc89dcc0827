// Stand-in for RxPermissions: requestEach emits one Permission per name; granted ones at once,
// the rest after a headless fragment has asked Android for them.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final FragmentActivity activity;
    private final Fragment fragment;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public RxPermissions(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.defer(new Callable<ObservableSource<Permission>>() {
            @Override
            public ObservableSource<Permission> call() {
                return ask(permissions);
            }
        });
    }

    /**
     * An empty permissions array completes here without emitting anything, whereas RxPermissions
     * throws IllegalArgumentException for it.
     */
    private Observable<Permission> ask(String[] permissions) {
        FragmentActivity host = activity != null ? activity : fragment.getActivity();
        List<Observable<Permission>> answers = new ArrayList<>();
        List<String> toAsk = new ArrayList<>();
        AskFragment asker = null;
        for (String name : permissions) {
            if (ContextCompat.checkSelfPermission(host, name) == PackageManager.PERMISSION_GRANTED) {
                answers.add(Observable.just(new Permission(name, true, false)));
                continue;
            }
            if (asker == null) {
                asker = asker();
            }
            PublishSubject<Permission> subject = asker.subjects.get(name);
            if (subject == null) {
                subject = PublishSubject.create();
                asker.subjects.put(name, subject);
                toAsk.add(name);
            }
            answers.add(subject);
        }
        if (!toAsk.isEmpty()) {
            asker.requestPermissions(toAsk.toArray(new String[0]), 42);
        }
        return Observable.concat(answers);
    }

    private AskFragment asker() {
        FragmentManager fm = activity != null ? activity.getSupportFragmentManager() : fragment.getChildFragmentManager();
        AskFragment asker = (AskFragment) fm.findFragmentByTag(TAG);
        if (asker == null) {
            asker = new AskFragment();
            fm.beginTransaction().add(asker, TAG).commitNow();
        }
        return asker;
    }

    /** Has no view; only receives the permission answers. */
    public static class AskFragment extends Fragment {
        final Map<String, PublishSubject<Permission>> subjects = new HashMap<>();

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (permissions.length == 0) { // the request was interrupted: nothing was granted
                permissions = subjects.keySet().toArray(new String[0]);
                grantResults = new int[permissions.length];
                Arrays.fill(grantResults, PackageManager.PERMISSION_DENIED);
            }
            for (int i = 0; i < permissions.length; i++) {
                PublishSubject<Permission> subject = subjects.remove(permissions[i]);
                if (subject != null) {
                    subject.onNext(new Permission(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED,
                            shouldShowRequestPermissionRationale(permissions[i])));
                    subject.onComplete();
                }
            }
        }
    }
}
