package app.urlmapping.interwidget

import de.zaldelor.dhlpaket.base.repository.urlmapping.interwidget.UrlData

/** The interwidget mapping (URL path to widget and page) as the remote configuration gives it. */
typealias InterwidgetMapBothOsVersions = Map<String, UrlData>
