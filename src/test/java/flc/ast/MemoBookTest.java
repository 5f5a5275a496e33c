/*
 * Exercises the memo book end to end: it launches home through StartTest, opens MemoActivity from
 * the list or the add button, and checks what MySpUtils holds after save, edit and delete. Memos
 * are seeded straight into storage with seed, and stored reads them back in storage order, which
 * is oldest first, while the home list shows them newest first. reset clears the static
 * MemoActivity.myBean, so a memo opened by one test is not still set in the next. Timed steps,
 * such as the save dialog, are driven by advancing the main looper.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.stark.picselect.activity.PictureSelectActivity;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.MemoActivity;
import flc.ast.bean.MyMemoBean;
import flc.ast.utils.MySpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MemoBookTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        MemoActivity.myBean = null;
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Takes the intent the source activity last started, checks that it names type, and builds the
     * target with that same intent so anything it carries reaches the new activity.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static ViewGroup memoList(HomeActivity home) {
        return home.findViewById(R.id.recycleView);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Reads the message text of the most recent toast.
     */
    private static String toast() {
        return text(ShadowToast.getLatestToast().getView(), android.R.id.message);
    }

    /**
     * Appends one memo whose content is derived from the title, e.g. title "New" gives content
     * "New text"; its time is later read back as its id.
     */
    private void seed(String time, String title, int tag, String... images) {
        ArrayList<MyMemoBean> list = new ArrayList<>();
        list.add(new MyMemoBean(time, title, title + " text", new ArrayList<>(Arrays.asList(images)), tag));
        MySpUtils.appendMemos(app, list);
    }

    private MemoActivity create(HomeActivity home) {
        // The add button is hit only if it fills its frame, which StartTest.tap checks.
        StartTest.tap(home.findViewById(R.id.imageView));
        return next(home, MemoActivity.class);
    }

    private static void type(MemoActivity a, String title, String content) {
        ((EditText) a.findViewById(R.id.etTitle)).setText(title);
        ((EditText) a.findViewById(R.id.etContent)).setText(content);
    }

    /**
     * Returns the index of the single visible tag marker, 0 to 4, or -1 when none is visible; a
     * second visible marker fails the assertion inside the loop.
     */
    private static int shownTag(MemoActivity a) {
        int shown = -1;
        int[] ids = {R.id.ivTagSelected1, R.id.ivTagSelected2, R.id.ivTagSelected3, R.id.ivTagSelected4,
                R.id.ivTagSelected5};
        for (int i = 0; i < ids.length; i++) {
            if (a.findViewById(ids[i]).getVisibility() == View.VISIBLE) {
                assertEquals(-1, shown);
                shown = i;
            }
        }
        return shown;
    }

    private List<MyMemoBean> stored() {
        return MySpUtils.getMemos(app);
    }

    @Test
    public void listShowsEmptyTextThenMemosNewestFirst() {
        HomeActivity home = StartTest.launch().get();
        // With no memos, the list is hidden and the empty text shows instead.
        assertEquals(View.GONE, memoList(home).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.textView).getVisibility());
        seed("2026-01-01 10:00:00", "Old", 0);
        seed("2026-01-02 10:00:00", "New", 3);
        // Home is launched again so the new screen loads the seeded memos; "New", with tag 3,
        // comes first and its tag label reads Idea.
        home = StartTest.launch().get();
        ViewGroup list = memoList(home);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(2, list.getChildCount());
        View row = list.getChildAt(0);
        assertEquals("New", text(row, R.id.tvTitle));
        assertEquals("New text", text(row, R.id.tvContent));
        assertEquals("2026-01-02 10:00:00", text(row, R.id.tvTime));
        assertEquals("Idea", text(row, R.id.tvTag));
        assertEquals("Old", text(list.getChildAt(1), R.id.tvTitle));
    }

    @Test
    public void createChecksFieldsThenSavesAndCloses() {
        ActivityController<HomeActivity> controller = StartTest.launch();
        HomeActivity home = controller.get();
        MemoActivity a = create(home);
        // A new memo starts with the first tag selected.
        assertEquals(0, shownTag(a));
        // Saving with both fields empty shows one message, and a title with no content shows
        // another; neither case writes anything.
        a.findViewById(R.id.tvSave).performClick();
        assertEquals(app.getString(0x7f1101f3), toast());
        type(a, "Shop", "");
        a.findViewById(R.id.tvSave).performClick();
        assertEquals(app.getString(0x7f1101f2), toast());
        assertTrue(stored().isEmpty());

        type(a, "Shop", "Milk");
        // Tapping the third tag row selects index 2, which is saved as tagKind 2.
        a.findViewById(R.id.rlTag3).performClick();
        assertEquals(2, shownTag(a));
        a.findViewById(R.id.tvSave).performClick();
        // Save shows a progress dialog and writes at once; the screen closes and the dialog goes
        // away only after 1000 ms.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(0x7f110202), shadowOf((ProgressDialog) dialog).getMessage().toString());
        MyMemoBean memo = stored().get(0);
        assertEquals("Shop", memo.title);
        assertEquals("Milk", memo.content);
        assertEquals(2, memo.tagKind);
        // A new memo's id is its time string.
        assertEquals(memo.time, memo.getId());
        assertFalse(a.isFinishing());
        idle(1000);
        assertTrue(a.isFinishing());
        assertFalse(dialog.isShowing());
        // Resuming home reloads the list, so the saved memo appears at the top.
        controller.pause().resume();
        assertEquals("Shop", text(memoList(home).getChildAt(0), R.id.tvTitle));
    }

    @Test
    public void editReplacesTheMemoUnderItsKey() {
        seed("2026-01-01 10:00:00", "Keep", 0);
        // The second seeded memo is the newest, so it is row 0 and opens with tag 1 and its one
        // image.
        seed("2026-01-02 10:00:00", "Edit me", 1, "/a.png");
        HomeActivity home = StartTest.launch().get();
        memoList(home).getChildAt(0).performClick();
        MemoActivity a = next(home, MemoActivity.class);
        assertEquals("Edit me", ((EditText) a.findViewById(R.id.etTitle)).getText().toString());
        assertEquals(1, shownTag(a));
        assertEquals(View.VISIBLE, a.findViewById(R.id.tvEditSave).getVisibility());
        assertEquals(1, ((ViewGroup) a.findViewById(R.id.rvImage)).getChildCount());
        type(a, "Edited", "New body");
        a.findViewById(R.id.rlTag5).performClick();
        // /b.png is appended through the adapter after the existing /a.png.
        MemoActivity.getImageAdapter(a).addData(Arrays.asList("/b.png"));
        // Edit-save rewrites the memo found by its time, so it keeps storage position 1 and its id
        // while the title, content, tag (the fifth row, tagKind 4) and images change.
        a.findViewById(R.id.tvEditSave).performClick();
        List<MyMemoBean> memos = stored();
        assertEquals(2, memos.size());
        assertEquals("Keep", memos.get(0).title);
        MyMemoBean edited = memos.get(1);
        assertEquals("2026-01-02 10:00:00", edited.getId());
        assertEquals("Edited", edited.title);
        assertEquals("New body", edited.content);
        assertEquals(4, edited.tagKind);
        assertEquals(Arrays.asList("/a.png", "/b.png"), edited.imageList);
    }

    @Test
    public void backClosesTheMemoScreen() {
        MemoActivity a = create(StartTest.launch().get());
        StartTest.tap(a.findViewById(R.id.ivBack));
        assertTrue(a.isFinishing());
    }

    @Test
    public void deleteAsksAndOnlyConfirmRemoves() {
        seed("2026-01-01 10:00:00", "A", 0);
        seed("2026-01-02 10:00:00", "B", 0);
        HomeActivity home = StartTest.launch().get();
        // Rows are newest first, so row 1 is memo "A".
        memoList(home).getChildAt(1).performClick();
        MemoActivity a = next(home, MemoActivity.class);
        // Each of the three non-confirm buttons must close the prompt without deleting anything or
        // closing the screen.
        for (int button : new int[]{R.id.cancelButton, R.id.dismissButton, R.id.closeButton}) {
            a.findViewById(R.id.tvDelete).performClick();
            Dialog tip = ShadowDialog.getLatestDialog();
            tip.findViewById(button).performClick();
            assertFalse(tip.isShowing());
            assertEquals(2, stored().size());
            assertFalse(a.isFinishing());
        }
        a.findViewById(R.id.tvDelete).performClick();
        // Letting the looper run lays out the prompt before the confirm button's width is read.
        idle(0);
        TextView confirm = ShadowDialog.getLatestDialog().findViewById(R.id.confirmButton);
        int shown = confirm.getWidth();
        // Measuring with a zero (unspecified) spec gives the button's natural width; the laid-out
        // width must equal it, so the button is neither stretched nor clipped.
        confirm.measure(0, 0);
        assertEquals(confirm.getMeasuredWidth(), shown);
        // Confirming removes "A", leaves "B" and closes the screen.
        confirm.performClick();
        assertEquals(1, stored().size());
        assertEquals("B", stored().get(0).title);
        assertTrue(a.isFinishing());
    }

    @Test
    public void pickedImagesFillTheStripAndPreviewOpensAndCloses() throws Exception {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        // Three image files and one text file are written, so the picker is expected to list three
        // rows.
        for (String name : new String[]{"a.png", "b.jpg", "c.png", "notes.txt"}) {
            try (FileOutputStream out = new FileOutputStream(new File(pictures, name))) {
                out.write(new byte[]{1, 2, 3});
            }
        }
        HomeActivity home = StartTest.launch().get();
        MemoActivity a = create(home);
        // Without the image-read permission, the add button starts nothing.
        a.findViewById(R.id.ivAddImage).performClick();
        assertNull(shadowOf(a).getNextStartedActivity());

        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        a.findViewById(R.id.ivAddImage).performClick();
        PictureSelectActivity picker = next(a, PictureSelectActivity.class);
        // After the looper runs, the picker's loading dialog must be closed.
        idle(0);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The picker's views are reached by position: root child 1 holds the rows, and root child
        // 0 finishes the picker.
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup rows = (ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(0);
        assertEquals(3, rows.getChildCount());
        ((ViewGroup) rows.getChildAt(1)).getChildAt(1).performClick();
        assertEquals(View.VISIBLE, picker.previewView.getVisibility());
        ((ViewGroup) rows.getChildAt(2)).getChildAt(0).performClick();
        ((ViewGroup) rows.getChildAt(0)).getChildAt(0).performClick();
        root.getChildAt(0).performClick();
        assertTrue(picker.isFinishing());

        ViewGroup strip = a.findViewById(R.id.rvImage);
        assertEquals(2, strip.getChildCount());
        // In the two-image strip, child 1 opens the large preview, and a tap on the preview hides
        // it again.
        strip.getChildAt(1).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.rlPreview).getVisibility());
        assertNotNull(((ImageView) a.findViewById(R.id.ivPreview)).getDrawable());
        a.findViewById(R.id.rlPreview).performClick();
        assertEquals(View.GONE, a.findViewById(R.id.rlPreview).getVisibility());

        type(a, "Pics", "Two");
        a.findViewById(R.id.tvSave).performClick();
        assertEquals(Arrays.asList(new File(pictures, "a.png").getPath(), new File(pictures, "c.png").getPath()),
                stored().get(0).imageList);
    }

    @Test
    public void storageRules() {
        // Reading, removing or updating with nothing stored must not fail, and an update for an
        // unknown id adds nothing.
        assertTrue(MySpUtils.getMemos(app).isEmpty());
        MySpUtils.removeMemo(app, "none");
        MySpUtils.updateMemo(app, new MyMemoBean("x", "t", "c", new ArrayList<>(), 0));
        assertTrue(MySpUtils.getMemos(app).isEmpty());
        seed("1", "one", 0);
        seed("2", "two", 0);
        seed("3", "three", 0);
        // Updating id "2" replaces that memo in place, so after "1" is removed the order is TWO
        // then three.
        MySpUtils.updateMemo(app, new MyMemoBean("2", "TWO", "c", new ArrayList<>(), 2));
        MySpUtils.removeMemo(app, "1");
        List<MyMemoBean> memos = stored();
        assertEquals(2, memos.size());
        assertEquals("TWO", memos.get(0).title);
        assertEquals(2, memos.get(0).tagKind);
        assertEquals("three", memos.get(1).title);
    }
}
