// Stand-in for the band SDK com.solmeza.multi (its missing part): the firmware server's answer to a check for new firmware
package com.solmeza.multi.dfu.firmware;

public class CheckNewVersionResponse {
}
