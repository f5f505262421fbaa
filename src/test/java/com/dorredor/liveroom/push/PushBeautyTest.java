/*
 * Drives the anchor's landscape camera live through its bottom-bar menu and checks what the app
 * keeps around the effect panels. Each test gets a fresh run with cameras and an off-air room,
 * goes live with goLiveInLandscape, then uses option to open the control menu, tap a labelled item
 * and find the dialog it opened by a depth-first search of child fragment managers. Values are
 * checked both in the composer singleton and in the shared preferences.
 */
package com.dorredor.liveroom.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.R;
import com.dorredor.Screens;
import com.dorredor.config.SharePreferenceSetting;
import com.dorredor.effect.ResourceHelper;
import com.dorredor.effect.SetComposerManager;
import com.dorredor.effect.dialogfragment.HBeautyFilterDialogFragment;
import com.dorredor.effect.dialogfragment.StickersDialogFragment;
import com.dorredor.liveroom.pull.ExtrasFlows;
import com.dorredor.liveroom.push.view.PushFragment;
import com.dorredor.liveroom.push.view.dialogfragment.PushMoreOptionDialogFragment;
import com.jaygoo.widget.VerticalRangeSeekBar;

import java.io.File;
import java.lang.reflect.Field;

import host.AppRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The anchor's landscape camera live: the side beauty panel keeps what is set, and a face sticker is downloaded on its
 * first tap and chosen on the next; and the licence bundle the home downloads. The effect SDK's stand-in renders nothing
 * without a licence; these tests look at what the app keeps and shows around it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PushBeautyTest {
    private static final int ANCHOR = 20002;

    /**
     * JUnit builds a new instance for each test, so every test gets its own run, started in setUp
     * and stopped in tearDown.
     */
    private final AppRun run = new AppRun();

    @Before
    public void setUp() throws Exception {
        // Called before run.start(), so whatever it sets up is in place before the app comes up.
        ExtrasFlows.freshAccount();
        run.start();
        // Needs the started run: it writes into run.server's store and registers two cameras with
        // Robolectric's camera shadow.
        LiveFlows.camerasAndRoomOffAir(run, ANCHOR);
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void theSideBeautyPanelKeepsAValueSetForAnItem() throws Exception {
        PushFragment live = goLiveInLandscape();
        HBeautyFilterDialogFragment panel = option(live, R.string.option_beauty_txt, HBeautyFilterDialogFragment.class);
        RecyclerView items = panel.getView().findViewById(cn.talrolor.justmi.R.id.recyclerView);
        // Both conditions matter: the count proves the adapter is filled, and a non-null holder
        // proves row 1 is laid out, since findViewHolderForAdapterPosition returns null for rows
        // not on screen.
        run.waitUntil("the beauty items", 5_000, () -> items.getAdapter().getItemCount() == 5 && items.findViewHolderForAdapterPosition(1) != null);
        ExtrasFlows.click(run, items.findViewHolderForAdapterPosition(1).itemView); // 磨皮
        VerticalRangeSeekBar seekbar = panel.getView().findViewById(R.id.seekbar);
        seekbar.setProgress(0.8f);
        // The stream's beauty takes the value at once; closing the panel keeps it.
        assertEquals(0.8f, SetComposerManager.getInstance().beautyComposers.get(1).value, 0.001f);
        // The 300 ms settle lets the close handlers run before the preferences are read.
        panel.getDialog().cancel();
        run.settle(300);
        assertEquals(0.8f, SharePreferenceSetting.getBeautyValues().get(1).value, 0.001f);

        // This second call must find the new panel, not the cancelled one; dialog() skips
        // fragments still being removed for that reason.
        HBeautyFilterDialogFragment again = option(live, R.string.option_beauty_txt, HBeautyFilterDialogFragment.class);
        RecyclerView itemsAgain = again.getView().findViewById(cn.talrolor.justmi.R.id.recyclerView);
        run.waitUntil("the beauty items", 5_000, () -> itemsAgain.findViewHolderForAdapterPosition(1) != null);
        ExtrasFlows.click(run, itemsAgain.findViewHolderForAdapterPosition(1).itemView);
        // Tapping the item again must put the thumb back at the kept 0.8.
        assertEquals(0.8f, thumb(again.getView().findViewById(R.id.seekbar)), 0.001f);
    }

    @Test
    public void aStickerIsDownloadedOnItsFirstTapAndChosenOnTheNext() throws Exception {
        PushFragment live = goLiveInLandscape();
        StickersDialogFragment stickers = option(live, R.string.option_sticker_txt, StickersDialogFragment.class);
        RecyclerView list = stickers.getView().findViewById(cn.talrolor.justmi.R.id.recyclerView);
        run.waitUntil("the stickers", 5_000, () -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertNotNull(Screens.text(row, "兔耳朵"));
        // A visible download icon marks the sticker as not yet on the device.
        assertEquals(View.VISIBLE, row.findViewById(R.id.download_iv).getVisibility());

        ExtrasFlows.click(run, row);
        File unpacked = new File(new ResourceHelper(run.app).getStickerPath("sticker_rabbit"));
        // The row is looked up afresh on each check, since its holder may be rebound once the
        // download ends; the folder must exist and the icon be gone.
        run.waitUntil("the sticker downloaded", 10_000, () -> unpacked.isDirectory()
                && list.findViewHolderForAdapterPosition(0) != null
                && list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.download_iv).getVisibility() == View.GONE);
        // The second tap, on the now-downloaded row, chooses it.
        ExtrasFlows.click(run, list.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("sticker_rabbit", SetComposerManager.getInstance().stickerName);

        // Opened again, the sticker is on the device and shown as the chosen one.
        StickersDialogFragment again = option(live, R.string.option_sticker_txt, StickersDialogFragment.class);
        RecyclerView listAgain = again.getView().findViewById(cn.talrolor.justmi.R.id.recyclerView);
        run.waitUntil("the stickers", 5_000, () -> listAgain.getAdapter().getItemCount() == 1 && listAgain.findViewHolderForAdapterPosition(0) != null);
        View rowAgain = listAgain.findViewHolderForAdapterPosition(0).itemView;
        // After reopening, the row has no download icon and its cancle_tv view is visible.
        assertEquals(View.GONE, rowAgain.findViewById(R.id.download_iv).getVisibility());
        assertEquals(View.VISIBLE, rowAgain.findViewById(R.id.cancle_tv).getVisibility());
    }

    @Test
    public void theHomeUnpacksTheEffectLicenceBundle_whichHoldsNoLicence() throws Exception {
        LiveFlows.signInAsAnchor(run);
        // The unpacking counts as done once content.json exists as a file inside the bundle
        // folder.
        File bundle = new File(new ResourceHelper(run.app).getResourcePath(), "LicenseBag.bundle");
        run.waitUntil("the licence bundle unpacked", 10_000, () -> new File(bundle, "content.json").isFile());
        assertEquals("", ResourceHelper.LICENSE_NAME);
    }

    // ------------------------------------------------------------------ steps

    /** Signs in on the home as the anchor, picks landscape on the prepare page and starts a camera live. */
    private PushFragment goLiveInLandscape() throws Exception {
        FragmentActivity push = LiveFlows.preparePage(run);
        ExtrasFlows.click(run, push, R.id.check_screen_horizontal_tv);
        ExtrasFlows.click(run, push, R.id.start_push_tv);
        // Returns only once the push helper's status is ENTERED.
        return LiveFlows.entered(run, push);
    }

    /** Opens the menu with the bottom bar's control button and taps the item with this label; returns the dialog it opened. */
    private <T extends DialogFragment> T option(PushFragment live, int label, Class<T> type) {
        // performClick calls the listener directly; the settle gives the menu dialog time to be
        // added.
        live.getView().findViewById(R.id.live_control_iv).performClick();
        run.settle(300);
        DialogFragment menu = dialog(live, PushMoreOptionDialogFragment.class);
        assertNotNull(menu);
        String text = live.getString(label);
        View window = menu.getDialog().getWindow().getDecorView();
        // The items are looked up by their shown text in the dialog's own window, which is outside
        // the activity's view tree.
        run.waitUntil(text + " in the menu", 5_000, () -> Screens.text(window, text) != null);
        Screens.tap(run, Screens.text(window, text));
        T opened = type.cast(dialog(live, type));
        assertNotNull(type.getSimpleName(), opened);
        assertTrue(opened.isAdded());
        return opened;
    }

    /** Where the bar's thumb stands (0..1). */
    private static float thumb(VerticalRangeSeekBar seekbar) throws ReflectiveOperationException {
        // getDeclaredField looks only at the declaring class, so the lookup is on RangeSeekBar
        // rather than on the vertical subclass passed in.
        Field value = com.jaygoo.widget.RangeSeekBar.class.getDeclaredField("leftValue");
        value.setAccessible(true);
        return value.getFloat(seekbar);
    }

    private static DialogFragment dialog(Fragment parent, Class<? extends DialogFragment> type) {
        for (Fragment fragment : parent.getChildFragmentManager().getFragments()) {
            // A dialog still in the manager but being removed is passed over, so a just-cancelled
            // panel is not returned in place of a newly opened one.
            if (type.isInstance(fragment) && !fragment.isRemoving()) return (DialogFragment) fragment;
            // Only added fragments are searched into, as a child manager is usable only while its
            // fragment is attached.
            if (fragment.isAdded()) {
                DialogFragment nested = dialog(fragment, type);
                if (nested != null) return nested;
            }
        }
        return null;
    }
}
