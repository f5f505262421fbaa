/*
 * Receives any Throwable passed to it and ignores it without logging or rethrowing.
 */
package com.dorredor.liveroom.pull.view

import io.reactivex.rxjava3.functions.Consumer

internal object SensitiveWordErrorHandler : Consumer<Throwable> {

    override fun accept(t: Throwable) {

    }

}
