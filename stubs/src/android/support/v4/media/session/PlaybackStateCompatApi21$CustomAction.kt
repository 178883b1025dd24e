// Stands in for a shrinker's merged helper class that kept the (unrelated) name
// android.support.v4.media.session.PlaybackStateCompatApi21$CustomAction: no package serves it.
// It holds AndroidX Kotlin extensions; each member hands on to the library function. Written in
// Kotlin because O0 is a suspend function; Java callers use the static members under the class
// name PlaybackStateCompatApi21$CustomAction, Kotlin callers import
// `PlaybackStateCompatApi21$CustomAction` (backticks) as CustomAction.
@file:Suppress("ClassName", "ObjectPropertyName")

package android.support.v4.media.session

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spanned
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import kotlinx.coroutines.CoroutineScope

object `PlaybackStateCompatApi21$CustomAction` {

    /** ViewModel.viewModelScope. */
    @JvmStatic
    fun p0(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /** Fragment.findNavController() (NavHostFragment.findNavController). */
    @JvmStatic
    fun O(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    /** View.findNavController() (Navigation.findNavController). */
    @JvmStatic
    fun N(view: View): NavController = Navigation.findNavController(view)

    /** bundleOf(vararg pairs). */
    @JvmStatic
    fun h(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)

    /** NavigationUI.navigateUp(navController, configuration). */
    @JvmStatic
    fun F0(navController: NavController, configuration: AppBarConfiguration): Boolean =
        NavigationUI.navigateUp(navController, configuration)

    /** HtmlCompat.fromHtml(source, flags). */
    @JvmStatic
    fun T(source: String, flags: Int): Spanned = HtmlCompat.fromHtml(source, flags)

    /** AppCompatResources.getDrawable(context, resId). */
    @JvmStatic
    fun Z(context: Context, resId: Int): Drawable? = AppCompatResources.getDrawable(context, resId)

    /** LifecycleOwner.repeatOnLifecycle(state, block). */
    @JvmStatic
    suspend fun O0(owner: LifecycleOwner, state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) =
        owner.repeatOnLifecycle(state, block)
}
