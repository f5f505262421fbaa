/*
 * Holds a country's name, code and second name for an indexable list. getFieldIndexBy hands
 * mCountryName to the indexing library, setFieldIndexBy writes back into that same field, and
 * setFieldPinyinIndexBy stores the pinyin form.
 */
package com.dorredor.mine.model;

import java.io.Serializable;

import me.yokeyword.indexablerv.IndexableEntity;

public class PhoneHomeOwnership implements Serializable, IndexableEntity {

    public String pinyin;
    public String mCountryName;
    public String mCountryCode;
    public String mCountryNameCN;

    /**
     * Leaves every field null, so getFieldIndexBy then returns null.
     */
    public PhoneHomeOwnership() {
    }

    /**
     * pinyin stays null until setFieldPinyinIndexBy runs.
     */
    public PhoneHomeOwnership(String mCountryName, String mCountryCode, String mCountryNameCN) {
        this.mCountryName = mCountryName;
        this.mCountryCode = mCountryCode;
        this.mCountryNameCN = mCountryNameCN;
    }

    @Override
    public String getFieldIndexBy() {
        return mCountryName;
    }

    /**
     * The index field and the display name are the same field, so whatever arrives here replaces
     * the name given to the constructor.
     */
    @Override
    public void setFieldIndexBy(String indexField) {
        this.mCountryName = indexField;
    }

    @Override
    public void setFieldPinyinIndexBy(String pinyin) {
        this.pinyin = pinyin;
    }
}
