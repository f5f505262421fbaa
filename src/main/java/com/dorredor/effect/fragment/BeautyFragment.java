/*
 * Shows a grid of the ComposerNode beauty items passed in its arguments and keeps one of them
 * selected. Every selection goes through selectItem, whether it comes from a tap or from reset.
 * selectItem records the position and reports it, with type 0, to the listener found in onAttach.
 * The position survives reset, so a parent that refreshes the items keeps the same item under its
 * seekbar.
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
import com.dorredor.liveroom.push.adapter.BeautyListAdapter;

import com.veldelor.grab.recyclerview.adapter.SelectableBaseAdapter;
import java.util.ArrayList;

/**
 * Beauty tab of the beauty/filter sheets: the beauty items as icons. The tapped item's position
 * goes to the parent under "index", and the parent's seekbar then edits that item.
 */
public class BeautyFragment extends BaseFragment {
    private static final String NODES_KEY = "nodes";
    private static final String ISVERTICAL_KEY = "isVertical";

    private RecyclerView mRecyclerView;
    private BeautyListAdapter mBeautyListAdapter;
    private OnFragmentCallBackListener onFragmentCallBackListener;
    /**
     * A position, not an item. It starts at 0 so that the first item is reported as soon as data
     * is shown.
     */
    private int selectedIndex = 0;

    public static BeautyFragment newInstance(ArrayList<ComposerNode> composerNodes, boolean isVertical) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(NODES_KEY, composerNodes);
        args.putBoolean(ISVERTICAL_KEY, isVertical);
        BeautyFragment fragment = new BeautyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The parent fragment takes priority over the activity. Inside a sheet fragment, the sheet
        // gets the callbacks even if the activity also implements the interface.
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
        ArrayList<ComposerNode> composerNodes = getArguments() != null ? getArguments().getParcelableArrayList(NODES_KEY) : null;
        mRecyclerView = (RecyclerView) findViewById(cn.talrolor.justmi.R.id.recyclerView);
        // Five columns in the vertical layout, three otherwise.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), isVertical ? 5 : 3));
        mBeautyListAdapter = new BeautyListAdapter(SelectableBaseAdapter.SINGLE_SELECT);
        mRecyclerView.setAdapter(mBeautyListAdapter);
        mBeautyListAdapter.setOnItemClickListener((adapter, holder, view, position) -> selectItem(position));
        // Shows the items from the arguments. With no arguments or an empty list, nothing is bound
        // and nothing is reported.
        reset(composerNodes);
    }

    /**
     * Shows the given items again, keeps the selected position and reports it, so the parent's
     * seekbar shows that item's value.
     */
    public void reset(ArrayList<ComposerNode> composerNodes) {
        // Returns early before initView has made the adapter and for null or empty lists, so
        // selectItem is never given a position in an empty list.
        if (mBeautyListAdapter == null || composerNodes == null || composerNodes.isEmpty()) {
            return;
        }
        mBeautyListAdapter.bindData(true, composerNodes);
        // Falls back to the first item when the old position is past the end of the new list. For
        // example, with position 4 selected and a 3-item list, position 0 is selected.
        selectItem(selectedIndex < composerNodes.size() ? selectedIndex : 0);
    }

    private void selectItem(int position) {
        selectedIndex = position;
        mBeautyListAdapter.setItemSelect(true, position);
        if (onFragmentCallBackListener != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("index", position);
            // The type is always 0 here, as it is in FilterFragment. The fragment argument is the
            // only thing that tells the two reports apart.
            onFragmentCallBackListener.onFragmentCallBack(this, 0, bundle);
        }
    }
}
