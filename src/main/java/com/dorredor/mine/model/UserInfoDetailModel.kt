package com.dorredor.mine.model

/**
 * @Description 用户信息
 */

data class UserInfoDetailModel(
        val id: Int,
        val level: Int,
        var follows : Int,
        var followed : Int,
        var follow : Boolean ,
        val name: String,
        val figureUrl: String,
        val anchor: Int,
        val liveStatus: Int,
        val notice: String,
        var roomAdmin : Int,
        val  superAdmin : Int,
        var forbid : Int,
        val  liveMatchForecastDTO : LiveMatchForecastDTO?
)
