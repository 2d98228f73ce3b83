/*
 * Base for the Robolectric tests. Each test gets a local Realtime Database server at the app's
 * firebase_url and cleared login fields, and the helpers drive screens the way a user would.
 * Screens are built with open, or with next to follow navigation from the intent the previous
 * screen started. Clicks run the main looper once, while database callbacks that arrive later are
 * awaited with waitFor and its text and toast variants. createRoom, createTeam and the two login
 * helpers chain these into whole flows.
 */
package com.sysavex.iplbidder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import standin.RealtimeDatabaseServer;

/**
 * Runs the app's screens under Robolectric against the stand-in database, following the intents
 * that the screens start, as a user moves through the app.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void startDatabase() throws Exception {
        // Every Firebase reference the app builds starts with this same URL, so all screens in a
        // test share this server.
        RealtimeDatabaseServer.start(RuntimeEnvironment.getApplication().getString(R.string.firebase_url));
        // Each test starts on a phone that has joined nothing.
        existingGameActivity.ROOMID = null;
        // chatActivity and teamSheetActivity choose room, team and role from these fields, so a
        // value left over from an earlier test would change what a screen does.
        existingTeamBidderActivity.ROOM = null;
        existingTeamBidderActivity.TEAM = null;
    }

    /**
     * setup() takes the activity through create, start and resume, so its listeners are attached
     * when this returns.
     */
    static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Opens the screen that the activity started last. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        // getNextStartedActivity also removes the intent, so a second next from the same screen
        // sees the intent after it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // With no intent, null is compared against the expected name, so the test fails showing
        // both names instead of throwing a NullPointerException.
        assertEquals(expected.getName(), intent == null ? null : intent.getComponent().getClassName());
        // Built from the started intent, so extras such as team_name reach the new screen.
        return (T) Robolectric.buildActivity(expected, intent).setup().get();
    }

    /**
     * Sets the text directly; no key events are sent.
     */
    static void type(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    static void click(Activity screen, int button) {
        // Cleared first so a toast read after this click can only have come from it.
        ShadowToast.reset();
        screen.findViewById(button).performClick();
        // Runs the work the click posted to the main thread; callbacks from the database arrive
        // later and need waitFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity screen, int view) {
        return ((TextView) screen.findViewById(view)).getText().toString();
    }

    /** Lets the main looper deliver the database's callbacks until the condition holds, 10 s at most. */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        // Gives up silently after 10000 ms, and the callers assert afterwards so a timeout fails
        // on the actual value. Each round sleeps 10 ms so other threads can deliver their results.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
        }
    }

    static void waitForText(Activity screen, int view, String expected) throws Exception {
        waitFor(() -> text(screen, view).equals(expected));
        assertEquals(expected, text(screen, view));
    }

    static void waitForToast(String expected) throws Exception {
        waitFor(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(expected, ShadowToast.getTextOfLatestToast());
    }

    /** Reads the value stored in the database at the path, such as "12345/Auctioneer/PASSWORD". */
    static String stored(String path) throws Exception {
        // A one-slot array, because the anonymous listener can capture only an effectively final
        // variable yet must hand a value back.
        String[] value = new String[1];
        new Firebase(RuntimeEnvironment.getApplication().getString(R.string.firebase_url) + path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                value[0] = dataSnapshot.getValue(String.class);
            }

            @Override
            public void onCancelled(FirebaseError firebaseError) {
            }
        });
        // Returns null after the 10 s wait if nothing is stored at the path.
        waitFor(() -> value[0] != null);
        return value[0];
    }

    /** Creates a room through newGameActivity and returns its id. */
    static String createRoom(String password, String budget) throws Exception {
        newGameActivity screen = open(newGameActivity.class);
        // The id is read off the screen before the click, since newGameActivity already shows it.
        String room = text(screen, R.id.roomID);
        type(screen, R.id.pass, password);
        type(screen, R.id.budget, budget);
        click(screen, R.id.createNewGame);
        // Checked right after the click with no wait, so the toast must be shown while the click
        // is handled.
        assertEquals("New Room Created", ShadowToast.getTextOfLatestToast());
        // Consumes the started login intent so a later next on this screen doesn't pick it up.
        next(screen, existingGameActivity.class);
        return room;
    }

    /** Logs the auctioneer in through existingGameActivity and returns the auctioneer's screen. */
    static gameAuctioneerActivity loginAuctioneer(String room, String password) throws Exception {
        existingGameActivity login = open(existingGameActivity.class);
        type(login, R.id.room, room);
        type(login, R.id.pass, password);
        click(login, R.id.roomLogin);
        // Login finishes in a database callback, so this waits using peek, which leaves the intent
        // for next to take.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return next(login, gameAuctioneerActivity.class);
    }

    /** Creates a team through newTeamBidderActivity and waits for its purse. */
    static void createTeam(String room, String team, String password) throws Exception {
        newTeamBidderActivity screen = open(newTeamBidderActivity.class);
        type(screen, R.id.room, room);
        type(screen, R.id.team, team);
        type(screen, R.id.pass, password);
        click(screen, R.id.teamCreation);
        // Creation ends in a database callback; the test waits until the screen's purse field is
        // filled before checking the toast.
        waitFor(() -> screen.purse != null);
        assertEquals("Enter credentials again to log in!", ShadowToast.getTextOfLatestToast());
        next(screen, existingTeamBidderActivity.class);
    }

    /** Logs a team in through existingTeamBidderActivity and returns its bidding screen. */
    static gameBidderActivity loginTeam(String room, String team, String password) throws Exception {
        existingTeamBidderActivity login = open(existingTeamBidderActivity.class);
        type(login, R.id.room, room);
        type(login, R.id.team, team);
        type(login, R.id.pass, password);
        click(login, R.id.teamLogin);
        // Same wait as in loginAuctioneer, for the same reason.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return next(login, gameBidderActivity.class);
    }
}
