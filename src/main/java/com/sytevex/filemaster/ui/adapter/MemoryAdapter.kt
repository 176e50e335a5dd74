/*
 * Shows one storage entry per list row: its name, a used/total size line in GB, and a usage
 * percentage set both as text and as the progress view's value.
 */
package com.sytevex.filemaster.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import com.sytevex.filemaster.bean.MemoryBean
import com.sytevex.filemaster.databinding.ItemMemoryBinding

import we.ketone.titration.adapter.BaseBindingAdapter

class MemoryAdapter: BaseBindingAdapter<MemoryBean, ItemMemoryBinding>() {

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseBindViewHolder<ItemMemoryBinding>?,
        item: MemoryBean?
    ) {
        holder?.binding?.run {
            tvName.text= item?.name
            val used = item?.usedSpace ?: 0f
            val total = item?.totalSpace?: 0f
            // Float division, then truncation: used 12.6 and total 64 give 19.6875, which shows as
            // 19%. A null item gives 0/0, which is NaN and converts to 0.
            val percentage = (used/total * 100).toInt()
            tvPercentage.text= "$percentage%"
            cpvProgress.progress = percentage
            // Floats print with a decimal point, so a total of 64 shows as 64.0GB.
            tvSize.text= "共计：${used}GB/${total}GB"
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemMemoryBinding {
        return ItemMemoryBinding.inflate(inflater,parent,false)
    }
}
