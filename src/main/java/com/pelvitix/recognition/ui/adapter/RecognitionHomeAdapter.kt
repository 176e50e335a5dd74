/*
 * Shows one row per RecognitionHomeBean with its name, its description, a tinted bar and an image.
 * createViewBinding inflates the row without attaching it to the parent, and convert fills that
 * binding from the item.
 */
package com.pelvitix.recognition.ui.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import app.ads.overlay.RecognitionHomeBean
import com.hjq.shape.builder.ShapeDrawableBuilder
import com.pelvitix.recognition.databinding.ItemRecognitionHomeBinding
import we.ketone.titration.adapter.BaseBindingAdapter

class RecognitionHomeAdapter : BaseBindingAdapter<RecognitionHomeBean, ItemRecognitionHomeBinding>() {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseBindingAdapter.BaseBindViewHolder<ItemRecognitionHomeBinding>?, item: RecognitionHomeBean?) {
        // If the holder or its binding is null, convert returns before binding anything.
        val mBinding = holder?.binding?:return

        mBinding.apply {
            tvName.text = item?.name
            tvDes.text = item?.des

            // A null barColor falls back to "#EFF5FB". Color.parseColor throws
            // IllegalArgumentException for a string it cannot parse.
            this.svBar.shapeDrawableBuilder.setSolidColor(Color.parseColor(item?.barColor ?: "#EFF5FB")).build()
            // A null pic passes resource id 0.
            ivPic.setImageResource(item?.pic ?: 0)
        }
    }

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ItemRecognitionHomeBinding {
        return ItemRecognitionHomeBinding.inflate(inflater, parent, false)
    }

}
