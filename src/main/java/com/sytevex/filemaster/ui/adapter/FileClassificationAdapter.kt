/*
 * Binds each FileClassificationBean to a list row whose only filled view is a background image;
 * the base adapter calls createViewBinding to build each holder and convert to fill it.
 */
package com.sytevex.filemaster.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import com.sytevex.filemaster.bean.FileClassificationBean
import com.sytevex.filemaster.databinding.ItemFileClassificationBinding

import we.ketone.titration.adapter.BaseBindingAdapter

class FileClassificationAdapter: BaseBindingAdapter<FileClassificationBean, ItemFileClassificationBinding>() {

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseBindViewHolder<ItemFileClassificationBinding>?,
        item: FileClassificationBean?
    ) {
        holder?.binding?.run {
            // A null item passes resource id 0, which clears the image rather than leaving a
            // recycled row's old one.
            ivBg.setImageResource(item?.imgResId ?: 0)
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemFileClassificationBinding {
        return ItemFileClassificationBinding.inflate(inflater,parent,false)
    }
}
