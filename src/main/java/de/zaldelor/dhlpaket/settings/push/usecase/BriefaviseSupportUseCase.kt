/*
 * Decides Briefavise support per CustomerData, or through invoke with or without login and offline
 * flags.
 */
package de.zaldelor.dhlpaket.settings.push.usecase

import de.zaldelor.dhlpaket.network.stammdaten.models.CustomerData

interface BriefaviseSupportUseCase {

  fun CustomerData.briefaviseSupported(): Boolean

  suspend operator fun invoke(isLoggedIn: Boolean, isOffline: Boolean): Boolean

  operator fun invoke(): Boolean

}
