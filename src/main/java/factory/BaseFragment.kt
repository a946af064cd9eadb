package factory

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import base.BaseRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * A fragment whose layout is bound by its view binding and whose ViewModel is built by
 * RepositoryViewModelFactory from the fragment's repository.
 */
abstract class BaseFragment<VM : ViewModel, B : Any>(layoutId: Int) : Fragment(layoutId) {
    lateinit var binding: B
    lateinit var viewModel: VM

    abstract fun getViewModelClass(): Class<VM>

    abstract fun getFragmentRepository(): BaseRepository

    abstract fun getFragmentBinding(view: View): B

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = getFragmentBinding(view)
        val factory = RepositoryViewModelFactory(getFragmentRepository(), requireActivity().application)
        viewModel = ViewModelProvider(this, factory)[getViewModelClass()]
    }

    /** Collects the flow with the collector while the view lives. */
    fun <T> collectFlow(flow: Flow<T>, collector: FlowCollector<T>) {
        viewLifecycleOwner.lifecycleScope.launch { flow.collect(collector) }
    }
}
