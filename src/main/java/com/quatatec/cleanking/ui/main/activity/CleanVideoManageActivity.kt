package com.quatatec.cleanking.ui.main.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.innobi.cleanpro.R
import com.quatatec.cleanking.ui.main.fragment.WXVideoCameraFragment
import com.quatatec.cleanking.ui.main.fragment.WXVideoChatFragment
import com.quatatec.cleanking.ui.main.fragment.WXVideoSaveListFragment

/** The video cleaning pages: camera videos (first), saved videos and chat videos, one tab each. */
class CleanVideoManageActivity : AppCompatActivity() {
    private val tabs = intArrayOf(R.id.tab_video_camera, R.id.tab_video_save, R.id.tab_video_chat)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_clean_video_manage)
        findViewById<View>(R.id.img_back).setOnClickListener { finish() }
        tabs.forEach { id -> findViewById<View>(id).setOnClickListener { select(id) } }
        if (savedInstanceState == null) select(R.id.tab_video_camera)
    }

    private fun select(tab: Int) {
        tabs.forEach { findViewById<View>(it).isSelected = it == tab }
        val page: Fragment = when (tab) {
            R.id.tab_video_save -> WXVideoSaveListFragment.newInstance()
            R.id.tab_video_chat -> WXVideoChatFragment.newInstance()
            else -> WXVideoCameraFragment.newInstance()
        }
        supportFragmentManager.beginTransaction().replace(R.id.fl_video_content, page).commit()
    }
}
