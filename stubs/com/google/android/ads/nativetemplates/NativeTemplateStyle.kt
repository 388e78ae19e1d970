/*
 * Stand-in for the native ad templates' style (see TemplateView).
 */
package com.google.android.ads.nativetemplates

import android.graphics.drawable.ColorDrawable

/**
 * Only the main background colour is kept.
 */
class NativeTemplateStyle private constructor(val mainBackgroundColor: ColorDrawable?) {
    class Builder {
        private var mainBackgroundColor: ColorDrawable? = null

        fun withMainBackgroundColor(color: ColorDrawable) = apply { mainBackgroundColor = color }

        fun build() = NativeTemplateStyle(mainBackgroundColor)
    }
}
