/*
 * Holds the app config in LiveData. fetch loads it from the remote source on the I/O dispatcher
 * and posts it; alerts exposes its alert list to observers, and get reads the current value
 * synchronously.
 */
package app.config.alerts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.config.rule.RemoteAppConfigDataSource
import de.zaldelor.dhlpaket.base.repository.appconfig.AppConfigRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class AppConfigRepositoryImpl(
    private val remoteDataSource: RemoteAppConfigDataSource,
    private val ioDispatcher: CoroutineDispatcher
) : AppConfigRepository {

    private val appConfig = MutableLiveData<AppConfig>()
    override val alerts: LiveData<List<Alert>> = appConfig.map { it.alerts }

    override suspend fun fetch() = withContext(ioDispatcher) {
        remoteDataSource.getAppConfig().also {
            appConfig.postValue(it)
        }
        // Makes fetch return Unit rather than the AppConfig that also passes through.
        Unit
    }

    /**
     * Before any posted value arrives, this falls back to no alerts and zero cache seconds.
     * postValue applies on the main thread, so right after fetch this can still return the older
     * value.
     */
    override fun get() = appConfig.value ?: AppConfig(emptyList(), 0)

}
