package app.ads.overlay

import io.current.organism.preload.rewardvideo.RewardVideoAdCache

/** The reward video that a page preloads (PreloadAdObserver's name for it). */
typealias RewardVideoAd = RewardVideoAdCache
