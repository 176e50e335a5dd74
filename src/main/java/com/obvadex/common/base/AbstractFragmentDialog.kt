package com.obvadex.common.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding

/**
 * 弹窗基类：ViewBinding 做内容，宽度按屏宽的 setSize() 比例，状态已保存时也能显示和关闭
 */
abstract class AbstractFragmentDialog<VB : ViewBinding> : DialogFragment() {

    lateinit var binding: VB

    abstract fun initView()

    abstract fun createViewBinding(inflater: LayoutInflater): VB

    /** 子类用 DataBinding 时为 true；这里都用 ViewBinding */
    abstract fun isUseDataBinding(): Boolean

    /** 弹窗宽度占屏宽的比例 */
    open fun setSize(): Float = 0.8f

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createViewBinding(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setLayout((resources.displayMetrics.widthPixels * setSize()).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    fun showAllowingStateLoss(manager: FragmentManager, tag: String?) {
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
    }

    fun disMissDialog() {
        dismissAllowingStateLoss()
    }
}
