/*
 * Builds an update that replaces only the screen and keeps all other fields.
 */
package feature.consumer.firstmile

internal fun copyDataWithScreenChange(screen: ConsumerFirstMileViewModel.Screen) =
        { d: ConsumerFirstMileViewModel.Data -> d.copy(screen = screen) }
