/*
 * Native entry points through which Java code hands exit, update, payment result, SIM, network
 * type, logo, analytics and progress data to the native game library.
 */
package com.easefun.iap;

public class StarJNI {

	public static native void onExitGame();
	public static native void needUpdate(boolean flag);
	public static native void payEnd(int nCode);
	public static native void setIMSI(String imsi);
	public static native void setNetType(int netType);
	public static native void setEGameLogoEnable(boolean flag);
	public static native void setUmengValue(String object, String name, String soundEffect);
	public static native void updateProgress(int fProgress);
}
