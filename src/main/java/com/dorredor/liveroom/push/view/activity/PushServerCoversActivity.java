/*
 * Shows a paged two-column grid of cover images from the server and lets the user pick one, crop
 * it to a square with UCrop, and pass the result to CoverEditorActivity. Pull-to-refresh resets
 * pageIndex to 1 and load-more increments it. getData then requests that page with size 20 and
 * either replaces or appends the adapter's items. pageIndex is shared between the refresh
 * listener, getData and its error handler. A tap starts the crop, and onActivityResult opens the
 * editor and closes this screen.
 */
package com.dorredor.liveroom.push.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.talrolor.justmi.R;

import com.dorredor.base.BaseActivity;
import com.dorredor.liveroom.push.PushConstants;
import com.dorredor.liveroom.push.adapter.PushServerCoversAdapter;
import com.dorredor.liveroom.push.model.PushServerCoverModel;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.recyclerview.adapter.OnItemClickListener;
import com.veldelor.grab.utils.DateUtils;
import com.veldelor.grab.utils.FileUtils;
import com.veldelor.grab.views.smartRefreshLayout.SmartRefreshLayout;
import com.veldelor.grab.views.smartRefreshLayout.api.RefreshLayout;
import com.veldelor.grab.views.smartRefreshLayout.listener.OnRefreshLoadMoreListener;
import com.yalantis.ucrop.UCrop;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

public class PushServerCoversActivity extends BaseActivity implements OnItemClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    private PushServerCoversAdapter mPushServerCoversAdapter;
    /**
     * One-based page number; it is raised before a load-more request and lowered again if that
     * request fails.
     */
    private int pageIndex = 1;

    public static void launch(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(context, PushServerCoversActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.dorredor.R.layout.acitivity_push_server_covers_layout);
        // Binding must follow setContentView so the views exist; initView is called here
        // explicitly and depends on the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("抓米图库");
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mPushServerCoversAdapter = new PushServerCoversAdapter();
        mRecyclerView.setAdapter(mPushServerCoversAdapter);
        mPushServerCoversAdapter.setOnItemClickListener(this);

        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 1 with isFresh true makes bindData replace the list rather than append to
                // it.
                pageIndex = 1;
                getData(true);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageIndex++;
                getData(false);
            }
        });

        // Initial load of the first page when the screen opens.
        getData(true);
    }

    @Override
    protected void getData(boolean isFresh) {
        super.getData(isFresh);
        // The request runs on the IO scheduler and its results are delivered on the main thread so
        // the handlers can touch views; 20 is the page size that the check below compares against.
        sendObservable(getGrabMealService().getLiveServerCovers(pageIndex, 20))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    stopLoadData();
                    // Load-more stays enabled only when the server reports full pages and more
                    // remain, e.g. pages 3 with pageIndex 2 enables it, while pageIndex 3 disables
                    // it.
                    if (model.meta.pageSize >= 20 &&
                            pageIndex < model.meta.pages) {
                        mSmartRefreshLayout.setEnableLoadMore(true);
                    } else {
                        mSmartRefreshLayout.setEnableLoadMore(false);
                    }
                    // A null or empty list leaves the adapter untouched, so a refresh that returns
                    // nothing keeps the items already shown.
                    if (model.list != null && !model.list.isEmpty()) {
                        mPushServerCoversAdapter.bindData(isFresh, model.list);
                    }
                }, throwable -> {
                    // On error the refresh and load-more indicators end, and a failed load-more
                    // page is requested again next time.
                    if (!isFresh) {
                        pageIndex--;
                    }
                    stopLoadData();
                });
    }

    private void stopLoadData() {
        // Both indicators are finished because callers do not say which one is running; a null
        // field is skipped.
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter baseQuickAdapter, BaseViewHolder
            baseViewHolder, View view, int position) {
        // The adapter item is cast to the cover model; a null item ends the tap with no crop.
        PushServerCoverModel.ListBean listBean = (PushServerCoverModel.ListBean) baseQuickAdapter.getItem(position);
        if (listBean == null) {
            return;
        }

        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(true);
        options.setToolbarColor(Color.parseColor("#1A191E"));
        options.setStatusBarColor(Color.parseColor("#1A191E"));
        options.setToolbarTitle("");
        options.setToolbarWidgetColor(getContextColor(com.dorredor.R.color.white));
        options.setCropFrameColor(getContextColor(com.dorredor.R.color.white));
        //设置不显示图片网格线
        options.setShowCropGrid(false);

        // The destination file name includes the current milliseconds so each crop writes a new
        // file under the camera image directory; the output is square and at most 800 by 800
        // pixels.
        UCrop.of(Uri.parse(listBean.url),
                Uri.fromFile(new File(FileUtils.getCameraImgPath(), "crop_" + DateUtils.millis() + ".png")))
                .withAspectRatio(1, 1)  //1:1
                .withMaxResultSize(800, 800)  //压缩尺寸
                .withOptions(options)
                .start(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful crop result proceeds; the output URI's encoded path is handed on as
        // the cover path, then this screen finishes so Back does not return to the grid.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            Uri resultUri = UCrop.getOutput(data);
            CoverEditorActivity.launch(this.getActivity(), PushConstants.PUSH_SPORTS_TYPE, true, resultUri.getEncodedPath(), "");
            finish();

        } else if (resultCode == UCrop.RESULT_ERROR) {
            UCrop.getError(data);
        }
    }
}
