/*
 * Shows the anchor task list as a Flutter screen inside a dialog that slides up from the bottom or
 * in from the right, depending on isVertical. The room id and the orientation travel in the
 * fragment arguments. onStart sizes and places the window. initView creates one FlutterEngine per
 * fragment, routes it to the task page and puts its FlutterView into root_view. The lifecycle
 * callbacks forward resume, pause, stop and destroy to the engine, which is torn down in
 * onDestroy.
 */
package com.dorredor.flutter

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import com.dorredor.R
import com.dorredor.base.BaseActivity
import com.dorredor.base.BaseDialogFragment
import com.dorredor.flutter.plugins.EventChannelPlugin
import com.dorredor.flutter.plugins.MethodChannelPlugin
import com.veldelor.grab.utils.ScreenSizeUtil
import io.flutter.embedding.android.FlutterView
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.dart.DartExecutor

/**
 * 介绍：主播任务列表页的dialogFragment
 */
class LiveTaskDialogFragment() : BaseDialogFragment() {

    /**
     * The keys here must match the ones read back by roomId and isVertical below.
     */
    constructor(roomId: Int, isVertical: Boolean) : this() {
        arguments = Bundle().apply {
            putInt("roomId", roomId)
            putBoolean("isVertical", isVertical)
        }
    }

    // Read from the arguments, so a dialog re-created by the system (with the no-argument
    // constructor) keeps them.
    val roomId: Int get() = requireArguments().getInt("roomId")
    val isVertical: Boolean get() = requireArguments().getBoolean("isVertical")


    /**
     * 任务列表根视图
     */
    private var mFlutterView: FlutterView? = null

    /**
     * 任务列表的FlutterEngine
     */
    private var mFlutterEngine: FlutterEngine? = null



    /**
     * 降低dialog_fragment背景色
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.liveRoomDialogTheme)
    }

    /**
     * 设置dialog的布局，设置dialog的背景色和宽度
     */
    override fun onStart() {
        super.onStart()
        //dialog关闭时移除Flutter视图
        dialog!!.setOnDismissListener {
            if (requireView().findViewById<FrameLayout>(R.id.root_view) != null) requireView().findViewById<FrameLayout>(
                R.id.root_view
            ).removeAllViews()
            onDismiss(it)
        }

        //dialog进出场动画
        dialog!!.window!!.setWindowAnimations(
            if (isVertical) R.style.AppThemeSlideAnimation else  R.style.AppThemeSlideRightAnimation
        )
        dialog!!.window!!.setGravity(if (isVertical) Gravity.BOTTOM else Gravity.RIGHT)
        // A dim amount of zero leaves the screen behind the dialog undarkened; the attributes are
        // assigned back so the window applies the change.
        val params = dialog!!.window!!.attributes
        params.dimAmount = 0f // 设置黑暗度
        dialog!!.window!!.attributes = params
        // Vertical gives a full-width panel 500dp tall at the bottom; otherwise the panel is 330dp
        // wide, full height, on the right, and the window gets the fullscreen flag.
        if(isVertical){
            dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ScreenSizeUtil.dp2Px(context,500f)
            )
        }else{
            dialog!!.window!!.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            dialog!!.window!!.setLayout(ScreenSizeUtil.dp2Px(context,330f),
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

    }


    /**
     * setContentView
     *
     * @param savedInstanceState
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(
            R.layout.dialog_fragment_room_task_layout,
            inflater,
            container,
            savedInstanceState
        )
    }

    /**
     * 实现父类的抽象方法，做初始化操作
     */
    override fun initView() {
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        val ctx = context
        ctx?.apply {
            // The engine is built once per fragment instance; later calls keep the same engine and
            // FlutterView and only re-add the view.
            if (mFlutterEngine == null) {
                mFlutterEngine = FlutterEngine(this)
               // The route must be set before the Dart entrypoint runs for it to take effect; for
               // a roomId of 42 it becomes /anchorTask?42.
               mFlutterEngine!!.navigationChannel.setInitialRoute("/anchorTask?$roomId")
                mFlutterEngine!!.dartExecutor.executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault())
                mFlutterView = FlutterView(this)
                requireView().findViewById<FrameLayout>(R.id.root_view).addView(mFlutterView, params)
                mFlutterEngine?.apply {
                    // The view draws nothing until it is attached to the engine.
                    mFlutterView!!.attachToFlutterEngine(this)
                }
                // Both plugins are registered against this engine, so they are set up once,
                // together with the engine.
                MethodChannelPlugin.registerWith(
                    activity as BaseActivity?,
                    mFlutterEngine
                )
                EventChannelPlugin.registerWith(
                    activity,
                    mFlutterEngine
                )


            } else {
                // root_view is cleared first, so the reused FlutterView ends up as its only child.
                if (requireView().findViewById<FrameLayout>(R.id.root_view).getChildCount() >= 1) {
                    requireView().findViewById<FrameLayout>(R.id.root_view).removeAllViews()
                }
                requireView().findViewById<FrameLayout>(R.id.root_view).addView(mFlutterView, params)
            }
        }

    }


    /********************************** 生命周期回调 */
    override fun onResume() {
        super.onResume()
        // Each host lifecycle step is mirrored on the Flutter side: resumed here, inactive on
        // pause, paused on stop and detached on destroy.
        mFlutterEngine?.apply {
            this.lifecycleChannel.appIsResumed()
        }
    }

    override fun onPause() {
        super.onPause()
        mFlutterEngine?.apply {
            this.lifecycleChannel.appIsInactive()
        }
    }

    override fun onStop() {
        super.onStop()
        mFlutterEngine?.apply {
            this.lifecycleChannel.appIsPaused()
        }
    }

    override fun onDestroy() {
        mFlutterEngine?.apply {
            this.lifecycleChannel.appIsDetached()
        }
        // The view is detached before destroy() is called, so it no longer points at the engine
        // while the engine is torn down.
        mFlutterView?.apply {
            this.detachFromFlutterEngine()
        }
        mFlutterEngine?.destroy()

        super.onDestroy()
    }

}
