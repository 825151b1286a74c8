/*
 * Shows a dialog with two checkable service-mode rows whose labels come from a string array
 * resource, starting from the modes that newInstance put in the arguments. initEventAndData reads
 * that list, ticks the matching checkboxes, and then keeps servModusList in step with each row
 * tap. The positive button rejects an empty selection with a toast. Otherwise it posts the list on
 * RxBus under this class's name and dismisses. Array index 0 belongs to the shop row and index 1
 * to the location row.
 */
package com.rensafen.bidder.modules.openshop.fragment.shop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rensafen.bidder.R;
import com.rensafen.bidder.databinding.DialogApplyOpenShopServModusBinding;
import com.rensafen.bidder.other.extension.components.dialogfragment.AlertDialogFragment;
import com.rensafen.bidder.other.rx.RxBus;
import com.rensafen.bidder.other.rx.RxEvent;
import com.rensafen.bidder.widgets.toast.ACToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Description : 选择提供的服务类型
 */
public class ApplyOpenShopServModusDialogFragment extends AlertDialogFragment<DialogApplyOpenShopServModusBinding> {

    /**
     * Argument key for the ArrayList of currently selected mode strings.
     */
    private static final String SERV_MODUS_LIST = "serv_modus_list";

    /**
     * The instance most recently created by newInstance; its arguments carry over to the next one.
     */
    private static ApplyOpenShopServModusDialogFragment mInstance;
    private List<String> servModusList;
    ConstraintLayout clItemShop;
    ConstraintLayout clItemLocation;
    AppCompatCheckBox cbShop;
    AppCompatCheckBox cbLocation;
    String servModusErrTips;
    String[] servModus;

    /**
     * @param listParams 需要传递的参数
     */
    public static ApplyOpenShopServModusDialogFragment newInstance(List<String> listParams) {
        // Arguments of the previous instance are copied first, so a null listParams still reopens
        // with the last selection; a non-null listParams replaces that bundle entirely.
        ApplyOpenShopServModusDialogFragment previous = mInstance;
        mInstance = new ApplyOpenShopServModusDialogFragment();
        if (previous != null && previous.getArguments() != null) {
            mInstance.setArguments(new Bundle(previous.getArguments()));
        }
        if (listParams != null) {
            Bundle bundle = new Bundle();
            // putStringArrayList needs an ArrayList, so any List implementation is copied into
            // one.
            bundle.putStringArrayList(SERV_MODUS_LIST, new ArrayList<>(listParams));
            mInstance.setArguments(bundle);
        }
        return mInstance;
    }

    @Override
    protected int layout() {
        return R.layout.dialog_apply_open_shop_serv_modus;
    }

    @Override
    protected DialogApplyOpenShopServModusBinding viewBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        // With no container the binding is inflated without a parent; otherwise the parent
        // supplies layout params but the view is not attached.
        if (viewGroup == null) {
            return DialogApplyOpenShopServModusBinding.inflate(inflater);
        } else {
            return DialogApplyOpenShopServModusBinding.inflate(inflater, viewGroup, false);
        }
    }

    @Override
    protected void initEventAndData() {
        clItemShop = mView.findViewById(R.id.cl_item_shop);
        clItemLocation = mView.findViewById(R.id.cl_item_location);
        cbShop = mView.findViewById(R.id.cb_shop);
        cbLocation = mView.findViewById(R.id.cb_location);

        // The resource must hold at least two entries: index 0 is the shop mode and index 1 the
        // location mode.
        servModus = getResources().getStringArray(R.array.apply_open_shop_serv_modus);
        if (getArguments() != null && getArguments().getStringArrayList(SERV_MODUS_LIST) != null) {
            servModusList = getArguments().getStringArrayList(SERV_MODUS_LIST);
            if (!servModusList.isEmpty()) {
                if (servModusList.contains(servModus[0])) {
                    cbShop.setChecked(true);
                }
                if (servModusList.contains(servModus[1])) {
                    cbLocation.setChecked(true);
                }
            }
        } else {
            // An empty list lets the click handlers add to it when no selection was passed in.
            servModusList = new ArrayList<>();
        }

        // The tap flips the checkbox and the list entry together; list membership, not the
        // checkbox, is what gets posted. Example: list holds only servModus[0], so a tap removes
        // it, leaving an empty list and an unchecked box.
        clItemShop.setOnClickListener(view -> {
            cbShop.setChecked(!cbShop.isChecked());
            if (servModusList.contains(servModus[0])) {
                servModusList.remove(servModus[0]);
            } else {
                servModusList.add(servModus[0]);
            }
        });

        clItemLocation.setOnClickListener(view -> {
            cbLocation.setChecked(!cbLocation.isChecked());
            if (servModusList.contains(servModus[1])) {
                servModusList.remove(servModus[1]);
            } else {
                servModusList.add(servModus[1]);
            }
        });
    }

    @Override
    protected View.OnClickListener positiveButtonOnClick() {
        return view -> {
            if (servModusList.isEmpty()) {
                ACToast.show(mActivity, getString(R.string.apply_open_shop_serv_modus_dialog_err_tips), 0);
                return;
            }

            // When every mode is chosen, the list is replaced with the array order. For example,
            // tapping location then shop gives [location, shop], which is posted as [shop,
            // location].
            if (servModusList.size() == servModus.length) {
                servModusList = Arrays.asList(servModus);
            }

            RxEvent event = new RxEvent();
            // Subscribers find the result under this class's fully qualified name.
            event.put(ApplyOpenShopServModusDialogFragment.class.getName(), servModusList);
            RxBus.getDefault().post(event);

            dismiss();
        };
    }

}
