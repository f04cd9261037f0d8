/*
 * Adapts the host SDK's ISYApi calls onto the XTApi library and turns its results back into SYSDK
 * callbacks, where status 1 means success and 2 means failure. initSdk reads the comma-separated
 * channel_param config into game id, name, access key and debug flag, configures XTApi, and
 * registers the shared logout and real-name callbacks. Game login is reported only by the
 * real-name callback. The login callback itself only reports failures, and the isLogining flag
 * blocks repeated login attempts. Payment and role upload run on the UI thread of SYSDK's current
 * activity, and activity lifecycle events are forwarded to XTApi.
 */
package com.pelmetia.sdk.third;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;

import com.pelmetia.sdk.core.ConfigInfo;
import com.pelmetia.sdk.core.model.SYOrderInfo;
import com.pelmetia.sdk.core.model.SYRoleInfo;
import com.pelmetia.sdk.core.model.SYUserInfo;
import com.pelmetia.sdk.open.ISYApi;
import com.pelmetia.sdk.open.SYSDK;
import com.xiantu.open.AuthResult;
import com.xiantu.open.Option;
import com.xiantu.open.OrderInfo;
import com.xiantu.open.XTApi;
import com.xiantu.open.XTApiCallbacks;
import com.xiantu.paysdk.auth.UpdateRoleInfo;
import com.xiantu.paysdk.utils.ConfigUtils;

public class ThirdApi implements ISYApi {

    /**
     * Used as the log tag and also as the prefix of the init result messages sent to the game.
     */
    private static final String TAG = "3011";
    private String gameId;
    private String promoteId;
    private String gameName;
    private String accessKey;
    private boolean debug;
    /**
     * Set when login starts and cleared on auth success, on auth failure, or on any logout
     * callback; while true, further login calls are ignored.
     */
    private boolean isLogining = false;
    /**
     * Assigned by pay with the latest order.
     */
    private SYOrderInfo syOrderInfo;
    private SYUserInfo syUserInfo;
    /**
     * Passed to the Option builder as the XTApi server address.
     */
    private final String ipAddress = "https://api.3011.cn";

    /**
     * Every XTApi UI call uses this activity from SYSDK rather than the activity argument passed
     * into the interface method.
     */
    private Activity getActivity(){
        return SYSDK.getInstance().getActivity();
    }


    /**
     * Expects at least four comma-separated values: for "101,MyGame,abc,true", [0] is the game id,
     * [1] the name, [2] the access key and [3] the debug flag.
     */
    private String[] getParams(){
        String params = (String) ConfigInfo.getInstance().getConfigInfo().get("channel_param");
        Log.e(TAG,"third api param:"+params);
        return params.split(",");
    }

    @Override
    public void initSdk(Context context) {
        try {
            // Each field calls getParams again, so the config is re-read and logged four times;
            // fewer than four entries throws here and ends in the failure callback.
            gameId = getParams()[0];
            gameName = getParams()[1];
            accessKey = getParams()[2];
            // Boolean.parseBoolean gives true only for "true" in any letter case, and false for
            // anything else, including "1".
            debug = Boolean.parseBoolean(getParams()[3]);
            Log.e(TAG,"onCreate:"+getActivity().getClass().getSimpleName());
            // String.valueOf turns a missing promote_game_id into the text "null" instead of
            // throwing.
            XTApi.setOption(getActivity().getApplication(),
                    Option.newBuilder()
                            .setGameId(gameId) 					// 游戏id
                            .setGameName(gameName) 				// 游戏名字
                            .setAccessKey(accessKey)
                            .setPromoteId("0") 				// 渠道id
                            .setPromoteAccount(String.valueOf(ConfigInfo.getInstance().getConfigInfo().get("promote_game_id")))
                            .setIpAddress(ipAddress)
                            .setDebug(debug) 					// debug 模式
                            .build());
            // Runs after setOption so XTApi is configured before its onCreate; the interface
            // onCreate below is left empty.
            XTApi.onCreate(getActivity());
            // These two registrations are what later deliver the login and logout results, so
            // login reports nothing to the game unless initSdk has succeeded.
            XTApi.auth().setOnLogoutCallbacks(logoutCallbacks);
            XTApi.auth().setOnAuthenticationCallback(onAuthenticationCallbacks);
            XTApi.auth().setSwitchChildAccountAutoLogin(false);
            // Reached only if nothing above threw; any exception, including a bad or short
            // channel_param, goes to the catch and reports status 2.
            SYSDK.getInstance().getCallBack().initSdk(TAG+"初始化成功", 1);
        }catch (Exception e){
            SYSDK.getInstance().getCallBack().initSdk(TAG+"初始化失败", 2);
        }
    }


    /**
     * 实名认证回调接口
     */
    XTApiCallbacks.OnAuthenticationCallbacks onAuthenticationCallbacks = new XTApiCallbacks.OnAuthenticationCallbacks() {
        // Code 1 is the only path that reports a login. Codes -1, 0 and 2 are each reported
        // through logout with status 1, and any other code is ignored.
        @Override
        public void onCallback(AuthResult authResult) {
            switch (authResult.getCode()){
                case -1:
                    Log.e(TAG,"实名认证回调：实名失败");
                    SYSDK.getInstance().getCallBack().logout("实名失败", 1);
                    break;
                case 1:
                    String token = authResult.getToken();
                    String uid = authResult.getUid();
                    String realName = authResult.getRealName();
                    Log.e(TAG,"实名认证回调：实名成功userid = " + uid + "， realName = " + realName);
                    // This local variable hides the syUserInfo field, so the field is not assigned
                    // here; only uid and token are passed on, and realName is only logged.
                    SYUserInfo syUserInfo = new SYUserInfo();
                    syUserInfo.setUid(uid);
                    syUserInfo.setToken(token);
                    SYSDK.getInstance().getCallBack().login(syUserInfo, 1);
                    break;
                case 2: // 防沉迷
                    Log.e(TAG,"实名认证回调：实名完成，但达到防沉迷限制");
                    SYSDK.getInstance().getCallBack().logout("实名完成，但达到防沉迷限制", 1);
                    break;
                case 0:
                    Log.e(TAG,"实名认证回调：未实名认证");
                    SYSDK.getInstance().getCallBack().logout("未实名认证", 1);
                    break;
                default:
                    break;
            }
        }
    };


    @Override
    public void login(final Activity activity) {
        if(!isLogining) {
            isLogining = true;
            // The XTApi login call is posted to the UI thread of SYSDK's current activity,
            // whichever thread called login.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    XTApi.auth().login(
                            getActivity(),
                            new XTApiCallbacks.OnAuthCallbacks() {

                                // 登录结果由实名认证回调通知游戏
                                @Override
                                public void onAuthSuccess(AuthResult authResult) { // 登陆成功
                                    // Success only logs and clears the flag; the game hears about
                                    // the login later from onAuthenticationCallbacks.
                                    Log.e(TAG,"登录回调：登录成功");
                                    String userId = authResult.getUid();
                                    String realName= authResult.getRealName();
                                    isLogining = false;
                                    Log.e(TAG,"userid = " + userId + "， realName = " + realName);
                                }

                                @Override
                                public void onAuthFailure() {
                                    Log.e(TAG,"登录回调：登录失败");
                                    isLogining = false;
                                    // Failure uses the string overload of login with status 2.
                                    SYSDK.getInstance().getCallBack().login("登录失败", 2);
                                }
                            }
                    );
                }
            });
        }
    }



    /**
     * 注销的回调接口可以通过XTApi.auth().setOnLogoutCallbacks接口进行设置，也可以在注销接口中，
     * 作为注销的回调函数
     */
    XTApiCallbacks.OnLogoutCallbacks logoutCallbacks = new XTApiCallbacks.OnLogoutCallbacks() {

        @Override
        public void onCallback(int code) {
            // Cleared before the switch, so even unlisted codes allow a new login.
            isLogining = false;
            switch (code){
                case -1:
                    Log.e(TAG,"注销回调：执行SDK注销登录失败");
                    SYSDK.getInstance().getCallBack().logout("注销登录失败", 2);
                    break;
                case 1:
                    Log.e(TAG,"注销回调：执行SDK注销登录成功");
                    // A successful full logout, here and in case 3, removes the saved
                    // auto_login_account before telling the game.
                    new ConfigUtils(getActivity()).remove("auto_login_account");
                    SYSDK.getInstance().getCallBack().logout("注销登录成功", 1);
                    break;
                case 2:
                    // Codes 2 and -2 report through logout and leave auto_login_account untouched.
                    Log.e(TAG,"小号注销登录成功");
                    SYSDK.getInstance().getCallBack().logout("小号注销登录成功", 1);
                    break;
                case -2:
                    Log.e(TAG,"小号注销登录失败");
                    SYSDK.getInstance().getCallBack().logout("小号注销登录失败", 2);
                    break;
                case 3:
                    Log.e(TAG,"注销回调：重置密码后大号注销成功，请重新登录！");
                    new ConfigUtils(getActivity()).remove("auto_login_account");
                    SYSDK.getInstance().getCallBack().logout("注销登录成功", 1);
                    break;
                case -3:
                    Log.e(TAG,"注销回调：重置密码后大号注销失败");
                    SYSDK.getInstance().getCallBack().logout("注销登录失败", 2);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void switchAccount(Activity activity) {

    }

    @Override
    public void logout(Activity activity) {
        // Uses the same callback object that initSdk registered, so both paths report logout in
        // the same way.
        XTApi.auth().logout(logoutCallbacks);
    }

    @Override
    public void exit(Activity activity) {
        // Once the exit dialog confirms, exitProgress is called; the game receives no callback for
        // exit.
        XTApi.exitDialog(getActivity(),new XTApiCallbacks.OnExitGameCallbacks() {


            @Override
            public void onCallback() {
                XTApi.exitProgress();
            }
        });
    }

    @Override
    public void pay(SYOrderInfo syOrderInfo, Activity activity) {
        this.syOrderInfo = syOrderInfo;
        OrderInfo orderInfo = new OrderInfo();
        orderInfo.setProductName(syOrderInfo.getProductName());
        orderInfo.setProductDesc(syOrderInfo.getProductDesc());
        // Money is parsed as a double, so "6.00" becomes 6.0. Non-numeric text throws
        // NumberFormatException out of pay, because this method has no try block.
        orderInfo.setProductPrice(Double.parseDouble(syOrderInfo.getMoney()));           			 	// 价格
        orderInfo.setCpNumber(syOrderInfo.getCpOrderId());
        orderInfo.setGameServerId(syOrderInfo.getServerId());								// 游戏区服id
        orderInfo.setGameServerName(syOrderInfo.getServerName());							// 游戏区服名称
        orderInfo.setGameUserId(syOrderInfo.getRoleId());								// 游戏角色id
        orderInfo.setGameUserName(syOrderInfo.getRoleName()); 				// 游戏角色名称

        getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// orderInfo is captured by the runnable, so it must stay effectively final.
				XTApi.payment().goods(
                        getActivity(),
						orderInfo, 								// 订单参数
						new XTApiCallbacks.OnPaymentResultCallbacks() { 	// 支付结果回调

					@Override
					public void onCallback(int paycode) {				// 支付回调结果
						// Only paycode 1 counts as success; every other value is reported as 2
						// with the same order id, CP order id and extra string.
						if(paycode == 1){
                            Log.e(TAG,"支付回调：支付成功");
							SYSDK.getInstance().getCallBack().pay(1,syOrderInfo.getOrderId(),syOrderInfo.getCpOrderId(),syOrderInfo.getExtString());
						}else{
                            Log.e(TAG,"支付回调：支付失败");
							SYSDK.getInstance().getCallBack().pay(2,syOrderInfo.getOrderId(),syOrderInfo.getCpOrderId(),syOrderInfo.getExtString());

						}
					}

				});

			}
		});
    }

    @Override
    public void submitRoleInfo(final SYRoleInfo syRoleInfo, final Activity activity) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The try covers building the role info and the upload call, so an exception from
                // any getter is reported as status 2 instead of escaping the UI thread.
                try {
                    UpdateRoleInfo userPlayInfo = new UpdateRoleInfo();
                    userPlayInfo.setServerid(syRoleInfo.getServerId());// 服务器id
                    userPlayInfo.setServername(syRoleInfo.getServerName());// 服务器名
                    userPlayInfo.setRoleid(syRoleInfo.getRoleId());// 角色id
                    userPlayInfo.setRolename(syRoleInfo.getRoleName());// 角色名
                    userPlayInfo.setRolelevel(syRoleInfo.getRoleLevel());// 角色等级
                    userPlayInfo.setRoleviplevel(syRoleInfo.getVip());// 角色VIP等级
                    userPlayInfo.setRolegold(syRoleInfo.getMoneyNum());// 角色金币
                    // The diamond count and the reincarnation level are always sent as empty
                    // strings, because SYRoleInfo supplies no values for them here.
                    userPlayInfo.setRolediamond("");// 钻石数量
                    userPlayInfo.setRoleprofession(syRoleInfo.getProfession());// 角色职业
                    userPlayInfo.setReincarnationlevel("");// 转生等级
                    userPlayInfo.setCombat(syRoleInfo.getFightValue());// 战力值
                    userPlayInfo.setExtend(syRoleInfo.getAttach());// 扩展参数
                    XTApi.auth().setUserPlayerCharacters(
                            userPlayInfo,
                            new XTApiCallbacks.OnUserPlayerCharactersCallbacks() {

                                @Override
                                public void onSuccess() {
                                    Log.e(TAG,"上传角色信息成功");
                                    SYSDK.getInstance().getCallBack().submitRoleInfo("上传角色信息成功",1);
                                }

                                @Override
                                public void onFailure() {
                                    Log.e(TAG,"上传角色信息失败");
                                    SYSDK.getInstance().getCallBack().submitRoleInfo("上传角色信息失败",2);
                                }
                            }
                    );
                }catch (Exception e){
                    Log.e(TAG,"创建上传角色信息失败,msg:"+e.getMessage());
                    SYSDK.getInstance().getCallBack().submitRoleInfo("创建上传角色信息失败",2);
                }
            }
        });

    }

    @Override
    public void showFloatWindow(Activity activity) {

    }

	@Override
	public void onCreate(Activity activity) {

	}

    @Override
    public void onNewIntent(Activity activity, Intent intent) {

    }

    /**
     * The lifecycle methods from here down forward each event to XTApi; stop and destroy do so
     * without logging.
     */
    @Override
    public void onStart(Activity activity) {
        Log.e(TAG,"onStart:"+activity.getClass().getSimpleName());
        XTApi.onStart();
    }

    @Override
    public void onRestart(Activity activity) {
        Log.e(TAG,"onRestart:"+activity.getClass().getSimpleName());
        XTApi.onRestart();
    }


    @Override
    public void onPause(Activity activity) {
        Log.e(TAG,"onPause:"+activity.getClass().getSimpleName());
        XTApi.onPause();
    }

    @Override
    public void onResume(Activity activity) {
        Log.e(TAG,"onResume:"+activity.getClass().getSimpleName());
        XTApi.onResume();
    }

    @Override
    public void onStop(Activity activity) {
        XTApi.onStop();
    }

    @Override
    public void onDestroy(Activity activity) {
        XTApi.onDestroy();
    }

    /**
     * The activity-result, back, configuration and permission events are not passed to XTApi.
     */
    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onBackPressed(Activity activity) {

    }

    @Override
    public void onConfigurationChanged(Activity activity, Configuration newConfig) {

    }

    @Override
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {

    }


}
