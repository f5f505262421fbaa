/*
 * Connects a MineFragment to the views under a root view and sends clicks on 21 of those views to
 * the fragment's single onClick method. The constructor looks up each view by id and stores it in
 * the matching fragment field, casting it where a concrete type is needed. For each clickable view
 * it also keeps its own reference in a private field and attaches a debouncing listener. unbind()
 * undoes all of this: it clears the fragment fields and detaches every listener, and it may be
 * called only once per instance.
 */
package com.dorredor.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredor.R;
import com.dorredor.views.UserLevelView;

/**
 * Implements ButterKnife's Unbinder, so the owner keeps the returned instance and calls unbind()
 * when the fragment's views are torn down.
 */
public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); unbind() uses a null value here as its signal
     * that the bindings are already cleared.
     */
    private MineFragment target;

    /**
     * Each view7f... field holds one clickable view so unbind() can remove its listener later,
     * including views that have no fragment field. Every one is assigned in the constructor and
     * nulled in unbind().
     */
    private View view7f0903f4;
    private View view7f0903f3;
    private View view7f09040f;
    private View view7f09077a;
    private View view7f090085;
    private View view7f09007e;
    private View view7f090089;
    private View view7f0903cb;
    private View view7f09067f;
    private View view7f09034d;
    private View view7f09040d;
    private View view7f09075d;
    private View view7f09018f;
    private View view7f0903ba;
    private View view7f0905d8;
    private View view7f0907e1;
    private View view7f09077e;
    private View view7f090435;
    private View view7f090269;
    private View view7f09023e;
    private View view7f090771;

    /**
     * Binds in a fixed order. If an id is missing or a view has the wrong type, the lookup throws
     * and the constructor stops, so the fields and listeners bound before that point stay set on
     * the target.
     */
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException when the id is absent under source, naming
        // the field and method from the description string. castView then checks the view against
        // the declared class before the assignment.
        view = Utils.findRequiredView(source, R.id.mine_user_photo_iv, "field 'mUserPhotoIv' and method 'onClick'");
        target.mUserPhotoIv = Utils.castView(view, R.id.mine_user_photo_iv, "field 'mUserPhotoIv'", ImageView.class);
        view7f0903f4 = view;
        // DebouncingOnClickListener drops a repeat click that arrives before the previous one has
        // been handled. Every listener here forwards the clicked view to the same target.onClick,
        // so the fragment must tell the sources apart itself, for example by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_user_name_tv, "field 'mUserNameTv' and method 'onClick'");
        target.mUserNameTv = Utils.castView(view, R.id.mine_user_name_tv, "field 'mUserNameTv'", TextView.class);
        view7f0903f3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // findRequiredViewAsType combines the lookup and the cast in one call. This view gets no
        // click listener and no private field, so unbind() only clears the fragment field.
        target.mMiliCount = Utils.findRequiredViewAsType(source, R.id.mili_count, "field 'mMiliCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.my_package_layout, "field 'mMyPackageLayout' and method 'onClick'");
        target.mMyPackageLayout = Utils.castView(view, R.id.my_package_layout, "field 'mMyPackageLayout'", LinearLayout.class);
        view7f09040f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_level_layout, "field 'mUserLevelLayout' and method 'onClick'");
        target.mUserLevelLayout = Utils.castView(view, R.id.user_level_layout, "field 'mUserLevelLayout'", RelativeLayout.class);
        view7f09077a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.anchor_task_layout, "field 'mAnchorTaskLayout' and method 'onClick'");
        // Stored as a plain View with no cast, so any view type at this id binds. The same holds
        // for the other anchor layouts and the manager layout.
        target.mAnchorTaskLayout = view;
        view7f090085 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.anchor_level_layout, "field 'mAnchorLevelLayout' and method 'onClick'");
        target.mAnchorLevelLayout = view;
        view7f09007e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.anchor_wage_layout, "field 'mAnchorWageLayout' and method 'onClick'");
        target.mAnchorWageLayout = view;
        view7f090089 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Display-only field: no listener is attached, so taps on it are not routed to onClick.
        target.mUserLevel = Utils.findRequiredViewAsType(source, R.id.user_level, "field 'mUserLevel'", TextView.class);
        view = Utils.findRequiredView(source, R.id.manager_layout, "field 'mManagerLayout' and method 'onClick'");
        target.mManagerLayout = view;
        view7f0903cb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The unlogin and login layouts are bound as untyped Views and get no listeners.
        target.mUnloginLayout = Utils.findRequiredView(source, R.id.unlogin_layout, "field 'mUnloginLayout'");
        target.mLoginLayout = Utils.findRequiredView(source, R.id.login_layout, "field 'mLoginLayout'");
        // This id comes from cn.talrolor.justmi.R rather than com.dorredor.R. It must still resolve to a
        // view under source, or binding throws.
        target.mUserLevelView = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.userLevelView, "field 'mUserLevelView'", UserLevelView.class);
        target.mNobilityIv = Utils.findRequiredViewAsType(source, R.id.nobility_iv, "field 'mNobilityIv'", ImageView.class);
        target.mSuperAdminTv = Utils.findRequiredViewAsType(source, R.id.super_admin_tv, "field 'mSuperAdminTv'", TextView.class);
        target.mRoomAdminTv = Utils.findRequiredViewAsType(source, R.id.room_admin_tv, "field 'mRoomAdminTv'", TextView.class);
        target.mFansNewAddCountTv = Utils.findRequiredViewAsType(source, R.id.fans_new_add_count_tv, "field 'mFansNewAddCountTv'", TextView.class);
        // The cast target is ImageView, so the layout must place an ImageView or a subclass at
        // this id, or binding throws.
        target.mFirstRechargeTipTv = Utils.findRequiredViewAsType(source, R.id.first_recharge_tip_tv, "field 'mFirstRechargeTipTv'", ImageView.class);
        target.mFirstRechargeIv = Utils.findRequiredViewAsType(source, R.id.first_recharge_iv, "field 'mFirstRechargeIv'", ImageView.class);
        // taskBtn is both a typed field and a click source, so it is cleared twice on unbind: the
        // field is nulled and its listener is detached through view7f09067f.
        view = Utils.findRequiredView(source, R.id.task_btn, "field 'taskBtn' and method 'onClick'");
        target.taskBtn = Utils.castView(view, R.id.task_btn, "field 'taskBtn'", TextView.class);
        view7f09067f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.taskNewAddCountTv = Utils.findRequiredViewAsType(source, R.id.task_new_add_count_tv, "field 'taskNewAddCountTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.invite_code_layout, "field 'inviteCodeLayout' and method 'onClick'");
        target.inviteCodeLayout = Utils.castView(view, R.id.invite_code_layout, "field 'inviteCodeLayout'", LinearLayout.class);
        view7f09034d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_fans_layout, "field 'myFansLayout' and method 'onClick'");
        target.myFansLayout = Utils.castView(view, R.id.my_fans_layout, "field 'myFansLayout'", LinearLayout.class);
        view7f09040d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.union_layout, "field 'mUnionLayout' and method 'onClick'");
        target.mUnionLayout = Utils.castView(view, R.id.union_layout, "field 'mUnionLayout'", LinearLayout.class);
        view7f09075d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mVipFrameIv = Utils.findRequiredViewAsType(source, R.id.vip_frame_iv, "field 'mVipFrameIv'", ImageView.class);
        // Bound as a plain View without a listener, and cleared with the other fields on unbind.
        target.anchor_about_divider_view = Utils.findRequiredView(source, R.id.anchor_about_divider_view, "field 'anchor_about_divider_view'");
        view = Utils.findRequiredView(source, R.id.copy_tv, "field 'copy_tv' and method 'onClick'");
        target.copy_tv = Utils.castView(view, R.id.copy_tv, "field 'copy_tv'", TextView.class);
        view7f09018f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.user_id_tv = Utils.findRequiredViewAsType(source, R.id.user_id_tv, "field 'user_id_tv'", TextView.class);
        // From here to the end of the constructor, views are bound only for clicks. The fragment
        // gets no field for them, so the private view7f... fields are the only references that let
        // unbind() detach their listeners.
        view = Utils.findRequiredView(source, R.id.login_area, "method 'onClick'");
        view7f0903ba = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_layout, "method 'onClick'");
        view7f0905d8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.wallet_btn, "method 'onClick'");
        view7f0907e1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_mibi_layout, "method 'onClick'");
        view7f09077e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.noble_btn, "method 'onClick'");
        view7f090435 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Also resolved through cn.talrolor.justmi.R rather than com.dorredor.R.
        view = Utils.findRequiredView(source, cn.talrolor.justmi.R.id.focus_btn, "method 'onClick'");
        view7f090269 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Like the others, this lookup resolves through com.dorredor.R, unlike focus_btn just
        // above.
        view = Utils.findRequiredView(source, R.id.fans_btn, "method 'onClick'");
        view7f09023e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_feedback_layout, "method 'onClick'");
        view7f090771 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Clears the target reference first, then the fragment's fields, then the listeners. A second
     * call fails fast instead of reaching the listener removal on fields that are already null.
     */
    @Override
    public void unbind() {
        MineFragment target = this.target;
        // Throws if the bindings are already cleared, e.g. when unbind() is called twice on the
        // same instance.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these 28 fields lets the fragment drop its references to the destroyed view
        // hierarchy.
        target.mUserPhotoIv = null;
        target.mUserNameTv = null;
        target.mMiliCount = null;
        target.mMyPackageLayout = null;
        target.mUserLevelLayout = null;
        target.mAnchorTaskLayout = null;
        target.mAnchorLevelLayout = null;
        target.mAnchorWageLayout = null;
        target.mUserLevel = null;
        target.mManagerLayout = null;
        target.mUnloginLayout = null;
        target.mLoginLayout = null;
        target.mUserLevelView = null;
        target.mNobilityIv = null;
        target.mSuperAdminTv = null;
        target.mRoomAdminTv = null;
        target.mFansNewAddCountTv = null;
        target.mFirstRechargeTipTv = null;
        target.mFirstRechargeIv = null;
        target.taskBtn = null;
        target.taskNewAddCountTv = null;
        target.inviteCodeLayout = null;
        target.myFansLayout = null;
        target.mUnionLayout = null;
        target.mVipFrameIv = null;
        target.anchor_about_divider_view = null;
        target.copy_tv = null;
        target.user_id_tv = null;

        // Each anonymous listener captures target. Setting the listener to null stops a view that
        // outlives the binding from keeping the fragment reachable or calling onClick on it later.
        view7f0903f4.setOnClickListener(null);
        view7f0903f4 = null;
        view7f0903f3.setOnClickListener(null);
        view7f0903f3 = null;
        view7f09040f.setOnClickListener(null);
        view7f09040f = null;
        view7f09077a.setOnClickListener(null);
        view7f09077a = null;
        view7f090085.setOnClickListener(null);
        view7f090085 = null;
        view7f09007e.setOnClickListener(null);
        view7f09007e = null;
        view7f090089.setOnClickListener(null);
        view7f090089 = null;
        view7f0903cb.setOnClickListener(null);
        view7f0903cb = null;
        view7f09067f.setOnClickListener(null);
        view7f09067f = null;
        view7f09034d.setOnClickListener(null);
        view7f09034d = null;
        view7f09040d.setOnClickListener(null);
        view7f09040d = null;
        view7f09075d.setOnClickListener(null);
        view7f09075d = null;
        view7f09018f.setOnClickListener(null);
        view7f09018f = null;
        view7f0903ba.setOnClickListener(null);
        view7f0903ba = null;
        view7f0905d8.setOnClickListener(null);
        view7f0905d8 = null;
        view7f0907e1.setOnClickListener(null);
        view7f0907e1 = null;
        view7f09077e.setOnClickListener(null);
        view7f09077e = null;
        view7f090435.setOnClickListener(null);
        view7f090435 = null;
        view7f090269.setOnClickListener(null);
        view7f090269 = null;
        view7f09023e.setOnClickListener(null);
        view7f09023e = null;
        view7f090771.setOnClickListener(null);
        view7f090771 = null;
    }
}
