// Stand-in for linchaolong's com.linchaolong.android.imagepicker.ImagePicker (library not served
// here). With no picker or camera screen of its own, it starts the system's image pick intent
// (ACTION_PICK, else ACTION_GET_CONTENT) or image capture intent for a result, asking for the
// camera permission first. onActivityResult hands the returned image to the Callback's
// onPickImage, then, when cropping is on (the default), lets cropConfig set up the crop and hands
// the cropped file to onCropImage.
package com.linchaolong.android.imagepicker;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.linchaolong.android.imagepicker.cropper.CropImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ImagePicker {
    private static final int REQUEST_PICK_IMAGE = 7301;
    private static final int REQUEST_CAPTURE_IMAGE = 7302;
    private static final int REQUEST_CAMERA_PERMISSION = 7303;

    private boolean cropImage = true;
    private Callback callback;

    /**
     * Whether a picked image is cropped and handed to onCropImage as well.
     */
    public void setCropImage(boolean cropImage) {
        this.cropImage = cropImage;
    }

    public void startGallery(Activity activity, Callback callback) {
        this.callback = callback;
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
        }
        activity.startActivityForResult(intent, REQUEST_PICK_IMAGE);
    }

    public void startCamera(Activity activity, Callback callback) {
        this.callback = callback;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && activity.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            activity.requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
            return;
        }
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAPTURE_IMAGE);
    }

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CAMERA_PERMISSION || callback == null) {
            return;
        }
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAPTURE_IMAGE);
        } else {
            callback.onPermissionDenied(requestCode, permissions, grantResults);
        }
    }

    public void onRequestPermissionsResult(Fragment fragment, int requestCode, String[] permissions, int[] grantResults) {
        if (fragment.getActivity() != null) {
            onRequestPermissionsResult(fragment.getActivity(), requestCode, permissions, grantResults);
        }
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        handleResult(activity, requestCode, resultCode, data);
    }

    public void onActivityResult(Fragment fragment, int requestCode, int resultCode, Intent data) {
        if (fragment.getContext() != null) {
            handleResult(fragment.getContext(), requestCode, resultCode, data);
        }
    }

    private void handleResult(Context context, int requestCode, int resultCode, Intent data) {
        if ((requestCode != REQUEST_PICK_IMAGE && requestCode != REQUEST_CAPTURE_IMAGE)
                || resultCode != Activity.RESULT_OK || data == null || callback == null) {
            return;
        }
        Uri imageUri = data.getData();
        if (imageUri == null && requestCode == REQUEST_CAPTURE_IMAGE) {
            imageUri = saveCapturedThumbnail(context, data);
        }
        if (imageUri == null) {
            return;
        }
        callback.onPickImage(imageUri);
        if (!cropImage) {
            return;
        }
        CropImage.ActivityBuilder builder = CropImage.activity(imageUri);
        callback.cropConfig(builder);
        try {
            callback.onCropImage(builder.crop(context));
        } catch (IOException e) {
            // The image could not be read or written: there is no cropped image to hand on.
        }
    }

    /**
     * A capture intent given no output file returns a small bitmap in the "data" extra.
     */
    private static Uri saveCapturedThumbnail(Context context, Intent data) {
        Object thumbnail = data.getExtras() == null ? null : data.getExtras().get("data");
        if (!(thumbnail instanceof Bitmap)) {
            return null;
        }
        File output = new File(context.getCacheDir(), "captured_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream stream = new FileOutputStream(output)) {
            ((Bitmap) thumbnail).compress(Bitmap.CompressFormat.JPEG, 90, stream);
        } catch (IOException e) {
            return null;
        }
        return Uri.fromFile(output);
    }

    public abstract static class Callback {

        public abstract void onPickImage(Uri imageUri);

        public void cropConfig(CropImage.ActivityBuilder builder) {
        }

        public void onCropImage(Uri imageUri) {
        }

        public void onPermissionDenied(int requestCode, String[] permissions, int[] grantResults) {
        }
    }
}
