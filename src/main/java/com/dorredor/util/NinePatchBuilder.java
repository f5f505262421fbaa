package com.dorredor.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

/**
 * Makes a stretchable NinePatchDrawable from a plain bitmap (one without the 1-pixel nine-patch
 * border). Each region added is a stretchable band given as start and length in pixels; without
 * any region on an axis the whole axis stretches.
 */
public class NinePatchBuilder {

    /**
     * Color value of a chunk cell that has no single color.
     */
    private static final int NO_COLOR = 0x00000001;

    private final Resources mResources;
    private final Bitmap mBitmap;
    private final List<Integer> mXDivs = new ArrayList<>();
    private final List<Integer> mYDivs = new ArrayList<>();
    private byte[] mChunk;

    public NinePatchBuilder(Resources resources, Bitmap bitmap) {
        mResources = resources;
        mBitmap = bitmap;
    }

    public NinePatchBuilder addXRegion(int x, int width) {
        mXDivs.add(x);
        mXDivs.add(x + width);
        return this;
    }

    public NinePatchBuilder addYRegion(int y, int height) {
        mYDivs.add(y);
        mYDivs.add(y + height);
        return this;
    }

    /**
     * The serialized nine-patch chunk: the flag byte, the div and color counts, the padding (none
     * here), then the x divs, the y divs and one NO_COLOR per cell, in native byte order.
     */
    public byte[] buildChunk() {
        List<Integer> xDivs = mXDivs.isEmpty() ? fullRegion(mBitmap.getWidth()) : mXDivs;
        List<Integer> yDivs = mYDivs.isEmpty() ? fullRegion(mBitmap.getHeight()) : mYDivs;
        int colors = (xDivs.size() + 1) * (yDivs.size() + 1);
        ByteBuffer buffer = ByteBuffer.allocate(32 + (xDivs.size() + yDivs.size() + colors) * 4)
                .order(ByteOrder.nativeOrder());
        buffer.put((byte) 1);
        buffer.put((byte) xDivs.size());
        buffer.put((byte) yDivs.size());
        buffer.put((byte) colors);
        // Offsets of the x divs and y divs, then padding left, right, top and bottom, then the
        // colors offset: all unused or zero here.
        for (int i = 0; i < 7; i++) {
            buffer.putInt(0);
        }
        for (int xDiv : xDivs) {
            buffer.putInt(xDiv);
        }
        for (int yDiv : yDivs) {
            buffer.putInt(yDiv);
        }
        for (int i = 0; i < colors; i++) {
            buffer.putInt(NO_COLOR);
        }
        mChunk = buffer.array();
        return mChunk;
    }

    public NinePatch buildNinePatch() {
        if (mChunk == null) {
            buildChunk();
        }
        return new NinePatch(mBitmap, mChunk, null);
    }

    public NinePatchDrawable build() {
        if (mChunk == null) {
            buildChunk();
        }
        return new NinePatchDrawable(mResources, mBitmap, mChunk, new Rect(), null);
    }

    private static List<Integer> fullRegion(int size) {
        List<Integer> divs = new ArrayList<>();
        divs.add(0);
        divs.add(size);
        return divs;
    }
}
