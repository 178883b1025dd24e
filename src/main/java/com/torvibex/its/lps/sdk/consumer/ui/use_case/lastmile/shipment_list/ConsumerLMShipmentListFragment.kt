/*
 * Renders the last-mile shipment list and passes user taps to ConsumerLMShipmentListViewModel.
 * Each view-data emission goes through handleUiUpdate. It toggles a blocking overlay, recomputes
 * top margins from the action bar size and the loading state, and then rebuilds the list items. A
 * row title comes from the view data, or else from a caption in ConsumerLMShipmentListStringRes.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.lastmile.shipment_list

import android.os.Bundle
import android.support.v4.media.session.`PlaybackStateCompatApi21$CustomAction` as CustomAction
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible

import com.torvibex.its.lps.sdk.consumer.ui.R
import com.torvibex.its.lps.sdk.consumer.ui.common.BaseFragment
import com.torvibex.its.lps.sdk.consumer.ui.common.DividerInterjacentItemDecorator
import com.torvibex.its.lps.sdk.consumer.ui.databinding.ConsumerShipmentListFragmentBinding

import app.process.model.ShipmentType
import org.koin.android.ext.android.inject

class ConsumerLMShipmentListFragment : BaseFragment<ConsumerShipmentListFragmentBinding,
        ConsumerLMShipmentListViewModel>(ConsumerShipmentListFragmentBinding::inflate, ConsumerLMShipmentListViewModel::class)
{
    /**
     * Resolved lazily through Koin the first time it is accessed, which is when a shipment title
     * first needs a fallback.
     */
    private val stringRes: ConsumerLMShipmentListStringRes by inject()

    // Falls back to a caption for the shipment type when no title is set
    fun determineShipmentTitle(shipment: ConsumerLMShipmentListViewData): String {
        // ifEmpty turns an empty title into null, so both null and "" fall through to a caption;
        // for example, a LETTER whose title is "" shows letterCaption.
        return shipment.title?.ifEmpty { null } ?: with(stringRes) {
            when (shipment.type) {
                ShipmentType.PARCEL -> parcelCaption
                ShipmentType.LETTER -> letterCaption
            }
        }
    }

    /**
     * Disabled is the only state that raises the blocking overlay, and the spacing is updated
     * before the list is rebuilt.
     */
    private fun handleUiUpdate(viewData: ConsumerLMShipmentViewData) {

        val shouldEnableBlocking = viewData.viewState == ConsumerLMShipmentViewState.Disabled
        logger.info("handleUiUpdate: blockingEnabled=$shouldEnableBlocking, viewData.viewState=${viewData.viewState}")
        showBlockingView(enableBlocking = shouldEnableBlocking)
        updateSpacing(viewData.viewState)
        populateListView(viewData)
    }

    private fun populateListView(viewData: ConsumerLMShipmentViewData) {
        logger.debug("populateListView: size=${viewData.shipments.size}")
        // withModels rebuilds every row on each call, and the id taken from the shipment UUID lets
        // unchanged rows be matched across rebuilds.
        binding.recyclerView.withModels {
            viewData.shipments.forEach { shipment ->
                shipmentListItemView {
                    id(shipment.id.toString())
                    title(determineShipmentTitle(shipment))
                    number(shipment.number)
                    // Buttons are off while Waiting or Loading; in Disabled they stay enabled, but
                    // the blocking overlay covers them.
                    buttonEnabled(
                        viewData.viewState != ConsumerLMShipmentViewState.Waiting &&
                                viewData.viewState != ConsumerLMShipmentViewState.Loading
                    )
                    waiting(shipment.compartmentOpening)
                    onOpenCompartmentClickListener(View.OnClickListener {
                        viewModel.input.onOpenCompartmentClicked(shipment.globalParcelId)
                    })
                }
            }
        }
    }

    private fun setupRecyclerView() {
        // Runs once, from onViewCreated; calling it again would add a second divider decoration,
        // and the !! throws if the drawable argument is null.
        binding.recyclerView.addItemDecoration(
            DividerInterjacentItemDecorator(
                CustomAction.Z(
                    requireContext(),
                    R.drawable.lps_divider
                )!!,
                resources.getDimensionPixelSize(
                    R.dimen.spacing_r2
                )
            )
        )
    }

    /**
     * A visible, clickable overlay takes the touches meant for the list beneath it; when hidden it
     * is neither visible nor clickable.
     */
    private fun showBlockingView(enableBlocking: Boolean) {
        binding.blockingView.apply {
            isVisible = enableBlocking
            isClickable = enableBlocking
            isEnabled = !enableBlocking
        }
    }

    private fun updateCardViewMargin(top: Int) {
        binding.cardView.updateViewMargin(
            top
        )
    }

    private fun updateScrollViewMargin(recyclerViewMarginTop: Int) {
        binding.scrollView.updateViewMargin(recyclerViewMarginTop)
    }

    /**
     * The scroll view's top margin is the theme's actionBarSize in pixels, plus spacing_r16 while
     * Loading. For example, a 112px action bar and 64px of spacing give 176px when Loading and
     * 112px otherwise. If the attribute does not resolve, the action bar part is 0.
     */
    private fun updateSpacing(viewState: ConsumerLMShipmentViewState) {
        var recyclerViewMarginTop = 0

        val context = requireActivity()

        var actionBarSize = 0
        val typedValue = TypedValue()
        if (context.theme.resolveAttribute(
                android.R.attr.actionBarSize,
                typedValue,
                true
            )
        ) {
            actionBarSize = TypedValue.complexToDimensionPixelSize(
                typedValue.data,
                resources.displayMetrics
            )
        }
        recyclerViewMarginTop += actionBarSize


        // The card has no top margin while the loading view is shown and gets spacing_r4 once the
        // loading view is gone.
        if(viewState == ConsumerLMShipmentViewState.Loading) {
            binding.consumerShipmentLoading.visibility = View.VISIBLE
            recyclerViewMarginTop += resources.getDimensionPixelSize(R.dimen.spacing_r16)

            updateCardViewMargin(
                0
            )
        } else {
            binding.consumerShipmentLoading.visibility = View.GONE
            updateCardViewMargin(
                resources.getDimensionPixelSize(R.dimen.spacing_r4)
            )
        }

        updateScrollViewMargin(
            recyclerViewMarginTop
        )
    }

    /**
     * The cast throws ClassCastException unless the parent provides MarginLayoutParams. Left,
     * right and bottom margins are reset to 0, and assigning layoutParams again requests a new
     * layout.
     */
    private fun View.updateViewMargin(top: Int) {
        val params = layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(0, top, 0, 0)
        layoutParams = params
        invalidate()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner stops delivery once the fragment's view is destroyed.
        viewModel.output.viewData.observe(viewLifecycleOwner) {
            handleUiUpdate(it)
        }

        setupRecyclerView()

        binding.toolbar.setBackButtonAction {
            viewModel.input.onBackPressed()
        }
    }
}
