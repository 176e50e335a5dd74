package we.ketone.titration.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.obvadex.web.ui.WebViewFragment

/**
 * 网页页面（用户协议、隐私政策等）：标题取 my_title，地址取 web_view_url
 */
open class WebViewActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_TITLE = "my_title"
        const val EXTRA_URL = "web_view_url"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val title = intent.getStringExtra(EXTRA_TITLE).orEmpty()
            val url = intent.getStringExtra(EXTRA_URL).orEmpty()
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, WebViewFragment.newInstance(title, url))
                .commit()
        }
    }
}
