/*
 * Factories for RecyclerView divider decorations built with the flexible-divider library's
 * builders. Each sets colour and thickness, and bottomLast adds a divider after the final item as
 * well.
 */
package com.veldelor.grab.utils;

import android.content.Context;
import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelor.grab.R;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

/**
 * ItemDecorationUtils
 */
public class ItemDecorationUtils {

    /**
     * Draws a horizontal divider with a fixed colour, dp0_5 thickness and a dp15 margin at both
     * ends.
     */
    public static RecyclerView.ItemDecoration getCommFullDivider(Context context ,int leftPading, int rightPading, boolean bottomLast){
        HorizontalDividerItemDecoration.Builder builder = new HorizontalDividerItemDecoration.Builder(context)
                .color(Color.parseColor("#2D233D"  ))
                .sizeResId(R.dimen.dp0_5)
                .marginResId(R.dimen.dp15, R.dimen.dp15);
        if(bottomLast){
            builder.showLastDivider();
        }

        return builder.build();
    }


    public static RecyclerView.ItemDecoration getDefaultFullDivider(Context context,int color,boolean bottomLast){
        int defaultColor = Color.parseColor("#2D233D");
        // 0 acts as "unset", so a colour int of 0 cannot be requested here and becomes the default
        // colour instead.
        if(color == 0 ){
            color = defaultColor;
        }
        HorizontalDividerItemDecoration.Builder builder = new HorizontalDividerItemDecoration.Builder(context)
                .color(color)
                .sizeResId(R.dimen.dp0_5);
        if(bottomLast){
            builder.showLastDivider();
        }
        return builder.build();
    }

    public static RecyclerView.ItemDecoration getVerticalDivider(Context context, int color, int size,boolean bottomLast){
        // For vertical dividers, 0 resolves to Color.TRANSPARENT rather than the horizontal
        // default colour. The thickness is taken from the raw size value.
        if(color == 0 ){
            color = Color.TRANSPARENT;
        }
        VerticalDividerItemDecoration.Builder builder = new VerticalDividerItemDecoration.Builder(context)
                .color(color)
                .size(size);
        if(bottomLast){
            builder.showLastDivider();
        }
        return builder.build();
    }


}
