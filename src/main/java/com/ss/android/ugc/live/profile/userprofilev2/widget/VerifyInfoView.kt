/*
 * Builds a horizontal row in code, with no inflation, that holds an icon, a 12sp text and a
 * trailing arrow that starts hidden. Every constructor runs initViews, which creates the three
 * children and sets this view's own size, padding and margins. Padding and margins are mirrored
 * when the app is RTL. Sizes and colour come from the companion object, where they are converted
 * once from dp. Callers fill icon and text themselves, and setClickable controls whether the arrow
 * shows.
 */
package com.ss.android.ugc.live.profile.userprofilev2.widget

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.bytedance.ies.uikit.rtl.RtlUtils
import com.ss.android.ugc.boomlite.R
import com.ss.android.ugc.core.utils.AppContextHolder
import com.ss.android.ugc.core.widget.HSImageView

class VerifyInfoView : LinearLayout {

    /**
     * Public and left empty here, so callers set the image and string after construction.
     */
    lateinit var icon: HSImageView
    lateinit var text: TextView

    /**
     * Shown only while the view is clickable; setClickable below switches it.
     */
    private lateinit var rightClickableIcon : HSImageView


    constructor(context: Context?) : super(context) {
        initViews()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews()
    }

    private fun initViews() {
        icon = HSImageView(context)
        icon.layoutParams = LayoutParams(imageSize,imageSize)

        rightClickableIcon = HSImageView(context)
        rightClickableIcon.setImageResource(R.drawable.ic_profile_enter)
        rightClickableIcon.layoutParams = LayoutParams(rightClickableIconSize,rightClickableIconSize)
        // Starts GONE, so a view that is never made clickable shows no arrow.
        rightClickableIcon.visibility = GONE

        text = TextView(context)
        val textLayoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        // setMarginStart follows the layout direction on API 17 and up. The setMargins call below
        // still sets the left margin, which older APIs rely on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            textLayoutParams.setMarginStart(textMarginLeft)
        }
        textLayoutParams.setMargins(textMarginLeft, 0, 0, 0)
        textLayoutParams.gravity = Gravity.CENTER_VERTICAL
        text.includeFontPadding = false
        text.textSize = 12F
        text.layoutParams = textLayoutParams
        text.setTextColor(textColor)

        // The view sets its own params so that the MarginLayoutParams cast below succeeds. Width
        // wraps the children and height is fixed at layoutHeight.
        layoutParams = MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,layoutHeight)
        layoutParams
        gravity = Gravity.CENTER_VERTICAL
        orientation = LinearLayout.HORIZONTAL
        setBackgroundResource(R.drawable.bg_verify_info)

        val layoutParams = layoutParams as MarginLayoutParams
        // Horizontal padding and margin swap sides in RTL. In LTR the view gets 4dp left padding,
        // 6dp right padding and a 6dp right margin; in RTL these mirror. The fourth argument is
        // the bottom margin, taken from layoutMarginEnd.
        if(RtlUtils.isAppRTL(context)) {
            setPadding(layoutPaddingRight,0,layoutPaddingLeft,0)
            layoutParams.setMargins(layoutMarginRight,layoutMarginTop, 0 ,layoutMarginEnd)
        } else {
            setPadding(layoutPaddingLeft,0,layoutPaddingRight,0)
            layoutParams.setMargins(0,layoutMarginTop,layoutMarginRight,layoutMarginEnd)
        }

        // The add order fixes the visual order: icon, text, then arrow.
        addView(icon)
        addView(text)
        addView(rightClickableIcon)


    }

    /**
     * View.setOnClickListener calls setClickable(true) when the view is not clickable, so
     * attaching a listener also reveals the arrow.
     */
    override fun setClickable(enabled: Boolean) {
        super.setClickable(enabled)
        rightClickableIcon.visibility = if(enabled) View.VISIBLE else View.GONE
    }


    companion object {
        val imageSize = AppContextHolder.dp2Px(16f)
        val textMarginLeft = AppContextHolder.dp2Px(2f)
        val textColor = AppContextHolder.getColor(R.color.hs_g4)
        val layoutPaddingLeft = AppContextHolder.dp2Px(4f)
        val layoutPaddingRight = AppContextHolder.dp2Px(6f)
        val layoutHeight = AppContextHolder.dp2Px(24f)
        val layoutMarginLeft = 0
        val layoutMarginRight = AppContextHolder.dp2Px(6f)
        val layoutMarginTop = AppContextHolder.dp2Px(4f)
        val layoutMarginEnd = AppContextHolder.dp2Px(4f)

        val rightClickableIconSize = AppContextHolder.dp2Px(12f)
    }


}
