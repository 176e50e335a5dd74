package com.ixletra

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.widget.Toast
import com.pelvitix.recognition.databinding.RecognitionActivityScanBinding
import com.pelvitix.recognition.ui.activity.ScanResultActivity
import com.quatatec.cleanking.utils.update.MmkvUtil
import nu.vellania.catalyst.base.activity.BaseVmActivity
import we.ketone.titration.vm.EmptyViewModel
import java.util.UUID

/**
 * 扫描页：拍照或从相册选一张图，存进识别记录（scan_data 的 id 列表与 scan_data_<id> 的 Base64），再打开识别结果页
 */
class ScanActivity : BaseVmActivity<RecognitionActivityScanBinding, EmptyViewModel>() {

    private val type: String get() = intent.getStringExtra("type") ?: "文字"

    override fun getBinding(inflater: LayoutInflater) = RecognitionActivityScanBinding.inflate(inflater)

    override fun initView(savedInstanceState: Bundle?) {
        binding.includeTitleBar.tvTitle.text = type
        binding.tvHint.text = if (ScanUtils.scanMode == 8) "拍下或选取要识别的文件" else "拍下或选取要识别的$type"
        binding.includeTitleBar.ivBack.setOnClickListener { finish() }
        binding.btnCamera.setOnClickListener {
            try {
                startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(this, "没有可用的相机", Toast.LENGTH_SHORT).show()
            }
        }
        binding.btnAlbum.setOnClickListener {
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*")
            startActivityForResult(intent, REQUEST_ALBUM)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK || data == null) return
        val bitmap: Bitmap? = when (requestCode) {
            REQUEST_CAMERA -> data.extras?.get("data") as? Bitmap
            REQUEST_ALBUM -> data.data?.let { uri ->
                contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            }
            else -> return
        }
        if (bitmap == null) {
            Toast.makeText(this, "图片读取失败", Toast.LENGTH_SHORT).show()
            return
        }
        val id = UUID.randomUUID().toString()
        val ids = MmkvUtil.getString("scan_data", "")
        MmkvUtil.saveString("scan_data", if (ids.isEmpty()) id else "$ids,$id")
        MmkvUtil.saveString("scan_data_$id", ScanUtils.bitmapToBase64(bitmap))
        MmkvUtil.saveString("scan_data_time_$id", "")
        MmkvUtil.saveString("scan_data_result_$id", "")
        ScanResultActivity.start(this, id, ScanUtils.getType(type))
        finish()
    }

    override fun initData() {
    }

    override fun createObserver() {
    }

    override fun showLoading(message: String) {
    }

    override fun dismissLoading() {
    }

    private companion object {
        const val REQUEST_CAMERA = 801
        const val REQUEST_ALBUM = 802
    }
}
