/*
 * Looks up the launcher activity through the package manager, runs it through setup and one looper
 * idle, and prints the application and activity class names. It then prints every non-empty text
 * visible on screen, first in the activity window and then in each dialog still showing. print
 * walks the views depth first, a parent before its children, and children in index order.
 */
package com.minofen.tyrj;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Not a test: starts the app as Android would (the manifest's Application, then its launcher activity)
 * and prints the texts the screen shows, in order. Run: mvn -q test -Dtest=ScreenShow
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenShow {

    @Test
    public void show() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Needs a launcher activity in the manifest; without one this intent is null and the next
        // line throws.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + app.getClass().getSimpleName() + " / " + launcher.getSimpleName());
        print(activity.getWindow().getDecorView());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                System.out.println("== dialog");
                print(dialog.getWindow().getDecorView());
            }
        }
    }

    private static void print(View view) {
        // A view that is not shown or has no visible area is skipped together with its whole
        // subtree, because the return comes before the walk into its children.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
