/*
 * Dialog that lists downloadable stickers in a grid, either as a bottom sheet or as a narrow
 * right-side panel depending on the isVertical argument. initView reads that argument, sets up a
 * single-select adapter and calls getData. getData fetches the sticker list off the main thread
 * and marks the entries already on disk and the one matching the sticker in use. Tapping a
 * downloaded sticker toggles it and reports it, or null, to the host listener. Tapping a sticker
 * not yet on disk downloads and unzips it while that row shows progress.
 */
package com.dorredor.effect.dialogfragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.talrolor.justmi.R;

import com.dorredor.base.BaseDialogFragment;
import com.dorredor.base.OnFragmentCallBackListener;
import com.dorredor.config.SensorsPageClickConfig;
import com.dorredor.effect.BeautyFileUtils;
import com.dorredor.effect.ComposerNode;
import com.dorredor.effect.FileDownloadManager;
import com.dorredor.effect.ResourceFileDownloadListener;
import com.dorredor.effect.ResourceHelper;
import com.dorredor.effect.SetComposerManager;
import com.dorredor.effect.StickersAdapter;
import com.dorredor.entity.User;
import com.dorredor.http.AccountManager;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.recyclerview.adapter.OnItemClickListener;
import com.veldelor.grab.recyclerview.adapter.SelectableBaseAdapter;
import com.veldelor.grab.utils.FileUtils;
import com.veldelor.grab.utils.ScreenSizeUtil;
import com.veldelor.grab.views.CircleProgressBar;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

public class StickersDialogFragment extends BaseDialogFragment {

    private static final String ISVERTICAL_KEY = "isVertical";
    private boolean isVertical;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(com.dorredor.R.id.title_tv)
    TextView mTitleTv;

    private OnFragmentCallBackListener onFragmentCallBackListener;
    Unbinder unbinder;
    private StickersAdapter mStickersAdapter;
    private User mUser;
    private String stickerName;
    private ResourceHelper mResourceHelper;


    /**
     * The flag is stored in the arguments so it survives fragment recreation, and initView reads
     * it back.
     */
    public static StickersDialogFragment newInstance(boolean isVertical) {
        Bundle args = new Bundle();
        args.putBoolean(ISVERTICAL_KEY, isVertical);
        StickersDialogFragment fragment = new StickersDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, com.dorredor.R.style.liveRoomDialogTheme);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The parent fragment takes priority over the activity. If neither implements the listener
        // it stays null, and selections are not reported.
        if (getParentFragment() instanceof OnFragmentCallBackListener) {
            onFragmentCallBackListener = (OnFragmentCallBackListener) getParentFragment();
        } else {
            try {
                onFragmentCallBackListener = (OnFragmentCallBackListener) context;
            } catch (ClassCastException e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = super.onCreateView(com.dorredor.R.layout.dialog_fragment_stickers_layout, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Uses isVertical as set by initView: a vertical dialog slides up from the bottom,
                // otherwise it slides in from the right.
                window.setWindowAnimations(isVertical ? com.dorredor.R.style.AppThemeSlideAnimation : com.dorredor.R.style.AppThemeSlideRightAnimation);
                window.setGravity(isVertical ? Gravity.BOTTOM : Gravity.RIGHT);
                WindowManager.LayoutParams params = window.getAttributes();
                params.dimAmount = 0f;
                window.setAttributes(params);
                // Vertical form is a full-width sheet sized to its content. The other form is a
                // panel 185dp wide, full height, with the fullscreen flag.
                if (isVertical) {
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    window.setLayout(ScreenSizeUtil.dp2Px(getContext(), 185f), ViewGroup.LayoutParams.MATCH_PARENT);
                }
            }
        }
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            isVertical = getArguments().getBoolean(ISVERTICAL_KEY);
            // The title shows only in the bottom-sheet form. Without arguments, isVertical stays
            // false and the title's visibility is left unchanged.
            mTitleTv.setVisibility(isVertical ? View.VISIBLE : View.GONE);
        }

        mUser = AccountManager.getInstance().getUser();
        // Name of the sticker in use. getData compares it with each fetched fileName to preselect
        // a row.
        stickerName = SetComposerManager.getInstance().stickerName;
        mResourceHelper = new ResourceHelper(getContext());
        // The grid has five columns across the bottom sheet and two in the narrow side panel.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), isVertical ? 5 : 2);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mStickersAdapter = new StickersAdapter(SelectableBaseAdapter.SINGLE_SELECT);
        mRecyclerView.setAdapter(mStickersAdapter);
        mStickersAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
                final ComposerNode node = (ComposerNode) adapter.getItem(position);
                // Click analytics need a logged-in user and are skipped otherwise.
                if (mUser != null) {
                    SensorsPageClickConfig.anchorShowSetStickersClick(node.name, mUser.id, mUser.nickname);
                }

                if (node.isDownload) {
                    if (adapter instanceof SelectableBaseAdapter) {
                        SelectableBaseAdapter selectableBaseAdapter = (SelectableBaseAdapter) adapter;
                        node.toggleItemSelect();
                        selectableBaseAdapter.setItemSelect(node.isItemSelected(), position);
                        if (onFragmentCallBackListener != null) {
                            Bundle bundle = new Bundle();
                            // Sends the node when it is now selected and null otherwise, so the
                            // host receives a request to clear the sticker.
                            bundle.putSerializable("sticker", node.isSelected ? node : null);
                            onFragmentCallBackListener.onFragmentCallBack(StickersDialogFragment.this, 0, bundle);
                        }
                    }
                } else {
                    //没有下载，则去下载
                    final ImageView iconIv = (ImageView) holder.obtainView(com.dorredor.R.id.download_iv);
                    final FrameLayout progressBar_layout = (FrameLayout) holder.obtainView(com.dorredor.R.id.progressBar_layout);
                    final CircleProgressBar progressBar = (CircleProgressBar) holder.obtainView(com.dorredor.R.id.progressBar);
                    // The row's download icon is swapped for its progress ring until the download
                    // ends.
                    progressBar_layout.setVisibility(View.VISIBLE);
                    iconIv.setVisibility(View.GONE);
                    final String path = mResourceHelper.getStickerPath();
                    // Downloads node.resource into the sticker directory under fileName followed
                    // by version. The views used in the callbacks belong to the holder that was
                    // tapped.
                    FileDownloadManager.getInstance().downloadSingleFile(node.resource, path, node.fileName + node.version, new ResourceFileDownloadListener() {
                        @Override
                        protected void completed(String filePath) {
                            // The archive is unpacked into the same directory. Setting isDownload
                            // and rebinding the row lets the next tap select the sticker.
                            BeautyFileUtils.unzipFile(filePath, new File(path));
                            progressBar_layout.setVisibility(View.GONE);
                            node.isDownload = true;
                            adapter.notifyItemChanged(position);
                        }

                        @Override
                        protected void progress(int progress, int max) {
                            progressBar.setMax(max);
                            progressBar.setProgress(progress);
                        }

                        @Override
                        protected void error() {
                            // On failure the download icon returns so the row can be tapped again,
                            // and isDownload stays false.
                            progressBar_layout.setVisibility(View.GONE);
                            iconIv.setVisibility(View.VISIBLE);

                        }
                    });
                }
            }
        });
        getData(true);
    }

    @Override
    protected void getData(boolean isRefresh) {
        super.getData(isRefresh);
        // The list is fetched on the io scheduler and delivered on the main thread, where the
        // adapter may be touched. Errors only print a stack trace.
        sendObservable(getGrabMealService().getBeautyFilterStickerResouse(4))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // A null or empty result leaves the adapter unchanged.
                    if (list != null && !list.isEmpty()) {
                        for (ComposerNode composerNode : list) {
                            // Download state is derived again on each fetch, from whether the
                            // sticker's file exists locally.
                            composerNode.isDownload = FileUtils.isFileExists(mResourceHelper.getStickerPath(composerNode.fileName));
                            // TextUtils.equals treats two nulls as equal, so a null stickerName
                            // also matches an entry whose fileName is null.
                            if (TextUtils.equals(stickerName, composerNode.fileName)) {
                                composerNode.isSelected = true;
                            }
                        }
                        mStickersAdapter.bindData(true, list);
                    }
                }, throwable -> {
                    throwable.printStackTrace();

                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Guards against unbinding when no binding was made.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
