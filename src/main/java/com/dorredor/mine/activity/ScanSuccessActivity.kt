/*
 * Shows a login confirmation for a QR code scanned by ScanActivity and names the signed-in user
 * from AccountManager. The scanned text arrives in the "result" extra set by launch and is read in
 * initView. Confirm strips the "justmi:" prefix and sends the remaining code to scanAuthLogin
 * behind a loading dialog, then closes on success. Cancel and back reopen ScanActivity and close
 * this screen.
 */
package com.dorredor.mine.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import com.dorredor.R
import com.dorredor.base.BaseActivity
import com.dorredor.http.AccountManager
import com.veldelor.grab.api.model.ResEntity
import com.veldelor.grab.utils.ToastUtils
import com.veldelor.grab.views.loadingdialog.LoadingDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers

class ScanSuccessActivity : BaseActivity() {

    companion object{
        @JvmStatic
        fun launch(context: Context,result:String){
            var intent = Intent().apply {
                // The "result" key must match the one read in initView.
                putExtra("result",result)
                setClass(context,ScanSuccessActivity::class.java)
            }
            context.startActivity(intent)
        }
    }

    private var result:String?=null
    /**
     * Created on the first confirm tap and reused for later taps.
     */
    private var mLoadingDialog: LoadingDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window: Window = window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        val decorView = window.decorView
        val option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        decorView.apply {
            systemUiVisibility = option
        }

        // The layout is set before initView because initView looks up its views.
        setContentView(R.layout.activity_scan_success_layout)
        initView()
    }

    override fun initView() {
        super.initView()
         result = intent.getStringExtra("result")
         // The nickname comes from the account singleton, so the title shows whoever is signed in
         // when the screen opens.
         var user = AccountManager.getInstance().user
        findViewById<TextView>(R.id.port_tv).run {
            text = "抓米 "+user.nickname+" 登录确认"
        }
        findViewById<ImageView>(R.id.back_iv).run {
            setOnClickListener(this@ScanSuccessActivity)
        }
        findViewById<TextView>(R.id.confirm_tv).run {
            setOnClickListener(this@ScanSuccessActivity)
        }

        findViewById<TextView>(R.id.cancel_tv).run {
            setOnClickListener(this@ScanSuccessActivity)
        }


    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when(v?.id){
            R.id.confirm_tv->{
                authCode()
            }
            R.id.cancel_tv->{
                // Cancel and back reopen the scanner instead of only closing, because ScanActivity
                // finished itself when it opened this screen.
                ScanActivity.launch(this)
                finish()
            }
            R.id.back_iv->{
                ScanActivity.launch(this)
                finish()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }


    fun authCode(){

        // Empty text means there is nothing to authorize. result is expected to be non-null here,
        // since launch always puts it.
        if (result!!.isEmpty()){
            return
        }
        if (result!!.contains("justmi:")){
            // The prefix becomes a space, which trim then removes before sending: "justmi:ab12"
            // becomes " ab12", then "ab12". Later taps see the stripped value and skip this step.
            result = result!!.replace("justmi:", " ")
        }
        if(mLoadingDialog==null){
            mLoadingDialog =
                LoadingDialog.getLoadingDialog(context, getString(R.string.loading), false, false);
        }
        mLoadingDialog!!.show();
        grabMealService.scanAuthLogin(result?.trim()).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .to(this.bindAutoDispose())
            .subscribe(Consumer<ResEntity<Any>> {
                // Both handlers dismiss the dialog, so it closes after success, failure or error.
                mLoadingDialog!!.dismiss()
                if (it.isOk) {
                    ToastUtils.showCenterToast(this,"授权成功");
                    // Finishing on success leaves no scanner behind, because ScanActivity already
                    // closed itself.
                    finish()

                } else {
                    ToastUtils.showCenterToast(this,"授权失败");

                }

            }, Consumer<Throwable?> {
                mLoadingDialog!!.dismiss()
                ToastUtils.showCenterToast(this,"授权失败")
            })

    }


}
