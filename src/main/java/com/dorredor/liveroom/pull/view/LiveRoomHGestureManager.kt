/*
 * Turns touches on a live room's player layout into brightness and volume changes and toggles its
 * overlay controls. bindView must run first: it finds the views, reads the gesture setting, reads
 * the maximum music volume and installs the touch listener. onTouch feeds each event to a
 * GestureDetector. A vertical scroll adjusts brightness on the left half of the screen and volume
 * on the right, and an ACTION_UP ends the gesture. Taps flip the shared mVisiable state, which
 * drives the visibility of every control, the slide animations and a 15-second auto-hide posted on
 * mHandler.
 */
package com.dorredor.liveroom.pull.view

import android.content.Context
import android.media.AudioManager
import android.os.Handler
import android.os.Message
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorredor.R
import com.dorredor.base.BaseApplication
import com.dorredor.config.setting.SettingManager
import com.dorredor.liveroom.inf.ViewManagerInf
import com.dorredor.liveroom.pull.view.box.BoxView
import com.veldelor.grab.utils.MathUtils
import com.veldelor.grab.utils.ScreenSizeUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class LiveRoomHGestureManager : ViewManagerInf<ConstraintLayout?>,
        View.OnTouchListener,
        View.OnClickListener {
    //横竖屏手势控制
    var gestureRootView: ConstraintLayout? = null
    var window: Window? = null
    /**
     * Read once in bindView and force-unwrapped on every touch and tap, so touches must not arrive
     * before bindView.
     */
    var isOpenPlayGesture: Boolean? = null
    var mGestureDetector: GestureDetector? = null
    var isMove = false
    var context: Context? = null
    var mAudioManager: AudioManager? = null
    var mMaxVolume = 0
    var mHandler = Handler()
    var mRunnable: Runnable? = null
    /**
     * Starts at 0, which equals View.VISIBLE, so the controls count as shown and the first tap
     * hides them.
     */
    var mVisiable = 0
    var lock_iv: ImageView? = null
    var top_info_layout: LinearLayout? = null
    var bottom_layout: LinearLayout? = null
    var ph_top_shade: ImageView? = null
    var ph_bottom_shade: ImageView? = null
    var box_view: BoxView? = null
    var isLock = false


    //手势部分
    var mBrightness = -1f // 亮度
    /**
     * Same -1 sentinel as mBrightness, holding the music volume at the start of a drag.
     */
    var mVolume = -1 // 音量
    var operation_volume_brightness_layout: FrameLayout? = null
    var operation_volume_tv: TextView? = null
    /**
     * Hides the brightness/volume overlay when endGesture's delayed message 0 arrives.
     */
    private val mDismissHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {

            operation_volume_brightness_layout!!.visibility = View.GONE
        }
    }

    override fun onCreateView() {

    }

    /**
     * initView must run after gestureRootView is set, because every lookup goes through it.
     */
    override fun bindView(rootView: ConstraintLayout?) {
        if (rootView != null) {
            context = rootView.context
            gestureRootView = rootView

            initView()

            window = BaseApplication.getApplication().activity.getWindow()

            isOpenPlayGesture = SettingManager.getInstance().isOpenPlayGesture()

            mAudioManager = BaseApplication.getApplication().getSystemService(Context.AUDIO_SERVICE) as AudioManager
            mMaxVolume = mAudioManager!!.getStreamMaxVolume(AudioManager.STREAM_MUSIC)

            mGestureDetector = GestureDetector(context,MyGestureListener())

            rootView.setOnTouchListener(this)
        }

    }

    override fun onResume() {

    }

    override fun onPause() {

    }

    override fun onStop() {

    }

    /**
     * Clears every pending hide and overlay dismissal so no delayed callback touches the views
     * after teardown.
     */
    override fun onDestoryView() {
        if (mRunnable != null)
            mHandler.removeCallbacks(mRunnable!!)
        mHandler.removeCallbacksAndMessages(null)
        mDismissHandler.removeCallbacksAndMessages(null)
        if (window != null) {
            window = null
        }
    }

    /**
     * Enabling restarts the 15-second auto-hide. Disabling cancels it and detaches the listener,
     * so no gestures or taps reach this class.
     */
    fun setGestureOpen(isOpen: Boolean) {
        if (isOpen) {
            postGoneMenu()
        }else{
            if (mRunnable != null) {
                mHandler.removeCallbacks(mRunnable!!)
            }
        }
        gestureRootView!!.setOnTouchListener(if (isOpen) this else null)
    }

    fun initView() {
        operation_volume_brightness_layout = gestureRootView!!.findViewById<View>(R.id.operation_volume_brightness_layout) as FrameLayout?
        lock_iv = gestureRootView!!.findViewById<View>(cn.talrolor.justmi.R.id.lock_iv) as ImageView?
        ph_top_shade = gestureRootView!!.findViewById<View>(R.id.ph_top_shade) as ImageView?
        ph_bottom_shade = gestureRootView!!.findViewById<View>(R.id.ph_bottom_shade) as ImageView?
        top_info_layout = gestureRootView!!.findViewById<View>(cn.talrolor.justmi.R.id.top_info_layout) as LinearLayout?
        bottom_layout = gestureRootView!!.findViewById<View>(cn.talrolor.justmi.R.id.bottom_layout) as LinearLayout?
        box_view = gestureRootView!!.findViewById<View>(cn.talrolor.justmi.R.id.box_view) as BoxView?
        operation_volume_tv = gestureRootView!!.findViewById<View>(R.id.operation_volume_tv) as TextView?

        lock_iv!!.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Unlocking forces mVisiable to GONE so that onClickMySelf flips it to VISIBLE, which
        // shows all the controls again and starts the auto-hide timer.
        if (v!!.id == cn.talrolor.justmi.R.id.lock_iv) {
            isLock = !isLock
            if (!isLock)
                mVisiable = View.GONE
            lock_iv!!.setImageResource(if (isLock) R.drawable.horizontal_lock_close_icon else R.drawable.horizontal_lock_open_icon)
            onClickMySelf()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Always returns true, so the root view consumes the whole touch sequence and the detector
     * sees every event from DOWN to UP. When the gesture setting is off, touches are swallowed
     * without effect.
     */
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        val openPlayGesture = isOpenPlayGesture!!
        if (openPlayGesture) {
            val upEvent = event!!.action == MotionEvent.ACTION_UP
            // Events the detector consumes, such as a handled single tap, need no further work
            // here.
            if (mGestureDetector!!.onTouchEvent(event)) {
            } else if (upEvent) {
                // endGesture runs only after a scroll has happened, so a plain tap does not reset
                // the baselines or schedule a dismissal.
                if (isMove) {
                    endGesture()
                    isMove = false
                }
            }
        }
        return true
    }

    inner class MyGestureListener : GestureDetector.SimpleOnGestureListener() {
        /**
         * The slide is measured from the touch-down point, not from the previous event. Each call
         * therefore applies the total travel to the saved baseline rather than adding a step.
         */
        override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            val VERTICAL_MIN_OFFSET = e1.y
            val oldY = e2.rawY.toInt()

            val screenWidth = (ScreenSizeUtil.getScreenWidth(BaseApplication.getApplication()))
            val screenHeight = ScreenSizeUtil.getScreenHeight(BaseApplication.getApplication())

            // Positive when the finger has moved up. For example, e1.y = 800 and e2.rawY = 500 on
            // a 2000-pixel-high screen give 300 / 2000 = 0.15.
            val slideValue = VERTICAL_MIN_OFFSET - oldY
            // left half controls brightness, right half controls volume
            if (e1.x < screenWidth / 2.0) {
                onBrightnessSlide(slideValue / screenHeight)
            } else {
                onVolumeSlide(slideValue / screenHeight)
            }

            isMove = true
            return super.onScroll(e1, e2, distanceX, distanceY)
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            val openPlayGesture = isOpenPlayGesture!!
            if (openPlayGesture) {
                onClickMySelf()
                return true
            }
            return super.onSingleTapUp(e)
        }

        override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {

            return super.onFling(e1, e2, velocityX, velocityY)
        }
    }

    /**
     * Any earlier Runnable stays queued. When it runs, it does nothing unless mVisiable is still
     * VISIBLE.
     */
    fun postGoneMenu() {
        mHandler.removeMessages(0)
        val runnable = object : Runnable {
            override fun run() {
                if (mVisiable == View.VISIBLE) {
                    mVisiable = View.GONE
                    setContainerVisiable()
                    setOutAnim()
                }
            }
        }
        mRunnable = runnable
        mHandler.postDelayed(runnable, 15000)
    }

    /**
     * While locked, only the lock icon follows mVisiable and all other controls stay hidden.
     */
    private fun setContainerVisiable() {
        lock_iv!!.visibility = mVisiable
        if (isLock) {
            ph_top_shade!!.visibility = View.GONE
            top_info_layout!!.visibility = View.GONE
            ph_bottom_shade!!.visibility = View.GONE
            bottom_layout!!.visibility = View.GONE
            box_view!!.visibility = View.GONE
        } else {
            ph_top_shade!!.visibility = mVisiable
            top_info_layout!!.visibility = mVisiable
            ph_bottom_shade!!.visibility = mVisiable
            bottom_layout!!.visibility = mVisiable
            box_view!!.visibility = mVisiable
        }
    }

    private fun setOutAnim() {
        // Cancels the pending auto-hide, since the controls are already going away.
        mHandler.removeCallbacksAndMessages(null)
        lock_iv!!.animation = AnimationUtils.loadAnimation(context, R.anim.push_left_out)
        if (!isLock) {
            box_view!!.animation = AnimationUtils.loadAnimation(context, R.anim.push_right_out)
            top_info_layout!!.animation = AnimationUtils.loadAnimation(context, R.anim.push_top_out)
            ph_top_shade!!.animation = AnimationUtils.loadAnimation(context, R.anim.push_top_out)
            bottom_layout!!.animation = AnimationUtils.loadAnimation(context, R.anim.push_bottom_out)
            ph_bottom_shade!!.animation = AnimationUtils.loadAnimation(context, R.anim.push_bottom_out)
        }
    }

    private fun setInAnim() {
        lock_iv!!.animation = AnimationUtils.loadAnimation(context, R.anim.push_left_in)
        if (!isLock) {
            box_view!!.animation = AnimationUtils.loadAnimation(context, R.anim.push_right_in)
            top_info_layout!!.animation = AnimationUtils.loadAnimation(context, R.anim.push_top_in)
            ph_top_shade!!.animation = AnimationUtils.loadAnimation(context, R.anim.push_top_in)
            bottom_layout!!.animation = AnimationUtils.loadAnimation(context, R.anim.push_bottom_in)
            ph_bottom_shade!!.animation = AnimationUtils.loadAnimation(context, R.anim.push_bottom_in)
        }
    }

    private fun setVisiable() {
        // Each tap flips between shown and hidden. Showing them schedules the automatic hide
        // again.
        mVisiable = if (mVisiable == View.GONE) View.VISIBLE else View.GONE
        if (mVisiable == View.VISIBLE) postGoneMenu()
    }

    private fun onClickMySelf() {

        setVisiable()
        setContainerVisiable()
        if (mVisiable == View.GONE) {
            setOutAnim()
        } else {
            setInAnim()
        }
    }

    /**
     * The percent is added to the brightness baseline and clamped to the range 0.01 to 1.0.
     */
    private fun onBrightnessSlide(percent: Float) {
        if (mBrightness < 0) {
            mBrightness = window!!.getAttributes().screenBrightness
            // A brightness of zero or below, such as the window's negative "no override" value,
            // becomes 0.50. The next check then keeps the baseline at 0.01 or more.
            if (mBrightness <= 0.00f) mBrightness = 0.50f
            if (mBrightness < 0.01f) mBrightness = 0.01f
            operation_volume_brightness_layout!!.visibility = View.VISIBLE
        }
        val lpa = window!!.getAttributes()
        // For example, a baseline of 0.50 plus 0.15 gives 0.65, shown as "65%".
        lpa.screenBrightness = mBrightness + percent
        if (lpa.screenBrightness > 1.0f) lpa.screenBrightness = 1.0f else if (lpa.screenBrightness < 0.01f) lpa.screenBrightness = 0.01f
        window!!.setAttributes(lpa)
        operation_volume_tv!!.setCompoundDrawablesWithIntrinsicBounds(R.drawable.match_room_brightness_icon, 0, 0, 0)
        val format = String.format("%d%%", (lpa.screenBrightness * 100).toInt())
        operation_volume_tv!!.text = format
    }

    private fun onVolumeSlide(percent: Float) {
        if (mVolume == -1) {
            mVolume = mAudioManager!!.getStreamVolume(AudioManager.STREAM_MUSIC)
            if (mVolume < 0) mVolume = 0
            operation_volume_brightness_layout!!.visibility = View.VISIBLE
        }
        // The percent scales by the maximum volume and is truncated. For example, with a maximum
        // of 15, a baseline of 5 and a percent of 0.15, the result is 0.15 * 15 + 5 = 7.25, which
        // becomes 7.
        var volume = (percent * mMaxVolume + mVolume).toInt()
        if (volume > mMaxVolume) {
            volume = mMaxVolume
        } else if (volume < 0) {
            volume = 0
        }
        mAudioManager!!.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0)
        operation_volume_tv!!.setCompoundDrawablesWithIntrinsicBounds(R.drawable.match_room_voice_icon, 0, 0, 0)
        // Shows the volume as a whole percentage of the maximum: 7 / 15 gives 46%.
        val format = String.format("%s%%", (MathUtils.divide(volume.toDouble(), mMaxVolume.toDouble()) * 100).toInt())
        operation_volume_tv!!.text = format
    }

    /**
     * Resetting both sentinels makes the next drag read fresh baselines. Removing message 0 first
     * restarts the 500 ms delay before the overlay is hidden.
     */
    private fun endGesture() {
        mVolume = -1
        mBrightness = -1f
        mDismissHandler.removeMessages(0)
        mDismissHandler.sendEmptyMessageDelayed(0, 500)
    }

}
