/*
 * Shows the recognition result for one stored scan, chosen by the id and type passed in the
 * launching Intent. start puts both into extras, and initView reads them back. initView then loads
 * the scan data saved in MmkvUtil under "scan_data_" plus the id. It hands that data to the view
 * model to get the result text, and decodes the same data into the preview image off the main
 * thread. The callback's text is kept in resultText so the copy button can put it on the
 * clipboard, and the stop and destroy lifecycle steps are passed on to ScanUtils.
 */
package com.pelvitix.recognition.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import com.blankj.utilcode.util.BarUtils
import com.pelvitix.recognition.databinding.RecognitionActivityScanResultBinding
import com.ixletra.ScanUtils
import com.ixletra.ScanViewModel
import com.quatatec.cleanking.utils.update.MmkvUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import nu.vellania.catalyst.base.activity.BaseVmActivity

/**
 * 识别结果页
 */
class ScanResultActivity :
    BaseVmActivity<RecognitionActivityScanResultBinding, ScanViewModel>() {

    /**
     * Holds the last text given to the scanResult callback and stays empty until then; the copy
     * button copies whatever it holds at click time.
     */
    private var resultText: String = ""

    companion object Launcher {
        /**
         * 启动页面
         * @param activity Activity
         * @param id String
         */
        fun start(activity: Activity?, id: String, type: String) {
            // With a null activity the Intent is still built, but the safe call below means
            // nothing is started.
            val intent = Intent(activity, ScanResultActivity::class.java)
            val bundle = Bundle()
            bundle.putString("id", id)
            bundle.putString("type", type)
            intent.putExtras(bundle)
            activity?.startActivity(intent)
        }
    }

    @SuppressLint("ServiceCast")
    override fun initView(savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val decorView: View = window.decorView
            // Lets content draw under the status bar, which the transparent color set below then
            // shows through.
            val option = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
            decorView.systemUiVisibility = option
            window.statusBarColor = Color.TRANSPARENT
        }
        var id = ""
        var type = ""
        if (intent.extras != null) {
            // If a key is absent, toString on the null result gives the text "null", so the lookup
            // key becomes "scan_data_null".
            id = intent.extras?.getString("id").toString()
            type = intent.extras?.getString("type").toString()
        }
        val logText = "HttpLog : $type / " + MmkvUtil.getString("scan_data_$id", "")
        binding.progressBar.visibility = View.VISIBLE
        val mmkvData: String = MmkvUtil.getString("scan_data_$id", "")
        // The text view and progress bar are passed in so the view model can update them directly;
        // the trailing lambda receives the result string.
        mViewModel.scanResult(
            this,
            type,
            mmkvData,
            id,
            binding.tvContent,
            binding.progressBar
        ) {
            resultText = it
            // The copy button appears only for a non-empty result, so an empty string hides it.
            binding.stvCopy.visibility = if (!TextUtils.isEmpty(it)) View.VISIBLE else View.GONE
        }
        // Decoding runs on the IO dispatcher, and only setImageBitmap switches back to Main,
        // because views must be changed on the main thread.
        GlobalScope.launch(Dispatchers.IO) {
            val bitmap = ScanUtils.decodeBitmap(MmkvUtil.getString("scan_data_$id", ""))
            withContext(Dispatchers.Main) {
                binding.scanIv.setImageBitmap(bitmap)
            }
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.stvCopy.setOnClickListener {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(
                ClipData.newPlainText(
                    "recognition_result",
                    resultText
                )
            )
            Toast.makeText(this, "已复制到剪切板", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * This and the observer and loading hooks below are left empty, so all setup happens in
     * initView.
     */
    override fun initData() {

    }

    override fun getBinding(inflater: LayoutInflater): RecognitionActivityScanResultBinding {
        return RecognitionActivityScanResultBinding.inflate(inflater)
    }

    override fun createObserver() {

    }

    override fun showLoading(message: String) {

    }

    override fun dismissLoading() {

    }

    override fun onDestroy() {
        super.onDestroy()
        ScanUtils.release()
    }

    /**
     * The status bar mode is applied again on every resume rather than once in initView.
     */
    override fun onResume() {
        super.onResume()
        //状态栏字体颜色
        BarUtils.setStatusBarLightMode(this, true)
    }

    override fun onStop() {
        super.onStop()
        ScanUtils.stop()
    }

}
