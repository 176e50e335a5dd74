/*
 * Builds a PDF from images the user picks. A three-column grid lists the chosen images and ends
 * with an add tile. Picking an image through the system document picker inserts it just before
 * that tile. The convert button asks for a name and then generates the file. The adapter's data
 * list is the only shared state: entries with type 0 are the add tile, any other type holds an
 * image as a Base64 string, and a successful generation resets the list to the placeholder alone.
 */
package com.pelvitix.recognition.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.obvadex.pdf.PDFDataBen
import com.obvadex.pdf.PDFHistoryActivity
import com.obvadex.pdf.PDFUtils
import com.obvadex.pdf.SpacesItemDecoration
import com.pelvitix.recognition.databinding.ActivityPdfBinding
import com.pelvitix.recognition.databinding.ItemPdfImgsBinding
import com.pelvitix.recognition.ui.dialog.InputPdfNameDialog
import com.quatatec.cleanking.utils.update.MmkvUtil
import app.ads.overlay.hide
import app.ads.overlay.show
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import nu.vellania.catalyst.base.activity.BaseVmActivity
import we.ketone.titration.adapter.BaseBindingAdapter
import we.ketone.titration.vm.EmptyViewModel

class PDFActivity : BaseVmActivity<ActivityPdfBinding, EmptyViewModel>() {

    companion object PdfLauncher {
        /**
         * simpleResult is passed to the new activity as the "type" extra.
         */
        fun start(activity: Activity?, simpleResult: String? = "") {
            val intent = Intent(activity, PDFActivity::class.java)
            val bundle = Bundle()
            bundle.putString("type", simpleResult)
            intent.putExtras(bundle)

            activity?.startActivity(intent)
        }
    }


    /**
     * Each bound row reads and changes the adapter's own data list, so deletions and inserts show
     * up on the next full refresh.
     */
    private val mImgAdapter =
        object : BaseBindingAdapter<PDFDataBen, ItemPdfImgsBinding>() {
            override fun convert(
                holder: BaseBindingAdapter.BaseBindViewHolder<ItemPdfImgsBinding>,
                item: PDFDataBen
            ) {
                // Only image entries get a delete icon. Deleting removes that entry and redraws
                // every row.
                holder.binding.ivDel.isVisible = item.type != 0
                holder.binding.ivDel.setOnClickListener {
                    data.remove(item)
                    notifyDataSetChanged()
                }
                // Opens the system document picker for images. The result comes back in
                // onActivityResult, matched by the same PDFUtils.imageRequestCode().
                holder.binding.flAdd.setOnClickListener {
                    val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                        addCategory(Intent.CATEGORY_OPENABLE)
                        type = "image/*"
                    }
                    startActivityForResult(intent, PDFUtils.imageRequestCode())
                }
                // Type 0 shows the add tile. Other types decode their Base64 string into a bitmap
                // again on every bind.
                if (item.type == 0) {
                    holder.binding.ivIcon.hide()
                    holder.binding.flAdd.show()
                } else {
                    holder.binding.ivIcon.show()
                    holder.binding.flAdd.hide()
                    holder.binding.ivIcon.setImageBitmap(PDFUtils.base64ToBitmap(item.strBase64.toString()))
                }
            }

            override fun createViewBinding(
                inflater: LayoutInflater,
                parent: ViewGroup
            ): ItemPdfImgsBinding =
                ItemPdfImgsBinding.inflate(inflater, parent, false)

        }

    override fun initView(savedInstanceState: Bundle?) {
        // Lays content under a transparent status bar. onResume then switches the bar to light
        // mode so its icons stay readable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val decorView = window.decorView
            val option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            decorView.systemUiVisibility = option
            window.statusBarColor = Color.TRANSPARENT
        }

        binding.ivBack.setOnClickListener { finish() }
        binding.goToHistoryBt.setOnClickListener {
            startActivity(Intent(this, PDFHistoryActivity::class.java))
        }
        binding.butToPDF.setOnClickListener {
            // With no valid images a toast is shown and the name dialog never opens.
            val validImages: List<PDFDataBen> =
                PDFUtils.getValidImages(mImgAdapter.data)
            if (validImages.size == 0) {
                Toast.makeText(this, "图片不能为空", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // The callback receives no name. It reads the name from MMKV under "pdfName", so the
            // dialog has to store it there before calling back.
            InputPdfNameDialog.show(supportFragmentManager) {

                val name = MmkvUtil.getString("pdfName", "")
                // The full adapter list, placeholder included, goes through mapImages, not the
                // filtered validImages.
                if (PDFUtils.generatePdf(
                        name,
                        this,
                        PDFUtils.mapImages(mImgAdapter.data)
                    )
                ) {

                    Toast.makeText(this, "生成pdf成功", Toast.LENGTH_SHORT).show()
                    // After success the grid starts over with only the placeholder.
                    val list = ArrayList<PDFDataBen>()
                    PDFUtils.addPlaceholder(list)
                    mImgAdapter.setNewData(list)
                } else {
                    Toast.makeText(this, "生成pdf失败，请重试", Toast.LENGTH_SHORT).show()
                }
            }
        }

        binding.rvList.adapter = mImgAdapter
        binding.rvList.layoutManager = GridLayoutManager(this, 3)
        val spacing = PDFUtils.dpToPx(this, 4f).toInt() //单位像素
        binding.rvList.addItemDecoration(SpacesItemDecoration(spacing))
        val list = ArrayList<PDFDataBen>()
        PDFUtils.addPlaceholder(list)
        mImgAdapter.addData(list)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker or any other request code leaves the list as it is.
        if (requestCode == PDFUtils.imageRequestCode() && resultCode == Activity.RESULT_OK) {
            data?.data?.let { uri ->
                val bitmap: Bitmap = PDFUtils.uriToBitmap(uri, this)
                // Inserting at size - 1 keeps the add tile last. For example, [image, add] has
                // size 2, so the new image goes to index 1, giving [image, new, add].
                mImgAdapter.data.add(
                    mImgAdapter.data.size - 1,
                    PDFDataBen(1, PDFUtils.bitmapToBase64(bitmap))
                )
                // The refresh is posted to the main dispatcher, after the insert above has already
                // changed the list.
                GlobalScope.launch(Dispatchers.Main) {
                    mImgAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        BarUtils.setStatusBarLightMode(this, true)
    }

    override fun getBinding(inflater: LayoutInflater): ActivityPdfBinding {
        return ActivityPdfBinding.inflate(inflater)
    }

    override fun createObserver() {

    }

    override fun dismissLoading() {

    }

    override fun initData() {

    }

    override fun showLoading(message: String) {

    }

}
