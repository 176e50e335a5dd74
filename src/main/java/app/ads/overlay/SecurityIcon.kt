package app.ads.overlay

import androidx.annotation.DrawableRes

/** An entry of the security centre: its icon and three texts. */
class SecurityIcon(@DrawableRes val icon: Int, val title: String, val content: String, val button: String)
