/*
 * Shows a deep-clean permission screen: initLayout sets the content view, and initViews wires the
 * back and open buttons and fills a RecyclerView with three fixed entries built from drawable and
 * string resources. The open button hands off to WKPermissionAutoFixActivity. initViews looks
 * views up by id, so it only works after the layout from initLayout is set. initData does nothing,
 * and start launches this screen through IntentBuilder from any Context.
 */
package com.quatatec.cleanking.ui.newclean.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorvono.permission.activity.WKPermissionAutoFixActivity
import com.innobi.cleanpro.R
import com.quatatec.cleanking.bean.DeepCleanPermissionBean
import com.quatatec.cleanking.mvp.BaseActivity
import com.quatatec.cleanking.ui.newclean.adapter.DeepCleanPermissionAdapter

import app.ads.overlay.ActivityHelper
import app.ads.overlay.IntentBuilder

class DeepCleanPermissionActivity : BaseActivity() {
    /**
     * Created in initViews; because it is lateinit, reading it before initViews runs throws.
     */
    private lateinit var adapter: DeepCleanPermissionAdapter

    override fun initLayout(savedInstanceState: Bundle?) {
        setContentView(R.layout.deep_clean_permission_activity)
    }

    override fun initViews() {
        setRewardFlag()
        ActivityHelper.initActivity(this)
        findViewById<TextView>(R.id.tv_back).setOnClickListener { onBackPressed() }
        // No result is requested and finish is not called, so this screen stays underneath the
        // auto-fix screen.
        findViewById<TextView>(R.id.tv_open_deep_clean).setOnClickListener {
            val intent = Intent(context, WKPermissionAutoFixActivity::class.java)
            context.startActivity(intent)
        }
        adapter = DeepCleanPermissionAdapter()
        findViewById<RecyclerView>(R.id.rv_content_list).apply {
            layoutManager = LinearLayoutManager(this@DeepCleanPermissionActivity)
            // The qualified this is needed because a plain adapter inside apply would name the
            // RecyclerView's own adapter property.
            adapter = this@DeepCleanPermissionActivity.adapter
        }

        // Each entry pairs an icon with a title and a body string, both resolved when initViews
        // runs.
        adapter.submitList(arrayListOf(
            DeepCleanPermissionBean(
                R.drawable.ic_memory,
                getString(R.string.memory_clean_title),
                getString(R.string.memory_clean_content)
            ),
            DeepCleanPermissionBean(
                R.drawable.ic_notification,
                getString(R.string.notification_clean_title),
                getString(R.string.notification_clean_content)
            ),
            DeepCleanPermissionBean(
                R.drawable.ic_power,
                getString(R.string.power_clean_title),
                getString(R.string.power_clean_content)
            ),
        ))
    }

    override fun initData() {

    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(
                IntentBuilder.build(
                    context,
                    DeepCleanPermissionActivity::class.java
                )
            )
        }
    }
}
