package com.torvibex.its.lps.sdk.consumer.ui.common

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KClass
import org.koin.android.ext.android.inject
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Base for the consumer bottom sheets: inflates the view binding [B] and resolves the view model [VM]
 * through Koin; a view model that is [LifecycleAware] hears the view's start and stop.
 * [handleOnBackPressed] returning true consumes the back key.
 */
abstract class BaseBottomSheetDialogFragment<B : ViewBinding, VM : ViewModel>(
    private val bindingInflate: (LayoutInflater, ViewGroup?, Boolean) -> B,
    private val viewModelClass: KClass<VM>,
) : BottomSheetDialogFragment() {

    val logger: Logger by lazy { LoggerFactory.getLogger(javaClass) }

    private var _binding: B? = null

    /** Valid between onCreateView and onDestroyView. */
    val binding: B get() = _binding!!

    val viewModel: VM by lazy { getViewModel(clazz = viewModelClass) }

    private val lifecycleAwareViewModelComponent: FragmentLifecycleAwareViewModelComponent by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = bindingInflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleAwareViewModelComponent.registerLifecycleAwareViewModel(viewModel, viewLifecycleOwner)
        dialog?.window?.enableResizing(enableViewResizing)
        dialog?.setOnKeyListener { _, keyCode, event ->
            keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && handleOnBackPressed()
        }
    }

    open fun handleOnBackPressed(): Boolean = false

    /** When true the window resizes for the soft keyboard while this screen is shown. */
    open var enableViewResizing: Boolean = false

    override fun onDestroyView() {
        lifecycleAwareViewModelComponent.unregisterLifecycleAwareViewModel(viewLifecycleOwner)
        super.onDestroyView()
        _binding = null
    }
}
