/*
 * Shows a device information screen with four shortcuts into file-browsing screens. Hardware and
 * OS facts are filled in once. Battery data arrives through a broadcast receiver, and network
 * figures are refreshed on a background coroutine at setup and after each reconnect. initView
 * registers the battery receiver and the network listener, and onDestroyView unregisters both, so
 * the two must stay paired. Each file shortcut goes through gotoPhoneStorage, then callPermission,
 * then either the all-files-access dialog or checkHasPermission. Only when storage access is
 * already held does the chosen screen open.
 */
package com.pelvitix.recognition.ui.fragment

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.net.Uri
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.NetworkUtils
import com.obvadex.common.models.FileType
import com.pelvitix.recognition.R
import com.pelvitix.recognition.databinding.FragmentDeviceManageBinding
import com.quatatec.cleanking.ui.main.activity.CleanMusicManageActivity
import com.quatatec.cleanking.ui.main.activity.CleanVideoManageActivity
import com.quatatec.cleanking.ui.main.activity.ImageActivity
import com.quatatec.cleanking.ui.main.activity.PhoneInternalStorageActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nu.vellania.catalyst.base.fragment.BaseVmFragment
import we.ketone.titration.dialog.PermissionAskDialog
import we.ketone.titration.retrofit.RetrofitImpl
import we.ketone.titration.utils.FlowUtils
import we.ketone.titration.vm.EmptyViewModel

class DeviceManageFragment : BaseVmFragment<FragmentDeviceManageBinding, EmptyViewModel>() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDeviceManageBinding {
        return FragmentDeviceManageBinding.inflate(inflater)
    }

    override fun createObserver() {
    }

    override fun lazyLoadData() {

    }

    /**
     * Keeps the static device facts from being rewritten on every resume of this fragment
     * instance, while the status bar mode below is reapplied each time.
     */
    private var firstLoad = true
    override fun onResume() {
        super.onResume()
        BarUtils.setStatusBarLightMode(mActivity, true)
        if (firstLoad) {
            firstLoad = false
            val phoneModel = Build.MODEL  // 机型
            val androidVersion = Build.VERSION.RELEASE  // Android版本
            val brand = Build.BRAND  // 品牌
            val cpuCores = Runtime.getRuntime().availableProcessors()
            val arch = System.getProperty("os.arch") // 架构
            // Total size of the data partition in bytes, converted to gigabytes by FlowUtils
            // before the "G" suffix is added.
            val totalSpace = FlowUtils.bytesToGigabytes(Environment.getDataDirectory().totalSpace)
            binding.phoneModel.setText(phoneModel)
            binding.brand.setText(brand)
            binding.androidVersions.setText("Android$androidVersion")
            binding.cpuNum.setText("$cpuCores")
            binding.cpuModelTv.setText(arch)
            binding.totalSpace.setText("$totalSpace" + "G")
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        with(binding) {
            //头部
            includeTitleBar.let {
                it.tvTitle.text = "设备管理"
                it.ivBack.setOnClickListener {
                    // Finishing is skipped if the host activity is already destroyed or finishing.
                    if (!mActivity.isDestroyed) {
                        if (!mActivity.isFinishing) {
                            mActivity.finish()
                        }
                    }
                }
            }
            ivPicFiles.setOnClickListener {
                gotoPhoneStorage(FileType.PICS)
            }

            ivVidFiles.setOnClickListener {
                gotoPhoneStorage(FileType.VIDEOS)
            }

            ivMusicFiles.setOnClickListener {
                gotoPhoneStorage(FileType.AUDIO)
            }

            ivFiles.setOnClickListener {
                gotoPhoneStorage(FileType.DOCS)
            }
        }
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current battery
        // state right after registering, before any later change.
        requireContext().registerReceiver(batteryChangeReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        NetworkUtils.registerNetworkStatusChangedListener(mOnNetworkStatusChangedListener)
        updateNetworkData()
    }


    //管理文件
    private fun gotoPhoneStorage(fileSelectType: FileType) {
        // The lambda becomes the Runnable that callPermission runs only when access is already in
        // place. After a grant, the user has to tap the shortcut again.
        callPermission {
            when (fileSelectType) {
                FileType.PICS -> {
                    startActivity(
                        Intent(
                            activity, ImageActivity::class.java
                        )
                    )
                }

                FileType.VIDEOS -> {
                    startActivity(
                        Intent(
                            activity, CleanVideoManageActivity::class.java
                        )
                    )
                }

                FileType.AUDIO -> {
                    startActivity(
                        Intent(
                            activity, CleanMusicManageActivity::class.java
                        )
                    )
                }

                FileType.DOCS -> {
                    PhoneInternalStorageActivity.launch(this.requireContext(), FileType.DOCS.name)
                }

                else -> {

                }
            }
        }
    }

    /**
     * On Android 11 and above without all-files access, this shows a non-cancelable dialog and
     * returns without running the runnable. Otherwise it checks read permission on 6.0 and above,
     * and runs the runnable directly below 6.0.
     */
    private fun callPermission(runnable: Runnable) {
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
            //Android 11或更高系统
            AlertDialog.Builder(requireContext()).setTitle(R.string.zfile_11_title).setMessage("管理文件需要您同意“允许所有文件管理权限”才能正常使用！").setCancelable(false).setPositiveButton(R.string.zfile_down) { di, _ ->
                toFileManagerPage()
                di.dismiss()
            }.setNegativeButton(R.string.zfile_cancel) { di, _ ->
                di.dismiss()
            }.show()
            return
        }

        if (sdkInt >= Build.VERSION_CODES.M) {
            //6.0或更高系统
            checkHasPermission(runnable)
        } else {
            runnable.run()
        }
    }

    /**
     * Runs jump only if hasPermission is true; otherwise it asks through PermissionAskDialog and
     * drops jump.
     */
    private fun checkHasPermission(jump: Runnable) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!hasPermission()) {
                showPermissionDialog()
            } else {
                jump.run()
            }
        } else {
            jump.run()
        }
    }

    private fun hasPermission(): Boolean {
        // True either when all-files access is held on Android 11 and above, or when
        // READ_EXTERNAL_STORAGE is granted on any version.
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager()) ||
            ContextCompat.checkSelfPermission(requireContext(), READ_EXTERNAL_STORAGE) == PERMISSION_GRANTED
    }

    private fun requestPermission(vararg requestPermission: String) {
        // Because the request goes through the activity, the result arrives in the activity's
        // permission callback under this request code, not in this fragment.
        ActivityCompat.requestPermissions(requireActivity(), requestPermission, 2024080202)
    }

    private fun showPermissionDialog() {
        // 确保Activity未在结束中再显示弹窗
        if (!requireActivity().isFinishing) {
            // Agreeing triggers the system permission request, and declining only shows a toast.
            // Neither path opens the file screen.
            PermissionAskDialog.show(requireActivity()) { ok ->
                if (ok) {
                    requestPermission(READ_EXTERNAL_STORAGE)
                } else {
                    Toast.makeText(context, "请先授予文件管理权限", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    //区分版本直接去文件管理
    private fun toFileManagerPage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                // Opens the settings page for this app's package first. If no activity handles it,
                // the fallback opens the general all-files-access list. Both use the same request
                // code on the activity.
                val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                intent.data = Uri.parse("package:${AppUtils.getAppPackageName()}")
                try {
                    requireActivity().startActivityForResult(intent, 2024080201)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                    val settingsIntent = Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION)
                    requireActivity().startActivityForResult(settingsIntent, 2024080201)
                }
            }
        }
    }

    private val batteryChangeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // The action check guards against other intents and a null intent, since the receiver
            // is shared with a filter.
            if (TextUtils.equals(Intent.ACTION_BATTERY_CHANGED, intent?.action)) {
                val level = intent?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
                val scale = intent?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: -1
                // Battery level as a percentage. For example, level 45 and scale 100 give 45. If
                // either extra is missing, the screen shows "-1%".
                val percentage = if (level != -1 && scale != -1) (level / scale.toFloat() * 100).toInt() else -1
                // The extra is in tenths of a degree Celsius, so 312 becomes 31.2℃. A missing
                // extra shows 0.0℃.
                val temperature = ((intent?.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) ?: 0) / 10f)
                val status = intent?.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN) ?: BatteryManager.BATTERY_STATUS_UNKNOWN
                // Maps the BatteryManager status codes to display text. Any code not listed here,
                // including unknown, falls to the last branch.
                val isCharging: String = when (status) {
                    BatteryManager.BATTERY_STATUS_CHARGING -> "充电中"
                    BatteryManager.BATTERY_STATUS_DISCHARGING -> "放电中"
                    BatteryManager.BATTERY_STATUS_NOT_CHARGING -> "未充电"
                    BatteryManager.BATTERY_STATUS_FULL -> "已充满"
                    else -> "未知状态"
                }
                // Views are written directly because the receiver is registered on the main
                // thread's context and onReceive runs there.
                binding.batteryLevelTv.text = "$percentage%"
                binding.statusTv.text = isCharging
                binding.temperatureTv.text = "$temperature℃"
            }
        }
    }

    //刷新下载速度、网络延迟和流量信息
    private fun updateNetworkData() {
        // All three values are gathered on the IO dispatcher, off the main thread. lifecycleScope
        // ties the job to the fragment's lifecycle, so it is cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            // When offline, only the download speed is replaced by a prompt. Latency and mobile
            // traffic are still measured.
            val downloadSpeed = if (NetworkUtils.isConnected().not()) {
                "请联网"
            } else {
                "${RetrofitImpl().getDownloadSpeed(requireContext())}" + "Mb/s"
            }
            val networkLatency = "${FlowUtils.getNetworkLatency()}" + "ms"
            val mobileSpeed = FlowUtils.getMobileDataTraffic(requireContext())
            // Divides the traffic figure by 1024 and keeps one decimal, so 1536 becomes "1.5".
            // String.format uses the default locale, so the separator may be a comma.
            val mobileDataSpeed = String.format("%.1f", mobileSpeed / 1024f)
            //切回主线程
            withContext(Dispatchers.Main) {
                binding.downloadSpeed.text = downloadSpeed
                binding.networLatency.text = networkLatency
                binding.mobileDataSpeed.text = "${mobileDataSpeed}" + "Mb/s"
            }
        }
    }

    /**
     * Only reconnects trigger a refresh. On disconnect, the last shown figures stay on screen.
     */
    private val mOnNetworkStatusChangedListener = object : NetworkUtils.OnNetworkStatusChangedListener {
        override fun onDisconnected() {
        }

        override fun onConnected(networkType: NetworkUtils.NetworkType?) {
            updateNetworkData()
        }
    }

    /**
     * This screen has no loading indicator, so both loading hooks are left empty.
     */
    override fun showLoading(message: String) {

    }

    override fun dismissLoading() {
    }

    /**
     * Both registrations from initView are removed before the view goes away, so neither the
     * listener nor the receiver outlives the bindings it writes to.
     */
    override fun onDestroyView() {
        NetworkUtils.unregisterNetworkStatusChangedListener(mOnNetworkStatusChangedListener)
        requireContext().unregisterReceiver(batteryChangeReceiver)
        super.onDestroyView()
    }
}
