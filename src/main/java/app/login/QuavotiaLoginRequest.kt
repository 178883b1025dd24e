package app.login

/**
 * A request, used for loading the quavotia.
 */
class QuavotiaLoginRequest(private val useCase: UserLoginUseCaseImpl) {

    /**
     * Executes the request.
     */
    suspend fun run() = useCase.quavotiaRepository.fetchData(true, false)
}
