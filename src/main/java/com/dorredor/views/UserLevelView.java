/*
 * Inflates a small badge layout into itself; setData then shows a level by setting the icon that
 * LevelConfigManager returns for it and writing the number as text over it.
 */
package com.dorredor.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorredor.R;
import com.dorredor.config.level.LevelConfigManager;

/**
 * User level badge: the small icon of the level's band with the level number on it.
 */
public class UserLevelView extends FrameLayout {

    private ImageView mLevelBgIv;
    private TextView mLevelTv;

    public UserLevelView(Context context) {
        this(context, null);
    }

    public UserLevelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserLevelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaching with true makes the layout a child of this FrameLayout, so the findViewById
        // calls below can find its views.
        LayoutInflater.from(context).inflate(R.layout.base_user_level_layout, this, true);
        mLevelBgIv = findViewById(R.id.level_bg_iv);
        mLevelTv = findViewById(R.id.level_tv);
    }

    public void setData(int level) {
        // Only the resource id comes from the config; the view keeps no level of its own, so
        // setData must be called again to change what it shows.
        mLevelBgIv.setImageResource(LevelConfigManager.getInstance().getUserLevelSmallIcon(level));
        mLevelTv.setText(String.valueOf(level));
    }
}
