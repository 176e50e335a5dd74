package app.ads.overlay

fun isVersionSupported(version: VersionInfo): Boolean {
    return isSupported(version)
}

// Checks whether the version's type is 1 and its level is at least 4.
fun isSupported(version: VersionInfo): Boolean {
    return version.type == 1 && version.level >= 4
}
