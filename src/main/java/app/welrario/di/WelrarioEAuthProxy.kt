/*
 * Wraps a base EAuthProxy so that each result of its user master data refresh is pushed into the
 * Welrario redux store and turned into a RefreshState. refreshUserMasterData runs the delegate
 * flow on the given context and wraps it in RefreshUserMasterDataFlow, whose collector maps each
 * EAuthResult through dispatchResult before emitting it downstream. Success and Error results both
 * dispatch an UpdateUserMasterDataAction and yield Idle, while Loading dispatches nothing and
 * yields Finished.
 */
package app.welrario.di

import android.webkit.WebView
import app.customer.CustomerRepository2
import app.welrario.WelrarioAction
import app.welrario.WelrarioStore
import de.zaldelor.dhlpaket.base.EAuthError
import de.zaldelor.dhlpaket.base.repository.eauth.EAuthProxy.EAuthResult
import de.zaldelor.dhlpaket.base.userinfo.UserInfo
import de.zaldelor.dhlpaket.welrario.repository.eauth.EAuthProxy
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn

class WelrarioEAuthProxy(
        private val delegate: de.zaldelor.dhlpaket.base.repository.eauth.EAuthProxy,
        private val context: CoroutineContext,
        private val customerRepository: CustomerRepository2
) : EAuthProxy {

    override fun refreshUserMasterData(coroutineScope: CoroutineScope, webView: WebView): Flow<EAuthProxy.RefreshState> {
        // flowOn moves only the delegate's upstream work onto context, so the store dispatch and
        // the mapping run in the collecting coroutine.
        return RefreshUserMasterDataFlow(delegate.refreshUserMasterData(coroutineScope, webView).flowOn(context), this)
    }

    private suspend fun EAuthResult.dispatchResult(): EAuthProxy.RefreshState {
        when(this) {
            is EAuthResult.Success ->
                handleNewUserInfo(userInfo = userInfo, eAuthError =  null)
            is EAuthResult.Error ->
                handleNewUserInfo(userInfo = userInfo, eAuthError = eAuthError)
            is EAuthResult.Loading ->
                return EAuthProxy.RefreshState.Finished;
        }
        return EAuthProxy.RefreshState.Idle
    }

    /**
     * The action combines the new user info, customer data fetched with preferCache, the current
     * quavoTiaState failure and value, and the error, which is null on success.
     */
    private suspend fun handleNewUserInfo(userInfo: UserInfo, eAuthError: EAuthError?) {
        WelrarioStore.instance.reduxStore.dispatch(
                WelrarioAction.UpdateUserMasterDataAction(userInfo,
                        customerRepository.fetchData(preferCache = true),
                        WelrarioStore.instance.state.quavoTiaState.lastFailure,
                        WelrarioStore.instance.state.quavoTiaState.value,
                        eAuthError
                )
        )
    }

    @OptIn(InternalCoroutinesApi::class)
    class RefreshUserMasterDataFlow(
            private val flow: Flow<EAuthResult>,
            private val proxy: WelrarioEAuthProxy,
    ) : Flow<EAuthProxy.RefreshState> {
        override suspend fun collect(collector: FlowCollector<EAuthProxy.RefreshState>) {
            flow.collect(MappingFlowCollector(collector, proxy))
        }
    }

    class MappingFlowCollector (
            private val collector: FlowCollector<EAuthProxy.RefreshState>,
            private val proxy: WelrarioEAuthProxy) : FlowCollector<EAuthResult> {
        override suspend fun emit(value: EAuthResult) {
            // with(proxy) brings the private extension into scope, so the store dispatch completes
            // before the mapped state is emitted.
            collector.emit(with(proxy) { value.dispatchResult() })
        }
    }
}
