/*
 * Maps a feed-ad render's slots onto views in layout_custom_style_view2, looked up by id inside
 * mAdContainer. Unlike CustomStyleView, the icon and creative button are declared nullable, and
 * the source slot returns null outright. The title, dislike and button-text slots also return
 * null.
 */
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

class CustomStyleView2(context: Activity, rootView: ViewGroup) :
    BaseFeedRender(context, rootView) {

    override fun getAdContainerLayout(): Int {
        return R.layout.layout_custom_style_view2
    }

    /**
     * mAdContainer itself serves as the banner container, instead of a child found by id.
     */
    override fun getBannerContainer(): ViewGroup {
        return mAdContainer
    }

    override fun getBannerIV(): ImageView {
        return mAdContainer.findViewById(R.id.iv_ad_image)
    }

    override fun getIconIV(): ImageView? {
        return mAdContainer.findViewById(R.id.iv_ad_icon)
    }

    override fun getTitleTV(): TextView? = null

    override fun getDescTV(): TextView {
        return mAdContainer.findViewById(R.id.tv_ad_desc)
    }

    override fun getCreativeButton(): Button? {
        return mAdContainer.findViewById(R.id.btn_ad_creative)
    }

    /**
     * No source view is looked up for this style, so this slot stays empty.
     */
    override fun getSourceTV(): TextView? = null

    override fun getDislikeIV(): ImageView? = null

    override fun getBtnTv(): TextView? = null

    override fun getMediaView(): FrameLayout {
        return mAdContainer.findViewById(R.id.iv_ad_video)
    }

    override fun getAdTagIV(): RelativeLayout {
        return mAdContainer.findViewById(R.id.tt_ad_logo)
    }

    override fun getCloseBtn(): View {
        return mAdContainer.findViewById(R.id.view_ad_close)
    }
}
