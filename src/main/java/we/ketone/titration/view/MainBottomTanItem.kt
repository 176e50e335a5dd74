package we.ketone.titration.view

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem
import nu.vellania.catalyst.base.ext.util.getDp

/**
 * 首页底部页签：图标在上、标题在下，选中时换成选中图标和选中颜色
 */
class MainBottomTanItem(context: Context) : BaseTabItem(context) {

    private val icon = ImageView(context)
    private val label = TextView(context)
    private var iconRes = 0
    private var checkedIconRes = 0
    private var color = 0
    private var checkedColor = 0

    init {
        label.gravity = Gravity.CENTER
        val box = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(icon, LinearLayout.LayoutParams(getDp(24), getDp(24)))
            addView(label)
        }
        addView(box, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setup(title: String, iconRes: Int, color: Int, checkedColor: Int, checkedIconRes: Int) {
        label.text = title
        this.iconRes = iconRes
        this.color = color
        this.checkedColor = checkedColor
        this.checkedIconRes = checkedIconRes
        setChecked(false)
    }

    override fun setChecked(checked: Boolean) {
        icon.setImageResource(if (checked) checkedIconRes else iconRes)
        label.setTextColor(if (checked) checkedColor else color)
    }

    override fun getTitle(): String = label.text.toString()
}
