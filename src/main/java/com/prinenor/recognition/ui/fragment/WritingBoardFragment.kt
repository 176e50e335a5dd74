/*
 * Collects a handwritten drawing, sends it for recognition and opens the result screen on success.
 * Each point drawn on the HandDrawingView is forwarded to InkRecognitionHelper as it happens, and
 * rewriting clears both the helper and the view. On finish, the view's bitmap goes to
 * startRecognize. On success, InkRecognitionResultFragment is launched in its own host activity
 * and this activity finishes. The model type comes from the fragment arguments and survives
 * recreation because those arguments are copied into the saved state.
 */
package com.prinenor.recognition.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import com.blankj.utilcode.util.BarUtils
import com.prinenor.recognition.databinding.FragmentWritingBoardBinding
import com.prinenor.recognition.helper.InkRecognitionHelper
import com.prinenor.recognition.ui.activity.BaseReplaceFragmentActivity
import com.prinenor.recognition.ui.view.HandDrawingView
import nu.vellania.catalyst.base.fragment.BaseVmFragment
import we.ketone.titration.vm.EmptyViewModel

class WritingBoardFragment : BaseVmFragment<FragmentWritingBoardBinding, EmptyViewModel>() {

    /**
     * This model type is handed to the helper, and -1 is the fallback when no value is supplied.
     */
    private var modelType: Int? = -1

    override fun initView(savedInstanceState: Bundle?) {
        // On a non-null Bundle, getInt returns -1 for a missing key rather than null, so the
        // arguments are read only when savedInstanceState itself is null. For example, a restored
        // Bundle without the key yields -1 even if the arguments hold 3.
        modelType = savedInstanceState?.getInt("inkModelType", -1)
            ?: arguments?.getInt("inkModelType", -1)

        InkRecognitionHelper.reset()
        InkRecognitionHelper.initRecognitionModelIdentifier(modelType ?: -1)

        binding.includeTitleBar.tvTitle.text = "水墨文字扫描"
        binding.includeTitleBar.ivBack.setOnClickListener {
            if (!mActivity.isDestroyed && !mActivity.isFinishing) {
                mActivity.finish()
            }
        }

        binding.hdv.setOnDrawPathListener(DrawPathListener())
        binding.tvReWrite.setOnClickListener {
            // The helper is reset along with the board, because points were sent to it while
            // drawing.
            InkRecognitionHelper.reset()
            binding.hdv.clearDrawing()
        }

        binding.tvFinish.setOnClickListener {
            // An empty board stops here, and recognition is never started.
            if (binding.hdv.isEmpty()) {
                Toast.makeText(mActivity, "请先用手指书写！", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            InkRecognitionHelper.startRecognize(mActivity, binding.hdv.getDrawingBitmap()) { isSuccess, _ ->
                if (isSuccess) {
                    BaseReplaceFragmentActivity.launch(
                        InkRecognitionResultFragment(),
                        mActivity
                    )
                    // The writing activity finishes after the result screen is launched, so going
                    // back from the result does not return to this board.
                    mActivity.finish()
                } else {
                    Toast.makeText(mActivity, "抱歉！识别不到任何结果，请重写再试！", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentWritingBoardBinding {
        return FragmentWritingBoardBinding.inflate(inflater)
    }

    override fun createObserver() {}

    override fun lazyLoadData() {}

    override fun onResume() {
        super.onResume()
        BarUtils.setStatusBarLightMode(mActivity, true)
    }

    // Forwards each drawn point to the recognizer
    class DrawPathListener : HandDrawingView.OnDrawPathListener {
        /**
         * The int is passed to addPoint unchanged, together with the coordinates.
         */
        override fun onDrawPath(i: Int, x: Float, y: Float) {
            InkRecognitionHelper.addPoint(i, x, y)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        arguments?.let {
            // The arguments are copied into the saved state so that the inkModelType key is found
            // in savedInstanceState when the view is rebuilt.
            outState.putAll(it)
        }
        super.onSaveInstanceState(outState)
    }

    override fun showLoading(message: String) {

    }

    override fun dismissLoading() {

    }
}
