/*
 * Shows a titled screen with a RecyclerView bound by ButterKnife, opened through launch, and a
 * private adapter class that supplies one item layout. onCreate must set the content view before
 * binding, and bind before initView sets the title. onDestroy releases the binding.
 */
package com.dorredor.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorredor.R;
import com.dorredor.base.BaseActivity;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;

public class ExpirePropActivity extends BaseActivity {

    @BindView(R.id.list)
    RecyclerView mList;
    private Unbinder mBinder;

    public static void launch(Context context){
        context.startActivity(new Intent(context,ExpirePropActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expire_prop_layout);
        // The Unbinder is kept so onDestroy can clear the bound list field.
        mBinder = ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.overdue_items_txt);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mBinder != null){
            mBinder.unbind();
        }
    }

    /**
     * Returns the same item layout for every view type; neither bind callback changes the inflated
     * row.
     */
    private static class ExpireAdapter extends BaseRecyclerAdapter {

        @Override
        public int bindView(int viewtype) {
            return R.layout.adapter_expire_prop_layout;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        }

        @Override
        public void onBindHolder(BaseViewHolder baseViewHolder, Object o, int position) {

        }
    }
}
