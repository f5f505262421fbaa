// Stand-in for IndexableRecyclerView's me.yokeyword.indexablerv.EntityWrapper (library not served
// here): one row of the indexed list, either a group title or an item.
package me.yokeyword.indexablerv;

public class EntityWrapper<T> {
    static final int TYPE_TITLE = 0;
    static final int TYPE_CONTENT = 1;

    private final String indexTitle;
    private final String pinyin;
    private final T data;
    private final int originalIndex;
    private final int itemType;

    EntityWrapper(String indexTitle, String pinyin, T data, int originalIndex, int itemType) {
        this.indexTitle = indexTitle;
        this.pinyin = pinyin;
        this.data = data;
        this.originalIndex = originalIndex;
        this.itemType = itemType;
    }

    /**
     * The group letter ("A".."Z", or "#").
     */
    public String getIndexTitle() {
        return indexTitle;
    }

    public String getPinyin() {
        return pinyin;
    }

    /**
     * The item; null for a title row.
     */
    public T getData() {
        return data;
    }

    /**
     * Position in the list given to setDatas; -1 for a title row.
     */
    public int getOriginalIndex() {
        return originalIndex;
    }

    public int getItemType() {
        return itemType;
    }
}
