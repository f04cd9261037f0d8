/*
 * Static helpers that find the running Application and read basic facts about the current package
 * from PackageManager. The Application is cached in sApplication once it is set or found, and
 * later getApplication calls return the cache without another lookup. Most package readers fall
 * back to "" or 0 when their lookup fails.
 */
package com.pelmetia.sdk.core.utils;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

public class ApplicationUtils {
	private static final String TAG = "ApplicationUtils";
	public static Application sApplication;
	public static int test;
	public static void setApplication(Application application){
		// A null argument is ignored, so it cannot clear an Application that is already cached.
		if(application!=null)
			sApplication = application;
	}
	
	/** 
     * 获取当前application
     *  
     * */
	public static Application getApplication() {
		if(sApplication!=null)
			return sApplication;
		// Without a cached value, the Application is found by reflection over framework internals.
		// The static mApplicationObject of RuntimeInit holds the ApplicationThread, whose this$0
		// field leads to the enclosing ActivityThread, and that object's getApplication gives the
		// result. Any failure along the chain is logged and yields null. Nothing non-null is
		// cached in that case, so the next call tries again.
		try {
			Class<?> runtimeInit = Class.forName("com.android.internal.os.RuntimeInit");
			Field f = runtimeInit.getDeclaredField("mApplicationObject");
			f.setAccessible(true);
			Object applicationThread = f.get(runtimeInit);
			Class<?> innerAppThread = Class.forName("android.app.ActivityThread$ApplicationThread");
			Field innerThread = innerAppThread.getDeclaredField("this$0");
			innerThread.setAccessible(true);
			Object activityThread = innerThread.get(applicationThread);
			Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
			Method m = activityThreadClass.getMethod("getApplication");
			m.setAccessible(true);
			sApplication = (Application) m.invoke(activityThread);
			return sApplication;
		} catch (Exception e) {
			LogUtils.e(TAG, e);
		}
		
		return null;
	}
	/** 
     * 获取manifest里的版本号versionName 
     *  
     * */
	public static String getAppVersionName(Context context) {
		String versionName = "";
		try {
			PackageManager pm = context.getPackageManager();
			String pkName = context.getPackageName();
			PackageInfo pi = pm.getPackageInfo(pkName, PackageManager.GET_ACTIVITIES);
			versionName = pi.versionName;
			LogUtils.i("目前版本号", versionName);
		} catch (NameNotFoundException e) {
			LogUtils.e(TAG, e);
		}
		return versionName;
	}
	/** 
     * 获取manifest里的版本号versionCode 
     *  
     * */
	public static int getAppVersionCode(Context context) {
		int versionCode = 0;
		try {
			PackageManager pm = context.getPackageManager();
			String pkName = context.getPackageName();
			PackageInfo pi = pm.getPackageInfo(pkName, 0);
			// Any exception is swallowed without logging, so a failed lookup cannot be told apart
			// from a real version code of 0.
			versionCode = pi.versionCode;
		} catch (Exception e) {
		}
		return versionCode;
	}
	/** 
     * 获取应用名称 
     * */
	public static String getAppName(Context context) {
		String appName = "";
		try {
			String pkName = context.getPackageName();
			PackageInfo pi = context.getPackageManager().getPackageInfo(pkName,
					PackageManager.GET_ACTIVITIES);
			// The label comes from the manifest's application entry, loaded through the same
			// PackageManager.
			appName = pi.applicationInfo.loadLabel(context.getPackageManager()).toString();
		} catch (Exception e) {
			LogUtils.e(TAG, e);
		}
		return appName;
	}
	/** 
     * 获取主包路径
     * */
	public static String getSourceApkPath(Context context){
		String sourceApkPath = "";

		PackageManager packageManager = context.getPackageManager();
		List<ApplicationInfo> applications = packageManager
				.getInstalledApplications(PackageManager.GET_ACTIVITIES);

		// Scans every installed application, and the loop exits only through the size check. A
		// later match would overwrite an earlier one, and with no match the result stays "".
		for (int i = 0;;) {
			if (i >= applications.size())
				return sourceApkPath;

			ApplicationInfo applicationInfo = applications.get(i);
			if (applicationInfo.packageName.equalsIgnoreCase(context.getPackageName()))
				sourceApkPath = applicationInfo.sourceDir;
			i++;

		}
	}
	/** 
     * 获取targetsdk版本 
     *  
     * */
    public static int getTargetSdkVersion(Context context){
        int ver = 0;
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
            if(applicationInfo != null){
                // If the package lookup fails, the method logs the error and returns 0.
                ver = applicationInfo.targetSdkVersion;
            }
        }catch (NameNotFoundException e) {
            LogUtils.e(TAG,e);
        }
        
        return ver;
    }
}
