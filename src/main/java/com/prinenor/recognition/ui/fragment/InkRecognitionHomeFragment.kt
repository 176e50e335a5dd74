/*
 * Shows the ink recognition home screen: a title bar, an HTML tip and two toggles that pick mode 1
 * (tvHans) or mode 2 (tvEmoji). The chosen mode is kept in recognitionType. It is passed as the
 * "inkModelType" argument when the writing board is opened through
 * BaseReplaceFragmentActivity.launch(). The back arrow is shown only when this fragment is hosted
 * by that activity, because tapping it finishes the host.
 */
package com.prinenor.recognition.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.prinenor.recognition.R
import com.prinenor.recognition.databinding.FragmentInkRecognitionHomeBinding
import com.prinenor.recognition.ui.activity.BaseReplaceFragmentActivity
import nu.vellania.catalyst.base.fragment.BaseVmFragment
import we.ketone.titration.vm.EmptyViewModel

@Route(path = "/ink_recognition/home")
class InkRecognitionHomeFragment : BaseVmFragment<FragmentInkRecognitionHomeBinding, EmptyViewModel>() {
  /**
   * Starts at 1, the value tvHans sets; tvEmoji sets 2.
   */
  private var recognitionType = 1
  
  override fun lazyLoadData() {
  }
  
  override fun createObserver() {
  }
  
  override fun showLoading(message: String) {
  }
  
  override fun dismissLoading() {
  }
  
  override fun getBinding(
    inflater: LayoutInflater,
    container: ViewGroup?
  ): FragmentInkRecognitionHomeBinding = FragmentInkRecognitionHomeBinding.inflate(inflater)
  
  override fun initView(savedInstanceState: Bundle?) {
    binding.run {
      includeTitleBar.run {
        // INVISIBLE rather than GONE keeps the icon's space in the title bar layout.
        ivBack.visibility = if (mActivity is BaseReplaceFragmentActivity) View.VISIBLE else View.INVISIBLE
        ivBack.setOnClickListener {
          if (!mActivity.isDestroyed && !mActivity.isFinishing) {
            mActivity.finish()
          }
        }
        tvTitle.text = "水墨文字扫描"
      }
      stvGoWriting.setOnClickListener {
        val fragment = WritingBoardFragment()
        // The board gets the mode that is current at tap time. For example, after tvEmoji is
        // tapped it receives 2.
        fragment.arguments = bundleOf("inkModelType" to recognitionType)
        BaseReplaceFragmentActivity.launch(fragment, mActivity)
        // The new screen enters with bottom_enter_in_anim, and the exit animation is 0, so this
        // screen leaves without one.
        mActivity.overridePendingTransition(R.anim.bottom_enter_in_anim, 0)
      }
      
      tvHans.setOnClickListener {
        recognitionType = 1
        changeRecognitionType()
      }
      
      tvEmoji.setOnClickListener {
        recognitionType = 2
        changeRecognitionType()
      }
      
      initTip()
    }
  }
  
  override fun onResume() {
    super.onResume()
    BarUtils.setStatusBarLightMode(mActivity, true)
  }
  
  /**
   * Gives the selected toggle white bold text on a #207BBC fill and the other toggle black regular
   * text on a transparent fill. Any value other than 2 counts as mode 1. Each builder is rebuilt
   * after setSolidColor so that the fill change takes effect.
   */
  private fun FragmentInkRecognitionHomeBinding.changeRecognitionType() {
    if (this@InkRecognitionHomeFragment.recognitionType == 2) {
      tvHans.run {
        setTextColor(Color.BLACK)
        paint.isFakeBoldText = false
        this.shapeDrawableBuilder.apply {
          setSolidColor(Color.TRANSPARENT)
        }.build()
      }
      tvEmoji.run {
        setTextColor(Color.WHITE)
        paint.isFakeBoldText = true
        this.shapeDrawableBuilder.apply {
          setSolidColor(Color.parseColor("#207BBC"))
        }.build()
      }
      
    } else {
      tvEmoji.run {
        setTextColor(Color.BLACK)
        paint.isFakeBoldText = false
        this.shapeDrawableBuilder.apply {
          setSolidColor(Color.TRANSPARENT)
        }.build()
      }
      tvHans.run {
        setTextColor(Color.WHITE)
        paint.isFakeBoldText = true
        this.shapeDrawableBuilder.apply {
          setSolidColor(Color.parseColor("#207BBC"))
        }.build()
      }
    }
  }
  
  /**
   * The font and big tags style only the heading line. The bullet lines after it use the
   * TextView's own color and size.
   */
  private fun initTip() {
    val html =
      "<font color='#28313B'><big>借助水墨识别功能，您可以：</big></font><br/>  ·  " +
          "在屏幕上书写，不必使用虚拟键盘输入内容。<br/>  ·  这样就可以绘制键盘上无法使用的字符。 使用手势执行基本文本操作（导航、修改、选择等）。<br/>  ·  识别手绘表情符号。<br/>"
    
    binding.tvInkTip.text =
      HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
  }
}
