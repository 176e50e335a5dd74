/*
 * Shows the file scan screen with a titled bar and two entries. The text entry goes through
 * gotoPhoneStorage, which sets a scan mode on ScanUtils and opens ScanActivity with a "type"
 * extra. The PDF entry starts PDFActivity. The back icon closes the hosting activity.
 */
package com.pelvitix.recognition.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.blankj.utilcode.util.BarUtils
import com.pelvitix.recognition.databinding.FragmentFileRecognitionBinding
import com.pelvitix.recognition.ui.activity.PDFActivity
import com.ixletra.ScanActivity
import com.ixletra.ScanUtils
import nu.vellania.catalyst.base.fragment.BaseVmFragment
import we.ketone.titration.vm.EmptyViewModel

class FileRecognitionFragment : BaseVmFragment<FragmentFileRecognitionBinding, EmptyViewModel>() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFileRecognitionBinding =
        FragmentFileRecognitionBinding.inflate(inflater)

    override fun initView(savedInstanceState: Bundle?) {
        binding.includeTitleBar.run {
            tvTitle.text = "文件扫描识别"
            ivBack.setOnClickListener {
                // Finishing is skipped when the activity is already finishing or destroyed, so
                // finish is not requested twice on a closing screen.
                if (!mActivity.isDestroyed && !mActivity.isFinishing) {
                    mActivity.finish()
                }
            }
        }

        binding.textLL.setOnClickListener { gotoPhoneStorage("文字") }
        binding.pdfLL.setOnClickListener {
            PDFActivity.start(requireActivity())
        } // PDF扫描入口
    }

    override fun onResume() {
        super.onResume()
        // Placed in onResume rather than initView so light status bar mode is applied again each
        // time this screen returns to the foreground.
        BarUtils.setStatusBarLightMode(mActivity, true)
    }

    override fun lazyLoadData() {
    }

    override fun createObserver() {
    }

    override fun dismissLoading() {
    }

    override fun showLoading(message: String) {
    }

    /**
     * 打开扫描页面，并传入要识别的类型
     */
    private fun gotoPhoneStorage(type: String?) {
        // The mode is stored on ScanUtils rather than in the intent, so it has to be set before
        // startActivity runs.
        ScanUtils.setScanMode(8)
        val intent = Intent(activity, ScanActivity::class.java)
        val bundle = Bundle()
        // The caller's label travels as the "type" extra, for example "文字" from the text entry.
        bundle.putString("type", type)
        intent.putExtras(bundle)
        // The safe call makes the launch do nothing when the fragment is no longer attached to an
        // activity.
        activity?.startActivity(intent)
    }

}
