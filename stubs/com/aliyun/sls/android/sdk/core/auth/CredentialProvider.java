// Stand-in for the Aliyun Log Service Android SDK (com.aliyun.sls.android.sdk.core.auth.CredentialProvider).
package com.aliyun.sls.android.sdk.core.auth;

public abstract class CredentialProvider {
}
