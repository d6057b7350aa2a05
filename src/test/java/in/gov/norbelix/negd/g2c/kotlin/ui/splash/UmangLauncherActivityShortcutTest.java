package in.gov.norbelix.negd.g2c.kotlin.ui.splash;

import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.profile.ProfileActivity;
import in.gov.norbelix.negd.g2c.testing.Screens;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 67: a logged-in user's home publishes the app shortcuts; the Profile shortcut opens the profile over the home. */
@RunWith(RobolectricTestRunner.class)
public class UmangLauncherActivityShortcutTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void profileShortcutOpensTheProfile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UmangLauncherActivityDeepLinkTest.loggedIn(app, "9876500067");
        Robolectric.buildActivity(HomeDashboardActivity.class, new Intent(app, HomeDashboardActivity.class)).setup();

        ShortcutManager shortcuts = app.getSystemService(ShortcutManager.class);
        waitFor(() -> !shortcuts.getDynamicShortcuts().isEmpty());
        List<String> codes = new ArrayList<>();
        ShortcutInfo profile = null;
        for (ShortcutInfo s : shortcuts.getDynamicShortcuts()) {
            codes.add(s.getId() + "=" + s.getIntent().getStringExtra("quick_action_intent"));
            if (s.getId().equals("shortcut_profile")) profile = s;
        }
        assertEquals(List.of("shortcut_search=0113", "shortcut_recent_service=0114", "shortcut_transaction=0112",
                "shortcut_profile=0111"), codes);

        Activity launcher = Robolectric.buildActivity(UmangLauncherActivity.class, profile.getIntent()).setup().get();
        waitFor(launcher::isFinishing);
        Screens.nextStarted(launcher, ProfileActivity.class); // the last screen started: the profile, over
        Screens.nextStarted(launcher, HomeDashboardActivity.class); // the home started before it
    }
}
