/*
 * Koin definition that builds a CreateSessionUseCase around the LpsLockerService resolved from the
 * given scope; the parameters holder goes unused, so every instance is wired the same way.
 */
package app.flow

import app.locker.session.usecase.CreateSessionUseCase
import com.torvibex.welrario.lps.sdk.consumer.LpsLockerService
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda

object LockerServiceFactory3: Lambda<CreateSessionUseCase>(2), Function2<Scope, org.koin.core.parameter.ParametersHolder, CreateSessionUseCase> {
    override fun invoke(p1: Scope, p2: org.koin.core.parameter.ParametersHolder): CreateSessionUseCase {
        val scope = p1
        return CreateSessionUseCase(lockerService = scope.get<LpsLockerService>())
    }
}
