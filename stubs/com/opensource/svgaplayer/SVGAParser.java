// Stand-in for SVGAPlayer's SVGAParser (library not served). An animation file here is a still
// image (the .svga assets are PNG placeholders), decoded with BitmapFactory into an
// SVGAVideoEntity. The result reaches the ParseCompletion on the main thread: onComplete with the
// entity, or onError when the file is missing or is not an image.
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class SVGAParser {

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public SVGAParser(Context context) {
        this.context = context;
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        SVGAVideoEntity entity;
        try (InputStream inputStream = context.getAssets().open(name)) {
            entity = decode(inputStream);
        } catch (IOException e) {
            entity = null;
        }
        deliver(entity, callback);
    }

    /**
     * The download runs on its own thread; the result is delivered on the main thread.
     */
    public void decodeFromURL(final URL url, final ParseCompletion callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                SVGAVideoEntity entity;
                try (InputStream inputStream = url.openStream()) {
                    entity = decode(inputStream);
                } catch (IOException e) {
                    entity = null;
                }
                deliver(entity, callback);
            }
        }, "SVGAParser-url").start();
    }

    /**
     * Reads the stream to its end, and closes it when closeInputStream is true. The cache key
     * names the animation; the callers keep their own caches of decoded entities, so it is not
     * used here.
     */
    public void decodeFromInputStream(InputStream inputStream, String cacheKey, ParseCompletion callback,
                                      boolean closeInputStream) {
        SVGAVideoEntity entity;
        try {
            entity = decode(inputStream);
        } finally {
            if (closeInputStream) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                    // closing a read stream cannot lose data
                }
            }
        }
        deliver(entity, callback);
    }

    private static SVGAVideoEntity decode(InputStream inputStream) {
        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
        return bitmap == null ? null : new SVGAVideoEntity(bitmap);
    }

    private void deliver(final SVGAVideoEntity entity, final ParseCompletion callback) {
        if (callback == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (entity != null) {
                    callback.onComplete(entity);
                } else {
                    callback.onError();
                }
            }
        });
    }
}
