/*
 * Koin definition that wraps the scope's FirstMileReceiptHook in a FirstMileReceiptHookHolder.
 */
package app.flow

import app.lps.firstmile.handler.FirstMileReceiptHookHolder
import com.torvibex.welrario.lps.sdk.consumer.FirstMileReceiptHook
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The hook is resolved by explicit type on each invocation; definition parameters are unused.
 */
internal val receiptHookFactory = { scope: Scope, _: DefinitionParameters ->
    FirstMileReceiptHookHolder(firstMileReceiptHook = scope.get<FirstMileReceiptHook>())
}
