package io.current.organism.style

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import io.current.organism.R
import io.current.organism.model.result.BaseFeedRender

class FloatAdStyleView(context: Activity, rootView: ViewGroup) : BaseFeedRender(context, rootView) {
    override val adContainerLayout: Int
        get() = R.layout.layout_custom_style_float_ad
    override val btnTv: TextView?
        get() = null
    override val dislikeIV: ImageView?
        get() = null
    override val sourceTV: TextView?
        get() = null
    override val creativeButton: Button?
        get() = null
    override val titleTV: TextView?
         get() = null
    override val bannerContainer: ViewGroup
        get() = mAdContainer
    override val descTV: TextView
        get() = mAdContainer.findViewById(R.id.tv_ad_desc)

    override val adTagIV: RelativeLayout
        get() = mAdContainer.findViewById(R.id.tt_ad_logo)
    override val iconIV: ImageView?
        get() = mAdContainer.findViewById(R.id.iv_ad_icon)
    override val mediaView: FrameLayout
        get() = mAdContainer.findViewById(R.id.iv_ad_video)

    override val closeBtn: View
        get() = mAdContainer.findViewById(R.id.view_ad_close)
    override val bannerIV: ImageView
        get() = mAdContainer.findViewById(R.id.iv_ad_image)
}
