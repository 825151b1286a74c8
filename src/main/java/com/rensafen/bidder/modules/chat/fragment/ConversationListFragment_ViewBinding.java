/*
 * Connects a conversation list fragment to its inflated layout. The constructor finds the
 * empty-state container, the title and the list under the given root view and stores them in the
 * fragment's fields. It also routes taps on the clean-unread button to the fragment's onClick.
 * unbind undoes all of this and can succeed only once.
 */
package com.rensafen.bidder.modules.chat.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.fragment.BaseFragment_ViewBinding;

public class ConversationListFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Holds the fragment until unbind; a null value here marks the binding as already cleared.
   */
  private ConversationListFragment target;

  private View btnCleanUnread;

  @UiThread
  public ConversationListFragment_ViewBinding(final ConversationListFragment target,
      View source) {
    super(target, source.getContext());

    this.target = target;

    // Each required lookup throws IllegalStateException naming the field if the id is absent from
    // the root or the view has a different type.
    target.mLLChatEmpty = Utils.findRequiredViewAsType(source, R.id.ll_chat_empty, "field 'mLLChatEmpty'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    btnCleanUnread = Utils.findRequiredView(source, R.id.btn_clean_unread, "method 'onClick'");
    // The debouncing listener drops rapid repeat taps. Because it captures target, unbind must
    // detach it.
    btnCleanUnread.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind() {
    ConversationListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLLChatEmpty = null;
    target.mTvTitle = null;
    target.mRvList = null;

    btnCleanUnread.setOnClickListener(null);
    btnCleanUnread = null;

    super.unbind();
  }
}
