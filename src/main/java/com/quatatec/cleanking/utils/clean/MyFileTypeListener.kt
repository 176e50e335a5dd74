package com.quatatec.cleanking.utils.clean

import android.content.Intent
import com.quatatec.cleanking.utils.IntentDocumentUtil
import com.zp.z_file.listener.ZFileTypeListener
import java.io.File
import java.util.Locale

/** Opens documents of the file manager through the document viewers' intents (IntentDocumentUtil). */
class MyFileTypeListener : ZFileTypeListener() {
    override fun getOpenIntent(filePath: String): Intent? =
        when (File(filePath).extension.lowercase(Locale.ROOT)) {
            "pdf" -> IntentDocumentUtil.getPdfFileIntent(filePath)
            "doc", "docx" -> IntentDocumentUtil.getWordFileIntent(filePath)
            "xls", "xlsx" -> IntentDocumentUtil.getExcelFileIntent(filePath)
            "ppt", "pptx" -> IntentDocumentUtil.getPptFileIntent(filePath)
            "txt" -> IntentDocumentUtil.getTextFileIntent(filePath, false)
            "zip", "rar" -> IntentDocumentUtil.getZipRarFileIntent(filePath)
            "chm" -> IntentDocumentUtil.getChmFileIntent(filePath)
            else -> null
        }
}
