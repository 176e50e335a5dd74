package com.obvadex.web.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ads.overlay.LoadListener
import app.ads.overlay.OverlayWebViewClient
import com.core.web.base.BaseWebView
import com.obvadex.common.databinding.CommonBaseTitleBarBinding
import com.obvadex.common.databinding.CommonErrorLoginBinding
import com.obvadex.web.javascript.CommonInterface
import ru.brideto.amorphous.wifi.R

/**
 * 网页页面：标题栏（标题为空时不显示），加载给定地址的 BaseWebView（页面可通过 JS 桥调用 CommonInterface），
 * 加载中和加载失败的视图；页面里的链接在 WebViewObjActivity 里打开
 */
class WebViewFragment : Fragment(), LoadListener {

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_URL = "url"

        @JvmStatic
        fun newInstance(title: String, url: String): Fragment = WebViewFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_TITLE, title)
                putString(ARG_URL, url)
            }
        }
    }

    private var loadingView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_web_view, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val title = arguments?.getString(ARG_TITLE).orEmpty()
        CommonBaseTitleBarBinding.bind(view.findViewById(R.id.web_title_bar)).apply {
            titleBarTitle.text = title
            titleBarBack.setOnClickListener { requireActivity().finish() }
            root.visibility = if (title.isEmpty()) View.GONE else View.VISIBLE
        }
        loadingView = view.findViewById(R.id.web_loading)
        val errorView = CommonErrorLoginBinding.bind(view.findViewById(R.id.web_error))
        view.findViewById<BaseWebView>(R.id.web_view).apply {
            val client = OverlayWebViewClient(requireContext(), this, errorView.root, true, this@WebViewFragment)
            webViewClient = client
            addJavascriptInterface(CommonInterface(requireActivity()), CommonInterface::class.java.simpleName)
            errorView.restartView.setOnClickListener {
                client.showWebView()
                reload()
            }
            loadUrl(arguments?.getString(ARG_URL).orEmpty())
        }
    }

    override fun setLoading(loading: Boolean) {
        loadingView?.visibility = if (loading) View.GONE else View.VISIBLE
    }

    override fun onFinishUrl() {
        loadingView?.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        loadingView = null
    }
}
