/*
 * Hosts three cover-source pages in a ViewPager under a MagicIndicator tab strip, and finishes
 * itself once a non-null live_room_cover_url event arrives on RxMsgBus. launch packs five match
 * strings into the Intent; initView reads them back, registers the bus listener, then builds the
 * fragments, each given the same five values, and the indicator. The subscription kept in
 * mRoomCoverUrlDisposable is released in onDestroy.
 */
package com.dorredor.liveroom.push.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.dorredor.R
import com.dorredor.base.BaseActivity
import com.dorredor.liveroom.push.view.fragment.CoverCameraFragment
import com.dorredor.liveroom.push.view.fragment.CoverDepotFragment
import com.dorredor.liveroom.push.view.fragment.CoverPhotoFragment
import com.dorredor.rxmsg.RxMsgBus
import com.dorredor.views.CustomLinePagerIndicator
import com.dorredor.views.CustomSimplePageTitleView
import com.veldelor.grab.utils.ScreenSizeUtil
import com.veldelor.grab.views.ViewPageFragmentAdapter
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.android.synthetic.main.activity_cover_update_layout.*
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class CoverUpdateActivity : BaseActivity() {

    /**
     * Kept so onDestroy unregisters exactly the subscription made in initEventRegister; stays null
     * if initView never ran.
     */
    private var mRoomCoverUrlDisposable: Disposable? = null

    /**
     * Tab labels in the same order as the fragments added in initFragment; getCount and
     * getTitleView index into this list, so both must change together.
     */
    private val titles = listOfNotNull("相册", "拍照", "图库")

    /**
     * These five fields are filled from Intent extras in initView and forwarded unchanged to every
     * fragment.
     */
    private var title = ""
    private var matchId = ""
    private var tournamentId = ""
    private var homeTeamName = ""
    private var awayTeamName = ""

    companion object {
        @JvmStatic
        fun launch(
            context: Activity,
            title: String,
            matchId: String,
            tournamentId: String,
            homeTeamName: String,
            awayTeamName: String
        ) {
            context.apply {
                var intent = Intent()
                intent.putExtra("title", title)
                intent.putExtra("matchId", matchId)
                intent.putExtra("tournamentId", tournamentId)
                intent.putExtra("homeTeamName", homeTeamName)
                intent.putExtra("awayTeamName", awayTeamName)
                // Inside apply, this is the calling Activity, so it serves as both the Intent's
                // context and the starter.
                intent.setClass(this, CoverUpdateActivity::class.java)
                startActivity(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Black status bar background with dark navigation bar icons
        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = (Color.BLACK)
            // LAYOUT_FULLSCREEN lets the layout extend beneath the status bar.
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        }
        // Must precede initView, because the synthetic viewpager and magicindicator references
        // resolve against this layout.
        setContentView(R.layout.activity_cover_update_layout)
        initView()

    }

    override fun initView() {
        super.initView()
        // Each extra is required: a missing one fails here on !! or the as String cast, so launch
        // is the expected way in.
        title = intent.getStringExtra("title")!!
        matchId = intent.getStringExtra("matchId") as String
        tournamentId = intent.getStringExtra("tournamentId") as String
        homeTeamName = intent.getStringExtra("homeTeamName") as String
        awayTeamName = intent.getStringExtra("awayTeamName") as String
        initEventRegister()

        initFragment()
        initMagicIndicator()
    }

    private fun initFragment() {
        val adapter = ViewPageFragmentAdapter(supportFragmentManager)
        adapter.apply {
            addFragment(
                CoverPhotoFragment(
                    title,
                    matchId,
                    tournamentId, homeTeamName,
                    awayTeamName
                ), "相册"
            )
            addFragment(
                CoverCameraFragment(
                    title,
                    matchId,
                    tournamentId, homeTeamName,
                    awayTeamName
                ), "拍照"
            )
            addFragment(
                CoverDepotFragment(
                    title,
                    matchId,
                    tournamentId, homeTeamName,
                    awayTeamName
                ), "图库"
            )
        }
        // Fragment order here fixes page indices 0 to 2, which the title click handlers and
        // currentItem = 0 rely on.
        viewpager.adapter = adapter

        initMagicIndicator()
    }



    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(context)
        commonNavigator.run {
            // Adjust mode spreads the three titles evenly across the strip instead of letting it
            // scroll.
            isAdjustMode = true
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int = titles.size

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val customSimplePageTitleView =
                        LayoutInflater.from(context)
                            .inflate(
                                R.layout.custom_pager_title_text_layout,
                                null
                            ) as CustomSimplePageTitleView
                    customSimplePageTitleView.run {
                        text = titles[index]
                        textSize = 16f
                        setPadding(10,0,10,5)
                        gravity = Gravity.CENTER
                        // Tapping a title jumps the pager to the matching page index.
                        setOnClickListener{ viewpager.currentItem = index }
                    }

                    return customSimplePageTitleView
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val customLinePagerIndicator = LayoutInflater.from(context).inflate(
                        R.layout.custom_line_pager_indicator_layout, null
                    ) as CustomLinePagerIndicator
                    customLinePagerIndicator.run {
                        this.setMode(2)
                        roundRadius = 15f
                        // The indicator line is 15dp wide and 3dp tall, converted to pixels for
                        // the current screen density.
                        lineWidth = ScreenSizeUtil.dp2Px(this@CoverUpdateActivity.getContext(), 15f)
                        lineHeight = ScreenSizeUtil.dp2Px(this@CoverUpdateActivity.getContext(), 3f)
                    }

                    return customLinePagerIndicator

                }
            }
        }

        magicindicator.navigator = commonNavigator
        // Binding keeps the tab highlight and indicator following page swipes as well as taps.
        ViewPagerHelper.bind(magicindicator, viewpager)
        viewpager.currentItem = 0
    }

    private fun initEventRegister() {
        // Any non-null payload closes the screen; its value is not inspected here, and null events
        // are ignored.
        mRoomCoverUrlDisposable = RxMsgBus.getInstance().registerEvent("live_room_cover_url", Consumer<Any?> {
            if (it == null) return@Consumer
            finish()
        })
    }


    override fun onDestroy() {
        super.onDestroy()
        // Unregisters with the same key and disposable created in initEventRegister so the bus no
        // longer holds this Activity's consumer.
        RxMsgBus.getInstance().unRegisterEvent("live_room_cover_url", mRoomCoverUrlDisposable)
    }
}
