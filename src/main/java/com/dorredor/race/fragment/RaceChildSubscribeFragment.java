/*
 * Fragment that inflates the same layout as RaceChildAllFragment through BaseFragment. Its
 * initView is empty, so it binds no views and loads no data.
 */
package com.dorredor.race.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorredor.R;
import com.dorredor.base.BaseFragment;

public class RaceChildSubscribeFragment extends BaseFragment {

    public static RaceChildSubscribeFragment newInstance() {
        return new RaceChildSubscribeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(R.layout.fragment_race_child_all_layout, inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected void initView() {

    }

}
