/*
 * Material toolbar that shows a locker name as title and the connectivity state as a centered
 * subtitle with a tinted status drawable, plus optional back and cancel buttons. Each constructor
 * calls init, which reads the ConsumerToolbar style attributes into three flags and then wires
 * click listeners to the view model's input. The Koin view model is not resolved at construction;
 * it is fetched lazily from the view tree's ViewModelStoreOwner on first use. On attach, the
 * toolbar observes the view model's viewData, and each update passes through handleUiUpdate to set
 * the title, subtitle and indicator.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.common.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.torvibex.its.lps.sdk.consumer.ui.R
import com.torvibex.its.lps.sdk.consumer.ui.common.dpToPx
import com.torvibex.its.lps.sdk.consumer.ui.databinding.ConsumerToolbarBinding
import com.torvibex.welrario.lps.sdk.consumer.model.AppConnectivity
import com.google.android.material.appbar.MaterialToolbar
import org.koin.androidx.viewmodel.ViewModelOwner
import com.torvibex.its.lps.sdk.consumer.ui.common.getViewModel
import org.koin.core.component.KoinComponent
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Toolbar with an optional back button, an optional cancel button and a connectivity status subtitle,
 * each selectively enabled through a defined style property.
 */
class ConsumerToolbar : MaterialToolbar, KoinComponent {

    private val logger: Logger by lazy { LoggerFactory.getLogger(javaClass) }

    // The view model is scoped to the nearest ViewModelStoreOwner of the view tree; none is created in edit mode.
    private val viewModel: ConsumerToolbarViewModel? by lazy {
        // Resolved on first access, which is on attach or on the first click, so the view tree
        // must already have a ViewModelStoreOwner by then; in edit mode it stays null and the
        // safe-call uses are skipped.
        if (!isInEditMode) getKoin().getViewModel<ConsumerToolbarViewModel>(
            owner = { ViewModelOwner.from(findViewTreeViewModelStoreOwner()!!) }
        ) else null
    }

    /**
     * Set only when the cancel button is enabled; it stays null otherwise, which makes
     * setCancelButtonAction a no-op.
     */
    private var binding: ConsumerToolbarBinding? = null

    /**
     * These defaults match the attribute defaults in readAttributes, and init overwrites them
     * before anything reads them.
     */
    private var showBackButton = true

    private var showCancelButton = false

    private var showConnectivity = true

    /**
     * Every constructor calls init right after the superclass constructor, so the flags are set
     * before the view is attached.
     */
    @JvmOverloads
    constructor(context: Context) : super(context) {
        init(context, null)
    }

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs) {
        init(context, attrs)
    }

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        init(context, attrs, defStyleAttr)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewModel?.run {
            // The observer is tied to the view tree's lifecycle owner, and the first delivery
            // carries the initial ToolbarViewData with an empty locker and Disconnected.
            output.viewData.observe(findViewTreeLifecycleOwner()!!) {
                handleUiUpdate(it)
            }
        }

        isTitleCentered = true
        isSubtitleCentered = true

        // Only the icon is set here; its click listener was installed in init or replaced through
        // setBackButtonAction.
        if (showBackButton) {
            navigationIcon = ContextCompat.getDrawable(context, R.drawable.lps_ic_back)
        }

        // Zero start and end insets, so the toolbar content is not offset from its edges.
        setContentInsetsAbsolute(0, 0)
    }

    private fun handleUiUpdate(viewData: ToolbarViewData) {
        // The title is skipped too when connectivity is hidden, because the locker name arrives in
        // the same update.
        if (!showConnectivity) {
            return
        }
        title = viewData.locker
        // For example, Connected with locker "A" gives title "A", the connected caption as
        // subtitle, and an indicator tinted with ddc_g400.
        val subTitle = getSubTitleFor(viewData.appConnectivity)
        // The subtitle must be set before setConnectivityIndicator, because that method finds the
        // subtitle TextView by matching its text.
        subtitle = subTitle
        setConnectivityIndicator(
            subTitleCaption = subTitle,
            indicatorColor = ContextCompat.getColor(context, getConnectivityColorFor(viewData.appConnectivity))
        )
    }

    private fun getSubTitleFor(appConnectivity: AppConnectivity): String =
        with(resources) {
            when (appConnectivity) {
                AppConnectivity.Connected -> getString(R.string.lps_consumer_connectivity_status_connected)
                // Unavailable is shown with the connecting caption; there is no separate
                // unavailable text.
                AppConnectivity.Unavailable -> getString(R.string.lps_consumer_connectivity_status_connecting)
                AppConnectivity.Disconnected -> getString(R.string.lps_consumer_connectivity_status_disconnected)
            }
        }

    /**
     * Returns a color resource id, which the caller turns into a color int with
     * ContextCompat.getColor.
     */
    private fun getConnectivityColorFor(appConnectivity: AppConnectivity) =
        when (appConnectivity) {
            AppConnectivity.Connected -> R.color.ddc_g400
            AppConnectivity.Unavailable -> R.color.ddc_y400
            AppConnectivity.Disconnected -> R.color.ddc_r400
        }

    fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) {
        // Attributes are read first because the listener and inflation branches below depend on
        // the flags.
        readAttributes(attrs, defStyleAttr)

        if (showBackButton) {
            setNavigationOnClickListener {
                // The view model is looked up at click time, not here, since the view is not yet
                // in a view tree during construction.
                viewModel!!.input.onBackClicked()
            }
        }

        if (showCancelButton) {
            val binding = ConsumerToolbarBinding.inflate(
                /* inflater = */ LayoutInflater.from(context),
                /* parent = */ this
            )

            binding.cancelButton.run {
                // The cancel button is made visible and wired only on this path, when
                // showCancelButton is true.
                isVisible = true
                setOnClickListener { viewModel!!.input.onCancelClicked() }
            }

            this@ConsumerToolbar.binding = binding
        }
    }

    private fun readAttributes(attrs: AttributeSet?, styleAttr: Int = 0) {
        // Resolving through the theme lets values come from the layout attributes, from
        // defStyleAttr, or from the theme; the array is recycled right after the three reads.
        context.theme.obtainStyledAttributes(attrs, R.styleable.ConsumerToolbar, styleAttr, 0).also { typedArray ->
            showBackButton =
                typedArray.getBoolean(R.styleable.ConsumerToolbar_showBackButton, true)
            showCancelButton =
                typedArray.getBoolean(R.styleable.ConsumerToolbar_showCancelButton, false)
            showConnectivity =
                typedArray.getBoolean(R.styleable.ConsumerToolbar_showConnectivity, true)
            typedArray.recycle()
        }
    }

    /**
     * Replaces the view-model back listener set in init, and is ignored when the back button is
     * disabled, so no navigation handler is added then.
     */
    fun setBackButtonAction(action: () -> Unit) {
        if (!showBackButton) {
            return
        }

        setNavigationOnClickListener { action() }
    }

    /**
     * Replaces the view-model cancel listener, and does nothing when showCancelButton was false
     * because binding is null.
     */
    fun setCancelButtonAction(action: () -> Unit) {
        binding?.cancelButton?.setOnClickListener { action() }
    }

    /**
     * MaterialToolbar creates its title and subtitle TextViews internally, so this scans the
     * direct children and returns the first TextView whose text equals the given string, or null
     * if none matches.
     */
    private fun getTextViewWithText(text: String): TextView? {
        for (i in 0 until childCount) {
            getChildAt(i).run {
                if (this is TextView && this.text == text) {
                    return this
                }
            }
        }

        return null
    }

    private fun setConnectivityIndicator(subTitleCaption: String, @ColorInt indicatorColor: Int) {
        // If no TextView matches, only the debug line is written and no indicator is drawn.
        getTextViewWithText(subTitleCaption).also { subtitleTextView ->
            logger.debug("""setConnectivityIndicator: subTitleCaption=$subTitleCaption, subtitleTextView=${subtitleTextView?.text}""")

            subtitleTextView?.run {
                // The tinted status drawable goes in the left slot, and passing null for the other
                // slots clears any drawables there.
                setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(context, R.drawable.lps_connectivity_status_bg)
                        ?.apply {
                            setTint(indicatorColor)
                        },
                    null, null, null
                )
                // Four density-independent pixels between the indicator and the text, converted to
                // pixels for this display.
                compoundDrawablePadding = context.dpToPx(4)
            }
        }
    }

}
