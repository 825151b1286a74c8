/*
 * Base class for screens built on a view binding. onCreate sets the binding's root as content,
 * registers the activity in the ApplicationProxy list and reads the animation type its launcher
 * stored under this class's name. It then optionally places a fragment in R.id.container, wires
 * the navigation bar and a root tap that hides the keyboard, and finally calls initView and
 * initData. The navigation helpers come in pairs (push/pop, start or open with close or finish,
 * present/dismiss, fade in/out): each tags the intent with an ActivityAnimType value and plays
 * matching transitions, and onBackPressed uses the stored value to pick the closing helper.
 * Closing helpers remove the activity from the shared list, and the *ToActivity variants first
 * finish the activities above a target class.
 */
package com.rensafen.bidder.base.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;
import com.rensafen.bidder.application.ApplicationProxy;
import com.rensafen.bidder.other.common.enumerate.SoftInputFlags;
import com.rensafen.bidder.other.extension.components.NavigationBar;
import com.rensafen.bidder.other.listener.SoftInputEventListener;
import com.rensafen.bidder.other.utils.ResourcesUtils;
import com.rensafen.bidder.other.utils.StatusBar;
import com.rensafen.bidder.other.utils.SystemUtils;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;

import java.util.ListIterator;
import java.util.Stack;

import javax.inject.Inject;

/**
 * 
 * @description 路由管理
 * @Preferences：OpenActivity -> CloseActivity
 * 			FadeInActivity -> FadeOutActivity
 * */
@SuppressWarnings("deprecation")
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {
	/**
	 * Filled by BaseActivity_MembersInjector when injection runs; onCreate builds a dialog itself
	 * if the field is still null.
	 */
	@Inject
	public ACAlertDialog mDialog;
	/**
	 * Read from R.integer.window_duration in onCreate, so it is zero before that point.
	 */
	public int DURATION;
	public static final String BASE_FRAGMENT_CLASS = "BASE_FRAGMENT_CLASS";
	/**
	 * Set through setSavedInstanceStatePopBackStack and consumed once in onResumeFragments, which
	 * replays a back press and then clears it.
	 */
	private boolean isSavedInstanceStatePopBackStack = false;
	/**
	 * The ActivityAnimType value the launcher put in the intent, or 0 when another path started
	 * the activity; with 0, onBackPressed runs no closing helper.
	 */
	private int animType;
	protected Activity mContext;
	protected VB mBinding;
	protected NavigationBar mNavigationBar;
	/**
	 * Static, so every instance shares it and it holds the class name of the most recently created
	 * activity.
	 */
	protected static String TAG;
	protected static ApplicationProxy mApplication = ApplicationProxy.getInstance();
 	protected Class<?> mBaseFragmentClass;
 	public String code;
 	/**
 	 * Updated by the SoftInputEventListener created in onResume, and read by the root click
 	 * handler.
 	 */
 	protected boolean isKeyboardShow = false;
 	private SoftInputEventListener mSoftInputListener;

	protected abstract VB viewBinding();
	protected abstract void initView(Bundle savedInstanceState);
	protected abstract void initData();
	
	protected void onViewCreated(Bundle savedInstanceState){}

	/**
	 * Values start at 1, so the default 0 from getIntExtra never matches any type.
	 */
	public enum ActivityAnimType {
		PUSH(1), START(2), PRESENT(3), FADE(4);

		private final int value;

		private ActivityAnimType(int value) {
			this.value = value;
		}

		public int getValue() {
			return this.value;
		}
	}

 	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// viewBinding runs before mContext, DURATION and code are assigned, so implementations
		// must not rely on them.
		mBinding = viewBinding();
		setContentView(mBinding.getRoot());
		mContext = this;
 		DURATION = getInteger(R.integer.window_duration);
 		code = getString(R.string.code);
		// Registration makes this activity part of the list that the size checks and
		// removeToActivity read.
		mApplication.addActivity(this);
		// mDialog 注解注入后会自动赋值
		if (mDialog == null) {
			mDialog = new ACAlertDialog(this);
		}
		onViewCreated(savedInstanceState);
		setupStatusBar(getResources().getColor(R.color.colorMainBlue), null);
		// Launchers store the type under the target's class name; for example,
		// pushActivity(Foo.class) puts Foo's name mapped to 1, so Foo reads PUSH here.
		animType = getIntent().getIntExtra(this.getClass().getName(), 0);
		// The extra is optional, but when present it must be a Class object, otherwise onCreate
		// throws.
		if (getIntent().getSerializableExtra(BASE_FRAGMENT_CLASS) != null) {
			if (!(getIntent().getSerializableExtra(BASE_FRAGMENT_CLASS) instanceof Class)) {
				throw new IllegalArgumentException(
						"intent key " + BASE_FRAGMENT_CLASS + ", must pass in a fragment class object");
			}
			mBaseFragmentClass = (Class<?>) getIntent().getSerializableExtra(BASE_FRAGMENT_CLASS);
		}
		TAG = this.getClass().getName();
		// The default newFragmentInstance returns null, so no fragment is added unless a subclass
		// overrides it.
		createFragment(newFragmentInstance());
		// Layouts without R.id.navigation_bar skip the action bar wiring.
		mNavigationBar = findViewById(R.id.navigation_bar);
		if (mNavigationBar != null) {
			setSupportActionBar(mNavigationBar, (String) null);
		}
		// This needs setContentView to have run, because it takes the first child of the content
		// frame.
		setupRootViewTouchEvent();
		initView(savedInstanceState);
		initData();
 	}

	protected Fragment newFragmentInstance() {
		return null;
	}

	@Override protected void onResumeFragments() {
		super.onResumeFragments();
		if (isSavedInstanceStatePopBackStack) {
			onBackPressed();
			isSavedInstanceStatePopBackStack = false;
		}
	}

	@Override protected void onResume() {
		super.onResume();
		// The listener is built once, on the first resume, and is reused afterwards.
		if (mSoftInputListener == null) mSoftInputListener = new SoftInputEventListener(this) {
			@Override public void callback(boolean isKeyboardShow) {
				BaseActivity.this.isKeyboardShow = isKeyboardShow;
			}
		};
	}

	/**
	 * @description 创建碎片
	 */
	private void createFragment(Fragment fragment) {
		if (fragment != null) {
			FragmentManager fragmentManager = getSupportFragmentManager();
			// The fragment replaces anything in R.id.container and is tagged with its class name,
			// so it can be looked up later.
			fragmentManager.beginTransaction().replace(R.id.container, fragment, fragment.getClass().getName())
					.commit();
		}
	}

	public void setupStatusBar(int colorId, Integer alpha) {
		// A null alpha is passed as 0.
		StatusBar.setColor(this, colorId, alpha == null ? 0 : alpha);
	}

	/**
	 * 整个布局添加点击事件监听
	 */
	private void setupRootViewTouchEvent() {
		ViewGroup rootView = findViewById(android.R.id.content);
		// The first child of the content frame is the binding root, and the cast requires that
		// root to be a ViewGroup.
		ViewGroup view = (ViewGroup) rootView.getChildAt(0);
		view.setClickable(true);
		view.setOnClickListener(v -> {
			if (isKeyboardShow) {
				SystemUtils.softInputMode(mContext, view, SoftInputFlags.HIDE);
			}
		});
	}

 	public void setSupportActionBar(@NonNull NavigationBar navigationBar, @StringRes int titleResId) {
		setSupportActionBar(navigationBar, mContext.getString(titleResId));
	}
	public void setSupportActionBar(@NonNull NavigationBar navigationBar, @Nullable String title) {
		// An empty or null title keeps the bar's current title, and tapping navigation goes
		// through onBackPressed so the closing animation still applies.
		mNavigationBar = navigationBar;
		mNavigationBar.setActivity(this);
		if (!TextUtils.isEmpty(title)) {
			mNavigationBar.setTitle(title);
		}
		mNavigationBar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View view) {
				onBackPressed();
			}
		});
	}
 	
 	/**
     * 设置StatusBar透明颜色
     * @param color
     * @param alphaValue
     */
	public void setStatusBarTranslucent(@ColorRes int color, int alphaValue,
										@NonNull StatusBar.Mode... mode) {
        StatusBar.setColor(this, ResourcesUtils.getColor(color), alphaValue, mode);
    }
    
    /**
     * 指定StatusBar颜色和模式
     * @param color
     * @param mode
     */
	public void setStatusBarColor(@ColorRes int color, @Nullable StatusBar.Mode... mode) {
        StatusBar.setColor(this, ResourcesUtils.getColor(color), mode);
    }
    
    /**
     * 设置StatusBar不透明颜色
     * @param color
     */
	public void setStatusBarColorNoTranslucent(@ColorRes int color) {
		StatusBar.setColorNoTranslucent(this, ResourcesUtils.getColor(color));
	}
 	
    /**
     * 设置StatusBar背景图片
     */
    public void setStatusBarDrawable(@DrawableRes int drawableRes, @NonNull StatusBar.Mode... mode) {
        StatusBar.setDrawable(this, drawableRes, mode);
    }
    
    /**
     * 隐藏actionbar
     */
 	public void hideSupportActionBar() {
 		// Returns null when no support action bar was set, so hide is skipped.
 		if (getSupportActionBar() != null) {
			getSupportActionBar().hide();
		} 
 	}

	public void pushActivity(Class<?> cl) {
		pushActivity(cl, null);
	}

	public void pushActivity(Class<?> cl, Bundle bundle) {
		Intent intent = new Intent(mContext, cl);
		// The key is the target's class name, matching what the target reads back in onCreate.
		intent.putExtra(cl.getName(), ActivityAnimType.PUSH.getValue());
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		startActivity(intent);
		overridePendingTransition(R.anim.act_slide_in_right, R.anim.act_slide_out_left);
	}

	public void pushActivity(Intent intent) {
		// getComponent is null for implicit intents, so the Intent overloads need an intent that
		// names its class.
		intent.putExtra(intent.getComponent().getClassName(), ActivityAnimType.PUSH.getValue());
		startActivity(intent);
		overridePendingTransition(R.anim.act_slide_in_right, R.anim.act_slide_out_left);
	}

	public void popToPushActivity(Intent intent) {
		intent.putExtra(intent.getComponent().getClassName(), ActivityAnimType.PUSH.getValue());
		startActivity(intent);
		overridePendingTransition(R.anim.act_slide_in_right, R.anim.act_slide_out_left);
		// The current activity is finished and unlisted 1000 ms after the new one starts.
		long delay = 1000;
		new Handler().postDelayed(new Runnable() {
			@Override public void run() {
				finish();
				ApplicationProxy.getInstance().removeActivity(BaseActivity.this);
			}
		}, delay);
	}

	public void popToPushActivity(Class<?> cl) {
		Intent intent = new Intent(mContext, cl);
		popToPushActivity(intent);
	}

	public void popActivity() {
		finish();
		// The list still contains this activity here, so size 2 means one other activity remains;
		// with only this one left, no exit animation is set.
		if (ApplicationProxy.getInstance().getActivities().size() > 1) {
			overridePendingTransition(R.anim.act_slide_in_left, R.anim.act_slide_out_right);
		}
		ApplicationProxy.getInstance().removeActivity(this);
	}

	public void popToActivity(Class<?> cl) {
		// Finishes everything between this activity and the target first, then closes this one
		// with the pop animation.
		removeToActivity(cl);
		popActivity();
	}

 	public void startActivity(Class<?> cl) {
		startActivity(cl, null);
	}

	public void startActivity(Class<?> cl, Bundle bundle) {
		Intent intent = new Intent(mContext, cl);
 		// START pairs with closeActivity or finishActivity, which play the scale-out animation.
 		intent.putExtra(cl.getName(), ActivityAnimType.START.getValue());
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		startActivity(intent);
		overridePendingTransition(R.anim.act_scale_in, R.anim.act_no_anim);
	}

	public void finishActivity() {
		finish();
		if (ApplicationProxy.getInstance().getActivities().size() > 1) {
			// The same check as popActivity, but with the scale-out animation.
			overridePendingTransition(R.anim.act_no_anim, R.anim.act_scale_out);
		}
 		ApplicationProxy.getInstance().removeActivity(this);
	}

	public void finishToActivity(Class<?> cl) {
		removeToActivity(cl);
		finishActivity();
	}

	public void presentActivity(Class<?> cl) {
		presentActivity(cl, null);
	}

	public void presentActivity(Intent intent) {
		intent.putExtra(intent.getComponent().getClassName(), ActivityAnimType.PRESENT.getValue());
		startActivity(intent);
		overridePendingTransition(R.anim.act_slide_in_bottom, R.anim.act_no_anim);
	}

	public void presentActivity(Class<?> cl, Bundle bundle) {
		Intent intent = new Intent(mContext, cl);
 		intent.putExtra(cl.getName(), ActivityAnimType.PRESENT.getValue());
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		startActivity(intent);
		// The screen slides up from the bottom; dismissActivity is its closing counterpart.
		overridePendingTransition(R.anim.act_slide_in_bottom, R.anim.act_no_anim);
	}

	public void dismissActivity() {
		finish();
		if (ApplicationProxy.getInstance().getActivities().size() > 1) {
			overridePendingTransition(R.anim.act_no_anim, R.anim.act_slide_out_top);
		}
		ApplicationProxy.getInstance().removeActivity(this);
	}

	public void dismissToActivity(Class<?> cl) {
		removeToActivity(cl);
		dismissActivity();
	}

	public void fadeInActivity(Class<?> cl) {
		fadeInActivity(cl, null);
	}

	public void fadeInActivity(Intent intent) {
		intent.putExtra(intent.getComponent().getClassName(), ActivityAnimType.FADE.getValue());
		startActivity(intent);
		overridePendingTransition(R.anim.act_fade_in, R.anim.act_no_anim);
 	}

	public void fadeInActivity(Class<?> cl, Bundle bundle) {
		Intent intent = new Intent(mContext, cl);
		if (bundle != null)
			intent.putExtras(bundle);
		// Delegates so the FADE tag and animation are applied in one place.
		fadeInActivity(intent);
	}

	public void fadeOutActivity() {
		finish();
		// Unlike dismiss and pop, this animation is applied even when this is the last listed
		// activity.
		overridePendingTransition(R.anim.act_no_anim,
				R.anim.act_fade_out);
 		ApplicationProxy.getInstance().removeActivity(this);
	}

	public void openActivity(Class<?> cl) {
		openActivity(cl, null);
	}

	public void openActivity(Intent intent) {
		// Tags the intent with START, so a back press on the target runs closeActivity.
		intent.putExtra(intent.getComponent().getClassName(), ActivityAnimType.START.getValue());
		startActivity(intent);
		overridePendingTransition(R.anim.act_scale_in, R.anim.act_no_anim);
	}

	public void openActivity(Class<?> cl, Bundle bundle) {
		Intent intent = new Intent(mContext, cl);
 		if (bundle != null)
			intent.putExtras(bundle);
		openActivity(intent);
	}

	public void closeActivity() {
		finish();
		overridePendingTransition(R.anim.act_no_anim, R.anim.act_scale_out);
		ApplicationProxy.getInstance().removeActivity(this);
	}

	/**
	 * 关闭当前Activity与目标Activity之间的所有Activity
	 * @param cl
	 */
	private void removeToActivity(Class<?> cl) {
		// Works on a copy of the list, and pop drops the last entry, which is taken to be the
		// current activity. Walking back from the end, each activity is finished until one whose
		// class equals cl is reached; if none matches, all are finished. Example: with [A, B, C,
		// D] and cl B, it finishes C and stops at B.
		Stack<Activity> stack = new Stack<>();
		stack.addAll(mApplication.getActivities());
		if (!stack.isEmpty()) {
			stack.pop();
			ListIterator<Activity> listIterator = stack.listIterator();
			// Moves the iterator to the end so that previous() walks from newest to oldest.
			while (listIterator.hasNext()) {
				listIterator.next();
			}
			while (listIterator.hasPrevious()) {//当前有前一个Activity继续
				Activity activity = listIterator.previous();// 前一个activity
				if (activity.getClass().equals(cl)) {//到达目标Activity则停止
					break;
				}
				activity.finish();
			}
			stack.clear();// 清空临时堆栈
		}
	}

	@Override public void onBackPressed() {
		// RESULT_OK is set on every back press, whether a fragment or the activity closes.
		setResult(RESULT_OK);
		if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
			// super finishes the activity; the helper chosen by animType then adds the closing
			// animation and removes it from the list.
			super.onBackPressed();
			if (animType == ActivityAnimType.PUSH.getValue()) {
   				popActivity();
			} else if (animType == ActivityAnimType.START.getValue()) {
	 			closeActivity();
			} else if (animType == ActivityAnimType.PRESENT.getValue()) {
 				dismissActivity();
			} else if (animType == ActivityAnimType.FADE.getValue()) {
 				fadeOutActivity();
			}
		} else {
			FragmentManager fragmentManager = getSupportFragmentManager();
			// Takes the last fragment the manager holds, pops the back stack, removes that
			// fragment and runs the pending transactions right away.
			Fragment fragment = fragmentManager.getFragments().get(getSupportFragmentManager().getFragments().size() - 1);
			fragmentManager.popBackStack();
			fragmentManager.beginTransaction().remove(fragment).commit();
			fragmentManager.executePendingTransactions();
		}
	}
 	public void setSavedInstanceStatePopBackStack(boolean pop) {
		isSavedInstanceStatePopBackStack = pop;
	}

	public String[] getStringArray(int resId) {
		return getResources().getStringArray(resId);
	}

	/**
	 * Used in onCreate to read DURATION.
	 */
	public int getInteger(int id) {
		return getResources().getInteger(id);
	}

	public int getDimensionPixelSize(int id) {
		return getResources().getDimensionPixelSize(id);
	}

	public float getDimension(int id) {
		return getResources().getDimension(id);
	}

	public int[] getIntArray(int id) {
		return getResources().getIntArray(id);
	}

	@Override protected void onDestroy() {
		super.onDestroy();
		mBinding = null;
		// Also unlists activities that the system finishes without any of the closing helpers.
		ApplicationProxy.getInstance().removeActivity(this);
 	}

}
