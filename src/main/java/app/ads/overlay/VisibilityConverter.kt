package app.ads.overlay

fun Visibility.toDescriptorVisibility(): DescriptorVisibility =
    DescriptorVisibilities.toDescriptorVisibility(this)
