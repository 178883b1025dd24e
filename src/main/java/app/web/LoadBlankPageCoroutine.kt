package app.web

import app.info.util.loadPage
import de.zaldelor.dhlpaket.base.web.WebPageFragment

suspend fun loadBlankPage(fragment: WebPageFragment) {
        // Passes the parcel site address together with blank.html to loadPage.
        fragment.binding.webContent.loadPage("https://www.parcel.example", "blank.html")
}
