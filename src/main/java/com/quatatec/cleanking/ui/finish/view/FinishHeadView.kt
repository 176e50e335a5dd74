/*
 * Fills the header of a finish screen, made of an icon, a title and a subtitle that
 * ItemFinishHeadViewLayoutBinding inflates into this LinearLayout. dispatchState maps a status
 * string to one show method. Several show methods read a stored figure from PreferenceUtil and use
 * spans to style part of the title. The binding exists only after onFinishInflate, so no show
 * method may run before inflation. Each show method sets only the views it names, so state set by
 * an earlier call, such as a hidden subtitle or a 10sp subtitle size, carries over to later calls.
 */
package com.quatatec.cleanking.ui.finish.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.ads.overlay.StringDecoder
import com.blankj.utilcode.util.SizeUtils
import com.innobi.cleanpro.R
import com.innobi.cleanpro.databinding.ItemFinishHeadViewLayoutBinding
import com.quatatec.cleanking.utils.AndroidUtil
import com.quatatec.cleanking.utils.update.PreferenceUtil

/**
 * Only the (Context, AttributeSet) constructor is declared, which is the one LayoutInflater uses,
 * so the view is built from an XML layout.
 */
class FinishHeadView constructor(context: Context, attributeSet: AttributeSet) :
    LinearLayout(context, attributeSet) {
    /**
     * Assigned in onFinishInflate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ItemFinishHeadViewLayoutBinding

    override fun onFinishInflate() {
        super.onFinishInflate()
        // With attachToRoot true, the inflated layout is added as a child of this view. Any
        // children declared in XML were inflated before this call, so they sit before it.
        binding = ItemFinishHeadViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    public fun showDefaultStatus() {
        binding.functionIcon.setImageResource(R.mipmap.finish_icon_ok)
        // Sets a fixed icon and text only; no stored value is read.
        binding.functionTitle.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        binding.functionSubTitle.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }


    public fun showOneKeySpeed() {
        // The value is used as text, and its length sets where the bold span falls.
        var speceNum = PreferenceUtil.getOneKeySpeedNum()
        binding.functionIcon.setImageResource(R.mipmap.finish_icon_speedup)
        var toText = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + speceNum + "%"
        // For a prefix of length p and a value of "35", toText has length p+3. The span then runs
        // from p+3-1-2 = p to p+2, which bolds "35" and leaves "%" plain.
        var spannableString = SpannableString(toText)
        // 创建StyleSpan对象，使字体加粗
        var boldSpan = StyleSpan(android.graphics.Typeface.BOLD);
        // 加粗百分号前的数值
        spannableString.setSpan(
            boldSpan,
            toText.length - 1 - speceNum.length,
            toText.length - 1,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.functionTitle.setText(spannableString)
        binding.functionSubTitle.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    public fun showCleanStorage() {
        var cleanValue = PreferenceUtil.getCleanStorageNum()
        // Index 1 is read below, so the stored value must contain the separator at least once or
        // an IndexOutOfBoundsException is thrown. Pieces after the second are dropped.
        var cleanValueList = cleanValue.split(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        var cleanLeft = cleanValueList[0]
        var cleanRight = cleanValueList[1]
        binding.functionIcon.setImageResource(R.mipmap.finish_icon_ok)

        // The separator is removed from the shown text. If the split gives "120" and "MB", the
        // text is "120MB" and the range 0 to 3 with factor 2.0f covers "120".
        val prompt = AndroidUtil.zoomText("$cleanLeft$cleanRight", 2.0f, 0, cleanLeft.length)
        binding.functionTitle.text = prompt
        binding.functionSubTitle.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // A plain float passed to textSize is read as sp.
        binding.functionSubTitle.textSize = 10.0f
    }

    public fun showNetworkSpeed() {
        var speedNum = PreferenceUtil.getSpeedNetworkValue()
        binding.functionIcon.setImageResource(R.mipmap.finish_icon_ok)
        var spec = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        var speceNum = speedNum + spec
        var spannableString = SpannableString(speceNum);
        val fontSize = 30
        // AbsoluteSizeSpan takes pixels, so 30dp is converted first to keep the size the same
        // across screen densities.
        val sizeSpan = AbsoluteSizeSpan(SizeUtils.dp2px(fontSize.toFloat()))
        // Only the number is enlarged. For a speedNum of "8.6", the span covers 0 to 3 and the
        // suffix keeps the view's size.
        spannableString.setSpan(sizeSpan, 0, speedNum.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        binding.functionTitle.text = spannableString
        binding.functionSubTitle.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        binding.functionSubTitle.textSize = 10.0f
    }

    public fun showVirusState() {
        binding.functionIcon.setImageResource(R.mipmap.finish_icon_virus)
        // No method here makes the subtitle visible again after this.
        binding.functionSubTitle.visibility = View.GONE
        binding.functionTitle.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    public fun showReadyState() {
        binding.functionIcon.setImageResource(R.mipmap.finish_icon_ok)
        binding.functionTitle.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        binding.functionSubTitle.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    public fun showCoolState() {
        // The stored number is converted to text so it can be joined into the title and searched
        // with indexOf.
        var temperatureValue = PreferenceUtil.getCleanCoolNum().toString()
        var coolProgress = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        binding.functionIcon.setImageResource(R.mipmap.finish_icon_cold)
        var toText = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + temperatureValue +
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
        var spannableString = SpannableString(toText)
        // 创建StyleSpan对象，使字体加粗
        var boldSpan = StyleSpan(android.graphics.Typeface.BOLD);
        // 从温度值开始加粗到末尾
        spannableString.setSpan(
            boldSpan,
            toText.indexOf(temperatureValue),
            toText.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.functionTitle.setText(spannableString)

        // The subtitle reuses the boldSpan object already attached to the title string.
        var ss = coolProgress + StringDecoder.decode(byteArrayOf(), byteArrayOf())

        var spannableStringChild = SpannableString(ss);
        // 副标题复用同一个加粗样式
        spannableStringChild.setSpan(
            boldSpan,
            0,
            ss.indexOf(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.functionSubTitle.setText(spannableStringChild)
    }


    public fun showWeixinState() {
        // This method and the ones below it up to showDefaultState only set an icon resource and
        // two decoded texts. None of them reads PreferenceUtil.
        binding.functionIcon.setImageResource(R.mipmap.finish_icon_weixin)
        binding.functionTitle.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        binding.functionSubTitle.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    public fun showPowerState() {
        binding.functionIcon.setImageResource(R.mipmap.finish_icon_power)
        binding.functionTitle.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        binding.functionSubTitle.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }


    public fun showNotificationState() {
        binding.functionIcon.setImageResource(R.mipmap.finish_icon_notification)
        binding.functionTitle.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        binding.functionSubTitle.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    public fun showOkBanner() {
        // showOkBanner, showOkStatus, showFinishedState, showSuccessState and showDefaultState all
        // use finish_icon_ok.
        binding.functionIcon.setImageResource(R.mipmap.finish_icon_ok)
        binding.functionTitle.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        binding.functionSubTitle.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    public fun showOkStatus() {
        binding.functionIcon.setImageResource(R.mipmap.finish_icon_ok)
        binding.functionTitle.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        binding.functionSubTitle.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    public fun showFinishedState() {
        binding.functionIcon.setImageResource(R.mipmap.finish_icon_ok)
        binding.functionTitle.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        binding.functionSubTitle.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    public fun showSuccessState() {
        binding.functionIcon.setImageResource(R.mipmap.finish_icon_ok)
        binding.functionTitle.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        binding.functionSubTitle.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    public fun showDefaultState() {
        binding.functionIcon.setImageResource(R.mipmap.finish_icon_ok)
        binding.functionTitle.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        binding.functionSubTitle.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * Branch conditions are checked top to bottom and compared with equals. The first branch equal
     * to status wins, so a later branch with the same value never runs. showCleanStorage is
     * reached from three branches.
     */
    public fun dispatchState(status: String) {
        // 未匹配的状态不做任何处理
        when (status) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> showDefaultStatus()
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> showOneKeySpeed()
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> showCleanStorage()
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> showNotificationState()
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> showWeixinState()
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> showCleanStorage()
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> showReadyState()
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> showCoolState()
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> showDefaultState()
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> showFinishedState()
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> showVirusState()
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> showCleanStorage()
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> showNetworkSpeed()
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> showOkBanner()
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> showSuccessState()
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> showPowerState()
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> showOkStatus()
        }
    }
}
