/*
 * Carries a third-party platform login: an open ID, an access token and an int platform code.
 */
package com.jalmebex.multi.bean;

import java.io.Serializable;

/**
 * 第三方平台认证数据的封装类
 */
public class ThirdPlatformBean implements Serializable
{

  private static final long serialVersionUID = 1L;
  
  private String openId;
  private String accessToken;
  private int thirdPlatform;
  
  /**
   * Sets only the open ID; the token stays null and the platform code stays 0.
   */
  public ThirdPlatformBean(String openId) {
    this.openId = openId;
  }
  
  /**
   * Fills all three values at once and stores the platform code as given, without checking its
   * range.
   */
  public ThirdPlatformBean(String openId, String accessToken, int thirdPlatform)
  {
    this.openId = openId;
    this.accessToken = accessToken;
    this.thirdPlatform = thirdPlatform;
  }
  
  public String getOpenId()
  {
    return openId;
  }
  public void setOpenId(String openId)
  {
    this.openId = openId;
  }
  public String getAccessToken()
  {
    return accessToken;
  }
  public void setAccessToken(String accessToken)
  {
    this.accessToken = accessToken;
  }
  public int getThirdPlatform()
  {
    return thirdPlatform;
  }
  public void setThirdPlatform(int thirdPlatform)
  {
    this.thirdPlatform = thirdPlatform;
  }

  @Override
  public String toString()
  {
    // Prints all three fields; a null open ID or token shows as the word null.
    return "ThirdPlatformBean [openId=" + openId + ", accessToken=" + accessToken + ", thirdPlatform="
        + thirdPlatform + "]";
  }
  
}
