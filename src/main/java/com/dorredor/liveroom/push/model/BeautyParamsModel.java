/*
 * Holds the beauty filter levels, each starting at 5. isOpen reports whether any of them has moved
 * off that default: all levels at 5 except chinLevel at 8 still gives false, while whiteningLevel
 * at 6 gives true.
 */
package com.dorredor.liveroom.push.model;

import java.io.Serializable;

public class BeautyParamsModel implements Serializable{
    public int buffingLevel = 5;
    public int whiteningLevel = 5;
    public int ruddyLevel = 5;
    public int eyeScaleLevel = 5;
    public int faceVLevel = 5;
    public int chinLevel = 5;
    public int noseSlimLevel = 5;
    public int faceSlimLevel = 5;


    // chinLevel is not taken into account
    public boolean isOpen() {
        return buffingLevel != 5
                || whiteningLevel != 5
                || ruddyLevel != 5
                || eyeScaleLevel != 5
                || faceVLevel != 5
                || noseSlimLevel != 5
                || faceSlimLevel != 5;
    }


}
