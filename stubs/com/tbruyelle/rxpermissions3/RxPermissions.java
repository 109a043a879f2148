// Stand-in for RxPermissions: asks the activity for permissions and answers whether they are granted.
package com.tbruyelle.rxpermissions3;

import android.content.pm.PackageManager;

import androidx.fragment.app.FragmentActivity;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;

public class RxPermissions {
    /** The request code of the permission requests, apart from those that the activities make themselves. */
    private static final int REQUEST_CODE = 42;
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public boolean isGranted(String permission) {
        return activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean areGranted(String... permissions) {
        for (String permission : permissions) {
            if (!isGranted(permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Answers whether all the permissions are granted: at once when they are, else once the user
     * has answered the request for them (the activity's permission result).
     */
    public Observable<Boolean> request(String... permissions) {
        return new ObservableCreate<>(emitter -> {
            Runnable answer = () -> {
                emitter.onNext(areGranted(permissions));
                emitter.onComplete();
            };
            if (areGranted(permissions)) {
                answer.run();
                return;
            }
            activity.permissionAnswers.put(REQUEST_CODE, answer);
            activity.requestPermissions(permissions, REQUEST_CODE);
        });
    }
}
