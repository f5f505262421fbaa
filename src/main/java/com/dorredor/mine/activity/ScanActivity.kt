/*
 * Opens a camera screen that scans only QR codes and routes the decoded text. The base capture
 * activity calls getLayoutId and initCameraScan. initCameraScan sets up auto zoom, vibration and
 * this activity as the result callback, so each decoded result arrives in onScanResultCallback.
 * Text containing "justmi:" opens ScanSuccessActivity and closes this screen, so the two screens
 * replace each other rather than stacking. The one stored network subscription is released in
 * onDestroy.
 */
package com.dorredor.mine.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView

import androidx.lifecycle.Lifecycle

import autodispose2.AutoDispose
import autodispose2.AutoDisposeConverter
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.dorredor.R
import com.dorredor.http.RetrofitServiceFactory
import com.google.zxing.Result
import com.king.zxing.CaptureActivity
import com.king.zxing.DecodeConfig
import com.king.zxing.DecodeFormatManager
import com.king.zxing.analyze.MultiFormatAnalyzer
import com.veldelor.grab.api.model.ResEntity
import com.veldelor.grab.utils.LogUtils
import com.veldelor.grab.utils.ToastUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers

class ScanActivity : CaptureActivity(), View.OnClickListener{
    /**
     * Holds the invite-binding request so onDestroy can cancel it if it is still running. It stays
     * null until bindInvite runs.
     */
    var dispose:Disposable?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window: Window = window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        val decorView = window.decorView
        // Layout-fullscreen lets content draw under the transparent status bar. The
        // light-status-bar flag switches the status icons to dark so they show on a light
        // background.
        val option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        decorView.apply {
            systemUiVisibility = option
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_scan_layout
    }

    override fun initCameraScan() {
        super.initCameraScan()
        findViewById<ImageView>(R.id.titleBack).also {
            it.setOnClickListener(this)
        }
          // QR_CODE_HINTS limits the analyzer to QR codes only.
          var  decodeConfig:DecodeConfig  = DecodeConfig().also {
              it.setHints(DecodeFormatManager.QR_CODE_HINTS)
          }
        val cameraScan = getCameraScan()

        // Each setter returns the scan object so the calls chain. startCamera comes last so the
        // callback and analyzer are in place before frames arrive.
        cameraScan.setNeedAutoZoom(true)//开启缩放
                  .setVibrate(true)//开启振动
                  .setOnScanResultCallback(this)//设置扫码结果回调
                  .setAnalyzer(MultiFormatAnalyzer(decodeConfig))
                  .startCamera();
    }


    override fun onScanResultCallback(result: Result?): Boolean {
        val text = result?.text
        if (text != null) {
            // "justmi:" is checked first, so it wins even if "invite:" is also present. Text with
            // only "invite:" is ignored with no toast, and anything else shows the failure toast.
            // For example, "justmi:42" opens the confirm screen and "invite:42" does nothing.
            if(text.contains("justmi:")){
                ScanSuccessActivity.launch(this,text)
                finish()
            }else if(!text.contains("invite:")){
                ToastUtils.showCenterToast(this,"扫码失败")
            }
        }
        return false
    }

    private fun bindInvite(inviteCode:String){

        dispose = RetrofitServiceFactory.getGrabMealService().bindInviteCode(inviteCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<ResEntity<Boolean>> {
                    // Success needs both an OK response and a true Boolean result; errors are only
                    // logged.
                    if (it.isOk && it.result!!){
                        ToastUtils.showCenterToast(this@ScanActivity,"绑定成功")
                    }
                }, Consumer<Throwable> {
                    LogUtils.e("bindInvite ---   "+it.message)
                })


    }

    /**
     * Converter for .to(...) so that a subscription is disposed when this activity reaches
     * ON_DESTROY.
     */
    fun <T> bindAutoDispose(): AutoDisposeConverter<T> {
        return AutoDispose.autoDisposable(
            androidLifecycleScopeProvider
        )
    }
    /**
     * The getter builds a new provider on every access instead of caching one.
     */
    val androidLifecycleScopeProvider: AndroidLifecycleScopeProvider
        get(){
            return AndroidLifecycleScopeProvider.from(
                this, Lifecycle.Event.ON_DESTROY
            )
        }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.titleBack->finish()
        }
        // Sends analytics tracking for every click, including titleBack.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    companion object{

        @JvmStatic
        fun launch(context: Activity,requestCode:Int){
            var intent = Intent().apply {
                setClass(context,ScanActivity::class.java)
            }
            context.startActivityForResult(intent,requestCode)
        }

        @JvmStatic
        fun launch(context: Context){
            var intent = Intent().apply {
                setClass(context,ScanActivity::class.java)
            }

            context.startActivity(intent)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Checks isDisposed so a request that already finished or was cancelled is not disposed
        // again.
        if(dispose!=null && !dispose!!.isDisposed){
            dispose!!.dispose()
        }

    }

}
