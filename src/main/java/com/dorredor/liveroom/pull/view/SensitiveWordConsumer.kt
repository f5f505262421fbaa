/*
 * Adds the block words from a successful, non-empty response into the shared word set, then
 * re-initialises SensitiveWordUtils with the whole set. Failed or empty responses leave both
 * unchanged.
 */
package com.dorredor.liveroom.pull.view

import com.dorredor.liveroom.push.model.SensitiveWordModel
import com.dorredor.util.SensitiveWordUtils
import com.veldelor.grab.api.model.ResEntity

import io.reactivex.rxjava3.functions.Consumer

internal class SensitiveWordConsumer(private val wordSet: MutableSet<String>) :
    Consumer<ResEntity<List<SensitiveWordModel?>?>> {

    override fun accept(listResEntity: ResEntity<List<SensitiveWordModel?>?>) {
        if (listResEntity.isOk && listResEntity.result != null && listResEntity.result!!.isNotEmpty()) {
            for (sensitiveWordModel in listResEntity.result!!) {
                // The set ignores duplicate words, so repeated responses do not grow it.
                wordSet.add(sensitiveWordModel!!.blockWord)
            }
            SensitiveWordUtils.init(wordSet)
        }
    }

}
