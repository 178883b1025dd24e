@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.torvibex.its.lps.sdk.consumer.ui.common

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import kotlin.reflect.KClass
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.qualifier.Qualifier
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.core.Koin

/** Resolves the Koin view model of the given class for this activity. */
fun <VM : ViewModel> ComponentActivity.getViewModel(qualifier: Qualifier? = null, clazz: KClass<VM>): VM =
    resolveViewModel(clazz, viewModelStore, null, defaultViewModelCreationExtras, qualifier, getKoinScope(), null)

/** Resolves the Koin view model of the given class for this fragment. */
fun <VM : ViewModel> Fragment.getViewModel(qualifier: Qualifier? = null, clazz: KClass<VM>): VM =
    resolveViewModel(clazz, viewModelStore, null, defaultViewModelCreationExtras, qualifier, getKoinScope(), null)

/** Resolves the Koin view model of type [VM] in the view model store of the given owner. */
inline fun <reified VM : ViewModel> Koin.getViewModel(noinline owner: () -> ViewModelOwner): VM =
    resolveViewModel(VM::class, owner().storeOwner.viewModelStore, null, CreationExtras.Empty, null, scopeRegistry.rootScope, null)
