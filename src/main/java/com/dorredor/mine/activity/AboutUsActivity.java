/*
 * Shows the version name, build number and site URL on the About screen. onCreate binds the views
 * with ButterKnife before initView fills them. The hidden environment view is bound to onClick,
 * which opens the environment dialog. Every click is then passed to the analytics click tracker.
 */
package com.dorredor.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorredor.BuildConfig;
import com.dorredor.R;
import com.dorredor.base.BaseActivity;
import com.dorredor.config.ApiConfig;
import com.dorredor.mine.fragment.CheckEnvironmentDialogFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 关于我们：版本信息、官网地址；隐藏的环境切换入口
 */
public class AboutUsActivity extends BaseActivity {
    @BindView(R.id.version)
    TextView mVersion;
    @BindView(R.id.build_version)
    TextView mBuildVersion;
    @BindView(R.id.official_url_tv)
    TextView mOfficialUrlTv;
    @BindView(R.id.check_environment_view)
    View mCheckEnvironmentView;

    /**
     * A null context starts nothing.
     */
    public static void launch(Context context) {
        if (context == null) {
            return;
        }
        context.startActivity(new Intent(context, AboutUsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us_layout);
        // Binding comes before initView, because initView writes to the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("关于我们");
        // For example, VERSION_NAME "1.2.3" shows as 版本号：V1.2.3.
        mVersion.setText(String.format("版本号：V%s", BuildConfig.VERSION_NAME));
        // %d needs an integer, which VERSION_CODE is.
        mBuildVersion.setText(String.format("构建号：%d", BuildConfig.VERSION_CODE));
        mOfficialUrlTv.setText(ApiConfig.API_WWW_URL);
    }

    @OnClick(R.id.check_environment_view)
    @Override
    public void onClick(View v) {
        // Only check_environment_view is bound here; any other view routed in goes to the base
        // class.
        if (v.getId() == R.id.check_environment_view) {
            showCheckEnvironmentDialog();
        } else {
            super.onClick(v);
        }
        // Tracking runs after handling, for every click that reaches this method.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void showCheckEnvironmentDialog() {
        // The dialog's simple class name is the tag, so an earlier copy can be found by that name.
        String tag = CheckEnvironmentDialogFragment.class.getSimpleName();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment old = getSupportFragmentManager().findFragmentByTag(tag);
        // Removing the old copy in the same transaction that shows the new one keeps at most one
        // such dialog under this tag.
        if (old != null) {
            ft.remove(old);
        }
        // show(ft, tag) adds the dialog and commits the transaction.
        new CheckEnvironmentDialogFragment().show(ft, tag);
    }
}
