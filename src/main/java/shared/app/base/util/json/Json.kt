package shared.app.base.util.json

import com.google.gson.Gson
import shared.app.base.util.GsonProvider

/** The shared Gson of these helpers. */
val gson: Gson = GsonProvider().gson
