package app.ads.overlay

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.viewbinding.ViewBinding

/**
 * 绑定布局的弹窗基类：创建时填充布局，按屏幕宽度比例设置弹窗宽度和背景暗度，再交给子类设置视图
 */
abstract class BaseBindingDialog<VB : ViewBinding>(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    lateinit var binding: VB

    abstract fun inflateBinding(inflater: LayoutInflater): VB

    abstract fun setupViews()

    /** 弹窗宽度占屏幕宽度的比例 */
    open fun getTargetScale(): Float = 0.85f

    open fun getDimAmount(): Float = 0.5f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateBinding(layoutInflater)
        setContentView(binding.root)
        window?.apply {
            setLayout((context.resources.displayMetrics.widthPixels * getTargetScale()).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
            setDimAmount(getDimAmount())
        }
        setupViews()
    }
}
