/*
 * Binds the shared close-compartment bottom sheet to the last-mile CloseCompartmentViewModel by
 * passing that class to the base.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.lastmile.close_compartment

import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.close_compartment.CloseCompartmentBaseBottomSheetFragment

class CloseCompartmentBottomSheetFragment :
    CloseCompartmentBaseBottomSheetFragment<CloseCompartmentViewModel>(CloseCompartmentViewModel::class)
