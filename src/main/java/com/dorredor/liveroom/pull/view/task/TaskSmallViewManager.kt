/*
 * Drives a small star-challenge panel. bindView looks up the panel's child views and makes this
 * object their click listener. getData fetches the star task data for a room and passes a
 * successful result to setData, which fills the star label, two progress bars and their count
 * texts. Tapping the close icon hides the panel, tapping the body posts a bus event, and
 * onDestoryView disposes the pending request.
 */
package com.dorredor.liveroom.pull.view.task

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.dorredor.R
import com.dorredor.http.RetrofitServiceFactory
import com.dorredor.liveroom.inf.ViewManagerInf
import com.dorredor.liveroom.pull.model.AnchorStarTaskModel
import com.dorredor.rxmsg.RxMsgBus
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

class TaskSmallViewManager : ViewManagerInf<TaskSmallView>, View.OnClickListener {
    var closeView: ImageView? = null
    var taskView: TaskSmallView? = null
    var baseLayout:LinearLayout? = null

    var starLevelTv:TextView? = null
    var peopleProgressTv:TextView? = null
    var mibiProgressTv:TextView? = null
    var peopleNumBar:ProgressBar? = null
    var mibiNumBar:ProgressBar? = null

    /**
     * Holds only the most recent getData subscription, which onDestoryView disposes.
     */
    var loadDataDisposable: Disposable? = null
    /**
     * A null view is ignored and leaves any earlier bindings in place; every lookup goes through
     * taskView, so it must be assigned first.
     */
    override fun bindView(view: TaskSmallView?) {
        view ?: return
        taskView = view
        closeView = taskView?.findViewById(R.id.close_task_view_iv)
        baseLayout = taskView?.findViewById(R.id.task_base_Layout)
        starLevelTv = taskView?.findViewById(R.id.star_level_tv)
        peopleNumBar = taskView?.findViewById(R.id.people_num_progressbar)
        peopleProgressTv = taskView?.findViewById(R.id.people_num_progress_tv)
        mibiNumBar = taskView?.findViewById(R.id.mibi_num_progressbar)
        mibiProgressTv = taskView?.findViewById(R.id.mibi_num_progress_tv)
        // Both targets share onClick, which tells them apart by view id.
        closeView?.setOnClickListener(this)
        baseLayout?.setOnClickListener(this)
    }

    override fun onCreateView() {
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.close_task_view_iv -> {
                // GONE also frees the panel's space in layout; this class never makes it visible
                // again.
                taskView?.run {
                    visibility = View.GONE
                }
            }
            R.id.task_base_Layout -> {
                // Only notifies bus listeners by event name; the panel itself stays as it is.
                RxMsgBus.getInstance().postEvent("live_room_task_view_event","")
            }
        }
        // Runs for every click, whichever branch matched or none, after the branch has run.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onDestoryView() {
        loadDataDisposable?.dispose()
    }

    override fun onPause() {

    }

    override fun onResume() {

    }

    override fun onStop() {

    }

    /**
     * The request runs on the IO scheduler and the result is handled on the main thread, where
     * setData may touch views; failures and non-ok responses leave the panel unchanged.
     */
    fun getData(rooId:Int){
        loadDataDisposable = RetrofitServiceFactory.getGrabMealService().getAnchorStarTaskData(rooId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isOk) {
                    it.result?.run {
                        setData(it.result)
                    }
                }
            },{
            })
    }

    /**
     * Android's ProgressBar caps progress at its max, so only the coin text needs the clamp below.
     */
    fun setData(starTaskModel: AnchorStarTaskModel){
        starLevelTv?.text = "${starTaskModel.starLevel}星挑战"
        peopleNumBar?.max = starTaskModel.sendGiftPersonNumConfig
        peopleNumBar?.progress = starTaskModel.sendGiftPersonNum
        peopleProgressTv?.text = "${starTaskModel.sendGiftPersonNum}/${starTaskModel.sendGiftPersonNumConfig}"
        mibiNumBar?.max = starTaskModel.sendCoinNumConfig
        mibiNumBar?.progress = starTaskModel.sendCoinNum
        // Clamps the shown coin count: with 1200 sent and a target of 1000 the text reads
        // 1000/1000, while the people text above is not clamped, e.g. 12/10.
        if (starTaskModel.sendCoinNum >= starTaskModel.sendCoinNumConfig) {
            mibiProgressTv?.text = "${starTaskModel.sendCoinNumConfig}/${starTaskModel.sendCoinNumConfig}"
        } else {
            mibiProgressTv?.text = "${starTaskModel.sendCoinNum}/${starTaskModel.sendCoinNumConfig}"
        }
    }

}
