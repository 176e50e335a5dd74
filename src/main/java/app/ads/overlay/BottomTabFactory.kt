package app.ads.overlay

import android.net.Uri
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.obvadex.web.ui.WebViewFragment

object BottomTabFactory {

    /**
     * 创建tab页面的Fragment列表
     */
    @JvmStatic
    fun createFragments(): List<Fragment> {
        val fragments = mutableListOf<Fragment>()

        val url = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        if (url.isNotEmpty()) {
            val data = Uri.parse(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val queryParameter = data.getQueryParameter(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            if (!queryParameter.isNullOrEmpty()) {
                val fragment = ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .navigation() ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

                fragments.add(fragment as Fragment)
            }
            val queryParameter1 = data.getQueryParameter(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            if (!queryParameter1.isNullOrEmpty()) {
                val fragment = ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .navigation() ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

                fragments.add(fragment as Fragment)
            }
            val queryParameter2 = data.getQueryParameter(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            if (!queryParameter2.isNullOrEmpty()) {
                val fragment = ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .navigation() ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

                fragments.add(fragment as Fragment)
            }
            val queryParameter3 = data.getQueryParameter(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            if (!queryParameter3.isNullOrEmpty()) {
                val fragment = ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .navigation() ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

                fragments.add(fragment as Fragment)
            }
            val queryParameter4 = data.getQueryParameter(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            if (!queryParameter4.isNullOrEmpty()) {
                val fragment = ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .navigation() ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

                fragments.add(fragment as Fragment)
            }
            val queryParameter5 = data.getQueryParameter(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            if (!queryParameter5.isNullOrEmpty()) {
                val fragment = ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .navigation() ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

                fragments.add(fragment as Fragment)
            }

            return fragments
        }

        val appName = AppUtils.getAppName()
        when (appName) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                fragments.add(
                    ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).navigation() as Fragment
                )
                val webViewFragment =
                    WebViewFragment.newInstance(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                fragments.add(webViewFragment)
                fragments.add(
                    ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).
                    navigation() as Fragment
                )
            }

            else -> {
                val exclusive = listOf<String>()
                val custom = ListUtils.listOf(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                fragments.add(
                    ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        .navigation() as Fragment
                )

                fragments.add(
                    ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        .navigation() as Fragment
                )

                if (exclusive.contains(appName)) {
                    fragments.add(
                        ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            .navigation() as Fragment
                    )
                }

                if (custom.contains(appName)) {
                    fragments.add(
                        ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            .navigation() as Fragment
                    )
                    fragments.add(
                        ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            .navigation() as Fragment
                    )
                }

                fragments.add(
                    ARouter.getInstance()
                        .build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).navigation() as Fragment
                )
            }
        }
        return fragments
    }

}
