/*
 * Demo screen that drives the SYSDK singleton: buttons start login, logout, account switch,
 * payment, role submission and the floating window, and one ISdkResultListener reports each
 * outcome with a toast and a log line. The token field is the only shared state. The login-success
 * and switch-success callbacks set it, logout and exit success clear it to an empty string, and
 * four of the buttons refuse to act while it is empty. onCreate must run initView before
 * initListener, and initData forwards onCreate to the SDK before enabling test mode and
 * registering the listener. Each lifecycle callback and the back key are forwarded to the SDK.
 */
package com.pelmetia.sdkDemo;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.pelmetia.sdk.core.model.SYOrderInfo;
import com.pelmetia.sdk.core.model.SYRoleInfo;
import com.pelmetia.sdk.core.model.SYUserInfo;
import com.pelmetia.sdk.core.utils.LogUtils;
import com.pelmetia.sdk.core.utils.ToastUtil;
import com.pelmetia.sdk.open.ISdkResultListener;
import com.pelmetia.sdk.open.SYSDK;

public class MainActivity extends Activity {

    private static final String TAG = "MainActivity";
    private Button toLogin;
    private Button toLogout;
    private Button toPay;
    private Button switchAccount;
    private Button roleBt;
    private Button floating;
    /**
     * Session token from the SDK; it is null before any login and empty after logout or exit, and
     * TextUtils.isEmpty treats both as logged out.
     */
    private String token;
    /**
     * Label shown or hidden by the floating button, separately from the SDK's own float window.
     */
    private TextView floatingTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The full-screen flag is applied before the content view is inflated.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        // Views must be looked up before initListener, which attaches click handlers to these
        // fields and would throw NullPointerException on unset ones.
        initView();
        initListener();
        initData();
    }

    private void initView() {
        toLogin = findViewById(R.id.to_login);
        toLogout = findViewById(R.id.to_logout);
        toPay = findViewById(R.id.to_pay);
        switchAccount = findViewById(R.id.switchAccount);
        roleBt = findViewById(R.id.roleBt);
        floating = findViewById(R.id.floating);

        floatingTv = findViewById(R.id.floatingTv);
    }

    private void initListener() {
        // Login and logout are not gated on the token; their results arrive later through the
        // listener registered in initData, not as return values.
        toLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SYSDK.getInstance().login(MainActivity.this);
            }
        });
        toLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SYSDK.getInstance().logout(MainActivity.this);
            }
        });
        switchAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same empty-token guard repeats in four handlers: it shows a login prompt
                // toast and returns before any SDK call is made.
                if (TextUtils.isEmpty(token)) {
                    ToastUtil.showToast("请先登录！");
                    return;
                }
                SYSDK.getInstance().switchAccount(MainActivity.this);
            }
        });
        toPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(token)) {
                    ToastUtil.showToast("请先登录！");
                    return;
                }
                // Only uid and cpOrderId vary per order; every other field is a fixed sample value
                // passed as a string, including money and count.
                SYOrderInfo orderInfo = new SYOrderInfo();
                orderInfo.setUid(token);
                orderInfo.setServerId("229");
                orderInfo.setServerName("229服务器");
                orderInfo.setRoleId("22");
                orderInfo.setRoleName("明采南");
                orderInfo.setRoleLevel("1");
                // A fresh id is built on each click, so repeated payments in one session carry
                // distinct cpOrderId values, which come back in the pay callbacks.
                orderInfo.setCpOrderId(createOrderId());
                orderInfo.setMoney("100");
                orderInfo.setProductId("1001");
                orderInfo.setProductName("贝贝");
                orderInfo.setProductDesc("贝贝币");
                orderInfo.setCount("100");
                orderInfo.setQuantifier("个");
                orderInfo.setTime("1470809747");
                orderInfo.setExtString("1_1");//此字段为cp扩展信息
                SYSDK.getInstance().pay(orderInfo, MainActivity.this);
            }
        });
        roleBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(token)) {
                    ToastUtil.showToast("请先登录！");
                    return;
                }
                SYRoleInfo roleInfo = new SYRoleInfo();
                roleInfo.setRoleId("2020"); //角色id
                roleInfo.setRoleName("托尼"); //角色名称
                roleInfo.setRoleLevel("2"); //角色等级
                roleInfo.setServerId("1"); //服务器id
                roleInfo.setServerName("一服"); //服务器名称
                roleInfo.setRoleCreateTime("1470809747"); //角色创建时间,精确到秒
                roleInfo.setFightValue("2000"); //角色战力
                roleInfo.setMoneyNum("300"); //角色元宝数量
                roleInfo.setVip("1"); //角色vip等级
                roleInfo.setRoleLevelTime("1470809747"); //角色升级时间，精确到秒
                roleInfo.setPartyId("1");// 帮派id
                roleInfo.setPartyName("谁与争锋"); //帮派名称
                roleInfo.setPartyRoleId("101");// 帮派内角色id
                roleInfo.setPartyRoleName("最强青铜-谁与争锋"); //帮派角色名称
                roleInfo.setGender("1");// 性别
                roleInfo.setProfessionId("2");// 职业id
                roleInfo.setProfession("法师"); //职业名称
                roleInfo.setFriendList("[{'roleid':'2021','intimacy':'100','nexusid':3}]"); //角色好友列表json数组字符串
                roleInfo.setAttach("{}"); //扩展字段
                SYSDK.getInstance().submitRoleInfo(roleInfo, MainActivity.this);
            }
        });
        floating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(token)) {
                    ToastUtil.showToast("请先登录！");
                    return;
                }
                // Toggles the label between VISIBLE and GONE on each click, while showFloatWindow
                // is called every time whatever the toggle state.
                floatingTv.setVisibility(floatingTv.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                SYSDK.getInstance().showFloatWindow(MainActivity.this);
            }
        });
    }

    /**
     * Builds demo-<token>-<epoch millis>; for token abc at 1700000000000 it yields
     * demo-abc-1700000000000. The pay handler calls it only after its empty-token check. On an
     * exception it falls back to the bare prefix demo and logs the stack trace.
     */
    private String createOrderId() {
        String cooOrderSerial;
        try {
            cooOrderSerial = "demo" + "-" + token + "-" + System.currentTimeMillis();
        } catch (Exception e) {
            cooOrderSerial = "demo";
            Log.e(TAG, "Exception: " + Log.getStackTraceString(e));
        }
        return cooOrderSerial;
    }

    private void initData() {
        // The SDK's own onCreate is forwarded first, then test mode is switched on with two true
        // flags, and only then is the result listener registered.
        SYSDK.getInstance().onCreate(MainActivity.this);
        SYSDK.getInstance().initSdkTestMode(MainActivity.this, true, true);//sdk设置为测试模式
        SYSDK.getInstance().setSdkResultListener(new ISdkResultListener() {
            @Override
            public void onInitSuccess() {
                ToastUtil.showToast("初始化成功");
                LogUtils.i(TAG, "初始化成功");
            }

            @Override
            public void onInitFailed(String errMsg) {
                ToastUtil.showToast("初始化失败");
                LogUtils.i(TAG, "初始化失败");
            }

            @Override
            public void onLoginSuccess(String token) {
                // MainActivity.this is needed because the parameter named token shadows the field.
                MainActivity.this.token = token;
                LogUtils.i(TAG, "登录成功");
                ToastUtil.showToast("登录成功");
            }

            @Override
            public void onLoginCancel() {
                ToastUtil.showToast("登录取消");
                LogUtils.i(TAG, "登录取消");
            }

            @Override
            public void onLoginFailed(String errMsg) {
                ToastUtil.showToast("登录失败");
                LogUtils.i(TAG, "登录失败:errMsg_" + errMsg);
            }

            @Override
            public void onSwitchAccountSuccess(SYUserInfo syUserInfo) {
                // A switch replaces the token with the new account's, so later orders carry the
                // new uid.
                MainActivity.this.token = syUserInfo.getToken();
                ToastUtil.showToast("切换成功");
                LogUtils.i(TAG, "切换成功");
            }

            @Override
            public void onSwitchAccountCancel() {
                ToastUtil.showToast("切换取消");
                LogUtils.i(TAG, "切换取消");
            }

            @Override
            public void onSwitchAccountFailed(String errMsg) {
                ToastUtil.showToast("切换失败");
                LogUtils.i(TAG, "切换失败:errMsg_" + errMsg);
            }

            @Override
            public void onLogoutSuccess() {
                // Cleared to empty rather than null, which the isEmpty guards treat alike; login
                // is then started again at once, so a successful logout leads straight into a new
                // login attempt.
                MainActivity.this.token = "";
                ToastUtil.showToast("注销成功");
                LogUtils.i(TAG, "注销成功");
                SYSDK.getInstance().login(MainActivity.this);
            }

            @Override
            public void onLogoutFailed(String errMsg) {
                ToastUtil.showToast("注销失败");
                LogUtils.i(TAG, "注销失败:errMsg_" + errMsg);
            }

            @Override
            public void onExitSuccess() {
                // Exit success clears the session the same way logout does, but does not restart
                // login.
                MainActivity.this.token = "";
                ToastUtil.showToast("退出成功");
                LogUtils.i(TAG, "退出成功");
            }

            @Override
            public void onExitFailed(String errMsg) {
                ToastUtil.showToast("退出失败");
                LogUtils.i(TAG, "退出失败:errMsg_" + errMsg);
            }

            @Override
            public void onSetRoleInfoSuccess() {
                ToastUtil.showToast("设置角色信息成功");
                LogUtils.i(TAG, "设置角色信息成功");
            }

            @Override
            public void onSetRoleInfoFailed(String errMsg) {
                ToastUtil.showToast("设置角色信息失败");
                LogUtils.i(TAG, "设置角色信息失败:errMsg_" + errMsg);
            }

            @Override
            public void onPaySuccess(String orderId, String cpOrderId, String extString) {
                ToastUtil.showToast("支付成功");
                // The log line puts the SDK's order id next to the cpOrderId built by
                // createOrderId, linking the two.
                LogUtils.i(TAG, "支付成功:orderId_" + orderId + ":cpOrderId_" + cpOrderId + ":extString_" + extString);
            }

            @Override
            public void onPayCancel(String cpOrderId) {
                ToastUtil.showToast("支付取消");
                LogUtils.i(TAG, "支付取消:cpOrderId_" + cpOrderId);
            }

            @Override
            public void onPayFailed(String cpOrderId, String errMsg) {
                ToastUtil.showToast("支付失败");
                LogUtils.i(TAG, "支付失败:cpOrderId_" + cpOrderId + ":errMsg_" + errMsg);
            }
        });

    }

    @Override
    protected void onStart() {
        // Each lifecycle override logs, calls super and then forwards the same event to the SDK
        // with this activity.
        LogUtils.i(TAG, "onStart");
        super.onStart();
        SYSDK.getInstance().onStart(MainActivity.this);
    }

    @Override
    protected void onRestart() {
        LogUtils.i(TAG, "onRestart");
        super.onRestart();
        SYSDK.getInstance().onRestart(MainActivity.this);
    }

    @Override
    protected void onResume() {
        LogUtils.i(TAG, "onResume");
        super.onResume();
        SYSDK.getInstance().onResume(MainActivity.this);
    }

    @Override
    protected void onPause() {
        LogUtils.i(TAG, "onPause");
        super.onPause();
        SYSDK.getInstance().onPause(MainActivity.this);
    }

    @Override
    protected void onStop() {
        LogUtils.i(TAG, "onStop");
        super.onStop();
        SYSDK.getInstance().onStop(MainActivity.this);
    }

    @Override
    protected void onDestroy() {
        LogUtils.i(TAG, "onDestroy");
        super.onDestroy();
        SYSDK.getInstance().onDestroy(MainActivity.this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the down action of the back key starts the SDK exit flow; its outcome comes back
        // through onExitSuccess or onExitFailed.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            SYSDK.getInstance().exit(MainActivity.this);
        }
        // Returns false for every key without calling the superclass handler.
        return false;
    }
}
