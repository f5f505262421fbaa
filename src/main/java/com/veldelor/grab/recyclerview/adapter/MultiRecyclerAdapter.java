/*
 * Adapter whose items each report their own view type. That lets one list mix several layouts.
 */
package com.veldelor.grab.recyclerview.adapter;

import java.util.List;

public abstract class MultiRecyclerAdapter<T extends MultiViewEntity> extends BaseRecyclerAdapter<T> {
    public MultiRecyclerAdapter() {
        super();
    }

    public MultiRecyclerAdapter(List<T> datas) {
        super(datas);
    }

    /**
     * Final, so subclasses cannot override this; when the item at the position is null, the base
     * adapter's view type is used.
     */
    @Override
    public final int getViewType(int position) {
        MultiViewEntity obj = getItem(position);
        return obj != null ? obj.getViewType() : super.getViewType(position);
    }
}
