/*
 * Describes user-facing text that is turned into a String only when a Context is available. Res
 * holds a string resource id plus format arguments and formats them through Context.getString. It
 * compares by value, so two messages with the same id and arguments are equal.
 */
package bx.system.ui

import android.content.Context
import androidx.annotation.StringRes

sealed class Message {

    abstract fun resolve(context: Context): String

    class Res(@param:StringRes val id: Int, vararg arguments: Any) : Message() {

        /**
         * The vararg array is copied to a List so that equals and hashCode compare argument
         * contents rather than array identity.
         */
        private val arguments = arguments.toList()

        override fun resolve(context: Context): String {
            return context.getString(id, *arguments.toTypedArray())
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Res) return false

            if (id != other.id) return false
            if (arguments != other.arguments) return false

            return true
        }

        override fun hashCode(): Int {
            // For example, id 5 with no arguments gives 31 * 5 + 1 = 156, since an empty list
            // hashes to 1.
            var result = id
            result = 31 * result + arguments.hashCode()
            return result
        }

        override fun toString(): String {
            return "Res(id=$id, arguments=$arguments)"
        }
    }
}
