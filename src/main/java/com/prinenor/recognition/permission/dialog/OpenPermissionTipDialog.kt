/*
 * Shows a 280 dp wide dialog with a tip text, a button that opens this app's system details
 * settings page, and a cancel button. show() stores the tip and the optional callback in companion
 * fields and then creates the dialog, and initView() reads them when the views are built, so they
 * must be set first. The open button starts the settings screen, then runs the callback, then
 * dismisses the dialog.
 */
package com.prinenor.recognition.permission.dialog

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import androidx.fragment.app.FragmentManager
import app.ads.overlay.DensityUtils
import com.obvadex.common.base.AbstractFragmentDialog
import com.prinenor.recognition.databinding.DialogOpenPermissionTipBinding

/**
 * 请求权限提示弹窗
 */
class OpenPermissionTipDialog : AbstractFragmentDialog<DialogOpenPermissionTipBinding>() {
  companion object {
    @SuppressLint("StaticFieldLeak")
    private var instance: OpenPermissionTipDialog? = null
    private var tip: String = ""
    private var goSettingCallback: (() -> Unit)? = null

    /**
     * Each call overwrites the shared tip and callback, so the newest call decides what the next
     * dialog shows and runs.
     */
    fun show(fragmentManager: FragmentManager, tip: String, goSettingCallback: (() -> Unit)?) {
      this.tip = tip
      this.goSettingCallback = goSettingCallback
      instance = OpenPermissionTipDialog()
      instance?.showAllowingStateLoss(fragmentManager, OpenPermissionTipDialog::class.java.name)
    }
  }
  
  @SuppressLint("NotifyDataSetChanged")
  override fun initView() {
    binding.run {
      tvContent.text = tip
      
      tvOpen.setOnClickListener {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The "package" scheme with this app's package name makes the settings screen open this
        // app's own details page.
        intent.data = Uri.fromParts("package", context?.packageName, null)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        // 去设置回调
        goSettingCallback?.invoke()
        
        disMissDialog()
      }
      
      // 取消
      tvCancel.setOnClickListener {
        disMissDialog()
      }
    }
  }
  
  override fun isUseDataBinding(): Boolean = false
  
  override fun createViewBinding(layoutInflater: LayoutInflater): DialogOpenPermissionTipBinding =
    DialogOpenPermissionTipBinding.inflate(layoutInflater)
  
  override fun onStart() {
    super.onStart()
    // Outside taps cannot close the dialog, so it is left only through the two buttons.
    dialog?.setCanceledOnTouchOutside(false)
    val params = dialog?.window?.attributes
    // 宽度
    params?.width = DensityUtils.dpToPx(280)
    dialog?.window?.setAttributes(params)
  }
  
}
