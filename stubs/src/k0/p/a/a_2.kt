package k0.p.a

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * androidx.fragment.app as the older locker SDK's shrunk code names it: k = FragmentActivity, and
 * a_2 the transaction (BackStackRecord) it begins on a FragmentManager, with the members it calls.
 */
typealias k = FragmentActivity

class a_2(manager: FragmentManager) {
    private val transaction: FragmentTransaction = manager.beginTransaction()

    /** add(containerId, fragment, tag); the last argument is the add operation's command. */
    fun f(containerId: Int, fragment: Fragment, tag: String?, command: Int) {
        transaction.add(containerId, fragment, tag)
    }

    /** replace(containerId, fragment, tag). */
    fun g(containerId: Int, fragment: Fragment, tag: String?) {
        transaction.replace(containerId, fragment, tag)
    }

    /** addToBackStack(name). */
    fun b(name: String?) {
        transaction.addToBackStack(name)
    }

    /** remove(fragment). */
    fun p(fragment: Fragment) {
        transaction.remove(fragment)
    }

    /** commit(). */
    fun c(): Int = transaction.commit()

    /** commitAllowingStateLoss(). */
    fun e(): Int = transaction.commitAllowingStateLoss()

    fun i(): Int = transaction.commitAllowingStateLoss()
}
