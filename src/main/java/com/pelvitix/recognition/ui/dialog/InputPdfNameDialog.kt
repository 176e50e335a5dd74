/*
 * Asks for a PDF name, saves it through MmkvUtil under the key "pdfName", and then calls the
 * listener that was passed to show. The companion show method stores that listener in shared
 * static state. It opens a new dialog only while isShow is false, so repeated calls leave a single
 * dialog open. onDestroy clears the flag for the next call. Confirming with empty input shows a
 * toast and leaves the dialog open. Touching outside the dialog does not close it.
 */
package com.pelvitix.recognition.ui.dialog

import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import com.obvadex.common.base.AbstractFragmentDialog
import com.pelvitix.recognition.databinding.DialogInputPdfNameBinding
import com.quatatec.cleanking.utils.update.MmkvUtil

class InputPdfNameDialog : AbstractFragmentDialog<DialogInputPdfNameBinding>() {

    companion object {
        /**
         * This is held in the companion, so it is shared by all instances. Each show call
         * replaces it, even when the dialog is already open.
         */
        private var sureOnclickListener: View.OnClickListener? = null
        /**
         * This stays true from the moment show opens a dialog until that instance's onDestroy
         * runs, so it also blocks show after a dismissal until destruction finishes.
         */
        private var isShow = false
        fun show(fragmentManager: FragmentManager, inputSureListener: View.OnClickListener) {
            sureOnclickListener = inputSureListener
            // A new instance is built on every call but only shown when no other dialog is marked
            // as open.
            val dialog = InputPdfNameDialog()
            if (!isShow) {
                dialog.showAllowingStateLoss(
                    fragmentManager, InputPdfNameDialog::class.java.name
                )
                isShow = true
            }
        }

    }

    override fun isUseDataBinding(): Boolean {
        return false
    }

    override fun initView() {
        binding.ivClose.setOnClickListener {
            disMissDialog()
        }
        binding.dismissImg.setOnClickListener {
            disMissDialog()
        }
        binding.sureTv.setOnClickListener {
            val text = binding.pdfNameEt.text.toString()
            if (text.isNotEmpty()){
                MmkvUtil.saveString("pdfName",text)
                // The listener always receives null as its view argument, so it can only act on
                // the name saved just above.
                sureOnclickListener?.onClick(null)
                disMissDialog()
            }else{
                Toast.makeText(context,"请输入pdf名称",Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resetting the flag lets the next show call open a new dialog.
        isShow = false
    }

    override fun onStart() {
        super.onStart()
        // This is set in onStart because the dialog object exists by then.
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun createViewBinding(inflater: LayoutInflater): DialogInputPdfNameBinding {
        return DialogInputPdfNameBinding.inflate(inflater)
    }
}
