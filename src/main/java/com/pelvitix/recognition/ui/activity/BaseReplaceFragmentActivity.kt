package com.pelvitix.recognition.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.BarUtils
import com.pelvitix.recognition.R
import com.pelvitix.recognition.databinding.ActivityReplaceFragmentBinding
import nu.vellania.catalyst.base.activity.BaseVmActivity
import nu.vellania.catalyst.base.viewmodel.BaseViewModel

/**
 * 在当前activity下通过替换frament实现fragment页面跳转
 */
class BaseReplaceFragmentActivity : BaseVmActivity<ActivityReplaceFragmentBinding, BaseViewModel>() {
    companion object Launcher {
        /**
         * Holds the fragment between launch() and the new activity's initView(); only one can be
         * pending, so a second launch() before then replaces it.
         */
        private var fragment: Fragment? = null
        fun launch(fragment: Fragment, activity: Activity?) {
            if (activity != null) {
                Launcher.fragment = fragment
                val intent = Intent(activity, BaseReplaceFragmentActivity::class.java)
                // The fragment's arguments travel as intent extras; initView() copies them back
                // onto the fragment.
                fragment.arguments?.let { intent.putExtras(it) }
                activity.startActivity(intent)
            }
        }
    }

    @SuppressLint("CommitTransaction")
    private fun replaceFragmentManager(fragment: Fragment, containerViewId: Int) {
        try {
            supportFragmentManager.beginTransaction().replace(containerViewId, fragment).commitNowAllowingStateLoss()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun getBinding(inflater: LayoutInflater): ActivityReplaceFragmentBinding {
        return ActivityReplaceFragmentBinding.inflate(inflater)
    }

    override fun createObserver() {

    }

    override fun dismissLoading() {

    }

    override fun initData() {

    }

    override fun showLoading(message: String) {

    }

    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.transparentStatusBar(this)
        val frag = fragment
        // The static is empty when the activity is recreated without launch(), for example after
        // process death, so the screen closes instead of staying blank.
        if (frag == null) {
            finish()
            return
        }
        if (this.intent?.extras != null) {
            frag.arguments = this.intent?.extras
        }
        replaceFragmentManager(frag, R.id.content)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared so the static field does not keep the fragment alive after this activity goes
        // away.
        if (!isChangingConfigurations) {
            fragment = null
        }
    }

}
