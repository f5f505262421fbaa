/*
 * Tracks device rotation from the orientation sensor and keeps it as 0, 90, 180 or 270 in static
 * state that any caller can read. start installs one listener, stop removes it, and getOrientation
 * turns the stored angle into the effect SDK's rotation constant.
 */
package com.dorredor.effect;

import android.content.Context;
import android.hardware.SensorManager;
import android.view.OrientationEventListener;

import com.bytedance.labcv.effectsdk.BytedEffectConstants;

public class OrientationSensor {

    private static OrientationEventListener mOrientationListener;
    // Offset that rounds the reported angle to the nearest multiple of 90 degrees
    private final static int ORIENTATION_HYSTERESIS = 45;
    private static int mOrientation = 0;

    public static void start(final Context context) {
        // A second start while a listener exists does nothing.
        if (mOrientationListener != null) {
            return;
        }
        mOrientationListener = new OrientationEventListener(context,
                SensorManager.SENSOR_DELAY_NORMAL) {
            @Override
            public void onOrientationChanged(int orientation) {
                if (orientation == ORIENTATION_UNKNOWN) {
                    return;
                }
                // A reading of 300 gives (345 / 90) * 90 = 270; a reading of 350 gives 360, which
                // % 360 folds to 0.
                int newOrientation = ((orientation + ORIENTATION_HYSTERESIS) / 90) * 90 % 360;
                if (newOrientation != mOrientation) {
                    mOrientation = newOrientation;
                }
            }
        };
        if (mOrientationListener.canDetectOrientation()) {
            mOrientationListener.enable();
        } else {
            // Clearing the field when the device cannot sense orientation lets a later start try
            // again; mOrientation keeps its last value.
            mOrientationListener = null;
        }
    }

    public static void stop() {
        if (mOrientationListener != null) {
            mOrientationListener.disable();
        }
        mOrientationListener = null;
    }

    public static int getSensorOrientation() {
        return mOrientation;
    }

    public static BytedEffectConstants.Rotation getOrientation() {
        switch (mOrientation) {
            case 90:
                return BytedEffectConstants.Rotation.CLOCKWISE_ROTATE_90;
            case 180:
                return BytedEffectConstants.Rotation.CLOCKWISE_ROTATE_180;
            case 270:
                return BytedEffectConstants.Rotation.CLOCKWISE_ROTATE_270;
            default:
                return BytedEffectConstants.Rotation.CLOCKWISE_ROTATE_0;
        }
    }

}
