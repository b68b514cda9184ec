package com.selletia.group.allsimallpackages;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app the way its users do, from the manifest's launcher entry, and follows the
 * intents that its screens send.
 */
class App {
    static final int[] GRIDS = {R.id.gridViewCall, R.id.gridViewS, R.id.gridViewG, R.id.gridViewO, R.id.gridViewS};

    static Activity launch() {
        Context context = RuntimeEnvironment.getApplication();
        return follow(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    /** Shows the activity that the intent names. */
    static Activity follow(Intent intent) {
        try {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Taps a network's button on the home screen and shows the package screen it opens. */
    static MainActivity open(int button) {
        launch().findViewById(button).performClick();
        return (MainActivity) follow(started());
    }

    /** Turns the package screen to a page and gives that page's view. */
    static View page(MainActivity main, int page) {
        ((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(page, false);
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + page).getView();
    }

    static GridView grid(MainActivity main, int page) {
        return page(main, page).findViewById(GRIDS[page]);
    }

    static void assertBanner(View screen) {
        assertEquals(View.VISIBLE, screen.findViewById(R.id.AddRelativeLayout).getVisibility());
        assertEquals(1, ((ViewGroup) screen.findViewById(R.id.adLayout)).getChildCount());
    }
}
