/*
 * Supplies Koin with the system ConnectivityManager, fetched through the scope's Android context;
 * the cast throws if the lookup returns null.
 */
package app.di3

import android.content.Context.CONNECTIVITY_SERVICE
import android.net.ConnectivityManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ConnectivityManagerProvider : (Scope, ParametersHolder) -> ConnectivityManager {
    override fun invoke(scope: Scope, parameters: ParametersHolder)
            = scope.androidContext().getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
}
