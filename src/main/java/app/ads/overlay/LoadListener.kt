package app.ads.overlay

/** Told of a page's load: [setLoading] false when it starts, true when it failed; [onFinishUrl] when it finished. */
interface LoadListener {

    fun setLoading(loading: Boolean)

    fun onFinishUrl()
}
