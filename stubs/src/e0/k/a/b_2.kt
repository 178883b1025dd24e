package e0.k.a

import com.mikepenz.aboutlibraries.Libs
import com.mikepenz.aboutlibraries.LibsBuilder
import java.lang.reflect.Field

/**
 * aboutlibraries' LibsBuilder under the older locker SDK's shrunk name, with the shrunk names of
 * the settings the licence screen sets; each hands on to the served builder's field, so the
 * library list fragment reads it as its LibsBuilder.
 */
class b_2 : LibsBuilder() {

    /** The string resource fields the libraries are read from (LibsBuilder.withFields). */
    @Transient
    var a: List<Field> = emptyList()
        set(value) {
            field = value
            fields = Libs.toStringArray(value.toTypedArray())
        }

    /** showLicense. */
    var e: Boolean
        get() = showLicense == true
        set(value) {
            showLicense = value
        }

    /** showVersion. */
    var d: Boolean
        get() = showVersion == true
        set(value) {
            showVersion = value
        }

    /** aboutShowIcon. */
    var f: Boolean
        get() = aboutShowIcon == true
        set(value) {
            aboutShowIcon = value
        }
}
