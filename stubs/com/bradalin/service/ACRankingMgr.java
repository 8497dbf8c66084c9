// Stand-in for the cloud account SDK (com.bradalin): ACRankingMgr
package com.bradalin.service;

public class ACRankingMgr {
}
