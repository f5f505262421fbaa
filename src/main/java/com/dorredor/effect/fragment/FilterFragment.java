/*
 * Loads the filter list from the server on the io scheduler, marks the node passed in the
 * arguments as selected and binds the list on the main thread. A tap toggles that item and sends
 * the result to the listener found in onAttach, with type 0 and key filter. The result is the
 * node, or null when the item was deselected. reset clears the stored node and the adapter's
 * selection without reporting anything. A failed load is ignored and leaves the grid empty.
 */
package com.dorredor.effect.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.base.BaseFragment;
import com.dorredor.base.OnFragmentCallBackListener;
import com.dorredor.effect.ComposerNode;
import com.dorredor.effect.ResourceHelper;
import com.dorredor.liveroom.push.adapter.BeautyListAdapter;

import com.veldelor.grab.recyclerview.adapter.SelectableBaseAdapter;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Filter tab of the beauty/filter sheets: the filters the server lists. Tapping a filter selects
 * it, tapping it again clears it; the parent gets the chosen node, or null, under "filter".
 */
public class FilterFragment extends BaseFragment {
    private static final String FILTER_KEY = "filter";
    private static final String ISVERTICAL_KEY = "isVertical";

    private RecyclerView mRecyclerView;
    private BeautyListAdapter mFilterListAdapter;
    private OnFragmentCallBackListener onFragmentCallBackListener;
    /**
     * The filter currently chosen, or null for none. It starts as the node passed in and follows
     * taps.
     */
    private ComposerNode selectedNode;

    public static FilterFragment newInstance(ComposerNode selectedNode, boolean isVertical) {
        Bundle args = new Bundle();
        // putSerializable needs ComposerNode to be Serializable. A null node means no filter is
        // chosen.
        args.putSerializable(FILTER_KEY, selectedNode);
        args.putBoolean(ISVERTICAL_KEY, isVertical);
        FilterFragment fragment = new FilterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // As in BeautyFragment, the parent fragment takes priority over the activity as the
        // listener.
        if (getParentFragment() instanceof OnFragmentCallBackListener) {
            onFragmentCallBackListener = (OnFragmentCallBackListener) getParentFragment();
        } else if (context instanceof OnFragmentCallBackListener) {
            onFragmentCallBackListener = (OnFragmentCallBackListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(com.dorredor.R.layout.fragment_beauty_layout, inflater, container, savedInstanceState);
    }

    @Override
    protected void initView() {
        boolean isVertical = getArguments() != null && getArguments().getBoolean(ISVERTICAL_KEY);
        if (getArguments() != null) {
            // Read here, before getData runs, so the stored node is known when the loaded list is
            // compared with it.
            selectedNode = (ComposerNode) getArguments().getSerializable(FILTER_KEY);
        }
        mRecyclerView = (RecyclerView) findViewById(cn.talrolor.justmi.R.id.recyclerView);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), isVertical ? 5 : 3));
        mFilterListAdapter = new BeautyListAdapter(SelectableBaseAdapter.SINGLE_SELECT);
        mRecyclerView.setAdapter(mFilterListAdapter);
        mFilterListAdapter.setOnItemClickListener((adapter, holder, view, position) -> {
            ComposerNode node = mFilterListAdapter.getItem(position);
            // Inverts the tapped item's state. The next line reads the node's flag after the
            // change to choose between the node and null.
            mFilterListAdapter.setItemSelect(!node.isItemSelected(), position);
            selectedNode = node.isItemSelected() ? node : null;
            if (onFragmentCallBackListener != null) {
                Bundle bundle = new Bundle();
                // Null is sent as-is when the filter is switched off, so the listener must handle
                // a missing value.
                bundle.putSerializable("filter", selectedNode);
                onFragmentCallBackListener.onFragmentCallBack(FilterFragment.this, 0, bundle);
            }
        });
        // Loads when the view is first set up. The grid stays empty until the request returns.
        getData(true);
    }

    /**
     * The stored filter is marked selected and keeps its stored intensity.
     */
    @Override
    protected void getData(boolean isRefresh) {
        super.getData(isRefresh);
        // The type code tells the server which resource list to return.
        sendObservable(getGrabMealService().getBeautyFilterStickerResouse(ResourceHelper.TYPE_FILTER))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).equals(selectedNode)) {
                            // Puts the stored instance in place of the equal fresh element, so the
                            // adapter shows and edits the same object the parent already holds. If
                            // the list has two equal entries, both get that one instance.
                            list.set(i, selectedNode);
                            selectedNode.setItemSelect(true);
                        }
                    }
                    mFilterListAdapter.bindData(true, list);
                }, throwable -> {
                });
    }

    public void reset() {
        // Nothing is sent to the listener, so whoever calls reset must deal with the applied
        // filter itself.
        selectedNode = null;
        // The adapter is null before initView, in which case only the field is cleared.
        if (mFilterListAdapter != null) {
            mFilterListAdapter.clearSelectedItems();
        }
    }
}
