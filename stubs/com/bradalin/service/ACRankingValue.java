// Stand-in for the cloud account SDK (com.bradalin): ACRankingValue
package com.bradalin.service;

public class ACRankingValue {
}
