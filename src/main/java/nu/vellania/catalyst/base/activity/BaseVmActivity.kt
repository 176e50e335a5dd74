/*
 * Provides an abstract activity that inflates a view binding, obtains a ViewModel through
 * ViewModelProvider, and wires loading-dialog and network-state observers. onCreate runs in a
 * fixed order: router injection, binding inflation and setContentView, ViewModel creation, then
 * init (loading observers, initView, createObserver, network observer), and finally initData.
 * Subclasses supply the binding, the loading UI and the three init hooks. Both binding and
 * mViewModel are lateinit and can only be read after onCreate assigns them.
 */
package nu.vellania.catalyst.base.activity

import android.os.Bundle
import android.view.LayoutInflater

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import com.alibaba.android.arouter.launcher.ARouter

import app.ads.overlay.NetworkState
import app.ads.overlay.StringDecoder
import app.ads.overlay.ViewModelClass

import nu.vellania.catalyst.base.network.manager.NetworkStateManager
import nu.vellania.catalyst.base.viewmodel.BaseViewModel

/**
 * 描述　:ViewModel基类
 */
abstract class BaseVmActivity<VB : ViewBinding, VM : BaseViewModel> : AppCompatActivity(){

    lateinit var binding: VB

    lateinit var mViewModel: VM

    abstract fun getBinding(inflater: LayoutInflater): VB

    /**
     * Lets the activity show and hide its loading UI for additional view models as well;
     * mViewModel itself is already wired in registerUiChange.
     */
    fun addLoadingObserve(vararg viewModels: BaseViewModel) {
        viewModels.forEach { viewModel ->
            viewModel.loadingChange.showDialogEvent().observeInActivity(this,{ message ->
                showLoading(message)
            })
            viewModel.loadingChange.dismissDialogEvent().observeInActivity(this, {
                dismissLoading()
            })
        }
    }

    abstract fun showLoading(message: String = StringDecoder.dollar(byteArrayOf(), byteArrayOf()))

    abstract fun dismissLoading()

    private fun createViewModel(): VM{
        // 由泛型参数解析出 ViewModel 的类型
        val type = ViewModelClass.getVmClass(this) as Class<VM>
        // The ViewModel is scoped to this activity, so the same instance is returned across
        // configuration changes.
        return ViewModelProvider(this)[type]
    }

    /**
     * 初始化，我们需要做得事情
     */
    private fun init(savedInstanceState: Bundle?) {
        // This must run after mViewModel is assigned in onCreate, because it reads mViewModel's
        // loadingChange.
        registerUiChange()
        initView(savedInstanceState)
        createObserver()
        NetworkStateManager.instance.networkStateLiveData.observeInActivity(this) {
            onNetworkStateChanged(it)
        }
    }

    /**
     * Empty by default; subclasses override it to react to each state emitted by
     * NetworkStateManager.
     */
    open fun onNetworkStateChanged(netState: NetworkState) {

    }


    /**
     * 注册 UI 事件
     */
    private fun registerUiChange() {
        //显示弹窗
        mViewModel.loadingChange.showDialogEvent().observeInActivity(this) { message ->
            showLoading(message)
        }
        //关闭弹窗
        mViewModel.loadingChange.dismissDialogEvent().observeInActivity(this) {
            dismissLoading()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens first so that route-injected fields are set before initView and
        // initData run.
        ARouter.getInstance().inject(this)
        // 创建、绑定并设置根视图
        binding = getBinding(layoutInflater)
        setContentView(binding.root)

        // 创建 ViewModel
        mViewModel = createViewModel()
        init(savedInstanceState)
        initData()
    }

    /**
     * 创建观察者
     */
    abstract fun createObserver()

    /**
     * 初始化view
     */
    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * 初始化数据
     */
    abstract fun initData()
}
