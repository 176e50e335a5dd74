package we.ketone.titration.activity

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.AppUtils
import ru.brideto.amorphous.wifi.R

/**
 * “我的”页的关于我们和意见反馈：extra source 为 about_us 时显示应用名和版本，为 feedback 时填写并提交反馈
 */
class MyFeedBackActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_feed_back)
        val aboutUs = intent.getStringExtra("source") == "about_us"
        findViewById<TextView>(R.id.feedback_title).text = if (aboutUs) "关于我们" else "意见反馈"
        val about = findViewById<TextView>(R.id.feedback_about)
        val input = findViewById<EditText>(R.id.feedback_input)
        val submit = findViewById<View>(R.id.feedback_submit)
        about.text = "${AppUtils.getAppName()} v${AppUtils.getAppVersionName()}"
        about.visibility = if (aboutUs) View.VISIBLE else View.GONE
        input.visibility = if (aboutUs) View.GONE else View.VISIBLE
        submit.visibility = input.visibility
        submit.setOnClickListener {
            if (input.text.isNullOrBlank()) {
                Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this, "感谢您的反馈", Toast.LENGTH_SHORT).show()
                finish()
            }
        }
    }
}
