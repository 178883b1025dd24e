package app.welrario.list.usecase

import app.welrario.keyseed.CustomerKeySeedDataSource

/**
 * Deletes this device's local registration (its key seed) when the backend does not know the
 * device; the list's DeleteLocalRegistrationLambda does the deleting with this key seed store.
 */
class DeleteLocalRegisteredDeviceUseCase(@JvmField val keySeedDataSource: CustomerKeySeedDataSource)
