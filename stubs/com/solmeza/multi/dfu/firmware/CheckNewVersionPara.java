// Stand-in for the band SDK com.solmeza.multi (its missing part): what a check for new firmware asks about
package com.solmeza.multi.dfu.firmware;

public class CheckNewVersionPara {
}
