/*
 * Wraps the generated GlideApp request builder in static helpers that load images into views or
 * hand the result to a callback. Each entry first calls canLoadImage or checkLoadView, so no
 * request is started for a destroyed or finishing Activity, while non-Activity contexts always
 * pass. The variants differ only in request options: circle crop with a colored border and a 20%
 * thumbnail for user avatars, center crop for ordinary pictures, rounded corners, or fixed
 * override sizes. Several short overloads supply default drawables, border color and border width,
 * then delegate to fuller overloads. The *AsDrawable methods deliver the result through a
 * hand-written Target to LoadDrawableCallback instead of an ImageView. The fit-width methods use a
 * RequestListener to resize the view's layout params once the image arrives.
 */
package com.veldelor.grab.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.veldelor.grab.utils.glide.GlideApp;

import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;

public class GlideUtils {

    /**
     * Private constructor; only the static methods are meant to be used.
     */
    private GlideUtils() {
    }

    public static boolean canLoadImage(Fragment fragment) {
        // A null fragment returns false. Otherwise the decision rests on the fragment's Activity,
        // and a detached fragment returns null there, so it also yields false.
        if (fragment == null) {
            return false;
        }
        return canLoadImage(fragment.getActivity());
    }

    public static boolean canLoadImage(Context context) {
        if (context == null) {
            return false;
        }

        // Application and service contexts have no finishing state, so loads through them are
        // always allowed.
        if (!(context instanceof Activity)) {
            return true;
        }

        return canLoadImage((Activity) context);
    }

    public static boolean canLoadImage(Activity activity) {
        // Delegates to SystemUtils.isDestroyOrFinishing and allows loading only when it returns
        // false.
        return !SystemUtils.isDestroyOrFinishing(activity);
    }

    public static boolean checkLoadView(View view) {
        // A null view returns false without touching the context. Otherwise the check runs on the
        // Activity or context that owns the view.
        return view != null && canLoadImage(view.getContext());
    }

    public static void loadUser(@NonNull ImageView view, @NonNull String url, boolean skipMemoryCache) {
        // Uses the default avatar for both the placeholder and the error state, a #F6F6F6 border 2
        // px wide, and the caller's memory-cache choice.
        loadUser(view,url, R.drawable.default_user_header, R.drawable.default_user_header, Color.parseColor("#F6F6F6"), 2, skipMemoryCache);
    }

    public static void loadUser(@NonNull ImageView view, @NonNull String url) {
        // Same defaults as above, but routed to the overload that forces skipMemoryCache(false),
        // so memory caching stays on.
        loadUser(view,url, R.drawable.default_user_header, R.drawable.default_user_header, Color.parseColor("#F6F6F6"), 2);
    }


    public static void loadUser(@NonNull ImageView view, @NonNull String url, int borderColor) {
        // Border color comes from the caller; this overload fixes the border width at 3.
        loadUser(view,url, R.drawable.default_user_header, R.drawable.default_user_header, borderColor);
    }

    public static void loadUserBoderWidth(@NonNull ImageView view, @NonNull String url, int borderColor, int boderwidth) {
        loadUser(view,url, R.drawable.default_user_header, R.drawable.default_user_header, borderColor, boderwidth);
    }

    /**
     * 加载图片;
     * 默认 状态、错误状态：R.drawable.main_room_square_icon;
     * <p>
     * 注：该方式的图片比例不能改变，建议 loadPic 带参数的方法
     *
     * @param view 在其中现在图片的view
     * @param url  图片的url
     */
    public static void loadPic(ImageView view, String url) {
        // Uses main_room_square_icon for both the placeholder and the error state, and center
        // crop, so the view's own bounds decide the visible part.
        loadPic(view, url, R.drawable.main_room_square_icon, R.drawable.main_room_square_icon);
    }

    /**
     * 加载图片;
     * 默认 状态、错误状态：R.drawable.main_room_square_icon;
     * <p>
     * 注：该方式的图片比例不能改变，建议 loadPic 带参数的方法
     *
     * @param view 在其中现在图片的view
     * @param uri  图片的uri
     */
    public static void loadPic(ImageView view, Uri uri) {
        loadPic(view, uri, R.drawable.main_room_square_icon, R.drawable.main_room_square_icon);
    }

    /**
     * 加载图片，不设置默认状态和错误状态的图片
     *
     * @param view 在其中现在图片的view
     * @param url  图片的url
     */
    public static void loadPicNotDef(ImageView view, String url) {
        // No placeholder or error drawable is set, unlike loadPic. This is the only difference
        // from the four-argument overload.
        if(!checkLoadView(view)) {
            return;
        }

        GlideApp.with(view)
                .load(url)
                .centerCrop()
                .dontAnimate()
                .into(view);
    }

    public static void loadUser(@NonNull ImageView view, @NonNull String url,
                                @DrawableRes int defaultDrawableRes, @DrawableRes int errDrawableRes, int borderColor) {

        if(!checkLoadView(view)) {
            return;
        }
        // Loads through the view's context rather than the view itself, so the request is tied to
        // the Activity or application lifecycle and not a fragment's. thumbnail(0.2f) shows a
        // 20%-size load first, then replaces it with the full image.
        GlideApp.with(view.getContext())
                .load(url)
                .circleCrop()
                .transform(new CropCircleWithBorderTransformation(3, borderColor))
                .placeholder(defaultDrawableRes)
                .error(errDrawableRes)
                .thumbnail(0.2f)
                .dontAnimate()
                .into(view);
    }


    public static void loadUser(@NonNull ImageView view, @NonNull String url,
                                @DrawableRes int defaultDrawableRes, @DrawableRes int errDrawableRes, int borderColor, int boderwidth) {

        if(!checkLoadView(view)) {
            return;
        }
        // Same chain as the five-argument overload, except the border width is a parameter and
        // memory caching is forced on.
        GlideApp.with(view.getContext())
                .load(url)
                .circleCrop()
                .transform(new CropCircleWithBorderTransformation(boderwidth, borderColor))
                .placeholder(defaultDrawableRes)
                .skipMemoryCache(false)
                .error(errDrawableRes)
                .thumbnail(0.2f)
                .dontAnimate()
                .into(view);
    }

    public static void loadUser(@NonNull ImageView view, @NonNull String url,
                                @DrawableRes int defaultDrawableRes, @DrawableRes int errDrawableRes, int borderColor, int boderwidth,
                                boolean skipMemoryCache) {

        if(!checkLoadView(view)) {
            return;
        }
        // skipMemoryCache(true) makes Glide ignore the memory cache, for example to refresh an
        // avatar whose URL is unchanged; the disk cache setting is not touched here.
        GlideApp.with(view.getContext())
                .load(url)
                .circleCrop()
                .skipMemoryCache(skipMemoryCache)
                .transform(new CropCircleWithBorderTransformation(boderwidth, borderColor))
                .placeholder(defaultDrawableRes)
                .error(errDrawableRes)
                .thumbnail(0.2f)
                .dontAnimate()
                .into(view);
    }

    /**
     * A circle crop with no border transformation; placeholder and error drawables come from the
     * caller.
     */
    public static void loadUser(ImageView view, String url, @DrawableRes int defaultDrawableRes, @DrawableRes int errDrawableRes) {
        if(!checkLoadView(view)) {
            return;
        }
        GlideApp.with(view.getContext())
                .load(url)
                .placeholder(defaultDrawableRes)
                .error(errDrawableRes)
                .circleCrop()
                .thumbnail(0.2f)
                .dontAnimate()
                .into(view);
    }

    public static void loadCirclePic(ImageView view, String url, int newWidthDp, int newHeightDp) {
        if(!checkLoadView(view)) {
            return;
        }
        // Sizes are given in dp and converted to pixels through ScreenSizeUtil.dp2Px before
        // override, so the decoded circle matches that pixel size rather than the view's measured
        // size.
        GlideApp.with(view.getContext())
                .load(url)
                .placeholder(R.drawable.default_user_header)
                .error(R.drawable.default_user_header)
                .circleCrop()
                .override(ScreenSizeUtil.dp2Px(view.getContext(), newWidthDp), ScreenSizeUtil.dp2Px(view.getContext(), newHeightDp))
                .dontAnimate()
                .into(view);
    }

    public static void loadRoundRectPic(ImageView view, String url, int radius) {
        if(!checkLoadView(view)) {
            return;
        }

        // The corner radius is passed straight to RoundedCorners as a pixel value, with no dp
        // conversion.
        RequestOptions optionTransform = RequestOptions.bitmapTransform(new RoundedCorners(radius));
        // The view size is used as an override only when it is already laid out with a non-zero
        // size. Before layout, Glide waits and measures the view itself.
        if(view.getWidth() > 0 && view.getHeight() > 0){
            optionTransform = optionTransform.override(view.getWidth(), view.getHeight());

        }


        GlideApp.with(view.getContext())
                .load(url)
                .placeholder(R.drawable.main_room_square_icon)
                .error(R.drawable.main_room_square_icon)
                .apply(optionTransform)
                .dontAnimate()
                .into(view);
    }
    /**
     * 加载图片;
     * <p>
     * 当前的方式图片比例可以一直改变，不通过设置 size 自己特定比例
     *
     * @param view            在其中加载图片的view
     * @param url             加载的图片
     * @param defaultDrawable defaultDrawable
     * @param errDrawable     errDrawable
     */
    public static void loadPic(ImageView view, String url,
                               @DrawableRes int defaultDrawable, @DrawableRes int errDrawable) {
        if(!checkLoadView(view)) {
            return;
        }
        // Uses the Glide.with(View) form, which binds the request to the fragment that holds the
        // view when there is one, not only to the Activity.
        GlideApp.with(view)
                .load(url)
                .centerCrop()
                .placeholder(defaultDrawable)
                .error(errDrawable)
                .dontAnimate()
                .into(view);
    }

    /**
     * 加载图片;
     * <p>
     * 当前的方式图片比例可以一直改变，不通过设置 size 自己特定比例
     *
     * @param view            在其中加载图片的view
     * @param uri             加载的图片
     * @param defaultDrawable defaultDrawable
     * @param errDrawable     errDrawable
     */
    public static void loadPic(ImageView view, Uri uri,
                               @DrawableRes int defaultDrawable, @DrawableRes int errDrawable) {
        if(!checkLoadView(view)) {
            return;
        }
        GlideApp.with(view)
                .load(uri)
                .centerCrop()
                .placeholder(defaultDrawable)
                .error(errDrawable)
                .dontAnimate()
                .into(view);
    }

    /**
     * 加载图片;
     * <p>
     * 当前的方式图片比例可以一直改变，不通过设置 size 自己特定比例
     *
     * @param view         在其中加载图片的view
     * @param url          加载的图片
     * @param defaultResId 默认的背景图片
     */
    public static void loadPic(ImageView view, String url, @DrawableRes int defaultResId) {
        // Uses one drawable for both the placeholder and the error state.
        loadPic(view, url, defaultResId, defaultResId);
    }

    public static void loadPicOveride(ImageView view,String url ,int newWidth, int newheight){
        if(!checkLoadView(view)) {
            return;
        }
        // Override dimensions are raw pixels here, with no dp conversion and no placeholder or
        // error drawable.
        GlideApp.with(view).load(url)
                .override(newWidth,newheight)
                .dontAnimate()
                .into(view);
    }

    public static void loadPicAsDrawable(Context context, String url, int newWidthDp, int newHeightDp, final LoadDrawableCallback callback) {
        if (!canLoadImage(context)) {
            return;
        }

        // The dp sizes become pixels for override. The custom Target below never answers getSize,
        // so the load relies on these override dimensions to start; Glide skips target measurement
        // when valid override sizes are set.
        int newWidth = ScreenSizeUtil.dp2Px(context, newWidthDp);
        int newHeight = ScreenSizeUtil.dp2Px(context, newHeightDp);
        // No error drawable is configured here, so a failed load can hand the callback a null
        // drawable.
        GlideApp.with(context)
                .load(url)
                .fitCenter()
                .override(newWidth, newHeight)
                .into(new Target<Drawable>() {
                    @Override
                    public void onLoadStarted(Drawable placeholder) {

                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // Failure, success and clear all funnel into the same callback, so the
                        // receiver cannot tell which event produced the drawable.
                        if (callback != null) {
                            callback.onGetDrawable(errorDrawable);
                        }
                    }

                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        if (callback != null) {
                            callback.onGetDrawable(resource);
                        }
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                        // When the request is cleared, the placeholder is forwarded, which may be
                        // null since none is set for this load.
                        if (callback != null) {
                            callback.onGetDrawable(placeholder);
                        }
                    }

                    @Override
                    public void getSize(SizeReadyCallback cb) {

                    }

                    @Override
                    public void removeCallback(SizeReadyCallback cb) {

                    }

                    @Override
                    public void setRequest(Request request) {

                    }

                    @Override
                    public Request getRequest() {
                        // setRequest stores nothing and getRequest returns null, so Glide finds no
                        // earlier request to cancel on this Target; each call is an independent
                        // load.
                        return null;
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onStop() {

                    }

                    @Override
                    public void onDestroy() {

                    }
                });
    }

    /**
     * Unlike its siblings, newWidth and newHeight are used as pixels directly. Placeholder and
     * error come from the caller, so the failure callback receives errDrawableId's drawable.
     */
    public static void loadPicAsDrawableDefault(Context context, String url, int defaultDrawableId,int errDrawableId,int newWidth, int newHeight, final LoadDrawableCallback callback) {
        if (!canLoadImage(context)) {
            return;
        }

         GlideApp.with(context)
                 .load(url)
                 .placeholder(defaultDrawableId)
                 .fitCenter()
                 .error(errDrawableId)
                 .override(newWidth, newHeight)
                 .into(new Target<Drawable>() {
                     // Lifecycle and size hooks are empty; only the three result callbacks below
                     // forward to the caller.
                     @Override
                     public void onLoadStarted(Drawable placeholder) {

                     }

                     @Override
                     public void onLoadFailed(Drawable errorDrawable) {
                         if (callback != null) {
                             callback.onGetDrawable(errorDrawable);
                         }
                     }

                     @Override
                     public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                         if (callback != null) {
                             callback.onGetDrawable(resource);
                         }
                     }

                     @Override
                     public void onLoadCleared(Drawable placeholder) {
                         if (callback != null) {
                             callback.onGetDrawable(placeholder);
                         }
                     }

                     @Override
                     public void getSize(SizeReadyCallback cb) {

                     }

                     @Override
                     public void removeCallback(SizeReadyCallback cb) {

                     }

                     @Override
                     public void setRequest(Request request) {

                     }

                     @Override
                     public Request getRequest() {
                         return null;
                     }

                     @Override
                     public void onStart() {

                     }

                     @Override
                     public void onStop() {

                     }

                     @Override
                     public void onDestroy() {

                     }
                 });
    }


    /**
     * The avatar variant combines circle crop and the default avatar for placeholder and error. A
     * failed load therefore delivers that avatar to the callback instead of null.
     */
    public static void loadUserAsDrawable(Context context, String url, int newWidthDp, int newHeightDp, final LoadDrawableCallback callback) {
        if (!canLoadImage(context)) {
            return;
        }

        int newWidth = ScreenSizeUtil.dp2Px(context, newWidthDp);
        int newHeight = ScreenSizeUtil.dp2Px(context, newHeightDp);
        GlideApp.with(context)
                .load(url)
                .circleCrop()
                .placeholder(R.drawable.default_user_header)
                .error(R.drawable.default_user_header)
                .override(newWidth, newHeight)
                .into(new Target<Drawable>() {
                    @Override
                    public void onLoadStarted(Drawable placeholder) {

                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        if (callback != null) {
                            callback.onGetDrawable(errorDrawable);
                        }
                    }

                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        if (callback != null) {
                            callback.onGetDrawable(resource);
                        }
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                        if (callback != null) {
                            callback.onGetDrawable(placeholder);
                        }
                    }

                    @Override
                    public void getSize(SizeReadyCallback cb) {

                    }

                    @Override
                    public void removeCallback(SizeReadyCallback cb) {

                    }

                    @Override
                    public void setRequest(Request request) {

                    }

                    @Override
                    public Request getRequest() {
                        return null;
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onStop() {

                    }

                    @Override
                    public void onDestroy() {

                    }
                });
    }

    public static void loadResouseAsDrawable(Context context, int resId, int newWidthDp, int newHeightDp, final LoadDrawableCallback callback) {
        if (!canLoadImage(context)) {
            return;
        }

        int newWidth = ScreenSizeUtil.dp2Px(context, newWidthDp);
        int newHeight = ScreenSizeUtil.dp2Px(context, newHeightDp);
        // Loads a drawable resource id through the same pipeline, so the resource is decoded at
        // the converted override size and fitted with fitCenter.
        GlideApp.with(context)
                .load(resId)
                .fitCenter()
                .override(newWidth, newHeight)
                .into(new Target<Drawable>() {
                    @Override
                    public void onLoadStarted(Drawable placeholder) {

                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        if (callback != null) {
                            callback.onGetDrawable(errorDrawable);
                        }
                    }

                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        if (callback != null) {
                            callback.onGetDrawable(resource);
                        }
                    }

                    // Forwards the clear event like the URL-based variants.
                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                        if (callback != null) {
                            callback.onGetDrawable(placeholder);
                        }
                    }

                    @Override
                    public void getSize(SizeReadyCallback cb) {

                    }

                    @Override
                    public void removeCallback(SizeReadyCallback cb) {

                    }

                    @Override
                    public void setRequest(Request request) {

                    }

                    @Override
                    public Request getRequest() {
                        return null;
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onStop() {

                    }

                    @Override
                    public void onDestroy() {

                    }
                });
    }

    public static void loadIntoUseFitWidth(final ImageView imageView, String url, final int imageWidth) {
        if(!checkLoadView(imageView)) {
            return;
        }
        // The listener runs before Glide sets the drawable. It fixes the view's layout width to
        // imageWidth pixels, and returning false lets Glide still place the image into the view.
        GlideApp.with(imageView).load(url).dontAnimate().listener(new RequestListener<Drawable>() {
            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                params.width = imageWidth;
                imageView.setLayoutParams(params);
                return false;
            }

            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Returning false leaves failure handling to Glide; no error drawable is
                // configured here.
                return false;
            }
        }).into(imageView);
    }

    /**
     * @param view 加载图片的 view
     * @param url  图片的 url 地址
     */
    public static void loadFitWidth(final ImageView view, String url) {
        if(!checkLoadView(view)) {
            return;
        }
        // Requested as a Bitmap so the listener can read the decoded pixel dimensions directly.
        GlideApp.with(view)
                .asBitmap()
                .load(url)
                .fitCenter()
                .placeholder(R.drawable.main_room_square_icon)
                .error(R.drawable.main_room_square_icon)
                .dontAnimate()
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target,
                                                boolean isFirstResource) {

                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target,
                                                   DataSource dataSource, boolean isFirstResource) {

                        int bitmapWidth = resource.getWidth();
                        int bitmapHeight = resource.getHeight();
                        // The 0.1 factors cancel, so the scale is the measured view width divided
                        // by the bitmap width. For a 1080 px wide view and a 540x300 bitmap, the
                        // scale is 2.0 and the new height is 600. Before the view is measured its
                        // width is 0, which gives a height of 0.
                        float scale = (float) (view.getMeasuredWidth() * 0.1) / (float) (bitmapWidth * 0.1);
                        int scaleHeight = (int) (bitmapHeight * scale);
                        ViewGroup.LayoutParams params = view.getLayoutParams();
                        params.height = scaleHeight;
                        view.setLayoutParams(params);
                        // Returning false keeps Glide's normal delivery, so the bitmap is still
                        // set into the view after the height change.
                        return false;
                    }
                })
                .into(view);
    }

    /**
     * Receives whatever the *AsDrawable targets pass on: the loaded image, the error drawable, or
     * the placeholder on clear. Any of these can be null when the request configured none.
     */
    public interface LoadDrawableCallback {
        void onGetDrawable(Drawable drawable);
    }
}
