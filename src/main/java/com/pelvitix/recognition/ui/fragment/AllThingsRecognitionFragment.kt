/*
 * Offers several recognition categories plus a gallery picker. Each category button sets the scan
 * type to 7 and starts ScanActivity with a "type" string extra. A picked image is decoded to a
 * Bitmap on the main thread and encoded to base64 in an IO coroutine. save then records it in
 * MmkvUtil and opens ScanResultActivity. The scan records are an index of ids under "scan_data"
 * plus per-id keys for the image, time and result.
 */
package com.pelvitix.recognition.ui.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.LayoutInflater
import android.view.ViewGroup
import com.blankj.utilcode.util.BarUtils
import com.pelvitix.recognition.databinding.FragmentAllThingsRecognitionBinding
import com.pelvitix.recognition.ui.activity.ScanResultActivity
import com.ixletra.ScanActivity
import com.ixletra.ScanUtils
import com.quatatec.cleanking.utils.update.MmkvUtil
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nu.vellania.catalyst.base.fragment.BaseVmFragment
import we.ketone.titration.vm.EmptyViewModel

class AllThingsRecognitionFragment : BaseVmFragment<FragmentAllThingsRecognitionBinding, EmptyViewModel>() {

    override fun initView(savedInstanceState: Bundle?) {
        binding.includeTitleBar.apply {
            tvTitle.text = "万物精准识别"

            ivBack.setOnClickListener {
                // finish is only called while the activity is neither finishing nor destroyed, so
                // repeated taps do not finish it twice.
                if(mActivity.isDestroyed.not() && mActivity.isFinishing.not()) {
                    mActivity.finish()
                }
            }
        }
        binding.ivPicFiles.setOnClickListener {
            gotoPhoneStorage("植物")
        }
        binding.ivVidFiles.setOnClickListener {
            gotoPhoneStorage("地标")
        }
        binding.ivMusicFiles.setOnClickListener {
            gotoPhoneStorage("动物")
        }
        binding.ivFiles.setOnClickListener {
            gotoPhoneStorage("果蔬")
        }
        binding.butWz.setOnClickListener {
            gotoPhoneStorage("文字")
        }

        //从相册选择
        binding.scanGallery.setOnClickListener{
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.type = "image/*" // 设置类型为图片
            // The chosen document comes back in onActivityResult under request code fromAlbum
            // (665).
            startActivityForResult(intent, fromAlbum)
        }
    }

    /**
     * Opens a read-only descriptor, and use closes it once decoding ends. The result is null when
     * the resolver returns no descriptor or BitmapFactory cannot decode the data.
     */
    private fun getBitmapFromUri(uri: Uri): Bitmap? {
        val parcelFileDescriptor: ParcelFileDescriptor? = requireActivity().contentResolver?.openFileDescriptor(uri, "r")
        val image: Bitmap? = parcelFileDescriptor?.use {
            BitmapFactory.decodeFileDescriptor(it.fileDescriptor)
        }
        return image
    }

    val fromAlbum = 665
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, and a cancelled pick, is ignored.
        if (requestCode == fromAlbum && resultCode == Activity.RESULT_OK) {
            val uri = data?.data
            if (uri != null) {
                val image= getBitmapFromUri(uri)
                // GlobalScope is not tied to the fragment's lifecycle, so the coroutine can
                // outlive the view. For that reason save checks activity before navigating.
                GlobalScope.launch(Dispatchers.IO) {
                    val id: String = UUID.randomUUID().toString()
                    val base64 = ScanUtils.bitmapToBase64(image)
                    save(id, base64)
                }
            }
        }
    }

    private fun gotoPhoneStorage(type: String) {
        // The scan type is set globally before ScanActivity starts. The category reaches that
        // activity only through the "type" extra.
        ScanUtils.setScanType(7)
        val intent = Intent(activity, ScanActivity::class.java)
        val bundle = Bundle()
        bundle.putString("type",type)

        intent.putExtras(bundle)
        // When the fragment is detached, activity is null and nothing starts.
        this.activity?.startActivity(intent)

    }
    override fun lazyLoadData() {
    }

    override fun createObserver() {

    }

    override fun showLoading(message: String) {

    }

    override fun dismissLoading() {
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentAllThingsRecognitionBinding {
        return FragmentAllThingsRecognitionBinding.inflate(inflater)
    }

    override fun onResume() {
        super.onResume()
        // The light status bar mode is applied again on each resume.
        BarUtils.setStatusBarLightMode(mActivity, true)
    }

    /**
     * Appends id to the comma-separated index, then stores the image and blank time and result
     * fields under keys that end in that id.
     */
    suspend fun save(id: String, base64: String) {
        // For example, with an empty index and id "a" the index becomes "a", and a later id "b"
        // makes it "a,b".
        val scanInfo = MmkvUtil.getString("scan_data", "")
        val builder = StringBuilder(scanInfo)
        if (scanInfo.isEmpty()) {
            builder.append(id)
        } else {
            builder.append(",$id")
        }
        MmkvUtil.saveString("scan_data", builder.toString())

        MmkvUtil.saveString("scan_data_$id", base64)
        MmkvUtil.saveString("scan_data_time_$id", "")
        //结果
        MmkvUtil.saveString("scan_data_result_$id", "")

        // The activity is started on the main thread, and only while the fragment is still
        // attached to its activity.
        withContext(Dispatchers.Main) {
            // Gallery picks always open the result screen with the type for "文字", whatever
            // category button was used earlier.
            activity?.let { ScanResultActivity.start(it, id, ScanUtils.getType("文字")) }
        }
    }
}
