/*
 * Checks the package screen that MainActivity builds. Each network button must open it with the
 * button's index as the "id" extra. With Ufone picked, the pager must show five titled pages, each
 * with an animated grid whose first row is that network's. The call grid's rows must not overlap.
 * Rebuilding a page must not add its rows again.
 */
package com.selletia.group.allsimallpackages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class PackageScreenTest {

    @Test
    public void eachNetworkButtonOpensThePackageScreenWithItsId() {
        Activity home = App.launch();
        int[] buttons = {R.id.zongPackages, R.id.waridPackages, R.id.ufonePackages, R.id.telenorePackages, R.id.jazzPackages};
        // The button order fixes the id: Zong 0, Warid 1, Ufone 2, Telenor 3, Jazz 4. MainActivity
        // stores it in Util.network. App.started takes one queued intent for each click, so each
        // click is checked on its own.
        for (int id = 0; id < buttons.length; id++) {
            home.findViewById(buttons[id]).performClick();
            Intent intent = App.started();
            assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(id, intent.getIntExtra("id", -1));
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pagesShowThePickedNetworksPackagesInAnimatedGrids() {
        MainActivity main = App.open(R.id.ufonePackages);
        PagerAdapter pages = ((ViewPager) main.findViewById(R.id.pager)).getAdapter();
        String[] titles = {"Call", "SMS", "Internet", "Offers", "Wingle"};
        String[] firstRows = {"UWon", "Ufone Daily", "Daily Light Bucket", "Sim Lagao Offer", "Ufone Evo 5Gb"};
        assertEquals(titles.length, pages.getCount());
        for (int page = 0; page < titles.length; page++) {
            assertEquals(titles[page], pages.getPageTitle(page));
            GridView grid = App.grid(main, page);
            // A non-null layout animation shows the grid got one, as MainActivity.gridAnimation
            // sets.
            assertNotNull(grid.getLayoutAnimation());
            assertEquals(firstRows[page], ((TextView) grid.getChildAt(0).findViewById(R.id.pkg_title)).getText().toString());
        }
        GridView call = App.grid(main, 0);
        // Each cell is compared with the cell one row below it, at index cell plus the column
        // count. With 2 columns, cell 0's bottom must not pass cell 2's top. The loop stops once
        // that index is past the last child.
        for (int cell = 0; cell + call.getNumColumns() < call.getChildCount(); cell++) {
            assertTrue(call.getChildAt(cell).getBottom() <= call.getChildAt(cell + call.getNumColumns()).getTop());
        }
    }

    @Test
    public void aPageBuiltAgainShowsEachPackageOnce() {
        MainActivity main = App.open(R.id.zongPackages);
        // App.GRIDS has five entries. Page 4 reuses gridViewS, the SMS grid's id.
        for (int page = 0; page < App.GRIDS.length; page++) {
            int count = App.grid(main, page).getCount();
            // Pages 0 and 1 turn to 4, and the others turn to 0, so the pager always moves at
            // least two pages away. That is beyond ViewPager's default of keeping one page on each
            // side, so the page's view is dropped and built again when the next line returns to
            // it. An equal count means the rebuild did not append rows a second time.
            App.page(main, page < 2 ? 4 : 0);
            assertEquals(count, App.grid(main, page).getCount());
        }
    }
}
