package app.welrario.usecase

import app.customercard.CustomerCard
import app.customercard.CustomerCardRepository
import app.migration.MigrationConfigData
import app.pickupcode.PickupCodeData
import de.zaldelor.dhlpaket.welrario.repository.quavotia.QuavotiaRepository
import de.zaldelor.dhlpaket.welrario.repository.migrationConfig.MigrationConfigRepository

class WelrarioListUseCase(
    val customerCardRepository: CustomerCardRepository,
    val quavotiaRepository: QuavotiaRepository,
    val parcelRepository: MigrationConfigRepository,
) {
    data class Result(val customerCard: CustomerCard?, val migrationConfigData : MigrationConfigData?, val quavotiaData: PickupCodeData)

    /**
     * Fetches and returns list data needed by the UI:
     * - customer data
     * - abholcodes data
     */
    suspend fun loadListData(
        cardId: String?,
        uuid: String?,
        ignoreCustomerDto: Boolean,
        bypassCache: Boolean
    ): Result {
        /**
         * The customer card is only fetched when cardId is non-null, and the migration config
         * only when cardId and uuid are non-null; otherwise they are null in the Result.
         */
        val customerCard = cardId?.let {
            customerCardRepository.get(it)
        }

        val migrationConfigData = if (cardId != null && uuid != null) {
            // The call is gated on cardId and uuid, and receives uuid as its cardId.
            parcelRepository.fetchData(
                ignoreCustomerDto,
                bypassCache,
                uuid
            )
        } else null

        /**
         * Pickup codes are always fetched, after the other two calls have finished.
         */
        val quavotiaData = quavotiaRepository.fetch(
            ignoreCustomerDto,
            bypassCache
        )!!

        return Result(customerCard, migrationConfigData, quavotiaData)
    }
}
