/*
 * Shows the files of one category from device storage in a three-column grid and opens a tapped
 * file in another app. The launching intent carries the category name under SEL_TYPE. initView
 * builds a scan configuration and installs it, together with image and type listeners, on the
 * FileScanner returned by PathResolver.instance(). initData starts a spinning loading icon,
 * resolves the category, starts an asynchronous scan and wires the adapter and click handlers. The
 * scan callback stops the spinner and hands the found files to the adapter, and a tap resolves a
 * MIME type and starts a viewer through a FileProvider URI.
 */
package com.quatatec.cleanking.ui.main.activity

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AppUtils
import we.ketone.titration.vm.EmptyViewModel
import com.innobi.cleanpro.R
import com.innobi.cleanpro.databinding.ActivityPhoneInternalStorageBinding
import com.moke.wenjianguanjia.adapter.ItemsAdapter
import com.obvadex.common.models.FileType
import com.quatatec.cleanking.utils.clean.MyFileImageListener
import com.quatatec.cleanking.utils.clean.MyFileTypeListener
import com.quatatec.cleanking.widget.statusbarcompat.StatusBarCompat
import com.zp.z_file.async.ZFileStipulateAsync
import com.zp.z_file.content.ZFileBean
import com.zp.z_file.content.ZFileConfiguration
import app.ads.overlay.FileScanner
import app.ads.overlay.HttpLogger
import app.ads.overlay.MimeUtils
import app.ads.overlay.PathResolver
import app.ads.overlay.StringDecoder
import app.ads.overlay.ViewHelper
import nu.vellania.catalyst.base.activity.BaseVmActivity
import java.io.File
import java.util.Locale

/**
 * 手机内存文件
 */
class PhoneInternalStorageActivity : BaseVmActivity<ActivityPhoneInternalStorageBinding, EmptyViewModel>() {

    /**
     * Category resolved from the intent in initData; getItemLayoutResId reads it to pick the item
     * layout.
     */
    private var mType: FileType? = null
    private var mAdapter: ItemsAdapter? = null
    /**
     * Spinner on the loading icon, started in initData and cancelled by hideLoading.
     */
    private var rotateAnimation: ObjectAnimator? = null

    companion object {
        /**
         * Exposed as a static field for Java callers; launch writes the extra under this key and
         * initData reads it back.
         */
        @JvmField
        val SEL_TYPE = StringDecoder.decodeStr(byteArrayOf(), byteArrayOf())

        //跳转到文件界面，必须要传类型
        @JvmStatic
        fun launch(context: Context, selType: String) {
            // selType is passed on to FileType.getTypeByName, so it should be a FileType name; if
            // the extra is missing, initData falls back to PICS.
            val intent = Intent(context, PhoneInternalStorageActivity::class.java)
            intent.putExtra(SEL_TYPE, selType)
            context.startActivity(intent)
        }
    }

    override fun getBinding(inflater: LayoutInflater): ActivityPhoneInternalStorageBinding {
        return ActivityPhoneInternalStorageBinding.inflate(inflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Both branches set the same title color; only the final flag differs, and it is true only
        // from API 23 upward.
        if (Build.VERSION.SDK_INT >= 23) {
            StatusBarCompat.setStatusBarColor(
                this,
                resources.getColor(R.color.view_title_bg),
                true
            )
        } else {
            StatusBarCompat.setStatusBarColor(
                this,
                resources.getColor(R.color.view_title_bg),
                false
            )
        }
        //初始化文件扫描工具。
        val builder: ZFileConfiguration.Build = ZFileConfiguration.Build()
        // Builder values in order: 1, 4 * 1024 = 4096, 3, a decoded string, and the app package
        // name followed by a decoded suffix.
        builder.iiliIILlllLIiLiIiiLlIIiiiiIillLIiiLL(1)
        builder.LIiIlliLlLiLIIlllLLLLillIILlLLlIlIll(1024 * 4)
        builder.ilIiLiIIilLLLlllliiIlILiiiiiIlIllLLI(3)
        builder.IiIliIIliiILlIlLLLLILiLiiLIiiLIiiiiilLIl(StringDecoder.decodeStr(byteArrayOf(), byteArrayOf()))
        builder.ililIILlILiLIilliIlLllllIllILliilil(AppUtils.getAppPackageName() + StringDecoder.decodeStr(byteArrayOf(), byteArrayOf()))
        val zFileConfiguration = builder.build()
        // Listeners and configuration are set on the instance that PathResolver returns, not on a
        // new object.
        val zFileUtil: FileScanner = PathResolver.instance()
        zFileUtil.setImageListener(MyFileImageListener()) //图片监听
        zFileUtil.setConfiguration(zFileConfiguration) //配置扫描对象
        zFileUtil.setTypeListener(MyFileTypeListener())
    }

    override fun initData() {
        val isGrid = true //网格显示
        //显示加载动画
        ViewHelper.show(binding.loadingLayout)

        // Rotates loadingIconImg from 0 to 360 degrees every 1000 ms. A repeatCount of -1 repeats
        // it until hideLoading cancels it, and the linear interpolator keeps the speed even across
        // turns.
        rotateAnimation = ObjectAnimator.ofFloat(
            binding.loadingIconImg,
            StringDecoder.decodeStr(byteArrayOf(), byteArrayOf()),
            0f, 360f
        )
        rotateAnimation?.duration = 1000L
        rotateAnimation?.repeatCount = -1
        rotateAnimation?.interpolator = LinearInterpolator()
        rotateAnimation?.start()

        var type = intent.getStringExtra(SEL_TYPE)
        if (type == null) {
            // With no extra the screen defaults to pictures.
            type = FileType.PICS.name
        }
        val fileType = FileType.getTypeByName(type)
        // Must be set before the adapter is built, because getItemLayoutResId reads mType.
        mType = fileType
        // The empty array is handed unchanged to the scan's start call.
        val excludeFolder = arrayOf<String>()
        showData(excludeFolder)
        // isGrid is true, so the grid variant is chosen: for example, AUDIO gives
        // item_grid_audio_layout. PICS always uses item_file_image, and any other type gives 0.
        mAdapter = ItemsAdapter(getItemLayoutResId(isGrid), fileType, ArrayList())

        // Three columns, scrolling vertically, not reversed.
        binding.rvFiles.layoutManager = GridLayoutManager(this,3,RecyclerView.VERTICAL,false)
        binding.rvFiles.adapter = mAdapter

        binding.backImg.setOnClickListener {
            finish()
        }

        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (position > adapter.data.size - 1) {
                return@setOnItemClickListener
            }
            // Items that are null or not ZFileBean are ignored.
            val content = mAdapter?.getItem(position) as? ZFileBean ?: return@setOnItemClickListener
            try {
                // A null filePath becomes an empty string, which openFile returns on at once.
                // Anything openFile throws is logged below and not rethrown.
                openFile(content.filePath?: "")

            } catch (e: Exception) {
                HttpLogger.log(StringDecoder.decodeStr(byteArrayOf(), byteArrayOf()) + e.message )
            }
        }
    }

    private fun showData(excludeFolder: Array<String>) {
        // The callback hides the loading view first, so the spinner stops whether or not files
        // were found. A null or empty result shows a toast and leaves the adapter unchanged.
        ZFileStipulateAsync(this) onResult@{ list: List<ZFileBean>? ->
                hideLoading()
                if (list.isNullOrEmpty()){
                    Toast.makeText(
                        this@PhoneInternalStorageActivity,
                        StringDecoder.decodeStr(byteArrayOf(), byteArrayOf()),
                        Toast.LENGTH_SHORT
                    ).show()
                    return@onResult
                }
                StringDecoder.decodeStr(byteArrayOf(), byteArrayOf())
                StringBuilder()
                    .append(StringDecoder.decodeStr(byteArrayOf(), byteArrayOf()))
                    .append(list.size)
                    .append(StringDecoder.decodeStr(byteArrayOf(), byteArrayOf()))
                    .toString()
                // Replaces the adapter contents with the whole scanned list.
                mAdapter?.setNewData(list as ArrayList<ZFileBean>)
            }.start(excludeFolder)
    }

    /**
     * Left empty; this screen runs its loading state through loadingLayout and hideLoading
     * instead.
     */
    override fun createObserver() {

    }

    override fun showLoading(message: String) {
    }

    override fun dismissLoading() {

    }

    /**
     * Returns silently on an empty path or a file that does not exist, so a tap on a stale entry
     * does nothing.
     */
    private fun openFile(filePath: String) {
        if (filePath.isEmpty()) {
            return
        }
        val file = File(filePath)
        if (!file.exists()) {
            return
        }
        val type: String = getMimeType(file)
        // The authority, package name plus a suffix, must match a FileProvider declared in the
        // manifest, or getUriForFile throws; the click handler's catch logs that.
        val uri: Uri = FileProvider.getUriForFile(
            this,
            applicationContext.packageName + StringDecoder.decodeStr(byteArrayOf(), byteArrayOf()),
            file
        )
        val intent = Intent(StringDecoder.decodeStr(byteArrayOf(), byteArrayOf()))
        intent.setDataAndType(uri, type)
        // Without this flag the receiving app could not read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // When no installed app handles the intent, a toast that includes the file's MIME type is
        // shown instead.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            Toast.makeText(
                this,
                StringDecoder.decodeStr(byteArrayOf(), byteArrayOf()) + MimeUtils.getMimeType(
                    file
                ) + StringDecoder.decodeStr(byteArrayOf(), byteArrayOf()),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun getMimeType(file: File): String {
        val mimeType: String? = MimeUtils.getMimeType(file)
        // A null MIME type fails at !! and reaches the click handler's catch. Lowercasing makes
        // the comparisons below case-insensitive.
        val type = mimeType!!.lowercase(Locale.getDefault())
        // Several branches map two inputs to one result; any unmatched type falls through to the
        // else value.
        return when (type) {
            StringDecoder.decodeStr(byteArrayOf(), byteArrayOf()),
            StringDecoder.decodeStr(byteArrayOf(), byteArrayOf()) -> StringDecoder.decodeStr(byteArrayOf(), byteArrayOf())
            StringDecoder.decodeStr(byteArrayOf(), byteArrayOf()) -> StringDecoder.decodeStr(byteArrayOf(), byteArrayOf())
            StringDecoder.decodeStr(byteArrayOf(), byteArrayOf()),
            StringDecoder.decodeStr(byteArrayOf(), byteArrayOf()) -> StringDecoder.decodeStr(byteArrayOf(), byteArrayOf())
            StringDecoder.decodeStr(byteArrayOf(), byteArrayOf()) -> StringDecoder.decodeStr(byteArrayOf(), byteArrayOf())
            StringDecoder.decodeStr(byteArrayOf(), byteArrayOf()) -> StringDecoder.decodeStr(byteArrayOf(), byteArrayOf())
            StringDecoder.decodeStr(byteArrayOf(), byteArrayOf()),
            StringDecoder.decodeStr(byteArrayOf(), byteArrayOf()) -> StringDecoder.decodeStr(byteArrayOf(), byteArrayOf())
            else -> StringDecoder.decodeStr(byteArrayOf(), byteArrayOf())
        }
    }

    private fun changeList(list: List<ZFileBean>): ArrayList<ZFileBean> {
        val result = ArrayList<ZFileBean>()
        // Index starts at 1 and is compared before it is incremented, so items 1 through 99 are
        // kept: a 150-item list gives 99, and a 50-item list gives all 50.
        var index = 1
        for (item in list) {
            if (index++ < 100) {
                //放入结果集
                result.add(item)
            } else {
                break
            }
        }
        return result
    }

    private fun hideLoading() {
        // Hides the loading layout and stops the spinner so it no longer repeats.
        ViewHelper.hide(binding.loadingLayout)
        rotateAnimation?.cancel()
    }

    private fun getItemLayoutResId(isGridStyle: Boolean = false): Int {
        // Returns 0 when mType is null or not one of the four listed types.
        return when (mType) {
            FileType.AUDIO -> if (isGridStyle) R.layout.item_grid_audio_layout else R.layout.item_audio_layout
            FileType.DOCS -> if (isGridStyle) R.layout.item_document_grid else R.layout.item_document_list
            FileType.VIDEOS -> if (isGridStyle) R.layout.item_grid_video_layout else R.layout.item_file_video
            FileType.PICS -> R.layout.item_file_image
            else -> 0
        }
    }
}
