/*
 * Inflates the teaser layout, binds its five children and wires both buttons. The activate button
 * gets a RegistrationTeaserClickListener that is given the teaser itself. The info button's
 * listener is set only when onMoreInformationAction is assigned. ObservableProperty calls
 * afterChange on assignment, not for the initial value, so until the first assignment this class
 * sets no listener on the info button.
 */
package de.zaldelor.dhlpaket.welrario.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.welrario.binding.TeaserBinding
import app.ui.registration.OnClickRunner
import app.ui.registration.RegistrationTeaserClickListener
import de.zaldelor.dhlpaket.welrario.R
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import unnamed.EmptyActionA

/**
 * Teaser view with buttons to activate the registration and to show more information.
 */
class RegistrationTeaser(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

  /**
   * A plain property: assigning it updates no view.
   */
  var activateAction: () -> Unit = EmptyActionA.nullInstance

  /**
   * Each assignment replaces the info button's click listener with one that runs the new action.
   * The initial value is never installed as a listener.
   */
  var onMoreInformationAction: () -> Unit by GivenActionOrDefault(
    EmptyActionA.initialInstance,
    this
  )

  /**
   * Assigned in init, after the delegate above is created. This works because the delegate only
   * reads binding from afterChange, which does not run during construction.
   */
  private val binding: TeaserBinding

  init {
    // Passing this as root attaches the layout to the teaser, so the findViewById calls below
    // search its children.
    LayoutInflater.from(context).inflate(R.layout.view_registration_teaser, this)
    val teaserButtonActivateView = findViewById<Button>(R.id.teaserButtonActivate)
      ?: throw NullPointerException(
        "Missing required view with ID: " + resources.getResourceName(R.id.teaserButtonActivate)
      )
    val teaserButtonInfoView = findViewById<Button>(R.id.teaserButtonInfo)
      ?: throw NullPointerException(
        "Missing required view with ID: " + resources.getResourceName(R.id.teaserButtonInfo)
      )
    val teaserDescriptionView = findViewById<TextView>(R.id.teaserDescription)
      ?: throw NullPointerException(
        "Missing required view with ID: " + resources.getResourceName(R.id.teaserDescription)
      )
    val teaserIconView = findViewById<ImageView>(R.id.teaserIcon)
      ?: throw NullPointerException(
        "Missing required view with ID: " + resources.getResourceName(R.id.teaserIcon)
      )
    val teaserTitleView = findViewById<TextView>(R.id.teaserTitle)
      ?: throw NullPointerException(
        "Missing required view with ID: " + resources.getResourceName(R.id.teaserTitle)
      )
    binding = TeaserBinding(
      this,
      teaserButtonActivateView,
      teaserButtonInfoView,
      teaserDescriptionView,
      teaserIconView,
      teaserTitleView
    )
    teaserButtonActivateView.setOnClickListener(RegistrationTeaserClickListener(this))
  }

  private class GivenActionOrDefault(
    initialValue: () -> Unit,
    private val teaser: RegistrationTeaser
  ) : ObservableProperty<() -> Unit>(initialValue) {

    override fun afterChange(
      property: KProperty<*>,
      oldValue: () -> Unit,
      newValue: () -> Unit
    ) {
      // The previous listener is overwritten; oldValue is not used.
      teaser.binding.teaserButtonInfo.setOnClickListener(OnClickRunner(newValue))
    }
  }
}
