package com.quatatec.cleanking.ui.main.activity

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.overlay.JunkFile
import com.innobi.cleanpro.R
import com.quatatec.cleanking.ui.main.fragment.dialog.DelDialogStyleFragment
import com.quatatec.cleanking.ui.tool.wechat.adapter.WechatCleanAudAdapter
import com.quatatec.cleanking.utils.FileSizeUtils
import com.quatatec.cleanking.utils.FileUtils
import com.quatatec.cleanking.utils.MusicFileUtils
import com.zp.z_file.async.ZFileStipulateAsync
import java.io.File

/** The audio files of the phone with their playing time; checked ones are deleted after a confirmation. */
class CleanMusicManageActivity : AppCompatActivity() {
    private var adapter: WechatCleanAudAdapter? = null
    private var checkAll = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_clean_music_manage)
        findViewById<View>(R.id.img_back).setOnClickListener { finish() }
        val list = findViewById<RecyclerView>(R.id.rv_file_list)
        list.layoutManager = LinearLayoutManager(this)
        findViewById<View>(R.id.ll_check_all).setOnClickListener {
            checkAll = !checkAll
            it.isSelected = checkAll
            adapter?.setIsCheckAll(checkAll)
            updateDeleteButton()
        }
        findViewById<View>(R.id.btn_del).setOnClickListener { confirmDelete() }
        ZFileStipulateAsync(this) { files ->
            val songs = ArrayList<JunkFile>()
            files.orEmpty().forEach { bean ->
                songs.add(JunkFile().apply {
                    file = File(bean.filePath)
                    size = bean.originalSize
                    timeLabel = MusicFileUtils.getPlayDuration2(bean.filePath)
                })
            }
            adapter = WechatCleanAudAdapter(this, songs).apply {
                setmOnCheckListener { _, _ -> updateDeleteButton() }
            }
            list.adapter = adapter
            findViewById<View>(R.id.tv_empty).visibility = if (songs.isEmpty()) View.VISIBLE else View.GONE
            updateDeleteButton()
        }.start(AUDIO_TYPES)
    }

    private fun selected(): List<JunkFile> = adapter?.listImage.orEmpty().filter { it.isSelected }

    private fun updateDeleteButton() {
        val size = selected().sumOf { it.size }
        findViewById<Button>(R.id.btn_del).apply {
            isEnabled = size > 0
            text = if (size > 0) getString(R.string.btn_delete) + " " + FileSizeUtils.formatFileSize(size)
            else getString(R.string.btn_delete)
        }
    }

    private fun confirmDelete() {
        val chosen = selected()
        val dialog = DelDialogStyleFragment.newInstance(chosen.size.toString(), getString(R.string.msg_del_music))
        dialog.show(fragmentManager, "")
        dialog.setOnConfirmListener {
            chosen.forEach { FileUtils.deleteFileAndFolder(it.file) }
            adapter?.deleteData(chosen)
            findViewById<TextView>(R.id.tv_empty).visibility =
                if (adapter?.itemCount == 0) View.VISIBLE else View.GONE
            updateDeleteButton()
        }
    }

    companion object {
        private val AUDIO_TYPES = arrayOf("mp3", "wav", "aac", "m4a", "flac", "ogg", "amr")
    }
}
