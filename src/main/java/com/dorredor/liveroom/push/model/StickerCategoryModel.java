/*
 * Serializable pair of a tag name and its id.
 */
package com.dorredor.liveroom.push.model;

import java.io.Serializable;

public class StickerCategoryModel implements Serializable {

    public String tagName;
    public int id;

}
