/*
 * Screen that offers entries to the anchor level, wage detail and race screens, and checks on
 * start whether the current user's live room has been closed. onCreate sets the layout, binds the
 * views through ButterKnife and then runs initView, which sets the title and fires the room-status
 * request. The request runs on the io scheduler and delivers on the main thread. Only a response
 * whose status is -1 opens a close-down dialog, and request errors are dropped without any
 * feedback. Clicks on the three entries go through one onClick switch.
 */
package com.dorredor.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.talrolor.justmi.R;

import com.dorredor.base.BaseActivity;
import com.dorredor.http.AccountManager;
import com.dorredor.liveroom.push.model.LiveRoomStatusModel;
import com.dorredor.liveroom.push.view.dialogfragment.CloseDownDialogFragment;
import com.dorredor.race.activity.RacesActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.veldelor.grab.views.BottomDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

@Deprecated
public class AnchorOnlyActivity extends BaseActivity {
    @BindView(R.id.titleBack)
    ImageView mTitleBack;
    @BindView(com.dorredor.R.id.titleContent)
    TextView mTitleContent;
    @BindView(com.dorredor.R.id.titleView)
    AppBarLayout mTitleView;
    @BindView(com.dorredor.R.id.txt_level)
    TextView txt_level;
    @BindView(com.dorredor.R.id.txt_wage)
    TextView txt_wage;
    private BottomDialog stopDialog;

    /**
     * A null context is ignored rather than causing a throw, and no extras are put on the intent.
     */
    public static void launch(Context context) {
        if (context == null) return;
        Intent intent = new Intent();
        intent.setClass(context, AnchorOnlyActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.dorredor.R.layout.activity_anchor_only_layout);
        ButterKnife.bind(this);
        initView();
    }
    @Override
    protected void initView() {
        super.initView();
        setTitle("主播相关");
        checkRoomStatus();
    }

    /**
     * One handler serves the three ids listed here; any other view that reaches it is passed to
     * the base class.
     */
    @OnClick({com.dorredor.R.id.txt_level, com.dorredor.R.id.txt_wage, com.dorredor.R.id.txt_macth})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.dorredor.R.id.txt_level:
                AnchorLevelActivity.launch(getContext());
                break;
            case com.dorredor.R.id.txt_wage:
                AnchorWagesDetailActivity.launch(this);
                break;
            case com.dorredor.R.id.txt_macth:
                RacesActivity.launch(getContext());
                break;
            default:
                super.onClick(v);
                break;
        }
        // Runs after the switch, so every click is reported to the analytics helper, including
        // clicks passed to the base class.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 检查直播间的状态
     */
    private void checkRoomStatus() {
        String uid = AccountManager.getInstance().getUid();
        // TextUtils.isEmpty covers both null and empty, so a missing uid is queried as user id 0.
        // A uid that is not a decimal integer makes Integer.valueOf throw before the request is
        // built.
        int user_id = Integer.valueOf(TextUtils.isEmpty(uid) ? "0" : uid);
        getGrabMealService().getRoomStatus(user_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .to(bindAutoDispose())
                .subscribe(result -> {
                    // Each level is null-checked because the response, its result or its inner
                    // result may be absent. Any status other than -1 leaves the screen unchanged.
                    if (result != null && result.result != null && result.result.status == -1) {//已经关播了
                        showCloseDownDialogFragment(result.result);
                    }
                }, error -> {
                });
    }

    /**
     * A dialog already added under the class's simple name is removed in the same transaction that
     * shows the new one, so a second call replaces the earlier dialog instead of stacking another
     * under that tag.
     */
    private void showCloseDownDialogFragment(LiveRoomStatusModel liveRoomStatusModel) {
        String tag = CloseDownDialogFragment.class.getSimpleName();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment fragmentByTag = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragmentByTag != null) {
            fragmentTransaction.remove(fragmentByTag);
        }
        CloseDownDialogFragment mCloseDownDialogFragment = CloseDownDialogFragment.newInstance(liveRoomStatusModel);
        mCloseDownDialogFragment.show(fragmentTransaction, tag);
    }
}
