package io.current.organism.preload

/**
 * 预加载广告的状态
 */
enum class PreloadAdState {
    Init, UN_INIT, Loading, Success, Destroy
}
