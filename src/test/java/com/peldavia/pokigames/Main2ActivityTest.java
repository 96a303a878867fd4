/*
 * Robolectric tests that drive Main2Activity through its lifecycle and check what a user would see
 * and start. Each test writes the database JSON it needs to a temporary file and names it in the
 * firebase.database.file property, which the database stub reads; build then keeps the activity in
 * a field that the helpers and stopTimer share. Because the activity's timers and the stub both
 * post to the main looper, tests pump it with idle or waitFor before asserting, then read started
 * intents, dialogs and toasts through Robolectric's shadows.
 */
package com.peldavia.pokigames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Timer;
import java.util.function.BooleanSupplier;

/**
 * NATIVE graphics mode makes bitmaps hold real pixels, which the tile, slide and rounded-corner
 * checks read back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Main2ActivityTest {

    /**
     * A fresh folder per test, deleted afterwards, so database and image files never carry over
     * between tests.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Set by build as soon as the controller exists, before any lifecycle step, so stopTimer can
     * reach it even when a test stops after create.
     */
    private Main2Activity activity;

    @After
    public void stopTimer() throws Exception {
        // The app cancels its Timer only when destroyed; a test's ticks must not reach the next test.
        System.clearProperty("firebase.database.file");
        if (activity != null) {
            // _timer is private in Main2Activity, so it is read by reflection; renaming the field
            // makes this throw NoSuchFieldException. Calling cancel again on a Timer the activity
            // already cancelled has no effect.
            Field timer = Main2Activity.class.getDeclaredField("_timer");
            timer.setAccessible(true);
            ((Timer) timer.get(activity)).cancel();
        }
    }

    /**
     * Writes the JSON and points the stub at it before the activity exists, since the stub reads
     * the property each time a listener is added; with null the property stays cleared and the
     * database is empty. The returned controller has run no lifecycle step, so a test can stop
     * after create, as the image and destroy tests do.
     */
    private ActivityController<Main2Activity> build(String database) throws Exception {
        if (database != null) {
            File file = folder.newFile();
            Files.write(file.toPath(), database.getBytes(StandardCharsets.UTF_8));
            System.setProperty("firebase.database.file", file.getPath());
        }
        ActivityController<Main2Activity> controller = Robolectric.buildActivity(Main2Activity.class);
        activity = controller.get();
        return controller;
    }

    /**
     * setup drives create, start, resume and visible, so the layout is inflated and attached to a
     * window before a test taps or reads views.
     */
    private Main2Activity launch(String database) throws Exception {
        return build(database).setup().get();
    }

    /**
     * Sets what getActiveNetworkInfo returns: a connected Wi-Fi network, or null, which
     * SketchwareUtil.isConnected reads as offline. The change is immediate, so any later check
     * sees it.
     */
    private static void setOnline(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** Runs the main looper, where the app's timers post their work, until the condition holds. */
    private static void waitFor(String what, long millis, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            // Runs every task already posted and due, including work the app's Timer threads
            // posted from the background since the last pass.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The deadline is checked only after the condition, so a condition met on the last
            // pass still counts; fail throws and ends the loop.
            if (System.currentTimeMillis() > end) {
                fail("no " + what + " within " + millis + " ms");
            }
            // Real sleep lets the background timers advance; a 3000 ms limit allows about 150
            // passes.
            Thread.sleep(20);
        }
    }

    private <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    private void tap(int id) {
        view(id).performClick();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call sees only starts since
     * the previous call, and null means nothing new was started.
     */
    private Intent started() {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * A game opens in Main3Activity, with the address in the same Data extra that Main3Activity
     * loads.
     */
    private static void assertOpensGame(Intent intent, String target) {
        assertEquals(Main3Activity.class.getName(), intent.getComponent().getClassName());
        assertEquals(target, intent.getStringExtra("Data"));
    }

    /**
     * An address handed to another app arrives as an ACTION_VIEW intent carrying it as its data.
     */
    private static void assertOpensAddress(Intent intent, String address) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(address, intent.getDataString());
    }

    @Test
    public void startShowsStyledMainScreenWithoutErrors() throws Exception {
        launch(null);
        assertEquals(View.VISIBLE, view(R.id.vscroll1_main).getVisibility());
        assertTrue(view(R.id.linear_online_20).getBackground() instanceof GradientDrawable);
        TextView title = view(R.id.textview35);
        // Compared with a fresh TextView's default typeface, so the title passes only if a font
        // was applied to it.
        assertNotEquals(new TextView(activity).getTypeface(), title.getTypeface());
        Bitmap tile = ((BitmapDrawable) ((ImageView) view(R.id.imageview_online_1)).getDrawable()).getBitmap();
        // >>> 24 takes a pixel's alpha: a transparent corner and an opaque centre show the tile is
        // drawn with rounded corners.
        assertEquals(0, tile.getPixel(0, 0) >>> 24);
        assertEquals(0xFF, tile.getPixel(tile.getWidth() / 2, tile.getHeight() / 2) >>> 24);
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void bannerShowsOfflineThenBackOnlineOnceAndCloses() throws Exception {
        setOnline(false);
        launch(null);
        View banner = view(R.id.linear_net);
        TextView text = view(R.id.textview2);
        // Polled rather than checked at once, since the app updates the banner from timer work
        // posted to the looper.
        waitFor("offline banner", 3000, () -> banner.getVisibility() == View.VISIBLE && text.getText().toString().equals("No Internet !"));
        // The close button hides the banner at once, without waiting for a tick.
        tap(R.id.imageview_internet_onoff_close);
        assertEquals(View.GONE, banner.getVisibility());
        setOnline(true);
        // Coming back online must reopen the closed banner with new text.
        waitFor("Back Online", 3000, () -> banner.getVisibility() == View.VISIBLE && text.getText().toString().equals("Back Online"));
        long shown = System.currentTimeMillis();
        waitFor("hidden banner", 5000, () -> banner.getVisibility() == View.GONE);
        // Back Online stays up for more than three seconds before hiding itself.
        assertTrue(System.currentTimeMillis() - shown > 3000);
        // Another 1700 ms of ticks must leave it hidden: the return is announced once, not on
        // every tick while online.
        Thread.sleep(1700);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void slidesTurnInOrder() throws Exception {
        launch(null);
        int[] slides = {R.id.imageview1, R.id.imageview2, R.id.imageview3, R.id.imageview4, R.id.imageview5,
                R.id.imageview6, R.id.imageview7, R.id.imageview8, R.id.imageview9, R.id.imageview10};
        // Only the first two turns are waited for; at each, exactly the current slide is visible
        // and the other nine are gone.
        for (int shown = 0; shown < 2; shown++) {
            // Copied into a local because the loop variable changes and the lambda below can
            // capture only an effectively final value.
            int current = slides[shown];
            waitFor("slide " + (shown + 1), 5000, () -> view(current).getVisibility() == View.VISIBLE);
            for (int slide : slides) {
                assertEquals(slide == current ? View.VISIBLE : View.GONE, view(slide).getVisibility());
            }
        }
    }

    @Test
    public void slideImagesLoadThroughGlideAfterPlaceholder() throws Exception {
        // An 8×8 opaque blue PNG written to disk, which slide_load_image_1 names by file URI.
        File image = folder.newFile("slide.png");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF2196F3);
        try (FileOutputStream out = new FileOutputStream(image)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ActivityController<Main2Activity> controller = build("{\"slide_activity_click\": {\"a\": {\"slide_load_image_1\": \""
                + image.toURI() + "\"}}}").create();
        ImageView slide = view(R.id.imageview1);
        shadowOf(Looper.getMainLooper()).idle();
        // 0xFFBDBDBD is the placeholder's colour; after create alone the slide still shows it, and
        // the image replaces it only once the lifecycle continues.
        assertEquals(0xFFBDBDBD, ((GradientDrawable) slide.getDrawable()).getColor().getDefaultColor());
        controller.start().resume().visible();
        // The load finishes asynchronously, so the test polls until a bitmap drawable appears.
        waitFor("loaded slide", 5000, () -> slide.getDrawable() instanceof BitmapDrawable);
        Bitmap loaded = ((BitmapDrawable) slide.getDrawable()).getBitmap();
        // The centre pixel must be the file's blue, proving the slide shows that image.
        assertEquals(0xFF2196F3, loaded.getPixel(loaded.getWidth() / 2, loaded.getHeight() / 2));
    }

    /**
     * The stub delivers each child of a path (a, b) as one snapshot whose value becomes a map of
     * keys to addresses; online_activity_click_2 is left out, so tile 2 has no target.
     */
    private static final String TARGETS = "{\"slide_activity_click\": {\"a\": {\"slide_activity_click_1\": \"https://games.example/s1\"}},"
            + " \"online_activity_click\": {\"a\": {\"online_activity_click_1\": \"https://games.example/g1\"},"
            + " \"b\": {\"online_activity_click_20\": \"https://games.example/g20\", \"seemore\": \"https://games.example/all\"}}}";

    @Test
    public void slideTapOpensItsGame() throws Exception {
        launch(TARGETS);
        tap(R.id.imageview1);
        assertOpensGame(started(), "https://games.example/s1");
    }

    @Test
    public void tileAndSeeMoreTapsOpenTheirGames() throws Exception {
        launch(TARGETS);
        tap(R.id.imageview_online_1);
        assertOpensGame(started(), "https://games.example/g1");
        tap(R.id.imageview_online_20);
        assertOpensGame(started(), "https://games.example/g20");
        tap(R.id.textview_seemore_3);
        assertOpensGame(started(), "https://games.example/all");
        // Tile 2 has no key in TARGETS, so its tap must start nothing.
        tap(R.id.imageview_online_2);
        assertNull(started());
    }

    @Test
    public void targetsArrivingOfflineStayUnwiredAfterNetworkReturns() throws Exception {
        // The data arrives while offline; restoring the network afterwards must not wire the taps
        // later on, so all three taps start nothing.
        setOnline(false);
        launch(TARGETS);
        setOnline(true);
        tap(R.id.imageview1);
        tap(R.id.imageview_online_1);
        tap(R.id.textview_seemore_3);
        assertNull(started());
    }

    @Test
    public void informationShowsNoticeUntilClosed() throws Exception {
        launch("{\"trend_activity_click\": {\"a\": {\"dis_notice\": \"Games belong to their makers.\"}}}");
        // The notice text comes from trend_activity_click/a/dis_notice, and its CLOSE button is
        // the positive one.
        tap(R.id.imageview_information);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Games belong to their makers.", shadowOf(dialog).getMessage().toString());
        assertEquals("CLOSE", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog dismisses itself through a message posted to the looper, which must run
        // before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void shareOffersTheAppTextOnlyWhenOnline() throws Exception {
        launch("{\"trend_activity_click\": {\"a\": {\"share_app\": \"Play with me\"}}}");
        // Online, the tap opens a chooser wrapping an ACTION_SEND intent whose text is share_app.
        tap(R.id.imageview_share);
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Play with me", send.getStringExtra(Intent.EXTRA_TEXT));
        // No looper run separates going offline from the tap, so the tap itself must see the
        // change and start nothing.
        setOnline(false);
        tap(R.id.imageview_share);
        assertNull(started());
    }

    @Test
    public void privacyOpensPolicyAddress() throws Exception {
        launch("{\"trend_activity_click\": {\"a\": {\"privacy_policy\": \"https://games.example/privacy\"}}}");
        // The policy address opens outside the app, not in Main3Activity.
        tap(R.id.imageview_privacy);
        assertOpensAddress(started(), "https://games.example/privacy");
    }

    @Test
    public void higherVersionOffersUpdateOrLater() throws Exception {
        // Both children name a higher version, one as a string and one as a JSON number, and two
        // dialogs must show; since the stub posts children in key order, the first is expected
        // from a, whose updateLink its positive button opens.
        launch("{\"update\": {\"a\": {\"updateVersion\": \"1.5\", \"updateLink\": \"https://games.example/app\"},"
                + " \"b\": {\"updateVersion\": 2}}}");
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        AlertDialog update = (AlertDialog) ShadowDialog.getShownDialogs().get(0);
        AlertDialog later = (AlertDialog) ShadowDialog.getShownDialogs().get(1);
        assertEquals("New Version Available !", shadowOf(update).getTitle().toString());
        // The negative button only dismisses; nothing is started.
        later.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(later.isShowing());
        assertNull(started());
        // The first dialog's positive button opens updateLink outside the app.
        update.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertOpensAddress(started(), "https://games.example/app");
    }

    @Test
    public void equalOrLowerVersionShowsNothing() throws Exception {
        // Neither version is above the app's, so no dialog appears, the equal one included.
        launch("{\"update\": {\"a\": {\"updateVersion\": \"1.0\"}, \"b\": {\"updateVersion\": \"0.9\"}}}");
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }

    @Test
    public void versionsCompareByDottedParts() throws Exception {
        // Sets the installed versionName to 1.9 before launch, so the comparison has a known base.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "1.9";
        // Parts compare as numbers: 1.10 has 10 > 9 in its second part and is newer, though as a
        // decimal it is smaller; 1.9.0 is not newer than 1.9; 1.8.12 has 8 < 9. Only one dialog
        // results.
        launch("{\"update\": {\"a\": {\"updateVersion\": \"1.10\"}, \"b\": {\"updateVersion\": \"1.9.0\"},"
                + " \"c\": {\"updateVersion\": \"1.8.12\"}}}");
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void destroyStopsTimerAndDatabaseListeners() throws Exception {
        setOnline(false);
        // Create posts the stub's database calls, then destroy runs before the looper does; no
        // update dialog afterwards shows those calls were dropped with the listeners.
        build("{\"update\": {\"a\": {\"updateVersion\": \"2.0\"}}}").create().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        View banner = view(R.id.linear_net);
        // Offline, a running timer would show the banner again; staying hidden after 1700 ms shows
        // the timer stopped on destroy.
        banner.setVisibility(View.GONE);
        Thread.sleep(1700);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void backOpensExitSheetThatRatesOrCloses() throws Exception {
        launch(null);
        // Back does not finish the activity; it opens a bottom sheet.
        activity.onBackPressed();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof BottomSheetDialog);
        assertTrue(sheet.isShowing());
        // b2 opens the app's Play Store page and leaves the activity running; b1 finishes it.
        sheet.findViewById(R.id.b2).performClick();
        assertOpensAddress(started(), "https://play.google.com/store/apps/details?id=com.peldavia.pokigames");
        assertFalse(activity.isFinishing());
        sheet.findViewById(R.id.b1).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void helpersWorkAsWritten() throws Exception {
        launch(null);
        Bitmap square = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        square.eraseColor(0xFFFF0000);
        // A 40×40 red square with radius 10: the corner turns transparent, the centre stays red,
        // the size is kept, and the source is left unchanged.
        Bitmap rounded = Main2Activity.getRoundedCornerBitmap(square, 10);
        assertEquals(40, rounded.getWidth());
        assertEquals(0, rounded.getPixel(0, 0) >>> 24);
        assertEquals(0xFFFF0000, rounded.getPixel(20, 20));
        assertEquals(0xFFFF0000, square.getPixel(0, 0));

        boolean[] seen = new boolean[8];
        // Over 500 draws each of 1 to 6 must appear and 0 and 7 never; missing a value by chance
        // has odds near 6·(5/6)^500, which is negligible.
        for (int i = 0; i < 500; i++) {
            seen[activity.getRandom(1, 6)] = true;
        }
        assertEquals("[false, true, true, true, true, true, true, false]", Arrays.toString(seen));
        // A max below min leaves no values and must throw IllegalArgumentException.
        try {
            activity.getRandom(5, 4);
            fail("a max below min has no range");
        } catch (IllegalArgumentException expected) {
        }

        float density = activity.getResources().getDisplayMetrics().density;
        // getDip scales by density: at density 2, 16 dp gives 32 px.
        assertEquals(16 * density, activity.getDip(16), 0.001);
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels, activity.getDisplayWidthPixels());
        assertEquals(activity.getResources().getDisplayMetrics().heightPixels, activity.getDisplayHeightPixels());
        // Positions come from laid-out views: tile 2 lies right of tile 1, and linear4 below
        // linear51.
        assertTrue(activity.getLocationX(view(R.id.imageview_online_2)) > activity.getLocationX(view(R.id.imageview_online_1)));
        assertTrue(activity.getLocationY(view(R.id.linear4)) > activity.getLocationY(view(R.id.linear51)));

        ListView list = new ListView(activity);
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new String[]{"a", "b", "c", "d"}));
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list.setItemChecked(3, true);
        list.setItemChecked(1, true);
        list.setItemChecked(2, true);
        list.setItemChecked(2, false);
        // Checked 3, 1 and 2, then unchecked 2: the result lists the remaining positions in
        // ascending order, as Doubles, whatever order they were checked in.
        assertEquals(Arrays.asList(1.0, 3.0), activity.getCheckedItemPositionsToArray(list));

        activity.showMessage("Hello");
        assertEquals("Hello", ShadowToast.getTextOfLatestToast());
    }
}
