/*
 * Fills the target fragment's segmented control, new-shop button, empty-text label and list fields
 * from the layout, and loads the string array used for empty statuses. unbind releases the four
 * view fields. The string array stays on the fragment, since it holds no view.
 */
package com.rensafen.bidder.modules.bidder.fragment.shop;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.fragment.BaseFragment_ViewBinding;
import com.rensafen.bidder.widgets.segmented.SegmentedControl;

public class ShopCenterFragment_ViewBinding extends BaseFragment_ViewBinding {

    private ShopCenterFragment target;

    @UiThread
    public ShopCenterFragment_ViewBinding(ShopCenterFragment target, View source) {
        super(target, source.getContext());
        this.target = target;

        target.mSgcontrol = Utils.findRequiredViewAsType(source, R.id.sg_control, "field 'mSgcontrol'", SegmentedControl.class);
        target.mBtnNewShop = Utils.findRequiredViewAsType(source, R.id.btn_new_shop, "field 'mBtnNewShop'", AppCompatButton.class);
        target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);

        Context context = source.getContext();
        Resources resources = context.getResources();

        // Read from the context's resources rather than found in source, so no view lookup is
        // involved, and unbind does not null it.
        target.statusEmptyTextArr = resources.getStringArray(R.array.shop_center_status_empty_text);
    }

    @Override
    public void unbind() {
        ShopCenterFragment target = this.target;

        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing the reference first makes a second unbind hit the null check above and throw,
        // instead of running twice.
        this.target = null;

        target.mSgcontrol = null;
        target.mBtnNewShop = null;
        target.mTvEmpty = null;
        target.mRvList = null;

        super.unbind();
    }
}
