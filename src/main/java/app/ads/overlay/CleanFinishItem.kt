package app.ads.overlay

import androidx.annotation.DrawableRes

/** A recommendation card on the clean-finish page. */
class CleanFinishItem(
    val key: String,
    val title: CharSequence,
    val des: CharSequence,
    @DrawableRes val icon: Int,
    val button: String
)
