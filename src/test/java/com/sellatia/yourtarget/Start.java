package com.sellatia.yourtarget;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.QueuedWork;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/**
 * The host's part: starts the launcher Activity of the manifest in Robolectric, as a user opens the app, prints the
 * screen's visible texts and draws it to target/screen-N.png; then does the steps of -Dclick=a,b,c in order (forms in
 * the README's Start section), printing and drawing the screen (or dialog) after each. The app's data (databases,
 * preferences) is kept in target/app-data between runs, as on one device. The online screens go to the stand-in
 * server at -Dserver (default http://127.0.0.1:8080/onlain/aaaregistr/). Run: mvn -q test -Dtest=Start -Dclick=...
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    private static final File KEPT = new File("target/app-data");

    private ActivityController<? extends Activity> controller;
    private int toasts;

    /** The host plays the app's raw sounds: Robolectric's MediaPlayer needs each one registered. */
    static void registerSounds() throws IllegalAccessException {
        for (Field f : R.raw.class.getFields()) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
                    + RuntimeEnvironment.getApplication().getPackageName() + "/" + f.getInt(null)),
                    new ShadowMediaPlayer.MediaInfo(500, 0));
        }
    }

    /** The same seed and steps give the same run: the app's rolls (Math.random) repeat. Tests call it too. */
    static void seed(long seed) throws ReflectiveOperationException {
        Field holder = Class.forName("java.lang.Math$RandomNumberGeneratorHolder").getDeclaredField("randomNumberGenerator");
        Field theUnsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        sun.misc.Unsafe unsafe = (sun.misc.Unsafe) theUnsafe.get(null);
        ((java.util.Random) unsafe.getObject(unsafe.staticFieldBase(holder), unsafe.staticFieldOffset(holder))).setSeed(seed);
    }

    @Test
    public void start() throws Exception {
        registerSounds();
        if (System.getProperty("seed") != null) {
            seed(Long.parseLong(System.getProperty("seed")));
        }
        // AsyncTask work (server requests, reloads) runs at once, so each step sees its result.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        File data = RuntimeEnvironment.getApplication().getDataDir();
        copy(KEPT, data);
        // The online screens ask the stand-in server on this machine (README), never the host the code names.
        RuntimeEnvironment.getApplication().getSharedPreferences("jetting", 0).edit()
                .putString("server_onl", System.getProperty("server", "http://127.0.0.1:8080/onlain/aaaregistr/")).commit();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0).get(0);
        Activity activity = open(launch.setClassName(info.activityInfo.packageName, info.activityInfo.name));
        show(activity, 0);
        String clicks = System.getProperty("click", "");
        int step = 0;
        try {
            for (String name : clicks.isEmpty() ? new String[0] : clicks.split(",")) {
                System.out.println("> " + name);
                String[] typed = name.split("=", 2);
                String[] arg = typed.length == 2 ? typed[1].split(":") : new String[0];
                View view = typed[0].isEmpty() ? editText(activity) : find(activity, typed[0].equals("hold") ? arg[0] : typed[0]);
                if (typed[0].equals("wait")) {
                    pass(Long.parseLong(typed[1]));
                } else if (typed[0].equals("hold") && view != null) {
                    touch(view, MotionEvent.ACTION_DOWN, view.getWidth() / 2f, view.getHeight() / 2f);
                    pass(Long.parseLong(arg[1]));
                    touch(view, MotionEvent.ACTION_UP, view.getWidth() / 2f, view.getHeight() / 2f);
                } else if (typed[0].equals("drag")) {
                    View decor = activity.getWindow().getDecorView();
                    touch(decor, MotionEvent.ACTION_DOWN, Float.parseFloat(arg[0]), Float.parseFloat(arg[1]));
                    touch(decor, MotionEvent.ACTION_MOVE, Float.parseFloat(arg[2]), Float.parseFloat(arg[3]));
                    touch(decor, MotionEvent.ACTION_UP, Float.parseFloat(arg[2]), Float.parseFloat(arg[3]));
                } else if (view instanceof Spinner) {
                    Spinner spinner = (Spinner) view;
                    for (int i = 0; i < spinner.getCount(); i++) {
                        if (String.valueOf(spinner.getItemAtPosition(i)).trim().equals(typed[1])) {
                            spinner.setSelection(i);
                        }
                    }
                } else if (view instanceof SeekBar) {
                    ((SeekBar) view).setProgress(Integer.parseInt(typed[1]));
                } else if (typed.length == 2 && view != null) {
                    ((TextView) view).setText(typed[1]);
                } else if (view != null) {
                    view.performClick();
                } else if (!shadowOf(activity).clickMenuItem("up".equals(name) ? android.R.id.home : id(activity, name))) {
                    System.out.println("   (no shown view or menu item " + name + ")");
                }
                shadowOf(Looper.getMainLooper()).idle();
                Intent next = shadowOf(activity).getNextStartedActivity();
                if (next != null) {
                    activity = open(next);
                }
                show(activity, ++step);
            }
        } finally {
            controller.pause().stop();
            QueuedWork.waitToFinish();
            copy(data, KEPT);
        }
    }

    /** The app's id of that name, or else Android's (a dialog's button1..3). */
    private static int id(Activity activity, String name) {
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        return id != 0 ? id : activity.getResources().getIdentifier(name, "id", "android");
    }

    /** The view of that id on the screen, or else the n-th shown view (name#n) with that text; a showing dialog hides the screen. */
    private static View find(Activity activity, String name) {
        int id = id(activity, name);
        View byId = id == 0 ? null : dialog() != null ? dialog().findViewById(id) : activity.findViewById(id);
        if (byId != null) {
            return byId;
        }
        String[] nth = name.split("#");
        List<View> found = new ArrayList<>();
        collect(dialog() != null ? dialog() : activity.getWindow().getDecorView(), nth[0], found);
        int n = nth.length > 1 ? Integer.parseInt(nth[1]) : 1;
        return found.size() >= n ? found.get(n - 1) : null;
    }

    private static void collect(View view, String text, List<View> found) {
        if (!view.isShown()) {
            return;
        }
        if (text == null ? view instanceof EditText : view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            found.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), text, found);
        }
    }

    /** The focused EditText, or else the only shown one. */
    private static View editText(Activity activity) {
        if (activity.getCurrentFocus() instanceof EditText) {
            return activity.getCurrentFocus();
        }
        List<View> found = new ArrayList<>();
        collect(dialog() != null ? dialog() : activity.getWindow().getDecorView(), null, found);
        return found.size() == 1 ? found.get(0) : null;
    }

    private static View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
    }

    private static void pass(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the screen as the system does; the one it leaves is paused, stopped and, when it finished, destroyed. */
    private Activity open(Intent intent) throws Exception {
        if (controller != null) {
            controller.pause().stop();
            if (controller.get().isFinishing()) {
                controller.destroy();
            }
        }
        controller = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private void show(Activity activity, int step) throws Exception {
        View root = dialog();
        System.out.println("== " + activity.getClass().getSimpleName() + (root != null ? " (dialog)" : ""));
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("   (toast) " + ShadowToast.getTextOfLatestToast());
        }
        root = root != null ? root : activity.getWindow().getDecorView();
        print(root);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screen-" + step + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   (drawn to " + png + ")");
    }

    /** Prints each shown text, spinner choice and seek bar position, with its view's id. */
    private static void print(View view) {
        if (!view.isShown()) {
            return;
        }
        String text = view instanceof Spinner ? String.valueOf(((Spinner) view).getSelectedItem())
                : view instanceof SeekBar ? ((SeekBar) view).getProgress() + " of " + ((SeekBar) view).getMax()
                : view instanceof TextView ? ((TextView) view).getText().toString() : "";
        if (!text.isEmpty()) {
            String id = view.getId() != View.NO_ID && (view.getId() >>> 24) != 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
            System.out.println("   [" + id + "] " + text);
        }
        for (int i = 0; view instanceof ViewGroup && !(view instanceof Spinner) && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }

    /** Copies the files under from into to (the app's data dir and target/app-data). */
    private static void copy(File from, File to) throws Exception {
        File[] files = from.listFiles();
        for (File f : files == null ? new File[0] : files) {
            File t = new File(to, f.getName());
            if (f.isDirectory()) {
                t.mkdirs();
                copy(f, t);
            } else {
                Files.copy(f.toPath(), t.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
