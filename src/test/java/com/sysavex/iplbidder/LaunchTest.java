/*
 * Checks the app's two entry points and its exit prompt. One test asks the package manager which
 * activities answer the launcher intent, expects both the auctioneer and the team choice screens
 * among them, and follows each choice button to the screen it starts. The other presses back on
 * the logged-in auctioneer and team game screens and expects a confirmation dialog whose negative
 * button leaves the screen open.
 */
package com.sysavex.iplbidder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

public class LaunchTest extends AppTest {

    @Test
    public void bothLaunchersOpenTheirScreens() {
        // Limiting the query to this package keeps other apps' launcher activities out of the
        // list.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<String> launchers = new ArrayList<>();
        for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0)) {
            launchers.add(info.activityInfo.name);
        }
        assertTrue(launchers.contains(gameChoiceActivity.class.getName()));
        assertTrue(launchers.contains(teamChoiceActivity.class.getName()));

        gameChoiceActivity auctioneer = open(gameChoiceActivity.class);
        click(auctioneer, R.id.newGame);
        next(auctioneer, newGameActivity.class);
        click(auctioneer, R.id.existingGame);
        next(auctioneer, existingGameActivity.class);

        teamChoiceActivity bidder = open(teamChoiceActivity.class);
        click(bidder, R.id.teamCreation);
        next(bidder, newTeamBidderActivity.class);
        click(bidder, R.id.teamJoin);
        next(bidder, existingTeamBidderActivity.class);
    }

    @Test
    public void backOnAGameScreenAsksBeforeExiting() throws Exception {
        String room = createRoom("secret1", "50");
        gameAuctioneerActivity screen = loginAuctioneer(room, "secret1");
        assertBackAsks(screen);

        createTeam(room, "Back", "secret2");
        assertBackAsks(loginTeam(room, "Back", "secret2"));
    }

    private static void assertBackAsks(Activity screen) {
        screen.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The message is read from the standard android.R.id.message view that AlertDialog fills
        // with its text.
        assertEquals("Are you sure you want to exit the app?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // AlertDialog dismisses through a message posted to the main looper, so the looper must
        // run before the dialog is checked again.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // Answering no must close only the dialog; the game screen itself stays alive.
        assertFalse(screen.isFinishing());
    }
}
