/*
 * Builds a custom LinearLayout that shows a fixed set of six function tiles in a grid and reports
 * which tile the user tapped. Each tile is an ItemHolder that inflates its own item view once,
 * fills it from a FunctionItem and sends the item's code when clicked. The holders are created as
 * properties, then the init block wraps them in a FunctionAdapter and gives them one shared click
 * listener that forwards to the public onItemClickListener. The grid layout is inflated and given
 * the adapter only in onFinishInflate.
 */
package com.quatatec.cleanking.ui.securitycenter.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.ads.overlay.StringDecoder
import com.innobi.cleanpro.R
import com.innobi.cleanpro.databinding.ViewSecurityFunctionGridviewLayoutBinding

/**
 * The attrs parameter is non-null, so this view can only be built with an AttributeSet, as happens
 * when it is inflated from XML.
 */
class FunctionGridView(context: Context, attrs: AttributeSet): LinearLayout(context, attrs) {
    companion object {
        init {
            // Decoded when the class loads; the results are not kept.
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }

    interface OnFunctionClickListener {
        fun onItemClick(code: String)
    }

    /**
     * code is the value passed to onItemClick when the tile is tapped; warning is shown as extra
     * text and may be empty.
     */
    class FunctionItem(val name: String, val icon: Int, val warning: String, val code: String)

    class ItemHolder(context: Context, private val item: FunctionItem) {

        private val iconText: TextView
        private val icon: ImageView
        private val warningText: TextView
        /**
         * The item view is inflated with no parent, so the grid supplies its layout params when
         * the view is added.
         */
        private val view: View = LayoutInflater.from(context).inflate(R.layout.view_security_function_item_layout, null, false)
        val itemView: View get() {
            return view
        }
        fun setTitle(title: String) {
            iconText.text = title
        }
        fun setWarning(warning: String) {
            warningText.text = warning
        }
        fun setIcon(iconId: Int) {
            icon.setImageResource(iconId)
        }
        fun bind(ll: FunctionItem) {
            setTitle(ll.name)
            setIcon(ll.icon)
            setWarning(ll.warning)
        }

        /**
         * The lambda captures the constructor's item, so a later bind with a different
         * FunctionItem changes the text and icon but not the code that is reported.
         */
        fun setOnClickListener(listener: FunctionGridView.OnFunctionClickListener) {
            view.setOnClickListener { _ ->
                listener.onItemClick(item.code) }
        }
        /**
         * This block has to stay below the view property: initializers run in source order, so
         * view is already inflated when the lookups run.
         */
        init {
            iconText = view.findViewById(R.id.icon_text)
            icon = view.findViewById(R.id.icon_image)
            warningText = view.findViewById(R.id.icon_warning_text)
            bind(item)
        }
    }

    private val accountHolder = ItemHolder(context, FunctionItem(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        R.drawable.icon_account_detection,
        "",
        StringDecoder.decode(byteArrayOf(), byteArrayOf())))


    private val payHolder = ItemHolder(context, FunctionItem(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        R.drawable.icon_pay_detection,
        "",
        StringDecoder.decode(byteArrayOf(), byteArrayOf())))

    private val autoKillHolder = ItemHolder(context, FunctionItem(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        R.drawable.icon_auto_kill_virus,
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        StringDecoder.decode(byteArrayOf(), byteArrayOf())))

    private val softHolder = ItemHolder(context, FunctionItem(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        R.drawable.icon_soft_detection,
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        StringDecoder.decode(byteArrayOf(), byteArrayOf())))

    private val wifiHolder = ItemHolder(context, FunctionItem(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        R.drawable.icon_wifi_detection,
        "",
        StringDecoder.decode(byteArrayOf(), byteArrayOf())))

    private val updateHolder = ItemHolder(context, FunctionItem(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        R.drawable.icon_virus_warehouse_update,
        "",
        StringDecoder.decode(byteArrayOf(), byteArrayOf())))

    /**
     * Each position always returns the same prebuilt view, and the recycled view argument is
     * ignored; getItem returns the position itself, not a holder.
     */
    class FunctionAdapter(val context: Context, private val items: Array<ItemHolder>): BaseAdapter() {
        override fun getCount(): Int {
           return items.size
        }
        override fun getItem(position: Int): Any {
            return position
        }
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }
        override fun getView(position: Int, view: View?, parent: ViewGroup?): View {
            return  items[position].itemView
        }
    }
    /**
     * This must come after the six holder properties so that none of them is still null when the
     * array is built.
     */
    private var holders = arrayOf(accountHolder, payHolder, autoKillHolder, softHolder, wifiHolder, updateHolder)
    private lateinit var binding: ViewSecurityFunctionGridviewLayoutBinding
    var onItemClickListener: OnFunctionClickListener? = null
    /**
     * This is assigned in the init block below, which runs after every property initializer above
     * it.
     */
    private var adapter:FunctionAdapter

    public override fun onFinishInflate() {
        super.onFinishInflate()
        // attachToRoot is true, so the grid layout becomes a child of this view.
        binding = ViewSecurityFunctionGridviewLayoutBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        binding.gridView.adapter = adapter
    }

    init {
        // The public listener is read on every click, so it can be set or replaced after
        // construction; while it is null, taps are ignored.
        val itemClickListener = object: OnFunctionClickListener{
            override fun onItemClick(code: String) {
                onItemClickListener?.onItemClick(code)
            }
        }
        adapter = FunctionAdapter(context, holders)
        for (holder in holders) {
            holder.setOnClickListener(itemClickListener)
        }
    }
}
