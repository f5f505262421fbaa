/*
 * Shows a full-width dialog listing eight fixed mute durations, from 10 minutes to 180 days, each
 * pairing a display label with its length in milliseconds. The list is built in the constructor
 * and bound to a RecyclerView adapter in onCreate. The model of a tapped row goes back, together
 * with the dialog, to the caller's listener. Selecting a row does not dismiss the dialog; that is
 * left to the listener.
 */
package com.dorredor.mine.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.R;
import com.dorredor.mine.adapter.SelectTimeLongsAdapter;
import com.dorredor.mine.model.BannedTimeLongModel;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Description: 选择禁言时长dialog
 */
public class SelectBannedTimeLongDialog extends Dialog implements com.veldelor.grab.recyclerview.adapter.OnItemClickListener {

    /**
     * Entry order is display order, and onItemClick reads items back by position from the adapter
     * bound to this list.
     */
    private List<BannedTimeLongModel> models = new ArrayList<>();

    private OnItemClickListener mOnItemClickListener;

    private SelectTimeLongsAdapter mSelectTimeLongsAdapter;

    public SelectBannedTimeLongDialog(Context context,
                                      OnItemClickListener listener) {
        super(context, R.style.ConfirmDialog);
        this.mOnItemClickListener = listener;
        // Must run in the constructor, ahead of onCreate, so the adapter is bound to a complete
        // list.
        getBannedTimes();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_banned_time_long_layout);
        RecyclerView recyclerView = findViewById(cn.talrolor.justmi.R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mSelectTimeLongsAdapter = new SelectTimeLongsAdapter();
        recyclerView.setAdapter(mSelectTimeLongsAdapter);
        mSelectTimeLongsAdapter.bindData(true, models);
        mSelectTimeLongsAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        View view = window.getDecorView();
        // Runs on every start; the zero padding lets the MATCH_PARENT width reach the window edges
        // instead of keeping the decor view's default padding.
        view.setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
    }

    /**
     * 获取时间列表数据
     */
    private void getBannedTimes() {
        // Cleared first so a repeat call rebuilds the eight entries rather than appending
        // duplicates.
        models.clear();
        BannedTimeLongModel model = new BannedTimeLongModel();
        model.content = "10分钟";
        // TimeUnit converts to milliseconds: 10 minutes becomes 600,000.
        model.time = TimeUnit.MINUTES.toMillis(10);
        models.add(model);

        model = new BannedTimeLongModel();
        model.content = "30分钟";
        model.time = TimeUnit.MINUTES.toMillis(30);
        models.add(model);

        model = new BannedTimeLongModel();
        model.content = "1小时";
        model.time = TimeUnit.HOURS.toMillis(1);
        models.add(model);

        model = new BannedTimeLongModel();
        model.content = "1天";
        model.time = TimeUnit.DAYS.toMillis(1);
        models.add(model);

        model = new BannedTimeLongModel();
        model.content = "3天";
        model.time = TimeUnit.DAYS.toMillis(3);
        models.add(model);

        model = new BannedTimeLongModel();
        model.content = "7天";
        model.time = TimeUnit.DAYS.toMillis(7);
        models.add(model);

        model = new BannedTimeLongModel();
        model.content = "30天";
        model.time = TimeUnit.DAYS.toMillis(30);
        models.add(model);

        model = new BannedTimeLongModel();
        model.content = "180天";
        model.time = TimeUnit.DAYS.toMillis(180);
        // The largest entry, 180 days, is 15,552,000,000 ms, which exceeds the int range.
        models.add(model);
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
        // The cast relies on the adapter holding only BannedTimeLongModel items, as bound in
        // onCreate.
        BannedTimeLongModel model = (BannedTimeLongModel) adapter.getItem(position);
        if (null != mOnItemClickListener) {
            mOnItemClickListener.onItemClick(this, model);
        }
    }

    /**
     * 监听禁言时长选择
     */
    public interface OnItemClickListener {

        void onItemClick(Dialog dialog, BannedTimeLongModel model);
    }
}
