/*
 * Routes a click to one of eleven handlers chosen by the integer kind fixed at construction; each
 * handler casts target, and sometimes the clicked view, to a specific widget type and reads or
 * changes that widget's state. Both fields are set once in the constructor, so one instance serves
 * one widget. If kind does not match target's real type, the cast throws ClassCastException on the
 * first click. Any kind outside 0 to 10 falls through to the SwitchView toggle.
 */
package app.ui.click

import android.os.Message
import android.view.View
import android.widget.CheckedTextView
import com.chat.base.ui.components.SwitchView
import com.effective.android.panel.view.PanelSwitchLayout
import com.google.android.exoplayer2.ui.TrackSelectionView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.internal.NavigationMenuItemView
import com.google.android.material.internal.NavigationMenuPresenter
import com.google.android.material.navigation.NavigationBarItemView
import com.google.android.material.navigation.NavigationBarMenuView
import com.google.common.collect.ImmutableList
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.core.DrawerPopupView
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.impl.BottomListPopupView
import dialog.DialogController
import input.InputPanel
import trackselection.TrackOverride
import trackview.TrackViewTag
import java.util.ArrayList

/**
 * Click listener shared by several views; [kind] selects how a click on [target] is handled.
 */
class ViewClickListener : View.OnClickListener {
    @JvmField
    val kind: Int

    /**
     * Its expected type depends on kind: for example, kind 0 expects a BottomPopupView, kind 7 a
     * DialogController, and unmatched kinds a SwitchView.
     */
    @JvmField
    val target: Any?

    constructor(
        target: Any?,
        kind: Int,
    ) {
        this.target = target
        this.kind = kind
    }

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val layout = target as BottomPopupView
                // A null a, or a false dismissOnOutsideClick, leaves the popup untouched.
                if (layout.a != null && layout.a.dismissOnOutsideClick == true) {
                    layout.d()
                }
            }
            1 -> {
                val layout = target as DrawerPopupView
                if (layout.a != null && layout.a.dismissOnOutsideClick) {
                    layout.d()
                }
            }
            2 -> (target as BottomListPopupView).d()
            3 -> {
                val layout = target as PanelSwitchLayout
                PanelSwitchLayout.g(layout, v)
                PanelSwitchLayout.h(layout, 3)
            }
            4 -> {
                val dialog = target as BottomSheetDialog
                // Nothing happens unless j is true and the dialog is currently showing.
                if (dialog.j && dialog.isShowing) {
                    // l marks that the theme attribute has already been read, so the
                    // styled-attribute lookup runs only on the first qualifying click and its
                    // result is kept in k; it defaults to true when the theme does not set it.
                    if (!dialog.l) {
                        val attributes =
                            dialog.context.obtainStyledAttributes(intArrayOf(android.R.attr.windowCloseOnTouchOutside))
                        dialog.k = attributes.getBoolean(0, true)
                        attributes.recycle()
                        dialog.l = true
                    }
                    if (dialog.k) dialog.cancel()
                }
            }
            5 -> {
                val itemView = v as NavigationMenuItemView
                val presenter = target as NavigationMenuPresenter
                // c is raised before q runs and lowered again at the end, whatever q returns.
                presenter.e?.c = true
                val item = itemView.itemData
                val handled = presenter.c.q(item, presenter, 0)
                val shouldUpdate = item != null && item.isCheckable && handled
                // presenter.e.c is true only while b(item) runs and is reset before updateMenuView,
                // which runs only when the item was checkable and q returned true.
                if (shouldUpdate) {
                    presenter.e.b(item)
                }
                presenter.e?.c = false
                if (shouldUpdate) {
                    presenter.updateMenuView(false)
                }
            }
            6 -> {
                val itemView = v as NavigationBarItemView
                val itemData = itemView.itemData
                val menuView = target as NavigationBarMenuView
                // The item is checked here only when q returns false; when q returns true, its
                // checked state is left as is.
                if (!menuView.E.q(itemData, menuView.D, 0)) {
                    itemData.setChecked(true)
                }
            }
            7 -> {
                val controller = target as DialogController
                // Send the clicked button's message, then notify the handler (what = 1) with the dialog.
                val message: Message? = when {
                    // Buttons are matched by identity, positive first; Message.obtain copies the
                    // stored message, so the stored one stays available for later clicks.
                    v === controller.positiveButton && controller.positiveMessage != null -> Message.obtain(controller.positiveMessage)
                    v === controller.negativeButton && controller.negativeMessage != null -> Message.obtain(controller.negativeMessage)
                    v === controller.neutralButton && controller.neutralMessage != null -> Message.obtain(controller.neutralMessage)
                    else -> null
                }
                message?.sendToTarget()
                // This handler notification is sent even when no button message matched.
                controller.handler.obtainMessage(1, controller.dialog).sendToTarget()
            }
            8 -> {
                val layout = target as ImageViewerPopupView
                layout.d()
            }
            9 -> {
                val panel = target as InputPanel
                // In click mode, the click is forwarded only if a listener is set; otherwise it is
                // dropped. Outside click mode, focus moves to the input.
                if (panel.clickMode) {
                    if (panel.clickListener != null) panel.clickListener.onClick(v)
                } else {
                    panel.views.input.requestFocus()
                }
            }
            10 -> {
                val selectionView = target as TrackSelectionView
                // Clicking c or d clears every override, with l set to true or false respectively;
                // any other view is treated as a single track carrying a TrackViewTag.
                val isCheckedClicked = v === selectionView.c
                val override = selectionView.g
                if (isCheckedClicked) {
                    selectionView.l = true
                    override.clear()
                } else if (v === selectionView.d) {
                    selectionView.l = false
                    override.clear()
                } else {
                    selectionView.l = false
                    val trackTag = v.tag as TrackViewTag
                    val mediaTrackGroup = trackTag.group
                    val trackGroupIndex = mediaTrackGroup.b
                    val trackOverride = override.get(trackGroupIndex)
                    val trackIndex = trackTag.trackIndex
                    if (trackOverride == null) {
                        // When i is false, an existing override for another group is cleared
                        // first. For example, overrides on groups 0 and 1 become just the new one
                        // on group 2.
                        if (!selectionView.i && override.size > 0) override.clear()
                        override[trackGroupIndex] = TrackOverride(trackGroupIndex, ImmutableList.of(trackIndex))
                    } else {
                        val trackIndices = ArrayList(trackOverride.trackIndices)
                        val isCurrentlySelected = (v as CheckedTextView).isChecked
                        val isAdaptiveAllowed = selectionView.h && mediaTrackGroup.c
                        val isUsingCheckBox =
                            isAdaptiveAllowed || (selectionView.i && selectionView.f.size > 1)
                        // Example: indices [0, 2] with checkboxes, clicking checked track 2 leaves
                        // [0]; then clicking track 0 empties the list and removes the group's
                        // entry. A checked track clicked without checkboxes changes nothing.
                        if (isCurrentlySelected && isUsingCheckBox) {
                            trackIndices.remove(trackIndex)
                            when {
                                trackIndices.isEmpty() -> override.remove(trackGroupIndex)
                                else ->
                                    override[trackGroupIndex] =
                                        TrackOverride(trackGroupIndex, trackIndices)
                            }
                        } else if (!isCurrentlySelected) {
                            // With adaptive selection the clicked track is appended, for example
                            // [0] becomes [0, 3]; otherwise it replaces the list as the only
                            // index.
                            if (isAdaptiveAllowed) {
                                trackIndices.add(trackIndex)
                                override[trackGroupIndex] =
                                    TrackOverride(trackGroupIndex, trackIndices)
                            } else {
                                override[trackGroupIndex] =
                                    TrackOverride(trackGroupIndex, ImmutableList.of(trackIndex))
                            }
                        }
                    }
                }
                // a() runs after every branch, including the ones that cleared the overrides.
                selectionView.a()
            }
            else -> {
                val switchView = target as SwitchView
                // Flips the current state; the second argument is always passed as true.
                switchView.setChecked(!switchView.checked, true)
            }
        }
    }

}
