/*
 * Shows a text template: a FrameLayout whose background is the model's template image loaded with
 * Glide, with one single-line text view laid over it for each edit box in the model.
 * setCurrentTextTemplateModel clears the children, records the model and starts the load. The
 * Glide callback sizes this view, sets the image as background and calls addTextView per box,
 * which positions each text view from the inset values in the box's space string. Taps on those
 * text views go to the listener from setOnItemClicekTextViewListener, and convertViewToDrawable
 * snapshots the finished view.
 */
package com.dorredor.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.dorredor.liveroom.push.model.CoverTextTemplateModel;
import com.dorredor.util.NinePatchBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.veldelor.grab.utils.ScreenSizeUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class CustomTextTemplateView extends FrameLayout {
    //点击回调
    private OnItemClicekTextViewListener onItemClicekTextViewListener;
    /**
     * The most recently accepted model; a load started for an earlier model compares against it
     * and gives up.
     */
    private CoverTextTemplateModel textTemplateModel;

    public CustomTextTemplateView(Context context) {
        super(context);
    }

    public CustomTextTemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTextTemplateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomTextTemplateView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setOnItemClicekTextViewListener(OnItemClicekTextViewListener onItemClicekTextViewListener) {
        this.onItemClicekTextViewListener = onItemClicekTextViewListener;
    }

    /**
     * Clears each child's background so the snapshot shows only the template image and the text;
     * the drawing cache is on just for the capture.
     */
    public Drawable convertViewToDrawable() {
        if (getChildCount() > 0) {
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).setBackgroundResource(0);
            }
        }
        setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(getDrawingCache());
        setDrawingCacheEnabled(false);
        return new BitmapDrawable(bitmap);
    }

    /**
     * Builds a nine-patch with 1 px stretch regions at x = spaces[2] and y = spaces[0], which are
     * the left and top insets in the order addTextView reads them.
     */
    private NinePatchDrawable getNinePatchDrawable(Bitmap bitmap, String[] spaces) {
        NinePatchBuilder builder = new NinePatchBuilder(getResources(), bitmap);
        builder.addXRegion(Integer.valueOf(spaces[2]), 1)
                .addYRegion(Integer.valueOf(spaces[0]), 1);
        builder.buildChunk();
        builder.buildNinePatch();
        return builder.build();
    }

    public void setCurrentTextTemplateModel(CoverTextTemplateModel textTemplateModele) {
        if (textTemplateModele == null) {
            return;
        }
        // Removing children at once hides the old text boxes while the new image loads.
        removeAllViews();
        this.textTemplateModel = textTemplateModele;
        // Glide delivers onResourceReady on the main thread, so the view changes inside are made
        // there.
        Glide.with(getContext()).asDrawable().load(textTemplateModele.template).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                // Only the most recently accepted model may apply its image.
                if (textTemplateModele != textTemplateModel) {
                    return;
                }
                if (resource != null) {
                    // The resource must be a BitmapDrawable; any other drawable type throws
                    // ClassCastException at this cast.
                    BitmapDrawable bitmapDrawable = (BitmapDrawable) resource;
                    Bitmap bitmap = bitmapDrawable.getBitmap();
                    int bitmapWidth = bitmap.getWidth();
                    int bitmapHeight = bitmap.getHeight();
                    if (TextUtils.isEmpty(textTemplateModele.temType)) {
                        // A model without temType is sized from the image: its pixels divided by 3
                        // with integer division, taken as dp. For example, a 690 x 210 image gives
                        // 230dp x 70dp, bottom-centred 70dp above the parent's edge.
                        LayoutParams layoutParams = new LayoutParams(ScreenSizeUtil.dp2Px(getContext(), bitmapWidth / 3), ScreenSizeUtil.dp2Px(getContext(), bitmapHeight / 3));
                        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                        layoutParams.bottomMargin = ScreenSizeUtil.dp2Px(getContext(), 70);
                        setLayoutParams(layoutParams);
                    } else {
                        // With temType set, the model's width and height are used directly as
                        // pixel sizes.
                        LayoutParams layoutParams = new LayoutParams(textTemplateModele.width, textTemplateModele.height);
                        setLayoutParams(layoutParams);
                    }
                    setBackground(resource);
                    // This value becomes the character limit in addTextView's LengthFilter: 20 for
                    // a single box, 10 when there are two or more.
                    int textSize = 20;
                    // Without boxes the template image is still shown, just with no text.
                    if (textTemplateModele.roomEditBoxList == null) {
                        return;
                    }
                    if (textTemplateModele.roomEditBoxList.size() >= 2) {
                        textSize = 10;
                    }
                    // Clears again right before adding, so the children match this model's boxes
                    // one for one.
                    removeAllViews();
                    for (CoverTextTemplateModel.RoomEditBoxListBean roomEditBoxListBean : textTemplateModele.roomEditBoxList) {
                        // isNet is true exactly when temType is non-empty, which selects the
                        // model-sized layout in addTextView.
                        addTextView(roomEditBoxListBean, textSize, bitmapDrawable.getBitmap(), textTemplateModele, !TextUtils.isEmpty(textTemplateModele.temType));
                    }
                }
            }
        });
    }

    public void addTextView(CoverTextTemplateModel.RoomEditBoxListBean roomEditBoxListBean, int textSize, Bitmap bitmap, CoverTextTemplateModel model, boolean isNet) {
        AppCompatTextView textView = new AppCompatTextView(getContext());
        // The length filter caps typed and set text at textSize characters.
        InputFilter[] filters = {new InputFilter.LengthFilter(textSize)};
        textView.setFilters(filters);
        // Overridden by setMaxLines(1) further down, so each box shows one line ending in an
        // ellipsis.
        textView.setMaxLines(2);
        // Color.parseColor throws IllegalArgumentException for a colour string it cannot parse.
        textView.setTextColor(Color.parseColor(roomEditBoxListBean.color));

        if (!TextUtils.isEmpty(roomEditBoxListBean.content)) {
            textView.setText(roomEditBoxListBean.content);
        } else {
            textView.setText("设置文字标题");
        }
        // A position other than left, right or center keeps the text view's default gravity.
        if (TextUtils.equals("left", roomEditBoxListBean.position)) {
            textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        } else if (TextUtils.equals("right", roomEditBoxListBean.position)) {
            textView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        } else if (TextUtils.equals("center", roomEditBoxListBean.position)) {
            textView.setGravity(Gravity.CENTER);
        }

        // Only the part before the first '#' is used, read as four comma-separated insets: top,
        // bottom, left, right. For example, "10,12,20,20" gives top 10, bottom 12, left 20 and
        // right 20; a non-number throws NumberFormatException.
        String[] splits = roomEditBoxListBean.space.split("#");
        String space = splits[0];
        String[] spaces = space.split(",");
        // With any other count of parts no layout params are set here, and addView supplies the
        // defaults.
        if (spaces.length == 4) {
            // For local templates the box is the image's dp size minus the insets as raw pixels;
            // with a 690 px wide image and left and right insets of 20, that is dp2Px(230) - 40.
            int width = ScreenSizeUtil.dp2Px(getContext(), bitmap.getWidth() / 3) - Integer.valueOf(spaces[2]) - Integer.valueOf(spaces[3]);
            int height = ScreenSizeUtil.dp2Px(getContext(), bitmap.getHeight() / 3) - Integer.valueOf(spaces[0]) - Integer.valueOf(spaces[1]);
            int heightDp = ScreenSizeUtil.dp2Px(getContext(), 30);
            int widthDp = ScreenSizeUtil.dp2Px(getContext(), 230);
            if (isNet) {
                // For network templates the insets are converted from dp and the result is floored
                // at 230dp wide and 30dp high. At 3 px per dp, a model width of 600 minus 60 and
                // 60 gives 480, which is below 690, so 690 is used.
                width = model.width - ScreenSizeUtil.dp2Px(getContext(), Integer.valueOf(spaces[2])) - ScreenSizeUtil.dp2Px(getContext(), Integer.valueOf(spaces[3]));
                height = model.height - ScreenSizeUtil.dp2Px(getContext(), Integer.valueOf(spaces[0])) - ScreenSizeUtil.dp2Px(getContext(), Integer.valueOf(spaces[1]));
                if (height < heightDp) {
                    height = heightDp;
                }
                if (width < widthDp) {
                    width = widthDp;
                }
            }
            LayoutParams textParams = new LayoutParams(width, height);
            if (isNet) {
                // Network margins pull left, right and bottom in by 7dp; the top margin keeps the
                // full inset.
                int offset = 7;
                int offsetDp = ScreenSizeUtil.dp2Px(getContext(), offset);
                int topInset = ScreenSizeUtil.dp2Px(getContext(), Integer.valueOf(spaces[0]));
                textParams.setMargins(ScreenSizeUtil.dp2Px(getContext(), Integer.valueOf(spaces[2])) - offsetDp,
                        topInset,
                        ScreenSizeUtil.dp2Px(getContext(), Integer.valueOf(spaces[3])) - offsetDp,
                        ScreenSizeUtil.dp2Px(getContext(), Integer.valueOf(spaces[1])) - offsetDp);
            } else {
                // Local templates use the inset values unconverted as pixel margins.
                textParams.setMargins(Integer.valueOf(spaces[2]), Integer.valueOf(spaces[0]), Integer.valueOf(spaces[3]), Integer.valueOf(spaces[1]));
            }
            textView.setLayoutParams(textParams);
        }
        // The size string is parsed as a float and applied in sp, TextView's default unit for
        // setTextSize(float).
        textView.setTextSize(Float.parseFloat(roomEditBoxListBean.size));
        textView.setIncludeFontPadding(false);
        /*不换行*/
        textView.setMaxLines(1);
        /*超出的文字变成...*/
        textView.setEllipsize(TextUtils.TruncateAt.END);
        // The listener, if set, receives the text view and its box; the click is then reported to
        // the analytics SDK's auto-track helper.
        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClicekTextViewListener != null) {
                    onItemClicekTextViewListener.onClickView(textView, roomEditBoxListBean);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        addView(textView);
    }

    public interface OnItemClicekTextViewListener {
        void onClickView(AppCompatTextView textView, CoverTextTemplateModel.RoomEditBoxListBean roomEditBoxListBean);
    }

    /**
     * Returns the latest accepted model, which can be set before its image has loaded.
     */
    public CoverTextTemplateModel getTextTemplateModel() {
        return textTemplateModel;
    }
}
