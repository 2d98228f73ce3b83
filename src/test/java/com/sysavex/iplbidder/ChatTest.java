/*
 * Checks that chat passes both ways in one room: the auctioneer opens chat from the game screen's
 * menu and posts, then a team logs in, opens its own chat and replies, and both chat screens must
 * end with the same two lines in send order.
 */
package com.sysavex.iplbidder;

import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;

public class ChatTest extends AppTest {

    @Test
    public void theAuctioneerAndATeamSeeEachOthersMessages() throws Exception {
        String room = createRoom("secret1", "50");
        gameAuctioneerActivity auctioneer = loginAuctioneer(room, "secret1");
        shadowOf(auctioneer).clickMenuItem(R.id.item1);
        chatActivity auctioneerChat = next(auctioneer, chatActivity.class);
        type(auctioneerChat, R.id.message, "Welcome");
        click(auctioneerChat, R.id.send);
        waitForText(auctioneerChat, R.id.messages, "Auctioneer: Welcome\n");

        createTeam(room, "Alpha", "alphapass");
        gameBidderActivity alpha = loginTeam(room, "Alpha", "alphapass");
        shadowOf(alpha).clickMenuItem(R.id.item1);
        chatActivity teamChat = next(alpha, chatActivity.class);
        // The team logged in after the auctioneer posted, so messages sent earlier must reach it
        // too.
        waitForText(teamChat, R.id.messages, "Auctioneer: Welcome\n");
        type(teamChat, R.id.message, "Hello");
        click(teamChat, R.id.send);

        waitForText(teamChat, R.id.messages, "Auctioneer: Welcome\nAlpha: Hello\n");
        waitForText(auctioneerChat, R.id.messages, "Auctioneer: Welcome\nAlpha: Hello\n");
    }
}
