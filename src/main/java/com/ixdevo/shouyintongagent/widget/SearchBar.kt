/*
 * Search input widget built from layout_search_bar. A clear icon shows only while the field has
 * text, and tapping it empties the field. A search is triggered either by the keyboard's search
 * action or by tapping the search text. Both paths pass the current text to the single callback
 * set with setOnSearchClickListener. Until that is called, neither path reaches any caller.
 */
package com.ixdevo.shouyintongagent.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.KeyboardUtils
import com.ixdevo.apm.useraction.YkAutoTrackHelper
import com.ixdevo.shouyintongagent.R

class SearchBar : ConstraintLayout {

    private var searchListener: ((input: String) -> Unit)? = null
    /**
     * These are resolved lazily, so the lookups happen only after the constructor has inflated the
     * layout.
     */
    private val mEtSearch: EditText by lazy { findViewById(R.id.mEtSearch) }
    private val ivClear: ImageView by lazy { findViewById(R.id.ivClear) }
    private val mSearchText: TextView by lazy { findViewById(R.id.mSearchText) }

    /**
     * With no single-argument constructor, the bar can only be created with an AttributeSet, as
     * happens during XML inflation.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        LayoutInflater.from(context).inflate(R.layout.layout_search_bar, this, true)
        findViewById<ImageView>(R.id.ivClear).setOnClickListener {
            YkAutoTrackHelper.trackViewOnClick(it)
            mEtSearch.setText("")
        }
        mEtSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // INVISIBLE rather than GONE keeps the icon's space, so the layout does not shift
                // while typing.
                ivClear.visibility = if (s.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            }

        })
        // Returning true consumes the search action, while other actions return false and keep
        // their default handling.
        mEtSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchListener?.invoke(v.text.toString())
                true
            } else false
        }
    }

    fun getText(): Editable = mEtSearch.text

    fun setOnSearchClickListener(block: (input: String) -> Unit) {
        searchListener = block
        mSearchText.setOnClickListener {
            YkAutoTrackHelper.trackViewOnClick(it)
            // Only the tap path hides the keyboard, because the editor-action path above does not.
            KeyboardUtils.hideSoftInput(mEtSearch)
            block(mEtSearch.text.toString())
        }
    }
}
