/*
 * Abstracts a media player: play takes a URL and returns an Int, while stop, pause and refresh
 * take no arguments.
 */
package cn.talrolor.domain.provider

interface PlayerProvider {

    fun play(url: String): Int

    fun stop()

    fun pause()

    fun refresh()
}
