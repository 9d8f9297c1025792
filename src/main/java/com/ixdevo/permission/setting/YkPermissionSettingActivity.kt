/*
 * Shows a list of permissions passed in a launch intent, with each row giving a name, a
 * description and the current grant state, and sends a tap on a row to the system settings for
 * that permission. start puts a YkPermissionData into the "PERMISSIONS_DATA" extra. onCreate
 * inflates the layout, initViews sets up the header, and loadPermissionData reads the extra and
 * shows either the empty view or the RecyclerView. Each row is an Array<String> whose third entry
 * is the permission that is checked and opened. Grant state is read only when a row binds, so
 * onStop and onResume together rebind every row when the user comes back.
 */
package com.ixdevo.permission.setting

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.apm.useraction.YkAutoTrackHelper
import com.ixdevo.permission.setting.bean.YkPermissionData
import java.io.Serializable
import java.util.ArrayList

class YkPermissionSettingActivity : AppCompatActivity() {
    // Set once the activity is stopped so that permission states are refreshed on return
    private var needsRefresh = false

    private var permissionData: YkPermissionData? = null

    /**
     * Stays null while the empty state shows, so the refresh in onResume has nothing to notify.
     */
    private var adapter: PermissionSettingAdapter? = null

    private lateinit var emptyContainer: RelativeLayout

    private lateinit var permissionContainer: RecyclerView

    private lateinit var permissionSettingDesc: TextView

    /**
     * Must run before loadPermissionData, because it assigns the lateinit views that
     * showEmptyState and initRecycleData use; touching them earlier throws
     * UninitializedPropertyAccessException.
     */
    private fun initViews() {
        AppMethodBeat.i(66969)
        findViewById<ImageView>(R.id.btnBack).setOnClickListener { onBackClick(it) }
        emptyContainer = findViewById<RelativeLayout>(R.id.emptyContainer)
        permissionContainer = findViewById<RecyclerView>(R.id.permissionContainer)
        permissionSettingDesc = findViewById<TextView>(R.id.permissionSettingDesc)
        val appName = PermissionUtils.getAppName(this)
        // Puts the app name from PermissionUtils into the description string resource to build the
        // header text.
        permissionSettingDesc.text = resources.getString(R.string.permission_setting_title_desc, appName)
        AppMethodBeat.o(66969)
    }

    /**
     * Records the click for tracking and then closes the screen, returning to the previous
     * activity.
     */
    private fun onBackClick(view: View) {
        AppMethodBeat.i(66978)
        YkAutoTrackHelper.trackViewOnClick(view)
        finish()
        AppMethodBeat.o(66978)
    }

    /**
     * Swaps the visibility set by showEmptyState so that only the list shows.
     */
    private fun initRecycleData(permissionData: ArrayList<Array<String>>) {
        AppMethodBeat.i(66973)
        emptyContainer.visibility = View.GONE
        permissionContainer.visibility = View.VISIBLE
        // The adapter hands each row's third entry to this callback, which opens that permission's
        // settings page with this activity as the context.
        adapter =
            PermissionSettingAdapter(permissionData) {
                PermissionUtils.openPermissionSettings(
                    this,
                    it
                )
            }
        permissionContainer.adapter = adapter
        AppMethodBeat.o(66973)
    }

    private fun loadPermissionData() {
        AppMethodBeat.i(66970)
        permissionData =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("PERMISSIONS_DATA", YkPermissionData::class.java)
            } else {
                intent.getSerializableExtra("PERMISSIONS_DATA") as YkPermissionData
            }
        val permissions = permissionData?.getPermissions()
        // A null list and an empty list both lead to the empty view, so a list of zero rows never
        // shows as a blank RecyclerView.
        if (permissions != null) {
            if (permissions.isEmpty()) {
                showEmptyState()
            } else {
                initRecycleData(permissions)
            }
        } else {
            showEmptyState()
        }
        AppMethodBeat.o(66970)
    }

    private fun showEmptyState() {
        AppMethodBeat.i(66971)
        emptyContainer.visibility = View.VISIBLE
        permissionContainer.visibility = View.GONE
        AppMethodBeat.o(66971)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(66966)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_permission_setting)
        initViews()
        loadPermissionData()
        AppMethodBeat.o(66966)
    }

    override fun onResume() {
        AppMethodBeat.i(66975)
        super.onResume()
        // On the first resume after onCreate the flag is still false, so nothing is rebound. After
        // the user returns from a settings page, onStop has set it to true, so
        // notifyDataSetChanged rebinds every row and bind calls hasPermission again. A row that
        // showed denied can then show granted. Clearing the flag means a later resume without a
        // stop does no extra rebind.
        if (needsRefresh) {
            adapter?.let {
                it.notifyDataSetChanged()
            }
            needsRefresh = false
        }
        AppMethodBeat.o(66975)
    }

    override fun onStop() {
        AppMethodBeat.i(66976)
        super.onStop()
        needsRefresh = true
        AppMethodBeat.o(66976)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    companion object {
        init {
            AppMethodBeat.i(66981)
            AppMethodBeat.o(66981)
        }

        /**
         * Casting to Serializable picks the Serializable putExtra overload, and the key has to
         * match the one that loadPermissionData reads.
         */
        fun start(context: Context, permissionData: YkPermissionData) {
            AppMethodBeat.i(66879)
            context.startActivity(
                Intent(context, YkPermissionSettingActivity::class.java)
                    .putExtra("PERMISSIONS_DATA", permissionData as Serializable)
            )
            AppMethodBeat.o(66879)
        }
    }

    /**
     * Looks up the row's views once when the holder is built. Every holder from one adapter shares
     * that adapter's click callback.
     */
    class PermissionSettingHolder(private val holderView: View, private val onClick: (String) -> Unit) :
        RecyclerView.ViewHolder(holderView) {
        private val rootView = holderView.findViewById<ConstraintLayout>(R.id.rootView)
        private val permissionName = holderView.findViewById<TextView>(R.id.permissionName)
        private val permissionDesc = holderView.findViewById<TextView>(R.id.permissionDesc)
        private val permissionStatus = holderView.findViewById<TextView>(R.id.permissionStatus)
        private val permissionActionIcon = holderView.findViewById<ImageView>(R.id.permissionActionIcon)


        init {
            AppMethodBeat.i(66920)
            AppMethodBeat.o(66920)
        }

        private fun getRootContext(): Context {
            AppMethodBeat.i(66930)
            val context = rootView.context
            AppMethodBeat.o(66930)
            return context
        }

        /**
         * Does nothing when the appearance is null. Otherwise it applies only the properties that
         * are set: the size in sp, the colour resource resolved through the root view's context,
         * and a default typeface for the style value.
         */
        private fun applyTextStyle(
            textView: TextView,
            textAppearance: YkPermissionConfig.TextAppearance?
        ) {
            AppMethodBeat.i(66933)
            textAppearance?.let { textAppearance ->
                textAppearance.textSize?.let { textSize ->
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
                }
                textAppearance.textColorRes?.let { textColorRes ->
                    textView.setTextColor(ContextCompat.getColor(getRootContext(), textColorRes))
                }
                textAppearance.textStyle?.let { textStyle ->
                    textView.typeface = Typeface.defaultFromStyle(textStyle.typeface)
                }
            }
            AppMethodBeat.o(66933)

        }

        /**
         * Reads the row array by position: entry 0 is the name, entry 1 the description, and entry
         * 2 the permission that is checked and opened. Any exception here, such as from an array
         * with fewer than three entries, is caught and printed.
         */
        fun bind(permission: Array<String>) {
            AppMethodBeat.i(66928)
            try {

                applyTextStyle(permissionName, YkPermissionConfig.get().nameAppearance)
                applyTextStyle(permissionDesc, YkPermissionConfig.get().descAppearance)
                permissionName.text = permission[0]
                permissionDesc.text = permission[1]
                YkPermissionConfig.get().actionIconRes?.let {
                    permissionActionIcon.setImageResource(it)
                }
                val granted =
                    PermissionUtils.hasPermission(getRootContext(), permission[2])
                // Both branches set the status colour because holders are recycled; a reused row
                // would otherwise keep the colour of the row it showed before.
                permissionStatus.text = if (granted) {
                    // applyTextStyle returns Unit, which is not null, so the default colour after
                    // the elvis operator is used only when no grantedAppearance is configured. The
                    // denied branch below works the same way.
                    YkPermissionConfig.get().grantedAppearance
                        ?.let { applyTextStyle(permissionStatus, it) }
                        ?: permissionStatus.setTextColor(
                            ContextCompat.getColor(
                                getRootContext(),
                                R.color.permission_granted_color
                            )
                        )
                    "\u5df2\u5141\u8bb8"
                } else {
                    YkPermissionConfig.get().deniedAppearance
                        ?.let { applyTextStyle(permissionStatus, it) }
                        ?: permissionStatus.setTextColor(
                            ContextCompat.getColor(
                                getRootContext(),
                                R.color.permission_denied_color
                            )
                        )
                    "\u53bb\u8bbe\u7f6e"
                }

                // The listener is set again on every bind so that a recycled row opens the
                // permission for the data it shows now, not the data it was first bound to.
                rootView.setOnClickListener {
                    YkAutoTrackHelper.trackViewOnClick(it)
                    onClick(permission[2])
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            AppMethodBeat.o(66928)
        }
    }

    class PermissionSettingAdapter(
        private val permissions: ArrayList<Array<String>>, private val onItemClick: (String) -> Unit
    ) : RecyclerView.Adapter<PermissionSettingHolder>() {

        init {
            AppMethodBeat.i(66894)
            AppMethodBeat.o(66894)
        }

        /**
         * Inflates with attachToRoot false because RecyclerView adds the item view to the parent
         * itself.
         */
        fun createHolder(parent: ViewGroup, viewType: Int): PermissionSettingHolder {
            AppMethodBeat.i(66897)
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.adapter_permission_setting_item, parent, false
            )

            val holder = PermissionSettingHolder(view, onItemClick)
            AppMethodBeat.o(66897)
            return holder
        }

        fun bindHolder(holder: PermissionSettingHolder, position: Int) {
            AppMethodBeat.i(66899)
            holder.bind(permissions[position])
            AppMethodBeat.o(66899)
        }

        /**
         * The count comes from the list given at construction, which this adapter never changes,
         * so notifyDataSetChanged rebinds the same rows.
         */
        override fun getItemCount(): Int {
            AppMethodBeat.i(66901)
            val size = permissions.size
            AppMethodBeat.o(66901)
            return size
        }

        override fun onBindViewHolder(holder: PermissionSettingHolder, position: Int) {
            AppMethodBeat.i(66905)
            bindHolder(holder, position)
            AppMethodBeat.o(66905)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PermissionSettingHolder {
            AppMethodBeat.i(66903)
            val holder = createHolder(parent, viewType)
            AppMethodBeat.o(66903)
            return holder
        }
    }


}
