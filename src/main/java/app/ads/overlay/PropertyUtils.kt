package app.ads.overlay

fun PropertyDescriptor.hasNoGetter(): Boolean = getter == null
