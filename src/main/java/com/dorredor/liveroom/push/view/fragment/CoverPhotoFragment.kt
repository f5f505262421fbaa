/*
 * Lists the device's local media in a three-column grid, paged through LocalMediaPageLoader, and
 * lets the user toggle one photo as the cover. Pull-to-refresh resets the page counter and
 * load-more advances it. Both call getData, which queries the loader and maps each result with a
 * real path into a TImageModel for the adapter. Tapping an item flips its selection and recolors
 * the next button. Next opens CoverSelectedActivity with the selected item's original path and the
 * match details taken from the fragment arguments.
 */
package com.dorredor.liveroom.push.view.fragment

import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorredor.R
import com.dorredor.base.BaseFragment
import com.dorredor.config.SensorsPageClickConfig
import com.dorredor.entity.User
import com.dorredor.http.AccountManager
import com.dorredor.liveroom.push.adapter.CoverPhotosAdapter
import com.dorredor.liveroom.push.model.TImageModel
import com.dorredor.liveroom.push.view.activity.CoverSelectedActivity
import com.dorredor.views.RecycleGridDivider
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnQueryDataResultListener
import com.luck.picture.lib.model.LocalMediaPageLoader
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder
import com.veldelor.grab.recyclerview.adapter.OnItemClickListener
import com.veldelor.grab.recyclerview.adapter.SelectableBaseAdapter
import com.veldelor.grab.utils.DateUtils
import com.veldelor.grab.utils.LogUtils
import com.veldelor.grab.views.smartRefreshLayout.SmartRefreshLayout
import com.veldelor.grab.views.smartRefreshLayout.api.RefreshLayout
import com.veldelor.grab.views.smartRefreshLayout.listener.OnRefreshLoadMoreListener

class CoverPhotoFragment() : BaseFragment() {

    /**
     * Only stores the match details as arguments, which the getters below read back on each
     * access.
     */
    constructor(title: String, matchId: String, tournamentId: String, homeTeamName: String, awayTeamName: String) : this() {
        arguments = coverMatchArguments(title, matchId, tournamentId, homeTeamName, awayTeamName)
    }

    private val title: String get() = coverMatchArgument("title")
    private val matchId: String get() = coverMatchArgument("matchId")
    private val tournamentId: String get() = coverMatchArgument("tournamentId")
    private val homeTeamName: String get() = coverMatchArgument("homeTeamName")
    private val awayTeamName: String get() = coverMatchArgument("awayTeamName")

    private var mUser: User? = null
    private var isHasMore: Boolean = true
    /**
     * Starts at 1 for the first load. Refresh resets it to 1 and load-more increments it before
     * fetching.
     */
    private var page: Int = 1
    private var coverPhotosAdapter: CoverPhotosAdapter? = null
    val projection = arrayOf(
        MediaStore.Files.FileColumns.DATA,
        MediaStore.Files.FileColumns.DISPLAY_NAME,
        MediaStore.Files.FileColumns.TITLE
    )

    private var photoList = arrayListOf<TImageModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(R.layout.fragment_cover_photo_layout, inflater, container, savedInstanceState)
    }

    override fun initView() {
        super.initView()

        mUser = AccountManager.getInstance().user
        SensorsPageClickConfig.anchorSetCoverClick("相册", mUser?.id, mUser?.nickname)

        requireView().findViewById<ImageView>(R.id.titleBack).setOnClickListener(this)

        requireView().findViewById<TextView>(R.id.next_tv).setOnClickListener(this)

        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            GridLayoutManager(context, 3)
        val decoration = RecycleGridDivider(3)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(decoration)
        // The adapter is kept in a field because the loader callback and the next button both
        // reach it later.
        coverPhotosAdapter = CoverPhotosAdapter()
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = coverPhotosAdapter
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
            .setOnRefreshLoadMoreListener(object: OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // The page is advanced before the request, so the loader is asked for the next
                    // page number.
                    page++
                    getData(false)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    page = 1
                    getData(true)
                }
            })

        coverPhotosAdapter?.setOnItemClickListener(object: OnItemClickListener {
            override fun onItemClick(adapter: BaseRecyclerAdapter<Any?>, holder: BaseViewHolder, view: View, position: Int) {

                val model = adapter.getItem(position) as TImageModel

                if (adapter is SelectableBaseAdapter<*>) {

                    // The model's selection is flipped first, then the adapter is told the new
                    // state. A second tap on the same photo therefore deselects it.
                    model.toggleItemSelect()
                    adapter.setItemSelect(model.isItemSelected, position)

                    // The next button uses col_auxiliary_01 while a photo is selected and
                    // col_auxiliary_07 otherwise.
                    if (model.isSelected) {
                        requireView().findViewById<TextView>(R.id.next_tv).setTextColor(getContextColor(R.color.col_auxiliary_01))
                    } else {
                        requireView().findViewById<TextView>(R.id.next_tv).setTextColor(getContextColor(R.color.col_auxiliary_07))
                    }
                }
            }
        })

        getData(true)
    }

    override fun getData(isRefresh: Boolean) {
        super.getData(isRefresh)

        // The loader reads the shared selection config, reset on every call with 20 items per
        // page, so nothing carries over between requests.
        val selectionSpec = PictureSelectionConfig.getCleanInstance()

        selectionSpec.pageSize = 20;
        selectionSpec.imageSpanCount = 4;

        // Logs the start time so it can be compared with the completion log in the callback.
        LogUtils.e("CoverUpdateActivity ----    获取图片列表...... #######     " + DateUtils.millis())

        LocalMediaPageLoader.getInstance(context)
            .loadPageMediaData(-1, page, object : OnQueryDataResultListener<LocalMedia> {
                override fun onComplete(data: MutableList<LocalMedia>, currentPage: Int, isHasMore: Boolean) {


                    LogUtils.e("CoverUpdateActivity ----    获取图片列表成功  #######     " + DateUtils.millis())

                    // The result can arrive after the view is destroyed. requireView would throw
                    // then, so the callback stops early.
                    if (this@CoverPhotoFragment.view == null) return
                    // Both finish calls run whichever gesture started the load, so neither the
                    // refresh nor the load-more indicator stays spinning.
                    requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
                    requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()

                    this@CoverPhotoFragment.isHasMore = isHasMore

                    if (isHasMore) {
                        // An empty page leaves the adapter untouched.
                        if (data.size > 0) {

                            val list = arrayListOf<TImageModel>()

                            for (media in data) {
                                // Media without a realPath are skipped. For example, 20 results
                                // with 2 null paths give 18 models.
                                val model = media?.realPath?.let { TImageModel(it) }
                                if (null != model) {
                                    list.add(model)
                                }
                            }

                            coverPhotosAdapter?.bindData(isRefresh, list)
                        }

                        // When a page holds fewer than 10 items, onScrolled is called with the
                        // list's current scroll offsets. For example, 7 items triggers the call
                        // and 10 does not.
                        if (data.size < 10) {
                            requireView().findViewById<RecyclerView>(R.id.recyclerView).onScrolled(
                                requireView().findViewById<RecyclerView>(R.id.recyclerView).scrollX,
                                requireView().findViewById<RecyclerView>(R.id.recyclerView).scrollY
                            )
                        }
                    } else {
                        // fails when the adapter is missing; the value itself is unused
                        coverPhotosAdapter?.isDataEmpty!!
                    }
                }
            })
    }

    /**
     * Unlike the gallery tab, next does not finish the host activity here, so the picker stays
     * open behind the next screen.
     */
    override fun onClick(v: View?) {
        super.onClick(v)

        when (v?.id) {
            cn.talrolor.justmi.R.id.titleBack -> {
                activity?.finish()
            }
            cn.talrolor.justmi.R.id.next_tv -> {

                SensorsPageClickConfig.anchorSetCoverClick("下一步", mUser?.id, mUser?.nickname)

                val item = coverPhotosAdapter?.selectedItem

                // A missing selection or a null or empty originalPath counts as length 0, so
                // nothing is launched. The path is parsed into a Uri for CoverSelectedActivity.
                if (null != activity && (item?.originalPath?.length?:0) > 0) {
                    activity?.let {
                        //选择了TImageModel，则传路径 可自己读
                        CoverSelectedActivity.launch(it, Uri.parse(item?.originalPath?:""), title, matchId, tournamentId, homeTeamName, awayTeamName)
                    }
                }
            }
        }
    }
}
