/*
 * Shows the wait-for-compartment-close screen and reacts to each Data emitted by the
 * activity-scoped ConsumerNotifiedShipmentViewModel. update passes the busy flag to busyBtn and
 * its negation to closeButton. A Triggered compartmentOpen swaps in the open-locker illustration.
 * A Triggered compartmentClosed cross-fades to the Lottie animation, and the end of that animation
 * reports the closed compartment back to the model. Clicking close asks the model to show Finish.
 */
package feature.consumer.notifiedshipment

import android.animation.Animator
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.airbnb.lottie.LottieAnimationView
import com.torvibex.lps.base.BaseFragment
import com.torvibex.lps.base.animation.DefaultAnimatorListener
import com.torvibex.lps.base.animation.DefaultFadingListener
import com.torvibex.lps.base.animation.crossFading
import com.sytara.consumer.sdk.R

import feature.consumer.notifiedshipment.ConsumerNotifiedShipmentViewModel.Pending.Triggered
import feature.consumer.notifiedshipment.ConsumerNotifiedShipmentViewModel.Screen.Finish

import j0.a.a.a.e.d

import l0.a.c

import q0.q.g

internal class WaitForCompartmentCloseFragment : BaseFragment(R.layout.consumer_notified_shipment_wait_compartment_close) {

    init {
        c.g(this, "WaitForCompartmentClose")
    }

    private val imageView: ImageView? by c.d(this, R.id.notified_shipment_pickup_overlay_image)
    private val infoView: View by c.c(this, R.id.notified_shipment_pickup_overlay_info)
    private var model: ConsumerNotifiedShipmentViewModel? = null
    private val closeButton: View by c.c(this, R.id.close)
    private val busyBtn: View by c.c(this, R.id.busy)
    private val overlayHeader: View by c.c(this, R.id.notified_shipment_pickup_overlay_header)
    private val animationView: LottieAnimationView? by c.d(this, R.id.animation)

    /**
     * Fades the image out, and only when that fade ends reports the open compartment, swaps in the
     * locker illustration and fades it back in. The info view goes to d.k1 with true at once,
     * without waiting for the fade.
     */
    private fun animateToOpendState() {
        (view as? ViewGroup)?.let { k0.b0.k.a(it, null) }
        imageView?.animate()?.alpha(0F)?.withEndAction {
            imageView?.apply {
                model?.onConfirmCompartmentOpen()
                setImageResource(R.drawable.consumer_notified_pickup_locker_illustration)
                animate().alpha(1F).start()
            }
        }?.start()
        d.k1(infoView, true)
    }

    /**
     * The listener reads model when the animation ends, not when it is attached, so attaching it
     * before model is assigned in onViewCreated still reaches the model.
     */
    private fun setupAnimationView() =
        animationView?.addAnimatorListener(object : DefaultAnimatorListener() {
            override fun onAnimationEnd(animator: Animator) {
                d.E0 { "startFinishAnimation setupAnimationView addAnimatorListener onFadingFinished animationView:  $animationView" }
                model?.onConfirmCompartmentClosed()
            }
        })

    /**
     * Passes the animation view and the four overlay views to crossFading with
     * FADING_ANIMATION_IN_MS. When the fade finishes it calls c() on the animation view, and the
     * end of that animation is the event setupAnimationView turns into onConfirmCompartmentClosed.
     */
    private fun startFinishAnimation() {
        crossFading(
            g.x(animationView),
            g.y(imageView, infoView, overlayHeader, closeButton),
            FADING_ANIMATION_IN_MS,
            object : DefaultFadingListener() {
                override fun onFadingFinished() {
                    animationView?.c()
                }
            }
        )
    }

    private fun update(data: ConsumerNotifiedShipmentViewModel.Data) {
        d.E0 { data.toString() }
        d.k1(busyBtn, data.busy)
        d.e1(closeButton, !data.busy)
        // Both checks run on every emission, so a single Data with both flags Triggered starts the
        // open and the finish animations together.
        if (data.compartmentOpen == Triggered) {
            animateToOpendState()
        }
        if (data.compartmentClosed == Triggered) {
            startFinishAnimation()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAnimationView()
        // If activityModel returns null, model stays null and no click handler or observer is set.
        // Every model call made later by the animations is then skipped.
        model = activityModel(ConsumerNotifiedShipmentViewModel::class.java)?.also { viewModel ->
            d.S0<View>(view, R.id.close).setOnClickListener {
                viewModel.show(Finish)
            }
            viewModel.observe(viewLifecycleOwner, ::update)
        }
    }

    companion object {
        /**
         * Duration given to crossFading for the fade to the finish animation.
         */
        private const val FADING_ANIMATION_IN_MS = 600L
    }
}
