/*
 * Drives the shop's comment screens against the seeded server that ServerTest supplies, reaching
 * the comment list through the shop tab that ShopTabTest opens. One test pages the list with an
 * upward drag, follows the card at position 0 into its detail and into the reply screen, then
 * checks that the list card shows the reply. The other test binds a card a second time by hand and
 * checks that its image grid reports one click, carrying that card's own urls. Every step waits on
 * the UI with waitUntil or letTimeRunUntil before reading views, since the data comes from the
 * server.
 */
package com.rensafen.bidder.modules.bidder;

import static com.rensafen.bidder.testing.Drive.text;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.modules.bidder.activity.shop.ShopCommentDetailActivity;
import com.rensafen.bidder.modules.bidder.activity.shop.ShopCommentReplyActivity;
import com.rensafen.bidder.modules.bidder.activity.shop.ShopCommentsActivity;
import com.rensafen.bidder.modules.bidder.adapter.shop.ShopCommentsAdapter;
import com.rensafen.bidder.testing.Drive;
import com.rensafen.bidder.testing.ServerTest;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The shop's comments: a page at a time, one comment's detail, and the shop's reply.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopCommentsTest extends ServerTest {

    @Test
    public void commentsLoadByThePageAndAReplyShowsOnItsComment() {
        ShopCommentsActivity comments = openComments();
        RecyclerView list = comments.findViewById(R.id.rv_list);
        // The first page holds ten comments, and the list is scrolled to its end so that the drag
        // below asks for more instead of a refresh.
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        list.scrollToPosition(9);
        waitUntil(() -> !list.canScrollVertically(1));
        // The drag goes to the list's grandparent, not to the list, and its negative distance runs
        // opposite to the shop tab's refresh pull; the count going from 10 to 11 shows that the
        // second page held one comment.
        Drive.pull((View) list.getParent().getParent(), -100);
        waitUntil(() -> list.getAdapter().getItemCount() == 11);

        // The same card at position 0 is opened for its detail and also used to start the reply,
        // so one comment is followed through all three screens.
        View newest = Drive.row(list, 0);
        assertEquals("问题没解决", text(newest, R.id.tv_content));
        tap(newest);
        ShopCommentDetailActivity detail = startedActivity(ShopCommentDetailActivity.class);
        RecyclerView detailRows = detail.findViewById(R.id.rv_list);
        // At least three detail rows must be laid out before row 1, which carries the comment's
        // text, is read.
        waitUntil(() -> detailRows.getChildCount() >= 3);
        assertEquals("问题没解决", text(detailRows.getChildAt(1), R.id.tv_content));

        // The reply is started from the write area on the list card, not from the detail screen.
        tap(newest.findViewById(R.id.cl_reply_write));
        ShopCommentReplyActivity reply = startedActivity(ShopCommentReplyActivity.class);
        Drive.type(reply, R.id.et_reply_content, "已联系车主返修");
        tap(reply.findViewById(R.id.btn_submit));
        // The reply screen closes by itself after submitting, so the test lets time run instead of
        // only waiting.
        letTimeRunUntil(reply::isFinishing);
        // The card at position 0 must show the reply text behind its prefix, and its write area
        // must be hidden once a reply exists.
        waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null
                && text(list.findViewHolderForAdapterPosition(0).itemView, R.id.tv_reply_content).equals("商家回复：已联系车主返修"));
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl_reply_write).getVisibility());
    }

    /** A card bound again, as a list does when it redraws, opens its images once, its own. */
    @Test
    public void aRedrawnCommentOpensItsOwnImagesOnce() {
        ShopCommentsActivity comments = openComments();
        RecyclerView list = comments.findViewById(R.id.rv_list);
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        list.scrollToPosition(2);
        // Position 2 is a comment with an image, and scrolling brings its holder into existence so
        // that it can be bound again.
        waitUntil(() -> list.findViewHolderForAdapterPosition(2) != null);
        ShopCommentsAdapter adapter = (ShopCommentsAdapter) list.getAdapter();
        List<List<String>> opened = new ArrayList<>();
        // Each call's url list is copied, so the check reads what was passed at click time even if
        // the adapter later reuses that list.
        adapter.setOnCommentImageClickListener((grid, urls, position) -> opened.add(new ArrayList<>(urls)));
        RecyclerView.ViewHolder withImage = list.findViewHolderForAdapterPosition(2);
        // Binding the same holder at the same position again does what a redraw does. A second
        // click handler would show up as two calls, and a stale list would show up as another
        // card's urls.
        adapter.bindViewHolder((ShopCommentsAdapter.ViewHolder) withImage, 2);
        // A condition that is already true is used only for the pass it gives, so that work posted
        // by the rebind can run before the grid is read.
        waitUntil(() -> true);

        RecyclerView grid = withImage.itemView.findViewById(R.id.rv_grid);
        waitUntil(() -> grid.getChildCount() == 1);
        tapItem(grid, 0);
        assertEquals(1, opened.size());
        // A single call, whose first url is the server's file for this comment, is the expected
        // outcome of one tap after the rebind.
        assertEquals(server.url() + "files/comment-1.png", opened.get(0).get(0));
    }

    /**
     * Cell 1 of the tab's grid is the comments entry, the same index ShopTabTest checks, and each
     * call logs in anew through openShopTab.
     */
    private static ShopCommentsActivity openComments() {
        View tab = ShopTabTest.openShopTab();
        tap(((ViewGroup) tab.findViewById(R.id.ll_grid_parent)).getChildAt(1));
        return startedActivity(ShopCommentsActivity.class);
    }
}
