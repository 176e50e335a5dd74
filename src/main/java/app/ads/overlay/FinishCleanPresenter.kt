/*
 * Fills up to two recommendation slots on the finish screen from a shared card source. attachView
 * must run before loadRecommendViews, since it sets both lateinit fields: the activity and the
 * card singleton. Each load restarts card indexing, then takes cards in order for the first and
 * second slots.
 */
package app.ads.overlay

import com.quatatec.cleanking.base.BasePresenter
import com.quatatec.cleanking.ui.finish.NewCleanFinishPlusActivity

import javax.inject.Inject

class FinishCleanPresenter @Inject constructor() : BasePresenter<NewCleanFinishPlusActivity> {
    @JvmField var isFirstShown: Boolean = false
    @JvmField var isSecondShown: Boolean = false
    private lateinit var recommendModel: CleanFinishCards
    lateinit var mActivity: NewCleanFinishPlusActivity

    // Logs the current state of both shown flags.
    fun logShownState() {
        Logger.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        Logger.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + isFirstShown)
        Logger.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + isSecondShown)
    }

    override fun onStart() {
        logShownState()
    }

    override fun detachView() {}

    override fun release() {}

    override fun attachView(mView: NewCleanFinishPlusActivity) {
        mActivity = mView
        recommendModel = CleanFinishCards.getInstance()
    }

    override fun loadRecommendViews() {
        // Restarting the index makes every load begin from the start of the card sequence, not
        // where the previous load stopped.
        recommendModel.resetCardIndex()
        val firstCard = recommendModel.nextCard()
        if (firstCard != null) {
            mActivity.visibleRecommendViewFirst(firstCard)
        }
        // If the first card is null, the second slot is still tried independently.
        val secondCard = recommendModel.nextCard()
        if (secondCard != null) {
            mActivity.visibleRecommendViewSecond(secondCard)
        }
    }
}
