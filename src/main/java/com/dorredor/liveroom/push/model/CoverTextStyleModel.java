/*
 * Describes one cover text style as a set of colour ids plus stroke and shadow measures, with a
 * selection flag for use in a selectable list.
 */
package com.dorredor.liveroom.push.model;

import com.veldelor.grab.recyclerview.adapter.SelectableEntity;

import java.io.Serializable;

public class CoverTextStyleModel implements Serializable , SelectableEntity {

    public int id;
    public int drawableId;
    public int textColorId;
    public int bgColorId;
    public int textStrokeColorId;
    /**
     * Both stroke widths default to 1, so an instance made with the empty constructor still has a
     * nonzero width; the shadow values stay 0.
     */
    public float strokeWidth = 1f;
    public int textShadowColorId;
    public float shadowDx;
    public float shadowDy;
    public float shadowRadius;
    public int textOutStrokeColorId;
    public float outStrokeWidth = 1f;
    public boolean isSelected = false;

    /**
     * Leaves every id at 0 and both stroke widths at 1.
     */
    public CoverTextStyleModel() {
    }

    /**
     * Sets every style field from its arguments; isSelected is not a parameter and starts false.
     */
    public CoverTextStyleModel(int id, int drawableId, int textColorId, int bgColorId, int textStrokeColorId, float strokeWidth,
                               int textShadowColorId, float shadowDx, float shadowDy, float shadowRadius, int textOutStrokeColorId,float outStrokeWidth) {
        this.id = id;
        this.drawableId = drawableId;
        this.textColorId = textColorId;
        this.bgColorId = bgColorId;
        this.textStrokeColorId = textStrokeColorId;
        this.strokeWidth = strokeWidth;
        this.textShadowColorId = textShadowColorId;
        this.shadowDx = shadowDx;
        this.shadowDy = shadowDy;
        this.shadowRadius = shadowRadius;
        this.textOutStrokeColorId = textOutStrokeColorId;
        this.outStrokeWidth = outStrokeWidth;
    }

    @Override
    public boolean isItemSelected() {
        return isSelected;
    }

    @Override
    public void setItemSelect(boolean isSelect) {
        this.isSelected = isSelect;
    }

    @Override
    public void toggleItemSelect() {
        isSelected = ! isSelected;
    }
}
