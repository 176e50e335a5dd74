package nu.vellania.catalyst.base.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.ads.overlay.ViewModelClass
import nu.vellania.catalyst.base.viewmodel.BaseViewModel

/**
 * The fragment counterpart of BaseVmActivity: ViewBinding, the ViewModel of its second type argument, the loading
 * events, and data loaded once, the first time the fragment is visible.
 */
abstract class BaseVmFragment<VB : ViewBinding, VM : BaseViewModel> : Fragment() {

    lateinit var mActivity: AppCompatActivity

    lateinit var binding: VB

    lateinit var mViewModel: VM

    private var isFirstVisible = true

    abstract fun getBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun createObserver()

    abstract fun lazyLoadData()

    abstract fun showLoading(message: String)

    abstract fun dismissLoading()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as AppCompatActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = getBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isFirstVisible = true
        @Suppress("UNCHECKED_CAST")
        mViewModel = ViewModelProvider(this)[ViewModelClass.getVmClass(this) as Class<VM>]
        mViewModel.loadingChange.showDialogEvent().observeInActivity(viewLifecycleOwner) { showLoading(it) }
        mViewModel.loadingChange.dismissDialogEvent().observeInActivity(viewLifecycleOwner) { dismissLoading() }
        initView(savedInstanceState)
        createObserver()
    }

    override fun onResume() {
        super.onResume()
        onVisible()
    }

    /** Called each time the fragment shows; the first time, it loads the data. */
    open fun onVisible() {
        if (isFirstVisible) {
            isFirstVisible = false
            lazyLoadData()
        }
    }
}
