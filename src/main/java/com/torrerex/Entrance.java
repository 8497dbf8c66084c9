package com.torrerex;

import android.content.Context;
import android.text.TextUtils;

import com.torrerex.entity.SDKData;
import com.sdk.callback.DataCallback;

public class Entrance {
	/**
	 * 인증 정보를 전달합니다.
	 *
	 * @param context
	 * @param url
	 */
	public static void addAuth(Context context, String url){
		// Unlike the click, list and log calls, this is not wrapped in a try, so any exception
		// reaches the caller.
		b.a(context).a(b.a(1, new String[]{url}));
	}
	
	/**
	 * 광고를 클릭합니다.
	 * 
	 * @param context
	 * @param data
	 * 
	 * *SDKData가 null일 경우, 클릭이 동작하지 않습니다.
	 */
	public static void clickAd(Context context, SDKData data){
		if(data!=null){
			try {
				// A null data is ignored, and exceptions are swallowed, so a click never throws to
				// the caller.
				b.a(context).a(data.getAdData());
			} catch(Exception e) {
			}
		}
	}
	
	/**
	 * 광고리스트를 가져옵니다.
	 * 
	 * @param context
	 * @param l
	 */
	public static void getDataList(Context context, DataCallback l) {
		getDataList(context, null, l);
	}
	
	/**
	 * 광고리스트를 가져옵니다.
	 * 
	 * @param context
	 * @param sub
	 * @param l
	 */
	private static void getDataList(Context context, String sub, DataCallback l) {
		try {
			a_2 listener = new a_2(context, l);
			// Exceptions here are discarded, so a failure produces no throw, and this method
			// itself never calls l.
			b.a(context).a(new Object[]{sub, listener});
		} catch (Exception e){ }
	}
	
	/**
	 * 노출 로그를 전송합니다.
	 * 
	 * @param context
	 * @param data
	 * 
	 * *SDKData가 null일 경우, 전송되지 않습니다.
	 */
	public static void sendImprLog(Context context, SDKData data){
		if(data!=null){
			try {
				b.a(context).b(data.getAdData());
			} catch(Exception e) {
			}
		}
	}
	
	/**
	 * 서브채널명을 등록합니다.
	 * 
	 * @param context
	 * @param sub
	 * 
	 * *빈 문자열이나 null이면 등록하지 않습니다.
	 */
	public static void setSubChannel(Context context, String sub){
		try{
			// TextUtils.isEmpty is true for both null and "", so neither is registered.
			if(!TextUtils.isEmpty(sub)){
				b.a(context).a(sub);
			}
		} catch (Exception e){ }
	}
	
	/**
	 * SDK를 시작합니다.
	 * 
	 * @param context
	 */
	public static void start(Context context){
		b.a(context).a(b.a(0, null));
	}
	
	/**
	 * 앱 정보와 함께 SDK를 시작합니다.
	 * 
	 * @param context
	 * @param appId
	 * @param appKey
	 */
	public static void start(Context context, String appId, String appKey) {
		b.a(context).a(b.a(1, new String[]{appId, appKey}));
	}
}
