/*
 * Runs a three-step application flow inside one activity by swapping child fragments in the
 * fl_content_layout container. initView opens the bind-phone step, and each time a child fragment
 * reports back through onFragmentCallBack the activity moves on: bind phone, then personal data,
 * then oneself. Fragments are created only when first needed and cached in fragmentSparseArray
 * under their step constant. currentFragment remembers which one is showing, so every switch hands
 * both the new and the old fragment to addOrShowFragment.
 */
package com.dorredor.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorredor.R;
import com.dorredor.base.BaseActivity;
import com.dorredor.base.OnFragmentCallBackListener;
import com.dorredor.mine.fragment.LiverBindPhoneFragment;
import com.dorredor.mine.fragment.LiverOneselfFragment;
import com.dorredor.mine.fragment.LiverPersonalDataFragment;
import com.google.android.material.appbar.AppBarLayout;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Description: 申请主播
 * PackageName: com.dorredor.mine.activity
 */
public class LiverApplyActivity extends BaseActivity implements OnFragmentCallBackListener {

    /**
     * Returns silently when context is null; otherwise starts the activity through an explicit
     * intent that carries no extras or flags.
     */
    public static void launch(Context context) {
        if (context == null) return;
        Intent intent = new Intent();
        intent.setClass(context, LiverApplyActivity.class);
        context.startActivity(intent);
    }

    /*@Retention注解中要有一个value属性，它的取值来自java.lang.annotation.RetentionPolicy的枚举常量：
    RetentionPolicy.SOURCE
    SOURCE 在源文件中有效，被编译器抛弃。
         SOURCE取向是指注解只出现在源代码中，编译器编译时直接丢弃掉，class文件中不能找到注解
    CLASS 在Class文件中有效，被虚拟机抛弃。
         CLASS取向是指在编译时将注解信息编入.class文件中，运行时JVM会将其抛弃，class文件中可以找到
    RUNTIME 在运行期有效，被虚拟机所识别。
         RUNTIME取向是指将注解信息编入到.class文件中，并且运行时JVM不会抛弃，可以通过反射读取注解信息*/
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({TYPE_FRAGMENT_BIND_PHONE, TYPE_FRAGMENT_PERSONAL_DATA, TYPE_FRAGMENT_ONESELF})
    public @interface ChildFragmentType {
    }

    public static final int TYPE_FRAGMENT_BIND_PHONE = 0;          //绑定手机 fragment type
    public static final int TYPE_FRAGMENT_PERSONAL_DATA = 1;       //个人资料 fragment type
    public static final int TYPE_FRAGMENT_ONESELF = 2;             //个人简介 fragment type
    /**
     * Stays null until the first checkedFragment call, and is then always the fragment most
     * recently shown.
     */
    private Fragment currentFragment;
    private FragmentManager mFragmentManager;
    /**
     * Once a step's fragment is stored here, the same instance is reused whenever that step is
     * shown again.
     */
    final SparseArray<Fragment> fragmentSparseArray = new SparseArray<>(); //对应tab的fragment

    /**
     * These four fields are filled by ButterKnife.bind in onCreate and cannot be used before that
     * call.
     */
    @BindView(cn.talrolor.justmi.R.id.titleBack)
    ImageView mTitleBack;
    @BindView(R.id.titleContent)
    TextView mTitleContent;
    @BindView(R.id.titleView)
    AppBarLayout mTitleView;
    @BindView(R.id.fl_content_layout)
    FrameLayout mFlContentLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, because binding searches this
        // layout for the annotated ids. initView runs last, once the views exist.
        setContentView(R.layout.activity_liver_apply_layout);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        // The title is set once here, and the step switches in this class leave it unchanged.
        setTitle(R.string.bind_phone_txt);
        mFragmentManager = getSupportFragmentManager();
        checkedFragment(TYPE_FRAGMENT_BIND_PHONE);
    }

    /**
     * Fetches or creates the fragment for the step and passes it to addOrShowFragment with the
     * previous fragment, the container id and the step as a tag. The returned fragment becomes
     * currentFragment and is marked visible. On the first call, with step 0, the previous fragment
     * is null and the tag is "0".
     */
    public void checkedFragment(@ChildFragmentType int checkedTabIndex) {
        currentFragment = addOrShowFragment(getTabFragment(checkedTabIndex), currentFragment, R.id.fl_content_layout, String.valueOf(checkedTabIndex));
        currentFragment.setUserVisibleHint(true);
    }

    /**
     * Looks in the cache first and builds a fragment only on a miss. For an index outside the
     * three constants, addFragment stays null, and that null is cached and returned.
     */
    private Fragment getTabFragment(int checkedTabIndex) {
        Fragment addFragment = fragmentSparseArray.get(checkedTabIndex);
        if (addFragment == null) {
            switch (checkedTabIndex) {
                case TYPE_FRAGMENT_BIND_PHONE:
                    addFragment = LiverBindPhoneFragment.newInstance();
                    break;
                case TYPE_FRAGMENT_PERSONAL_DATA:
                    addFragment = LiverPersonalDataFragment.newInstance();
                    break;
                case TYPE_FRAGMENT_ONESELF:
                    addFragment = LiverOneselfFragment.newInstance();
                    break;
            }
        }
        // This runs on a cache hit too, which simply stores the same instance again.
        putTabFragment(checkedTabIndex, addFragment);
        return addFragment;
    }

    private void putTabFragment(int currentPosition, Fragment fragment) {
        fragmentSparseArray.put(currentPosition, fragment);
    }

    /**
     * Ignores type and bundle and decides only by the sender's class. A callback from
     * LiverOneselfFragment, or from any other fragment, changes nothing.
     */
    @Override
    public void onFragmentCallBack(Fragment fragment, int type, Bundle bundle) {
        if (fragment instanceof LiverBindPhoneFragment) {
            checkedFragment(TYPE_FRAGMENT_PERSONAL_DATA);
        } else if (fragment instanceof LiverPersonalDataFragment) {
            checkedFragment(TYPE_FRAGMENT_ONESELF);
        }
    }
}
