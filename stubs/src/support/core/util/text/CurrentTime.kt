// Stand-in for a shrinker's merged helper (support.core.util.text): the wall clock in milliseconds.
package support.core.util.text

/** System.currentTimeMillis(). */
fun currentTimeMillis(): Long = System.currentTimeMillis()
