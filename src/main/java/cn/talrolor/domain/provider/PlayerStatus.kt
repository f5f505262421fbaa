/*
 * Lists the four playback states: loading, playing, stopped and error.
 */
package cn.talrolor.domain.provider

enum class PlayerStatus {
    LOADING,
    PLAYING,
    STOP,
    ERROR,
}
