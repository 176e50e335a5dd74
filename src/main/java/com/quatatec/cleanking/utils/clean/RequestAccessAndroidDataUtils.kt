/*
 * Runs a multi-step storage permission flow for an Activity and reports one final yes or no
 * through a single stored callback. requestPermission saves the callback and checks two runtime
 * permissions. If they are missing, it asks for them under code 250. On API 30 and up, it also
 * needs a persisted tree URI matching the stored path, and opens a tree picker under code 251 when
 * there is none. The host Activity must forward onRequestPermissionsResult and onActivityResult
 * here, where the same checks repeat and the callback fires. goManagerFileAccess is a separate
 * entry point whose result under code 20230302 is read back as the external-storage-manager state.
 */
package com.quatatec.cleanking.utils.clean

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.UriPermission
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.documentfile.provider.DocumentFile
import app.ads.overlay.StringDecoder
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils

object RequestAccessAndroidDataUtils {

    /**
     * Holds the callback for the current request. Only requestPermission sets it, and it lives in
     * a singleton, so a newer request replaces the older one. Any result that arrives before the
     * first request is dropped by the safe calls.
     */
    private var isPermissions: ((Boolean) -> Unit)? = null

    /**
     * The three request codes let the two result handlers tell the tree picker, the
     * runtime-permission dialog and the manager settings screen apart.
     */
    private const val REQUEST_CODE_DOCUMENT_TREE = 251
    private const val REQUEST_CODE_STORAGE_MANAGER = 250

    //处理Android 11文件访问管理权限
    private const val REQUEST_CODE_MANAGER_FILE_ACCESS_TREE = 20230302

    //定义需要授予权限的本地存储目录
    private val ANDROID_DATA_PATH = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /**
     * Below API 30 this reports granted without checking anything. From API 30 on, it returns true
     * only when a persisted URI's string equals ANDROID_DATA_PATH exactly, so a subfolder or a
     * differently encoded form of the same folder counts as not granted.
     */
    private fun isGrantAndroidData(activity: Activity): Boolean {
        if (Build.VERSION.SDK_INT < 30) {
            return true
        }
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val permissions: MutableList<UriPermission> = activity.contentResolver.persistedUriPermissions
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + JSON.toJSONString(activity.contentResolver.persistedUriPermissions)
        permissions.forEach {
            if (it.uri.toString() == ANDROID_DATA_PATH) {
                return true
            }
        }
        return false
    }

    /**
     * 请求存取Android/Data目录
     */
    @RequiresApi(21)
    private fun requestAccessAndroidData(activity: Activity) {
        // Launching from a finishing Activity would have no screen to return the result to, so the
        // method bails out and the callback stays pending.
        if (activity.isFinishing) {
            return
        }
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // The tree URI built from the stored path is passed on API 26+ as the picker's starting
        // location. The !! throws if fromTreeUri returns null.
        val documentFile = DocumentFile.fromTreeUri(activity, Uri.parse(ANDROID_DATA_PATH))
        val intent = Intent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // The persistable and prefix grants are what let onActivityResult keep the chosen tree
        // across restarts.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or Intent.FLAG_GRANT_PREFIX_URI_PERMISSION)
        if (Build.VERSION.SDK_INT >= 26) {
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), documentFile!!.uri)
        }
        // The user's choice comes back through onActivityResult under code 251.
        activity.startActivityForResult(intent, REQUEST_CODE_DOCUMENT_TREE)
    }

    //Android 11文件访问管理
    fun goManagerFileAccess(activity: Activity) {
        /**
         * Android 11（API级别30）限制其他应用访问应用文件夹。
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // When the app is already a manager, nothing is launched and the callback is not
            // invoked.
            if (Environment.isExternalStorageManager()) {
                //已开启沙盒与外界沟通的权限
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            } else {
                //没有开启沙盒与外界沟通的权限
                try {
                    //Android 11及以上，申请管理所有文件的权限
                    //方式一
                    val intent = Intent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    // The data URI is a decoded prefix followed by this app's package name.
                    intent.data = Uri.parse(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + AppUtils.getAppPackageName())
                    activity.startActivityForResult(intent, REQUEST_CODE_MANAGER_FILE_ACCESS_TREE)
                } catch (exception: ActivityNotFoundException) {
                    // The fallback launch has no try of its own, so a second
                    // ActivityNotFoundException propagates to the caller.
                    exception.printStackTrace()
                    //方式二：（有的手机上可能没有）
                    activity.startActivityForResult(Intent(StringDecoder.decode(byteArrayOf(), byteArrayOf())), REQUEST_CODE_MANAGER_FILE_ACCESS_TREE)
                }
            }
        }
    }

    /**
     * ActivityResult事件
     */
    fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        // Only an OK result with a non-null intent counts here. data.data!! still throws if that
        // intent carries no URI.
        if (requestCode == REQUEST_CODE_DOCUMENT_TREE && data != null && resultCode == Activity.RESULT_OK) {
            activity.contentResolver.takePersistableUriPermission(data.data!!, Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // Persisting the folder the user picked is not enough for success. The callback gets
            // true only if the exact stored path is then among the persisted grants, so picking
            // some other folder yields false.
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + isGrantAndroidData(activity)
            //所选目录即Android/Data时授权成功
            isPermissions?.invoke(isGrantAndroidData(activity))
        } else if (requestCode == REQUEST_CODE_MANAGER_FILE_ACCESS_TREE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // This reports the current manager state whatever the resultCode is, so pressing back
            // after enabling the setting still yields true.
            isPermissions?.invoke(Environment.isExternalStorageManager())
        } else {
            //授权失败
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // A cancelled pick, a manager result below API 30, and any unrelated request code
            // forwarded here all report false.
            isPermissions?.invoke(false)
        }
    }

    /**
     * Only requestPermission uses this array for the dialog, while the checks use decoded names.
     */
    private val permissionList = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /**
     * This reads the live permission state instead of grantResults, so the outcome matches what
     * checkSelfPermission sees now.
     */
    fun onRequestPermissionsResult(activity: Activity, requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == REQUEST_CODE_STORAGE_MANAGER) {
            if (ContextCompat.checkSelfPermission(activity, StringDecoder.decode(byteArrayOf(), byteArrayOf())) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    activity, StringDecoder.decode(byteArrayOf(), byteArrayOf())
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                //说明：已获得所有文件的访问权限
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    //文件管理权限
                    if (isGrantAndroidData(activity)) {
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        isPermissions?.invoke(true)
                    } else {
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        // On API 30+ the flow continues to the tree picker, and the final answer
                        // then comes from onActivityResult.
                        requestAccessAndroidData(activity);
                    }
                } else {
                    //说明：已获得所有文件的访问权限
                    isPermissions?.invoke(true)
                }
            } else {
                // A denial shows a short toast and then reports false.
                ToastUtils.showShort(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                isPermissions?.invoke(false)
            }
        }
    }

    /**
     * 申请读写权限
     */
    fun requestPermission(activity: Activity, callback: (Boolean) -> Unit) {
        // The callback is stored before any check, so every later path reports to it.
        this.isPermissions = callback
        if (ContextCompat.checkSelfPermission(activity, StringDecoder.decode(byteArrayOf(), byteArrayOf())) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                activity, StringDecoder.decode(byteArrayOf(), byteArrayOf())
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            //说明：已获得所有文件的访问权限
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                //文件管理权限
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + isGrantAndroidData(activity)
                // For example, on API 29 with both permissions granted, the callback gets true at
                // once. On API 33 with permissions granted but no matching URI, the picker opens
                // and the answer is deferred.
                if (isGrantAndroidData(activity)) {
                    isPermissions?.invoke(true)
                } else {
                    requestAccessAndroidData(activity)
                }
            } else {
                isPermissions?.invoke(true)
            }
        } else {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // The dialog result returns through onRequestPermissionsResult under code 250.
            ActivityCompat.requestPermissions(activity, permissionList, REQUEST_CODE_STORAGE_MANAGER)
        }
    }

}
