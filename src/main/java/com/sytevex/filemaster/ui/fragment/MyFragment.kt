/*
 * Fragment screen reachable by route path that shows a cached device identifier and wires four
 * entries to other screens. Two entries open MyFeedBackActivity and differ only in a "source"
 * extra. The other two open WebViewActivity with a title and a URL chosen by the APK's channel.
 * The base fragment's loading and data hooks are left empty, so nothing is loaded asynchronously.
 */
package com.sytevex.filemaster.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.arouter.facade.annotation.Route
import com.sytevex.filemaster.databinding.FragmentMyBinding

import app.ads.overlay.AgreementLinks
import app.ads.overlay.DeviceIdentifiers

import nu.vellania.catalyst.base.consts.BaseParams
import nu.vellania.catalyst.base.fragment.BaseVmFragment
import nu.vellania.catalyst.base.utils.ChannelUtils

import we.ketone.titration.activity.MyFeedBackActivity
import we.ketone.titration.activity.WebViewActivity
import we.ketone.titration.vm.EmptyViewModel

/**
 * Registered under this path so it can be looked up and created by route rather than by class
 * reference.
 */
@Route(path = "/audit/FRAGMENT4")
class MyFragment : BaseVmFragment<FragmentMyBinding, EmptyViewModel>() {

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMyBinding = FragmentMyBinding.inflate(inflater)

    override fun dismissLoading() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.tvUserid.text = "ID：${DeviceIdentifiers.getOaidCache()}"
    }

    override fun createObserver() {

    }

    override fun lazyLoadData() {

    }

    override fun showLoading(message: String) {

    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both entries open the same activity; only the "source" value, "about_us" here and
        // "feedback" below, tells them apart.
        binding.aboutUs.setOnClickListener {
            val intent = Intent(context, MyFeedBackActivity::class.java)
            intent.putExtra("source", "about_us")
            requireContext().startActivity(intent)
        }
        binding.feedback.setOnClickListener {
            val intent = Intent(context, MyFeedBackActivity::class.java)
            intent.putExtra("source", "feedback")
            requireContext().startActivity(intent)
        }
        binding.userAgreement.setOnClickListener {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("my_title", "用户服务")
            // channel 10010 uses its own agreement links
            if (ChannelUtils.getChannelFromApk(context) == "10010") {
                intent.putExtra("web_view_url", AgreementLinks.agreementUrl)
            } else {
                intent.putExtra("web_view_url", BaseParams.params.URL_AGREEMENT)
            }
            requireContext().startActivity(intent)
        }
        binding.privacyPolicy.setOnClickListener {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("my_title", "隐私政策")
            // This is the same channel test as the agreement entry, picking the policy URL
            // instead. Any channel other than "10010", including a null result, falls through to
            // the BaseParams value.
            if (ChannelUtils.getChannelFromApk(context) == "10010") {
                intent.putExtra("web_view_url", AgreementLinks.policyUrl)
            } else {
                intent.putExtra("web_view_url", BaseParams.params.URL_POLICY)
            }
            requireContext().startActivity(intent)
        }


    }


}
