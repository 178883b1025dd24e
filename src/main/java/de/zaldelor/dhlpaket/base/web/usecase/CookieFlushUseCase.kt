package de.zaldelor.dhlpaket.base.web.usecase

/**
 * Executes the process of flushing the Cookies to disk
 */
interface CookieFlushUseCase {

    /**
     * Flush the Cookies to disk
     */
    operator fun invoke()

}
