/*
 * Binds the route-plan screen's back button, map view and top navigation bar into the activity's
 * fields and nulls them on unbind. The base binding is set up first and torn down last.
 */
package com.rensafen.bidder.modules.order.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.BaseActivity_ViewBinding;
import com.amap.api.maps.MapView;


public class NavicationMapRoutePlanActivity_ViewBinding extends BaseActivity_ViewBinding {
    private NavicationMapRoutePlanActivity target;

    @UiThread
    public NavicationMapRoutePlanActivity_ViewBinding(NavicationMapRoutePlanActivity target) {
        // The decor view is the lookup root, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NavicationMapRoutePlanActivity_ViewBinding(NavicationMapRoutePlanActivity target, View source) {
        super(target, source.getContext());

        this.target = target;

        // Each typed lookup throws if the id is missing or the view has another type, instead of
        // leaving a null field.
        target.mIbtnBack = Utils.findRequiredViewAsType(source, R.id.ibtn_back, "field 'mIbtnBack'", ImageButton.class);
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
        target.mRlTopNav = Utils.findRequiredViewAsType(source, R.id.rl_top_nav, "field 'mRlTopNav'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        NavicationMapRoutePlanActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIbtnBack = null;
        target.mMapView = null;
        target.mRlTopNav = null;

        super.unbind();
    }
}
