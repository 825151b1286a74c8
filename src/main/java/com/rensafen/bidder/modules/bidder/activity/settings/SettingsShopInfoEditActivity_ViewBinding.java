/*
 * Connects the shop-info edit screen to its layout and routes its taps to the activity. The
 * constructor binds the scroll view, text inputs, SMS-code row and buttons by id. Seven of these
 * views, the next button, five selector inputs and the change-mobile button, get a debouncing
 * listener that forwards to the activity's onClick(View), and each is also kept in a private
 * field. It also loads a countdown length and three strings. unbind clears the activity fields,
 * then detaches every listener through those kept views before the base cleanup runs.
 */
package com.rensafen.bidder.modules.bidder.activity.settings;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.BaseActivity_ViewBinding;
import com.rensafen.bidder.other.extension.components.ACEditText;

public class SettingsShopInfoEditActivity_ViewBinding extends BaseActivity_ViewBinding {

    /**
     * The bound activity. unbind sets it to null, and null means the binding is already cleared.
     */
    private SettingsShopInfoEditActivity target;

    @UiThread
    public SettingsShopInfoEditActivity_ViewBinding(SettingsShopInfoEditActivity target) {
        // The decor view root searches the whole window, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingsShopInfoEditActivity_ViewBinding(SettingsShopInfoEditActivity target,
                                                    View source) {
        // The base binding is built before this class binds its own views.
        super(target, source.getContext());

        this.target = target;

        // Each required lookup throws IllegalStateException naming the quoted field if the id is
        // missing or the type is wrong.
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
        // An untyped lookup first, because the same view needs both a typed field and a listener.
        View view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onClick'");
        // castView checks that the view is an AppCompatButton before storing it.
        target.mBtnNext = Utils.castView(view, R.id.btn_next, "field 'mBtnNext'", AppCompatButton.class);
        // Kept so unbind can remove the listener after the activity field has been cleared.
        nextView = view;
        // The debouncing listener ignores quick repeat taps, so one press runs the handler only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All tappable views call the same activity method, which receives the tapped
                // view.
                target.onClick(v);
            }
        });
        target.mEtShopTitle = Utils.findRequiredViewAsType(source, R.id.et_shop_title, "field 'mEtShopTitle'", ACEditText.class);
        target.mEtShopLinkman = Utils.findRequiredViewAsType(source, R.id.et_shop_linkman, "field 'mEtShopLinkman'", ACEditText.class);
        // The mobile and telephone inputs are bound as plain EditText. A subclass passes the type
        // check, but an unrelated type fails.
        target.mEtShopMobile = Utils.findRequiredViewAsType(source, R.id.et_shop_mobile, "field 'mEtShopMobile'", EditText.class);
        target.mEtShopTelphoneAreaCode = Utils.findRequiredViewAsType(source, R.id.et_shop_telphone_area_code, "field 'mEtShopTelphoneAreaCode'", EditText.class);
        target.mEtShopTelphone = Utils.findRequiredViewAsType(source, R.id.et_shop_telphone, "field 'mEtShopTelphone'", EditText.class);
        // These inputs are bound like buttons: each gets a typed field and a forwarded click.
        view = Utils.findRequiredView(source, R.id.et_shop_hours, "field 'mEtShopHours' and method 'onClick'");
        target.mEtShopHours = Utils.castView(view, R.id.et_shop_hours, "field 'mEtShopHours'", ACEditText.class);
        shopHoursView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_shop_level, "field 'mEtShopLevel' and method 'onClick'");
        target.mEtShopLevel = Utils.castView(view, R.id.et_shop_level, "field 'mEtShopLevel'", ACEditText.class);
        shopLevelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_serv_item, "field 'mEtServItem' and method 'onClick'");
        target.mEtServItem = Utils.castView(view, R.id.et_serv_item, "field 'mEtServItem'", ACEditText.class);
        servItemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_prof_brand, "field 'mEtProfBrand' and method 'onClick'");
        target.mEtProfBrand = Utils.castView(view, R.id.et_prof_brand, "field 'mEtProfBrand'", ACEditText.class);
        profBrandView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_serv_modus, "field 'mEtServModus' and method 'onClick'");
        target.mEtServModus = Utils.castView(view, R.id.et_serv_modus, "field 'mEtServModus'", ACEditText.class);
        servModusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Bound the same way as the selector inputs: a field, a kept view and a listener.
        view = Utils.findRequiredView(source, R.id.btn_change_mobile, "field 'mBtnChangeMobile' and method 'onClick'");
        target.mBtnChangeMobile = Utils.castView(view, R.id.btn_change_mobile, "field 'mBtnChangeMobile'", Button.class);
        changeMobileView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Bound as a plain View, so any view type with this id is accepted.
        target.mSmsCodeLayout = Utils.findRequiredView(source, R.id.ll_mobile_sms_code, "field 'mSmsCodeLayout'");
        target.mEtMobileSmsCode = Utils.findRequiredViewAsType(source, R.id.et_mobile_sms_code, "field 'mEtMobileSmsCode'", EditText.class);

        // These values are read after every view is bound, and unbind does not reset them.
        Resources res = source.getContext().getResources();

        // Read as an integer resource for the activity's countdown.
        target.countDownSecond = res.getInteger(R.integer.count_down_second);
        target.servModusErrTips = res.getString(R.string.apply_open_shop_serv_modus_dialog_err_tips);
        target.code = res.getString(R.string.code);
        target.countDownUnit = res.getString(R.string.settings_change_binding_mobile_act_count_down_second_unit);
    }

    @Override
    public void unbind() {
        SettingsShopInfoEditActivity target = this.target;

        // unbind may run only once; a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared before the fields so the binding stops referring to the activity.
        this.target = null;

        // Only view fields are nulled; the countdown value and strings remain set.
        target.mScrollView = null;
        target.mBtnNext = null;
        target.mEtShopTitle = null;
        target.mEtShopLinkman = null;
        target.mEtShopMobile = null;
        target.mEtShopTelphoneAreaCode = null;
        target.mEtShopTelphone = null;
        target.mEtShopHours = null;
        target.mEtShopLevel = null;
        target.mEtServItem = null;
        target.mEtProfBrand = null;
        target.mEtServModus = null;
        target.mBtnChangeMobile = null;
        target.mSmsCodeLayout = null;
        target.mEtMobileSmsCode = null;

        // Every listener is removed before its kept view is dropped, so no view still holds a path
        // back to the activity.
        nextView.setOnClickListener(null);
        nextView = null;
        shopHoursView.setOnClickListener(null);
        shopHoursView = null;
        shopLevelView.setOnClickListener(null);
        shopLevelView = null;
        servItemView.setOnClickListener(null);
        servItemView = null;
        profBrandView.setOnClickListener(null);
        profBrandView = null;
        servModusView.setOnClickListener(null);
        servModusView = null;
        changeMobileView.setOnClickListener(null);
        changeMobileView = null;

        // Base cleanup runs last.
        super.unbind();
    }

    /**
     * Views given click listeners, kept only so unbind can detach them.
     */
    private View nextView;
    private View shopHoursView;
    private View shopLevelView;
    private View servItemView;
    private View profBrandView;
    private View servModusView;
    private View changeMobileView;
}
