/*
 * Base for fragments whose layout comes from a view binding supplied by a subclass and whose view
 * model comes from LazyFactory. onCreate sets viewModel, so reading it before then throws
 * UninitializedPropertyAccessException. onViewCreated ties any back-press callback to the view's
 * lifecycle.
 */
package com.sytara.android.barcode.gallero.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import shared.common.android.util.LazyFactory

abstract class BaseFragment<VB : ViewBinding, VM : ViewModel> : Fragment() {

    private var onBackPressedCallback: OnBackPressedCallback? = null
    protected lateinit var viewModel: VM

    protected abstract fun createViewBinding(
        inflater: LayoutInflater, viewGroup: ViewGroup?, attachToRoot: Boolean
    ): VB

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createViewBinding(inflater, container, false).root

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onBackPressedCallback?.let {
            // Registering with viewLifecycleOwner removes the callback automatically when the view
            // is destroyed.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = LazyFactory.createViewModel(this)
    }
}
