/*
 * Draws the RecyclerView into an offscreen layer and multiplies it by a vertical alpha gradient,
 * so content fades from invisible at the top edge to fully visible spanPixel pixels down.
 * onSizeChanged builds the gradient from the current height and spanPixel, and draw applies it as
 * a DST_IN mask over the whole view.
 */
package com.dorredor.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A specialized RecyclerView that "fades out" at its top edge.
 */
public class FadingRecyclerView extends RecyclerView {

  /* The paint for masking purposes */
  private Paint paint;

  /**
   * Cached in onSizeChanged for the layer and mask bounds used in draw.
   */
  private int width;
  private int height;

  /* In pixels, the span at top where we start fading. */
  private int spanPixel = 100;

  public FadingRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      init(context,attrs);
  }

  public FadingRecyclerView(Context context) {
      super(context);
      init(context,null);
  }

  public FadingRecyclerView(Context context, AttributeSet attrs) {
      super(context, attrs);
      init(context,attrs);
  }

  private void init(Context context, AttributeSet attributeSet) {
    paint = new Paint();
    paint.setAntiAlias(true);
    // DST_IN keeps the content already in the layer and scales its alpha by the mask's alpha.
    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
  }

  /**
   * Takes effect only at the next onSizeChanged, where the gradient is rebuilt.
   */
  public void setSpanPixel(int spanPixel){
      this.spanPixel = spanPixel;
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    this.height = h;
    this.width = w;
    // Stop as a fraction of the top half: with h = 800 and spanPixel = 100, 100/400 = 0.25, so
    // alpha rises from 0 at y 0 to full at y 100, and CLAMP keeps it opaque below h/2.
    float positionMiddle = (float) spanPixel / (float) (h / 2.0);
    float positionEnd = 1;
    Shader shader = new LinearGradient(0, 0, 0, this.height / 2, new int[]{0x00000000, 0xFF000000, 0xFF000000}, new float[]{0, positionMiddle, positionEnd}, Shader.TileMode.CLAMP);
    paint.setShader(shader);
  }

  @Override
  public void draw(Canvas canvas) {
    // saveLayer && restore allow to perform rasterisation & pixel manipulation
    canvas.saveLayer(0, 0, width, height, null, Canvas.ALL_SAVE_FLAG);
    // Children are drawn into the layer first so the mask rectangle can then cut their alpha
    // before restore composites the layer.
    super.draw(canvas);
    canvas.drawRect(0, 0, width, height, paint);
    canvas.restore();
  }
}
