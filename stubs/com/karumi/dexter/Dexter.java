// Stand-in for the Dexter permission library (not served here). check() stands for the device's
// permission dialog: each permission is looked up with the context's checkSelfPermission, so the
// grant state stands for the user's answer, and the listener gets the report on the main looper.
package com.karumi.dexter;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

public class Dexter {
    private final Context context;
    private String[] permissions = new String[0];
    private MultiplePermissionsListener listener;

    private Dexter(Context context) {
        this.context = context;
    }

    public static Dexter withContext(Context context) {
        return new Dexter(context);
    }

    public Dexter withPermissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public Dexter withListener(MultiplePermissionsListener listener) {
        this.listener = listener;
        return this;
    }

    public void check() {
        boolean allGranted = true;
        for (String permission : permissions) {
            allGranted &= context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        }
        MultiplePermissionsReport report = new MultiplePermissionsReport(allGranted);
        new Handler(Looper.getMainLooper()).post(() -> listener.onPermissionsChecked(report));
    }
}
