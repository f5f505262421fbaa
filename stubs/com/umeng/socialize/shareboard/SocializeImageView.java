// Stand-in for Umeng share's com.umeng.socialize.shareboard.SocializeImageView: the platform icon
// in a share menu item, an ImageView.
package com.umeng.socialize.shareboard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SocializeImageView extends ImageView {
    public SocializeImageView(Context context) {
        super(context);
    }

    public SocializeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
