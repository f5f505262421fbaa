/*
 * Lets the user pick one preset cover image and returns its URL to the activity that launched it.
 * `launch` starts this screen for a result, and `initView` sets up a horizontal single-select
 * list, then calls `getData`. `getData` fetches the images and preselects the first one. Tapping
 * an item selects it and shows it in the large preview. Confirming puts the selected URL in the
 * result under "imageUrl" before finishing.
 */
package com.dorredor.liveroom.push.view.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorredor.R
import com.dorredor.base.BaseActivity
import com.dorredor.liveroom.push.adapter.PresetImageListAdapter
import com.dorredor.liveroom.push.model.PresetImageModel
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder
import com.veldelor.grab.recyclerview.adapter.OnItemClickListener
import com.veldelor.grab.recyclerview.adapter.SelectableBaseAdapter
import com.veldelor.grab.api.ThrowableConvertUtils
import com.veldelor.grab.utils.GlideUtils
import com.veldelor.grab.utils.ToastUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_push_preset_image_layout.*

/**
 *预设图
 */
class PushPresetImageActivity : BaseActivity() {

    // Assigned only in `initView`; `getData` and `onClick` dereference it with `!!`, so `initView`
    // must run before either of them.
    var presetImageListAdapter: PresetImageListAdapter? = null

    companion object {
        @JvmStatic
        fun launch(context: Activity, requestCode: Int) {
            val intent = Intent()
            intent.setClass(context, PushPresetImageActivity::class.java)
            context.startActivityForResult(intent, requestCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        run {
            // The translucent flag has to be cleared and system-bar drawing enabled, or the
            // transparent `statusBarColor` below has no effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
        }
        val decorView = window.decorView
        // Layout-fullscreen lets the content draw under the now transparent status bar, and the
        // light flag switches the status bar icons to dark.
        val option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        decorView.systemUiVisibility = option
        // Must come before `initView`, whose synthetic view references need the inflated layout.
        setContentView(R.layout.activity_push_preset_image_layout)
        initView()
    }

    override fun initView() {
        super.initView()
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.HORIZONTAL
        recyclerView.layoutManager = layoutManager
        presetImageListAdapter = PresetImageListAdapter(SelectableBaseAdapter.SINGLE_SELECT)
        recyclerView.adapter = presetImageListAdapter
        presetImageListAdapter!!.setOnItemClickListener(object : OnItemClickListener{
            override fun onItemClick(adapter: BaseRecyclerAdapter<Any>, h: BaseViewHolder, v: View, position: Int) {
                val data = adapter.getItem(position) as PresetImageModel
                // Both the selection mark and the preview load are skipped if the adapter is not a
                // `SelectableBaseAdapter`.
                if (adapter is SelectableBaseAdapter<*>) {
                    adapter.setItemSelect(true, position)
                    GlideUtils.loadPic(selected_iv, data.imgUrl)
                }
            }
        })
        getData(true)
        back_iv.setOnClickListener(this)
        sure_tv.setOnClickListener(this)
    }

    override fun getData(isRefresh: Boolean) {
        super.getData(isRefresh)
        // The request is subscribed on the IO scheduler and delivered on the main thread, because
        // the callbacks touch the adapter and image views.
        sendObservable(
            grabMealService.getPresetImages(
                "APP"
            )
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                // A null or empty list leaves the adapter untouched and nothing selected, so
                // confirming then finishes without setting a result.
                if ((it != null) && (it.isNotEmpty())) {
                    presetImageListAdapter!!.bindData(isRefresh, it)
                    //默认第一张
                    presetImageListAdapter!!.setItemSelect(true, 0)
                    GlideUtils.loadPic(selected_iv, presetImageListAdapter!!.selectedItem?.imgUrl)
                }
            }, {
                // A failed request only shows the converted error text, and the list keeps its
                // previous contents.
                ToastUtils.showToast(this, ThrowableConvertUtils.convertThrowable2String(it))
            })

    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // Back finishes without calling `setResult`, so the caller receives `RESULT_CANCELED`.
        when (v?.id) {
            cn.talrolor.justmi.R.id.back_iv -> {
                finish()
            }
            cn.talrolor.justmi.R.id.sure_tv -> {
                // Without a selection the screen still finishes, but with no OK result.
                if (presetImageListAdapter!!.selectedItem != null) {
                    val intent = Intent()
                    intent.putExtra("imageUrl", presetImageListAdapter!!.selectedItem?.imgUrl)
                    setResult(Activity.RESULT_OK, intent)
                }
                finish()
            }
        }
        // Every click, handled or not, is reported to the analytics helper after the branch runs.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }



}
