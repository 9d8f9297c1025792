/*
 * Shows a bottom sheet that lists parcelable items so the user can pick one, with the current
 * choice checked. newInstance puts the list and the current selection into the fragment arguments
 * and stores any callbacks in fields. onCreate reads the arguments back, and onViewCreated sets up
 * the RecyclerView adapter and the cancel label. Tapping a row sends that item and the fragment to
 * onSelected, and tapping cancel sends the fragment to onCancel. Both callbacks dismiss by
 * default, and because they live only in fields, a fragment the framework recreates from its
 * arguments gets those defaults back.
 */
package com.ixdevo.bottomsheet

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.apm.useraction.ApmFragmentTrackHelper
import com.ixdevo.apm.useraction.YkAutoTrackHelper
import com.ixdevo.shouyintongagent.dialog.R

/**
 * T must be both BottomSheetItem and Parcelable: Parcelable so the list and selection fit in a
 * Bundle, BottomSheetItem so each row can show displayText().
 */
class SingleChooseBottomSheetDialogFragment<T> : BottomSheetDialogFragment()
        where T : BottomSheetItem, T : Parcelable {

    private lateinit var items: ArrayList<T>
    /**
     * Compared with == in onBindViewHolder, so T's equals decides which row is checked; null
     * checks no row.
     */
    private var selected: T? = null

    val views = mutableMapOf<Int, View>()
    /**
     * The default closes the sheet; passing null to setOnSelected makes row taps do nothing at
     * all.
     */
    private var onSelected: ((T, SingleChooseBottomSheetDialogFragment<T>) -> Unit)? =
            { _, f -> f.dismiss() }
    private var onCancel: ((SingleChooseBottomSheetDialogFragment<T>) -> Unit)? =
            { f -> f.dismiss() }
    private var recyclerView: RecyclerView? = null
    private var cancelButton: TextView? = null

    fun setOnSelected(onSelected: ((T, SingleChooseBottomSheetDialogFragment<T>) -> Unit)?) {
        this.onSelected = onSelected
    }

    fun getOnSelected() = onSelected

    fun setOnCancel(onCancel: ((SingleChooseBottomSheetDialogFragment<T>) -> Unit)?) {
        this.onCancel = onCancel
    }

    fun clearViews() {
        views.clear()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments the list is empty and selected stays null; a Bundle without "list"
        // also gives an empty list.
        arguments?.run {
            items = getParcelableArrayList("list") ?: arrayListOf()
            selected = getParcelable("selected")
        } ?: run {
            items = arrayListOf()
        }
    }

    companion object {
        /**
         * A null callback here keeps the dismissing default, unlike setOnSelected(null), which
         * removes it: newInstance(list, null) still closes on tap.
         */
        fun <T> newInstance(list: List<T>, selected: T?,
                            onSelected: ((T, SingleChooseBottomSheetDialogFragment<T>) -> Unit)? = null,
                            onCancel: ((SingleChooseBottomSheetDialogFragment<T>) -> Unit)? = null
        ): SingleChooseBottomSheetDialogFragment<T> where T : BottomSheetItem, T : Parcelable {
            val args = bundleOf(
                    "selected" to selected
            )
            // Copied into an ArrayList because putParcelableArrayList accepts only that type.
            args.putParcelableArrayList("list", ArrayList(list))

            val frag = SingleChooseBottomSheetDialogFragment<T>()
            frag.arguments = args

            onSelected?.run {
                frag.setOnSelected(this)
            }

            onCancel?.run {
                frag.setOnCancel(this)
            }

            return frag
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_single_choose, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        ApmFragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        ApmFragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onResume() {
        super.onResume()
        ApmFragmentTrackHelper.trackFragmentResume(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ApmFragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)

        val rv = view.findViewById<RecyclerView>(R.id.recyclerView)
        with(rv) {
            // The custom drawable replaces the decoration's default divider only if the resource
            // resolves to non-null.
            addItemDecoration(
                    DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                        ResourcesCompat.getDrawable(resources, R.drawable.divider, null)?.let {
                            setDrawable(it)
                        }
                    })
            adapter = SingleChooseAdapter()
        }

        // Kept in fields so other code can reach the list and cancel label after the view exists.
        recyclerView = rv

        val tvCancel = view.findViewById<TextView>(R.id.tvCancel)
        tvCancel.setOnClickListener {
            YkAutoTrackHelper.trackViewOnClick(it)
            onCancel?.invoke(this)
        }

        cancelButton = tvCancel
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        ApmFragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }


    private inner class SingleChooseAdapter : RecyclerView.Adapter<ChooseViewHolder>() {
        /**
         * Reads items when called; onCreate has always set it by then, since onViewCreated, where
         * the adapter is attached, runs after onCreate.
         */
        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChooseViewHolder {
            val inf = LayoutInflater.from(parent.context)
            val view = inf.inflate(R.layout.item_single_choose, parent, false)
            val holder = ChooseViewHolder(view)
            // The listener is set once per holder, and the position is read at click time, so a
            // recycled holder reports the row it currently shows.
            holder.itemView.setOnClickListener {
                YkAutoTrackHelper.trackViewOnClick(it)
                val position = holder.adapterPosition
                val item = items[position]
                onSelected?.invoke(item, this@SingleChooseBottomSheetDialogFragment)
            }
            return holder
        }

        override fun onBindViewHolder(holder: ChooseViewHolder, position: Int) {
            val item = items[position]
            holder.checkedText.let {
                // The check mark reflects only the selected value from the arguments; a tap does
                // not move it, it only calls onSelected.
                it.isChecked = (item == selected)
                it.text = item.displayText()
            }
        }

    }

    private class ChooseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val checkedText = view.findViewById<CheckedTextView>(R.id.textView)
    }
}
