/*
 * Robolectric tests for ViewClickListener, one click listener whose integer kind chooses what a
 * click does to its target. The kinds here cover an input panel, a switch, popups, a panel switch
 * layout, a bottom sheet dialog, navigation menu and bar items, a dialog controller's buttons and
 * a track selection view. Each test builds the real target, wires a recording callback or reads
 * its public state, calls onClick directly and asserts the side effect.
 */
package app.ui.click;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;

import androidx.appcompat.view.menu.MenuItemImpl;
import com.chat.base.ui.components.SwitchView;
import com.effective.android.panel.view.PanelSwitchLayout;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.ui.TrackSelectionView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.internal.NavigationMenuItemView;
import com.google.android.material.internal.NavigationMenuPresenter;
import com.google.android.material.navigation.NavigationBarItemView;
import com.google.android.material.navigation.NavigationBarMenuView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.DrawerPopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.impl.BottomListPopupView;
import dialog.DialogController;
import input.InputPanel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import trackview.TrackViewTag;

@RunWith(RobolectricTestRunner.class)
public class ViewClickListenerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void inputPanelAndSwitchHandleTheirClicks() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InputPanel panel = new InputPanel(activity);
        activity.setContentView(panel);
        List<View> clicks = new ArrayList<>();
        // A method reference records every click forwarded to the panel.
        panel.clickListener = clicks::add;
        // With clickMode on, kind 9 forwards the click and the input field does not take focus;
        // with it off, the input field takes focus.
        panel.clickMode = true;
        new ViewClickListener(panel, 9).onClick(panel);
        assertEquals(List.of(panel), clicks);
        assertFalse(panel.views.input.hasFocus());
        panel.clickMode = false;
        new ViewClickListener(panel, 9).onClick(panel);
        assertTrue(panel.views.input.hasFocus());

        SwitchView switchView = new SwitchView(context);
        // Kind 11 toggles the switch to checked.
        new ViewClickListener(switchView, 11).onClick(switchView);
        assertTrue(switchView.checked);
    }

    @Test
    public void popupsDismissOnOutsideClickOnlyWhenAllowed() {
        FrameLayout parent = new FrameLayout(context);
        BasePopupView[] popups = {new BottomPopupView(context), new DrawerPopupView(context),
                new BottomListPopupView(context), new ImageViewerPopupView(context)};
        // Kinds paired with the popups in order; the parent is passed as the clicked view, so each
        // click lands outside its popup.
        int[] kinds = {0, 1, 2, 8};
        for (int k = 0; k < popups.length; k++) {
            // Each popup needs a PopupInfo before the click; with default settings the outside
            // click dismisses it and removes it from the parent.
            popups[k].a = new PopupInfo();
            parent.addView(popups[k]);
            new ViewClickListener(popups[k], kinds[k]).onClick(parent);
        }
        assertEquals(0, parent.getChildCount());

        BasePopupView[] kept = {new BottomPopupView(context), new DrawerPopupView(context)};
        for (int k = 0; k < kept.length; k++) {
            kept[k].a = new PopupInfo();
            // With outside-click dismissal turned off, kinds 0 and 1 leave both popups attached.
            kept[k].a.dismissOnOutsideClick = false;
            parent.addView(kept[k]);
            new ViewClickListener(kept[k], k).onClick(parent);
        }
        assertEquals(2, parent.getChildCount());
    }

    @Test
    public void panelNavigationAndDialogClicksReachTheirTargets() {
        PanelSwitchLayout layout = new PanelSwitchLayout(context);
        List<View> clicks = new ArrayList<>();
        layout.viewClickListener = clicks::add;
        // Kind 3 forwards the click to the layout's own listener.
        new ViewClickListener(layout, 3).onClick(layout);
        assertEquals(List.of(layout), clicks);
        assertEquals(3, layout.k);

        BottomSheetDialog sheet = new BottomSheetDialog(Robolectric.buildActivity(Activity.class).setup().get());
        sheet.show();
        // Kind 4 dismisses the sheet no matter which view was clicked.
        new ViewClickListener(sheet, 4).onClick(layout);
        assertFalse(sheet.isShowing());

        MenuItemImpl item = new MenuItemImpl();
        item.action = () -> { };
        NavigationMenuPresenter presenter = new NavigationMenuPresenter();
        // Kind 5 takes the item from the clicked NavigationMenuItemView and checks it.
        new ViewClickListener(presenter, 5).onClick(new NavigationMenuItemView(context, item));
        assertTrue(item.isChecked());
        assertFalse(presenter.e.c);

        MenuItemImpl barItem = new MenuItemImpl();
        // Kind 6 does the same for a navigation bar item.
        new ViewClickListener(new NavigationBarMenuView(context), 6).onClick(new NavigationBarItemView(context, barItem));
        assertTrue(barItem.isChecked());

        List<Object> messages = new ArrayList<>();
        // Records each message as what:obj, so the order of dispatched messages can be compared.
        Handler handler = new Handler(Looper.getMainLooper(), message -> messages.add(message.what + ":" + message.obj));
        DialogController controller = new DialogController();
        controller.handler = handler;
        controller.positiveButton = new View(context);
        controller.positiveMessage = handler.obtainMessage(7, "ok");
        // Kind 7 with the positive button as the clicked view sends positiveMessage, then a
        // message with what 1 and no object.
        new ViewClickListener(controller, 7).onClick(controller.positiveButton);
        // Robolectric's paused main looper holds both messages until this idle.
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("7:ok", "1:null"), messages);
    }

    @Test
    public void trackClicksEditTheOverrides() {
        TrackSelectionView view = new TrackSelectionView(context);
        Tracks.Group first = new Tracks.Group(new TrackGroup(), true);
        Tracks.Group second = new Tracks.Group(new TrackGroup(), false);
        view.h = true;
        CheckedTextView track = new CheckedTextView(context);

        // Kind 10 reads the TrackViewTag of the clicked view; two clicks on unchecked tracks 0 and
        // 2 of the first group leave both indices, in click order, under that group's key.
        track.setTag(new TrackViewTag(first, 0));
        new ViewClickListener(view, 10).onClick(track);
        track.setTag(new TrackViewTag(first, 2));
        new ViewClickListener(view, 10).onClick(track);
        assertEquals(List.of(0, 2), view.g.get(first.b).trackIndices);

        // Clicking a checked track removes its index; the tag still names track 2, so only 0 is
        // left.
        track.setChecked(true);
        new ViewClickListener(view, 10).onClick(track);
        assertEquals(List.of(0), view.g.get(first.b).trackIndices);

        // A track from the second group replaces the first group's entry, leaving one entry keyed
        // by the second group.
        track.setTag(new TrackViewTag(second, 1));
        new ViewClickListener(view, 10).onClick(track);
        assertEquals(1, view.g.size());
        assertSame(second.b, view.g.get(second.b).group);
        assertFalse(view.d.isChecked());

        // Clicking view.c clears every entry and leaves view.c checked.
        new ViewClickListener(view, 10).onClick(view.c);
        assertTrue(view.g.isEmpty());
        assertTrue(view.c.isChecked());
    }
}
