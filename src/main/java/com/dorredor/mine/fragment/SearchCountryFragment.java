/*
 * Lists countries with their dialing codes, filters them by a search query, and reports a tapped
 * country to a parent fragment or the host activity. Data and query can arrive in either order.
 * bindQueryText stores the lowercased query while no data is bound, and bindDatas builds the
 * adapter and replays that stored query. After that, each non-empty query runs the adapter's
 * Filter, which matches against the full list in mDatas and republishes the matches into the
 * adapter's own items. A tap sends the country in a Bundle through OnFragmentCallBackListener with
 * request code 0.
 */
package com.dorredor.mine.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.talrolor.justmi.R;

import com.dorredor.base.BaseFragment;
import com.dorredor.base.OnFragmentCallBackListener;
import com.dorredor.mine.model.PhoneHomeOwnership;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 查找国家fragment
 */
public class SearchCountryFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(com.dorredor.R.id.tv_no_result)
    TextView mTvNoResult;
    private SearchAdapter mAdapter;

    //数据
    private List<PhoneHomeOwnership> mDatas;
    /**
     * The query waiting for data to arrive; null means no query is waiting.
     */
    private String mQueryText;

    public static SearchCountryFragment newInstance() {
        Bundle args = new Bundle();
        SearchCountryFragment fragment = new SearchCountryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(com.dorredor.R.layout.fragment_search_country_layout, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    private OnFragmentCallBackListener mOnFragmentCallBackListener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A parent fragment that implements the listener wins over the context. If neither
        // implements it, the cast exception is printed and the listener stays null, so taps report
        // nothing.
        if (getParentFragment() instanceof OnFragmentCallBackListener) {
            mOnFragmentCallBackListener = (OnFragmentCallBackListener) getParentFragment();
        } else {
            try {
                mOnFragmentCallBackListener = (OnFragmentCallBackListener) context;
            } catch (ClassCastException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Needs mRecyclerView to be bound, so it must be called after onCreateView. Each call installs
     * a new adapter seeded with the whole list.
     */
    public void bindDatas(List<PhoneHomeOwnership> datas) {
        mDatas = datas;
        mAdapter = new SearchAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);
        if (mQueryText != null) {
            mAdapter.getFilter().filter(mQueryText);
        }
    }

    public void bindQueryText(String queryText) {
        if (mDatas == null) {
            // queryText must not be null here, because it is lowercased before being stored.
            mQueryText = queryText.toLowerCase();
        } else {
            // Once data is bound, an empty query is ignored, so the list keeps its last filtered
            // contents.
            if (!TextUtils.isEmpty(queryText)) {
                mAdapter.getFilter().filter(queryText.toLowerCase());
            }
        }
    }

    Unbinder unbinder;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    private class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.VH> implements Filterable {

        /**
         * The rows currently shown; mDatas stays the full source that every filter run reads.
         */
        private List<PhoneHomeOwnership> items = new ArrayList<>();


        public SearchAdapter() {
            items.clear();
            // Copies mDatas at construction, so mDatas must be set first, as bindDatas does.
            items.addAll(mDatas);
        }

        @NonNull
        @Override
        public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            VH holder = new VH(LayoutInflater.from(getActivity()).inflate(com.dorredor.R.layout.adapter_item_country_content_layout, parent, false));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so it points into the current filtered
                    // items.
                    int position = holder.getAdapterPosition();
                    PhoneHomeOwnership item = items.get(position);
                    if (mOnFragmentCallBackListener != null) {
                        Bundle bundle = new Bundle();
                        // Receivers must read the country with this same key.
                        bundle.putSerializable("PhoneHomeOwnership", item);
                        mOnFragmentCallBackListener.onFragmentCallBack(SearchCountryFragment.this, 0, bundle);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            return holder;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull VH holder, int position) {
            holder.nameTv.setText(items.get(position).mCountryNameCN);
            // A country code of "86" is shown as "+86".
            holder.codeTv.setText(String.format("+%s", items.get(position).mCountryCode));

        }

        @Override
        public Filter getFilter() {
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    // Android runs performFiltering on a worker thread. It only reads mDatas and
                    // builds a new list, and items is left alone until publishResults.
                    ArrayList<PhoneHomeOwnership> results = new ArrayList<>();
                    for (PhoneHomeOwnership model : mDatas) {
                        // Pinyin must start with the query, while either name only has to contain
                        // it. The English name is lowercased to match the lowercased query.
                        if (model.pinyin.startsWith(constraint.toString()) || model.mCountryName.toLowerCase().contains(constraint) || model.mCountryNameCN.contains(constraint)) {
                            results.add(model);
                        }
                    }

                    FilterResults filterResults = new FilterResults();
                    filterResults.count = results.size(); // result size
                    filterResults.values = results;
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    // publishResults runs on the UI thread, so swapping items and notifying the
                    // adapter here is allowed.
                    ArrayList<PhoneHomeOwnership> patterns = (ArrayList<PhoneHomeOwnership>) results.values;
                    items.clear();
                    items.addAll(patterns);
                    // With zero matches the no-result label appears. INVISIBLE keeps the label's
                    // space in the layout when there are matches.
                    if (results.count == 0) {
                        mTvNoResult.setVisibility(View.VISIBLE);
                    } else {
                        mTvNoResult.setVisibility(View.INVISIBLE);
                    }
                    notifyDataSetChanged();
                }
            };
        }

        class VH extends RecyclerView.ViewHolder {

            TextView nameTv, codeTv;

            public VH(View itemView) {
                super(itemView);
                nameTv = itemView.findViewById(com.dorredor.R.id.content_name_tv);
                codeTv = itemView.findViewById(com.dorredor.R.id.content_code_tv);
            }
        }


    }

}
