// Stand-in for the cloud account SDK (com.bradalin): ACRankingCount
package com.bradalin.service;

public class ACRankingCount {
}
