/*
 * Base fragment for checking and requesting the camera, audio and storage permissions, with a
 * rationale dialog when the platform asks for one. A request goes through reqPermission, which
 * either shows the dialog via showAlertDialog or calls requestPermissions directly. The result
 * returns in onRequestPermissionsResult, which reacts to a denial by showing a toast and opening
 * the phone settings. The dialog last shown is kept in a field so that onStop can dismiss it.
 */
package com.veldelor.grab.api.base;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.veldelor.grab.api.R;
import com.veldelor.grab.utils.SystemUtils;
import com.veldelor.grab.utils.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 权限相关
 */
public class BasePermissionFragment extends RxFragment implements IEntPermission {

    /**
     * Dismisses any open permission dialog when the fragment stops, so it does not outlive the
     * visible screen.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (mPermissionAlertDialog != null && mPermissionAlertDialog.isShowing()) {
            mPermissionAlertDialog.dismiss();
        }
    }

    /**
     * Only the most recent dialog is kept, because each showAlertDialog call overwrites it.
     */
    private AlertDialog mPermissionAlertDialog;

    /**
     * Below Jelly Bean this always returns true without asking the system.
     */
    protected boolean checkPermission(String permission) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN
                || ContextCompat.checkSelfPermission(getActivity(),
                permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns false at the first permission not granted. An empty array gives true.
     */
    protected boolean checkPermissions(String[] permissions) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            return true;
        }
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(getActivity(), permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;

    }

    /**
     * Shows the rationale dialog only when the system says a rationale is due, usually after an
     * earlier denial. OK then sends the request, and Cancel has no listener, so it just closes the
     * dialog. Otherwise the request goes out at once.
     */
    protected void reqPermission(final String permission, int msgStrId, final int requestCode) {
        if (shouldShowRequestPermissionRationale(permission)) {
            showAlertDialog(getString(R.string.permission_title_rationale), getString(msgStrId),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            requestPermissions(new String[]{permission}, requestCode);
                            // Reports the button click to the Sensors Data analytics tracker.
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    },
                    getString(R.string.label_ok), null, getString(R.string.label_cancel));
        } else {
            requestPermissions(new String[]{permission}, requestCode);
        }
    }

    /**
     * Same flow as the overload above, but it takes a message string instead of a resource id.
     */
    protected void reqPermission(final String permission, String msg, final int requestCode) {
        if (shouldShowRequestPermissionRationale(permission)) {
            showAlertDialog(getString(R.string.permission_title_rationale), msg,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            requestPermissions(new String[]{permission}, requestCode);
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    },
                    getString(R.string.label_ok), null, getString(R.string.label_cancel));
        } else {
            requestPermissions(new String[]{permission}, requestCode);
        }
    }

    /**
     * A null listener leaves that button closing the dialog with no further action.
     */
    protected void showAlertDialog(String title, String msg, DialogInterface.OnClickListener okListener, String okTxt, DialogInterface.OnClickListener cancelListener, String cancelTxt) {
        AlertDialog.Builder dlgAlert = new AlertDialog.Builder(getActivity());
        dlgAlert.setTitle(title);
        dlgAlert.setMessage(msg);
        dlgAlert.setPositiveButton(okTxt, okListener);
        dlgAlert.setNegativeButton(cancelTxt, cancelListener);
        // show() both creates and displays the dialog; it is stored for onStop.
        mPermissionAlertDialog = dlgAlert.show();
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
        // File access is checked through WRITE_EXTERNAL_STORAGE.
        return checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void requestCameraPermission() {
        // The request code picks the branch that handles the result in onRequestPermissionsResult.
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
     * Only the first grant result is looked at, which fits the requests from reqPermission, since
     * each asks for a single permission. An empty result array, as when the request is cancelled,
     * does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQ_CODE_CAMERA:
                // On denial, the user sees a toast and is sent to the phone settings to grant the
                // permission by hand.
                if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    ToastUtils.showToast(getActivity(), getString(R.string.permission_denied_camera));
                    SystemUtils.launchPhoneSettings(getContext());
                }
                break;
            case PERMISSION_REQ_CODE_ACCESS_FILE:
                if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    ToastUtils.showToast(getActivity(), getString(R.string.permission_denied_storage));
                    SystemUtils.launchPhoneSettings(getContext());
                }
                break;
            case PERMISSION_REQ_CODE_ACCESS_AUDIO:
                if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    ToastUtils.showToast(getContext(), getString(R.string.permission_denied_audio));
                    SystemUtils.launchPhoneSettings(getContext());
                }
                break;
            // Request codes not defined in IEntPermission go to the parent class.
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }

    }

}
