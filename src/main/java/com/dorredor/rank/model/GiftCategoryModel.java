/*
 * Serializable data holder for one gift rank category: a gift id, a rank type, three title strings
 * and a list of rank names.
 */
package com.dorredor.rank.model;

import java.io.Serializable;
import java.util.List;

public class GiftCategoryModel implements Serializable {
    public int giftId;
    public int rankType;
    public String rankTitle;
    public String anchorTitle;
    public String audienceTitle;
    public List<String> rankNames;

}
