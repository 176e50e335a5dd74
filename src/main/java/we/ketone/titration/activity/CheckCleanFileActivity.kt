package we.ketone.titration.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import java.io.File

/**
 * 调试页：列出应用缓存目录里可清理的文件和大小，用来核对清理结果
 */
class CheckCleanFileActivity : AppCompatActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, CheckCleanFileActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val files = listOfNotNull(cacheDir, externalCacheDir).flatMap { it.walkTopDown().filter(File::isFile).toList() }
        val text = TextView(this).apply {
            setPadding(32, 32, 32, 32)
            text = (listOf("共 ${files.size} 个文件") + files.map { "${it.absolutePath}  ${it.length()} B" }).joinToString("\n")
        }
        setContentView(ScrollView(this).apply { addView(text) })
    }
}
