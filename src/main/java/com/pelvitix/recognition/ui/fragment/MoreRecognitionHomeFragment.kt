/*
 * Builds the recognition home screen: a two-column grid of four feature entries, a banner, and a
 * list of past scans read from MMKV. Tapping the banner or a grid item opens a fragment through
 * BaseReplaceFragmentActivity.launch, with grid items chosen by their id. getHistoryRecord
 * rebuilds the history list on every onVisible. It reads a comma-separated id list stored under
 * "scan_data", then reads the time, result and Base64 thumbnail for each id from keys ending in
 * that id. scanHistoryList is shared across calls and emptied at the start of each rebuild.
 */
package com.pelvitix.recognition.ui.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.prinenor.recognition.ui.fragment.InkRecognitionHomeFragment
import com.pelvitix.recognition.R
import com.pelvitix.recognition.databinding.FragmentMoreRecognitionHomeBinding
import com.pelvitix.recognition.databinding.ItemRecognitionScanHistoryBinding
import com.pelvitix.recognition.decoration.GridSpacingItemDecoration
import com.pelvitix.recognition.decoration.LinearSpacingItemDecoration
import com.pelvitix.recognition.ui.activity.BaseReplaceFragmentActivity
import com.pelvitix.recognition.ui.adapter.RecognitionHomeAdapter
import com.ixletra.ScanUtils
import com.quatatec.cleanking.utils.update.MmkvUtil
import app.ads.overlay.RecognitionHomeBean
import app.ads.overlay.ScanHistoryBean
import app.ads.overlay.DensityUtils
import app.ads.overlay.hide
import app.ads.overlay.show
import nu.vellania.catalyst.base.fragment.BaseVmFragment
import we.ketone.titration.adapter.BaseBindingAdapter
import we.ketone.titration.vm.EmptyViewModel

@Route(path = "/more_recognition/home")
class MoreRecognitionHomeFragment : BaseVmFragment<FragmentMoreRecognitionHomeBinding, EmptyViewModel>() {

    /**
     * Reused by every getHistoryRecord call and cleared first, so repeated visibility does not
     * stack duplicate rows.
     */
    private val scanHistoryList = ArrayList<ScanHistoryBean>()

    /**
     * Built on first access, which happens in initView when it is attached to the grid.
     */
    private val mRecognitionHomeAdapter by lazy { RecognitionHomeAdapter() }

    /**
     * Binds one history row per ScanHistoryBean: its thumbnail, time and recognition result.
     */
    private val mScanHistoryAdapter =
        object : BaseBindingAdapter<ScanHistoryBean, ItemRecognitionScanHistoryBinding>() {

            override fun createViewBinding(
                inflater: LayoutInflater,
                parent: ViewGroup,
            ): ItemRecognitionScanHistoryBinding {
                return ItemRecognitionScanHistoryBinding.inflate(inflater, parent, false)
            }

            override fun convert(holder: BaseBindViewHolder<ItemRecognitionScanHistoryBinding>, item: ScanHistoryBean) {
                // bitmap is null when no thumbnail string was stored for that id, so the not-found
                // icon is shown instead.
                if (item.bitmap != null) {
                    holder.binding.scanIcon.setImageBitmap(item.bitmap)
                } else {
                    holder.binding.scanIcon.setImageResource(R.mipmap.not_found_file_icon)
                }
                holder.binding.timeTv.text = item.time
                // A null or empty result shows the placeholder "暂无", so a row never appears with
                // blank result text.
                holder.binding.resultTv.text = if (!TextUtils.isEmpty(item.result)) item.result else "暂无"
            }

        }


    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMoreRecognitionHomeBinding {
        return FragmentMoreRecognitionHomeBinding.inflate(inflater)
    }

    override fun lazyLoadData() {
    }


    override fun createObserver() {
    }

    override fun dismissLoading() {
    }

    override fun showLoading(message: String) {
    }

    /**
     * Rebuilds the history rows from MMKV and switches between the list and the no-record text.
     * Only an empty "scan_data" counts as having no history.
     */
    fun getHistoryRecord() {


        scanHistoryList.clear()
        val scanDataStr = MmkvUtil.getString("scan_data", "")
        if (scanDataStr.isNotEmpty()) {
            // For "1,2" this yields ids "1" and "2". The loop then reads "scan_data_time_1",
            // "scan_data_result_1" and "scan_data_1", and the same keys for "2". A repeated id
            // produces a repeated row.
            val split = scanDataStr.split(",")
            for (s in split) {
                val time = MmkvUtil.getString("scan_data_time_$s", "")
                val result = MmkvUtil.getString("scan_data_result_$s", "")
                var bitmap: Bitmap? = null
                val iconBase64 = MmkvUtil.getString("scan_data_$s", "")
                // Decoding is attempted only for a non-empty string. Otherwise the bitmap stays
                // null and the adapter falls back to the not-found icon.
                if (iconBase64.isNotEmpty()) bitmap = ScanUtils.base64ToBitmap(iconBase64)
                scanHistoryList.add(ScanHistoryBean(result = result, time = time, bitmap = bitmap))
            }
            // The same list instance is passed on every refresh. Its contents were rebuilt above.
            mScanHistoryAdapter.setNewData(scanHistoryList)
            binding.scanHistoryRV.visibility = View.VISIBLE
            binding.tvNoRecord.hide()
        } else {
            binding.scanHistoryRV.visibility = View.GONE
            binding.tvNoRecord.show()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {


        binding.run {

            // The banner is a shortcut to the same fragment that grid item id 1 opens.
            ivTopBanner.setOnClickListener {
                AllThingsRecognitionFragment().also {
                    BaseReplaceFragmentActivity.launch(
                        it, mActivity
                    )
                }
            }

            // 构建功能数据列表（对应四个功能入口）
            val recognitionList = listOf(
                RecognitionHomeBean(
                    id = 1,
                    name = "万物精准识别",
                    des = "快速识别物体、文字",
                    barColor = "#EFF5FB",
                    pic = R.mipmap.recognition_home_all_things,  // 对应的图标资源
                ),
                RecognitionHomeBean(
                    id = 2,
                    name = "水墨文字扫描",
                    des = "书法作品识别",
                    barColor = "#F3F3F3",
                    pic = R.mipmap.recognition_home_ink_words,
                ),
                RecognitionHomeBean(
                    id = 3,
                    name = "文件扫描识别",
                    des = "文档票据识别",
                    barColor = "#EBF4F1",
                    pic = R.mipmap.recognition_home_file_scan,
                ),
                RecognitionHomeBean(
                    id = 4,
                    name = "设备管理",
                    des = "管理扫描文件",
                    barColor = "#F9F2FE",
                    pic = R.mipmap.recognition_home_device_manage,
                )
            )
            // The span count of 2 matches the column count given to GridSpacingItemDecoration
            // below, so the spacing lines up with the columns.
            srvRecognition.layoutManager = GridLayoutManager(mActivity, 2)
            srvRecognition.run {
                // Item animations are turned off for the grid.
                itemAnimator = null
                adapter = mRecognitionHomeAdapter

                // 设置分隔线
                addItemDecoration(
                    GridSpacingItemDecoration(
                        2,
                        DensityUtils.dpToPx(16),
                        DensityUtils.dpToPx(16),
                        false
                    )
                )
            }

            mRecognitionHomeAdapter.run {
                // 设置item点击事件
                setOnItemClickListener { adapter, view, itemPos ->
                    val id = getItem(itemPos)?.id
                    // The ids here must match those in recognitionList. Any other id opens a plain
                    // empty Fragment.
                    val fragment = when (id) {
                        1 -> AllThingsRecognitionFragment()
                        2 -> InkRecognitionHomeFragment()
                        3 -> FileRecognitionFragment()
                        4 -> DeviceManageFragment()
                        else -> Fragment()
                    }
                    BaseReplaceFragmentActivity.launch(
                        fragment, mActivity
                    )
                }
                // The data is supplied after the click listener is registered.
                setNewData(recognitionList)
            }

            scanHistoryRV.run {
                // Each history row is spaced 8dp from its neighbours and laid out in a vertical
                // list.
                adapter = mScanHistoryAdapter

                // 设置分隔线
                addItemDecoration(
                    LinearSpacingItemDecoration(DensityUtils.dpToPx(8), 0, false)
                )
                // 设置列表布局
                layoutManager = LinearLayoutManager(requireContext())
            }
        }

    }

    override fun onVisible() {
        super.onVisible()
        // Refreshing on every onVisible makes the list show scans saved while another screen was
        // in front.
        getHistoryRecord()
    }

}
