/*
 * Sealed connectivity states held as singletons, so a when over them needs no else branch.
 */
package com.torvibex.welrario.lps.sdk.consumer.model

public sealed interface AppConnectivity {
    public object Connected : AppConnectivity
    public object Disconnected : AppConnectivity
    public object Unavailable : AppConnectivity
}
