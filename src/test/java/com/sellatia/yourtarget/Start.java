package com.sellatia.yourtarget;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The host's part: starts the launcher Activity of the manifest in Robolectric, as a user opens the app, prints the
 * screen's visible texts and draws it to target/screen-N.png; then clicks the views (or menu items) named by id in
 * -Dclick=a,b,c (an entry id=text types text into that view; "up" is the toolbar's Up). The online screens go to the
 * stand-in server at -Dserver (default http://127.0.0.1:8080/onlain/aaaregistr/). Run: mvn -q test -Dtest=Start -Dclick=...
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    /** The host plays the app's raw sounds: Robolectric's MediaPlayer needs each one registered. */
    static void registerSounds() throws IllegalAccessException {
        for (Field f : R.raw.class.getFields()) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
                    + RuntimeEnvironment.getApplication().getPackageName() + "/" + f.getInt(null)),
                    new ShadowMediaPlayer.MediaInfo(500, 0));
        }
    }

    @Test
    public void start() throws Exception {
        registerSounds();
        // The online screens ask the stand-in server on this machine (README), never the host the code names.
        RuntimeEnvironment.getApplication().getSharedPreferences("jetting", 0).edit()
                .putString("server_onl", System.getProperty("server", "http://127.0.0.1:8080/onlain/aaaregistr/")).commit();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0).get(0);
        Activity activity = open(launch.setClassName(info.activityInfo.packageName, info.activityInfo.name), 0);
        String clicks = System.getProperty("click", "");
        int step = 0;
        for (String name : clicks.isEmpty() ? new String[0] : clicks.split(",")) {
            String[] typed = name.split("=", 2);
            int id = "up".equals(typed[0]) ? android.R.id.home
                    : activity.getResources().getIdentifier(typed[0], "id", activity.getPackageName());
            View view = activity.findViewById(id);
            System.out.println("> " + name);
            if (typed.length == 2) {
                ((TextView) view).setText(typed[1]);
                continue;
            } else if (view != null) {
                view.performClick();
            } else {
                shadowOf(activity).clickMenuItem(id);
            }
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                activity = open(next, ++step);
            } else {
                show(activity, ++step);
            }
        }
    }

    private static Activity open(Intent intent, int step) throws Exception {
        Activity activity = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        show(activity, step);
        return activity;
    }

    private static void show(Activity activity, int step) throws Exception {
        System.out.println("== " + activity.getClass().getSimpleName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
        print(root);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screen-" + step + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   (drawn to " + png + ")");
    }

    private static void print(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String id = view.getId() != View.NO_ID && (view.getId() >>> 24) != 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
            System.out.println("   [" + id + "] " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
