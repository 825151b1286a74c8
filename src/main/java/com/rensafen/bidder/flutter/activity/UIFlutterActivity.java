/*
 * Hosts a Flutter screen and connects it to native data. On creation it registers itself with
 * ApplicationProxy and reads an optional animation type. It then rewrites the route extra to carry
 * the token, app version and URL-encoded host as query parameters. On start it reads the channel,
 * method and arguments extras: a non-empty channel with a method opens a MethodChannel and invokes
 * that method, while a channel alone opens a BasicMessageChannel and sends the arguments. Either
 * channel listens for pop from Dart, which finishes the screen, plays the exit transition matching
 * the stored type, and unregisters it from ApplicationProxy.
 */
package com.rensafen.bidder.flutter.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.rensafen.bidder.R;
import com.rensafen.bidder.application.ApplicationProxy;
import com.rensafen.bidder.base.activity.BaseActivity;
import com.rensafen.bidder.flutter.model.arguments.FlutterArgumentModel;
import com.rensafen.bidder.other.common.AppManager;
import com.rensafen.bidder.other.utils.PhoneUtils;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.StandardMessageCodec;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ListIterator;
import java.util.Stack;

public class UIFlutterActivity extends FlutterActivity {
    /**
     * Compared without regard to case against incoming messages and method names to decide when to
     * close the screen.
     */
    private final String pop = "pop";
    /**
     * Stays 0 when the intent has no extra keyed by this class's name; finishActivity uses it to
     * pick the exit transition.
     */
    private int animType;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        ApplicationProxy.getInstance().addActivity(this);
        initData();
    }

    private void initData() {
        // The extra key is the runtime class name, so a subclass reads the animation type under
        // its own name.
        if (getIntent().hasExtra(this.getClass().getName())) {
            animType = getIntent().getIntExtra(this.getClass().getName(), 0);
        }
        try {
            String authToken = PhoneUtils.getToken();
            String version = AppManager.getInstance().getVersionName(this);
            String host = URLEncoder.encode("https://api.sample.example", "UTF-8");
            String route = getIntent().getStringExtra("route");
            // Appends query parameters to the route extra; for example, /complaint becomes
            // /complaint?token=T&version=V&domain=H, with H URL-encoded. A missing route extra
            // turns into the text null followed by the query.
            getIntent().putExtra("route", route + "?token=" + authToken + "&version=" + version + "&domain=" + host);
        } catch (UnsupportedEncodingException e) {
            // Java requires every platform to support UTF-8, so this is not expected in practice;
            // if it does fire, the route is left unchanged.
            e.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        String channel = getIntent().getStringExtra("channel");
        String method = getIntent().getStringExtra("method");
        Object arguments = getIntent().getSerializableExtra("arguments");
        // A FlutterArgumentModel is replaced by the result of convertMap before sending; any other
        // extra value is passed on as it is.
        if (arguments instanceof FlutterArgumentModel) {
            FlutterArgumentModel argument = (FlutterArgumentModel) arguments;
            arguments = argument.convertMap();
        }

        // Without a channel extra no channel is created, so nothing on the native side listens for
        // pop.
        if (!TextUtils.isEmpty(channel)) {
            if (!TextUtils.isEmpty(method)) {
                createMethodChannel(channel, method, arguments);
            } else {
                createMessageChannel(channel, arguments);
            }
        }
    }

    private void createMessageChannel(String channel, Object arguments) {
        BasicMessageChannel<Object> messageChannel = new BasicMessageChannel<>(getFlutterEngine().getDartExecutor().getBinaryMessenger(), channel, new StandardMessageCodec());
        // Only a String equal to pop, ignoring case, closes the screen; other messages do nothing.
        messageChannel.setMessageHandler((object, reply) -> {
            if (object instanceof String && ((String) object).equalsIgnoreCase(pop)) {
                finishActivity();
            }
        });

        // Null arguments are not sent, so Dart receives a message only when the intent carried an
        // arguments extra.
        if (arguments != null) {
            messageChannel.send(arguments, reply -> {
            });
        }
    }

    private void createMethodChannel(String channel, String method, Object arguments) {
        MethodChannel methodChannel = new MethodChannel(getFlutterEngine().getDartExecutor().getBinaryMessenger(), channel);

        // The handler is set before the method is invoked so that Dart can already reply with pop;
        // calls with any other name do nothing.
        methodChannel.setMethodCallHandler((call, result) -> {
            if (call.method.equalsIgnoreCase(pop)) {
                finishActivity();
            }
        });

        // The outcome of the call is discarded: success, error and notImplemented are all empty.
        methodChannel.invokeMethod(method, arguments, new MethodChannel.Result() {
            @Override
            public void success(Object result) {
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
            }

            @Override
            public void notImplemented() {
            }
        });
    }

    private void finishActivity() {
        finish();
        // animType selects the transition: PUSH slides in from the left and out to the right,
        // START scales out, and PRESENT slides out toward the top. Any other value, including the
        // default 0 unless it matches one of these, keeps the system transition.
        if (animType == BaseActivity.ActivityAnimType.PUSH.getValue()) {
            overridePendingTransition(R.anim.act_slide_in_left, R.anim.act_slide_out_right);
        } else if (animType == BaseActivity.ActivityAnimType.START.getValue()) {
            overridePendingTransition(R.anim.act_no_anim, R.anim.act_scale_out);
        } else if (animType == BaseActivity.ActivityAnimType.PRESENT.getValue()) {
            overridePendingTransition(R.anim.act_no_anim, R.anim.act_slide_out_top);
        }
        // Removes the instance added in onCreate, so ApplicationProxy's list no longer holds this
        // screen.
        ApplicationProxy.getInstance().removeActivity(this);
    }

    @Override
    public void onBackPressed() {
        // The default back handling finishes the activity; finishActivity then applies the exit
        // transition and unregisters the screen.
        super.onBackPressed();
        finishActivity();
    }

    @SuppressWarnings("unused")
    private void removeToActivity(Class<?> cls) {
        Stack<Activity> restActivities = new Stack<Activity>();
        restActivities.addAll(ApplicationProxy.getInstance().getActivities());
        restActivities.pop();
        ListIterator<Activity> it = restActivities.listIterator();
        while (it.hasNext()) {
            it.next();
        }
        while (it.hasPrevious()) {
            Activity activity = it.previous();
            if (activity.getClass().equals(cls)) {
                break;
            }
            activity.finish();
        }
        restActivities.clear();
    }
}
