/*
 * Three failure outcomes: a general one and two for lockers not found.
 */
package app.process.model

enum class LockerFailure{
    GENERAL_FAILURE,
    NO_MATCHING_LOCKER_FOUND,
    NO_LOCKER_FOUND
}
