/*
 * Receives a Throwable from an RxJava stream and ignores it without logging or rethrowing.
 */
package com.dorredor.liveroom.pull.view

import io.reactivex.rxjava3.functions.Consumer

internal object LotteryEntranceErrorHandler : Consumer<Throwable> {

    override fun accept(t: Throwable) {

    }

}
