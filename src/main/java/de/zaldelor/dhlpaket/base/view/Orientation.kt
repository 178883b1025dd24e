package de.zaldelor.dhlpaket.base.view

/**
 * Direction in which a rotated text or layout is read.
 */
enum class Orientation {
    ORIENTATION_UP_TO_DOWN,
    ORIENTATION_DOWN_TO_UP,
    ORIENTATION_LEFT_TO_RIGHT,
    ORIENTATION_RIGHT_TO_LEFT
}
