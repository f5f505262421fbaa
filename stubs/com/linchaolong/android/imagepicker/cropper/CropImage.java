// Stand-in for the linchaolong cropper's com.linchaolong.android.imagepicker.cropper.CropImage
// (library not served here). There is no crop screen: the builder's crop() cuts the centre of the
// picked image to the asked aspect ratio, scales it down to fit the requested size, and writes it
// as a JPEG file in the cache directory.
package com.linchaolong.android.imagepicker.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class CropImage {

    private CropImage() {
    }

    public static ActivityBuilder activity(Uri source) {
        return new ActivityBuilder(source);
    }

    public static final class ActivityBuilder {
        private final Uri source;
        private int aspectRatioX;
        private int aspectRatioY;
        private int requestedWidth;
        private int requestedHeight;

        private ActivityBuilder(Uri source) {
            this.source = source;
        }

        // With no crop screen, the title, touch, guideline and shape settings have nothing to act
        // on; the crop is always a rectangle.
        public ActivityBuilder setActivityTitle(CharSequence title) {
            return this;
        }

        public ActivityBuilder setMultiTouchEnabled(boolean enabled) {
            return this;
        }

        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            return this;
        }

        public ActivityBuilder setCropShape(CropImageView.CropShape cropShape) {
            return this;
        }

        /**
         * Largest width and height of the result.
         */
        public ActivityBuilder setRequestedSize(int width, int height) {
            this.requestedWidth = width;
            this.requestedHeight = height;
            return this;
        }

        public ActivityBuilder setAspectRatio(int aspectRatioX, int aspectRatioY) {
            this.aspectRatioX = aspectRatioX;
            this.aspectRatioY = aspectRatioY;
            return this;
        }

        /**
         * Crops the source image and returns the file Uri of the result.
         */
        public Uri crop(Context context) throws IOException {
            Bitmap image;
            try (InputStream input = context.getContentResolver().openInputStream(source)) {
                image = input == null ? null : BitmapFactory.decodeStream(input);
            }
            if (image == null) {
                throw new IOException("Cannot decode " + source);
            }
            int width = image.getWidth();
            int height = image.getHeight();
            int cropWidth = width;
            int cropHeight = height;
            if (aspectRatioX > 0 && aspectRatioY > 0) {
                if ((long) width * aspectRatioY > (long) height * aspectRatioX) {
                    cropWidth = Math.max(1, height * aspectRatioX / aspectRatioY);
                } else {
                    cropHeight = Math.max(1, width * aspectRatioY / aspectRatioX);
                }
            }
            Bitmap cropped = Bitmap.createBitmap(image, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
            if (requestedWidth > 0 && requestedHeight > 0 && (cropWidth > requestedWidth || cropHeight > requestedHeight)) {
                float scale = Math.min((float) requestedWidth / cropWidth, (float) requestedHeight / cropHeight);
                cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(cropWidth * scale)), Math.max(1, Math.round(cropHeight * scale)), true);
            }
            File output = new File(context.getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream stream = new FileOutputStream(output)) {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, stream);
            }
            return Uri.fromFile(output);
        }
    }
}
