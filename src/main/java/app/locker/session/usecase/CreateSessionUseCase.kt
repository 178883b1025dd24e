/*
 * Connects like its base class, and once connected asks the locker service to create a session.
 */
package app.locker.session.usecase

import com.torvibex.welrario.lps.sdk.consumer.LpsLockerService

class CreateSessionUseCase(lockerService: LpsLockerService) : BaseConnectToLockerUseCase(lockerService) {
    override fun createSession() {
        lockerService.createSession()
    }
}
