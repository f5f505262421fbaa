/*
 * Exercises the room-cover screens against the local server, signed in before each test through a
 * host activity. Each test launches a cover screen from that host, opens the started intents
 * through the app run and taps with click, which idles the main looper. Results are handed back to
 * the requesting screen with the shadow's receiveResult. Outcomes are checked on the server's
 * stored room cover or on what the screens post on the RxMsgBus cover event, collected by
 * listenForCovers. crop answers for the cropping screen by writing a blank picture of the asked
 * ratio to the asked output. Listeners registered during a test are unregistered through cleanups
 * before the run stops.
 */
package com.dorredor.liveroom.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dorredor.R;
import com.dorredor.Screens;
import com.dorredor.base.BaseActivity;
import com.dorredor.cameraedit.PhotoStickerActivity;
import com.dorredor.liveroom.push.view.activity.CoverEditorActivity;
import com.dorredor.liveroom.push.view.activity.CoverEditorTitleActivity;
import com.dorredor.liveroom.push.view.activity.CoverSelectedActivity;
import com.dorredor.liveroom.push.view.activity.CoverSettingActivity;
import com.dorredor.liveroom.push.view.activity.CoverUpdateActivity;
import com.dorredor.liveroom.push.view.activity.MyUCropActivity;
import com.dorredor.liveroom.push.view.activity.PushServerCoversActivity;
import com.dorredor.liveroom.push.view.fragment.CoverDepotFragment;
import com.dorredor.rxmsg.RxMsgBus;
import com.dorredor.views.CoustomBlurredView;
import com.dorredor.views.CustomDrawableSticker;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.UCrop;

import host.AppRun;

import io.reactivex.rxjava3.disposables.Disposable;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The room cover flows against the backend replacement, signed in as the anchor 20001.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CoverTest {

    /**
     * Created with the instance but started only in setUp; JUnit makes a new instance, and so a
     * new run, for each test.
     */
    private final AppRun run = new AppRun();
    /**
     * The signed-in screen every test uses as the context to launch the cover screens.
     */
    private BaseActivity host;
    /**
     * Undo actions collected during a test, such as unregistering bus listeners.
     */
    private final List<Runnable> cleanups = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        run.start();
        host = Screens.signedInHost(run, "ajie", "anchor123");
    }

    @After
    public void tearDown() {
        // Runs before run.stop so bus listeners are removed while the app is still up.
        cleanups.forEach(Runnable::run);
        run.stop();
    }

    @Test
    public void aPresetImageCroppedAndTitledBecomesTheRoomCover() throws Exception {
        String before = run.server.store().room(20001).cover;
        CoverSettingActivity.launch(host);
        Activity setting = open(run.awaitStarted(CoverSettingActivity.class.getName(), 5_000));
        // default_add_layout turning INVISIBLE is used as the sign that the room's info has been
        // loaded into the screen.
        run.waitUntil("room info", 10_000, () -> setting.findViewById(R.id.default_add_layout).getVisibility() == View.INVISIBLE);

        // Cover → "default covers" → the first preset → OK.
        click(LiveFlows.tappable(setting.findViewById(R.id.cover_layout)));
        // The latest dialog is the source picker the cover tap opened; justmi_photo_tv is its
        // preset entry.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.justmi_photo_tv));
        // getNextStartedActivityForResult takes the request off the shadow's queue. Its intent is
        // passed back to receiveResult so the result is matched to the right request code.
        ShadowActivity.IntentForResult presetRequest = shadowOf(setting).getNextStartedActivityForResult();
        Activity preset = open(presetRequest.intent);
        RecyclerView presets = preset.findViewById(R.id.recyclerView);
        // The server offers three presets; waiting on the count makes sure the list has loaded
        // before OK is tapped.
        run.waitUntil("presets", 10_000, () -> presets.getAdapter().getItemCount() == 3);
        click(preset.findViewById(R.id.sure_tv));
        assertEquals(run.server.baseUrl() + "files/preset1.png", shadowOf(preset).getResultIntent().getStringExtra("imageUrl"));
        shadowOf(setting).receiveResult(presetRequest.intent, Activity.RESULT_OK, shadowOf(preset).getResultIntent());

        // The preset is cropped 3:4.
        ShadowActivity.IntentForResult cropRequest = shadowOf(setting).getNextStartedActivityForResult();
        assertEquals(MyUCropActivity.class.getName(), cropRequest.intent.getComponent().getClassName());
        assertEquals(UCrop.REQUEST_CROP, cropRequest.requestCode);
        // 3:4 is the ratio the cover setting asks of the crop screen, checked inside crop.
        Intent cropped = crop(open(cropRequest.intent), 3, 4);
        shadowOf(setting).receiveResult(cropRequest.intent, Activity.RESULT_OK, cropped);

        // The title editor uploads the cover with its title.
        Activity editor = open(run.awaitStarted(CoverEditorTitleActivity.class.getName(), 5_000));
        click(editor.findViewById(R.id.paragraphBgTv));
        ((EditText) editor.findViewById(R.id.content_etv)).setText("今晚决赛");
        // The server's template (after the four colour entries) frames the typed title.
        RecyclerView templates = editor.findViewById(R.id.recyclerView);
        // Four colour entries plus the one server template make five items.
        run.waitUntil("the server's template", 10_000, () -> templates.getAdapter().getItemCount() == 5);
        // Scrolled first because findViewHolderForAdapterPosition returns null for rows that are
        // not laid out.
        templates.scrollToPosition(4);
        run.settle(200);
        click(templates.findViewHolderForAdapterPosition(4).itemView);
        View framed = editor.findViewById(R.id.customTextTemplateView);
        run.waitUntil("the framed title", 10_000, () -> Screens.text(framed, "今晚决赛") != null);
        assertEquals(View.GONE, editor.findViewById(R.id.paragraphBgTv).getVisibility());
        click(editor.findViewById(R.id.finish_tv));
        // The title editor finishes itself once its upload is done, so finishing is the sign to go
        // on.
        run.waitUntil("upload", 10_000, editor::isFinishing);

        click(LiveFlows.tappable(setting.findViewById(R.id.save_tv)));
        run.waitUntil("save", 10_000, setting::isFinishing);
        String cover = run.server.store().room(20001).cover;
        assertNotEquals(before, cover);
        // The room's cover is the picture the title editor drew: screen wide, 3:4.
        try (InputStream in = new URL(cover).openStream()) {
            Bitmap picture = BitmapFactory.decodeStream(in);
            // 720 px is the 360 dp screen width at xhdpi's density of 2; 959 is just under 720 × 4
            // / 3 = 960.
            assertEquals(720, picture.getWidth());
            assertEquals(959, picture.getHeight());
        }
    }

    @Test
    public void aServerGalleryPictureIsCroppedSquareAndOpensTheEditor() throws Exception {
        PushServerCoversActivity.launch(host);
        Activity gallery = open(run.awaitStarted(PushServerCoversActivity.class.getName(), 5_000));
        RecyclerView covers = gallery.findViewById(R.id.recyclerView);
        run.waitUntil("covers", 10_000, () -> covers.findViewHolderForAdapterPosition(0) != null);
        click(covers.findViewHolderForAdapterPosition(0).itemView);

        ShadowActivity.IntentForResult cropRequest = shadowOf(gallery).getNextStartedActivityForResult();
        assertEquals(UCrop.REQUEST_CROP, cropRequest.requestCode);
        // The gallery asks for a square crop, so crop writes a 100 × 100 picture.
        Intent cropped = crop(open(cropRequest.intent), 1, 1);
        shadowOf(gallery).receiveResult(cropRequest.intent, Activity.RESULT_OK, cropped);

        Intent editorIntent = run.awaitStarted(CoverEditorActivity.class.getName(), 5_000);
        // The editor is handed the crop's output path; UCrop.getOutput reads the URI that crop put
        // in its result.
        assertEquals(UCrop.getOutput(cropped).getEncodedPath(), editorIntent.getStringExtra("imagePath"));
        assertTrue(gallery.isFinishing());
        Activity editor = open(editorIntent);
        CoustomBlurredView cover = editor.findViewById(R.id.editImageView);
        assertNotNull(cover.getOriginImgView().getDrawable());
        assertEquals(View.GONE, editor.findViewById(R.id.cover_default_layout).getVisibility());
    }

    @Test
    public void aLibraryPictureWithATitleIsUploadedFromTheCoverPicker() throws Exception {
        // Registered before the picker launches, so no post can be missed.
        List<Bundle> posted = listenForCovers();
        CoverUpdateActivity.launch(host, "", "", "", "", "");
        Activity picker = open(run.awaitStarted(CoverUpdateActivity.class.getName(), 5_000));
        // showDepot switches the picker to its library tab and waits for its three pictures.
        CoverDepotFragment depot = showDepot(picker);
        click(depot.requireView().findViewById(R.id.next_tv));

        Activity editor = open(run.awaitStarted(CoverSelectedActivity.class.getName(), 5_000));
        CoustomBlurredView cover = editor.findViewById(R.id.cover_iv);
        run.waitUntil("the picture", 10_000, () -> cover.getOriginImgView().getDrawable() != null);
        click(editor.findViewById(R.id.fonts_tv));
        ((EditText) editor.findViewById(R.id.font_title_edit_text)).setText("今晚决赛");
        click(editor.findViewById(R.id.choose_iv));
        run.settle(300);
        assertEquals("今晚决赛", ((TextView) editor.findViewById(R.id.paragraphBgTv)).getText().toString());
        // The editor finishes once the picture is uploaded; its cover as it was shown.
        View coverLayout = editor.findViewById(R.id.cover_layout);
        click(editor.findViewById(R.id.next_tv));

        run.waitUntil("upload", 10_000, () -> !posted.isEmpty());
        assertEquals("今晚决赛", posted.get(0).getString("title"));
        try (InputStream in = new URL(posted.get(0).getString("picUrl")).openStream()) {
            Bitmap picture = BitmapFactory.decodeStream(in);
            // The uploaded picture has exactly the size of the cover layout as it was shown.
            assertEquals(coverLayout.getWidth(), picture.getWidth());
            assertEquals(coverLayout.getHeight(), picture.getHeight());
        }
        assertTrue(editor.isFinishing());
        // Both the editor and the picker that opened it finish after the upload.
        assertTrue(picker.isFinishing());
    }

    @Test
    public void theCoverPickerKeepsTheMatchWhenTheSystemRecreatesIt() throws Exception {
        CoverUpdateActivity.launch(host, "今晚决赛", "m1", "t1", "主队", "客队");
        // Built from the started intent so the controller's activity carries the match extras;
        // setup takes it through create, start and resume.
        ActivityController<CoverUpdateActivity> controller =
                Robolectric.buildActivity(CoverUpdateActivity.class, run.awaitStarted(CoverUpdateActivity.class.getName(), 5_000)).setup();
        // The album's first page is read on a worker thread; the system recreates the screen once it is shown.
        run.waitUntil("the album page", 10_000, () -> controller.get().getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof com.dorredor.liveroom.push.view.fragment.CoverPhotoFragment
                        && !(Boolean) org.robolectric.util.ReflectionHelpers.getField(f, "isHasMore")));
        // recreate saves the state, destroys the activity and builds a new one; controller.get()
        // returns the new instance from here on.
        controller.recreate();
        CoverDepotFragment depot = showDepot(controller.get());
        click(depot.requireView().findViewById(R.id.next_tv));

        Intent editor = run.awaitStarted(CoverSelectedActivity.class.getName(), 5_000);
        // The extras reaching the editor after recreation show the picker kept its match data.
        assertEquals("今晚决赛", editor.getStringExtra("title"));
        assertEquals("m1", editor.getStringExtra("matchId"));
        assertEquals("客队", editor.getStringExtra("awayTeamName"));
        // Ends the lifecycle of the recreated activity the controller owns.
        controller.pause().stop().destroy();
    }

    @Test
    public void textAndPictureStickersGoOnTheEditedCover() throws Exception {
        Activity editor = openCoverEditor();
        click(editor.findViewById(R.id.fonts_tv));

        // fonts_tv starts the text screen for a result; the request is needed later to deliver
        // that result back.
        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        Activity text = open(request.intent);
        ((EditText) text.findViewById(R.id.edittextview)).setText("加油");
        click(text.findViewById(R.id.save_iv));
        // Save must set RESULT_OK, or the editor would ignore the returned text.
        assertEquals(Activity.RESULT_OK, shadowOf(text).getResultCode());
        shadowOf(editor).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(text).getResultIntent());
        run.settle(200);

        StickerView stickers = editor.findViewById(R.id.StickerView);
        assertEquals(1, stickers.getStickerCount());
        // The current sticker is the one just added; content holds its words.
        assertEquals("加油", ((CustomDrawableSticker) stickers.getCurrentSticker()).content);

        // A picture sticker from the first category.
        click(editor.findViewById(R.id.stickers_tv));
        RecyclerView pictures = editor.findViewById(R.id.stickers_recyclerView);
        // Waits for position 1 to be bound and its picture loaded, so the click adds a sticker
        // that has a drawable.
        run.waitUntil("stickers", 10_000, () -> pictures.findViewHolderForAdapterPosition(1) != null
                && ((ImageView) pictures.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imageView)).getDrawable() != null);
        // The first category holds two stickers.
        assertEquals(2, pictures.getAdapter().getItemCount());
        click(pictures.findViewHolderForAdapterPosition(1).itemView);
        run.settle(200);
        // The picture sticker joins the text sticker: two in all.
        assertEquals(2, stickers.getStickerCount());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn
    public void aLongStickerTextWrapsWithinTheTextScreen() throws Exception {
        Activity editor = openCoverEditor();
        click(editor.findViewById(R.id.fonts_tv));
        Activity text = open(shadowOf(editor).getNextStartedActivityForResult().intent);
        ((EditText) text.findViewById(R.id.edittextview)).setText("今晚的比赛一定要赢，主队加油，冲冲冲，我们永远支持你们到最后一刻");
        run.settle(200);

        TextView shown = text.findViewById(R.id.content_tv);
        // The shown text must not be wider than its parent, which it would be if it did not wrap.
        assertTrue("inside the screen", shown.getWidth() <= ((View) shown.getParent()).getWidth());
        // More than one line, and the layout's full height fits within the view, so no line is cut
        // off.
        assertTrue("every line shown", shown.getLineCount() > 1 && shown.getLayout().getHeight() <= shown.getHeight());
    }

    @Test
    public void aPhotoWithATagAndATextStickerIsUploadedFromTheStickerEditor() throws Exception {
        List<Bundle> posted = listenForCovers();
        // A blank 300 × 300 PNG in the host's cache stands in for a photo taken by the camera.
        File photo = new File(host.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The image type passed here must come back unchanged in the posted bundle.
        PhotoStickerActivity.launch(host, Uri.fromFile(photo), 1, PushConstants.CAMERA_V_IMAGE_TYPE);
        Activity editor = open(run.awaitStarted(PhotoStickerActivity.class.getName(), 5_000));
        StickerView stickers = editor.findViewById(R.id.StickerView);
        RecyclerView tags = editor.findViewById(R.id.image_tags_recyclerview);
        run.waitUntil("image tags", 10_000, () -> tags.findViewHolderForAdapterPosition(0) != null
                && ((ImageView) tags.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tags_imgview)).getDrawable() != null);
        // Tapping a tag puts it on the photo as the first sticker.
        click(tags.findViewHolderForAdapterPosition(0).itemView);
        run.settle(200);

        // A text sticker: the text screen returns the words and the swatch colour.
        click(editor.findViewById(R.id.label_tab_view));
        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        Activity text = open(request.intent);
        ((EditText) text.findViewById(R.id.edit_view)).setText("加油");
        RecyclerView colours = text.findViewById(R.id.txt_tags_recyclerview);
        // Waits until the fifth swatch is bound before tapping it.
        run.waitUntil("colours", 5_000, () -> colours.findViewHolderForAdapterPosition(4) != null);
        click(colours.findViewHolderForAdapterPosition(4).itemView);
        click(text.findViewById(R.id.finish_tv));
        // The fifth swatch returns Color.BLUE as the selected colour.
        assertEquals(Color.BLUE, shadowOf(text).getResultIntent().getIntExtra("selectedColorId", 0));
        shadowOf(editor).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(text).getResultIntent());
        run.settle(200);
        // The tag sticker and the text sticker make two.
        assertEquals(2, stickers.getStickerCount());
        assertEquals("加油", ((TextSticker) stickers.getCurrentSticker()).getText());

        // The title bar's action starts the upload, which is then posted on the cover event.
        click(editor.findViewById(cn.talrolor.justmi.R.id.titleAction));
        run.waitUntil("upload", 10_000, () -> !posted.isEmpty());
        assertEquals(PushConstants.CAMERA_V_IMAGE_TYPE, posted.get(0).getInt("imageType"));
        assertTrue(posted.get(0).getString("picUrl").startsWith(run.server.baseUrl() + "files/"));
    }

    @Test
    public void aPhotoWithASpaceInItsNameIsShownAndUploadedFromTheStickerEditor() throws Exception {
        List<Bundle> posted = listenForCovers();
        // A space in the file name; Uri.fromFile carries it percent-encoded in the URI, and the
        // editor must still load the photo.
        File photo = new File(host.getCacheDir(), "my photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PhotoStickerActivity.launch(host, Uri.fromFile(photo), 1, PushConstants.CAMERA_V_IMAGE_TYPE);
        Activity editor = open(run.awaitStarted(PhotoStickerActivity.class.getName(), 5_000));
        run.settle(200);
        ImageView cover = editor.findViewById(R.id.cover_icon);
        // A width of 300 tells the photo apart from the default cover.
        assertTrue("the photo, not the default cover", cover.getDrawable() instanceof android.graphics.drawable.BitmapDrawable
                && ((android.graphics.drawable.BitmapDrawable) cover.getDrawable()).getBitmap().getWidth() == 300);

        click(editor.findViewById(cn.talrolor.justmi.R.id.titleAction));
        run.waitUntil("upload", 10_000, () -> !posted.isEmpty());
        assertTrue(posted.get(0).getString("picUrl").startsWith(run.server.baseUrl() + "files/"));
    }

    /** Opens the library tab of the cover picker and waits for its pictures. */
    /** Opens the cover editor on a square picture. */
    private Activity openCoverEditor() throws Exception {
        // A blank 400 × 400 PNG in the cache gives the editor a square picture.
        File picture = new File(host.getCacheDir(), "square.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Launched with the entertainment push type and the picture's file path.
        CoverEditorActivity.launch(host, PushConstants.PUSH_ENT_TYPE, true, picture.getPath(), "");
        return open(run.awaitStarted(CoverEditorActivity.class.getName(), 5_000));
    }

    private CoverDepotFragment showDepot(Activity picker) {
        ViewPager pager = picker.findViewById(R.id.viewpager);
        // Index 2 is the picker's library tab.
        pager.setCurrentItem(2);
        // Idling the main looper lets the pager attach the tab's fragment before it is looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        CoverDepotFragment depot = null;
        // The loop keeps the last CoverDepotFragment it finds, and the assert below fails the test
        // if there is none.
        for (Fragment fragment : ((FragmentActivity) picker).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CoverDepotFragment) {
                depot = (CoverDepotFragment) fragment;
            }
        }
        assertNotNull(depot);
        RecyclerView presets = depot.requireView().findViewById(R.id.recyclerView);
        // Three library pictures must be loaded before the caller taps next.
        run.waitUntil("library pictures", 10_000, () -> presets.getAdapter().getItemCount() == 3);
        return depot;
    }

    /** What the cover screens post on "live_room_cover_url"; unregistered when the test ends. */
    private List<Bundle> listenForCovers() {
        List<Bundle> posted = new ArrayList<>();
        // Each event's payload is cast to a Bundle and collected in the order posted.
        Disposable disposable = RxMsgBus.getInstance().registerEvent("live_room_cover_url", o -> posted.add((Bundle) o));
        // The matching unregister is queued for tearDown.
        cleanups.add(() -> RxMsgBus.getInstance().unRegisterEvent("live_room_cover_url", disposable));
        return posted;
    }

    /** A tap, then the main looper runs (ButterKnife lets one click through per frame). */
    private void click(View view) {
        view.performClick();
        // Idling runs what the click posted, so the next step sees its effects.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private Activity open(Intent intent) throws ClassNotFoundException {
        // A null intent means no screen was started, and the test fails with this message.
        assertNotNull("no activity was started", intent);
        return run.open(intent);
    }

    /**
     * Waits for the crop screen to show the picture, then answers as its crop button does: the
     * picture cut to the asked ratio, written to the asked output. (The library's own cutting needs
     * native graphics, which not every test host has.)
     */
    private Intent crop(Activity crop, int ratioX, int ratioY) throws IOException {
        GestureCropImageView image = crop.findViewById(com.luck.picture.lib.R.id.image_view_crop);
        // The crop screen loads the picture asynchronously; its view bitmap being set means it is
        // shown.
        run.waitUntil("the picture to crop", 10_000, () -> image.getViewBitmap() != null);
        // The ratio asked of the crop screen must match the ratio the test expects.
        assertEquals(ratioX, crop.getIntent().getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0), 0);
        assertEquals(ratioY, crop.getIntent().getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0), 0);
        Uri output = crop.getIntent().getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // The blank picture is ratioX × 100 by ratioY × 100 pixels: 300 × 400 for 3:4 and 100 ×
        // 100 for 1:1. It is written where the crop screen was asked to write its output.
        ImageIO.write(new BufferedImage(ratioX * 100, ratioY * 100, BufferedImage.TYPE_INT_RGB), "png", new File(output.getPath()));
        crop.finish();
        // The result carries only the output URI, which is what UCrop.getOutput reads on the
        // receiving side.
        return new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output);
    }
}
