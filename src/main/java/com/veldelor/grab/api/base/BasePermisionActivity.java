/*
 * Gives activities one path for runtime permissions. Check helpers compare against
 * PERMISSION_GRANTED, request helpers show a rationale dialog first when the system asks for one,
 * and onRequestPermissionsResult turns a denial of the camera, audio or storage request into a
 * toast plus a jump to the settings screen. The rationale dialog is kept in a field so onStop can
 * dismiss it if it is still showing. The request codes come from IEntPermission.
 */
package com.veldelor.grab.api.base;

import android.Manifest;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;
import com.veldelor.grab.api.R;
import com.veldelor.grab.utils.SystemUtils;
import com.veldelor.grab.utils.ToastUtils;

/**
 * Activity base with lifecycle-bound streams (bindToLifecycle) and the permission helpers; the
 * activity counterpart of BasePermissionFragment.
 */
public class BasePermisionActivity extends RxAppCompatActivity implements View.OnClickListener, IEntPermission {

    /**
     * Holds only the most recent rationale dialog.
     */
    private AlertDialog mPermissionAlertDialog;

    @Override
    protected void onStop() {
        super.onStop();
        // Both checks are needed: no dialog may have been shown yet, and a dismissed dialog stays
        // in the field.
        if (mPermissionAlertDialog != null && mPermissionAlertDialog.isShowing()) {
            mPermissionAlertDialog.dismiss();
        }
    }

    /**
     * Does nothing here; subclasses that use this activity as a click listener override it.
     */
    @Override
    public void onClick(View v) {
    }

    public boolean isDestroyOrFinishing() {
        return SystemUtils.isDestroyOrFinishing(this);
    }

    protected boolean checkPermission(String permission) {
        // ContextCompat makes the check also work below API 23, where permissions granted at
        // install read as granted.
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * True only if every permission is granted; an empty array gives true.
     */
    protected boolean checkPermissions(String[] permissions) {
        for (String permission : permissions) {
            if (!checkPermission(permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Callers may be on a worker thread (a network callback), so the request is posted to the UI
     * thread.
     */
    protected void reqPermissions(final String[] permissions, final int requestCode) {
        runOnUiThread(() -> ActivityCompat.requestPermissions(this, permissions, requestCode));
    }

    /**
     * Shows the rationale dialog when the system asks for one, otherwise requests at once.
     */
    protected void reqPermission(final String permission, int msgStrId, final int requestCode) {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
            // The positive button requests just this one permission with the caller's code; cancel
            // only closes the dialog, so no request is sent and no result comes back.
            mPermissionAlertDialog = new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.permission_title_rationale))
                    .setMessage(getString(msgStrId))
                    .setPositiveButton(getString(R.string.label_ok), (dialog, which) ->
                            reqPermissions(new String[]{permission}, requestCode))
                    .setNegativeButton(getString(R.string.label_cancel), null)
                    .show();
        } else {
            reqPermissions(new String[]{permission}, requestCode);
        }
    }

    @Override
    public boolean checkCameraPermission() {
        return checkPermission(Manifest.permission.CAMERA);
    }

    @Override
    public boolean checkAudioPermission() {
        return checkPermission(Manifest.permission.RECORD_AUDIO);
    }

    @Override
    public boolean checkAcessFilePermission() {
        return checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void requestCameraPermission() {
        // Each request pairs its permission with its own rationale text and request code, and
        // onRequestPermissionsResult maps the same codes back to denial messages.
        reqPermission(Manifest.permission.CAMERA, R.string.permission_rationale_camera, PERMISSION_REQ_CODE_CAMERA);
    }

    @Override
    public void requestAudioPermission() {
        reqPermission(Manifest.permission.RECORD_AUDIO, R.string.permission_rationale_audio, PERMISSION_REQ_CODE_ACCESS_AUDIO);
    }

    @Override
    public void requestAcessFilePermission() {
        reqPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, R.string.permission_rationale_storage, PERMISSION_REQ_CODE_ACCESS_FILE);
    }

    /**
     * A denial of one of the three single-permission requests shows a toast and opens the phone
     * settings; other codes are left to subclasses.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is read, which fits the single-permission requests made by
        // reqPermission; an empty result, as from an interrupted request, counts as not denied.
        boolean denied = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED;
        int deniedMsg;
        switch (requestCode) {
            case PERMISSION_REQ_CODE_CAMERA:
                deniedMsg = R.string.permission_denied_camera;
                break;
            case PERMISSION_REQ_CODE_ACCESS_FILE:
                deniedMsg = R.string.permission_denied_storage;
                break;
            case PERMISSION_REQ_CODE_ACCESS_AUDIO:
                deniedMsg = R.string.permission_denied_audio;
                break;
            default:
                return;
        }
        if (denied) {
            ToastUtils.showToast(this, getString(deniedMsg));
            // Runs on every denial of these three codes, including the first.
            SystemUtils.launchPhoneSettings(this);
        }
    }
}
