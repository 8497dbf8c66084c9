// Stand-in for the cloud account SDK (com.bradalin): ACUserDevice
package com.bradalin.service;

public class ACUserDevice {
}
