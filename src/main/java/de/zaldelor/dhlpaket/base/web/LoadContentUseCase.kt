/*
 * Declares a callable taking a nullable URL or content string and returning a nullable string.
 */
package de.zaldelor.dhlpaket.base.web

interface LoadContentUseCase {
    operator fun invoke(urlOrContent: String?): String?
}
