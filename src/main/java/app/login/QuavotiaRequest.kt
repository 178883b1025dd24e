package app.login

import app.data.quavotia.QuavotiaData
import app.welrario.WelrarioStore

/**
 * A request, used for loading the quavotia unless FLAC is supported.
 */
class QuavotiaRequest(private val useCase: LoginRefreshThunk) {

    /**
     * Executes the request.
     */
    suspend fun run(): QuavotiaData = WelrarioStore.instance.state.customerData.let {

        // With FLAC supported, the idle state is returned and no fetch is made.
        if (it.isFlacSupported()) {
            QuavotiaData.idleState
        } else {
            useCase.quavotiaRepository.fetchData(false, false)
        }
    }
}
