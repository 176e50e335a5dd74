/*
 * Connects each button in the layout to an ad SDK or push operation: a reward video, three
 * interstitial caches, a native ad, a splash ad and a push helper. Each preload button only fills
 * its cache, and the matching show button passes the activity and a listener to that same cache.
 * Native and splash ads skip the caches. Each click builds a new MAdHolder and AdHolderParams,
 * stores the holder in a field, and shows it from the onAdLoaded callback. All handlers read the
 * binding, which onCreate assigns before it registers any of them.
 */
package ru.brideto.amorphous.wifi

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import app.ads.overlay.StringDecoder
import app.ads.overlay.VivoPushHelper
import io.current.organism.listener.SimpleAdListener
import io.current.organism.model.MAdHolder
import io.current.organism.model.result.AdHolderParams
import io.current.organism.preload.interstitialfull.InterstitialFullAdCache
import io.current.organism.preload.interstitialfull.InterstitialFullAdCacheV2
import io.current.organism.preload.interstitialfull.InterstitialFullAdCacheV3
import io.current.organism.preload.interstitialfull.SimpleInterstitialFullListener
import io.current.organism.preload.rewardvideo.RewardVideoAdCache
import io.current.organism.preload.rewardvideo.SimpleRewardVideoListener
import io.current.organism.style.CustomStyleView

import ru.brideto.amorphous.wifi.databinding.ActivityMainBinding

class MainActivity : AppCompatActivity() {

    /**
     * Computed once for each instance when the activity object is constructed, which happens
     * before onCreate runs.
     */
    private val TAG: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /**
     * Assigned at the start of onCreate, and every click handler is registered after that. So no
     * handler can reach this property before it is initialized.
     */
    private lateinit var binding: ActivityMainBinding
    /**
     * Holds the holder from the latest native-ad click. onAdLoaded reads this field rather than
     * its own local holder. If a second click replaces the field before the first load reports
     * back, the first load's callback shows the newer holder.
     */
    private var mNativeAdHolder: MAdHolder? = null
    /**
     * Works like mNativeAdHolder but for the splash button. The onAdLoaded callback shows
     * whichever holder the field holds at that moment.
     */
    private var mSpalshAdHolder: MAdHolder? = null
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated once, and its root becomes the content view. Both the
        // findViewById lookups below and the binding properties resolve views from this one tree.
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val activity = this@MainActivity
        activity.findViewById<Button>(R.id.btn_preload_ad)
            .setOnClickListener {
                // Only fills the reward-video cache. No listener is passed here, so this handler
                // does not observe whether the load succeeds.
                RewardVideoAdCache.cacheRewardVideo(activity)
            }
        activity.findViewById<Button>(R.id.btn_show_video_ad)
            .setOnClickListener {
                // Each override calls super first, so the base listener's own handling still runs.
                // Each then calls StringDecoder.decode and discards the result.
                RewardVideoAdCache.showRewardVideo(
                    activity,
                    object : SimpleRewardVideoListener() {
                        override fun onAdClose() {
                            super.onAdClose()
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        }

                        override fun onAdLoad() {
                            super.onAdLoad()
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        }

                        override fun onAdShow() {
                            super.onAdShow()
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        }

                        override fun onAdVideoClick() {
                            super.onAdVideoClick()
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        }
                    })

            }

        // activity.binding and binding refer to the same property. This handler and the next one
        // work with InterstitialFullAdCache as a preload and show pair.
        activity.binding.preloadInterAd
            .setOnClickListener {
                InterstitialFullAdCache.cacheInterstitialFullAd(activity)
            }
        binding.showInterAd
            .setOnClickListener {
                // The show call gets a listener with four callbacks. Each callback defers to super
                // and then calls decode, keeping none of the results.
                InterstitialFullAdCache.showInterstitialFullAd(activity, object : SimpleInterstitialFullListener() {
                    override fun onAdClicked() {
                        super.onAdClicked()
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    }

                    override fun onAdClose() {
                        super.onAdClose()
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    }

                    override fun onAdLoad() {
                        super.onAdLoad()
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    }

                    override fun onAdShow() {
                        super.onAdShow()
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    }
                })
            }

        binding.preloadFsc.setOnClickListener {
            // Uses the same preload and show pattern as the handlers above, but goes through
            // InterstitialFullAdCacheV2. What this cache holds is separate from what the other two
            // interstitial caches hold.
            InterstitialFullAdCacheV2.cacheInterstitialFullAd(activity)
        }
        binding.showFsc.setOnClickListener {
            InterstitialFullAdCacheV2.showInterstitialFullAd(activity, object : SimpleInterstitialFullListener() {
                override fun onAdClicked() {
                    super.onAdClicked()
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }

                override fun onAdClose() {
                    super.onAdClose()
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }

                override fun onAdLoad() {
                    super.onAdLoad()
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }

                override fun onAdShow() {
                    super.onAdShow()
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }
            })
        }
        binding.preloadFullIn.setOnClickListener {
            // This third interstitial pair uses InterstitialFullAdCacheV3. Its listener is built
            // exactly like the V2 one.
            InterstitialFullAdCacheV3.cacheInterstitialFullAd(activity)
        }
        binding.showFullIn.setOnClickListener {
            InterstitialFullAdCacheV3.showInterstitialFullAd(activity, object : SimpleInterstitialFullListener() {
                override fun onAdClicked() {
                    super.onAdClicked()
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }

                override fun onAdClose() {
                    super.onAdClose()
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }

                override fun onAdLoad() {
                    super.onAdLoad()
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }

                override fun onAdShow() {
                    super.onAdShow()
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }
            })
        }

        binding.showNativead.setOnClickListener {
            // A new holder is made on every click. The local name shadows the field, so the next
            // line has to qualify the field with activity to store the holder there.
            val mNativeAdHolder = MAdHolder()
            activity.mNativeAdHolder = mNativeAdHolder
            val adHolderParams = AdHolderParams();
            // These values are passed to the SDK as they are. The splash request further down uses
            // ad type 1 instead of 2 and sets no width or style.
            adHolderParams.setAdType(2)
            adHolderParams.setWidth(322)
            adHolderParams.setAdStyleType(1);
            adHolderParams.setBannerContainer(activity.binding.flAd)
            // The factory ignores its context and baseAdModel arguments. It always builds a
            // CustomStyleView from the activity and the parent it receives.
            adHolderParams.setCusStyleRenderFactory { context, parent, baseAdModel ->
                return@setCusStyleRenderFactory CustomStyleView(
                    activity,
                    parent
                )
            };
            // The load is asynchronous. Showing and un-hiding the container both happen only
            // inside the listener below.
            mNativeAdHolder.load(activity, StringDecoder.decode(byteArrayOf(), byteArrayOf()), adHolderParams, object : SimpleAdListener() {
                override fun onAdClicked() {
                    super.onAdClicked()
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    // The container is made visible before show is called. onAdShowed sets it
                    // visible again, and no callback here ever hides it.
                    activity.binding.flAd.visibility = View.VISIBLE
                    // A safe call on the field rather than the local holder. If the field is null,
                    // nothing is shown.
                    activity.mNativeAdHolder?.show(activity)
                }

                override fun onAdShowed() {
                    super.onAdShowed()
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    activity.binding.flAd.visibility = View.VISIBLE
                }
            })
        }
        binding.preloadSplash.setOnClickListener {
            // Despite the button's name, this only shows a short toast. It does not load or cache
            // a splash ad.
            Toast.makeText(activity, StringDecoder.decode(byteArrayOf(), byteArrayOf()), Toast.LENGTH_SHORT).show()
        }
        binding.initPush.setOnClickListener {
            // The helper gets two callbacks, one with a Boolean result and one with a nullable
            // text. The first callback acts only when the result is true.
            VivoPushHelper.initAndTurnOnPush(
                activity,
                { result: Boolean ->
                    if (result) {
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    }
                },
                { text: String? ->
                    if (text != null && text.isNotEmpty()) {
                        // Runs only for non-null, non-empty text. Any other value leaves the
                        // previous content of textContent unchanged.
                        activity.binding.textContent.text = text
                    }
                })
        }
        binding.showSplash.setOnClickListener {
            val mSpalshAdHolder = MAdHolder()
            activity.mSpalshAdHolder = mSpalshAdHolder
            val adHolderParams = AdHolderParams()
            adHolderParams.setAdType(1)
            // The splash ad renders into flSplashContainer, separate from the native ad's flAd
            // container.
            adHolderParams.setBannerContainer(activity.binding.flSplashContainer)
            mSpalshAdHolder.load(activity, StringDecoder.decode(byteArrayOf(), byteArrayOf()), adHolderParams, object : SimpleAdListener() {
                override fun onAdClicked() {
                    super.onAdClicked()
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    // Removing all views clears the splash container on close. A later click on
                    // showSplash then loads into an empty container.
                    activity.binding.flSplashContainer.removeAllViews()
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    // Shows the holder held in the field when the callback fires. Like the native
                    // case, this can be a newer holder than the one that finished loading.
                    activity.mSpalshAdHolder?.show(activity)
                }

                override fun onAdShowed() {
                    super.onAdShowed()
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }
            })
        }
        binding.showLs.setOnClickListener {
        }
    }

    public override fun onDestroy() {
        super.onDestroy()
    }

}
