// Stand-in for IndexableRecyclerView's me.yokeyword.indexablerv.IndexableEntity (library not
// served here): an item of an indexed list.
package me.yokeyword.indexablerv;

public interface IndexableEntity {

    /**
     * The text the item is indexed and ordered by.
     */
    String getFieldIndexBy();

    void setFieldIndexBy(String indexField);

    /**
     * Receives the pinyin computed from getFieldIndexBy().
     */
    void setFieldPinyinIndexBy(String pinyin);
}
