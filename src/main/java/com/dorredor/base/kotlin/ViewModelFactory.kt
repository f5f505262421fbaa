/*
 * Obtains ViewModels scoped to an activity or fragment through ViewModelProvider, using the
 * default factory, the Android application factory, or the service-injecting factory.
 * ViewModelProvider keeps instances by class in the owner's store, so repeated calls for one class
 * return the same object while that scope lives.
 */
package com.dorredor.base.kotlin

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dorredor.http.GrabMealService

object ViewModelFactory {
    fun <T : ViewModel> createViewModel(activity: FragmentActivity,cls: Class<T>): T {
        return ViewModelProvider(activity).get(cls)
    }

    fun <T : ViewModel> createViewModel(fragment: Fragment,cls: Class<T>): T {
        return ViewModelProvider(fragment).get(cls)
    }

    fun <T : ViewModel> createViewModel(activity: FragmentActivity,application: Application, cls: Class<T>): T {
        return ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory.getInstance(application)).get(cls)
    }


    /**
     * viewLifecycleOwner exists only while the fragment has a view, so call this between
     * onCreateView and onDestroyView. The ViewModel is still stored in the fragment's own scope.
     */
    fun <T : ViewModel> createViewModel(fragment: Fragment,service: GrabMealService, cls: Class<T>): T {
        return ViewModelProvider(fragment, AndroidViewModelFactory.getInstance(fragment.viewLifecycleOwner,service)).get(cls)
    }

    fun <T : ViewModel> createViewModel(activity: FragmentActivity,service: GrabMealService, cls: Class<T>): T {
        // The activity serves as both the store that holds the ViewModel and the LifecycleOwner
        // handed to its constructor.
        return ViewModelProvider(activity, AndroidViewModelFactory.getInstance(activity,service)).get(cls)
    }


}
