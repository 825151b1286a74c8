/*
 * Supplies star views to a rating bar library. getRatingView inflates and sizes one star per
 * position, and setCurrentState sets that star's image to full, half or gray. The two methods
 * share mLastRatingView, so setCurrentState only reaches the star most recently built and needs
 * getRatingView to have run first.
 */
package com.rensafen.bidder.widgets.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.rensafen.bidder.R;
import com.rensafen.bidder.other.utils.ResourcesUtils;
import com.xingliuhua.xlhratingbar.IRatingView;

public class ShopCommentItemRatingView implements IRatingView {
    ViewGroup mLastRatingView;

    @Override
    public void setCurrentState(int state, int pos, int totalNum) {
        ImageView iv = mLastRatingView.findViewById(R.id.iv_star);
        // State 2 shows a full star, 1 a half star and 0 a gray one; any other value leaves the
        // image unchanged.
        switch (state) {
            case 2:
                iv.setImageResource(R.mipmap.ic_favorite_yellow);
                break;

            case 1:
                iv.setImageResource(R.mipmap.ic_favorite_half);
                break;
            case 0://未选中状态
                iv.setImageResource(R.mipmap.ic_favorite_gray);
                break;
        }
    }

    @Override
    public ViewGroup getRatingView(Context context, int pos, int totalNum) {
        ViewGroup v = (ViewGroup) View.inflate(context, R.layout.view_rating, null);
        mLastRatingView = v;
        ImageView iv = v.findViewById(R.id.iv_star);
        //调整大小适应缩放
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) iv.getLayoutParams();
        // Star size is the rounded dimension divided across all stars by integer division; for
        // example, 62 over 5 stars gives 12. The height copies the width, so each star is square.
        params.width = Math.round(context.getResources().getDimension(R.dimen.qb_px_60)) / totalNum;
        params.height = params.width;

        // Every star except the first gets a left margin that spaces it from the one before.
        if (pos != 0) {  //调整间距
            params.leftMargin = Math.round(ResourcesUtils.getDimension(R.dimen.qb_px_5));
        }
        iv.setLayoutParams(params);
        return v;
    }
}
