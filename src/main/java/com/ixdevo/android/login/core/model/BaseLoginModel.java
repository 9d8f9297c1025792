/*
 * Runs one HTTP request as an RxJava chain and reports the outcome to a callback. Subclasses
 * supply the endpoint, API name, HTTP method, success-code rule and step triggers. Callers put a
 * request and a callback in the public fields and then call execute. The chain emits the held
 * request, checks its common info and its own validation, and sends it through the client's HTTP
 * client on the io scheduler. It then parses and checks the JSON body on the main thread before
 * calling onSuccess. Failures arrive as LoginThrowable, and some error codes are handed to the
 * client's triggers along with an ErrorCodeSource found by step count and code.
 */
package com.ixdevo.android.login.core.model;

import android.text.TextUtils;

import com.ixdevo.android.login.util.CollectionUtils;
import com.ixdevo.android.login.util.JsonUtil;
import com.ixdevo.android.login.bean.BaseReqBean;
import com.ixdevo.android.login.core.CommonInfo;
import com.ixdevo.android.login.core.LoginClient;
import com.ixdevo.android.login.core.trigger.ErrorCallback;
import com.ixdevo.android.login.core.trigger.ErrorCodeSource;
import com.ixdevo.android.login.core.trigger.IdNamePair;
import com.ixdevo.android.login.core.trigger.SteppedTrigger;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import retrofit2.Response;

/**
 * 请求类 需要实现 ResponseBean, Context, Callback 三个参数
 */
public abstract class BaseLoginModel<ResponseBean extends BaseReqBean, Context extends BaseLoginRequest<ResponseBean>, Callback extends LoginCallback<Context>> {
    /**
     * Shared client that supplies the HTTP client, the step triggers, the trigger lookup and the
     * listener registration.
     */
    protected LoginClient loginCore;
    private List<SteppedTrigger<Context>> triggers = new ArrayList<>();
    /**
     * Keyed by step count plus error code; a later source registering the same pair overwrites the
     * earlier entry.
     */
    private Map<IdNamePair, ErrorCodeSource> triggerMap = new LinkedHashMap<>();


    // 接口地址
    public abstract String getEndpoint();

    // 接口名称, 用于错误提示
    public abstract String getApiName();

    // 请求方式, 默认是get, 如果要使用post, 需要重新这个方法
    public boolean isPostRequest(){
        return false;
    }

    /**
     * 是否是成功的code
     */
    public boolean isSuccessCode(String errCode){
        // Only the exact string "0" passes; "00" or null counts as a failure code.
        return "0".equals(errCode);
    }

    /**
     * 按触发器类型和错误码建立映射
     */
    private void initTriggers() {
        // Runs from the base constructor, so getTriggers executes before any subclass field
        // initializer or constructor body; a subclass list must not depend on them.
        triggers = getTriggers();
        if (CollectionUtils.isEmpty(triggers)) {
            return;
        }
        for (SteppedTrigger<Context> trigger : triggers) {
            // The step count is the first half of every key, for example step count 8 with code
            // "10004" gives the pair (8, "10004").
            int type = trigger.getStepCount();
            for (ErrorCodeSource errorSet : trigger.getSteps()) {
                errorSet.setLoginCore(loginCore);
                List<String> errorCodes = errorSet.getCodes();
                if (CollectionUtils.isEmpty(errorCodes)) {
                    continue;
                }
                for (String code : errorCodes) {
                    IdNamePair idNamePair = new IdNamePair(type, code);
                    triggerMap.put(idNamePair, errorSet);
                }
            }
        }
    }

    /**
     * 获取请求的触发器, 用于单独处理某个错误码的返回
     * @return 触发器列表
     */
    public abstract List<SteppedTrigger<Context>> getTriggers();

    /**
     * Returns the step count of the first trigger, in list order, whose check accepts the request,
     * or 0 when the list is empty or none accepts it; the lookup then uses step count 0.
     */
    private int resolveTriggerType(Context request) {
        if (CollectionUtils.isEmpty(triggers)) {
            return 0;
        }
        for (SteppedTrigger<Context> trigger : triggers) {
            if (trigger.check(request)) {
                return trigger.getStepCount();
            }
        }
        return 0;
    }

    public Callback getCallback() {
        return callback;
    }

    public Callback callback;

    public Context getContext() {
        return request;
    }

    public Context request;

    public BaseLoginModel(LoginClient loginCore) {
        this.loginCore = loginCore;
        loginCore.registerListener(this::disposePrevious);
        initTriggers();
    }

    protected Disposable disposable;

    /**
     * 执行请求
     */
    public void execute() {
        // Observable.create runs emitContext, checkAppInfo and buildRequest on the calling thread;
        // only the HTTP call moves to io, and the response handling and callbacks after it run on
        // the main thread.
        Observable.<Context>create(newEmitter -> {
            this.emitContext(newEmitter);
        }).map(this::checkAppInfo).flatMap((Function<Context, ObservableSource<Context>>) this::buildRequest)
                .subscribe(new Observer<Context>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The previous subscription is disposed before the new one is stored;
                        // swapping the two lines would make disposePrevious cancel this new
                        // request.
                        disposePrevious();
                        disposable = d;
                    }

                    @Override
                    public void onNext(Context request) {
                        deliver(request);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Anything thrown that is not a LoginThrowable is wrapped with an empty
                        // error code and sent straight to onError, skipping trigger routing.
                        if (!(e instanceof LoginThrowable)) {
                            // 未知错误, 自己构造返回
                            LoginThrowable loginThrowable = new LoginThrowable(getApiName(), "", "未知错误", e);
                            loginThrowable.setRequestInfo(getContext().getRequestInfo(), getContext().getResponse());
                            callback.onError(loginThrowable);
                            return;
                        }
                        LoginThrowable throwable = (LoginThrowable) e;
                        Context currentContext = getContext();
                        // With no request or callback there is nothing to route; the error reaches
                        // the callback if it exists and is otherwise dropped.
                        if (currentContext == null || callback == null) {
                            if (callback != null) {
                                callback.onError(throwable);
                            }
                            return;
                        }
                        throwable.setRequestInfo(currentContext.getRequestInfo(), currentContext.getResponse());
                        // The trigger is chosen from the current request, so the step count
                        // reflects the request this model holds now.
                        int type = resolveTriggerType(request);
                        // Locally raised errors carry an empty code and reach the default branch;
                        // server codes come from the response bean.
                        String errorCode = throwable.getErrorCode();
                        IdNamePair idNamePair = new IdNamePair(type, errorCode);
                        ErrorCodeSource source = findTrigger(idNamePair);

                        ErrorCallback errorCallback = new ErrorCallback() {
                            @Override
                            public void onError(LoginThrowable ex) {
                                callback.showErrorToast(ex);
                            }
                        };

                        // Four client triggers take over for the listed codes, with two codes
                        // sharing the login trigger; every other code, including the empty one,
                        // goes to the callback's onError.
                        switch (errorCode) {
                            case "10020":
                            case "10061":
                                loginCore.getLoginTrigger().init(request, source, errorCallback);
                                break;
                            case "10004":
                                loginCore.getMultiUserTrigger().init(request, source, errorCallback);
                                break;
                            case "10010":
                                loginCore.getBindTrigger().init(request, source, errorCallback);
                                break;
                            case "10200":
                                loginCore.getAuthTrigger().init(request, source, errorCallback);
                                break;
                            default:
                                callback.onError(throwable);
                                break;
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The client's registration for the same pair wins over this model's map, which serves only as
     * a fallback; the result may be null.
     */
    private ErrorCodeSource findTrigger(IdNamePair idNamePair) {
        ErrorCodeSource normalSource = triggerMap.get(idNamePair);
        return loginCore.getTrigger(idNamePair) != null ? loginCore.getTrigger(idNamePair) : normalSource;
    }

    private void disposePrevious() {
        Disposable _disposable = this.disposable;
        if (_disposable != null && !_disposable.isDisposed()) {
            _disposable.dispose();
        }
    }

    private void deliver(Context request) {
        callback.onSuccess(request);
    }


    /**
     * 检查基本设备信息
     */
    private Context checkAppInfo(Context request) throws Exception {
        // Checks run in order and stop at the first gap, so a request missing both appType and
        // deviceId reports appType only; each uses an empty error code.
        CommonInfo commonInfo = request.getCommonInfo();
        if (commonInfo == null) {
            throw new LoginThrowable(getApiName(), "", "appInfo 不能为空");
        }
        if (TextUtils.isEmpty(commonInfo.getAppType())) {
            throw new LoginThrowable(getApiName(), "", "appType 不能为空");
        }
        if (TextUtils.isEmpty(commonInfo.getBussLine())) {
            throw new LoginThrowable(getApiName(), "", "bussLine 不能为空");
        }
        if (TextUtils.isEmpty(commonInfo.getDeviceId())) {
            throw new LoginThrowable(getApiName(), "", "deviceId 不能为空");
        }
        return request;
    }

    /**
     * context 校验
     */
    private void emitContext(ObservableEmitter emitter) throws Exception {
        // Throwing here inside Observable.create turns each failure into an onError whose message
        // is prefixed with the API name.
        Context currentContext = this.request;
        if (currentContext == null) {
            throw new LoginThrowable(getApiName(), "", prefixError("context 不能为空"));
        }

        Callback callback = this.callback;
        if (callback == null) {
            throw new LoginThrowable(getApiName(), "", prefixError("callback 不能为空"));
        }
        emitter.onNext(currentContext);
    }

    private ObservableSource<Context> buildRequest(Context request) throws Exception {
        // A non-null value from the request's getApiName is treated as a validation message and
        // aborts before any network call; null lets the request through.
        String apiName = request.getApiName();
        if (apiName != null) {
            throw new LoginThrowable(getApiName(), "", prefixError("参数校验出错：") + apiName);
        }
        Map<String, String> headers = request.getHeaders();
        Map<String, Object> params = request.getParams();
        if (params == null) {
            //treemap是按照字典序排列的
            params = new TreeMap<>();
        }
        String endpoint = getEndpoint();
        Context context = getContext();
        context.initRequest(endpoint, headers, params);
        Observable<Response<String>> observable = isPostRequest() ? loginCore.getHttpClient().post(endpoint, headers, params) : loginCore.getHttpClient().get(endpoint, headers, params);
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext((Function<Throwable, ObservableSource<Response<String>>>) e -> {
                    // handleError always throws, so network failures continue as a LoginThrowable
                    // that wraps the original error under the prefixed message 请求出错.
                    try {
                        handleError(e);
                    } catch (Exception ex) {
                        return Observable.error(ex);
                    }
                    return Observable.error(e);
                })
                .map(response -> {
                    return handleResponse(request, response);
                });
    }

    private void handleError(Throwable throwable) throws Exception {
        throw new LoginThrowable(getApiName(), "", prefixError("请求出错"), throwable);
    }

    /**
     * 前缀错误
     */
    private String prefixError(String error) {
        // For example an API name of 绑定第三方授权登录 and the text 请求出错 give "绑定第三方授权登录: 请求出错".
        return getApiName() + ": " + error;
    }

    /**
     * 处理反馈
     */
    private Context handleResponse(Context request, Response<String> response) throws Exception {
        // The response is stored before any check so the error path in execute can attach it even
        // when the status or body is rejected.
        request.setResponse(response);
        if (!response.isSuccessful()) {
            throw new LoginThrowable(getApiName(), "", prefixError("" + response.code()));
        }
        String body = response.body();
        if (TextUtils.isEmpty(body)) {
            throw new LoginThrowable(getApiName(), "", prefixError("返回值为空"));
        }
        ResponseBean bean = JsonUtil.fromJson(body, getBeanType());
        if (bean == null) {
            throw new LoginThrowable(getApiName(), "", prefixError("json解析出错"));
        }
        request.setResponseBean(bean);
        String code = bean.getCode();
        if (TextUtils.isEmpty(code)) {
            throw new LoginThrowable(getApiName(), "", prefixError("code为空"));
        }
        if (!isSuccessCode(code)) {
            // A non-empty code that fails isSuccessCode becomes the error code, which execute's
            // onError switches on to pick a trigger.
            throw new LoginThrowable(getApiName(), code, bean.getMsg());
        }

        // A non-null value from the request's getEndpoint is treated as a final failure message
        // even after a success code; null means the request passed.
        String endpoint = request.getEndpoint();
        if(endpoint != null){
            throw new LoginThrowable(getApiName(), "", prefixError(endpoint));
        }
        return request;
    }

    /**
     * Reads the first type argument of the direct generic superclass, such as LoginBean for
     * BindOauthModel; the runtime class must extend BaseLoginModel directly with concrete
     * arguments or the cast fails.
     */
    private Type getBeanType() {
        return ((ParameterizedType) getClass()
                .getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
