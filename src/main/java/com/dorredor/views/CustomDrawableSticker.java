package com.dorredor.views;

import android.graphics.drawable.Drawable;

import com.dorredor.liveroom.push.model.CoverTextColorModel;
import com.dorredor.liveroom.push.model.CoverTextStyleModel;
import com.dorredor.liveroom.push.model.CoverTextTemplateModel;
import com.xiaopo.flying.sticker.DrawableSticker;

/**
 * A cover text sticker: the rendered text as a drawable, plus the text and the color, style and
 * template it was made with, so the cover editor can open it again for editing.
 */
public class CustomDrawableSticker extends DrawableSticker {

    public String content;
    public CoverTextColorModel coverTextColorModel;
    public CoverTextStyleModel coverTextStyleModel;
    public CoverTextTemplateModel coverTextTemplateModel;

    public CustomDrawableSticker(Drawable drawable) {
        super(drawable);
    }
}
