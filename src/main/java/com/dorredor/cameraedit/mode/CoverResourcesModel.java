/*
 * Two serializable lists of entries, one of word images and one of image images, where every entry
 * carries an id, a name, an image URL and an int type.
 */
package com.dorredor.cameraedit.mode;

import java.io.Serializable;
import java.util.List;

public class CoverResourcesModel implements Serializable {

    public List<WordImagesBean> wordImages;
    public List<ImageImagesBean> imageImages;

    public static class WordImagesBean implements Serializable{

        public int id;
        public String name;
        public String imgUrl;
        public int type;
    }

    public static class ImageImagesBean implements Serializable{

        public int id;
        public String name;
        public String imgUrl;
        public int type;
    }
}
