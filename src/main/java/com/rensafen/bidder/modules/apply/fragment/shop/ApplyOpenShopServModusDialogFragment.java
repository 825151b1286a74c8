/*
 * Shows a dialog with two toggleable rows and keeps a list of the service modes the user has
 * picked. The list starts from the fragment arguments, and the rows' checkboxes are pre-checked
 * when the list contains the matching entry of the servModus array. The positive button rejects an
 * empty selection with a toast. Otherwise it posts the list on RxBus under this class's name and
 * dismisses the dialog.
 */
package com.rensafen.bidder.modules.apply.fragment.shop;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindArray;
import butterknife.BindString;
import butterknife.BindView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.other.extension.components.dialogfragment.AlertDialogFragment;
import com.rensafen.bidder.other.rx.RxBus;
import com.rensafen.bidder.other.rx.RxEvent;
import com.rensafen.bidder.widgets.toast.ACToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ApplyOpenShopServModusDialogFragment extends AlertDialogFragment {

    private static final String SERV_MODUS_LIST = "serv_modus_list";

    /**
     * The instance most recently created by newInstance; its arguments carry over to the next one.
     */
    private static ApplyOpenShopServModusDialogFragment mInstance;

    /**
     * Returns a new instance each time. If servModusList is null, the arguments from an earlier
     * call are carried over, so the dialog shows the previous selection.
     */
    public static ApplyOpenShopServModusDialogFragment newInstance(List<String> servModusList) {

        // The static field holds only the most recent instance. Its arguments are the sole source
        // for the carry-over when the caller passes null.
        ApplyOpenShopServModusDialogFragment previous = mInstance;
        mInstance = new ApplyOpenShopServModusDialogFragment();
        if (previous != null && previous.getArguments() != null) {
            mInstance.setArguments(new Bundle(previous.getArguments()));
        }

        // A non-null list replaces the carried-over arguments completely; it is not merged with
        // them. An empty list therefore clears an earlier selection.
        if (servModusList != null) {
            Bundle bundle = new Bundle();
            bundle.putStringArrayList(SERV_MODUS_LIST, new ArrayList<>(servModusList));
            mInstance.setArguments(bundle);
        }

        return mInstance;
    }

    @BindView(R.id.cl_item_location)
    ConstraintLayout clItemShop;

    @BindView(R.id.cl_content_1)
    ConstraintLayout clItemLocation;

    @BindView(R.id.cb_location)
    AppCompatCheckBox cbShop;

    @BindView(R.id.cb_file)
    AppCompatCheckBox cbLocation;

    /**
     * The code reads only indexes 0 and 1 of this array. Index 0 belongs to the first row and
     * index 1 to the second, so the array needs at least two entries.
     */
    @BindArray(R.array.apply_open_shop_serv_modus)
    String[] servModus;

    @BindString(R.string.apply_open_shop_serv_modus_dialog_err_tips)
    String servModusErrTips;

    private List<String> servModusList;

    @Override
    protected int layout() {
        return R.layout.dialog_apply_open_shop_serv_modus;
    }

    @Override
    protected void initEventAndData() {

        // 获取服务方式列表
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
            servModusList = new ArrayList<>();
        }

        // Each row flips its checkbox and its list entry together. As long as both start in step,
        // a checked box always means its string is in the list.
        clItemShop.setOnClickListener(v -> {
            cbShop.setChecked(!cbShop.isChecked());
            if (servModusList.contains(servModus[0])) {
                servModusList.remove(servModus[0]);
            } else {
                servModusList.add(servModus[0]);
            }
        });

        clItemLocation.setOnClickListener(v -> {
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
        return v -> {
            // An empty selection shows the error toast and returns without posting, so the dialog
            // stays open.
            if (servModusList.isEmpty()) {
                ACToast.show(mActivity, servModusErrTips, Toast.LENGTH_SHORT);
                return;
            }

            // When every mode is picked, the list is rebuilt in array order, regardless of tap
            // order. For example, tapping row 2 then row 1 gives [servModus[1], servModus[0]],
            // which is posted as [servModus[0], servModus[1]].
            if (servModusList.size() == servModus.length) {
                servModusList.clear();
                servModusList.addAll(Arrays.asList(servModus));
                servModusList = Arrays.asList(servModus);
            }

            // Subscribers find the selection under this class's fully qualified name as the event
            // key.
            RxEvent rxEvent = new RxEvent();
            rxEvent.put(ApplyOpenShopServModusDialogFragment.class.getName(), servModusList);
            RxBus.getDefault().post(rxEvent);

            // The dialog is dismissed only after the event has been posted.
            this.dismiss();
        };
    }
}
