/*
 * Runs a full-screen pickup dialog driven by PickupOverlayModel. The model's data stream feeds
 * update() and its one-shot effects feed handle(). update() turns the Triggered or Confirmed
 * values of pickup, missing and userAbort into view changes, alerts or dismissal, while button
 * clicks only call back into the model. One dialog slot and one timeout slot are shared: each new
 * alert disposes the previous one, and onDestroyView clears both. A confirmed pickup may
 * cross-fade the content into a Lottie animation whose end schedules dismissal after a delay.
 */
package feature.consumer.shipments.pickup

import android.animation.Animator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.transition.TransitionManager
import bx.system.Disposable
import bx.system.ui.Message
import com.airbnb.lottie.LottieAnimationView
import com.torvibex.lps.base.ErrorHandling
import com.torvibex.lps.base.FeatureBaseActivity
import com.torvibex.lps.base.animation.DefaultAnimatorListener
import com.torvibex.lps.base.animation.DefaultFadingListener
import com.torvibex.lps.base.animation.crossFading
import com.torvibex.lps.locker.error.Disconnect
import com.sytara.consumer.sdk.R
import common.android.support.util.extensions.findChild
import common.android.support.util.extensions.setVisible
import common.android.support.util.extensions.trace
import feature.consumer.shipments.pickup.Pending.Confirmed
import feature.consumer.shipments.pickup.Pending.Triggered
import toolkit.ui.Timer
import toolkit.ui.TimeoutDisposable
import toolkit.ui.TimeoutTask
import toolkit.ui.dialogs.Dialogs
import toolkit.views.bindOptionalView
import toolkit.views.bindView

/**
 * Collaborators have defaults, so constructing with no arguments builds its own Dialogs,
 * ErrorHandling and Timer.
 */
@SuppressLint("SyntheticAccessor")
internal class PickupOverlay(
        private val dialogs: Dialogs = Dialogs(),
        private val errorHandling: ErrorHandling = ErrorHandling(),
        private val timer: Timer = Timer()
) : DialogFragment() {

    companion object {
        /**
         * Delay of 2000 ms between the end of the finish animation and dismissal.
         */
        private const val TIME_OUT_IN_MS = 2 * 1000
        /**
         * Duration of the cross-fade that runs before the finish animation plays.
         */
        private const val FADING_ANIMATION_IN_MS = 600L
    }

    private val pickupOverlay by bindView<View>(R.id.pickup_overlay)
    private val imageView by bindOptionalView<ImageView>(R.id.pickup_overlay_image)
    private val infoView by bindView<View>(R.id.pickup_overlay_info)
    private val missingButton by bindView<View>(R.id.pickup_overlay_missing)
    private val closeBtn by bindView<View>(R.id.close)
    private val busyBtn by bindView<View>(R.id.busy)
    private val pickupButton by bindView<View>(R.id.primary)
    private val overlayHeader by bindView<View>(R.id.pickup_overlay_header)
    private val animationView by bindOptionalView<LottieAnimationView>(R.id.animation)

    /**
     * Set in onCreateView, so it is null before the view is first created.
     */
    private var model: PickupOverlayModel? = null
    /**
     * Holds the alert currently on screen; replaced and disposed whenever another alert is shown.
     */
    private var dialog: Disposable? = null
    /**
     * Holds the pending delayed dismissal scheduled after the finish animation ends.
     */
    private var timeout: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is built, to get a frameless, translucent,
        // full-screen window.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The model is scoped to this fragment, while its observers use viewLifecycleOwner and
        // stop when the view is destroyed.
        model = ViewModelProvider(this).get(PickupOverlayModel::class.java)
        model?.observe(viewLifecycleOwner, arguments) { update(it) }
        model?.observeEffects(viewLifecycleOwner) { handle(it) }

        val view = inflater.inflate(R.layout.pickup_overlay, container, false)

        // The header is filled from the arguments; if there are none, error() throws
        // IllegalStateException.
        view.findChild<View>(R.id.pickup_overlay_header).let(::ShipmentItem)
                .show(arguments?.toData() ?: error("missing data"))

        view.findChild<View>(R.id.close).setOnClickListener { onDismiss() }
        // Clicks only notify the model; visible changes come back through update().
        view.findChild<View>(R.id.primary).setOnClickListener { model?.onPickUpParcel() }
        view.findChild<View>(R.id.pickup_overlay_missing).setOnClickListener { model?.onMissingParcel() }

        return view
    }

    /**
     * Disposing the pending timeout and the alert keeps them from acting on a view that no longer
     * exists.
     */
    override fun onDestroyView() {
        cancelTimer()
        dialog?.dispose()
        dialog = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        FeatureBaseActivity.onTrack(this, "Pickup")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAnimationView()
    }

    private fun animateToTriggeredState(missingSupported: Boolean) {
        (view as? ViewGroup)?.let { TransitionManager.beginDelayedTransition(it, null) }

        val fadeInImage = Runnable {
            imageView?.let {
                it.setImageResource(R.drawable.pickup_locker_illustration)
                it.animate().alpha(1f).start()
            }
        }

        // The image fades to 0, swaps to the locker illustration in the end action, then fades
        // back to 1.
        imageView?.animate()?.alpha(0f)?.withEndAction(fadeInImage)?.start()

        infoView.setVisible(true)
        pickupButton.setVisible(false)
        missingButton.setVisible(missingSupported)
    }

    private fun cancelTimer() {
        timeout?.dispose()
        timeout = null
    }

    private fun handle(effect: PickupOverlayModel.Effect) {
        // For a defect, Positive retries through the effect and Negative closes the overlay; with
        // no activity the slot becomes null and nothing is shown.
        if (effect is PickupOverlayModel.Effect.Defective) {
            dialog?.dispose()
            dialog = activity?.let {
                dialogs.show(
                        Dialogs.Params.Alert(it, Message.Res(R.string.error_defect_message),
                                R.string.error_defect_title, R.string.dialog_retry, R.string.cancel)) { choice ->
                    if (choice is Dialogs.Choice.Positive) effect.onRetry()
                    if (choice is Dialogs.Choice.Negative) dismiss()
                }
            }
        }

        if (effect is PickupOverlayModel.Effect.Failure) {
            // dismissAllowingStateLoss lets a disconnect close the overlay even after the state
            // has been saved.
            if (effect.throwable is Disconnect) {
                dismissAllowingStateLoss()
            } else {
                dialog?.dispose()
                dialog = activity?.let {
                    errorHandling.showAlert(
                            ErrorHandling.Spec(
                                    activity = it,
                                    throwable = effect.throwable,
                                    retry = effect.onRetry,
                                    cancel = { dismiss() }
                            )
                    )
                }
            }
        }
    }

    private fun onDismiss() {
        // No dismissal happens here; the overlay closes later, when update() sees userAbort reach
        // Confirmed.
        animationView?.cancelAnimation()
        cancelTimer()
        model?.notifyUserAbort()
    }

    private fun onMissingTriggered() {
        val activity = activity ?: return
        dialog?.dispose()
        // The alert has one OK button, and the callback ignores the choice, so any close confirms
        // the missing parcel.
        dialog = dialogs.show(
                Dialogs.Params.Alert(activity, Message.Res(R.string.pickup_overlay_missing_message),
                        R.string.pickup_overlay_missing_title, android.R.string.ok)) {
            model?.onMissingParcelConfirmed()
        }
    }

    private fun onPickUpTriggered(missingSupported: Boolean) {
        // update() may deliver pickup == Triggered many times; the visibility of infoView acts as
        // a flag, so tracking and the animation run only once.
        if (infoView.visibility != View.VISIBLE) {
            FeatureBaseActivity.onTrack(this, "Pickup/Triggered")
            animateToTriggeredState(missingSupported)
        }
    }

    private fun onQueryUserAbort() {
        val activity = activity ?: return
        dialog?.dispose()
        dialog = dialogs.show(
                Dialogs.Params.Alert(activity, Message.Res(R.string.abort_message),
                        R.string.abort_title, R.string.abort_confirm, R.string.abort_cancel)) { choice ->
            if (choice == Dialogs.Choice.Positive) dismiss()
            if (choice == Dialogs.Choice.Negative) model?.cancelUserAbort()
        }
    }

    private fun setupAnimationView() {
        animationView?.addAnimatorListener(object : DefaultAnimatorListener() {
            override fun onAnimationEnd(animator: Animator) {
                // Any earlier pending dismissal is dropped so that only one is ever scheduled.
                timeout?.dispose()
                // dismiss the overlay a short while after the finish animation has played
                val task = TimeoutTask { if (!isStateSaved) dismiss() }
                timer.handler.postDelayed(task, TIME_OUT_IN_MS.toLong())
                timeout = TimeoutDisposable(timer, task)
            }
        })
    }

    private fun startFinishAnimation() {
        crossFading(
                from = listOf(animationView),
                to = listOf(imageView, infoView, pickupButton, missingButton, overlayHeader),
                durationInMs = FADING_ANIMATION_IN_MS,
                listener = object : DefaultFadingListener() {
                    // Playing only starts after the fade, and its end triggers the listener set up
                    // in setupAnimationView; with no animationView, nothing plays and no dismissal
                    // is scheduled.
                    override fun onFadingFinished() = animationView?.playAnimation() ?: Unit
                }
        )
    }

    private fun update(data: PickupOverlayModel.Data) {
        trace { data }

        busyBtn.setVisible(data.busy)

        // Busy overrides the flag: showCloseBtn true with busy true hides the button, and
        // background taps are ignored.
        val showCloseBtn = data.showCloseBtn && !data.busy
        closeBtn.setVisible(showCloseBtn)
        // The listener is replaced on every update, so it captures the current visibility
        // decision.
        pickupOverlay.setOnClickListener { if (showCloseBtn) onDismiss() }

        if (data.userAbort == Triggered) onQueryUserAbort()
        if (data.userAbort == Confirmed) dismiss()

        if (data.pickup == Triggered) onPickUpTriggered(data.missingSupported)
        if (data.pickup == Confirmed) {
            // A global flag chooses between the animated finish and an immediate dismiss.
            if (PickupModule.showPickupAnimation) startFinishAnimation()
            else dismiss()
        }

        if (data.missing == Triggered) onMissingTriggered()
        if (data.missing == Confirmed) dismiss()

        // Pickup is enabled only while idle with no pickup state. Missing is enabled only after
        // pickup is Triggered and before missing has a value, for example busy=false,
        // pickup=Triggered, missing=null.
        pickupButton.isEnabled = !data.busy && data.pickup == null
        missingButton.isEnabled = !data.busy && data.pickup == Triggered && data.missing == null
    }
}
