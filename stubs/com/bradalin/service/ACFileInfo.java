// Stand-in for the cloud account SDK (com.bradalin): ACFileInfo
package com.bradalin.service;

public class ACFileInfo {
}
