/*
 * Lets the user build a live-room cover: it loads the picked image, lets the user shift its
 * brightness and blur it, and lays a title over it, then uploads the result. The title can be
 * either typed text in a paragraph style or a server-provided template. Control starts in launch,
 * which packs the extras; onCreate sizes the preview and calls initView, which reads the extras,
 * wires every listener, starts the image load, fills the colour list and requests the templates.
 * The chooseType field records which edit panel is open, and the close and confirm buttons read it
 * to decide what to slide away. When the user confirms, saveCompsImageLayer draws cover_layout to
 * a PNG and uploads it as base64. It then posts the returned picture value and a title on RxMsgBus
 * and finishes.
 */
package com.dorredor.liveroom.push.view.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.SeekBar
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorredor.R
import com.dorredor.base.BaseActivity
import com.dorredor.config.SensorsPageClickConfig
import com.dorredor.entity.User
import com.dorredor.http.AccountManager
import com.dorredor.liveroom.push.adapter.CoverTextColorsAdapter
import com.dorredor.liveroom.push.adapter.CoverTextTemplateAdapter
import com.dorredor.liveroom.push.model.CoverTextColorModel
import com.dorredor.liveroom.push.model.CoverTextTemplateModel
import com.dorredor.rxmsg.RxMsgBus
import com.veldelor.grab.api.ThrowableConvertUtils
import com.veldelor.grab.api.api.RequestUtils
import com.veldelor.grab.api.api.ResponseException
import com.veldelor.grab.api.model.ResEntity
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder
import com.veldelor.grab.recyclerview.adapter.OnItemClickListener
import com.veldelor.grab.recyclerview.adapter.SelectableBaseAdapter
import com.veldelor.grab.utils.FileUtils
import com.veldelor.grab.utils.GlideUtils
import com.veldelor.grab.utils.ImageUtils
import com.veldelor.grab.utils.ScreenSizeUtil
import com.veldelor.grab.utils.SystemUtils
import com.veldelor.grab.utils.ToastUtils
import com.veldelor.grab.views.CenterSeekBar
import com.veldelor.grab.views.loadingdialog.LoadingDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_cover_selected_layout.*
import java.io.File
import java.io.FileInputStream

/**
 * 选择封面
 */
class CoverSelectedActivity : BaseActivity() {
    //图片的各种效果
    //默认模式
    private var chooseTypeDefault = 0

    //透明度模式
    private val chooseTypeAlpha = 1

    //模糊度模式
    private val chooseTypeBlur = 2

    //文字编辑模式
    private val chooseTypeFont = 3

    //图片路径
    private var uri: Uri? = null

    //选择封面/标题背景这两个功能都会用到这个bitmap
    private var mOrgImg: Bitmap? = null

    /**
     * Preview width is the screen width minus 15dp on each side; onCreate sets both values and
     * blurCover passes them to Glide as the target size.
     */
    private var cameraWidth = 0 // 封面宽度
    private var cameraHeight = 0 // 封面高度

    //默认模糊度
    private var blurProgress = 0

    //透明度
    private var alphaProgress = 0

    /**
     * Holds one of the four mode constants above; the close_iv and choose_iv branches of onClick
     * read it to pick which panel to animate out, and setDefaultEditToolsLayout resets it.
     */
    private var chooseType = chooseTypeDefault

    /**
     * These keys must match the extra names written in launch; tournamentId and the team names are
     * read with literal strings instead.
     */
    private val key_uri = "uri"
    private val key_title = "title"
    private val key_matchId = "matchId" //关联赛事id

    private var matchId: String? = null
    private var homeTeamName: String? = null // 主队名称
    private var awayTeamName: String? = null // 客队名称
    /**
     * Mirrors the title edit text through the TextWatcher; next_tv refuses to upload while it is
     * empty, one-box templates copy it, and it becomes the posted title unless a typed template is
     * selected.
     */
    private var inputContent: String? = null
    private var title: String? = null
    private var tournamentId: String? = null
    private var mUser: User? = null
    private var mCoverTextColorsAdapter: CoverTextColorsAdapter? = null
    private var mCoverTextTemplateAdapter: CoverTextTemplateAdapter? = null // 标题模板adapter

    private var defaultBitmap: Bitmap? = null // 默认模糊背景图
    private var blurBitmap: Bitmap? = null // 模糊背景图
    private var alphaBitmap: Bitmap? = null // 模糊背景图，用于叠加遮罩
    private var alphaImageView: ImageView? = null

    /**
     * Filled once by setTextColorData; list order defines the adapter positions of the colours.
     */
    private val colorModels: MutableList<CoverTextColorModel> = ArrayList()
    /**
     * Set by the template click handler to the clicked position and read by the colour click
     * handler: 0 repaints the paragraph background, 1 repaints the paragraph text, 2 or more
     * recolours or refills the selected template.
     */
    private var textTemplateSelectedIndex // 选中的标题模板位置
            = 0

    companion object {
        /**
         * JvmStatic exposes this as a static method to Java callers; the activity is started
         * without a result request, and its outcome goes back only through the RxMsgBus event
         * posted after upload.
         */
        @JvmStatic
        fun launch(
                context: Activity,
                uri: Uri,
                title: String,
                matchId: String,
                tournamentId: String,
                homeTeamName: String,
                awayTeamName: String
        ) {
            val intent = Intent()
            intent.putExtra("uri", uri)
            intent.putExtra("title", title)
            intent.putExtra("matchId", matchId) //关联赛事id
            intent.putExtra("tournamentId", tournamentId)
            intent.putExtra("homeTeamName", homeTeamName)
            intent.putExtra("awayTeamName", awayTeamName)
            intent.setClass(context, CoverSelectedActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Clears translucent status, lets the window draw the bar background in black and lays content
     * out full screen before inflating, then fixes the preview height from the screen width.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //设置状态栏颜色
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        window.statusBarColor = Color.BLACK
        val decorView = window.decorView

        decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
        // The layout must be inflated before any synthetic view property such as cover_iv is
        // touched below.
        setContentView(R.layout.activity_cover_selected_layout)
        // 左右距离 15
        cameraWidth = ScreenSizeUtil.getScreenWidth(context) - ScreenSizeUtil.dp2Px(context, 15.toFloat()) * 2

        // Height is 1.4 times the width; for example a 1080px screen at density 3 gives 15dp =
        // 45px, width 1080 - 90 = 990 and height 1386.
        cameraHeight = (cameraWidth.toFloat() * 1.4f).toInt()

        // cover_iv and cover_layout get the same height so that the snapshot taken in createBitmap
        // covers exactly the visible preview.
        var lp = cover_iv.layoutParams
        lp.height = cameraHeight
        cover_iv.layoutParams = lp
        var lp2 = cover_layout.layoutParams
        lp2.height = cameraHeight
        cover_layout.layoutParams = lp2
        initView()
    }

    override fun initView() {
        super.initView()
        
        // The user is read only to label the analytics click events sent from onClick.
        mUser = AccountManager.getInstance().user
        //注册点击事件
        titleBack.setOnClickListener(this) //返回
        next_tv.setOnClickListener(this) //下一步
        edit_iv.setOnClickListener(this) //编辑封面
        alpha_tv.setOnClickListener(this) //透明度
        vague_tv.setOnClickListener(this) //模糊度
        fonts_tv.setOnClickListener(this) //文字编辑
        close_iv.setOnClickListener(this) //关闭编辑封面
        choose_iv.setOnClickListener(this) //选中封面
        paragraphBgTv.setOnClickListener(this) //编辑文字段落
        close_unbind_match_tip_iv.setOnClickListener(this) // 关闭未绑定赛事提示

        // Extras are read before blurCover because it builds the Glide request from uri.
        uri = intent.getParcelableExtra<Uri>(key_uri) //封面图片
        //要编辑的段落背景文字
        title = intent.getStringExtra(key_title)
        //关联赛事id，
        matchId = intent.getStringExtra(key_matchId)
        tournamentId = intent.getStringExtra("tournamentId")
        homeTeamName = intent.getStringExtra("homeTeamName")
        awayTeamName = intent.getStringExtra("awayTeamName")
        // Asynchronous: the image arrives later in the Glide callback, so nothing below may depend
        // on mOrgImg being set.
        blurCover()

        // The blur seekbar's progress goes straight to cover_iv as the blur level and is echoed in
        // blur_value_tv; only the end of a drag is reported as a tracked click.
        blur_seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                cover_iv.setBlurredLevel(progress)
                blur_value_tv.text = progress.toString()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar)
            }
        })
        //是否绑定赛事
        if (matchId!!.isEmpty()) {
            alpha_seekbar.progress = 0.0
            alphaImage(0.0)
        } else {
            alpha_seekbar.progress = -5.0
            alphaImage(-5.0)
        }

        // The centre seekbar reports a signed double; only events from alpha_seekbar are acted on,
        // any other id is ignored.
        alpha_seekbar.setOnSeekBarChangeListener(object : CenterSeekBar.OnSeekBarChangeListener {
            override fun onOnSeekBarValueChange(bar: CenterSeekBar, d: Double) {
                when (bar.id) {
                    R.id.alpha_seekbar -> alphaImage(d)
                    else -> {
                    }
                }
            }
        })
        cover_iv.enableBlurredView()
        alphaImageView = ImageView(this)
        val params = ViewGroup.LayoutParams(
                cover_iv.width, cover_iv.height)
        alphaImageView?.layoutParams = params

        var layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL

        colors_recyclerview.setLayoutManager(layoutManager)

        var layoutManager1 = LinearLayoutManager(context)
        layoutManager1.orientation = LinearLayoutManager.HORIZONTAL

        backgrounds_recyclerview.setLayoutManager(layoutManager1)

        // Both adapters are single-select, so selectedItem returns the one highlighted entry that
        // the other click handler reads back.
        mCoverTextColorsAdapter = CoverTextColorsAdapter(SelectableBaseAdapter.SINGLE_SELECT)
        colors_recyclerview.setAdapter(mCoverTextColorsAdapter)
        mCoverTextColorsAdapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseRecyclerAdapter<Any>?,
                                     holder: BaseViewHolder?,
                                     view: View?,
                                     position: Int) {
                // The clicked colour is marked selected first, then applied according to which
                // template slot textTemplateSelectedIndex says is active.
                val coverTextColorModel: CoverTextColorModel = adapter!!.getItem(position) as CoverTextColorModel
                if (adapter is SelectableBaseAdapter<*>) {
                    (adapter as SelectableBaseAdapter<Any>?)!!.setItemSelect(true, position)
                    when (textTemplateSelectedIndex) {
                        0 -> {
                            paragraphBgTv!!.setParagraphBgColor(coverTextColorModel.colorId)
                        }
                        1 -> {
                            paragraphBgTv.setTextColor(coverTextColorModel.colorId)
                        }
                        else -> {
                            // For a template slot the currently selected template is changed in
                            // place. With a non-empty temType it is sized to the preview and, when
                            // it has exactly two edit boxes, gets the home and away team names.
                            // Otherwise every box takes the colour's hex string.
                            // setCoverTextTemplateModel then redraws it.
                            val cellCoverTextTemplateModel =
                                    mCoverTextTemplateAdapter!!.selectedItem
                            if (cellCoverTextTemplateModel?.temType?.isNotEmpty()!!) {
                                cellCoverTextTemplateModel!!.width = cover_iv.width
                                cellCoverTextTemplateModel.height = cover_iv.height
                                //2个队名赋值
                                if (cellCoverTextTemplateModel.roomEditBoxList.size == 2) {
                                    cellCoverTextTemplateModel.roomEditBoxList[0]
                                            .content = homeTeamName
                                    cellCoverTextTemplateModel.roomEditBoxList[1]
                                            .content = awayTeamName
                                }
                            } else {
                                if (cellCoverTextTemplateModel!!.roomEditBoxList != null) {
                                    for (bean in cellCoverTextTemplateModel.roomEditBoxList) {
                                        bean.color = coverTextColorModel.colorStr
                                    }
                                }
                            }
                            setCoverTextTemplateModel(cellCoverTextTemplateModel)
                        }
                    }
                }
            }
        })

        // Must run after mCoverTextColorsAdapter is created, because it binds the list into that
        // adapter and selects position 0.
        setTextColorData()

        mCoverTextTemplateAdapter = CoverTextTemplateAdapter(SelectableBaseAdapter.SINGLE_SELECT)
        backgrounds_recyclerview.setAdapter(mCoverTextTemplateAdapter)
        mCoverTextTemplateAdapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseRecyclerAdapter<Any>?,
                                     holder: BaseViewHolder?,
                                     view: View?,
                                     position: Int) {
                // A null item ends the click before any selection or state change.
                if (adapter!!.getItem(position) == null) {
                    return
                }
                val coverTextTemplateModel: CoverTextTemplateModel = adapter!!.getItem(position) as CoverTextTemplateModel
                if (adapter is SelectableBaseAdapter<*>) {
                    (adapter as SelectableBaseAdapter<Any>?)!!.setItemSelect(true, position)
                }
                // The new style takes the colour already selected in the colour list, so switching
                // templates keeps the chosen colour.
                val coverTextColorModel: CoverTextColorModel? = mCoverTextColorsAdapter!!.selectedItem
                textTemplateSelectedIndex = position
                // Positions 0 and 1 show the paragraph text view: 0 paints its background with the
                // selected colour and forces white text, 1 only recolours the text. Later
                // positions hide it and draw through customTextTemplateView.
                when (position) {
                    0 -> {
                        paragraphBgTv.visibility = View.VISIBLE
                        customTextTemplateView.visibility = View.GONE
                        paragraphBgTv.setParagraphBgColor(Color.parseColor(coverTextColorModel?.colorStr ?: null))
                        paragraphBgTv.setTextColor(getContextColor(R.color.white))
                    }
                    1 -> {
                        paragraphBgTv.visibility = View.VISIBLE
                        customTextTemplateView.visibility = View.GONE
                        paragraphBgTv.setTextColor(Color.parseColor(coverTextColorModel?.colorStr ?: null))
                    }
                    else -> {
                        paragraphBgTv.visibility = View.GONE
                        customTextTemplateView.visibility = View.VISIBLE
                        //team1Name team2Name 直接塞入
                        if (coverTextTemplateModel!!.temType.length > 0) {
                            coverTextTemplateModel!!.width = cover_iv.width
                            coverTextTemplateModel.height = cover_iv.height
                            if (coverTextTemplateModel.roomEditBoxList.size == 2) {
                                coverTextTemplateModel.roomEditBoxList[0]
                                        .content = homeTeamName
                                coverTextTemplateModel.roomEditBoxList[1]
                                        .content = awayTeamName
                            }
                        }
                        setCoverTextTemplateModel(coverTextTemplateModel)
                    }
                }
            }
        })
        // Templates load asynchronously; until the list arrives the template adapter is empty and
        // the colour handler has no selected template.
        getTxtTenokates() //获取标题模板
        font_title_edit_text.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Clearing the field stores an empty string, which next_tv and setFontEditLayout treat
            // the same as no title.
            override fun afterTextChanged(s: Editable?) {
                inputContent = if (s?.isNotEmpty()!!) s.toString() else ""
            }
        })

    }

    /**
     * 设置图片亮度
     */
    fun alphaImage(value: Double) {
        // The 4x5 matrix keeps each channel and adds value to red, green and blue while leaving
        // alpha unchanged; results are clamped to 0..255. With -5, a pixel (100, 150, 200) becomes
        // (95, 145, 195).
        val cm = ColorMatrix(floatArrayOf(
                1f, 0f, 0f, 0f, value.toFloat(),
                0f, 1f, 0f, 0f, value.toFloat(),
                0f, 0f, 1f, 0f, value.toFloat(),
                0f, 0f, 0f, 1f, 0f
        ))
        // Only cover_iv's originImgView gets the filter; the label shows the value truncated
        // toward zero, so -5.7 shows as -5.
        cover_iv.originImgView.colorFilter = ColorMatrixColorFilter(cm)
        alpha_value_tv.text = value.toInt().toString()
    }

    /**
     * Handles every registered button; each branch swaps panel visibility and, for the edit
     * panels, sets chooseType so that close and confirm know what to undo.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.titleBack -> finish()
            R.id.next_tv -> { // 保存图片
                // Upload is allowed only with a non-empty title; otherwise the user is prompted to
                // type one.
                if (!TextUtils.isEmpty(inputContent)) {
                    saveCompsImageLayer()
                    SensorsPageClickConfig.anchorSetCoverClick("选定", mUser?.id, mUser?.nickname)
                } else {
                    ToastUtils.showCenterToast(this, "请输入文字标题")
                }
            }
            // Entering the editor slides titleBack 100px left and next_tv 300px right, raises the
            // bottom menu from 500px below, and shows the default tool row.
            R.id.edit_iv -> { // 编辑封面
                SensorsPageClickConfig.anchorSetCoverClick("编辑封面", mUser?.id, mUser?.nickname)
                startTitleBackAnim(false, 0f, -100f)
                startTitleActionAnim(false, 0f, 300f)
                startBottomMenuAnim(500f, 0f)
                default_tip_tv.visibility = View.VISIBLE
                setDefaultEditToolsLayout()
            }
            // Opens the brightness panel; chooseTypeAlpha makes close or confirm slide it back
            // down with startBottomAlphaAnim.
            R.id.alpha_tv -> { // 透明度
                SensorsPageClickConfig.anchorSetCoverClick("亮度", mUser?.id, mUser?.nickname)
                chooseType = chooseTypeAlpha
                edit_iv.visibility = View.GONE
                tools_parent_layout.visibility = View.VISIBLE
                edit_layout.visibility = View.VISIBLE
                tools_layout.visibility = View.GONE
                blur_layout.visibility = View.GONE
                alpha_layout.visibility = View.VISIBLE
                font_title_layout.visibility = View.GONE
                bottom_center_tv.text = "封面亮度"
                startBottomAlphaAnim(true, 500f, 0f)
            }
            // Opens the blur panel; chooseTypeBlur makes close or confirm slide it back down with
            // startBottomBlurAnim.
            R.id.vague_tv -> { // 模糊度
                SensorsPageClickConfig.anchorSetCoverClick("模糊", mUser?.id, mUser?.nickname)
                chooseType = chooseTypeBlur
                edit_iv.visibility = View.GONE
                tools_parent_layout.visibility = View.VISIBLE
                edit_layout.visibility = View.VISIBLE
                tools_layout.visibility = View.GONE
                blur_layout.visibility = View.VISIBLE
                alpha_layout.visibility = View.GONE
                font_title_layout.visibility = View.GONE
                bottom_center_tv.text = "图像模糊"
                startBottomBlurAnim(true, 500f, 0f)
            }
            R.id.fonts_tv -> { // 文字添加
                SensorsPageClickConfig.anchorSetCoverClick("文字添加", mUser?.id, mUser?.nickname)
                setFontEditLayout()
            }
            // Tapping the title while the style panel is open reopens the text input with the
            // keyboard; otherwise setFontEditLayout picks input or style panel from whether text
            // exists.
            R.id.paragraphBgTv -> { // 点击文字

                if (style_layout.visibility == View.VISIBLE) {
                    font_title_layout.visibility = View.VISIBLE
                    edit_iv.visibility = View.GONE
                    tools_layout.visibility = View.GONE
                    tools_parent_layout.visibility = View.GONE
                    blur_layout.visibility = View.GONE
                    alpha_layout.visibility = View.GONE
                    style_layout.visibility = View.GONE
                    SystemUtils.showSoftKeyBoard(context, font_title_edit_text)
                    unbind_match_layout.visibility = View.GONE
                    default_tip_tv.visibility = View.VISIBLE
                } else {
                    setFontEditLayout()
                }
            }
            R.id.close_unbind_match_tip_iv -> { //关闭未绑定赛事提示
                unbind_match_layout.visibility = View.GONE
                default_tip_tv.visibility = View.VISIBLE
            }
            // In alpha or blur mode the panel slides down and the default tools return. In font
            // mode the default tools return 100ms after the keyboard hide call. In default mode
            // the entry animations are reversed and only edit_iv is left.
            R.id.close_iv -> { //关闭编辑封面
                SystemUtils.hideSoftKeyBoard(activity)
                if (chooseType == chooseTypeAlpha) {
                    setDefaultEditToolsLayout()
                    startBottomAlphaAnim(false, 0f, 500f)
                } else if (chooseType == chooseTypeBlur) {
                    setDefaultEditToolsLayout()
                    startBottomBlurAnim(false, 0f, 500f)
                } else if (chooseType == chooseTypeFont) {
                    edit_layout.postDelayed(Runnable { setDefaultEditToolsLayout() }, 100)
                } else if (chooseType == chooseTypeDefault) {
                    startTitleBackAnim(true, -100f, 0f)
                    startTitleActionAnim(true, 300f, 0f)
                    startBottomMenuAnim(0f, 500f)
                    setUnEditToolsLayout()
                }
            }
            // Confirm mirrors close for alpha, blur and default modes; in font mode it also
            // commits the typed title.
            R.id.choose_iv -> { //选中封面
                SystemUtils.hideSoftKeyBoard(activity)
                if (chooseType == chooseTypeAlpha) { //透明度
                    setDefaultEditToolsLayout()
                    startBottomAlphaAnim(false, 0f, 500f)
                } else if (chooseType == chooseTypeBlur) { //模糊度
                    setDefaultEditToolsLayout()
                    startBottomBlurAnim(false, 0f, 500f)
                } else if (chooseType == chooseTypeFont) { //输入的文字显示到图片上面
                    // The title is re-read from the field here, not taken from the watcher, so the
                    // committed value is exactly what the field shows.
                    inputContent = font_title_edit_text.text.toString()
                    if (!TextUtils.isEmpty(inputContent)) {
                        // From the input panel the style panel opens 100ms later and the paragraph
                        // view takes the new text; from the style panel the default tools return
                        // and the shown title is left as it is.
                        if (font_title_layout.visibility == View.VISIBLE) {
                            edit_layout.postDelayed(Runnable { setFontEditLayout() }, 100)
                        } else {
                            setDefaultEditToolsLayout()
                        }
                        if (TextUtils.isEmpty(inputContent)) {
                            paragraphBgTv.visibility = View.GONE
                            customTextTemplateView.visibility = View.GONE
                        } else {
                            if (font_title_layout.visibility == View.VISIBLE) {
                                paragraphBgTv.visibility = View.VISIBLE
                                customTextTemplateView.visibility = View.GONE
                                paragraphBgTv.setText(inputContent)
                            }
                        }
                    } else ToastUtils.showCenterToast(this, "请输入文字标题")
                } else if (chooseType == chooseTypeDefault) { //默认模式
                    startTitleBackAnim(true, -100f, 0f)
                    startTitleActionAnim(true, 300f, 0f)
                    startBottomMenuAnim(0f, 500f)
                    setUnEditToolsLayout()
                }
            }
            R.id.paragraphBgTv -> { // 文字添加
                chooseType = chooseTypeFont
                font_title_layout.visibility = View.VISIBLE
                edit_iv.visibility = View.GONE
                tools_layout.visibility = View.GONE
                tools_parent_layout.visibility = View.GONE
                blur_layout.visibility = View.GONE
                alpha_layout.visibility = View.GONE
                style_layout.visibility = View.GONE
                SystemUtils.showSoftKeyBoard(context, font_title_edit_text)
            }
            R.id.customTextTemplateView -> {
                chooseType = chooseTypeFont
                font_title_layout.visibility = View.VISIBLE
                edit_iv.visibility = View.GONE
                tools_layout.visibility = View.GONE
                tools_parent_layout.visibility = View.GONE
                blur_layout.visibility = View.GONE
                alpha_layout.visibility = View.GONE
                style_layout.visibility = View.GONE
                SystemUtils.showSoftKeyBoard(context, font_title_edit_text)
            }
        }
        // Every click is passed to the analytics auto-tracker after it is handled, whichever
        // branch ran.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * 设置文字输入布局，已输入文字时显示文字风格，未关联赛事时显示提示
     */
    private fun setFontEditLayout() {
        // Without a title it shows the input panel and keyboard. With one it hides the keyboard
        // and shows the style panel, plus the unbound-match tip when matchId is empty. Either way
        // chooseType becomes font mode.
        chooseType = chooseTypeFont
        if (inputContent.isNullOrEmpty()) {
            font_title_layout.visibility = View.VISIBLE
            edit_iv.visibility = View.GONE
            tools_layout.visibility = View.GONE
            tools_parent_layout.visibility = View.GONE
            blur_layout.visibility = View.GONE
            alpha_layout.visibility = View.GONE
            style_layout.visibility = View.GONE
            SystemUtils.showSoftKeyBoard(context, font_title_edit_text)
            unbind_match_layout.visibility = View.GONE
            default_tip_tv.visibility = View.VISIBLE
        } else {
            font_title_layout.visibility = View.GONE
            edit_iv.visibility = View.GONE
            tools_parent_layout.visibility = View.VISIBLE
            tools_layout.visibility = View.GONE
            blur_layout.visibility = View.GONE
            alpha_layout.visibility = View.GONE
            style_layout.visibility = View.VISIBLE
            SystemUtils.hideSoftKeyBoard(activity)
            if (matchId!!.isEmpty()) {
                unbind_match_layout.visibility = View.VISIBLE
                default_tip_tv.visibility = View.GONE
            } else {
                unbind_match_layout.visibility = View.GONE
                default_tip_tv.visibility = View.VISIBLE
            }
        }
        bottom_center_tv.text = "文字添加"
    }

    /**
     * Resets chooseType to default, so the next close or confirm collapses the whole editor
     * instead of a sub-panel.
     */
    private fun setDefaultEditToolsLayout() {
        chooseType = chooseTypeDefault
        edit_iv.visibility = View.GONE
        font_title_layout.visibility = View.GONE
        tools_parent_layout.visibility = View.VISIBLE
        edit_layout.visibility = View.VISIBLE
        tools_layout.visibility = View.VISIBLE
        blur_layout.visibility = View.GONE
        alpha_layout.visibility = View.GONE
        style_layout.visibility = View.GONE
        bottom_center_tv.text = "封面编辑器"
    }

    /**
     * Leaves only edit_iv visible; chooseType is not touched here, and both callers reach it only
     * in default mode.
     */
    private fun setUnEditToolsLayout() {
        edit_iv.visibility = View.VISIBLE
        font_title_layout.visibility = View.GONE
        tools_parent_layout.visibility = View.GONE
        edit_layout.visibility = View.GONE
        tools_layout.visibility = View.GONE
        blur_layout.visibility = View.GONE
        alpha_layout.visibility = View.GONE
        style_layout.visibility = View.GONE
    }

    /**
     * 标题返回按钮显隐动画
     */
    private fun startTitleBackAnim(
            isShow: Boolean,
            fromXDelta: Float,
            toXDelta: Float
    ) {
        // fillAfter keeps the view at its translated position once the 500ms slide ends; the
        // listener then sets the real visibility to match isShow.
        val animation = TranslateAnimation(
                fromXDelta,
                toXDelta,
                0f,
                0f
        )
        animation.duration = 500
        animation.repeatCount = 0
        //动画的执行次数
        animation.fillAfter = true
        titleBack!!.startAnimation(animation)

        //动画效果完成后更改控件显隐
        val finalIsShow = isShow
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                if (finalIsShow) {
                    titleBack!!.visibility = View.VISIBLE
                } else {
                    titleBack!!.visibility = View.GONE
                }
            }
        })
    }

    /**
     * 标题操作按钮显隐动画
     */
    private fun startTitleActionAnim(
            isShow: Boolean,
            fromXDelta: Float,
            toXDelta: Float
    ) {
        // Same slide as startTitleBackAnim but for next_tv; the callers pass 300px so it leaves
        // toward the right edge.
        val animation = TranslateAnimation(
                fromXDelta,
                toXDelta,
                0f,
                0f
        )
        animation.duration = 500
        animation.repeatCount = 0
        //动画的执行次数
        animation.fillAfter = true
        next_tv!!.startAnimation(animation)

        //动画效果完成后更改控件显隐
        val finalIsShow = isShow
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                if (finalIsShow) {
                    next_tv!!.visibility = View.VISIBLE
                } else {
                    next_tv!!.visibility = View.GONE
                }
            }
        })
    }

    /**
     * 底部小菜单显隐动画
     */
    private fun startBottomMenuAnim(
            fromYDelta: Float,
            toYDelta: Float
    ) {
        // No listener here, so edit_layout's visibility is left to the layout methods; fillAfter
        // keeps it at the final offset, 0 or 500px below.
        val animation = TranslateAnimation(
                0f,
                0f,
                fromYDelta,
                toYDelta
        )
        animation.duration = 500
        animation.repeatCount = 0
        //动画的执行次数
        animation.fillAfter = true
        edit_layout!!.startAnimation(animation)
    }

    /**
     * 底部模糊度属性动画
     */
    private fun startBottomBlurAnim(
            isShow: Boolean,
            fromYDelta: Float,
            toYDelta: Float
    ) {
        val animation = TranslateAnimation(
                0f,
                0f,
                fromYDelta,
                toYDelta
        )
        animation.duration = 500
        animation.repeatCount = 0
        //动画的执行次数
        animation.fillAfter = true
        blur_layout!!.startAnimation(animation)

        //动画效果完成后更改控件显隐
        val finalIsShow = isShow
        // On show the panel is made visible as the slide starts and the tool row is hidden. On
        // hide the panel stays visible while sliding out and is removed, with the tool row
        // restored, only at the end.
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                if (finalIsShow) {
                    blur_layout!!.visibility = View.VISIBLE
                    blur_seekbar!!.visibility = View.VISIBLE
                    blur_value_tv!!.visibility = View.VISIBLE
                    tools_layout!!.visibility = View.GONE
                }
            }

            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                if (!finalIsShow) {
                    blur_layout!!.visibility = View.GONE
                    blur_seekbar!!.visibility = View.GONE
                    blur_value_tv!!.visibility = View.GONE
                    tools_layout!!.visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * 底部透明度属性动画
     */
    private fun startBottomAlphaAnim(
            isShow: Boolean,
            fromYDelta: Float,
            toYDelta: Float
    ) {
        val animation = TranslateAnimation(
                0f,
                0f,
                fromYDelta,
                toYDelta
        )
        animation.duration = 500
        animation.repeatCount = 0
        //动画的执行次数
        animation.fillAfter = true
        alpha_layout!!.startAnimation(animation)

        //动画效果完成后更改控件显隐
        val finalIsShow = isShow
        // Same show and hide timing as the blur panel, applied to the brightness panel and its
        // seekbar and label.
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                if (finalIsShow) {
                    alpha_layout!!.visibility = View.VISIBLE
                    alpha_seekbar!!.visibility = View.VISIBLE
                    alpha_value_tv!!.visibility = View.VISIBLE
                    tools_layout!!.visibility = View.GONE
                }
            }

            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                if (!finalIsShow) {
                    alpha_layout!!.visibility = View.GONE
                    alpha_seekbar!!.visibility = View.GONE
                    alpha_value_tv!!.visibility = View.GONE
                    tools_layout!!.visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * 显示模糊化的图片
     */
    private fun blurCover() {
        //模糊化图片
        GlideUtils.loadPicAsDrawable(
                context, uri.toString(),
                cameraWidth,
                cameraHeight,

                object : GlideUtils.LoadDrawableCallback {
                    // Only a BitmapDrawable is used; any other drawable type leaves mOrgImg null
                    // and cover_iv without an image.
                    override fun onGetDrawable(drawable: Drawable?) {
                        if (drawable is BitmapDrawable) {
                            mOrgImg = drawable.bitmap
                            cover_iv.setBlurredImg(mOrgImg)
                        }
                    }
                }
        )
    }

    //文字颜色列表
    private fun setTextColorData() {
        // Each entry holds a resolved colour int in colorId, painted directly on the paragraph
        // view, and a hex string in colorStr, used for templates and parsed again when a template
        // is chosen. The ids are not in list order; position 0 is the id 3 entry.
        var colorModel = CoverTextColorModel()
        colorModel.let {
            it.id = 3
            it.colorId = getContextColor(R.color.black)
            it.colorStr = "#333333"
            colorModels.add(it)
        }
        colorModel = CoverTextColorModel()
        colorModel.let {
            it.id = 2
            it.colorId = getContextColor(R.color.color_909090)
            it.colorStr = "#909090"
            colorModels.add(it)
        }
        colorModel = CoverTextColorModel()
        colorModel.let {
            it.id = 1
            it.colorId = getContextColor(R.color.white)
            it.colorStr = "#ffffff"
            colorModels.add(it)
        }

        colorModel = CoverTextColorModel()
        colorModel.let {
            it.id = 4
            it.colorId = getContextColor(R.color.color_42CEC2)
            it.colorStr = "#42CEC2"
            colorModels.add(it)
        }
        colorModel = CoverTextColorModel()
        colorModel.let {
            it.id = 5
            it.colorId = getContextColor(R.color.color_019FFF)
            it.colorStr = "#019FFF"
            colorModels.add(it)
        }
        colorModel = CoverTextColorModel()
        colorModel.let {
            it.id = 6
            it.colorId = getContextColor(R.color.color_8766F8)
            it.colorStr = "#8766F8"
            colorModels.add(it)
        }
        colorModel = CoverTextColorModel()
        colorModel.let {
            it.id = 7
            it.colorId = getContextColor(R.color.color_EE58FF)
            it.colorStr = "#EE58FF"
            colorModels.add(it)
        }
        colorModel = CoverTextColorModel()
        colorModel.let {
            it.id = 8
            it.colorId = getContextColor(R.color.color_E5504F)
            it.colorStr = "#E5504F"
            colorModels.add(it)
        }
        colorModel = CoverTextColorModel()
        colorModel.let {
            it.id = 9
            it.colorId = getContextColor(R.color.color_FFAD00)
            it.colorStr = "#FFAD00"
            colorModels.add(it)
        }
        colorModel = CoverTextColorModel()
        colorModel.let {
            it.id = 10
            it.colorId = getContextColor(R.color.color_FD68B1)
            it.colorStr = "#FD68B1"
            colorModels.add(it)
        }

        // Binds all ten colours and selects position 0, so the template handler always finds a
        // selected colour once this has run.
        mCoverTextColorsAdapter!!.bindData<CoverTextColorModel>(true, colorModels)
        mCoverTextColorsAdapter!!.setItemSelect(true, 0)
    }

    /**
     * Requests templates for the tournament and match on the io scheduler and handles the answer
     * on the main thread. A null list is ignored; any error is shown as a toast text converted
     * from the throwable.
     */
    private fun getTxtTenokates() {
        sendObservable(grabMealService.getTemolates(tournamentId, matchId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        Consumer<List<CoverTextTemplateModel>> { list ->
                            if (list == null) return@Consumer
                            val model1: CoverTextTemplateModel =
                                    CoverTextTemplateModel()
                            model1.nativeTextColor = getContextColor(R.color.white)
                            model1.nativeColor = getContextColor(R.color.color_193AC0_70)
                            val model2: CoverTextTemplateModel =
                                    CoverTextTemplateModel()
                            model2.nativeTextColor = getContextColor(R.color.white)
                            model2.nativeColor = getContextColor(R.color.color_FF6E04_70)
                            // The two paragraph styles take positions 0 and 1, which both click
                            // handlers treat as the fixed paragraph styles. Only positions from 2
                            // on are drawn through customTextTemplateView.
                            mCoverTextTemplateAdapter?.bindData<CoverTextTemplateModel>(true, listOf(model1, model2) + list)
                            // Selecting position 0 matches the initial textTemplateSelectedIndex
                            // of 0, so the colour handler and the highlighted template agree
                            // before any click.
                            mCoverTextTemplateAdapter!!.setItemSelect(true, 0)
                        },
                        Consumer<Throwable> { throwable ->
                            ToastUtils.showToast(
                                    context,
                                    ThrowableConvertUtils.convertThrowable2String(throwable)
                            )
                        }
                )
    }

    /**
     * A null model is ignored. Only a template with exactly one edit box gets the typed title;
     * two-box templates keep the team names set by the click handlers. The model is then handed to
     * customTextTemplateView and shown.
     */
    private fun setCoverTextTemplateModel(coverTextTemplateModel: CoverTextTemplateModel?) {
        if (coverTextTemplateModel == null) {
            return
        }

        if (!TextUtils.isEmpty(inputContent) &&
                coverTextTemplateModel.roomEditBoxList != null &&
                coverTextTemplateModel.roomEditBoxList.size == 1) {
            for (bean in coverTextTemplateModel.roomEditBoxList) {
                bean.content = inputContent
            }
        }
        customTextTemplateView!!.setCurrentTextTemplateModel(coverTextTemplateModel)
        customTextTemplateView!!.visibility = View.VISIBLE
    }

    /**
     * Draws cover_layout at its current size into an ARGB_8888 bitmap, so everything on the
     * preview, including filters, blur and title, ends up in the image; a view that has not been
     * laid out yet has zero size, which Bitmap.createBitmap rejects.
     */
    fun createBitmap(): Bitmap {
        val bmp: Bitmap = Bitmap.createBitmap(
                cover_layout.width,
                cover_layout.height, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bmp)
        cover_layout.draw(canvas)
        return bmp
    }

    /**
     * The dialog is built on the first save only and reused for later attempts; it cannot be
     * cancelled by the user.
     */
    private var mLoadingDialog: LoadingDialog? = null
    private fun saveCompsImageLayer() {
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog.getLoadingDialog(
                    context,
                    getString(R.string.live_prepare_uploading),
                    false,
                    false
            )
        }
        mLoadingDialog!!.show()
        // The snapshot is saved to the camera image path; an empty returned path becomes a
        // ResponseException with code -1, delivered through tryOnError so it is dropped if the
        // chain was already disposed.
        Observable.create(ObservableOnSubscribe<String?> { e ->
            val bitmap = createBitmap()
            val saveFilePath = ImageUtils.saveToFile(FileUtils.getCameraImgPath(), true, bitmap)
            if (!TextUtils.isEmpty(saveFilePath)) {
                e.onNext(saveFilePath)
                e.onComplete()
            } else {
                e.tryOnError(
                        ResponseException(
                                -1,
                                getString(R.string.live_prepare_upload_fail)
                        )
                )
            }
        })
                .flatMap<ResEntity<String>> { filePath: String? ->
                    val file = File(filePath!!)
                    val fis = FileInputStream(file)
                    val arr = ByteArray(fis.available())
                    fis.read(arr)
                    val bizCode = Base64.encodeToString(arr, Base64.NO_WRAP)
                    fis.close()
                    val map: MutableMap<String, Any> = HashMap()
                    map["pic"] = "data:image/png;base64,$bizCode"
                    map["ext"] = "png"
                    grabMealService.uploadFileBase64Review(
                            RequestUtils.createMapBody(
                                    map
                            ), 2
                    )
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .to(bindAutoDispose<ResEntity<String>>())
                .subscribe(
                        Consumer<ResEntity<String>> { stringResEntity ->
                            val fileId = stringResEntity.result
                            val bundle = Bundle()
                            bundle.putString("picUrl", fileId)
                            if (mCoverTextTemplateAdapter?.selectedItem != null && !TextUtils.isEmpty(
                                            mCoverTextTemplateAdapter!!.selectedItem.temType
                                    )
                            ) {
                                bundle.putString("title", "$homeTeamName" +"VS"+"$awayTeamName")
                            } else {
                                bundle.putString("title", inputContent)
                            }
                            ToastUtils.showCenterToast(
                                    context,
                                    stringResEntity.message
                            )
                            RxMsgBus.getInstance().postEvent("live_room_cover_url", bundle)
                            mLoadingDialog!!.dismiss()
                            finish()
                        },
                        Consumer<Throwable> {
                            // Any failure, whether saving, reading or uploading, closes the dialog
                            // and shows the same generic failure text; the throwable's own message
                            // is not shown and the screen stays open for another try.
                            mLoadingDialog!!.dismiss()
                            ToastUtils.showCenterToast(
                                    context,
                                    getContextString(R.string.live_prepare_upload_fail)
                            )
                        }
                )
    }
}
