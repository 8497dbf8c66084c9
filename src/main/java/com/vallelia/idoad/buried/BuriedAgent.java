/*
 * Static event hooks for init and splash-ad steps, sharing one optional listener held in a static
 * field. Callers invoke the hook for each step. The single-message failure overloads forward to
 * their two-argument forms with code "-1". Only the splash load-start hook reaches the listener;
 * the other hooks have empty bodies.
 */
package com.vallelia.idoad.buried;

public class BuriedAgent {
    private static final String TAG = "BuriedAgent";
    /**
     * Shared by all callers and null until setBuriedCallback is called; each call replaces the
     * previous listener, and passing null turns forwarding off.
     */
    private static BuriedCallback buriedCallback;

    public interface BuriedCallback {
        void onLoadStart(int sourceType, int preloadCount);
    }

    public static class Event {
    }

    public static void setBuriedCallback(BuriedCallback buriedCallback) {
        BuriedAgent.buriedCallback = buriedCallback;
    }

    /**
     * 开始init(init的时候才需要)
     */
    public static void onInitStart() {
    }

    /**
     * init完成(init的时候才需要)
     */
    public static void onInitSuccess() {
    }

    /**
     * init失败(init的时候才需要)
     */
    public static void onInitFailed(String message) {
        onInitFailed("-1", message);
    }

    /**
     * init失败(init的时候才需要)
     */
    public static void onInitFailed(String code, String message) {
    }

    /**
     * init超时(init的时候才需要)
     */
    public static void onInitTimeout() {
    }

    /**
     * 开启开屏广告加载
     */
    public static void onLoadSplashStart(int preloadCount) {
        // With no listener set the event is dropped; otherwise 1 is passed as sourceType along
        // with the caller's preloadCount.
        if(buriedCallback != null) {
            buriedCallback.onLoadStart(1, preloadCount);
        }
    }

    /**
     * 开屏广告加载完成
     */
    public static void onLoadSplashSuccess() {
    }

    /**
     * 开屏广告加载失败
     */
    public static void onLoadSplashFailed(String message) {
        onLoadSplashFailed("-1", message);
    }

    /**
     * 开屏广告加载失败
     */
    public static void onLoadSplashFailed(String code, String message) {
    }

    /**
     * 开屏展示成功
     */
    public static void onSplashShow() {
    }

    /**
     * 开屏点击
     */
    public static void onSplashClick() {
    }

    /**
     * 开屏关闭
     */
    public static void onSplashClosed() {
    }
}
