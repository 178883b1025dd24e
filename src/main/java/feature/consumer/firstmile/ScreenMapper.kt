/*
 * Maps Data to its current screen, wrapped as an androidx arch Function.
 */
package feature.consumer.firstmile

import androidx.arch.core.util.Function

internal val logicDataScreenValue = Function<ConsumerFirstMileViewModel.Data, ConsumerFirstMileViewModel.Screen> { it.screen }
