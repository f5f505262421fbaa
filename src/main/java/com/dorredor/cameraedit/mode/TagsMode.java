package com.dorredor.cameraedit.mode;

public class TagsMode {
    /**
     * Defaults to 1 (vertical layout); 0 selects horizontal.
     */
    public int type = 1;//0-横排， 1-竖排;

}
