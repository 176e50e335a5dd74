/*
 * Supplies the float-style ad layout to BaseFeedRender and maps its view hooks onto children found
 * by id in mAdContainer.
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

class FloatAdStyleView(context: Activity, rootView: ViewGroup) : BaseFeedRender(context, rootView) {
    override fun getAdContainerLayout(): Int =
        R.layout.layout_custom_style_float_ad
    /**
     * The button text, dislike, source, creative button and title hooks all return null, so this
     * style provides none of those views.
     */
    override fun getBtnTv(): TextView? =
        null
    override fun getDislikeIV(): ImageView? =
        null
    override fun getSourceTV(): TextView? =
        null
    override fun getCreativeButton(): Button? =
        null
    override fun getTitleTV(): TextView? =
         null
    /**
     * The whole ad container also serves as the banner container.
     */
    override fun getBannerContainer(): ViewGroup =
        mAdContainer
    /**
     * Each lookup below searches mAdContainer by id, so it finds a view only if that container
     * holds a child with the matching id.
     */
    override fun getDescTV(): TextView =
        mAdContainer.findViewById(R.id.tv_ad_desc)

    override fun getAdTagIV(): RelativeLayout =
        mAdContainer.findViewById(R.id.tt_ad_logo)
    /**
     * Only this lookup is typed nullable; the non-null returns throw NullPointerException if their
     * id is absent.
     */
    override fun getIconIV(): ImageView? =
        mAdContainer.findViewById(R.id.iv_ad_icon)
    override fun getMediaView(): FrameLayout =
        mAdContainer.findViewById(R.id.iv_ad_video)

    override fun getCloseBtn(): View =
        mAdContainer.findViewById(R.id.view_ad_close)
    override fun getBannerIV(): ImageView =
        mAdContainer.findViewById(R.id.iv_ad_image)
}
