package com.moke.wenjianguanjia.adapter

import android.widget.ImageView
import app.ads.overlay.PathResolver
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.innobi.cleanpro.R
import com.obvadex.common.models.FileType
import com.quatatec.cleanking.utils.FileSizeUtils
import com.zp.z_file.content.ZFileBean
import java.io.File

/** The files of one kind in the file manager: name and size, and the picture for pictures and videos. */
class ItemsAdapter(layoutResId: Int, private val type: FileType, data: ArrayList<ZFileBean>) :
    BaseQuickAdapter<ZFileBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: ZFileBean) {
        helper.setText(R.id.item_file_name, item.fileName)
        helper.setText(R.id.item_file_size, FileSizeUtils.formatFileSize(item.originalSize))
        if (type == FileType.PICS || type == FileType.VIDEOS) {
            val icon = helper.getView<ImageView>(R.id.item_file_icon)
            PathResolver.instance().imageListener?.loadImage(icon, File(item.filePath))
        }
    }
}
