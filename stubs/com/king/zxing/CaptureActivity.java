// Stand-in for zxing-lite's com.king.zxing.CaptureActivity, the scanning screen, with no camera.
// onCreate shows getLayoutId()'s layout and sets up the CameraScan in initCameraScan; frames come
// from the host through getCameraScan().scanFrame. Unhandled results go back to the caller.
package com.king.zxing;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.Result;

public class CaptureActivity extends AppCompatActivity implements CameraScan.OnScanResultCallback {
    private CameraScan cameraScan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            setContentView(layoutId);
        }
        initCameraScan();
        cameraScan.startCamera();
    }

    /** The screen's layout; 0 for none. */
    public int getLayoutId() {
        return 0;
    }

    public void initCameraScan() {
        cameraScan = new CameraScan(this);
        cameraScan.setOnScanResultCallback(this);
    }

    public CameraScan getCameraScan() {
        return cameraScan;
    }

    @Override
    public boolean onScanResultCallback(Result result) {
        return false;
    }

    @Override
    protected void onDestroy() {
        if (cameraScan != null) {
            cameraScan.release();
        }
        super.onDestroy();
    }
}
