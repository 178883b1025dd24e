package de.zaldelor.dhlpaket.base

import app.common.core.page.interwidget.InterWidgetFlow
import app.common.core.page.interwidget.InterWidgetJob
import de.zaldelor.dhlpaket.base.web.InterWidget
import h.a.e0
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.interWidgetCoroutine() {

    val monitor = InterWidget.monitor
    // mit dieser Zeile wird das Monitor-Objekt initialisiert, sodass dieses dann auch vor
    // dem Broadcast-Empfang zur Verfügung steht

    val monitorFlow = InterWidgetFlow(monitor)

    // Suspends until InterWidgetJob returns. Launched from lifecycleScope, it is cancelled with
    // the activity.
    withContext(e0.b_3, InterWidgetJob(monitorFlow))
  }
