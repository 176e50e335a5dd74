package app.ads.overlay

import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

/** Animations of the ad pages' views. */
class AnimationHelper private constructor() {

    /** Turns [view] round its centre once every [durationMs], over and over when [repeat]. */
    fun loopRotate(view: View, durationMs: Int, repeat: Boolean): Animation {
        val animation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        animation.duration = durationMs.toLong()
        animation.interpolator = LinearInterpolator()
        if (repeat) animation.repeatCount = Animation.INFINITE
        view.startAnimation(animation)
        return animation
    }

    companion object {
        private val instance = AnimationHelper()

        @JvmStatic
        fun getInstance() = instance
    }
}
