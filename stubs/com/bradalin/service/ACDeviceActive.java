// Stand-in for the cloud account SDK (com.bradalin): ACDeviceActive
package com.bradalin.service;

public class ACDeviceActive {
}
