/*
 * Adds a red 50 by 50 dp square to the view of each fragment whose class name contains any of four
 * decoded substrings, and tapping it starts CheckCleanFileActivity from the owning activity. This
 * runs in onFragmentViewCreated, so the fragment's view already exists to be changed.
 */
package ru.brideto.amorphous.wifi.app

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.ads.overlay.StringDecoder
import nu.vellania.catalyst.base.ext.util.getDp
import we.ketone.titration.activity.CheckCleanFileActivity

class CheckFragmentLifecycleCallbacks(private val fragmentActivity: FragmentActivity) : FragmentManager.FragmentLifecycleCallbacks() {

    override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
        super.onFragmentViewCreated(fm, f, v, savedInstanceState)
        // The four checks are joined with OR, so one match is enough, and each time a matching
        // view is created it gets one new square.
        if (f.javaClass.name.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf())) || f.javaClass.name.contains(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            ) || f.javaClass.name.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf())) || f.javaClass.name.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        ) {
            //在匹配的Fragment视图里加一个红色入口，点击打开CheckCleanFileActivity
            val lp: ViewGroup.LayoutParams = RelativeLayout.LayoutParams(getDp(50), getDp(50))
            val view = View(fragmentActivity)
            view.setBackgroundColor(Color.RED)
            view.setOnClickListener { CheckCleanFileActivity.start(fragmentActivity) }
            view.layoutParams = lp
            // A LinearLayout root gets the square at index 0 so it comes first. Any other root is
            // cast to ViewGroup and gets the square at the end.
            if (f.view is LinearLayout) {
                (f.view as LinearLayout).addView(view, 0, lp)
            } else {
                (f.view as ViewGroup).addView(view, lp)
            }
        }
    }
}
