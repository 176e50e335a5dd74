/*
 * Dialog that asks for a PDF name. show() stores the confirm listener and opens the dialog only
 * while the shared isShow flag is false; onDestroy clears that flag. On confirm, a non-empty name
 * is saved under "pdfName" through MmkvUtil before the listener runs and the dialog closes.
 */
package com.obvadex.pdf

import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.fragment.app.FragmentManager

import com.obvadex.common.base.AbstractFragmentDialog
import com.pelvitix.recognition.databinding.DialogInputPdfNameBinding
import com.quatatec.cleanking.utils.update.MmkvUtil

class InputPdfNameDialog : AbstractFragmentDialog<DialogInputPdfNameBinding>() {

  companion object {
    private var isShow = false
    private var sureOnclickListener: View.OnClickListener? = null

    fun show(
      fragmentManager: FragmentManager,
      inputSureListener: View.OnClickListener
    ) {
      // The listener is replaced even when a dialog is already open, so a second call redirects
      // the open dialog's confirm action.
      sureOnclickListener = inputSureListener
      val build = InputPdfNameDialog()
      if (!isShow) {
        build.showAllowingStateLoss(
          fragmentManager,
          InputPdfNameDialog::class.java.name
        )
        isShow = true
      }
    }
  }

  override fun initView() {

    binding.dismissImg.setOnClickListener {
      disMissDialog()
    }
    binding.sureTv.setOnClickListener {
      val pdfName = binding.pdfNameEt.text.toString()
      if (pdfName.isNotEmpty()) {
        MmkvUtil.saveString("pdfName", pdfName)
        // Passes null as the View, so the name reaches the listener only through the saved
        // "pdfName" value.
        sureOnclickListener?.onClick(null)
        disMissDialog()
      } else {
        Toast.makeText(context, "", Toast.LENGTH_SHORT).show()
      }
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    isShow = false
  }

  override fun createViewBinding(inflater: LayoutInflater): DialogInputPdfNameBinding {
    return DialogInputPdfNameBinding.inflate(inflater)
  }


  override fun isUseDataBinding(): Boolean {
    return false
  }

}
