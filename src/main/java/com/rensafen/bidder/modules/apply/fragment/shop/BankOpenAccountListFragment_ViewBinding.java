/*
 * Binds the bank-list fragment's views on top of the base fragment binding. The constructor passes
 * the view's context to the base binding, then looks up the list, the search bar container and the
 * search field by id, checking each view's type. unbind clears these three fields once and then
 * runs the base cleanup.
 */
package com.rensafen.bidder.modules.apply.fragment.shop;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.fragment.BaseFragment_ViewBinding;
import com.rensafen.bidder.other.extension.components.ACEditText;

public class BankOpenAccountListFragment_ViewBinding extends BaseFragment_ViewBinding {
    private BankOpenAccountListFragment target;

    @UiThread
    public BankOpenAccountListFragment_ViewBinding(BankOpenAccountListFragment target, View source) {
        // The base binding receives only the context, not the view.
        super(target, source.getContext());
        this.target = target;

        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rl_quote_price_shops_layout, "field 'mRvList'", RecyclerView.class);
        target.mLlSearchBar = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mLlSearchBar'", LinearLayout.class);
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtSearch'", ACEditText.class);
    }

    @Override
    public void unbind() {
        BankOpenAccountListFragment target = this.target;
        // A second unbind throws because target was nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvList = null;
        target.mLlSearchBar = null;
        target.mEtSearch = null;

        // Base cleanup runs only after this class's own fields are cleared.
        super.unbind();
    }
}
