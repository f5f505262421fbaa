/*
 * A ClearEditText variant that shows a search icon as its left compound drawable, set in the
 * overridden init() after the parent's own setup.
 */
package com.veldelor.grab.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

public class SearchEditText extends ClearEditText{
    public SearchEditText(Context context) {
        super(context);
    }

    public SearchEditText(Context context, AttributeSet attrs) {
        // Falls back to the platform edit-text style so it looks like a normal EditText.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public SearchEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init() {
        super.init();
        Drawable lefIcon = getResources().getDrawable(R.mipmap.search);
        setCompoundDrawablesWithIntrinsicBounds(lefIcon, null, null, null);
    }
}
