package de.zaldelor.dhlpaket.welrario

import app.welrario.WelrarioAction
import app.welrario.WelrarioReducer
import de.zaldelor.dhlpaket.base.EAuthError
import de.zaldelor.dhlpaket.base.redux.AppState
import de.zaldelor.dhlpaket.base.redux.AppState.WelrarioState
import de.zaldelor.dhlpaket.base.userinfo.UserInfo
import de.zaldelor.dhlpaket.network.Failure
import de.zaldelor.dhlpaket.network.NoParcelsInAdm
import de.zaldelor.dhlpaket.network.WelrarioNotBooked
import de.zaldelor.dhlpaket.network.stammdaten.models.CustomerData
import de.zaldelor.dhlpaket.network.welrario.models.Quavotia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** The welrario store's reducers and the welrario state they compute. */
class WelrarioReducerTest {

    private val loggedOut = UserInfo()
    private val withMfa = UserInfo(authenticationLevel = 3, authenticationMethod = arrayOf("mfa", "sms"), _userId = "u1")
    private val withoutSms = UserInfo(authenticationLevel = 3, authenticationMethod = arrayOf("mfa", "pwd"), _userId = "u1")
    private val notBooked = EAuthError(EAuthError.MISSING_PHONE_NUMBER, "c", "d")

    private fun reduce(action: WelrarioAction, state: AppState) = WelrarioReducer.reducer.reduce(action, state)

    @Test
    fun welrarioStateRulesApplyInTheirOrder() {
        fun compute(user: UserInfo, error: EAuthError?, failure: Failure, old: WelrarioState) =
            WelrarioReducer.computeWelrarioState(user, error, failure, old)
        assertEquals(WelrarioState.SERVICE_NOT_BOOKED, compute(withMfa, notBooked, Failure.None, WelrarioState.ALL_FINE))
        assertEquals(WelrarioState.SERVICE_NOT_BOOKED, compute(loggedOut, null, Failure.None, WelrarioState.SERVICE_NOT_BOOKED))
        assertEquals(WelrarioState.NOT_LOGGED_IN, compute(loggedOut, null, Failure.None, WelrarioState.ALL_FINE))
        assertEquals(WelrarioState.MISSING_MFA, compute(withoutSms, null, Failure.None, WelrarioState.ALL_FINE))
        assertEquals(WelrarioState.ALL_FINE, compute(withMfa, null, Failure.None, WelrarioState.SERVICE_NOT_BOOKED))
        assertEquals(WelrarioState.NO_PARCELS, compute(withMfa, null, NoParcelsInAdm("n"), WelrarioState.ALL_FINE))
        assertEquals(WelrarioState.SERVICE_NOT_BOOKED, compute(withMfa, null, WelrarioNotBooked("n"), WelrarioState.ALL_FINE))
    }

    @Test
    fun userChangesResetThePickupCodeAndRecomputeTheState() {
        val start = AppState(quavoTiaState = AppState.QuavoTiaState(Failure.None, false, Quavotia("4711", true, "t")))
        // the same user and no auth error leave the state as it is
        assertSame(start, reduce(WelrarioAction.SetCurrentUserAction(loggedOut), start))
        val loggedIn = reduce(WelrarioAction.SetCurrentUserAction(withMfa), start)
        assertEquals(WelrarioState.ALL_FINE, loggedIn.welrarioState) // from the stored pickup code result
        assertEquals(AppState.QuavoTiaState.empty, loggedIn.quavoTiaState)
        assertTrue(loggedIn.currentUser.lastUpdate > 0)
        val withError = reduce(WelrarioAction.SetCurrentUserAction(withMfa, true, false, notBooked), loggedIn)
        assertEquals(WelrarioState.SERVICE_NOT_BOOKED, withError.welrarioState)
        val cleared = reduce(WelrarioAction.ClearUserAction.INSTANCE, withError.copy(alerts = setOf(AppState.Alert.REGISTRATION_PENDING)))
        assertEquals(WelrarioState.NOT_LOGGED_IN, cleared.welrarioState)
        assertEquals(loggedOut, cleared.currentUser)
        assertEquals(null, cleared.eAuthError)
        assertEquals(setOf(AppState.Alert.REGISTRATION_PENDING), cleared.alerts)
    }

    @Test
    fun pickupCodeResultsSetLoadingCodeAndState() {
        val user = AppState(currentUser = withMfa, welrarioState = WelrarioState.ALL_FINE)
        val failed = reduce(WelrarioAction.SetQuavotiaAction(Quavotia(), NoParcelsInAdm("n")), user)
        assertEquals(WelrarioState.NO_PARCELS, failed.welrarioState)
        val loading = reduce(WelrarioAction.NoopAction(), failed)
        assertTrue(loading.quavoTiaState.isLoading)
        assertEquals("", loading.quavoTiaState.value.quavotia)
        assertTrue(loading.quavoTiaState.lastFailure is NoParcelsInAdm) // kept while loading
        val received = reduce(WelrarioAction.SetQuavotiaAction(Quavotia("4711", true, "t"), Failure.None), loading)
        assertEquals(AppState.QuavoTiaState(Failure.None, false, Quavotia("4711", true, "t")), received.quavoTiaState)
        assertEquals(WelrarioState.ALL_FINE, received.welrarioState)
        // a login success brings user, master data and code together; the state is computed from them
        val data = CustomerData(postNumber = "123455")
        val login = reduce(WelrarioAction.UpdateUserMasterDataAction(withoutSms, data, Failure.None, Quavotia("1", false, "t2"), null),
            AppState())
        assertEquals(WelrarioState.MISSING_MFA, login.welrarioState)
        assertEquals(data, login.customerData)
        assertEquals("1", login.quavoTiaState.value.quavotia)
    }

    @Test
    fun alertsAreAddedAndRemovedOnce() {
        val add = WelrarioAction.AddAlertAction().apply { alert = AppState.Alert.REGISTRATION_PENDING }
        val remove = WelrarioAction.RemoveAlertAction().apply { alert = AppState.Alert.REGISTRATION_PENDING }
        val added = reduce(add, AppState())
        assertEquals(setOf(AppState.Alert.REGISTRATION_PENDING), added.alerts)
        assertSame(added, reduce(add, added))
        val removed = reduce(remove, added)
        assertEquals(emptySet<AppState.Alert>(), removed.alerts)
        assertSame(removed, reduce(remove, removed))
        // an action without a reducer leaves the state alone
        assertSame(removed, reduce(WelrarioAction.ClearStateAction.INSTANCE, removed))
    }
}
