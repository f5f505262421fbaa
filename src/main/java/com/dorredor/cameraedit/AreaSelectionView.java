package com.dorredor.cameraedit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The selection area of the photo crop screen (activity_crop_photo). Nothing calls it beyond
 * inflating it from that layout.
 */
public class AreaSelectionView extends View {

    public AreaSelectionView(Context context) {
        super(context);
    }

    public AreaSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
