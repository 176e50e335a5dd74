package app.ads.overlay

import android.content.Context
import com.zp.z_file.content.ZFileBean

fun interface ZFileLoader {
    fun load(context: Context,path: String): List<ZFileBean>
}
