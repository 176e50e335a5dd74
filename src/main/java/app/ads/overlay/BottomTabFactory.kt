package app.ads.overlay

import android.net.Uri
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.obvadex.web.ui.WebViewFragment
import me.majiajie.pagerbottomtabstrip.PageNavigationView
import nu.vellania.catalyst.base.utils.ContextUtil
import we.ketone.titration.view.MainBottomTanItem

// Builds the home tab pages, and bottom tab strips from tab titles. Tabs with an empty title are left out.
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
                val custom = listOf(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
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

    /**
     * Creates a tab strip with up to three tabs in the default colours.
     * @param btn view the tabs are added to
     * @param titleTab1 title of first tab
     * @param titleTab2 title of second tab
     * @param titleCmd title of the tab shown last
     */
    fun createTabs(
        btn: PageNavigationView,
        titleTab1: String,
        titleTab2: String,
        titleCmd: String
    ): TabLayoutWrapper {
        return buildTabs(btn = btn, titleTab1 = titleTab1, titleTab2 = titleTab2, titleTab4 = titleCmd)
    }

    /**
     * Creates a tab strip with up to four tabs in the default colours.
     * @param btn view the tabs are added to
     * @param titleTab1 title of first tab
     * @param titleTab2 title of second tab
     * @param titleTab3 title of third tab
     * @param titleCmd title of the tab shown last
     */
    fun createTabsWithLabels(
        btn: PageNavigationView, titleTab1: String, titleTab2: String, titleTab3: String, titleCmd: String
    ): TabLayoutWrapper {
        return buildTabs(btn = btn, titleTab1 = titleTab1, titleTab2 = titleTab2, titleTab3 = titleTab3, titleTab4 = titleCmd)
    }

    /**
     * Creates a tab strip with up to six tabs in the default colours.
     * @param btn view the tabs are added to
     * @param titleTab1 title of first tab
     * @param titleTab2 title of second tab
     * @param titleTab3 title of third tab
     * @param titleTab4 title of the tab shown last
     * @param titleCmd1 title of fourth tab
     * @param titleCmd2 title of fifth tab
     */
    fun createColoredTabs(
        btn: PageNavigationView,
        titleTab1: String,
        titleTab2: String,
        titleTab3: String,
        titleTab4: String,
        titleCmd1: String,
        titleCmd2: String
    ): TabLayoutWrapper {
        val context = ContextUtil.get().context

        // Colour and icon arguments below are resource ids
        val bgColor = context.resources.getColor(2131100085)
        val icColor = context.resources.getColor(2131100076)
        val btnBuilder = btn.IiLLiIILilIIIlLIIIiLliIIiLILiiliLLI()

        if (titleTab1.isNotEmpty()) {
            val tab = MainBottomTanItem(context)
            tab.setup(titleTab1, 2131624145, icColor, bgColor, 2131624146)
            btnBuilder.addItem(tab)
        }
        if (titleTab2.isNotEmpty()) {
            val tab = MainBottomTanItem(context)
            tab.setup(titleTab2, 2131624147, icColor, bgColor, 2131624148)
            btnBuilder.addItem(tab)
        }
        if (titleTab3.isNotEmpty()) {
            val tab = MainBottomTanItem(context)
            tab.setup(titleTab3, 2131624149, icColor, bgColor, 2131624150)
            btnBuilder.addItem(tab)
        }
        if (titleCmd1.isNotEmpty()) {
            val tab = MainBottomTanItem(context)
            tab.setup(titleCmd1, 2131624153, icColor, bgColor, 2131624154)
            btnBuilder.addItem(tab)
        }
        if (titleCmd2.isNotEmpty()) {
            val tab = MainBottomTanItem(context)
            tab.setup(titleCmd2, 2131624155, icColor, bgColor, 2131624156)
            btnBuilder.addItem(tab)
        }
        if (titleTab4.isNotEmpty()) {
            val tab = MainBottomTanItem(context)
            tab.setup(titleTab4, 2131624151, icColor, bgColor, 2131624152)
            btnBuilder.addItem(tab)
        }
        btnBuilder.IlLIIllIiIIiilIIIilillIIIIilIlLiIli()
        return btnBuilder.build()
    }

    /**
     * Creates a tab strip from the given titles.
     * @param color1 first tab colour
     * @param color2 second tab colour
     * @param btn view the tabs are added to
     * @param titleTab1 title of first tab
     * @param titleTab2 title of second tab
     * @param titleTab3 title of third tab
     * @param titleTab4 title of the tab shown last
     * @param titleTab5 title of fourth tab
     * @param titleCmd title of fifth tab
     */
    fun buildTabs(
        color1: Int = ContextUtil.get().context.resources.getColor(2131100085),
        color2: Int = ContextUtil.get().context.resources.getColor(2131100076),
        btn: PageNavigationView,
        titleTab1: String,
        titleTab2: String,
        titleTab3: String = "",
        titleTab4: String = "",
        titleTab5: String = "",
        titleCmd: String = ""
    ): TabLayoutWrapper {
        val context = ContextUtil.get().context
        val tabs = arrayListOf<MainBottomTanItem>()

        if (titleTab1.isNotEmpty()) {
            val tab = MainBottomTanItem(context)
            tab.setup(titleTab1, 2131624145, color2, color1, 2131624146)
            tabs.add(tab)
        }
        if (titleTab2.isNotEmpty()) {
            val tab = MainBottomTanItem(context)
            tab.setup(titleTab2, 2131624147, color2, color1, 2131624148)
            tabs.add(tab)
        }
        if (titleTab3.isNotEmpty()) {
            val tab = MainBottomTanItem(context)
            tab.setup(titleTab3, 2131624149, color2, color1, 2131624150)
            tabs.add(tab)
        }
        if (titleTab5.isNotEmpty()) {
            val tab = MainBottomTanItem(context)
            tab.setup(titleTab5, 2131624153, color2, color1, 2131624154)
            tabs.add(tab)
        }
        if (titleCmd.isNotEmpty()) {
            val tab = MainBottomTanItem(context)
            tab.setup(titleCmd, 2131624155, color2, color1, 2131624156)
            tabs.add(tab)
        }
        if (titleTab4.isNotEmpty()) {
            val tab = MainBottomTanItem(context)
            tab.setup(if (titleTab4 == "") titleTab3 else titleTab4, 2131624151, color2, color1, 2131624152)
            tabs.add(tab)
        }
        val b = btn.IiLLiIILilIIIlLIIIiLliIIiLILiiliLLI()
        for (tab in tabs)
            b.addItem(tab)

        b.IlLIIllIiIIiilIIIilillIIIIilIlLiIli()
        return b.build()
    }
}
