/*
 * A card view for one subscription tariff. The constructors that take an attribute set read price,
 * period, auto-renew and saving text from XML. They then call init, which inflates the tariff_item
 * layout into this view and copies those strings into its child text views. isChecked switches the
 * background between selected and normal drawables. setTariffPrice later rewrites two of the text
 * views with prices supplied at runtime.
 */
package com.pelrofen.protectvpn.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelrofen.protectvpn.R

class TariffItemView: ConstraintLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Any attribute left out of the XML becomes an empty string through the elvis fallback.
        val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.TariffItemView, 0, 0)
        tariffPrice = styledAttrs.getString(R.styleable.TariffItemView_tariffPrice) ?: ""
        period = styledAttrs.getString(R.styleable.TariffItemView_period) ?: ""
        autoRenew = styledAttrs.getString(R.styleable.TariffItemView_autoRenew) ?: ""
        save = styledAttrs.getString(R.styleable.TariffItemView_save) ?: ""

        // The TypedArray is recycled once its values are copied. init runs last so the inflated
        // views receive the values just read.
        styledAttrs.recycle()

        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.TariffItemView, 0, 0)
        tariffPrice = styledAttrs.getString(R.styleable.TariffItemView_tariffPrice) ?: ""
        period = styledAttrs.getString(R.styleable.TariffItemView_period) ?: ""
        autoRenew = styledAttrs.getString(R.styleable.TariffItemView_autoRenew) ?: ""
        save = styledAttrs.getString(R.styleable.TariffItemView_save) ?: ""

        styledAttrs.recycle()

        init()
    }

    /**
     * Property initializers run before the secondary constructor bodies, so these empty defaults
     * never overwrite the XML values.
     */
    private var tariffPrice: String = ""
    /**
     * Readable from outside, but assigned only from the XML attribute.
     */
    var period: String = ""
        private set
    private var autoRenew: String = ""
    private var save: String = ""

    /**
     * Starts as a no-op and is replaced through setSelectedTariffItemView.
     */
    private var selectedTariffItemView: ((Boolean) -> Unit) = {}

    private fun init() {
        inflate(context, R.layout.tariff_item, this)

        findViewById<AppCompatTextView>(R.id.period).text = period
        findViewById<AppCompatTextView>(R.id.price).text = tariffPrice
        findViewById<AppCompatTextView>(R.id.auto_renew).text = autoRenew
        findViewById<AppCompatTextView>(R.id.save).text = save

        // The saving label is hidden when its text is empty or only whitespace.
        if (save.isBlank()) {
            findViewById<AppCompatTextView>(R.id.save).visibility = View.GONE
        }
    }

    fun setSelectedTariffItemView(listener: (Boolean) -> Unit) {
        selectedTariffItemView = listener
    }

    var isChecked = false
        set(isChecked) {
            field = isChecked
            if (isChecked) {
                setBackgroundResource(R.drawable.vpn_server_bg_selected)
            } else {
                setBackgroundResource(R.drawable.vpn_server_bg)
            }
        }

    fun setTariffPrice(price: String, basePrice: String?) {
        // The new price goes into the auto_renew view and basePrice into the price view. For
        // example, ("4.99", null) shows 4.99 in auto_renew and clears the price view.
        this.tariffPrice = price

        findViewById<AppCompatTextView>(R.id.auto_renew).text = this.tariffPrice
        findViewById<AppCompatTextView>(R.id.price).text = basePrice
    }
}
