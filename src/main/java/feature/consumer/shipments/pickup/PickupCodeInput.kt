/*
 * Shows a full-screen, translucent dialog where the user enters a pickup code for the shipment
 * passed in the fragment arguments. onCreateView gets the PickupCodeInputModel, subscribes to it
 * for the view's lifetime, inflates the layout and shows the shipment header. It then wires taps
 * and the keyboard's Done action to the model. Each Data the model emits goes through update,
 * which sets the spinner, close button, bad-code status and input state, shows any error alert and
 * dismisses on request. At most one alert is held in dialog at a time; it is disposed when the
 * view is destroyed.
 */
package feature.consumer.shipments.pickup

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider

import bx.system.Disposable
import bx.system.ui.Message

import com.torvibex.lps.base.FeatureBaseActivity
import com.sytara.consumer.sdk.R

import common.ui.dialog.Dialogs

import toolkit.view.extensions.findById
import toolkit.view.extensions.setShown
import toolkit.view.extensions.setVisible

internal class PickupCodeInput(

    private val dialogs: Dialogs = Dialogs()

) : DialogFragment() {

    private var model: PickupCodeInputModel? = null
    private var dialog: Disposable? = null

    /**
     * Returns null without showing anything when no activity is attached. The callback calls
     * model.reset(), which clears error; otherwise update would show the same alert again on every
     * later emission.
     */
    private fun alert(

        message: Message,
        title: Int? = null

    ): Unit? {

        val context = activity ?: return null

        // Disposes the previous alert first, so an older alert is not left behind when dialog is
        // overwritten.
        dialog?.dispose()

        dialog = dialogs.show(

            Dialogs.Request.Alert(
                context,
                message,
                title,
                R.string.dialog_close
            )
        ) {

            model?.reset()
        }

        return Unit
    }

    private fun showInfoText() = alert(
        message = Message.Res(R.string.pickup_code_input_info_text),
        title = R.string.pickup_code_input_info
    )

    /**
     * Every emission reapplies the whole state. While busy, the spinner shows, the close button is
     * hidden and the input is disabled, so a second submit cannot be typed in.
     */
    private fun update(it: PickupCodeInputModel.Data) {

        if (it.dismiss) dismiss()

        this@PickupCodeInput.view?.findById<View>(R.id.busy)?.setVisible(it.busy)

        this@PickupCodeInput.view?.findById<View>(R.id.close)?.setVisible(!it.busy)

        this@PickupCodeInput.view?.findById<TextView>(R.id.status)?.setShown(it.badCode)

        this@PickupCodeInput.view?.findById<View>(R.id.pickup_code_input_input)?.isEnabled = !it.busy

        // The alert shows again on each emission while error stays non-null, until reset clears
        // it.
        it.error?.let { message ->

            alert(
                message,
                R.string.pickup_code_input_error_title
            )
        }
    }

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {

        super.onCreate(

            savedInstanceState
        )

        setStyle(
            STYLE_NO_FRAME,
            android.R.style.Theme_Translucent_NoTitleBar_Fullscreen
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View? {

        // ViewModelProvider(this) scopes the model to the fragment, so a running submit survives
        // view recreation. observe throws if the arguments are missing.
        this.model = ViewModelProvider(

            this

        ).get(PickupCodeInputModel::class.java)

        model?.observe(

            owner = viewLifecycleOwner,
            arguments = this.arguments

        ) {

            update(it)
        }

        val root = inflater.inflate(

            R.layout.pickup_code_input,
            container,
            false

        )

        // The cast throws if the header view is absent, and toData throws without arguments or
        // identcode.
        ShipmentItem(

            view = root.findById<View>(R.id.pickup_overlay_header) as View

        )

        .show(this.arguments?.toData() ?: kotlin.error("missing data"))

        // A tap on the translucent background outside the content dismisses the dialog.
        root.setOnClickListener {

            dismiss()
        }

        root.findById<View>(R.id.close)?.also {

            it.setOnClickListener {

                dismiss()
            }
        }

        val input = root.findById<EditText>(R.id.pickup_code_input_input) as EditText

        // Only IME_ACTION_DONE submits, and returning true consumes it. Other actions fall through
        // to default handling.
        input.setOnEditorActionListener { _, actionId, _ ->

            when (actionId) {

                EditorInfo.IME_ACTION_DONE -> {

                    model?.onSubmit(
                        code = input.text.toString()
                    )

                    true
                }

                else -> false
            }
        }

        // Posting defers the focus request and the keyboard until the view is attached; calling
        // them directly during onCreateView would not work.
        input.post {

            val activity = this.requireActivity() as AppCompatActivity

            if (input.requestFocus()) {

                (activity.getSystemService(
                    Context.INPUT_METHOD_SERVICE

                ) as InputMethodManager).showSoftInput(input, InputMethodManager.SHOW_IMPLICIT)
            }
        }

        root.findById<View>(R.id.pickup_code_input_info)?.also {

            it.setOnClickListener {

                showInfoText()
            }
        }

        return root
    }

    /**
     * Disposes a pending alert so it does not outlive the view.
     */
    override fun onDestroyView() {

        dialog?.dispose()
        dialog = null

        super.onDestroyView()
    }

    override fun onResume() {

        super.onResume()

        // Reports the screen name "Pickup/CodeInput" on every resume.
        FeatureBaseActivity.onTrack(

            this,
            "Pickup/CodeInput"
        )
    }
}
