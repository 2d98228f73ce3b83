/*
 * Checks how rooms and logins are validated. A room's budget becomes a team's purse, and a second
 * team of the same name or a team in an unknown room is refused. New rooms need a filled, long
 * enough password and a budget no higher than 90. Both logins refuse empty fields, unknown rooms
 * or teams and wrong passwords, each refusal must come as a toast and start no screen, and stored
 * passwords must differ from the typed ones.
 */
package com.sysavex.iplbidder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class RoomTest extends AppTest {

    @Test
    public void aRoomIsFoundByTeamsThatGetItsBudgetAsPurse() throws Exception {
        String room = createRoom("secret1", "50");
        createTeam(room, "Alpha", "alphapass");
        loginTeam(room, "Alpha", "alphapass");

        // The purse screen is opened directly after the team login, and both its remaining and
        // total purse must show the room budget of 50.
        teamPurseActivity purse = open(teamPurseActivity.class);
        waitForText(purse, R.id.purse, "50 Cr");
        waitForText(purse, R.id.pursetotal, "50 Cr");

        newTeamBidderActivity again = open(newTeamBidderActivity.class);
        type(again, R.id.room, room);
        type(again, R.id.team, "Alpha");
        type(again, R.id.pass, "otherpass");
        click(again, R.id.teamCreation);
        waitForToast("Team name already exists");

        // Only room and team are retyped; the password field still holds "otherpass", so the
        // unknown room alone causes this refusal.
        type(again, R.id.room, "none" + room);
        type(again, R.id.team, "Beta");
        click(again, R.id.teamCreation);
        waitForToast("Room ID doesn't exist");
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void aNewRoomNeedsAPasswordAndABudgetOfAtMost90() {
        newGameActivity screen = open(newGameActivity.class);
        assertRefused(screen, "", "50", "Fields can't be empty");
        assertRefused(screen, "short", "50", "Password is too short");
        // 91 is one over the allowed 90, and 12345678901, which is past the int maximum of
        // 2147483647, must get the same message.
        assertRefused(screen, "secret1", "91", "Enter appropriate budget amount");
        assertRefused(screen, "secret1", "12345678901", "Enter appropriate budget amount");
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    private static void assertRefused(newGameActivity screen, String password, String budget, String toast) {
        type(screen, R.id.pass, password);
        type(screen, R.id.budget, budget);
        click(screen, R.id.createNewGame);
        // The toast is read right after the click, so these checks expect the app to show it
        // before click returns, while the login checks wait for theirs.
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theAuctioneerLogsInWithTheRoomPassword() throws Exception {
        String room = createRoom("secret1", "50");
        // The stored auctioneer password must not be the typed text itself.
        assertNotEquals("secret1", stored(room + "/Auctioneer/PASSWORD"));
        existingGameActivity login = open(existingGameActivity.class);
        assertLoginRefused(login, new int[] {R.id.room, R.id.pass}, new String[] {room, ""}, "Fields can't be empty");
        assertLoginRefused(login, new int[] {R.id.room, R.id.pass}, new String[] {"none" + room, "secret1"}, "Room ID doesn't exist");
        assertLoginRefused(login, new int[] {R.id.room, R.id.pass}, new String[] {room, "secret2"}, "Wrong password");

        gameAuctioneerActivity screen = loginAuctioneer(room, "secret1");
        // A successful login leaves the room ID in a static field of the login screen class.
        assertEquals(room, existingGameActivity.ROOMID);
        // STATUS is not set at once, so the test waits for it before checking that a fresh room
        // shows no player and no status.
        waitFor(() -> screen.STATUS != null);
        assertEquals("", AppTest.text(screen, R.id.player));
        assertEquals("", AppTest.text(screen, R.id.status));
    }

    @Test
    public void aTeamLogsInWithItsPassword() throws Exception {
        String room = createRoom("secret1", "50");
        createTeam(room, "Alpha", "alphapass");
        assertNotEquals("alphapass", stored(room + "/Bidders/Alpha/PASSWORD"));
        existingTeamBidderActivity login = open(existingTeamBidderActivity.class);
        int[] fields = {R.id.room, R.id.team, R.id.pass};
        assertLoginRefused(login, fields, new String[] {room, "", "alphapass"}, "Fields can't be empty");
        assertLoginRefused(login, fields, new String[] {room, "Gamma", "alphapass"}, "Team doesn't exist in this room");
        assertLoginRefused(login, fields, new String[] {room, "Alpha", "wrongpass"}, "Wrong password");

        gameBidderActivity screen = loginTeam(room, "Alpha", "alphapass");
        // The team name reaches the bidder screen as the "team_name" intent extra and also stays
        // in static fields.
        assertEquals("Alpha", screen.getIntent().getStringExtra("team_name"));
        assertEquals(room, existingTeamBidderActivity.ROOM);
        assertEquals("Alpha", existingTeamBidderActivity.TEAM);
    }

    private static void assertLoginRefused(Activity login, int[] fields, String[] values, String toast) throws Exception {
        for (int i = 0; i < fields.length; i++) {
            type(login, fields[i], values[i]);
        }
        // The submit button differs by screen: roomLogin on the auctioneer login, teamLogin on the
        // team login.
        click(login, login instanceof existingGameActivity ? R.id.roomLogin : R.id.teamLogin);
        waitForToast(toast);
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
