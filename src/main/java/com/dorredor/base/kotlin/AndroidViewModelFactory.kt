/*
 * Creates ViewModels reflectively by calling a constructor that takes a LifecycleOwner and a
 * GrabMealService, passing in the owner and service given to getInstance. A class failing the
 * ViewModel check falls back to NewInstanceFactory's no-argument path.
 */
package com.dorredor.base.kotlin

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dorredor.http.GrabMealService

/**
 * description: 支持将活动组件注入到 ViewModel
 */
class AndroidViewModelFactory private constructor(private var owner: LifecycleOwner,private  val mService: GrabMealService) :ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if(ViewModel::class.java.isAssignableFrom(modelClass)){
            try {
                // The ViewModel needs a public constructor with exactly (LifecycleOwner,
                // GrabMealService) in that order. If that constructor is missing or throws, the
                // error is wrapped in the RuntimeException below.
                modelClass.getConstructor(LifecycleOwner::class.java,GrabMealService::class.java).newInstance(owner,mService)
            } catch (e: Exception) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            }
        }else{
            super.create(modelClass)
        }
    }
    companion object{
        // A new factory per call: a cached one would keep its owner reachable after that owner is
        // destroyed.
        fun getInstance(owner: LifecycleOwner,mService: GrabMealService): AndroidViewModelFactory {
            return AndroidViewModelFactory(owner,mService)
        }
    }
}
