// Stand-in for zxing-lite's com.king.zxing.CameraScan, with no camera: the host hands it frames
// through scanFrame, as the camera would. A frame is decoded by the analyzer; a found code
// vibrates (when set) and goes to the OnScanResultCallback, and when the callback does not
// handle it (returns false) the screen returns the text under SCAN_RESULT with RESULT_OK and
// finishes, as zxing-lite does.
package com.king.zxing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Vibrator;

import com.google.zxing.Result;
import com.king.zxing.analyze.MultiFormatAnalyzer;

public class CameraScan {
    public static final String SCAN_RESULT = "SCAN_RESULT";

    private final Activity activity;
    private boolean needAutoZoom;
    private boolean vibrate;
    private boolean cameraStarted;
    private OnScanResultCallback onScanResultCallback;
    private MultiFormatAnalyzer analyzer;

    public CameraScan(Activity activity) {
        this.activity = activity;
    }

    public CameraScan setNeedAutoZoom(boolean needAutoZoom) {
        this.needAutoZoom = needAutoZoom;
        return this;
    }

    public CameraScan setVibrate(boolean vibrate) {
        this.vibrate = vibrate;
        return this;
    }

    public CameraScan setOnScanResultCallback(OnScanResultCallback callback) {
        this.onScanResultCallback = callback;
        return this;
    }

    public CameraScan setAnalyzer(MultiFormatAnalyzer analyzer) {
        this.analyzer = analyzer;
        return this;
    }

    public void startCamera() {
        cameraStarted = true;
    }

    public void release() {
        cameraStarted = false;
    }

    /** Host side: the camera sees frame. Returns the code found, or null (also when not scanning). */
    public Result scanFrame(Bitmap frame) {
        if (!cameraStarted || analyzer == null) {
            return null;
        }
        Result result = analyzer.analyze(frame);
        if (result == null) {
            return null;
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null && vibrator.hasVibrator()) {
                vibrator.vibrate(200);
            }
        }
        if (onScanResultCallback == null || !onScanResultCallback.onScanResultCallback(result)) {
            Intent data = new Intent();
            data.putExtra(SCAN_RESULT, result.getText());
            activity.setResult(Activity.RESULT_OK, data);
            activity.finish();
        }
        return result;
    }

    public interface OnScanResultCallback {
        /** Returns true when it handled the result itself. */
        boolean onScanResultCallback(Result result);
    }
}
