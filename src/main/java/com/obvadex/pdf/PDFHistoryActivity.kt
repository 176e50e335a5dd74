package com.obvadex.pdf

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.overlay.hide
import app.ads.overlay.show
import com.pelvitix.recognition.databinding.ActivityPdfHistoryBinding
import com.pelvitix.recognition.databinding.ItemPdfHistoryBinding
import nu.vellania.catalyst.base.activity.BaseVmActivity
import we.ketone.titration.adapter.BaseBindingAdapter
import we.ketone.titration.vm.EmptyViewModel
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 生成过的 PDF：新的在前，显示名字、大小和时间，点一项用手机上的 PDF 阅读器打开
 */
class PDFHistoryActivity : BaseVmActivity<ActivityPdfHistoryBinding, EmptyViewModel>() {

    private val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())

    private val mPdfAdapter = object : BaseBindingAdapter<File, ItemPdfHistoryBinding>() {
        override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ItemPdfHistoryBinding =
            ItemPdfHistoryBinding.inflate(inflater, parent, false)

        override fun convert(holder: BaseBindViewHolder<ItemPdfHistoryBinding>, item: File) {
            holder.binding.tvName.text = item.name
            holder.binding.tvInfo.text =
                Formatter.formatFileSize(this@PDFHistoryActivity, item.length()) + "  " + timeFormat.format(Date(item.lastModified()))
        }
    }

    override fun getBinding(inflater: LayoutInflater) = ActivityPdfHistoryBinding.inflate(inflater)

    override fun initView(savedInstanceState: Bundle?) {
        binding.includeTitleBar.tvTitle.text = "PDF记录"
        binding.includeTitleBar.ivBack.setOnClickListener { finish() }
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = mPdfAdapter
        mPdfAdapter.setOnItemClickListener { _, _, position -> mPdfAdapter.getItem(position)?.let { open(it) } }
    }

    override fun onResume() {
        super.onResume()
        val files = PDFUtils.pdfDir(this).listFiles { file -> file.name.endsWith(".pdf") }.orEmpty()
            .sortedByDescending { it.lastModified() }
        mPdfAdapter.setNewData(files)
        if (files.isEmpty()) binding.tvEmpty.show() else binding.tvEmpty.hide()
    }

    private fun open(file: File) {
        val uri = FileProvider.getUriForFile(this, packageName, file)
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/pdf")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "没有可打开PDF的应用", Toast.LENGTH_SHORT).show()
        }
    }

    override fun initData() {
    }

    override fun createObserver() {
    }

    override fun showLoading(message: String) {
    }

    override fun dismissLoading() {
    }
}
