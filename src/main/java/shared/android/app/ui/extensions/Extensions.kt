package shared.android.app.ui.extensions

import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import j0.a.a.a.e.d
import shared.android.common.util.extensions.on

/** Logs what the lambda returns at debug level. */
fun Any.debug(message: () -> Any?) = d.E0(message)

/** The activity-scoped view model of the given class, made on first use. */
fun <T : ViewModel> ComponentActivity.viewModel(modelClass: Class<T>): Lazy<T> =
    lazy { ViewModelProvider(this)[modelClass] }

/** The view with the id below this view; throws when it is missing. */
fun <T : View> View.viewById(id: Int): T = on(id)
