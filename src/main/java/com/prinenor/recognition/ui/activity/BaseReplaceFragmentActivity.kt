/*
 * Hosts one fragment handed over from elsewhere and places it in R.id.content, with a transparent
 * status bar. launch() keeps the fragment in a companion field and copies its arguments into the
 * intent extras. initView() later takes that field, copies the extras back onto the fragment and
 * commits it, and it finishes at once if no fragment is waiting. onDestroy clears the field unless
 * the activity is being recreated for a configuration change, so the recreated instance can put
 * the same fragment back.
 */
package com.prinenor.recognition.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.BarUtils
import com.prinenor.recognition.R
import com.prinenor.recognition.databinding.ActivityReplaceFragmentBinding
import nu.vellania.catalyst.base.activity.BaseVmActivity
import nu.vellania.catalyst.base.viewmodel.BaseViewModel

class BaseReplaceFragmentActivity : BaseVmActivity<ActivityReplaceFragmentBinding, BaseViewModel>() {
  
  companion object {
    private var fragment: Fragment? = null
    
    fun launch(f: Fragment, activity: Activity?) {
      // A null activity makes the call do nothing, and the fragment from any earlier launch stays
      // stored.
      if (activity == null) return
      fragment = f
      val intent = Intent(activity, BaseReplaceFragmentActivity::class.java)
      //参数传递
      if (f.arguments != null) {
        intent.putExtras(f.arguments!!)
      }
      activity.startActivity(intent)
    }
  }
  
  @SuppressLint("CommitTransaction")
  private fun replaceFragmentManager(fragment: Fragment, id: Int) {
    try {
      // Any error from the commit is only printed, which leaves the container empty instead of
      // crashing the activity.
      supportFragmentManager.beginTransaction().replace(id, fragment).commitNowAllowingStateLoss()
    } catch (e: Throwable) {
      e.printStackTrace()
    }
  }
  
  override fun initView(savedInstanceState: Bundle?) {
    //沉浸式体验
    BarUtils.transparentStatusBar(this)
    val f = fragment
    if (f == null) {
      finish()
      return
    }
    if (intent?.extras != null) {
      f.arguments = intent?.extras
    }
    replaceFragmentManager(f, R.id.content)
  }
  
  override fun initData() {
  }
  
  override fun createObserver() {
  }
  
  override fun getBinding(inflater: LayoutInflater): ActivityReplaceFragmentBinding {
    return ActivityReplaceFragmentBinding.inflate(inflater)
  }
  
  override fun showLoading(message: String) {
  }
  
  override fun dismissLoading() {
  }
  
  override fun onDestroy() {
    super.onDestroy()
    if (!isChangingConfigurations) {
      fragment = null
    }
  }
  
}
