package com.dorredor.liveroom.push.view.fragment

import android.os.Bundle

import androidx.fragment.app.Fragment

/**
 * The match details the cover fragments (camera, depot, photo) travel with in their arguments, so
 * a fragment re-created by the system (with the no-argument constructor) still has them.
 */
internal fun coverMatchArguments(title: String, matchId: String, tournamentId: String, homeTeamName: String, awayTeamName: String) =
    Bundle().apply {
        putString("title", title)
        putString("matchId", matchId)
        putString("tournamentId", tournamentId)
        putString("homeTeamName", homeTeamName)
        putString("awayTeamName", awayTeamName)
    }

/** One of those match details, "" when missing. */
internal fun Fragment.coverMatchArgument(key: String): String = requireArguments().getString(key) ?: ""
