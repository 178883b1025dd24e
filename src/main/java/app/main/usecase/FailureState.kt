package app.main.usecase

import de.zaldelor.dhlpaket.base.redux.AppState
import de.zaldelor.dhlpaket.network.Failure
import g0.i.e.u.p

/**
 * The welrario state a fetch result stands for: no failure is ALL_FINE, a failure maps as in
 * WelrarioReducer (p.Q2).
 */
fun Failure.toWelrarioState(): AppState.WelrarioState =
    if (this is Failure.None) AppState.WelrarioState.ALL_FINE else p.Q2(this)
