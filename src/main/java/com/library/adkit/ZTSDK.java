/*
 * Holds the app's SDK settings in one shared instance and forwards ad and event calls to AdManager
 * and EventTracker. Settings are applied through chained setters, and those called before init are
 * already in place when init hands this instance to AdConfig.init and then runs AdManager's init.
 * The many onAdEvent and onEvent overloads each fill missing arguments with null or false and call
 * a fuller overload, ending in the nine-argument forms that call EventTracker.
 */
package com.library.adkit;

import android.content.Context;
import android.view.View;

import com.library.ad.AdManager;
import com.library.zt.ad.callback.MaterialCallback;
import com.library.zt.listener.OnConfigListener;
import com.library.adkit.sync.EventTracker;

public class ZTSDK {

    private String appId;
    private String appName;
    private String channel;
    private boolean debug;
    /**
     * Dialog display and test mode both default to false until their setters run.
     */
    private boolean showDialog =false;
    private OnConfigListener configListener;
    private boolean test =false;

    /**
     * Holder whose static field is created on first get(); JVM class initialization makes that
     * creation happen once even across threads.
     */
    public static final class InstanceHolder {
        private static final ZTSDK instance = new ZTSDK();

        public static ZTSDK get() {
            return instance;
        }
    }

    /**
     * Private, so getInstance() stays the only way to obtain an instance.
     */
    private ZTSDK() {
    }

    public static ZTSDK getInstance() {
        return InstanceHolder.get();
    }


    public static String getOaid() {
        return AdConfig.getOaid();
    }

    /**
     * Forwards to AdManager.hasAd with the position id and type unchanged.
     */
    public static boolean has(String posId, String type) {
        return AdManager.hasAd(posId,type);
    }

    /**
     * Full form every onAdEvent overload reaches; the arguments go to EventTracker in the same
     * order.
     */
    public static void onAdEvent(String positionId, String type, String type1,
                                 String name, String qid, String packageName, String eventValue, String eventType,
                                 boolean upload2server) {
        EventTracker.onAdEvent(positionId, type, type1, name, qid, packageName, eventValue, eventType, upload2server);
    }

    /**
     * Full form every onEvent overload reaches; the arguments pass to EventTracker in order.
     */
    public static void onEvent(String positionId, String appId, String type, String type1,
                               String name, String qid, String packageName, String eventValue, boolean upload2server) {
        EventTracker.onEvent(positionId, appId, type, type1, name, qid, packageName, eventValue, upload2server);
    }



    public static void refreshConfig() {
        AdManager.refreshConfig();
    }

    public static void uploadAd() {
        EventTracker.uploadAd();
    }

    public static void xmClick(String posId, String type) {
        AdManager.xmClick(posId, type);
    }

    public static void xmExposure(String posId, String type) {
        AdManager.xmExposure(posId, type);
    }

    public static void xmLoadMaterialData(String posId, String type, View nativeAdContainer, MaterialCallback materialCallback) {
        AdManager.xmLoadMaterialData(posId, type, nativeAdContainer,materialCallback);
    }


    /**
     * AdConfig.init receives this instance before AdManager is initialised, so settings made
     * through the setters beforehand are present at that point.
     */
    public void init(final Context context) {
        AdConfig.init(context, this);
        AdManager.getInstance().init();
    }

    /**
     * Takes no argument and always sets AdManager's Umeng push flag to true.
     */
    public void  isInitUmengPush(){
        AdManager.getInstance().setInitUmengPush(true);
    }


    public ZTSDK setTest(boolean test) {
        this.test = test;
        return this;
    }


    public boolean isTest() {
        return test;
    }

    public OnConfigListener getConfigListener() {
        return configListener;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public String getChannel() {
        return channel;
    }


    public boolean isDebug() {
        return debug;
    }

    public boolean isShowDialog() {
        return showDialog;
    }

    public ZTSDK setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public ZTSDK setAppName(String appName) {
        this.appName = appName;
        return this;
    }

    public ZTSDK setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public ZTSDK setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public ZTSDK setShowDialog(boolean showDialog) {
        this.showDialog = showDialog;
        return this;
    }
    public ZTSDK setConfigListener(OnConfigListener configListener) {
        this.configListener = configListener;
        return this;
    }

    /**
     * Adds false for the upload flag and calls the nine-argument form.
     */
    public static void onAdEvent(String logGroup, String logGroupType, String aid, String aidType, String type, String jsonData, String price, String currency) {
        onAdEvent(logGroup, logGroupType, aid, aidType, type, jsonData, price, currency, false);
    }

    public static void onEvent(String logGroup, String logGroupType, String type, String label, String value, String type1, String type2, String currency) {
        onEvent(logGroup, logGroupType, type, label, value, type1, type2, currency, false);
    }

    /**
     * Passes null for the last string slot.
     */
    public static void onAdEvent(String logGroup, String logGroupType, String aid, String aidType, String type, String jsonData, String price, boolean sync) {
        onAdEvent(logGroup, logGroupType, aid, aidType, type, jsonData, price, null, sync);
    }

    public static void onEvent(String logGroup, String logGroupType, String type, String label, String value, String type1, String type2, boolean sync) {
        onEvent(logGroup, logGroupType, type, label, value, type1, type2, null, sync);
    }

    public static void onAdEvent(String logGroup, String logGroupType, String aid, String aidType, String type, String jsonData, String price) {
        onAdEvent(logGroup, logGroupType, aid, aidType, type, jsonData, price, false);
    }

    public static void onEvent(String logGroup, String logGroupType, String type, String label, String value, String type1, String type2) {
        onEvent(logGroup, logGroupType, type, label, value, type1, type2, false);
    }

    /**
     * Inserts nulls as the third and fourth strings, so type and the arguments after it move two
     * slots to the right in the nine-argument form.
     */
    public static void onEvent(String logGroup, String logGroupType, String type, String label, String value, String type1, boolean sync) {
        onEvent(logGroup, logGroupType, null, null, type, label, value, type1, sync);
    }

    public static void onEvent(String logGroup, String logGroupType, String type, String label, String value, String type1) {
        onEvent(logGroup, logGroupType, type, label, value, type1, false);
    }

    /**
     * Puts nulls in slots two to four and moves logGroupType, aid and aidType to slots five to
     * seven; so onAdEvent(a, b, c) ends as EventTracker.onAdEvent(a, null, null, null, b, c, null,
     * null, false), placing b in qid and c in packageName.
     */
    public static void onAdEvent(String logGroup, String logGroupType, String aid, String aidType, boolean sync) {
        onAdEvent(logGroup, null, null, null, logGroupType, aid, aidType, sync);
    }

    /**
     * As in the ad form, nulls fill slots two to four and the next three arguments shift to slots
     * five to seven; onEvent(a, b, c) thus reaches EventTracker.onEvent(a, null, null, null, b, c,
     * null, null, false), with b as name and c as qid.
     */
    public static void onEvent(String logGroup, String logGroupType, String type, String label, boolean sync) {
        onEvent(logGroup, null, null, null, logGroupType, type, label, sync);
    }

    public static void onAdEvent(String logGroup, String logGroupType, String aid, String aidType) {
        onAdEvent(logGroup, logGroupType, aid, aidType, false);
    }
    public static void onEvent(String logGroup, String logGroupType, String type, String label) {
        onEvent(logGroup, logGroupType, type, label, false);
    }

    /**
     * A missing aidType becomes null before the shift done by the four-string form.
     */
    public static void onAdEvent(String logGroup, String logGroupType, String aid, boolean sync) {
        onAdEvent(logGroup, logGroupType, aid, null, sync);
    }

    public static void onEvent(String logGroup, String logGroupType, String type, boolean sync) {
        onEvent(logGroup, logGroupType, type, null, sync);
    }

    public static void onAdEvent(String logGroup, String logGroupType, String aid) {
        onAdEvent(logGroup, logGroupType, aid, false);
    }

    /**
     * Three strings get false for the sync flag, then follow the chain through the four-string
     * form.
     */
    public static void onEvent(String logGroup, String logGroupType, String type) {
        onEvent(logGroup, logGroupType, type, false);
    }
}
