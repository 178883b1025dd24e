@file:JvmName("TimberKt")

package com.github.ajalt.timberkt

import timber.log.Timber

/*
 * timberkt (com.github.ajalt:timberkt), which the older locker SDK logs through and no registry
 * here serves: Kotlin lambdas handed on to the served Timber, built only when a tree is planted.
 */

inline fun d(message: () -> Any?) {
    if (Timber.treeCount > 0) Timber.d(message().toString())
}

inline fun i(message: () -> Any?) {
    if (Timber.treeCount > 0) Timber.i(message().toString())
}

inline fun w(message: () -> Any?) {
    if (Timber.treeCount > 0) Timber.w(message().toString())
}
