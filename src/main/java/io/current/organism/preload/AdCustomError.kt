package io.current.organism.preload

/**
 * 预加载流程自身的错误（-10032：缓存不可用，已重新加载并将在加载后展示）
 */
enum class AdCustomError(val code: Int, val errorMsg: String) {
    OK(0, "ok"),
    ContextError(-10030, "no activity to load the ad in"),
    PreloadShowTimesError(-10031, "the cached ad is too old, or today's shows are used up"),
    PreloadAdStatusError(-10032, "no cached ad ready, loading one to show"),
    PreloadTimesError(-10033, "the preload took too long");

    companion object {
        /** Whether the interstitial caches, after reporting this error, load an ad and show it to the same listener. */
        @JvmStatic
        fun isFollowedByShow(code: Int) =
            code == PreloadShowTimesError.code || code == PreloadAdStatusError.code || code == PreloadTimesError.code
    }
}
