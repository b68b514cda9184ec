/*
 * Checks the home screen that the launcher entry opens, and how the ad areas behave when there is
 * no connection. The first test reads the five network buttons and the heading for their text and
 * font, then checks the banner. The second clears the active network before launch, then walks
 * from the home screen through the Zong call page to a package's detail screen. It checks at each
 * step that the ad area is gone.
 */
package com.selletia.group.allsimallpackages;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Test
    public void launcherShowsHeadingAndNetworkButtonsInRoboFont() {
        // App.launch resolves the manifest's launcher intent, so this checks that the launcher
        // entry is ButtonsActivity.
        Activity home = App.launch();
        assertEquals(ButtonsActivity.class, home.getClass());
        // ids and names pair by index. The heading comes last, so the font check covers it as well
        // as the five buttons.
        int[] ids = {R.id.zongPackages, R.id.waridPackages, R.id.ufonePackages, R.id.telenorePackages, R.id.jazzPackages, R.id.firstHeading};
        String[] names = {"Zong", "Warid", "Ufone", "Telenor", "Jazz", "Select Your Network"};
        for (int i = 0; i < ids.length; i++) {
            TextView view = home.findViewById(ids[i]);
            assertEquals(names[i], view.getText().toString());
            assertEquals("robo.ttf", shadowOf(view.getTypeface()).getFontDescription().getFamilyName());
        }
        App.assertBanner(home.getWindow().getDecorView());
    }

    @Test
    public void adAreasAreGoneWithoutNetwork() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means the app finds no connection when it starts; it must be set
        // before launch.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Activity home = App.launch();
        assertEquals(View.GONE, home.findViewById(R.id.AddRelativeLayout).getVisibility());
        home.findViewById(R.id.zongPackages).performClick();
        // The click queues the intent for MainActivity. Following it and turning to page 0 gives
        // the Call page.
        View page = App.page((MainActivity) App.follow(App.started()), 0);
        assertEquals(View.GONE, page.findViewById(R.id.AddRelativeLayout).getVisibility());
        GridView grid = page.findViewById(R.id.gridViewCall);
        // Tapping cell 0 with id 0 queues the detail screen's intent, which is then followed.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Activity detail = App.follow(App.started());
        assertEquals(View.GONE, detail.findViewById(R.id.AddRelativeLayout).getVisibility());
    }
}
