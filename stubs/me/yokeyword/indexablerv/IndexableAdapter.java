// Stand-in for IndexableRecyclerView's me.yokeyword.indexablerv.IndexableAdapter (library not
// served here). It holds the items, groups them by index letter (the first letter of the pinyin
// of getFieldIndexBy(), "#" when that is not a letter) and creates and binds the title and item
// rows that IndexableLayout shows.
package me.yokeyword.indexablerv;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.github.promeg.pinyinhelper.Pinyin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class IndexableAdapter<T extends IndexableEntity> {
    static final String INDEX_OTHERS = "#";

    private final List<EntityWrapper<T>> wrappers = new ArrayList<>();
    private List<T> datas = new ArrayList<>();
    private IndexCallback<T> indexCallback;
    private OnItemContentClickListener<T> onItemContentClickListener;
    private IndexableLayout layout;

    public abstract RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    /**
     * Indexes the items, shows them, then hands the rows to the callback.
     */
    public void setDatas(List<T> datas, IndexCallback<T> callback) {
        this.datas = datas == null ? new ArrayList<T>() : datas;
        this.indexCallback = callback;
        buildWrappers();
        if (layout != null) {
            layout.onDatasChanged();
        }
        if (indexCallback != null) {
            indexCallback.onFinished(new ArrayList<>(wrappers));
        }
    }

    public void setOnItemContentClickListener(OnItemContentClickListener<T> listener) {
        this.onItemContentClickListener = listener;
    }

    void attach(IndexableLayout indexableLayout) {
        this.layout = indexableLayout;
        buildWrappers();
    }

    List<EntityWrapper<T>> getWrappers() {
        return wrappers;
    }

    OnItemContentClickListener<T> getOnItemContentClickListener() {
        return onItemContentClickListener;
    }

    private void buildWrappers() {
        final int compareMode = layout == null ? 0 : layout.getCompareMode();
        List<EntityWrapper<T>> items = new ArrayList<>();
        for (int index = 0; index < datas.size(); index++) {
            T entity = datas.get(index);
            String field = entity.getFieldIndexBy();
            String pinyin = Pinyin.toPinyin(field == null ? "" : field, "");
            entity.setFieldPinyinIndexBy(pinyin);
            items.add(new EntityWrapper<>(indexOf(pinyin), pinyin, entity, index, EntityWrapper.TYPE_CONTENT));
        }
        // Letters in order and "#" last; within a group mode 0 keeps the given order, any other
        // mode orders by the whole pinyin.
        Collections.sort(items, new Comparator<EntityWrapper<T>>() {
            @Override
            public int compare(EntityWrapper<T> first, EntityWrapper<T> second) {
                int byIndex = groupRank(first.getIndexTitle()) - groupRank(second.getIndexTitle());
                if (byIndex != 0 || compareMode == 0) {
                    return byIndex;
                }
                return first.getPinyin().compareToIgnoreCase(second.getPinyin());
            }
        });
        wrappers.clear();
        String currentIndex = null;
        for (EntityWrapper<T> item : items) {
            if (!item.getIndexTitle().equals(currentIndex)) {
                currentIndex = item.getIndexTitle();
                wrappers.add(new EntityWrapper<T>(currentIndex, currentIndex, null, -1, EntityWrapper.TYPE_TITLE));
            }
            wrappers.add(item);
        }
    }

    private static String indexOf(String pinyin) {
        if (pinyin.isEmpty()) {
            return INDEX_OTHERS;
        }
        char first = Character.toUpperCase(pinyin.charAt(0));
        return first >= 'A' && first <= 'Z' ? String.valueOf(first) : INDEX_OTHERS;
    }

    private static int groupRank(String index) {
        return INDEX_OTHERS.equals(index) ? 'Z' + 1 : index.charAt(0);
    }

    public interface IndexCallback<T> {
        void onFinished(List<EntityWrapper<T>> datas);
    }

    public interface OnItemContentClickListener<T> {
        /**
         * @param originalPosition the item's position in the list given to setDatas
         * @param currentPosition  its row in the shown list
         */
        void onItemClick(View v, int originalPosition, int currentPosition, T entity);
    }
}
