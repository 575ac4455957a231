/*
 * Starts the app the way the launcher would and checks that the home fragment's tiles and the
 * record button are visible. The login status is written first, so MainActivity shows its content
 * instead of sending the user to log in.
 */
package com.lanlelin.zfjclear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lanlelin.zfjclear.activity.MainActivity;
import com.lanlelin.zfjclear.application.CCApplication;
import com.lanlelin.zfjclear.fragment.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: Android (here Robolectric) creates the manifest's application and the launcher
 * activity, which shows HomeFragment's tiles.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherShowsHomeTiles() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof CCApplication);
        // Without this status MainActivity starts LoginActivity, as MainActivityTest.loginGate
        // shows; commit() writes it before the activity reads it.
        app.getSharedPreferences("login", Context.MODE_PRIVATE).edit().putString("status", "login").commit();

        // Resolves the launcher entry from the manifest rather than naming the activity directly.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        Fragment home = activity.getSupportFragmentManager().findFragmentById(R.id.home_fragment);
        assertTrue(home instanceof HomeFragment);
        // Each of the four tiles must exist in the fragment's view and be shown, not merely
        // inflated.
        for (int id : new int[]{R.id.zp01, R.id.sp01, R.id.wd04, R.id.hcql}) {
            View tile = home.getView().findViewById(id);
            assertNotNull(tile);
            assertTrue(tile.isShown());
        }
        assertTrue(activity.findViewById(R.id.btn_record).isShown());
    }
}
