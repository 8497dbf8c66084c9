package com.solmeza.multi;

/**
 * SDK版本信息
 */
public class VersionInfo {

	/**
	 * SDK名称
	 */
	public final static String SDK_NAME = "ProtocolUtils";
	/**
	 * 版本号
	 * <p>
	 * 格式：主版本号.次版本号.修订号
	 */
	public final static String VERSION_NAME = "1.27.5";
}
