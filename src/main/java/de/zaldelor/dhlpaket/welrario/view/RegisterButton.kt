/*
 * Renders a card that inflates a fixed layout into itself and wraps its seven child views in a
 * MessageBinding. It then sets the icon, title and body from the attributes given on the view's
 * XML tag. If any child is missing from the layout, construction fails with a NullPointerException
 * naming the missing resource ID. Inside the layout editor, sample text is set before the
 * attributes are read.
 */
package de.zaldelor.dhlpaket.welrario.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.welrario.binding.MessageBinding
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import de.zaldelor.dhlpaket.welrario.R

class RegisterButton @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet
) : MaterialCardView(context, attrs) {
  private val binding: MessageBinding

  init {
    // With this card passed as root, the layout is attached to it and the card itself is returned.
    // Every lookup below therefore searches the card's own subtree.
    val view = inflate(context, R.layout.view_register_button, this)
    val bodyView = view.findViewById<MaterialTextView>(R.id.body)
      ?: throw NullPointerException(
        "Missing required view with ID: " + view.resources.getResourceName(R.id.body)
      )
    val buttonRootView = view.findViewById<ConstraintLayout>(R.id.buttonRoot)
      ?: throw NullPointerException(
        "Missing required view with ID: " + view.resources.getResourceName(R.id.buttonRoot)
      )
    val guidelineLeftView = view.findViewById<Guideline>(R.id.guideline_left)
      ?: throw NullPointerException(
        "Missing required view with ID: " + view.resources.getResourceName(R.id.guideline_left)
      )
    val guidelineTitleView = view.findViewById<Guideline>(R.id.guideline_left_title)
      ?: throw NullPointerException(
        "Missing required view with ID: " + view.resources.getResourceName(R.id.guideline_left_title)
      )
    val guidelineRightView = view.findViewById<Guideline>(R.id.guideline_right)
      ?: throw NullPointerException(
        "Missing required view with ID: " + view.resources.getResourceName(R.id.guideline_right)
      )
    val iconView = view.findViewById<AppCompatImageView>(R.id.icon)
      ?: throw NullPointerException(
        "Missing required view with ID: " + view.resources.getResourceName(R.id.icon)
      )
    val titleView = view.findViewById<MaterialTextView>(R.id.title)
      ?: throw NullPointerException(
        "Missing required view with ID: " + view.resources.getResourceName(R.id.title)
      )
    // Order matters: the binding must be complete before any text or image is set below.
    binding = MessageBinding(
      view,
      bodyView,
      buttonRootView,
      guidelineLeftView,
      guidelineTitleView,
      guidelineRightView,
      iconView,
      titleView
    )
    if (isInEditMode) {
      binding.title.text = "title"
      binding.body.text = "content"
    }
    // Both default-style arguments are 0, so values come only from the tag's attributes and the
    // theme.
    val typedArray =
      context.obtainStyledAttributes(attrs, R.styleable.RegisterButton, 0, 0)
    // getDrawable returns null when registerImage is not set, which leaves the icon empty.
    binding.icon.setImageDrawable(
      typedArray.getDrawable(R.styleable.RegisterButton_registerImage)
    )
    // getText returns null for an absent attribute, giving an empty title (the same applies to
    // body).
    binding.title.text = typedArray.getText(R.styleable.RegisterButton_registerTitleText)
    binding.body.text = typedArray.getText(R.styleable.RegisterButton_registerBodyText)
    // The TypedArray cannot be read after recycle, so this comes after every attribute is read.
    typedArray.recycle()
  }
}
