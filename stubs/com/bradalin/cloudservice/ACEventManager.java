// Stand-in for the cloud account SDK (com.bradalin): its usage tracking; no analytics here, events are dropped.
package com.bradalin.cloudservice;

class ACEventManager {

    void track(ACEvent event) {
    }
}
