// Stand-in for the cloud account SDK (com.bradalin): a message to or from a cloud service.
package com.bradalin.service;

public class ACMsg extends ACObject {
}
