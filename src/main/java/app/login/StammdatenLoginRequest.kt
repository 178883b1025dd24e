package app.login

/**
 * A request, used for loading customer data.
 */
class StammdatenLoginRequest(private val useCase: UserLoginUseCaseImpl) {

    /**
     * Executes the request.
     */
    suspend fun run() = useCase.customerRepository.fetchData(true)
}
