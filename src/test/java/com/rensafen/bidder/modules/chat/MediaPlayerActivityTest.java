/*
 * Walks from login to the home tab's second order, then to its detail, the service item's detail
 * and the video player. Each screen is opened from the one before it through ChatTesting.open. The
 * player must hold the item's video from the test server, be buffering and be set to play when
 * ready. The back button must finish it.
 */
package com.rensafen.bidder.modules.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.rensafen.bidder.R;
import com.rensafen.bidder.modules.chat.activity.MediaPlayerActivity;
import com.rensafen.bidder.modules.main.activity.MainActivity;
import com.rensafen.bidder.modules.service.activity.ServiceDetailActivity;
import com.rensafen.bidder.modules.service.activity.ServiceItemDetailActivity;
import com.rensafen.bidder.testing.Drive;
import com.rensafen.bidder.testing.ServerTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The player of an order item's video: on the home tab the second open order (102) has one.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaPlayerActivityTest extends ServerTest {

    @Before
    public void setUp() {
        // Cleared so IM state from another test does not reach this login.
        ChatTesting.resetIM();
    }

    @Test
    public void orderItemVideoPlaysAndBackCloses() throws Exception {
        ActivityController<MainActivity> main = ChatTesting.logIn("13800138000", "123456");
        // Row index 1 is the second order in the list; its content area opens the order's detail.
        tap(Drive.row(main.get().findViewById(R.id.rv_list), 1).findViewById(R.id.cl_content));
        ActivityController<ServiceDetailActivity> detail = ChatTesting.open(main, ServiceDetailActivity.class);
        // The item is found by its displayed title and tapped.
        ChatTesting.tapText(detail.get().getWindow().getDecorView(), "上门做小保养，换机油机滤");
        ActivityController<ServiceItemDetailActivity> itemDetail = ChatTesting.open(detail, ServiceItemDetailActivity.class);
        tap(itemDetail.get().findViewById(R.id.cl_play_icon_view));
        ActivityController<MediaPlayerActivity> player = ChatTesting.open(itemDetail, MediaPlayerActivity.class);
        Player exo = ((PlayerView) player.get().findViewById(R.id.player_view)).getPlayer();
        // The expected URI is the server's base URL followed by the file path.
        assertEquals(server.url() + "files/video-1.mp4", exo.getCurrentMediaItem().playbackProperties.uri.toString());
        // Buffering with play-when-ready set means loading has begun and playback starts as soon
        // as data arrives.
        assertEquals(Player.STATE_BUFFERING, exo.getPlaybackState());
        assertTrue(exo.getPlayWhenReady());

        tap(player.get().findViewById(R.id.ibtn_back));
        assertTrue(player.get().isFinishing());
    }
}
