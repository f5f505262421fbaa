/*
 * Lazily created singleton holding one SVGA parser and two animations decoded from bundled assets.
 * Each entity stays null until its decode reports completion, and stays null if decoding fails.
 */
package com.dorredor.base

import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

class SVGAManager private constructor() {

    /**
     * Built from the application context, so BaseApplication must be ready before instance() is
     * first called.
     */
    var mSVGAParser = SVGAParser(BaseApplication.getApplication())

    // 默认加载loading分页的svga动画
    var loadingSVGAEntity: SVGAVideoEntity? = null
    var pullRefreshSVGAEntity: SVGAVideoEntity? = null

    companion object {
        private var svgaManager: SVGAManager? = null

        fun instance(): SVGAManager {
            if (svgaManager == null) {
                svgaManager = SVGAManager()
            }
            return svgaManager!!
        }
    }

    /**
     * 初始化本地的svga动画
     */
    fun initLoadDefaultSVGAEntity() {
        // Both decodes start together with separate callbacks, so either entity may become
        // available first.
        mSVGAParser.decodeFromAssets("svga/loading.svga", object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                loadingSVGAEntity = videoItem
            }

            override fun onError() {

            }
        })

        mSVGAParser.decodeFromAssets("svga/pull_refresh.svga", object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                pullRefreshSVGAEntity = videoItem
            }

            override fun onError() {}
        })
    }
}
