package we.ketone.titration.dialog

import android.app.Activity
import android.app.AlertDialog

/**
 * 申请存储权限前的说明弹窗：同意回调 true，拒绝回调 false
 */
object PermissionAskDialog {

    fun show(activity: Activity, callback: (Boolean) -> Unit) {
        AlertDialog.Builder(activity)
            .setTitle("存储权限申请")
            .setMessage("查看和管理手机里的图片、视频、音频和文档，需要您授予存储权限")
            .setCancelable(false)
            .setPositiveButton("同意") { dialog, _ ->
                dialog.dismiss()
                callback(true)
            }
            .setNegativeButton("拒绝") { dialog, _ ->
                dialog.dismiss()
                callback(false)
            }
            .show()
    }
}
