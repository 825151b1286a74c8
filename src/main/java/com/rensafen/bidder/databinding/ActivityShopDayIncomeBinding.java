/*
 * Binds the day-income layout, a LinearLayout root holding a list, a spannable income text view
 * and a content frame, to typed fields. inflate creates the tree and delegates to bind. bind
 * checks rv_list, tv_day_income and view_content in that order and throws a NullPointerException
 * for the first absent one, so a returned binding always has every field set.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;
import com.rensafen.bidder.other.extension.components.ACSpannableTextView;

public final class ActivityShopDayIncomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ACSpannableTextView tvDayIncome;

  @NonNull
  public final FrameLayout viewContent;

  private ActivityShopDayIncomeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvList, @NonNull ACSpannableTextView tvDayIncome,
      @NonNull FrameLayout viewContent) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.tvDayIncome = tvDayIncome;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopDayIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopDayIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only informs the layout params; a true attachToParent
    // with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.activity_shop_day_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopDayIncomeBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the labeled block through break skips the return and falls to the error path, with
    // id set just before the lookup that failed.
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_day_income;
      ACSpannableTextView tvDayIncome = rootView.findViewById(id);
      if (tvDayIncome == null) {
        break missingId;
      }

      id = R.id.view_content;
      FrameLayout viewContent = rootView.findViewById(id);
      if (viewContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type makes bind throw
      // ClassCastException instead.
      return new ActivityShopDayIncomeBinding((LinearLayout) rootView, rvList, tvDayIncome,
          viewContent);
    }
    // Turns the int id into a readable name, e.g. R.id.tv_day_income gives
    // "com.rensafen.bidder:id/tv_day_income".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
