/*
 * Base class for full-width dialog fragments that inflate their layout once and reuse it. It also
 * wires clicks, binds RxJava streams to the fragment lifecycle, and runs runtime-permission checks
 * and requests. The protected onCreateView(layoutId, ...) overload prepares the dialog window and
 * caches rootView. onViewCreated then runs initView once per view, and onStart sizes the window
 * and picks its animation. The rootView cache outlives onDestroyView, but the isAlreadyInit and
 * isStarted flags are reset there. The show and dismiss wrappers swallow IllegalStateException,
 * and the permission flow goes from reqPermission through a rationale AlertDialog to
 * onRequestPermissionsResult.
 */
package com.dorredor.base;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import autodispose2.AutoDispose;
import autodispose2.AutoDisposeConverter;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import butterknife.Unbinder;

import com.dorredor.R;
import com.dorredor.http.GrabMealService;
import com.dorredor.http.RetrofitServiceFactory;
import com.dorredor.http.SportsService;
import com.dorredor.http.UpLogService;
import com.gyf.immersionbar.ImmersionBar;
import com.veldelor.grab.api.base.IEntPermission;
import com.veldelor.grab.api.base.RxAppCompatDialogFragment;
import com.veldelor.grab.api.function.ResEntityFunction;
import com.veldelor.grab.api.function.ResEntityListFunction;
import com.veldelor.grab.api.function.ResEntitySimpleFunction;
import com.veldelor.grab.api.function.ResEntitySimpleListFunction;
import com.veldelor.grab.api.interfaces.IContextObservable;
import com.veldelor.grab.api.interfaces.IContextResourcesImp;
import com.veldelor.grab.api.interfaces.INotifyFragment;
import com.veldelor.grab.api.model.ResEntity;
import com.veldelor.grab.utils.LogUtils;
import com.veldelor.grab.utils.SystemUtils;
import com.veldelor.grab.utils.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

/**
 * Subclasses must supply initView, the one abstract method declared here; the other hooks have
 * empty or pass-through defaults.
 */
public abstract class BaseDialogFragment extends RxAppCompatDialogFragment implements
        IContextObservable, INotifyFragment, IEntPermission,
        IContextResourcesImp, View.OnClickListener {

    public static final String KEY_FRAGMENT_RESULT = "FragmentResult";
    public static final String KEY_FRAGMENT_UPDATE_KEY = "fragment_update_key";

    private static final String SAVED_DIALOG_STATE_TAG = "android:savedDialogState";


    protected View rootView;

    private boolean isAlreadyInit = false;
    private Unbinder unbinder;


    @Override
    public void onAttach(Context context) {

        super.onAttach(context);

    }

    /**
     * Adds a fixed arrow marker so lifecycle lines stand out in the debug log; onCreate is its
     * only caller here.
     */
    private void logLifecycle(CharSequence method) {
        LogUtils.d("======================>" + method);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the custom dialog theme right after super.onCreate, because setStyle only takes
        // effect if it runs before the dialog is created in onCreateDialog.
        setStyle(STYLE_NORMAL, R.style.customCompatDialogTheme);
        logLifecycle("dialogFragmentOnCreate:" + this);
    }

    @Override
    public View getView() {
        return super.getView();
    }

    /**
     * True until the first inflation; rootView is never cleared in this class, so every later view
     * creation reuses the same view.
     */
    protected final boolean shouldAddView() {
        return rootView == null;
    }

    /**
     * 供子类调用, rootView 只创建一次, 之后复用
     */
    protected final View onCreateView(final int layoutId, final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        // With no dialog there is no window to style, but the view is still inflated and returned.
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The no-title feature must be requested before the dialog's content is set, which
            // DialogFragment does after onCreateView returns; requesting it later makes the
            // platform throw.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = dialog.getWindow();
            if (window != null) {
                // A fully transparent window background lets the layout draw its own shape, while
                // FLAG_DIM_BEHIND keeps the screen behind the dialog darkened.
                window.setBackgroundDrawable(new ColorDrawable(0x00000000));
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

            }
        }
        if (shouldAddView()) {
            rootView = inflater.inflate(layoutId, container, false);
        } else {
            // On reuse the cached view may still be attached to the previous container, and
            // Android throws IllegalStateException when a view that already has a parent is added
            // again.
            removeParent(rootView);
        }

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
        // initView runs once per view lifetime; the flag is cleared in onDestroyView, so a
        // recreated view (even the same reused rootView) gets initView again.
        if (!isAlreadyInit) {
            isAlreadyInit = true;
            initView();
        }

    }

    protected abstract void initView();

    protected void getData(boolean isUserChanged) {

    }

    /**
     * False until the first onStart that has a dialog, and reset in onDestroyView; it chooses
     * between the enter and exit window animations.
     */
    private boolean isStarted = false;

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null){
                // The first start after view creation sets the slide-in animation; any later start
                // on the same view, such as coming back from the background, sets the slide-out
                // style instead.
                if (!isStarted) {
                    window.setWindowAnimations(R.style.AppThemeSlideAnimation);
                } else {
                    window.setWindowAnimations(R.style.AppThemeSlideOutAnimation);

                }
                // Applied on every start, so the window stays full screen width with a height that
                // follows its content.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
            isStarted = true;
        }


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting both flags makes the next view creation re-run initView and reuse the
        // first-start animation, even though rootView itself is kept.
        isAlreadyInit = false;
        isStarted = false;
    }


    /**
     * Both static helpers just forward to show; when dialogFragment is a BaseDialogFragment, the
     * guarded overrides below apply.
     */
    public static void show(DialogFragment dialogFragment, String tag, FragmentTransaction transaction) {
        dialogFragment.show(transaction, tag);

    }

    public static void show(DialogFragment dialogFragment, String tag, FragmentManager manager) {
        dialogFragment.show(manager, tag);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onStop() {
        super.onStop();
        // The permission rationale dialog belongs to this fragment, so it is dismissed on stop
        // rather than left on screen after the fragment stops.
        if (mPermissionAlertDialog != null && mPermissionAlertDialog.isShowing()) {
            mPermissionAlertDialog.dismiss();
        }

    }

    @Override
    public void onDismiss(DialogInterface dialog) {

        // Only one listener is told: a parent fragment that implements the listener wins over the
        // activity. The callback runs before super.onDismiss, so the fragment is still added while
        // the listener runs.
        if (getParentFragment() instanceof OnDialogFragmentDismissListener) {
            ((OnDialogFragmentDismissListener) getParentFragment()).onDialogFragmentDismiss(this);

        } else if (getActivity() instanceof OnDialogFragmentDismissListener) {
            ((OnDialogFragmentDismissListener) getActivity()).onDialogFragmentDismiss(this);
        }

        super.onDismiss(dialog);

    }



    /**
     * Detaches v from its parent when that parent is a ViewGroup and returns v unchanged so calls
     * can be chained; null in gives null out.
     */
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
     * The service getters delegate to RetrofitServiceFactory on each call; nothing is cached here.
     */
    protected final GrabMealService getGrabMealService() {

        return RetrofitServiceFactory.getGrabMealService();
    }

    protected final SportsService getSportsService() {

        return RetrofitServiceFactory.getSportsService();
    }

    protected final UpLogService getUpLogService() {

        return RetrofitServiceFactory.getUpLogService();
    }


    /**
     * Searches only inside the cached rootView, so it returns null before the first inflation and
     * still searches the kept view after onDestroyView.
     */
    protected View findViewById(int id) {
        return rootView != null ? rootView.findViewById(id) : null;
    }

    /**
     * Ids not found in rootView are silently ignored; clicks on found views go to onClick below.
     */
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

    /**
     * Clears whatever click listener the view has, not only one set by registerClick.
     */
    protected final void unregisterClick(int id) {
        View view = findViewById(id);
        if (view != null) {
            view.setOnClickListener(null);
        }

    }


    /**
     * At least one of toShow and toHide must be non-null. With A already added, (null, A) returns
     * A and runs no transaction. With A not added, (A, A) adds A. For (B, A), a B not yet added
     * gets hide A and add B, and an added B gets hide A and show B. Commits allow state loss, so
     * the change can be dropped after state is saved.
     */
    protected Fragment addOrShowFragment(Fragment toShow, Fragment toHide, int containerViewId) {
        // A null toShow means re-show toHide itself.
        toShow = toShow == null ? toHide : toShow;
        if (toShow == toHide && toShow.isAdded()) {
            return toShow;
        }
        // When both arguments are the same fragment, there is nothing to hide.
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
            if (toHide != null) {
                fragmentTransaction.hide(toHide);
            }
            fragmentTransaction.show(toShow).commitAllowingStateLoss();
        }
        return toShow;
    }

    /**
     * Ends subscriptions at ON_DESTROY of the view lifecycle, which comes in onDestroyView.
     * getViewLifecycleOwner throws when there is no view, so call this only between onCreateView
     * and onDestroyView.
     */
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return AutoDispose.autoDisposable(getAndroidLifecycleScopeProvider());
    }

    public AndroidLifecycleScopeProvider getAndroidLifecycleScopeProvider() {

        return AndroidLifecycleScopeProvider.from(getViewLifecycleOwner(), Lifecycle.Event.ON_DESTROY);

    }

    /**
     * Each send method returns null for a null source. Otherwise it maps responses through the
     * named ResEntity function where there is one, then composes the base class's bindToLifecycle
     * transformer.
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
     * Here the entity goes through ResEntityFunction; the BaseFragment version of this method
     * composes it without any mapping.
     */
    @Override
    public final <T> Observable<? extends ResEntity<T>> sendObservableResEntity(Observable<? extends ResEntity<T>> observable) {
        if (observable != null) {
            return observable.map(new ResEntityFunction<T>()).compose(bindToLifecycle());

        } else {
            return null;
        }
    }

    /**
     * The simple variants do no mapping and only apply bindToLifecycle.
     */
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
        // The source here is a plain list, not a ResEntity, mapped through
        // ResEntitySimpleListFunction.
        if(observable!=null){
            return observable.map(new ResEntitySimpleListFunction<T>()).compose(bindToLifecycle());

        }else{
            return null;
        }
    }


    @Override
    public int show(FragmentTransaction transaction, String tag) {
        // Returns the id from super.show, or -1 when committing throws IllegalStateException, for
        // example after state is saved; the exception is only printed.
        try {
            return super.show(transaction, tag);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return -1;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // A null or destroyed manager makes this a silent no-op. IllegalStateException from
        // super.show is printed and swallowed, so callers get no sign that the dialog did not
        // appear.
        if (manager == null) return;
        try {
            /**
             * 判断FragmentManager是否已销毁, 防止崩溃
             */
            if (manager.isDestroyed()) {
                return;
            }
            super.show(manager, tag);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }


    }

    @Override
    public void dismiss() {
        // Tries a normal dismiss first; if that throws IllegalStateException, it retries with
        // dismissAllowingStateLoss, and any failure of the retry is printed and dropped.
        try {
            super.dismiss();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            try {
               dismissAllowingStateLoss();
            }catch (Throwable f){
                f.printStackTrace();
            }

        }
    }


    /**
     * Holds the dialog last built by showAlertDialog so that onStop can dismiss it.
     */
    private AlertDialog mPermissionAlertDialog;


    /**
     * Below JELLY_BEAN the permission counts as granted; otherwise it is checked against the
     * activity, which must be attached.
     */
    protected boolean checkPermission(String granted) {
        boolean result = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {

            result = ContextCompat.checkSelfPermission(getActivity(), granted)
                    == PackageManager.PERMISSION_GRANTED;
        }
        return result;
    }

    /**
     * 多权限检查
     */
    protected boolean checkPermissions(String[] granteds) {
        // Stops at the first permission not granted; an empty array yields true, and below
        // JELLY_BEAN every permission counts as granted.
        boolean result = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            for (int i = 0; i < granteds.length; i++) {
                boolean grant = ContextCompat.checkSelfPermission(getActivity(), granteds[i])
                        == PackageManager.PERMISSION_GRANTED;
                if (!grant) {
                    return false;
                }
            }
        }
        return result;
    }

    /**
     * If the system says a rationale should be shown, an AlertDialog explains it first, and only
     * its OK button sends the request. Cancel has no listener and just closes the dialog.
     * Otherwise the request goes out at once. Here rationale is a string resource id, and the
     * fragment's own requestPermissions delivers results to this fragment's
     * onRequestPermissionsResult.
     */
    protected void reqPermission(final String permission, int rationale, final int requestCode) {
        if (shouldShowRequestPermissionRationale(permission)) {
            showAlertDialog(getString(R.string.permission_title_rationale), getString(rationale),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            requestPermissions(new String[]{permission}, requestCode);
                            // Reports the button click to the Sensors Analytics SDK after the
                            // request has been sent.
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);

                        }
                    }, getString(R.string.label_ok), null, getString(R.string.label_cancel));
        } else {
            requestPermissions(new String[]{permission}, requestCode);
        }

    }


    /**
     * Same flow as the overload above, but the rationale is passed as text instead of a string
     * resource id.
     */
    protected void reqPermission(final String permission, String rationale, final int requestCode) {
        if (shouldShowRequestPermissionRationale(permission)) {
            showAlertDialog(getString(R.string.permission_title_rationale), rationale,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            requestPermissions(new String[]{permission}, requestCode);
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);

                        }
                    }, getString(R.string.label_ok), null, getString(R.string.label_cancel));
        } else {
            requestPermissions(new String[]{permission}, requestCode);
        }

    }

    /**
     * Display an {@link AlertDialog} with a given text message.
     *
     * @param title        The dialog title.
     * @param message      The dialog message.
     * @param onClick      Click listener for the positive button.
     * @param positiveText The positive button text.
     * @param onCancel     Click listener for the negative button.
     * @param negativeText The negative button text.
     */
    protected void showAlertDialog(String title, String message,
                                   DialogInterface.OnClickListener onClick, String positiveText,
                                   DialogInterface.OnClickListener onCancel, String negativeText) {
        // Built on the activity context; builder.show() creates and displays the dialog in one
        // step, and the result is kept for onStop.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(title);

        builder.setMessage(message);

        builder.setPositiveButton(positiveText, onClick);
        builder.setNegativeButton(negativeText, onCancel);

        mPermissionAlertDialog = builder.show();
    }

    //检查相机权限
    @Override
    public boolean checkCameraPermission() {
        return checkPermission(Manifest.permission.CAMERA);
    }

    //检查文件读取权限
    @Override
    public boolean checkAcessFilePermission() {
        // The file access check and the file access request both use the WRITE_EXTERNAL_STORAGE
        // permission.
        return checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    //检查录音权限
    @Override
    public boolean checkAudioPermission() {
        return checkPermission(Manifest.permission.RECORD_AUDIO);
    }

    //申请相机权限
    @Override
    public void requestCameraPermission() {
        // These request codes must match the cases in onRequestPermissionsResult.
        reqPermission(Manifest.permission.CAMERA, R.string.permission_rationale_camera, PERMISSION_REQ_CODE_CAMERA);
    }

    //申请录音权限
    @Override
    public void requestAudioPermission() {
        reqPermission(Manifest.permission.RECORD_AUDIO, R.string.permission_rationale_audio, PERMISSION_REQ_CODE_ACCESS_AUDIO);
    }

    //申请文件读取权限
    @Override
    public void requestAcessFilePermission() {

        reqPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, R.string.permission_rationale_storage, PERMISSION_REQ_CODE_ACCESS_FILE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Each known code checks only the first grant result; on denial, a toast names the
        // permission and the phone settings screen opens. Codes this class did not issue go to
        // super.
        switch (requestCode) {
            case PERMISSION_REQ_CODE_CAMERA:
                // Null or empty grantResults, which come back when the request is interrupted, are
                // not treated as a denial, so nothing is shown.
                if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    ToastUtils.showToast(getContext(), getString(R.string.permission_denied_camera));
                    SystemUtils.launchPhoneSettings(getContext());
                }
                break;

            case PERMISSION_REQ_CODE_ACCESS_FILE:
                if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    ToastUtils.showToast(getContext(), getString(R.string.permission_denied_storage));
                    SystemUtils.launchPhoneSettings(getContext());
                }
                break;
            case PERMISSION_REQ_CODE_ACCESS_AUDIO:
                if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    ToastUtils.showToast(getContext(), getString(R.string.permission_denied_audio));
                    SystemUtils.launchPhoneSettings(getContext());
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }


    /**
     * The resource lookups pass getContext(), which is null once the fragment is detached, so call
     * them only while attached.
     */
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
        return SystemUtils.getDrawable(getContext(), resId);
    }

    /**
     * The default answers null for every type, and notifyFragmentUpdate below does nothing.
     */
    @Override
    public Bundle getFragmentData(int type, Bundle data) {
        return null;
    }

    @Override
    public void notifyFragmentUpdate(Fragment f, int type, Bundle data) {

    }


    /**
     * False when there is no dialog, whether it is not yet created or already torn down.
     */
    public boolean isShowing() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            return dialog.isShowing();
        } else {
            return false;
        }
    }

    /**
     * A null title view skips everything. The title view's background gets the resolved color,
     * while ImmersionBar gets the color resource id as given, together with dark status bar icons
     * and keyboard handling.
     */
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

}
