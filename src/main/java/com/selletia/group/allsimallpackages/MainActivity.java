package com.selletia.group.allsimallpackages;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.GridView;

import com.selletia.group.allsimallpackages.Call.CallFragment;
import com.selletia.group.allsimallpackages.GInternet.GFragment;
import com.selletia.group.allsimallpackages.Offers.OffersFragment;
import com.selletia.group.allsimallpackages.SMS.SMSFragment;
import com.selletia.group.allsimallpackages.WingleFragment.WingleFragment;

/**
 * Package screen of the network picked on the home screen: its call, SMS, internet, offer and
 * wingle packages, one fragment a page.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The fragments pick their rows by Util.network, so it is set before any of them builds a
        // view.
        Util.network = getIntent().getIntExtra("id", 0);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            private final String[] titles = {"Call", "SMS", "Internet", "Offers", "Wingle"};

            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return CallFragment.newInstance();
                    case 1:
                        return SMSFragment.newInstance();
                    case 2:
                        return GFragment.newInstance();
                    case 3:
                        return new OffersFragment();
                    default:
                        return WingleFragment.newInstance();
                }
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
    }

    /**
     * Fades the grid's cells in when it is first laid out.
     */
    public void gridAnimation(GridView grid) {
        grid.setLayoutAnimation(new LayoutAnimationController(
                AnimationUtils.loadAnimation(this, android.R.anim.fade_in)));
    }
}
