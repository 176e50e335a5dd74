package com.quatatec.cleanking.ui.main.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.overlay.PathResolver
import com.innobi.cleanpro.R
import com.moke.wenjianguanjia.adapter.ItemsAdapter
import com.obvadex.common.models.FileType
import com.quatatec.cleanking.ui.main.bean.FileEntity
import com.quatatec.cleanking.utils.CleanAllFileScanUtil
import com.quatatec.cleanking.utils.clean.MyFileImageListener
import com.zp.z_file.async.ZFileStipulateAsync
import com.zp.z_file.content.ZFileBean

/** The pictures of the phone, newest first; a tap opens them in the preview, where they can be deleted. */
class ImageActivity : AppCompatActivity() {
    private lateinit var list: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_file_list)
        findViewById<View>(R.id.img_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_title).setText(R.string.file_pics_title)
        PathResolver.instance().setImageListener(MyFileImageListener())
        list = findViewById(R.id.rv_file_list)
        list.layoutManager = GridLayoutManager(this, 3)
        load()
    }

    private fun load() {
        ZFileStipulateAsync(this) { files ->
            val pictures = ArrayList(files.orEmpty())
            val adapter = ItemsAdapter(R.layout.item_file_image, FileType.PICS, pictures)
            adapter.setOnItemClickListener { _, _, position -> preview(pictures, position) }
            list.adapter = adapter
            findViewById<View>(R.id.tv_empty).visibility = if (pictures.isEmpty()) View.VISIBLE else View.GONE
        }.start(IMAGE_TYPES)
    }

    private fun preview(pictures: List<ZFileBean>, position: Int) {
        CleanAllFileScanUtil.clean_image_list = pictures.mapTo(ArrayList()) { FileEntity(it.originalSize.toString(), it.filePath) }
        startActivityForResult(Intent(this, PreviewImageActivity::class.java)
            .putExtra(PreviewImageActivity.EXTRA_POSITION, position), REQUEST_PREVIEW)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_PREVIEW) load()
    }

    companion object {
        private const val REQUEST_PREVIEW = 4130
        private val IMAGE_TYPES = arrayOf("jpg", "jpeg", "png", "gif", "webp", "bmp")
    }
}
