/*
 * Base class for content fragments that keep one inflated rootView across view recreations, run
 * initView once per view, and report visibility changes driven by setUserVisibleHint. Like the
 * dialog base, it binds RxJava streams to the lifecycle, wires clicks, swaps child fragments and
 * gets the Retrofit services. The protected onCreateView(layoutId, ...) overload inflates or
 * reuses rootView. onViewCreated then calls initView, which by default styles the title bar, and
 * may report the fragment visible; setUserVisibleHint reports later changes. These methods
 * coordinate through the shared state rootView, isAlreadyInit, isFragmentVisible and
 * hasCreateView.
 */
package com.dorredor.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import autodispose2.AutoDispose;
import autodispose2.AutoDisposeConverter;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.dorredor.R;
import com.dorredor.http.GrabMealService;
import com.dorredor.http.RetrofitServiceFactory;
import com.dorredor.http.SportsService;
import com.dorredor.http.UpLogService;
import com.gyf.immersionbar.ImmersionBar;
import com.veldelor.grab.api.base.BasePermissionFragment;
import com.veldelor.grab.api.function.ResEntityListFunction;
import com.veldelor.grab.api.function.ResEntitySimpleFunction;
import com.veldelor.grab.api.function.ResEntitySimpleListFunction;
import com.veldelor.grab.api.interfaces.IContextObservable;
import com.veldelor.grab.api.interfaces.IContextResourcesImp;
import com.veldelor.grab.api.interfaces.INotifyFragment;
import com.veldelor.grab.api.model.ResEntity;
import com.veldelor.grab.utils.LogUtils;
import com.veldelor.grab.utils.SystemUtils;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public abstract class BaseFragment extends BasePermissionFragment implements
        IContextObservable,IContextResourcesImp , INotifyFragment, View.OnClickListener {

    protected static final String KEY_FRAGMENT_RESULT = "FragmentResult";
    protected static final String KEY_FRAGMENT_UPDATE_KEY = "fragment_update_key";
    protected View rootView;
    private boolean isAlreadyInit;

    @Override
    public void onAttach(Context context) {

        super.onAttach(context);

    }

    private void logLifecycle(CharSequence method) {
        LogUtils.d("======================>" + method);
    }


    protected final <V extends View> V removeParent(V v) {
        if (v != null) {
            ViewParent parent = v.getParent();
            if (parent != null && parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(v);
            }
        }

        return v;
    }

    /**
     * Looks up R.id.titleView in the cached layout; the result is null before inflation or when
     * the layout has no such view.
     */
    public View getTitleView() {
        if (rootView == null) return null;
        return rootView.findViewById(R.id.titleView);
    }

    /**
     * The default initView only styles the title bar white; a subclass that overrides it loses
     * this unless it calls super.
     */
    protected void initView() {
        initImmersionBar(getTitleView(), R.color.white);
    }

    protected final GrabMealService getGrabMealService() {

        return RetrofitServiceFactory.getGrabMealService();
    }

    protected final SportsService getSportsService() {

        return RetrofitServiceFactory.getSportsService();
    }

    protected final UpLogService getUpLogService() {
        return RetrofitServiceFactory.getUpLogService();
    }


    @Override
    public View getView() {
        return super.getView();
    }

    protected final boolean shouldAddView() {
        return rootView == null;
    }

    /**
     * 供子类调用, rootView 只创建一次, 之后复用
     */
    protected final View onCreateView(final int layoutId, final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        if (shouldAddView()) {
            rootView = inflater.inflate(layoutId, container, false);
        }

        // Runs on every path. A fresh inflation has no parent because attachToRoot is false, and a
        // reused rootView is detached from its old container before it is returned.
        removeParent(rootView);

        return rootView;
    }

    /**
     * 判断是否已经初始化过
     */
    public boolean isAlreadyInit() {
        return isAlreadyInit;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The flag is reset in onDestroyView, so the reused rootView is initialised again after
        // each recreation.
        if (!isAlreadyInit) {
            isAlreadyInit = true;
            initView();
        }
        // Covers a fragment that is already visible when its view is first made:
        // setUserVisibleHint has not yet run with a view (hasCreateView is false), so visibility
        // is reported here. hasCreateView is never cleared, so on later recreations reporting is
        // left to setUserVisibleHint.
        if(!hasCreateView && getUserVisibleHint()){
            onFragmentVisibleChange(true);
            isFragmentVisible = true;

        }
    }


    /**
     * Empty hook, called with true when the fragment becomes visible to the user and with false
     * when it stops being visible.
     */
    protected void onFragmentVisibleChange(boolean isVisible){}

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isAlreadyInit = false;
    }



    protected View findViewById(int id) {
        return rootView != null ? rootView.findViewById(id) : null;
    }

    protected final void registerClick(int id) {
        View view = findViewById(id);
        if (view != null) {
            view.setOnClickListener(this);
        }
    }

    /**
     * Receives the clicks of views passed to registerClick. Subclasses handle their ids and pass
     * the rest here; the base handles none.
     */
    @Override
    public void onClick(View v) {
    }

    protected final void unregisterClick(int id) {
        View view = findViewById(id);
        if (view != null) {
            view.setOnClickListener(null);
        }

    }


    protected Fragment addOrShowFragment(Fragment toShow, Fragment toHide, int containerViewId) {
        toShow = toShow == null ? toHide : toShow;
        // With A already added, (null, A) returns A untouched; passing null for both is not
        // allowed.
        if (toShow == toHide && toShow.isAdded()) {
            return toShow;
        }
        toHide = toShow == toHide ? null : toHide;
        FragmentTransaction fragmentTransaction = this.getChildFragmentManager().beginTransaction();
        if (!toShow.isAdded()) {
            // 当前Fragment未被添加，则添加到Fragment管理器中
            if (toHide == null) {
                fragmentTransaction.add(containerViewId, toShow).commitAllowingStateLoss();
            } else {
                fragmentTransaction.hide(toHide).add(containerViewId, toShow).commitAllowingStateLoss();
            }

        } else {
            // Hides toHide if there is one, then shows toShow, all in one transaction.
            if (toHide == null) {
                fragmentTransaction.show(toShow).commitAllowingStateLoss();
            } else {
                fragmentTransaction.hide(toHide).show(toShow).commitAllowingStateLoss();
            }
        }
        return toShow;
    }

    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Uses the provider from getAndroidLifecycleScopeProvider, which already falls back to the
        // fragment's own lifecycle.
        if(getAndroidLifecycleScopeProvider()!=null) {
            return AutoDispose.autoDisposable(getAndroidLifecycleScopeProvider());

        }else{
            return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this));

        }
    }

    public AndroidLifecycleScopeProvider getAndroidLifecycleScopeProvider() {

        // getViewLifecycleOwner throws IllegalStateException when there is no view; in that case
        // the fragment's own lifecycle is used, and AutoDispose picks the matching end event.
        try {
            return AndroidLifecycleScopeProvider.from(getViewLifecycleOwner(), Lifecycle.Event.ON_DESTROY);

        }catch (Exception ex){
            ex.printStackTrace();
            return AndroidLifecycleScopeProvider.from(this);
        }

    }

    /**
     * Each send method returns null for a null source. Otherwise it maps through the named
     * ResEntity function where there is one, then composes bindToLifecycle from the permission
     * base class.
     */
    @Override
    public final <T> Observable<T> sendObservable(Observable<? extends ResEntity<T>> observable) {
        if (observable != null) {
            return observable.map(new ResEntitySimpleFunction<T>()).compose(bindToLifecycle());

        } else {
            return null;
        }
    }



    @Override
    public <T> Observable<List<T>> sendObservableList(Observable<? extends ResEntity<List<T>>> observable) {
        if (observable != null) {
            return observable.map(new ResEntityListFunction<T>()).compose(bindToLifecycle());

        } else {
            return null;
        }
    }

    /**
     * Unlike the dialog base, the entity is not mapped here; it is only bound to the lifecycle.
     */
    @Override
    public final <T> Observable<? extends ResEntity<T>> sendObservableResEntity(Observable<? extends ResEntity<T>> observable) {
        if (observable != null) {
            return observable.compose(bindToLifecycle());

        } else {
            return null;
        }
    }

    @Override
    public final <T extends ResEntity> Observable<T> sendObservableSimple(Observable<T> observable) {
        if (observable != null) {
            return observable.compose(bindToLifecycle());

        } else {
            return null;
        }
    }

    @Override
    public final <T> Observable<T> sendObservableSimpleBean(Observable<T> observable) {
        if (observable != null) {
            return observable.compose(bindToLifecycle());

        } else {
            return null;
        }
    }

    @Override
    public <T> Observable<List<T>> sendObservableSimpleList(Observable<? extends List<T>> observable) {
        if(observable!=null){
            return observable.map(new ResEntitySimpleListFunction<T>()).compose(bindToLifecycle());

        }else{
            return null;
        }
    }

    @Override
    public final CharSequence getContextString(int resourceId) {
        return SystemUtils.getString(getContext(), resourceId);
    }

    public final CharSequence getContextString(int resourceId, Object... objects) {
        return SystemUtils.getString(getContext(), resourceId, objects);
    }

    @Override
    public final int getContextColor(int resourceId) {
        return SystemUtils.getColor(getContext(), resourceId);
    }

    @Override
    public Drawable getContextDrawable(int resId) {
        return SystemUtils.getDrawable(getContext(),resId);
    }

    protected void initImmersionBar(View titleView, int color) {
        if (titleView == null) {
            return;
        }
        titleView.setBackgroundColor(getContextColor(color));
        ImmersionBar.with(this)
                .titleBar(titleView)
                .statusBarColor(color)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .init();


    }

    protected void getData(boolean isUserChanged) {

    }

    /**
     * Does nothing extra until rootView exists. After that it sets hasCreateView and reports true
     * each time the hint turns visible. It reports false only if a visible state was reported
     * before, so repeated hidden calls stay silent.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(rootView==null){
            return;
        }
        hasCreateView = true;
        if (isVisibleToUser) {
            onFragmentVisibleChange(true);
            isFragmentVisible = true;
            return;
        }
        if (isFragmentVisible) {
            onFragmentVisibleChange(false);
            isFragmentVisible = false;

        }


    }
    /**
     * Holds the last state reported to onFragmentVisibleChange. hasCreateView turns true on the
     * first hint change after inflation and is never reset.
     */
    private boolean isFragmentVisible = false;
    private boolean hasCreateView = false;

    @Override
    public Bundle getFragmentData(int type, Bundle data) {
        return null;
    }

    @Override
    public void notifyFragmentUpdate(Fragment f, int type, Bundle data) {

    }

    /**
     * The base never consumes a back press.
     */
    public boolean onBackPressed(){
        return false;
    }

}
