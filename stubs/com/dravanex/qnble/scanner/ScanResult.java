// Stand-in for the scale SDK's scan result (com.dravanex.qnble.scanner): handed on with a scale's status.
package com.dravanex.qnble.scanner;

public class ScanResult {
}
