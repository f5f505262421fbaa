/*
 * Serializable paging metadata; in the sample, 3370 items at page size 10 give 337 pages.
 */
package com.dorredor.entity;

import java.io.Serializable;

public class PageMetaModel implements Serializable {

    /**
     * total : 3370
     * pages : 337
     * pageNum : 1
     * pageSize : 10
     */

    public int total;
    public int pages;
    public int pageNum;
    public int pageSize;
}
