// Stand-in for the cloud account SDK (com.bradalin): third-party account platforms.
package com.bradalin.service;

public enum ACThirdPlatform {
    FACEBOOK
}
