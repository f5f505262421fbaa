// Stand-in for SVGAPlayer's SVGAVideoEntity (library not served). The animation files here are
// still images (PNG placeholders under the .svga names), so the decoded entity holds one Bitmap.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;

public class SVGAVideoEntity {

    private final Bitmap bitmap;

    SVGAVideoEntity(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    Bitmap getBitmap() {
        return bitmap;
    }
}
