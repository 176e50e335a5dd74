package we.ketone.titration.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import app.ads.overlay.BottomTabFactory
import com.obvadex.common.livedatabus.LiveDataBus
import ru.brideto.amorphous.wifi.R

/**
 * 首页：底部页签切换 BottomTabFactory 给出的页面；没有页面的页签显示空白页。
 * 页签借本页申请权限、打开设置页，结果以 "请求码,结果" 发在事件总线的 "requestCode" 上
 */
class HomeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        val titles = resources.getStringArray(R.array.home_tab_titles)
        val fragments = runCatching { BottomTabFactory.createFragments() }.getOrDefault(emptyList())
        val pager = findViewById<ViewPager>(R.id.home_pager)
        pager.offscreenPageLimit = titles.size
        pager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = titles.size

            override fun getItem(position: Int) = fragments.getOrNull(position) ?: Fragment()
        }
        BottomTabFactory.createTabs(findViewById(R.id.home_tabs), titles[0], titles[1], titles[2]).bindPager(pager)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LiveDataBus.get().with("requestCode", String::class.java).value = "$requestCode,$resultCode"
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val granted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        LiveDataBus.get().with("requestCode", String::class.java).value = "$requestCode,$result"
    }
}
