/*
 * Walks a signed-in user through the anchor application screen, opened by the applyForAnchor
 * channel call, against the test server. setUp resets the account, clears the user's stored phone
 * and signs in, so the screen starts at phone binding. The first test binds a phone with the code
 * the server recorded, fills in identity data, uploads three album photos, picks a category and an
 * introduction. It then checks the one record the server stored, the user's anchor value and the
 * success view. The second test gives the phone up front and checks that a cropped camera photo is
 * the one shown.
 */
package com.dorredor.liveroom.applyanchor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.R;
import com.dorredor.http.AccountManager;
import com.dorredor.liveroom.pull.ExtrasFlows;
import com.dorredor.liveroom.push.LiveFlows;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import host.AppRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.List;

/**
 * 小明 (10001), whose phone is not bound yet, applies to be an anchor from the home: binds the
 * phone, gives the identity data with three photos, and submits a self-introduction.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplyAnchorTest {
    private final AppRun run = new AppRun();

    @Before
    public void setUp() throws Exception {
        ExtrasFlows.freshAccount();
        run.start();
        // The phone is cleared after the run starts but before signing in, so the signed-in user
        // has no phone.
        run.server.store().user(10001).phone = null;
        ExtrasFlows.signIn(run, "xiaoming", "abc12345");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void applyingSubmitsTheThreeSteps() throws Exception {
        run.call("applyForAnchor", null);
        Activity apply = run.open(run.awaitStarted(ApplyAnchorActivity.class.getName(), 5_000));
        run.settle(300);

        // Step 1: bind the phone with the code the server sent.
        type(apply, R.id.input_phone_num_et, "13800000009");
        // The send-code button has its word and a size (it was empty, 0 px wide).
        ExtrasFlows.click(run, LiveFlows.tappable(apply.findViewById(R.id.send_verifi_tv)));
        // The server keeps the code it sent for each number; polling it shows the request arrived,
        // and the same code is typed next.
        run.waitUntil("the code to be sent", 10_000, () -> run.server.smsCodeFor("13800000009") != null);
        type(apply, R.id.input_verifi_et, run.server.smsCodeFor("13800000009"));
        ExtrasFlows.click(run, apply, R.id.next_step_tv);
        // The name field exists only once the step changes, so its presence marks binding as done.
        run.waitUntil("the phone to be bound", 10_000, () -> apply.findViewById(R.id.edit_truth_name) != null);
        // Binding must update both the server's user and the locally held user.
        assertEquals("13800000009", run.server.store().user(10001).phone);
        assertEquals("13800000009", AccountManager.getInstance().getUser().phone);

        // Step 2: identity data and the three photos, each uploaded as it is picked.
        type(apply, R.id.edit_truth_name, "王小明");
        type(apply, R.id.edit_identity_num, "11010519491231002X");
        type(apply, R.id.edit_bank_num, "6222020200112233445");
        type(apply, R.id.edit_qqwx_account, "xiaoming_wx");
        type(apply, R.id.edit_contact_account, "13800000009");
        ExtrasFlows.click(run, apply, R.id.next_step_tv);
        // Going on before any photo is picked must be refused with the missing-document toast.
        assertEquals("还有证件图片没有提交", ShadowToast.getTextOfLatestToast());
        for (int slot : new int[]{R.id.upload_identity_a, R.id.upload_identity_b, R.id.upload_identity_hold}) {
            pickPhoto(apply, slot);
        }
        ExtrasFlows.click(run, apply, R.id.next_step_tv);
        run.waitUntil("the self-introduction step", 5_000, () -> apply.findViewById(R.id.edit_self_introdu) != null);

        // Step 3: a category and the introduction, then submit.
        RecyclerView categories = apply.findViewById(R.id.category_listview);
        // Categories come from the server; the wait lasts until at least one row is bound before
        // the first is ticked.
        run.waitUntil("the categories to load", 10_000, () -> categories.getChildCount() > 0);
        ExtrasFlows.click(run, categories.getChildAt(0).findViewById(R.id.checked_tv));
        type(apply, R.id.edit_self_introdu, "喜欢聊足球，每晚陪大家看比赛");
        ExtrasFlows.click(run, apply, R.id.next_step_tv);
        run.waitUntil("the application to be submitted", 10_000, () ->
                !run.server.store().records("anchorApply", 10001).isEmpty());
        run.settle(500);

        List<JsonObject> applies = run.server.store().records("anchorApply", 10001);
        // Exactly one record, so the submit was sent once.
        assertEquals(1, applies.size());
        JsonObject sent = applies.get(0);
        assertEquals("王小明", sent.get("realName").getAsString());
        assertEquals("11010519491231002X", sent.get("idCardNo").getAsString());
        assertEquals("6222020200112233445", sent.get("bankCardNo").getAsString());
        assertEquals("13800000009", sent.get("phone").getAsString());
        assertEquals("喜欢聊足球，每晚陪大家看比赛", sent.get("desc").getAsString());
        // Only the one ticked category is sent.
        assertEquals(1, sent.getAsJsonArray("categories").size());
        for (String photo : new String[]{"photoFront", "photoBack", "photoHand"}) {
            // Each photo field holds an address on the test server, so every upload happened and
            // its returned address was submitted.
            assertTrue(photo, sent.get(photo).getAsString().startsWith(run.server.baseUrl()));
        }
        // After submitting, the server's anchor field for the user must read 2.
        assertEquals(2, run.server.store().user(10001).anchor);
        // The success text is shown and the form is hidden.
        assertEquals(View.VISIBLE, apply.findViewById(R.id.apply_suc_result_tv).getVisibility());
        assertEquals(View.GONE, apply.findViewById(R.id.main_content_layout).getVisibility());
    }

    @Test
    public void aCroppedCameraPhotoIsTheOneUploaded() throws Exception {
        // The phone is set on both the server and the local user, so next goes straight to the
        // identity step.
        run.server.store().user(10001).phone = "13800000009";
        AccountManager.getInstance().getUser().phone = "13800000009";
        run.call("applyForAnchor", null);
        Activity apply = run.open(run.awaitStarted(ApplyAnchorActivity.class.getName(), 5_000));
        run.settle(300);
        ExtrasFlows.click(run, apply, R.id.next_step_tv);
        run.waitUntil("the identity step", 5_000, () -> apply.findViewById(R.id.edit_truth_name) != null);

        // The camera hands back its 8x6 photo and the square crop of it.
        ExtrasFlows.click(run, apply, R.id.upload_identity_a);
        ExtrasFlows.click(run, ShadowDialog.getLatestDialog().findViewById(R.id.take_photo_tv));
        LocalMedia media = new LocalMedia();
        media.setRealPath(png(apply, "photo.png", 8, 6).getAbsolutePath());
        media.setCut(true);
        media.setCutPath(png(apply, "crop.png", 4, 4).getAbsolutePath());
        // The picker's static result listener is called directly with one item, as the camera flow
        // would return it.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        // The success toast marks the upload as finished.
        run.waitUntil("the photo to be uploaded", 10_000, () -> "图片上传成功".equals(ShadowToast.getTextOfLatestToast()));

        // The slot shows the uploaded picture: the square crop.
        android.graphics.drawable.Drawable shown = ((android.widget.ImageView) apply.findViewById(R.id.upload_identity_a)).getDrawable();
        // Equal width and height mean the 4x4 crop was used, not the 8x6 original.
        assertEquals(shown.getIntrinsicWidth(), shown.getIntrinsicHeight());
    }

    private File png(Activity activity, String name, int width, int height) throws Exception {
        // Writes a blank ARGB bitmap of the given size as a PNG in the activity's cache directory
        // and returns it; a file of the same name is overwritten.
        File file = new File(activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private void type(Activity activity, int id, String text) {
        EditText edit = activity.findViewById(id);
        // Asserting first makes a field missing on the current step fail clearly, instead of with
        // a NullPointerException.
        assertNotNull(edit);
        edit.setText(text);
    }

    /** Taps the photo slot, chooses the album, and the picker hands back one picture. */
    private void pickPhoto(Activity apply, int slot) throws Exception {
        ExtrasFlows.click(run, apply, slot);
        Dialog choose = ShadowDialog.getLatestDialog();
        ExtrasFlows.click(run, choose.findViewById(R.id.photo_albums_tv));
        // The slot id in the name gives each of the three photos its own file.
        File file = new File(apply.getCacheDir(), "idcard" + slot + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setRealPath(file.getAbsolutePath());
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        // Waits up to 10 seconds for the upload's success toast.
        run.waitUntil("the photo to be uploaded", 10_000, () -> "图片上传成功".equals(ShadowToast.getTextOfLatestToast())
                && ShadowToast.shownToastCount() > 0);
        // Clears toasts so the next pick cannot match this upload's success toast.
        ShadowToast.reset();
    }
}
