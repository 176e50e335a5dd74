/*
 * Shows a storage tab made of three parts: a four-bar chart of used, free, total and other
 * storage, a two-cell grid of phone storage and RAM figures, and a two-column grid of file
 * categories that open viewer screens. initView builds the loading animation and both lists, then
 * initFun either shows the no-permission panel or calls getAndUpdateData. getAndUpdateData calls
 * StorageStats.reset() on an IO coroutine and then builds the chart on the main thread from
 * StorageStats' byte fields. Opening a category, or tapping the panel, goes through
 * callPermission, which picks between the all-files settings page and legacy runtime permissions.
 * Results come back as "code,result" strings on the LiveDataBus "requestCode" channel, and the
 * observer matches them against this fragment's two request codes.
 */
package com.sytevex.filemaster.ui.fragment

import android.Manifest
import android.animation.ObjectAnimator
import android.app.ActivityManager
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
import android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.obvadex.common.models.FileType
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarEntry
import com.quatatec.cleanking.ui.main.activity.CleanMusicManageActivity
import com.quatatec.cleanking.ui.main.activity.CleanVideoManageActivity
import com.quatatec.cleanking.ui.main.activity.ImageActivity
import com.quatatec.cleanking.ui.main.activity.PhoneInternalStorageActivity
import com.sytevex.filemaster.R
import com.sytevex.filemaster.barchart.RoundedBarEntry
import com.sytevex.filemaster.bean.FileClassificationBean
import com.sytevex.filemaster.bean.MemoryBean
import com.sytevex.filemaster.databinding.FragmentTab3Binding
import com.sytevex.filemaster.decoration.GridSpacingItemDecoration
import com.sytevex.filemaster.ui.adapter.FileClassificationAdapter
import com.sytevex.filemaster.ui.adapter.MemoryAdapter

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import com.github.mikephil.charting.data.BarData
import app.ads.overlay.BarChartRenderer
import app.ads.overlay.CategoryAxisFormatter
import com.github.mikephil.charting.model.GradientColor
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.data.BarDataSet
import app.ads.overlay.SizeUtils
import app.ads.overlay.StorageStats
import com.obvadex.common.livedatabus.LiveDataBus

import nu.vellania.catalyst.base.fragment.BaseVmFragment

import we.ketone.titration.dialog.PermissionAskDialog
import we.ketone.titration.utils.FlowUtils
import we.ketone.titration.vm.EmptyViewModel

/**
 * Registers the fragment under this route path so it can be looked up by path rather than by
 * class.
 */
@Route(path = "/audit/FRAGMENT3")
class Tab3Fragment : BaseVmFragment<FragmentTab3Binding, EmptyViewModel>() {
    /**
     * 文件分类Adapter
     */
    private val mFileClassificationAdapter by lazy {
        // Created on first access; initView attaches it to rvClassificationList and fills it with
        // fileList.
        FileClassificationAdapter()
    }
    /**
     * Holds four fixed categories in display order; each pairs a label with the FileType that
     * gotoPhoneStorage switches on and an icon.
     */
    private val fileList = listOf(
        FileClassificationBean("图片", FileType.PICS, R.mipmap.ic_picture),
        FileClassificationBean("视频", FileType.VIDEOS, R.mipmap.ic_video),
        FileClassificationBean("音频", FileType.AUDIO, R.mipmap.ic_audio),
        FileClassificationBean("文档", FileType.DOCS, R.mipmap.ic_file),
    )


    /**
     * 加载图标旋转动画
     */
    private lateinit var rotateAnimation: ObjectAnimator


    /**
     * 内存条adapter
     */
    private val mMemoryAdapter by lazy {
        // Backs rvList. The dataList entries are changed in place by initMemory, where index 0
        // gets storage figures and index 1 gets RAM figures, so their order must stay as declared.
        MemoryAdapter()
    }

    /**
     * 内存数据
     */
    private val dataList = listOf(
        MemoryBean("手机内存"),
        MemoryBean("运行内存")
    )

    /**
     * No container is passed to inflate, so the binding root is inflated without a parent.
     */
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTab3Binding =
        FragmentTab3Binding.inflate(inflater)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * 请求权限弹窗的拒绝和同意回调
     */
    private fun callPermission(runnable: Runnable) {
        // Handles Android 11 and later without all-files access: only the explanatory dialog is
        // shown, and the runnable is not run on this path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.zfile_11_title)
                .setMessage("管理文件需要您同意“允许所有文件管理权限”才能正常使用！")
                .setCancelable(false)
                .setPositiveButton(
                    R.string.zfile_down
                ) { dialog, which ->
                    toFileManagerPage()
                    // Opens the settings page first and then dismisses the dialog; the cancel
                    // button only dismisses it.
                    dialog.dismiss()
                }
                .setNegativeButton(
                    R.string.zfile_cancel
                ) { dialog, which ->
                    dialog.dismiss()
                }
                .show()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Reached on Android 6 to 10, or on 11 and later once all-files access is granted; the
            // runtime-permission check then decides.
            checkHasPermission(runnable)
        } else {
            // Below Android 6, storage permissions are granted at install, so the action runs
            // straight away.
            runnable.run()
        }
    }

    /**
     *检查权限
     * @param jump
     */
    private fun checkHasPermission(jump: Runnable) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!hasPermission()) {
                // When permission is missing, jump is not run; a grant reaches getAndUpdateData
                // only through the observer's 2024080202 branch.
                showPermissionDialog()
            } else {
                jump.run()
            }
        } else {
            jump.run()
        }
    }


    /**
     * 获取和刷新数据
     */
    private fun getAndUpdateData() {
        // Shows the spinner layout and hides the no-permission panel and the chart while loading.
        binding.loadingFlowDataLayout.visibility = View.VISIBLE
        binding.noPermissionLayout.visibility = View.GONE
        binding.fileSizeChart.visibility = View.GONE
        binding.tvChartName.visibility = View.GONE
        rotateAnimation.start()

        // The IO block runs off the main thread, and withContext switches back so that the chart
        // and view changes happen on the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            // initBarChart reads StorageStats' used, free, total and other bytes, so this call
            // finishes before the chart is built.
            StorageStats.reset()

            // 切换到主线程更新UI
            withContext(Dispatchers.Main) {
                initBarChart()
                rotateAnimation.cancel()
                binding.loadingFlowDataLayout.visibility = View.GONE
                // cancel leaves the icon at whatever angle it had reached, so the rotation is
                // reset to 0 to show it upright next time.
                binding.loadingIconImg.rotation = 0f
                binding.fileSizeChart.visibility = View.VISIBLE
                binding.tvChartName.visibility = View.VISIBLE
            }
        }


    }

    /**
     * 跳转到手机内存
     * @param fileSelectType
     */
    private fun gotoPhoneStorage(fileSelectType: FileType) {
        callPermission(Runnable {
            // Each category opens its own activity. DOCS goes through
            // PhoneInternalStorageActivity.launch with the enum name as the argument, and any
            // other type does nothing.
            when (fileSelectType) {
                //图片
                FileType.PICS -> {
                    startActivity(Intent(activity, ImageActivity::class.java))
                }

                //视频
                FileType.VIDEOS -> {
                    startActivity(Intent(activity, CleanVideoManageActivity::class.java))
                }

                //音频
                FileType.AUDIO -> {
                    startActivity(Intent(activity, CleanMusicManageActivity::class.java))
                }

                //文档
                FileType.DOCS -> {
                    PhoneInternalStorageActivity.launch(
                        requireContext(),
                        FileType.DOCS.name
                    )
                }

                //其它
                else -> {
                }
            }
        })
    }

    /**
     * 是否已有存储权限
     * @return 是否有权限
     */
    private fun hasPermission(): Boolean {
        // All-files access counts on its own (from Android 13 the legacy storage permissions are
        // never granted). Otherwise both read and write must be granted.
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager()) ||
            ContextCompat.checkSelfPermission(
            requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
            requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Builds one bar for each label. The x values 0 to 3 line up with the labels in the same
     * order, and the heights are StorageStats byte counts passed through FlowUtils.toChartSize.
     * Each entry also carries 42 dp run through SizeUtils.dpToFloat.
     */
    fun initBarChart() {
        val entries = ArrayList<BarEntry>()
        val labels =
            arrayListOf("已用", "可用", "总量", "其他")
        entries.add(
            RoundedBarEntry(
                0f,
                FlowUtils.toChartSize(StorageStats.usedBytes),
                SizeUtils.dpToFloat(42)
            )
        )

        entries.add(
            RoundedBarEntry(
                1f,
                FlowUtils.toChartSize(StorageStats.freeBytes),
                SizeUtils.dpToFloat(42)
            )
        )


        entries.add(
            RoundedBarEntry(
                2f,
                FlowUtils.toChartSize(StorageStats.totalBytes),
                SizeUtils.dpToFloat(42)
            )
        )

        entries.add(
            RoundedBarEntry(
                3f,
                FlowUtils.toChartSize(StorageStats.otherBytes),
                SizeUtils.dpToFloat(42)
            )
        )

        // The set label is not drawn, because the legend is disabled further down.
        val dataSet = BarDataSet(entries, "文件大小")

        // Supplies one gradient per bar, all four the same; the data set picks a gradient by entry
        // index modulo the list size.
        dataSet.setGradientColors(
            listOf(
                GradientColor(
                    Color.parseColor("#E983D6"),
                    Color.parseColor("#B668A8")
                ),
                GradientColor(
                    Color.parseColor("#E983D6"),
                    Color.parseColor("#B668A8")
                ),
                GradientColor(
                    Color.parseColor("#E983D6"),
                    Color.parseColor("#B668A8")
                ),
                GradientColor(
                    Color.parseColor("#E983D6"),
                    Color.parseColor("#B668A8")
                )
            )
        )
        val barData = BarData(dataSet)

        // === 样式优化 ===
        barData.setBarWidth(0.35f)  // 设置柱宽
        barData.setDrawValues(true) // 显示数值标签
        barData.setValueTextSize(12f)
        barData.setValueTextColor(Color.parseColor("#8E8E8E"))
        // SizeValueFormatter appends "MB" to the value drawn above each bar.
        barData.setValueFormatter(SizeValueFormatter())

        // Replaces the default renderer with BarChartRenderer, which is given the chart's own
        // animator and viewport handler.
        binding.fileSizeChart.setRenderer(
            BarChartRenderer(
                binding.fileSizeChart,
                binding.fileSizeChart.animator,
                binding.fileSizeChart.viewPortHandler
            )
        )
        // === 图表配置 ===
        binding.fileSizeChart.description.isEnabled = false
        binding.fileSizeChart.legend.isEnabled = false

        // === X轴优化 ===
        binding.fileSizeChart.setExtraBottomOffset(5f)
        val xAxis = binding.fileSizeChart.xAxis
        // Sets one label per bar so that each x index gets its own tick.
        xAxis.labelCount = labels.size
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.textColor =
            resources.getColor(R.color.common_btn_color_sec)
        xAxis.textSize = 14f
        xAxis.yOffset = 5f
        xAxis.xOffset = 2f
        xAxis.axisLineColor = Color.parseColor("#E5CFE1") // 建议设置线条颜色
        xAxis.valueFormatter = CategoryAxisFormatter(labels)

        // === Y轴优化 ===
        val leftAxis = binding.fileSizeChart.axisLeft
        // The left axis is hidden but still scales the bars. A minimum of 0 makes every bar start
        // at the baseline, and a spaceTop of 0 adds no headroom above the tallest bar.
        leftAxis.isEnabled = false
        leftAxis.axisMinimum = 0f

        leftAxis.spaceTop = 0f

        // 关闭右侧的Y轴
        binding.fileSizeChart.xAxis.setDrawGridLines(false)
        // With the right axis disabled, the left axis alone sets the scale.
        binding.fileSizeChart.axisRight.isEnabled = false

        // === 交互优化 ===
        binding.fileSizeChart.setTouchEnabled(false) // 禁用交互

        // Assigning the data and then invalidating redraws the chart with fresh entries each time
        // getAndUpdateData completes.
        binding.fileSizeChart.data = barData

        // === 刷新视图 ===
        binding.fileSizeChart.invalidate()
    }

    //数据可视化
    class SizeValueFormatter : ValueFormatter() {
        /**
         * Uses Float's default string form, so 12.5f shows as 12.5MB and a whole value shows as
         * 12.0MB.
         */
        override fun getFormattedValue(value: Float): String {
            return "$value" + "MB"
        }
    }


    /**
     * Decides the first screen. Without permission, the panel stays visible and a tap hands
     * getAndUpdateData to callPermission. With permission, the data loads at once.
     */
    private fun initFun() {
        // 检查存储权限
        if (!hasPermission()) {
            binding.noPermissionLayout.visibility = View.VISIBLE
            binding.fileSizeChart.visibility = View.GONE
            binding.tvChartName.visibility = View.GONE
            binding.noPermissionLayout.setOnClickListener(View.OnClickListener {
                // 检查存储权限
                callPermission(Runnable {
                    getAndUpdateData()
                })
            })
        } else {
            getAndUpdateData()
        }
    }

    /**
     * 请求权限
     * @param permissions 需要请求的权限
     */
    private fun requestPermission(vararg permissions: String) {
        // 2024080202 is the code the LiveDataBus observer in initView matches to reload data.
        // Because requireActivity() is the requester, the result is delivered to the activity.
        ActivityCompat.requestPermissions(requireActivity(), permissions, 2024080202)
    }


    /**
     * 外部存储权限申请提示弹窗
     */
    private fun showPermissionDialog() {
        // Returns early while the activity is finishing, so no dialog is attached to a closing
        // activity.
        if (requireActivity().isFinishing) {
            return
        }
        PermissionAskDialog.show(
            requireActivity()
        ) { next ->
            if (next) {
                requestPermission(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            } else {
                // Declining shows this toast and requests nothing.
                Toast.makeText(context, "请先授予文件管理权限", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * 去文件管理权限页面
     */
    private fun toFileManagerPage() {
        // Does nothing below Android 11, or when all-files access is already granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                Intent(ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION).apply {
                    // Targets this app's own entry on the per-app all-files settings screen.
                    data = Uri.parse("package:" + AppUtils.getAppPackageName())
                    try {
                        // Started from the activity, so the result with code 2024080201 reaches
                        // the activity rather than this fragment.
                        requireActivity().startActivityForResult(this, 2024080201)
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                        // If no activity handles the per-app intent, this falls back to the
                        // general all-files access list without a package URI.
                        Intent(ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION).apply {
                            requireActivity().startActivityForResult(this, 2024080201)
                        }
                    }
                }
            }
        }
    }

    /**
     * Order matters here: rotateAnimation must exist before initFun runs, because initFun may call
     * getAndUpdateData, which starts the animation.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // 初始化旋转动画
        rotateAnimation = ObjectAnimator.ofFloat(binding.loadingIconImg, "rotation", 0f, 360f).apply {
            // Makes one full turn per second, repeating endlessly at constant speed until
            // getAndUpdateData cancels it.
            duration = 1000 // 动画时长（毫秒）
            repeatCount = RotateAnimation.INFINITE // 无限循环
            interpolator = LinearInterpolator() // 匀速旋转
        }

        // 检查存储权限
        initFun()


        // 设置点击监听
        mFileClassificationAdapter.setOnItemClickListener { adapter, view, pos ->
            gotoPhoneStorage(mFileClassificationAdapter.getItem(pos)?.type ?: FileType.PICS)
        }


        // 设置文件分类列表
        val layoutManager = GridLayoutManager(mActivity, 2)
        // Sets two columns with 20 dp spacing. The item animator is removed, so setNewData does
        // not animate.
        binding.rvClassificationList.apply {
            addItemDecoration(
                GridSpacingItemDecoration(
                    2,
                    SizeUtils.dpToPx(20),
                    false
                )
            )
            itemAnimator = null
            this.layoutManager = layoutManager
            adapter = mFileClassificationAdapter
        }
        mFileClassificationAdapter.setNewData(fileList)


        // Fills dataList in place and hands it to mMemoryAdapter; this runs once per initView.
        fun initMemory() {
            val layoutManager = GridLayoutManager(mActivity, 2)
            binding.rvList.apply {
                addItemDecoration(GridSpacingItemDecoration(2, SizeUtils.dpToPx(15), false))
                itemAnimator = null
                this.layoutManager = layoutManager
                adapter = mMemoryAdapter
            }
            // Index 0 gets data-partition storage, where used is total minus free in bytes before
            // FlowUtils.toMemorySize converts it. Index 1 gets RAM from
            // ActivityManager.MemoryInfo.
            for (index in dataList.indices) {
                if (index == 0) {
                    //存储空间
                    val usedSpace = FlowUtils.toMemorySize(
                        Environment.getDataDirectory().totalSpace -
                                Environment.getDataDirectory().freeSpace
                    )
                    val totalSpace = FlowUtils.toMemorySize(Environment.getDataDirectory().totalSpace)
                    dataList[index].apply {
                        this.usedSpace = usedSpace
                        this.totalSpace = totalSpace
                    }
                } else if (index == 1) {
                    //运行内存
                    val mActivityManager =
                        requireActivity().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                    val memoryInfo = ActivityManager.MemoryInfo()
                    mActivityManager.getMemoryInfo(memoryInfo)
                    val totalSpace = FlowUtils.toMemorySize(memoryInfo.totalMem)
                    // Used RAM is worked out after conversion: totalMem and availMem are each
                    // converted and then subtracted. The difference is rounded to one decimal by
                    // formatting and parsing it back, so 5.6789 becomes "5.7" and then 5.7f.
                    // Locale.US keeps the decimal point a dot so that toFloat can parse it.
                    val usedSpace =
                        totalSpace - FlowUtils.toMemorySize(memoryInfo.availMem)
                    // 使用Locale.US确保格式稳定性
                    val uu = String.format(Locale.US, "%.1f", usedSpace).toFloat()
                    dataList[index].apply {
                        this.usedSpace = uu
                        this.totalSpace = totalSpace
                    }
                }
            }
            mMemoryAdapter.setNewData(dataList)
        }
        initMemory()

        // 在Fragment中观察结果
        LiveDataBus.get().with("requestCode", String::class.java)
            .observe(viewLifecycleOwner) { t ->
                val result = t.split(",")

                // 请求结果
                if (result[0] == "2024080201" && result[1].toInt() == 0) {
                    //文件访问权限
                    binding.permissionTextTv.text = "当前功能需要【文件访问权限】访问文件数据"
                    binding.permissionsImg.setImageResource(R.mipmap.no_use_flow_icon)
                } else if (result[0] == "2024080202") {
                    // The bus message has the form "code,result". For 2024080201 with a result of
                    // 0, the panel text and icon change. For 2024080202 with a result of 0, the
                    // data is reloaded. Any other code is ignored.
                    if (result[1].toInt() == 0) {
                        getAndUpdateData()
                    }
                }


            }
    }


    /**
     * This hook and the three below are left empty; loading state is shown through
     * loadingFlowDataLayout instead.
     */
    override fun createObserver() {}

    /**
     * 初始化数据
     */
    override fun lazyLoadData() {
    }

    /**
     * 显示加载中
     */
    override fun showLoading(message: String) {
    }

    /**
     * 隐藏加载中
     */
    override fun dismissLoading() {
    }

}
