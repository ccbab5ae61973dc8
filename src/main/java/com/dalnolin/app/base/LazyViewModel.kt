package com.dalnolin.app.base

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner

/**
 * The owner's view model of type [T], built on first read by [create] through [ViewModelFactory].
 */
inline fun <reified T : ViewModel, O> O.lazyViewModel(noinline create: (SavedStateHandle) -> T): Lazy<T>
        where O : ViewModelStoreOwner, O : SavedStateRegistryOwner =
    lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, ViewModelFactory(this, create))[T::class.java]
    }
