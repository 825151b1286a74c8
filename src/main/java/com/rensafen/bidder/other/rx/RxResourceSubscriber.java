/*
 * Wraps an RxJava ResourceSubscriber so that every response or failure ends either as a state
 * change on an optional BaseView or as a call to the subclass's onSubscribe(T, Error). onStart
 * shows a loading state or a progress indicator. onNext checks ResponseBody values: a nonzero code
 * goes down the error path, and a zero code decides whether the data is empty or the last page
 * before forwarding it. onError maps Retrofit, wrapped and network exceptions to status codes and
 * messages taken from HttpConfig's map, and showErrorStyle sends them to the view or, with no
 * view, to onSubscribe. The isEmptyData and noMoreData fields are shared by onNext and the
 * reflective emptiness scan.
 */
package com.rensafen.bidder.other.rx;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import com.rensafen.bidder.R;
import com.rensafen.bidder.application.ApplicationProxy;
import com.rensafen.bidder.base.activity.BaseActivity;
import com.rensafen.bidder.base.view.BaseView;
import com.rensafen.bidder.model.base.DataSetModel;
import com.rensafen.bidder.modules.chat.utils.JMessageHelper;
import com.rensafen.bidder.modules.signin.login.activity.BidShopLoginActivity;
import com.rensafen.bidder.network.http.HttpConfig;
import com.rensafen.bidder.network.response.Error;
import com.rensafen.bidder.network.response.HttpError;
import com.rensafen.bidder.network.response.ResponseBody;
import com.rensafen.bidder.other.common.AppManager;
import com.rensafen.bidder.other.common.Constants;
import com.rensafen.bidder.other.utils.NetWorkUtil;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import io.reactivex.subscribers.ResourceSubscriber;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.http.conn.ConnectTimeoutException;

import retrofit2.HttpException;

/**
 *
 * <p>
 * Description:封装的Rx资源订阅者
 *
 *
 */
public abstract class RxResourceSubscriber<T> extends ResourceSubscriber<T> {

    /**
     * Optional view. When it is null, both successes and errors reach the subclass only through
     * onSubscribe.
     */
    private BaseView mView;
    /**
     * Error texts keyed by a status code turned into a string. A code with no entry yields a null
     * description.
     */
    private Map<String, String> statusCodeMsgMap;
    private Gson gson;

    /**
     * This is a field, not a local, so its value carries over between onNext calls and is also
     * written by the recursive isEmptyData(Object) walk.
     */
    private boolean isEmptyData;
    /**
     * Only updated when the data is a DataSetModel; otherwise it keeps the value from an earlier
     * onNext.
     */
    private boolean noMoreData;

    /**
     * Having no view means every outcome is delivered to onSubscribe.
     */
    protected RxResourceSubscriber() {
        this(null);
    }

    protected RxResourceSubscriber(BaseView baseView) {
        mView = baseView;

        statusCodeMsgMap = HttpConfig.getInstance().getStatusCodeMsgMap();
        /**
         * 配置 Gson:
         * <ul>
         * <li>可转换键为复杂对象的 Map</li>
         * <li>可序列化 Null</li>
         * <li>设置日期时间格式：yyyy-MM-dd HH:mm:ss:SSS</li>
         * <li>设置格式化输出</li>
         * </ul>
         */
        gson = new GsonBuilder()
                .enableComplexMapKeySerialization()     //支持Map的key为复杂对象的形式
                .serializeNulls()                       //支持序列化null的参数
                .setDateFormat("yyyy-MM-dd HH:mm:ss:SSS") //时间转化为特定格式
                .setPrettyPrinting()                    //对json结果格式化
                .create();
    }

    /**
     * The super call keeps ResourceSubscriber's default unbounded request; without it a Flowable
     * source would never emit.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // A view that already shows a page state (anything other than NONE) switches to its
        // loading state. Otherwise a dialog indicator appears only if a progress style is set, and
        // the Login style has its own indicator.
        if (mView != null) {
            //当前mView有状态时，切换到正在加载状态
            if (mView.getState() != null && mView.getState() != BaseView.StateType.NONE) {
                mView.stateLoading();
            }
            else {  //否则显示ProgressDialog
                if (mView.progressStyle() != null) {
                    if (mView.progressStyle() == BaseView.ProgressStyle.Login) {
                        mView.showLoginIndicator();
                    }
                    else {
                        mView.showProgressIndicator(mView.progressTheme(), mView.progressStyle());
                    }
                }
            }
        }
    }

    /**
     * In popup-error mode any open dialog is closed first, and the empty/content state update
     * below is skipped entirely.
     */
    @Override
    public void onNext(T t) {

        //如果是显示错误描述情况，如果有对话框则先消失对话框
        if (mView != null && mView.isPopUpErrorDescription())
            mView.dismissDialog();

        //如果数据为公共请求数据结构时
        if (t instanceof ResponseBody) {
            ResponseBody responseBody = (ResponseBody) t;
            //如果当前返回体中的响应状态码为空时，代表服务器返回正确
            if (responseBody.getStatusCode() == null) {
                // A null status code counts as success. Filling it in lets handleReslutError,
                // whose statusCode parameter is an int, unbox it without a NullPointerException.
                responseBody.setStatusCode(Constants.HTTP_OK);
            }

            //如果当前返回体中的状态码不为0时，该请求为不成功请求
            if (responseBody.getCode() != 0) {
                //分发错误结果，如果当前View存在，则给View，否则暴露给订阅者
                if (mView != null)
                    handleReslutError(responseBody.getStatusCode(), responseBody.getCode(), responseBody.getDescription(), responseBody.getResult());
                // A nonzero business code is an error. With a view, the view shows it through
                // handleReslutError, and the subclass still gets the same Error here, so both
                // react.
                onSubscribe(null, new Error(responseBody.getStatusCode(), responseBody.getCode(), responseBody.getDescription(), responseBody.getResult()));
            }
            else {
                //发送者当前绑定的有BaseView不等于null时
                if (mView != null) {
                    //如果当前不为弹出错误描述时
                    if (!mView.isPopUpErrorDescription()) {
                        if (responseBody.getData() instanceof DataSetModel) {
                            DataSetModel dataSetModel = (DataSetModel) responseBody.getData();
                            // Example: page 3 of 3 sets noMoreData to true, and page 2 of 3 sets
                            // it to false; stateContent receives this flag.
                            noMoreData = (dataSetModel.getPage() >= dataSetModel.getTotalPages());
                        }

                        //尝试去解析当前返回的数据是否为集合且是否为空
                        if (responseBody.getData() instanceof List) {
                            // A List result is empty exactly when it has no elements.
                            List list = (List) responseBody.getData();
                            if (list == null) {
                                isEmptyData = true;
                            }
                            else {
                                isEmptyData = list.isEmpty();
                            }
                        }
                        else {
                            //尝试检测当前解析后的数据是否为空
                            Object o = responseBody.getData();
                            try {
                                // Null data counts as empty. Any other object is scanned by
                                // reflection for collection fields.
                                isEmptyData = o == null || isEmptyData(o);
                            } catch (IllegalAccessException e) {
                                e.printStackTrace();
                                // After this error state, isEmptyData keeps its earlier value and
                                // stateEmpty or stateContent below still runs.
                                mView.stateError(1, "本地解析数据错误");
                            }
                        }

                        //如果当前订阅者返回的数据为空时，宣布状态为空
                        if (isEmptyData) {
                            mView.stateEmpty();
                        }
                        //如果当前订阅者返回的数据不为空时，继续传递数据
                        else {
                            mView.stateContent(noMoreData);
                        }
                    }
                }
                // The subclass receives the successful body only after the view state has been
                // updated.
                onSubscribe(t, null);
            }
        }
        else {
            // Values that are not a ResponseBody pass straight through with no view handling.
            onSubscribe(t, null);
        }
    }

    /**
     * dispose() runs first, so the upstream is cancelled and resources are released even when the
     * throwable is null and nothing else happens.
     */
    @Override
    public void onError(Throwable e) {

        dispose();

        if (e == null) {
            return;
        }

        //如果是显示错误描述情况，如果有对话框则先消失对话框
        if (mView != null && mView.isPopUpErrorDescription())
            mView.dismissDialog();

        // A Retrofit HttpException carries the HTTP status, which handleError maps to a message.
        if (e instanceof HttpException) {
            HttpException exception = (HttpException) e;
            handleError(exception.code(), exception.getMessage());
        }
        else if (e instanceof HttpError) {
            // An HttpError that wraps a cause is classified by that cause; otherwise its own code
            // is used as an HTTP-style code.
            HttpError exception = (HttpError) e;
            if (exception.getException() != null) {
                handleException(exception.getException());
            }
            else {
                handleError(exception.getCode(), exception.getMessage());
            }
        }
        else {
            handleException(e);
        }
    }

    @Override
    public void onComplete() {
        dispose();
    }

    /**
     * The single outlet for the subclass. In every call made in this class exactly one argument is
     * non-null: the value on success, or an Error.
     */
    public abstract void onSubscribe(T t, Error e);

    /**
     * code is an Integer and may be null; a null code is reported as 2.
     */
    private void handleReslutError(int statusCode, Integer code, String description, String result) {
        //状态码为2022时弹窗提示
        if (code != null && code == 2022) {
            // Business code 2022 only shows an alert with the server description and leaves the
            // page state unchanged.
            mView.showAlertDialog(description);
        }
        else {
            showErrorStyle(statusCode, (code == null) ? 2 : code, description, result);
        }
    }

    /**
     * 错误结果分发
     */
    private void handleException(Throwable e) {

        // Connection or host-lookup failures are split by whether the device has any connectivity:
        // with a network it is a network error, without one it is a disconnected state.
        if (e instanceof ConnectException ||
                e instanceof UnknownHostException) {
            if (NetWorkUtil.connectivityType() != NetWorkUtil.ConnectivityType.NONE) {
                showErrorStyle(Constants.NETWORK_ERROR_STATE_CODE, statusCodeMsgMap.get(String.valueOf(Constants.NETWORK_ERROR_STATE_CODE)));
            }
            else {
                // The reported status is NETWORK_DISCONNECTED_STATE_CODE, but the message is
                // looked up under the HTTP_NETWORK_DISCONNECTED key.
                showErrorStyle(Constants.NETWORK_DISCONNECTED_STATE_CODE, statusCodeMsgMap.get(String.valueOf(Constants.HTTP_NETWORK_DISCONNECTED)));
            }
        }
        else if (e instanceof ConnectTimeoutException ||
                e instanceof SocketTimeoutException) {
            // Both Apache connect timeouts and socket read timeouts map to the same timeout status
            // and message.
            showErrorStyle(Constants.CONNECT_TIMEOUT_STATE_CODE, statusCodeMsgMap.get(String.valueOf(Constants.CONNECT_TIMEOUT_STATE_CODE)));
        }
        else 	if (e instanceof JsonSyntaxException) {
            // Gson parse failures of the response body get the JSON-syntax status.
            showErrorStyle(Constants.JSON_SYNTAX_ERROR_STATE_CODE, statusCodeMsgMap.get(String.valueOf(Constants.JSON_SYNTAX_ERROR_STATE_CODE)));
        }
        else {
            // For any other exception its own non-empty message is shown; only when it has none is
            // the generic unknown-error text from the map used.
            if (!TextUtils.isEmpty(e.getMessage())) {
                showErrorStyle(Constants.NETWORK_UNKNOWN_ERROR_STATE_CODE, e.getMessage());
            }
            else {
                showErrorStyle(Constants.UNKNOWN_ERROR_STATE_CODE, statusCodeMsgMap.get(String.valueOf(Constants.UNKNOWN_ERROR_STATE_CODE)));
            }
        }
    }

    /**
     * 错误转化分发
     *
     * @param code 错误代码
     * @param responseString 错误描述
     */
    private void handleError(int code, String responseString) {
        // Each known HTTP code maps to its own status and a message looked up by that code. Codes
        // not in the switch fall to default and keep the raw text passed in.
        switch (code) {
            //未知
            case -1:
                // -1 is reported with the bad-request status, but its message comes from the "-1"
                // entry.
                showErrorStyle(Constants.HTTP_BAD_REQUEST, statusCodeMsgMap.get(String.valueOf(code)));
                break;

            //请求无效
            case Constants.HTTP_BAD_REQUEST:
                showErrorStyle(Constants.HTTP_BAD_REQUEST, statusCodeMsgMap.get(String.valueOf(code)));
                break;

            //未登录
            case Constants.HTTP_UNAUTHORIZED:
                showErrorStyle(Constants.HTTP_UNAUTHORIZED, statusCodeMsgMap.get(String.valueOf(code)));
                break;

            //Token失效
            case Constants.HTTP_FORBIDDEN:
                // Login state is cleared and the chat session is logged out before any dialog
                // appears, so these happen whether or not a view exists.
                AppManager.getInstance().setLogin(false);

                JMessageHelper.logout();

                // With a view, the view's logout dialog handles the prompt.
                if (mView != null) {
                    /**
                     * mView不为空，注销用户并展示带有登陆登出等的提示Dialog
                     */
                    mView.showLogoutAlertDialog(statusCodeMsgMap.get(String.valueOf(code)));
                }
                else {
                    /**
                     * 从单例ApplicationProxy里面获取当前最后一个展现的Activity
                     * 使用这个Activity模态提示用户登录
                     * 点击完去Login后，跳转到BidShopLoginActivity
                     */
                    Activity lastActivity = null;
                    // With no view, the dialog is hosted by the element at index size-1 in the
                    // set's iteration order. An empty set leaves lastActivity null, and that null
                    // is passed to ACAlertDialog.
                    Set<Activity> activities = ApplicationProxy.getInstance().getActivities();
                    int currentIndex = 0;
                    // The loop counts elements and stops at the last one, because a Set has no
                    // indexed access.
                    for (Activity item : activities) {
                        if (currentIndex == activities.size() - 1) {
                            lastActivity = item;
                            break;
                        }
                        currentIndex++;
                    }
                    // The final copy lets the anonymous click listener capture the chosen
                    // activity.
                    final Activity finalLastActivity = lastActivity;
                    new ACAlertDialog(lastActivity)
                            .showAlert(statusCodeMsgMap.get(String.valueOf(code)),
                                    new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    // Clicking opens the login screen, passing the PRESENT
                                    // animation value keyed by the login class name, and slides it
                                    // in from the bottom.
                                    Intent intent = new Intent(finalLastActivity, BidShopLoginActivity.class);
                                    intent.putExtra(BidShopLoginActivity.class.getName(), BaseActivity.ActivityAnimType.PRESENT.getValue());
                                    finalLastActivity.startActivity(intent);
                                    finalLastActivity.overridePendingTransition(R.anim.act_slide_in_bottom, R.anim.act_no_anim);
                                }
                            });
                }

                break;

            //未找到对象
            case Constants.HTTP_NOT_FOUND:
                showErrorStyle(Constants.HTTP_NOT_FOUND, statusCodeMsgMap.get(String.valueOf(code)));
                break;

            //请求无法接受
            case Constants.HTTP_NOT_ACCEPTABLE:
                showErrorStyle(Constants.HTTP_NOT_ACCEPTABLE, statusCodeMsgMap.get(String.valueOf(code)));
                break;

            //请求失败
            case Constants.HTTP_EXPECTATION_FAILED:
                showErrorStyle(Constants.HTTP_EXPECTATION_FAILED, statusCodeMsgMap.get(String.valueOf(code)));
                break;

            //服务器内部错误
            case Constants.HTTP_INTERNAL_SERVER_ERROR:
                showErrorStyle(Constants.HTTP_INTERNAL_SERVER_ERROR, statusCodeMsgMap.get(String.valueOf(code)));
                break;

            //服务器遇到网关超时
            case Constants.HTTP_NETWORK_DISCONNECTED:
                showErrorStyle(Constants.HTTP_NETWORK_DISCONNECTED, statusCodeMsgMap.get(String.valueOf(code)));
                break;

            //不可预料的错误类型
            default:
                // Unmapped codes show the raw text. For a Retrofit HttpException this is its
                // exception message.
                showErrorStyle(Constants.NETWORK_UNKNOWN_ERROR_STATE_CODE, responseString);
                break;
        }
    }

    /**
     * 错误表式：显示错误提示代码+提示文案
     * @param statusCode 错误代码
     * @param message 错误文案
     */
    private void showErrorStyle(int statusCode, String message) {
        // Errors built from exceptions or HTTP codes have no business code or result, so both are
        // null.
        showErrorStyle(statusCode, null, message, null);
    }

    /**
     * With a view, code and result are dropped and only statusCode and description are shown.
     * Without a view, all four go to the subclass as an Error.
     */
    private void showErrorStyle(int statusCode, Integer code, String description, String result) {
        if (mView != null) {
            // Popup mode shows just the description; otherwise the page switches to its error
            // state with the status code.
            if (mView.isPopUpErrorDescription()) {
                mView.showErrorResultDescription(description);
            }
            else {
                mView.stateError(statusCode, description);
            }
        }
        else {
            onSubscribe(null, new Error(statusCode, code, description, result));
        }
    }

    /**
     * 用于更新判断当前数据是否为空数据
     *
     * @throws IllegalAccessException
     */
    private boolean isEmptyData(Object o) throws IllegalAccessException {
        // Only fields declared on the object's own class are checked; inherited fields are not
        // scanned.
        Field[] declaredFields = o.getClass().getDeclaredFields();
        for (Field field : declaredFields) {
            // Static and synthetic fields are skipped. Each remaining field is made accessible;
            // without that, private fields would throw IllegalAccessException, which reaches
            // onNext's catch. Scalar types such as String, primitives and boxed numbers never
            // affect the result.
            if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                continue;
            }
            // 忽略访问权限修饰符
            // 当我们需要对属性进行赋值或取值时，属性也有get、set权限
            field.setAccessible(true);

            // 当前属性是否为基本类型
            if (field.getType() == String.class ||
                    field.getType().getSuperclass() == Number.class ||
                    field.getType() == boolean.class ||
                    field.getType() == Boolean.class ||
                    field.getType() == int.class ||
                    field.getType() == long.class ||
                    field.getType() == double.class ||
                    field.getType() == float.class ||
                    field.getType() == short.class) {
            }
            else {
                // Only a field type's last directly declared interface is compared with
                // Collection. A field declared as List matches, because List's only direct
                // interface is Collection; a field declared as ArrayList does not, because its
                // last interface is Serializable.
                Class aClass[] = field.getType().getInterfaces();
                if (aClass.length > 0) {
                    Class interfaceClass = field.getType().getInterfaces()[aClass.length - 1];
                    if (interfaceClass == Collection.class) {
                        // The first non-null collection field decides the result and ends the
                        // scan. Example: an items list holding 0 elements yields true, and onNext
                        // then calls stateEmpty.
                        if (field.get(o) != null) {
                            Collection list = (Collection) field.get(o);
                            isEmptyData = list.isEmpty();
                            break;
                        }
                        else {
                            // A null collection field marks the data empty, but scanning
                            // continues, so a later non-null collection can override it.
                            isEmptyData = true;
                        }
                    }
                }
                else if (field.getType() instanceof Object){
                    // Any type that declares no interfaces is scanned recursively, unless its
                    // value is null.
                    if (field.get(o) == null) {
                        continue;
                    }
                    // The recursive call's return value is not used; its effect comes only through
                    // the shared isEmptyData field that it writes.
                    isEmptyData(field.get(o));
                }
            }
        }
        // If no collection field is found anywhere, the result is whatever isEmptyData already
        // held, including a value from an earlier onNext.
        return isEmptyData;
    }

}
