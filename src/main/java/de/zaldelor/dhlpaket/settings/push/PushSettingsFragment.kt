/*
 * Shows the push notification settings as a dialog that is 90 percent of the screen wide, with a
 * general switch, four child switches, an all switch and save and cancel buttons. The view model
 * drives it: onStart asks it to start, and switch changes, save, cancel and back presses are
 * forwarded to its actions. Its state stream decides which views are visible, enabled and checked.
 * A Loading state shows only the progress view, while a Loaded state shows the switches according
 * to login and letter support. Its event stream either closes the dialog or shows a snackbar
 * message.
 */
package de.zaldelor.dhlpaket.settings.push

import android.app.Dialog
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import app.push.settings.PushSettingsScreen
import app.push.settings.PushSettingsViewModel

import com.google.android.material.snackbar.Snackbar

import de.torvibex.paket.R
import de.zaldelor.dhlpaket.base.util.doOnBackPressed
import de.zaldelor.dhlpaket.base.util.observe
import de.zaldelor.dhlpaket.base.util.viewBinding
import de.zaldelor.dhlpaket.databinding.PushSettingsFragmentBinding

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PushSettingsFragment : DialogFragment(R.layout.push_settings_fragment) {
    /**
     * View binding for the push settings layout, read inside the state observer and used as the
     * snackbar anchor.
     */
    private val binding by viewBinding(PushSettingsFragmentBinding::bind)

    /**
     * Injected through Koin; here it only supplies the resources for the letter-support texts.
     */
    private val presenter by inject<PushSettingsScreen>()
    /**
     * Koin view model scoped to this fragment, providing the settings state and the event stream
     * observed below.
     */
    private val viewModel by viewModel<PushSettingsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_DHL_Dialog_NoTitle)
        setStyle(STYLE_NO_TITLE, 0)
    }

    /**
     * A transparent window background leaves only the layout's own drawing visible around the
     * dialog content.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).apply {
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back to the dialog asks the view model to start again.
        viewModel.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val displayMetrics: DisplayMetrics = Resources.getSystem().displayMetrics
        // Ninety percent of the full screen width in pixels, e.g. a 1080 px wide screen gives 972,
        // while the height wraps the content.
        val width = (Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels).width() * (90f / 100)).toInt()
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Bundles the dialog, its views and three view model callbacks so the wiring below reads
        // from one place.
        val params = PushSettingsScreen.InitialParams(
            PushSettingsScreen.ScreenViews(
                requireDialog(),
                binding.loading,
                binding.settingsGeneral,
                binding.settingsChild1,
                binding.settingsChild2,
                binding.settingsChild3,
                binding.settingsChild4,
                binding.settingsAll,
                binding.save,
                binding.cancel
            ),
            PushSettingsScreen.ScreenActions(
                viewModel::onSave,
                viewModel::refresh,
                viewModel::onSettingChanged
            )
        )
        val views = params.views
        // Back presses on the dialog run the same action as the cancel button.
        views.dialog.doOnBackPressed(params.actions.onBack)
        // One listener shared by all switches, reporting which switch changed
        val onCheckedChange = { switch: View, isChecked: Boolean ->
            params.actions.onSettingsChange(switch.id, isChecked)
        }
        views.general.setOnCheckedChangeListener(onCheckedChange)
        views.child1.setOnCheckedChangeListener(onCheckedChange)
        views.child2.setOnCheckedChangeListener(onCheckedChange)
        views.child3.setOnCheckedChangeListener(onCheckedChange)
        views.child4.setOnCheckedChangeListener(onCheckedChange)
        views.all.setOnCheckedChangeListener(onCheckedChange)
        // Save and cancel only forward to the actions; the dialog closes only when the view model
        // emits a Close or Finish event.
        views.save.setOnClickListener { params.actions.onSave() }
        views.cancel.setOnClickListener { params.actions.onBack() }

        // Both observers are registered with the view lifecycle owner as receiver, so they follow
        // the view's lifecycle rather than the fragment's.
        with(viewLifecycleOwner) {
            observe(viewModel.state) {
                requireDialog().run {
                    val binding = binding
                    with(binding) {
                        when (it) {
                            // While loading, only the progress view is visible, and all switches
                            // and both buttons are hidden, so nothing can be changed or saved.
                            PushSettingsViewModel.ViewState.Loading.INSTANCE -> {
                                loading.visibility = View.VISIBLE
                                settingsGeneral.visibility = View.GONE
                                settingsChild1.visibility = View.GONE
                                settingsChild2.visibility = View.GONE
                                settingsChild3.visibility = View.GONE
                                settingsChild4.visibility = View.GONE
                                settingsAll.visibility = View.GONE
                                save.visibility = View.GONE
                                cancel.visibility = View.GONE
                            }
                            is PushSettingsViewModel.ViewState.Loaded -> it.run {
                                loading.visibility = View.GONE

                                // Child switches appear only for a logged-in user, and each stays
                                // disabled while the general switch is off, e.g. loggedIn with
                                // general false shows them greyed out.
                                val childVisibility = if (loggedIn) View.VISIBLE else View.GONE

                                settingsGeneral.visibility = View.VISIBLE
                                settingsGeneral.setChecked(settings.general)

                                settingsChild1.visibility = childVisibility
                                settingsChild1.isEnabled = settings.general
                                settingsChild1.setChecked(settings.child1)

                                settingsChild2.visibility = childVisibility
                                settingsChild2.isEnabled = settings.general
                                settingsChild2.setChecked(settings.child2)

                                settingsChild3.visibility = childVisibility
                                settingsChild3.isEnabled = settings.general
                                settingsChild3.setChecked(settings.child3)

                                // The fourth child needs both a login and letter support, so a
                                // logged-out user never sees it.
                                settingsChild4.visibility =
                                    if (loggedIn && letterSupport) View.VISIBLE else View.GONE
                                settingsChild4.isEnabled = settings.general
                                settingsChild4.setChecked(settings.child4)

                                settingsAll.visibility = childVisibility
                                settingsAll.isEnabled = settings.general
                                settingsAll.setChecked(settings.childAll)

                                save.visibility = View.VISIBLE
                                cancel.visibility = View.VISIBLE

                                // With letter support the all switch gets a different title and
                                // summary; otherwise its texts are left as they are.
                                if (letterSupport) {
                                    settingsAll.title =
                                        presenter.resources.getString(R.string.status_change2)
                                    settingsAll.summary =
                                        presenter.resources.getString(R.string.status_change2_summary)
                                }

                                Unit
                            }
                            else -> Unit
                        }
                    }
                }
            }
            observe(viewModel.events) {
                when (it) {
                    // Close and Finish are handled the same way: both just dismiss the dialog.
                    PushSettingsViewModel.Event2.Close.INSTANCE -> dismiss()
                    PushSettingsViewModel.Event2.Finish.INSTANCE -> dismiss()
                    is PushSettingsViewModel.Event2.ShowMessage -> {
                        // Messages are anchored to the binding root and stay for
                        // Snackbar.LENGTH_LONG.
                        Snackbar.make(binding.rootView, it.stringRes, Snackbar.LENGTH_LONG).show()
                    }
                }
            }
        }
    }
}
