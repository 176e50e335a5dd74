package ru.brideto.amorphous.wifi.launch

import android.os.Bundle
import android.view.LayoutInflater

import app.ads.overlay.LaunchCounter
import app.ads.overlay.NotificationSetup

import nu.vellania.catalyst.base.activity.BaseVmActivity

import ru.brideto.amorphous.wifi.databinding.ActivityLaunchBinding
import ru.brideto.amorphous.wifi.launch.view.LaunchAdView

/**
 * 热启动页：展示开屏广告，广告视图回调时关闭页面。
 */
class HotLaunchActivity : BaseVmActivity<ActivityLaunchBinding, LaunchModel>() {
    override fun initView(savedInstanceState: Bundle?) {
        if (LaunchCounter.checkHotLaunch(intent)) {
            LaunchCounter.resetDefault()
            NotificationSetup.recordLaunch()
        }
        binding.launchAdView.loadAndShowAd()
        binding.launchAdView.block = { finish() }
    }

    override fun createObserver() {
    }

    override fun initData() {
    }

    override fun showLoading(message: String) {
    }

    override fun dismissLoading() {
    }

    override fun getBinding(inflater: LayoutInflater): ActivityLaunchBinding =
        ActivityLaunchBinding.inflate(inflater)

    override fun finish() {
        if (!isFinishing) {
            super.finish()
            overridePendingTransition(0, 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.launchAdView?.block = null
    }

    override fun onBackPressed() {
    }
}
