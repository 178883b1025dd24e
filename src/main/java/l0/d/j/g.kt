package l0.d.j

/** The shrunk dialogs library's dialog type; [a_2] is the choice that closed a dialog (e: confirmed, c: aborted). */
class g {

    enum class a_2 { c, e }
}
