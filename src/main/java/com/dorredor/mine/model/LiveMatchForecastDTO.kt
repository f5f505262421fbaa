/*
 * Immutable value holder describing a live match forecast and whether the user subscribed to it.
 */
package com.dorredor.mine.model

/**
 * Only subscribed is a var, so it alone can change after construction.
 */
data class LiveMatchForecastDTO (
    val forecastTime : Long,

    val combineCategoryName : String,

    val homeTeamName : String,

    val awayTeamName : String,

    val liveForecastId : Int,

    val forecastContent : String,

    var subscribed : Boolean,

    val matchLiving : Boolean
)
