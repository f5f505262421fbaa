// Stand-in for the linchaolong cropper's com.linchaolong.android.imagepicker.cropper.CropImageView
// (library not served here): only the crop options the app names.
package com.linchaolong.android.imagepicker.cropper;

public final class CropImageView {

    private CropImageView() {
    }

    public enum CropShape {
        RECTANGLE
    }

    public enum Guidelines {
        OFF
    }
}
