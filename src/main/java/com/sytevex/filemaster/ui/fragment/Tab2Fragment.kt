/*
 * Shows a habit check-in screen with two grids: a seven-day strip of dates and nine named habits
 * whose check-in state is read from and written to ClockInDataDao. Picking a day in the strip
 * stores its formatted date in the clock adapter, and every habit cell is then rebound against
 * that date. A habit cell can only be toggled while the stored date equals
 * DateFormats2.formatCurrent(). The two adapters share no state except that date string, which the
 * strip's click listener pushes into the clock adapter.
 */
package com.sytevex.filemaster.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.overlay.ClockItem
import app.ads.overlay.DateFormats2
import app.ads.overlay.SginItem
import com.alibaba.android.arouter.facade.annotation.Route
import com.sytevex.filemaster.R
import com.sytevex.filemaster.dao.ClockInDataDao
import com.sytevex.filemaster.databinding.BtClockItemAdapterBinding
import com.sytevex.filemaster.databinding.FragmentTab2Binding
import com.sytevex.filemaster.databinding.HySginItemAdapterBinding
import java.util.Date
import nu.vellania.catalyst.base.fragment.BaseVmFragment
import we.ketone.titration.adapter.BaseBindingAdapter
import we.ketone.titration.vm.EmptyViewModel

/**
 * ARouter path under which this fragment is registered for navigation.
 */
@Route(path = "/audit/FRAGMENT2")
class Tab2Fragment : BaseVmFragment<FragmentTab2Binding, EmptyViewModel>() {
    /**
     * No observers are needed; the view model is EmptyViewModel and all data comes from
     * DateFormats2 and ClockInDataDao.
     */
    override fun createObserver() {
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTab2Binding {
        return FragmentTab2Binding.inflate(inflater)
    }


    /**
     * Adapter for the day strip; each SginItem carries a timestamp and a select flag that drives
     * its colours.
     */
    private val rvSginAdapter = object :
        BaseBindingAdapter<SginItem, HySginItemAdapterBinding>() {
        override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
            super.onDetachedFromRecyclerView(recyclerView)
        }

        @SuppressLint("SetTextI18n")
        override fun convert(
            holder: BaseBindViewHolder<HySginItemAdapterBinding>,
            item: SginItem,
        ) {
            // Both background and text colour are set on every bind so recycled cells never keep a
            // previous item's selection colours.
            holder.binding.run {
                tvDay.text = DateFormats2.dayFormat.format(item.time)
                tvDay.setBackgroundColor(if (item.select) Color.parseColor("#FFFFFFFF") else Color.parseColor("#E0A3CF"))
                tvDay.setTextColor(if (item.select) Color.parseColor("#8D1268") else Color.parseColor("#FFFFFF"))
            }
        }

        override fun createViewBinding(
            inflater: LayoutInflater,
            parent: ViewGroup,
        ): HySginItemAdapterBinding {
            return HySginItemAdapterBinding.inflate(inflater, parent, false)
        }
    }

    /**
     * Adapter for the habit grid; each cell's state depends on the item name plus the date held in
     * time.
     */
    private val rvClockAdapter = object :
        BaseBindingAdapter<ClockItem, BtClockItemAdapterBinding>() {
        override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
            super.onDetachedFromRecyclerView(recyclerView)
        }

        // Formatted date the cells are checked against; stays empty until a day is clicked, then
        // holds DateFormats2.dateFormat output of that day.
        var time = ""
        fun setTimeW(timeW: String) {
            time = timeW
        }

        @SuppressLint("SetTextI18n")
        override fun convert(
            holder: BaseBindViewHolder<BtClockItemAdapterBinding>,
            item: ClockItem,
        ) {
            // First bind with no day chosen falls back to the current date, so the grid initially
            // reflects today.
            if (time.isEmpty()) {
                time = DateFormats2.formatCurrent()
            }
            holder.binding.run {
                // Checked-in cells show ivClock, the checked background and item.ic; others hide
                // ivClock and use notClockInIc, with both branches setting every field to undo
                // recycled state.
                tvClockTitle.text = item.name
                //已经打卡成功了，使用另一种样式
                if (ClockInDataDao(requireContext()).isClockedIn(item.name, time)) {
                    ivClock.visibility = View.VISIBLE
                    holder.binding.itemMainCl.setBackgroundResource(R.drawable.shape_item_clock)
                    ivClockType.setImageResource(item.ic)
                } else {
                    ivClock.visibility = View.GONE
                    holder.binding.itemMainCl.setBackgroundResource(R.drawable.shape_item_not_clock)
                    ivClockType.setImageResource(item.notClockInIc)
                }
                // The count uses only the habit name, so it is the same whichever day is selected.
                tvClockDes.text = String.format(
                    "已坚持%s天",
                    ClockInDataDao(requireContext()).countByType(item.name)
                )
                // The listener reads time at click moment, not bind moment, so a later day change
                // applies even without a rebind.
                ivClockType.setOnClickListener {
                    // Past or other days are read-only; a toast is shown and nothing is written.
                    if (DateFormats2.formatCurrent() != time) {
                        Toast.makeText(requireContext(), "当前选中的不是当天日期", Toast.LENGTH_SHORT)
                            .show()
                        return@setOnClickListener
                    }
                    // Toggles: an existing record for this name and date is deleted, otherwise one
                    // is inserted.
                    if (ClockInDataDao(requireContext()).isClockedIn(
                            item.name,
                            time
                        )
                    ) {
                        ClockInDataDao(requireContext()).deleteClock(item.name, time)
                    } else {
                        ClockInDataDao(requireContext()).insertClock(item.name, time)
                    }
                    // Rebinding just this cell re-queries the DAO, updating both its style and its
                    // count.
                    notifyItemChanged(holder.layoutPosition)
                }
            }
        }

        override fun createViewBinding(
            inflater: LayoutInflater,
            parent: ViewGroup,
        ): BtClockItemAdapterBinding {
            return BtClockItemAdapterBinding.inflate(inflater, parent, false)
        }
    }

    @SuppressLint("SetJavaScriptEnabled", "NotifyDataSetChanged")
    override fun initView(savedInstanceState: Bundle?) {
        binding.rvListClock.run {
            adapter = rvClockAdapter
            layoutManager = GridLayoutManager(context, 3)

            // Nine fixed habits, each with its checked icon, unchecked icon and a name that serves
            // as the DAO key.
            rvClockAdapter.addData(ClockItem(R.mipmap.bt_iv_clock_1, R.mipmap.bt_iv_clock_not_1, "学习"))
            rvClockAdapter.addData(ClockItem(R.mipmap.bt_iv_clock_2, R.mipmap.bt_iv_clock_not_2,"健身"))
            rvClockAdapter.addData(ClockItem(R.mipmap.bt_iv_clock_3, R.mipmap.bt_iv_clock_not_3,"反思"))
            rvClockAdapter.addData(ClockItem(R.mipmap.bt_iv_clock_4, R.mipmap.bt_iv_clock_not_4,"外语"))
            rvClockAdapter.addData(ClockItem(R.mipmap.bt_iv_clock_5, R.mipmap.bt_iv_clock_not_5,"记录"))
            rvClockAdapter.addData(ClockItem(R.mipmap.bt_iv_clock_6, R.mipmap.bt_iv_clock_not_6,"喝水"))
            rvClockAdapter.addData(ClockItem(R.mipmap.bt_iv_clock_7, R.mipmap.bt_iv_clock_not_7,"早起"))
            rvClockAdapter.addData(ClockItem(R.mipmap.bt_iv_clock_8, R.mipmap.bt_iv_clock_not_8,"护肤"))
            rvClockAdapter.addData(ClockItem(R.mipmap.bt_iv_clock_9, R.mipmap.bt_iv_clock_not_9,"烹饪"))
            rvClockAdapter.notifyDataSetChanged()
        }
        binding.rvSgin.run {
            adapter = rvSginAdapter
            layoutManager = GridLayoutManager(context, 7)

            // Seven entries, one per column of the 7-span grid; an entry starts selected when its
            // dateFormat string equals formatCurrent().
            for (i in 0..6) {
                val date = DateFormats2.dateOfWeekDay(Date(), i)
                rvSginAdapter.addData(
                    SginItem(
                        date.time,
                        DateFormats2.dateFormat.format(date.time) == DateFormats2.formatCurrent()
                    )
                )
            }
            rvSginAdapter.notifyDataSetChanged()

            // Single-selection: all flags are cleared, then only the clicked entry is set.
            rvSginAdapter.setOnItemClickListener { adapter, view, position ->
                //清除所有元素的选中状态
                repeat(this@Tab2Fragment.rvSginAdapter.data.size) {
                    this@Tab2Fragment.rvSginAdapter.getItem(it)?.select = false
                }
                //获取点击的元素时间 并设置状态为true
                val itemBen = this@Tab2Fragment.rvSginAdapter.getItem(position) as SginItem
                val formattedDate = DateFormats2.dateFormat.format(itemBen.time)
                // Must come before the clock adapter refresh so rebound cells query the newly
                // chosen date.
                rvClockAdapter.setTimeW(formattedDate)
                this@Tab2Fragment.rvSginAdapter.getItem(position)?.select = true
                this@Tab2Fragment.rvSginAdapter.notifyDataSetChanged()
                this@Tab2Fragment.rvClockAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Only delegates to the base class; no adapter or listener is released here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Loading hooks are left empty; this screen never shows a loading state.
     */
    override fun dismissLoading() {

    }


    override fun lazyLoadData() {

    }

    override fun showLoading(message: String) {

    }


}
