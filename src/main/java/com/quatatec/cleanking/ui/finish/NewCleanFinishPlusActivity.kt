package com.quatatec.cleanking.ui.finish

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.ads.overlay.CleanFinishCards
import app.ads.overlay.CleanFinishItem
import app.ads.overlay.FinishCleanPresenter
import app.ads.overlay.StringDecoder
import com.innobi.cleanpro.R
import com.quatatec.cleanking.ui.finish.view.FinishHeadView

/**
 * The page after a function has run: its title, the header with the function's state and up to two
 * recommendation cards for other functions that are due.
 */
class NewCleanFinishPlusActivity : AppCompatActivity() {
    private val presenter = FinishCleanPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_clean_finish_plus)
        findViewById<TextView>(R.id.tv_title).text = intent.getStringExtra(EXTRA_TITLE)
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        val head = findViewById<FinishHeadView>(R.id.finish_head_view)
        if (intent.getBooleanExtra(EXTRA_CLEANED, false)) {
            // The state of the function the page was opened from, under the key the function page put it.
            head.dispatchState(intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf())).orEmpty())
        } else {
            head.showReadyState()
        }
        // The cards in the order of their keys (the labels nextCard meets them under).
        CleanFinishCards.getInstance().cardOrder = Array(CARD_COUNT) { StringDecoder.decode(byteArrayOf(), byteArrayOf()) }
        presenter.attachView(this)
        presenter.onStart()
        presenter.loadRecommendViews()
    }

    fun visibleRecommendViewFirst(item: CleanFinishItem) = showCard(findViewById(R.id.card_first), item)

    fun visibleRecommendViewSecond(item: CleanFinishItem) = showCard(findViewById(R.id.card_second), item)

    private fun showCard(card: View, item: CleanFinishItem) {
        card.visibility = View.VISIBLE
        card.findViewById<ImageView>(R.id.card_icon).setImageResource(item.icon)
        card.findViewById<TextView>(R.id.card_title).text = item.title
        card.findViewById<TextView>(R.id.card_des).text = item.des
        card.findViewById<TextView>(R.id.card_button).text = item.button
    }

    override fun onDestroy() {
        presenter.detachView()
        presenter.release()
        super.onDestroy()
    }

    companion object {
        const val EXTRA_TITLE = "finish_title"
        const val EXTRA_CLEANED = "finish_cleaned"
        private const val CARD_COUNT = 7

        /** Opens the page for the function named by the title; the extras the function page hands on go with it. */
        @JvmStatic
        @JvmOverloads
        fun start(context: Context, title: String, cleaned: Boolean, extras: Intent? = null) {
            val intent = Intent(context, NewCleanFinishPlusActivity::class.java)
            extras?.extras?.let { intent.putExtras(it) }
            intent.putExtra(EXTRA_TITLE, title).putExtra(EXTRA_CLEANED, cleaned)
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
