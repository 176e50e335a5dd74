/*
 * Shows a small transparent loading dialog with a looping rotation on its progress bar. initView
 * starts the animation, and onDialogMiss or onDestroy cancel it. onResume dismisses the dialog
 * when loadRewardAd is true.
 */
package com.obvadex.common.ads

import android.view.LayoutInflater
import android.view.animation.Animation
import app.ads.overlay.AnimationHelper
import app.ads.overlay.StringDecoder
import com.obvadex.common.base.AbstractFragmentDialog
import com.obvadex.common.databinding.DialogRewardLoadingBinding

class RewardLoadingDialog : AbstractFragmentDialog<DialogRewardLoadingBinding>() {

    private var currentProgress: Int = 0
    override fun initView() {
        isFirst = true
        val window = dialog?.window
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Kept in mAnim so both onDialogMiss and onDestroy can cancel the same rotation.
        mAnim =
            AnimationHelper.getInstance().loopRotate(binding.progressBar, 500, true)
    }

    override fun onDestroy() {
        super.onDestroy()
        mAnim?.cancel()
    }

    companion object {
        private val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * Cancels the animation before dismissing, so it does not keep running on a closing dialog.
     */
    fun onDialogMiss() {
        mAnim?.cancel()
        dialog?.dismiss()
    }

    private var mAnim: Animation? = null

    override fun onResume() {
        super.onResume()


        if (isFirst) {

            isFirst = false;
        }



        // This check also runs on the first resume, because isFirst was cleared just above.
        if (!isFirst) {
            if (loadRewardAd) {
                dialog?.dismiss()
            }
        }
    }

    private var loadRewardAd = false;

    private var isFirst = false

    override fun createViewBinding(inflater: LayoutInflater): DialogRewardLoadingBinding {
        return DialogRewardLoadingBinding.inflate(inflater)
    }

    override fun isUseDataBinding(): Boolean {
        return false;
    }

    override fun setSize(): Float {
        return 0.3f
    }
}
