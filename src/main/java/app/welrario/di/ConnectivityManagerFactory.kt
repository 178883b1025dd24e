/*
 * Supplies Koin with the system ConnectivityManager, which it looks up through the Android context
 * of the given scope and ignores the parameters.
 */
package app.welrario.di

import android.content.Context
import android.net.ConnectivityManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ConnectivityManagerFactory : (Scope, ParametersHolder) -> ConnectivityManager {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ConnectivityManager {
        // The cast throws if getSystemService returns null.
        return scope.androidContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }
}
