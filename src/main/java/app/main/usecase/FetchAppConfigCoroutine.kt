package app.main.usecase

import kotlinx.coroutines.CoroutineScope

// Coroutine body that refreshes the app configuration.
class FetchAppConfigCoroutine(val useCase: AppConfigStore) {
    /**
     * Delegates to the store's repository and suspends until its fetch returns.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        useCase.repository.fetch()
    }
}
