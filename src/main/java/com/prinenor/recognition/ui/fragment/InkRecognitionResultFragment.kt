/*
 * Shows the text held by InkRecognitionHelper as a scrollable result that can be copied, and lets
 * the user run recognition again. The text is read from the helper once when the view is built. A
 * re-recognition callback then replaces it, and the helper is reset when the view is torn down.
 * The view model is EmptyViewModel, and several base hooks are left empty.
 */
package com.prinenor.recognition.ui.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.prinenor.recognition.databinding.FragmentInkRecognitionResultBinding
import com.prinenor.recognition.helper.InkRecognitionHelper
import com.prinenor.recognition.utils.BitmapUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import nu.vellania.catalyst.base.fragment.BaseVmFragment
import we.ketone.titration.vm.EmptyViewModel

class InkRecognitionResultFragment :
    BaseVmFragment<FragmentInkRecognitionResultBinding, EmptyViewModel>() {

    override fun initView(savedInstanceState: Bundle?) {
        binding.includeTitleBar.tvTitle.text = "水墨文字扫描"
        binding.includeTitleBar.ivBack.setOnClickListener {
            if (!mActivity.isDestroyed && !mActivity.isFinishing) {
                mActivity.finish()
            }
        }

        // The scrolling movement method lets a long result scroll inside the text view instead of
        // being cut off.
        binding.stvResult.movementMethod = ScrollingMovementMethod.getInstance()
        binding.stvResult.text = InkRecognitionHelper.recognizedText

        binding.tvReRecognition.setOnClickListener {
            // This is captured before the placeholder replaces it, so a failed run can restore the
            // earlier result instead of leaving the placeholder on screen.
            val previousText = binding.stvResult.text
            binding.stvResult.text = "识别中..."
            // This call passes no bitmap, and the callback's string is used only when the run
            // reports success.
            InkRecognitionHelper.startRecognize(mActivity) { isSuccess, resultStr ->
                lifecycleScope.launch {
                    // The update runs in the fragment's lifecycleScope after a fixed one-second
                    // pause, so it is dropped if that scope is cancelled before the pause ends.
                    delay(1000L)
                    if (isSuccess) {
                        binding.stvResult.text = resultStr
                    } else {
                        binding.stvResult.text = previousText
                        Toast.makeText(mActivity, "抱歉！识别不到任何结果！", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

        binding.stvResult.setOnLongClickListener{
            val cipboardManager = mActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The clip takes whatever the view shows at the moment of the press, which can be the
            // placeholder while recognition is still running.
            val clipData = ClipData.newPlainText("ink_recognition_result",binding.stvResult.text)
            cipboardManager.setPrimaryClip(clipData)
            Toast.makeText(mActivity, "已复制到剪切板", Toast.LENGTH_SHORT).show()
            // Returning true marks the long press as handled.
            true
        }
    }

    override fun lazyLoadData() {}

    override fun onDestroyView() {
        // The shared helper is reset when this view goes away, before the base class runs its own
        // teardown.
        InkRecognitionHelper.reset()

        super.onDestroyView()
    }

    /**
     * 保存到相册
     */
    private fun saveToAlbum() {
        InkRecognitionHelper.bitmap?.let {
            BitmapUtils.saveBitmapToAlbum(mActivity, it)
        }
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentInkRecognitionResultBinding {
        return FragmentInkRecognitionResultBinding.inflate(inflater)
    }


    override fun createObserver() {}

    override fun onResume() {
        super.onResume()
        // Light status bar mode is applied again on every resume.
        BarUtils.setStatusBarLightMode(mActivity, true)
    }

    override fun showLoading(message: String) {

    }

    override fun dismissLoading() {

    }
}
