/*
 * Plays whole auctions across several screens that share one database. An auctioneer creates a
 * room, puts players up through the set screens and calls the lot, while teams log in, bid and
 * then check their purse, team sheet and unsold list. Screens of both roles run side by side in
 * one process, so the tests switch the static login fields to decide which role each newly opened
 * screen takes. Most results are checked on a different screen from the one that acted, so each
 * check also covers the trip through the database.
 */
package com.sysavex.iplbidder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class AuctionTest extends AppTest {

    /** The auctioneer's phone joins no team: it puts a player up through the set screens. */
    static gameAuctioneerActivity putUp(gameAuctioneerActivity auctioneer, int setButton, Class<? extends Activity> set, int player) {
        // ROOM and TEAM are saved and cleared so the set screen opened next acts for the
        // auctioneer. They are restored afterwards so bidder screens opened later keep their team.
        String room = existingTeamBidderActivity.ROOM;
        String team = existingTeamBidderActivity.TEAM;
        existingTeamBidderActivity.ROOM = null;
        existingTeamBidderActivity.TEAM = null;
        click(auctioneer, R.id.newPlayer);
        setSelectionActivity sets = next(auctioneer, setSelectionActivity.class);
        click(sets, setButton);
        // Clicking a player button on the set screen puts that player up and starts a new
        // auctioneer screen, which is what this returns.
        Activity players = next(sets, set);
        click(players, player);
        existingTeamBidderActivity.ROOM = room;
        existingTeamBidderActivity.TEAM = team;
        return next(players, gameAuctioneerActivity.class);
    }

    static void assertLot(Activity screen, String player, String profile, String price, String bidder, String status) throws Exception {
        // status, bidder and price are awaited in that order because each arrives through the
        // database; player and profile are then read without waiting.
        waitForText(screen, R.id.status, status);
        waitForText(screen, R.id.bidder, bidder);
        waitForText(screen, R.id.price, price);
        assertEquals(player, text(screen, R.id.player));
        assertEquals(profile, text(screen, R.id.profile));
    }

    /** Twice, then the 5 s pause, brings the status to "1". */
    static void callTwice(gameAuctioneerActivity auctioneer) throws Exception {
        click(auctioneer, R.id.twice);
        waitForText(auctioneer, R.id.status, "Any more bids?");
        // idleFor advances the main looper's clock, so the 5 s pause passes at once without any
        // real sleeping.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        waitForText(auctioneer, R.id.status, "1");
    }

    static String text(View row, int view) {
        return ((TextView) row.findViewById(view)).getText().toString();
    }

    static View row(Activity screen, int position) throws Exception {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Rows arrive from a Firestore snapshot after the screen opens, so the holder for the
        // position may not exist yet.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void theAuctioneerPutsAPlayerUpThatBiddersSee() throws Exception {
        String room = createRoom("secret1", "50");
        gameAuctioneerActivity auctioneer = putUp(loginAuctioneer(room, "secret1"), R.id.set1, setOneActivity.class, R.id.p1);
        // "Base Price" in the bidder field, with the base price shown, means no team has bid yet.
        assertLot(auctioneer, "Suresh Raina", "Indian Batsman", "2.0 C", "Base Price", "Bidding");

        createTeam(room, "Alpha", "alphapass");
        gameBidderActivity bidder = loginTeam(room, "Alpha", "alphapass");
        // Alpha logs in after the player is up and still sees the lot, so a newly opened screen
        // reads the current lot rather than waiting for a change.
        assertLot(bidder, "Suresh Raina", "Indian Batsman", "2.0 C", "Base Price", "Bidding");

        // For a bidder the sets are view-only.
        shadowOf(bidder).clickMenuItem(R.id.item5);
        setSelectionActivity sets = next(bidder, setSelectionActivity.class);
        click(sets, R.id.set7);
        setSevenActivity set = next(sets, setSevenActivity.class);
        assertEquals("MS Dhoni", text(set, R.id.p22));
        // On a bidder's phone the set screen shows the names but gives its buttons no click
        // listener.
        assertFalse(set.findViewById(R.id.p22).hasOnClickListeners());
    }

    @Test
    public void teamsBidFromTheirPurse() throws Exception {
        String room = createRoom("secret1", "50");
        gameAuctioneerActivity auctioneer = loginAuctioneer(room, "secret1");
        createTeam(room, "Alpha", "alphapass");
        createTeam(room, "Beta", "betapass");
        gameBidderActivity alpha = loginTeam(room, "Alpha", "alphapass");
        gameBidderActivity beta = loginTeam(room, "Beta", "betapass");
        // Waits for the screen's state so the refusal below comes from there being no lot, not
        // from data still loading.
        waitFor(() -> alpha.STATUS != null && alpha.BIDDER != null);
        click(alpha, R.id.newBid);
        assertEquals("You can't bid now", ShadowToast.getTextOfLatestToast());

        putUp(auctioneer, R.id.set1, setOneActivity.class, R.id.p9);
        assertLot(alpha, "Karun Nair", "Indian Batsman", "50 L", "Base Price", "Bidding");
        // The first bid takes the 50 L base price as it is and only names the bidder.
        click(alpha, R.id.newBid);
        assertLot(beta, "Karun Nair", "Indian Batsman", "50 L", "Alpha", "Bidding");

        // Alpha already leads, so it can't raise its own bid.
        click(alpha, R.id.newBid);
        assertEquals("You can't bid now", ShadowToast.getTextOfLatestToast());

        click(beta, R.id.newBid);
        // Beta's raise is 50 L plus 5 L, shown as "55.0 L".
        assertLot(alpha, "Karun Nair", "Indian Batsman", "55.0 L", "Beta", "Bidding");
    }

    @Test
    public void aBidAboveThePurseIsRefused() throws Exception {
        String room = createRoom("secret1", "2");
        gameAuctioneerActivity auctioneer = putUp(loginAuctioneer(room, "secret1"), R.id.set1, setOneActivity.class, R.id.p1);
        createTeam(room, "Alpha", "alphapass");
        gameBidderActivity alpha = loginTeam(room, "Alpha", "alphapass");
        assertLot(alpha, "Suresh Raina", "Indian Batsman", "2.0 C", "Base Price", "Bidding");
        // Waits for the purse so the refusal is decided on the loaded purse of 2.
        waitFor(() -> alpha.teamPurse != null);

        // The 2.0 C base against a purse of 2 is refused, and the lot on the auctioneer's screen
        // is left unchanged.
        click(alpha, R.id.newBid);
        waitForToast("You don't have enough purse");
        assertLot(auctioneer, "Suresh Raina", "Indian Batsman", "2.0 C", "Base Price", "Bidding");
    }

    @Test
    public void aRaiseAboveThePurseIsRefused() throws Exception {
        String room = createRoom("secret1", "2");
        gameAuctioneerActivity auctioneer = putUp(loginAuctioneer(room, "secret1"), R.id.set9, setNineActivity.class, R.id.p2);
        createTeam(room, "Alpha", "alphapass");
        createTeam(room, "Beta", "betapass");
        gameBidderActivity alpha = loginTeam(room, "Alpha", "alphapass");
        gameBidderActivity beta = loginTeam(room, "Beta", "betapass");
        assertLot(alpha, "Robin Uthappa", "Indian Batsman", "1.5 C", "Base Price", "Bidding");
        waitFor(() -> beta.teamPurse != null && beta.BIDDER != null);
        // The first bid keeps the 1.5 C base, and each raise then adds 0.2 C: 1.7, then 1.9, then
        // 2.1.
        click(alpha, R.id.newBid);
        assertLot(beta, "Robin Uthappa", "Indian Batsman", "1.5 C", "Alpha", "Bidding");
        click(beta, R.id.newBid);
        assertLot(alpha, "Robin Uthappa", "Indian Batsman", "1.7 C", "Beta", "Bidding");
        click(alpha, R.id.newBid);
        assertLot(beta, "Robin Uthappa", "Indian Batsman", "1.9 C", "Alpha", "Bidding");

        // A purse of 2 is above 1.9 C, but not above the 2.1 C that this raise bids.
        click(beta, R.id.newBid);
        waitForToast("You don't have enough purse");
        assertLot(auctioneer, "Robin Uthappa", "Indian Batsman", "1.9 C", "Alpha", "Bidding");
    }

    @Test
    public void aBidDuringTheLastCallBuysThePlayer() throws Exception {
        String room = createRoom("secret1", "50");
        gameAuctioneerActivity auctioneer = loginAuctioneer(room, "secret1");
        createTeam(room, "Alpha", "alphapass");
        createTeam(room, "Beta", "betapass");
        gameBidderActivity alpha = loginTeam(room, "Alpha", "alphapass");
        gameBidderActivity beta = loginTeam(room, "Beta", "betapass");

        auctioneer = putUp(auctioneer, R.id.set3, setThreeActivity.class, R.id.p8);
        assertLot(alpha, "Jos Buttler", "Overseas WK", "2.0 C", "Base Price", "Bidding");
        click(alpha, R.id.newBid);
        assertLot(auctioneer, "Jos Buttler", "Overseas WK", "2.0 C", "Alpha", "Bidding");
        // twice moves the status to "Any more bids?", and a bid made then still counts.
        click(auctioneer, R.id.twice);
        assertLot(beta, "Jos Buttler", "Overseas WK", "2.0 C", "Alpha", "Any more bids?");
        click(beta, R.id.newBid);
        // Beta raises 2.0 C by 0.2 to 2.2 C, and the status stays "Any more bids?".
        assertLot(auctioneer, "Jos Buttler", "Overseas WK", "2.2 C", "Beta", "Any more bids?");
        // After the 5 s pause the status reaches "1", and thrice then sells.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        waitForText(auctioneer, R.id.status, "1");
        click(auctioneer, R.id.thrice);
        assertLot(beta, "Jos Buttler", "Overseas WK", "2.2 C", "Beta", "Sold");

        // TEAM still holds Beta from the last login, so this purse screen is Beta's: 50 − 2.2 =
        // 47.8 Cr.
        waitForText(open(teamPurseActivity.class), R.id.purse, "47.8 Cr");
        // Switching TEAM makes the next purse screen Alpha's, still at the full 50 Cr because
        // Alpha was outbid.
        existingTeamBidderActivity.TEAM = "Alpha";
        assertEquals("50 Cr", text(open(teamPurseActivity.class), R.id.purse));
    }

    @Test
    public void closedScreensStopFollowingTheRoom() throws Exception {
        String room = createRoom("secret1", "50");
        gameAuctioneerActivity auctioneer = loginAuctioneer(room, "secret1");
        createTeam(room, "Alpha", "alphapass");
        gameBidderActivity alpha = loginTeam(room, "Alpha", "alphapass");
        // Two extra screens built without an intent for the logged-in team, kept as controllers so
        // they can be destroyed.
        ActivityController<gameBidderActivity> bidder = Robolectric.buildActivity(gameBidderActivity.class).setup();
        ActivityController<teamPurseActivity> purse = Robolectric.buildActivity(teamPurseActivity.class).setup();
        // Waits until both screens have shown the room's data, so their listeners are attached
        // before the screens are destroyed.
        waitFor(() -> bidder.get().STATUS != null && purse.get().remPurse != null);
        bidder.destroy();
        purse.destroy();

        auctioneer = putUp(auctioneer, R.id.set1, setOneActivity.class, R.id.p9);
        assertLot(alpha, "Karun Nair", "Indian Batsman", "50 L", "Base Price", "Bidding");
        click(alpha, R.id.newBid);
        assertLot(auctioneer, "Karun Nair", "Indian Batsman", "50 L", "Alpha", "Bidding");
        callTwice(auctioneer);
        click(auctioneer, R.id.thrice);
        // Karun Nair sells at 50 L, which is 0.5 C, leaving 49.5 Cr of the 50.
        waitForText(open(teamPurseActivity.class), R.id.purse, "49.5 Cr");
        // The destroyed screens keep the values they had before the lot, an empty PLAYER and a
        // purse of "50", because they no longer receive changes.
        assertEquals("", bidder.get().PLAYER);
        assertEquals("50", purse.get().remPurse);
    }

    @Test
    public void aSaleChargesTheBuyersPurseAndGoesToItsTeamSheet() throws Exception {
        String room = createRoom("secret1", "50");
        gameAuctioneerActivity auctioneer = loginAuctioneer(room, "secret1");
        createTeam(room, "Alpha", "alphapass");
        gameBidderActivity alpha = loginTeam(room, "Alpha", "alphapass");

        auctioneer = putUp(auctioneer, R.id.set3, setThreeActivity.class, R.id.p8);
        assertLot(alpha, "Jos Buttler", "Overseas WK", "2.0 C", "Base Price", "Bidding");
        click(alpha, R.id.newBid);
        assertLot(auctioneer, "Jos Buttler", "Overseas WK", "2.0 C", "Alpha", "Bidding");
        // once sets the status to "2"; twice and the pause then bring it to "1".
        click(auctioneer, R.id.once);
        waitForText(auctioneer, R.id.status, "2");
        callTwice(auctioneer);
        click(auctioneer, R.id.thrice);
        assertLot(alpha, "Jos Buttler", "Overseas WK", "2.0 C", "Alpha", "Sold");
        // A screen opened while the sale still shows does not count it again.
        gameBidderActivity reopened = open(gameBidderActivity.class);
        // The reopened screen's first state is "Sold", and the purse below shows the sale was
        // charged only once.
        waitFor(() -> "Sold".equals(reopened.STATUS));

        teamPurseActivity purse = open(teamPurseActivity.class);
        // 50 − 2.0 = 48.0 Cr; Jos Buttler, an Overseas WK, counts as one wicketkeeper and no
        // all-rounder.
        waitForText(purse, R.id.purse, "48.0 Cr");
        waitForText(purse, R.id.pursetotal, "50 Cr");
        assertEquals("1", text(purse, R.id.wkcount));
        assertEquals("0", text(purse, R.id.allcount));

        // A price in lakhs is charged in crores.
        auctioneer = putUp(auctioneer, R.id.set17, setSeventeenActivity.class, R.id.p7);
        // 75 L is 0.75 C, so the purse below drops from 48.0 to 47.25 Cr.
        assertLot(alpha, "Pawan Negi", "Indian All-Rounder", "75 L", "Base Price", "Bidding");
        click(alpha, R.id.newBid);
        assertLot(auctioneer, "Pawan Negi", "Indian All-Rounder", "75 L", "Alpha", "Bidding");
        callTwice(auctioneer);
        // A screen opened after the last call, as after a rotation, sells too.
        gameAuctioneerActivity again = open(gameAuctioneerActivity.class);
        // The new screen picks up the status "1" from the database, and its thrice sells just as
        // the first screen's would.
        assertLot(again, "Pawan Negi", "Indian All-Rounder", "75 L", "Alpha", "1");
        click(again, R.id.thrice);
        assertLot(alpha, "Pawan Negi", "Indian All-Rounder", "75 L", "Alpha", "Sold");

        purse = open(teamPurseActivity.class);
        waitForText(purse, R.id.purse, "47.25 Cr");
        assertEquals("1", text(purse, R.id.allcount));

        // item2 on the bidder's menu opens the team sheet.
        shadowOf(alpha).clickMenuItem(R.id.item2);
        teamSheetActivity sheet = next(alpha, teamSheetActivity.class);
        // Sorted by the price text in descending order, "75 L" comes before "2.0 C".
        assertEquals("Pawan Negi", text(row(sheet, 0), R.id.name));
        assertEquals("Jos Buttler", text(row(sheet, 1), R.id.name));
        assertEquals("2.0 C", text(row(sheet, 1), R.id.price));
    }

    @Test
    public void anUnsoldPlayerIsListedUntilSwipedAway() throws Exception {
        String room = createRoom("secret1", "50");
        gameAuctioneerActivity auctioneer = loginAuctioneer(room, "secret1");
        auctioneer = putUp(auctioneer, R.id.set9, setNineActivity.class, R.id.p2);
        assertLot(auctioneer, "Robin Uthappa", "Indian Batsman", "1.5 C", "Base Price", "Bidding");
        callTwice(auctioneer);
        // none is accepted at status "1" and marks the lot "Unsold".
        click(auctioneer, R.id.none);
        waitForText(auctioneer, R.id.status, "Unsold");

        createTeam(room, "Alpha", "alphapass");
        gameBidderActivity alpha = loginTeam(room, "Alpha", "alphapass");
        // item4 on the bidder's menu opens the bidder's unsold list.
        shadowOf(alpha).clickMenuItem(R.id.item4);
        gameUnsoldActivity bidderList = next(alpha, gameUnsoldActivity.class);
        assertEquals("Robin Uthappa", text(row(bidderList, 0), R.id.name));

        // Cleared as in putUp, so the screen opened from the auctioneer's menu acts for a phone
        // with no team.
        existingTeamBidderActivity.ROOM = null;
        existingTeamBidderActivity.TEAM = null;
        shadowOf(auctioneer).clickMenuItem(R.id.item2);
        unsoldAuctioneerACTIVITY list = next(auctioneer, unsoldAuctioneerACTIVITY.class);
        View row = row(list, 0);
        assertEquals("Robin Uthappa", text(row, R.id.name));
        assertEquals("1.5 C", text(row, R.id.price));

        // The swipe removes the document, and both lists drop to zero rows; the bidder's list
        // follows through its own live query.
        swipe(list.findViewById(R.id.recyclerView), row);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        waitFor(() -> rows.getAdapter().getItemCount() == 0);
        assertEquals(0, rows.getAdapter().getItemCount());
        waitFor(() -> ((RecyclerView) bidderList.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 0);
        assertEquals(0, ((RecyclerView) bidderList.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    private static void swipe(RecyclerView list, View row) throws Exception {
        // Touches the vertical middle of the row so the gesture lands on that row.
        float y = row.getTop() + row.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, y, 0));
        // Moves from x = 10 across the full width in 20 px steps, with event times 1 ms per pixel
        // after the down event.
        for (int x = 20; x <= list.getWidth(); x += 20) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + x, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + list.getWidth() + 20, MotionEvent.ACTION_UP, list.getWidth(), y, 0));
        // Runs one second of main-looper time so the swipe's animation and its callback complete.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void theAuctioneerCannotCallOutOfTurn() throws Exception {
        String room = createRoom("secret1", "50");
        gameAuctioneerActivity auctioneer = loginAuctioneer(room, "secret1");
        // Waits for the loaded status so the refusals below come from there being no lot.
        waitFor(() -> auctioneer.STATUS != null);
        click(auctioneer, R.id.zero);
        assertEquals("Can't sell now", ShadowToast.getTextOfLatestToast());
        click(auctioneer, R.id.none);
        assertEquals("Can't mark this player unsold now", ShadowToast.getTextOfLatestToast());

        gameAuctioneerActivity lot = putUp(auctioneer, R.id.set1, setOneActivity.class, R.id.p1);
        assertLot(lot, "Suresh Raina", "Indian Batsman", "2.0 C", "Base Price", "Bidding");
        click(lot, R.id.newPlayer);
        // While a lot is being bid on, newPlayer is refused and starts no screen.
        assertEquals("Can't select a new player now", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(lot).getNextStartedActivity());
        // Nobody has bid: the lot can't be sold.
        click(lot, R.id.thrice);
        assertEquals("Can't sell now", ShadowToast.getTextOfLatestToast());
        click(lot, R.id.zero);
        // zero moves the status to "3"; none is still refused at "3", while the unsold test shows
        // none accepted at "1".
        waitForText(lot, R.id.status, "3");
        click(lot, R.id.none);
        assertEquals("Can't mark this player unsold now", ShadowToast.getTextOfLatestToast());
    }
}
