package com.quatatec.cleanking.ui.newclean.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.innobi.cleanpro.R
import com.quatatec.cleanking.bean.DeepCleanPermissionBean

/** The deep-clean intro's cards: icon, title and what the permission gives. */
class DeepCleanPermissionAdapter :
    ListAdapter<DeepCleanPermissionBean, DeepCleanPermissionAdapter.Holder>(DIFF) {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.iv_icon)
        val title: TextView = view.findViewById(R.id.tv_title)
        val content: TextView = view.findViewById(R.id.tv_content)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_deep_clean_permission, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.icon.setImageResource(item.icon)
        holder.title.text = item.title
        holder.content.text = item.content
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<DeepCleanPermissionBean>() {
            override fun areItemsTheSame(old: DeepCleanPermissionBean, new: DeepCleanPermissionBean) = old.title == new.title
            override fun areContentsTheSame(old: DeepCleanPermissionBean, new: DeepCleanPermissionBean) = old == new
        }
    }
}
