/*
 * Shows a horizontal, single-select strip of preset cover images fetched from the server and
 * previews the chosen one in the large image view. initView wires the back and next buttons,
 * builds the adapter, then calls getData, which binds the results and selects the first image. The
 * next button reads the adapter's selected item, opens CoverSelectedActivity with its URL and the
 * match details, then finishes the host activity. The match details travel in the fragment
 * arguments, so they are read back from there on each use rather than held in fields.
 */
package com.dorredor.liveroom.push.view.fragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorredor.R
import com.dorredor.base.BaseFragment
import com.dorredor.config.SensorsPageClickConfig
import com.dorredor.entity.User
import com.dorredor.http.AccountManager
import com.dorredor.liveroom.push.adapter.PresetImageListAdapter
import com.dorredor.liveroom.push.model.PresetImageModel
import com.dorredor.liveroom.push.view.activity.CoverSelectedActivity
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder
import com.veldelor.grab.recyclerview.adapter.OnItemClickListener
import com.veldelor.grab.recyclerview.adapter.SelectableBaseAdapter
import com.veldelor.grab.utils.GlideUtils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The no-argument constructor lets Android recreate the fragment. The secondary constructor only
 * stores the match details as arguments.
 */
class CoverDepotFragment() : BaseFragment() {

    constructor(title: String, matchId: String, tournamentId: String, homeTeamName: String, awayTeamName: String) : this() {
        arguments = coverMatchArguments(title, matchId, tournamentId, homeTeamName, awayTeamName)
    }

    /**
     * Each getter re-reads the arguments on every access, so the values survive the fragment being
     * recreated.
     */
    private val title: String get() = coverMatchArgument("title")
    private val matchId: String get() = coverMatchArgument("matchId")
    private val tournamentId: String get() = coverMatchArgument("tournamentId")
    private val homeTeamName: String get() = coverMatchArgument("homeTeamName")
    private val awayTeamName: String get() = coverMatchArgument("awayTeamName")

    private var mUser: User? = null
    var presetImageListAdapter: PresetImageListAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(R.layout.fragment_cover_depot_layout, inflater, container, savedInstanceState)
    }

    override fun initView() {
        super.initView()

        // The user may be null, in which case null id and nickname go to the click event.
        mUser = AccountManager.getInstance().user
        SensorsPageClickConfig.anchorSetCoverClick("图库", mUser?.id, mUser?.nickname)

        requireView().findViewById<ImageView>(R.id.titleBack).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.next_tv).setOnClickListener(this)

        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = layoutManager
        // The adapter is built in SINGLE_SELECT mode and is the source of the selection that the
        // next button reads.
        presetImageListAdapter = PresetImageListAdapter(SelectableBaseAdapter.SINGLE_SELECT)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = presetImageListAdapter
        presetImageListAdapter!!.setOnItemClickListener(object: OnItemClickListener {
            override fun onItemClick(adapter: BaseRecyclerAdapter<Any>, holder: BaseViewHolder, view: View, position: Int) {

                // A tap selects that position and loads its imgUrl into the preview, keeping the
                // preview in step with the adapter's selection.
                val model = adapter.getItem(position) as PresetImageModel

                if (adapter is SelectableBaseAdapter<*>) {

                    adapter.setItemSelect(true, position)

                    GlideUtils.loadPic(requireView().findViewById<ImageView>(R.id.selected_iv), model.imgUrl)
                }
            }
        })

        getData(true)
    }

    override fun getData(isRefresh: Boolean) {
        super.getData(isRefresh)

        // The request runs on the io scheduler and results are delivered on the main thread, so
        // the adapter and views are touched on the UI thread. The error callback is empty, so a
        // failed request leaves the list as it was.
        sendObservable(getGrabMealService().getPresetImages("APP"))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                // A null or empty list changes nothing, so no selection exists and the next click
                // does nothing.
                if (null != it && it.isNotEmpty()) {
                    presetImageListAdapter!!.bindData(isRefresh, it)

                    // Selecting index 0 right after binding means the next button works at once.
                    // For example, with three images returned, the first one is selected and
                    // previewed.
                    presetImageListAdapter!!.setItemSelect(true, 0)
                    GlideUtils.loadPic(requireView().findViewById<ImageView>(R.id.selected_iv), presetImageListAdapter!!.selectedItem?.imgUrl)
                }
            },{

            })
    }

    /**
     * Back only closes the host activity. Next forwards the selected image.
     */
    override fun onClick(v: View?) {
        super.onClick(v)

        when (v?.id) {
            cn.talrolor.justmi.R.id.titleBack -> {
                activity?.finish()
            }
            cn.talrolor.justmi.R.id.next_tv -> {

                SensorsPageClickConfig.anchorSetCoverClick("下一步", mUser?.id, mUser?.nickname)

                val item = presetImageListAdapter?.selectedItem
                // With no selected item or a null imgUrl, the method returns before finishing the
                // activity, so the screen stays open.
                val imgUrl = item?.imgUrl ?: return

                activity?.let {
                    //选过了图库内的图
                    CoverSelectedActivity.launch(it, Uri.parse(imgUrl), title, matchId, tournamentId, homeTeamName, awayTeamName)
                }
                // The activity finishes after the launch, so back from the next screen does not
                // return here.
                activity?.finish()
            }
        }
    }
}
